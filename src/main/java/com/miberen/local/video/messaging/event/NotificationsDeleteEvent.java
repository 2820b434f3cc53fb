/*
 * Carries the content type string of a notifications delete; the field is final, so it is fixed
 * once created.
 */
package com.miberen.local.video.messaging.event;

public class NotificationsDeleteEvent {

    private final String contentType;

    public NotificationsDeleteEvent(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }
}
