/*
 * Shows a paged list of shops for one city, optionally narrowed to one area, and hands the tapped
 * shop back to the caller as the "shop" extra with RESULT_OK. At start-up and on each city change,
 * mod5Dao first requests the city's area list, and only a successful area reply makes mod4Dao
 * request page one of shops. Shop and area replies both arrive through initBindingView. The fields
 * cityid, region and p hold the query that getShopList sends, and refresh, load-more and the area
 * filter all share them.
 */
package com.cynovo.cxqc.view.dModule.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.Mod4Dao;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.SelectByIdBean;
import com.cynovo.cxqc.view.aModule.ModuleAFragment;
import com.cynovo.cxqc.view.aModule.activity.CityActivity;
import com.cynovo.cxqc.view.dModule.adapter.AreaListAdapter;
import com.cynovo.cxqc.view.dModule.adapter.ShopAdapter;
import com.cynovo.cxqc.view.eModule.bean.AreaListBean;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;

public class ShopScreeningActivity extends BaseActivity {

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
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;

    /**
     * City whose shops are listed; it starts from ModuleAFragment.CityID and is replaced by the
     * "cityid" extra that CityActivity returns.
     */
    private String cityid;

    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }

    @Override
    public int setLayout() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void init() {
        tvTitle.setText("商家列表");
        mod5Dao = new Mod5Dao(activity, this);
        mod4Dao = new Mod4Dao(activity, this);
        cityid = ModuleAFragment.CityID;
        // No shop request is made here; once a successful area reply arrives, initBindingView
        // resets the filter and loads page one, so shops follow the area list of the same city.
        mod5Dao.selectAllAddress(cityid);
        tvTab1.setText(ModuleAFragment.CityName);
        //商家列表
        shopAdapter = new ShopAdapter(null);
        rvShop.setLayoutManager(new LinearLayoutManager(activity));
        rvShop.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The cast throws unless the shop item is Serializable; the caller reads it back
                // under the key "shop".
                intent.putExtra("shop", (Serializable) shopAdapter.getData().get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        //区域列表
        areaListAdapter = new AreaListAdapter(null);
        areaListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the checked row clears the filter and any other row selects it: with row
                // 2 checked, tapping 2 sets -1, shows "全区" and sends region ""; tapping 3 selects
                // row 3 and sends its id as region.
                areaListAdapter.setCheckItem(areaListAdapter.getCheckItemPosition() == position ? -1 : position);
                tvTab2.setText("区域：" + (areaListAdapter.getCheckItemPosition() == -1 ? "全区" :
                        areaListAdapter.getData().get(position).getName()));
                region = areaListAdapter.getCheckItemPosition() == -1 ? "" : areaListAdapter.getData().get(position).getId() + "";
                // A new filter restarts at page one, so setNewData replaces the old rows instead
                // of appending to them.
                p = 1;
                getShopList();
                // This list is only attached to a view inside the popup that showPop builds, so
                // the popup is on screen whenever a row here can be tapped.
                popupWindow.dismiss();
            }
        });
        //加载更多
        shopAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page uses the same city and region, and its reply is appended because p
                // is now above 1.
                p++;
                getShopList();
            }
        }, rvShop);
        //刷新
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page one and replaces all loaded rows; the spinner is
                // stopped when the reply reaches initBindingView.
                p = 1;
                getShopList();
            }
        });
    }

    private TranslateAnimation animation;
    private View popupView;
    AreaListAdapter areaListAdapter;

    @OnClick({R.id.ll_back, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_tab1:
                // Request code 103 is matched in onActivityResult.
                startActivityForResult(new Intent(activity, CityActivity.class), 103);
                break;
            case R.id.tv_tab2:
                showPop(areaListAdapter);
                break;
            case R.id.tv_tab3:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            tvTab1.setText(data.getStringExtra("city"));
            // Reloading the area list for the new city also clears the filter and loads page one
            // through the 省市区列表 reply.
            cityid = data.getStringExtra("cityid");
            mod5Dao.selectAllAddress(cityid);
        }
    }

    /**
     * Builds a fresh popup on every call and attaches the given adapter to its list, so the
     * adapter's data and checked row carry over between openings.
     */
    private void showPop(RecyclerView.Adapter adapter) {
        popupView = View.inflate(activity, R.layout.pop_screen, null);
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // The background together with outside-touchable lets a tap outside the popup dismiss it;
        // focusable makes it take key events such as back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Slides the content from one parent height above its place (-1f) down to it (0) over 200
        // ms, speeding up as it goes.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        RecyclerView rvScreen = popupView.findViewById(R.id.rv_screen);
        rvScreen.setLayoutManager(new LinearLayoutManager(activity));
        rvScreen.setHasFixedSize(true);
        rvScreen.setAdapter(adapter);
        // Anchors the popup just below the tab bar, then starts the slide on its content view.
        popupWindow.showAsDropDown(llTab);
        popupView.startAnimation(animation);
    }

    private PopupWindow popupWindow;

    /**
     * One-based page number sent with each shop request.
     */
    private int p = 1;
    /**
     * Area id as a string, or "" for no area filter.
     */
    private String region;

    @Override
    public void initBindingView(Object bean) {
        BindingViewBean bindingViewBean = (BindingViewBean) bean;
        switch (bindingViewBean.getmEnumStatus()) {
            case 查找店铺:
                SelectByIdBean selectAllBean = (SelectByIdBean) bindingViewBean.getBean();
                // "0000000" is the success code. Any other code shows the server message, and the
                // next load-more asks for the page that did not load.
                if ("0000000".equals(selectAllBean.getCode())) {
                    // Page 1 replaces the rows, which covers the first load, refresh, a new filter
                    // and a new city; later pages append.
                    if (p == 1)
                        shopAdapter.setNewData(selectAllBean.getData());
                    else
                        shopAdapter.addData(selectAllBean.getData());
                    // A page with fewer than 10 rows is taken as the last one: 7 rows ends
                    // load-more, while 10 rows keeps it open for page p + 1.
                    if (selectAllBean.getData().size() < 10)
                        shopAdapter.loadMoreEnd();
                    else
                        shopAdapter.loadMoreComplete();
                } else {
                    Toasty.normal(activity, selectAllBean.getMsg()).show();
                    if (p > 1) p--;
                    shopAdapter.loadMoreFail();
                }

                // Stops the refresh spinner on success and on failure alike; srlMain is null once
                // the bindings have been cleared.
                if (srlMain != null)
                    srlMain.setRefreshing(false);
                break;
            case 省市区列表:
                AreaListBean areaListBean = (AreaListBean) bindingViewBean.getBean();
                if ("0000000".equals(areaListBean.getCode())) {
                    // On a non-success code nothing here changes, so the previous areas and shops
                    // stay shown.
                    areaListAdapter.setNewData(areaListBean.getData().getList());
                    // A new city's list starts unfiltered, as the label says.
                    areaListAdapter.setCheckItem(-1);
                    region = "";
                    tvTab2.setText("区域：全区");
                    p = 1;
                    getShopList();
                }
                break;
        }
    }

    Mod5Dao mod5Dao;
    ShopAdapter shopAdapter;

    Mod4Dao mod4Dao;

    /**
     * Sends the current cityid, region and p; the reply comes back in initBindingView under 查找店铺.
     */
    void getShopList() {
        mod4Dao.selectAll(cityid, region, p);
    }
}
