/*
 * Shows one level of the area list as a simple row of names using BaseQuickAdapter.
 */
package com.cynovo.cxqc.view.eModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.view.eModule.bean.AreaListBean;

import java.util.List;

/**
 * 省市区选择, one level at a time. Each row shows the area name.
 */
public class Address2Adapter extends BaseQuickAdapter<AreaListBean.DataBean.ListBean, BaseViewHolder> {
    public Address2Adapter(@Nullable List<AreaListBean.DataBean.ListBean> data) {
        // Each row inflates item_e_area. The list passed in is handed to the base adapter as the
        // data source.
        super(R.layout.item_e_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaListBean.DataBean.ListBean item) {
        // Called for each row as it is bound. It writes only the area's name into tv_name.
        helper.setText(R.id.tv_name, item.getName());
    }
}
