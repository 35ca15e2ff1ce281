/*
 * Connects ModuleCFragment's annotated fields and its click handler to views in the inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id and stores
 * it on the target. For the two buttons it also keeps its own reference and installs a debouncing
 * listener that forwards to onViewClicked. unbind nulls the fields, removes both listeners and
 * drops the target, so the fragment stops holding views.
 */
package com.cynovo.cxqc.view.cModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;
import com.youth.banner.Banner;

public class ModuleCFragment_ViewBinding implements Unbinder {
  private ModuleCFragment target;

  private View tvCxhView;
  private View tvYxjView;

  @UiThread
  public ModuleCFragment_ViewBinding(final ModuleCFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The description names both the field and the method, so a missing view reports everything
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.tv_cxh, "field 'tvCxh' and method 'onViewClicked'");
    target.tvCxh = Utils.castView(view, R.id.tv_cxh, "field 'tvCxh'", TextView.class);
    // This reference is kept so unbind can remove the listener after the target's field has been
    // nulled.
    tvCxhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yxj, "field 'tvYxj' and method 'onViewClicked'");
    target.tvYxj = Utils.castView(view, R.id.tv_yxj, "field 'tvYxj'", TextView.class);
    tvYxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleCFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvCxh = null;
    target.tvYxj = null;
    target.rvMain = null;

    tvCxhView.setOnClickListener(null);
    tvCxhView = null;
    tvYxjView.setOnClickListener(null);
    tvYxjView = null;
  }
}
