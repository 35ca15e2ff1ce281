/*
 * Renders each second-level goods category as a row with its name, an optional image, a checkbox
 * icon and a nested list of its goods driven by StoreDetails2Adapter. Tapping a child's select
 * icon goes through SingleElection, so at most one child of that category stays selected. The
 * result is mirrored in the category icon and posted as an add or remove event on the default
 * EventBus. Tapping a child opens its detail screen. When a category holds more than two goods, a
 * footer toggles the nested adapter's unfold flag and spins its arrow.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;
import com.cynovo.cxqc.view.dModule.activity.CommodityDetailsActivity;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreDetailsAdapter extends BaseQuickAdapter<ShopGoodsListBean.DataBean.TypeLevelList, BaseViewHolder> {
    boolean isFirst = true;

    public StoreDetailsAdapter(@Nullable List<ShopGoodsListBean.DataBean.TypeLevelList> data) {
        super(R.layout.item_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsListBean.DataBean.TypeLevelList item) {
        helper.setText(R.id.tv_goods_name, item.getLevelTwoName());
        // Picasso rejects an empty path, so the load is skipped for null or empty URLs.
        if (item.getTypeImg() != null && !item.getTypeImg().equals("")) {
            Picasso.get().load(item.getTypeImg()).into((ImageView) helper.getView(R.id.img_photo));
        }
        RecyclerView rvList = helper.getView(R.id.rv_goods);
        // A new layout manager and nested adapter are built on every bind, so the listeners below
        // capture this row's item and adapter.
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        final StoreDetails2Adapter adapter = new StoreDetails2Adapter(item.getList());
        rvList.setAdapter(adapter);
        // The nested list is visible only while isSelect2() is true; otherwise it is gone.
        helper.setGone(R.id.rv_goods, item.isSelect2());
        helper.setImageResource(R.id.img_isgoods, item.isSelect() ? R.mipmap.img_gx : R.mipmap.img_wgx2);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_goods_isxz:
                        // The category flag takes the tapped child's new state, so tapping an
                        // already selected child clears both the child and the category.
                        item.setSelect(SingleElection(item.getList(), position));
                        // Posted after SingleElection, so the event carries the child's updated
                        // state and the matching add or remove status.
                        EventBus.getDefault().post(new EventBusMsgBean(item.getList().get(position).isSelect() ? EventBusMsgBean.EnumStatus.商品添加 : EventBusMsgBean.EnumStatus.商品删除, item.getList().get(position)));
                        adapter.notifyDataSetChanged();
                        helper.setImageResource(R.id.img_isgoods, item.isSelect() ? R.mipmap.img_gx : R.mipmap.img_wgx2);
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped child is cast to Serializable for the extra, so its class must
                // implement it.
                mContext.startActivity(new Intent(mContext, CommodityDetailsActivity.class)
                        .putExtra("goods", (Serializable) item.getList().get(position))
                        .putExtra("servicename", item.getLevelTwoName()));
            }
        });
        View vFooter = LayoutInflater.from(mContext).inflate(R.layout.item_footer, null);
        TextView tvTitle = vFooter.findViewById(R.id.tv_title);
        ImageView imgArrow = vFooter.findViewById(R.id.img_arrow);
        // Example: with 5 goods the footer is attached and reports the 3 beyond the first two;
        // with 2 or fewer it is never attached.
        if (item.getList().size() > 2) {
            adapter.addFooterView(vFooter);
            tvTitle.setText("查看其它" + (item.getList().size() - 2) + "个商品");
        }
        vFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float fromDegrees = 0, toDegrees = 0;
                // Checked before the flag is toggled. A folded list gets the collapse label and a
                // half turn of the arrow. An unfolded one gets the count label back and a full
                // turn, which returns the arrow to its start.
                if (!adapter.isUnfold()) {
                    tvTitle.setText("收起");
                    fromDegrees = 0;
                    toDegrees = 180;
                } else {
                    tvTitle.setText("查看其它" + (adapter.getData().size() - 2) + "个商品");
                    fromDegrees = 0;
                    toDegrees = 360;
                }
                adapter.setUnfold(!adapter.isUnfold());
                ObjectAnimator rotate = ObjectAnimator.ofFloat(imgArrow, "rotation", fromDegrees, toDegrees)// 起始,结束角度
                        .setDuration(1000);// 动画时间
                rotate.setInterpolator(new AnticipateOvershootInterpolator());// 先反向旋转一点,再正向旋转
                rotate.start();// 开启动画
            }
        });
    }

    /**
     * Toggles the entry at position and clears every other entry, then returns the toggled entry's
     * new state. Example: tapping index 1 of three unselected entries selects only it and returns
     * true; tapping it again returns false. An out-of-range index or an empty list clears all
     * entries and returns true.
     */
    boolean SingleElection(List<ShopGoodsListBean.DataBean.TypeLevelList.ListBean> data, int position) {
        boolean isd = true;
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelect(!data.get(i).isSelect());
                isd = data.get(i).isSelect();
            } else {
                data.get(i).setSelect(false);
            }
        }
        return isd;
    }
}
