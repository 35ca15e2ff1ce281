/*
 * Binds one goods row of a shop category: image, name, price, market price with a currency sign,
 * and an AddWidget counter. The adapter holds no cart state of its own. Each plus or minus tap on
 * the widget updates the bean's selected flag and posts an EventBusMsgBean, and the subscriber
 * that keeps the cart reacts to it. NewStoreDetailsAdapter builds one instance for each category
 * row.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;

import lanrivio.tool.Util;
import lanrivio.widget.AddWidget;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewStoreDetails2Adapter extends BaseQuickAdapter<ShopGoodsListBean.DataBean.TypeLevelList.ListBean, BaseViewHolder> {
    public NewStoreDetails2Adapter(@Nullable List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> data) {
        super(R.layout.item_rv_goods2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  ShopGoodsListBean.DataBean.TypeLevelList.ListBean item) {




        Util.Picasso(item.getServiceImg(), helper.getView(R.id.img_photo));
        AddWidget addWidget=helper.getView(R.id.addwidget);
        addWidget.setData(new AddWidget.OnAddClick() {
            @Override
            public void onAddClick(View v,  ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean) {

                // An add always leaves the item selected, whatever its count.
                bean.setSelect(true);
                // A count of 1 means the goods just entered the cart, so 商品添加 is posted; any
                // higher count posts 商品数量加. Example: the first tap reads count 1 and posts 商品添加,
                // and the second reads 2 and posts 商品数量加.
                EventBus.getDefault().post(new EventBusMsgBean((bean.getSelectCount()==1?EventBusMsgBean.EnumStatus.商品添加:EventBusMsgBean.EnumStatus.商品数量加),bean));

            }

            @Override
            public void onSubClick( ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean) {
                // The item stays selected while its count is above 0 and posts 商品数量减; at 0 it
                // is unselected and posts 商品删除.
                bean.setSelect(bean.getSelectCount()>0);
                EventBus.getDefault().post(new EventBusMsgBean((bean.isSelect()?EventBusMsgBean.EnumStatus.商品数量减:EventBusMsgBean.EnumStatus.商品删除),bean));

            }

        },item);

        helper.setText(R.id.tv_goods_name, item.getServiceName());
        helper.setText(R.id.tv_price, item.getPrice()+"");
        // The market price gets a currency sign and text flags from Util.setTextFlags; the sale
        // price above is shown as a bare number.
        helper.setText(R.id.tv_old_price, "￥"+item.getMarketPrice());
        Util.setTextFlags(helper.getView(R.id.tv_old_price));
        helper.setText(R.id.tv_xl, "销量："+ 999);
        helper.setText(R.id.tv_kc, "库存："+ 999);






    }
}
