/*
 * A Gson-mapped genre entry with id, label, altLabel and imageUri strings, bound to JSON keys of
 * the same names. It is also Parcelable, so it can travel inside a ChannelSpecifiedGenreList
 * parcel or on its own.
 */
package com.miberen.local.video.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenreItem implements Parcelable {

	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("label")
	private String label;

	@Expose
	@SerializedName("altLabel")
	private String altLabel;

	@Expose
	@SerializedName("imageUri")
	private String imageUri;

	/**
	 * Restores the four fields in the order writeToParcel writes them. A null written with
	 * writeValue comes back as null.
	 */
	public static final Parcelable.Creator<GenreItem> CREATOR = new Parcelable.Creator<GenreItem>() {
		@SuppressWarnings({ "unchecked" })
		public GenreItem createFromParcel(Parcel in) {
			GenreItem instance = new GenreItem();
			instance.id = ((String) in.readValue((String.class.getClassLoader())));
			instance.label = ((String) in.readValue((String.class.getClassLoader())));
			instance.altLabel = ((String) in.readValue((String.class.getClassLoader())));
			instance.imageUri = ((String) in.readValue((String.class.getClassLoader())));
			return instance;
		}

		// Supplies a null-filled array of the requested size for the Parcelable framework.
		public GenreItem[] newArray(int size) {
			return (new GenreItem[size]);
		}
	};

	public String getAltLabel() {
		return altLabel;
	}

	public String getId() {
		return id;
	}

	public String getImageUri() {
		return imageUri;
	}

	public String getLabel() {
		return label;
	}

	public void setAltLabel(String altLabel) {
		this.altLabel = altLabel;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return "GenreItem{id='" + id + "', label='" + label + "', altLabel='" + altLabel + "', imageUri='" + imageUri + "'}";
	}

	/**
	 * Returns 0 because the object holds only strings and no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order of id, label, altLabel and imageUri must match createFromParcel, or the
	 * fields are read into the wrong places.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(id);
		dest.writeValue(label);
		dest.writeValue(altLabel);
		dest.writeValue(imageUri);
	}

}
