/*
 * Lets the user create a new receiving address or edit an existing one. init chooses the mode from
 * an optional serialized record in the launching Intent and, in edit mode, fills the form from it.
 * The province, city and region line is chosen in Address2Activity and comes back through
 * onActivityResult. Submitting validates the form, builds an AddAddressBean and, after
 * confirmation, asks mod5Dao to insert or update. initBindingView closes the screen when the
 * server reports success.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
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
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.PubStatusBean;
import com.cynovo.cxqc.operation.resultBean.selectMyReceivingBean;
import com.cynovo.cxqc.view.eModule.bean.AddAddressBean;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.Util;

import es.dmoral.toasty.Toasty;

public class AddAddressActivity extends BaseActivity {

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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_submission)
    TextView tvSubmission;
    @BindView(R.id.et_num)
    EditText etNum;
    Mod5Dao mod5Dao;
    /**
     * Record being edited, or null when adding. Its presence alone chooses update over insert in
     * every step below.
     */
    selectMyReceivingBean.DataBean.ListBean data;
    int type;//0     添加 1修改
    /**
     * Filled from the record or from the region picker. The submit check requires region, so in
     * add mode the region must be picked before saving.
     */
    String province;
    String city;
    String region;

    @Override
    public int setLayout() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void init() {
        try {
            // Any failure reading the extra, such as no bundle named "data", is swallowed and
            // leaves data null, which means add mode.
            data = (selectMyReceivingBean.DataBean.ListBean) getIntent().getBundleExtra("data").getSerializable("data");
        } catch (Exception e) {

        }

        type = data == null ? 0 : 1;
        tvTitle.setText(type == 0 ? "新增地址" : "修改地址");
        mod5Dao = new Mod5Dao(activity, this);
        if (data != null) {
            initData();
        }
    }

        @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object o) {
        BindingViewBean bean = (BindingViewBean) o;
        switch (bean.getmEnumStatus()) {
            case 添加地址:
            case 修改地址:
                // Both add and update reply with a PubStatusBean, so one branch serves both.
                PubStatusBean bean1 = (PubStatusBean) bean.getBean();
                // On code "0000000" the screen closes. The msg is toasted in both cases, so the
                // user sees the server's text for success and failure alike.
                if (bean1.getCode().equals("0000000")) {
                    finish();
                }
                Toasty.normal(activity, bean1.getMsg()).show();
                break;

        }
    }

    @OnClick({R.id.ll_back, R.id.tv_city, R.id.tv_submission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_city:
                // Request code 104 is the one that onActivityResult checks for the picked region.
                startActivityForResult(new Intent(activity, Address2Activity.class), 104);
                break;
            case R.id.tv_submission:
                UpData();
                break;
        }
    }

    void UpData() {
        // Name, address, phone and region must be non-empty; house number is optional. Text is not
        // trimmed, so a field holding only spaces passes.
        if (!etName.getText().toString().equals("") && !etAddress.getText().toString().equals("") && !etPhone.getText().toString().equals("") && region != null && !region.equals("")) {
            AddAddressBean addressBean = new AddAddressBean();
            addressBean.setProvince(province);
            addressBean.setCity(city);
            addressBean.setDistrict(region);
            addressBean.setAddress(etAddress.getText().toString());
            addressBean.setHouseNumber(etNum.getText().toString());
            addressBean.setPhone(etPhone.getText().toString());
            addressBean.setName(etName.getText().toString());
            addressBean.setUserId(MainActivity.User.getUserId());
            // The id tells the server which record updateReceiving should change. A new address
            // has no id.
            if (data != null) {
                addressBean.setId(data.getId());
            }
            // The bean is built before the dialog opens, so edits made while the dialog is showing
            // are not sent.
            Util.showNormalDialogOne(activity, data != null ? "地址编辑" : "地址添加", data != null ? "地址编辑完成" : "是否添加地址", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (data == null) {
                        mod5Dao.insertReceiving(addressBean);
                    } else {
                        mod5Dao.updateReceiving(addressBean);
                    }

                }
            }, null);
        } else {
            Toasty.warning(activity, "数据未填写完整").show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 104:
                // A cancelled pick leaves the previous province, city and region untouched.
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Here data is the returned Intent, which shadows the address record field of the
                // same name. Its "district" extra is stored as region.
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                region = data.getStringExtra("district");
                tvCity.setText(province + " " + city + " " + region);
                break;
        }
    }

    void initData() {
        etPhone.setText(data.getPhone());
        etAddress.setText(data.getAddress());
        etNum.setText(data.getHouseNumber());
        etName.setText(data.getName());
        // Also sets the three region fields, so an edit can be saved without picking the region
        // again.
        tvCity.setText(data.getProvince() + " " + data.getCity() + " " + data.getRegion());
        province = data.getProvince();
        city = data.getCity();
        region = data.getRegion();
    }
}
