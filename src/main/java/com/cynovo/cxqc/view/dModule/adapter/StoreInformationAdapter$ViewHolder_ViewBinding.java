/*
 * Binds the seven view fields of StoreInformationAdapter.ViewHolder to views found by id in a
 * source view, and clears them again on unbind. The constructor must run before those fields are
 * read. unbind may be called only once per binding object.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cynovo.cxqc.R;

public class StoreInformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreInformationAdapter.ViewHolder target;

  @UiThread
  public StoreInformationAdapter$ViewHolder_ViewBinding(StoreInformationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must contain all seven ids with matching view classes.
    target.imgSdvHead = Utils.findRequiredViewAsType(source, R.id.img_sdv_head, "field 'imgSdvHead'", SimpleDraweeView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvStoreInformation = Utils.findRequiredViewAsType(source, R.id.rv_store_information, "field 'rvStoreInformation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreInformationAdapter.ViewHolder target = this.target;
    // A second unbind hits this check, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.imgSdvHead = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.tvCost = null;
    target.tvSave = null;
    target.tvContent = null;
    target.rvStoreInformation = null;
  }
}
