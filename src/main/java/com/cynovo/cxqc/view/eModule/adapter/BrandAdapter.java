/*
 * A RecyclerView adapter that binds one brand, series or model per row from mData, with an
 * optional click listener and a letter lookup for a side index bar. onCreateViewHolder inflates
 * item_e_brand and caches the name and logo views; onBindViewHolder fills them for a position and,
 * if a listener is set, wires the row click. getPositionForSection scans the same list, so the
 * list must already be grouped by initial letter for the side bar to land on the right block.
 */
package com.cynovo.cxqc.view.eModule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.selectAllBrandBean;

import lanrivio.base.activity.BaseActivity;

import java.util.List;

/**
 * 品牌/车系/车型 list. Rows show the logo when there is one and the name, and initial letters
 * map to row positions for the side bar.
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Kept as passed in, not copied; getItemCount and every lookup read this list directly.
     */
    private List<selectAllBrandBean.DataBean.ListBean> mData;
    /**
     * Read at bind time, so it must be set before rows are bound or shown rows get no click
     * handler.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private BaseActivity activity;

    public BrandAdapter(Context context, List<selectAllBrandBean.DataBean.ListBean> mData, BaseActivity activity) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.mContext = context;
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView imgLogo;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_e_brand, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The views are looked up once here and reused on each rebind of this holder.
        viewHolder.tvName = view.findViewById(R.id.tv_name);
        viewHolder.imgLogo = view.findViewById(R.id.img_logo);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listener reports the position this row was bound at, together with its root view.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

        // Brands have logos; series and models usually do not, and then the logo is hidden.
        String image = mData.get(position).getImage();
        // A null or empty image hides the logo, so a recycled row never keeps the previous row's
        // logo visible.
        if (null != image && !"".equals(image)) {
            holder.imgLogo.setVisibility(View.VISIBLE);
            Picasso.get().load(image).into(holder.imgLogo);
        } else {
            holder.imgLogo.setVisibility(View.GONE);
        }
        holder.tvName.setText(mData.get(position).getName());
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Position of the first row whose letters start with section, or -1 if none does.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            // Each row's letters must be non-null and non-empty, since charAt(0) is read without a
            // check.
            String sortStr = mData.get(i).getLetters().toUpperCase();
            int firstChar = sortStr.charAt(0);
            // section is compared as a character code; for example, a side bar passing 'B' (66)
            // matches a row whose letters are "bm", because "BM".charAt(0) is 66, and the loop
            // returns that row's index.
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
