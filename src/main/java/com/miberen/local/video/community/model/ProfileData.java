package com.miberen.local.video.community.model;

/**
 * One row of the creator summary: a label (for example "Views") and its value as display text.
 */
public class ProfileData {

    private final String type;
    private final String value;

    public ProfileData(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
