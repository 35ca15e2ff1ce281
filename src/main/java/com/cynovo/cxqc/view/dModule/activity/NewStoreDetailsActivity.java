/*
 * Shows one shop's header, a three-tab pager of shop pages and a bottom cart bar whose totals
 * follow cart events. init reads the shop from the launching intent under one of two keys and
 * fills the header from it. It then builds one fragment per tab and binds the indicator to the
 * pager. The cart lives in list, which is shared with cartAdapter and changed only by the event
 * handler; every event ends with UpdataPrice. EventBus registration in init and unregistration in
 * onDestroy bracket that handling. An app-bar offset listener fades the title bar and sets the
 * status bar color through MainActivity.mWindow as the header collapses.
 */
package com.cynovo.cxqc.view.dModule.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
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

import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.resultBean.SearchShopServiceListBean;
import com.cynovo.cxqc.operation.resultBean.SelectByIdBean;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;
import com.cynovo.cxqc.view.dModule.bean.ShoppingCartAdapter;
import com.cynovo.cxqc.view.dModule.fragmet.CommentFragment;
import com.cynovo.cxqc.view.dModule.fragmet.NewStoreDetailsFragment;
import com.cynovo.cxqc.view.dModule.fragmet.VehicleInformationFragment;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.adapter.TheFragmentPagerAdapter;
import lanrivio.base.decoration.SpacesItemDecoration;
import lanrivio.tool.ScreenUtils;
import lanrivio.tool.Util;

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

public class NewStoreDetailsActivity extends BaseActivity {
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
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.ll_car_list)
    LinearLayout llCarList;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.magicindicator)
    MagicIndicator magicindicator;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.placeholder)
    View placeholder;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Tab titles; their index order must match the fragment order built in initIndicator, because
     * the pager page index and the title index are the same number.
     */
    private String[] titles = new String[]{"享车服务", "车主评价", "商家详情"};
    /**
     * Pager pages, filled by newFragemt in title order, so the fragment at index 0 is the one that
     * receives the shop id.
     */
    private List<Fragment> fragments;
    private ShoppingCartAdapter cartAdapter;
    private PopupWindow popupWindow;
    private View popupView;
    private TranslateAnimation animation;
    /**
     * Exactly one of shop and shopData is read from the intent; shopData is only looked up when
     * shop is null, and newFragemt relies on the same either-or.
     */
    private SelectByIdBean.DataBean shop;
    private SearchShopServiceListBean.DataBean shopData;
    /**
     * Cart contents, one entry per item. The adapter is built over this same instance, so
     * replacing the field after initCarListAdapter would detach the popup from the totals.
     */
    private List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> list;

    @Override
    public void init() {
        // Registration happens before list is assigned below.
        EventBus.getDefault().register(this);
        rlTitleBg.setBackgroundColor(getResources().getColor(R.color.transparent));
        list = new ArrayList<>();
        // The "shop" extra takes priority; the "shopData" extra is read only when it is absent,
        // and each type has its own setViewData overload.
        shop = (SelectByIdBean.DataBean) getIntent().getSerializableExtra("shop");
        if (shop != null)
            setViewData(shop);
        else {
            shopData = (SearchShopServiceListBean.DataBean) getIntent().getSerializableExtra("shopData");
            setViewData(shopData);
        }
        fragments = new ArrayList<>();
        // Must follow the list assignment, since the adapter is constructed around that list.
        initCarListAdapter();
        initAblMain();
        // Runs after shop or shopData is set, because newFragemt reads them to fill the first
        // page's shopid argument.
        initIndicator();
    }

    /**
     * Builds the page for one tab and appends it to fragments. Position 0 gets the shop id, taken
     * from getId on the "shop" extra or getShopId on the "shopData" extra; the other positions get
     * only the type. Every page receives its tab title as "type".
     */
    private void newFragemt(String type, int position) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        if (position == 0) {
            fragment = new NewStoreDetailsFragment();
            if (shop != null)
                bundle.putString("shopid", shop.getId());
            else
                bundle.putString("shopid", shopData.getShopId());
        } else if (position == 1) {
            fragment = new CommentFragment();
        } else {
            fragment = new VehicleInformationFragment();
        }
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        // Appending keeps fragments in call order, which initIndicator keeps equal to the title
        // index.
        fragments.add(fragment);
    }

    private void initIndicator() {
        for (int i = 0; i < titles.length; i++) {
            newFragemt(titles[i], i);
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#4d4d4d"));
                simplePagerTitleView.setSelectedColor(NewStoreDetailsActivity.this.getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(titles[position]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind below carries
                        // pager swipes back to the indicator.
                        vpMain.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(NewStoreDetailsActivity.this.getResources().getColor(R.color.colorPrimary));
                // Underline is 2dp thick, converted to pixels for this screen.
                indicator.setLineHeight(Util.dip2Px(activity, 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        magicindicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicindicator, vpMain);
        TheFragmentPagerAdapter adapter = new TheFragmentPagerAdapter(activity.getSupportFragmentManager(), fragments);
        vpMain.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive when another tab is selected, so none is
        // destroyed and rebuilt.
        vpMain.setOffscreenPageLimit(3);
    }

    /**
     * Fills the header from the "shop" extra. Only the first shop image is loaded; when that entry
     * is empty the fixed path "1" is handed to Picasso instead. Address commas become spaces, and
     * the distance and score lines use fixed text.
     */
    void setViewData(SelectByIdBean.DataBean shop) {
        Picasso.get().load(!shop.getShopImage()[0].equals("") ? shop.getShopImage()[0] : "1")
                .into(imgPhoto);
        tvStoreName.setText(shop.getShopName());
        tvAddress.setText(shop.getAddress().replace(",", " "));
        tvDistance.setText("距离:1.5km");
        tvScore.setText("整体评分:5");
    }

    /**
     * Same header fill for the "shopData" extra, except that distance and score come from the
     * bean's getDistance and getEvaluate.
     */
    void setViewData(SearchShopServiceListBean.DataBean shop) {
        Picasso.get().load(!shop.getShopImage()[0].equals("") ? shop.getShopImage()[0] : "1")
                .into(imgPhoto);
        tvStoreName.setText(shop.getShopName());
        tvAddress.setText(shop.getAddress().replace(",", " "));
        tvDistance.setText("距离:" + shop.getDistance());
        tvScore.setText("整体评分:" + shop.getEvaluate());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery means a matching event posted before registration is still handed over once
     * register runs in init; MAIN mode runs this on the UI thread so the views can be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(EventBusMsgBean msg) {
        // Every case only changes list, except the payment-success case, which dismisses the cart
        // popup if one was shown and finishes the activity.
        switch (msg.getmEnumStatus()) {
            case 商品添加:
                // This case appends without looking for an existing entry with the same id, so one
                // item can appear twice and be counted twice.
                list.add((ShopGoodsListBean.DataBean.TypeLevelList.ListBean) msg.getObject());
                break;
            case 商品删除:
                removeGoods((ShopGoodsListBean.DataBean.TypeLevelList.ListBean) msg.getObject());
                break;
            case 支付成功:
                if (popupWindow != null) popupWindow.dismiss();
                finish();
                break;
            case 商品数量加:
                // Both count-change cases, and both cart-popup count cases below, call
                // addGoodsNum, which copies the incoming selectCount rather than adding or
                // subtracting one.
                addGoodsNum((ShopGoodsListBean.DataBean.TypeLevelList.ListBean) msg.getObject());
                break;
            case 商品数量减:
                addGoodsNum((ShopGoodsListBean.DataBean.TypeLevelList.ListBean) msg.getObject());
                break;
            case 购物车商品删除:
                removeGoods((ShopGoodsListBean.DataBean.TypeLevelList.ListBean) msg.getObject());
                break;
            case 购物车商品数量加:
                addGoodsNum((ShopGoodsListBean.DataBean.TypeLevelList.ListBean) msg.getObject());
                break;
            case 购物车商品数量减:
                addGoodsNum((ShopGoodsListBean.DataBean.TypeLevelList.ListBean) msg.getObject());
                break;
        }
        // Runs after every case, including payment success, so the badge and totals reflect the
        // list as it now stands.
        UpdataPrice();
    }

    /**
     * Upserts by getLevelTwo: the first entry with an equal level-two value is replaced by bean,
     * otherwise bean is appended.
     */
    void addGoods(ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLevelTwo().equals(bean.getLevelTwo())) {
                list.set(i, bean);
                return;
            }
        }
        list.add(bean);
    }

    /**
     * Finds the first entry with the same id and copies bean's selectCount into it; if no id
     * matches, bean itself is appended. For example, an entry with count 2 and an incoming bean
     * with count 3 ends at 3.
     */
    void addGoodsNum(ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(bean.getId())) {
                list.get(i).setSelectCount(bean.getSelectCount());
                return;
            }
        }
        list.add(bean);
    }

    /**
     * Removes by id through cartAdapter at the matching index. That adapter was built over this
     * list, and nothing happens when no id matches.
     */
    void removeGoods(ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(bean.getId())) {
                cartAdapter.remove(i);
                return;
            }
        }
    }

    /**
     * Builds a new popup on every call and keeps it in popupWindow so the payment-success event
     * can dismiss it. Its height is the screen height field less 50dp and the status bar.
     */
    private void showPop(RecyclerView.Adapter adapter) {
        popupView = View.inflate(activity, R.layout.pop_shopping_car, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                activity.heigth - (Util.dip2Px(activity, 50) + ScreenUtils.getStatusHeight(activity)), true);
        popupWindow.setOutsideTouchable(true);
        // Slides the content from one parent height below up to its resting place, speeding up
        // over 200ms.
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        // A tap on the mask view closes the popup, in addition to outside touches enabled above.
        popupView.findViewById(R.id.mask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        RecyclerView rv_screen = popupView.findViewById(R.id.rv_screen);
        rv_screen.setLayoutManager(new LinearLayoutManager(activity));
        rv_screen.setHasFixedSize(true);
        rv_screen.setAdapter(adapter);
        rv_screen.addItemDecoration(new SpacesItemDecoration(1));
        // Anchored under the bottom bar with no offset, then animated in.
        popupWindow.showAsDropDown(llBottom, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * Refreshes the badge and both totals from list. The badge shows the number of entries, not
     * the summed counts, and is hidden for an empty cart.
     */
    void UpdataPrice() {
        if (list.size() > 0) {
            tvCarNumber.setText("" + list.size());
            tvCarNumber.setVisibility(View.VISIBLE);
        } else {
            tvCarNumber.setVisibility(View.GONE);
        }
        BigDecimal priceAll = BigDecimal.valueOf(0d);
        BigDecimal priceMarketAll = BigDecimal.valueOf(0d);
        for (ShopGoodsListBean.DataBean.TypeLevelList.ListBean li : list) {
            // Each line adds price times selectCount. For example, price 12.5 with count 2 plus
            // price 3 with count 1 totals 28.
            priceAll = priceAll.add(BigDecimal.valueOf(li.getPrice()).multiply(BigDecimal.valueOf(li.getSelectCount())));
            priceMarketAll = priceMarketAll.add(BigDecimal.valueOf(li.getMarketPrice()).multiply(BigDecimal.valueOf(li.getSelectCount())));
        }
        tvPrice.setText("" + priceAll);
        tvPrice2.setText("" + priceMarketAll);
        // The market total is shown only when it is above zero, so an empty cart or items without
        // a market price hide it.
        tvPrice2.setVisibility(priceMarketAll.signum() > 0 ? View.VISIBLE : View.GONE);
    }

    private void initCarListAdapter() {
        cartAdapter = new ShoppingCartAdapter(list);
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_store_details;
    }

    @Override
    public void initBindingView(Object binding) {

    }

    /**
     * Of the four bound ids, only the cart list one has an action: it opens the cart popup over
     * cartAdapter.
     */
    @OnClick({R.id.ll_back, R.id.ll_car_list, R.id.tv_pay, R.id.tv_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                break;
            case R.id.ll_car_list:
                showPop(cartAdapter);
                break;
            case R.id.tv_pay:
                break;
            case R.id.tv_look:
                break;
        }
    }

    /**
     * Watches the app bar's vertical offset, which is 0 when fully expanded and grows more
     * negative as the header scrolls away.
     */
    private void initAblMain() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            // setStatusBarColor exists from Lollipop on, hence the API requirement.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // Fully expanded: transparent title bar, white status bar and no placeholder. The
                // middle branch covers offsets short of the collapse range, which is llTop's
                // height less 75dp.
                if (i == 0) {
                    rlTitleBg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    MainActivity.mWindow.setStatusBarColor(activity.getResources().getColor(R.color.white));
                    placeholder.setVisibility(View.GONE);
                } else if ((float) i / -(llTop.getHeight() - Util.dip2Px(activity, 75)) < 1) {
                    // title background alpha follows how far the header has collapsed
                    int v = i * 100 / -(llTop.getHeight() - Util.dip2Px(activity, 75));
                    String alpha;
                    // Values below 10 are zero-padded, so alpha always has two digits. The background
                    // is v percent opaque white, so v = 40 gives alpha 102 of 255.
                    if (v < 10) {
                        alpha = "0" + v;
                    } else {
                        alpha = v + "";
                    }
                    // v is an integer percent. For example, llTop at 375dp gives a 300dp range, an
                    // offset of -120dp gives v = 40, and the padded alpha string is parsed back
                    // below.
                    rlTitleBg.setBackgroundColor(Color.argb(v * 255 / 100, 255, 255, 255));
                    MainActivity.mWindow.setStatusBarColor(activity.getResources().getColor(R.color.white));
                    RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) placeholder.getLayoutParams();
                    // The placeholder grows with v up to 75dp, so v = 40 gives 30dp; it stays
                    // INVISIBLE, taking space without being drawn.
                    tvParams.height = Util.dip2Px(activity, Float.valueOf(alpha) * 75f / 100);
                    placeholder.setLayoutParams(tvParams);
                    placeholder.setVisibility(View.INVISIBLE);
                } else {
                    // At or past the full range the bar is opaque white and the status bar takes
                    // colorPrimary.
                    rlTitleBg.setBackgroundColor(Color.parseColor("#ffffff"));
                    MainActivity.mWindow.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimary));
                    placeholder.setVisibility(View.INVISIBLE);
                }

            }
        });
    }
}
