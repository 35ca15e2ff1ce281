/*
 * A grid adapter over plain strings that writes each one into tv_name of item_e_text, adding no
 * formatting or click logic of its own.
 */
package com.cynovo.cxqc.view.eModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;

import java.util.List;

/**
 * 车牌省份简称 grid. Each item is the one-character plate prefix itself.
 */
public class CarRegionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CarRegionAdapter(@Nullable List<String> data) {
        super(R.layout.item_e_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
