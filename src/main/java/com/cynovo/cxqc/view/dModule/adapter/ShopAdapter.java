/*
 * Shows shop rows from SelectByIdBean data in the same item_service layout as the search results,
 * binding the first shop image, the name and the address, and turning off events on the star bar.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.SelectByIdBean;

import lanrivio.widget.StarBar;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<SelectByIdBean.DataBean, BaseViewHolder> {
    public ShopAdapter(@Nullable List<SelectByIdBean.DataBean> data) {
        super(R.layout.item_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectByIdBean.DataBean item) {
        StarBar startBar=  helper.getView(R.id.sb_attitude);
        startBar.setIfevent(false);

        // Only the first image path is loaded, and ic_launcher replaces it if loading fails.
        Picasso.get().load(!item.getShopImage()[0].equals("")?item.getShopImage()[0]:"1").error(R.mipmap.ic_launcher).into(((ImageView) helper.getView(R.id.img_photo)));
        helper.setText(R.id.tv_title, item.getShopName());
        // Commas in the address become spaces; for example, a,b,c shows as a b c.
        helper.setText(R.id.tv_address,item.getAddress().replace(","," "));


    }

    /**
     * Holds the six item views once ButterKnife.bind fills them through
     * ShopAdapter$ViewHolder_ViewBinding. The fields must stay non-private because that class
     * assigns them directly.
     */
    static class ViewHolder{
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.sb_attitude)
        StarBar sbAttitude;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
