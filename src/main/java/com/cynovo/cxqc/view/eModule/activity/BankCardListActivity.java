/*
 * Shows the signed-in user's bank cards in a swipeable list, with actions to set a default card,
 * delete a card or open the add-card screen. Requests go through Mod5Dao. Results reach
 * initBindingView as a BindingViewBean whose enum status selects the handling: list results
 * replace the adapter data, and default or delete results trigger a fresh page-1 list request. The
 * list is also requested again on pull-to-refresh and when a 银行卡添加 EventBus message arrives. init
 * registers with EventBus and onDestroy unregisters, so the two must stay paired.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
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
import com.cynovo.cxqc.operation.resultBean.PubStatusBean;
import com.cynovo.cxqc.operation.resultBean.SelectUserBankListBean;
import com.cynovo.cxqc.view.eModule.adapter.BankCardListAdapter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.decoration.SpacesItemDecoration;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.Util;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardListActivity extends BaseActivity {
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
    @BindView(R.id.rv_car)
    SwipeRecyclerView rvCar;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;

    /**
     * Holds the cards shown; every swipe action reads its card from this adapter's data by row
     * position.
     */
    BankCardListAdapter bankCardListAdapter;//账户列表
    Mod5Dao mod5Dao;
    /**
     * Page passed with each list request; every assignment in this class sets it to 1.
     */
    int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_car_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);//注册event
        tvTitle.setText("银行卡管理");
        mod5Dao = new Mod5Dao(this, this);
        // Asks for page 1 of the cards belonging to the user id held in MainActivity.User.
        mod5Dao.SelectUserBankList(MainActivity.User.getUserId(), page);
        ivR.setImageResource(R.mipmap.icon_add);

        InitAdapter();

    }

    void InitAdapter() {
        rvCar.setLayoutManager(new LinearLayoutManager(activity));
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            // Called for each row; every row gets the same two right-side items, and their add
            // order fixes the menu positions used in the click listener: 0 for set default, 1 for
            // delete.
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // A height of MATCH_PARENT makes the item fill the row's height. The width is 60dp
                // converted to pixels.
                SwipeMenuItem defaultItem = new SwipeMenuItem(activity)
                        .setBackgroundColor(getResources().getColor(R.color.colorPrimary))
                        .setText("设置\n默认")
                        .setTextSize(13)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(Util.dip2Px(activity, 60))
                        .setTextColor(getResources().getColor(R.color.white));
                rightMenu.addMenuItem(defaultItem);

                SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                        .setBackgroundColor(getResources().getColor(R.color.red))
                        .setText("删除")
                        .setTextSize(13)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(Util.dip2Px(activity, 60))
                        .setTextColor(getResources().getColor(R.color.white));
                rightMenu.addMenuItem(deleteItem);
            }
        };
        rvCar.setSwipeMenuCreator(mSwipeMenuCreator);
        final OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                // Closes the swiped row before any dialog opens.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                // Only right-side menus are created, so any other direction is ignored.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    switch (menuPosition) {
                        case 0:
                            Util.showNormalDialogOne(activity, "默认设置", "是否将该卡设为默认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The card id is read from the adapter when the dialog is
                                    // confirmed, using the row position captured when the menu
                                    // item was tapped.
                                    mod5Dao.UpdateUserBankDefault(MainActivity.User.getUserId(), bankCardListAdapter.getData().get(position).getId());
                                }
                            }, null);
                            break;
                        case 1:
                            Util.showNormalDialogOne(activity, "删除", "是否删除该银行卡", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Checked before any request: a card whose isDefault equals 1
                                    // gets a toast and no delete call is made.
                                    if (bankCardListAdapter.getData().get(position).getIsDefault() == 1) {
                                        Toasty.normal(activity, "默认银行卡不可删除").show();
                                        return;
                                    }
                                    mod5Dao.DeleteUserBank(MainActivity.User.getUserId(), bankCardListAdapter.getData().get(position).getId());
                                }
                            }, null);
                            break;
                    }
                }
            }
        };
        rvCar.setOnItemMenuClickListener(mItemMenuClickListener);
        // Starts with null data; rows appear once a list result calls setNewData.
        bankCardListAdapter = new BankCardListAdapter(null);
        rvCar.setAdapter(bankCardListAdapter);
        rvCar.addItemDecoration(new SpacesItemDecoration(10));
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1; the spinner is stopped in the list-result
                // branch of initBindingView.
                page = 1;
                mod5Dao.SelectUserBankList(MainActivity.User.getUserId(), page);
            }
        });
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        switch (bindingViewBean.getmEnumStatus()) {
            case 银行卡列表:
                SelectUserBankListBean selectUserBankListBean = (SelectUserBankListBean) bindingViewBean.getBean();
                // Rows are replaced only when the code equals "0000000"; on any other code the old
                // rows stay, yet the spinner is still stopped below.
                if (selectUserBankListBean.getCode().equals("0000000")) {
                    bankCardListAdapter.setNewData(selectUserBankListBean.getData().getList());
                }
                // Guarded because unbind sets srlMain to null, in case a result arrives after
                // that.
                if (srlMain != null)
                    srlMain.setRefreshing(false);
                break;
            case 银行卡默认设置:
                PubStatusBean pubStatusBean3 = (PubStatusBean) bindingViewBean.getBean();
                // On the matching code the list is requested again so the new default flag shows;
                // otherwise the bean's msg is shown as an error toast.
                if (pubStatusBean3.getCode().equals("0000000")) {
                    page = 1;
                    mod5Dao.SelectUserBankList(MainActivity.User.getUserId(), page);
                    Toasty.success(activity, "默认设置成功").show();
                } else {
                    Toasty.error(activity, pubStatusBean3.getMsg()).show();
                }
                break;
            case 删除银行卡:
                PubStatusBean pubStatusBean2 = (PubStatusBean) bindingViewBean.getBean();
                // Same handling as the default change: reload page 1 on the matching code,
                // otherwise show the bean's msg.
                if (pubStatusBean2.getCode().equals("0000000")) {
                    page = 1;
                    mod5Dao.SelectUserBankList(MainActivity.User.getUserId(), page);
                    Toasty.success(activity, "删除成功").show();
                } else {
                    Toasty.error(activity, pubStatusBean2.getMsg()).show();
                }
                break;
        }
    }

    /**
     * The binding class wires both ids to this method; a card added on AddBankCardActivity is
     * picked up through the 银行卡添加 message, not an activity result.
     */
    @OnClick({R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                startActivity(new Intent(activity, AddBankCardActivity.class));
                break;
        }
    }


    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }


    /**
     * Sticky, so a message posted before registration is still delivered; it runs on the main
     * thread, and any status other than 银行卡添加 is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//订阅消息
    public void Event(EventBusMsgBean bean) {
        switch (bean.getmEnumStatus()) {
            case 银行卡添加:
                page = 1;
                mod5Dao.SelectUserBankList(MainActivity.User.getUserId(), page);
                break;
        }
    }
}
