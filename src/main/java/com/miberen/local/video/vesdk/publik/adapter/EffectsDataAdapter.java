package com.miberen.local.video.vesdk.publik.adapter;

import com.miberen.local.video.oldSdkPackage.model.type.EffectType;

/**
 * Rules of the special-effects list about effect groups.
 */
public final class EffectsDataAdapter {

    private EffectsDataAdapter() {
    }

    /** Whether effects of the group type are freeze frames (they hold a still picture). */
    public static boolean isFreeze(String type) {
        return EffectType.DINGGE.equals(type);
    }
}
