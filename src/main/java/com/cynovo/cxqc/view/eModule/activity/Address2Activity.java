/*
 * Lets the user pick a province, a city and a district by drilling down through three levels of
 * area lists, then returns the chosen names to the caller. init sends the first request to Mod5Dao
 * with an empty parent code. Each tap on a level 1 or level 2 item stores that item's name and id
 * and requests its children. Every reply arrives in initBindingView, which replaces both the
 * adapter data and mData, the list the tap handler reads from. A tap on a level 3 item finishes
 * the activity with RESULT_OK and the three names as extras.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.Mod5Dao;
import com.cynovo.cxqc.view.eModule.adapter.Address2Adapter;
import com.cynovo.cxqc.view.eModule.bean.AreaListBean;

import lanrivio.base.activity.BaseActivity;
import lanrivio.base.operationHelper.Bean.BindingViewBean;

import java.util.List;

public class Address2Activity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    Mod5Dao mod5Dao;
    /**
     * Mirrors the list currently shown, and item taps index into it, so it must be replaced at the
     * same time as the adapter data.
     */
    private List<AreaListBean.DataBean.ListBean> mData;
    private Address2Adapter adapter;
    /**
     * Id of the last level 1 or level 2 item tapped, sent as the parent code for the next request.
     */
    private int parentCode;
    private String province, city, district;
    /**
     * Lets the loading dialog appear only for the first request; later drill-down requests load
     * without it.
     */
    boolean isfirst = true;

    @Override
    public void init() {
        tvTitle.setText("地址选择");
        mod5Dao = new Mod5Dao(activity, this);
        //设置RecyclerView的布局管理对象
        rvAddress.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        //设置RecyclerView的样式设置。尺寸固定，提高运行效率
        rvAddress.setHasFixedSize(true);
        // Starts with no rows; they appear once the first reply reaches initBindingView.
        adapter = new Address2Adapter(null);
        rvAddress.setAdapter(adapter);
        // The first request sends an empty parent code; later ones send the tapped item's id as
        // text.
        mod5Dao.selectAllAddress("");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Level 1 and level 2 taps keep the name and request the children (for example, a
                // tapped id of 5 is sent as "5"). A level 3 tap returns the result, and any other
                // level type does nothing.
                if (mData.get(position).getLevelType() == 1) {
                    parentCode = mData.get(position).getId();
                    province = mData.get(position).getName();
                    mod5Dao.selectAllAddress(parentCode + "");
                } else if (mData.get(position).getLevelType() == 2) {
                    parentCode = mData.get(position).getId();
                    city = mData.get(position).getName();
                    mod5Dao.selectAllAddress(parentCode + "");
                } else if (mData.get(position).getLevelType() == 3) {
                    // The result carries names only, not ids; the district name comes straight
                    // from the tapped row.
                    Intent intent = new Intent();
                    intent.putExtra("province", province);
                    intent.putExtra("city", city);
                    intent.putExtra("district", mData.get(position).getName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initLoadStart() {
        if (isfirst) {
            // Flips to false, so every later call skips show.
            isfirst = !isfirst;
            loading.show();
        }
    }

    @Override
    public void initLoadEnd() {
        // Runs after every request, including the ones where show was skipped.
        loading.dismiss();

    }

    @Override
    public void initBindingView(Object o) {
        BindingViewBean bindingMenu = (BindingViewBean) o;
        switch (bindingMenu.getmEnumStatus()) {
            case 省市区列表:
                AreaListBean addressBean = (AreaListBean) bindingMenu.getBean();
                // Any other code leaves mData and the adapter unchanged, so the previous level
                // stays on screen.
                if (addressBean.getCode().equals("0000000")) {
                    mData = addressBean.getData().getList();
                    adapter.setNewData(addressBean.getData().getList());
                    // Tells the adapter no further page will follow this list.
                    adapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_address2;
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
