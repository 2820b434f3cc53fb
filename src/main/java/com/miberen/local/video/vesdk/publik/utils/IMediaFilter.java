package com.miberen.local.video.vesdk.publik.utils;

/**
 * Host of the toning panel: gives the panel the colour settings of the clip being edited and is
 * told while a value is dragged, so it can refresh the preview.
 */
public interface IMediaFilter {

    /** The live settings of the clip (the panel writes into it), or null when there is none. */
    IMediaParamImp getFilterConfig();

    /**
     * A value is about to be dragged.
     *
     * @param textId string resource naming the value (e.g. brightness)
     * @param value  its current value
     */
    void onStartTrackingTouch(int textId, float value);

    /** The dragged value changed (0..1 of the bar). */
    void onProgressChanged(float progress);

    /** Dragging ended; the settings were written into {@link #getFilterConfig()}. */
    void onStopTrackingTouch();
}
