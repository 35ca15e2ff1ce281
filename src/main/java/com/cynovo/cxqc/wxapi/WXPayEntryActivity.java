/*
 * Receives WeChat Pay results. It creates its own API instance on create and passes each intent,
 * first or new, to it. onResp maps errCode 0, -1 and -2 to a success, failure or cancel toast and
 * then closes. Success also posts an EventBus message so other screens can react.
 */
package com.cynovo.cxqc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private static final String TAG = "WXPayEntryActivity";

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Held per instance and separate from MainApplication.api; onNewIntent relies on onCreate
     * having set it.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 这里处理请求 它不用处理
    @Override
    public void onReq(BaseReq req) {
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

    @Override
    public void onResp(BaseResp resp) {

        Log.d("onResp", "onPayFinish, errCode = " + resp.errCode);

        // 0 is success, -1 a general error and -2 a user cancel; any other code shows nothing and
        // leaves the activity open.
        if (resp.errCode == 0) {
            Toasty.success(getApplicationContext(), "支付成功").show();
            finish();
            // Posted after finish, which only schedules the close; the "finish" text travels with
            // the 微信支付成功 status.
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.微信支付成功, "finish"));
        } else if (resp.errCode == -1) {
            Toasty.error(getApplicationContext(), "支付失败：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。").show();
            finish();
        } else if (resp.errCode == -2) {
            Toasty.info(getApplicationContext(), "支付取消").show();
            finish();
        }
    }
}
