package lanrivio.tool;

import android.content.Context;

public class ScreenUtils {

    /**
     * Height of the status bar in pixels, 0 when the system does not define it.
     */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
