package com.miberen.local.video.survey.trackaudio;

import com.miberen.local.video.appdb.TrackSurveyDBProvider;
import com.miberen.local.video.survey.model.TrackSurveyUpload;

/**
 * An audio clip recorded during a survey sample and tracked until it is uploaded: the local file
 * and its upload state. Stored by TrackSurveyDBProvider and handed to the upload worker as JSON.
 */
public class TrackRecordedAudio extends TrackSurveyUpload {

    private String audioFilePath;
    private TrackSurveyDBProvider.TrackAudioState trackAudioState;

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public TrackSurveyDBProvider.TrackAudioState getTrackAudioState() {
        return trackAudioState;
    }

    public void setTrackAudioState(TrackSurveyDBProvider.TrackAudioState trackAudioState) {
        this.trackAudioState = trackAudioState;
    }
}
