/*
 * Binds the goods detail activity's views. The constructor resolves eighteen ids under the
 * window's decor view, or under a supplied root, and stores each one on the activity. The back
 * container also gets a debounced listener that calls onViewClicked(). unbind reverses this once,
 * clearing the eighteen fields and then the listener, and it throws if called again.
 */
package com.cynovo.cxqc.view.dModule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;
import com.youth.banner.Banner;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
    private CommodityDetailsActivity target;
    /**
     * Only ll_back has a listener, so it is the one view the binder keeps for unbind.
     */
    private View llBackView;

    @UiThread
    public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
        // The view is fetched once, used for the typed field, and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The listener ignores taps until an earlier tap has been handled. It calls the
        // no-argument onViewClicked, matching the activity's handler. It captures the activity,
        // which stays reachable from the view until unbind runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
        target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.tvSycx = Utils.findRequiredViewAsType(source, R.id.tv_sycx, "field 'tvSycx'", TextView.class);
        target.tvFwnr = Utils.findRequiredViewAsType(source, R.id.tv_fwnr, "field 'tvFwnr'", TextView.class);
        target.imgFwnr = Utils.findRequiredViewAsType(source, R.id.img_fwnr, "field 'imgFwnr'", ImageView.class);
        target.tvGmxz = Utils.findRequiredViewAsType(source, R.id.tv_gmxz, "field 'tvGmxz'", TextView.class);
        target.imgGmxz = Utils.findRequiredViewAsType(source, R.id.img_gmxz, "field 'imgGmxz'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityDetailsActivity target = this.target;
        // this.target is cleared first, so a second unbind stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all eighteen bound fields, so the activity keeps no reference to these views.
        target.imgBack = null;
        target.tvL = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivR = null;
        target.tvR = null;
        target.llRight = null;
        target.rlTitleBg = null;
        target.banner = null;
        target.tvGoodsName = null;
        target.tvServiceName = null;
        target.tvSycx = null;
        target.tvFwnr = null;
        target.imgFwnr = null;
        target.tvGmxz = null;
        target.imgGmxz = null;
        target.tvPrice = null;
        target.tvPrice2 = null;

        // The target's llBack is already null, so the stored copy is used to detach the listener.
        // This also drops the listener's captured reference to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
