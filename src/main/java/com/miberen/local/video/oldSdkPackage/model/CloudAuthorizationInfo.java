/*
 * Holds five strings, set once in the constructor without checks and returned unchanged by the
 * getters, so any of them may be null or empty.
 */
package com.miberen.local.video.oldSdkPackage.model;

/**
 * Credits and licence links a cloud music library asks the app to show next to its tracks.
 */
public class CloudAuthorizationInfo {

    private final String artist;
    private final String homeTitle;
    private final String homeUrl;
    private final String authorizationTitle;
    private final String authorizationUrl;

    /**
     * All five are strings, so swapped arguments still compile: the order is artist, home title
     * and URL, then authorisation title and URL.
     */
    public CloudAuthorizationInfo(String artist, String homeTitle, String homeUrl,
                                  String authorizationTitle, String authorizationUrl) {
        this.artist = artist;
        this.homeTitle = homeTitle;
        this.homeUrl = homeUrl;
        this.authorizationTitle = authorizationTitle;
        this.authorizationUrl = authorizationUrl;
    }

    public String getArtist() {
        return artist;
    }

    public String getHomeTitle() {
        return homeTitle;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public String getAuthorizationTitle() {
        return authorizationTitle;
    }

    public String getAuthorizationUrl() {
        return authorizationUrl;
    }
}
