/*
 * Mutable holder pairing an arbitrary object with an int id, a status tag from the nested enum,
 * and a first-time flag. Callers set and read each field through plain accessors, and nothing here
 * validates or links the fields.
 */
package lanrivio.base.operationHelper.Bean;

@SuppressWarnings("ALL")
public class BindingViewBean
{
    private Object Bean;
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;//XML中ID
    private EnumStatus mEnumStatus;
    /**
     * Starts true for every new instance, so callers must reset it with setFirst(false) after the
     * first pass.
     */
    private boolean isFirst = true;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public Object getBean() {
        return Bean;
    }

    public void setBean(Object bean) {
        Bean = bean;
    }

    public EnumStatus getmEnumStatus() {
        return mEnumStatus;
    }

    public void setmEnumStatus(EnumStatus mEnumStatus) {
        this.mEnumStatus = mEnumStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Nested enum, separate from the top-level EnumStatus type; its constants keep their Chinese
     * names exactly as declared.
     */
    public enum EnumStatus {
        Banner图,
        首页热门车型,
        所有城市,
        获取所有分类,
        百度获取code,
        获取定位的id,
        筛选后的车型,
        短信验证码,
        登陆,
        爱车列表,
        添加爱车,
        爱车默认设置,
        爱车删除,
        添加地址,
        用户地址列表,
        省市区列表,
        修改爱车,
        修改地址,
        删除地址,
        设置默认地址,
        车品牌,
        车系,
        车型,
        查找店铺,
        店铺服务分类,
        店铺商品,
        服务订单,
        刷新个人信息,
        微信支付,
        支付宝支付,
        修改用户信息,
        修改手机号,
        单文件上传,
        意见反馈,
        用户充值,
        订单状态修改,
        更新信息,
        拓展拉新人数,
        拉新记录,
        积分流水,
        查看支付宝账号,
        更新支付宝账号,
        提现,
        银行卡列表,
        银行卡默认设置,
        删除银行卡,
        添加银行卡,
        热门列表,
        热词配置查询,
        服务门店搜索列表
    }
}
