/*
 * Points screen: it shows the current user's balance from MainActivity.User and a paged list of
 * point records fetched through Mod5Dao. The field page is shared by the initial load,
 * pull-to-refresh, load-more and the response handler. Refresh resets it to 1 and load-more
 * increments it. initBindingView then uses it to replace the list on page 1 or append on later
 * pages. A page with fewer than 10 rows ends load-more, and a failed later page steps page back
 * and marks load-more failed.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.SelectIntegralDetailBean;
import com.cynovo.cxqc.view.eModule.adapter.IntegralAdapter;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.decoration.SpacesItemDecoration;
import lanrivio.base.operationHelper.Bean.BindingViewBean;

/**
 * 积分
 */
public class IntegralAvActivity extends BaseActivity {
    private Mod5Dao mod5Dao;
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
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rv_integral)
    RecyclerView rvIntegral;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;
    /**
     * 1-based number of the page last requested. It must still match that request when the
     * response arrives, because initBindingView reads it to choose between replacing and
     * appending.
     */
    private int page = 1;
    private IntegralAdapter adapter;

    @Override
    public void init() {
        tvTitle.setText("积分");
        // Appending "" passes setText a String, whatever type getIntegral returns.
        tvBalance.setText(MainActivity.User.getIntegral() + "");

        mod5Dao = new Mod5Dao(activity, this);
        // The adapter starts with no data; the first response fills it through setNewData.
        adapter = new IntegralAdapter(null);
        rvIntegral.setLayoutManager(new LinearLayoutManager(activity));
        rvIntegral.setAdapter(adapter);

        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request, so after page 1 the first load-more asks
                // for page 2.
                page++;
                mod5Dao.SelectIntegralDetail(MainActivity.User.getUserId(), page);
            }
        }, rvIntegral);

        //设置空布局
        adapter.setEmptyView(R.layout.rv_empty);

        //刷新
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                mod5Dao.SelectIntegralDetail(MainActivity.User.getUserId(), page);
            }
        });

        // The first load uses page 1, so its response goes through setNewData.
        mod5Dao.SelectIntegralDetail(MainActivity.User.getUserId(), page);
        rvIntegral.addItemDecoration(new SpacesItemDecoration(1));
    }

    @Override
    public void initBindingView(Object o) {
        BindingViewBean mBean = (BindingViewBean) o;
        switch (mBean.getmEnumStatus()) {
            case 积分流水:
                SelectIntegralDetailBean mbL = (SelectIntegralDetailBean) mBean.getBean();
                if (mbL.getCode().equals("0000000")) {
                    if (page == 1) {
                        adapter.setNewData(mbL.getData().getList());
                    } else {
                        adapter.addData(mbL.getData().getList());
                    }
                    //设置为加载更多加载完成
                    adapter.loadMoreComplete();
                    //检查是有没有更多
                    if (mbL.getData().getList().size() < 10) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    // The page did not load: the next load-more asks for it again.
                    if (page > 1) page--;
                    adapter.loadMoreFail();
                }
                // srlMain is cleared by the binding's unbind, so a response arriving after that
                // skips the spinner. Otherwise refreshing stops after both success and failure.
                if (srlMain != null) {
                    srlMain.setRefreshing(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_integral;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick({R.id.ll_back, R.id.tv_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
