/*
 * Carries a list of Member objects under the JSON key "list", built either by Gson or by wrapping
 * a list through the public constructor, and passes it between Android components as a Parcelable.
 * The parcel holds only that typed list, which is rebuilt through Member.CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.member.Member;

import java.util.List;

public class ExpertsResponse implements Parcelable {
    @Expose
    @SerializedName("list")
    private List<Member> list = null;


    /**
     * Keeps the given list reference as it is, without copying. A null argument leaves the field
     * null, and writeTypedList and createTypedArrayList carry that null through parceling.
     */
    public ExpertsResponse(List<Member> list) {
        this.list = list;
    }

    public List<Member> getList() {
        return list;
    }

    public void setList(List<Member> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ExpertsResponse{" +
                "list=" + list +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeTypedList(this.list);
    }

    protected ExpertsResponse(Parcel in)
    {
        list = in.createTypedArrayList(Member.CREATOR);
    }

    public static final Creator<ExpertsResponse> CREATOR = new Creator<ExpertsResponse>()
    {
        @Override
        public ExpertsResponse createFromParcel(Parcel in)
        {
            return new ExpertsResponse(in);
        }

        @Override
        public ExpertsResponse[] newArray(int size)
        {
            return new ExpertsResponse[size];
        }
    };
}
