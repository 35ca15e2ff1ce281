/*
 * Screen for adding a new car or editing an existing one. init reads an optional car record from
 * the intent; if one is present, initData fills the form, and submission updates that record
 * instead of inserting a new one. The brand comes back from BrandActivity through
 * onActivityResult. The plate region prefix is picked from a popup grid and held in carNumTop.
 * UpData checks the form, builds an AddCarBean, asks for confirmation and then calls Mod5Dao.
 * initBindingView reacts to the add or edit result, tagged by its status.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.suke.widget.SwitchButton;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.PubStatusBean;
import com.cynovo.cxqc.operation.resultBean.SelectMyCarBean;
import com.cynovo.cxqc.view.eModule.adapter.CarRegionAdapter;
import com.cynovo.cxqc.view.eModule.bean.AddCarBean;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.decoration.SpacesItemDecoration;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.Util;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加或编辑爱车
 */
public class AddCarActivity extends BaseActivity {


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
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.ll_xny)
    LinearLayout llXny;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.et_Frame_number)
    EditText etFrameNumber;
    @BindView(R.id.et_engine_num)
    EditText etEngineNum;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_submission)
    TextView tvSubmission;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.sb_Default)
    SwitchButton sbDefault;
    @BindView(R.id.tv_car_region)
    TextView tvCarRegion;
    /**
     * Region prefixes offered in the popup grid. Their order is what carNumTop(String) returns as
     * an index, for example "沪" gives 2.
     */
    String[] carTops = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新",
            "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川",
            "宁", "琼", "使", "领"};
    /**
     * Starts as "" while the other ids stay null until a brand result or edit data sets them.
     */
    String modelNameId = "";
    Mod5Dao mod5Dao;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Null until a prefix is tapped or edit data is loaded, and UpData refuses to submit while it
     * is null.
     */
    String carNumTop;
    CarRegionAdapter adapter;
    /**
     * Car being edited. Null means add mode, which decides the dialog texts, insert versus update,
     * and whether an id is sent.
     */
    SelectMyCarBean.DataBean.ListBean data;
    //修改爱车所需参数
    String img_String, seriesName, modelNameName, seriesId, brandId;

    @Override
    public int setLayout() {
        return R.layout.activity_add_car;
    }

    @Override
    public void init() {
        // With no "data" bundle, getBundleExtra yields null and the call on it throws. The catch
        // swallows that, so data stays null and the screen runs in add mode.
        try {
            Bundle bundle = getIntent().getBundleExtra("data");
            data = (SelectMyCarBean.DataBean.ListBean) bundle.getSerializable("data");
        } catch (Exception e) {

        }
        tvTitle.setText("爱车");
        mod5Dao = new Mod5Dao(activity, this);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < carTops.length; i++) {
            list.add(carTops[i]);
        }
        adapter = new CarRegionAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the activity's adapter field, not the shadowing parameter. popupWindow here
                // is the region popup, since only showPop(adapter) shows this list.
                carNumTop = AddCarActivity.this.adapter.getData().get(position);
                tvCarRegion.setText(carNumTop);
                popupWindow.dismiss();
            }
        });
        // Edit mode only. It runs after the adapter is set up, and the bound views are already
        // available here.
        if (data != null) {
            initData();
        }
    }


    @Override
    public void initBindingView(Object obj) {
        BindingViewBean bean = (BindingViewBean) obj;
        // Statuses other than these two are ignored.
        switch (bean.getmEnumStatus()) {
            case 添加爱车:
                PubStatusBean pubStatusBean = (PubStatusBean) bean.getBean();
                // "0000000" is the success code. Both add and edit post the same 默认爱车更换 event,
                // whether or not the default switch changed.
                if ("0000000".equals(pubStatusBean.getCode())) {
                    finish();
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.默认爱车更换, ""));
                    Toasty.success(activity, "添加成功").show();
                } else {
                    // On failure the server message is shown and the screen stays open, so the
                    // user can correct the form and resubmit.
                    Toasty.error(activity, pubStatusBean.getMsg()).show();
                }
                break;
            case 修改爱车:
                PubStatusBean pubStatusBeanSU = (PubStatusBean) bean.getBean();
                if ("0000000".equals(pubStatusBeanSU.getCode())) {
                    finish();
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.默认爱车更换, ""));
                    Toasty.success(activity, "修改成功").show();
                } else {
                    Toasty.error(activity, pubStatusBeanSU.getMsg()).show();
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


    @OnClick({R.id.ll_back, R.id.ll_brand, R.id.ll_xny, R.id.tv_submission, R.id.ll_time, R.id.img_cjh, R.id.img_fdj, R.id.tv_car_region})
    public void onViewClicked(View view) {
        Intent intent = null;
        int requestCode = 0;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_brand:
                //选择品牌
                intent = new Intent(activity, BrandActivity.class);
                // Must match the 101 checked in onActivityResult. Only this case sets intent, so
                // the other cases never start an activity.
                requestCode = 101;
                break;
            case R.id.ll_xny:
                // The whole row toggles the button because a RadioButton does not uncheck itself
                // when tapped again.
                rbNew.setChecked(!rbNew.isChecked());
                break;
            case R.id.tv_submission:
                //提交
                UpData();
                break;
            case R.id.ll_time:
                //选择时间
                Util.newTimeDialog(tvTime, activity);
                break;
            case R.id.img_cjh:
                //车架号提示图片
                showPop(R.mipmap.icon_cjh);
                break;
            case R.id.img_fdj:
                //发动机号提示图片
                showPop(R.mipmap.icon_fdj);
                break;
            case R.id.tv_car_region:
                showPop(adapter);
                break;
        }
        if (intent != null) {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 提交爱车数据
     */
    void UpData() {
        // The region prefix and all five fields must be set. Whitespace counts as filled.
        if (carNumTop == null ||
                etCarNum.getText().toString().equals("") ||
                etEngineNum.getText().toString().equals("") ||
                etFrameNumber.getText().toString().equals("") ||
                tvBrand.getText().toString().equals("") ||
                tvTime.getText().toString().equals("")) {
            Toasty.warning(activity, "数据未填写完整").show();
            return;
        }
        // tvBrand is filled only by initData or the brand result, and both also set these ids and
        // img_String, so passing the check means one of them ran.
        AddCarBean bean = new AddCarBean();
        bean.setBrandId(brandId);
        bean.setSeriesId(seriesId);
        bean.setModelNameId(modelNameId);
        // The stored plate is prefix plus typed part, for example "沪" and "A12345" give "沪A12345".
        bean.setCarNumber(carNumTop + etCarNum.getText().toString());
        bean.setEngineNumber(etEngineNum.getText().toString());
        bean.setFrameNumber(etFrameNumber.getText().toString());
        bean.setRegisterTime(tvTime.getText().toString());
        // Reads the static MainActivity.User, which must be set before this screen submits.
        bean.setUserId(MainActivity.User.getUserId());
        bean.setImage(img_String);
        bean.setNew(rbNew.isChecked());
        // The name sent is the series name; modelNameName is not part of the bean.
        bean.setName(seriesName);
        bean.setDefault(sbDefault.isChecked());
        if (data != null) {
            // Only edit mode sends the record id, which is what lets updateMyCar target the
            // existing car.
            bean.setId(data.getId());
        }
        // Nothing is sent here. The DAO call runs only inside the listener passed to the dialog,
        // and data decides at that moment between insert and update.
        Util.showNormalDialogOne(activity, data != null ? "爱车编辑" : "爱车添加", data != null ? "爱车编辑完成" : "是否添加爱车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (data == null) {
                    mod5Dao.inserMyCar(bean);
                } else {
                    mod5Dao.updateMyCar(bean);
                }
            }
        }, null);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled brand pick leaves the previous brand values unchanged.
        if (resultCode == RESULT_OK) {
            /**
             * 品牌
             */
            if (requestCode == 101) {
                // data here is the result Intent, which shadows the field holding the edited car.
                img_String = data.getStringExtra("brandimg");
                tvBrand.setText(data.getStringExtra("brand"));
                modelNameName = data.getStringExtra("modelNameName");
                seriesName = data.getStringExtra("seriesName");
                brandId = data.getStringExtra("brandId");
                seriesId = data.getStringExtra("seriesId");
                modelNameId = data.getStringExtra("modelNameId");
            }
        }
    }


    /**
     * Mirrors UpData in reverse: each field it reads back from the record is one UpData sends.
     */
    void initData() {
        etFrameNumber.setText(data.getFrameNumber());
        etEngineNum.setText(data.getEngineNumber());
        // The plate field holds the part after the region prefix; UpData puts the prefix back.
        etCarNum.setText(data.getCarNumber().substring(data.getOne().length()));
        // Shows "series model" here, while a fresh brand pick shows the "brand" extra instead.
        tvBrand.setText(data.getSeriesName() + " " + data.getModelName());
        img_String = data.getImage();
        // isNew and isDefaule are stored as ints where 1 means true.
        rbNew.setChecked(data.getIsNew() == 1);
        tvTime.setText(data.getRegisterTime());
        tvCarRegion.setText(data.getOne());
        // Setting carNumTop as well as the label is what lets an unchanged edit pass UpData's null
        // check.
        carNumTop = data.getOne();
        seriesName = data.getSeriesName();
        modelNameName = data.getModelName();
        seriesId = data.getSeriesId();
        brandId = data.getBrandId();
        modelNameId = data.getModelNameId();
        sbDefault.setChecked(data.getIsDefaule() == 1);
    }


    /**
     * Linear search over carTops. An unmatched string also returns 0, the index of "京", so a miss
     * cannot be told apart from "京".
     */
    int carNumTop(String carNum) {

        for (int i = 0; i < carTops.length; i++) {
            if (carNum.equals(carTops[i])) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Shared by both popups and replaced on each show.
     */
    private TranslateAnimation animation;

    /**
     * Help-image popup: full width, centred over the window, sliding down over 200 ms.
     */
    private void showPop(int resourceId) {
        // Dims the screen. The dismiss listener below undoes it, so every dismissal path restores
        // brightness.
        Util.lightoff(activity);
        popupView = View.inflate(activity, R.layout.pop_help_img, null);
        // 创建PopupWindow对象，指定宽度和高度
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置背景颜色
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置可以获取焦点
        popupWindow.setFocusable(true);
        // 设置可以触摸弹出框以外的区域
        popupWindow.setOutsideTouchable(true);
        /* 设置动画 **/
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        ImageView imageView = popupView.findViewById(R.id.img_help);
        imageView.setImageResource(resourceId);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Util.lighton(activity);
            }
        });
        popupWindow.showAtLocation(tvTitle, Gravity.CENTER, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * Region picker: a wrap-size popup dropped below tvCarRegion. It does not dim the screen, so
     * it needs no dismiss listener. The grid tap handler in init closes it.
     */
    private void showPop(RecyclerView.Adapter adapter) {
        // 获取自定义布局文件的视图
        popupView = View.inflate(activity, R.layout.pop_screen, null);
        // 创建PopupWindow对象，指定宽度和高度
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置背景颜色
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置可以获取焦点
        popupWindow.setFocusable(true);
        // 设置可以触摸弹出框以外的区域
        popupWindow.setOutsideTouchable(true);
        /* 设置动画 **/
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        // popupView is inflated fresh each time, so this RecyclerView is new. The spacing
        // decoration is added once per RecyclerView and does not stack on repeat opens.
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_screen);
        // Four prefixes per row, so the 33 entries take 9 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(2));
        popupWindow.showAsDropDown(tvCarRegion);
        popupView.startAnimation(animation);
    }


}
