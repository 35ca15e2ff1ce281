/*
 * Binds each cart goods item to an item_shopping_car row showing its service name, an optional
 * delete icon and an AddWidget counter. Each counter tap updates the item's selected flag and then
 * posts an EventBus message that carries the same item object. Fragments such as
 * NewStoreDetails2Fragment subscribe to these messages and copy the new count into their own
 * lists. The message kind depends on the item's count after the tap.
 */
package com.cynovo.cxqc.view.dModule.bean;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;

import lanrivio.widget.AddWidget;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShopGoodsListBean.DataBean.TypeLevelList.ListBean, BaseViewHolder> {
    public ShoppingCartAdapter(@Nullable List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> data) {
        super(R.layout.item_shopping_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopGoodsListBean.DataBean.TypeLevelList.ListBean item) {
        helper.setText(R.id.tv_goods_name,item.getServiceName());
        // 删除 is shown, and its tap handed on, only where the page listens for it (StoreDetailsActivity).
        helper.setGone(R.id.img_delete, getOnItemChildClickListener() != null).addOnClickListener(R.id.img_delete);
        ((AddWidget)helper.getView(R.id.addwidget)).setData(new AddWidget.OnAddClick() {
            @Override
            public void onAddClick(View view, ShopGoodsListBean.DataBean.TypeLevelList.ListBean data) {
                // Any increase marks the item selected, whatever its count was before.
                data.setSelect(true);
                EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.购物车商品数量加,data));
            }

            @Override
            public void onSubClick(ShopGoodsListBean.DataBean.TypeLevelList.ListBean data) {
                // After a decrease, a count of 0 clears the selection and posts 购物车商品删除. Any other
                // count keeps the item selected and posts 购物车商品数量减. For example, going from 2 to 1
                // is a decrease message, and going from 1 to 0 is a delete message.
                data.setSelect(data.getSelectCount()==0);
                EventBus.getDefault().post(new EventBusMsgBean(data.getSelectCount()==0? EventBusMsgBean.EnumStatus.购物车商品删除:EventBusMsgBean.EnumStatus.购物车商品数量减,data));
            }
        },item);
    }
}
