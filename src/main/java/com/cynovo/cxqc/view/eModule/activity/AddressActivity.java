/*
 * Shows the current user's delivery addresses in a swipeable list where they can be refreshed,
 * edited, added, deleted or marked as default. init asks Mod5Dao for the user's addresses and
 * builds the list. Every reply comes back through initBindingView, sorted by its status. After a
 * successful delete or set-default reply, the list is fetched again so it reflects the change.
 * Swipe-menu buttons ask for confirmation in a dialog before calling the dao. Tapping a row opens
 * AddAddressActivity with that address, and the title bar's right button opens it empty.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.cynovo.cxqc.operation.resultBean.PubStatusBean;
import com.cynovo.cxqc.operation.resultBean.selectMyReceivingBean;
import com.cynovo.cxqc.view.eModule.adapter.AddressAdapter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.tool.Util;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;

public class AddressActivity extends BaseActivity {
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
    /**
     * Its data list supplies the address ids used by the swipe-menu handlers and the row-tap
     * handler.
     */
    AddressAdapter addressAdapter;
    Mod5Dao mod5Dao;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;

    @Override
    public void init() {
        tvTitle.setText("收货地址");
        ivR.setImageResource(R.mipmap.icon_add);
        mod5Dao = new Mod5Dao(activity, this);
        // The fetch is keyed by the logged-in user's id from MainActivity.User.
        mod5Dao.selectMyReceiving(MainActivity.User.getUserId());
        InitAdapter();
    }

    /**
     * The loading hooks do nothing here; the only progress shown is the pull-to-refresh spinner,
     * which the list reply stops.
     */
    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object o) {
        BindingViewBean bindingMenu = (BindingViewBean) o;
        switch (bindingMenu.getmEnumStatus()) {
            case 用户地址列表:
                selectMyReceivingBean myReceivingBean = (selectMyReceivingBean) bindingMenu.getBean();
                // The list is replaced only on this code, but the spinner below is stopped either
                // way, so a failed fetch does not leave it spinning.
                if (myReceivingBean.getCode().equals("0000000")) {
                    addressAdapter.setNewData(myReceivingBean.getData().getList());
                }
                // srlMain becomes null once the bindings are cleared, so the check avoids touching
                // it after unbind.
                if (srlMain != null)
                    srlMain.setRefreshing(false);
                break;
            case 删除地址:
                PubStatusBean pubbean = (PubStatusBean) bindingMenu.getBean();
                // On success the list is fetched again before the toast; on failure the server's
                // message is shown and the list stays as it was.
                if (pubbean.getCode().equals("0000000")) {
                    mod5Dao.selectMyReceiving(MainActivity.User.getUserId());
                    Toasty.success(activity, "删除成功").show();
                } else
                    Toasty.error(activity, pubbean.getMsg()).show();

                break;
            case 设置默认地址:
                PubStatusBean pubbean2 = (PubStatusBean) bindingMenu.getBean();
                // Follows the same pattern as delete: re-fetch on success, otherwise show the
                // server's message.
                if (pubbean2.getCode().equals("0000000")) {
                    mod5Dao.selectMyReceiving(MainActivity.User.getUserId());
                    Toasty.success(activity, "默认设置成功").show();
                } else
                    Toasty.error(activity, pubbean2.getMsg()).show();

                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_car_list;
    }

    @OnClick({R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                // Opens the editor with no extras, which is used for adding a new address.
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
        }
    }

    void InitAdapter() {

        // This layout manager is replaced by the one set further down.
        rvCar.setLayoutManager(new LinearLayoutManager(activity));// 布局管理器。
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

            // Builds the same right-side menu for every row, whatever the viewType. Item 0 sets
            // the default and item 1 deletes; each is 50dp wide and 80dp tall, converted to pixels
            // by Util.dip2Px. Their order must match the menuPosition cases below.
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // 右侧添加一个Item，Item的布局会根据你设置的宽高来参考
                rightMenu.addMenuItem(new SwipeMenuItem(activity)
                        .setBackgroundColor(getResources().getColor(R.color.colorPrimary))
                        .setText("设置\n默认")
                        .setTextSize(13)
                        .setHeight(Util.dip2Px(activity, 80))
                        .setWidth(Util.dip2Px(activity, 50))
                        .setTextColor(getResources().getColor(R.color.white))); // 文字颜色。

                // Added second, so it gets menu position 1, which the handler treats as delete.
                rightMenu.addMenuItem(new SwipeMenuItem(activity)
                        .setBackgroundColor(getResources().getColor(R.color.red))
                        .setText("删除")
                        .setTextSize(13)
                        .setHeight(Util.dip2Px(activity, 80))
                        .setWidth(Util.dip2Px(activity, 50))
                        .setTextColor(getResources().getColor(R.color.white))); // 文字颜色。
            }
        };
        // 设置菜单创建器。
        rvCar.setSwipeMenuCreator(mSwipeMenuCreator);
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(final SwipeMenuBridge swipeMenuBridge, final int adapterPosition) {
                // The menu closes first, so the row slides back whether or not the user confirms.
                swipeMenuBridge.closeMenu();//关闭菜单

                int direction = swipeMenuBridge.getDirection(); // 左侧还是右侧菜单。
                // Only the right menu is ever filled, so only right-side taps are handled.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    int menuPosition = swipeMenuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                    switch (menuPosition) {
                        case 0:
                        {
                            // The dao call runs only in the dialog's confirm callback, which reads
                            // the id from the adapter row at the position captured when the menu
                            // was tapped.
                            Util.showNormalDialogOne(activity, "默认设置", "是否将该地址设为默认地址", (DialogInterface dialog, int which) -> {
                                mod5Dao.updateReceivingDefault(MainActivity.User.getUserId(), addressAdapter.getData().get(adapterPosition).getId());
                            }, null);
                        }
                            break;
                        case 1:
                        {
                            Util.showNormalDialogOne(activity, "删除", "是否将该地址从列表中删除", (DialogInterface dialog, int which) -> {
                                // Deletion likewise waits for confirmation; the list refreshes
                                // only after the reply reports success.
                                mod5Dao.deleteReceiving(MainActivity.User.getUserId(), addressAdapter.getData().get(adapterPosition).getId());
                            }, null);
                        }
                            break;
                    }
                }

            }
        };
// 添加菜单点击监听。
        rvCar.setOnItemMenuClickListener(mItemMenuClickListener);

        // Replaces the layout manager set at the top of this method.
        rvCar.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty and is filled by the address-list reply.
        addressAdapter = new AddressAdapter(null);
        rvCar.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                Intent intent = new Intent(activity, AddAddressActivity.class);
                Bundle bundle = new Bundle();
                // The row item is cast to Serializable, so list items must implement it or this
                // throws ClassCastException. The item is stored under "data" inside a Bundle that
                // is itself put under "data", so the receiving activity must read the Bundle
                // first.
                bundle.putSerializable("data", (Serializable) addressAdapter.getData().get(position));
                intent.putExtra("data", bundle);
                startActivity(intent);
            }
        });
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-sends the same fetch; the spinner stops in the address-list branch of
                // initBindingView.
                mod5Dao.selectMyReceiving(MainActivity.User.getUserId());
            }
        });
    }
}
