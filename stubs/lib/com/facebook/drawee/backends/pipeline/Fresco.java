// Stand-in for Fresco (com.facebook.drawee.backends.pipeline.Fresco): the pipeline object; nothing to set up.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;

public class Fresco {

    private static final ImagePipeline IMAGE_PIPELINE = new ImagePipeline();

    public static void initialize(Context context) {
    }

    public static ImagePipeline getImagePipeline() {
        return IMAGE_PIPELINE;
    }
}
