/*
 * Plain stand-in for the AMap (Gaode) location SDK (com.amap.api.location, a device location
 * service that is not rebuilt).
 * A location with its address; errorCode 0 means found.
 */
package com.amap.api.location;

import android.location.Location;

/**
 * A location fix with an error code and address fields that only same-package code sets.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    String address;
    String country;
    String province;
    String city;
    String district;
    String street;
    String streetNum;
    String adCode;

    public AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("amap");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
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

    /**
     * Always null here, as are AOI, building and floor; the SDK fills them from results.
     */
    public String getCityCode() {
        return null;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAoiName() {
        return null;
    }

    public String getBuildingId() {
        return null;
    }

    public String getFloor() {
        return null;
    }

    public int getGpsAccuracyStatus() {
        return 0;
    }
}
