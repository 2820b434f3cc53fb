package com.miberen.local.video.headlines;

/**
 * One row of the breaking-news list: the headline it stands for.
 */
public class BreakingListItem {

    private final String title;

    public BreakingListItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
