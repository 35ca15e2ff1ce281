/*
 * Connects LoginActivity's annotated fields to views under a root view and sends clicks from four
 * of them to onViewClicked. The constructor finds each view by id and casts it. For the clickable
 * ones it keeps the view in a field and attaches a debouncing listener. unbind reverses this by
 * nulling the fields and removing the listeners, and it may run only once.
 */
package com.cynovo.cxqc.view.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynovo.cxqc.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here means the bindings were already released.
     */
    private LoginActivity target;

    /**
     * Kept only so unbind can remove the listener from this same view.
     */
    private View llBackView;
    private View tvSendCodeView;
    private View loginBtnView;
    private View imgIslookView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view holds the layout's views only after the content view is set, so this
        // constructor must run after the layout is applied.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or has another view type, naming the quoted field in the
        // message, so a layout that lacks a bound view fails at bind time.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
        // Found once and used for both the field and the listener, which is why this case uses
        // findRequiredView followed by castView.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // A click that arrives before the main thread has reset the debouncer from the previous
        // click is dropped. A fast double tap therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
        target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
        target.usernameEdt = Utils.findRequiredViewAsType(source, R.id.username_edt, "field 'usernameEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        tvSendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_islook, "field 'imgIslook' and method 'onViewClicked'");
        target.imgIslook = Utils.castView(view, R.id.img_islook, "field 'imgIslook'", ImageView.class);
        imgIslookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Stops a second unbind, since the target and the kept views are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvL = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivR = null;
        target.tvR = null;
        target.llRight = null;
        target.rlTitleBg = null;
        target.usernameEdt = null;
        target.tvSendCode = null;
        target.passwordEdt = null;
        target.loginBtn = null;
        target.imgIslook = null;
        target.tvTerms = null;

        // Removing the listeners drops the anonymous classes' reference to target, so the activity
        // can be released even if the views live on.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvSendCodeView.setOnClickListener(null);
        tvSendCodeView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        imgIslookView.setOnClickListener(null);
        imgIslookView = null;
    }
}
