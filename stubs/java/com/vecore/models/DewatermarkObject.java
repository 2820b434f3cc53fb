// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

/**
 * A region of the video to clean a watermark from. The app only holds lists of these and
 * hands them to VirtualVideo.addDewatermark.
 */
public class DewatermarkObject {
}
