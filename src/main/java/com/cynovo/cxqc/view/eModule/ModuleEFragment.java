/*
 * Profile tab screen that shows the logged-in user held in the static MainActivity.User, or a
 * logged-out placeholder state, and routes taps to H5 pages, native activities or the customer
 * service chat. init registers for EventBus, creates the Mod5Dao and the view groups, then fills
 * the views through SetUserDate. Login and logout events redraw from User, while car and profile
 * change events ask mod5Dao to reload the user. A successful reply in initBindingView replaces
 * User and posts a login event, which redraws again. Most tap targets check User first and show a
 * warning instead of navigating.
 */
package com.cynovo.cxqc.view.eModule;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.Urls;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.AppLoginBean;
import com.cynovo.cxqc.view.aModule.ModuleAFragment;
import com.cynovo.cxqc.view.eModule.activity.BalanceActivity;
import com.cynovo.cxqc.view.eModule.activity.CarListActivity;
import com.cynovo.cxqc.view.eModule.activity.IntegralAvActivity;
import com.cynovo.cxqc.view.eModule.activity.InvitationActivity;
import com.cynovo.cxqc.view.eModule.activity.SystemActivity;
import com.cynovo.cxqc.view.user.LoginActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import lanrivio.base.MainApplication;
import lanrivio.base.fragment.BaseFragment;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.plugins.tbs.WebCoreAction;
import lanrivio.tool.MQGlideImageLoader4;
import lanrivio.tool.ShareUtil;
import lanrivio.widget.CircleTransform;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.cynovo.cxqc.MainActivity.User;
import static lanrivio.base.MainApplication.UserToken;

public class ModuleEFragment extends BaseFragment {

    @BindView(R.id.img_sdv_head)
    SimpleDraweeView imgSdvHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_jiameng)
    TextView tvJameng;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_cardCoupon)
    TextView tvCardCoupon;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_Collection)
    TextView tvCollection;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;
    @BindView(R.id.ll_wddd)
    LinearLayout llWddd;
    @BindView(R.id.ll_dphy)
    LinearLayout llDphy;
    @BindView(R.id.ll_lxgl)
    LinearLayout llLxgl;
    @BindView(R.id.ll_hycx)
    LinearLayout llHycx;
    @BindView(R.id.ll_mctj)
    LinearLayout llMctj;
    @BindView(R.id.ll_mdgl)
    LinearLayout llMdgl;
    @BindView(R.id.ll_wdqd)
    LinearLayout llWdqd;
    @BindView(R.id.ll_tjyl)
    LinearLayout llTjyl;
    @BindView(R.id.ll_qdtz)
    LinearLayout llQdtz;
    @BindView(R.id.ll_kfbz)
    LinearLayout llKfbz;
    @BindView(R.id.tv_istest)
    TextView tvIstest;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_user_information)
    LinearLayout llUserInformation;
    @BindView(R.id.ll_add_vip)
    LinearLayout llAddVip;
    @BindView(R.id.ll_sz)
    LinearLayout llSz;
    @BindView(R.id.tv_look_car)
    TextView tvLookCar;
    /**
     * CView and BView are two groups that setViewVisibility toggles oppositely; they and tabs are
     * filled only in init, after the views are bound.
     */
    View[] CView;
    View[] BView;
    TextView[] tabs;
    /**
     * Labels written into tvTab1 to tvTab4 by setTabString, index for index.
     */
    String[] tabstring1 = {"余额", "积分", "卡劵", "收藏"};
    String[] tabstring2 = {"账户余额", "购车意向", "招商加盟", "会员拉新"};

    Mod5Dao mod5Dao;
    ShareUtil shareUtil;

    @Override
    public void init() {
        // Paired with the unregister call in onDestroy; the subscriber is sticky, so the last
        // posted EventBusMsgBean may be delivered during this call.
        EventBus.getDefault().register(this);
        mod5Dao = new Mod5Dao(activity, this);
        shareUtil = new ShareUtil(activity);
        CView = new View[]{llWddd, llHycx, llTjyl, llKfbz, llAddVip};
        BView = new View[]{llDphy, llLxgl, llMctj, llMdgl, llWdqd, llQdtz};
        tabs = new TextView[]{tvTab1, tvTab2, tvTab3, tvTab4};
        tvIstest.setText(isTest());
        SetUserDate();


    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment5_layout;
    }

    /**
     * Set only by the tv_login tap so the login screen can open with no user; onViewClicked clears
     * it once an intent has been handled.
     */
    boolean isLogin = false;

    @OnClick({R.id.img_sdv_head, R.id.tv_look, R.id.tv_login, R.id.ll_balance, R.id.ll_integral, R.id.ll_cardCoupon, R.id.ll_Collection, R.id.ll_wddd,
            R.id.ll_hycx, R.id.ll_tjyl, R.id.ll_dphy, R.id.ll_lxgl, R.id.ll_kfbz, R.id.ll_sz, R.id.ll_mctj, R.id.ll_mdgl, R.id.ll_wdqd,
            R.id.ll_qdtz, R.id.tv_look_car, R.id.tv_jiameng, R.id.img_b})
    public void onViewClicked(View view) {
        // Cases that open a native screen only set intent, and the shared check after the switch
        // decides whether to start it. H5, toast and chat cases leave intent null or return early.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.img_b:
                if (User == null) {
                    Toasty.warning(activity, "请先登录").show();
                    return;
                }
                // H5 cases put the user id and token into the URL and hand it to WebCoreAction, so
                // intent stays null and the shared check is skipped.
                new WebCoreAction(activity, Urls.Domain_H5 + "/partner-recruit?userType=2&uid=" + User.getUserId() + "&token=" + UserToken);
                break;
            case R.id.tv_jiameng:
                if (User == null) {
                    Toasty.warning(activity, "请先登录").show();
                    return;
                }
                new WebCoreAction(activity, Urls.Domain_H5 + "/user-member?userType=2&uid=" + User.getUserId() + "&token=" + UserToken);
                break;
            case R.id.ll_wddd:
                if (User == null) {
                    Toasty.warning(activity, "请先登录").show();
                    return;
                }
                new WebCoreAction(activity, Urls.Domain_H5 + "/user-order" + ModuleAFragment.getUserID() + "?token=" + UserToken);
                break;
            case R.id.ll_hycx:
                if (User == null) {
                    Toasty.warning(activity, "请先登录").show();
                    return;
                }
                new WebCoreAction(activity, Urls.Domain_H5 + "/order-league?userType=2&uid=" + User.getUserId() + "&token=" + UserToken);
                break;

            case R.id.tv_login:
                // Without this flag the User check below would block the login screen whenever
                // nobody is logged in.
                isLogin = true;
                intent = new Intent(activity, LoginActivity.class);
                break;
            case R.id.ll_balance:
                intent = new Intent(activity, BalanceActivity.class);
                break;
            case R.id.ll_integral:
                intent = new Intent(activity, IntegralAvActivity.class);
                break;
            case R.id.ll_cardCoupon:
                Toasty.normal(activity, "该功能开发中").show();
                break;
            case R.id.ll_Collection:
                Toasty.normal(activity, "该功能开发中").show();
                break;
            case R.id.ll_tjyl:
                intent = new Intent(activity, InvitationActivity.class);
                break;
            case R.id.ll_kfbz:
                // starCustomer does its own login check and opens LoginActivity when there is no
                // user.
                starCustomer(activity);
                break;
            case R.id.ll_sz:
                intent = new Intent(activity, SystemActivity.class);
                break;
            case R.id.tv_look_car:
                intent = new Intent(activity, CarListActivity.class);
                break;
        }


        if (intent != null) {
            // Example: while logged out, tapping ll_balance shows the warning and starts nothing,
            // but tapping tv_login sets isLogin and starts LoginActivity.
            if (User == null && !isLogin) {
                Toasty.warning(activity, "请先登录").show();
            } else {
                startActivity(intent);
            }
            isLogin = false;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call a destroyed fragment no longer receives events or touches its views.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMsgBean bean) {
        switch (bean.getmEnumStatus()) {
            case 登陆成功刷新:
                SetUserDate();
                break;
            case 退出登陆刷新:
                SetUserDate();
                break;
            case 默认爱车更换:
                mod5Dao.selectUserById(User.getUserId());
                break;
            case 个人信息修改:
                mod5Dao.selectUserById(User.getUserId());
                break;
        }
    }

    /**
     * Indexed by User.getMemberLevel(), so the level must be 0 to 5; indexes 0 and 1 share a
     * label. Example: level 3 shows 黄金会员.
     */
    String[] levels = {"普通", "普通", "vip", "黄金", "钻石", "至尊"};

    /**
     * Both branches show CView, hide BView and use tabstring1. Only the logged-in branch fills
     * real values; the other shows -- -- placeholders and the default head icon.
     */
    void SetUserDate() {
        if (User != null) {
            tvLogin.setVisibility(View.GONE);
            llUserInformation.setVisibility(View.VISIBLE);
            tvUsername.setText(User.getNickname());
            String head = "";
            // Picasso rejects an empty path, so a blank head is replaced by a non-empty one, and
            // the icon_head error drawable is shown if it does not load.
            if (User.getHead().equals("")) {
                head = "1";
            } else {
                head = User.getHead();
            }
            Picasso.get().load(head)
                    .transform(new CircleTransform())
                    .error(R.mipmap.icon_head)
                    .placeholder(R.mipmap.icon_head)
                    .into(imgSdvHead);

            setViewVisibility(1);
            setTabString(tabstring1);
            tvBalance.setText(User.getBalance());
            tvLook.setText((levels[User.getMemberLevel()] + "会员"));
            String carName = "";
            if (User.getCar().getName() == null) {
                carName = "暂无";
            } else {
                carName = User.getCar().getName();
            }
            tvCarName.setText("我的爱车：" + carName);
            tvCardCoupon.setText("0");
            tvIntegral.setText(User.getIntegral());
            tvCollection.setText("0");
        } else {
            tvLogin.setVisibility(View.VISIBLE);
            llUserInformation.setVisibility(View.GONE);
            setViewVisibility(1);
            setTabString(tabstring1);
            tvBalance.setText("-- --");
            tvCardCoupon.setText("-- --");
            tvIntegral.setText("-- --");
            tvCollection.setText("-- --");
            imgSdvHead.setImageResource(R.mipmap.icon_head);
        }

    }

    /**
     * Evicts the URL from Fresco's memory and disk caches before setting it, so an image replaced
     * under the same URL is fetched again.
     */
    void setheadPhoto(String url) {
        Uri uri = Uri.parse(url);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.evictFromMemoryCache(uri);
        imagePipeline.evictFromDiskCache(uri);
        imagePipeline.evictFromCache(uri);
        imgSdvHead.setImageURI(url);
    }

    /**
     * data needs at least tabs.length entries; any extra entries are ignored.
     */
    void setTabString(String[] data) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(data[i]);
        }
    }

    void setViewVisibility(int index) {
        // Index 1 shows CView and hides BView; any other value does the reverse.
        boolean isA = index == 1;
        for (int i = 0; i < CView.length; i++) {
            CView[i].setVisibility(isA ? View.VISIBLE : View.GONE);
        }
        for (int i = 0; i < BView.length; i++) {
            BView[i].setVisibility(isA ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    public void initBindingView(Object obj) {
        switch (((BindingViewBean) obj).getmEnumStatus()) {
            case 刷新个人信息:
                AppLoginBean loginBean = (AppLoginBean) ((BindingViewBean) obj).getBean();
                if (loginBean.getCode().equals("0000000")) {
                    MainActivity.User = loginBean.getData();
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.登陆成功刷新, ""));
                }
                break;

        }
    }


    void share() {
        // Builds a request to open the release build of a WeChat mini program and sends it through
        // the shared api object in MainApplication.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        MainApplication.api.sendReq(req);
    }

    String isTest() {
        if ("https://cars.example".equals("https://cars.example")) {
            return "";
        } else {
            return "测试";
        }

    }

    /**
     * Static so other screens can open the customer chat with any Context. With no user it warns
     * and opens LoginActivity instead. Otherwise it passes the nickname and phone as client info
     * and the user id as the customized id to MQIntentBuilder, then starts the resulting intent.
     */
    public static void starCustomer(Context context) {
        if (User == null) {
            Toasty.warning(context, "请先登录").show();
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        // The chat SDK's image loader is set again on every call, before the intent is built.
        MQImage.setImageLoader(new MQGlideImageLoader4());
        HashMap<String, String> clientInfo = new HashMap<>();
        clientInfo.put("name", User.getNickname());
        clientInfo.put("tel", User.getPhone());
        Map<String, String> customizedFieldMap = new HashMap<String, String>();
        customizedFieldMap.put("name", User.getNickname());

        Intent intentBuilder = new MQIntentBuilder(context)
                .setCustomizedId(User.getUserId())
                .setClientInfo(clientInfo).build();


        context.startActivity(intentBuilder);

    }
}
