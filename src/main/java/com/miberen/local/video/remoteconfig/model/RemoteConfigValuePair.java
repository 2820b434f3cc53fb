package com.miberen.local.video.remoteconfig.model;

/**
 * The value of one remote config entry together with the default the server gives for it.
 */
public class RemoteConfigValuePair {

    private String value;
    private String defaultValue;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return "RemoteConfigValuePair{" +
                "value='" + value + '\'' +
                ", defaultValue='" + defaultValue + '\'' +
                '}';
    }
}
