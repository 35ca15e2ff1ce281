// Stand-in for OkServer 2 (com.lzy.okserver.download.DownloadListener): what a download task reports.
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * Called on the main thread: onStart, onProgress while data arrives, then onFinish with the saved
 * file or onError (progress.exception says why).
 */
public abstract class DownloadListener {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
