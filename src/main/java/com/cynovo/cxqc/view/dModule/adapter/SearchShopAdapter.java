/*
 * Shows one search-result shop per row: image, name, address with commas turned into spaces, a
 * star bar, and a nested list of the shop's services. The nested SearchStore2Adapter starts folded
 * to two services. When a shop has more than two, a footer is added. Tapping the footer flips the
 * inner adapter between folded and unfolded, relabels the footer and spins an arrow.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.animation.ObjectAnimator;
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
import com.cynovo.cxqc.operation.resultBean.SearchShopServiceListBean;

import lanrivio.base.decoration.SpacesItemDecoration;
import lanrivio.widget.StarBar;

import java.util.List;

public class SearchShopAdapter extends BaseQuickAdapter<SearchShopServiceListBean.DataBean, BaseViewHolder> {
    public SearchShopAdapter(@Nullable List<SearchShopServiceListBean.DataBean> data) {
        super(R.layout.item_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopServiceListBean.DataBean item) {
        StarBar startBar = helper.getView(R.id.sb_attitude);
        startBar.setIfevent(false);

        // Only the first path in the shop image array is loaded; if loading fails, ic_launcher is
        // shown instead.
        Picasso.get().load(!item.getShopImage()[0].equals("") ? item.getShopImage()[0] : "1").error(R.mipmap.ic_launcher).into(((ImageView) helper.getView(R.id.img_photo)));
        helper.setText(R.id.tv_title, item.getShopName());
        helper.setText(R.id.tv_address, item.getAddress().replace(",", " "));
        RecyclerView recycler = helper.getView(R.id.rv_goods);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        SearchStore2Adapter adapter2 = new SearchStore2Adapter(item.getShopServiceList());
        recycler.setAdapter(adapter2);
        // A recycled row's list keeps the spacing it was given.
        if (recycler.getItemDecorationCount() == 0)
            recycler.addItemDecoration(new SpacesItemDecoration(1));
        // A new footer is built on each bind, so its label, arrow and click handler belong to this
        // row's inner adapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_footer, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        final ImageView img_arrow = view.findViewById(R.id.img_arrow);
        // More than two services means the folded list hides some of them. Example: with 5
        // services the footer reads 查看其它3个商品.
        if (item.getShopServiceList().size() > 2) {
            adapter2.addFooterView(view);
            tv_title.setText("查看其它" + (item.getShopServiceList().size() - 2) + "个商品");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                float toDegrees;
                // The label is chosen from the state before the flip. Unfolding rotates the arrow
                // from 0 to 180. Folding animates from 0 to 360, which ends in the starting
                // orientation.
                if (!adapter2.isUnfold()) {
                    tv_title.setText("收起");
                    toDegrees = 180;
                } else {
                    // At this point the inner adapter is unfolded, so getData returns the full
                    // list, and size minus 2 is again the number of hidden services.
                    tv_title.setText("查看其它" + (adapter2.getData().size() - 2) + "个商品");
                    toDegrees = 360;
                }
                // The flip must come after the label choice above, because both read isUnfold.
                adapter2.setUnfold(!adapter2.isUnfold());
                ObjectAnimator animator = ObjectAnimator.ofFloat(img_arrow, "rotation", 0f, toDegrees).setDuration(1000);
                animator.setInterpolator(new AnticipateOvershootInterpolator());//重力下落会回弹，重力上抛
                animator.start();
            }
        });
    }
}
