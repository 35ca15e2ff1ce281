/*
 * Connects OrderConfirmActivity's view fields to the views of its layout and routes taps on eight
 * of them into the activity's single onViewClicked handler, which tells them apart by the view it
 * receives. The constructor fills every field in one pass. If an id is missing from the layout, or
 * its view is of the wrong class, binding stops with an exception that names the field. Each
 * clickable view is also kept in a private field here, so that unbind can detach its listener
 * later. unbind clears the activity's fields and listeners, and it may run only once per binding.
 */
package com.cynovo.cxqc.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * Binds the order confirmation screen and sends its eight clickable views to onViewClicked.
 */
public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private OrderConfirmActivity target;

  /**
   * These are private copies of the clickable views. unbind nulls the matching fields on the
   * activity first, and it still needs these copies to remove the listeners.
   */
  private View llBackView;
  private View tvNavigationView;
  private View tvLxsjView;
  private View tvCouponView;
  private View tvIntegralView;
  private View tvRebateView;
  private View tvConfirmView;
  private View tvVipRebateView;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Looks the views up in the window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each id listed below must exist under it, or the
   * constructor throws.
   */
  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    // The target is stored before any lookup. If a lookup throws, the fields and listeners after
    // it stay unset.
    this.target = target;

    // This variable is reused for each clickable view. It holds the untyped lookup so that one
    // object can be cast into the activity's field, saved in a private field and given a listener.
    View view;
    // findRequiredViewAsType looks up and casts in one call. When the id is absent or the class
    // does not match, it throws IllegalStateException, and the message quotes the description
    // string.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports the handler
    // that needs this view as well as the field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this same method, and the activity branches on p0's id.
        target.onViewClicked(p0);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    target.tvUsercar = Utils.findRequiredViewAsType(source, R.id.tv_usercar, "field 'tvUsercar'", TextView.class);
    target.tvUserCarNum = Utils.findRequiredViewAsType(source, R.id.tv_user_car_num, "field 'tvUserCarNum'", TextView.class);
    // rvDay, rvTime and rvData are bound as RecyclerView. A layout that declares another class for
    // these ids fails here instead of later.
    target.rvDay = Utils.findRequiredViewAsType(source, R.id.rv_day, "field 'rvDay'", RecyclerView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onViewClicked'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    tvNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lxsj, "field 'tvLxsj' and method 'onViewClicked'");
    target.tvLxsj = Utils.castView(view, R.id.tv_lxsj, "field 'tvLxsj'", TextView.class);
    tvLxsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    tvCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onViewClicked'");
    target.tvIntegral = Utils.castView(view, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    tvIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rebate, "field 'tvRebate' and method 'onViewClicked'");
    target.tvRebate = Utils.castView(view, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    tvRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the eight listeners. The order of the bindings only decides which
    // missing id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_vip_rebate, "field 'tvVipRebate' and method 'onViewClicked'");
    target.tvVipRebate = Utils.castView(view, R.id.tv_vip_rebate, "field 'tvVipRebate'", TextView.class);
    tvVipRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call unbind once, on the UI thread. After it returns, every bound field on the activity reads
   * null, so activity code that runs afterwards must check for null.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second call finds target already null and throws, instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first. From this point the binding counts as released, even though the
    // fields below are still being nulled.
    this.target = null;

    // The fields are nulled so that the activity no longer holds the view tree through them.
    target.imgBack = null;
    target.tvTitle = null;
    target.ivR = null;
    target.tvR = null;
    target.tvL = null;
    target.llBack = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.tvUsername = null;
    target.tvUserphone = null;
    target.tvUsercar = null;
    target.tvUserCarNum = null;
    target.rvDay = null;
    target.rvTime = null;
    target.tvStoreName = null;
    target.tvAddress = null;
    target.tvNavigation = null;
    target.tvLxsj = null;
    target.tvDistance = null;
    target.rvData = null;
    target.tvPrice = null;
    target.tvYh = null;
    target.tvCoupon = null;
    target.tvIntegral = null;
    target.tvRebate = null;
    target.tvAllPrice = null;
    target.tvConfirm = null;
    target.tvVipRebate = null;

    // Removing the listeners drops their hold on the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvNavigationView.setOnClickListener(null);
    tvNavigationView = null;
    tvLxsjView.setOnClickListener(null);
    tvLxsjView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
    tvIntegralView.setOnClickListener(null);
    tvIntegralView = null;
    tvRebateView.setOnClickListener(null);
    tvRebateView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvVipRebateView.setOnClickListener(null);
    tvVipRebateView = null;
  }
}
