// Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner.holder.Holder): one page's views.
package com.bigkoo.convenientbanner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * initView runs from this constructor, before the subclass constructor sets its own fields.
 * Holders are reused: updateUI is called with each page's data as it is shown.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
