/*
 * Shows the order number taken from the "data" extra and lets the user pay that order. A tap on
 * tv_pay asks mod5Dao for a payment of the order. A 微信支付 result with the success code starts the
 * WeChat payment; any other result shows the server's message. When a 微信支付成功 event reaches Event,
 * the screen posts 支付成功 and closes. The EventBus registration in init is matched by the
 * unregistration in onDestroy.
 */
package com.cynovo.cxqc.view.dModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.MemberUpgradePayBean;
import com.cynovo.cxqc.view.eModule.activity.PayMentActivity;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单支付。Pays the order id that OrderConfirmActivity passes in the "data" extra.
 */
public class PayMentOrderActivity extends BaseActivity {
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
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Created in init with this activity. init must run before a tap reaches onViewClicked,
     * because the tap handler uses this field.
     */
    Mod5Dao mod5Dao;
    /**
     * Read from the "data" extra. If the extra is absent, the field stays null and the screen
     * shows 订单号：null.
     */
    String orderId;

    @Override
    public int setLayout() {
        return R.layout.activity_pay_ment_order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the register call in init. Without it, the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init() {
        // Registering for a sticky subscription also delivers, at once through Event, the last
        // sticky EventBusMsgBean already posted.
        EventBus.getDefault().register(this);
        tvTitle.setText("订单支付");
        orderId = getIntent().getStringExtra("data");
        tvNumber.setText("订单号：" + orderId);
        mod5Dao = new Mod5Dao(activity, this);
    }

    @Override
    public void initBindingView(Object object) {
        // Only the 微信支付 status is handled. Any other status falls through the switch and does
        // nothing.
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        switch (bindingViewBean.getmEnumStatus()) {
            case 微信支付:
                MemberUpgradePayBean payBean = (MemberUpgradePayBean) bindingViewBean.getBean();
                // Payment starts only on an exact match of this code string. Any other code,
                // including null, shows the server's message instead.
                if ("0000000".equals(payBean.getCode())) {
                    PayMentActivity.WXPay(payBean.getData());
                } else {
                    Toasty.error(activity, payBean.getMsg()).show();
                }
                break;
        }
    }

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
                // Any type other than 1 asks for a WeChat payment.
                mod5Dao.OrderPay(orderId, 2);
                break;
        }
    }

    /**
     * A paid answer from WeChat is passed on as 支付成功, which also closes the shop page behind.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMsgBean bean) {
        switch (bean.getmEnumStatus()) {
            case 微信支付成功:
                // This is an ordinary, non-sticky post, so only subscribers registered at this
                // moment receive it.
                EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.支付成功, ""));
                finish();
                break;
        }
    }
}
