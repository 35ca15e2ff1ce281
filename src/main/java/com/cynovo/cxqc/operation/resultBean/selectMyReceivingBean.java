/*
 * Holds the user's addresses: code and msg carry the reply's result code and message, and data
 * wraps a list of entries. Each entry splits an address into name and phone, province, city,
 * district, street address and house number, plus a default flag. Only the entry is Serializable,
 * so one address can be handed to another screen on its own.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.io.Serializable;
import java.util.List;

/** Reply of apiHome/selectMyReceiving: the user's addresses. */
public class selectMyReceivingBean {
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

        /** An address; region is the district, isDefault is 1 or 0. */
        public static class ListBean implements Serializable {
            private String id;
            private String name;
            private String phone;
            private String province;
            private String city;
            /**
             * Each part is its own string and any may be null; a caller building a single line
             * skips nulls, since Java string concatenation writes the word null in their place.
             */
            private String region;
            private String address;
            private String houseNumber;
            private int isDefault;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getPhone() { return phone; }
            public void setPhone(String phone) { this.phone = phone; }
            public String getProvince() { return province; }
            public void setProvince(String province) { this.province = province; }
            public String getCity() { return city; }
            public void setCity(String city) { this.city = city; }
            public String getRegion() { return region; }
            public void setRegion(String region) { this.region = region; }
            public String getAddress() { return address; }
            public void setAddress(String address) { this.address = address; }
            public String getHouseNumber() { return houseNumber; }
            public void setHouseNumber(String houseNumber) { this.houseNumber = houseNumber; }
            public int getIsDefault() { return isDefault; }
            public void setIsDefault(int isDefault) { this.isDefault = isDefault; }
        }
    }
}
