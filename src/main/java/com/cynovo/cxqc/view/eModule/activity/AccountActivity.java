/*
 * Shows and edits the signed-in user's account details. setUserData copies MainActivity.User into
 * the views and seeds imgeString with the current head path. Choosing a picture from the head view
 * returns through onActivityResult, which previews it from the local file and asks mod5Dao to
 * upload it; the upload result reaches initBindingView and replaces imgeString with the server
 * path. The right title button sends imgeString and the trimmed nickname through
 * mod5Dao.UpdateUserInfo, and a success result posts an EventBus message and closes the screen.
 * The activity is registered with EventBus from init until onDestroy.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.PubStatusBean;
import com.cynovo.cxqc.operation.resultBean.UploadFileBean;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.Util;
import lanrivio.widget.CircleTransform;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountActivity extends BaseActivity {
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
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.img_sdv_head)
    SimpleDraweeView imgSdvHead;
    @BindView(R.id.ll_head_picture)
    LinearLayout llHeadPicture;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.ll_WX)
    LinearLayout llWX;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.ll_pay_password)
    LinearLayout llPayPassword;
    @BindView(R.id.ll_Cancellation)
    LinearLayout llCancellation;
    /**
     * Created in init, so every request made from the click handlers goes through this one
     * instance.
     */
    Mod5Dao mod5Dao;
    /**
     * Head path sent on save: the user's current head until an upload succeeds, then the path the
     * server returned. Saving before the upload result arrives sends the old value.
     */
    String imgeString;
    /**
     * Trimmed nickname captured on save and read later by the confirm dialog's listener.
     */
    String name;
    @Override
    public int setLayout() {
        return R.layout.activity_account;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void init() {
        // Event is a sticky subscriber, so registering delivers the most recently posted sticky
        // EventBusMsgBean at once. A login refresh delivered there runs setUserData, which also
        // runs again below.
        EventBus.getDefault().register(this);
        mod5Dao = new Mod5Dao(this, this);
        tvTitle.setText("账号与安全");
        tvR.setText("保存");
        ivR.setVisibility(View.GONE);
        setUserData();
    }
    void setUserData() {
        tvId.setText(MainActivity.User.getUserId());
        // Picasso rejects an empty path, so an empty head is swapped for "1". The icon_head
        // placeholder and error images then cover the display instead of a crash.
        Picasso.get()
                .load(MainActivity.User.getHead().equals("") ? "1" : MainActivity.User.getHead())
                .transform(new CircleTransform())
                .error(R.mipmap.icon_head)
                .placeholder(R.mipmap.icon_head)
                .into(imgSdvHead);
        etNickname.setText(MainActivity.User.getNickname());
        tvPhone.setText(MainActivity.User.getPhone());
        imgeString = MainActivity.User.getHead();
    }
    @Override
    public void initLoadStart() {
        showDialog();
    }

    @Override
    public void initLoadEnd() {
    // Closes the dialog that initLoadStart opened with showDialog.
    dialog.dismiss();
    }

    @Override
    public void initBindingView(Object o) {
        // Each response carries a tag for the request kind, and the bean inside is cast to the
        // type that matches that tag.
        BindingViewBean bindingViewBean = (BindingViewBean) o;
        switch (bindingViewBean.getmEnumStatus()) {
            case 修改用户信息:
                PubStatusBean pubStatusBean = (PubStatusBean) bindingViewBean.getBean();
                // Only code "0000000" counts as success. Any other code toasts the server's msg
                // and keeps the screen open so the user can try again.
                if ("0000000".equals(pubStatusBean.getCode())) {

                    // Subscribers to EventBusMsgBean learn that the profile changed before this
                    // screen closes.
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.个人信息修改, "修改用户信息"));
                    finish();
                } else {
                    Toasty.normal(this, pubStatusBean.getMsg()).show();
                }
                break;
            case 单文件上传:
                UploadFileBean uploadFileBean = (UploadFileBean) bindingViewBean.getBean();
                if ("0000000".equals(uploadFileBean.getCode())) {
                    // Only the stored path changes here. The preview was already set from the
                    // local file, so a failed upload leaves the new picture shown while imgeString
                    // keeps the old path.
                    imgeString = uploadFileBean.getData().getUploadFilePath();
                } else {
                    Toasty.normal(this, uploadFileBean.getMsg()).show();
                }

                break;
        }
    }
    @OnClick({R.id.ll_back, R.id.img_sdv_head, R.id.ll_phone, R.id.ll_password, R.id.ll_right, R.id.ll_nickname, R.id.ll_pay_password, R.id.ll_WX,R.id.ll_Cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_sdv_head:
                // The 100 passed here is the request code that onActivityResult matches to read
                // the chosen picture.
                Util.InitPictureSelector(activity, false, 100);
                break;
            case R.id.ll_right:

                // Whitespace-only input trims to empty and is rejected with a toast before any
                // dialog opens.
                name = etNickname.getText().toString().trim();
                if (name.equals("")) {
                    Toasty.normal(activity, "请输入昵称").show();
                    return;
                }
                Util.showNormalDialogOne(activity, "修改个人信息", "确认修改？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Runs only when the user confirms. It reads imgeString and name at that
                        // moment, so an upload that finishes while the dialog is open is included.
                        mod5Dao.UpdateUserInfo(MainActivity.User.getUserId(), "2", imgeString, name);

                    }
                }, null);
                break;
            case R.id.ll_phone:
                startActivity(new Intent(activity, PhoneBindingActivity.class));
                break;
            case R.id.ll_WX:
                break;
            case R.id.ll_password:
                startActivity(new Intent(activity, PasswordActivity.class));
                break;
            case R.id.ll_pay_password:
                startActivity(new Intent(activity, PayPasswordActivity.class));
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives a non-OK result and is ignored. Request code 100 ties the result
        // to the head picker opened from img_sdv_head.
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used. Its compressed file path both drives the
            // preview and is uploaded.
            LocalMedia media = result.get(0);
            Picasso.get()
                    .load(new File(media.getCompressPath()))
                    .transform(new CircleTransform())
                    .into(imgSdvHead);
            mod5Dao.UploadFile(media.getCompressPath());
        }
    }

    /**
     * Sticky, so a login refresh posted before this screen registered still reaches it.
     * Main-thread delivery lets it update views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMsgBean e) {
        switch (e.getmEnumStatus()) {
            case 登陆成功刷新:
                setUserData();
                break;
        }
    }
}
