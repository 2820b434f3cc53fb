package com.miberen.local.video.litesdk.ae.model;

/**
 * A step a recording template asks for before its media are used, read from the template's
 * "preprocess" list: for now whether the person has to be cut out of the background
 * ("segment").
 */
public class PreProcessInfo {

    private final boolean segment;

    public PreProcessInfo(boolean segment) {
        this.segment = segment;
    }

    /** Whether the person is cut out of the camera picture (portrait segmentation). */
    public boolean isSegment() {
        return segment;
    }
}
