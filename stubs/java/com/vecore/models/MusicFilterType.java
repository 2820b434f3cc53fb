// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

/**
 * Voice effect applied to recorded audio.
 */
public enum MusicFilterType {
    /** No effect. */
    MUSIC_FILTER_NORMAL
}
