/*
 * Pairs an EnumStatus tag with an untyped payload, so one message type can carry many kinds of
 * event. The payload's type depends on the tag, so a reader must know what each tag carries before
 * casting getObject. The constructor does not set id, so it stays 0 until setId is called.
 */
package com.cynovo.cxqc.config.enums;

public class EventBusMsgBean {
    int id;
    EnumStatus mEnumStatus;
    Object object;

    public EventBusMsgBean(EnumStatus mEnumStatus, Object object) {
        this.mEnumStatus = mEnumStatus;
        this.object = object;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EnumStatus getmEnumStatus() {
        return mEnumStatus;
    }

    public void setmEnumStatus(EnumStatus mEnumStatus) {
        this.mEnumStatus = mEnumStatus;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * This is a separate enum from BindingViewBean.EnumStatus, so the two tag sets are not
     * interchangeable even where the names look alike (banner图 here, Banner图 there).
     */
    public enum EnumStatus {
        定位_省,
        定位_市,
        定位_区,
        定位_道路,
        定位_详细位置,
        定位_经纬度,
        去享买车,
        banner图,
        登陆成功刷新,
        退出登陆刷新,
        城市更换,
        商品添加, 商品删除, 商品数量加, 商品数量减,
        购物车商品删除, 购物车商品数量加, 购物车商品数量减,
        支付成功, 默认爱车更换,
        切换店铺,
        微信支付成功, 支付宝支付成功,
        支付宝会员支付, 微信会员支付, 车辆详情分享微信,
        会员H5, 非会员H5,
        合伙人拉新,
        个人信息修改,
        Token过期,
        银行卡添加
    }

}
