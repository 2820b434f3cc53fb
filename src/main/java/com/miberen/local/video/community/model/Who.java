package com.miberen.local.video.community.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The author of a post, comment or message: the nested "who" JSON object. Parcelable so it
 * travels inside the posts and comments that are put into Intents.
 */
public class Who extends NamedImage {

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
     * Reads in the order writeToParcel writes: id, name, imageUrl, three strings, then the two flags.
     */
    protected Who(Parcel in) {
        super(in);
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
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                ", roleId='" + roleId + '\'' +
                ", anonymous=" + anonymous +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(role);
        dest.writeString(roleId);
        dest.writeString(status);
        dest.writeByte((byte) (anonymous ? 1 : 0));
        dest.writeByte((byte) (verified ? 1 : 0));
    }
}
