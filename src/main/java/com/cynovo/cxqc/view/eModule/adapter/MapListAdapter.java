package com.cynovo.cxqc.view.eModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;

import java.util.List;

/**
 * 导航地图选择. Each item is the label shown, the map app names and "取消".
 */
public class MapListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MapListAdapter(@Nullable List<String> data) {
        super(R.layout.item_e_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
