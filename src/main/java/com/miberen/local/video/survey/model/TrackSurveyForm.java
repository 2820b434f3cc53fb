/*
 * A plain holder for one tracked survey form record: a sample id, a
 * TrackSurveyDBProvider.TrackFormState value, a payload string, an epoch time and a failure count,
 * each set and read through its accessor with no checks.
 */
package com.miberen.local.video.survey.model;

import com.miberen.local.video.appdb.TrackSurveyDBProvider;

public class TrackSurveyForm {

  private String sampleId;
  private TrackSurveyDBProvider.TrackFormState trackFormState;
  private String payload;
  /**
   * Stored as a long; this class does not set its unit.
   */
  private long epochTime;
  /**
   * Starts at 0 and changes only through setFailureCount; nothing here increments it.
   */
  private int  failureCount;

  public long getEpochTime() {
    return epochTime;
  }

  public int getFailureCount() {
    return failureCount;
  }

  public String getPayload() {
    return payload;
  }

  public String getSampleId() {
    return sampleId;
  }

  public TrackSurveyDBProvider.TrackFormState getTrackFormState() {
    return trackFormState;
  }

  public void setEpochTime(long epochTime) {
    this.epochTime = epochTime;
  }

  public void setFailureCount(int failureCount) {
    this.failureCount = failureCount;
  }

  public void setPayload(String payload) {
    this.payload = payload;
  }

  public void setSampleId(String sampleId) {
    this.sampleId = sampleId;
  }

  public void setTrackFormState(TrackSurveyDBProvider.TrackFormState trackFormState) {
    this.trackFormState = trackFormState;
  }

}
