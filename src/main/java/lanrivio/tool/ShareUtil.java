package lanrivio.tool;

import android.content.Context;

/**
 * Sharing helper bound to the screen it is created for.
 */
public class ShareUtil {

    private Context mContext;

    public ShareUtil(Context context) {
        this.mContext = context;
    }
}
