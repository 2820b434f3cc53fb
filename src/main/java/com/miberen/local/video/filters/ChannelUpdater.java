/*
 * Declares one no-argument update hook with no result; implementers decide what it does.
 */
package com.miberen.local.video.filters;

public interface ChannelUpdater {
    void update();
}
