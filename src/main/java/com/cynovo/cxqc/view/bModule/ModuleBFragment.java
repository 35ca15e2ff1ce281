/*
 * Drives the car-picking tab. init builds the sort options and requests brand/model data and
 * banners from Mod1Dao, and initBindingView handles each result by its enum tag. When brands and
 * models arrive, initFilter builds three popup adapters (sort, brand, model) that each keep one
 * checked position. Picking an item toggles it, resets page to 1 and calls getData, which turns
 * the checked positions into a GetCarList request. Paged results either replace or extend the
 * goods list depending on page. Taps on cars, banners and the search icon open H5 pages through
 * WebCoreAction.
 */
package com.cynovo.cxqc.view.bModule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.Urls;
import com.cynovo.cxqc.operation.Mod1Dao;
import com.cynovo.cxqc.operation.resultBean.BannerListBean;
import com.cynovo.cxqc.operation.resultBean.GetCarBrandAndModelBean;
import com.cynovo.cxqc.operation.resultBean.GetCarListBean;
import com.cynovo.cxqc.view.aModule.ModuleAFragment;
import com.cynovo.cxqc.view.bModule.adapter.BrandScreenAdapter;
import com.cynovo.cxqc.view.bModule.adapter.Screen2Adapter;
import com.cynovo.cxqc.view.bModule.adapter.Screen3Adapter;
import com.cynovo.cxqc.view.bModule.adapter.ScreenGoodsadapter;
import com.cynovo.cxqc.view.bModule.bean.ScreenBean;
import com.cynovo.cxqc.view.user.LoginActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import lanrivio.base.MainApplication;
import lanrivio.base.decoration.SpacesItemDecoration;
import lanrivio.base.fragment.BaseFragment;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.conf.Service.helper.CityNameSet;
import lanrivio.plugins.tbs.WebCoreAction;
import lanrivio.tool.Util;
import lanrivio.tool.pinying.PinyinComparatorBrand;
import lanrivio.tool.pinying.PinyinUtils;
import lanrivio.tool.pinying.TitleItemDecorationBrand;
import lanrivio.widget.WaveSideBar;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tab2 选车购车界面
 *
 */

public class ModuleBFragment extends BaseFragment {


    @BindView(R.id.main_banner)
    Banner mainBanner;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    RecyclerView contentView;
    Mod1Dao mod1Dao;
    private List<ScreenBean> list;

    /**
     * Labels of the sort options. init reads names, ids and sortingRules by the same index, so all
     * three arrays must keep the same length and order.
     */
    private String[] names = {"销量最低", "售价最低", "月供最低", "销量最高", "售价最高"};
    private Screen3Adapter screen3Adapter;
    private ScreenGoodsadapter goodsadapter;
    private View popupView;
    private PopupWindow popupWindow;
    /**
     * Page of the car list being requested. 1 rebuilds the list and higher values append to it.
     * Filter taps reset it to 1 and load-more raises it.
     */
    int page = 1;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    private BrandScreenAdapter adapter;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;
    @BindView(R.id.img_msg)
    ImageView imgMsg;
    @BindView(R.id.tv_msg_number)
    TextView tvMsgNumber;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.cv_search)
    CardView cvSearch;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rlay_title_bg)
    RelativeLayout rlayTitleBg;
    @BindView(R.id.ll_ztl)
    RelativeLayout llZtl;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    private TranslateAnimation animation;
    private LinearLayoutManager manager;
    /**
     * Sort field for each option, by index: sales_volume for the two volume options and
     * platformPrice for both the price and the monthly-payment options.
     */
    private String[] ids = {"sales_volume", "platformPrice", "platformPrice", "sales_volume", "platformPrice"};
    /**
     * Empty rule for the first three options and desc for the last two. getData sends the rule at
     * the checked index, or an empty string when nothing is checked.
     */
    private String[] sortingRules = {"", "", "", "desc", "desc"};
    private String[] headers = {"排序", "品牌", "车型", "更多"};


    @Override
    public void init() {
        mod1Dao = new Mod1Dao(activity, this);
        new CityNameSet(activity, tvCity,1);

        // The sort options are built before anything else, since the Screen3Adapter created later
        // in initFilter wraps this same list.
        list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(new ScreenBean(names[i], ids[i], sortingRules[i]));
        }
        // initFilter, run when this result is handled, creates the popup adapters and makes the
        // first getData call. Until then, the tabs show the loading toast.
        mod1Dao.GetCarBrandAndModel();
        mod1Dao.GetBannerList(2);
        // Sets the llTop spacer's height to the status bar height, so the content below it starts
        // under the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(activity);
        llTop.setLayoutParams(layoutParams);
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    /**
     * Not assigned before initFilter hands it to the goods adapter. Rows then arrive through
     * setNewData and addData.
     */
    private List<GetCarListBean.DataBean.ListBean> data;
    private List<GetCarBrandAndModelBean.DataBean.BrandListBean> brandList;
    private List<GetCarBrandAndModelBean.DataBean.ModelListBean> modelList;
    private Screen2Adapter screen2Adapter;

    @Override
    public void initBindingView(Object o) {
        BindingViewBean bindingViewBean = (BindingViewBean) o;
        // Each branch casts the bean to the result type tied to its tag.
        switch (bindingViewBean.getmEnumStatus()) {
            case 获取所有分类:
                GetCarBrandAndModelBean carAndModelBean = (GetCarBrandAndModelBean) bindingViewBean.getBean();
                // Filters are built only when the code equals "0000000". Otherwise nothing is set
                // up and the tabs keep showing the loading toast.
                if ("0000000".equals(carAndModelBean.getCode())) {
                    initFilter(carAndModelBean.getData());
                }
                break;
            case 筛选后的车型:
                GetCarListBean carListBean = (GetCarListBean) bindingViewBean.getBean();
                if ("0000000".equals(carListBean.getCode())) {
                    // Page 1 replaces the list after a filter change or on the first load. Later
                    // pages are appended.
                    if (page == 1)
                        goodsadapter.setNewData(carListBean.getData().getList());
                    else
                        goodsadapter.addData(carListBean.getData().getList());

                    goodsadapter.loadMoreComplete();
                    // A page with fewer than 10 cars ends paging. For example, 7 results call
                    // loadMoreEnd, while 10 leave load-more open for another request.
                    if (carListBean.getData().getList().size() < 10)
                        goodsadapter.loadMoreEnd();
                } else {
                    // The page did not load: the next load-more asks for it again.
                    if (page > 1) page--;
                    goodsadapter.loadMoreFail();
                }
                break;
            case Banner图:
                BannerListBean bannerListBean = (BannerListBean) bindingViewBean.getBean();
                if ("0000000".equals(bannerListBean.getCode())) {
                    // The banner is built only when this result's code equals "0000000".
                    initBanner(bannerListBean.getData().getBList());

                }
                break;

        }
    }

    /**
     * Sets each brand's index letter to the upper-cased first letter of its name's pinyin, or "#"
     * if that letter is outside A–Z. For example, pinyin starting with "b" gives "B". A 全部 entry
     * is then inserted at index 0. The list passed in is changed in place and returned.
     */
    public List<GetCarBrandAndModelBean.DataBean.BrandListBean> filledData(List<GetCarBrandAndModelBean.DataBean.BrandListBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            //汉字转换成拼音
            String pingyin = PinyinUtils.getPingYin(datas.get(i).getName());
            String sortString = pingyin.substring(0, 1).toUpperCase();

            if (sortString.matches("[A-Z]")) {
                datas.get(i).setLetters(sortString.toUpperCase());
            } else {
                datas.get(i).setLetters("#");
            }

        }
        GetCarBrandAndModelBean.DataBean.BrandListBean bean = new GetCarBrandAndModelBean.DataBean.BrandListBean();
        // The 全部 entry's empty id makes getData send an empty brandId when it is checked, the same
        // as having no brand checked.
        bean.setId("");
        bean.setImage("");
        bean.setLetters("#");
        bean.setName("全部");
        bean.setSort("");
        datas.add(0, bean);

        return datas;
    }

    private TitleItemDecorationBrand mDecoration;
    private PinyinComparatorBrand mComparator;

    public void initFilter(GetCarBrandAndModelBean.DataBean dataBean) {
        // filledData changes the list in place, so brandList is the same list object held by
        // dataBean.
        brandList = filledData(dataBean.getBrandList());
        adapter = new BrandScreenAdapter(activity, brandList, activity);
        adapter.setOnItemClickListener(new BrandScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Tapping the checked row again clears it to -1, and any other row becomes the
                // only choice. For example, with row 3 checked, tapping 3 gives -1 and tapping 5
                // gives 5.
                adapter.setCheckItem(adapter.getCheckItemPosition() == pos ? -1 : pos);
                // page is reset before getData, so the result replaces the list instead of being
                // appended.
                page = 1;
                getData();
                // popupWindow is the most recent window built by showPop, which is the popup
                // showing this list.
                popupWindow.dismiss();
            }
        });
        mComparator = new PinyinComparatorBrand();
        // brandList is sorted after it is handed to the adapter. getData() reads brandList at the
        // adapter's checked position, so both must follow this sorted order.
        Collections.sort(brandList, mComparator);
        mDecoration = new TitleItemDecorationBrand(activity, brandList);

        modelList = dataBean.getModelList();
        GetCarBrandAndModelBean.DataBean.ModelListBean allModels = new GetCarBrandAndModelBean.DataBean.ModelListBean();
        allModels.setId("");
        allModels.setName("全部");
        allModels.setLetters("#");
        allModels.setSort("");
        // Models get the same 全部 head entry with an empty id, inserted in place. Checking it sends
        // an empty moduleId.
        modelList.add(0, allModels);
        screen2Adapter = new Screen2Adapter(modelList);
        screen2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                screen2Adapter.setCheckItem(screen2Adapter.getCheckItemPosition() == position ? -1 : position);
                page = 1;
                getData();
                popupWindow.dismiss();
            }
        });

        // Wraps the list built in init, so checked index i maps back to ids[i] and
        // sortingRules[i].
        screen3Adapter = new Screen3Adapter(list);
        screen3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                screen3Adapter.setCheckItem(screen3Adapter.getCheckItemPosition() == position ? -1 : position);
                page = 1;
                getData();
                popupWindow.dismiss();
            }
        });
        goodsadapter = new ScreenGoodsadapter(data);
        rvMain.setLayoutManager(new LinearLayoutManager(activity));
        rvMain.setAdapter(goodsadapter);
        goodsadapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before getData so the next page is asked for. The failure branch
                // in initBindingView steps it back.
                page++;
                getData();
            }
        }, rvMain);
        View view = LayoutInflater.from(activity).inflate(R.layout.rv_empty, null);
        TextView textView = view.findViewById(R.id.tv_empty);
        textView.setText("暂无在售车辆");

        // The adapter shows this view while the car list has no rows.
        goodsadapter.setEmptyView(view);
        goodsadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail URL puts the car id directly before ModuleAFragment.getUserID(), then
                // adds user type, token and location as query parameters.
                new WebCoreAction(getActivity(), Urls.Domain_H5 + "/car-detail/" + goodsadapter.getData().get(position).getId() + ModuleAFragment.getUserID()+"?userType=2&token=" + MainApplication.UserToken +"&lat="+ModuleAFragment.lat+"&lot="+ModuleAFragment.lot);
            }
        });
        goodsadapter.addFooterView(LayoutInflater.from(activity).inflate(R.layout.footer_botton,null));
        // First car-list load, with page 1 and no filters checked.
        getData();

    }

    /**
     * Builds the car-list query from the three popups' checked positions. A null adapter or -1
     * leaves that field empty. The current page is sent with it.
     */
    public void getData() {
        // These empty strings are what gets sent for any filter that is left unchecked.
        String moduleId = "";
        String brandId = "";
        String sorting = "";
        String sortingRule = "";
        if (screen3Adapter != null && screen3Adapter.getCheckItemPosition() != -1) {
            sorting = list.get(screen3Adapter.getCheckItemPosition()).getId();
            sortingRule = list.get(screen3Adapter.getCheckItemPosition()).getSortingRules();
        }
        // A null adapter means initFilter has not run yet, so this filter is skipped.
        if (adapter != null && adapter.getCheckItemPosition() != -1)
            brandId = brandList.get(adapter.getCheckItemPosition()).getId();
        if (screen2Adapter != null && screen2Adapter.getCheckItemPosition() != -1)
            moduleId = modelList.get(screen2Adapter.getCheckItemPosition()).getId();
        // page is sent as the second argument, and the empty third argument is passed as is.
        mod1Dao.GetCarList(sorting, page, "", brandId, moduleId, ModuleAFragment.CityID, sortingRule);
    }

    /**
     * The banner is given beans rather than URLs, so displayImage casts path back to the bean to
     * read its image.
     */
    private void initBanner(final List<BannerListBean.DataBean.BListBean> list) {
        //设置banner样式
        mainBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mainBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                BannerListBean.DataBean.BListBean bean = (BannerListBean.DataBean.BListBean) path;
                Picasso.get().load(bean.getImage()).into(imageView);
            }
        });

        //设置图片集合
        mainBanner.setImages(list);
        //设置自动轮播
        mainBanner.isAutoPlay(true);
        //设置轮播时间
        mainBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mainBanner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        mainBanner.start();
        mainBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the detail page for the banner's relation id. Unlike the car-item link,
                // this URL carries no token.
                new WebCoreAction(getActivity(), Urls.Domain_H5 + "/car-detail/" + list.get(position).getRelationId() + ModuleAFragment.getUserID() +"?userType=2&lat="+ModuleAFragment.lat+"&lot="+ModuleAFragment.lot);
            }
        });

    }

    @Override
    public int setLayout() {
        return R.layout.fragment2_layout;
    }

    /**
     * Tabs 1 to 3 open the sort, brand and model popups. Only the brand popup gets the letter side
     * bar.
     */
    @OnClick({R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4, R.id.img_search})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.tv_tab1:
                showPop(screen3Adapter, false);
                break;
            case R.id.tv_tab2:
                showPop(adapter, true);
                break;
            case R.id.tv_tab3:
                showPop(screen2Adapter, false);
                break;
            case R.id.tv_tab4:
                showPop(new Screen3Adapter(null), false);
                break;
            case R.id.img_search:

                // Search needs a logged-in user. Without MainActivity.User, a toast shows, the
                // login screen opens, and the method returns.
                if(MainActivity.User == null) {
                    Toasty.normal(activity, "请先登陆").show();
                    Intent  intent=new Intent(activity,LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                new WebCoreAction(activity,Urls.Domain_H5+"/search-car?userType=2&uid="+MainActivity.User.getUserId()+"&token="+MainApplication.UserToken+"&lat="+ModuleAFragment.lat+"&lot="+ModuleAFragment.lot);

                break;


        }

    }

    /**
     * A null adapter means the filter data has not arrived yet, so a loading toast is shown. An
     * adapter with no items opens nothing. Each call builds a new view and PopupWindow and
     * replaces popupWindow, which the item listeners dismiss.
     */
    private void showPop(RecyclerView.Adapter adapter, boolean isShowSideBar) {
        if (adapter == null) {
            Toasty.normal(activity, "数据加载中请稍后").show();
            return;
        }
        if (adapter.getItemCount() < 1) {
            return;
        }
        popupView = View.inflate(activity, R.layout.pop_screen, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set along with outside-touchable, so taps outside the popup can close
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);      //设置自定义view以外 控件都可以点击
        // Slides the content from one parent height above its place (Y from -1 to 0) down to its
        // place in 200 ms, speeding up as it goes.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);


        RecyclerView recyclerView = popupView.findViewById(R.id.rv_screen);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        if (isShowSideBar) {
            // The side-bar case replaces the layout manager set above with this field, so the
            // letter listener can scroll through it.
            manager = new LinearLayoutManager(activity);
            WaveSideBar sideBar = popupView.findViewById(R.id.sideBar);
            sideBar.setVisibility(View.VISIBLE);
            //设置右侧触摸监听
            sideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
                @Override
                public void onLetterChange(String letter) {
                    //该字母首次出现的位置
                    int position = ModuleBFragment.this.adapter.getPositionForSection(letter.charAt(0));
                    if (position != -1) {
                        // Offset 0 puts that row at the top of the list, not just somewhere in
                        // view.
                        manager.scrollToPositionWithOffset(position, 0);
                    }
                }
            });
            recyclerView.setLayoutManager(manager);
            // mDecoration was built over the sorted brandList, the same list the adapter shows, so
            // its letter headers line up with the rows.
            recyclerView.addItemDecoration(mDecoration);
            recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        }

        //在tvLine下方弹出
        popupWindow.showAsDropDown(tvLine);
        // The animation starts after the popup is shown, so its view is already attached.
        popupView.startAnimation(animation);

    }

    /**
     * Moves the app bar up by 180 dp, converted to pixels, by setting its behavior's offset.
     * RestrictedApi is suppressed because setTopAndBottomOffset is a restricted call.
     */
    @SuppressLint("RestrictedApi")
    void top() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setTopAndBottomOffset(-Util.dip2Px(activity,180));
    }
}
