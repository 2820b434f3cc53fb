package com.miberen.local.video.model;

import java.io.Serializable;

/**
 * Reply of the app-update check: updateType is "must", "optional" or "no"; title, description
 * and image describe the update, and appUrl is where to get it. Passed to AppUpdate as a
 * Serializable extra.
 */
public class UpdateModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String updateType;
    private String title;
    private String description;
    private String imageUrl;
    private String appUrl;

    public String getUpdateType() {
        return updateType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
