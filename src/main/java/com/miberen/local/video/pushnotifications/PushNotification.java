/*
 * Holds the fields of one push notification as a java.io.Serializable bean: display text, an image
 * URI, locale strings, several id strings, and nested DirectMessage, IndirectMessage, Location and
 * Activity objects. Every field is read and written through plain getters and setters, with no
 * validation or derived values. loc is also public, so it can be changed without its setter.
 * Because the class is Serializable, each non-null nested object must itself be serializable, or
 * Java serialization throws NotSerializableException.
 */
package com.miberen.local.video.pushnotifications;

import com.miberen.local.video.community.model.Location;

import java.io.Serializable;

public class PushNotification implements Serializable {

  /**
   * Fixed at 1L. If it changes, streams written with the old value fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  private String type;
  private String contentTitle;
  private String contentText;
  private String imageUri;
  /**
   * A String, not a boolean, so any check against it has to compare text.
   */
  private String isAlarmSound;
  private String country;
  private String language;
  /**
   * A plain string, separate from the Location object held in loc. The two are set independently.
   */
  private String location;
  private DirectMessage directMessage;
  private IndirectMessage indirectMessage;
  private String userId;
  private String questionId;
  private String answerId;
  private String memberId;
  private String kind;
  /**
   * Public, with a getter and setter as well, so it can be changed directly or through setLoc.
   */
  public Location loc;
  private String groupId;
  private String uid;
  private String createdTs;
  /**
   * Boxed Long, so it may be null when unset. This differs from the primitive long id in
   * NotificationObj, and unboxing a null here would throw NullPointerException.
   */
  private Long id;
  private String newsTypeId;
  /**
   * No import brings in another Activity type, so this name resolves to a type in this package.
   */
  private Activity activity;
  private String url;

  public PushNotification() {
    //Empty Constructor
  }

  public Activity getActivity() {
    return activity;
  }

  public String getAnswerId() {
    return answerId;
  }

  public String getContentText() {
    return contentText;
  }

  public String getContentTitle() {
    return contentTitle;
  }

  public String getCountry() {
    return country;
  }

  public String getCreatedTs() {
    return createdTs;
  }

  public DirectMessage getDirectMessage() {
    return directMessage;
  }

  public String getGroupId() {
    return groupId;
  }

  public Long getId() {
    return id;
  }

  public String getImageUri() {
    return imageUri;
  }

  public IndirectMessage getIndirectMessage() {
    return indirectMessage;
  }

  public String getIsAlarmSound() {
    return isAlarmSound;
  }

  public String getKind() {
    return kind;
  }

  public String getLanguage() {
    return language;
  }

  public Location getLoc() {
    return loc;
  }

  public String getLocation() {
    return location;
  }

  public String getMemberId() {
    return memberId;
  }

  public String getNewsTypeId() {
    return newsTypeId;
  }

  public String getQuestionId() {
    return questionId;
  }

  public String getType() {
    return type;
  }

  public String getUid() {
    return uid;
  }

  public String getUrl() {
    return url;
  }

  public String getUserId() {
    return userId;
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  public void setAnswerId(String answerId) {
    this.answerId = answerId;
  }

  public void setContentText(String contentText) {
    this.contentText = contentText;
  }

  public void setContentTitle(String contentTitle) {
    this.contentTitle = contentTitle;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setCreatedTs(String createdTs) {
    this.createdTs = createdTs;
  }

  public void setDirectMessage(DirectMessage directMessage) {
    this.directMessage = directMessage;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setImageUri(String imageUri) {
    this.imageUri = imageUri;
  }

  public void setIndirectMessage(IndirectMessage indirectMessage) {
    this.indirectMessage = indirectMessage;
  }

  public void setIsAlarmSound(String isAlarmSound) {
    this.isAlarmSound = isAlarmSound;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setLoc(Location loc) {
    this.loc = loc;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setMemberId(String memberId) {
    this.memberId = memberId;
  }

  public void setNewsTypeId(String newsTypeId) {
    this.newsTypeId = newsTypeId;
  }

  public void setQuestionId(String questionId) {
    this.questionId = questionId;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public String toString() {
    // Nested objects are printed through their own toString. A null field prints as null. Unlike
    // the other strings, url is not wrapped in quotes.
    return "PushNotification{" +
            "type='" + type + '\'' +
            ", contentTitle='" + contentTitle + '\'' +
            ", contentText='" + contentText + '\'' +
            ", imageUri='" + imageUri + '\'' +
            ", isAlarmSound='" + isAlarmSound + '\'' +
            ", country='" + country + '\'' +
            ", language='" + language + '\'' +
            ", location='" + location + '\'' +
            ", directMessage=" + directMessage +
            ", indirectMessage=" + indirectMessage +
            ", userId='" + userId + '\'' +
            ", questionId='" + questionId + '\'' +
            ", answerId='" + answerId + '\'' +
            ", memberId='" + memberId + '\'' +
            ", kind='" + kind + '\'' +
            ", loc=" + loc +
            ", groupId='" + groupId + '\'' +
            ", uid='" + uid + '\'' +
            ", createdTs='" + createdTs + '\'' +
            ", id=" + id +
            ", newsTypeId='" + newsTypeId + '\'' +
            ", activity=" + activity +
            ", url=" + url +
            '}';
  }
}
