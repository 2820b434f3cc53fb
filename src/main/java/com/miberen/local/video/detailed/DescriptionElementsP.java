/*
 * Parcelable holder for a list of SplitP items. writeToParcel wraps the list in a Bundle under
 * "splits", and the Parcel constructor reads it back with this class's loader, so both sides must
 * use the same key.
 */
package com.miberen.local.video.detailed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DescriptionElementsP implements Parcelable {

    public DescriptionElementsP() {}

    public DescriptionElementsP(List<SplitP> splits) {
        this.splits = splits;
    }

    /**
     * Field initializers run before every constructor body, so the list constructor replaces this
     * empty list.
     */
    private List<SplitP> splits = new ArrayList<>();

    public void addSplit(SplitP split) {
        splits.add(split);
    }

    public List<SplitP> getSplits() {
        return splits;
    }

    public void setSplits(List<SplitP> splits) {
        this.splits = splits;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The cast requires splits to be an ArrayList at runtime; a list of any other type set
        // through the constructor or setSplits makes writing throw ClassCastException.
        bundle.putParcelableArrayList("splits", (ArrayList<? extends Parcelable>) splits);
        dest.writeBundle(bundle);
    }

    public DescriptionElementsP(Parcel in) {
        Bundle bundle = in.readBundle(DescriptionElementsP.class.getClassLoader());
        // splits is null when the bundle holds no "splits" entry.
        splits = bundle.getParcelableArrayList("splits");
    }

    public static final Creator<DescriptionElementsP> CREATOR = new Creator<DescriptionElementsP>() {
        @Override public DescriptionElementsP createFromParcel(Parcel source) {
            return new DescriptionElementsP(source);
        }

        @Override public DescriptionElementsP[] newArray(int size) {
            return new DescriptionElementsP[size];
        }
    };
}
