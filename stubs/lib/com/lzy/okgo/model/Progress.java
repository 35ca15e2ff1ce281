// Stand-in for OkGo 3 (com.lzy.okgo.model.Progress): how far a download is.
package com.lzy.okgo.model;

public class Progress {

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** 0 to 1 */
    public float fraction;
    /** -1 while the length is unknown */
    public long totalSize = -1;
    public long currentSize;
    public Throwable exception;
}
