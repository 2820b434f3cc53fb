/*
 * Holds one bottom-sheet entry (title, optional subtitle, drawable resource id) that can travel in
 * a Bundle or Intent as a Parcelable, written and read in one fixed field order.
 */
package com.miberen.local.video.newsCardBottomSheet;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsCardBottomSheetItemModel implements Parcelable {

    private String text;
    private String subtitle;
    /**
     * Drawable resource id that the adapter sets on its icon view.
     */
    private int resourceId;

    public NewsCardBottomSheetItemModel(String text, String subtitle, int resourceId) {
        this.text = text;
        this.subtitle = subtitle;
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setText(String text) {
        this.text = text;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is text, subtitle, resourceId and must match the Parcel constructor exactly;
        // otherwise values are read into the wrong fields.
        dest.writeString(this.text);
        dest.writeString(this.subtitle);
        dest.writeInt(this.resourceId);
    }

    protected NewsCardBottomSheetItemModel(Parcel in) {

        // readString gives back null for a null written string, so a missing subtitle survives the
        // round trip.
        this.text = in.readString();
        this.subtitle = in.readString();
        this.resourceId = in.readInt();
    }

    /**
     * The Parcelable machinery uses this to rebuild single instances and typed arrays.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public NewsCardBottomSheetItemModel createFromParcel(Parcel source) {
            return new NewsCardBottomSheetItemModel(source);
        }

        @Override
        public NewsCardBottomSheetItemModel[] newArray(int size) {
            return new NewsCardBottomSheetItemModel[size];
        }
    };
}
