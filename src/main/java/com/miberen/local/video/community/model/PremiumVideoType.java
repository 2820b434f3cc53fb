package com.miberen.local.video.community.model;

/**
 * One kind of premium video the user can create (for example a logo, a promo video or an ad):
 * the fixed type key the screens switch on, a title, an icon resource and a description.
 */
public class PremiumVideoType {

    private final String type;
    private final String title;
    private final int image;
    private final String description;

    public PremiumVideoType(String type, String title, int image, String description) {
        this.type = type;
        this.title = title;
        this.image = image;
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Drawable resource id of the icon.
     */
    public int getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
