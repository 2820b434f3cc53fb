/*
 * Holds one user's list of Reaction objects together with an id and a type string. Gson fills it
 * from JSON by the @SerializedName keys, and it travels between Android components as a
 * Parcelable. writeToParcel writes userId, reactions, id and type in that order, each with
 * writeValue. CREATOR reads them back in the same order into a new instance, so any change to one
 * of the two methods must be made to the other.
 */
package com.miberen.local.video.reactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.community.model.Reaction;

import java.util.List;

public class ReactionResponseModel implements Parcelable {

    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Starts as null, so when the JSON has no reactions key getReactions returns null rather than
     * an empty list, and callers must check for null.
     */
    @SerializedName("reactions")
    @Expose
    private List<Reaction> reactions = null;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;


    /**
     * Android finds this public static field named CREATOR by reflection when it rebuilds the
     * object, so the name and modifiers must stay as they are.
     */
    public final static Parcelable.Creator<ReactionResponseModel> CREATOR = new Creator<ReactionResponseModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ReactionResponseModel createFromParcel(Parcel in) {
            ReactionResponseModel instance = new ReactionResponseModel();
            // writeValue stores a type tag before each value, so a null userId, id or type is read
            // back as null without failing.
            instance.userId = ((String) in.readValue((String.class.getClassLoader())));
            // reactions are written with writeValue, so they are read back the same way
            instance.reactions = ((List<Reaction>) in.readValue((com.miberen.local.video.reactions.ReactionResponseModel.class.getClassLoader())));
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.type = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        // Gives Android a typed array of the requested size when it unparcels many instances; the
        // slots start as null.
        public ReactionResponseModel[] newArray(int size) {
            return (new ReactionResponseModel[size]);
        }

    };

    /**
     * @return The id
     */
    public String getId() {
        return this.id;
    }

    /**
     * @return The reactions
     */
    public List<Reaction> getReactions() {
        return this.reactions;
    }

    /**
     * @return The type
     */
    public String getType() {
        return this.type;
    }


    /**
     * @return The userId
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param reactions The reactions
     */
    public void setReactions(List<Reaction> reactions) {
        this.reactions = reactions;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @param userId The userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ReactionResponseModel{" +
                "userId='" + userId + '\'' +
                ", reactions=" + reactions +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Zero states that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The fields are written in a fixed order: userId, reactions, id, type. createFromParcel reads
     * in that same order, and a mismatch would put values into the wrong fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userId);
        dest.writeValue(reactions);
        dest.writeValue(id);
        dest.writeValue(type);
    }
}
