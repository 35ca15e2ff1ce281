/*
 * Screen for switching the signed-in user's phone number. It shows the current number and sends a
 * verification code to the number typed in. After a confirm dialog, it submits the old number, the
 * new number and the code through a Mod5Dao. Replies come back into initBindingView as a
 * BindingViewBean whose status enum picks the branch. A successful code request starts a countdown
 * on the send-code view. A successful change posts an EventBus message of kind 个人信息修改 and closes
 * the screen.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.content.DialogInterface;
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
import com.cynovo.cxqc.operation.resultBean.PubStatusBean;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.Util;
import lanrivio.widget.GetBtnCodeView;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

public class PhoneBindingActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.img_back)                //标题栏返回图标
            ImageView imgBack;
    @BindView(R.id.tv_l)                     //标题栏返回文字
            TextView tvL;
    @BindView(R.id.ll_back)                 //标题栏返回按钮
            LinearLayout llBack;
    @BindView(R.id.tv_title)                //标题栏名称
            TextView tvTitle;
    @BindView(R.id.iv_r)                    //标题栏副标题图标
            ImageView ivR;
    @BindView(R.id.tv_r)                    //标题栏副标题
            TextView tvR;
    @BindView(R.id.ll_right)                //标题栏副标题按钮
            LinearLayout llRight;
    @BindView(R.id.rl_title_bg)             //标题栏背景
            RelativeLayout rlTitleBg;
    @BindView(R.id.tv_old_phone)
    TextView tvOldPhone;

    /**
     * Created in init, and both the send-code and submit handlers call through it, so init must
     * have run before any of those clicks.
     */
    Mod5Dao mod5Dao;

    @Override
    public int setLayout() {
        return R.layout.activity_phone_binding;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    public void init() {
        tvTitle.setText("换绑手机");
        // The current number is read once from the static MainActivity.User when the screen opens
        // and is not refreshed afterwards.
        tvOldPhone.setText(MainActivity.User.getPhone());

        mod5Dao = new Mod5Dao(this, this);
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bean = (BindingViewBean) object;
        switch (bean.getmEnumStatus()) {
            case 短信验证码:
                PubStatusBean statusBean = (PubStatusBean) bean.getBean();
                // Only the exact code string "0000000" takes the success branch; any other value,
                // including a null code, goes to the error toast with the reply's message.
                if ("0000000".equals(statusBean.getCode())) {
                    //设置  发送验证码  倒计时
                    GetBtnCodeView mTvGetCode1 = new GetBtnCodeView(tvSendCode, 60000, 1000);
                    // A new countdown object is built on every successful reply, each bound to the
                    // same send-code text view.
                    mTvGetCode1.start();
                    Toasty.success(this, statusBean.getMsg()).show();
                } else {
                    Toasty.error(this, statusBean.getMsg()).show();
                }
                break;
            case 修改手机号:
                PubStatusBean uu = (PubStatusBean) bean.getBean();
                if ("0000000".equals(uu.getCode())) {
                    //修改成功，刷新个人信息
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.个人信息修改, "手机号修改"));
                    // The screen closes only on success, so after a failure toast the typed number
                    // and code stay in place for another try.
                    finish();
                } else {
                    Toasty.normal(this, uu.getMsg()).show();
                }
                break;
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_send_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_send_code:
                // Blank or whitespace-only input stops here with a warning and no request;
                // otherwise the same trimmed text is what gets sent.
                if(etPhone.getText().toString().trim().equals("")){
                    Toasty.warning(this,"请先填写手机号").show();
                    return;
                }
                mod5Dao.SendCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_submit:
                Util.showNormalDialogOne(activity,"修改手机","确认修改？",new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only when the dialog's positive button is pressed, and reads both
                        // input fields at that moment; the second argument is the literal "2"
                        // passed as it stands.
                        mod5Dao.UpdateUserPhone(MainActivity.User.getUserId(),"2",MainActivity.User.getPhone(), etPhone.getText().toString().trim(),etVerification.getText().toString().trim());

                    }
                },null);


                break;
        }
    }


}
