/*
 * Declares one no-argument callback with no result; implementers decide what it does.
 */
package com.miberen.local.video.filters;

public interface ChannelUpdaterCallBack {
    public void updateCallBack();
}
