package com.miberen.local.video.location;

/**
 * One cell tower the device sees, as sent in a cell-id geolocation request: cell id, location
 * area code and the mobile country and network codes (codes kept as text, so leading zeros stay).
 */
public class CellTowersModel {

    public String cellId;
    public String locationAreaCode;
    public String mobileCountryCode;
    public String mobileNetworkCode;

    public String getCellId() {
        return cellId;
    }

    public String getLocationAreaCode() {
        return locationAreaCode;
    }

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public String getMobileNetworkCode() {
        return mobileNetworkCode;
    }
}
