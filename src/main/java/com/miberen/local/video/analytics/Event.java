/*
 * Holds one analytics event: a name plus a map of parameters. Gson uses its SerializedName fields,
 * and it can be passed between Android components as a Parcelable. writeToParcel writes the name
 * and then the map, and the Parcel constructor reads them back in that same order.
 */
package com.miberen.local.video.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Event implements Parcelable {

    @SerializedName("eventName")
    private String eventName;

    @SerializedName("bundle")
    private Map<String, Object> bundle;

    public Event(Parcel in) {

        eventName = in.readString();
        // readHashMap rebuilds the parameters as a HashMap, whatever Map type was set before
        // writing.
        bundle = in.readHashMap(Event.class.getClassLoader());

    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    public Event() {

    }

    public Map<String, Object> getBundle() {
        return bundle;
    }

    public String getEventName() {
        return eventName;
    }

    public void setBundle(Map<String, Object> bundle) {
        this.bundle = bundle;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventName);
        dest.writeMap(bundle);
    }
}
