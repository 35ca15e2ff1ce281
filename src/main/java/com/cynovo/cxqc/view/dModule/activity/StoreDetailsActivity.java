/*
 * Shows one shop's detail page: a header built from the shop passed in the intent, one
 * StoreDetailsFragment page per service category, and a bottom cart bar. init reads the extras,
 * registers for EventBus events and asks Mod4Dao.selectByLevel for the categories; the reply
 * arrives in initBindingView, which builds the tabs and pager. Cart items are added and removed
 * only in Event, which edits list and then recalculates the badge and totals in UpdataPrice. The
 * cart popup's delete button goes through that same event path. Paying hands list and shop to
 * OrderConfirmActivity, and choosing another shop through the screening screen redraws the header
 * and empties the cart.
 */
package com.cynovo.cxqc.view.dModule.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod4Dao;
import com.cynovo.cxqc.operation.resultBean.SelectByIdBean;
import com.cynovo.cxqc.operation.resultBean.SelectByLevelBean;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;
import com.cynovo.cxqc.view.dModule.bean.ShoppingCartAdapter;
import com.cynovo.cxqc.view.dModule.fragmet.StoreDetailsFragment;
import com.cynovo.cxqc.view.eModule.activity.CarListActivity;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.adapter.TheFragmentPagerAdapter;
import lanrivio.base.decoration.SpacesItemDecoration;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.ScreenUtils;
import lanrivio.tool.Util;
import lanrivio.widget.StarBar;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreDetailsActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.sb_attitude)
    StarBar sbAttitude;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.magicindicator)
    MagicIndicator magicindicator;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.ll_car_list)
    LinearLayout llCarList;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_energy)
    TextView tvEnergy;
    @BindView(R.id.ll_car_msg)
    LinearLayout llCarMsg;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.view_shop)
    View viewShop;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_Shop)
    LinearLayout llShop;
    @BindView(R.id.ll_set_car)
    LinearLayout llSetCar;


    /**
     * Initial pager page read from the "tab" extra (default 0); used once, after the pages are
     * built.
     */
    private int tab;
    /**
     * Shop currently shown; it comes from the "shop" extra and is replaced when the screening
     * screen returns with request code 1001.
     */
    private SelectByIdBean.DataBean shop;
    /**
     * From the "type" extra; a value of 1 hides the shop-switch row and its divider in
     * setViewData.
     */
    private int type;
    private Mod4Dao mod4Dao;
    private PopupWindow popupWindow;
    private View popupView;
    private TranslateAnimation animation;
    private ShoppingCartAdapter cartAdapter;
    // 定义数据
    private String[] titles = new String[]{"保养养护", "汽车美容", "轮胎服务", "饭金喷漆", "汽车精品"};

    /**
     * Pager pages in category order; newFragemt appends one per category, so index i matches tab
     * i.
     */
    private List<Fragment> fragments;
    /**
     * Cart contents shown by the badge, the totals and the popup adapter; addGoods keeps at most
     * one entry per getLevelTwo value.
     */
    private List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> list;
    /**
     * Lets initLoadStart show the loading dialog only for the first request.
     */
    boolean isfirst = true;


    @Override
    public int setLayout() {
        return R.layout.activity_store_details;
    }

    @Override
    public void init() {

        tvTitle.setText("选择服务");
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
        fragments = new ArrayList<>();
        tab = getIntent().getIntExtra("tab", 0);
        type = getIntent().getIntExtra("type", 0);
        shop = (SelectByIdBean.DataBean) getIntent().getSerializableExtra("shop");
        mod4Dao = new Mod4Dao(activity, this);
        setViewData(shop);
        Util.setTextFlags(tvPrice2);
        mod4Dao.selectByLevel();

        initCarListAdapter();
    }

    @Override
    public void initLoadStart() {
        // The flag flips on the first call, so later requests skip the dialog, while initLoadEnd
        // still dismisses it on every call.
        if (isfirst) {
            isfirst = !isfirst;
            loading.show();
        }
    }

    @Override
    public void initLoadEnd() {
        loading.dismiss();
    }

    @Override
    public void initBindingView(Object data) {
        BindingViewBean mBaseBeanAll = (BindingViewBean) data;
        // Only the 店铺服务分类 result is handled; any other status is ignored here.
        switch (mBaseBeanAll.getmEnumStatus()) {
            case 店铺服务分类:
                SelectByLevelBean bean = (SelectByLevelBean) mBaseBeanAll.getBean();
                // The tabs are built only when the reply code is "0000000"; with any other code
                // the pager stays empty.
                if (bean.getCode().equals("0000000")) {

                    initIndicator(bean.getData());

                }
                break;
        }

    }

    /**
     * Each page receives the category id as "type" and the current shop id as "shopid" in its
     * arguments, which it reads after it is created.
     */
    private void newFragemt(String type, String shopid) {
        StoreDetailsFragment fragment = new StoreDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("shopid", shopid);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    private void initIndicator(final SelectByLevelBean.DataBean dataBean) {
        for (int i = 0; i < dataBean.getList().size(); i++) {
            // One page is created per category, in list order, so page positions line up with the
            // title positions built below.
            newFragemt(dataBean.getList().get(i).getId(), shop.getId());

        }

        CommonNavigator commonNavigator = new CommonNavigator(this);

        // Example: 3 categories switch on adjust mode, so the titles share the full width. With 6
        // categories the titles keep their own width, get 30px of side padding and scroll.
        if (dataBean.getList().size() < 5) {
            commonNavigator.setAdjustMode(true);
        } else {
            commonNavigator.setLeftPadding(30);
            commonNavigator.setRightPadding(30);
        }

        commonNavigator.setEnablePivotScroll(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                // Returns 0 when the category list is null, so the navigator draws no titles.
                return dataBean.getList() == null ? 0 : dataBean.getList().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#4d4d4d"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(dataBean.getList().get(position).getTypeName());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title moves the pager; the pager's scroll then moves the
                        // indicator through the ViewPagerHelper binding below.
                        vpMain.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                indicator.setLineHeight(Util.dip2Px(activity, 1));
                indicator.setMode(LinePagerIndicator.MODE_NORMAL);
                return indicator;
            }
        });
        magicindicator.setNavigator(commonNavigator);
        // This binding forwards the pager's scroll and selection to the indicator, so swiping
        // pages keeps the highlighted title in step.
        ViewPagerHelper.bind(magicindicator, vpMain);

        TheFragmentPagerAdapter mAdapter = new TheFragmentPagerAdapter(activity.getSupportFragmentManager(), fragments);
        vpMain.setAdapter(mAdapter);
        // The offscreen limit equals the page count, so every category page stays alive instead of
        // being rebuilt when the user swipes away from it.
        vpMain.setOffscreenPageLimit(dataBean.getList().size());
        // The page the shops tab's tile asked for.
        vpMain.setCurrentItem(tab);


    }


    @OnClick({R.id.ll_back, R.id.tv_pay, R.id.ll_Shop, R.id.ll_car, R.id.ll_car_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();

                break;
            case R.id.ll_car:
                startActivity(new Intent(activity, CarListActivity.class));

                break;
            case R.id.tv_pay:
                // An empty cart blocks checkout with a toast and does not open the order screen.
                if (list.size() < 1) {
                    Toasty.normal(activity, "请先选择商品").show();
                    return;
                }
                Intent intent = new Intent(activity, OrderConfirmActivity.class);
                // The list is passed as a Serializable extra together with the current shop.
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("shop", shop);
                startActivity(intent);

                break;
            case R.id.ll_Shop:
                // Request code 1001 is matched in onActivityResult to take over the shop the user
                // picks.
                startActivityForResult(new Intent(activity, ShopScreeningActivity.class), 1001);

                break;
            case R.id.ll_car_list://已有购物车
                showPop(cartAdapter);

                break;
        }
    }

    private void initCarListAdapter() {

        //设置数据
        cartAdapter = new ShoppingCartAdapter(list);

        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delete:
                        // Deletion goes through the same subscriber as other cart changes. With a
                        // main-thread post and ThreadMode.MAIN, EventBus delivers the event
                        // synchronously, so removeGoods and UpdataPrice have already run before
                        // the adapter is refreshed on the next line.
                        EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.商品删除, list.get(position)));

                        cartAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in init, so the subscriber stops receiving events after the
        // screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The subscription is sticky, so the last such event posted before registration is delivered
     * as soon as init registers. Every event, including statuses not listed in the switch, ends
     * with UpdataPrice.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMsgBean event) {
        switch (event.getmEnumStatus()) {

            case 登陆成功刷新:
                setCarData();

                break;
            case 商品添加:
                ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean = (ShopGoodsListBean.DataBean.TypeLevelList.ListBean) event.getObject();
                addGoods(bean);

                break;
            case 支付成功:

                // After a successful payment this screen closes itself.
                finish();

                break;
            case 商品删除:
                ShopGoodsListBean.DataBean.TypeLevelList.ListBean beanRemove = (ShopGoodsListBean.DataBean.TypeLevelList.ListBean) event.getObject();
                removeGoods(beanRemove);

                break;
        }
        UpdataPrice();

    }

    /**
     * An item with the same getLevelTwo value replaces the existing entry in place, keeping its
     * position; otherwise it is appended. Example: the cart holds A with level "x"; adding B with
     * level "x" gives [B]; then adding C with level "y" gives [B, C].
     */
    void addGoods(ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLevelTwo().equals(bean.getLevelTwo())) {//覆盖
                list.set(i, bean);

                return;
            }
        }

        list.add(bean);


    }

    /**
     * Only the first entry whose id equals the given item's id is removed; if no entry matches,
     * the list is unchanged.
     */
    void removeGoods(ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(bean.getId())) {//删除
                list.remove(i);
                return;
            }
        }

    }

    /**
     * A new popup and animation are built on every call. The fourth constructor argument makes the
     * window focusable, and with outside touches enabled a tap outside it dismisses it.
     */
    private void showPop(RecyclerView.Adapter adapter) {
        popupView = View.inflate(activity, R.layout.pop_shopping_car, null);
        // The popup is full width, and its height is the activity's stored screen height minus
        // 50dp and the status bar height.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, activity.heigth - (Util.dip2Px(activity, 50) + ScreenUtils.getStatusHeight(activity)), true);
        popupWindow.setOutsideTouchable(true);


        // The Y values start one parent height down and end at zero, so the content slides up from
        // the bottom into place. It runs for 200 ms and speeds up as it goes.
        animation = new TranslateAnimation(
                //动画起始位置
                Animation.RELATIVE_TO_PARENT, 0.0f,   //fromXValue
                //动画结束位置
                Animation.RELATIVE_TO_PARENT, 0.0f,   //toXValue
                Animation.RELATIVE_TO_PARENT, 1.0f,   //fromYValue
                Animation.RELATIVE_TO_PARENT, 0.0f    //toYValue
        );

        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        // Tapping the mask view inside the popup layout also dismisses the window.
        popupView.findViewById(R.id.mask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        RecyclerView mRVTab = popupView.findViewById(R.id.rv_screen);
        mRVTab.setLayoutManager(new LinearLayoutManager(activity));
        mRVTab.setHasFixedSize(true);
        mRVTab.setAdapter(adapter);
        mRVTab.addItemDecoration(new SpacesItemDecoration(1));
        // The popup is anchored to the bottom bar with no offset, and the slide-in animation
        // starts after it is shown.
        popupWindow.showAsDropDown(llBottom, 0, 0);
        popupView.startAnimation(animation);
    }

    void setViewData(SelectByIdBean.DataBean dataBean) {
        llShop.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        viewShop.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

        // An empty first image entry is replaced by the non-empty path "1" before it goes to
        // Picasso. The image is cropped to 1920x1080 but only ever scaled down.
        Picasso.get()
                .load(dataBean.getShopImage()[0].equals("") ? "1" : dataBean.getShopImage()[0])
                .resize(1920, 1080)
                .centerCrop()
                .onlyScaleDown()
                .into(imgPhoto);
        tvTitleName.setText(dataBean.getShopName());
        tvAddress.setText(dataBean.getAddress());
        tvDistance.setText("距离:" + 1.5 + "km");
        sbAttitude.setStarMark(4.5f);
        // The car section is refreshed together with the shop header, so switching shops also
        // re-reads the user's car.
        setCarData();
    }

    void setCarData() {
        // Car details are shown only when the static user, its car and the car's series name are
        // all non-null; in every other case the set-car prompt is shown instead.
        if (MainActivity.User != null && MainActivity.User.getCar() != null && MainActivity.User.getCar().getSeriesName() != null) {
            llCarMsg.setVisibility(View.VISIBLE);
            llSetCar.setVisibility(View.GONE);
            // The car logo is loaded only for a non-null, non-empty image path; otherwise the view
            // keeps whatever it already shows.
            if (!(MainActivity.User.getCar().getImage() == null || MainActivity.User.getCar().getImage().equals(""))) {
                Picasso.get().load(MainActivity.User.getCar().getImage()).into(imgLogo);
            }
            tvCarName.setText(MainActivity.User.getCar().getSeriesName());
            tvType.setText(MainActivity.User.getCar().getModelName());
            tvCarNum.setText("车牌号：" + MainActivity.User.getCar().getCarNumber());

        } else {
            llCarMsg.setVisibility(View.GONE);
            llSetCar.setVisibility(View.VISIBLE);
        }

    }

    void UpdataPrice() {
        // The badge shows the number of cart entries and is hidden when the cart is empty.
        if (list.size() > 0) {
            tvCarNumber.setText("" + list.size());
            tvCarNumber.setVisibility(View.VISIBLE);
        } else {
            tvCarNumber.setVisibility(View.GONE);

        }

        // Totals are summed in decimal, so 0.9 + 0.9 shows "1.8", and a price such as 120 appears
        // as "120.0".
        BigDecimal Price = BigDecimal.valueOf(0d);
        BigDecimal fakePrice = BigDecimal.valueOf(0d);
        for (ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean : list) {
            // Example: prices of 50.0 and 30.5 with market prices of 60.0 and 40.0 show "80.5" and
            // "100.0".
            Price = Price.add(BigDecimal.valueOf(bean.getPrice()));
            fakePrice = fakePrice.add(BigDecimal.valueOf(bean.getMarketPrice()));

        }
        tvPrice.setText(Price + "");
        tvPrice2.setText(fakePrice + "");
        // The market-price total is hidden when it is not positive, which includes an empty cart
        // where it stays zero.
        tvPrice2.setVisibility(fakePrice.signum() > 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 is handled; a cancelled result keeps the
        // current shop and cart.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            shop = (SelectByIdBean.DataBean) data.getSerializableExtra("shop");
            setViewData(shop);
            // The new shop id is broadcast as a 切换店铺 event for any subscribers. The cart is then
            // emptied and the badge and totals drop back to zero.
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.切换店铺, shop.getId()));
            list.clear();
            UpdataPrice();

        }
    }

    @OnClick()
    public void onViewClicked() {
    }
}
