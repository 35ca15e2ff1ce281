// Stand-in for OkServer 2 (com.lzy.okserver.download.DownloadTask): one download run through OkGo.
package com.lzy.okserver.download;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the request and saves the body into the folder under fileName (default: the last segment of
 * the URL), telling every registered listener.
 */
public class DownloadTask {

    private final String tag;
    private final Request<File, ? extends Request> request;
    private final String folder;
    private String fileName;
    private final List<DownloadListener> listeners = new ArrayList<>();

    public DownloadTask(String tag, Request<File, ? extends Request> request, String folder) {
        this.tag = tag;
        this.request = request;
        this.folder = folder;
    }

    /** The real task is kept in a database to resume later; this one lives only while it runs. */
    public DownloadTask save() {
        return this;
    }

    public DownloadTask fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) listeners.add(listener);
        return this;
    }

    /**
     * Always downloads the whole body again through OkGo's queue. OkServer resumes a partial file
     * with a Range header and runs tasks in its own pool. Nothing here ever calls onRemove.
     */
    public void start() {
        final Progress started = new Progress();
        started.tag = tag;
        started.folder = folder;
        started.fileName = fileName;
        request.execute(new FileCallback(folder, fileName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                for (DownloadListener listener : listeners) listener.onStart(started);
            }

            @Override
            public void downloadProgress(Progress progress) {
                progress.tag = tag;
                for (DownloadListener listener : listeners) listener.onProgress(progress);
            }

            @Override
            public void onSuccess(Response<File> response) {
                Progress done = new Progress();
                done.tag = tag;
                done.folder = folder;
                done.fileName = response.body().getName();
                done.filePath = response.body().getAbsolutePath();
                done.currentSize = done.totalSize = response.body().length();
                done.fraction = 1;
                for (DownloadListener listener : listeners) listener.onFinish(response.body(), done);
            }

            @Override
            public void onError(Response<File> response) {
                started.exception = response.getException();
                for (DownloadListener listener : listeners) listener.onError(started);
            }
        });
    }
}
