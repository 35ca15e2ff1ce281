/*
 * Wires WithdrawalEndActivity to its layout through Butter Knife. It binds the title bar and the
 * result texts, and sends debounced clicks on both the back and the right title-bar area to
 * onViewClicked. unbind clears the fields and listeners and may run only once.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;

/**
 * Binds the withdrawal result screen and sends the back and right title-bar clicks to
 * onViewClicked.
 */
public class WithdrawalEndActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Its null value marks the bindings as cleared.
   */
  private WithdrawalEndActivity target;

  private View llBackView;
  /**
   * Unlike the other screens here, the right title-bar area is clickable on this one, so it is
   * kept for listener removal.
   */
  private View llRightView;

  @UiThread
  public WithdrawalEndActivity_ViewBinding(WithdrawalEndActivity target) {
    // Looks the views up in the window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalEndActivity_ViewBinding(final WithdrawalEndActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    // The message names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    // llRight is looked up as a plain View first, then cast, so one lookup serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call onViewClicked, which has to separate back from right by id.
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    // The image and text views from here on are display-only and get no listeners.
    target.imgR = Utils.findRequiredViewAsType(source, R.id.img_r, "field 'imgR'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvMsg2 = Utils.findRequiredViewAsType(source, R.id.tv_msg2, "field 'tvMsg2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    // Every bound field is nulled, including the display-only result views.
    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivR = null;
    target.tvR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.imgR = null;
    target.tvMsg = null;
    target.tvMsg2 = null;
    target.tvName = null;
    target.tvNum = null;

    // Removing the listeners drops their hold on the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    // Only the two views that got listeners need detaching here.
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
