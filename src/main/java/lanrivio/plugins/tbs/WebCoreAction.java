package lanrivio.plugins.tbs;

import android.content.Context;
import android.content.Intent;

/**
 * Opens url in WebCoreActivity; constructing the object is the whole call.
 */
public class WebCoreAction {

    public WebCoreAction(Context context, String url) {
        Intent intent = new Intent(context, WebCoreActivity.class);
        intent.putExtra(WebCoreActivity.EXTRA_URL, url);
        context.startActivity(intent);
    }
}
