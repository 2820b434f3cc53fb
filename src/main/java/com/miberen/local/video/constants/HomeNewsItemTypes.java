/*
 * Defines two negative int item-type codes, -50 and -51.
 */
package com.miberen.local.video.constants;

public interface HomeNewsItemTypes {
    public static final int TRENDINGNEWS = -50;
    public static final int GENRE_POSTS = -51;

}
