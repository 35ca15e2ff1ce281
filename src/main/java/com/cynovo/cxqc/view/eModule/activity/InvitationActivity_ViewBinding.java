/*
 * Binds the views of InvitationActivity's layout into the activity's fields and wires four
 * clickable views to one handler, onViewClicked(View), which receives the clicked view so it can
 * tell them apart. The one-argument constructor binds against the window's decor view, and the
 * other accepts any root. Views used only for clicks are kept here as well, so unbind can detach
 * their listeners. unbind may run only once.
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

public class InvitationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private InvitationActivity target;

  /**
   * Click-bound views are held apart from the target's fields so unbind can still reach them,
   * including img_hdgz, which has no field on the activity.
   */
  private View llBackView;

  private View tvRecordView;

  private View tvLjyqView;

  private View imgHdgzView;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view has another
    // type, so a layout change fails at bind time.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    // One lookup serves both the field and the click listener, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
    target.tvCumulative = Utils.findRequiredViewAsType(source, R.id.tv_Cumulative, "field 'tvCumulative'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_Record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ljyq, "field 'tvLjyq' and method 'onViewClicked'");
    target.tvLjyq = Utils.castView(view, R.id.tv_ljyq, "field 'tvLjyq'", TextView.class);
    tvLjyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound here; the view is reachable only through imgHdgzView.
    view = Utils.findRequiredView(source, R.id.img_hdgz, "method 'onViewClicked'");
    imgHdgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.ivR = null;
    target.tvR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.tvUserNum = null;
    target.tvCumulative = null;
    target.tvRecord = null;
    target.tvTime = null;
    target.tvLjyq = null;

    // Removing each listener drops its reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvLjyqView.setOnClickListener(null);
    tvLjyqView = null;
    imgHdgzView.setOnClickListener(null);
    imgHdgzView = null;
  }
}
