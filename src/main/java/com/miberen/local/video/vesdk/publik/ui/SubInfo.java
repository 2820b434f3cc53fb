package com.miberen.local.video.vesdk.publik.ui;

/**
 * An item placed on the editor's timeline (caption, sticker, picture-in-picture, watermark): its
 * start and end in milliseconds and an id that ties it to its overlay view.
 */
public class SubInfo {

    private final int mTimelineFrom;
    private final int mTimelineTo;
    private final int mId;

    /**
     * @param timelineFrom start on the timeline in ms
     * @param timelineTo   end on the timeline in ms
     * @param id           id of the item (also used as the id of its overlay view)
     */
    public SubInfo(int timelineFrom, int timelineTo, int id) {
        mTimelineFrom = timelineFrom;
        mTimelineTo = Math.max(timelineFrom, timelineTo);
        mId = id;
    }

    public int getId() {
        return mId;
    }

    public int getTimelineFrom() {
        return mTimelineFrom;
    }

    public int getTimelineTo() {
        return mTimelineTo;
    }
}
