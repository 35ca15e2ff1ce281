/*
 * Invitation screen: on start it asks Mod5Dao for the current user's invitation summary. A
 * successful response tagged 拓展拉新人数 writes the invite count and reward points into two text views.
 * The record button opens InvitationRecordActivity. The invite button first obtains storage
 * permission and then shows a share popup at the bottom of the screen. The popup dims the window
 * and draws a QR code for a registration link carrying the user's id. It offers a link share
 * through Util.WXShareWeb, a card image share through Util.WxSharePhoto, or closing, and each
 * dismissal restores the brightness.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.Urls;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.SelectMsgOfInviteBean;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.Util;

import es.dmoral.toasty.Toasty;

public class InvitationActivity extends BaseActivity {
    Mod5Dao mod5Dao;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.tv_Record)
    TextView tvRecord;
    @BindView(R.id.tv_ljyq)
    TextView tvLjyq;


    @Override
    public void init() {
        mod5Dao = new Mod5Dao(activity,this);

        mod5Dao.SelectMsgOfInvite(MainActivity.User.getUserId(),1);

    }

    @Override
    public void initBindingView(Object o) {
        BindingViewBean mBean = (BindingViewBean) o;
        switch (mBean.getmEnumStatus()) {
            case 拓展拉新人数:
                SelectMsgOfInviteBean mb = (SelectMsgOfInviteBean) mBean.getBean();
                // Any other code leaves both text views with their layout text and shows no
                // message.
                if (mb.getCode().equals("0000000")) {
                        SetViewData(mb.getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * For count 3 and money 30 this shows 累计邀请成功3位用户 and 累计获得奖励30积分. The two views are bound
     * fields declared further down, and the binding sets them wherever they are declared.
     */
    void SetViewData (SelectMsgOfInviteBean.DataBean data){
        tvUserNum.setText("累计邀请成功"+data.getCount()+"位用户");
        tvCumulative.setText("累计获得奖励"+data.getMoney()+"积分");

    }

    @Override
    public int setLayout() {
        return R.layout.activity_invitation;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick({R.id.ll_back, R.id.tv_Record,R.id.tv_ljyq, R.id.img_hdgz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_hdgz:
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_Record:
                // This screen is not finished, so it stays under the record screen in the back
                // stack.
                startActivity(new Intent(activity,InvitationRecordActivity.class));
                break;
            case R.id.tv_ljyq:
                // The popup opens only once WRITE_EXTERNAL_STORAGE is granted; a denial shows a
                // toast and nothing else.
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new CheckRequestPermissionListener() {
                    @Override
                    public void onPermissionOk(Permission permission) {
                        showPop();
                    }

                    @Override
                    public void onPermissionDenied(Permission permission) {
                        Toasty.normal(activity,"缺少存储权限！").show();
                    }
                });

                break;
        }

    }

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_user_num)
    TextView tvUserNum;
    @BindView(R.id.tv_Cumulative)
    TextView tvCumulative;
    /**
     * These are rebuilt on each showPop call, so every invite tap creates a new popup, view and
     * animation.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private TranslateAnimation animation;
    private void showPop(){
        // Only the dismiss listener below undoes this dimming, so every way of closing goes
        // through PopupWindow.dismiss.
        Util.lightoff(activity);
        popupView = View.inflate(activity, R.layout.pop_share_wx, null);
        // The popup is full width, content height and focusable. With outside touch enabled, a tap
        // outside it dismisses it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // The animation moves from one parent height below (y 1f) to the resting place (y 0f),
        // with x fixed at 0, over 200 ms with acceleration. The result is a slide up from the
        // bottom.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT,0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Util.lighton(activity);
            }
        });

        LinearLayout layout = popupView.findViewById(R.id.ll_wx_hy);
        LinearLayout layout1 = popupView.findViewById(R.id.ll_wx_pyq);
        View closeView = popupView.findViewById(R.id.view_close);
        final CardView cv_bg = popupView.findViewById(R.id.cv_bg);
        ImageView img_ewm = popupView.findViewById(R.id.img_ewm);
        // The QR image and the link share below use the same registration URL, with userType=2 and
        // the current user's id as uid.
        Util.CreateQRcodeImage(Urls.Domain_H5+"/user-register?userType=2&uid="+MainActivity.User.getUserId(),img_ewm,activity,50,50);
        final CardView cv_wx = popupView.findViewById(R.id.cv_wx);
        cv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the card flips cv_wx: VISIBLE passes GONE, while GONE or INVISIBLE
                // passes VISIBLE.
                Util.showAnimation(activity,cv_wx,cv_wx.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the link with a title made from the user's nickname plus a two-line
                // description, then closes the popup.
                Util.WXShareWeb(activity,Urls.Domain_H5+"/user-register?userType=2&uid="+MainActivity.User.getUserId(),MainActivity.User.getNickname()+"邀请您立即加入...","汽车生活一站式服务平台\n" +
                        "超低利率、海量看车、一键选车、极速提车");
                popupWindow.dismiss();
            }
        });
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the cv_bg card view to Util.WxSharePhoto, then closes the popup.
                Util.WxSharePhoto(cv_bg,activity);
                popupWindow.dismiss();
            }
        });
        // view_close and the rl_bg backdrop only dismiss, which also restores brightness through
        // the listener.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ((RelativeLayout) popupView.findViewById(R.id.rl_bg)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // tvLjyq only supplies the window token. The popup sits at the bottom with no offset, and
        // the slide starts after it is shown.
        popupWindow.showAtLocation(tvLjyq, Gravity.BOTTOM,0,0);
        popupView.startAnimation(animation);
    }
}
