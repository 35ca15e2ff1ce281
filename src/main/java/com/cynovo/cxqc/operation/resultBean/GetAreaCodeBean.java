/*
 * Holds the city-picker reply. data carries a short popular list and the full list, both of the
 * same ListBean type, so code written for one list works on the other.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.util.List;

/** Reply of api/doGetAreaCode: the popular cities and every city, with its index letters. */
public class GetAreaCodeBean {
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
         * hotList and list reuse ListBean, so a city in both carries the same fields.
         */
        private List<ListBean> hotList;
        private List<ListBean> list;

        public List<ListBean> getHotList() { return hotList; }
        public void setHotList(List<ListBean> hotList) { this.hotList = hotList; }
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            /**
             * areaId is the key of a city; name and areaName are kept separately, as delivered.
             */
            private String areaId;
            private String name;
            private String areaName;
            /**
             * letters is text, so grouping or sorting by it compares strings.
             */
            private String letters;

            public String getAreaId() { return areaId; }
            public void setAreaId(String areaId) { this.areaId = areaId; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getAreaName() { return areaName; }
            public void setAreaName(String areaName) { this.areaName = areaName; }
            public String getLetters() { return letters; }
            public void setLetters(String letters) { this.letters = letters; }
        }
    }
}
