/*
 * Describes one district's issues: its id and name, the state it belongs to, three integer
 * counters, a local flag and a list of Issue entries, as bound by Gson from JSON. It also
 * implements Parcelable, so the whole object, including the nested Issue items, can be passed
 * between Android components. writeToParcel writes the nine fields in a fixed order and the Parcel
 * constructor reads them back in the same order, carrying the boolean as a single byte. Any field
 * that is added or moved must be changed in both places.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DistrictIssues implements Parcelable
{

    @Expose
    @SerializedName("districtId")
    private String districtId;
    @Expose
    @SerializedName("districtName")
    private String districtName;
    @Expose
    @SerializedName("stateId")
    private String stateId;
    @Expose
    @SerializedName("stateName")
    private String stateName;
    @Expose
    @SerializedName("count")
    private int count;
    @Expose
    @SerializedName("tickets")
    private int tickets;
    @Expose
    @SerializedName("responses")
    private int responses;
    /**
     * Travels through a parcel as one byte, 1 for true and 0 for false, because Parcel has no
     * direct boolean read used here.
     */
    @Expose
    @SerializedName("local")
    private boolean local;
    /**
     * Starts as an empty list for instances created through a constructor that does not assign it.
     * Unparceling replaces it, and it can become null if a null list was written.
     */
    @Expose
    @SerializedName("list")
    private List<Issue> list = new ArrayList<>();

    protected DistrictIssues(Parcel in)
    {
        districtId = in.readString();
        districtName = in.readString();
        stateId = in.readString();
        stateName = in.readString();
        // The three ints are read in count, tickets, responses order. They carry no tags, so a
        // mismatch with writeToParcel would swap the counters without any error.
        count = in.readInt();
        tickets = in.readInt();
        responses = in.readInt();
        // Any nonzero byte counts as true, which matches the 1 or 0 that writeToParcel stores for
        // local.
        local = in.readByte() != 0;
        // Read last, through Issue.CREATOR, to match the final writeTypedList.
        list = in.createTypedArrayList(Issue.CREATOR);
    }

    public static final Creator<DistrictIssues> CREATOR = new Creator<DistrictIssues>()
    {
        @Override
        public DistrictIssues createFromParcel(Parcel in)
        {
            return new DistrictIssues(in);
        }

        @Override
        public DistrictIssues[] newArray(int size)
        {
            return new DistrictIssues[size];
        }
    };

    public String getDistrictId()
    {
        return districtId;
    }

    public void setDistrictId(String districtId)
    {
        this.districtId = districtId;
    }

    public String getDistrictName()
    {
        return districtName;
    }

    public void setDistrictName(String districtName)
    {
        this.districtName = districtName;
    }

    public String getStateId()
    {
        return stateId;
    }

    public void setStateId(String stateId)
    {
        this.stateId = stateId;
    }

    public String getStateName()
    {
        return stateName;
    }

    public void setStateName(String stateName)
    {
        this.stateName = stateName;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public int getTickets()
    {
        return tickets;
    }

    public void setTickets(int tickets)
    {
        this.tickets = tickets;
    }

    public int getResponses()
    {
        return responses;
    }

    public void setResponses(int responses)
    {
        this.responses = responses;
    }

    public boolean isLocal()
    {
        return local;
    }

    public void setLocal(boolean local)
    {
        this.local = local;
    }

    public List<Issue> getList()
    {
        return list;
    }

    public void setList(List<Issue> list)
    {
        this.list = list;
    }

    /**
     * Prints every Issue in the list through its own toString, so the output grows with the list
     * size.
     */
    @Override
    public String toString() {
        return "DistrictIssues{" +
                "districtId='" + districtId + '\'' +
                ", districtName='" + districtName + '\'' +
                ", stateId='" + stateId + '\'' +
                ", stateName='" + stateName + '\'' +
                ", count=" + count +
                ", tickets=" + tickets +
                ", responses=" + responses +
                ", local=" + local +
                ", list=" + list +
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
        dest.writeString(this.districtId);
        dest.writeString(this.districtName);
        dest.writeString(this.stateId);
        dest.writeString(this.stateName);
        dest.writeInt(this.count);
        dest.writeInt(this.tickets);
        dest.writeInt(this.responses);
        // same order as the Parcel constructor reads
        dest.writeByte(this.local ? (byte) 1 : (byte) 0);
        // writeTypedList stores the size and then each Issue through its own writeToParcel. A null
        // list is recorded as null, so createTypedArrayList returns null for it.
        dest.writeTypedList(this.list);
    }


}
