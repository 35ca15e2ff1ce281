/*
 * Connects StoreInformationActivity's twelve view fields to the layout and routes taps on ll_back
 * and tv_call to onViewClicked, which branches on the view's id. Every lookup is required, so a
 * layout missing one of these ids, or using another view class for one of them, fails while the
 * binding is constructed. unbind nulls the activity's fields, removes both listeners and throws if
 * it is called again.
 */
package com.cynovo.cxqc.view.dModule.activity;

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
 * Binds the shop information views. ll_back and tv_call go to onViewClicked.
 */
public class StoreInformationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Setting it to null in unbind marks the binding as released.
   */
  private StoreInformationActivity target;

  /**
   * Kept so that unbind can still reach the two clickable views after it has nulled tvCall and
   * llBack on the activity.
   */
  private View llBackView;
  private View tvCallView;

  /**
   * The views are looked up in the window's decor view, so the content view must be set before
   * this constructor runs.
   */
  @UiThread
  public StoreInformationActivity_ViewBinding(StoreInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each listed id must exist under source. Only ll_back and tv_call get listeners.
   */
  @UiThread
  public StoreInformationActivity_ViewBinding(final StoreInformationActivity target, View source) {
    this.target = target;

    // This variable is reused for both clickable views: it holds the untyped lookup so that the
    // same object can be cast, stored and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is missing or the class does not match.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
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
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The description names onViewClicked, so a failed lookup reports that the call button's
    // handler needs this view.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler. tv_call then dials the phone of the shop that init
        // stored.
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Run unbind once, on the UI thread. After it returns, the activity's bound fields read null.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreInformationActivity target = this.target;
    // A repeat call finds target already cleared and throws instead of cleaning up twice.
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
    target.tvStoreName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvCall = null;

    // Removing the listeners stops them from reaching the activity through target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }
}
