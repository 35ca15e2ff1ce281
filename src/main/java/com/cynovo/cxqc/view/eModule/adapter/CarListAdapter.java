package com.cynovo.cxqc.view.eModule.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.SelectMyCarBean;

import java.util.List;

/**
 * 爱车列表. Each row shows the brand logo, series and model, the plate and a default mark.
 */
public class CarListAdapter extends BaseQuickAdapter<SelectMyCarBean.DataBean.ListBean, BaseViewHolder> {
    public CarListAdapter(@Nullable List<SelectMyCarBean.DataBean.ListBean> data) {
        super(R.layout.item_e_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectMyCarBean.DataBean.ListBean item) {
        // Picasso rejects an empty path, so a car without a logo loads "1" and shows the error
        // image instead.
        Picasso.get().load(item.getImage() != null && !item.getImage().equals("") ? item.getImage() : "1")
                .error(R.mipmap.ic_launcher).into((ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.tv_car_name, item.getSeriesName() + " " + item.getModelName());
        helper.setText(R.id.tv_car_number, item.getCarNumber());
        helper.setGone(R.id.tv_default, item.getIsDefaule() == 1);
    }
}
