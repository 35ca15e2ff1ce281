/*
 * Lists category names and gives the selected entry a white background and every other entry a
 * gray one. setSelection marks exactly the given position and redraws the list.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.SelectByLevelBean;

import java.util.List;

public class StoreTypeAdapter extends BaseQuickAdapter<SelectByLevelBean.DataBean.ListBean, BaseViewHolder> {

    public StoreTypeAdapter(@Nullable List<SelectByLevelBean.DataBean.ListBean> data) {
        super(R.layout.item_new_store_details, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, SelectByLevelBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_type_name, item.getTypeName());
        helper.setBackgroundColor(R.id.ll_bg, mContext.getResources().getColor(item.isSelection() ? R.color.white : R.color.color_f8f8f8));
    }

    /**
     * Every other entry is cleared, so a position outside the list leaves none selected.
     */
    public void setSelection(int position) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelection(i == position);
        }


        notifyDataSetChanged();
    }
}
