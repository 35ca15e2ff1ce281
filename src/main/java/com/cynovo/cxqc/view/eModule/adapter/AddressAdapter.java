package com.cynovo.cxqc.view.eModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.selectMyReceivingBean;

import java.util.List;

/**
 * 收货地址列表. Each row shows the receiver, the phone, the full address and a default mark.
 */
public class AddressAdapter extends BaseQuickAdapter<selectMyReceivingBean.DataBean.ListBean, BaseViewHolder> {
    public AddressAdapter(@Nullable List<selectMyReceivingBean.DataBean.ListBean> data) {
        super(R.layout.item_e_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, selectMyReceivingBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());
        // The house number is optional and may be null.
        helper.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getRegion() + item.getAddress()
                + (item.getHouseNumber() == null ? "" : item.getHouseNumber()));
        helper.setGone(R.id.tv_default, item.getIsDefault() == 1);
    }
}
