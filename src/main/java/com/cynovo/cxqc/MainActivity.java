/*
 * Hosts the app's five-tab main screen. On init it colours the status bar, requests runtime
 * permissions, builds the tab bar through the presenter, asks for the app version and, when a
 * stored token exists, fetches the user without prompting. Server replies arrive in
 * initBindingView, which stores the user and token and broadcasts over EventBus, or starts the
 * update manager. EventBus messages handled in Event switch tabs, send the user to login or fetch
 * the user again. Tab state is index plus the parallel icon and name arrays, and every presenter
 * call passes all three together.
 */
package com.cynovo.cxqc;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod1Dao;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.AppLoginBean;
import com.cynovo.cxqc.operation.resultBean.VersionBean;
import com.cynovo.cxqc.presenter.main.MainPresenterImpl;
import com.cynovo.cxqc.view.user.LoginActivity;

import lanrivio.base.InitApplication;
import lanrivio.base.MainApplication;
import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.AppUpdateManager;
import lanrivio.tool.PUB;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.img_ico1)
    ImageView imgIco1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.img_ico2)
    ImageView imgIco2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.img_ico3)
    ImageView imgIco3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.img_ico4)
    ImageView imgIco4;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.ll_tab4)
    LinearLayout llTab4;
    @BindView(R.id.img_ico5)
    ImageView imgIco5;
    @BindView(R.id.tv_name5)
    TextView tvName5;
    @BindView(R.id.ll_tab5)
    LinearLayout llTab5;
    private Mod1Dao mod1Dao;
    private Mod5Dao mod5Dao;
    private FragmentManager mFragmentManager;
    private ImageView[] tvIco;
    private TextView[] tvName;
    private int index = 0;
    private MainPresenterImpl mImpl;
    /**
     * Static so other classes can reach a window; each init overwrites it with the latest
     * instance's window.
     */
    public static Window mWindow;
    private AppUpdateManager appUpdateManager;
    boolean isSilenceLogin;


    @Override
    public int setLayout() {
        return R.layout.activity_main_fragment;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void init() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        window = activity.getWindow();
        // setStatusBarColor takes effect only with this flag set; both are API 21 calls, which is
        // why init carries RequiresApi.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow = window;
        window.setStatusBarColor(activity.getResources().getColor(R.color.white));

        mFragmentManager = getSupportFragmentManager();
        mod1Dao = new Mod1Dao(this, this);
        mod5Dao = new Mod5Dao(this, this);
        //android6.0权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only on API 23 and up, where these permissions are granted at run time; the answer
            // comes back under request code 123.
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_NOTIFICATION_POLICY", "android.permission.CALL_PHONE", "android.permission.READ_LOGS", "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES"}, 123);
        }
        InitApplication.getInstances().init(this);
        // Array order matches index: position 0 is tab one and 4 is tab five, so these arrays and
        // the indices in onClick must stay in step.
        tvIco = new ImageView[]{imgIco1, imgIco2, imgIco3, imgIco4, imgIco5};
        tvName = new TextView[]{tvName1, tvName2, tvName3, tvName4, tvName5};
        mImpl = new MainPresenterImpl(this);
        mImpl.initSetIconfont(tvIco);
        // index starts at 0, so the first tab is shown on launch.
        mImpl.initTabClick(tvIco, tvName, index, getSupportFragmentManager());
        mod1Dao.GetAppVersion();
        // Read before SilenceLogin, which decides from token whether to query at all.
        userid = PUB.SharedPreferences(activity, "userid", "#read");
        token = PUB.SharedPreferences(activity, "token", "#read");

        SilenceLogin();
    }


    String token;
    /**
     * Static and null until a 刷新个人信息 reply with code "0000000" arrives; the 默认爱车更换 case in Event
     * dereferences it.
     */
    public static AppLoginBean.DataBean User;
    String userid;

    /**
     * Each tab sets index to its position (tab three gives 2) and redraws the bar through the
     * presenter; the default branch only logs.
     */
    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab1:
                index = 0;
                mImpl.initTabClick(tvIco, tvName, index, getSupportFragmentManager());
                break;
            case R.id.ll_tab2:
                index = 1;
                mImpl.initTabClick(tvIco, tvName, index, getSupportFragmentManager());
                break;
            case R.id.ll_tab3:
                index = 2;
                mImpl.initTabClick(tvIco, tvName, index, getSupportFragmentManager());
                break;
            case R.id.ll_tab4:
                index = 3;
                mImpl.initTabClick(tvIco, tvName, index, getSupportFragmentManager());
                break;
            case R.id.ll_tab5:
                index = 4;
                mImpl.initTabClick(tvIco, tvName, index, getSupportFragmentManager());
                break;
            default:
                Logger.e("Error:选中异常，请检查！");
                break;
        }
    }


    @Override
    protected void onPause() {
        // Reports each pause and resume of this activity to JPush before the base class handles
        // it.
        JPushInterface.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        JPushInterface.onResume(this);
        super.onResume();
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first down event of a press calls onExit; key repeats and the up event do
            // nothing. Returning true for every back event keeps the default back handling from
            // finishing the activity.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                mImpl.onExit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initBindingView(Object o) {
        // The cast assumes every object passed here is a BindingViewBean.
        BindingViewBean bean = (BindingViewBean) o;
        switch (bean.getmEnumStatus()) {
            case 刷新个人信息:
                AppLoginBean loginBean = (AppLoginBean) bean.getBean();
                // Only a code of exactly "0000000" updates User and the global token; any other
                // code leaves both unchanged.
                if (loginBean.getCode().equals("0000000")) {
                    User = loginBean.getData();
                    //将token赋值到全局变量上
                    MainApplication.UserToken = token;
                    // Broadcasts 登陆成功刷新 with an empty payload so that subscribers can refresh.
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.登陆成功刷新, ""));
                }
                break;
            case 更新信息:
                VersionBean updateBean = (VersionBean) bean.getBean();
                // Any other code returns without creating appUpdateManager, which onActivityResult
                // later calls.
                if (!updateBean.getCode().equals("0000000")) {
                    return;
                }
                appUpdateManager = new AppUpdateManager(activity, false, updateBean.getData());
                appUpdateManager.checkUpdate();
                break;
        }
    }

    /**
     * Sticky with main-thread delivery: a message posted before registration is still handled, and
     * handlers may touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMsgBean message) {
        switch (message.getmEnumStatus()) {
            case Token过期:
                Intent intent = new Intent(activity, LoginActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the task and
                // finishes the activities above it, rather than stacking a new login screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case 去享买车:
                // Same effect as tapping tab two.
                index = 1;
                mImpl.initTabClick(tvIco, tvName, index, getSupportFragmentManager());

                break;
            case 默认爱车更换:
                // The 刷新个人信息 reply sets UserToken from token, so token takes the one a later login gave.
                token = MainApplication.UserToken;
                // User must already be set by a 刷新个人信息 reply, or this call dereferences null.
                mod5Dao.selectUserById(User.getUserId());
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request 101 goes on to the manager built in the 更新信息 branch.
        if (resultCode == RESULT_OK && requestCode == 101) {
            //请求成功后，回调
            appUpdateManager.checkIsAndroidO();
        }
    }

    void SilenceLogin() {
        isSilenceLogin = false;
        // Skips the query when no token was stored; null and empty both count as missing.
        if (token != null && !token.equals("")) {
            mod5Dao.selectUserById(userid);
        }
    }
}
