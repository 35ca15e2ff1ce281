/*
 * Shows DateWeek entries as selectable chips and draws the chosen one in the primary colour on an
 * orange frame. SingleElection marks only the tapped index as chosen, and getTime reads back the
 * chosen entry's date.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.view.dModule.bean.DateWeek;

import java.util.List;

public class DateAdapter extends BaseQuickAdapter<DateWeek, BaseViewHolder> {
    public DateAdapter(@Nullable List<DateWeek> data) {
        super(R.layout.item_date, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateWeek item) {
        helper.setText(R.id.tv_deta, item.getDate());
        helper.setTextColor(R.id.tv_deta, mContext.getResources().getColor(item.isChoice() ? R.color.colorPrimary : R.color.color_ff666666));
        helper.setBackgroundRes(R.id.ll_b,item.isChoice()?R.drawable.frame_orange_angle_5:R.drawable.bg_gray_5);
    }
    /**
     * Every other entry's flag is cleared, so at most one item is chosen after the call; an
     * out-of-range position leaves none chosen.
     */
    public void SingleElection(int position) {

        for (int m = 0; m < mData.size(); m++) {
            if (m == position) {
                mData.get(m).setChoice(true);
            } else {
                mData.get(m).setChoice(false);
            }
        }
        notifyDataSetChanged();
    }
    public  String getTime() {
        for (DateWeek item :mData){
            if (item.isChoice()){
                // The first chosen entry wins, and the entry labelled 到店等待 is reported as the
                // fixed string 00:00. instead of its label; if nothing is chosen the method
                // returns an empty string.
                return item.getDate().equals("到店等待")?"00:00.":item.getDate();
            }
        }
        return "";
    }
}
