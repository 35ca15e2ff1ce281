/*
 * Home-tab fragment that loads banners, a news ticker, a horizontal car list and a hot-brand grid
 * through Mod1Dao, and opens H5 pages in WebCoreAction when they are tapped. Dao replies come back
 * through initBindingView, which switches on the status enum, and most branches act only when the
 * reply code is "0000000". Location arrives as an EventBus event. Its coordinates go to
 * mod1Dao.baidu, whose reply gives an area code, and that code is turned into an area id that
 * fills the static city fields other screens read. The city picker answers through
 * onActivityResult, and its choice reaches the title through the 城市更换 event, while collapsing the
 * app bar fades the title bar from transparent to white.
 */
package com.cynovo.cxqc.view.aModule;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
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
import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.Urls;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod1Dao;
import com.cynovo.cxqc.operation.resultBean.BaiDuBean;
import com.cynovo.cxqc.operation.resultBean.BannerListBean;
import com.cynovo.cxqc.operation.resultBean.GetAreaCodeByIdBean;
import com.cynovo.cxqc.operation.resultBean.HomeThemeListBean;
import com.cynovo.cxqc.operation.resultBean.SelectHotCarListBean;
import com.cynovo.cxqc.view.aModule.activity.CityActivity;
import com.cynovo.cxqc.view.aModule.adapter.Goodsadapter;
import com.cynovo.cxqc.view.aModule.adapter.HotBrandsAdapter;
import com.cynovo.cxqc.view.user.LoginActivity;
import com.yanzhenjie.permission.PermissionListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import lanrivio.base.MainApplication;
import lanrivio.base.decoration.SpacesItemDecoration;
import lanrivio.base.fragment.BaseFragment;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.conf.Service.helper.CityNameSet;
import lanrivio.plugins.tbs.WebCoreAction;
import lanrivio.tool.Util;
import lanrivio.widget.VerticalTextview;

import es.dmoral.toasty.Toasty;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModuleAFragment extends BaseFragment {

    /**
     * 页面View
     *
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.img_msg)
    ImageView imgMsg;
    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.tv_msg_number)
    TextView tvMsgNumber;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.main_banner)
    Banner mainBanner;
    @BindView(R.id.cv_search)
    CardView cvSearch;
    @BindView(R.id.vt_information)
    VerticalTextview vtInformation;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;

    /**
     * 适配器
     *
     */
    Goodsadapter goodsadapter;
    HotBrandsAdapter hotBrandsAdapter;

    /**
     * Dao
     *
     */
    Mod1Dao mod1Dao;

    /**
     * 常用变量
     *
     */
    public static String CityID_D, CityID, CityName_D, CityName = "";
    /**
     * Coarse and fine location are requested together in init. When they are granted, a
     * CityNameSet is created for tvCity.
     */
    String[] permission = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * These are the text halves of the 定位_经纬度 payload. Until that event arrives they are null, and
     * string concatenation writes them as "null" into each H5 URL that carries them.
     */
    public static String lat, lot;
    boolean isFirstLocation = true;

    /**
     * Search, the join page and hot-brand taps need a logged-in user. Without one they show a
     * toast, open LoginActivity and return before MainActivity.User is read.
     */
    @OnClick({R.id.cv_search, R.id.rl_right, R.id.tv_more, R.id.ll_left, R.id.img_b})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            //搜索
            case R.id.cv_search:
                if (MainActivity.User == null) {
                    Toasty.normal(activity,"请先登陆").show();
                    startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }
                new WebCoreAction(activity, Urls.Domain_H5 + "/search-car?userType=2" + "&uid="
                        + MainActivity.User.getUserId() + "&token="
                        + MainApplication.UserToken + "&lat=" + lat + "&lot=" + lot);
                break;
            //更多
            case R.id.tv_more:
                // Navigation is left to subscribers of 去享买车. Event in this class handles only 城市更换
                // and 定位_经纬度, so it does nothing with this post.
                EventBus.getDefault().post(
                        new EventBusMsgBean(EventBusMsgBean.EnumStatus.去享买车,""));
                break;
            //切换城市
            case R.id.ll_left:
                // Request code 103 is matched in onActivityResult, where the chosen city comes
                // back in the "city" and "cityid" extras.
                startActivityForResult(new Intent(getActivity(), CityActivity.class), 103);
                break;

            //申请加入
            case R.id.img_b:
                if (MainActivity.User == null) {
                    Toasty.normal(activity,"请先登陆").show();
                    startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }

                new WebCoreAction(activity, Urls.Domain_H5 + "/partner-recruit?userType=2&uid="
                        + MainActivity.User.getUserId() + "&token=" + MainApplication.UserToken);
                break;
        }
    }


    /**
     * Returns "/<userId>" when logged in and "" otherwise, so it can be appended as an optional
     * path segment. Car 42 with user 7 gives "/car-detail/42/7?...", and with no user it gives
     * "/car-detail/42?...".
     */
    public static String getUserID() {
        String id = "";
        if (MainActivity.User != null) {
            id = "/" + MainActivity.User.getUserId();
        }
        return id;
    }


    @Override
    public int setLayout() {
        return R.layout.fragment1_layout;
    }

    @Override
    public void init() {
        // Paired with unregister in onDestroy. Because Event is a sticky subscriber, the most
        // recent sticky EventBusMsgBean, if there is one, is delivered during this registration.
        EventBus.getDefault().register(this);
        mod1Dao = new Mod1Dao(activity, this);
        // The three requests are independent. Their replies arrive in initBindingView as Banner图,
        // 首页热门车型 and 热门列表.
        mod1Dao.GetBannerList(1);
        mod1Dao.doGetHomeThemeList();
        mod1Dao.SelectHotCarList();
        // The listener is stored on the activity before RequestPermission so that the grant result
        // can reach it. A denial runs an empty callback.
        activity.permissionListener = new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                // 权限申请成功回调。
                new CityNameSet(activity, tvCity, 1);
            }


            @Override
            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                // 权限申请失败回调。
            }
        };
        activity.RequestPermission(permission);
        // The adapter starts with no data and is filled by the 热门列表 reply through setNewData. Item
        // taps read the brand name from the adapter's current data at that position.
        hotBrandsAdapter = new HotBrandsAdapter(null);
        hotBrandsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainActivity.User == null) {
                    Toasty.normal(activity,"请先登陆").show();
                    startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }
                new WebCoreAction(activity, Urls.Domain_H5 + "/search-car?userType=2" + "&uid="
                        + MainActivity.User.getUserId() + "&token="
                        + MainApplication.UserToken + "&lat=" + lat + "&lot=" + lot + "&brandName=" +
                        hotBrandsAdapter.getData().get(position).getName());
            }
        });
        // Four brands per row.
        rvBrand.setLayoutManager(new GridLayoutManager(activity, 4));
        rvBrand.setHasFixedSize(true);
        rvBrand.setAdapter(hotBrandsAdapter);
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object object) {
        // The cast relies on every Dao reply being a BindingViewBean whose status tells which bean
        // type getBean holds.
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        switch (bindingViewBean.getmEnumStatus()) {
            case Banner图:
                BannerListBean bannerBean
                        = (BannerListBean) bindingViewBean.getBean();
                // The banner and news lists come from the same reply. The app-bar fade listener is
                // attached only after a successful banner load.
                if ("0000000".equals(bannerBean.getCode())) {
                    initBanner(bannerBean.getData().getBList());
                    initInformation(bannerBean.getData().getNList());
                    initAblMain();
                }
                break;
            case 首页热门车型:
                HomeThemeListBean homeThemeListBean = (HomeThemeListBean) bindingViewBean.getBean();
                // Only the first theme's car list is shown; an empty theme list shows none.
                if ("0000000".equals(homeThemeListBean.getCode()) && !homeThemeListBean.getData().getList().isEmpty()) {
                    initNewProduct(homeThemeListBean.getData().getList().get(0).getCarList());
                }

                break;

            case 百度获取code:
                BaiDuBean baiDuBean = (BaiDuBean) bindingViewBean.getBean();
                // Only status 0 continues the chain: the adcode is sent to GetAreaCodeById, and
                // that reply comes back as 获取定位的id.
                if (baiDuBean.getStatus() == 0)
                    mod1Dao.GetAreaCodeById(baiDuBean.getResult().getAddressComponent().getAdcode());
                break;

            case 获取定位的id:
                GetAreaCodeByIdBean getAreaCodeByIdBean = (GetAreaCodeByIdBean)
                        bindingViewBean.getBean();
                if ("0000000".equals(getAreaCodeByIdBean.getCode())) {
                    CityID = getAreaCodeByIdBean.getData().getAreaId();
                    // The name is taken from the title text, not from the reply, so it is whatever
                    // tvCity shows at this moment.
                    CityName = tvCity.getText().toString();
                    // isFirstLocation lets the _D fields keep only the first located city. Later
                    // lookups update only CityID and CityName.
                    if (isFirstLocation) {
                        CityID_D = getAreaCodeByIdBean.getData().getAreaId();
                        CityName_D = tvCity.getText().toString();
                        isFirstLocation = false;
                    }

                }
                break;

            case 热门列表:
                SelectHotCarListBean selectHotCarListBean = (SelectHotCarListBean) bindingViewBean.getBean();
                // setNewData replaces the whole grid with the returned list.
                if (selectHotCarListBean.getCode().equals("0000000")) {
                    hotBrandsAdapter.setNewData(selectHotCarListBean.getData().getList());
                }
                break;


        }
    }


    //banner 视图
    private void initBanner(List<BannerListBean.DataBean.BListBean> list) {


        mainBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        // Each list element reaches displayImage as its path object, so the cast depends on
        // setImages being given this list. Picasso loads the image, which is stretched to fill the
        // view.
        mainBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {


                BannerListBean.DataBean.BListBean bannerImg
                        = ((BannerListBean.DataBean.BListBean) path);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.get().load(bannerImg.getImage())
                        .into(imageView);

            }
        });


        mainBanner.setImages(list);
        mainBanner.isAutoPlay(true);
        // Slides advance every 3000 ms.
        mainBanner.setDelayTime(3000);
        mainBanner.setIndicatorGravity(BannerConfig.CENTER);
        mainBanner.start();
        mainBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the same list given to setImages, so the tapped slide's
                // relationId becomes the id segment of the detail URL.
                new WebCoreAction(getActivity(), Urls.Domain_H5 + "/car-detail/" + list.get(position).getRelationId() +
                        getUserID() + "?userType=2&token=" + MainApplication.UserToken + "&lat="
                        + lat + "&lot=" + lot);

            }
        });
    }

    //初始化Information
    private void initInformation(List<BannerListBean.DataBean.NListBean> list) {
        vtInformation.setText(14, 5, R.color.gray);
        // Each item stays for 3000 ms and scrolls in over 1000 ms.
        vtInformation.setTextStillTime(3000);
        vtInformation.setAnimTime(1000);
        vtInformation.setTextList(list);
        vtInformation.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

        vtInformation.startAutoScroll();
    }

    //主页列表视图
    private void initNewProduct(List<HomeThemeListBean.DataBean.ListBean.CarListBean> list) {
        // The list scrolls horizontally. Nested scrolling is turned off so its scrolling is not
        // passed on to the coordinator and app bar.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMain.setNestedScrollingEnabled(false);
        rvMain.setLayoutManager(layoutManager);
        // A new adapter is built on each successful theme reply and replaces the one before it.
        goodsadapter = new Goodsadapter(list);
        rvMain.setAdapter(goodsadapter);
        rvMain.addItemDecoration(new SpacesItemDecoration(1));
        goodsadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                new WebCoreAction(getActivity(), Urls.Domain_H5 + "/car-detail/"
                        + list.get(position).getId() +
                        getUserID() + "?userType=2&lat="
                        + lat + "&lot=" + lot + "&token="
                        + MainApplication.UserToken);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker's OK result is handled. The new name and id overwrite the static
        // fields, and the posted 城市更换 event makes Event copy CityName into tvCity.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            CityName = data.getStringExtra("city");
            CityID = data.getStringExtra("cityid");
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.城市更换,""));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this call EventBus would keep the destroyed fragment registered and go on
        // calling Event on it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so views can be updated directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMsgBean bean) {
        switch (bean.getmEnumStatus()) {
            case 城市更换:
                tvCity.setText(CityName);
                break;

            case 定位_经纬度:
                // The payload is expected as "lat,lot" text, so "31.2,121.5" gives lat "31.2" and
                // lot "121.5". The whole string goes to the Baidu lookup before it is split.
                String location = (String) bean.getObject();
                mod1Dao.baidu(location);
                lat = location.split(",")[0];
                lot = location.split(",")[1];
                break;
        }

    }


    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
     * collapses.
     */
    private void initAblMain(){
        appbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            // setStatusBarColor needs API 21.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    //完全展开状态
                    rlayTitleBg.setBackgroundColor(getResources().
                            getColor(R.color.transparent));
                    MainActivity.mWindow.setStatusBarColor
                            (activity.getResources()
                                    .getColor(R.color.white));
                    tvCity.setTextColor(activity.getResources()
                            .getColor(R.color.white));
                } else {
                    //折叠过程中按偏移渐变标题栏背景，完全折叠后改为白底
                    if ((float) verticalOffset / -Util.dip2Px(activity, 186) < 1) {
                        int percent;
                        // Percentage of the collapse in whole numbers, 0..99 in this branch. For
                        // example, with a 200 px range an offset of -50 gives 25, and the
                        // background becomes 25% opaque white (alpha 0x3f).
                        percent=verticalOffset*100/-Util.dip2Px(activity, 186);
                        rlayTitleBg.setBackgroundColor(Color.argb(percent * 255 / 100, 255, 255, 255));
                        MainActivity.mWindow.setStatusBarColor
                                (activity.getResources()
                                        .getColor(R.color.white));
                        tvCity.setTextColor(activity.getResources()
                                .getColor(R.color.white));

                        imgXl.setImageResource(R.mipmap.ico_xl_w);
                    } else {
                        // Fully collapsed: the title bar is opaque white, the status bar takes the
                        // primary colour, and the city text and arrow icon turn dark to contrast
                        // with the white.
                        rlayTitleBg.setBackgroundColor(Color.parseColor("#ffffff"));
                        MainActivity.mWindow.setStatusBarColor
                                (activity.getResources()
                                        .getColor(R.color.colorPrimary));
                        tvCity.setTextColor(activity.getResources()
                                .getColor(R.color.black));
                        imgXl.setImageResource(R.mipmap.ico_xl_b);
                    }
                }

            }
        });
    }

    /**
     * Bound like the fields above. Only the app-bar listener in initAblMain uses it.
     */
    @BindView(R.id.img_xl)
    ImageView imgXl;
}
