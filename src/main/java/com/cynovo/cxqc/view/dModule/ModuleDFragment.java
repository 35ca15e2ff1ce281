/*
 * Lists the shops of the current city and area with paging, and adds a banner, five shortcut tabs
 * into a shop's details and an area-picker popup. init requests the banner and the city's area
 * list. When the area list arrives, the filter resets and page 1 of shops is requested. Each shop
 * reply replaces or extends the list depending on the page counter p. A city picked in
 * CityActivity is stored in ModuleAFragment's statics and posted over EventBus, and Event reloads
 * the area list, which restarts the chain.
 */
package com.cynovo.cxqc.view.dModule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.Urls;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod1Dao;
import com.cynovo.cxqc.operation.Mod4Dao;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.BannerListBean;
import com.cynovo.cxqc.operation.resultBean.SelectByIdBean;
import com.cynovo.cxqc.view.aModule.ModuleAFragment;
import com.cynovo.cxqc.view.aModule.activity.CityActivity;
import com.cynovo.cxqc.view.dModule.activity.StoreDetailsActivity;
import com.cynovo.cxqc.view.dModule.adapter.AreaListAdapter;
import com.cynovo.cxqc.view.dModule.adapter.ShopAdapter;
import com.cynovo.cxqc.view.eModule.activity.CarListActivity;
import com.cynovo.cxqc.view.eModule.bean.AreaListBean;
import com.cynovo.cxqc.view.user.LoginActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import lanrivio.base.MainApplication;
import lanrivio.base.fragment.BaseFragment;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.plugins.tbs.WebCoreAction;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModuleDFragment extends BaseFragment {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.main_banner)
    Banner mainBanner;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.ll_tab4)
    LinearLayout llTab4;
    @BindView(R.id.ll_tab5)
    LinearLayout llTab5;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_line)
    TextView tvLine;


    /**
     * Rebuilt on every showPop call; the area item listener dismisses whichever window was created
     * last.
     */
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;

    private Mod1Dao mod1Dao;
    private Mod4Dao mod4Dao;
    private Mod5Dao mod5Dao;

    private AreaListAdapter areaListAdapter;
    private ShopAdapter shopAdapter;
    /**
     * Set to the tapped area's id on every tap, including a tap that clears the selection; the
     * shop query sends region instead.
     */
    private int regionid;
    /**
     * Area filter for the shop query: the checked area's id as text, or empty for the whole city.
     */
    private String region;

    /**
     * Page number for the shop query. It starts at 1, is reset to 1 on each filter change, is
     * raised by load-more and is lowered again when a later page fails.
     */
    private int p = 1;

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so Event receives city changes while the
        // fragment exists.
        EventBus.getDefault().register(this);

        mod1Dao = new Mod1Dao(activity, this);
        mod4Dao = new Mod4Dao(activity, this);
        mod5Dao = new Mod5Dao(activity, this);

        // Both replies arrive in initBindingView. The area-list reply triggers the first shop
        // load, so no shop request is sent here.
        mod1Dao.GetBannerList(4);
        mod5Dao.selectAllAddress(ModuleAFragment.CityID);

        tvTab1.setText(ModuleAFragment.CityName);

        // Both adapters start with null data and are filled by the replies in initBindingView.
        areaListAdapter = new AreaListAdapter(null);
        shopAdapter = new ShopAdapter(null);

        rvMain.setLayoutManager(new LinearLayoutManager(activity));
        rvMain.setAdapter(shopAdapter);

        areaListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the checked row unchecks it (-1); tapping any other row checks that row.
                // Example: with row 2 checked, tapping row 2 gives -1 and the label 区域：全区, while
                // tapping row 4 checks row 4 and shows its name.
                areaListAdapter.setCheckItem(areaListAdapter.getCheckItemPosition() == position ? -1 : position);

                tvTab2.setText("区域：" + (areaListAdapter.getCheckItemPosition() == -1 ? "全区" : areaListAdapter.getData().get(position).getName()));
                regionid = areaListAdapter.getData().get(position).getId();
                region = areaListAdapter.getCheckItemPosition() == -1 ? "" : areaListAdapter.getData().get(position).getId() + "";
                // A new filter restarts paging at 1, so the reply replaces the list instead of
                // appending to it.
                p = 1;
                getShopList();
                popupWindow.dismiss();
            }
        });

        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When login_car returns false, it has already opened the login screen or the car
                // list.
                if (!login_car()) return;
                activity.startActivity(new Intent(activity, StoreDetailsActivity.class).putExtra("shop", (Serializable) shopAdapter.getData().get(position)));
            }
        });

        // The library calls this when the list reaches its end. p is raised before the request, so
        // initBindingView appends the reply.
        shopAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                p++;
                getShopList();
            }
        }, rvMain);

        shopAdapter.setEmptyView(R.layout.rv_empty);
        // The footer layout is inflated without a parent and added once, below the shop rows.
        shopAdapter.addFooterView(LayoutInflater.from(activity).inflate(R.layout.footer_botton, null));
    }

    @Override
    public void initBindingView(Object o) {
        BindingViewBean bean = (BindingViewBean) o;
        switch (bean.getmEnumStatus()) {
            case Banner图:
                BannerListBean bannerListBean = (BannerListBean) bean.getBean();
                if ("0000000".equals(bannerListBean.getCode())) {
                    initBanner(bannerListBean.getData().getBList());
                }
                break;

            // A fresh area list clears the area filter and reloads page 1 of shops for the whole
            // city.
            case 省市区列表:
                AreaListBean areaListBean = (AreaListBean) bean.getBean();
                if ("0000000".equals(areaListBean.getCode())) {
                    areaListAdapter.setNewData(areaListBean.getData().getList());
                    areaListAdapter.setCheckItem(-1);
                    tvTab2.setText("区域：全区");
                    region = "";
                    p = 1;
                    getShopList();
                }
                break;

            case 查找店铺:
                SelectByIdBean selectByIdBean = (SelectByIdBean) bean.getBean();
                if ("0000000".equals(selectByIdBean.getCode())) {
                    // p == 1 marks a first page after a filter change, so its data replaces the
                    // list; later pages are appended.
                    if (p == 1) {
                        shopAdapter.setNewData(selectByIdBean.getData());
                    } else {
                        shopAdapter.addData(selectByIdBean.getData());
                    }
                    // Fewer than 10 results is treated as the last page. For example, 7 shops end
                    // loading, while exactly 10 keep load-more on, and an empty next page ends it
                    // then.
                    if (selectByIdBean.getData().size() < 10) {
                        shopAdapter.loadMoreEnd();
                    } else {
                        shopAdapter.loadMoreComplete();
                    }
                } else {
                    // On failure the server message is shown, and the next load-more asks for the
                    // page that did not load.
                    Toasty.normal(activity, selectByIdBean.getMsg()).show();
                    if (p > 1) p--;
                    shopAdapter.loadMoreFail();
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
        return R.layout.fragment4_layout;
    }

    /**
     * ll_tab1 to ll_tab5 open StoreDetailsActivity on tabs 0 to 4, always for the first shop in
     * the current list; an empty list shows a toast instead.
     */
    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.rl_right})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_tab1:
                // The login and car checks run before the list check, so a logged-out user goes to
                // login even when no shops are loaded.
                if (!login_car()) return;
                if (shopAdapter.getData() != null && shopAdapter.getData().size() != 0) {
                    intent = new Intent(activity, StoreDetailsActivity.class)
                            .putExtra("tab", 0).putExtra("shop", (Serializable) shopAdapter.getData().get(0));
                } else {
                    Toasty.normal(activity, "暂未获取到该地区店铺").show();
                }
                break;

            case R.id.ll_tab2:
                if (!login_car()) return;
                if (shopAdapter.getData() != null && shopAdapter.getData().size() != 0) {
                    intent = new Intent(activity, StoreDetailsActivity.class)
                            .putExtra("tab", 1).putExtra("shop", (Serializable) shopAdapter.getData().get(0));
                } else {
                    Toasty.normal(activity, "暂未获取到该地区店铺").show();
                }
                break;

            case R.id.ll_tab3:
                if (!login_car()) return;
                if (shopAdapter.getData() != null && shopAdapter.getData().size() != 0) {
                    intent = new Intent(activity, StoreDetailsActivity.class)
                            .putExtra("tab", 2).putExtra("shop", (Serializable) shopAdapter.getData().get(0));
                } else {
                    Toasty.normal(activity, "暂未获取到该地区店铺").show();
                }
                break;

            case R.id.ll_tab4:
                if (!login_car()) return;
                if (shopAdapter.getData() != null && shopAdapter.getData().size() != 0) {
                    intent = new Intent(activity, StoreDetailsActivity.class)
                            .putExtra("tab", 3).putExtra("shop", (Serializable) shopAdapter.getData().get(0));
                } else {
                    Toasty.normal(activity, "暂未获取到该地区店铺").show();
                }
                break;

            case R.id.ll_tab5:
                if (!login_car()) return;
                if (shopAdapter.getData() != null && shopAdapter.getData().size() != 0) {
                    intent = new Intent(activity, StoreDetailsActivity.class)
                            .putExtra("tab", 4).putExtra("shop", (Serializable) shopAdapter.getData().get(0));
                } else {
                    Toasty.normal(activity, "暂未获取到该地区店铺").show();
                }
                break;

            case R.id.tv_tab1:
                // Request code 103 is matched in onActivityResult to read the chosen city.
                startActivityForResult(new Intent(activity, CityActivity.class), 103);
                break;

            case R.id.tv_tab2:
                // Opens the area popup below the tab bar; choosing an item there refilters the
                // shops and dismisses the popup.
                showPop(areaListAdapter);
                break;

            case R.id.rl_right:
                Toasty.normal(activity, "功能暂未开通").show();
                break;
        }
        // intent stays null for tv_tab1, rl_right, for the empty-list branches and for ids without a case,
        // so no activity starts then.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in init; without it, EventBus would keep a reference
        // to the destroyed fragment and keep delivering to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates tvTab1. On 城市更换 it shows the new city name and
     * requests that city's area list, whose reply resets the filter and reloads the shops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(EventBusMsgBean bean) {
        switch (bean.getmEnumStatus()) {
            case 城市更换:
                tvTab1.setText(ModuleAFragment.CityName);
                mod5Dao.selectAllAddress(ModuleAFragment.CityID);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with request 103 is applied, and the result intent is expected to
        // carry the city and cityid extras.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            ModuleAFragment.CityName = data.getStringExtra("city");
            ModuleAFragment.CityID = data.getStringExtra("cityid");

            // The statics are written before the post, so Event here reads the new city name and
            // id.
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.城市更换, ""));
        }
    }

    /**
     * The same carousel setup as ModuleCFragment.initBanner, applied to mainBanner. start comes
     * after all settings, and a tap opens that banner's detail page with user state read at click
     * time.
     */
    private void initBanner(final List<BannerListBean.DataBean.BListBean> listBeans) {
        //设置banner样式
        mainBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mainBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each element of listBeans arrives as path; Picasso loads its image URL into the
                // slide.
                BannerListBean.DataBean.BListBean bean = ((BannerListBean.DataBean.BListBean) path);
                Picasso.get().load(bean.getImage()).into(imageView);
            }
        });
        //设置图片集合
        mainBanner.setImages(listBeans);
        //设置轮播时间
        mainBanner.isAutoPlay(true);
        mainBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mainBanner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        mainBanner.start();
        mainBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                new WebCoreAction(getActivity(), Urls.Domain_H5 + "/car-detail/" + listBeans.get(position).getRelationId() + ModuleAFragment.getUserID() + "?userType=2&lat=" + ModuleAFragment.lat + "&lot=" + ModuleAFragment.lot + "&token=" + MainApplication.UserToken);
            }
        });
    }

    //弹出筛选框
    private void showPop(RecyclerView.Adapter adapter) {
        //设置contentView
        popupView = View.inflate(activity, R.layout.pop_screen, null);
        // A new view and window are built on each call, while the adapter passed in keeps its data
        // and checked row between openings. The last argument makes the window focusable.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Focusable plus outside-touchable with a background drawable lets a touch outside the
        // window close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Moves the content from one parent height above down into place: Y goes from -1 to 0 of
        // the parent, speeding up over the 200 ms set below.
        animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -1f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        RecyclerView rvScreen = popupView.findViewById(R.id.rv_screen);
        rvScreen.setLayoutManager(new LinearLayoutManager(activity));
        rvScreen.setHasFixedSize(true);
        rvScreen.setAdapter(adapter);

        // The window is anchored below llTab before the animation starts, so the list appears to
        // drop down from the tab bar.
        popupWindow.showAsDropDown(llTab);
        popupView.startAnimation(animation);
    }

    //获取店铺列表
    void getShopList() {
        // Sends the city id, the area filter (empty for all areas) and page p; the reply is
        // handled under 查找店铺 in initBindingView.
        mod4Dao.selectAll(ModuleAFragment.CityID, region, p);
    }

    //判断车型
    boolean login_car() {
        // The checks run in order: no user leads to login, then a car without a series name leads
        // to the car list, and true comes back only when both pass.
        if (MainActivity.User == null) {
            Toasty.normal(activity, "请先登陆").show();
            startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        if ((MainActivity.User.getCar().getSeriesName() == null)) {
            Toasty.normal(activity, "请先设置默认爱车").show();
            startActivity(new Intent(activity, CarListActivity.class));
            return false;
        }
        return true;
    }
}
