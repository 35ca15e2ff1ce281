/*
 * Points NewStoreDetails2Fragment's rvMain field at the R.id.rv_main RecyclerView in the given
 * root view. unbind clears that field and drops the target. A second unbind throws
 * IllegalStateException.
 */
package com.cynovo.cxqc.view.dModule.fragmet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;

public class NewStoreDetails2Fragment_ViewBinding implements Unbinder {
  private NewStoreDetails2Fragment target;

  @UiThread
  public NewStoreDetails2Fragment_ViewBinding(NewStoreDetails2Fragment target, View source) {
    this.target = target;

    // Throws if the layout has no rv_main view or if that view is not a RecyclerView.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStoreDetails2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
  }
}
