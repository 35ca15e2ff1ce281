/*
 * Lists popular cities as item_popular_city rows, writing only each area entry's name into
 * tv_city.
 */
package com.cynovo.cxqc.view.aModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.GetAreaCodeBean;

import java.util.List;

/**
 * 热门城市-列表适配器
 */
public class PopularAdapter extends BaseQuickAdapter<GetAreaCodeBean.DataBean.ListBean, BaseViewHolder> {

    public PopularAdapter(@Nullable List<GetAreaCodeBean.DataBean.ListBean> data) {
        // The base adapter inflates this layout for each row and calls convert with the entry at
        // that position.
        super(R.layout.item_popular_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAreaCodeBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_city, item.getName());
    }
}
