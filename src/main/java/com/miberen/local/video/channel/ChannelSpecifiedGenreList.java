/*
 * A Gson-mapped response holding an "etag" string and a list of genre items, also passable between
 * Android components as a Parcelable. writeToParcel and CREATOR must read and write the fields in
 * the same order.
 */
package com.miberen.local.video.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChannelSpecifiedGenreList implements Parcelable {

	@Expose
	@SerializedName("etag")
	private String etag;

	@Expose
	@SerializedName("items")
	private List<GenreItem> items;

	/**
	 * Reads etag then items, matching the write order in writeToParcel. Items go into a new
	 * ArrayList using GenreItem's class loader.
	 */
	public static final Parcelable.Creator<ChannelSpecifiedGenreList> CREATOR = new Parcelable.Creator<ChannelSpecifiedGenreList>() {
		@SuppressWarnings({ "unchecked" })
		public ChannelSpecifiedGenreList createFromParcel(Parcel in) {
			ChannelSpecifiedGenreList instance = new ChannelSpecifiedGenreList();
			instance.etag = ((String) in.readValue((String.class
					.getClassLoader())));
			instance.items = new ArrayList<GenreItem>();
			in.readList(instance.items, (GenreItem.class.getClassLoader()));
			return instance;
		}

		public ChannelSpecifiedGenreList[] newArray(int size) {
			return (new ChannelSpecifiedGenreList[size]);
		}
	};

	public String getEtag() {
		return etag;
	}

	public List<GenreItem> getItems() {
		return items;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}

	public void setItems(List<GenreItem> items) {
		this.items = items;
	}

	@Override
	public String toString() {
		return "ChannelSpecifiedGenreList{etag='" + etag + "', items=" + items
				+ "}";
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Writes etag before items. Changing this order also requires changing createFromParcel.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(etag);
		dest.writeList(items);
	}

}
