package lanrivio.base;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.qw.soul.permission.SoulPermission;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lanrivio.conf.StaticConf;

/**
 * Sets up the libraries the screens use before any of them opens. UserToken is the login token
 * sent with every request; api is the shared WeChat entry.
 */
public class MainApplication extends Application {

    public static String UserToken = "";
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        //网络请求
        OkGo.getInstance().init(this);
        //日志
        Logger.addLogAdapter(new AndroidLogAdapter());
        //图片加载：Picasso.get() 取这个实例
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException e) {
            // Already set: the Application was created again in the same process (as in tests).
        }
        //运行时权限（SoulPermission 经当前 Activity 申请）
        SoulPermission.init(this);
        //SimpleDraweeView
        Fresco.initialize(this);
        //微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        //极光推送
        JPushInterface.setDebugMode(StaticConf.IsDebug);
        JPushInterface.init(this);
    }
}
