/*
 * Robolectric tests for the shops tab and the shop pages: paging and filtering shops by city and
 * district, the login and default-car checks before a shop opens, the cart on both shop pages,
 * switching shop, a good's detail, creating and paying an order, and the search calls with their
 * adapters. Tests reach into StandInServer by reflection, through seed() for its seed tables and
 * state() for its records, and add rows or change prices there for one test, putting them back in
 * finally blocks. The helpers at the end find rows, lists, popups and cart texts, and addCar and
 * carOwner give a user a default car through the app's own screens.
 */
package com.cynovo.cxqc;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynovo.cxqc.operation.Mod4Dao;
import com.cynovo.cxqc.operation.resultBean.GetAreaCodeBean;
import com.cynovo.cxqc.operation.resultBean.QueryHotWordBean;
import com.cynovo.cxqc.operation.resultBean.SearchShopServiceListBean;
import com.cynovo.cxqc.operation.resultBean.SelectByIdBean;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;
import com.cynovo.cxqc.view.aModule.ModuleAFragment;
import com.cynovo.cxqc.view.aModule.activity.CityActivity;
import com.cynovo.cxqc.view.dModule.ModuleDFragment;
import com.cynovo.cxqc.view.dModule.activity.CommodityDetailsActivity;
import com.cynovo.cxqc.view.dModule.activity.NewStoreDetailsActivity;
import com.cynovo.cxqc.view.dModule.activity.OrderConfirmActivity;
import com.cynovo.cxqc.view.dModule.activity.PayMentOrderActivity;
import com.cynovo.cxqc.view.dModule.activity.ShopScreeningActivity;
import com.cynovo.cxqc.view.dModule.activity.StoreDetailsActivity;
import com.cynovo.cxqc.view.dModule.adapter.HistorySearchAdapter;
import com.cynovo.cxqc.view.dModule.adapter.HotSearchAdapter;
import com.cynovo.cxqc.view.dModule.adapter.SearchShopAdapter;
import com.cynovo.cxqc.view.dModule.bean.HistorySearchBean;
import com.cynovo.cxqc.view.eModule.activity.AddCarActivity;
import com.cynovo.cxqc.view.eModule.activity.CarListActivity;
import com.cynovo.cxqc.view.user.LoginActivity;
import com.cynovo.cxqc.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import lanrivio.base.MainApplication;
import lanrivio.base.interfaces.ViewInterface;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.JsonTool;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U13-U20: the shops tab, a shop's services, switching shop, a good's detail, ordering and paying, the other shop page, search. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * The application is the context for intents built here and the shadow whose newest popup and
     * started activities the tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        MainActivity.User = null;
        // The token is set to an empty string here, while the user object is cleared to null.
        MainApplication.UserToken = "";
        // The city the location chain or the city picker (U10) would have set.
        ModuleAFragment.CityID = "310100";
        ModuleAFragment.CityName = "上海市";
    }

    @Test
    public void shopsTabPagesAndFiltersShopsAndOpensOneOnlyForAUserWithADefaultCar() throws Exception {
        List<JSONObject> shops = seed("shops"), extra = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Shop sz11 alone is in district 440305 and the other eleven in 440304, so the first
            // district filter leaves one shop.
            extra.add(JSON.parseObject("{id:'sz" + i + "',examineStatus:2,city:'440300',region:'" + (i == 11 ? "440305" : "440304")
                    + "',shopName:'深圳店" + i + "',shopImage:'',address:'深圳市,福田区,深南大道" + i + "号',latitude:22.54,longitude:114.05,shopTel:'0755-8800'}"));
        }
        shops.addAll(extra);
        // The city is switched to Shenzhen to match the added shops' city code.
        ModuleAFragment.CityID = "440300";
        ModuleAFragment.CityName = "深圳市";
        try {
            MainActivity main = AppRun.main();
            tap(main.llTab4);
            AppRun.settle();
            View d = main.getSupportFragmentManager().findFragmentByTag(ModuleDFragment.class.getSimpleName()).getView();
            assertEquals("深圳市", text(d, R.id.tv_tab1));
            assertEquals(2, ((ViewPager) ((ViewGroup) d.findViewById(R.id.main_banner)).getChildAt(0)).getAdapter().getCount());
            RecyclerView rv = d.findViewById(R.id.rv_main);
            // The first page holds 10 of the 12 shops; bringing row 9 into view loads the other
            // two.
            assertEquals(10, list(rv).size());
            row(rv, 9);
            AppRun.settle();
            assertEquals(12, list(rv).size());

            tap(d.findViewById(R.id.tv_tab2));
            // District row 0 is 南山区, and its one shop is sz11, whose comma-separated address is
            // shown with spaces.
            tap(popRow(0));
            AppRun.settle();
            assertEquals("区域：南山区", text(d, R.id.tv_tab2));
            assertEquals(1, list(rv).size());
            assertEquals("深圳市 福田区 深南大道11号", text(row(rv, 0), R.id.tv_address));

            tap(row(rv, 0));
            // A logged-out tap shows the login toast and opens LoginActivity.
            assertEquals("请先登陆", AppRun.toast());
            AppRun.next(main, LoginActivity.class);
            AppRun.login("13800000013");
            String token = MainApplication.UserToken;
            tap(row(rv, 0));
            // Logged in but with no default car, the tap shows this toast and opens the car list,
            // where addCar adds one.
            assertEquals("请先设置默认爱车", AppRun.toast());
            addCar(AppRun.next(main, CarListActivity.class));
            // the Me tab was never shown: the main screen itself refreshes the user, and keeps the login's token
            assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("ModuleEFragment"));
            tap(row(rv, 0));
            // With a default car the tap opens the shop, passed as the shop extra, and the login's
            // token is still the one in use.
            assertEquals("sz11", shopOf(Shadows.shadowOf(main).getNextStartedActivity()).getId());
            assertEquals(token, MainApplication.UserToken);
            tap(d.findViewById(R.id.ll_tab3));
            // The ll_tab3 tile opens the same shop with its pager on page 2.
            StoreDetailsActivity tile = AppRun.next(main, StoreDetailsActivity.class);
            assertEquals("sz11", shopOf(tile.getIntent()).getId());
            assertEquals(2, ((ViewPager) tile.findViewById(R.id.vp_main)).getCurrentItem());
            tap(d.findViewById(R.id.rl_right));
            assertEquals("功能暂未开通", AppRun.toast());

            // The city label picks a city, and its districts and shops follow; 越秀区 has none.
            CityActivity city = AppRun.pickCity(main, d.findViewById(R.id.tv_tab1));
            // Row 0 of the city list is 广州市; choosing it resets the district label and reloads the
            // shops.
            tap(((RecyclerView) city.findViewById(R.id.rv_city)).getChildAt(0));
            AppRun.returnTo(main, city);
            assertEquals("广州市", text(d, R.id.tv_tab1));
            assertEquals("区域：全区", text(d, R.id.tv_tab2));
            assertEquals("车享汽车服务中心（天河店）", text(row(rv, 0), R.id.tv_title));
            tap(d.findViewById(R.id.tv_tab2));
            // District row 1 has no shops, so the list is empty and the ll_tab1 tile answers with
            // a toast instead of opening a shop.
            tap(popRow(1));
            AppRun.settle();
            assertEquals(0, list(rv).size());
            tap(d.findViewById(R.id.ll_tab1));
            assertEquals("暂未获取到该地区店铺", AppRun.toast());
        } finally {
            // The added shops are taken out of the server's live seed list whether the test passes
            // or fails.
            shops.removeAll(extra);
        }
    }

    @Test
    public void shopPageKeepsOneGoodPerGroupInTheCartAndSwitchingShopReloadsGoodsAndEmptiesTheCart() throws Exception {
        carOwner("13800000014");
        StoreDetailsActivity store = AppRun.start(StoreDetailsActivity.class, new Intent(app, StoreDetailsActivity.class).putExtra("shop", shop("1")));
        List<String> t = AppRun.texts(store);
        // The page shows the shop, the user's default car from carOwner and the four service
        // groups.
        assertTrue(t.toString(), t.containsAll(Arrays.asList("车享汽车服务中心（浦东店）", "朗逸", "2023款 1.5L 自动舒适版", "车牌号：京A12345", "保养养护", "汽车美容", "轮胎服务", "钣金喷漆")));
        tap(store.findViewById(R.id.tv_pay));
        assertEquals("请先选择商品", AppRun.toast());
        ViewPager pager = store.findViewById(R.id.vp_main);
        assertEquals(4, pager.getAdapter().getCount());
        RecyclerView groups = page(pager, 1, R.id.rv_main);
        assertEquals("洗车", text(row(groups, 0), R.id.tv_goods_name));
        // A group's goods list stays hidden until its row is tapped open.
        assertEquals(View.GONE, row(groups, 0).findViewById(R.id.rv_goods).getVisibility());
        RecyclerView wash = open(groups, 0);
        assertEquals(2, list(wash).size());
        // Two goods show, and the footer at position 2 counts the one left hidden.
        assertEquals("查看其它1个商品", text(row(wash, 2), R.id.tv_title));
        tap(footer(wash));
        assertEquals(3, list(wash).size());
        assertEquals("收起", text(row(wash, 3), R.id.tv_title));
        tap(row(wash, 0).findViewById(R.id.img_goods_isxz));
        // One good per group: 39.0 for the first wash, then the third wash replaces it at 59.0
        // (market 78.0), and the first good of group 1 adds 199.0 to give 258.0 and 376.0 for 2
        // goods.
        assertCart(store, "1", "39.0", "58.0");
        tap(row(wash, 2).findViewById(R.id.img_goods_isxz));
        assertCart(store, "1", "59.0", "78.0");
        tap(row(open(groups, 1), 0).findViewById(R.id.img_goods_isxz));
        assertCart(store, "2", "258.0", "376.0");

        tap(store.findViewById(R.id.ll_car_list));
        // The cart popup lists the wash first, with a delete button; deleting it leaves 199.0 and
        // 298.0 for one good and one row.
        View cart = popRow(R.id.rv_screen, 0);
        assertEquals("SUV精致洗车", text(cart, R.id.tv_goods_name));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.img_delete).getVisibility());
        tap(cart.findViewById(R.id.img_delete));
        assertCart(store, "1", "199.0", "298.0");
        assertEquals(1, list(popList(R.id.rv_screen)).size());

        // U15: another shop, picked in 徐汇区 after a refresh.
        assertEquals(0, list(page(pager, 3, R.id.rv_main)).size());
        tap(store.findViewById(R.id.ll_Shop));
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(store).getNextStartedActivityForResult();
        // The shop picker is asked for with request code 1001, and that request's intent is used
        // later to return the picked shop.
        assertEquals(1001, pick.requestCode);
        ShopScreeningActivity screening = AppRun.start(ShopScreeningActivity.class, pick.intent);
        RecyclerView shops = screening.findViewById(R.id.rv_shop);
        // The picker starts on the city set in setUp, with Shanghai's two shops; district row 1
        // narrows it to one.
        assertEquals("上海市", text(screening.getWindow().getDecorView(), R.id.tv_tab1));
        assertEquals(2, list(shops).size());
        tap(screening.findViewById(R.id.tv_tab2));
        tap(popRow(R.id.rv_screen, 1));
        AppRun.settle();
        assertEquals("区域：徐汇区", text(screening.getWindow().getDecorView(), R.id.tv_tab2));
        assertEquals(1, list(shops).size());
        JSONObject opened = JSON.parseObject("{id:'xh',examineStatus:2,city:'310100',region:'310104',shopName:'徐汇新店',shopImage:'',address:'上海市,徐汇区,天钥桥路1号',shopTel:'021-1'}");
        seed("shops").add(opened);
        try {
            // SwipeRefreshLayout keeps its listener in a private field, so it is read by
            // reflection and called as a pull would call it; the added shop then shows.
            Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
            refresh.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) refresh.get(screening.findViewById(R.id.srl_main))).onRefresh();
            AppRun.settle();
            assertEquals(2, list(shops).size());
        } finally {
            // The added shop is removed from the seed list whatever happens.
            seed("shops").remove(opened);
        }
        // Another city, picked on the city screen: its districts and shops replace Shanghai's.
        tap(screening.findViewById(R.id.tv_tab1));
        ShadowActivity.IntentForResult city = Shadows.shadowOf(screening).getNextStartedActivityForResult();
        CityActivity cities = AppRun.start(CityActivity.class, city.intent);
        RecyclerView hot = cities.findViewById(R.id.rv_popular);
        tap(row(hot, 1));
        // Row 1 of the hot cities is 广州市, checked on the row's own bean after tapping it.
        assertEquals("广州市", ((GetAreaCodeBean.DataBean.ListBean) list(hot).get(1)).getName());
        Shadows.shadowOf(screening).receiveResult(city.intent, Shadows.shadowOf(cities).getResultCode(), Shadows.shadowOf(cities).getResultIntent());
        AppRun.settle();
        // The new city resets the district to 全区 and shows its one shop.
        assertEquals("广州市 区域：全区", text(screening.getWindow().getDecorView(), R.id.tv_tab1) + " " + text(screening.getWindow().getDecorView(), R.id.tv_tab2));
        assertEquals(1, list(shops).size());
        // the new shop's two 保养 goods cost 0.1 and 0.2 for now: the total is 0.3
        JSONObject oil = seed("services").get(0), full = seed("services").get(1);
        // The first two seed services are priced 0.1 and 0.2 while the shop is picked, then set
        // back to 299 and 699, the prices the other tests count on.
        oil.put("price", 0.1);
        full.put("price", 0.2);
        try {
            tap(row(shops, 0));
            // Tapping a shop finishes the picker with RESULT_OK, and its result is handed to the
            // shop page under the 1001 request's intent.
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screening).getResultCode());
            Shadows.shadowOf(store).receiveResult(pick.intent, Activity.RESULT_OK, Shadows.shadowOf(screening).getResultIntent());
            AppRun.settle();
        } finally {
            oil.put("price", 299);
            full.put("price", 699);
        }
        assertTrue(AppRun.texts(store).contains("车享汽车服务中心（天河店）"));
        // Switching shop empties the cart: the count is hidden, the price is 0.0, the old
        // selection is cleared and page 3 now has one good.
        assertEquals(View.GONE, store.findViewById(R.id.tv_car_number).getVisibility());
        assertEquals("0.0", text(store.findViewById(R.id.ll_bottom), R.id.tv_price));
        assertEquals(1, list(page(pager, 3, R.id.rv_main)).size());
        assertFalse(((ShopGoodsListBean.DataBean.TypeLevelList) list(groups).get(1)).isSelect());
        RecyclerView care = page(pager, 0, R.id.rv_main);
        tap(row(open(care, 0), 0).findViewById(R.id.img_goods_isxz));
        tap(row(open(care, 1), 0).findViewById(R.id.img_goods_isxz));
        assertCart(store, "2", "0.3", "1298.0");
    }

    @Test
    public void goodsRowOpensItsDetail() throws Exception {
        StoreDetailsActivity store = AppRun.start(StoreDetailsActivity.class, new Intent(app, StoreDetailsActivity.class).putExtra("shop", shop("1")));
        tap(row(open(page((ViewPager) store.findViewById(R.id.vp_main), 0, R.id.rv_main), 0), 0));
        CommodityDetailsActivity detail = AppRun.next(store, CommodityDetailsActivity.class);
        // The detail shows the first good of group 0, priced 299.0 with market price 399.0.
        assertTrue(AppRun.texts(detail).containsAll(Arrays.asList("商品详情", "小保养 机油+机滤更换", "小保养", "含4L半合成机油及原厂机滤，工时费全免", "299.0", "399.0")));
        tap(detail.findViewById(R.id.ll_back));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void orderIsCreatedForTheChosenDaySlotAndGoodsAndStaysUnpaidWhenWeChatAnswersCancelled() throws Exception {
        carOwner("13800000017");
        StoreDetailsActivity store = AppRun.start(StoreDetailsActivity.class, new Intent(app, StoreDetailsActivity.class).putExtra("shop", shop("1")));
        RecyclerView groups = page((ViewPager) store.findViewById(R.id.vp_main), 0, R.id.rv_main);
        tap(row(open(groups, 0), 0).findViewById(R.id.img_goods_isxz));
        tap(row(open(groups, 1), 0).findViewById(R.id.img_goods_isxz));
        tap(store.findViewById(R.id.tv_pay));
        OrderConfirmActivity confirm = AppRun.next(store, OrderConfirmActivity.class);
        List<String> t = AppRun.texts(confirm);
        // The confirm screen totals the two goods picked: 299 + 699 = 998.0.
        assertTrue(t.toString(), t.containsAll(Arrays.asList("车主0017", "13800000017", "朗逸 2023款 1.5L 自动舒适版", "京A12345",
                "车享汽车服务中心（浦东店）", "小保养 机油+机滤更换", "大保养 全合成机油+三滤更换", "￥ 998.0", "今天", "到店等待", "14:00")));
        RecyclerView days = confirm.findViewById(R.id.rv_day);
        // Seven days are offered; row 2 is the day after tomorrow, which the order's serviceTime
        // checks below.
        assertEquals(7, list(days).size());
        tap(row(days, 2));
        tap(row((RecyclerView) confirm.findViewById(R.id.rv_time), 3));
        tap(confirm.findViewById(R.id.tv_navigation));
        tap(popRow(R.id.rv_pop, 0));
        // Navigation row 0 needs the current location, which is not found, so only a toast shows.
        assertEquals("当前位置定位失败", AppRun.toast());
        tap(confirm.findViewById(R.id.tv_lxsj));
        Intent call = Shadows.shadowOf(confirm).getNextStartedActivity();
        // The contact button dials the shop's number.
        assertEquals(Intent.ACTION_DIAL + " tel:021-58881234", call.getAction() + " " + call.getData());

        tap(confirm.findViewById(R.id.tv_confirm));
        AppRun.settle();
        List<JSONObject> orders = state("orders");
        // The order just made is the last in the server's order list.
        JSONObject order = orders.get(orders.size() - 1);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        // Two days from today, formatted yyyy-MM-dd with a fixed locale, with the 14:00 slot.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()) + " 14:00", order.getString("serviceTime"));
        // carStore holds the shop id 1, and the money is 998.00 as shown.
        assertEquals("1 京A12345 朗逸 2023款 1.5L 自动舒适版 998.00", order.getString("carStore") + " " + order.getString("carNumber") + " "
                + order.getString("serviceCar") + " " + order.getBigDecimal("money"));
        assertEquals(2, order.getJSONArray("items").size());
        PayMentOrderActivity pay = AppRun.next(confirm, PayMentOrderActivity.class);
        // Confirming opens the pay screen and closes the confirm screen.
        assertTrue(confirm.isFinishing());
        assertTrue(AppRun.texts(pay).contains("订单号：" + order.getString("orderId")));

        // U18: the server asks WeChat for the money; the WeChat stand-in answers cancelled.
        tap(pay.findViewById(R.id.tv_pay));
        AppRun.settle();
        List<JSONObject> payments = state("payments");
        // The payment just asked for is the last in the server's list: 998.00, unpaid.
        JSONObject payment = payments.get(payments.size() - 1);
        assertEquals("998.00 unpaid", payment.getBigDecimal("money") + " " + payment.getString("status"));
        // The WeChat intent is started from the application rather than the pay screen, so it is
        // read from the application's shadow.
        Intent wx = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(payment.getString("prepayid"), wx.getStringExtra("_wxapi_payresp_prepayid"));
        AppRun.start(WXPayEntryActivity.class, wx);
        assertEquals("支付取消", AppRun.toast());
        // The cancelled reply leaves the order status at 0, with both the pay screen and the shop
        // open.
        assertEquals(0, order.getIntValue("orderStatus"));
        assertFalse(pay.isFinishing());
        assertFalse(store.isFinishing());
    }

    @Test
    public void otherShopPageCountsServicesInItsCartAndShowsReviewsAndShopInfo() throws Exception {
        AppRun.main();
        NewStoreDetailsActivity shop = AppRun.start(NewStoreDetailsActivity.class, new Intent(app, NewStoreDetailsActivity.class).putExtra("shop", shop("1")));
        List<String> t = AppRun.texts(shop);
        assertTrue(t.toString(), t.containsAll(Arrays.asList("车享汽车服务中心（浦东店）", "上海市 浦东新区 张杨路500号", "享车服务", "车主评价", "商家详情")));
        ViewPager tabs = shop.findViewById(R.id.vp_main);
        // getItem(0) is the services tab, listing the four group names.
        Fragment services = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0);
        assertEquals(Arrays.asList("保养养护", "汽车美容", "轮胎服务", "钣金喷漆"), texts((RecyclerView) services.getView().findViewById(R.id.rv_main), R.id.tv_type_name));
        RecyclerView groups = page((ViewPager) services.getView().findViewById(R.id.vvp_main), 0, R.id.rv_main);
        View good = row((RecyclerView) row(groups, 0).findViewById(R.id.rv_goods), 0);
        ViewGroup count = good.findViewById(R.id.addwidget);
        // Child 2 of the count widget adds one: two taps give one good at 2 × 299 = 598.0, market
        // 2 × 399 = 798.0.
        tap(count.getChildAt(2));
        tap(count.getChildAt(2));
        assertCart(shop, "1", "598.0", "798.0");
        tap(shop.findViewById(R.id.ll_car_list));
        View cart = popRow(R.id.rv_screen, 0);
        assertEquals("小保养 机油+机滤更换", text(cart, R.id.tv_goods_name));
        // This page's cart rows have no delete button; their own count widget changes the amount
        // instead.
        assertEquals(View.GONE, cart.findViewById(R.id.img_delete).getVisibility());
        ViewGroup cartCount = cart.findViewById(R.id.addwidget);
        // One more in the cart gives 3 × 299 = 897.0 and 1197.0, and the list's row, fetched again
        // after settling, shows 3 as well.
        tap(cartCount.getChildAt(2));
        assertCart(shop, "1", "897.0", "1197.0");
        AppRun.settle(0);
        count = row((RecyclerView) row(groups, 0).findViewById(R.id.rv_goods), 0).findViewById(R.id.addwidget);
        assertEquals("3", ((TextView) count.getChildAt(1)).getText().toString());
        // Child 0 removes one; three taps take the count to 0, hiding the cart count and showing
        // 0.0.
        for (int i = 0; i < 3; i++) tap(cartCount.getChildAt(0));
        assertEquals(View.GONE, shop.findViewById(R.id.tv_car_number).getVisibility());
        assertEquals("0.0", text(shop.findViewById(R.id.ll_bottom), R.id.tv_price));

        tabs.setCurrentItem(1);
        AppRun.settle(0);
        RecyclerView reviews = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1).getView().findViewById(R.id.rv_main);
        // The reviews tab lists three reviews; the shop info tab shows 暂无信息.
        assertEquals(3, list(reviews).size());
        assertTrue(AppRun.texts(shop).containsAll(Arrays.asList("李明", "王强")));
        tabs.setCurrentItem(2);
        AppRun.settle(0);
        assertTrue(AppRun.texts(shop).contains("暂无信息"));
    }

    @Test
    public void searchCallsAnswerIntoTheirBeansAndTheSearchAdaptersShowThem() throws Exception {
        // A plain Activity is enough to host the DAO and the bare RecyclerView the adapters are
        // tried on.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final List<BindingViewBean> got = new ArrayList<>();
        Mod4Dao dao = new Mod4Dao(host, new ViewInterface() {
            public void initBindingView(Object o) {
                got.add((BindingViewBean) o);
            }

            public void initLoadStart() {
            }

            public void initLoadEnd() {
            }
        });
        dao.QueryHotWord();
        AppRun.settle();
        dao.SearchShopServiceList("31.23", "121.47", "洗车", "1", "1", 1);
        AppRun.settle();
        // Replies come back in call order: hot words first, then the shop service search.
        assertEquals(BindingViewBean.EnumStatus.热词配置查询, got.get(0).getmEnumStatus());
        assertEquals(BindingViewBean.EnumStatus.服务门店搜索列表, got.get(1).getmEnumStatus());
        RecyclerView rv = new RecyclerView(host);
        // The list gets a layout manager and is made the content view, so rows are laid out and
        // row() can find them.
        rv.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(rv);
        rv.setAdapter(new HotSearchAdapter(((QueryHotWordBean) got.get(0).getBean()).getData()));
        // Both search-word adapters show their words in a tv_city view: the server's four hot
        // words, then one history word.
        assertEquals(Arrays.asList("小保养", "洗车", "轮胎", "打蜡"), texts(rv, R.id.tv_city));
        rv.setAdapter(new HistorySearchAdapter(Arrays.asList(new HistorySearchBean.HistorySearch().setName("镀晶"))));
        assertEquals(Arrays.asList("镀晶"), texts(rv, R.id.tv_city));

        List<SearchShopServiceListBean.DataBean> found = ((SearchShopServiceListBean) got.get(1).getBean()).getData();
        assertEquals("车享汽车服务中心（浦东店） 车享汽车服务中心（徐汇店） 车享汽车服务中心（天河店）",
                found.get(0).getShopName() + " " + found.get(1).getShopName() + " " + found.get(2).getShopName());
        rv.setAdapter(new SearchShopAdapter(found));
        View first = row(rv, 0);
        assertEquals("上海市 浦东新区 张杨路500号", text(first, R.id.tv_address));
        RecyclerView services = first.findViewById(R.id.rv_goods);
        assertEquals(Arrays.asList("精致洗车", "标准洗车"), texts(services, R.id.tv_goods_name));
        // Each shop row shows two services and a footer counting the one hidden; tapping the
        // footer shows all three.
        assertEquals("查看其它1个商品", text(row(services, 2), R.id.tv_title));
        tap(footer(services));
        assertEquals(Arrays.asList("精致洗车", "标准洗车", "SUV精致洗车"), texts(services, R.id.tv_goods_name));
        View wash = row(services, 0);
        // The first wash row shows price 39.00, sales 3520 and stock 999.
        assertEquals("39.00 销量：3520 库存：999", text(wash, R.id.tv_goods_price) + " " + text(wash, R.id.tv_sales_volume) + " " + text(wash, R.id.tv_stock));
        // rows bound again keep the spacing of their lists
        rv.getAdapter().notifyDataSetChanged();
        assertEquals(1, ((RecyclerView) row(rv, 0).findViewById(R.id.rv_goods)).getItemDecorationCount());
    }

    // ---- helpers ----

    /** Adds a car on the app's own screens: the car list's add button, then AddCarActivity filled and confirmed. */
    private void addCar(CarListActivity cars) {
        // Opens the add form from the car list and fills it the way a user would, except the brand
        // pick.
        tap(cars.findViewById(R.id.ll_right));
        AddCarActivity add = AppRun.next(cars, AddCarActivity.class);
        tap(add.findViewById(R.id.tv_car_region));
        // Region row 0 is picked from the region popup.
        tap(popRow(0));
        ((EditText) add.findViewById(R.id.et_car_num)).setText("A12345");
        ((EditText) add.findViewById(R.id.et_engine_num)).setText("E1234567");
        ((EditText) add.findViewById(R.id.et_Frame_number)).setText("LSVAU2180N2123456");
        tap(add.findViewById(R.id.ll_time));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(add.findViewById(R.id.ll_brand));
        // BrandActivity's answer for 大众 朗逸 2023款 1.5L 自动舒适版.
        Shadows.shadowOf(add).receiveResult(Shadows.shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("brand", "朗逸 2023款 1.5L 自动舒适版").putExtra("seriesName", "朗逸").putExtra("modelNameName", "2023款 1.5L 自动舒适版")
                        .putExtra("brandId", "1").putExtra("seriesId", "101").putExtra("modelNameId", "1001"));
        // The save asks for confirmation; when the form does not close, the failure message is the
        // latest toast.
        tap(add.findViewById(R.id.tv_submission));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        assertTrue(AppRun.toast(), add.isFinishing());
    }

    /** Logs in, adds a car on the app's screens, and logs in again: the login reply carries the default car. */
    private void carOwner(String phone) {
        // The second login is what brings the new car back in the user's reply.
        AppRun.login(phone);
        addCar(AppRun.start(CarListActivity.class, new Intent(app, CarListActivity.class)));
        AppRun.login(phone);
    }

    private static SelectByIdBean.DataBean shop(String id) throws Exception {
        // Builds the shop bean from the seed row with this id; null when no row has it.
        for (JSONObject s : seed("shops")) {
            if (s.getString("id").equals(id)) return JsonTool.parseObject(s.toJSONString(), SelectByIdBean.DataBean.class);
        }
        return null;
    }

    /** The list of page i of a pager of fragments. */
    private static RecyclerView page(ViewPager pager, int i, int list) {
        // Relies on getItem(i) handing back the fragment the pager shows, with its view already
        // created.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(list);
    }

    /** Taps group row i open and returns its goods list. */
    private static RecyclerView open(RecyclerView groups, int i) {
        // The row is fetched again after the tap because the list may rebind it when it opens.
        tap(row(groups, i));
        return row(groups, i).findViewById(R.id.rv_goods);
    }

    /** The footer a goods list adds after its rows. */
    private static View footer(RecyclerView goods) {
        // The footer sits at the position just past the data rows, and its first child takes the
        // tap.
        return ((ViewGroup) row(goods, list(goods).size())).getChildAt(0);
    }

    private static void assertCart(Activity a, String count, String price, String market) {
        View v = a.findViewById(R.id.ll_bottom);
        // Count, price and market price are compared as one string so a failure shows all three,
        // and the count must also be visible.
        assertEquals(count + " " + price + " " + market, text(v, R.id.tv_car_number) + " " + text(v, R.id.tv_price) + " " + text(v, R.id.tv_price2));
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_car_number).getVisibility());
    }

    /** The texts of view id in every item row of rv. */
    private static List<String> texts(RecyclerView rv, int id) {
        // Only data rows are read: the count comes from the adapter's data, which leaves any
        // footer out.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list(rv).size(); i++) out.add(text(row(rv, i), id));
        return out;
    }

    private static void tap(View v) {
        // performClick returns false when the view has no click listener, so a dead tap fails here
        // instead of at a later assertion.
        assertTrue(v.performClick());
        AppRun.settle(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<?> list(RecyclerView rv) {
        // The adapter's data list, not getItemCount, so headers and footers are not counted.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** The row at position i, scrolled into view. */
    private static View row(RecyclerView rv, int i) {
        // The row has to be scrolled into view and laid out before a view holder exists for it.
        rv.scrollToPosition(i);
        AppRun.settle(0);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The list in the popup shown last. */
    private RecyclerView popList(int list) {
        // Only the newest popup is read, so this works just after the popup in question opened.
        PopupWindow pop = Shadows.shadowOf(app).getLatestPopupWindow();
        return pop.getContentView().findViewById(list);
    }

    private View popRow(int list, int i) {
        return row(popList(list), i);
    }

    private View popRow(int i) {
        // rv_screen is the list the filter and cart popups use.
        return popRow(R.id.rv_screen, i);
    }

    private static SelectByIdBean.DataBean shopOf(Intent intent) {
        // The shop travels as a Serializable extra named shop.
        return (SelectByIdBean.DataBean) intent.getSerializableExtra("shop");
    }

    /** A seed table of the server stand-in (the test adds rows of its own and removes them after). */
    @SuppressWarnings("unchecked")
    private static List<JSONObject> seed(String key) throws Exception {
        // Reflects into the server's private seed JSONObject; the returned array is the live
        // table, so rows added or changed here are what the server answers with.
        Field f = StandInServer.class.getDeclaredField("seed");
        f.setAccessible(true);
        return (List<JSONObject>) (List<?>) ((JSONObject) f.get(AppRun.server)).getJSONArray(key);
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> state(String field) throws Exception {
        // Reads one of the server's private record lists, such as orders or payments, by its field
        // name.
        Field f = StandInServer.class.getDeclaredField(field);
        f.setAccessible(true);
        return (List<JSONObject>) f.get(AppRun.server);
    }
}
