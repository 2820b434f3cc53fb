/*
 * Holds one set of filter parameters: channel, country, genre, language, type, date, device type,
 * image quality and network type. It is Serializable so it can be passed between components. copy
 * and the copy constructor both build a new object with the same field values. equals and hashCode
 * cover all nine fields, so equal objects hash alike. deviceType and imageQuality are final and
 * networkType has no setter, so only the other six change after construction.
 */
package com.miberen.local.video.filters;

import java.io.Serializable;

public class FilterData implements Serializable {
    private final int deviceType;
    private final int imageQuality;

    private String networkType = "";

    private int genreIdPref;
    private int countryIdPref;
    private int channelIdPref;
    private String languageIdPref;
    private int typeIdPref;
    private int date;

    public FilterData(int channelIdPref, int countryIdPref, int genreIdPref, String languageIdPref,
                      int typeIdPref, int date, int deviceType, int imageQuality, String networkType) {
        this.channelIdPref = channelIdPref;
        this.countryIdPref = countryIdPref;
        this.genreIdPref = genreIdPref;
        this.languageIdPref = languageIdPref;
        this.typeIdPref = typeIdPref;
        this.date = date;
        this.deviceType = deviceType;
        this.imageQuality = imageQuality;
        this.networkType = networkType;
    }

    /**
     * Does the same as the copy constructor, through the same nine-argument constructor. The
     * strings are shared, which is harmless because String is immutable.
     */
    public FilterData copy() {
        return new FilterData(channelIdPref, countryIdPref, genreIdPref, languageIdPref, typeIdPref,
                date, deviceType, imageQuality, networkType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so an instance of a subclass is never equal to a FilterData.
        if (o == null || FilterData.class != o.getClass()) return false;

        FilterData that = (FilterData) o;

        if (deviceType != that.deviceType) return false;
        if (imageQuality != that.imageQuality) return false;
        if (genreIdPref != that.genreIdPref) return false;
        if (countryIdPref != that.countryIdPref) return false;
        if (channelIdPref != that.channelIdPref) return false;
        if (typeIdPref != that.typeIdPref) return false;
        if (date != that.date) return false;
        // Null-safe comparison: two null network types are equal, and null against non-null is
        // not.
        if (networkType != null ? !networkType.equals(that.networkType) : that.networkType != null)
            return false;
        return languageIdPref != null ? languageIdPref.equals(that.languageIdPref) : that.languageIdPref == null;
    }

    public int getChannelIdPref() {
        return channelIdPref;
    }

    public int getCountryIdPref() {
        return countryIdPref;
    }

    public int getDate() {
        return date;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getGenreIdPref() {
        return genreIdPref;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public String getLanguageIdPref() {
        return languageIdPref;
    }

    public String getNetworkType() {
        return networkType;
    }

    public int getTypeIdPref() {
        return typeIdPref;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, multiplying by 31 at each step and counting
        // null strings as 0. The int arithmetic may overflow, which only changes the hash value.
        int result = deviceType;
        result = 31 * result + imageQuality;
        result = 31 * result + (networkType != null ? networkType.hashCode() : 0);
        result = 31 * result + genreIdPref;
        result = 31 * result + countryIdPref;
        result = 31 * result + channelIdPref;
        result = 31 * result + (languageIdPref != null ? languageIdPref.hashCode() : 0);
        result = 31 * result + typeIdPref;
        result = 31 * result + date;
        return result;
    }

    public void setChannelIdPref(int channelIdPref) {
        this.channelIdPref = channelIdPref;
    }

    public void setCountryIdPref(int countryIdPref) {
        this.countryIdPref = countryIdPref;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setGenreIdPref(int genreIdPref) {
        this.genreIdPref = genreIdPref;
    }

    public void setLanguageIdPref(String languageIdPref) {
        this.languageIdPref = languageIdPref;
    }

    public void setTypeIdPref(int typeIdPref) {
        this.typeIdPref = typeIdPref;
    }

    @Override
    public String toString() {
        return "FilterData{" +
                "deviceType=" + deviceType +
                ", imageQuality=" + imageQuality +
                ", networkType=" + networkType +
                ", genreIdPref=" + genreIdPref +
                ", countryIdPref=" + countryIdPref +
                ", channelIdPref=" + channelIdPref +
                ", languageIdPref=" + languageIdPref +
                ", typeIdPref=" + typeIdPref +
                ", date=" + date +
                '}';
    }

    /**
     * Copies every field through the getters; passing null throws NullPointerException on the
     * first getter call.
     */
    public FilterData(FilterData filterData) {
        this(filterData.getChannelIdPref(), filterData.getCountryIdPref(), filterData.getGenreIdPref(),
                filterData.getLanguageIdPref(), filterData.getTypeIdPref(),
                filterData.getDate(), filterData.getDeviceType(), filterData.getImageQuality(),
                filterData.getNetworkType());
    }
}
