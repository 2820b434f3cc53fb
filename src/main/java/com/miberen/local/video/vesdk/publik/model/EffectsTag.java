package com.miberen.local.video.vesdk.publik.model;

/**
 * Tag put on an applied effect so the editor can tell later which effect it was: its file,
 * name, group type and a unique id.
 */
public class EffectsTag {

    private final String mFile;
    private final String mName;
    private final String mEffectType;
    private final int mId;

    public EffectsTag(String file, String name, String effectType, int id) {
        mFile = file;
        mName = name;
        mEffectType = effectType;
        mId = id;
    }

    public String getFile() {
        return mFile;
    }

    public String getName() {
        return mName;
    }

    /** The effect's group (see {@code oldSdkPackage.model.type.EffectType}). */
    public String getEffectType() {
        return mEffectType;
    }

    public int getId() {
        return mId;
    }
}
