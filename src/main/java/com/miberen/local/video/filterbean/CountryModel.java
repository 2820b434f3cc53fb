package com.miberen.local.video.filterbean;

/**
 * One country row of the navigation filter table: id, name, flag image and alternative
 * (local-language) name.
 */
public class CountryModel {

    private final int id;
    private final String name;
    private final String imageUrl;
    private final String altLabel;

    public CountryModel(int id, String name, String imageUrl, String altLabel) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.altLabel = altLabel;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAltLabel() {
        return altLabel;
    }
}
