/*
 * Declares twenty fixed card kinds as enum constants, with no fields or behaviour beyond them.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

public enum CardType {
    BASIC,
    NEWS,
    DEFAULT_POLL,
    YESORNO_POLL,
    RATING_POLL,
    SHARE,
    FAQ,
    ISSUE,
    MAP,
    NOTIFICATION,
    INFO,
    SMALLCARD,
    VIDEO,
    OTHER,
    COMMENT,
    PROFILE_COMMENT,
    SEE_ALL,
    VIDEO_LIST,
    GRID,
    CHAINS
}
