// Stand-in for OkGo 3 (com.lzy.okgo.callback.Callback): what a request reports, and how its body is read.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * onStart, then onSuccess or onError, then onFinish, all on the main thread. convertResponse runs on
 * the network thread and turns the HTTP body into T.
 */
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);

    T convertResponse(okhttp3.Response response) throws Throwable;
}
