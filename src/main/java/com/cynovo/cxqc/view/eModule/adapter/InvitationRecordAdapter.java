/*
 * A list adapter for invited users. Each row loads the avatar through Picasso, cropped round by
 * CircleTransform, and writes the nickname, phone and time as text. icon_head is both the
 * placeholder while the image loads and the error image, so a row shows icon_head until a real
 * avatar has arrived.
 */
package com.cynovo.cxqc.view.eModule.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.operation.resultBean.SelectInviteListBean;

import lanrivio.widget.CircleTransform;

import java.util.List;

/**
 * 拉新记录. Each row shows the invited user's avatar, nickname, phone and registration time.
 */
public class InvitationRecordAdapter extends BaseQuickAdapter<SelectInviteListBean.DataBean.ListBean, BaseViewHolder> {
    public InvitationRecordAdapter(@Nullable List<SelectInviteListBean.DataBean.ListBean> data) {
        super(R.layout.item_e_invitation_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectInviteListBean.DataBean.ListBean item) {
        // Picasso rejects an empty path, so an empty head loads "1" and shows icon_head instead.
        Picasso.get().load(item.getHead() != null && !item.getHead().equals("") ? item.getHead() : "1")
                .transform(new CircleTransform())
                .error(R.mipmap.icon_head)
                .placeholder(R.mipmap.icon_head)
                .into((ImageView) helper.getView(R.id.img_head));
        // These three values are written without null checks, so a missing field reaches setText
        // as null.
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_time, item.getTime());
    }
}
