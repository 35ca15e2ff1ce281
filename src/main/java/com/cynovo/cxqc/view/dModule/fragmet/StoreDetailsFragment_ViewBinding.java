/*
 * Butter Knife view binding for StoreDetailsFragment: the constructor finds the required
 * RecyclerView rv_main in the given root view and stores it in the fragment's rvMain. unbind
 * clears that field again.
 */
package com.cynovo.cxqc.view.dModule.fragmet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;

public class StoreDetailsFragment_ViewBinding implements Unbinder {
    private StoreDetailsFragment target;

    @UiThread
    public StoreDetailsFragment_ViewBinding(StoreDetailsFragment target, View source) {
        this.target = target;

        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDetailsFragment target = this.target;
        // Clearing target just below makes a second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMain = null;
    }
}
