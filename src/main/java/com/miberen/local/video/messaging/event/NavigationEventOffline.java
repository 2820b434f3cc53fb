/*
 * Like NavigationEvent, names a NavigationEnum destination, and also carries a flag that tells
 * receivers whether an offline post is involved.
 */
package com.miberen.local.video.messaging.event;

public class NavigationEventOffline {
    private NavigationEnum navigationEnum;
    /**
     * The only constructor overwrites this initializer, so the flag always starts as the caller's
     * value.
     */
    private boolean isOfflinePost=false;

    public NavigationEventOffline(NavigationEnum navigationEnum, boolean isOfflinePost) {
        this.navigationEnum = navigationEnum;
        this.isOfflinePost = isOfflinePost;
    }

    public NavigationEnum getNavigationEnum() {
        return navigationEnum;
    }

    public boolean isOfflinePost() {
        return isOfflinePost;
    }

    public void setOfflinePost(boolean offlinePost) {
        isOfflinePost = offlinePost;
    }

    /**
     * Despite its name, this replaces the NavigationEnum destination.
     */
    public void setTabEnum(NavigationEnum navigationEnum) {
        this.navigationEnum = navigationEnum;
    }
}
