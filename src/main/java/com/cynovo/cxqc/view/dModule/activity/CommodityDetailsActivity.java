/*
 * Shows one goods item passed in through the launching Intent. It reads the serializable "goods"
 * extra and the "servicename" string, then fills in the name, service, explanation and the two
 * prices. The item image is shown in an auto-playing banner. Views are bound through @BindView,
 * and init dereferences both the bound views and the goods extra, so both must be in place when it
 * runs. Tapping the back container closes the screen.
 */
package com.cynovo.cxqc.view.dModule.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import lanrivio.base.activity.BaseActivity;
import lanrivio.tool.Util;

import java.util.ArrayList;
import java.util.List;

public class CommodityDetailsActivity extends BaseActivity {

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
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_sycx)
    TextView tvSycx;
    @BindView(R.id.tv_fwnr)
    TextView tvFwnr;
    @BindView(R.id.img_fwnr)
    ImageView imgFwnr;
    @BindView(R.id.tv_gmxz)
    TextView tvGmxz;
    @BindView(R.id.img_gmxz)
    ImageView imgGmxz;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;


    /**
     * banners holds the image URLs for the banner. goods and service are filled from the Intent
     * extras in init.
     */
    List<String> banners;
    ShopGoodsListBean.DataBean.TypeLevelList.ListBean goods;
    String service;

    @Override
    public int setLayout() {
        return R.layout.activity_commodity_details;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void init() {
        tvTitle.setText("商品详情");
        banners=new ArrayList<>();
        // The "goods" extra must be present and of this ListBean type. The cast fails on another
        // type, and the calls on goods below need it to be non-null.
        goods=(ShopGoodsListBean.DataBean.TypeLevelList.ListBean)getIntent().getSerializableExtra("goods");
        service=getIntent().getStringExtra("servicename");
        // Removes every comma from the image string and adds the result as the banner's only
        // entry.
        banners.add(goods.getServiceImg().replace(",",""));
        tvGoodsName.setText(goods.getServiceName());
        tvServiceName.setText(service);
        tvFwnr.setText(goods.getServiceExplain());
        // Concatenating with "" turns each price into a String, so the CharSequence form of
        // setText is the one used.
        tvPrice.setText(goods.getPrice()+"");
        tvPrice2.setText(goods.getMarketPrice()+"");
        Util.setTextFlags(tvPrice2);
        initBanner(banners);
    }

    /**
     * 初始化banner
     *
     * @param list
     */
    private void initBanner(List<String> list) {
        // Each element of list reaches the loader below as path. The cast to String means only
        // string URLs may be passed, and Picasso loads each one into that page's ImageView.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String url = (String) path;
                Picasso.get().load(url).into(imageView);
            }
        });
        banner.setImages(list);
        banner.isAutoPlay(true);
        // Pages change every 3000 ms with a centred circle indicator. start comes after all the
        // settings so that they take effect.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    @Override
    public void initBindingView(Object item) {

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }
}
