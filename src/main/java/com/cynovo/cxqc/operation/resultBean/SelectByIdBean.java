/*
 * Holds a list of shops with the details needed to show and locate each one: name, address, phone
 * and coordinates.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.io.Serializable;
import java.util.List;

/** Reply of apiShop/selectAll: one page of shops. */
public class SelectByIdBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    /** A shop; shopImage holds comma-separated URLs. */
    public static class DataBean implements Serializable {
        /**
         * id is text; DataBean is Serializable, so its fields travel with it through Java
         * serialization.
         */
        private String id;
        private String shopImage;
        private String shopName;
        private String address;
        /**
         * shopTel is text, so leading zeros and separators survive.
         */
        private String shopTel;
        /**
         * The coordinates are doubles that read 0.0 when the reply omits them.
         */
        private double latitude;
        private double longitude;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        /**
         * Splits on commas on each call and returns a new array: "a.jpg,b.jpg" gives two entries.
         * shopImage must be set first.
         */
        public String[] getShopImage() { return shopImage.split(","); }
        public void setShopImage(String shopImage) { this.shopImage = shopImage; }
        public String getShopName() { return shopName; }
        public void setShopName(String shopName) { this.shopName = shopName; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getShopTel() { return shopTel; }
        public void setShopTel(String shopTel) { this.shopTel = shopTel; }
        public double getLatitude() { return latitude; }
        public void setLatitude(double latitude) { this.latitude = latitude; }
        public double getLongitude() { return longitude; }
        public void setLongitude(double longitude) { this.longitude = longitude; }
    }
}
