/*
 * Holds one genre record as plain mutable fields with a getter and setter each, and has no logic
 * beyond a readable toString. Nothing is validated or copied: setters store exactly what they are
 * given, null included, and getters hand it back. The boolean flags start false and the reference
 * fields start null until they are set. The identifiers countryId, channelId, languageId and
 * stateId are kept as strings, so they link the genre to other records only by value.
 */
package com.miberen.local.video.filters;

/**
 * POJO : Genre information
 */

public class Genre {


    /**
     * Every field is a raw value and none is derived from another, so setting one field never
     * changes the others.
     */
    private String id;
    private String label;
    private String imageUrl;
    private boolean userDefault;
    private String countryId;
    private String channelId;
    /**
     * Kept as text, so comparing two values of it as strings goes character by character: "10"
     * sorts before "9".
     */
    private String orderSeq;
    private String languageId;
    private String stateId;
    private String caption;
    private String keywords;
    private String designStyle;
    private String redirectPage;
    /**
     * Independent of userDefault: the two flags are set separately, and nothing here keeps them
     * consistent.
     */
    private boolean defaultGenre;
    private String altLabel;
    private boolean disabled;

    public String getAltLabel() {
        return altLabel;
    }

    public String getCaption() {
        return caption;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDesignStyle() {
        return designStyle;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKeywords() {
        return keywords;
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

    public String getRedirectPage() {
        return redirectPage;
    }

    public String getStateId() {
        return stateId;
    }

    public boolean isDefaultGenre() {
        return defaultGenre;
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

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDefaultGenre(boolean defaultGenre) {
        this.defaultGenre = defaultGenre;
    }

    public void setDesignStyle(String designStyle) {
        this.designStyle = designStyle;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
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

    public void setRedirectPage(String redirectPage) {
        this.redirectPage = redirectPage;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setUserDefault(boolean userDefault) {
        this.userDefault = userDefault;
    }

    @Override
    public String toString() {
        // Only the string fields are quoted and booleans print bare, so a genre with a null label
        // and no flags set prints label='null' and userDefault=false.
        return "Genre{" +
                "id='" + id + '\'' +
                ", label='" + label + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", userDefault=" + userDefault +
                ", countryId='" + countryId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", orderSeq='" + orderSeq + '\'' +
                ", languageId='" + languageId + '\'' +
                ", stateId='" + stateId + '\'' +
                ", caption='" + caption + '\'' +
                ", keywords='" + keywords + '\'' +
                ", designStyle='" + designStyle + '\'' +
                ", redirectPage='" + redirectPage + '\'' +
                ", defaultGenre=" + defaultGenre +
                ", altLabel='" + altLabel + '\'' +
                ", disabled=" + disabled +
                '}';
    }


}
