package com.miberen.local.video.messaging.event;

/**
 * Marker event with no data; subscribers react to its type alone.
 */
public class RefreshIconsEvent {

    // no populated fields

}
