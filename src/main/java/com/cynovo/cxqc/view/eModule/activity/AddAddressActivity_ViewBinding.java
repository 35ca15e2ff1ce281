/*
 * Wires AddAddressActivity to its layout through Butter Knife. The constructor finds each required
 * view, casts it into the activity's fields and attaches debounced click listeners to the back,
 * city and submit views. unbind reverses all of that exactly once.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;

/**
 * Binds AddAddressActivity's title bar and address form, and sends the back, city and submit
 * clicks to onViewClicked.
 */
public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until the first unbind.
   */
  private AddAddressActivity target;

  /**
   * These three views are kept only so that unbind can detach their listeners. They are the
   * clickable ones.
   */
  private View llBackView;
  private View tvCityView;
  private View tvSubmissionView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Looks the views up in the window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    // The description names both the field and the method, so a missing-view error points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, which has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A TextView that acts as a button, opening the city choice through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submission, "field 'tvSubmission' and method 'onViewClicked'");
    target.tvSubmission = Utils.castView(view, R.id.tv_submission, "field 'tvSubmission'", TextView.class);
    tvSubmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etNum is bound after the clickable views. Each lookup is independent, so this order has no
    // effect.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other work makes any repeat call hit the check above.
    this.target = null;

    // Nulling the fields leaves the activity holding no views after teardown.
    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivR = null;
    target.tvR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.etName = null;
    target.etAddress = null;
    target.etPhone = null;
    target.tvCity = null;
    target.tvSubmission = null;
    target.etNum = null;

    // Removing the listeners drops their hold on the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSubmissionView.setOnClickListener(null);
    tvSubmissionView = null;
  }
}
