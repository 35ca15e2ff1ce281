/*
 * Attaches ModuleAFragment's views and click handling to a laid-out view tree, and detaches them
 * again in unbind. The constructor looks up each id the fragment binds and stores the view in the
 * matching field. For the five clickable ids it also installs a listener that forwards to
 * onViewClicked, and it keeps those views so the listeners can be removed later. unbind nulls the
 * fields and listeners and may run only once for each binding.
 */
package com.cynovo.cxqc.view.aModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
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
import com.youth.banner.Banner;

import lanrivio.widget.VerticalTextview;

public class ModuleAFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null target marks the binding as already released.
   */
  private ModuleAFragment target;

  /**
   * These views are kept only so unbind can clear the click listeners set in the constructor.
   */
  private View llLeftClickView;
  private View imgBClickView;
  private View rlRightClickView;
  private View cvSearchClickView;
  private View tvMoreClickView;

  @UiThread
  public ModuleAFragment_ViewBinding(final ModuleAFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from source or
    // the view is of another type.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Each clickable view is looked up once, cast for its field, and then given a listener, so the
    // same View reference serves both purposes.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    // Debounced so that rapid repeated taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMsg = Utils.findRequiredViewAsType(source, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_b, "field 'imgB' and method 'onViewClicked'");
    target.imgB = Utils.castView(view, R.id.img_b, "field 'imgB'", ImageView.class);
    imgBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tvMsgNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
    target.mainBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mainBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.cv_search, "field 'cvSearch' and method 'onViewClicked'");
    target.cvSearch = Utils.castView(view, R.id.cv_search, "field 'cvSearch'", CardView.class);
    cvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vtInformation = Utils.findRequiredViewAsType(source, R.id.vt_information, "field 'vtInformation'", VerticalTextview.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // Required like the rest, so the layout must contain img_xl, because the app-bar listener sets
    // its image.
    target.imgXl = Utils.findRequiredViewAsType(source, R.id.img_xl, "field 'imgXl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleAFragment target = this.target;
    // A second call throws here instead of reaching the click views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds views from the released tree.
    target.tvCity = null;
    target.llLeft = null;
    target.imgMsg = null;
    target.imgB = null;
    target.tvMsgNumber = null;
    target.rlRight = null;
    target.rlayTitleBg = null;
    target.mainBanner = null;
    target.cvSearch = null;
    target.vtInformation = null;
    target.rvMain = null;
    target.rvBrand = null;
    target.tvMore = null;
    target.appbar = null;
    target.coordinator = null;
    target.imgXl = null;

    // Removing each listener drops the view's reference to the listener, which captured target.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    imgBClickView.setOnClickListener(null);
    imgBClickView = null;
    rlRightClickView.setOnClickListener(null);
    rlRightClickView = null;
    cvSearchClickView.setOnClickListener(null);
    cvSearchClickView = null;
    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
  }
}
