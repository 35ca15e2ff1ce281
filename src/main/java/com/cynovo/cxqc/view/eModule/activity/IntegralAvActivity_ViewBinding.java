/*
 * ButterKnife view binding for IntegralAvActivity. The constructor finds each bound view by id
 * under a root view, stores it in the activity's field, and sends clicks on ll_back and tv_balance
 * to onViewClicked through debouncing listeners. unbind nulls every field and detaches both
 * listeners, and a second call throws. srlMain is among the cleared fields, which is why the
 * activity's response handler checks it before use.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;

public class IntegralAvActivity_ViewBinding implements Unbinder {
  private IntegralAvActivity target;

  private View llBackView;

  private View tvBalanceView;

  @UiThread
  public IntegralAvActivity_ViewBinding(IntegralAvActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralAvActivity_ViewBinding(final IntegralAvActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    // findRequiredView throws if ll_back is missing; castView then checks that it is a
    // LinearLayout before the field is set.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept beside the field so the listener can still be removed after unbind has cleared
    // target.llBack.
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
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance' and method 'onViewClicked'");
    target.tvBalance = Utils.castView(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    tvBalanceView = view;
    // Clicks on tv_balance reach onViewClicked too; repeat clicks that arrive before the debouncer
    // re-enables are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvIntegral and srlMain have no click handler, so only their fields are set.
    target.rvIntegral = Utils.findRequiredViewAsType(source, R.id.rv_integral, "field 'rvIntegral'", RecyclerView.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw the exception above.
    this.target = null;

    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivR = null;
    target.tvR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.tvBalance = null;
    target.rvIntegral = null;
    target.srlMain = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvBalanceView.setOnClickListener(null);
    tvBalanceView = null;
  }
}
