/*
 * Wraps the list of plans found under the JSON key "plans" and lets it travel through a Parcel as
 * a typed list of PlansObject.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PremiumPlansResponse implements Parcelable, Cloneable
{
    @Expose
    @SerializedName("plans")
    private List<PlansObject> plans = new ArrayList<>();


    /**
     * Rebuilds the list with PlansObject.CREATOR, replacing the default empty list. A list written
     * as null comes back as null rather than empty.
     */
    protected PremiumPlansResponse (final Parcel in) {
        plans = in.createTypedArrayList(PlansObject.CREATOR);
    }

    public List<PlansObject> getPlans () {
        return plans;
    }

    public void setPlans (final List<PlansObject> plans) {
        this.plans = plans;
    }

    @Override
    public String toString () {
        return "PremiumPlansResponse{" +
                "plans=" + plans +
                '}';
    }

    @Override
    public void writeToParcel (final Parcel dest, final int flags) {
        // Writes the list size and then each element through its own writeToParcel, which
        // PlansObject.CREATOR must read back in step.
        dest.writeTypedList(plans);
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Creator<PremiumPlansResponse> CREATOR = new Creator<PremiumPlansResponse>() {
        @Override
        public PremiumPlansResponse createFromParcel (Parcel source) {
            return new PremiumPlansResponse(source);
        }

        @Override
        public PremiumPlansResponse[] newArray (int size) {
            return new PremiumPlansResponse[size];
        }
    };
}
