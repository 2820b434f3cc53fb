/*
 * Recording settings exposed by its implementer: microphone and app mix factors, filter type with
 * its index, and ns level.
 */
package com.miberen.local.video.litesdk.demo.audio;

import com.vecore.models.MusicFilterType;

public interface IRecordCallback {
    void setMICFactor(int value);

    int getMICFactor();

    void setAppFactor(int value);

    int getAppFactor();

    void setFilterType(MusicFilterType filterType, int filterIndex);

    void setNsLevel(int value);

    int getNsLevel();
}
