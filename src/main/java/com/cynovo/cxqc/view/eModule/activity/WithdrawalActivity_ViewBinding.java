/*
 * Connects WithdrawalActivity's fields to views in its layout and sends clicks on the back row,
 * the full-balance link, the add-account link and the withdraw button to its onViewClicked. All
 * lookups run once in the constructor and fail at once if an id is missing or the view is of
 * another type. unbind nulls the fields, removes the four listeners, and may be called only once.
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

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private WithdrawalActivity target;

  /**
   * Kept so unbind can remove each listener without using the target's fields, which it nulls
   * first.
   */
  private View llBackClick;
  private View tvBalanceAllClick;
  private View tvAddClick;
  private View btnClickClick;

  /**
   * Searches the whole window's decor view, so the activity's content view must be set before this
   * runs.
   */
  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source; each required lookup throws, naming the quoted field, if the
   * id is absent or the view has another type, so the layout must provide all 15 ids.
   */
  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClick = view;
    // Each listener calls the same onViewClicked, which branches on the view id; the debouncing
    // base class suppresses rapid repeated clicks.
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
    // etNum, tvBalance, llAlipay and tvAlipayName are fields only; the activity reads and writes
    // them directly, with no click handler from here.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_balance_all, "field 'tvBalanceAll' and method 'onViewClicked'");
    target.tvBalanceAll = Utils.castView(view, R.id.tv_balance_all, "field 'tvBalanceAll'", TextView.class);
    tvBalanceAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_click, "field 'btnClick' and method 'onViewClicked'");
    target.btnClick = Utils.castView(view, R.id.btn_click, "field 'btnClick'", TextView.class);
    btnClickClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    target.tvAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name, "field 'tvAlipayName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A repeated call throws here, because the first call set target to null.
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
    target.etNum = null;
    target.tvBalance = null;
    target.tvBalanceAll = null;
    target.tvAdd = null;
    target.btnClick = null;
    target.llAlipay = null;
    target.tvAlipayName = null;

    // Removing the listeners releases the views' references to the anonymous classes that hold the
    // activity.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    tvBalanceAllClick.setOnClickListener(null);
    tvBalanceAllClick = null;
    tvAddClick.setOnClickListener(null);
    tvAddClick = null;
    btnClickClick.setOnClickListener(null);
    btnClickClick = null;
  }
}
