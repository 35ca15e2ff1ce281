// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface). The push service is not rebuilt: each call is only logged (tag "JPush", in debug mode, as the SDK logs).
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static boolean debug;

    public static void setDebugMode(boolean debug) {
        JPushInterface.debug = debug;
    }

    public static void init(Context context) {
        log("init", context);
    }

    /** Page statistics: onResume and onPause mark the page the user comes to and leaves. */
    public static void onResume(Context context) {
        log("onResume", context);
    }

    public static void onPause(Context context) {
        log("onPause", context);
    }

    private static void log(String call, Context context) {
        if (debug) Log.d("JPush", call + " " + context.getClass().getName());
    }
}
