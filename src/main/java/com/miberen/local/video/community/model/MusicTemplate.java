/*
 * Holds one template's descriptive strings, media links, dimensions, per-kind counts, flags,
 * timestamp and duration, and carries them between Android components as a Parcel. The Parcel
 * constructor, reached through CREATOR, reads the fields in exactly the order writeToParcel writes
 * them, so the two methods together define one wire format: eleven strings, six ints, then change,
 * updatedTs, skipWatermark, premium and duration. Booleans travel as a single byte, 1 or 0. After
 * unparcelling, the setters let callers change fields and the getters read them back. No field is
 * checked or derived from another.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicTemplate implements Parcelable {

    private String id;
    private String name;
    private String type;
    private String description;
    private String imageUrl;
    private String videoUrl;
    private String audioUrl;
    private String templateUrl;
    private String configFileUrl;
    private String icon;
    /**
     * Kept as one raw string, which this class never parses into separate values.
     */
    private String intervals;
    private int width;
    private int height;
    private int texts;
    private int photos;
    private int audios;
    private int videos;
    /**
     * getChange and isChange both read this one flag.
     */
    private boolean change;
    private long updatedTs;
    private boolean skipWatermark;
    private boolean premium;
    /**
     * Stored as a long, while setDuration takes an int.
     */
    private long duration;

    /**
     * This is the only constructor, and it is protected, so code outside this package and its
     * subclasses gets instances through CREATOR. The reads must follow writeToParcel field for
     * field. A swapped or skipped read shifts every later value: reading width before intervals,
     * for example, would take the start of a string's bytes as an int.
     */
    protected MusicTemplate(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        videoUrl = in.readString();
        audioUrl = in.readString();
        templateUrl = in.readString();
        configFileUrl = in.readString();
        icon = in.readString();
        intervals = in.readString();
        width = in.readInt();
        height = in.readInt();
        texts = in.readInt();
        photos = in.readInt();
        audios = in.readInt();
        videos = in.readInt();
        // A byte of 1 written for true gives true here, and any other non-zero byte also counts as
        // true.
        change = in.readByte() != 0;
        updatedTs = in.readLong();
        skipWatermark = in.readByte() != 0;
        premium = in.readByte() != 0;
        duration = in.readLong();
    }

    /**
     * The Android framework calls this to rebuild single instances and typed arrays. newArray
     * returns an array of nulls of the requested length.
     */
    public static final Creator<MusicTemplate> CREATOR = new Creator<MusicTemplate>() {
        @Override
        public MusicTemplate createFromParcel(Parcel in) {
            return new MusicTemplate(in);
        }

        @Override
        public MusicTemplate[] newArray(int size) {
            return new MusicTemplate[size];
        }
    };

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getAudios() {
        return audios;
    }

    /**
     * Returns the same field as isChange.
     */
    public boolean getChange() {
        return change;
    }

    public String getConfigFileUrl() {
        return configFileUrl;
    }

    public String getDescription() {
        return description;
    }

    public long getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntervals() {
        return intervals;
    }

    public String getName() {
        return name;
    }

    public int getPhotos() {
        return photos;
    }

    public boolean getPremium() {
        return premium;
    }

    public boolean getSkipWatermark() {
        return skipWatermark;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public int getTexts() {
        return texts;
    }

    public String getType() {
        return type;
    }

    public long getUpdatedTs() {
        return updatedTs;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideos() {
        return videos;
    }

    public int getWidth() {
        return width;
    }

    public boolean isChange() {
        return change;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isSkipWatermark() {
        return skipWatermark;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAudios(int audios) {
        this.audios = audios;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public void setConfigFileUrl(String configFileUrl) {
        this.configFileUrl = configFileUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The int argument is widened to the long field, so a duration above Integer.MAX_VALUE can
     * reach the field only through the Parcel constructor.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIntervals(String intervals) {
        this.intervals = intervals;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotos(int photos) {
        this.photos = photos;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setSkipWatermark(boolean skipWatermark) {
        this.skipWatermark = skipWatermark;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public void setTexts(int texts) {
        this.texts = texts;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedTs(long updatedTs) {
        this.updatedTs = updatedTs;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideos(int videos) {
        this.videos = videos;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are wrapped in single quotes and a null field prints as null, so the output suits
     * logs rather than parsing.
     */
    @Override
    public String toString() {
        return "MusicTemplate{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", description='" + description + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", templateUrl='" + templateUrl + '\'' +
                ", configFileUrl='" + configFileUrl + '\'' +
                ", icon='" + icon + '\'' +
                ", intervals='" + intervals + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", texts=" + texts +
                ", photos=" + photos +
                ", audios=" + audios +
                ", videos=" + videos +
                ", change=" + change +
                ", updatedTs=" + updatedTs +
                ", skipWatermark=" + skipWatermark +
                ", premium=" + premium +
                ", duration=" + duration +
                '}';
    }

    /**
     * This write order is the wire format shared with the Parcel constructor, and a new field must
     * be added at the same position in both. writeString accepts null and readString then returns
     * null, so null strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
        dest.writeString(audioUrl);
        dest.writeString(templateUrl);
        dest.writeString(configFileUrl);
        dest.writeString(icon);
        dest.writeString(intervals);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(texts);
        dest.writeInt(photos);
        dest.writeInt(audios);
        dest.writeInt(videos);
        // Encodes true as 1 and false as 0, one byte each, which the constructor reads back with
        // != 0.
        dest.writeByte((byte) (change ? 1 : 0));
        dest.writeLong(updatedTs);
        dest.writeByte((byte) (skipWatermark ? 1 : 0));
        dest.writeByte((byte) (premium ? 1 : 0));
        dest.writeLong(duration);
    }
}
