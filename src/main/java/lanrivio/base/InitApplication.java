package lanrivio.base;

import android.app.Activity;

import com.meiqia.meiqiasdk.imageloader.MQImage;

import lanrivio.tool.MQGlideImageLoader4;

/**
 * Set-up that runs once the main screen exists, after MainApplication has set up the libraries.
 */
public class InitApplication {

    private static InitApplication instances;

    private InitApplication() {
    }

    public static InitApplication getInstances() {
        if (instances == null) {
            instances = new InitApplication();
        }
        return instances;
    }

    public void init(Activity activity) {
        //客服聊天界面的图片加载器
        MQImage.setImageLoader(new MQGlideImageLoader4());
    }
}
