/*
 * Holds the two filter lists of the car search under one data object: brands, which carry an
 * image, and models, which do not. The two lists are independent; nothing here links a model to
 * its brand.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.util.List;

/** Reply of api/doGetCarBrandAndModel: the brand and model filters. */
public class GetCarBrandAndModelBean {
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
         * Either list is null when the reply omits it.
         */
        private List<BrandListBean> brandList;
        private List<ModelListBean> modelList;

        public List<BrandListBean> getBrandList() { return brandList; }
        public void setBrandList(List<BrandListBean> brandList) { this.brandList = brandList; }
        public List<ModelListBean> getModelList() { return modelList; }
        public void setModelList(List<ModelListBean> modelList) { this.modelList = modelList; }

        public static class BrandListBean {
            /**
             * id is text, so ids compare with equals rather than ==.
             */
            private String id;
            private String name;
            /**
             * Only brands carry an image reference.
             */
            private String image;
            private String letters;
            /**
             * letters and sort are text; compared as strings, a sort of "10" orders before "9", so
             * numeric ordering needs parsing.
             */
            private String sort;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getImage() { return image; }
            public void setImage(String image) { this.image = image; }
            public String getLetters() { return letters; }
            public void setLetters(String letters) { this.letters = letters; }
            public String getSort() { return sort; }
            public void setSort(String sort) { this.sort = sort; }
        }

        public static class ModelListBean {
            /**
             * The same fields as a brand, minus the image.
             */
            private String id;
            private String name;
            private String letters;
            private String sort;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getLetters() { return letters; }
            public void setLetters(String letters) { this.letters = letters; }
            public String getSort() { return sort; }
            public void setSort(String sort) { this.sort = sort; }
        }
    }
}
