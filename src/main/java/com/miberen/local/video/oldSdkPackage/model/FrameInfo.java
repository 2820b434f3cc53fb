package com.miberen.local.video.oldSdkPackage.model;

/**
 * One frame of an animated caption or sticker style: the picture shown from time (ms) on. Read
 * from a style's config file with Gson, so the field names are the JSON keys.
 */
public class FrameInfo {

    /** Time from the start of the style, in ms. */
    public int time;

    /** Picture file of the frame, relative to the style's folder. */
    public String pic;
}
