// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

/**
 * Kind of a MediaObject's source. Audio-only files count as video (they have a timeline).
 */
public enum MediaType {
    MEDIA_IMAGE_TYPE,
    MEDIA_VIDEO_TYPE
}
