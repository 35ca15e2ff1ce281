/*
 * Connects ShareActivity's fields and click handler to its layout. Each required view is found by
 * id and stored in the activity, and the back button and img_ewm picture get listeners that
 * forward to onViewClicked. The two clickable views are kept so unbind can detach them before it
 * sets every field it filled back to null. Lookups throw if an id is missing or has the wrong
 * type, so this must be built after the layout is in place.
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

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ShareActivity target;

  private View llBackView;
  private View imgEwmView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Searches from the window's decor view, which contains the whole layout set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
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
    // llBg is looked up as a RelativeLayout, so a view of another type under that id fails here
    // rather than later in copyByCanvas.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_ewm, "field 'imgEwm' and method 'onViewClicked'");
    target.imgEwm = Utils.castView(view, R.id.img_ewm, "field 'imgEwm'", ImageView.class);
    imgEwmView = view;
    // Debounced, so a quick repeat tap on the picture is dropped instead of starting a second
    // capture and save.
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
    ShareActivity target = this.target;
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
    target.llBg = null;
    target.imgEwm = null;

    // The listeners are removed so these views stop holding a reference back to the activity
    // through the callbacks.
    llBackView.setOnClickListener(null);
    llBackView = null;
    imgEwmView.setOnClickListener(null);
    imgEwmView = null;
  }
}
