/*
 * Shows a shop's service categories in a vertical list and pairs it with a vertical pager that
 * holds one NewStoreDetails2Fragment per category. init sets up the list and requests the
 * categories from Mod4Dao. initBindingView receives them under 店铺服务分类, and initIndicator builds
 * the list and pages from the same data. Tapping a category moves the pager, and swiping the pager
 * moves the list highlight. This only works because list position i and page i always refer to the
 * same category.
 */
package com.cynovo.cxqc.view.dModule.fragmet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.Mod4Dao;
import com.cynovo.cxqc.operation.resultBean.SelectByLevelBean;
import com.cynovo.cxqc.view.dModule.adapter.StoreTypeAdapter;

import lanrivio.base.adapter.TheFragmentPagerAdapter;
import lanrivio.base.decoration.SpacesItemDecoration;
import lanrivio.base.fragment.BaseFragment;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.widget.VerticalView.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewStoreDetailsFragment extends BaseFragment {


    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.vvp_main)
    VerticalViewPager vvpMain;
    private StoreTypeAdapter typeAdapter;
    private List<Fragment> fragments;
    private Mod4Dao mod4Dao;
    private String shopid;
    @Override
    public void init() {
        // The shop id is passed on unchanged to every category page.
        shopid = getArguments().getString("shopid");
        mod4Dao = new Mod4Dao(activity,this);
        fragments = new ArrayList<>();
        typeAdapter = new StoreTypeAdapter(null);
        rvMain.setLayoutManager(new LinearLayoutManager(activity));
        rvMain.addItemDecoration(new SpacesItemDecoration(2));
        rvMain.setAdapter(typeAdapter);
        // The reply comes back through initBindingView, and no pages exist until it does.
        mod4Dao.selectByLevel();
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        switch (bindingViewBean.getmEnumStatus()){
            case 店铺服务分类:
                SelectByLevelBean selectByLevelBean = (SelectByLevelBean) bindingViewBean.getBean();
                // Pages are built only when the reply code equals "0000000"; any other code leaves
                // the list and pager empty.
                if (selectByLevelBean.getCode().equals("0000000")){
                    initIndicator(selectByLevelBean.getData());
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
        return R.layout.fragment_new_store_details;
    }

    /**
     * Each page receives the category id as its "type" and the shop id as "shopid", which
     * NewStoreDetails2Fragment reads in its own init.
     */
    private void newFragemt(String type,String shopId) {
        NewStoreDetails2Fragment strItemFrg = new NewStoreDetails2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("shopid", shopId);
        strItemFrg.setArguments(bundle);
        fragments.add(strItemFrg);
    }
    /**
     * Adds one page for each category in list order, so list position i maps to page i in the
     * pager.
     */
    private void  initIndicator(SelectByLevelBean.DataBean data){
        typeAdapter.setNewData(data.getList());
        for (int i = 0; i < data.getList().size(); i++) {
            newFragemt(data.getList().get(i).getId(),shopid);
        }
        vvpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the list highlight on the page the user swiped to.
                typeAdapter.getData().get(position).setSelection(true);
                typeAdapter.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        TheFragmentPagerAdapter fragmentPagerAdapter = new TheFragmentPagerAdapter(getChildFragmentManager(), fragments);
        vvpMain.setAdapter(fragmentPagerAdapter);
        // Keeps all category pages alive, so all of them are created together. Each page sends its
        // own goods request and listens for cart messages, even before it is shown.
        vvpMain.setOffscreenPageLimit(data.getList().size());
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Animates the pager to the tapped category. When the position changes,
                // onPageSelected also runs for the new page.
                vvpMain.setCurrentItem(position,true);
                typeAdapter.setSelection(position);
            }

        });

    }
}
