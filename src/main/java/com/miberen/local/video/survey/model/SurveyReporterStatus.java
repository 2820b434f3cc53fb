package com.miberen.local.video.survey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the survey reporter status request: status 1 or more means the reporter may take the
 * survey; otherwise message says why not.
 */
public class SurveyReporterStatus {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
