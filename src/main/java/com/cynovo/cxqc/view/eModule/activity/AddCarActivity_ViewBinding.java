/*
 * Wires AddCarActivity's annotated fields to views found under a root view and sends clicks from
 * eight views to its onViewClicked. The constructor looks up each view, casts it to the field type
 * and stores it. For clickable views it also keeps the view and installs a debouncing listener.
 * unbind reverses this by nulling the fields and removing the listeners, and it can run only once.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.cynovo.cxqc.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind clears it and uses that as its guard.
   */
  private AddCarActivity target;

  /**
   * Kept so unbind can remove the listeners. img_cjh and img_fdj have no activity field, so these
   * are their only references.
   */
  private View llBackView;
  private View llXnyView;
  private View llBrandView;
  private View llTimeView;
  private View tvSubmissionView;
  private View tvCarRegionView;
  private View imgCjhView;
  private View imgFdjView;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if the id is absent from the layout or the view has
    // a different type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    View view;
    // Clickable views are found once, cast for the field, remembered for unbind and then given a
    // listener. The description string names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a repeat click arriving before the first one's pass completes,
    // so a quick double tap on submit opens one confirmation dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.rbNew = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_xny, "field 'llXny' and method 'onViewClicked'");
    target.llXny = Utils.castView(view, R.id.ll_xny, "field 'llXny'", LinearLayout.class);
    llXnyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
    target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    llBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFrameNumber = Utils.findRequiredViewAsType(source, R.id.et_Frame_number, "field 'etFrameNumber'", EditText.class);
    target.etEngineNum = Utils.findRequiredViewAsType(source, R.id.et_engine_num, "field 'etEngineNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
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
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.sbDefault = Utils.findRequiredViewAsType(source, R.id.sb_Default, "field 'sbDefault'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_car_region, "field 'tvCarRegion' and method 'onViewClicked'");
    target.tvCarRegion = Utils.castView(view, R.id.tv_car_region, "field 'tvCarRegion'", TextView.class);
    tvCarRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click target with no field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.img_cjh, "method 'onViewClicked'");
    imgCjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fdj, "method 'onViewClicked'");
    imgFdjView = view;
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
    AddCarActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object
    // outlives them.
    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivR = null;
    target.tvR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.etCarNum = null;
    target.rbNew = null;
    target.llXny = null;
    target.llBrand = null;
    target.etFrameNumber = null;
    target.etEngineNum = null;
    target.llTime = null;
    target.tvSubmission = null;
    target.tvBrand = null;
    target.tvTime = null;
    target.sbDefault = null;
    target.tvCarRegion = null;

    // Removing the listeners drops each view's reference back to the activity through its
    // callback.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llXnyView.setOnClickListener(null);
    llXnyView = null;
    llBrandView.setOnClickListener(null);
    llBrandView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    tvSubmissionView.setOnClickListener(null);
    tvSubmissionView = null;
    tvCarRegionView.setOnClickListener(null);
    tvCarRegionView = null;
    imgCjhView.setOnClickListener(null);
    imgCjhView = null;
    imgFdjView.setOnClickListener(null);
    imgFdjView = null;
  }
}
