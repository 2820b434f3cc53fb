package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The monthly price option of a premium plan ("monthly" in a plan's JSON): amount and currency as
 * sent, the discount in percent and the duration type id passed on when the option is bought.
 */
public class Monthly implements Parcelable {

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

    public Monthly() {
    }

    protected Monthly(Parcel in) {
        amount = in.readString();
        currency = in.readString();
        discount = in.readInt();
        durationTypeId = in.readInt();
    }

    public static final Creator<Monthly> CREATOR = new Creator<Monthly>() {
        @Override
        public Monthly createFromParcel(Parcel in) {
            return new Monthly(in);
        }

        @Override
        public Monthly[] newArray(int size) {
            return new Monthly[size];
        }
    };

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
    public String toString() {
        return "Monthly{" +
                "amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", discount=" + discount +
                ", durationTypeId=" + durationTypeId +
                '}';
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
