/*
 * Callback that receives a new batch of feed items for a buffer.
 */
package com.miberen.local.video.other;

import java.util.List;

public interface FeedBufferUpdateListener {
    void onUpdateFeedBuffer(List<Object> items);
}
