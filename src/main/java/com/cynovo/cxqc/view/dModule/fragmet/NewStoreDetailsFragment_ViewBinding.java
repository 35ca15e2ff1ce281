/*
 * Points NewStoreDetailsFragment's category list field (rvMain) and pager field (vvpMain) at the
 * R.id.rv_main and R.id.vvp_main views in the given root view. unbind clears both fields and drops
 * the target. A second unbind throws IllegalStateException.
 */
package com.cynovo.cxqc.view.dModule.fragmet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;

import lanrivio.widget.VerticalView.VerticalViewPager;

public class NewStoreDetailsFragment_ViewBinding implements Unbinder {
  private NewStoreDetailsFragment target;

  @UiThread
  public NewStoreDetailsFragment_ViewBinding(NewStoreDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or if the view has a different type.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.vvpMain = Utils.findRequiredViewAsType(source, R.id.vvp_main, "field 'vvpMain'", VerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStoreDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.vvpMain = null;
  }
}
