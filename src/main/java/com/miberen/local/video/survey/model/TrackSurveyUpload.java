package com.miberen.local.video.survey.model;

/**
 * What every file of a survey sample tracked until upload has: the sample and survey ids, when it
 * was taken (epoch millis) and how often its upload failed. Recordings and photos/videos extend it
 * with their files and upload state.
 */
public abstract class TrackSurveyUpload {

    private String sampleId;
    private String surveyId;
    private long epochTime;
    private int failureCount;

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
}
