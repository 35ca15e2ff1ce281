/*
 * Holds the payout-account reply: code and msg carry the reply's result code and message, and data
 * carries an Alipay account and the name on it.
 */
package com.cynovo.cxqc.operation.resultBean;

/** Reply of memberUser/selectPresentation: the user's Alipay account. */
public class SelectPresentationBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * Both stay null until set, so callers check for null before showing them.
         */
        private String alipayAccount;
        private String alipayName;

        public String getAlipayAccount() { return alipayAccount; }
        public void setAlipayAccount(String alipayAccount) { this.alipayAccount = alipayAccount; }
        public String getAlipayName() { return alipayName; }
        public void setAlipayName(String alipayName) { this.alipayName = alipayName; }
    }
}
