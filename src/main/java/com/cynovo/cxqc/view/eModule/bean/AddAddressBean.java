/*
 * A plain holder for one address's form values: ids, receiver, phone, the three area levels,
 * street address and house number. It has only getters and setters, with no checks or defaults, so
 * every field starts as null until it is set.
 */
package com.cynovo.cxqc.view.eModule.bean;

/** An address to add or change, sent as form fields by Mod5Dao (district goes as region). */
public class AddAddressBean {
    /**
     * Left null for a new address; it holds a value only when an existing one is being changed.
     */
    private String id;
    private String userId;
    private String name;
    private String phone;
    private String province;
    private String city;
    /**
     * The list rows read this level back as the region, between the city and the street address.
     */
    private String district;
    private String address;
    /**
     * Optional; the address list shows a null house number as nothing.
     */
    private String houseNumber;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getHouseNumber() { return houseNumber; }
    public void setHouseNumber(String houseNumber) { this.houseNumber = houseNumber; }
}
