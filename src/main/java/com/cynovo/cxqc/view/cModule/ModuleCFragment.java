/*
 * Shows a banner carousel, two toggle buttons and a list for one tab of the main screen. init
 * sends a banner request through Mod1Dao with argument 3 and fills the list with three empty
 * strings. The banner reply comes back into initBindingView, which builds the carousel only when
 * the result code equals "0000000". Clicking either button calls TabSwitch, which restyles both
 * buttons. Tapping a slide opens a web page built from that banner's relation id and the user and
 * location statics held on ModuleAFragment.
 */
package com.cynovo.cxqc.view.cModule;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.Urls;
import com.cynovo.cxqc.operation.Mod1Dao;
import com.cynovo.cxqc.operation.resultBean.BannerListBean;
import com.cynovo.cxqc.view.aModule.ModuleAFragment;
import com.cynovo.cxqc.view.cModule.adapter.ModuleAdapter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import lanrivio.base.MainApplication;
import lanrivio.base.fragment.BaseFragment;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.plugins.tbs.WebCoreAction;

import java.util.ArrayList;
import java.util.List;

public class ModuleCFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_cxh)
    TextView tvCxh;
    @BindView(R.id.tv_yxj)
    TextView tvYxj;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    ModuleAdapter adapter;
    Mod1Dao mod1Dao;

    @Override
    public void init() {
        // Mod1Dao receives this fragment as its callback target; the banner reply is handled in
        // initBindingView under the Banner图 status.
        mod1Dao = new Mod1Dao(activity, this);
        mod1Dao.GetBannerList(3);

        // The three empty strings give the adapter three rows. ModuleAdapter.convert writes
        // nothing into a row, so each row shows the item_module3 layout unchanged.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }

        adapter = new ModuleAdapter(list);
        rvMain.setLayoutManager(new LinearLayoutManager(activity));
        rvMain.setAdapter(adapter);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment3_layout;
    }

    @Override
    public void initBindingView(Object o) {
        BindingViewBean bean = (BindingViewBean) o;
        // Only Banner图 is handled here; any other status passes through the switch with no effect.
        switch (bean.getmEnumStatus()) {
            case Banner图:
                BannerListBean bannerBean = (BannerListBean) bean.getBean();
                // Putting the literal first means a null code skips the banner instead of
                // throwing.
                if ("0000000".equals(bannerBean.getCode())) {
                    initBanner(bannerBean.getData().getBList());
                }
                break;
        }
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick({R.id.tv_cxh, R.id.tv_yxj})
    public void onViewClicked(View view) {
        // tv_cxh selects tab 0 and tv_yxj selects tab 1. Only the button styling changes; no data
        // is reloaded.
        switch (view.getId()) {
            case R.id.tv_cxh:
                TabSwitch(0);
                break;
            case R.id.tv_yxj:
                TabSwitch(1);
                break;

        }
    }

    /**
     * Style, loader, images, autoplay and indicator are all set before start, as the library's
     * comment requires; the click listener is attached after start.
     */
    private void initBanner(final List<BannerListBean.DataBean.BListBean> listBeans) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner library hands each element of listBeans back as path, so the cast
                // recovers the bean and Picasso loads its image URL into the slide.
                BannerListBean.DataBean.BListBean bean = ((BannerListBean.DataBean.BListBean) path);
                Picasso.get().load(bean.getImage()).into(imageView);
            }
        });
        //设置图片集合
        banner.setImages(listBeans);
        //设置轮播时间
        banner.isAutoPlay(true);
        // 3000 ms between slides.
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes listBeans, the same list given to setImages, so it picks the
                // tapped banner's relation id. The user id, lat, lot and token are read from
                // statics at click time, not when the banner was built.
                new WebCoreAction(getActivity(), Urls.Domain_H5 + "/car-detail/" + listBeans.get(position).getRelationId() + ModuleAFragment.getUserID() + "?userType=2&lat=" + ModuleAFragment.lat + "&lot=" + ModuleAFragment.lot + "&token=" + MainApplication.UserToken);
            }
        });
    }

    /**
     * The selected button gets bg_red_5 and white text; the other gets the frame_orange2_angle_5
     * frame and colorPrimary text. Example: tabid 0 gives tvCxh white on bg_red_5 and tvYxj
     * colorPrimary on the frame. A value other than 0 or 1 gives both buttons the frame and white
     * text.
     */
    void TabSwitch(int tabid) {
        tvCxh.setTextColor(getResources().getColor(tabid == 1 ? R.color.colorPrimary : R.color.white));
        tvYxj.setTextColor(getResources().getColor(tabid == 0 ? R.color.colorPrimary : R.color.white));

        tvCxh.setBackground(getResources().getDrawable(tabid == 0 ? R.drawable.bg_red_5 : R.drawable.frame_orange2_angle_5));
        tvYxj.setBackground(getResources().getDrawable(tabid == 1 ? R.drawable.bg_red_5 : R.drawable.frame_orange2_angle_5));
    }
}
