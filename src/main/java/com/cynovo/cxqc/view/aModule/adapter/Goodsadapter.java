/*
 * Binds each car entry of the home theme list to an item_main row. The picture is loaded with
 * Picasso, the name is set as text, and the down payment and monthly payment are passed through
 * Util formatters and wrapped in their labels.
 */
package com.cynovo.cxqc.view.aModule.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.HomeThemeListBean;

import lanrivio.tool.Util;

import java.util.List;

/**
 * 主页商品列表
 */
public class Goodsadapter extends BaseQuickAdapter<HomeThemeListBean.DataBean.ListBean.CarListBean, BaseViewHolder> {


    public Goodsadapter(@Nullable List<HomeThemeListBean.DataBean.ListBean.CarListBean> data) {
        // The base adapter inflates item_main for every row and calls convert once for each item
        // it binds.
        super(R.layout.item_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeThemeListBean.DataBean.ListBean.CarListBean item) {
        Picasso.get().load(item.getImage()).into((ImageView) helper.getView(R.id.img_photo));
        helper.setText(R.id.tv_name, item.getName());
        // Html.fromHtml turns the big tag into a larger-text span, so the down-payment figure
        // stands out between its two labels.
        helper.setText(R.id.tv_price, Html.fromHtml("首付<big>" + Util.ConvertedDigit(item.getDownPay()) + "</big>万"));
        helper.setText(R.id.tv_monthly_pay, "月供" + Util.ConvertedDigit2(item.getMonPay()) + "元");
    }
}
