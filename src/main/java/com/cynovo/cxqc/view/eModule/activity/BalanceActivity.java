/*
 * Shows the logged-in user's balance and links to top-up, withdrawal, bank cards and a web details
 * page. The balance is read from MainActivity.User in init, and again whenever an EventBus message
 * with the login-refresh status arrives. The EventBus registration in init and the unregistration
 * in onDestroy bracket that subscription.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.Urls;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;

import lanrivio.base.MainApplication;
import lanrivio.base.activity.BaseActivity;
import lanrivio.plugins.tbs.WebCoreAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceActivity extends BaseActivity {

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
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_cz)
    LinearLayout llCz;
    @BindView(R.id.ll_tx)
    LinearLayout llTx;
    @BindView(R.id.ll_yhk)
    LinearLayout llYhk;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in init; without it, EventBus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init() {
        // Because the subscriber is sticky, the latest sticky EventBusMsgBean is delivered as soon
        // as registration happens, so a refresh posted earlier also updates the label.
        EventBus.getDefault().register(this);
        tvTitle.setText("余额");
        tvR.setText("明细");
        // Concatenating with "" turns whatever getBalance returns into text.
        tvBalance.setText("" + MainActivity.User.getBalance());
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    /**
     * This screen sends no dao requests, so there are no replies to handle.
     */
    @Override
    public void initBindingView(Object o) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_balance;
    }

    @OnClick({R.id.ll_cz, R.id.ll_tx, R.id.ll_yhk, R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cz:
                startActivity(new Intent(activity, PayMentActivity.class));
                break;
            case R.id.ll_tx:
                startActivity(new Intent(activity, WithdrawalActivity.class));
                break;
            case R.id.ll_yhk:
                startActivity(new Intent(activity, BankCardListActivity.class));
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                // Opens the details page built on Urls.Domain_H5 in WebCoreAction, passing the
                // user id and MainApplication.UserToken as query parameters.
                new WebCoreAction(activity, Urls.Domain_H5 + "/capital-details?userType=2&uid=" + MainActivity.User.getUserId() + "&token=" + MainApplication.UserToken);
                break;
        }
    }

    /**
     * Runs on the main thread, so the TextView can be set directly; statuses other than the login
     * refresh are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMsgBean msg) {
        switch (msg.getmEnumStatus()) {
            case 登陆成功刷新:
                tvBalance.setText("" + MainActivity.User.getBalance());
                break;
        }
    }
}
