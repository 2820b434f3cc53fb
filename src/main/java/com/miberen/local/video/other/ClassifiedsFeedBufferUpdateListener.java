/*
 * Receives the items ClassifiedsFeedBuffer removes after a reload response.
 */
package com.miberen.local.video.other;

import java.util.List;

public interface ClassifiedsFeedBufferUpdateListener {
    void onUpdateBuffer(List<Object> objects);
}
