/*
 * Builder-style wrapper over OkGo. Callers set values with Url(), HttpParams() or setJsonString()
 * and then call Get, Post, PostJson or GetFile, which send asynchronously and report through an
 * OkGoHttpListener. Get and Post add the token header from MainApplication.UserToken and tag the
 * request with the Context. In Get, Post and PostJson, a success body containing code 0000005
 * posts a Token过期 EventBus event before the listener gets the text. Failures are logged and
 * toasted. The set values stay on the instance between calls.
 */
package lanrivio.base.operationHelper;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;

import lanrivio.base.MainApplication;
import lanrivio.base.operationHelper.Interface.OkGoHttpListener;

import es.dmoral.toasty.Toasty;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class OkGoHttp {

    private String mUrl;
    private HttpParams mParams = null;
    private String jsonString;
    private Context mContext;
    /**
     * Set to true in the constructor and changed nowhere else shown, so Post and PostJson take the
     * branch without try/catch.
     */
    private boolean isDebug;



    public OkGoHttp(Context mContext) {
        this.mContext = mContext;
        this.isDebug = true;
    }

    /**
     * Each setter stores its value and returns this for chaining; none validates its input.
     */
    public OkGoHttp Url(String url) {
        this.mUrl = url;
        return this;
    }

    public OkGoHttp HttpParams(HttpParams params) {
        this.mParams = params;
        return this;
    }

    public OkGoHttp setJsonString(String json) {
        this.jsonString = json;
        return this;
    }

    public void Get(final OkGoHttpListener mOkGoHttpListener) {


        GetRequest getRequest = OkGo.get(mUrl)
                .headers("token", MainApplication.UserToken)
                .tag(mContext)
                .params(mParams);

        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString().trim();

                Logger.e("body:" + result);

                // With no listener, the token check and toast are skipped as well.
                if (mOkGoHttpListener != null) {
                    try {
                        // A plain substring match on the raw text: it matches only the exact form
                        // "code":"0000005" with no spaces around the colon. The listener still
                        // receives the result afterwards.
                        if (result.contains("\"code\":\"0000005\"")){
                            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.Token过期, ""));
                            Toasty.normal(mContext, "过期").show();

                        }
                        // An exception thrown by the listener is caught below and logged and
                        // toasted; unlike Post's non-debug path, onError is not called.
                        mOkGoHttpListener.onSuccess(result);
                    } catch (Exception e) {
                        Logger.e("接口解析或方法异常：1001 Exception>>>" + e.toString());
                        Toasty.normal(mContext, "程序开小差！").show();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Logger.e("接口请求异常：1002 onError>>>" + response.body());
                Toasty.error(mContext, "网络开小差！").show();

                if (mOkGoHttpListener != null) {
                    mOkGoHttpListener.onError(response.getException().getMessage());
                }

            }


        });

    }


    /**
     * Like Get, but sends the params as a POST, and its token check has no toast.
     */
    public void Post(final OkGoHttpListener mOkGoHttpListener) {

        PostRequest postRequest = OkGo.post(mUrl)
                .headers("token", MainApplication.UserToken)
                .tag(mContext)
                .params(mParams);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString().trim();

                if (mOkGoHttpListener != null) {

                    if (result.contains("\"code\":\"0000005\"")){
                        EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.Token过期, ""));

                    }

                    // With isDebug true, an exception from the listener propagates out of this
                    // callback instead of being turned into onError.
                    if (isDebug) {
                        mOkGoHttpListener.onSuccess(result);
                    } else {
                        try {
                            mOkGoHttpListener.onSuccess(result);
                        } catch (Exception e) {
                            mOkGoHttpListener.onError(e.getMessage());
                            Logger.e("接口解析或方法异常：1001 Exception>>>" + e.toString());
                            Toasty.normal(mContext, "程序小哥开小差啦！").show();
                        }
                    }


                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Logger.e("接口请求异常：1002 onError>>>" + response.getException().getMessage());
                // Unlike Get, the toast shows the exception message.
                Toasty.error(mContext,"接口请求异常：1002 onError>>>：" + response.getException().getMessage()).show();
                if (mOkGoHttpListener != null) {
                    mOkGoHttpListener.onError(response.getException().getMessage());
                }
            }
        });

    }

    /**
     * Sends jsonString as the request body; unlike Get and Post, no token header is added.
     */
    public void PostJson(final OkGoHttpListener mOkGoHttpListener) {

        PostRequest postRequest = OkGo.post(mUrl)
                .tag(mContext)
                .headers("content-type", "application/json;charset:utf-8")
                .upJson(jsonString);


        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                String result = response.body().toString().trim();

                if (mOkGoHttpListener != null) {

                    if (result.contains("\"code\":\"0000005\"")){
                        EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.Token过期, ""));
                    }

                    if (isDebug) {
                        mOkGoHttpListener.onSuccess(result);
                    } else {
                        try {
                            mOkGoHttpListener.onSuccess(result);
                        } catch (Exception e) {
                            mOkGoHttpListener.onError(e.getMessage());
                            Logger.e("接口解析或方法异常：1001 Exception>>>" + e.toString());
                            Toasty.normal(mContext, "程序小哥开小差啦！").show();
                        }
                    }

                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Logger.e("接口请求异常：1002 onError>>>" + response.getException().getMessage());
                Toasty.error(mContext,"接口请求异常：1002 onError>>>：" + response.getException().getMessage()).show();
                if (mOkGoHttpListener != null) {
                    mOkGoHttpListener.onError(response.getException().getMessage());
                }
            }
        });

    }

    public void GetFile(final OkGoHttpListener mOkGoHttpListener, String destFileName) {

        // Tagged with this OkGoHttp rather than the context, so cancelling by context does not
        // stop it.
        GetRequest getRequest = OkGo.get(mUrl)
                .tag(this);

        getRequest.execute(new FileCallback(destFileName) {
            @Override
            public void onSuccess(Response<File> response) {
                Logger.i("getAbsolutePath>>>" + response.body().getAbsolutePath());

                if (mOkGoHttpListener != null) {
                    // The listener receives the saved file's absolute path rather than a response
                    // body.
                    mOkGoHttpListener.onSuccess(response.body().getAbsolutePath());
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                if (mOkGoHttpListener != null) {
                    mOkGoHttpListener.onError(response.getException().getMessage());
                }
            }
        });

    }


}
