package com.miberen.local.video.survey.trackaudio;

import com.miberen.local.video.appdb.TrackSurveyDBProvider;

/**
 * An audio clip recorded during a survey sample and tracked until it is uploaded: the sample and
 * survey ids, the local file, when it was recorded (epoch millis), how often the upload failed
 * and its upload state. Stored by TrackSurveyDBProvider and handed to the upload worker as JSON.
 */
public class TrackRecordedAudio {

    private String sampleId;
    private String surveyId;
    private String audioFilePath;
    private long epochTime;
    private int failureCount;
    private TrackSurveyDBProvider.TrackAudioState trackAudioState;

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

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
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

    public TrackSurveyDBProvider.TrackAudioState getTrackAudioState() {
        return trackAudioState;
    }

    public void setTrackAudioState(TrackSurveyDBProvider.TrackAudioState trackAudioState) {
        this.trackAudioState = trackAudioState;
    }
}
