package com.miberen.local.video.survey.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One blood group offered in the ID card form's dropdown, for example "O+".
 */
public class BloodGroupModel {

    @SerializedName("name")
    @Expose
    private String name;

    public BloodGroupModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The dropdown filters on and fills the field with toString, so this is the name alone.
     */
    @NonNull
    @Override
    public String toString() {
        return name != null ? name : "";
    }
}
