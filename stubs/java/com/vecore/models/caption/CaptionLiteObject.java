// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models.caption;

/**
 * A lightweight caption drawn over the video. The app only holds lists of these.
 */
public class CaptionLiteObject {
}
