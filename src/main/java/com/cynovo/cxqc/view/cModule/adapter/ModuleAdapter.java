/*
 * Inflates item_module3 once for each string in its list; convert writes nothing into the row, so
 * the string values do not appear.
 */
package com.cynovo.cxqc.view.cModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;

import java.util.List;

public class ModuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ModuleAdapter(@Nullable List<String> data) {
        super(R.layout.item_module3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
