/*
 * Holds one video template as a plain data object: descriptive text, remote URLs, local file
 * paths, size, counts of media slots, grouping, flags and a list of TemplateInterval entries. Six
 * fields carry Gson naming annotations, so they map to JSON keys of the same name; the rest are
 * reached through the getters and setters. The object can pass between Android components as a
 * Parcelable: writeToParcel flattens every field in one fixed order, the Parcel constructor reads
 * them back in that same order, and CREATOR is the entry point the platform calls.
 * TemplateItemRecyclerViewAdapter reads these values to draw list rows and to build the data for
 * the detail screen.
 */
package com.miberen.local.video.community.question.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Template implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;
    @Expose
    @SerializedName("templateUrl")
    private String templateUrl;
    /**
     * Package-private fields with no annotations, set through the setters or filled from a Parcel;
     * other code in this package can also reach them directly.
     */
    String audioUrl;
    String icon;
    String configFileUrl;
    String type;
    /**
     * The list adapter divides width by height to pick the thumbnail scale type and falls back to
     * 960 by 540 when either is zero; it shows texts minus one as the title count, so texts 3
     * reads as "2 title(s)".
     */
    int width, height,
            texts,  //文字个数（Title、Title2、Title3...）
            photos, //图片个数
            audios, //音频个数
            videos, //视频个数
            version,    // template version
            orderSeqNum, orgId;
    boolean defaultTemplate;
    /**
     * Handed unchanged to the detail screen data and sent through a Parcel as a typed list; a null
     * list comes back from a Parcel round trip as null.
     */
    List<TemplateInterval> intervals;
    boolean change;
    int templateGroupId;
    String templateGroupName;
    boolean skipWatermark;
    boolean premium;

    /**
     * The adapter turns this into a decimal string before it reaches the detail data.
     */
    long updatedTs;
    String imageFilePath;
    String audioFilePath;
    String configFilePath;
    String styleInfo;
    String localFilePath;

    /**
     * Lets an instance be created before Gson or the setters fill it; every field starts at null,
     * zero or false.
     */
    public Template() {
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getAudios() {
        return audios;
    }

    public String getConfigFilePath() {
        return configFilePath;
    }

    public String getConfigFileUrl() {
        return configFileUrl;
    }

    public String getDescription() {
        return description;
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

    public String getImageFilePath() {
        return imageFilePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this template too.
     */
    public List<TemplateInterval> getIntervals() {
        return intervals;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getName() {
        return name;
    }

    public int getOrderSeqNum() {
        return orderSeqNum;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getPhotos() {
        return photos;
    }

    public String getStyleInfo() {
        return styleInfo;
    }

    public int getTemplateGroupId() {
        return templateGroupId;
    }

    public String getTemplateGroupName() {
        return templateGroupName;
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

    public int getVersion() {
        return version;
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

    public boolean isDefaultTemplate() {
        return defaultTemplate;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isSkipWatermark() {
        return skipWatermark;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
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

    public void setConfigFilePath(String configFilePath) {
        this.configFilePath = configFilePath;
    }

    public void setConfigFileUrl(String configFileUrl) {
        this.configFileUrl = configFileUrl;
    }

    public void setDefaultTemplate(boolean defaultTemplate) {
        this.defaultTemplate = defaultTemplate;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIntervals(List<TemplateInterval> intervals) {
        this.intervals = intervals;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderSeqNum(int orderSeqNum) {
        this.orderSeqNum = orderSeqNum;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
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

    public void setStyleInfo(String styleInfo) {
        this.styleInfo = styleInfo;
    }

    public void setTemplateGroupId(int templateGroupId) {
        this.templateGroupId = templateGroupId;
    }

    public void setTemplateGroupName(String templateGroupName) {
        this.templateGroupName = templateGroupName;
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

    public void setVersion(int version) {
        this.version = version;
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
     * Zero means the flattened form holds no file descriptors; nothing written below is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field once, in an order the Parcel constructor below mirrors exactly; adding,
     * removing or moving a write without the matching read shifts every later value and corrupts
     * the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.templateUrl);
        dest.writeString(this.audioUrl);
        dest.writeString(this.type);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.texts);
        dest.writeInt(this.photos);
        dest.writeInt(this.audios);
        dest.writeInt(this.videos);
        dest.writeInt(this.version);
        dest.writeString(this.configFileUrl);
        dest.writeString(this.icon);
        dest.writeString(this.audioFilePath);
        dest.writeString(this.configFilePath);
        dest.writeString(this.imageFilePath);
        dest.writeString(this.styleInfo);
        dest.writeString(this.localFilePath);
        // Booleans go out as one byte, 1 for true and 0 for false; the reader turns any non-zero
        // byte back into true.
        dest.writeByte(this.defaultTemplate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderSeqNum);
        // Each TemplateInterval writes itself through its own writeToParcel; a null list is
        // recorded so the reader gets null back.
        dest.writeTypedList(this.intervals);
        dest.writeByte(this.change ? (byte) 1 : (byte) 0);
        dest.writeInt(this.templateGroupId);
        dest.writeString(this.templateGroupName);
        dest.writeLong(this.updatedTs);
        dest.writeByte(this.skipWatermark ? (byte) 1 : (byte) 0);
        dest.writeByte(this.premium ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orgId);
    }

    /**
     * Rebuilds a Template from a Parcel made by writeToParcel, reading the same types in the same
     * sequence; a Parcel written any other way yields mismatched values.
     */
    protected Template(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.videoUrl = in.readString();
        this.templateUrl = in.readString();
        this.audioUrl = in.readString();
        this.type = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.texts = in.readInt();
        this.photos = in.readInt();
        this.audios = in.readInt();
        this.videos = in.readInt();
        this.version = in.readInt();
        this.configFileUrl = in.readString();
        this.icon = in.readString();
        this.audioFilePath = in.readString();
        this.configFilePath = in.readString();
        this.imageFilePath = in.readString();
        this.styleInfo = in.readString();
        this.localFilePath = in.readString();
        this.defaultTemplate = in.readByte() != 0;
        this.orderSeqNum = in.readInt();
        // Uses TemplateInterval.CREATOR to rebuild each element, matching writeTypedList in
        // writeToParcel.
        this.intervals = in.createTypedArrayList(TemplateInterval.CREATOR);
        this.change = in.readByte() != 0;
        this.templateGroupId = in.readInt();
        this.templateGroupName = in.readString();
        this.updatedTs = in.readLong();
        this.skipWatermark = in.readByte() != 0;
        this.premium = in.readByte() != 0;
        this.orgId = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to turn a Parcel back into Template
     * objects and to size arrays of them; renaming or removing it breaks unparceling.
     */
    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel source) {
            return new Template(source);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };
}
