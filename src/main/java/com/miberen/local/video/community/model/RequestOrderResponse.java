/*
 * Holds an order returned by the server: an order id, plan and duration type ids, an amount and a
 * currency kept as strings, a payment-capture flag and a receipt id. Gson fills it from JSON keys
 * of the same names. The Parcelable methods copy all seven fields in declaration order, and the
 * boolean travels as one byte.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestOrderResponse implements Parcelable, Cloneable
{
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * A primitive int, like durationTypeId, so it stays 0 when not set.
     */
    @Expose
    @SerializedName("planId")
    private int planId;

    @Expose
    @SerializedName("durationTypeId")
    private int durationTypeId;

    /**
     * Kept as the string received; no number parsing or currency arithmetic happens in this class.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("currency")
    private String currency;

    /**
     * A primitive boolean, so it is false unless the JSON or setPaymentCapture sets it true.
     */
    @Expose
    @SerializedName("paymentCapture")
    private boolean paymentCapture;

    @Expose
    @SerializedName("receiptId")
    private String receiptId;

    /**
     * Must read in the order writeToParcel writes: string, int, int, string, string, byte, string.
     * Any nonzero byte counts as true, so a written 1 reads back as true and 0 as false.
     */
    protected RequestOrderResponse (final Parcel in) {
        id = in.readString();
        planId = in.readInt();
        durationTypeId = in.readInt();
        amount = in.readString();
        currency = in.readString();
        paymentCapture = in.readByte() != 0;
        receiptId = in.readString();
    }

    public String getAmount () {
        return amount;
    }

    public String getCurrency () {
        return currency;
    }

    public int getDurationTypeId () {
        return durationTypeId;
    }

    public String getId () {
        return id;
    }

    public int getPlanId () {
        return planId;
    }

    public String getReceiptId () {
        return receiptId;
    }

    public boolean isPaymentCapture () {
        return paymentCapture;
    }

    public void setAmount (final String amount) {
        this.amount = amount;
    }

    public void setCurrency (final String currency) {
        this.currency = currency;
    }

    public void setDurationTypeId (final int durationTypeId) {
        this.durationTypeId = durationTypeId;
    }

    public void setId (final String id) {
        this.id = id;
    }

    public void setPaymentCapture (final boolean paymentCapture) {
        this.paymentCapture = paymentCapture;
    }

    public void setPlanId (final int planId) {
        this.planId = planId;
    }

    public void setReceiptId (final String receiptId) {
        this.receiptId = receiptId;
    }

    @Override
    public String toString () {
        return "RequestOrderResponse{" +
                "id='" + id + '\'' +
                ", planId=" + planId +
                ", durationTypeId=" + durationTypeId +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", paymentCapture=" + paymentCapture +
                ", receiptId='" + receiptId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel (final Parcel dest, final int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.planId);
        dest.writeInt(this.durationTypeId);
        dest.writeString(this.amount);
        dest.writeString(this.currency);
        // Encodes the flag as 1 for true and 0 for false, which the parcel constructor turns back
        // into a boolean with != 0.
        dest.writeByte((byte) (this.paymentCapture ? 1 : 0));
        dest.writeString(this.receiptId);
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Creator<RequestOrderResponse> CREATOR = new Creator<RequestOrderResponse>() {
        @Override
        public RequestOrderResponse createFromParcel (Parcel source) {
            return new RequestOrderResponse(source);
        }

        @Override
        public RequestOrderResponse[] newArray (int size) {
            return new RequestOrderResponse[size];
        }
    };
}
