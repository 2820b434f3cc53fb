/*
 * Callback for app-bar expansion changes and move-to-top requests.
 */
package com.miberen.local.video.detailed;

public interface AppbarListener {
    void appbarListener(boolean isNotExpanded);

    void moveToTopListener();
}
