package lanrivio.sample;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dd.processbutton.iml.ActionProcessButton;
import com.luck.picture.lib.PictureSelector;
import com.lzy.okgo.model.HttpParams;
import com.squareup.picasso.Picasso;
import com.suke.widget.SwitchButton;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.Urls;
import com.cynovo.cxqc.operation.Mod1Dao;
import com.cynovo.cxqc.operation.resultBean.BannerListBean;
import com.cynovo.cxqc.view.MapActivity;
import com.cynovo.cxqc.view.user.LoginActivity;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.base.operationHelper.Interface.OkGoHttpListener;
import lanrivio.base.operationHelper.OkGoHttp;
import lanrivio.plugins.tbs.WebCoreAction;
import lanrivio.sample.SignatureTest.SignatureTestActivity;
import lanrivio.sample.SwipeMenuListView.SmlistTestActivity;
import lanrivio.tool.Util;

import es.dmoral.toasty.Toasty;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * Sample screen, one button per part of the framework: OkGo requests through OkGoHttp, a DAO
 * request whose banners fill the banner (pulling the page down asks again), the X5 web page,
 * Toasty, the map screen, the picture picker, a QR code, and the signature and swipe-menu list
 * samples. Parts the project lacks answer 该功能开发中.
 */
public class TestActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_alipay)
    Button btnAlipay;
    @BindView(R.id.btn_PhotoDraweeView)
    Button btnPhotoDraweeView;
    @BindView(R.id.btn_amap)
    Button btnAmap;
    @BindView(R.id.tv_toast)
    Button tvToast;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.btn_tbs)
    Button btnTbs;
    @BindView(R.id.btn_multiImageSelector)
    Button btnMultiImageSelector;
    @BindView(R.id.btn_zxing)
    Button btnZxing;
    @BindView(R.id.btnSignIn)
    ActionProcessButton btnSignIn;
    @BindView(R.id.btn_dao)
    Button btnDao;
    @BindView(R.id.NumberProgressBar)
    NumberProgressBar NumberProgressBar;
    @BindView(R.id.btn_SwipeMenuListView)
    Button btnSwipeMenuListView;
    @BindView(R.id.btn_signature)
    Button btnSignature;
    @BindView(R.id.btn_okgopost)
    Button btnOkgopost;
    @BindView(R.id.btn_okgoget)
    Button btnOkgoget;
    @BindView(R.id.btn_tab)
    Button btnTab;
    @BindView(R.id.store_house_ptr_frame)
    PtrClassicFrameLayout storeHousePtrFrame;
    @BindView(R.id.content_test)
    RelativeLayout contentTest;

    private static final int PICK_IMAGES = 100;

    private Mod1Dao mod1Dao;

    @Override
    public int setLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void init() {
        setSupportActionBar(toolbar);
        mod1Dao = new Mod1Dao(activity, this);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mod1Dao.GetBannerList(1);
            }
        });
    }

    @OnClick({R.id.btn_alipay, R.id.btn_PhotoDraweeView, R.id.btn_amap, R.id.tv_toast, R.id.btn_tbs, R.id.btn_multiImageSelector,
            R.id.btn_zxing, R.id.btnSignIn, R.id.btn_dao, R.id.btn_SwipeMenuListView, R.id.btn_signature, R.id.btn_okgopost,
            R.id.btn_okgoget, R.id.btn_tab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_alipay:
            case R.id.btn_PhotoDraweeView:
            case R.id.btn_tab:
                Toasty.normal(activity, "该功能开发中").show();
                break;
            case R.id.btn_amap:
                startActivity(new Intent(activity, MapActivity.class));
                break;
            case R.id.btn_multiImageSelector:
                Util.InitPictureSelector(activity, true, PICK_IMAGES);
                break;
            case R.id.btn_zxing:
                ImageView qrcode = new ImageView(activity);
                Util.CreateQRcodeImage(Urls.Domain_H5, qrcode, activity, 200, 200);
                new AlertDialog.Builder(activity).setView(qrcode).show();
                break;
            case R.id.tv_toast:
                Toasty.success(activity, "Toasty").show();
                break;
            case R.id.btn_tbs:
                new WebCoreAction(activity, Urls.Domain_H5);
                break;
            case R.id.btnSignIn:
                startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.btn_dao:
                mod1Dao.GetBannerList(1);
                break;
            case R.id.btn_SwipeMenuListView:
                startActivity(new Intent(activity, SmlistTestActivity.class));
                break;
            case R.id.btn_signature:
                startActivity(new Intent(activity, SignatureTestActivity.class));
                break;
            case R.id.btn_okgopost:
                HttpParams postParams = new HttpParams();
                postParams.put("level", 1);
                new OkGoHttp(activity).Url(Urls.selectByLevel).HttpParams(postParams).Post(showReply);
                break;
            case R.id.btn_okgoget:
                HttpParams getParams = new HttpParams();
                getParams.put("userType", 2);
                new OkGoHttp(activity).Url(Urls.GetAppVersion).HttpParams(getParams).Get(showReply);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGES) {
            Toasty.normal(activity, "已选择" + PictureSelector.obtainMultipleResult(data).size() + "张图片").show();
        }
    }

    /**
     * Shows the server's reply text as a toast.
     */
    private OkGoHttpListener showReply = new OkGoHttpListener() {
        @Override
        public void onSuccess(String message) {
            Toasty.normal(activity, message).show();
        }

        @Override
        public void onError(String message) {

        }
    };

    @Override
    public void initBindingView(Object o) {
        BindingViewBean bean = (BindingViewBean) o;
        switch (bean.getmEnumStatus()) {
            case Banner图:
                BannerListBean bannerBean = (BannerListBean) bean.getBean();
                if ("0000000".equals(bannerBean.getCode())) {
                    initBanner(bannerBean.getData().getBList());
                }
                break;
        }
    }

    private void initBanner(List<BannerListBean.DataBean.BListBean> list) {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.get().load(((BannerListBean.DataBean.BListBean) path).getImage()).into(imageView);
            }
        });
        banner.setImages(list);
        banner.start();
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {
        storeHousePtrFrame.refreshComplete();
    }
}
