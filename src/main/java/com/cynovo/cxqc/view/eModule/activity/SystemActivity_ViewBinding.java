/*
 * Connects the views of a SystemActivity layout to the activity's fields and sends clicks on eight
 * of them to the activity's onViewClicked. The constructor looks up each view by resource id under
 * a source view and stores it in the target. For each clickable view it also keeps a private
 * reference, so that unbind can later detach that view's listener. unbind must run once, on the UI
 * thread; afterwards the target's view fields are null and the listeners are removed, and a second
 * call throws.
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

public class SystemActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SystemActivity target;

  /**
   * Each of these holds a view that received a click listener, so unbind can remove that listener
   * even after the target's own field has been nulled.
   */
  private View llBackClick;
  private View llAccountClick;
  private View llAddressClick;
  private View llFeedbackClick;
  private View llAgreementClick;
  private View llPrivacyClick;
  private View llClearClick;
  private View tvOutClick;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity window;
   * the content view must already be set, or the required lookups fail.
   */
  @UiThread
  public SystemActivity_ViewBinding(SystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of another type throws, and the quoted
   * description names the field in the message. The layout must therefore contain all seventeen
   * ids.
   */
  @UiThread
  public SystemActivity_ViewBinding(final SystemActivity target, View source) {
    this.target = target;

    // Shared temporary: for clickable views the untyped view is found first, then cast for the
    // field and kept for its listener.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClick = view;
    // All eight listeners forward to the same target.onViewClicked, which tells them apart by the
    // clicked view's id; the debouncing base class suppresses rapid repeated clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_Account, "field 'llAccount' and method 'onViewClicked'");
    target.llAccount = Utils.castView(view, R.id.ll_Account, "field 'llAccount'", LinearLayout.class);
    llAccountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_Address, "field 'llAddress'", LinearLayout.class);
    llAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_Feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onViewClicked'");
    target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    llAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Privacy, "field 'llPrivacy' and method 'onViewClicked'");
    target.llPrivacy = Utils.castView(view, R.id.ll_Privacy, "field 'llPrivacy'", LinearLayout.class);
    llPrivacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Clear, "field 'llClear' and method 'onViewClicked'");
    target.llClear = Utils.castView(view, R.id.ll_Clear, "field 'llClear'", LinearLayout.class);
    llClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // imgLogo and tvClear, like the title bar views, are bound as fields only and get no listener
    // here.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    tvOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
  }

  /**
   * Clears the view fields first, then the listeners; the click-reference fields are dereferenced
   * without checks, which relies on the constructor having set all eight.
   */
  @Override
  @CallSuper
  public void unbind() {
    SystemActivity target = this.target;
    // Because target is nulled before anything else, a repeated call fails at this check instead
    // of dereferencing listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivR = null;
    target.tvR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.llAccount = null;
    target.llAddress = null;
    target.llFeedback = null;
    target.llAgreement = null;
    target.llPrivacy = null;
    target.llClear = null;
    target.imgLogo = null;
    target.tvOut = null;
    target.tvClear = null;

    // Removing each listener drops the view's reference to an anonymous class that holds the
    // activity.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    llAccountClick.setOnClickListener(null);
    llAccountClick = null;
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    llFeedbackClick.setOnClickListener(null);
    llFeedbackClick = null;
    llAgreementClick.setOnClickListener(null);
    llAgreementClick = null;
    llPrivacyClick.setOnClickListener(null);
    llPrivacyClick = null;
    llClearClick.setOnClickListener(null);
    llClearClick = null;
    tvOutClick.setOnClickListener(null);
    tvOutClick = null;
  }
}
