/*
 * Lists a shop's second-level categories, each row showing the category name and image above a
 * nested vertical list of its goods. Every bind builds a new NewStoreDetails2Adapter over the
 * category's list, and the goods rows come from that inner adapter. Tapping a goods row opens
 * CommodityDetailsActivity with the goods bean and the category name. SingleElection is a helper
 * that toggles one goods item and clears all the others.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;
import com.cynovo.cxqc.view.dModule.activity.CommodityDetailsActivity;

import java.io.Serializable;
import java.util.List;

public class NewStoreDetailsAdapter extends BaseQuickAdapter<ShopGoodsListBean.DataBean.TypeLevelList, BaseViewHolder> {
    public NewStoreDetailsAdapter(@Nullable List<ShopGoodsListBean.DataBean.TypeLevelList> data) {
        super(R.layout.item_new_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsListBean.DataBean.TypeLevelList item) {

        helper.setText(R.id.tv_goods_name, item.getLevelTwoName());
        // The image loads only for a non-null, non-empty URL. Otherwise a recycled view is cleared
        // of the image it showed before.
        if (item.getTypeImg()!=null&&!item.getTypeImg().equals(""))
            Picasso.get().load(item.getTypeImg()).into(((ImageView) helper.getView(R.id.img_photo)));
        else {
            Picasso.get().cancelRequest((ImageView) helper.getView(R.id.img_photo));
            ((ImageView) helper.getView(R.id.img_photo)).setImageDrawable(null);
        }
        RecyclerView recycler = helper.getView(R.id.rv_goods);
        // The layout manager and inner adapter are replaced on each bind, so a recycled row never
        // keeps the goods of the category it showed before.
        recycler.setLayoutManager(new LinearLayoutManager(mContext));

        NewStoreDetails2Adapter adapter2 = new NewStoreDetails2Adapter(item.getList());
        recycler.setAdapter(adapter2);

        adapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }


        });
        // The position belongs to the inner adapter, so it indexes item.getList(), the same list
        // that adapter was built on.
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods bean is passed as a Serializable extra under goods, and the category
                // name under servicename.
                mContext.startActivity(new Intent(mContext, CommodityDetailsActivity.class).putExtra("goods", (Serializable) item.getList().get(position)).putExtra("servicename", item.getLevelTwoName()));

            }
        });
    }

    /**
     * Toggles the item at position, forces every other item to unselected, and returns the toggled
     * item's new state. Example: with item 1 selected, position 1 returns false and leaves none
     * selected, while position 2 returns true. An out-of-range position clears all items and
     * returns true.
     */
    boolean SingleElection(List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> data, int position) {
        boolean isChoice = true;
        for (int m = 0; m < data.size(); m++) {
            if (m == position) {
                data.get(m).setSelect(!data.get(m).isSelect());
                isChoice = data.get(m).isSelect();
            } else {
                data.get(m).setSelect(false);
            }
        }
        return isChoice;
    }

}
