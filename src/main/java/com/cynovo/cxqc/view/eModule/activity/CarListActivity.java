/*
 * Shows the signed-in user's cars in a swipeable list, each row with right-side actions to make
 * the car the default or delete it. init starts the car request through Mod5Dao and builds the
 * list. Answers for the list, delete and default calls all return through initBindingView, keyed
 * by the status enum. A successful delete or default change requests the list again, as do a
 * pull-to-refresh and every restart of the screen. Tapping a row opens AddCarActivity with that
 * car, and the header's right button opens it with none.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynovo.cxqc.MainActivity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.operation.resultBean.PubStatusBean;
import com.cynovo.cxqc.operation.resultBean.SelectMyCarBean;
import com.cynovo.cxqc.view.eModule.adapter.CarListAdapter;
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

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 爱车列表
 */
public class CarListActivity extends BaseActivity {
    @Override
    public int setLayout() {
        return R.layout.activity_car_list;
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
    @BindView(R.id.rv_car)
    SwipeRecyclerView rvCar;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;


    Mod5Dao mod5Dao;
    CarListAdapter carListAdapter;

    @Override
    public void init() {
        tvTitle.setText("爱车列表");
        mod5Dao = new Mod5Dao(this, this);
        mod5Dao.selectMyCar(MainActivity.User.getUserId());

        ivR.setImageResource(R.mipmap.icon_add);


        InitAdapter();

    }

    void InitAdapter() {
        rvCar.setLayoutManager(new LinearLayoutManager(activity));
        // Every row gets the same two right-side items, and their add order sets the menu
        // positions read in the click listener: 0 for set-default, 1 for delete. Both are 60 dp
        // wide, converted to pixels by Util.dip2Px, and fill the row height.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                //添加右侧菜单
                {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(activity).setBackgroundColor(getResources().getColor(R.color.colorPrimary)).setText("设置\n默认") // 文字。
                            .setTextSize(13).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(Util.dip2Px(activity, 60)).setTextColor(getResources().getColor(R.color.white));
                    rightMenu.addMenuItem(deleteItem); //设置

                    SwipeMenuItem deleteItem2 = new SwipeMenuItem(activity).setBackgroundColor(getResources().getColor(R.color.red)).setText("删除") // 文字。
                            .setTextSize(13).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(Util.dip2Px(activity, 60)).setTextColor(getResources().getColor(R.color.white));
                    rightMenu.addMenuItem(deleteItem2);

                }
            }
        };
        rvCar.setSwipeMenuCreator(mSwipeMenuCreator);


        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                // 先关闭菜单
                menuBridge.closeMenu();

                // 左侧还是右侧菜单：
                int direction = menuBridge.getDirection();
                // 菜单在Item中的Position：
                int menuPosition = menuBridge.getPosition();
                // Only right-side menus are created, so this check passes for every item built
                // above.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    switch (menuPosition) {
                        case 0:
                            Util.showNormalDialogOne(activity, "默认设置", "是否将该车设为默认爱车", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The car id is read from the adapter's data when the dialog
                                    // is confirmed, at the position captured when the menu was
                                    // tapped.
                                    mod5Dao.updateMyCarDefault(MainActivity.User.getUserId(), carListAdapter.getData().get(position).getId());
                                }
                            }, null);

                            break;
                        case 1:
                            Util.showNormalDialogOne(activity, "删除", "是否将该车从爱车中删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // A car whose isDefaule is 1 is refused with a toast and no
                                    // request; any other value sends the delete.
                                    if (carListAdapter.getData().get(position).getIsDefaule() == 1) {
                                        Toasty.normal(activity, "默认爱车不可删除").show();
                                    } else {
                                        mod5Dao.deleteMyCar(MainActivity.User.getUserId(), carListAdapter.getData().get(position).getId());
                                    }
                                }
                            }, null);
                            break;


                    }
                }
            }
        };
        rvCar.setOnItemMenuClickListener(mItemMenuClickListener);


        // Created with no data; rows appear when the car-list answer calls setNewData.
        carListAdapter = new CarListAdapter(null);
        rvCar.setAdapter(carListAdapter);


        carListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, AddCarActivity.class);


                Bundle bundle = new Bundle();
                // The car goes in a Bundle under "data", and that Bundle goes in the intent under
                // "data", so the receiver reads the bundle first, then the car. The cast requires
                // the list item type to be Serializable.
                bundle.putSerializable("data", (Serializable) carListAdapter.getData().get(position));
                intent.putExtra("data", bundle);
                startActivity(intent);
            }
        });
        rvCar.addItemDecoration(new SpacesItemDecoration(10));


        // A pull reissues the same request as init; the spinner is stopped in initBindingView when
        // the answer arrives.
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mod5Dao.selectMyCar(MainActivity.User.getUserId());
            }
        });

    }

    /**
     * Reloads whenever the screen comes back from being stopped, such as after AddCarActivity
     * finishes, so added or edited cars appear.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mod5Dao.selectMyCar(MainActivity.User.getUserId());
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        switch (bindingViewBean.getmEnumStatus()) {
            case 爱车列表:
                SelectMyCarBean selectMyCarBean = (SelectMyCarBean) bindingViewBean.getBean();
                // Rows are replaced only on code "0000000"; the refresh spinner is stopped either
                // way, so a failed load does not leave it turning.
                if (selectMyCarBean.getCode().equals("0000000")) {
                    carListAdapter.setNewData(selectMyCarBean.getData().getList());
                }
                if (srlMain != null) {
                    srlMain.setRefreshing(false);
                }
                break;

            case 爱车删除:
                PubStatusBean pubStatusBean = (PubStatusBean) bindingViewBean.getBean();
                if (pubStatusBean.getCode().equals("0000000")) {
                    mod5Dao.selectMyCar(MainActivity.User.getUserId());
                    Toasty.success(activity, "删除成功").show();
                } else {
                    // On failure the server's message is shown as is.
                    Toasty.error(activity, pubStatusBean.getMsg()).show();
                }
                break;

            case 爱车默认设置:
                PubStatusBean pubStatusBean2 = (PubStatusBean) bindingViewBean.getBean();
                if (pubStatusBean2.getCode().equals("0000000")) {
                    mod5Dao.selectMyCar(MainActivity.User.getUserId());

                    // Tells other EventBus subscribers that the default car changed; the message
                    // text is empty.
                    EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.默认爱车更换, ""));


                    Toasty.success(activity, "默认设置成功").show();
                } else {
                    Toasty.error(activity, pubStatusBean2.getMsg()).show();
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

    @OnClick({R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        // Both header containers route here; the clicked view's id picks back (finish) or add
        // (open AddCarActivity with no car).
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                startActivity(new Intent(activity, AddCarActivity.class));
                break;
        }
    }
}
