package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The author of a post, comment or message: the nested "who" JSON object. Parcelable so it
 * travels inside the posts and comments that are put into Intents.
 */
public class Who implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("roleId")
    @Expose
    private String roleId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("anonymous")
    @Expose
    private boolean anonymous;
    @SerializedName("verified")
    @Expose
    private boolean verified;

    public Who() {
    }

    /**
     * Reads in the order writeToParcel writes: six strings, then the two flags.
     */
    protected Who(Parcel in) {
        id = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        role = in.readString();
        roleId = in.readString();
        status = in.readString();
        anonymous = in.readByte() != 0;
        verified = in.readByte() != 0;
    }

    public static final Creator<Who> CREATOR = new Creator<Who>() {
        @Override
        public Who createFromParcel(Parcel in) {
            return new Who(in);
        }

        @Override
        public Who[] newArray(int size) {
            return new Who[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRole() {
        return role;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isVerified() {
        return verified;
    }

    @Override
    public String toString() {
        return "Who{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", roleId='" + roleId + '\'' +
                ", anonymous=" + anonymous +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(role);
        dest.writeString(roleId);
        dest.writeString(status);
        dest.writeByte((byte) (anonymous ? 1 : 0));
        dest.writeByte((byte) (verified ? 1 : 0));
    }
}
