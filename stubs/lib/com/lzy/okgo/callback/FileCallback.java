// Stand-in for OkGo 3 (com.lzy.okgo.callback.FileCallback): the body saved to a file.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves the body as destFileDir/destFileName (default folder: external storage "download"; default
 * name: the last segment of the URL) and reports downloadProgress on the main thread.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir != null ? destFileDir
                : Environment.getExternalStorageDirectory().getPath() + File.separator + "download" + File.separator;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        try {
            String name = destFileName;
            if (name == null || name.isEmpty()) {
                // OkGo first looks for a file name in the Content-Disposition header. Here the
                // name comes only from the last path segment of the request URL.
                name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
            }
            File dir = new File(destFileDir);
            dir.mkdirs();
            File file = new File(dir, name);
            Progress progress = new Progress();
            progress.url = response.request().url().toString();
            progress.folder = dir.getPath();
            progress.fileName = name;
            progress.filePath = file.getAbsolutePath();
            progress.totalSize = response.body().contentLength();
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long lastReport = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    progress.currentSize += n;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= 300) {
                        lastReport = now;
                        report(progress, false);
                    }
                }
                out.flush();
            } finally {
                out.close();
            }
            report(progress, true);
            return file;
        } finally {
            response.close();
        }
    }

    /** Posts a copy of progress, so the main thread sees the values of this moment. */
    private void report(Progress progress, boolean done) {
        final Progress copy = new Progress();
        copy.url = progress.url;
        copy.folder = progress.folder;
        copy.fileName = progress.fileName;
        copy.filePath = progress.filePath;
        copy.currentSize = progress.currentSize;
        copy.totalSize = done ? progress.currentSize : progress.totalSize;
        copy.fraction = copy.totalSize > 0 ? (float) copy.currentSize / copy.totalSize : 0;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(copy);
            }
        });
    }
}
