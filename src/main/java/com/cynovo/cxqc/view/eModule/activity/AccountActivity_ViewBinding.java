/*
 * Connects AccountActivity's annotated fields and click handler to its layout. The constructor
 * finds each view by id under a root view, casts it into the matching target field, and gives the
 * nine clickable views a listener that forwards to target.onViewClicked. It keeps its own
 * reference to each clickable view so that unbind can detach those listeners after nulling the
 * target's fields. unbind may run once; a second call throws.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.cynovo.cxqc.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AccountActivity target;

  /**
   * Clickable views are held here, apart from the target's fields, because unbind clears those
   * fields before it detaches the listeners.
   */
  private View llBackClick;
  private View llRightClick;
  private View imgSdvHeadClick;
  private View llNicknameClick;
  private View llPhoneClick;
  private View llWXClick;
  private View llPasswordClick;
  private View llPayPasswordClick;
  private View llCancellationClick;

  /**
   * Uses the window's decor view as root, so each id is searched across the whole activity window.
   * The content view must already be set, or the lookups fail.
   */
  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the field, stored for unbind
    // and then given its listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field from this
    // description when the id is missing or the view has another type. A layout change therefore
    // fails here at bind time rather than as a later null.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClick = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted on the first click
    // has run, so a quick double tap calls onViewClicked once. The clicked view is passed on so
    // that the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    // Repeats the ll_back steps: required lookup, cast into the field, reference kept for unbind,
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // The head image is both a field and a click target. The cast must succeed as SimpleDraweeView
    // because the activity loads pictures into this view.
    view = Utils.findRequiredView(source, R.id.img_sdv_head, "field 'imgSdvHead' and method 'onViewClicked'");
    target.imgSdvHead = Utils.castView(view, R.id.img_sdv_head, "field 'imgSdvHead'", SimpleDraweeView.class);
    imgSdvHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHeadPicture = Utils.findRequiredViewAsType(source, R.id.ll_head_picture, "field 'llHeadPicture'", LinearLayout.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    llNicknameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_WX, "field 'llWX' and method 'onViewClicked'");
    target.llWX = Utils.castView(view, R.id.ll_WX, "field 'llWX'", LinearLayout.class);
    llWXClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup order does not matter, because each search starts again from source.
    view = Utils.findRequiredView(source, R.id.ll_password, "field 'llPassword' and method 'onViewClicked'");
    target.llPassword = Utils.castView(view, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    llPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_password, "field 'llPayPassword' and method 'onViewClicked'");
    target.llPayPassword = Utils.castView(view, R.id.ll_pay_password, "field 'llPayPassword'", LinearLayout.class);
    llPayPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view. As with the others, its click reaches onViewClicked, where the id
    // decides what happens.
    view = Utils.findRequiredView(source, R.id.ll_Cancellation, "field 'llCancellation' and method 'onViewClicked'");
    target.llCancellation = Utils.castView(view, R.id.ll_Cancellation, "field 'llCancellation'", LinearLayout.class);
    llCancellationClick = view;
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
    AccountActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the next unbind call trips the check above.
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // lives on.
    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivR = null;
    target.tvR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.tvId = null;
    target.imgSdvHead = null;
    target.llHeadPicture = null;
    target.etNickname = null;
    target.llNickname = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvWx = null;
    target.llWX = null;
    target.llPassword = null;
    target.llPayPassword = null;
    target.llCancellation = null;

    // Removing each listener drops the anonymous object that captured target in the constructor.
    // The stored view reference is then released as well.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    llRightClick.setOnClickListener(null);
    llRightClick = null;
    imgSdvHeadClick.setOnClickListener(null);
    imgSdvHeadClick = null;
    llNicknameClick.setOnClickListener(null);
    llNicknameClick = null;
    llPhoneClick.setOnClickListener(null);
    llPhoneClick = null;
    llWXClick.setOnClickListener(null);
    llWXClick = null;
    llPasswordClick.setOnClickListener(null);
    llPasswordClick = null;
    llPayPasswordClick.setOnClickListener(null);
    llPayPasswordClick = null;
    llCancellationClick.setOnClickListener(null);
    llCancellationClick = null;
  }
}
