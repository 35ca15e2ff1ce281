// Stand-in for OkGo 3 (com.lzy.okgo.request.base.Request): headers, tag and params, sent through OkHttp 3.
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * A request being built. execute sends it with the OkHttpClient OkGo holds at that moment and reports
 * to the callback on the main thread: onStart, then onSuccess or onError, then onFinish. HTTP 404 and
 * 5xx count as errors, as does a failure while reading the body.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    /** A null value leaves the header out. */
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds the given params; null adds none. */
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /** The OkHttp request with method, URL and body; headers and tag are added by execute. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(final Callback<T> callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                Call call;
                try {
                    okhttp3.Request.Builder builder = generateRequest().tag(tag);
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        builder.header(header.getKey(), header.getValue());
                    }
                    call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
                } catch (RuntimeException e) {
                    deliver(callback, Response.<T>error(e));
                    return;
                }
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        deliver(callback, Response.<T>error(e));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        int code = response.code();
                        if (code == 404 || code >= 500) {
                            response.close();
                            deliver(callback, Response.<T>error(new IOException("network error! http response code is 404 or 5xx! (" + code + ")")));
                            return;
                        }
                        try {
                            deliver(callback, Response.success(callback.convertResponse(response)));
                        } catch (Throwable e) {
                            deliver(callback, Response.<T>error(e));
                        }
                    }
                });
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }

    private static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            OkGo.getInstance().getDelivery().post(runnable);
        }
    }
}
