package com.miberen.local.video.videoupload;

/**
 * A request header (name and value) handed to an
 * {@link com.miberen.local.video.videoupload.http.HttpConnection}.
 */
public class NameValue {

    private final String name;
    private final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
