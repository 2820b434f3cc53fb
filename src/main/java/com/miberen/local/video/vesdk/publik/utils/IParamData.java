package com.miberen.local.video.vesdk.publik.utils;

import com.miberen.local.video.vesdk.publik.model.CollageInfo;

/**
 * Edit settings of the project that the editor panels read and write; here the image watermark.
 */
public interface IParamData {

    /** The project's image watermark, or null when there is none. */
    CollageInfo getWatermark();

    /** Sets (or with null removes) the project's image watermark. */
    void setWatermark(CollageInfo watermark);
}
