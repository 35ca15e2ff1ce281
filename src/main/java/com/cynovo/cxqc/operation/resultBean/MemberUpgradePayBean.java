/*
 * Holds a payment reply whose data is the set of fields the WeChat client needs to start a
 * payment: app id, partner id, prepay id, package, nonce, timestamp and signature. One class
 * serves every payment call named above.
 */
package com.cynovo.cxqc.operation.resultBean;

import com.alibaba.fastjson.annotation.JSONField;

/** Reply of the payment calls (member upgrade, order pay, balance recharge). */
public class MemberUpgradePayBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /** The WeChat pay request signed by the server. */
    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageValue and fastjson's JSONField
         * maps it to the reply key package.
         */
        @JSONField(name = "package")
        private String packageValue;
        private String noncestr;
        /**
         * Like every other field here, timestamp is text, so no number is parsed from it.
         */
        private String timestamp;
        /**
         * sign covers the other fields, so they must be forwarded unchanged for the signature to
         * match.
         */
        private String sign;

        public String getAppid() { return appid; }
        public void setAppid(String appid) { this.appid = appid; }
        public String getPartnerid() { return partnerid; }
        public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
        public String getPrepayid() { return prepayid; }
        public void setPrepayid(String prepayid) { this.prepayid = prepayid; }
        public String getPackageValue() { return packageValue; }
        public void setPackageValue(String packageValue) { this.packageValue = packageValue; }
        public String getNoncestr() { return noncestr; }
        public void setNoncestr(String noncestr) { this.noncestr = noncestr; }
        public String getTimestamp() { return timestamp; }
        public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
    }
}
