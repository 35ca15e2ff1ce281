/*
 * Shows area entries as item_report rows and supports jumping by letter. getSectionForPosition
 * gives the char code of an entry's upper-cased first letter, and getPositionForSection scans for
 * the first row starting with that code. Row clicks go to one listener set through
 * setOnItemClickListener, and updateList swaps the whole list and redraws it.
 */
package com.cynovo.cxqc.view.aModule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.GetAreaCodeBean;

import lanrivio.base.activity.BaseActivity;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    private LayoutInflater mInflater;

    private List<GetAreaCodeBean.DataBean.ListBean> mData;    //数据

    private Context mContext;    //上下文

    private BaseActivity activity;

    public SortAdapter(Context context, List<GetAreaCodeBean.DataBean.ListBean> data, BaseActivity activity) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to its
        // parent.
        View view = mInflater.inflate(R.layout.item_report, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The title view is looked up once here and kept in the holder, so binding does not search
        // the view tree again.
        viewHolder.tvName = view.findViewById(R.id.tv_title);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A click handler is attached only if a listener was set before this row was bound. A
        // listener set later reaches a row only when that row is bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound.
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
        // Every row shows the area name, while the letter helpers below read the letters field.
        holder.tvName.setText(mData.get(position).getAreaName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 接口回调
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void updateList(List<GetAreaCodeBean.DataBean.ListBean> data) {
        // The new list replaces the old reference. notifyDataSetChanged then rebinds every row,
        // since no per-item diff is worked out.
        mData = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public GetAreaCodeBean.DataBean.ListBean getItem(int position) {

        return mData.get(position);
    }

    //获取分类的首字母的Char ascii值
    public int getSectionForPosition(int position) {
        // Returns the char code of the upper-cased first letter, as getPositionForSection compares
        // it. For example, "b" gives 66. An empty letters string throws.
        return mData.get(position).getLetters().toUpperCase().charAt(0);
    }

    //获取首字母第一次出现在列表中的位置
    public int getPositionForSection(int section) {
        // Scans from the top, so the first match wins. For example, section 66 returns the first
        // entry whose letters begin with b or B.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == (section)) {
                return i;
            }
        }

        // -1 is returned when no row's first letter equals section, which includes an empty list.
        return -1;
    }

}
