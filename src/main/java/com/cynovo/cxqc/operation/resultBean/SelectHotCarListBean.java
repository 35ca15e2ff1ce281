/*
 * Holds the hot-brand reply: code and msg carry the reply's result code and message, and data
 * wraps a list of brands, each only a name and an image string.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.util.List;

/** Reply of apiUser/selectHotCarList: the hot brands. */
public class SelectHotCarListBean {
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
         * Stays null until setList is called, so a caller that iterates it checks for null first.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String name;
            private String image;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getImage() { return image; }
            public void setImage(String image) { this.image = image; }
        }
    }
}
