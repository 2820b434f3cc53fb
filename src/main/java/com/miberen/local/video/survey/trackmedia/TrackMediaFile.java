package com.miberen.local.video.survey.trackmedia;

import com.miberen.local.video.appdb.TrackSurveyDBProvider;

import java.util.ArrayList;

/**
 * The photos and videos taken during a survey sample, tracked until they are uploaded: the
 * sample and survey ids, the local file paths, when they were taken (epoch millis), how often the
 * upload failed and the upload state. Stored by TrackSurveyDBProvider and handed to the upload
 * worker as JSON.
 */
public class TrackMediaFile {

    private String sampleId;
    private String surveyId;
    private ArrayList<String> mediaFiles = new ArrayList<>();
    private long epochTime;
    private int failureCount;
    private TrackSurveyDBProvider.TrackMediaState trackMediaState;

    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public ArrayList<String> getMediaFiles() {
        return mediaFiles;
    }

    public void setMediaFiles(ArrayList<String> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public long getEpochTime() {
        return epochTime;
    }

    public void setEpochTime(long epochTime) {
        this.epochTime = epochTime;
    }

    public int getFailureCount() {
        return failureCount;
    }

    public void setFailureCount(int failureCount) {
        this.failureCount = failureCount;
    }

    public TrackSurveyDBProvider.TrackMediaState getTrackMediaState() {
        return trackMediaState;
    }

    public void setTrackMediaState(TrackSurveyDBProvider.TrackMediaState trackMediaState) {
        this.trackMediaState = trackMediaState;
    }
}
