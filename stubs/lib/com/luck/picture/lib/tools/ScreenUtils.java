// Stand-in for PictureSelector v2 (com.luck.picture.lib.tools.ScreenUtils).
package com.luck.picture.lib.tools;

import android.content.Context;

public class ScreenUtils {

    /** The system status bar height in pixels, 0 if the system defines none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
