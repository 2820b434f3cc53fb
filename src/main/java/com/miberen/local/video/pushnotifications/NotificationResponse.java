/*
 * Holds a list of PushNotification objects together with two string markers, etag and nextBatchId,
 * through plain getters and setters. The empty constructor leaves every field null, so
 * getNotifications returns null until setNotifications is called.
 */
package com.miberen.local.video.pushnotifications;

import java.util.List;

public class NotificationResponse {
  private String etag;
  private String nextBatchId;
  private List<PushNotification> notifications;

  public NotificationResponse() {
    //Empty Constructor
  }

  public String getEtag() {
    return etag;
  }

  public String getNextBatchId() {
    return nextBatchId;
  }

  public List<PushNotification> getNotifications() {
    return notifications;
  }

  public void setEtag(String etag) {
    this.etag = etag;
  }

  public void setNextBatchId(String nextBatchId) {
    this.nextBatchId = nextBatchId;
  }

  public void setNotifications(List<PushNotification> notifications) {
    this.notifications = notifications;
  }
}
