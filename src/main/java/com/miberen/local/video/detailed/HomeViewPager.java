package com.miberen.local.video.detailed;

/**
 * Declares one callback taking a genre tab position and a second position, with no return value.
 */
public interface HomeViewPager {
    void sendPoToViewPager(int genreTabPosition, int position);
}
