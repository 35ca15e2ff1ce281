/*
 * Holds the search hot words. data here is a list rather than an object, so each entry is one hot
 * word.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.util.List;

/** Reply of apiShopService/queryHotWord. */
public class QueryHotWordBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * hotWord is the entry's only field and is read as text.
         */
        private String hotWord;

        public String getHotWord() { return hotWord; }
        public void setHotWord(String hotWord) { this.hotWord = hotWord; }
    }
}
