package lanrivio.tool;

import android.app.Activity;
import android.widget.ImageView;

import com.meiqia.meiqiasdk.imageloader.MQImageLoader;
import com.squareup.picasso.Picasso;

/**
 * Image loader for the Meiqia customer-service chat, loading with Picasso as the rest of the app.
 */
public class MQGlideImageLoader4 extends MQImageLoader {

    /**
     * Shows the loading picture, then the picture at path, or the failure picture when it cannot
     * be loaded.
     */
    public void displayImage(Activity activity, ImageView imageView, String path, int loadingResId, int failResId) {
        Picasso.get().load(path).placeholder(loadingResId).error(failResId).into(imageView);
    }
}
