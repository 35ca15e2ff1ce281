/*
 * Collects the name, ID card, card number and phone for a new bank card and asks for confirmation.
 * It then sends them through Mod5Dao and handles the result in initBindingView. A success code
 * notifies listeners, shows a toast and closes the screen. Any other code shows the server message
 * and keeps the form filled.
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

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡。On success it posts 银行卡添加, which makes BankCardListActivity reload.
 */
public class AddBankCardActivity extends BaseActivity {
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
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Created in init, so it is null until init has run.
     */
    Mod5Dao mod5Dao;

    @Override
    public int setLayout() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void init() {
        tvTitle.setText("添加银行卡");
        // The activity is passed to the DAO along with the context. Results come back through
        // initBindingView, keyed by status.
        mod5Dao = new Mod5Dao(activity, this);
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        // Only the 添加银行卡 status is handled. Any other status falls through the switch and is
        // ignored.
        switch (bindingViewBean.getmEnumStatus()) {
            case 添加银行卡:
                PubStatusBean pubStatusBean = (PubStatusBean) bindingViewBean.getBean();
                // Only this exact code string takes the success path. Because equals is called on
                // the literal, a null code safely goes to the error branch.
                if ("0000000".equals(pubStatusBean.getCode())) {
                    // The event is posted before finish, so any subscriber can refresh its card
                    // list while this screen closes.
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.银行卡添加, ""));
                    Toasty.success(activity, "添加成功").show();
                    finish();
                } else {
                    Toasty.error(activity, pubStatusBean.getMsg()).show();
                }
                break;
        }
    }

    @Override
    public void initLoadStart() {
        showDialog();
    }

    @Override
    public void initLoadEnd() {
        // Paired with showDialog in initLoadStart. It closes the loading dialog once the request
        // ends.
        dialog.dismiss();
    }

    @OnClick({R.id.ll_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submit:
                // Each value is trimmed, so a field holding only spaces counts as empty. The
                // values are final because the dialog listener below reads them.
                final String name = etName.getText().toString().trim();
                final String idCard = etIdCard.getText().toString().trim();
                final String cardNumber = etCardNumber.getText().toString().trim();
                final String phone = etPhone.getText().toString().trim();
                // For example, a name of "  " trims to "", so the toast shows and no request is
                // sent.
                if ("".equals(name) || "".equals(idCard) || "".equals(cardNumber) || "".equals(phone)) {
                    Toasty.normal(activity, "数据未填写完整").show();
                    return;
                }
                // The insert runs only inside this confirm listener. The null argument leaves the
                // other button without a handler of its own.
                Util.showNormalDialogOne(activity, "添加银行卡", "是否添加该银行卡", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The user id comes from the static MainActivity.User at the moment of
                        // confirmation.
                        mod5Dao.InsertUserBank(MainActivity.User.getUserId(), name, idCard, cardNumber, phone);
                    }
                }, null);
                break;
        }
    }
}
