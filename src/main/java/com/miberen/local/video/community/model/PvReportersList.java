/*
 * Carries a list of reporter objects together with an etag string from a JSON response. It parcels
 * both, the list first and the etag after it.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PvReportersList implements Parcelable, Cloneable
{

    /**
     * Defaults to an empty list, but setList or the parcel constructor can replace it with null.
     */
    @Expose
    @SerializedName("list")
    private List<PvReporterObject> list = new ArrayList<>();

    /**
     * Stored and returned as given; this class never compares or updates it.
     */
    @Expose
    @SerializedName("etag")
    private String etag;


    /**
     * Reads the list before the etag, the same order writeToParcel uses. Each element is rebuilt
     * by PvReporterObject.CREATOR.
     */
    protected PvReportersList (final Parcel in) {
        list = in.createTypedArrayList(PvReporterObject.CREATOR);
        etag = in.readString();
    }

    public String getEtag () {
        return etag;
    }

    public List<PvReporterObject> getList () {
        return list;
    }

    public void setEtag (final String etag) {
        this.etag = etag;
    }

    public void setList (final List<PvReporterObject> list) {
        this.list = list;
    }

    @Override
    public String toString () {
        return "PvReportersList{" +
                "list=" + list +
                ", etag='" + etag + '\'' +
                '}';
    }

    @Override
    public void writeToParcel (final Parcel dest, final int flags) {
        dest.writeTypedList(list);
        dest.writeString(etag);
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Creator<PvReportersList> CREATOR = new Creator<PvReportersList>() {
        @Override
        public PvReportersList createFromParcel (Parcel source) {
            return new PvReportersList(source);
        }

        @Override
        public PvReportersList[] newArray (int size) {
            return new PvReportersList[size];
        }
    };
}
