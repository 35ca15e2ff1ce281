// Stand-in for AMap location (com.amap.api.location.AMapLocation): a fix with its address, or an error.
package com.amap.api.location;

import android.location.Location;

/**
 * Only the location client in the same package fills these fields, because this stub has no
 * setters; AMap's class has public ones such as setErrorCode, setProvince and setAddress.
 */
public class AMapLocation extends Location {

    /** errorCode 0: a fix; 12: no location permission; 13: no position known */
    int errorCode;
    String errorInfo = "success";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String streetNum = "";
    String poiName = "";
    String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#province=" + province + "#city=" + city
                + "#district=" + district + "#street=" + street + "#streetNum=" + streetNum + "#poiName=" + poiName
                + "#address=" + address + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
