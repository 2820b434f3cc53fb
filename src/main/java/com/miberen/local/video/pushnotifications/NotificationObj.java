/*
 * Carries one notification record between Android components as a Parcelable, with plain getters
 * and setters for its eighteen fields. writeToParcel and the protected Parcel constructor form a
 * pair: they write and read the same fields in the same order, and CREATOR is the entry point
 * Android uses to rebuild an instance from a Parcel. The no-argument constructor leaves every
 * String null and the numeric fields at 0. The seventeen-argument constructor fills every field
 * except newsTypeId, so that field stays null until setNewsTypeId is called.
 */
package com.miberen.local.video.pushnotifications;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationObj implements Parcelable {
    /**
     * Stored as an int rather than a boolean, and sent through the Parcel with writeInt and
     * readInt.
     */
    private int isSeen;
    private String title;
    private String obj;
    /**
     * Primitive long, so an unset value reads as 0 rather than null. It is parcelled with
     * writeLong.
     */
    private long time;
    /**
     * Primitive long like time. Unset means 0.
     */
    private long id;
    private String image;
    private String type;
    private String text;
    private String langId;
    private String questionId;
    private String answerId;
    private String memberId;
    private String userId;
    private String kind;
    private String groupId;
    private String uid;
    private String createdTs;
    /**
     * Only set through setNewsTypeId or the Parcel constructor. The seventeen-argument constructor
     * does not assign it.
     */
    private String newsTypeId;


    /**
     * Leaves all strings null and isSeen, time and id at 0. The caller fills fields through the
     * setters.
     */
    public NotificationObj() {
    }

    public int getIsSeen() {
        return isSeen;
    }

    public String getTitle() {
        return title;
    }

    public String getObj() {
        return obj;
    }

    public long getTime() {
        return time;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getLangId() {
        return langId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getUserId() {
        return userId;
    }

    public String getKind() {
        return kind;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUid() {
        return uid;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public String getNewsTypeId() {
        return newsTypeId;
    }

    public void setIsSeen(int isSeen) {
        this.isSeen = isSeen;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    @Override
    public String toString() {
        // Prints every field. Null strings appear as 'null' inside the quotes because string
        // concatenation turns null into the text "null".
        return "NotificationObj{" +
                "isSeen=" + isSeen +
                ", title='" + title + '\'' +
                ", obj='" + obj + '\'' +
                ", time=" + time +
                ", id=" + id +
                ", image='" + image + '\'' +
                ", type='" + type + '\'' +
                ", text='" + text + '\'' +
                ", langId='" + langId + '\'' +
                ", questionId='" + questionId + '\'' +
                ", answerId='" + answerId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", userId='" + userId + '\'' +
                ", kind='" + kind + '\'' +
                ", groupId='" + groupId + '\'' +
                ", uid='" + uid + '\'' +
                ", createdTs='" + createdTs + '\'' +
                ", newsTypeId='" + newsTypeId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. The Parcel constructor must read the same
        // types in the same order, or later fields pick up the wrong bytes. Parcel.writeString
        // accepts null, so null strings survive the round trip.
        dest.writeInt(this.isSeen);
        dest.writeString(this.title);
        dest.writeString(this.obj);
        dest.writeLong(this.time);
        dest.writeLong(this.id);
        dest.writeString(this.image);
        dest.writeString(this.type);
        dest.writeString(this.text);
        dest.writeString(this.langId);
        dest.writeString(this.questionId);
        dest.writeString(this.answerId);
        dest.writeString(this.memberId);
        dest.writeString(this.userId);
        dest.writeString(this.kind);
        dest.writeString(this.groupId);
        dest.writeString(this.uid);
        dest.writeString(this.createdTs);
        dest.writeString(this.newsTypeId);
    }

    /**
     * Parameters follow the field order up to createdTs. newsTypeId is not among them, so it keeps
     * its default of null.
     */
    public NotificationObj(int isSeen, String title, String obj, long time, long id, String image, String type, String text, String langId, String questionId, String answerId, String memberId, String userId, String kind, String groupId, String uid, String createdTs) {
        this.isSeen = isSeen;
        this.title = title;
        this.obj = obj;
        this.time = time;
        this.id = id;
        this.image = image;
        this.type = type;
        this.text = text;
        this.langId = langId;
        this.questionId = questionId;
        this.answerId = answerId;
        this.memberId = memberId;
        this.userId = userId;
        this.kind = kind;
        this.groupId = groupId;
        this.uid = uid;
        this.createdTs = createdTs;
    }

    /**
     * Mirrors writeToParcel step by step: readInt for isSeen, readLong for time and id, and
     * readString for every string. Any field added to one method has to be added at the same
     * position in the other.
     */
    protected NotificationObj(Parcel in) {
        this.isSeen = in.readInt();
        this.title = in.readString();
        this.obj = in.readString();
        this.time = in.readLong();
        this.id = in.readLong();
        this.image = in.readString();
        this.type = in.readString();
        this.text = in.readString();
        this.langId = in.readString();
        this.questionId = in.readString();
        this.answerId = in.readString();
        this.memberId = in.readString();
        this.userId = in.readString();
        this.kind = in.readString();
        this.groupId = in.readString();
        this.uid = in.readString();
        this.createdTs = in.readString();
        this.newsTypeId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel instances. newArray lets
     * arrays of this type be rebuilt.
     */
    public static final Creator<NotificationObj> CREATOR = new Creator<NotificationObj>() {
        @Override
        public NotificationObj createFromParcel(Parcel source) {
            return new NotificationObj(source);
        }

        @Override
        public NotificationObj[] newArray(int size) {
            return new NotificationObj[size];
        }
    };
}
