/*
 * Wires a fragment's layout to its fields and its click handler. The constructor looks up each id
 * under the given root view, checks the view's type and stores it on the target. Nine of those
 * views also get a debounced listener that forwards to the target's onViewClicked(View). The
 * binder keeps its own references to the target and to the clickable views so unbind can undo the
 * binding. unbind clears the seventeen target fields, then detaches the nine listeners, and a
 * second call throws.
 */
package com.cynovo.cxqc.view.dModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;
import com.youth.banner.Banner;

/**
 * Holds what is needed to reverse the binding: the target fragment, which is nulled on unbind, and
 * the nine views that carry listeners.
 */
public class ModuleDFragment_ViewBinding implements Unbinder {
    private ModuleDFragment target;
    /**
     * Kept only so the listener can be removed later, because unbind nulls the target's rlRight
     * field before it detaches listeners.
     */
    private View rlRightView;
    private View llTab1View;
    private View llTab2View;
    private View llTab3View;
    private View llTab4View;
    private View llTab5View;
    private View tvTab1View;
    private View tvTab2View;
    private View tvTab3View;

    @UiThread
    public ModuleDFragment_ViewBinding(final ModuleDFragment target, View source) {
        this.target = target;

        View view;
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        // For a view that is both a field and a click source, the raw View is fetched first. The
        // same instance is then cast for the field, kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
        target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        rlRightView = view;
        // The debounced listener ignores further taps until an earlier one has been handled. It
        // passes the tapped view, so one handler serves all nine views. Because it captures
        // target, the view keeps the fragment reachable until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlayTitleBg = Utils.findRequiredViewAsType(source, R.id.rlay_title_bg, "field 'rlayTitleBg'", RelativeLayout.class);
        target.mainBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mainBanner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onViewClicked'");
        target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
        llTab1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onViewClicked'");
        target.llTab2 = Utils.castView(view, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
        llTab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onViewClicked'");
        target.llTab3 = Utils.castView(view, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
        llTab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onViewClicked'");
        target.llTab4 = Utils.castView(view, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
        llTab4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab5, "field 'llTab5' and method 'onViewClicked'");
        target.llTab5 = Utils.castView(view, R.id.ll_tab5, "field 'llTab5'", LinearLayout.class);
        llTab5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and type-checked in a single call.
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onViewClicked'");
        target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
        tvTab1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onViewClicked'");
        target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
        tvTab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onViewClicked'");
        target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
        tvTab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup is independent of the others, so the order of these plain assignments does
        // not matter.
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModuleDFragment target = this.target;
        // this.target is nulled before any other step, so a repeated unbind fails at this check
        // instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all seventeen view fields, so the fragment keeps no reference to these views.
        target.llLeft = null;
        target.rlRight = null;
        target.rlayTitleBg = null;
        target.mainBanner = null;
        target.llTab1 = null;
        target.llTab2 = null;
        target.llTab3 = null;
        target.llTab4 = null;
        target.llTab5 = null;
        target.llTab = null;
        target.tvLine = null;
        target.tvTab1 = null;
        target.tvTab2 = null;
        target.tvTab3 = null;
        target.appbar = null;
        target.rvMain = null;
        target.coordinator = null;

        // Listeners are detached through the binder's own copies, since the target fields are
        // already null. Removing them also releases the fragment that each anonymous listener
        // captured.
        rlRightView.setOnClickListener(null);
        rlRightView = null;
        llTab1View.setOnClickListener(null);
        llTab1View = null;
        llTab2View.setOnClickListener(null);
        llTab2View = null;
        llTab3View.setOnClickListener(null);
        llTab3View = null;
        llTab4View.setOnClickListener(null);
        llTab4View = null;
        llTab5View.setOnClickListener(null);
        llTab5View = null;
        tvTab1View.setOnClickListener(null);
        tvTab1View = null;
        tvTab2View.setOnClickListener(null);
        tvTab2View = null;
        tvTab3View.setOnClickListener(null);
        tvTab3View = null;
    }
}
