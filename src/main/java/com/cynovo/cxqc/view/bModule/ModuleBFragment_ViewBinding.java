/*
 * Binds the views of a ModuleBFragment layout to the fragment's fields and sends clicks on four
 * tab text views and a search image to the fragment's onViewClicked. unbind undoes all of it. The
 * constructor looks up each view by id in source and casts it to the field's type. It also keeps
 * the five clickable views in its own fields so unbind can later detach their listeners. unbind is
 * meant to run once after the constructor: it clears the fragment's fields and the listeners, and
 * a second call throws.
 */
package com.cynovo.cxqc.view.bModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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

/**
 * 模块b
 */
public class ModuleBFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; unbind sets it to null and treats null as the sign
     * that bindings are already gone.
     */
    private ModuleBFragment target;

    /**
     * The clickable views, kept only so unbind can remove their listeners; the search image has no
     * fragment field, so imgSearchView is its only reference here.
     */
    private View tvTab1View;
    private View tvTab2View;
    private View tvTab3View;
    private View tvTab4View;
    private View imgSearchView;

    /**
     * Must run on the UI thread. Each findRequired call throws if the id is not in source, and the
     * message names the field or method, so the layout must contain every id used below.
     */
    @UiThread
    public ModuleBFragment_ViewBinding(final ModuleBFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener, or a listener alone.
        View view;
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", CardView.class);
        target.imgMsg = Utils.findRequiredViewAsType(source, R.id.img_msg, "field 'imgMsg'", ImageView.class);
        target.tvMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tvMsgNumber'", TextView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
        target.mainBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mainBanner'", Banner.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        // Looked up first as a plain View so the same reference can be cast into the field and
        // also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onViewClicked'");
        target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
        tvTab1View = view;
        // DebouncingOnClickListener ignores a click that comes too soon after an earlier one, so a
        // quick double tap reaches onViewClicked once; the fragment tells the tabs apart by the
        // view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onViewClicked'");
        target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
        tvTab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onViewClicked'");
        target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
        tvTab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab4, "field 'tvTab4' and method 'onViewClicked'");
        target.tvTab4 = Utils.castView(view, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
        tvTab4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.llZtl = Utils.findRequiredViewAsType(source, R.id.ll_ztl, "field 'llZtl'", RelativeLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // Only a listener is bound here, which is why the message names the method alone.
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
        imgSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target and nulling it before anything else makes a second call fail at once with
        // IllegalStateException instead of touching views that were already released.
        ModuleBFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field lets the fragment let go of its view hierarchy while the
        // fragment object itself stays alive.
        target.tvCity = null;
        target.llLeft = null;
        target.cvSearch = null;
        target.imgMsg = null;
        target.tvMsgNumber = null;
        target.rlRight = null;
        target.rlayTitleBg = null;
        target.mainBanner = null;
        target.appbar = null;
        target.coordinator = null;
        target.tvTab1 = null;
        target.tvTab2 = null;
        target.tvTab3 = null;
        target.tvTab4 = null;
        target.tvLine = null;
        target.rvMain = null;
        target.llTab = null;
        target.llZtl = null;
        target.llTop = null;

        // Each anonymous listener captures target, so the listeners must be removed; left
        // attached, the views would keep the fragment reachable.
        tvTab1View.setOnClickListener(null);
        tvTab1View = null;
        tvTab2View.setOnClickListener(null);
        tvTab2View = null;
        tvTab3View.setOnClickListener(null);
        tvTab3View = null;
        tvTab4View.setOnClickListener(null);
        tvTab4View = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
    }
}
