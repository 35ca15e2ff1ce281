/*
 * Runs a phone-number plus SMS-code sign-in screen. init fills in the stored number and builds the
 * agreement line with two tappable spans. onViewClicked checks the input and hands requests to
 * mod5Dao, and the results come back through initBindingView as a BindingViewBean tagged by
 * status. A successful login keeps the user object on MainActivity, puts the token on
 * MainApplication and in preferences, closes the screen and posts an EventBus refresh message. The
 * isLook flag, toggled by the checkbox image, must be true before login is sent.
 */
package com.cynovo.cxqc.view.user;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.AppLoginBean;
import com.cynovo.cxqc.operation.resultBean.PubStatusBean;

import lanrivio.base.MainApplication;
import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.plugins.tbs.WebCoreAction;
import lanrivio.tool.PUB;
import lanrivio.widget.GetBtnCodeView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {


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
    @BindView(R.id.username_edt)
    EditText usernameEdt;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.password_edt)
    EditText passwordEdt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.img_islook)
    ImageView imgIslook;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_l)
    TextView tvL;

    @BindView(R.id.tv_terms)
    TextView tvTerms;
    /**
     * Starts true, so login is allowed until the user taps the checkbox image to clear it; each
     * tap flips it and swaps the image to match.
     */
    boolean isLook = true;
    Mod5Dao mod5Dao;

    /**
     * URLs for the agreement spans, matched by index to the start and end arrays passed to
     * setTextColor.
     */
    List<String> list;

    @Override
    public int setLayout() {
        return R.layout.activity_loogin;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void init() {
        imgBack.setImageResource(R.mipmap.ico_b);
        tvTitle.setText("");
        // Reads the key "mobile", the same key the login success branch writes, so a returning
        // user sees the number used last time.
        String mobile = PUB.SharedPreferences(this, "mobile", "#read");
        usernameEdt.setText(mobile);
        // Must exist before any click reaches onViewClicked, which calls it for SendCode and
        // AppLogin.
        mod5Dao = new Mod5Dao(this, this);

        list = new ArrayList<>();
        list.add("https://portal.example/static/dist/index.html#/agreement1");
        list.add("https://portal.example/static/dist/index.html#/agreement");
        // Offsets index the 24-character text and each end is exclusive. The range 7 to 17 covers
        // the first bracketed title, offsets 7 to 16 with both brackets. The range 18 to 24 covers
        // the second, so the joining character at offset 17 stays plain and cannot be tapped.
        setTextColor(new SpannableStringBuilder(), "我已阅读并同意《车享其成用户协议》及《隐私政策》",
                new int[]{7,18}, new int[]{17,24}, list, tvTerms);
    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object obj) {
        BindingViewBean data = (BindingViewBean) obj;
        // Each case casts getBean to a different type, so the status tag must match the bean
        // carried with it.
        switch (data.getmEnumStatus()) {
            case 短信验证码:
                PubStatusBean bean = (PubStatusBean) data.getBean();
                // Only "0000000" counts as success; any other code shows the server message as an
                // error toast.
                if ("0000000".equals(bean.getCode())) {
                    //开启60秒倒计时
                    new GetBtnCodeView(tvSendCode,60000L,1000L).start();
                    Toasty.success(this, bean.getMsg()).show();
                } else {
                    Toasty.error(this, bean.getMsg()).show();
                }
                break;
            case 登陆:
                AppLoginBean login = (AppLoginBean) data.getBean();
                if ("0000000".equals(login.getCode())) {
                    MainActivity.User = login.getData();
                    // Writes the trimmed number, which init reads back the next time this screen
                    // opens.
                    PUB.SharedPreferences(this, "mobile",
                            usernameEdt.getText().toString().trim());
                    // Set after MainActivity.User so getToken reads the data just received; the
                    // agreement spans read this token at tap time.
                    MainApplication.UserToken = MainActivity.User.getToken();

                    PUB.SharedPreferences(activity, "userid", MainActivity.User.getUserId());
                    PUB.SharedPreferences(activity, "token", MainActivity.User.getToken());
                    // finish only schedules the close, so the event post and the toast below still
                    // run.
                    finish();
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.登陆成功刷新, ""));
                    Toasty.success(this, "登陆成功").show();
                } else {
                    Toasty.error(this, login.getMsg()).show();
                }
                break;
        }
    }

    @OnClick({R.id.tv_send_code, R.id.login_btn, R.id.ll_back, R.id.img_islook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                //返回
                finish();
                break;
            case R.id.img_islook:
                //是否阅读条例
                isLook = !isLook;
                imgIslook.setImageResource(isLook ? R.mipmap.img_gx : R.mipmap.img_wgx);
                break;
            case R.id.tv_send_code:
                //发送验证码
                if (usernameEdt.getText().toString().trim().equals("")) {
                    Toasty.warning(this, "请先填写手机号").show();
                    return;
                }
                mod5Dao.SendCode(usernameEdt.getText().toString().trim());
                break;
            case R.id.login_btn:
                //登陆
                if (usernameEdt.getText().toString().trim().equals("")) {
                    Toasty.warning(this, "请先填写手机号").show();
                    return;
                }
                if (passwordEdt.getText().toString().trim().equals("")) {
                    Toasty.warning(this, "请填写验证码").show();
                    return;
                }
                // Checked last, so empty fields are reported before the agreement warning.
                if (!isLook) {
                    //如果未阅读条例点击登陆
                    Toasty.warning(this, "请先阅读用户协议").show();
                    return;
                }
                mod5Dao.AppLogin(usernameEdt.getText().toString(), passwordEdt.getText().toString());
                break;
        }
    }


    /**
     * 设置某部分字体颜色变化，并且添加监听事件
     * @param ssb 传入SpannableStringBuilder对象
     * @param start 开始位置
     * @param end 结束位置
     * @param url 点击后打开的地址
     */
    public void setClickableSpan(SpannableStringBuilder ssb, int start, int end, final String url) {
        //监听
        ssb.setSpan(new ClickableSpan() {
            // The token is read when the span is tapped, not when it is built, so a later login
            // changes the link. Before any login it is whatever MainApplication.UserToken holds at
            // that moment.
            @Override
            public void onClick(View widget) {
                new WebCoreAction(activity, url + "?token=" + MainApplication.UserToken);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // color
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3296fa")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


    }

    /**
     *
     * @param ssb SpannableStringBuilder对象
     * @param originContent 需要设置的文案整天
     * @param changeTextCursorStart 需要修改颜色字体的下标数组
     * @param changeTextCursorEnd 需要修改颜色字体的结束下标数组
     * @param content 需要修改颜色字体的内容
     * @param textView 需要设置的textView
     */
    public void setTextColor(SpannableStringBuilder ssb, String originContent, int[] changeTextCursorStart, int[] changeTextCursorEnd, List<String> content, TextView textView) {
        // Appends, so if the builder already has text the offsets must count it.
        ssb.append(originContent);
        // Loops over the start array's length, so the end array and the content list need at least
        // as many entries or indexing throws.
        for (int i = 0; i < changeTextCursorStart.length; i++) {
            //设置可点击内容颜色和点击时间
            setClickableSpan(ssb, changeTextCursorStart[i], changeTextCursorEnd[i], content.get(i));
        }
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan objects.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ssb);
        // A transparent highlight hides the coloured background a span would show while pressed.
        textView.setHighlightColor(this.getResources().getColor(R.color.transparent));
    }
}
