/*
 * Lists the navigation destinations that NavigationEvent and NavigationEventOffline carry to their
 * receivers.
 */
package com.miberen.local.video.messaging.event;

public enum NavigationEnum {
    STORIES,
    CHAINS,
    REPORTER,
    NEWS,
    VIBE,
    TRENDS,
    PERSONAL_RECOMMENDED,
    PERSONAL_FOLLOWING,
    NOTIFICATIONS,
    VIDEOS,
    PROFILE,
    PROFILE_NEWS,
    PROFILE_QUESTIONS,
    PROFILE_MESSAGES,
    PROFILE_ANSWERS,
    PROFILE_PENDING,
    PROFILE_POCKET
}
