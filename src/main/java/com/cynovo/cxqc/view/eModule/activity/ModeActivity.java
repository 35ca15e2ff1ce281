/*
 * Lets the user pick a car model from a list sorted by the first pinyin letter of each name, with
 * a side letter bar for jumping and sticky letter headers. init asks Mod1Dao for brands and
 * models. The reply is read in initBindingView, which, on the success code, tags every model with
 * its letter and then builds the sorted list. Tapping a model returns its id and name to the
 * caller as a RESULT_OK result and closes the screen.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.Mod1Dao;
import com.cynovo.cxqc.operation.resultBean.GetCarBrandAndModelBean;
import com.cynovo.cxqc.view.eModule.adapter.ModeAdapter;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.decoration.SpacesItemDecoration;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.pinying.PinyinComparatorMode;
import lanrivio.tool.pinying.PinyinUtils;
import lanrivio.tool.pinying.TitleItemDecorationMode;
import lanrivio.widget.WaveSideBar;

import java.util.Collections;
import java.util.List;

public class ModeActivity extends BaseActivity {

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
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sideBar)
    WaveSideBar sideBar;

    /**
     * Created in init; the brand and model reply is handled in initBindingView.
     */
    Mod1Dao mod1Dao;
    //设置适配器
    private ModeAdapter adapter;
    private LinearLayoutManager manager;
    //根据拼音来排列RecyclerView里面的数据类
    private PinyinComparatorMode mComparator;
    //顶部悬浮的标题Item
    private TitleItemDecorationMode mDecoration;
    //车型数据
    private List<GetCarBrandAndModelBean.DataBean.ModelListBean> mDateList;

    @Override
    public int setLayout() {
        return R.layout.activity_brand;
    }

    @Override
    public void init() {
        mod1Dao=new Mod1Dao(activity,this);
        mComparator = new PinyinComparatorMode();
        mod1Dao.GetCarBrandAndModel();

    }

    @Override
    public void initBindingView(Object o) {
        BindingViewBean bindingViewBean= (BindingViewBean) o;
        switch (bindingViewBean.getmEnumStatus()){
            case 获取所有分类:
                GetCarBrandAndModelBean getCarBrandAndModelBean= (GetCarBrandAndModelBean) bindingViewBean.getBean();
                // Any other code leaves the list unbuilt and the screen empty.
                if("0000000".equals(getCarBrandAndModelBean.getCode())){
                    mDateList = filledData(getCarBrandAndModelBean.getData().getModelList());
                    initSortAdapter();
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

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * 为RecyclerView 填充数据
     *
     * @param date
     */
    private List<GetCarBrandAndModelBean.DataBean.ModelListBean> filledData(List<GetCarBrandAndModelBean.DataBean.ModelListBean> date) {
        // Works in place: each model's letters field is set and the same list is returned. A name
        // whose pinyin starts with "b" gets "B", and one starting with a digit gets "#". Every
        // name must give a non-empty pinyin, because substring(0, 1) needs one character.
        for (int i = 0; i < date.size(); i++) {
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            /*
             * 函数介绍：public String substring(int beginIndex, int endIndex)
             * 包头不包尾，返回从beginIndex到endIndex-1范围内的字符串
             * 这里取拼音的第一个字符
             */
            String firstStr = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (firstStr.matches("[A-Z]")) {
                date.get(i).setLetters(firstStr.toUpperCase());
            } else {
                date.get(i).setLetters("#");
            }
        }
        return date;
    }

    /**
     * Expects mDateList to be filled by filledData already, since sorting, the adapter and the
     * decoration all read it.
     */
    void initSortAdapter() {
        //右边触摸,列表跟随移动
        sideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(letter.charAt(0));
                // getPositionForSection gives -1 when no model has that letter, and the list then
                // stays put; adapter and manager are read only on touch, after both are assigned
                // below.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        // 根据a-z进行排序源数据
        Collections.sort(mDateList, mComparator);
        // Sorting first means the adapter and the title decoration receive the list already in
        // letter order.
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMain.setLayoutManager(manager);
        adapter = new ModeAdapter(this,mDateList,this);
        rvMain.setAdapter(adapter);
        //初始化自定义的悬浮顶部条目
        mDecoration = new TitleItemDecorationMode(this, mDateList);
        //如果add两个，那么按照先后顺序，依次渲染。
        rvMain.addItemDecoration(mDecoration);
        //设置分割线
        rvMain.addItemDecoration(new SpacesItemDecoration(1));
        adapter.setOnItemClickListener(new ModeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The extras carry the model at that position in the sorted mDateList.
                intent.putExtra("modeid", mDateList.get(position).getId());
                intent.putExtra("mode", mDateList.get(position).getName());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}
