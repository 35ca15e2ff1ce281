// Stand-in for the Meiqia chat SDK (com.meiqia.meiqiasdk.imageloader.MQImageLoader). The chat service is not rebuilt: base type of the app's loader.
package com.meiqia.meiqiasdk.imageloader;

/** The chat screens would load their pictures through a subclass of this. */
public abstract class MQImageLoader {
}
