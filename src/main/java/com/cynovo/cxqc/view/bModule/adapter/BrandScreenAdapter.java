/*
 * Shows car brands as rows with a logo, a name and a check mark, highlights one chosen row, and
 * maps between rows and the first letter of each brand's letters field. setCheckItem stores the
 * chosen position and redraws all rows. onBindViewHolder then colours the name and shows the mark
 * only for that row. Clicks go to the listener given to setOnItemClickListener, and updateList
 * swaps in a whole new list.
 */
package com.cynovo.cxqc.view.bModule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.GetCarBrandAndModelBean;

import lanrivio.base.activity.BaseActivity;

import java.util.List;

public class BrandScreenAdapter extends RecyclerView.Adapter<BrandScreenAdapter.ViewHolder> {

    /**
     * -1 means no row is checked, because no layout position can equal it.
     */
    private int checkItemPosition = -1;
    private LayoutInflater mInflater;
    private List<GetCarBrandAndModelBean.DataBean.BrandListBean> mData;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private BaseActivity activity;

    public BrandScreenAdapter(Context context, List<GetCarBrandAndModelBean.DataBean.BrandListBean> mData, BaseActivity activity) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.mContext = context;
        this.activity = activity;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public int getCheckItemPosition() {
        return checkItemPosition;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView imgLogo;
        ImageView imgXz;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public BrandScreenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_default_drop_down2, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvName = view.findViewById(R.id.text);
        viewHolder.imgLogo = view.findViewById(R.id.img_logo);
        viewHolder.imgXz = view.findViewById(R.id.img_gx);
        return viewHolder;
    }

    /**
     * The click listener is attached only if one was set before this row was bound, and the click
     * reports the position this row was bound with.
     */
    @Override
    public void onBindViewHolder(final BrandScreenAdapter.ViewHolder holder, final int position) {
        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

        String image = mData.get(position).getImage();
        // A logo is only loaded for a non-null, non-empty image URL; otherwise a recycled row is
        // cleared of the logo it showed.
        if (null != image && !"".equals(image)) {
            // resize makes Picasso scale the logo to 1080 by 1080 pixels before setting it into
            // the view.
            Picasso.get()
                    .load(image)
                    .resize(1080, 1080)
                    .into(holder.imgLogo);
        } else {
            Picasso.get().cancelRequest(holder.imgLogo);
            holder.imgLogo.setImageDrawable(null);
        }

        //设置第一个没有图标
        holder.imgLogo.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        // The name is read from mData on every bind, so after updateList the rows show the new
        // list's names.
        holder.tvName.setText(mData.get(position).getName());

        // Compares against getLayoutPosition. With checkItemPosition 3, only the row at position 3
        // gets colorPrimary text and a visible check image. Every other row gets
        // drop_down_unselected text and an INVISIBLE image, which still keeps its space.
        holder.tvName.setTextColor(mContext.getResources().getColor(checkItemPosition == holder.getLayoutPosition() ? R.color.colorPrimary : R.color.drop_down_unselected));
        holder.imgXz.setVisibility(checkItemPosition == holder.getLayoutPosition() ? View.VISIBLE : View.INVISIBLE);
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Stores the given list itself rather than a copy and leaves checkItemPosition unchanged, so
     * the checked index may now fall on a different brand.
     */
    public void updateList(List<GetCarBrandAndModelBean.DataBean.BrandListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public Object getItem(int pos) {
        return mData.get(pos);
    }


    /**
     * Returns the char code of the first character of letters as stored, without upper-casing,
     * e.g. "b" gives 98; an empty letters string throws StringIndexOutOfBoundsException.
     */
    public int getSectionForPosition(int position) {
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * Scans rows in order and returns the first one whose letters, upper-cased, start with the
     * given code. For example, section 66 ('B') matches letters "bx". Returns -1 if no row matches
     * or the list is empty.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters().toUpperCase();
            int firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
