/*
 * Holds one page of the points ledger as received: code and msg carry the reply's result code and
 * message, and data wraps a list of entries whose reason, amount and time are all kept as strings.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.util.List;

/** Reply of memberUser/selectIntegralDetail: one page of the points ledger. */
public class SelectIntegralDetailBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        /** One points change: what for, how many (signed, e.g. "+10") and when. */
        public static class ListBean {
            private String reason;
            /**
             * A string, not a number, so the sign stays as sent; adding entries up needs a parse
             * such as Integer.parseInt, which accepts the leading plus sign ("+10" gives 10).
             */
            private String delta;
            private String time;

            public String getReason() { return reason; }
            public void setReason(String reason) { this.reason = reason; }
            public String getDelta() { return delta; }
            public void setDelta(String delta) { this.delta = delta; }
            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
        }
    }
}
