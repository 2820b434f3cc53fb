/*
 * Plain Gson model for one headline post. Each field is bound to the JSON key given in its
 * @SerializedName, and the getters and setters read and replace the fields directly. Nothing here
 * validates or converts values: dates, parameters and URLs stay as the strings received.
 */
package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeadlineItem {

    /**
     * Kept as a raw string; no parsing happens in this class.
     */
    @SerializedName("activityParams")
    @Expose
    private String activityParams;

    @SerializedName("who")
    @Expose
    private Who who;
    @SerializedName("activityAPIParams")
    @Expose
    private String activityAPIParams;
    @SerializedName("typeId")
    @Expose
    private String typeId;
    @SerializedName("activityName")
    @Expose
    private String activityName;
    /**
     * Stored as received; no date parsing or format check is done here.
     */
    @SerializedName("publishedDate")
    @Expose
    private String publishedDate;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("postId")
    @Expose
    private String postId;
    @SerializedName("activityAPIUrl")
    @Expose
    private String activityAPIUrl;
    /**
     * languageId and actualLanguageId come from separate JSON keys and are never reconciled here.
     */
    @SerializedName("languageId")
    @Expose
    private String languageId;
    @SerializedName("webUrl")
    @Expose
    private String webUrl;
    @SerializedName("actualLanguageId")
    @Expose
    private String actualLanguageId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * Each of the three image URL lists stays null when its key is missing from the JSON, so
     * callers must null-check before indexing.
     */
    @SerializedName("imageUrlSmall")
    @Expose
    private List<String> imageUrlSmall = null;
    @SerializedName("imageUrlMedium")
    @Expose
    private List<String> imageUrlMedium = null;
    @SerializedName("imageUrlLarge")
    @Expose
    private List<String> imageUrlLarge = null;


    /**
     * Leaves every field null; Gson then sets the fields from the JSON.
     */
    public HeadlineItem() {
    }

    public String getActivityAPIParams() {
        return activityAPIParams;
    }

    public String getActivityAPIUrl() {
        return activityAPIUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityParams() {
        return activityParams;
    }

    public String getActualLanguageId() {
        return actualLanguageId;
    }

    /**
     * Returns the list itself, so changes made by the caller change this item.
     */
    public List<String> getImageUrlLarge() {
        return imageUrlLarge;
    }

    public List<String> getImageUrlMedium() {
        return imageUrlMedium;
    }

    public List<String> getImageUrlSmall() {
        return imageUrlSmall;
    }

    public String getLabel() {
        return label;
    }

    public String getLanguageId() {
        return languageId;
    }

    public Location getLocation() {
        return location;
    }

    public String getPostId() {
        return postId;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public Who getWho() {
        return who;
    }

    public void setActivityAPIParams(String activityAPIParams) {
        this.activityAPIParams = activityAPIParams;
    }

    public void setActivityAPIUrl(String activityAPIUrl) {
        this.activityAPIUrl = activityAPIUrl;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityParams(String activityParams) {
        this.activityParams = activityParams;
    }

    public void setActualLanguageId(String actualLanguageId) {
        this.actualLanguageId = actualLanguageId;
    }

    public void setImageUrlLarge(List<String> imageUrlLarge) {
        this.imageUrlLarge = imageUrlLarge;
    }

    public void setImageUrlMedium(List<String> imageUrlMedium) {
        this.imageUrlMedium = imageUrlMedium;
    }

    public void setImageUrlSmall(List<String> imageUrlSmall) {
        this.imageUrlSmall = imageUrlSmall;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setWho(Who who) {
        this.who = who;
    }
}
