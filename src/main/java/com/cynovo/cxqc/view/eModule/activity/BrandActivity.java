/*
 * Drives a three-step picker of brand, then series, then model, all shown in one RecyclerView that
 * is refilled at each step. init asks Mod5Dao for all brands, and each answer comes back through
 * initBindingView. That method tags the rows with an initial letter in filledData and rebuilds the
 * list in initSortAdapter. A row tap stores that row's id and name and requests the next list. A
 * tap at the model level returns the picked ids, names and brand image to the caller with
 * RESULT_OK and finishes.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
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
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.selectAllBrandBean;
import com.cynovo.cxqc.view.eModule.adapter.BrandAdapter;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.pinying.PinyinComparatorBrand2;
import lanrivio.tool.pinying.PinyinUtils;
import lanrivio.tool.pinying.TitleItemDecorationBrand2;
import lanrivio.widget.WaveSideBar;

import java.util.Collections;
import java.util.List;

/**
 * 品牌列表
 */
public class BrandActivity extends BaseActivity {


    //  2车品牌  1车系  0车型
    private int level = 2;

    @Override
    public int setLayout() {
        return R.layout.activity_brand;
    }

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
     * Rebuilt on every list load; the side-bar listener reads this field at touch time, so it
     * always queries the adapter now shown.
     */
    private BrandAdapter adapter;
    /**
     * The list on screen; row taps index into it by adapter position.
     */
    private List<selectAllBrandBean.DataBean.ListBean> mDateList;
    private Mod5Dao mod5Dao;
    private LinearLayoutManager manager;
    /**
     * Picked-row values carried across the three steps, set as each level is tapped and read when
     * a model row finishes the screen.
     */
    private String brandImg;
    private String brandName;
    private String seriesName;
    private String modelNameName;
    private String brandId;
    private String seriesId;
    private String modelNameId;

    @Override
    public void init() {

        tvTitle.setText("品牌选择");
        mod5Dao = new Mod5Dao(activity, this);
        // The comparator is created before the brand request so it exists whenever the first
        // answer reaches initSortAdapter, which sorts with it.
        pyComparator = new PinyinComparatorBrand2();
        mod5Dao.selectAllBrand();
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        switch (bindingViewBean.getmEnumStatus()) {
            case 车品牌:
                selectAllBrandBean brandBean = (selectAllBrandBean) bindingViewBean.getBean();
                // Only a response whose code equals "0000000" replaces the list; any other code
                // leaves rows and level as they were. Level is not set here because it starts at
                // 2.
                if ("0000000".equals(brandBean.getCode())) {

                    mDateList = filledData(brandBean.getData().getList());
                    initSortAdapter();
                }
                break;
            case 车系:
                selectAllBrandBean brandBean2 = (selectAllBrandBean) bindingViewBean.getBean();
                // The level moves on only when the next list arrives, so a tap before then, or
                // after a refused request, still picks from the list shown.
                if ("0000000".equals(brandBean2.getCode())) {
                    level = 1;
                    mDateList = filledData(brandBean2.getData().getList());
                    initSortAdapter();
                }
                break;
            case 车型:
                selectAllBrandBean brandBean3 = (selectAllBrandBean) bindingViewBean.getBean();
                if ("0000000".equals(brandBean3.getCode())) {
                    level = 0;
                    mDateList = filledData(brandBean3.getData().getList());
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

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Gives every row a section letter from the first character of its name's pinyin, upper-cased:
     * pinyin starting with "b" gives "B", and a digit or symbol gives "#". The given list is
     * changed in place and returned as is. Each name must give a non-empty pinyin string, since
     * its first character is taken.
     */
    public List<selectAllBrandBean.DataBean.ListBean> filledData(List<selectAllBrandBean.DataBean.ListBean> date) {

        //汉字转换成拼音
        for (int i = 0; i < date.size(); i++) {
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            String letters = pinyin.substring(0, 1).toUpperCase();

            if (letters.matches("[A-Z]")) {
                date.get(i).setLetters(letters.toUpperCase());
            } else {
                date.get(i).setLetters("#");
            }

        }
        return date;

    }




    /* 自定义分割线 */
    private TitleItemDecorationBrand2 mDecoration;


    private PinyinComparatorBrand2 pyComparator;
    DividerItemDecoration dividerItemDecoration;

    /**
     * True until the first initSortAdapter call ends; it gates the sort, the letter decorations
     * and the side-bar listener so they are set up once, on the brand list.
     */
    boolean isf = true;

    /**
     * Rebuilds the layout manager and adapter for whatever mDateList holds and reattaches the row
     * click handler, which reads level at tap time. Only the first call, for brands, sorts by
     * letter and adds the header and divider decorations. Later calls keep the order received and
     * remove the letter header decoration, leaving the divider.
     */
    void initSortAdapter() {

        if (isf) {
            // 根据a-z进行排序源数据
            Collections.sort(mDateList, pyComparator);
        }

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMain.setLayoutManager(manager);
        adapter = new BrandAdapter(this, mDateList, this);
        rvMain.setAdapter(adapter);

        if (isf) {
            mDecoration = new TitleItemDecorationBrand2(this, mDateList);
            dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

            //如果add两个，那么按照先后顺序，依次渲染。
            rvMain.addItemDecoration(mDecoration);

            rvMain.addItemDecoration(dividerItemDecoration);

            sideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
                @Override
                public void onLetterChange(String letter) {
                    // getPositionForSection gives -1 when no row has that letter, and then the
                    // list stays put; otherwise the first row for the letter scrolls to the top.
                    int position = adapter.getPositionForSection(letter.charAt(0));
                    if (position != -1) {
                        manager.scrollToPositionWithOffset(position, 0);
                    }

                }
            });
        } else {
            rvMain.removeItemDecoration(mDecoration);
        }


        adapter.setOnItemClickListener(new BrandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Levels 2 and 1 only record the row and request the next list; nothing changes on
                // screen until that answer arrives.
                switch (level) {
                    case 1:
                        seriesId = mDateList.get(position).getId();
                        seriesName = mDateList.get(position).getName();
                        mod5Dao.selectModelName(seriesId);
                        break;
                    case 2:
                        brandId = mDateList.get(position).getId();
                        brandName = mDateList.get(position).getName();
                        brandImg = mDateList.get(position).getImage();
                        mod5Dao.selectSeries(brandId);
                        break;
                    case 0:
                        modelNameId = mDateList.get(position).getId();
                        modelNameName = mDateList.get(position).getName();
                        Intent intent = new Intent();
                        intent.putExtra("brandimg", brandImg);
                        // Joins series and model names with a space, so series "X" and model "Y"
                        // give "X Y".
                        intent.putExtra("brand", seriesName + " " + modelNameName);
                        intent.putExtra("seriesName", seriesName);
                        intent.putExtra("modelNameName", modelNameName);
                        intent.putExtra("brandId", brandId);
                        intent.putExtra("seriesId", seriesId);
                        intent.putExtra("modelNameId", modelNameId);

                        setResult(RESULT_OK, intent);
                        finish();

                        break;
                }
            }
        });


        isf = false;
    }
}
