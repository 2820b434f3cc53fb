/*
 * Plain mutable holder for details about the device, the network and the app build. Each field has
 * one getter and one setter and there is no other logic. It carries no Gson annotations, so
 * whatever serializes it sees the field names as they stand.
 */
package com.miberen.local.video.recoservice.model;

public class DeviceData {

    /**
     * The accessors are isDebug() and setDebug(), so the field name and the accessor names do not
     * match exactly.
     */
    private boolean isDebug;

    private String id;


    private String networkType;

    /**
     * Primitive int, so it reads as 0 until set, while every String field here reads as null.
     */
    private int appOpenCount;
    private String ver;
    private String deviceType;
    private String deviceOsType;
    private String deviceOsVer;
    private String make;
    private String networkSpeed;
    private String verName;
    private String theme;
    /**
     * Getters come first and setters after, in alphabetical order.
     */
    public int getAppOpenCount() {
        return appOpenCount;
    }

    public String getDeviceOsType() {
        return deviceOsType;
    }

    public String getDeviceOsVer() {
        return deviceOsVer;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getId() {
        return id;
    }

    public String getMake() {
        return make;
    }

    public String getNetworkSpeed() {
        return networkSpeed;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getTheme() {
        return theme;
    }

    public String getVer() {
        return ver;
    }

    public String getVerName() {
        return verName;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setAppOpenCount(int appOpenCount) {
        this.appOpenCount = appOpenCount;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public void setDeviceOsType(String deviceOsType) {
        this.deviceOsType = deviceOsType;
    }

    public void setDeviceOsVer(String deviceOsVer) {
        this.deviceOsVer = deviceOsVer;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setNetworkSpeed(String networkSpeed) {
        this.networkSpeed = networkSpeed;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }
}
