/*
 * Feedback screen: the user types free text and taps submit, a confirmation dialog appears, and
 * confirming sends the current user id with the trimmed text through Mod5Dao. The response is
 * handled in initBindingView. A result tagged 意见反馈 closes the screen when its code is "0000000"
 * and toasts the server message. initLoadStart and initLoadEnd open and close a progress dialog
 * around the request, so showDialog has to run before dialog.dismiss is reached.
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
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.PubStatusBean;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.Util;

import es.dmoral.toasty.Toasty;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    Mod5Dao mod5Dao;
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
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public void init() {
        // Mod5Dao takes the activity as both constructor arguments. It must exist before any
        // submit click reaches InsertFeedback.
        mod5Dao = new Mod5Dao(this, this);
        tvTitle.setText("意见反馈");
    }

    @Override
    public void initBindingView(Object o) {
        BindingViewBean mBean = (BindingViewBean) o;
        switch (mBean.getmEnumStatus()) {
            case 意见反馈:
                PubStatusBean mb = (PubStatusBean) mBean.getBean();
                if (mb.getCode().equals("0000000")) {
                    // finish() only schedules the close, so the toast below still runs on success
                    // as well as on failure.
                    finish();
                }
                Toasty.normal(activity, mb.getMsg()).show();
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_problem_feedback;
    }

    @Override
    public void initLoadStart() {
        showDialog();
    }

    @Override
    public void initLoadEnd() {
        // Closes the dialog that showDialog opened in initLoadStart.
        dialog.dismiss();
    }

    @OnClick({R.id.ll_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submit:
                // Input that trims to empty, such as three spaces, is ignored with no message and
                // no dialog.
                if (!etContent.getText().toString().trim().equals("")) {
                    Util.showNormalDialogOne(activity, "意见反馈", "是否提交反馈", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The text is read again when the user confirms and is trimmed the
                            // same way as in the check above.
                            mod5Dao.InsertFeedback(MainActivity.User.getUserId(), etContent.getText().toString().trim());
                        }
                    }, null);
                }
                break;
        }
    }


}
