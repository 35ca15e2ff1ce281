/*
 * Shows and hides one loading Dialog for an Activity. A constructor stores the Activity and
 * options and then builds the dialog once, in PubDialogLoadingDo(), in the style the
 * PubDialogLoadingEnum value selects. show() and dismiss() then toggle that dialog. With the
 * delayed option, dismiss() closes it from a Timer after 500 ms. mTimer is shared so that a later
 * show() can cancel a close that is still pending.
 */
package lanrivio.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cynovo.cxqc.R;

import lanrivio.base.enums.PubDialogLoadingEnum;

import java.util.Timer;
import java.util.TimerTask;

public class PubDialogLoading {

    private Dialog mLoadingDialog;
    /**
     * Only the three-argument constructor can set this to true, so the other constructors build a
     * dialog that the back key cannot close.
     */
    private boolean mIsCancelable = false;
    /**
     * Style used by constructors that are not given one.
     */
    private PubDialogLoadingEnum mEnumPubDialogLoading = PubDialogLoadingEnum.全屏显示;
    private Activity mActivity;
    /**
     * Set only by the (Activity, boolean) constructor. When true, dismiss() defers the close.
     */
    private boolean mIsDelayed;
    /**
     * Timer of the latest delayed dismiss(). It is not cleared after it fires.
     */
    private Timer mTimer;

    public PubDialogLoading(Activity activity) {
        this.mActivity = activity;
        PubDialogLoadingDo();
    }

    /** Activity:指定界面; PubDialogLoadingEnum:加载样式*/
    public PubDialogLoading(Activity activity, PubDialogLoadingEnum enumPubDialogLoading) {
        this.mActivity = activity;
        this.mEnumPubDialogLoading = enumPubDialogLoading;
        PubDialogLoadingDo();
    }

    public PubDialogLoading(Activity activity, PubDialogLoadingEnum enumPubDialogLoading, boolean isCanCancel) {
        this.mActivity = activity;
        this.mIsCancelable = isCanCancel;
        this.mEnumPubDialogLoading = enumPubDialogLoading;
        PubDialogLoadingDo();
    }

    // 是否延迟关闭
    public PubDialogLoading(Activity activity, boolean isDelayed) {
        this.mActivity = activity;
        this.mEnumPubDialogLoading = PubDialogLoadingEnum.覆盖显示;
        this.mIsDelayed = isDelayed;
        PubDialogLoadingDo();
    }

    /**
     * Must run after the fields are assigned, since it reads mEnumPubDialogLoading and
     * mIsCancelable. The default branch leaves mLoadingDialog null, which the null checks in
     * show() and dismiss() tolerate.
     */
    private void PubDialogLoadingDo() {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        switch (mEnumPubDialogLoading) {
            case 全屏显示:
                View layoutLoadingFull = inflater.inflate(R.layout.loading_full, null);
                mLoadingDialog = new Dialog(mActivity, R.style.AppTheme);
                mLoadingDialog.setContentView(layoutLoadingFull);
                mLoadingDialog.setCancelable(mIsCancelable);
                Window dialogWindow = mLoadingDialog.getWindow();
                // Stretches the window to fill the screen; the 覆盖显示 branch sets no size and leaves
                // it to the CustomDialog style.
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);//设置宽高
                dialogWindow.setWindowAnimations(R.style.DialogAnimation);  //设置窗口弹出动画
                //透明状态栏
                mLoadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                break;
            case 覆盖显示:
                View layoutLoadingSpinkit = inflater.inflate(R.layout.loading_spinkit, null);
                mLoadingDialog = new Dialog(mActivity, R.style.CustomDialog);
                mLoadingDialog.setContentView(layoutLoadingSpinkit);
                mLoadingDialog.setCancelable(mIsCancelable);
                break;
            default:
                break;
        }
    }

    public void show() {
        // A close still pending from the last dismiss() would close this showing too.
        if (mTimer != null) {
            // Timer.cancel() may be called again on a timer that already fired and cancelled
            // itself, so a stale mTimer does no harm here.
            mTimer.cancel();
        }
        // The isShowing() guard makes repeated show() calls a no-op.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismiss() {
        // A dismiss() while the dialog is hidden starts no timer.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // With mIsDelayed the close happens 500 ms later, unless show() is called first. The
            // timer's thread ends with the close.
            if (mIsDelayed) {
                //一个延迟动作
                final Timer timer = mTimer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // A TimerTask runs on the Timer's own background thread, so this dismiss
                        // happens off the main thread.
                        mLoadingDialog.dismiss();
                        timer.cancel();
                    }
                }, 500);
            } else {
                mLoadingDialog.dismiss();
            }

        }
    }
}
