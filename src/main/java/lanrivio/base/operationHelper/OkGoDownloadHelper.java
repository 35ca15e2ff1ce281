/*
 * Downloads files with OkGo and OkDownload. The DownFile overloads create the target folder, point
 * OkDownload at it and start a task that POSTs to the URL, naming the file after the URL's last
 * path segment. down() and downloadFile() instead run a plain OkGo GET tagged with the Context,
 * with a FileCallback that decides where the bytes go. customLocalStoragePath() and
 * subFileFullName() build folder paths and file names.
 */
package lanrivio.base.operationHelper;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;

/**
 * All members are static. Each DownFile call replaces task and changes the shared OkDownload
 * folder for every later download. A download is tagged with its URL, so each URL gets its own task.
 */
public class OkGoDownloadHelper {


    public static OkDownload okDownload = OkDownload.getInstance();
    public static DownloadTask task;


    /**
     * Default folder under external storage, computed once when the class loads.
     */
    public static String path = Environment.getExternalStorageDirectory().getPath() + "/XQB/Download/";

    /**
     * Creates savePath if it is missing and uses it as the folder for this and every later task.
     */
    public static void DownFile(String url, final String savePath, DownloadListener downloadListener) {

        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        okDownload.setFolder(savePath);

        PostRequest<File> request = OkGo.post(url);

        task = OkDownload.request(url, request)
                .save()
                .fileName(url.substring(url.lastIndexOf("/") + 1, url.length()))
                .register(downloadListener);
        task.start();

    }

    /**
     * Same as the other overload, but with the fixed default folder.
     */
    public static void DownFile(String url, DownloadListener downloadListener) {

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        okDownload.setFolder(path);

        PostRequest<File> request = OkGo.post(url);

        task = OkDownload.request(url, request)
                .save()
                .fileName(url.substring(url.lastIndexOf("/") + 1, url.length()))
                .register(downloadListener);
        task.start();

    }

    /**
     * The destination comes from the given FileCallback. Tagging with the context lets callers
     * cancel by that context through OkGo's cancelTag.
     */
    public static void down(Context context, String downUrl, FileCallback fileCallback) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        GetRequest getRequest = OkGo.get(downUrl).tag(context);
        getRequest.execute(fileCallback);
    }


    public static void downloadFile(final Context context, String downUrl, final String savePath, final String baseName, String url) {

        // Keeps the URL's extension: baseName "photo" with url ".../x.jpg" gives "photo.jpg". A
        // url with no "." makes substring(-1) throw StringIndexOutOfBoundsException.
        String name = baseName + url.substring(url.lastIndexOf("."), url.length());

        GetRequest getRequest = OkGo.get(downUrl).tag(context);
        getRequest.execute(new FileCallback(savePath, name) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<File> response) {
                // Records where the file was saved in the static mBasePath, overwritten by each
                // successful downloadFile().
                mBasePath = response.body().getAbsolutePath();

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                float rate = progress.fraction; //获取下载百分比
            }
        });


    }

    private static final String mSDPath = Environment.getExternalStorageDirectory().getPath();

    /**
     * Last folder returned by customLocalStoragePath(), null until it is first called.
     */
    private static String mClassifyPath = null;

    private static String mBasePath;


    /**
     * 自己选择分类的文件夹名称
     *
     * @param classifyName 存储分类文件夹
     */
    public static String customLocalStoragePath(String classifyName) {

        // Example: classifyName "img" gives "<external storage>/img/". The path is returned
        // whether or not mkdirs succeeded.
        File desFile = new File(mSDPath + "/" + classifyName + "/");

        mClassifyPath = mSDPath + "/" + classifyName + "/";

        // 不存在就创建
        if (!desFile.exists()) {
            desFile.mkdirs();
            System.out.println("文件夹创建成功");
        }

        return mClassifyPath;
    }

    /**
     * 返回自命名的文件名称
     *
     * @param newName      要自命名的文件名称
     * @param oldWholeName 原始的文件名称
     */
    public static String subFileFullName(String newName, String oldWholeName) {

        // Uses the last ".", so subFileFullName("a", "b.tar.gz") returns "a.gz"; a name with no
        // "." throws StringIndexOutOfBoundsException.
        return newName + oldWholeName.substring(oldWholeName.lastIndexOf("."), oldWholeName.length());

    }
}
