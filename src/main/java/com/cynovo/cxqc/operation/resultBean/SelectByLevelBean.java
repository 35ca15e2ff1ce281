/*
 * Holds the service-category reply as plain fields: code and msg carry the reply's result code and
 * message, and data wraps a list of categories, each with an id, a name and a flag the screen
 * flips to mark its tab.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.util.List;

/** Reply of apiShopServiceType/selectByLevel: the service categories. */
public class SelectByLevelBean {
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
         * Null until setList is called, so a reply without a list leaves getList returning null
         * rather than an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        /** A service category; selection is the tab state on screen. */
        public static class ListBean {
            private String id;
            private String typeName;
            /**
             * False in each new object unless something sets it, so a freshly received list shows
             * no tab marked.
             */
            private boolean selection;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getTypeName() { return typeName; }
            public void setTypeName(String typeName) { this.typeName = typeName; }
            public boolean isSelection() { return selection; }
            public void setSelection(boolean selection) { this.selection = selection; }
        }
    }
}
