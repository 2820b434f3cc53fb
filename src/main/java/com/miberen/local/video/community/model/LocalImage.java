package com.miberen.local.video.community.model;

import android.net.Uri;

/**
 * A photo just taken or picked on the device: its path or id, its content Uri and the feed item
 * it was taken for (for example an OOHProperty card), kept until the result comes back.
 */
public class LocalImage {

    private final String path;
    private final Uri uri;
    private Object object;

    public LocalImage(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
