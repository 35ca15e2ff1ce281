/*
 * Shows a paged list of invite records for the logged-in user, with pull-to-refresh and load-more.
 * init builds the adapter and listeners and requests page 1 through Mod5Dao, and the reply is
 * handled in initBindingView, which replaces the list for page 1 or appends to it otherwise. The
 * page field is shared by the refresh, load-more and result paths: the listeners set it before
 * asking, and the result handler reads it to choose replace or append and lowers it on failure.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.cynovo.cxqc.operation.resultBean.SelectInviteListBean;
import com.cynovo.cxqc.view.eModule.adapter.InvitationRecordAdapter;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;

//拉新记录
public class InvitationRecordActivity extends BaseActivity {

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
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;


    Mod5Dao mod5Dao;
    InvitationRecordAdapter adapter;
    /**
     * Page number of the latest request, starting at 1; a refresh resets it and each load-more
     * raises it by one.
     */
    int page=1;

    @Override
    public int setLayout() {
        return R.layout.activity_invitation_record;
    }

    @Override
    public void init() {
        tvTitle.setText("邀请记录");
        mod5Dao=new Mod5Dao(this,this);
        // Starts with no data; the first reply fills it through setNewData.
        adapter=new InvitationRecordAdapter(null);
        rvRecord.setLayoutManager(new LinearLayoutManager(activity));
        rvRecord.setAdapter(adapter);
        // Passing rvRecord lets the adapter watch scrolling and fire this when the end of the list
        // is reached.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                mod5Dao.SelectInviteList(MainActivity.User.getUserId(),page);
            }
        },rvRecord);
        // Shown by the adapter when its data is empty, for example when page 1 returns no records.
        adapter.setEmptyView(R.layout.rv_empty);
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                mod5Dao.SelectInviteList(MainActivity.User.getUserId(),page);

            }
        });
        mod5Dao.SelectInviteList(MainActivity.User.getUserId(),page);
    }

    @Override
    public void initBindingView(Object o) {
        BindingViewBean bindingViewBean= (BindingViewBean) o;
        switch (bindingViewBean.getmEnumStatus()){
            case 拉新记录:
                SelectInviteListBean selectInviteListBean= (SelectInviteListBean) bindingViewBean.getBean();
                // Only code "0000000" counts as success. Any other code leaves the list as it is,
                // and the next load-more asks for the page that did not load.
                if(selectInviteListBean.getCode().equals("0000000")){
                    if(page==1){
                        adapter.setNewData(selectInviteListBean.getData().getList());
                    }else{
                        adapter.addData(selectInviteListBean.getData().getList());
                    }
                    adapter.loadMoreComplete();
                    // A page with fewer than 10 entries counts as the last: 7 entries on page 2
                    // are appended and load-more ends, while exactly 10 leaves it open for page 3.
                    if(selectInviteListBean.getData().getList().size()<10){
                        adapter.loadMoreEnd();
                    }
                }else{
                    if(page>1) page--;
                    adapter.loadMoreFail();
                }

                break;
        }
        // srlMain becomes null once unbind runs, so a reply arriving after that skips this instead
        // of failing.
        if(srlMain!=null){
            srlMain.setRefreshing(false);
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
}
