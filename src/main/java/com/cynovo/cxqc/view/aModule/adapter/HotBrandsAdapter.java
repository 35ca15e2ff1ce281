/*
 * Shows each hot-brand entry in an item_hot_brands row: the image goes into img_brand through
 * Util.Picasso and the name goes into tv_name.
 */
package com.cynovo.cxqc.view.aModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.SelectHotCarListBean;

import lanrivio.tool.Util;

import java.util.List;

/**
 * 主页热门品牌列表
 */
public class HotBrandsAdapter extends BaseQuickAdapter<SelectHotCarListBean.DataBean.ListBean, BaseViewHolder> {

    public HotBrandsAdapter(@Nullable List<SelectHotCarListBean.DataBean.ListBean> data) {
        super(R.layout.item_hot_brands, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectHotCarListBean.DataBean.ListBean item) {
        // The helper is given the view itself, so no ImageView cast is written here, unlike the
        // direct Picasso call in Goodsadapter.
        Util.Picasso(item.getImage(), helper.getView(R.id.img_brand));
        helper.setText(R.id.tv_name, item.getName());
    }
}
