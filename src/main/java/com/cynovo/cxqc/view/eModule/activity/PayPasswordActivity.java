package com.cynovo.cxqc.view.eModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynovo.cxqc.R;

import lanrivio.base.activity.BaseActivity;

//支付密码修改
public class PayPasswordActivity extends BaseActivity {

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
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.tv_submission)
    TextView tvSubmission;

    /**
     * Same form as the login password screen.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_password;
    }

    @Override
    public void init() {
        tvTitle.setText("支付密码");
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

    /**
     * As on PasswordActivity, submitting only closes the screen: no DAO call exists for it.
     */
    @OnClick({R.id.ll_back, R.id.tv_submission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submission:
                finish();
                break;
        }
    }
}
