/*
 * Immutable: each of the seventeen values is set once in the constructor and returned unchanged by
 * its getter. Nothing is validated or converted, so null or empty strings from the table pass
 * straight through to the batch.
 */
package com.miberen.local.video.pagination;

/**
 * One stored ad event (impression or click) waiting to be sent in a tracking batch. All values are
 * kept as strings as they are read from the local ad-tracking table.
 */
public class AdTracking {

    /**
     * All fields are final; a changed event needs a new instance.
     */
    private final String deviceType;
    private final String eventType;
    private final String channelId;
    private final String genreId;
    private final String adLocation;
    private final String adTitle;
    private final String adId;
    private final String adPrice;
    private final String adSize;
    private final String adType;
    private final String userId;
    private final String userLocation;
    private final String networkType;
    private final String adRedirectLocation;
    private final String adPlacementId;
    private final String languageId;
    private final String postId;

    /**
     * Every parameter is a String, so swapping two neighbours, such as adId and adPrice, still
     * compiles and silently files values under the wrong key; callers must keep exactly this
     * order.
     */
    public AdTracking(String deviceType, String eventType, String channelId, String genreId,
                      String adLocation, String adTitle, String adId, String adPrice, String adSize,
                      String adType, String userId, String userLocation, String networkType,
                      String adRedirectLocation, String adPlacementId, String languageId,
                      String postId) {
        this.deviceType = deviceType;
        this.eventType = eventType;
        this.channelId = channelId;
        this.genreId = genreId;
        this.adLocation = adLocation;
        this.adTitle = adTitle;
        this.adId = adId;
        this.adPrice = adPrice;
        this.adSize = adSize;
        this.adType = adType;
        this.userId = userId;
        this.userLocation = userLocation;
        this.networkType = networkType;
        this.adRedirectLocation = adRedirectLocation;
        this.adPlacementId = adPlacementId;
        this.languageId = languageId;
        this.postId = postId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEventType() {
        return eventType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getGenreId() {
        return genreId;
    }

    public String getAdLocation() {
        return adLocation;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdId() {
        return adId;
    }

    /**
     * Kept as text; any numeric meaning is left to whoever reads it.
     */
    public String getAdPrice() {
        return adPrice;
    }

    public String getAdSize() {
        return adSize;
    }

    public String getAdType() {
        return adType;
    }

    /**
     * Stored with the event itself, so it describes the event as it was recorded.
     */
    public String getUserId() {
        return userId;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getAdRedirectLocation() {
        return adRedirectLocation;
    }

    public String getAdPlacementId() {
        return adPlacementId;
    }

    public String getLanguageId() {
        return languageId;
    }

    /**
     * Last constructor argument; ties the event to a feed post.
     */
    public String getPostId() {
        return postId;
    }
}
