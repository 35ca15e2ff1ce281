/*
 * Binds area entries from AreaListBean into drop-down rows and highlights at most one row: the row
 * whose layout position equals checkItemPosition. Callers move the highlight through setCheckItem,
 * which redraws every row, so the old highlight is cleared at the same time.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.view.eModule.bean.AreaListBean;

import java.util.List;

public class AreaListAdapter extends BaseQuickAdapter<AreaListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until setCheckItem is called.
     */
    private int checkItemPosition = -1;

    public AreaListAdapter(@Nullable List<AreaListBean.DataBean.ListBean> data) {
        super(R.layout.item_default_drop_down, data);
    }

    public void setCheckItem(int checkItemPosition) {
        this.checkItemPosition = checkItemPosition;
        notifyDataSetChanged();
    }


    public int getCheckItemPosition() {
        return checkItemPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaListBean.DataBean.ListBean item) {
        helper.setText(R.id.text, item.getName());
        // The comparison uses the holder's layout position, so setCheckItem must be given that
        // same kind of index.
        helper.setTextColor(R.id.text, mContext.getResources().getColor(checkItemPosition == helper.getLayoutPosition() ? R.color.colorPrimary : R.color.drop_down_unselected));
        helper.setBackgroundColor(R.id.text, mContext.getResources().getColor(checkItemPosition == helper.getLayoutPosition() ? R.color.check_bg : R.color.white));
    }
}
