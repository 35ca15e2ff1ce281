/*
 * Holds the car listing under data.list. Each entry carries display text, two labels and three
 * prices of mixed types.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.util.List;

/** Reply of api/doGetCarList: one page of cars for sale. */
public class GetCarListBean {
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
         * Null when the reply omits it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        /** A car for sale; prices are in yuan. */
        public static class ListBean {
            private String id;
            private String image;
            private String title;
            /**
             * labelOne and labelTwo are two separate tag texts rather than a list, so a third tag
             * has no field.
             */
            private String labelOne;
            private String labelTwo;
            /**
             * factoryPrice and downPay are doubles that read 0.0 when absent;
             * String.valueOf(128000.0) gives "128000.0", so display usually needs formatting.
             */
            private double factoryPrice;
            private double downPay;
            /**
             * Unlike the two prices above, monPrice is text, so it needs no number formatting but
             * allows no arithmetic without parsing.
             */
            private String monPrice;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getImage() { return image; }
            public void setImage(String image) { this.image = image; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getLabelOne() { return labelOne; }
            public void setLabelOne(String labelOne) { this.labelOne = labelOne; }
            public String getLabelTwo() { return labelTwo; }
            public void setLabelTwo(String labelTwo) { this.labelTwo = labelTwo; }
            public double getFactoryPrice() { return factoryPrice; }
            public void setFactoryPrice(double factoryPrice) { this.factoryPrice = factoryPrice; }
            public double getDownPay() { return downPay; }
            public void setDownPay(double downPay) { this.downPay = downPay; }
            public String getMonPrice() { return monPrice; }
            public void setMonPrice(String monPrice) { this.monPrice = monPrice; }
        }
    }
}
