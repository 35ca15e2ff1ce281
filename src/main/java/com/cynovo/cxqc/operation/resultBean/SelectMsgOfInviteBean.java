/*
 * Holds the invite summary: code and msg carry the reply's result code and message, and data
 * carries a count of invitees and the money earned.
 */
package com.cynovo.cxqc.operation.resultBean;

/** Reply of memberUser/selectMsgOfInvite: invited users and points earned. */
public class SelectMsgOfInviteBean {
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
         * An int that reads 0 when never set, which looks the same as having no invitees; money is
         * a string and stays null instead.
         */
        private int count;
        private String money;

        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
    }
}
