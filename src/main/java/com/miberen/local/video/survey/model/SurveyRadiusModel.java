package com.miberen.local.video.survey.model;

import androidx.annotation.NonNull;

/**
 * One radius choice of the survey location sheet, as the text shown in the dropdown (for example
 * "2 km"); Util.getSurveyRadius turns it into the kilometres sent to the server.
 */
public class SurveyRadiusModel {

    private final String radius;

    public SurveyRadiusModel(String radius) {
        this.radius = radius;
    }

    public String getRadius() {
        return radius;
    }

    /**
     * The dropdown filters on and fills the field with toString, so this is the radius text alone.
     */
    @NonNull
    @Override
    public String toString() {
        return radius != null ? radius : "";
    }
}
