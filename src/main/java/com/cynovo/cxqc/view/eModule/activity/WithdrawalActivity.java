/*
 * Withdraws the user's balance to an Alipay account. init shows the balance from the shared
 * MainActivity.User and asks Mod5Dao for the stored account. Responses come back through
 * initBindingView, which switches on the status enum of a BindingViewBean. The withdraw button
 * checks that there is an amount and an account, asks for confirmation, then calls Presentation;
 * on the success code it opens WithdrawalEndActivity with the amount and account and finishes. The
 * popup built by showPop submits a new account through AddAlipay, and a successful reply closes
 * the popup and queries the account again, which refreshes alipayName and alipayAccount.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.PubStatusBean;
import com.cynovo.cxqc.operation.resultBean.SelectPresentationBean;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.Util;

import es.dmoral.toasty.Toasty;

public class WithdrawalActivity extends BaseActivity {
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
    /**
     * Created in init with this activity passed for both arguments; every server request on this
     * screen goes through it.
     */
    Mod5Dao mod5Dao;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_balance_all)
    TextView tvBalanceAll;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.btn_click)
    TextView btnClick;
    @BindView(R.id.tv_alipay_name)
    TextView tvAlipayName;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    /**
     * initLoadStart shows the loading dialog only while this is true.
     */
    boolean isFirst;
    private TranslateAnimation animation;
    private View popupView;
    private PopupWindow popupWindow;
    /**
     * Assigned only from a successful account query in initBindingView; btn_click treats a null or
     * empty alipayAccount as no account.
     */
    String alipayName,alipayAccount;

    @Override
    public int setLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void init() {
        tvTitle.setText("提现");
        // Built by string concatenation, so a balance of 12.5 shows as 可用余额12.5元.
        tvBalance.setText("可用余额"+ MainActivity.User.getBalance()+"元");
        mod5Dao = new Mod5Dao(this, this);
        // The account data is handled in the 查看支付宝账号 case, which reads a SelectPresentationBean.
        mod5Dao.SelectPresentation(MainActivity.User.getUserId());
    }

    @Override
    public void initLoadStart() {
        if(isFirst){
            loading.show();
        }
    }

    @Override
    public void initLoadEnd() {
        // Dialog dismiss has no effect on a dialog that is not showing, so this call is harmless
        // when initLoadStart skipped show.
        loading.dismiss();
    }

    @Override
    public void initBindingView(Object ob) {
        // The object is cast without checks: every result arriving here must be a BindingViewBean
        // whose inner bean matches its status, or a ClassCastException follows.
        BindingViewBean bean = (BindingViewBean) ob;

        switch (bean.getmEnumStatus()) {
            case 查看支付宝账号:
                SelectPresentationBean b = (SelectPresentationBean) bean.getBean();
                // In all three cases "0000000" is the only code treated as success; here any other
                // code is ignored silently and the earlier account display stays.
                if(b.getCode().equals("0000000")){
                    SelectPresentationBean.DataBean data = b.getData();
                    // A null or empty account means none is stored: the link text becomes 添加 and
                    // the account row is hidden. Otherwise both values are cached for the withdraw
                    // call and shown as name(account); for example, name N and account X show as
                    // N(X).
                    if(data.getAlipayAccount()==null||data.getAlipayAccount().equals("")){
                        tvAdd.setText("添加");
                        llAlipay.setVisibility(View.GONE);
                    }else{
                        llAlipay.setVisibility(View.VISIBLE);
                        alipayName = data.getAlipayName();
                        alipayAccount = data.getAlipayAccount();
                        tvAlipayName.setText(data.getAlipayName()+"("+data.getAlipayAccount()+")");
                    }
                }

                break;
            case 更新支付宝账号:
                PubStatusBean b2 = (PubStatusBean) bean.getBean();
                if(b2.getCode().equals("0000000")){
                    // Closes the add-account popup and queries the account again so the row and
                    // the cached fields show the new account; on failure the popup stays open and
                    // the server message is shown in a toast.
                    popupWindow.dismiss();
                    mod5Dao.SelectPresentation(MainActivity.User.getUserId());
                }else {
                    Toasty.normal(activity,b2.getMsg()).show();
                }
                break;
            case 提现:
                PubStatusBean b3 = (PubStatusBean) bean.getBean();
                // On success the result screen receives the cached account, the server message,
                // the amount text and a type. The type is 1 when the response data reports a true
                // result and 0 otherwise. This activity then finishes, so pressing back does not
                // return to it.
                if(b3.getCode().equals("0000000")){
                    startActivity(new Intent(activity,WithdrawalEndActivity.class)
                            .putExtra("alipayName",alipayName)
                            .putExtra("alipayAccount",alipayAccount)
                            .putExtra("msg",b3.getMsg())
                            .putExtra("type",b3.getData().isResult()?1:0)
                            .putExtra("num",etNum.getText().toString())
                            );
                    finish();
                }else {
                    Toasty.normal(activity,b3.getMsg()).show();
                }
                break;
        }


    }

    /**
     * Each call builds a new popup and replaces the popupWindow field. The screen is dimmed with
     * Util.lightoff, and the dismiss listener restores it however the popup is closed.
     */
    private void showPop(){

        Util.lightoff(activity);
        popupView = View.inflate(activity,R.layout.pop_add_user,null);
        popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);


        // A background drawable set together with outside touch lets a touch outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Util.lighton(activity);
            }
        });

        // Relative to the parent, y runs from 1 (one parent height down) to 0, so over 200 ms the
        // content slides up from the bottom and speeds up as it goes.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                1,
                Animation.RELATIVE_TO_PARENT,
                0);

        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        ImageView closeImg = popupView.findViewById(R.id.img_close);
        EditText etAccount = popupView.findViewById(R.id.et_account);
        EditText etName = popupView.findViewById(R.id.et_name);

        TextView submitTv = popupView.findViewById(R.id.tv_submission);


        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });




        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed, so text made only of spaces counts as empty; the
                // trimmed values are the ones sent.
                if(etAccount.getText().toString().trim().equals("")||etName.getText().toString().trim().equals("")){
                    Toasty.normal(activity,"请输入完整信息").show();
                    return;
                }
                mod5Dao.AddAlipay(MainActivity.User.getUserId(),etAccount.getText().toString().trim(),etName.getText().toString().trim());
            }
        });
        // The popup window is resized when the soft keyboard opens.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The title bar serves only to supply the window; Gravity.BOTTOM with zero offsets places
        // the popup at the bottom of the screen.
        popupWindow.showAtLocation(rlTitleBg, Gravity.BOTTOM, 0, 0);
        popupView.startAnimation(animation);
    }

    @OnClick({R.id.ll_back,R.id.tv_add,R.id.tv_balance_all,R.id.btn_click})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_balance_all:
                // Fills the amount field with the whole available balance.
                etNum.setText(MainActivity.User.getBalance());
                break;
            case R.id.tv_add:
                showPop();
                break;
            case R.id.btn_click:
                // The only amount check on this screen is for empty text; a toast is shown and
                // nothing is sent.
                if(etNum.getText().toString().equals("")){
                    Toasty.normal(activity,"请输入提现金额").show();
                    return;
                }
                // With no account on record the withdrawal stops and the add-account popup opens
                // instead.
                if(alipayAccount==null||alipayAccount.equals("")){
                    Toasty.normal(activity,"请添加支付宝账号").show();
                    showPop();
                    return;
                }


                // The withdrawal request is sent only from the listener passed here, after the
                // user confirms; the amount is read and trimmed at that moment.
                Util.showNormalDialogOne(activity, "提现", "确认提现", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mod5Dao.Presentation(MainActivity.User.getUserId(),alipayAccount,alipayName,etNum.getText().toString().trim());
                        //支付宝账号，支付宝名，提现金额
                    }
                },null);
                break;
        }
    }
}
