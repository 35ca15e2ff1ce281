/*
 * Shows a row of date and weekday cells. The chosen cell uses the primary text colour and a framed
 * background, and the rest are gray. SingleElection moves the choice, and getTime reads it back as
 * a hyphen-joined date string.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.view.dModule.bean.DateWeek;

import java.util.List;

public class WeekAdapter extends BaseQuickAdapter<DateWeek, BaseViewHolder> {
    public WeekAdapter(@Nullable List<DateWeek> data) {
        super(R.layout.item_week, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateWeek item) {

        helper.setText(R.id.tv_deta, item.getDate());
        helper.setText(R.id.tv_week, item.getWeek());

        helper.setTextColor(R.id.tv_week, mContext.getResources().getColor(item.isChoice() ? R.color.colorPrimary : R.color.color_ff666666));
        helper.setTextColor(R.id.tv_deta, mContext.getResources().getColor(item.isChoice() ? R.color.colorPrimary : R.color.color_ff666666));
        helper.setBackgroundRes(R.id.ll_b, !item.isChoice() ? R.drawable.bg_gray_5 : R.drawable.frame_orange_angle_5);
    }

    /**
     * Marks only position as chosen, then redraws; an out-of-range index leaves none chosen.
     */
    public void SingleElection(int position) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == position) {
                mData.get(i).setChoice(true);
            } else {
                mData.get(i).setChoice(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the chosen entry's year, month and day with hyphens, exactly as the getters return
     * them. If several entries are chosen, the last one wins; if none is, it returns an empty
     * string.
     */
    public String getTime() {
        String time = "";
        for (DateWeek d : mData) {
            if (d.isChoice()) {
                time = d.getYear() + "-" + d.getMonth() + "-" + d.getDay();
            }
        }
        return time;
    }
}
