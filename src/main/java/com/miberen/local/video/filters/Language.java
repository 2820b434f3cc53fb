/*
 * Holds one language record as plain mutable fields with a getter and setter each. Setters store
 * the given value as is, null included, and no field depends on another. The booleans start false
 * and the references start null until set, and countryId ties a language to a country only by its
 * string value.
 */
package com.miberen.local.video.filters;

/**
 * POJO : Language information
 */

public class Language {

    private String id;
    private String label;
    private String imageUri;
    private String countryId;
    /**
     * Kept as text, so ordering by it as a string compares characters, not numbers.
     */
    private String orderSeq;
    private boolean disabled;
    private boolean userDefault;
    private String altLabel;

    public String getAltLabel() {
        return altLabel;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getId() {
        return id;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getLabel() {
        return label;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isUserDefault() {
        return userDefault;
    }

    public void setAltLabel(String altLabel) {
        this.altLabel = altLabel;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public void setUserDefault(boolean userDefault) {
        this.userDefault = userDefault;
    }
}
