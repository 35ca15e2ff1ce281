/*
 * Holds shop search results: data is a list of shops, each carrying its services as a nested list.
 * Both nested classes are Serializable, so a found shop and its services can be serialized
 * together.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.io.Serializable;
import java.util.List;

/** Reply of apiShopService/searchShopServiceList. */
public class SearchShopServiceListBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    /** A shop found by the search; shopImage holds comma-separated URLs. */
    public static class DataBean implements Serializable {
        private String shopId;
        private String shopImage;
        private String shopName;
        private String address;
        /**
         * distance and evaluate are text as sent, so sorting by distance needs parsing first.
         */
        private String distance;
        private String evaluate;
        /**
         * Serializing a DataBean also serializes this list, which works because
         * ShopServiceListBean is Serializable too.
         */
        private List<ShopServiceListBean> shopServiceList;

        public String getShopId() { return shopId; }
        public void setShopId(String shopId) { this.shopId = shopId; }
        /**
         * Splits the stored text on commas: "a.jpg,b.jpg" gives two entries, text with no comma
         * gives one, and trailing empty pieces are dropped. shopImage must be set first, since
         * split runs on it.
         */
        public String[] getShopImage() { return shopImage.split(","); }
        /**
         * The setter takes the raw comma-separated text that the getter splits.
         */
        public void setShopImage(String shopImage) { this.shopImage = shopImage; }
        public String getShopName() { return shopName; }
        public void setShopName(String shopName) { this.shopName = shopName; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getDistance() { return distance; }
        public void setDistance(String distance) { this.distance = distance; }
        public String getEvaluate() { return evaluate; }
        public void setEvaluate(String evaluate) { this.evaluate = evaluate; }
        public List<ShopServiceListBean> getShopServiceList() { return shopServiceList; }
        public void setShopServiceList(List<ShopServiceListBean> shopServiceList) { this.shopServiceList = shopServiceList; }

        public static class ShopServiceListBean implements Serializable {
            private String shopServiceName;
            /**
             * money, salesVolume and inventory are all text, so amounts and counts need parsing
             * before arithmetic.
             */
            private String money;
            private String salesVolume;
            private String inventory;

            public String getShopServiceName() { return shopServiceName; }
            public void setShopServiceName(String shopServiceName) { this.shopServiceName = shopServiceName; }
            public String getMoney() { return money; }
            public void setMoney(String money) { this.money = money; }
            public String getSalesVolume() { return salesVolume; }
            public void setSalesVolume(String salesVolume) { this.salesVolume = salesVolume; }
            public String getInventory() { return inventory; }
            public void setInventory(String inventory) { this.inventory = inventory; }
        }
    }
}
