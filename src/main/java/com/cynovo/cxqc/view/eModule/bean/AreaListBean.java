/*
 * A reply envelope for an area query: a code and message, plus data whose list holds areas with an
 * id, a name and a level. The nested types only hold parsed values; reading the level and choosing
 * the next query is left to the caller.
 */
package com.cynovo.cxqc.view.eModule.bean;

import java.util.List;

/** Reply of api/selectAllAddress: the areas under one parent. */
public class AreaListBean {
    /**
     * Held as a String, so a success check must compare it as text.
     */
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
         * May be null or empty when the reply carries no areas; nothing here substitutes an empty
         * list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        /** An area; levelType 1 is a province, 2 a city, 3 a district. */
        public static class ListBean {
            /**
             * An int id, unlike the String ids in the form beans, so it needs converting before it
             * is sent as text.
             */
            private int id;
            private String name;
            private int levelType;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public int getLevelType() { return levelType; }
            public void setLevelType(int levelType) { this.levelType = levelType; }
        }
    }
}
