/*
 * Callback that hands an updated feed buffer, as a list of untyped items, to its listener.
 */
package com.miberen.local.video.other;

import java.util.List;

public interface SponsoredAdFeedBufferUpdateListener {
    void onUpdateFeedBuffer(List<Object> list);
}
