// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.openapi.WXAPIFactory). No WeChat app exists here: a request is answered at once, as cancelled.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context.getApplicationContext(), appId);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // checkSignature is ignored here. The real SDK uses it to decide whether to verify
        // WeChat's signing certificate.
        return createWXAPI(context, appId);
    }

    /**
     * As WeChat does, sendReq answers by starting the app's &lt;package&gt;.wxapi.WXPayEntryActivity (pay)
     * or &lt;package&gt;.wxapi.WXEntryActivity (sign-in, share, mini program) with the response in the
     * extras; handleIntent there reads it back. Without WeChat nothing is signed in, shared or paid,
     * so every answer is ERR_USER_CANCEL (-2).
     */
    private static class StandInApi implements IWXAPI {

        private static final String TYPE = "_wxapi_command_type";
        private static final String ERR_CODE = "_wxapi_baseresp_errcode";
        private static final String ERR_STR = "_wxapi_baseresp_errstr";
        private static final String TRANSACTION = "_wxapi_baseresp_transaction";
        private static final String STATE = "_wxapi_sendauth_resp_state";
        private static final String PREPAY_ID = "_wxapi_payresp_prepayid";
        private static final String EXT_DATA = "_wxapi_payresp_extdata";

        private final Context context;
        private String appId;

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            // Registration always succeeds here. The real SDK returns false when registering with
            // WeChat fails.
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // This is a fixed value. The real SDK asks the device whether WeChat is installed.
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            boolean pay = req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX;
            Intent answer = new Intent()
                    .setClassName(context.getPackageName(), context.getPackageName() + (pay ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra(TYPE, req.getType())
                    .putExtra(ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL)
                    .putExtra(ERR_STR, "WeChat is not installed")
                    .putExtra(TRANSACTION, req.transaction);
            if (req instanceof SendAuth.Req) answer.putExtra(STATE, ((SendAuth.Req) req).state);
            if (pay) answer.putExtra(PREPAY_ID, ((PayReq) req).prepayId).putExtra(EXT_DATA, ((PayReq) req).extData);
            context.startActivity(answer);
            // This returns true although nothing reached WeChat. The real SDK's sendReq returns
            // false when the request fails its argument check or cannot be sent.
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(TYPE)) return false;
            BaseResp resp;
            switch (intent.getIntExtra(TYPE, 0)) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.state = intent.getStringExtra(STATE);
                    resp = auth;
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    resp = new SendMessageToWX.Resp();
                    break;
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    PayResp payResp = new PayResp();
                    payResp.prepayId = intent.getStringExtra(PREPAY_ID);
                    payResp.extData = intent.getStringExtra(EXT_DATA);
                    resp = payResp;
                    break;
                case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                    resp = new WXLaunchMiniProgram.Resp();
                    break;
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(ERR_STR);
            resp.transaction = intent.getStringExtra(TRANSACTION);
            // Only responses are read here. The real SDK's handleIntent also passes requests that
            // come from WeChat to handler.onReq.
            handler.onResp(resp);
            return true;
        }
    }
}
