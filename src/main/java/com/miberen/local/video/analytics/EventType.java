/*
 * Two kinds of analytics record: a tracked event or a screen view.
 */
package com.miberen.local.video.analytics;

public enum EventType {

    EVENT, SCREEN_VIEW

}
