package com.miberen.local.video.pagination;

/**
 * One part of a post or comment description after it is cut at its images: either a piece of
 * HTML text (TYPE_TEXT) or the URL of an image (TYPE_IMAGE).
 */
public class DescriptionSplit {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;

    private String textOrUrl;
    private int type;

    public DescriptionSplit(String textOrUrl, int type) {
        this.textOrUrl = textOrUrl;
        this.type = type;
    }

    public String getTextOrUrl() {
        return textOrUrl;
    }

    public void setTextOrUrl(String textOrUrl) {
        this.textOrUrl = textOrUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
