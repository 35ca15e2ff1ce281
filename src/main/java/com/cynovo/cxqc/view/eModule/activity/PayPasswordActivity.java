package com.cynovo.cxqc.view.eModule.activity;

/**
 * 支付密码修改: the form of PasswordActivity, bound through its binding, under its own title. As there,
 * submitting only closes the screen: no DAO call exists for it.
 */
public class PayPasswordActivity extends PasswordActivity {

    @Override
    public void init() {
        tvTitle.setText("支付密码");
    }
}
