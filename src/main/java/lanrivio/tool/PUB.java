package lanrivio.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Small app-wide helpers: the stored key/value pairs and the app's version.
 */
public class PUB {

    private static final String PREFS_NAME = "PUB";

    /**
     * value "#read" returns what is stored under key, or "" when nothing is. Any other value is
     * stored under key and returned.
     */
    public static String SharedPreferences(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if ("#read".equals(value)) {
            return preferences.getString(key, "");
        }
        preferences.edit().putString(key, value).apply();
        return value;
    }

    /**
     * The versionCode of the installed app, as text.
     */
    public static String getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
    }
}
