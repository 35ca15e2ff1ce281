/*
 * Wraps a reply that reports only success or failure, as a boolean under data.
 */
package com.cynovo.cxqc.operation.resultBean;

/** Plain status reply; data.result tells whether a withdrawal went through. */
public class PubStatusBean {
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
         * A reply without the field leaves false; it is read with isResult, the boolean getter
         * form.
         */
        private boolean result;

        public boolean isResult() { return result; }
        public void setResult(boolean result) { this.result = result; }
    }
}
