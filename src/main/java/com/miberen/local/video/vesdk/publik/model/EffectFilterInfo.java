package com.miberen.local.video.vesdk.publik.model;

/**
 * A special effect of the effects list: its name, group type (e.g. the freeze-frame group), the
 * downloaded effect file, the engine filter id it was registered as, and for a freeze frame the
 * still picture and how long it is held.
 */
public class EffectFilterInfo {

    private final String mName;
    private final String mType;
    private final String mFile;
    private int mCoreFilterId;
    private String mFreeZePath;
    private float mDuration;

    /**
     * @param name name shown in the list
     * @param type effect group (see {@code oldSdkPackage.model.type.EffectType})
     * @param file local effect file
     */
    public EffectFilterInfo(String name, String type, String file) {
        mName = name;
        mType = type;
        mFile = file;
    }

    public String getName() {
        return mName;
    }

    public String getType() {
        return mType;
    }

    public String getFile() {
        return mFile;
    }

    /** Engine id the effect was registered as. */
    public int getCoreFilterId() {
        return mCoreFilterId;
    }

    public void setCoreFilterId(int coreFilterId) {
        mCoreFilterId = coreFilterId;
    }

    /** Still picture shown by a freeze-frame effect. */
    public String getFreeZePath() {
        return mFreeZePath;
    }

    public void setFreeZePath(String freeZePath) {
        mFreeZePath = freeZePath;
    }

    /** How long a freeze frame is held, in seconds. */
    public float getDuration() {
        return mDuration;
    }

    public void setDuration(float duration) {
        mDuration = duration;
    }
}
