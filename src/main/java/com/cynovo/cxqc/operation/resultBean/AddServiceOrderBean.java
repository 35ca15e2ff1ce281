/*
 * Carries the code, msg and data envelope of the order-creation reply; the new id sits one level
 * down and is read as getData().getData().
 */
package com.cynovo.cxqc.operation.resultBean;

/** Reply of orderApi/addServiceOrder; data.data is the new order's id. */
public class AddServiceOrderBean {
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
         * Kept as a String, so the id is passed on as text.
         */
        private String data;

        public String getData() { return data; }
        public void setData(String data) { this.data = data; }
    }
}
