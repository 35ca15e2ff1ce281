/*
 * Shows a city picker with a grid of hot cities, a full list and a letter side bar, and returns
 * the chosen city to the screen that opened it. init sets up both lists empty, hooks their clicks
 * and the side bar, then asks Mod1Dao for the area list; initBindingView fills both lists when
 * that result arrives with code "0000000". Every pick, from either list or from the located city,
 * goes through backCity, which sets the result and closes.
 */
package com.cynovo.cxqc.view.aModule.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.Mod1Dao;
import com.cynovo.cxqc.operation.resultBean.GetAreaCodeBean;
import com.cynovo.cxqc.view.aModule.ModuleAFragment;
import com.cynovo.cxqc.view.aModule.adapter.PopularAdapter;
import com.cynovo.cxqc.view.aModule.adapter.SortAdapter;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.widget.WaveSideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择。Opened for result 103; the picked city goes back in the "city" and "cityid" extras.
 */
public class CityActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_popular)
    RecyclerView rvPopular;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.sideBar)
    WaveSideBar sideBar;

    Mod1Dao mod1Dao;
    PopularAdapter popularAdapter;//热门城市
    SortAdapter sortAdapter;//全部城市
    LinearLayoutManager manager;
    /**
     * Starts empty so the adapter can be built before any data exists; initBindingView later
     * replaces it with the reply's list.
     */
    private List<GetAreaCodeBean.DataBean.ListBean> mDateList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_city;
    }

    @Override
    public void init() {
        tvTitle.setText("城市选择");
        // The first located city is kept by the home tab in CityName_D / CityID_D. Until the
        // location lookup answers there is nothing to pick here.
        tvLocation.setText("当前定位：" + (ModuleAFragment.CityID_D == null ? "定位中" : ModuleAFragment.CityName_D));

        // Four columns, so e.g. ten hot cities fill three rows of 4, 4 and 2.
        rvPopular.setLayoutManager(new GridLayoutManager(activity, 4));
        // Built with null data; BaseQuickAdapter then holds an empty list, so the grid shows
        // nothing until setNewData.
        popularAdapter = new PopularAdapter(null);
        rvPopular.setAdapter(popularAdapter);
        popularAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so the position matches the list last
                // passed to setNewData.
                GetAreaCodeBean.DataBean.ListBean city = popularAdapter.getData().get(position);
                backCity(city.getName(), city.getAreaId());
            }
        });

        manager = new LinearLayoutManager(activity);
        rvCity.setLayoutManager(manager);
        sortAdapter = new SortAdapter(activity, mDateList, activity);
        rvCity.setAdapter(sortAdapter);
        // Set before the list arrives, so every row is bound with the listener.
        sortAdapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GetAreaCodeBean.DataBean.ListBean city = sortAdapter.getItem(position);
                backCity(city.getName(), city.getAreaId());
            }
        });
        sideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // -1 means no city has that letter, so the list stays where it is.
                int position = sortAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    // An offset of 0 puts the first city of that letter at the top of the list
                    // rather than merely scrolling it into view.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        // Mod1Dao gets this screen along with the activity, and doGetAreaCode is called last,
        // after every adapter and listener exists, so the result has somewhere to go.
        mod1Dao = new Mod1Dao(activity, this);
        mod1Dao.doGetAreaCode();
    }

    /**
     * Hands the pick back to the caller with RESULT_OK and closes.
     */
    void backCity(String city, String cityid) {
        // setResult comes before finish so the extras are in place when the screen closes.
        Intent intent = new Intent();
        intent.putExtra("city", city);
        intent.putExtra("cityid", cityid);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initBindingView(Object object) {
        // Only the 所有城市 status is handled; any other status falls through the switch and is
        // ignored.
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        switch (bindingViewBean.getmEnumStatus()) {
            case 所有城市:
                GetAreaCodeBean getAreaCodeBean = (GetAreaCodeBean) bindingViewBean.getBean();
                // Any other code leaves both lists as they were, with no message shown.
                if ("0000000".equals(getAreaCodeBean.getCode())) {
                    popularAdapter.setNewData(getAreaCodeBean.getData().getHotList());
                    // The server sends the cities already ordered by their letters, which the
                    // side bar lookup relies on.
                    mDateList = getAreaCodeBean.getData().getList();
                    sortAdapter.updateList(mDateList);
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

    @OnClick({R.id.ll_back, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Closing without setResult leaves the caller with RESULT_CANCELED and no extras.
                finish();
                break;
            case R.id.tv_location:
                // Until the home tab has a located city id, tapping the location line does
                // nothing.
                if (ModuleAFragment.CityID_D != null) {
                    backCity(ModuleAFragment.CityName_D, ModuleAFragment.CityID_D);
                }
                break;
        }
    }
}
