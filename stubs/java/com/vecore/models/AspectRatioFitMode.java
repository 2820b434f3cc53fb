// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

/**
 * How a MediaObject is fitted into its show rectangle.
 */
public enum AspectRatioFitMode {
    /** Whole media visible, with borders if the ratios differ. */
    KEEP_ASPECTRATIO,
    /** Rectangle filled, the media cropped if the ratios differ. */
    KEEP_ASPECTRATIO_EXPANDING
}
