/*
 * Holds a list of promos together with an etag, and moves them across Parcels. writeToParcel
 * writes the etag then the list, and the protected constructor reads them back in the same order
 * through the CREATOR.
 */
package com.miberen.local.video.newspayu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;
import java.util.List;

public class PromoList implements Parcelable {
    /**
     * Starts as an empty LinkedList, but the Parcel constructor and setList replace it.
     */
    private List<Promo> list = new LinkedList<>();
    private String etag;

    protected PromoList(Parcel in) {
        // The etag is read before the list, mirroring writeToParcel; swapping either order would
        // corrupt the restored object.
        etag = in.readString();
        list = in.createTypedArrayList(Promo.CREATOR);
    }

    public static final Creator<PromoList> CREATOR = new Creator<PromoList>() {
        @Override
        public PromoList createFromParcel(Parcel in) {
            return new PromoList(in);
        }

        @Override
        public PromoList[] newArray(int size) {
            return new PromoList[size];
        }
    };

    public void add(Promo promo) {
        list.add(promo);
    }

    public String getEtag() {
        return etag;
    }

    public List<Promo> getList() {
        return list;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<Promo> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etag);
        dest.writeTypedList(list);
    }
}
