/*
 * Parcelable holder for one content element with type, data and image URL, so it can be passed in
 * an Intent or Bundle. The three strings are written and read in one fixed order.
 */
package com.miberen.local.video.detailed;

import android.os.Parcel;
import android.os.Parcelable;

public class SplitP implements Parcelable {

	private String elementType,imageUrl,data;

	/**
	 * Used by the platform to rebuild single instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<SplitP> CREATOR
			= new Parcelable.Creator<SplitP>() {
		public SplitP createFromParcel(Parcel in) {
			return new SplitP(in);
		}

		public SplitP[] newArray(int size) {
			return new SplitP[size];
		}
	};

	public SplitP() {
		
	}
	public String getData() {
		return data;
	}
	public String getElementType() {
		return elementType;
	}

    public String getImageUrl() {
        return imageUrl;
    }

    public void setData(String data) {
		this.data = data;
	}

	public void setElementType(String type) {
		this.elementType = type;
	}

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }
	public SplitP(String type, String data, String url) {
		this.elementType = type;
		this.data = data;
        this.imageUrl = url;
	}

	// Reads the fields in the order writeToParcel writes them
	public SplitP(Parcel in){
		elementType = in.readString();
		data = in.readString();
		imageUrl = in.readString();

	}

	@Override
	public int describeContents() {
		// Zero because the object holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Writes type, data, then URL; SplitP(Parcel) reads them back in that same sequence.
		parcel.writeString(elementType);
		parcel.writeString(data);
		parcel.writeString(imageUrl);

	}
}
