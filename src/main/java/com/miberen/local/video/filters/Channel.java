/*
 * Mutable holder for one channel record. It keeps a label, alternate label, image URI, order text
 * and two flags, plus string ids that link it to a state, country, language and genre. Fields stay
 * null or false until their setters run.
 */
package com.miberen.local.video.filters;

public class Channel {
    /**
     * Every id here is a String, while ChannelAdapter compares int channel ids, so moving a value
     * between the two takes a parse.
     */
    private String id;
    private String label;
    private String imageUri;
    private String altLabel;
    private boolean userDefault;
    /**
     * Order is kept as text, so comparing two values compares characters, not numbers.
     */
    private String orderSeq;
    private boolean disabled;
    private String stateId;
    private String countryId;
    private String languageId;
    private String genreId;
    public String getAltLabel() {
        return altLabel;
    }
    public String getCountryId() {
        return countryId;
    }
    public String getGenreId() {
        return genreId;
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
    public String getStateId() {
        return stateId;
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
    public void setGenreId(String genreId) {
        this.genreId = genreId;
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
    public void setStateId(String stateId) {
        this.stateId = stateId;
    }
    public void setUserDefault(boolean userDefault) {
        this.userDefault = userDefault;
    }
}
