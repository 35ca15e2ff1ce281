/*
 * Holds one page of invited users: code and msg carry the reply's result code and message, and
 * data wraps a list of people with nickname, phone, head and registration time, all as strings.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.util.List;

/** Reply of memberUser/selectInviteList: one page of invited users. */
public class SelectInviteListBean {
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
         * Null until set; it holds one page only, so the full set of invitees is the sum of the
         * pages a caller fetches.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        /** An invited user and when they registered. */
        public static class ListBean {
            private String nickname;
            private String phone;
            private String head;
            /**
             * Kept as the string that was sent, so any sorting or formatting happens wherever it
             * is shown.
             */
            private String time;

            public String getNickname() { return nickname; }
            public void setNickname(String nickname) { this.nickname = nickname; }
            public String getPhone() { return phone; }
            public void setPhone(String phone) { this.phone = phone; }
            public String getHead() { return head; }
            public void setHead(String head) { this.head = head; }
            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
        }
    }
}
