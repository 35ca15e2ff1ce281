/*
 * Shows each goods line of an order confirmation with its name, market price and sale price, both
 * as bare numbers without a currency sign; the market price view gets its text flags from
 * Util.setTextFlags.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;

import lanrivio.tool.Util;

import java.util.List;

public class OrderConfirmAdapter extends BaseQuickAdapter<ShopGoodsListBean.DataBean.TypeLevelList.ListBean, BaseViewHolder> {
    public OrderConfirmAdapter(@Nullable List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> data) {
        super(R.layout.item_order_confirm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsListBean.DataBean.TypeLevelList.ListBean item) {
        helper.setText(R.id.tv_goods_name, item.getServiceName());
        // Concatenating with an empty string turns the price into text for setText, whatever
        // numeric type the getter returns.
        helper.setText(R.id.tv_price2, item.getMarketPrice() + "");
        helper.setText(R.id.tv_price, item.getPrice() + "");
        Util.setTextFlags(helper.getView(R.id.tv_price2));
    }
}
