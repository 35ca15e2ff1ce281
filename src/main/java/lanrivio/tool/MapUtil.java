/*
 * Starts driving navigation in one of three map apps by building that app's route URI and firing
 * an ACTION_VIEW intent pinned to its package. Callers should check the matching isXxxInstalled
 * first, because startActivity throws ActivityNotFoundException when no activity in that package
 * handles the URI.
 */
package lanrivio.tool;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lzy.okgo.OkGo;

/**
 * Driving navigation in the Gaode, Baidu or Tencent map app, started through each app's URI
 * scheme. Coordinates are GCJ-02, as the location service gives them.
 */
public class MapUtil {

    /**
     * Each package name serves twice: for the install check and to pin the navigation intent.
     */
    private static final String PN_GAODE = "com.autonavi.minimap";
    private static final String PN_BAIDU = "com.baidu.BaiduMap";
    private static final String PN_TENCENT = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT);
    }

    /**
     * Asked of the package manager, through the application context OkGo was set up with (another
     * app's folder under /data/data cannot be seen from this app).
     */
    private static boolean isInstalled(String packageName) {
        try {
            // OkGo must already be initialised with a context, or getContext has nothing to give;
            // getPackageInfo throws NameNotFoundException for a package that is not installed.
            OkGo.getInstance().getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Names and the package are URI-encoded so spaces or '&' in them cannot split the query;
        // coordinates go in as Java's double text, such as 31.23.
        String uri = "androidamap://route?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=0&t=0";
        open(context, uri, PN_GAODE);
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Each end is one value "latlng:lat,lon|name:X", encoded whole: slat 31.2, slon 121.4,
        // sname "A" gives origin=latlng%3A31.2%2C121.4%7Cname%3AA.
        String uri = "baidumap://map/direction?origin=" + Uri.encode("latlng:" + slat + "," + slon + "|name:" + sname)
                + "&destination=" + Uri.encode("latlng:" + dlat + "," + dlon + "|name:" + dname)
                + "&coord_type=gcj02&mode=driving";
        open(context, uri, PN_BAIDU);
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Unlike Baidu, names and coordinates are separate parameters, and the "lat,lon" pairs are
        // left unencoded.
        String uri = "qqmap://map/routeplan?type=drive&from=" + Uri.encode(sname) + "&fromcoord=" + slat + "," + slon
                + "&to=" + Uri.encode(dname) + "&tocoord=" + dlat + "," + dlon
                + "&referer=" + Uri.encode(context.getPackageName());
        open(context, uri, PN_TENCENT);
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package stops a chooser from appearing or another app from taking the URI.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}
