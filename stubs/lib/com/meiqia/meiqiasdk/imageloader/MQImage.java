// Stand-in for the Meiqia chat SDK (com.meiqia.meiqiasdk.imageloader.MQImage). The chat service is not rebuilt: the loader is only kept.
package com.meiqia.meiqiasdk.imageloader;

public class MQImage {

    private static MQImageLoader imageLoader;

    public static void setImageLoader(MQImageLoader loader) {
        imageLoader = loader;
    }
}
