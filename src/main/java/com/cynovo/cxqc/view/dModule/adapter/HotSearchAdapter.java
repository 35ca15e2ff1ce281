/*
 * Shows each hot word from QueryHotWordBean as a text chip in the same item layout as the history
 * list, so both lists look alike; only the hot word text is bound.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.QueryHotWordBean;

import java.util.List;

public class HotSearchAdapter extends BaseQuickAdapter<QueryHotWordBean.DataBean, BaseViewHolder> {
    public HotSearchAdapter(@Nullable List<QueryHotWordBean.DataBean> data) {
        super(R.layout.item_hot_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryHotWordBean.DataBean item) {

        helper.setText(R.id.tv_city, item.getHotWord());
    }
}
