/*
 * Mutable holder for one country record: string id, label, alternate label, image URI, order text
 * and two flags. It implements NewsDistillNewsEvent, so it can be passed wherever that type is
 * expected. toString prints most of the fields for logging.
 */
package com.miberen.local.video.filters;

import com.miberen.local.video.appdb.NewsDistillNewsEvent;

public class Country implements NewsDistillNewsEvent {
    public String getAltLabel() {
        return altLabel;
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

    /**
     * The fields are declared after their accessors; each stays null or false until a setter runs.
     */
    private String id;
    private String label;
    private String imageUri;
    private boolean userDefault;
    private String orderSeq;
    private boolean disabled;
    private String altLabel;
    @Override
    public String toString() {
        // altLabel is not included in this output.
        return "Country{" +
                "id='" + id + '\'' +
                ", label='" + label + '\'' +
                ", imageUri='" + imageUri + '\'' +
                ", userDefault=" + userDefault +
                ", orderSeq='" + orderSeq + '\'' +
                ", disabled=" + disabled +
                '}';
    }
}
