/*
 * Holds a shop's services as a two-level tree: data holds groups, and each group holds its
 * services. Besides the fields from the reply, both levels carry booleans, and each service a
 * count, that the screen sets to track its own state. Those fields start false or 0 in each new
 * object, so a fresh reply has nothing selected. Only the service item is Serializable, so a
 * chosen service can be passed on by itself while its group cannot.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.io.Serializable;
import java.util.List;

/** Reply of apiShopService/selectLevel2AndService: a shop's services by group. */
public class ShopGoodsListBean {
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
        private List<TypeLevelList> list;

        public List<TypeLevelList> getList() { return list; }
        public void setList(List<TypeLevelList> list) { this.list = list; }

        /** A second-level group; select and select2 are its state on screen. */
        public static class TypeLevelList {
            private String levelTwoName;
            private String typeImg;
            /**
             * This group's services; the name list is shared with the outer level, so getList on
             * DataBean yields groups and on a group yields services.
             */
            private List<ListBean> list;
            private boolean select;
            private boolean select2;

            public String getLevelTwoName() { return levelTwoName; }
            public void setLevelTwoName(String levelTwoName) { this.levelTwoName = levelTwoName; }
            public String getTypeImg() { return typeImg; }
            public void setTypeImg(String typeImg) { this.typeImg = typeImg; }
            public List<ListBean> getList() { return list; }
            public void setList(List<ListBean> list) { this.list = list; }
            public boolean isSelect() { return select; }
            public void setSelect(boolean select) { this.select = select; }
            public boolean isSelect2() { return select2; }
            public void setSelect2(boolean select2) { this.select2 = select2; }

            /** A service; select and selectCount are the cart state on screen. */
            public static class ListBean implements Serializable {
                private String id;
                private String levelOne;
                private String levelTwo;
                private String serviceName;
                private String serviceImg;
                private String serviceExplain;
                /**
                 * price and marketPrice are doubles, so sums of several services can pick up
                 * binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004; a total shown as
                 * money needs rounding to two places.
                 */
                private double price;
                private double marketPrice;
                private boolean select;
                /**
                 * An int starting at 0; multiplying price by it gives the amount for this service,
                 * e.g. 35.5 times 2 gives 71.0.
                 */
                private int selectCount;

                public String getId() { return id; }
                public void setId(String id) { this.id = id; }
                public String getLevelOne() { return levelOne; }
                public void setLevelOne(String levelOne) { this.levelOne = levelOne; }
                public String getLevelTwo() { return levelTwo; }
                public void setLevelTwo(String levelTwo) { this.levelTwo = levelTwo; }
                public String getServiceName() { return serviceName; }
                public void setServiceName(String serviceName) { this.serviceName = serviceName; }
                public String getServiceImg() { return serviceImg; }
                public void setServiceImg(String serviceImg) { this.serviceImg = serviceImg; }
                public String getServiceExplain() { return serviceExplain; }
                public void setServiceExplain(String serviceExplain) { this.serviceExplain = serviceExplain; }
                public double getPrice() { return price; }
                public void setPrice(double price) { this.price = price; }
                public double getMarketPrice() { return marketPrice; }
                public void setMarketPrice(double marketPrice) { this.marketPrice = marketPrice; }
                public boolean isSelect() { return select; }
                public void setSelect(boolean select) { this.select = select; }
                public int getSelectCount() { return selectCount; }
                public void setSelectCount(int selectCount) { this.selectCount = selectCount; }
            }
        }
    }
}
