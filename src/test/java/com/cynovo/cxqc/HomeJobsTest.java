/*
 * Robolectric tests that drive the home, buy-car, third and shop tabs, the city picker, the
 * location service, map navigation and two other main screens, checking the texts they show, the
 * web page URLs they start and the requests they send. setUp runs before each test: it clears the
 * login and city statics the app keeps, installs the RECORD interceptor on OkGo's shared client,
 * and empties its log. RECORD writes each requested URL into ASKED, which asked() counts. When a
 * test sets the hold latch, RECORD also blocks the brand-and-model request until the latch is
 * released. The Geo shadow answers every reverse geocode with the address locationAt stores, and
 * the helpers at the end wrap tapping, settling the main looper and reading adapters, popups and
 * started intents.
 */
package com.cynovo.cxqc;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.cynovo.cxqc.operation.resultBean.GetCarListBean;
import com.cynovo.cxqc.operation.resultBean.SelectByIdBean;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;
import com.cynovo.cxqc.view.MapActivity;
import com.cynovo.cxqc.view.aModule.ModuleAFragment;
import com.cynovo.cxqc.view.aModule.activity.CityActivity;
import com.cynovo.cxqc.view.dModule.activity.OrderConfirmActivity;
import com.cynovo.cxqc.view.dModule.activity.ShopScreeningActivity;
import com.cynovo.cxqc.view.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import lanrivio.base.MainApplication;
import lanrivio.conf.Service.LocationService;
import lanrivio.plugins.tbs.WebCoreActivity;
import lanrivio.widget.draglayout.DragLayout;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.Fault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** U9 Home tab, U10 city, L6 location, U11 buy-car tab, U12 third tab, L12 map and navigation, Main2/Main3. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeJobsTest.Geo.class)
public class HomeJobsTest {
    /**
     * Prefix of every web page URL checked here. url() reads the URL extra of the started
     * WebCoreActivity, and the tests compare it with this prefix plus a route such as
     * /car-detail/1.
     */
    private static final String H5 = "https://service.example/static/dist/index.html#";
    /** The URLs the app asked for. */
    private static final List<String> ASKED = Collections.synchronizedList(new ArrayList<String>());
    /** While set, the brand and model categories wait for it. */
    private static volatile CountDownLatch hold;
    /**
     * Runs on OkHttp's calling thread, not the main looper. Blocking in await() therefore leaves
     * the screen free to react to the pending load, as the buy-tab test does with its loading
     * toast.
     */
    private static final Interceptor RECORD = chain -> {
        // The URL is recorded before any wait, so a held request is already counted in ASKED.
        ASKED.add(chain.request().url().toString());
        // Only the path suffix is matched, so the query string has no effect on whether the
        // brand-and-model call is held.
        if (hold != null && chain.request().url().encodedPath().endsWith("doGetCarBrandAndModel")) {
            try {
                hold.await();
            } catch (InterruptedException e) {
                // Interceptor.intercept may throw only IOException, so the interruption is raised
                // as InterruptedIOException and fails that call.
                throw new java.io.InterruptedIOException();
            }
        }
        // The request is passed on unchanged; this interceptor only observes and delays.
        return chain.proceed(chain.request());
    };

    /** The device's geocoder: answers with the address set here. */
    @Implements(Geocoder.class)
    public static class Geo {
        /**
         * Static, so it is shared by every Geocoder instance. It is empty until locationAt fills
         * it, so an earlier reverse geocode finds no address.
         */
        static List<Address> found = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as available on the device.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // Ignores the coordinates and max and returns whatever list found holds.
            return found;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Starts the app's server session before anything below touches the network.
        AppRun.server();
        // The app keeps these in statics. Without the reset, a login or picked city from an
        // earlier test would change the URLs and titles asserted here.
        MainActivity.User = null;
        MainApplication.UserToken = "";
        // The chained assignment nulls five fields at once. CityName alone goes back to "" instead
        // of null.
        ModuleAFragment.CityID = ModuleAFragment.CityID_D = ModuleAFragment.CityName_D = ModuleAFragment.lat = ModuleAFragment.lot = null;
        ModuleAFragment.CityName = "";
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // OkGo's client outlives each test. The contains check keeps RECORD in its chain once, and
        // newBuilder() carries the existing interceptors over before RECORD is appended.
        if (!client.interceptors().contains(RECORD)) OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(RECORD).build());
        // Cleared after the client setup, so asked() counts only this test's requests.
        ASKED.clear();
        // Releases a latch a previous test may have left set, so no held brand request stays
        // blocked. Nulling it lets brand requests through unless a test sets a new latch.
        if (hold != null) hold.countDown();
        hold = null;
    }

    @Test
    public void homeShowsBannerTickerThemeCarsAndHotBrandsThatOpenTheirPages() throws Exception {
        MainActivity main = AppRun.main();
        View home = tab(main, "ModuleAFragment");
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.main_banner)).getChildAt(0);
        // Two banner pages are expected from the server's banner data.
        assertEquals(2, banner.getAdapter().getCount());
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("比亚迪秦PLUS DM-i 限时直降5000元",
                "大众朗逸", "首付2.4万", "月供2680元", "丰田卡罗拉", "比亚迪秦PLUS", "大众", "丰田", "比亚迪")));

        // Logged out, the first banner opens car 1 with userType=2 and a token parameter that is
        // still empty.
        banner.getChildAt(0).performClick();
        assertTrue(url(main).startsWith(H5 + "/car-detail/1?userType=2&token="));
        // row() scrolls the list so that position 2 has a bound view holder before it is tapped.
        row(home, R.id.rv_main, 2).performClick();
        assertTrue(url(main).startsWith(H5 + "/car-detail/4?userType=2"));
        // logged out: search and a hot brand ask for a login first
        for (View v : new View[]{home.findViewById(R.id.cv_search), row(home, R.id.rv_brand, 1)}) {
            // Each of the two views is tapped while logged out. The toast must ask for a login,
            // and the login screen must be the next one started.
            click(v);
            assertEquals("请先登陆", AppRun.toast());
            AppRun.next(main, LoginActivity.class);
        }

        AppRun.login("13800000011");
        // After login the user id joins the URL path and the search query, as the next asserts
        // check.
        String uid = MainActivity.User.getUserId();
        row(home, R.id.rv_brand, 1).performClick();
        String search = url(main);
        assertTrue(search, search.startsWith(H5 + "/search-car?userType=2&uid=" + uid + "&token=" + MainApplication.UserToken + "&lat="));
        // The brand name is appended last and unencoded.
        assertTrue(search.endsWith("&brandName=丰田"));
        banner.getChildAt(0).performClick();
        // peek does not consume the intent, so url() below still reads this same start, and the
        // intent can then be launched.
        Intent detail = Shadows.shadowOf(main).peekNextStartedActivity();
        assertTrue(url(main).startsWith(H5 + "/car-detail/1/" + uid + "?userType=2&token=" + MainApplication.UserToken));
        // The detail page must open and stay open with a logged-in URL.
        assertFalse(AppRun.start(WebCoreActivity.class, detail).isFinishing());

        // The more link switches to the buy tab's fragment.
        click(home.findViewById(R.id.tv_more));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ModuleBFragment").isVisible());

        // an empty theme list leaves the theme cars out, with nothing gone wrong
        Fault.change(AppRun.server, "/api/api/doGetHomeThemeList", out -> out.getJSONObject("data").put("list", new JSONArray()));
        // Clears earlier toasts, so assertNull sees only toasts shown by the freshly started main
        // screen.
        ShadowToast.reset();
        // A new main screen reloads home with the changed theme answer. The banner text is still
        // present, while the theme car from the first test is absent.
        main = AppRun.main();
        assertNull(AppRun.toast());
        assertTrue(AppRun.texts(main).contains("比亚迪秦PLUS DM-i 限时直降5000元"));
        assertFalse(AppRun.texts(main).contains("大众朗逸"));
    }

    @Test
    public void pickedCityRetitlesHomeAndTheCarAndShopListsFollowIt() throws Exception {
        MainActivity main = AppRun.main();
        // The buy tab is opened first so its fragment exists and holds its first page of 10 cars
        // before the city changes. The clicks on tabs 4 and 1 then return to home.
        click(main.llTab2);
        View buy = tab(main, "ModuleBFragment");
        assertEquals(10, cars(buy).size());
        click(main.llTab4);
        click(main.llTab1);
        View home = tab(main, "ModuleAFragment");

        CityActivity city = AppRun.pickCity(main, home.findViewById(R.id.ll_left));
        // The popular list and the full list order the same cities differently, so each order is
        // checked on its own.
        assertEquals("上海市,广州市", rowTexts(city.findViewById(R.id.rv_popular), R.id.tv_city));
        RecyclerView all = city.findViewById(R.id.rv_city);
        assertEquals("广州市,上海市,深圳市", rowTexts(all, R.id.tv_title));
        // The first row of the full list is 广州市, whose id 440100 must become
        // ModuleAFragment.CityID.
        click(all.getChildAt(0));
        AppRun.returnTo(main, city);
        assertEquals("广州市", ((TextView) home.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("440100", ModuleAFragment.CityID);

        // the shop tab reloads at once; the buy tab's next request asks for the new city
        assertEquals(Collections.singletonList("车享汽车服务中心（天河店）"), shops(tab(main, "ModuleDFragment"), R.id.rv_main));
        // The buy tab reloads only on its next request. Choosing sort option 3 sends one, and that
        // request uses the new city, giving ids 10, 3, 8, 12.
        click(main.llTab2);
        choose(buy, R.id.tv_tab1, 3);
        List<String> ids = new ArrayList<>();
        for (GetCarListBean.DataBean.ListBean car : cars(buy)) ids.add(car.getId());
        assertEquals(Arrays.asList("10", "3", "8", "12"), ids);

        // from the shop list screen
        ShopScreeningActivity screening = AppRun.start(ShopScreeningActivity.class, new Intent(main, ShopScreeningActivity.class));
        // The same picker is reached from the shop list screen's first tab.
        city = AppRun.pickCity(screening, screening.findViewById(R.id.tv_tab1));
        // The first popular row is 上海市, which leaves the two Shanghai shops.
        click(((RecyclerView) city.findViewById(R.id.rv_popular)).getChildAt(0));
        AppRun.returnTo(screening, city);
        assertTrue(AppRun.texts(screening).contains("上海市"));
        assertEquals(Arrays.asList("车享汽车服务中心（浦东店）", "车享汽车服务中心（徐汇店）"), shops(screening.findViewById(android.R.id.content), R.id.rv_shop));
    }

    @Test
    public void locationFixGivesTheCityIdAndHomeTitle() throws Exception {
        // The fix and address are in place before the main screen starts. The service object
        // exists but is not yet created.
        ServiceController<LocationService> service = locationAt(31.2290, 121.5200);
        // Permissions are granted before the home tab checks them, so it does not ask the user.
        grantLocation();
        MainActivity main = AppRun.main();
        // Created only after the screen has bound it; settle(1500) then gives the fix and geocode
        // time to reach home.
        service.create();
        AppRun.settle(1500);
        View home = tab(main, "ModuleAFragment");
        assertEquals("上海市", ((TextView) home.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("310100", ModuleAFragment.CityID);
        assertEquals("上海市", ModuleAFragment.CityName);
        // lat is stored as the text of the double, so 31.2290 becomes "31.229".
        assertEquals("31.229", ModuleAFragment.lat);

        CityActivity city = AppRun.pickCity(main, home.findViewById(R.id.ll_left));
        assertEquals("当前定位：上海市", ((TextView) city.findViewById(R.id.tv_location)).getText().toString());
        click(city.findViewById(R.id.tv_location));
        // Tapping the current location returns its city id as the picker's result.
        assertEquals("310100", Shadows.shadowOf(city).getResultIntent().getStringExtra("cityid"));
    }

    @Test
    public void deniedLocationPermissionLeavesTheCityAsItWas() throws Exception {
        // No permission is granted here, so the home tab asks for both location permissions.
        ServiceController<LocationService> service = locationAt(31.2290, 121.5200);
        MainActivity main = AppRun.main();
        // the home tab asks for the two location permissions; the user denies them
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(main).getLastRequestedPermission();
        assertEquals(2, asked.requestedPermissions.length);
        // Every requested permission is answered as denied, one result entry per permission.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // The service still delivers its fix, yet the title stays "" and CityID stays null.
        service.create();
        AppRun.settle(1000);
        assertEquals("", ((TextView) tab(main, "ModuleAFragment").findViewById(R.id.tv_city)).getText().toString());
        assertNull(ModuleAFragment.CityID);
    }

    @Test
    public void buyTabFiltersSortsPagesAndOpensACar() throws Exception {
        MainActivity main = AppRun.main();
        // The latch is set before the tab opens, so its brand-and-model load stays pending.
        hold = new CountDownLatch(1);
        click(main.llTab2);
        View buy = tab(main, "ModuleBFragment");
        // Tapping the brand filter while that load is pending must give the loading toast instead
        // of a popup.
        buy.findViewById(R.id.tv_tab2).performClick();
        assertEquals("数据加载中请稍后", AppRun.toast());
        // Releasing the latch lets the held request finish, and settle() applies its answer.
        hold.countDown();
        AppRun.settle();

        // pages of 10: the last row asks for page 2, whose 2 rows end the list; a refused page is asked again
        RecyclerView list = buy.findViewById(R.id.rv_main);
        // The next car-list request is answered with an error.
        Fault.refuse(AppRun.server, "/api/api/doGetCarList", "系统繁忙");
        // Showing row 9, the last of page 1, asks for page 2. That request is refused, so the list
        // keeps 10 cars.
        list.scrollToPosition(9);
        AppRun.settle();
        assertEquals(10, cars(buy).size());
        list.getAdapter().notifyItemChanged(9); // the last row bound again, as when scrolled back into view
        AppRun.settle();
        // The repeated request succeeds and adds 2 rows: 10 + 2 = 12.
        assertEquals(12, cars(buy).size());
        // The refused request and its retry both asked for offset=2, so 2 such requests are
        // counted.
        assertEquals(2, asked("doGetCarList", "offset=2"));
        list.scrollToPosition(11);
        AppRun.settle();
        // Page 2 returned fewer than 10 rows, so showing row 11 sends no offset=3 request.
        assertEquals(0, asked("doGetCarList", "offset=3"));

        // brands by pinyin letter, "全部" under #
        PopupWindow pop = popup(buy, R.id.tv_tab2);
        assertEquals("比亚迪,本田,大众,丰田,全部", rowTexts(pop.getContentView().findViewById(R.id.rv_screen), R.id.text));
        // Dismissed so that choose() opens a fresh popup from the tab.
        pop.dismiss();
        // Row 0 of the brand popup, then tab 1's option 4. The asserted list is three 比亚迪 cars.
        choose(buy, R.id.tv_tab2, 0);
        choose(buy, R.id.tv_tab1, 4);
        assertEquals(Arrays.asList("比亚迪 宋PLUS EV 2023款 冠军版 旗舰型", "比亚迪 秦PLUS DM-i 2023款 冠军版 55km 领先型",
                "比亚迪 秦PLUS DM-i 2023款 冠军版 55km 领先型"), titles(buy));
        assertTrue(AppRun.texts(main).containsAll(Arrays.asList("指导价18.98万", "首付3.6万", "月供3790元")));
        // Tab 3's option 1 leaves no cars, and the empty-list text must show.
        choose(buy, R.id.tv_tab3, 1);
        assertEquals(0, cars(buy).size());
        assertTrue(AppRun.texts(main).contains("暂无在售车辆"));
        choose(buy, R.id.tv_tab3, 1);
        // a car without a picture is listed too
        Fault.change(AppRun.server, "/api/api/doGetCarList", out -> {
            JSONArray cars = out.getJSONObject("data").getJSONArray("list");
            // The first car is replaced by a copy whose image is "". Cloning keeps the server's
            // shared car object unchanged for other rows and later answers.
            cars.set(0, ((JSONObject) cars.getJSONObject(0).clone()).fluentPut("image", ""));
        });
        choose(buy, R.id.tv_tab2, 0);
        assertEquals(10, cars(buy).size());
        // The first car listed has id 11 and keeps its empty image instead of being dropped.
        assertEquals("11", cars(buy).get(0).getId());
        assertEquals("", cars(buy).get(0).getImage());

        click(row(buy, R.id.rv_main, 0));
        assertTrue(url(main).startsWith(H5 + "/car-detail/11?userType=2&token="));
        // Searching while logged out must ask for a login.
        click(buy.findViewById(R.id.img_search));
        assertEquals("请先登陆", AppRun.toast());
    }

    @Test
    public void thirdTabBannerOpensACarAndTheLabelsToggle() throws Exception {
        MainActivity main = AppRun.main();
        click(main.llTab3);
        View third = tab(main, "ModuleCFragment");
        ViewPager banner = (ViewPager) ((ViewGroup) third.findViewById(R.id.banner)).getChildAt(0);
        // The third tab has its own two-page banner; its first page opens car 4.
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertTrue(url(main).startsWith(H5 + "/car-detail/4?userType=2"));
        TextView cxh = third.findViewById(R.id.tv_cxh), yxj = third.findViewById(R.id.tv_yxj);
        int primary = main.getResources().getColor(R.color.colorPrimary), white = main.getResources().getColor(R.color.white);
        // Tapping one label turns it white and the other the primary colour. Tapping the second
        // label reverses both.
        click(yxj);
        assertEquals(primary, cxh.getCurrentTextColor());
        assertEquals(white, yxj.getCurrentTextColor());
        click(cxh);
        assertEquals(white, cxh.getCurrentTextColor());
        assertEquals(primary, yxj.getCurrentTextColor());
    }

    @Test
    public void mapScreenOpensAndOrderNavigationStartsTheMapApp() throws Exception {
        // Started without a login; the map view must be on screen, and the address list must be a
        // RecyclerView.
        MapActivity map = AppRun.start(MapActivity.class, new Intent(RuntimeEnvironment.getApplication(), MapActivity.class));
        assertTrue(map.findViewById(R.id.map).isShown());
        assertTrue(map.findViewById(R.id.ll_Address) instanceof RecyclerView);

        AppRun.login("13800000012");
        // Shop and goods are read straight from the server with get(), so they match what the
        // order screen receives as extras.
        SelectByIdBean.DataBean shop = JSON.parseObject(get("/api/apiShop/selectAll"), SelectByIdBean.class).getData().get(0);
        ArrayList<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> goods = new ArrayList<>(JSON.parseObject(
                get("/api/apiShopService/selectLevel2AndService?levelOne=1&shopId=1"), ShopGoodsListBean.class).getData().getList().get(0).getList());
        // Only the amap package is installed, so choosing the other map app must report that it is
        // not installed.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        // The fix is set up before the order screen starts, but the service is created only later.
        ServiceController<LocationService> service = locationAt(31.2215, 121.5447);
        grantLocation();
        OrderConfirmActivity order = AppRun.start(OrderConfirmActivity.class, new Intent(map, OrderConfirmActivity.class)
                .putExtra("shop", shop).putExtra("data", (Serializable) goods));
        // Until the service is created there is no fix, so navigating with app 0 gives the
        // location-failed toast.
        navigate(order, 0);
        assertEquals("当前位置定位失败", AppRun.toast());
        service.create();
        AppRun.settle(1000);
        // Row 1 is the app that is not installed.
        navigate(order, 1);
        assertEquals("尚未安装百度地图", AppRun.toast());
        navigate(order, 0);
        // After the fix, row 0 starts a VIEW intent addressed to the amap package.
        Intent app = Shadows.shadowOf(order).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("com.autonavi.minimap", app.getPackage());
        String uri = app.getDataString();
        // The start point is locationAt's 31.2215 and 121.5447 plus the geocoded address in
        // URL-encoded form. The destination is the shop's own latitude and longitude.
        assertTrue(uri, uri.startsWith("androidamap://route?") && uri.contains("&slat=31.2215&slon=121.5447&sname=%E5%BC%A0%E6%9D%A8%E8%B7%AF500%E5%8F%B7")
                && uri.contains("&dlat=" + shop.getLatitude() + "&dlon=" + shop.getLongitude()));
    }

    @Test
    public void main2SwitchesTabsAndDragsOutItsMenu() throws Exception {
        Main2Activity main2 = AppRun.start(Main2Activity.class, new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class));
        TextView title = main2.tvTitle;
        // Main2 opens on the home fragment. Tab 2 changes both the title and the visible fragment.
        assertEquals("首页", title.getText().toString());
        assertEquals("ModuleAFragment", shown(main2));
        click(main2.llTab2);
        assertEquals("车生活", title.getText().toString());
        assertEquals("ModuleBFragment", shown(main2));

        DragLayout dl = main2.dl;
        View icon = main2.ivIcon;
        // Tapping the icon opens the drag menu. frames() lets the drag settle, and when open the
        // icon is fully transparent.
        click(icon);
        frames(main2, 1000);
        assertEquals(DragLayout.Status.Open, dl.getStatus());
        assertEquals(0f, icon.getAlpha(), 0.01f);
        ListView menu = main2.lv;
        // Menu row 4 shows the fifth fragment and closes the menu, and the icon becomes opaque
        // again.
        menu.performItemClick(menu.getChildAt(4), 4, 4);
        frames(main2, 1000);
        assertEquals("我的", title.getText().toString());
        assertEquals("ModuleEFragment", shown(main2));
        assertEquals(DragLayout.Status.Close, dl.getStatus());
        assertEquals(1f, icon.getAlpha(), 0.01f);
        // The first back press only warns with a toast; the second finishes the screen.
        main2.onBackPressed();
        assertEquals("再按一次退出程序", AppRun.toast());
        main2.onBackPressed();
        assertTrue(main2.isFinishing());
    }

    @Test
    public void main3OpensItsDemoAndClosesTheDrawerBeforeItself() throws Exception {
        Main3Activity main3 = AppRun.start(Main3Activity.class, new Intent(RuntimeEnvironment.getApplication(), Main3Activity.class));
        // Main3 must set up a support action bar.
        assertTrue(main3.getSupportActionBar() != null);
        main3.findViewById(R.id.tv_demo).performClick();
        // The demo entry starts the sample activity, checked by its class name.
        assertEquals("lanrivio.sample.TestActivity", Shadows.shadowOf(main3).getNextStartedActivity().getComponent().getClassName());
        DrawerLayout drawer = main3.findViewById(R.id.drawer_layout);
        View nav = main3.findViewById(R.id.nav_view);
        // Opened without animation, so the drawer is open at once.
        drawer.openDrawer(nav, false);
        // With the drawer open, back closes it and keeps the screen. frames() lets the close run,
        // and a second back then finishes the screen.
        main3.onBackPressed();
        frames(main3, 1000);
        assertFalse(drawer.isDrawerOpen(nav));
        assertFalse(main3.isFinishing());
        main3.onBackPressed();
        assertTrue(main3.isFinishing());
    }

    // ---- helpers ----

    private static void grantLocation() {
        // Granted on the application, so the permission checks of any screen started afterwards
        // pass.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A last known position of the device (with its address), and a LocationService not yet created. */
    private static ServiceController<LocationService> locationAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Stamped with the current time, as a fresh fix would be.
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        // The network provider is enabled and reports this position as its last known location.
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("上海市");
        address.setLocality("上海市");
        address.setSubLocality("浦东新区");
        address.setThoroughfare("张杨路");
        address.setSubThoroughfare("500号");
        address.setAddressLine(0, "上海市浦东新区张杨路500号");
        // This address is what every Geocoder lookup returns from now on; its address line is the
        // sname sent to the map app.
        Geo.found = Collections.singletonList(address);
        // Created by the test once the screen has bound it, so the fix comes after the binding as on a device.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class);
        // bindService gets the binder of this built service object. Its onCreate does not run
        // until the test calls create().
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class), service.get().onBind(null));
        return service;
    }

    /** Lets the time pass frame by frame, drawing the window as the screen would (Robolectric draws nothing), so drags settle. */
    private static void frames(Activity activity, long ms) {
        View decor = activity.getWindow().getDecorView();
        // The decor view must already be laid out. createBitmap rejects a width or height of 0.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 16 ms steps approximate frames. For ms = 1000, t runs 0, 16, …, 992, which is 63 steps
        // or 1008 ms of looper time.
        for (long t = 0; t < ms; t += 16) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Drawing calls each view's computeScroll, which scroller-driven animations such as
            // drags advance from. Idling the looper alone does not call it.
            decor.draw(canvas);
        }
    }

    /** The names of the visible fragments. */
    private static String shown(FragmentActivity activity) {
        // Names of the visible fragments joined with commas. The Main2 asserts expect exactly one
        // name.
        List<String> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) out.add(f.getClass().getSimpleName());
        }
        return String.join(",", out);
    }

    /** How many requests so far held all the given parts. */
    private static int asked(String... parts) {
        int n = 0;
        // OkHttp threads may still add to ASKED. A synchronized list must be locked by hand while
        // it is iterated.
        synchronized (ASKED) {
            for (String url : ASKED) {
                boolean all = true;
                // A URL counts only if it holds every part. For example, asked("doGetCarList",
                // "offset=2") skips page 1 URLs.
                for (String part : parts) all &= url.contains(part);
                if (all) n++;
            }
        }
        return n;
    }

    private static View tab(MainActivity main, String tag) {
        // Throws NullPointerException if the fragment was never added, which is why tests tap a
        // tab before reading it.
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static void click(View v) {
        v.performClick();
        // Settling after the tap lets the requests and screen starts it triggers finish before the
        // test reads them.
        AppRun.settle();
    }

    private static View row(View parent, int list, int position) {
        RecyclerView rv = parent.findViewById(list);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Scrolling
        // first and settling 100 ms gives the row a bound holder.
        rv.scrollToPosition(position);
        AppRun.settle(100);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowTexts(RecyclerView rv, int textId) {
        List<String> out = new ArrayList<>();
        // Reads only the attached children in child order, so it lists only the rows currently
        // laid out.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return String.join(",", out);
    }

    /** The H5 page the activity opened last. */
    private static String url(Activity activity) {
        // getNextStartedActivity removes the intent it returns. Successive url() calls therefore
        // read successive starts, and the assert requires each to be the web page screen.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebCoreActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(WebCoreActivity.EXTRA_URL);
    }

    @SuppressWarnings("unchecked")
    private static List<GetCarListBean.DataBean.ListBean> cars(View buy) {
        // Returns the adapter's whole data list, including rows that are not on screen. That is
        // why sizes such as 12 count every page loaded so far.
        return ((BaseQuickAdapter<GetCarListBean.DataBean.ListBean, ?>) ((RecyclerView) buy.findViewById(R.id.rv_main)).getAdapter()).getData();
    }

    private static List<String> titles(View buy) {
        List<String> out = new ArrayList<>();
        for (GetCarListBean.DataBean.ListBean car : cars(buy)) out.add(car.getTitle());
        return out;
    }

    private static List<String> shops(View screen, int listId) {
        List<String> out = new ArrayList<>();
        // Reads the shop list adapter's data and takes each shop's name; the rows are not read.
        for (Object shop : ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(listId)).getAdapter()).getData()) {
            out.add(((SelectByIdBean.DataBean) shop).getShopName());
        }
        return out;
    }

    private static PopupWindow popup(View buy, int tabId) {
        click(buy.findViewById(tabId));
        // The newest popup the application shows is taken as the one this tap opened.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens a filter popup of the buy tab and taps its row. */
    private static void choose(View buy, int tabId, int position) {
        PopupWindow pop = popup(buy, tabId);
        // The position is the adapter position in the popup list. For example, position 0 of the
        // brand popup is the first brand row.
        click(((RecyclerView) pop.getContentView().findViewById(R.id.rv_screen)).findViewHolderForAdapterPosition(position).itemView);
    }

    private static void navigate(OrderConfirmActivity order, int app) {
        click(order.findViewById(R.id.tv_navigation));
        // The map choices come from the popup the navigation tap opened. In these tests row 0 is
        // amap and row 1 is the app that is not installed.
        RecyclerView maps = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_pop);
        click(maps.findViewHolderForAdapterPosition(app).itemView);
    }

    /** Taps the view that opens CityActivity for a result, and opens it. */
    private static String get(String path) throws Exception {
        // Uses a new OkHttpClient instead of OkGo's, so RECORD does not log this call and asked()
        // counts stay unchanged. It returns the raw body text of the path on the app's server.
        return new OkHttpClient().newCall(new Request.Builder().url(AppRun.server.baseUrl() + path).build()).execute().body().string();
    }
}
