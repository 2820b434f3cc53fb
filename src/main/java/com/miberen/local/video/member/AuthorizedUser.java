/*
 * Holds the result of a sign-in: a token, a user id and a Member, filled from JSON by Gson under
 * the keys token, userId and member, and passed between Android components as a Parcelable.
 * writeToParcel and the CREATOR must handle the three fields in the same order.
 */
package com.miberen.local.video.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorizedUser implements Parcelable {
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("userId")
    @Expose
    private String userId;

    public Member getMember() {
        return member;
    }

    @SerializedName("member")
    @Expose
    private Member member;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String user) {
        this.userId = user;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each writeValue tags the value with its type, so a null field comes back as null;
        // reading in any order other than token, userId, member would cast the wrong value.
        parcel.writeValue(token);
        parcel.writeValue(userId);
        parcel.writeValue(member);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AuthorizedUser> CREATOR = new Creator<AuthorizedUser>() {

        public AuthorizedUser createFromParcel(Parcel in) {
            AuthorizedUser instance = new AuthorizedUser();
            instance.token = (String) in.readValue((String.class.getClassLoader()));
            instance.userId = (String) in.readValue((String.class.getClassLoader()));
            instance.member = (Member) in.readValue((Member.class.getClassLoader()));
            return instance;
        }

        public AuthorizedUser[] newArray(int size) {
            return (new AuthorizedUser[size]);
        }

    };

}
