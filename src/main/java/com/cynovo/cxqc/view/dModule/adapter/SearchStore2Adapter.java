/*
 * Lists a shop's services under a search result with a fold: folded shows the first two services,
 * unfolded shows all of them. The full list is kept in data1 and a two-item copy in data2, and the
 * adapter swaps which one the base adapter renders. SearchShopAdapter's footer drives the swap
 * through setUnfold.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.SearchShopServiceListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchStore2Adapter extends BaseQuickAdapter<SearchShopServiceListBean.DataBean.ShopServiceListBean, BaseViewHolder> {
    public SearchStore2Adapter(@Nullable List<SearchShopServiceListBean.DataBean.ShopServiceListBean> data) {
        super(R.layout.item_goods, data);
        // data1 is the caller's own list object rather than a copy, so later changes to that list
        // appear when unfolded.
        data1=data;
        // folded state shows only the first two items
        if (data.size()>2){
            for (int m=0;m<2;m++){
                data2.add(data1.get(m));
            }
            mData=data2;
        }else {
            // Lists of two or fewer are shown whole and data2 stays empty; SearchShopAdapter adds
            // no fold footer for them.
            mData=data1;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopServiceListBean.DataBean.ShopServiceListBean item) {
        helper.setText(R.id.tv_goods_name,item.getShopServiceName());
        helper.setText(R.id.tv_goods_price, item.getMoney());
        helper.setText(R.id.tv_sales_volume,"销量："+item.getSalesVolume());
        helper.setText(R.id.tv_stock,"库存："+item.getInventory());

    }
    /**
     * isUnfold starts false, which matches the folded view the constructor sets up.
     */
    boolean isUnfold;
    List<SearchShopServiceListBean.DataBean.ShopServiceListBean>  data2=new ArrayList<>();
    List<SearchShopServiceListBean.DataBean.ShopServiceListBean>  data1;

    public List<SearchShopServiceListBean.DataBean.ShopServiceListBean> getData1() {
        return data1;
    }

    public List<SearchShopServiceListBean.DataBean.ShopServiceListBean> getData2() {
        return data2;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    /**
     * Only the reference in mData is swapped, with no copying, and notifyDataSetChanged then
     * redraws every row.
     */
    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
        if (isUnfold){
            mData=data1;
        }else {
            mData=data2;
        }
        notifyDataSetChanged();
    }
}
