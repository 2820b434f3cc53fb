package com.miberen.local.video.oldSdkPackage.ae.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.miberen.local.video.community.question.video.TemplateInterval;

import java.util.ArrayList;
import java.util.List;

/**
 * A video template (an After Effects export) as the editor uses it: the listing data from the
 * server (name, cover, preview video, package URL, numbers of pictures, texts and videos it
 * takes, duration variants, flags), and once its package is downloaded and parsed by
 * {@link com.miberen.local.video.oldSdkPackage.ae.AETemplateUtils}, the unpacked folder with its
 * render size, length, media slots, text layers and sound track. Drafts are stored as this
 * object's Parcel text.
 */
public class AETemplateInfo extends AETemplateBase implements Parcelable {

    /** One place in the template that takes a picture or a video of the user. */
    public static class MediaSlot implements Parcelable {
        public static final int TYPE_PICTURE = 0;
        public static final int TYPE_VIDEO = 1;

        private final int type;
        private final String name;
        private final String defaultPath;
        private final float startTime;
        private final float duration;

        public MediaSlot(int type, String name, String defaultPath, float startTime, float duration) {
            this.type = type;
            this.name = name;
            this.defaultPath = defaultPath;
            this.startTime = Math.max(0f, startTime);
            this.duration = Math.max(0f, duration);
        }

        protected MediaSlot(Parcel in) {
            type = in.readInt();
            name = in.readString();
            defaultPath = in.readString();
            startTime = in.readFloat();
            duration = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(name);
            dest.writeString(defaultPath);
            dest.writeFloat(startTime);
            dest.writeFloat(duration);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MediaSlot> CREATOR = new Creator<MediaSlot>() {
            @Override
            public MediaSlot createFromParcel(Parcel in) {
                return new MediaSlot(in);
            }

            @Override
            public MediaSlot[] newArray(int size) {
                return new MediaSlot[size];
            }
        };

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /** The template's own picture for this slot, used when the user gives none (may be null). */
        public String getDefaultPath() {
            return defaultPath;
        }

        /** Start in the template, seconds. */
        public float getStartTime() {
            return startTime;
        }

        /** Length in the template, seconds (0 = not known). */
        public float getDuration() {
            return duration;
        }
    }

    // Listing data (name, url, iconPath, updatetime and zipFile in AETemplateBase); the field names
    // are also the keys of the JSON form of a draft.
    private String videoUrl;
    private float coverAsp;
    private int coverWidth;
    private int coverHeight;
    private int picNum;
    private int textNum;
    private int videoNum;
    private ArrayList<TemplateInterval> intervals = new ArrayList<>();
    private boolean skipWatermark;
    private boolean premium;
    private int templateId;
    private int orgId;
    private boolean enableRepeate;
    private int templateUniqueId;

    // Parsed package (dataPath and musicPath in AETemplateBase)
    private int width;
    private int height;
    private float duration;
    private float frameRate;
    private String backgroundPath;
    private ArrayList<MediaSlot> mediaSlots = new ArrayList<>();
    private ArrayList<AETextLayerInfo> textLayers = new ArrayList<>();

    public AETemplateInfo() {
    }

    protected AETemplateInfo(Parcel in) {
        setName(in.readString());
        setUrl(in.readString());
        setIconPath(in.readString());
        videoUrl = in.readString();
        coverAsp = in.readFloat();
        coverWidth = in.readInt();
        coverHeight = in.readInt();
        picNum = in.readInt();
        textNum = in.readInt();
        videoNum = in.readInt();
        intervals = in.createTypedArrayList(TemplateInterval.CREATOR);
        setUpdatetime(in.readString());
        skipWatermark = in.readByte() != 0;
        premium = in.readByte() != 0;
        templateId = in.readInt();
        orgId = in.readInt();
        setZipFile(in.readString());
        enableRepeate = in.readByte() != 0;
        templateUniqueId = in.readInt();
        setDataPath(in.readString());
        width = in.readInt();
        height = in.readInt();
        duration = in.readFloat();
        frameRate = in.readFloat();
        setMusicPath(in.readString());
        backgroundPath = in.readString();
        mediaSlots = in.createTypedArrayList(MediaSlot.CREATOR);
        textLayers = in.createTypedArrayList(AETextLayerInfo.CREATOR);
        if (intervals == null) {
            intervals = new ArrayList<>();
        }
        if (mediaSlots == null) {
            mediaSlots = new ArrayList<>();
        }
        if (textLayers == null) {
            textLayers = new ArrayList<>();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeString(getUrl());
        dest.writeString(getIconPath());
        dest.writeString(videoUrl);
        dest.writeFloat(coverAsp);
        dest.writeInt(coverWidth);
        dest.writeInt(coverHeight);
        dest.writeInt(picNum);
        dest.writeInt(textNum);
        dest.writeInt(videoNum);
        dest.writeTypedList(intervals);
        dest.writeString(getUpdatetime());
        dest.writeByte((byte) (skipWatermark ? 1 : 0));
        dest.writeByte((byte) (premium ? 1 : 0));
        dest.writeInt(templateId);
        dest.writeInt(orgId);
        dest.writeString(getZipFile());
        dest.writeByte((byte) (enableRepeate ? 1 : 0));
        dest.writeInt(templateUniqueId);
        dest.writeString(getDataPath());
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeFloat(duration);
        dest.writeFloat(frameRate);
        dest.writeString(getMusicPath());
        dest.writeString(backgroundPath);
        dest.writeTypedList(mediaSlots);
        dest.writeTypedList(textLayers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AETemplateInfo> CREATOR = new Creator<AETemplateInfo>() {
        @Override
        public AETemplateInfo createFromParcel(Parcel in) {
            return new AETemplateInfo(in);
        }

        @Override
        public AETemplateInfo[] newArray(int size) {
            return new AETemplateInfo[size];
        }
    };

    /** Preview video of the template (URL). */
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /** Width / height of the cover. */
    public float getCoverAsp() {
        return coverAsp;
    }

    /**
     * Sets the cover's aspect (width / height) and size; a size of 0 keeps the size known so
     * far.
     */
    public void setCoverAsp(float asp, int width, int height) {
        coverAsp = asp;
        if (width > 0) {
            coverWidth = width;
        }
        if (height > 0) {
            coverHeight = height;
        }
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    /** Sets how many pictures, texts and videos the template takes. */
    public void setMediaNum(int picNum, int textNum, int videoNum) {
        this.picNum = Math.max(0, picNum);
        this.textNum = Math.max(0, textNum);
        this.videoNum = Math.max(0, videoNum);
    }

    public int getPicNum() {
        return picNum;
    }

    public int getTextNum() {
        return textNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    /** Variants of the template by length, each with its own package URL. */
    public List<TemplateInterval> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<TemplateInterval> intervals) {
        this.intervals = intervals == null ? new ArrayList<TemplateInterval>() : new ArrayList<>(intervals);
    }

    public boolean isSkipWatermark() {
        return skipWatermark;
    }

    public void setSkipWatermark(boolean skipWatermark) {
        this.skipWatermark = skipWatermark;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    /** Organisation owning the template (0 = none). */
    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    /** As setOrgId(int) from text; text that is not a number sets 0. */
    public void setOrgId(String orgId) {
        int value = 0;
        if (!TextUtils.isEmpty(orgId)) {
            try {
                value = Integer.parseInt(orgId.trim());
            } catch (NumberFormatException e) {
                value = 0;
            }
        }
        this.orgId = value;
    }

    /** Whether the user's media repeat to fill the template when there are fewer than its slots. */
    public boolean isEnableRepeate() {
        return enableRepeate;
    }

    public void setEnableRepeate(boolean enableRepeate) {
        this.enableRepeate = enableRepeate;
    }

    /** Row id of the stored draft this object was read from (0 when it is not a draft). */
    public int getTemplateUniqueId() {
        return templateUniqueId;
    }

    public void setTemplateUniqueId(int templateUniqueId) {
        this.templateUniqueId = templateUniqueId;
    }

    /** Render size of the template in pixels (0 when unknown). */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        this.width = Math.max(0, width);
        this.height = Math.max(0, height);
    }

    /** Length in seconds (0 when unknown). */
    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = Math.max(0f, duration);
    }

    public float getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(float frameRate) {
        this.frameRate = Math.max(0f, frameRate);
    }

    /** The template's own background video file, or null. */
    public String getBackgroundPath() {
        return backgroundPath;
    }

    public void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }

    public List<MediaSlot> getMediaSlots() {
        return mediaSlots;
    }

    public void setMediaSlots(List<MediaSlot> slots) {
        mediaSlots = slots == null ? new ArrayList<MediaSlot>() : new ArrayList<>(slots);
    }

    public List<AETextLayerInfo> getTextLayers() {
        return textLayers;
    }

    public void setTextLayers(List<AETextLayerInfo> layers) {
        textLayers = layers == null ? new ArrayList<AETextLayerInfo>() : new ArrayList<>(layers);
    }
}
