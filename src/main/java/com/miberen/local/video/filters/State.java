/*
 * Holds one state record as plain mutable fields with a getter and setter each, storing whatever
 * is passed, null included. It carries both countryId and languageId as strings, so it links the
 * state to other records only by value. The booleans disabled and userDefault start false and are
 * set independently of each other.
 */
package com.miberen.local.video.filters;

/**
 * POJO : State information
 */

public class State {
    private String id;
    private String label;
    private String imageUri;
    private String countryId;
    private String languageId;
    /**
     * Text, not a number: comparing two values of it as strings puts "10" before "9".
     */
    private String orderSeq;
    private boolean disabled;
    private boolean userDefault;
    /**
     * Set separately from label; nothing here fills one from the other.
     */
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

    public String getLanguageId() {
        return languageId;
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

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public void setUserDefault(boolean userDefault) {
        this.userDefault = userDefault;
    }
}
