/*
 * A list adapter that writes three fields of each points record into the item_e_integral row: the
 * reason, the time and the change.
 */
package com.cynovo.cxqc.view.eModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.SelectIntegralDetailBean;

import java.util.List;

/**
 * 积分流水. Each row shows why the points changed, when, and by how much.
 */
public class IntegralAdapter extends BaseQuickAdapter<SelectIntegralDetailBean.DataBean.ListBean, BaseViewHolder> {
    public IntegralAdapter(@Nullable List<SelectIntegralDetailBean.DataBean.ListBean> data) {
        super(R.layout.item_e_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectIntegralDetailBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_content, item.getReason());
        helper.setText(R.id.tv_time, item.getTime());
        // The delta is shown exactly as the bean returns it, so any sign or unit has to be present
        // in that value already.
        helper.setText(R.id.tv_num, item.getDelta());
    }
}
