/*
 * Fills each item_screengoods row with one car listing: its image, its title, up to two labels, a
 * guide price and down payment in 万, and a monthly payment in 元. BaseQuickAdapter calls convert
 * for each row. The adapter keeps no state of its own, so every value shown comes straight from
 * that row's item.
 */
package com.cynovo.cxqc.view.bModule.adapter;

import android.support.annotation.Nullable;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.GetCarListBean;

import lanrivio.tool.Util;

import java.util.List;

/**
 * 筛选车辆信息
 */
public class ScreenGoodsadapter extends BaseQuickAdapter<GetCarListBean.DataBean.ListBean, BaseViewHolder> {
    public ScreenGoodsadapter(@Nullable List<GetCarListBean.DataBean.ListBean> data) {
        super(R.layout.item_screengoods, data);
    }

    /**
     * Both prices go through Util.ConvertedDigit, while the monthly payment is shown as returned.
     * Only the down-payment number is wrapped in <big>, so Html.fromHtml enlarges just that
     * figure.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetCarListBean.DataBean.ListBean item) {
        // Util.Picasso turns an empty URL into one that fails to load, which Picasso accepts.
        Util.Picasso(item.getImage(), helper.getView(R.id.img_photo));

        //车辆品牌
        helper.setText(R.id.tv_name, item.getTitle());

        //数据
        helper.setGone(R.id.tv_labelOne, item.getLabelOne() != null && !"".equals(item.getLabelOne()));
        // setGone with true shows the label and with false removes it from layout; each label
        // shows only when it is non-null and non-empty, and the two are decided separately.
        helper.setGone(R.id.tv_labelTwo, item.getLabelTwo() != null && !"".equals(item.getLabelTwo()));
        // The text is set even when the label is hidden, so a recycled row never keeps the
        // previous listing's label.
        helper.setText(R.id.tv_labelOne, item.getLabelOne());
        helper.setText(R.id.tv_labelTwo, item.getLabelTwo());
        //指导价
        helper.setText(R.id.tv_platformPrice, "指导价" + Util.ConvertedDigit(item.getFactoryPrice()) + "万");
        //首付价格
        helper.setText(R.id.tv_price, Html.fromHtml("首付<big>" + Util.ConvertedDigit(item.getDownPay()) + "</big>万"));
        //月租
        helper.setText(R.id.tv_monthly_pay, "月供" + item.getMonPrice() + "元");
    }
}
