/*
 * Shows the shop passed in the "shop" extra: its name, its address and its phone. Tapping tv_call
 * hands that phone number to the dialer through the static CallPhone helper. init reads the extra
 * and fills the views. onViewClicked depends on init having stored shop.
 */
package com.cynovo.cxqc.view.dModule.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.SelectByIdBean;

import lanrivio.base.activity.BaseActivity;

/**
 * 店铺信息。Shows the shop passed in the "shop" extra; its phone can be called from here.
 */
public class StoreInformationActivity extends BaseActivity {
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
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_call)
    TextView tvCall;

    /**
     * Set once in init from the "shop" extra and read again when tv_call is tapped.
     */
    SelectByIdBean.DataBean shop;

    @Override
    public int setLayout() {
        return R.layout.activity_store_information;
    }

    @Override
    public void init() {
        tvTitle.setText("店铺信息");
        // The extra must hold a SelectByIdBean.DataBean. If the extra is absent, shop is null and
        // the next line throws NullPointerException.
        shop = (SelectByIdBean.DataBean) getIntent().getSerializableExtra("shop");
        tvStoreName.setText(shop.getShopName());
        // Every comma becomes a space, so "A,B,C" shows as "A B C". A null address throws here.
        tvAddress.setText(shop.getAddress().replace(",", " "));
        tvPhone.setText("联系电话：" + shop.getShopTel());
    }

    /**
     * 拨打电话: opens the dialer with the number filled in.
     */
    public static void CallPhone(Activity activity, String phone) {
        // ACTION_DIAL only fills in the number, so the call-phone permission is not needed and the
        // user places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    @Override
    public void initBindingView(Object o) {

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick({R.id.ll_back, R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_call:
                // This uses the same shop as init, so the number dialed is the one shown in
                // tvPhone.
                CallPhone(activity, shop.getShopTel());
                break;
        }
    }
}
