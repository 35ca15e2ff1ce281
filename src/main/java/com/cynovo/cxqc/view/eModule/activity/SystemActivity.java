/*
 * Settings screen. It shows the app's cache size and opens the agreement and privacy pages through
 * WebCoreAction. It navigates to the address, account and feedback screens, and offers cache
 * clearing and logout, both behind confirm dialogs. Navigation cases only pick an Intent, and a
 * single startActivity after the switch launches it. Logout clears the static MainActivity.User
 * and the stored mobile, userid and token values, then posts an EventBus message of kind 退出登陆刷新
 * before closing.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.cynovo.cxqc.config.enums.EventBusMsgBean;

import lanrivio.base.activity.BaseActivity;
import lanrivio.plugins.tbs.WebCoreAction;
import lanrivio.tool.PUB;
import lanrivio.tool.Util;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

public class SystemActivity extends BaseActivity {

    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_Privacy)
    LinearLayout llPrivacy;
    @BindView(R.id.ll_Address)
    LinearLayout llAddress;
    @BindView(R.id.ll_Clear)
    LinearLayout llClear;
    @BindView(R.id.ll_Feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_Account)
    LinearLayout llAccount;
    @BindView(R.id.tv_out)
    TextView tvOut;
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

    @Override
    public int setLayout() {
        return R.layout.activity_system;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void init() {
        tvTitle.setText("设置");

        try {
            // The size text comes from Util.getTotalCacheSize for the application context; if that
            // throws, the error is only logged and the label keeps its layout text.
            tvClear.setText(Util.getTotalCacheSize(this.getApplication()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initBindingView(Object object) {

    }

    @OnClick({R.id.ll_back, R.id.ll_agreement, R.id.ll_Address, R.id.ll_Account, R.id.ll_Privacy, R.id.ll_Clear, R.id.ll_Feedback, R.id.tv_out})
    public void onViewClicked(View view) {
        // Stays null unless one of the navigation cases below picks a screen to open.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_agreement: //用户协议
                // The WebCoreAction is created with the activity and the page address and is not
                // kept, so no intent is set for this case.
                new WebCoreAction(activity,"https://app-docs.example/static/dist/index.html#/agreement1");
                break;
            case R.id.ll_Privacy:   //隐私政策
                new WebCoreAction(activity,"https://app-docs.example/static/dist/index.html#/agreement");
                break;
            case R.id.ll_Address:   //地址管理
                // These three cases only set the intent; the launch happens once, after the
                // switch.
                intent = new Intent(activity, AddressActivity.class);
                break;
            case R.id.ll_Account:   //账号
                intent = new Intent(activity, AccountActivity.class);
                break;
            case R.id.ll_Feedback:  //意见反馈
                intent = new Intent(activity, FeedbackActivity.class);
                break;

            case R.id.ll_Clear:  //清除缓存
                new AlertDialog.Builder(this).setTitle("清除缓存").setMessage("您确定要清除缓存么？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // 点击“确认”后的操作
                                Util.clearAllCache(getApplication());
                                // The size is read again after clearing so the label shows what
                                // remains; if reading fails, the old label stays and an error
                                // toast is shown.
                                try {
                                    tvClear.setText(Util.getTotalCacheSize(getApplication()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toasty.error(getApplicationContext(), "获取缓存失败！").show();
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击“返回”后的操作,这里不设置没有任何操作
                    }
                }).show();
                break;

            case R.id.tv_out:  //退出
                new AlertDialog.Builder(this).setTitle("温馨提醒").setMessage("您确定要退出当前账号么？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // 点击“确认”后的操作
                                MainActivity.User = null;
                                // Each of the mobile, userid and token keys is set to an empty
                                // string through PUB.SharedPreferences.
                                PUB.SharedPreferences(activity, "mobile", "");
                                PUB.SharedPreferences(activity, "userid", "");
                                PUB.SharedPreferences(activity, "token", "");
                                // Listeners for 退出登陆刷新 are notified before this screen finishes;
                                // the empty second argument carries no detail.
                                EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.退出登陆刷新, ""));
                                finish();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();

                break;


        }
        // Reached for every click; the dialog, web-page and back cases leave the intent null, so
        // only the three navigation cases start an activity here.
        if (intent != null) {
            startActivity(intent);
        }

    }


}
