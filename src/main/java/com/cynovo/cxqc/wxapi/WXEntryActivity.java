/*
 * Receives callbacks from the WeChat app for login authorization and sharing. onCreate and
 * onNewIntent pass the incoming intent to the SDK, which calls onReq for requests from WeChat and
 * onResp for results. onResp branches first on errCode and then, on success, on the response type.
 * The API object lives in the static MainApplication.api, shared with other code, and is replaced
 * each time this activity is created.
 */
package com.cynovo.cxqc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lanrivio.base.MainApplication;

import es.dmoral.toasty.Toasty;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    // 返回消息的类型：登录
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    // 返回消息的类型：分享
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Overwrites the shared static, so any API object stored there earlier is replaced by one
        // created with this activity as context.
        MainApplication.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Only this first delivery is wrapped; a failure is printed and the activity stays open.
        try {
            MainApplication.api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery. The call below relies on the
        // api that onCreate stored for this same instance.
        setIntent(intent);
        // 微信发送请求到第三方应用时，会回调到该方法
        MainApplication.api.handleIntent(intent, this);
    }

    // 这里处理请求 它不用处理
    @Override
    public void onReq(BaseReq req) {
        Logger.d("req>>>" + req.toString());

        // Shows the openId toast for every request, before the type switch.
        Toast.makeText(this, "openid = " + req.openId, Toast.LENGTH_SHORT).show();
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                Toast.makeText(this, "  COMMAND_GETMESSAGE_FROM_WX", Toast.LENGTH_SHORT).show();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                Toast.makeText(this, "  COMMAND_SHOWMESSAGE_FROM_WX", Toast.LENGTH_SHORT).show();
                break;
            case ConstantsAPI.COMMAND_LAUNCH_BY_WX:
                Toast.makeText(this, "Launch From Weixin", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }


    }

    // 登录的回调接口：返回用户信息
    // 分享的回调接口
    @Override
    public void onResp(BaseResp resp) {
        Logger.d("baseresp.getType = " + resp.getType()
                + "  resp.errCode = " + resp.errCode
                + "  resp.openId = " + resp.openId);

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Types 1 and 2 match the SDK's command codes for an auth response and a
                // send-message response.
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //微信登录的回调
                        Toasty.success(getApplicationContext(), "微信授权成功").show();
                        // The cast is valid because type 1 is the auth response; code and state
                        // are only logged here.
                        SendAuth.Resp authResp = (SendAuth.Resp) resp;
                        Logger.d("code = " + authResp.code + "  state = " + authResp.state);
                        break;

                    case RETURN_MSG_TYPE_SHARE:
                        //微信分享的回调
                        Toasty.success(getApplicationContext(), "微信分享成功").show();
                        finish();
                        break;

                    default:
                        break;
                }
                break;

            // Each error case below shows an error toast and closes the activity.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toasty.error(getApplicationContext(), "ERR_AUTH_DENIED").show();
                finish();
                break;

            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Toasty.error(getApplicationContext(), "ERR_UNSUPPORT").show();
                finish();
                break;

            case BaseResp.ErrCode.ERR_COMM:
                Toasty.error(getApplicationContext(), "ERR_COMM").show();
                finish();
                break;

            case BaseResp.ErrCode.ERR_SENT_FAILED:
                Toasty.error(getApplicationContext(), "ERR_SENT_FAILED").show();
                finish();
                break;

            case BaseResp.ErrCode.ERR_BAN:
                Toasty.error(getApplicationContext(), "签名异常").show();
                finish();
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                Logger.d("用户取消操作");
                Toasty.error(this, "用户取消操作").show();
                finish();
                break;
            // Any other code is only logged and the activity stays open.
            default:
                Logger.d("default");
                break;
        }

    }
}
