package com.cynovo.cxqc.view.eModule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.SelectUserBankListBean;

import java.util.List;

/**
 * 银行卡列表. Each row shows the bank and holder, the card number as the server sends it, the
 * reserved phone and a default mark.
 */
public class BankCardListAdapter extends BaseQuickAdapter<SelectUserBankListBean.DataBean.ListBean, BaseViewHolder> {
    public BankCardListAdapter(@Nullable List<SelectUserBankListBean.DataBean.ListBean> data) {
        super(R.layout.item_e_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectUserBankListBean.DataBean.ListBean item) {
        // The bank name may be missing when the server cannot tell it from the card number.
        helper.setText(R.id.tv_name, (item.getBankName() == null ? "" : item.getBankName() + "  ") + item.getUserName());
        helper.setText(R.id.tv_number, item.getCardNumber());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setGone(R.id.tv_default, item.getIsDefault() == 1);
    }
}
