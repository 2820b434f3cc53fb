// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models.caption;

/**
 * A caption (subtitle) drawn over the video. The app only holds lists of these.
 */
public class CaptionObject {

    private String mPath;

    /** The file the caption is drawn from (a cover picture), or null. */
    public String getPath() {
        return mPath;
    }
}
