/*
 * Shows an order-confirmation screen for the goods list and shop passed in through the intent,
 * lets the user pick a day and a time slot, offers navigation to the shop through an installed map
 * app, and submits a service order. init registers with EventBus, reads the intent extras, then
 * fills the user and shop views, the three lists and the price totals. Sticky location events fill
 * latitude, longitude and adderss, which the map popup passes to MapUtil together with the shop's
 * coordinates. Confirming sends the order through Mod4Dao, and initBindingView handles a 服务订单
 * result by opening PayMentOrderActivity or showing the server message.
 */
package com.cynovo.cxqc.view.dModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod4Dao;
import com.cynovo.cxqc.operation.resultBean.AddServiceOrderBean;
import com.cynovo.cxqc.operation.resultBean.SelectByIdBean;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;
import com.cynovo.cxqc.view.dModule.adapter.DateAdapter;
import com.cynovo.cxqc.view.dModule.adapter.OrderConfirmAdapter;
import com.cynovo.cxqc.view.dModule.adapter.WeekAdapter;
import com.cynovo.cxqc.view.dModule.bean.DateWeek;
import com.cynovo.cxqc.view.eModule.adapter.MapListAdapter;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.decoration.SpacesItemDecoration;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.conf.Service.helper.CityNameSet;
import lanrivio.tool.DateUtils;
import lanrivio.tool.MapUtil;
import lanrivio.tool.Util;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单界面
 **/
public class OrderConfirmActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R.id.tv_usercar)
    TextView tvUsercar;
    @BindView(R.id.tv_user_car_num)
    TextView tvUserCarNum;
    @BindView(R.id.rv_day)
    RecyclerView rvDay;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_navigation)
    TextView tvNavigation;
    @BindView(R.id.tv_lxsj)
    TextView tvLxsj;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_vip_rebate)
    TextView tvVipRebate;
    /**
     * Index 0 is preselected in initDateAdapter. The selected slot's time from dateAdapter is
     * appended to the chosen day to build serviceTime.
     */
    private String[] dates = {"到店等待", "10:00", "12:00", "14:00", "16:00"};
    /**
     * The order must match the cases in the map click listener: 0, 1 and 2 open a map app, and 3
     * only closes the popup.
     */
    private String[] maps = {"高德地图", "百度地图", "腾讯地图", "取消"};
    private WeekAdapter weekAdapter;
    private DateAdapter dateAdapter;
    private OrderConfirmAdapter confirmAdapter;
    /**
     * These three are rebuilt on every showPop call, so the map click listener always dismisses
     * the most recently shown popup.
     */
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    private MapListAdapter mapListAdapter;

    /**
     * Both stay 0.0 until a 定位_经纬度 event arrives. adderss stays null until a 定位_道路 event arrives.
     */
    private double latitude, longitude;
    private String adderss;

    @Override
    public void init() {
        // Event is a sticky subscriber, so a location event posted before this screen opened is
        // delivered during this registration.
        EventBus.getDefault().register(OrderConfirmActivity.this);
        new CityNameSet(activity, new TextView(activity), 3);
        tvTitle.setText("确认订单");
        // The cast is unchecked. The extra must be present because UpdataPrice and AddOrder
        // iterate over data.
        data = (List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean>) getIntent().getSerializableExtra("data");
        shop = (SelectByIdBean.DataBean) getIntent().getSerializableExtra("shop");
        mod4Dao = new Mod4Dao(activity, this);
        // This order matters: initViewData reads shop, and UpdataPrice reads data, so both extras
        // must be read before these calls.
        initViewData();
        initWeekAdapter();
        initDateAdapter();
        initOrderConfirmAdapter();
        UpdataPrice();
        // Copies the labels into a list, in the same order as the indexes the switch below relies
        // on.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < maps.length; i++) {
            list.add(maps[i]);
        }
        mapListAdapter = new MapListAdapter(list);
        mapListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A coordinate of exactly 0 means no location event has arrived yet, since the
                // fields default to 0.0. The popup stays open in that case, unless "取消" was tapped.
                if (position == 3 || !(latitude == 0) && !(longitude == 0)) {
                    switch (position) {
                        case 0:
                            // Each map case checks that the app is installed before launching it.
                            // Otherwise it shows a toast, and the popup is dismissed in both
                            // cases.
                            if (MapUtil.isGdMapInstalled()) {
                                MapUtil.openGaoDeNavi(
                                        activity,
                                        latitude, longitude, adderss,
                                        shop.getLatitude(), shop.getLongitude(), shop.getAddress());
                            } else {
                                Toasty.normal(activity, "尚未安装高德地图").show();
                            }
                            popupWindow.dismiss();
                            break;
                        case 1:
                            if (MapUtil.isBaiduMapInstalled()) {
                                MapUtil.openBaiDuNavi(
                                        activity,
                                        latitude, longitude, adderss,
                                        shop.getLatitude(), shop.getLongitude(), shop.getAddress());
                            } else {
                                Toasty.normal(activity, "尚未安装百度地图").show();
                            }
                            popupWindow.dismiss();
                            break;
                        case 2:
                            if (MapUtil.isTencentMapInstalled()) {
                                MapUtil.openTencentMap(
                                        activity,
                                        latitude, longitude, adderss,
                                        shop.getLatitude(), shop.getLongitude(), shop.getAddress());
                            } else {
                                Toasty.normal(activity, "尚未安装腾讯地图").show();
                            }
                            popupWindow.dismiss();
                            break;
                        default:
                            popupWindow.dismiss();
                            break;

                    }
                } else {
                    // Reached when a map entry is tapped before any location has arrived. The
                    // popup stays open so the user can retry or cancel.
                    Toasty.normal(activity, "当前位置定位失败").show();
                }
            }
        });
    }


    @Override
    public int setLayout() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void initLoadStart() {
        showDialog();
    }

    @Override
    public void initLoadEnd() {
        dialog.dismiss();
    }

    @Override
    public void initBindingView(Object bean) {
        // The bean is cast without a check. Only the 服务订单 status is acted on, and every other
        // status is ignored.
        BindingViewBean bindingViewBean = (BindingViewBean) bean;
        switch (bindingViewBean.getmEnumStatus()) {
            case 服务订单:
                AddServiceOrderBean addServiceOrderBean = (AddServiceOrderBean) bindingViewBean.getBean();
                // "0000000" is the success code. The payload's inner data is forwarded as "data",
                // and finish removes this screen so Back skips it. On any other code the server's
                // msg is shown and the user can confirm again.
                if (addServiceOrderBean.getCode().equals("0000000")) {
                    startActivity(new Intent(activity, PayMentOrderActivity.class).putExtra("data", addServiceOrderBean.getData().getData()));
                    finish();
                } else {
                    Toasty.normal(activity, addServiceOrderBean.getMsg()).show();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_navigation, R.id.tv_lxsj, R.id.tv_coupon, R.id.tv_integral, R.id.tv_rebate, R.id.tv_vip_rebate, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;

            case R.id.tv_navigation:
                // Reuses the mapListAdapter built in init. Only the popup window itself is
                // recreated.
                showPop(mapListAdapter);
                break;
            case R.id.tv_lxsj:
                // Calls StoreInformationActivity's static helper with the shop's phone number, so
                // shop must be set.
                StoreInformationActivity.CallPhone(activity, shop.getShopTel());
                break;
            case R.id.tv_coupon:
                break;
            case R.id.tv_integral:
                break;
            case R.id.tv_rebate:
                break;
            case R.id.tv_vip_rebate:
                break;
            case R.id.tv_confirm:
                AddOrder();
                break;
        }
    }


    /**
     * Builds one DateWeek per day that DateUtils returns, marks the first day as selected, and
     * shows the days in a horizontal list. A tap passes the tapped index to SingleElection.
     */
    void initWeekAdapter() {
        List<String> numb = new ArrayList<>();
        List<String> wzj = new ArrayList<>();
        List<String> mt = new ArrayList<>();


        // getSevendate fills numb, wzj and mt alongside the list it returns. The loop indexes all
        // of them, and weeks, by the same i, so each needs at least list.size() entries.
        List<String> list = DateUtils.getSevendate(numb, wzj, mt);
        List<String> weeks = DateUtils.get7week();
        List<DateWeek> dateWeeks = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DateWeek dateWeek;
            if (i == 0) {
                // The first day starts selected, so weekAdapter can report a day even if the user
                // never taps one.
                dateWeek = new DateWeek(weeks.get(i), list.get(i), numb.get(i), true, wzj.get(i), mt.get(i));
            } else {
                dateWeek = new DateWeek(weeks.get(i), list.get(i), numb.get(i), false, wzj.get(i), mt.get(i));
            }
            dateWeeks.add(dateWeek);
        }
        weekAdapter = new WeekAdapter(dateWeeks);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDay.setLayoutManager(manager);
        rvDay.setAdapter(weekAdapter);
        weekAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                weekAdapter.SingleElection(position);
            }
        });
    }

    /**
     * Turns each label in dates into a DateWeek in which only the label field is filled and the
     * other text fields are empty. The first slot starts selected.
     */
    void initDateAdapter() {
        List<DateWeek> list = new ArrayList<>();
        for (int i = 0; i < dates.length; i++) {
            DateWeek dateWeek;
            if (i == 0) {
                dateWeek = new DateWeek("", dates[i], "", true, "", "");
            } else {
                dateWeek = new DateWeek("", dates[i], "", false, "", "");
            }
            list.add(dateWeek);
        }
        dateAdapter = new DateAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTime.setLayoutManager(manager);
        rvTime.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dateAdapter.SingleElection(position);
            }
        });
    }

    void initOrderConfirmAdapter() {
        confirmAdapter = new OrderConfirmAdapter(data);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        rvData.setLayoutManager(manager);
        rvData.setAdapter(confirmAdapter);
    }

    /**
     * Sums getPrice into allprice and getMarketPrice into rebate, counting each item once.
     * Example: prices 80 and 120 with market prices 100 and 150 give tvAllPrice "￥ 200.0",
     * tvRebate "-50.0", and tvPrice and tvYh "￥ 250.0", with tvYh shown. An empty list gives 0.0
     * everywhere and hides tvYh.
     */
    void UpdataPrice() {
        double allprice = 0, rebate = 0;
        for (ShopGoodsListBean.DataBean.TypeLevelList.ListBean bean : data) {
            allprice += bean.getPrice();
            rebate += bean.getMarketPrice();
        }
        tvAllPrice.setText("￥ " + allprice);
        // The two doubles are subtracted before the string concatenation. The result has no
        // currency sign, unlike the other price fields.
        tvRebate.setText((allprice - rebate) + "");
        tvPrice.setText("￥ " + rebate);
        tvYh.setText("￥ " + rebate);
        tvYh.setVisibility(rebate > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Both fields are assigned only in init, from the intent extras, before any method that reads
     * them runs.
     */
    private List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> data;
    private SelectByIdBean.DataBean shop;

    /**
     * Reads the static MainActivity.User, so both the user and its getCar() must be non-null when
     * this screen opens.
     */
    void initViewData() {
        tvUsername.setText(MainActivity.User.getNickname());
        tvUserphone.setText(MainActivity.User.getPhone());
        tvUsercar.setText(MainActivity.User.getCar().getSeriesName() + " " + MainActivity.User.getCar().getModelName());
        tvUserCarNum.setText(MainActivity.User.getCar().getCarNumber());

        tvStoreName.setText(shop.getShopName());
        tvAddress.setText(shop.getAddress());
    }

    private Mod4Dao mod4Dao;

    void AddOrder() {
        // Uses the request bean from the view bean package. Its simple name is shadowed by the
        // imported result bean of the same name, so it is written fully qualified.
        com.cynovo.cxqc.view.dModule.bean.AddServiceOrderBean addServiceOrderBean = new com.cynovo.cxqc.view.dModule.bean.AddServiceOrderBean();
        addServiceOrderBean.setUserId(MainActivity.User.getUserId());
        addServiceOrderBean.setCarNumber(MainActivity.User.getCar().getCarNumber());
        addServiceOrderBean.setServiceCar(MainActivity.User.getCar().getSeriesName() + " " + MainActivity.User.getCar().getModelName());
        addServiceOrderBean.setCarNumber(MainActivity.User.getCar().getCarNumber());
        addServiceOrderBean.setCarStore(shop.getId());
        // Validation runs after the user and shop fields are set but before any request is made.
        // An empty string from either adapter stops the submit and shows a toast.
        if (weekAdapter.getTime().equals("") || dateAdapter.getTime().equals("")) {
            Toasty.normal(activity, "请选择到店时间").show();
            return;
        }
        // Joins the day and the slot with a single space.
        addServiceOrderBean.setServiceTime(weekAdapter.getTime() + " " + dateAdapter.getTime());
        List<com.cynovo.cxqc.view.dModule.bean.AddServiceOrderBean.OrderItem> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Every goods entry becomes one order item with quantity 1, taken by its id. Duplicate
            // entries in data become separate items.
            com.cynovo.cxqc.view.dModule.bean.AddServiceOrderBean.OrderItem orderItem = new com.cynovo.cxqc.view.dModule.bean.AddServiceOrderBean.OrderItem(data.get(i).getId(), 1);
            list.add(orderItem);
        }
        addServiceOrderBean.setOrderItem(list);
        // The response comes back through initBindingView under the 服务订单 status.
        mod4Dao.AddServiceOrder(addServiceOrderBean);
    }


    /**
     * Dims the screen with Util.lightoff. The dismiss listener restores it with Util.lighton, so
     * every way of closing the popup undoes the dimming.
     */
    private void showPop(RecyclerView.Adapter adapter) {
        Util.lightoff(activity);
        popupView = View.inflate(activity, R.layout.popwindow_list, null);
        popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Moves from a full parent height below the final position up to that position, so the
        // list slides up from the bottom edge in 200 ms.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Util.lighton(activity);
            }
        });
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_pop);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(5));
        // tvTitle only supplies the window to attach to. Gravity.BOTTOM with zero offsets pins the
        // popup to the bottom of the screen.
        popupWindow.showAtLocation(tvTitle,
                Gravity.BOTTOM, 0, 0);
        popupView.startAnimation(animation);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init. Without it, the bus would keep a reference to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so these fields are written on the same thread that the map
     * click listener reads them from.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMsgBean msgBean) {
        switch (msgBean.getmEnumStatus()) {
            case 定位_经纬度:
                String location = (String) msgBean.getObject();
                // The payload is "lat,lng". For "31.2,121.5", part 0 gives latitude 31.2 and part
                // 1 gives longitude 121.5. A payload without a comma throws
                // ArrayIndexOutOfBoundsException, and a part that is not a number throws
                // NumberFormatException.
                latitude = Double.valueOf(location.split(",")[0]);
                longitude = Double.valueOf(location.split(",")[1]);
                break;
            case 定位_道路:
                adderss = (String) msgBean.getObject();
                break;
        }
    }
}
