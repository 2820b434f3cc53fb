// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

/**
 * Watermark settings; only the show-mode constant is used by the app.
 */
public class Watermark {

    /** The watermark is shown over the whole video. */
    public static final int MODE_DEFAULT = 0;
}
