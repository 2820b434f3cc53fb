package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One price option of a premium plan (monthly, yearly or lifetime in a plan's JSON): amount and
 * currency as sent, the discount in percent and the duration type id passed on when the option is
 * bought. Each option has its own subclass with its own CREATOR.
 */
public abstract class PlanPrice implements Parcelable {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("discount")
    @Expose
    private int discount;
    @SerializedName("durationTypeId")
    @Expose
    private int durationTypeId;

    protected PlanPrice() {
    }

    protected PlanPrice(Parcel in) {
        amount = in.readString();
        currency = in.readString();
        discount = in.readInt();
        durationTypeId = in.readInt();
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public int getDiscount() {
        return discount;
    }

    public int getDurationTypeId() {
        return durationTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(currency);
        dest.writeInt(discount);
        dest.writeInt(durationTypeId);
    }
}
