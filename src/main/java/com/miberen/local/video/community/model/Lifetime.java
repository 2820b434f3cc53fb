package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The lifetime price option of a premium plan ("lifetime" in a plan's JSON): amount and currency as
 * sent, the discount in percent and the duration type id passed on when the option is bought.
 */
public class Lifetime implements Parcelable {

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

    public Lifetime() {
    }

    protected Lifetime(Parcel in) {
        amount = in.readString();
        currency = in.readString();
        discount = in.readInt();
        durationTypeId = in.readInt();
    }

    public static final Creator<Lifetime> CREATOR = new Creator<Lifetime>() {
        @Override
        public Lifetime createFromParcel(Parcel in) {
            return new Lifetime(in);
        }

        @Override
        public Lifetime[] newArray(int size) {
            return new Lifetime[size];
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
        return "Lifetime{" +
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
