/*
 * Holds one plan: id, name, description, nested monthly, yearly and lifetime objects, and a list
 * of features, which Gson fills from the matching JSON keys. As a Parcel it is written by
 * writeToParcel and rebuilt through CREATOR by the Parcel constructor. That constructor reads the
 * three strings, the three nested parcelables and the feature list in write order.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Cloneable permits Object.clone, which copies fields shallowly, so a clone shares the features
 * list and the nested objects.
 */
public class PlansObject implements Parcelable, Cloneable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("monthly")
    @Expose
    private Monthly monthly;
    @SerializedName("yearly")
    @Expose
    private Yearly yearly;
    @SerializedName("lifetime")
    @Expose
    private Lifetime lifetime;
    /**
     * The initializer runs only when a constructor runs, and the Parcel constructor then replaces
     * it with the list read from the parcel.
     */
    @SerializedName("features")
    @Expose
    private List<FeaturesObject> features = new ArrayList<>();

    protected PlansObject(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        // Each nested object is read with its own class loader. A null written by writeParcelable
        // comes back as null, so any of the three can be absent.
        this.monthly = (Monthly) in.readParcelable((Monthly.class.getClassLoader()));
        this.yearly = (Yearly) in.readParcelable((Yearly.class.getClassLoader()));
        this.lifetime = (Lifetime) in.readParcelable((Lifetime.class.getClassLoader()));
        // Pairs with writeTypedList, so a null features list comes back as null, not as an empty
        // list.
        this.features = in.createTypedArrayList(FeaturesObject.CREATOR);
    }

    public static final Creator<PlansObject> CREATOR = new Creator<PlansObject>() {
        @Override
        public PlansObject createFromParcel(Parcel in) {
            return new PlansObject(in);
        }

        @Override
        public PlansObject[] newArray(int size) {
            return new PlansObject[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public List<FeaturesObject> getFeatures() {
        return features;
    }

    public String getId() {
        return id;
    }

    public Lifetime getLifetime() {
        return lifetime;
    }

    public Monthly getMonthly() {
        return monthly;
    }

    public String getName() {
        return name;
    }

    public Yearly getYearly() {
        return yearly;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getFeatures.
     */
    public void setFeatures(List<FeaturesObject> features) {
        this.features = features;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLifetime(Lifetime lifetime) {
        this.lifetime = lifetime;
    }

    public void setMonthly(Monthly monthly) {
        this.monthly = monthly;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYearly(Yearly yearly) {
        this.yearly = yearly;
    }

    @Override
    public String toString() {
        return "PlansObject{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", monthly=" + monthly +
                ", yearly=" + yearly +
                ", lifetime=" + lifetime +
                ", features=" + features +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is id, name, description, monthly, yearly, lifetime, then features, and the Parcel
     * constructor must read in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeParcelable(monthly, flags);
        dest.writeParcelable(yearly, flags);
        dest.writeParcelable(lifetime, flags);
        dest.writeTypedList(features);
    }
}
