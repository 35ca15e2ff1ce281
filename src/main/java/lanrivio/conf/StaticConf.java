/*
 * Static app settings: debug flag, SQLite database name and crash-report app id.
 */
package lanrivio.conf;

public class StaticConf {

    public static final boolean IsDebug = true;
    public static String SQLiteDatabase_Name="chexiangqicheng_db201904";
    public static String Tencent_CrashReportAppid="";
}
