// Stand-in for PictureSelector v2 (com.luck.picture.lib.entity.LocalMedia): one picked picture.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    /** where the picture was picked from (its URI) */
    public String getPath() {
        return path;
    }

    /** a local JPEG file made from the picture */
    public String getCompressPath() {
        return compressPath;
    }
}
