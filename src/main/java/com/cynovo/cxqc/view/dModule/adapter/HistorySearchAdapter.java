/*
 * Shows each saved history search as a text chip in the hot-search item layout, filling only the
 * tv_city text with the entry's name.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.view.dModule.bean.HistorySearchBean;

import java.util.List;

public class HistorySearchAdapter extends BaseQuickAdapter<HistorySearchBean.HistorySearch, BaseViewHolder> {
    public HistorySearchAdapter(@Nullable List<HistorySearchBean.HistorySearch> data) {
        super(R.layout.item_hot_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistorySearchBean.HistorySearch item) {

        // No other field of the history entry is shown.
        helper.setText(R.id.tv_city, item.getName());
    }
}
