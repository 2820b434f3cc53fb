/*
 * Holds follow-related constants of three types: two strings, a boxed Integer 1 and a long -1.
 */
package com.miberen.local.video.constants;

public class FollowTypes {
    public static final String CHANNEL = "channel";
    public static final String ARTICLE = "article";
    public static final Integer FOLLOWED = 1;
    public static final long FAIL = -1;
}
