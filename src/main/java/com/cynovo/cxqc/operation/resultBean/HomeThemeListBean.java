/*
 * Holds the home themes as data.list, each theme holding its own carList, so one car is reached as
 * getData().getList().get(i).getCarList().get(j). A theme here carries nothing besides its cars.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.util.List;

/** Reply of api/doGetHomeThemeList: the home themes and their cars. */
public class HomeThemeListBean {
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

        public static class ListBean {
            /**
             * Null when a theme comes without cars.
             */
            private List<CarListBean> carList;

            public List<CarListBean> getCarList() { return carList; }
            public void setCarList(List<CarListBean> carList) { this.carList = carList; }

            /** A car of the theme; prices are in yuan. */
            public static class CarListBean {
                private String id;
                private String image;
                /**
                 * This class calls the car's text name, where GetCarListBean uses title.
                 */
                private String name;
                /**
                 * downPay and monPay are doubles that read 0.0 when absent, so a zero price and a
                 * missing one look alike.
                 */
                private double downPay;
                private double monPay;

                public String getId() { return id; }
                public void setId(String id) { this.id = id; }
                public String getImage() { return image; }
                public void setImage(String image) { this.image = image; }
                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public double getDownPay() { return downPay; }
                public void setDownPay(double downPay) { this.downPay = downPay; }
                public double getMonPay() { return monPay; }
                public void setMonPay(double monPay) { this.monPay = monPay; }
            }
        }
    }
}
