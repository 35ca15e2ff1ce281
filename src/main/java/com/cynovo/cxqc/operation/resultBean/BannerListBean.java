/*
 * Splits the home-banner reply into two lists under data, one of picture entries and one of ticker
 * titles. Each list is read on its own, with no index link between them.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.util.List;

/** Reply of api/doGetHomeBanner: banners (bList) and ticker lines (nList). */
public class BannerListBean {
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
         * Either list is null if the reply omits it, so callers check before iterating.
         */
        private List<BListBean> bList;
        private List<NListBean> nList;

        public List<BListBean> getBList() { return bList; }
        public void setBList(List<BListBean> bList) { this.bList = bList; }
        public List<NListBean> getNList() { return nList; }
        public void setNList(List<NListBean> nList) { this.nList = nList; }

        /** A banner picture and the id of the car it opens. */
        public static class BListBean {
            /**
             * image holds the banner picture reference as text.
             */
            private String image;
            private String relationId;

            public String getImage() { return image; }
            public void setImage(String image) { this.image = image; }
            public String getRelationId() { return relationId; }
            public void setRelationId(String relationId) { this.relationId = relationId; }
        }

        /** One line of the home news ticker. */
        public static class NListBean {
            /**
             * title is the only field, so each ticker line is plain text.
             */
            private String title;

            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
        }
    }
}
