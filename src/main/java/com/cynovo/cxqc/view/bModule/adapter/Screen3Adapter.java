/*
 * Lists ScreenBean options by name as a single-choice drop-down on item_default_drop_down.
 * BaseQuickAdapter calls convert for each row. setCheckItem stores the chosen position and redraws
 * all rows. The row at that position shows colorPrimary text on check_bg, and the others show
 * drop_down_unselected text on white.
 */
package com.cynovo.cxqc.view.bModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.view.bModule.bean.ScreenBean;

import java.util.List;

public class Screen3Adapter extends BaseQuickAdapter<ScreenBean, BaseViewHolder> {
    /**
     * -1 leaves every row unhighlighted.
     */
    private int checkItemPosition = -1;
    public Screen3Adapter(@Nullable List<ScreenBean> data) {
        super(R.layout.item_default_drop_down, data);
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public int getCheckItemPosition() {
        return checkItemPosition;
    }

    /**
     * Both colours are set on every bind, so a recycled row that was highlighted is reset to white
     * and drop_down_unselected.
     */
    @Override
    protected void convert(BaseViewHolder helper, ScreenBean item) {
        helper.setText(R.id.text, item.getName());
        helper.setTextColor(R.id.text, mContext.getResources().getColor((checkItemPosition == helper.getLayoutPosition() ? R.color.colorPrimary : R.color.drop_down_unselected)));
        helper.setBackgroundColor(R.id.text, mContext.getResources().getColor((checkItemPosition == helper.getLayoutPosition() ? R.color.check_bg : R.color.white)));
    }
}
