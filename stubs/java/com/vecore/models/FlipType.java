// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

/**
 * Mirroring applied to a MediaObject.
 */
public enum FlipType {
    FLIP_TYPE_NONE,
    FLIP_TYPE_HORIZONTAL,
    FLIP_TYPE_VERTICAL,
    FLIP_TYPE_VERTICAL_HORIZONTAL
}
