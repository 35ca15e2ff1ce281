/*
 * Lists the goods of one service category (the "type" argument) for one shop (the "shopid"
 * argument) and keeps their cart counts in step with the cart. init registers with EventBus and
 * asks Mod4Dao for the shop's goods. The reply arrives in initBindingView, which fills
 * NewStoreDetailsAdapter with the category's groups. Tapping a group flips its select2 flag and
 * redraws that row. Cart messages posted by ShoppingCartAdapter arrive in Event, which passes them
 * to delete with a mode that decides whether the count is copied or reset.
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
import com.cynovo.cxqc.view.dModule.adapter.NewStoreDetailsAdapter;

import lanrivio.base.fragment.BaseFragment;
import lanrivio.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewStoreDetails2Fragment extends BaseFragment {


    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    NewStoreDetailsAdapter detailsAdapter;
    String type;
    String shopID;
    Mod4Dao mod4Dao;

    @Override
    public void init() {
        // Paired with the unregister call in onDestroy. Because the subscriber is sticky, the
        // latest cart message already posted is also delivered when this call registers the
        // fragment.
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        shopID = getArguments().getString("shopid");
        mod4Dao = new Mod4Dao(activity, this);
        // initBindingView handles the ShopGoodsListBean reply under 店铺商品.
        mod4Dao.ShopGoodsList(type, shopID);
        rvMain.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no data; setNewData fills it once the goods reply comes back.
        detailsAdapter = new NewStoreDetailsAdapter(null);
        rvMain.setAdapter(detailsAdapter);

        detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only a group that contains goods can be toggled; an empty group shows a
                        // toast and stays unchanged.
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
                // Any other response code leaves the adapter unchanged, so the empty view stays
                // visible.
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

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMsgBean msgCode) {
        // The increase and decrease messages both use mode 1, which copies the new count. Only
        // 购物车商品删除 uses mode 0, which resets the item.
        switch (msgCode.getmEnumStatus()) {
            case 购物车商品删除:
                delete((ShopGoodsListBean.DataBean.TypeLevelList.ListBean) msgCode.getObject(), 0);
                break;
            case 购物车商品数量加:
                delete((ShopGoodsListBean.DataBean.TypeLevelList.ListBean) msgCode.getObject(), 1);
                break;
            case 购物车商品数量减:
                delete((ShopGoodsListBean.DataBean.TypeLevelList.ListBean) msgCode.getObject(), 1);
                break;
        }
    }

    /**
     * Applies a cart change only when the item's first-level category equals this page's type, so
     * each category page ignores goods that belong to other pages. Every item in every group with
     * the same id is updated. Mode 1 copies selectCount from the message's item. Any other mode
     * clears both the group's and the item's selected flags and sets the count to 0. After a
     * category match, the whole list is redrawn even if no id matched.
     */
    void delete(ShopGoodsListBean.DataBean.TypeLevelList.ListBean listBean, int mode) {
        if (listBean.getLevelOne().equals(type)) {
            for (ShopGoodsListBean.DataBean.TypeLevelList typeLevelList : detailsAdapter.getData()) {
                for (ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean : typeLevelList.getList()) {

                    if (bean.getId().equals(listBean.getId())) {
                        if (mode == 1) {
                            bean.setSelectCount(listBean.getSelectCount());

                        } else {
                            typeLevelList.setSelect(false);
                            bean.setSelect(false);
                            bean.setSelectCount(0);
                        }
                    }
                }
            }
            detailsAdapter.notifyDataSetChanged();
        }

    }

}
