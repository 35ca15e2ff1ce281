/*
 * Binds views from a fragment's inflated layout to fields of a ModuleEFragment and routes taps on
 * twenty-one of them to its onViewClicked method. The constructor looks up each view by resource
 * id under the source view and casts it to the field's widget type before storing it on the
 * target. For each clickable view it keeps its own reference and installs a debounced click
 * listener. unbind reverses all of this: it clears the thirty target fields, then detaches every
 * listener. It must follow construction and may run only once.
 */
package com.cynovo.cxqc.view.eModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cynovo.cxqc.R;

/**
 * Acts as the Butter Knife Unbinder for one ModuleEFragment, so the fragment can release its views
 * by calling unbind.
 */
public class ModuleEFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind also uses it as the flag that tells whether
     * bindings were already cleared.
     */
    private ModuleEFragment target;

    /**
     * Each ViewRef field holds a clicked view only so that unbind can remove its listener. Four of
     * them (balance, integral, card coupon, collection) have no matching field on the target, so
     * these refs are the only handle on those views.
     */
    private View imgSdvHeadViewRef;
    private View tvLookViewRef;
    private View tvLoginViewRef;
    private View llWdddViewRef;
    private View llHycxViewRef;
    private View llTjylViewRef;
    private View llDphyViewRef;
    private View llLxglViewRef;
    private View llKfbzViewRef;
    private View llSzViewRef;
    private View tvJamengViewRef;
    private View imgBViewRef;
    private View tvLookCarViewRef;
    private View llMctjViewRef;
    private View llMdglViewRef;
    private View llWdqdViewRef;
    private View llQdtzViewRef;
    private View llBalanceViewRef;
    private View llIntegralViewRef;
    private View llCardCouponViewRef;
    private View llCollectionViewRef;

    /**
     * Must run on the UI thread with source as the root of the fragment's layout. If any id is
     * missing from source, or a view is not of the expected type, the Utils calls throw and
     * binding stops partway. The quoted strings only name the field or method in that error
     * message.
     */
    @UiThread
    public ModuleEFragment_ViewBinding(final ModuleEFragment target, View source) {
        this.target = target;

        // One local is reused for every view that needs both a field and a listener, so each block
        // must store it before the next lookup overwrites it.
        View view;
        // The description names both the field and the click method, so a missing id is reported
        // against both.
        view = Utils.findRequiredView(source, R.id.img_sdv_head, "field 'imgSdvHead' and method 'onViewClicked'");
        // castView checks the already found view against SimpleDraweeView rather than searching
        // again.
        target.imgSdvHead = Utils.castView(view, R.id.img_sdv_head, "field 'imgSdvHead'", SimpleDraweeView.class);
        imgSdvHeadViewRef = view;
        // DebouncingOnClickListener passes a tap to doClick only while clicks are enabled and
        // disables them until the main thread processes its re-enable. A quick second tap, even on
        // another debounced view, is therefore dropped instead of calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same method with the tapped view,
                // so onViewClicked must tell the views apart, for example by id.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. Views bound this way
        // get no listener and no ref field.
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
        target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
        tvLookViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four text views are bound as fields only. Their clicks are handled by the
        // ll_balance, ll_integral, ll_cardCoupon and ll_Collection containers bound near the end.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvCardCoupon = Utils.findRequiredViewAsType(source, R.id.tv_cardCoupon, "field 'tvCardCoupon'", TextView.class);
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_Collection, "field 'tvCollection'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wddd, "field 'llWddd' and method 'onViewClicked'");
        target.llWddd = Utils.castView(view, R.id.ll_wddd, "field 'llWddd'", LinearLayout.class);
        llWdddViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hycx, "field 'llHycx' and method 'onViewClicked'");
        target.llHycx = Utils.castView(view, R.id.ll_hycx, "field 'llHycx'", LinearLayout.class);
        llHycxViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tjyl, "field 'llTjyl' and method 'onViewClicked'");
        target.llTjyl = Utils.castView(view, R.id.ll_tjyl, "field 'llTjyl'", LinearLayout.class);
        llTjylViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dphy, "field 'llDphy' and method 'onViewClicked'");
        target.llDphy = Utils.castView(view, R.id.ll_dphy, "field 'llDphy'", LinearLayout.class);
        llDphyViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lxgl, "field 'llLxgl' and method 'onViewClicked'");
        target.llLxgl = Utils.castView(view, R.id.ll_lxgl, "field 'llLxgl'", LinearLayout.class);
        llLxglViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kfbz, "field 'llKfbz' and method 'onViewClicked'");
        target.llKfbz = Utils.castView(view, R.id.ll_kfbz, "field 'llKfbz'", LinearLayout.class);
        llKfbzViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sz, "field 'llSz' and method 'onViewClicked'");
        target.llSz = Utils.castView(view, R.id.ll_sz, "field 'llSz'", LinearLayout.class);
        llSzViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields only with no listeners, so unbind just nulls these on the target.
        target.llUserInformation = Utils.findRequiredViewAsType(source, R.id.ll_user_information, "field 'llUserInformation'", LinearLayout.class);
        target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
        target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
        target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
        target.tvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
        // The resource id and the field name differ in spelling. The id is what must match the
        // layout, and the string is used only in error text.
        view = Utils.findRequiredView(source, R.id.tv_jiameng, "field 'tvJameng' and method 'onViewClicked'");
        target.tvJameng = Utils.castView(view, R.id.tv_jiameng, "field 'tvJameng'", TextView.class);
        tvJamengViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Image views are cast to ImageView rather than SimpleDraweeView, so this field accepts
        // any ImageView in the layout.
        view = Utils.findRequiredView(source, R.id.img_b, "field 'imgB' and method 'onViewClicked'");
        target.imgB = Utils.castView(view, R.id.img_b, "field 'imgB'", ImageView.class);
        imgBViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        // Bound like tvLook, but with its own id and ref, so each tap reaches onViewClicked with a
        // different view.
        view = Utils.findRequiredView(source, R.id.tv_look_car, "field 'tvLookCar' and method 'onViewClicked'");
        target.tvLookCar = Utils.castView(view, R.id.tv_look_car, "field 'tvLookCar'", TextView.class);
        tvLookCarViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mctj, "field 'llMctj' and method 'onViewClicked'");
        target.llMctj = Utils.castView(view, R.id.ll_mctj, "field 'llMctj'", LinearLayout.class);
        llMctjViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mdgl, "field 'llMdgl' and method 'onViewClicked'");
        target.llMdgl = Utils.castView(view, R.id.ll_mdgl, "field 'llMdgl'", LinearLayout.class);
        llMdglViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wdqd, "field 'llWdqd' and method 'onViewClicked'");
        target.llWdqd = Utils.castView(view, R.id.ll_wdqd, "field 'llWdqd'", LinearLayout.class);
        llWdqdViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qdtz, "field 'llQdtz' and method 'onViewClicked'");
        target.llQdtz = Utils.castView(view, R.id.ll_qdtz, "field 'llQdtz'", LinearLayout.class);
        llQdtzViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Field-only bindings. llAddVip and tvIstest receive no click listener here.
        target.llAddVip = Utils.findRequiredViewAsType(source, R.id.ll_add_vip, "field 'llAddVip'", LinearLayout.class);
        target.tvIstest = Utils.findRequiredViewAsType(source, R.id.tv_istest, "field 'tvIstest'", TextView.class);
        // Method-only binding. The view is never stored on the target, so the ref below is the
        // sole reference, and it is needed to clear the listener later.
        view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
        llBalanceViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
        llIntegralViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id uses camel case (ll_cardCoupon), matching the layout rather than the snake case
        // of the other ids.
        view = Utils.findRequiredView(source, R.id.ll_cardCoupon, "method 'onViewClicked'");
        llCardCouponViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The capital C in ll_Collection must match the layout id exactly, or findRequiredView
        // throws.
        view = Utils.findRequiredView(source, R.id.ll_Collection, "method 'onViewClicked'");
        llCollectionViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null
        // below.
        ModuleEFragment target = this.target;
        // A second call, or a call after a failed clear, throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else, so a later unbind hits the check above even if an exception
        // interrupts the clearing below.
        this.target = null;

        // Clearing these keeps the fragment from holding views after its layout is gone. Code in
        // the fragment that reads these fields after unbind sees null and must check for it.
        target.imgSdvHead = null;
        target.tvUsername = null;
        target.tvLook = null;
        target.tvLogin = null;
        target.tvBalance = null;
        target.tvIntegral = null;
        target.tvCardCoupon = null;
        target.tvCollection = null;
        target.llWddd = null;
        target.llHycx = null;
        target.llTjyl = null;
        target.llDphy = null;
        target.llLxgl = null;
        target.llKfbz = null;
        target.llSz = null;
        target.llUserInformation = null;
        target.tvTab1 = null;
        target.tvTab2 = null;
        target.tvTab3 = null;
        target.tvTab4 = null;
        target.tvJameng = null;
        target.imgB = null;
        target.tvCarName = null;
        target.tvLookCar = null;
        target.llMctj = null;
        target.llMdgl = null;
        target.llWdqd = null;
        target.llQdtz = null;
        target.llAddVip = null;
        target.tvIstest = null;

        // Each listener is an inner class that captures target, so removing it stops a detached
        // view from keeping the fragment reachable. A tap after this point no longer reaches
        // onViewClicked. Every ref set in the constructor is non-null here, because the
        // constructor either set all twenty-one or threw.
        imgSdvHeadViewRef.setOnClickListener(null);
        imgSdvHeadViewRef = null;
        tvLookViewRef.setOnClickListener(null);
        tvLookViewRef = null;
        tvLoginViewRef.setOnClickListener(null);
        tvLoginViewRef = null;
        llWdddViewRef.setOnClickListener(null);
        llWdddViewRef = null;
        llHycxViewRef.setOnClickListener(null);
        llHycxViewRef = null;
        llTjylViewRef.setOnClickListener(null);
        llTjylViewRef = null;
        llDphyViewRef.setOnClickListener(null);
        llDphyViewRef = null;
        llLxglViewRef.setOnClickListener(null);
        llLxglViewRef = null;
        llKfbzViewRef.setOnClickListener(null);
        llKfbzViewRef = null;
        llSzViewRef.setOnClickListener(null);
        llSzViewRef = null;
        tvJamengViewRef.setOnClickListener(null);
        tvJamengViewRef = null;
        imgBViewRef.setOnClickListener(null);
        imgBViewRef = null;
        tvLookCarViewRef.setOnClickListener(null);
        tvLookCarViewRef = null;
        llMctjViewRef.setOnClickListener(null);
        llMctjViewRef = null;
        llMdglViewRef.setOnClickListener(null);
        llMdglViewRef = null;
        llWdqdViewRef.setOnClickListener(null);
        llWdqdViewRef = null;
        llQdtzViewRef.setOnClickListener(null);
        llQdtzViewRef = null;
        // These four refs belong to the method-only containers and have no target field, so this
        // is their only cleanup.
        llBalanceViewRef.setOnClickListener(null);
        llBalanceViewRef = null;
        llIntegralViewRef.setOnClickListener(null);
        llIntegralViewRef = null;
        llCardCouponViewRef.setOnClickListener(null);
        llCardCouponViewRef = null;
        llCollectionViewRef.setOnClickListener(null);
        // After this line every ref is null. The object can no longer be rebound and is left for
        // collection.
        llCollectionViewRef = null;
    }
}
