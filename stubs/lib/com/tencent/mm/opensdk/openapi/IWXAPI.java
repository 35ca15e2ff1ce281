// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.openapi.IWXAPI): talks to the WeChat app.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    /** Reads a response carried by intent and hands it to handler.onResp; false if it carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
