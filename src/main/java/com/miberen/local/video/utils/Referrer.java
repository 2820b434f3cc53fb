/*
 * Carries referral and campaign data (a referrer id, a promo id and three utm values) as a
 * Parcelable, so it can be passed between Android components. All five fields start null and are
 * set through setters. writeToParcel, the Parcel constructor and CREATOR together give a round
 * trip that keeps values in matching positions.
 */
package com.miberen.local.video.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class Referrer implements Parcelable {
    private String referrerId;
    private String promoId;
    private String utmCampaign;
    private String utmMedium;
    private String utmSource;

    /**
     * Leaves all five fields null, and toString then prints them as 'null'.
     */
    public Referrer() {
    }

    public String getPromoId() {
        return this.promoId;
    }

    public String getReferrerId() {
        return this.referrerId;
    }

    public String getUtmCampaign() {
        return this.utmCampaign;
    }

    public String getUtmMedium() {
        return this.utmMedium;
    }

    public String getUtmSource() {
        return this.utmSource;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setReferrerId(String referrerId) {
        this.referrerId = referrerId;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    @Override
    public String toString() {
        return "Referrer{" +
                "referrerId='" + referrerId + '\'' +
                ", promoId='" + promoId + '\'' +
                ", utmCampaign='" + utmCampaign + '\'' +
                ", utmMedium='" + utmMedium + '\'' +
                ", utmSource='" + utmSource + '\'' +
                '}';
    }

    /**
     * Zero, because nothing but strings is written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes referrerId, promoId, utmCampaign, utmMedium, utmSource. The Parcel constructor must
     * read them in exactly this order, because a Parcel carries no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.referrerId);
        dest.writeString(this.promoId);
        dest.writeString(this.utmCampaign);
        dest.writeString(this.utmMedium);
        dest.writeString(this.utmSource);
    }

    /**
     * Public, unlike the Parcel constructor in RedirectionActivity, so callers can also unparcel
     * directly without going through CREATOR.
     */
    public Referrer(Parcel in) {
        this.referrerId = in.readString();
        this.promoId = in.readString();
        this.utmCampaign = in.readString();
        this.utmMedium = in.readString();
        this.utmSource = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<Referrer> CREATOR = new Parcelable.Creator<Referrer>() {
        @Override
        public Referrer createFromParcel(Parcel source) {
            return new Referrer(source);
        }

        @Override
        public Referrer[] newArray(int size) {
            return new Referrer[size];
        }
    };
}
