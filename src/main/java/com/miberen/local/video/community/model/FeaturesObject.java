/*
 * Holds three strings, id, feature and scope, bound by Gson from JSON and passed between Android
 * components as a Parcelable. writeToParcel writes them in id, feature, scope order and the Parcel
 * constructor reads them back in the same order. Because all three are strings, a change in order
 * on only one side would swap their values without any error.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeaturesObject implements Parcelable, Cloneable
{

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("feature")
    private String feature;
    @Expose
    @SerializedName("scope")
    private String scope;

    /**
     * Reads the three strings by position. A null that writeString wrote comes back as null, so
     * any of the fields can be null after unparceling.
     */
    protected FeaturesObject(Parcel in)
    {
        id = in.readString();
        feature = in.readString();
        scope = in.readString();
    }

    public static final Creator<FeaturesObject> CREATOR = new Creator<FeaturesObject>()
    {
        @Override
        public FeaturesObject createFromParcel(Parcel in)
        {
            return new FeaturesObject(in);
        }

        @Override
        public FeaturesObject[] newArray(int size)
        {
            return new FeaturesObject[size];
        }
    };

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getFeature()
    {
        return feature;
    }

    public void setFeature(String feature)
    {
        this.feature = feature;
    }

    public String getScope()
    {
        return scope;
    }

    public void setScope(String scope)
    {
        this.scope = scope;
    }

    @Override
    public String toString() {
        return "FeaturesObject{" +
                "id='" + id + '\'' +
                ", feature='" + feature + '\'' +
                ", scope='" + scope + '\'' +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order id, feature, scope here is the contract with the Parcel constructor above.
        dest.writeString(this.id);
        dest.writeString(this.feature);
        dest.writeString(this.scope);
    }


}
