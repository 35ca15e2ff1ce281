/*
 * Connects StoreDetailsActivity's fields to the shop header, the tab pager, the selected-car bar
 * and the bottom cart bar, and routes taps on five views to onViewClicked(View). The constructor
 * looks up every id as required, so a missing id or a view of another class stops binding with an
 * exception that names the field. For each clickable view, the same object is cast into the
 * activity's field, saved in a private field and given a debouncing listener. unbind nulls all the
 * activity's fields, detaches the five listeners and throws if it is called a second time.
 */
package com.cynovo.cxqc.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;

import lanrivio.widget.StarBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds StoreDetailsActivity's shop header, tabs, car bar and cart bar, and sends five clicks to
 * onViewClicked(View). The id-less @OnClick on onViewClicked() binds nothing.
 */
public class StoreDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it, and a cleared value makes any later unbind call throw.
   */
  private StoreDetailsActivity target;

  /**
   * These are private copies of the five clickable views. unbind still needs them after the
   * activity's matching fields have been nulled.
   */
  private View llCarListView;
  private View tvPayView;
  private View llBackView;
  private View llCarView;
  private View llShopView;

  @UiThread
  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
    // Looks the views up in the window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id listed below. The layout's ids are matched exactly, so ll_Shop
   * must keep its capital S in the layout.
   */
  @UiThread
  public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: it receives the untyped lookup, which is
    // then cast, stored and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is missing or the class does not match.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // sbAttitude is bound as the library's StarBar class, and magicindicator and vpMain as the tab
    // indicator and the pager. Each must have exactly that class in the layout.
    target.sbAttitude = Utils.findRequiredViewAsType(source, R.id.sb_attitude, "field 'sbAttitude'", StarBar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.magicindicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'magicindicator'", MagicIndicator.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    // The description names both the field and the method, so a failed lookup reports which
    // handler needed the view.
    view = Utils.findRequiredView(source, R.id.ll_car_list, "field 'llCarList' and method 'onViewClicked'");
    target.llCarList = Utils.castView(view, R.id.ll_car_list, "field 'llCarList'", LinearLayout.class);
    llCarListView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler, which tells them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    // tv_pay sits among the price views of the bottom bar and, like them, is a required lookup.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.llCarMsg = Utils.findRequiredViewAsType(source, R.id.ll_car_msg, "field 'llCarMsg'", LinearLayout.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    // The back button is bound in the middle of the header fields. The order of bindings here only
    // affects which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    // ll_car is the fourth clickable view and uses the same listener pattern as the others.
    view = Utils.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onViewClicked'");
    target.llCar = Utils.castView(view, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    llCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    // viewShop is bound as a plain View, so any view class with this id passes the cast.
    target.viewShop = Utils.findRequiredViewAsType(source, R.id.view_shop, "field 'viewShop'", View.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The id ll_Shop has a capital S. Renaming it in the layout without changing it here makes
    // this lookup fail.
    view = Utils.findRequiredView(source, R.id.ll_Shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_Shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSetCar is the last field bound and gets no listener.
    target.llSetCar = Utils.findRequiredViewAsType(source, R.id.ll_set_car, "field 'llSetCar'", LinearLayout.class);
  }

  /**
   * Run unbind once, on the UI thread. After it returns, every bound field on the activity reads
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreDetailsActivity target = this.target;
    // A second call finds target already cleared and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so that the activity no longer holds the
    // view tree through them.
    target.imgBack = null;
    target.tvTitle = null;
    target.imgPhoto = null;
    target.tvTitleName = null;
    target.tvDistance = null;
    target.sbAttitude = null;
    target.tvAddress = null;
    target.tvCall = null;
    target.magicindicator = null;
    target.vpMain = null;
    target.llCarList = null;
    target.tvCarNumber = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvDefault = null;
    target.tvPay = null;
    target.imgLogo = null;
    target.tvCarName = null;
    target.tvType = null;
    target.tvCarNum = null;
    target.tvEnergy = null;
    target.llCarMsg = null;
    target.tvR = null;
    target.ivR = null;
    target.tvL = null;
    target.llBack = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.llCar = null;
    target.coordinator = null;
    target.llBottom = null;
    target.rlCar = null;
    target.viewShop = null;
    target.appbar = null;
    target.llShop = null;
    target.llSetCar = null;

    // Removing the listeners drops their hold on the activity.
    llCarListView.setOnClickListener(null);
    llCarListView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
  }
}
