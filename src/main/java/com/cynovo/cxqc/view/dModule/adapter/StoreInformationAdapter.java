/*
 * Binds each EvaluateBean review to a row showing the name, car, savings and text. The review's
 * photos appear in a three-column grid built with StoreInformation2Adapter. Photo entries are
 * strings parsed into integer resource ids. ButterKnife fills the view fields of the nested
 * ViewHolder through StoreInformationAdapter$ViewHolder_ViewBinding.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.view.dModule.bean.EvaluateBean;

import java.util.ArrayList;
import java.util.List;

public class StoreInformationAdapter extends BaseQuickAdapter<EvaluateBean, BaseViewHolder> {
    public StoreInformationAdapter(@Nullable List<EvaluateBean> data) {
        super(R.layout.item_store_information, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean item) {
        SimpleDraweeView sdvHead = helper.getView(R.id.img_sdv_head);
        helper.setText(R.id.tv_username, item.getName());
        helper.setText(R.id.tv_time, "2019-03-28");
        helper.setText(R.id.tv_cost, "车型：" + item.getCar());
        helper.setText(R.id.tv_price, "花费:￥666 ");
        helper.setText(R.id.tv_save, "(省￥" + item.getP() + ")");
        helper.setText(R.id.tv_content, item.getContent());

        RecyclerView rvList = helper.getView(R.id.rv_store_information);
        // A fresh three-column grid and adapter are set on every bind, so a recycled row shows
        // only this review's photos.
        rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < item.getImges().length; i++) {
            // Integer.valueOf throws NumberFormatException for any entry that is not a decimal
            // integer.
            list.add(Integer.valueOf(item.getImges()[i]));
        }

        rvList.setAdapter(new StoreInformation2Adapter(list));

    }

    static class ViewHolder {
        @BindView(R.id.img_sdv_head)
        SimpleDraweeView imgSdvHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_save)
        TextView tvSave;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rv_store_information)
        RecyclerView rvStoreInformation;

        /**
         * ButterKnife.bind fills the annotated fields from view, and it fails here if the layout
         * lacks any of the ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
