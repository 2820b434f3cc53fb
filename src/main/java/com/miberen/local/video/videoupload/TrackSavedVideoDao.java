/*
 * Carries one saved video's tracking record between the database provider, the upload worker and
 * Android components. It holds the video's path and metadata, a frame list and a TrackState that
 * the worker advances as frames are extracted, uploaded and upserted. The Parcel constructor and
 * writeToParcel share one fixed field order, and CREATOR rebuilds instances from that stream. The
 * worker also builds instances from JSON with Gson, and matches records in the database by uuid.
 */
package com.miberen.local.video.videoupload;

import android.os.Parcel;
import android.os.Parcelable;

import com.miberen.local.video.appdb.TrackSavedVideosDBProvider;

import java.util.List;
import java.util.UUID;

public class TrackSavedVideoDao implements Parcelable {
    /**
     * A new instance starts with a random UUID string. The Parcel constructor, setUuid or
     * deserialised data can replace it, and the worker finds the record in the database by this
     * value.
     */
    private String uuid = UUID.randomUUID().toString();
    private String templateId;
    private String videoTitle;
    private String videoPath;
    private String memberId;
    private String handleName;
    /**
     * Holds either local frame file paths or uploaded frame URLs. The worker tells the two apart
     * by a "/storage" or "http" prefix on the first entry and resumes from the matching step.
     */
    private List<String> frames;
    private TrackSavedVideosDBProvider.TrackState state;
    private float duration;
    private float videoAspectRatio;
    private int width;
    private long epochTime;
    private int height;

    public TrackSavedVideoDao() {
    }

    /**
     * The read order must match writeToParcel exactly. uuid, state, duration, size and aspect
     * ratio travel through the Parcel along with the other fields.
     */
    public TrackSavedVideoDao(Parcel in) {
        templateId = in.readString();
        videoTitle = in.readString();
        videoPath = in.readString();
        memberId = in.readString();
        handleName = in.readString();
        // Pairs with writeStringList in writeToParcel, so a null list written there comes back as
        // null here.
        frames = in.createStringArrayList();
        epochTime = in.readLong();
        uuid = in.readString();
        // state is written with writeValue, so it is read back as a generic value using this
        // class's loader and then cast. A null state round-trips as null.
        state = (TrackSavedVideosDBProvider.TrackState) in.readValue(getClass().getClassLoader());
        duration = in.readFloat();
        videoAspectRatio = in.readFloat();
        width = in.readInt();
        height = in.readInt();

    }

    /**
     * Required by the Parcelable contract: Android calls it to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<TrackSavedVideoDao> CREATOR = new Creator<TrackSavedVideoDao>() {
        @Override
        public TrackSavedVideoDao createFromParcel(Parcel in) {
            return new TrackSavedVideoDao(in);
        }

        @Override
        public TrackSavedVideoDao[] newArray(int size) {
            return new TrackSavedVideoDao[size];
        }
    };

    public float getDuration() {
        return duration;
    }

    public long getEpochTime() {
        return epochTime;
    }

    public List<String> getFrames() {
        return frames;
    }

    public String getHandleName() {
        return handleName;
    }

    public int getHeight() {
        return height;
    }

    public String getMemberId() {
        return memberId;
    }

    public TrackSavedVideosDBProvider.TrackState getState() {
        return state;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getUuid() {
        return uuid;
    }

    public float getVideoAspectRatio() {
        return videoAspectRatio;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public int getWidth() {
        return width;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setEpochTime(long epochTime) {
        this.epochTime = epochTime;
    }

    public void setFrames(List<String> frames) {
        this.frames = frames;
    }

    public void setHandleName(String handleName) {
        this.handleName = handleName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setState(TrackSavedVideosDBProvider.TrackState state) {
        this.state = state;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideoAspectRatio(float videoAspectRatio) {
        this.videoAspectRatio = videoAspectRatio;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Any field added, removed or reordered here must change at the same position in the Parcel
     * constructor. Otherwise every later field is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(templateId);
        parcel.writeString(videoTitle);
        parcel.writeString(videoPath);
        parcel.writeString(memberId);
        parcel.writeString(handleName);
        parcel.writeStringList(frames);
        parcel.writeLong(epochTime);
        parcel.writeString(uuid);
        parcel.writeValue(state);
        parcel.writeFloat(duration);
        parcel.writeFloat(videoAspectRatio);
        parcel.writeInt(width);
        parcel.writeInt(height);
    }
}
