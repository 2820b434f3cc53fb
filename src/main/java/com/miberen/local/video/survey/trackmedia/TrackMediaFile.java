package com.miberen.local.video.survey.trackmedia;

import com.miberen.local.video.appdb.TrackSurveyDBProvider;
import com.miberen.local.video.survey.model.TrackSurveyUpload;

import java.util.ArrayList;

/**
 * The photos and videos taken during a survey sample, tracked until they are uploaded: the local
 * file paths and the upload state. Stored by TrackSurveyDBProvider and handed to the upload worker
 * as JSON.
 */
public class TrackMediaFile extends TrackSurveyUpload {

    private ArrayList<String> mediaFiles = new ArrayList<>();
    private TrackSurveyDBProvider.TrackMediaState trackMediaState;

    public ArrayList<String> getMediaFiles() {
        return mediaFiles;
    }

    public void setMediaFiles(ArrayList<String> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public TrackSurveyDBProvider.TrackMediaState getTrackMediaState() {
        return trackMediaState;
    }

    public void setTrackMediaState(TrackSurveyDBProvider.TrackMediaState trackMediaState) {
        this.trackMediaState = trackMediaState;
    }
}
