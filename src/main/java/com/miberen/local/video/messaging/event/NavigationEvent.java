/*
 * Wraps one NavigationEnum destination for posting on the bus.
 */
package com.miberen.local.video.messaging.event;

public class NavigationEvent {
    private NavigationEnum navigationEnum;

    public NavigationEvent(NavigationEnum navigationEnum) {
        this.navigationEnum = navigationEnum;
    }

    public NavigationEnum getNavigationEnum() {
        return navigationEnum;
    }

    /**
     * Despite its name, this replaces the NavigationEnum that getNavigationEnum returns.
     */
    public void setTabEnum(NavigationEnum navigationEnum) {
        this.navigationEnum = navigationEnum;
    }
}
