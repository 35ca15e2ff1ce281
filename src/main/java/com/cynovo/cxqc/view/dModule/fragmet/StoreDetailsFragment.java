/*
 * Lists one category's goods for a shop through StoreDetailsAdapter. init registers with EventBus
 * and requests the goods for the "type" category and the "shopid" shop through Mod4Dao.
 * initBindingView then loads the 店铺商品 reply into the adapter. Tapping a group that has goods flips
 * its select2 flag. Event reacts to two messages: 商品删除 deselects the matching goods, and 切换店铺
 * replaces the shop id and requests the goods again.
 */
package com.cynovo.cxqc.view.dModule.fragmet;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod4Dao;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;
import com.cynovo.cxqc.view.dModule.adapter.StoreDetailsAdapter;

import lanrivio.base.fragment.BaseFragment;
import lanrivio.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreDetailsFragment extends BaseFragment {


    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    StoreDetailsAdapter detailsAdapter;
    String type;
    String shopID;
    Mod4Dao mod4Dao;

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        shopID = getArguments().getString("shopid");
        mod4Dao = new Mod4Dao(activity, this);
        // The reply is handled in initBindingView under 店铺商品.
        mod4Dao.ShopGoodsList(type, shopID);
        rvMain.setLayoutManager(new LinearLayoutManager(activity));
        detailsAdapter = new StoreDetailsAdapter(null);
        rvMain.setAdapter(detailsAdapter);

        detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only a group that contains goods can be toggled; an empty group shows a
                        // toast instead.
                        if (detailsAdapter.getData().get(position).getList().size()>0){
                            detailsAdapter.getData().get(position).setSelect2(!detailsAdapter.getData().get(position).isSelect2());
                            detailsAdapter.notifyItemChanged(position);

                        }else {
                            Toasty.normal(activity,"暂无推荐商品").show();
                        }

            }
        });
        detailsAdapter.setEmptyView(R.layout.rv_empty, rvMain);
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        switch (bindingViewBean.getmEnumStatus()) {
            case 店铺商品:
                ShopGoodsListBean shopGoodsListBean = (ShopGoodsListBean) bindingViewBean.getBean();
                // The list is replaced only when the reply code equals "0000000"; any other reply
                // keeps whatever is shown.
                if (shopGoodsListBean.getCode().equals("0000000")) {
                    detailsAdapter.setNewData(shopGoodsListBean.getData().getList());
                }
                break;
        }
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_store_details;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so the latest matching message posted before registration is delivered as soon as
     * init registers. It runs on the main thread, so updating the adapter here is allowed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMsgBean msgCode) {
        switch (msgCode.getmEnumStatus()) {
            case 商品删除:
                ShopGoodsListBean.DataBean.TypeLevelList.ListBean listBean = (ShopGoodsListBean.DataBean.TypeLevelList.ListBean) msgCode.getObject();
                // Only goods of this fragment's own category are touched. The group's and item's
                // selected flags are cleared, but selectCount is left as it is.
                if (listBean.getLevelOne().equals(type)) {
                    for (ShopGoodsListBean.DataBean.TypeLevelList typeLevelList : detailsAdapter.getData()) {
                        for (ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean : typeLevelList.getList()) {
                            if (bean.getId().equals(listBean.getId())) {
                                typeLevelList.setSelect(false);
                                bean.setSelect(false);

                            }
                        }
                    }
                    detailsAdapter.notifyDataSetChanged();
                }
                break;
            case 切换店铺:
                // The message object must be the new shop id as a String. The category type stays
                // the same, and the list changes only when the new reply reaches initBindingView.
                shopID = (String) msgCode.getObject();
                mod4Dao.ShopGoodsList(type, shopID);
                break;

        }
    }
}
