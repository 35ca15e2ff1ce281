/*
 * Shows each Integer in the list as the image resource of one grid cell; StoreInformationAdapter
 * uses it for a review's photos.
 */
package com.cynovo.cxqc.view.dModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;

import java.util.List;

public class StoreInformation2Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public StoreInformation2Adapter(@Nullable List<Integer> data) {
        super(R.layout.item_rv_store_information, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The item is passed as a drawable resource id, so it must name a valid resource.
        helper.setImageResource(R.id.img_photo, item);
    }
}
