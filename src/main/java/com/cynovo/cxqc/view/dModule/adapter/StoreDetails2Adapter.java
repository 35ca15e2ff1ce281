/*
 * Lists the goods of one category, each with a selection icon, a price and a market price, folded
 * to the first two goods until unfolded. Like SearchStore2Adapter, it keeps the full list in data1
 * and a two-item copy in data2, and renders whichever one setUnfold picks. Taps on the selection
 * icon are reported as child clicks, and the owner's listener does the select toggling.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;

import lanrivio.tool.Util;

import java.util.ArrayList;
import java.util.List;

public class StoreDetails2Adapter extends BaseQuickAdapter<ShopGoodsListBean.DataBean.TypeLevelList.ListBean, BaseViewHolder> {
    public StoreDetails2Adapter(@Nullable List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> data) {
        super(R.layout.item_rv_goods, data);
        // data1 is the caller's list, and data2 holds the same bean objects, so select flags set
        // on a bean show in both the folded and unfolded views.
        data1 = data;
        // folded state shows only the first two items
        if (data.size() > 2) {
            for (int m = 0; m < 2; m++) {
                data2.add(data1.get(m));
            }
            mData = data2;
        } else {
            mData = data1;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsListBean.DataBean.TypeLevelList.ListBean item) {
        // The icon follows the bean's select flag at bind time, so after changing the flag the
        // adapter must be notified before the icon redraws.
        helper.setImageResource(R.id.img_goods_isxz, item.isSelect() ? R.mipmap.img_gx : R.mipmap.img_wgx2);
        // Registering the icon as a child view sends its taps to the adapter's
        // OnItemChildClickListener instead of the row click.
        helper.addOnClickListener(R.id.img_goods_isxz);
        helper.setText(R.id.tv_goods_name, item.getServiceName());
        helper.setText(R.id.tv_goods_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_goods_price2, "￥" + item.getMarketPrice());
        Util.setTextFlags(helper.getView(R.id.tv_goods_price2));

    }
    boolean isUnfold;
    List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> data2 = new ArrayList<>();
    List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> data1;

    public List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> getData1() {
        return data1;
    }

    public List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> getData2() {
        return data2;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    /**
     * Only the list reference is swapped, so each bean's selection survives a fold or an unfold.
     */
    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
        if (isUnfold) {
            mData = data1;
        } else {
            mData = data2;
        }
        notifyDataSetChanged();
    }
}
