package com.miberen.local.video.videoeditsdk.dialog;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The editor settings the app applies to the camera, the editing screens and the export: which
 * modules are shown, recording limits, watermark and trailer. A new object holds the defaults; a
 * saved copy is restored from preferences ("CONFIG_DATA") by the SDK service. The resource lists
 * (effects, sound, resource types) come from the editor's resource server in the language set by
 * {@link #setLanguage(boolean)}.
 */
public class ConfigData implements Parcelable {

    private static final String RESOURCE_HOST = "https://dianbook.17rd.com/api/shortvideo/";

    /** Effects and AE template list. */
    public static String APP_DATA;
    /** Resource type (category) list. */
    public static String TYPE_URL;
    /** Sound effect list. */
    public static String SOUND_URL;

    static {
        setLanguage(false);
    }

    /** Points the resource lists at the Chinese (isZh) or English resources. */
    public static void setLanguage(boolean isZh) {
        String lang = isZh ? "zh" : "en";
        APP_DATA = RESOURCE_HOST + "getappdata?lang=" + lang;
        TYPE_URL = RESOURCE_HOST + "gettype?lang=" + lang;
        SOUND_URL = RESOURCE_HOST + "getsound?lang=" + lang;
    }

    // ---- editing screens
    public boolean enableWizard = false;
    public boolean enableAutoRepeat = true;
    public boolean useCustomAlbum = false;
    public boolean enableAlbumCamera = true;
    public boolean enableDraft = true;
    public boolean enableCollage = true;
    public boolean enableCover = true;
    public boolean enableGraffiti = true;
    public boolean enableSoundEffect = true;
    public boolean enableDewatermark = true;
    public boolean enableLocalMusic = true;
    public boolean enableMV = false;
    public boolean enableTitlingAndSpecialEffectOuter = true;
    public boolean enableNewApi = true;
    /** Voice-over panel layout: 0 the default one. */
    public int voiceLayoutType = 0;
    /** Album formats: 0 videos and pictures, 1 videos only, 2 pictures only. */
    public int albumSupportFormatType = 0;
    /** Output proportion: 0 automatic (that of the first clip). */
    public int videoProportionType = 0;
    /** Most media picked in the album; 0 for no limit. */
    public int albumMediaCountLimit = 0;

    // ---- edit and export modules
    public boolean enableSoundTrack = true;
    public boolean enableDubbing = true;
    public boolean enableSound = true;
    public boolean enableMusicMany = true;
    public boolean enableFilter = true;
    public boolean enableTitling = true;
    public boolean enableSpecialEffects = true;
    public boolean enableEffects = true;
    public boolean enableClipEditing = true;

    // ---- clip editing modules
    public boolean enableImageDuration = true;
    public boolean enableEdit = true;
    public boolean enableTrim = true;
    public boolean enableVideoSpeed = true;
    public boolean enableSplit = true;
    public boolean enableCopy = true;
    public boolean enableProportion = true;
    public boolean enableSort = true;
    public boolean enableText = true;
    public boolean enableReverse = true;

    // ---- export
    public boolean enableWatermark = true;
    public boolean enableTextWatermark = false;
    /** Where the watermark is shown, as fractions of the frame. */
    public RectF watermarkShowRectF = new RectF(0.75f, 0.03f, 0.97f, 0.15f);
    /** Trailer video put after the export; null for none. */
    public String videoTrailerPath = null;
    /** Longest export in seconds; 0 for no limit. */
    public float exportVideoDuration = 0f;

    // ---- camera
    /** Shortest and longest recording, in seconds. */
    public int cameraMinTime = 0;
    public int cameraMaxTime = 0;
    /** Shortest and longest MV recording, in seconds. */
    public int cameraMVMinTime = 3;
    public int cameraMVMaxTime = 15;
    /** Length of the watermark at the end of a recording, in seconds. */
    public float cameraWatermarkEnd = 2.0f;
    public boolean useMultiShoot = true;
    public boolean isSaveToAlbum = false;
    public boolean isDefaultFace = false;
    public boolean isDefaultRearCamera = false;
    public boolean enableAlbum = true;
    public boolean hideMV = true;
    public boolean hidePhoto = false;
    public boolean hideRec = false;
    public boolean enableCameraWatermark = false;
    public boolean enableAntiChange = false;
    public boolean enableFrontMirror = false;
    public boolean enablePlayMusic = true;
    public boolean enableBeauty = true;
    /** Recording orientation: 0 automatic. */
    public int mRecordOrientation = 0;

    public ConfigData() {
    }

    protected ConfigData(Parcel in) {
        boolean[] flags = new boolean[FLAG_COUNT];
        in.readBooleanArray(flags);
        int i = 0;
        enableWizard = flags[i++];
        enableAutoRepeat = flags[i++];
        useCustomAlbum = flags[i++];
        enableAlbumCamera = flags[i++];
        enableDraft = flags[i++];
        enableCollage = flags[i++];
        enableCover = flags[i++];
        enableGraffiti = flags[i++];
        enableSoundEffect = flags[i++];
        enableDewatermark = flags[i++];
        enableLocalMusic = flags[i++];
        enableMV = flags[i++];
        enableTitlingAndSpecialEffectOuter = flags[i++];
        enableNewApi = flags[i++];
        enableSoundTrack = flags[i++];
        enableDubbing = flags[i++];
        enableSound = flags[i++];
        enableMusicMany = flags[i++];
        enableFilter = flags[i++];
        enableTitling = flags[i++];
        enableSpecialEffects = flags[i++];
        enableEffects = flags[i++];
        enableClipEditing = flags[i++];
        enableImageDuration = flags[i++];
        enableEdit = flags[i++];
        enableTrim = flags[i++];
        enableVideoSpeed = flags[i++];
        enableSplit = flags[i++];
        enableCopy = flags[i++];
        enableProportion = flags[i++];
        enableSort = flags[i++];
        enableText = flags[i++];
        enableReverse = flags[i++];
        enableWatermark = flags[i++];
        enableTextWatermark = flags[i++];
        useMultiShoot = flags[i++];
        isSaveToAlbum = flags[i++];
        isDefaultFace = flags[i++];
        isDefaultRearCamera = flags[i++];
        enableAlbum = flags[i++];
        hideMV = flags[i++];
        hidePhoto = flags[i++];
        hideRec = flags[i++];
        enableCameraWatermark = flags[i++];
        enableAntiChange = flags[i++];
        enableFrontMirror = flags[i++];
        enablePlayMusic = flags[i++];
        enableBeauty = flags[i];
        voiceLayoutType = in.readInt();
        albumSupportFormatType = in.readInt();
        videoProportionType = in.readInt();
        albumMediaCountLimit = in.readInt();
        watermarkShowRectF = in.readParcelable(RectF.class.getClassLoader());
        videoTrailerPath = in.readString();
        exportVideoDuration = in.readFloat();
        cameraMinTime = in.readInt();
        cameraMaxTime = in.readInt();
        cameraMVMinTime = in.readInt();
        cameraMVMaxTime = in.readInt();
        cameraWatermarkEnd = in.readFloat();
        mRecordOrientation = in.readInt();
    }

    private static final int FLAG_COUNT = 48;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[]{
                enableWizard, enableAutoRepeat, useCustomAlbum, enableAlbumCamera, enableDraft,
                enableCollage, enableCover, enableGraffiti, enableSoundEffect, enableDewatermark,
                enableLocalMusic, enableMV, enableTitlingAndSpecialEffectOuter, enableNewApi,
                enableSoundTrack, enableDubbing, enableSound, enableMusicMany, enableFilter,
                enableTitling, enableSpecialEffects, enableEffects, enableClipEditing,
                enableImageDuration, enableEdit, enableTrim, enableVideoSpeed, enableSplit,
                enableCopy, enableProportion, enableSort, enableText, enableReverse,
                enableWatermark, enableTextWatermark, useMultiShoot, isSaveToAlbum, isDefaultFace,
                isDefaultRearCamera, enableAlbum, hideMV, hidePhoto, hideRec, enableCameraWatermark,
                enableAntiChange, enableFrontMirror, enablePlayMusic, enableBeauty});
        dest.writeInt(voiceLayoutType);
        dest.writeInt(albumSupportFormatType);
        dest.writeInt(videoProportionType);
        dest.writeInt(albumMediaCountLimit);
        dest.writeParcelable(watermarkShowRectF, flags);
        dest.writeString(videoTrailerPath);
        dest.writeFloat(exportVideoDuration);
        dest.writeInt(cameraMinTime);
        dest.writeInt(cameraMaxTime);
        dest.writeInt(cameraMVMinTime);
        dest.writeInt(cameraMVMaxTime);
        dest.writeFloat(cameraWatermarkEnd);
        dest.writeInt(mRecordOrientation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConfigData> CREATOR = new Creator<ConfigData>() {
        @Override
        public ConfigData createFromParcel(Parcel in) {
            return new ConfigData(in);
        }

        @Override
        public ConfigData[] newArray(int size) {
            return new ConfigData[size];
        }
    };
}
