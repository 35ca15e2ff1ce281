/*
 * Lets the user enter a top-up amount and requests a WeChat payment order from the server through
 * Mod5Dao. It then hands the returned prepay fields to the WeChat SDK. The screen listens on
 * EventBus from init until onDestroy. When a 微信支付成功 event arrives, it posts 支付成功 and 个人信息修改, then
 * closes.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.MemberUpgradePayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import lanrivio.base.MainApplication;
import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 余额充值。The recharge order comes from the server and is paid in WeChat; WXPayEntryActivity
 * reports a paid answer as 微信支付成功.
 */
public class PayMentActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Created in init and used only by the pay click.
     */
    Mod5Dao mod5Dao;

    @Override
    public int setLayout() {
        return R.layout.activity_pay_ment;
    }

    /**
     * Unregistering here matches the register call in init, so the bus stops delivering to a
     * destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init() {
        // The subscriber is marked sticky, so an event of this type already posted as sticky is
        // delivered as soon as register runs.
        EventBus.getDefault().register(this);
        tvTitle.setText("余额充值");
        mod5Dao = new Mod5Dao(activity, this);
    }

    /**
     * 调起微信支付 with the prepay order the server signed.
     */
    public static void WXPay(MemberUpgradePayBean.DataBean data) {
        // Each field is copied one-for-one from the server's answer. The SDK request carries them
        // unchanged, including the signature.
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        // Sends through the shared API object held statically on MainApplication.
        MainApplication.api.sendReq(req);
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        switch (bindingViewBean.getmEnumStatus()) {
            // Only the 微信支付 status is handled. Other statuses are ignored.
            case 微信支付:
                MemberUpgradePayBean payBean = (MemberUpgradePayBean) bindingViewBean.getBean();
                // The exact code string selects the pay path. Any other code, including null,
                // shows the server's message instead.
                if ("0000000".equals(payBean.getCode())) {
                    WXPay(payBean.getData());
                } else {
                    Toasty.error(activity, payBean.getMsg()).show();
                }
                break;
        }
    }

    /**
     * Left empty, so this screen shows no loading dialog while the order request runs.
     */
    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick({R.id.ll_back, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_pay:
                // Only emptiness is checked after trimming. Any other text, such as "0", is sent
                // as the amount string.
                String money = etMoney.getText().toString().trim();
                if ("".equals(money)) {
                    Toasty.normal(activity, "请输入充值金额").show();
                    return;
                }
                // Any type other than 1 asks for a WeChat payment.
                mod5Dao.BalanceRecharge(MainActivity.User.getUserId(), 2, money);
                break;
        }
    }

    /**
     * Only a paid answer from WeChat closes the screen. 个人信息修改 makes the Me tab reload the
     * user, which then refreshes the balance shown behind this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMsgBean bean) {
        // Only 微信支付成功 acts. Other events reaching this subscriber are ignored.
        switch (bean.getmEnumStatus()) {
            case 微信支付成功:
                // Both events are posted before finish, so their subscribers run while this screen
                // is still closing.
                EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.支付成功, ""));
                EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.个人信息修改, ""));
                finish();
                break;
        }
    }
}
