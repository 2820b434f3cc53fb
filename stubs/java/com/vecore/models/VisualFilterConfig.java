// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One visual filter applied to a media, identified by the engine's filter id, with a strength.
 */
public class VisualFilterConfig implements Parcelable {

    private final int mId;
    private float mValue = Float.NaN;

    public VisualFilterConfig(int id) {
        mId = id;
    }

    protected VisualFilterConfig(Parcel in) {
        mId = in.readInt();
        mValue = in.readFloat();
    }

    public int getId() {
        return mId;
    }

    float getValue() {
        return mValue;
    }

    void setValue(float value) {
        mValue = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeFloat(mValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VisualFilterConfig> CREATOR = new Creator<VisualFilterConfig>() {
        @Override
        public VisualFilterConfig createFromParcel(Parcel in) {
            return new VisualFilterConfig(in);
        }

        @Override
        public VisualFilterConfig[] newArray(int size) {
            return new VisualFilterConfig[size];
        }
    };

    /**
     * The skin-beautifying filter (filter id 65549).
     */
    public static class SkinBeauty extends VisualFilterConfig {

        private static final int SKIN_BEAUTY_ID = 65549;

        public SkinBeauty() {
            super(SKIN_BEAUTY_ID);
        }

        protected SkinBeauty(Parcel in) {
            super(in);
        }

        /** An independent copy with the same settings. */
        public SkinBeauty copy() {
            SkinBeauty b = new SkinBeauty();
            b.setValue(getValue());
            return b;
        }

        public static final Creator<SkinBeauty> CREATOR = new Creator<SkinBeauty>() {
            @Override
            public SkinBeauty createFromParcel(Parcel in) {
                return new SkinBeauty(in);
            }

            @Override
            public SkinBeauty[] newArray(int size) {
                return new SkinBeauty[size];
            }
        };
    }

    VisualFilterConfig copyConfig() {
        if (this instanceof SkinBeauty) {
            return ((SkinBeauty) this).copy();
        }
        VisualFilterConfig c = new VisualFilterConfig(mId);
        c.mValue = mValue;
        return c;
    }
}
