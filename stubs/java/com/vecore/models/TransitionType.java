// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

/**
 * Kind of a scene transition.
 */
public enum TransitionType {
    /** No transition. */
    TRANSITION_NULL,
    /** A flash to white between the scenes; does not overlap them. */
    TRANSITION_BLINK_WHITE
}
