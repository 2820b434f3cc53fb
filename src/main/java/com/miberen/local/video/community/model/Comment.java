/*
 * Carries one comment between the JSON layer and the screens. Gson fills the annotated fields from
 * a response, and the Parcelable part writes the same fields into a Parcel and reads them back in
 * one fixed order. The nested Who, You and Reaction objects travel as Parcelables inside it.
 * Getters and setters store and return references directly, with no copying or checks.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One answer (comment) on a post, as returned in "answers" lists and as the "answer" object of
 * answers/upsertanswer. Views, answer count, reactions and the user's own reaction are filled
 * from answers/stats after the list is loaded. Parcelable so it can be handed to the comment
 * screens in an Intent.
 */
public class Comment implements Parcelable {

    /**
     * SerializedName maps each field to its JSON key; every field here also carries Expose, so all
     * of them are still read when Gson is built to skip fields without it.
     */
    @SerializedName("answerId")
    @Expose
    private String answerId;
    @SerializedName("postId")
    @Expose
    private String postId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answerTypeId")
    @Expose
    private int answerTypeId;
    @SerializedName("newsTypeId")
    @Expose
    private String newsTypeId;
    @SerializedName("languageId")
    @Expose
    private String languageId;
    @SerializedName("actualLanguageId")
    @Expose
    private String actualLanguageId;
    @SerializedName("publishedDate")
    @Expose
    private String publishedDate;
    @SerializedName("hideTime")
    @Expose
    private boolean hideTime;
    @SerializedName("views")
    @Expose
    private String views;
    /**
     * Here the JSON key "answers" holds a count string, not a list, and it lands in answerCount.
     */
    @SerializedName("answers")
    @Expose
    private String answerCount;
    @SerializedName("who")
    @Expose
    private Who who;
    @SerializedName("you")
    @Expose
    private You you;
    /**
     * A new Comment starts with an empty list, and the list stays empty when the JSON has no
     * reactions key; an explicit null in the JSON, or a null read from a Parcel, leaves it null.
     */
    @SerializedName("reactions")
    @Expose
    private List<Reaction> reactions = new ArrayList<>();

    /**
     * With this no-argument constructor Gson builds instances normally, so field initialisers such
     * as the empty reactions list run.
     */
    public Comment() {
    }

    /**
     * Reads in the order writeToParcel writes. createTypedArrayList gives null back for a list
     * that was null when written.
     */
    protected Comment(Parcel in) {
        answerId = in.readString();
        postId = in.readString();
        comment = in.readString();
        question = in.readString();
        // answerTypeId is an int, read with readInt to match the writeInt in writeToParcel; the
        // type has to match as well as the position.
        answerTypeId = in.readInt();
        newsTypeId = in.readString();
        languageId = in.readString();
        actualLanguageId = in.readString();
        publishedDate = in.readString();
        // Reads a byte of 0 or 1, the form in which writeToParcel writes the boolean.
        hideTime = in.readByte() != 0;
        views = in.readString();
        answerCount = in.readString();
        // A null Who written by writeToParcel comes back as null.
        who = in.readParcelable(Who.class.getClassLoader());
        you = in.readParcelable(You.class.getClassLoader());
        reactions = in.createTypedArrayList(Reaction.CREATOR);
    }

    /**
     * Parcel and Intent code use this factory to rebuild comments, either one at a time or as a
     * typed array.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * 98 marks an answer that resolves the post, 99 a plain comment.
     */
    public int getAnswerTypeId() {
        return answerTypeId;
    }

    public void setAnswerTypeId(int answerTypeId) {
        this.answerTypeId = answerTypeId;
    }

    public String getNewsTypeId() {
        return newsTypeId;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public String getLanguageId() {
        return languageId;
    }

    /**
     * languageId and actualLanguageId have no setters, so only Gson or a Parcel fills them.
     */
    public String getActualLanguageId() {
        return actualLanguageId;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public boolean isHideTime() {
        return hideTime;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public Who getWho() {
        return who;
    }

    public void setWho(Who who) {
        this.who = who;
    }

    public You getYou() {
        return you;
    }

    public void setYou(You you) {
        this.you = you;
    }

    public List<Reaction> getReactions() {
        return reactions;
    }

    /**
     * Replaces the list, null included; getReactions then returns exactly what was set.
     */
    public void setReactions(List<Reaction> reactions) {
        this.reactions = reactions;
    }

    @Override
    public String toString() {
        // Leaves out the question, language ids, date, hideTime, views and answer count.
        return "Comment{" +
                "answerId='" + answerId + '\'' +
                ", postId='" + postId + '\'' +
                ", comment='" + comment + '\'' +
                ", answerTypeId=" + answerTypeId +
                ", who=" + who +
                ", you=" + you +
                ", reactions=" + reactions +
                '}';
    }

    @Override
    public int describeContents() {
        // The contents include no file descriptors, so no flag bits are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field; a field added in one
        // place and not the other shifts every later read.
        dest.writeString(answerId);
        dest.writeString(postId);
        dest.writeString(comment);
        dest.writeString(question);
        dest.writeInt(answerTypeId);
        dest.writeString(newsTypeId);
        dest.writeString(languageId);
        dest.writeString(actualLanguageId);
        dest.writeString(publishedDate);
        dest.writeByte((byte) (hideTime ? 1 : 0));
        dest.writeString(views);
        dest.writeString(answerCount);
        // flags is passed on so that nested objects are written in the same context as the
        // comment.
        dest.writeParcelable(who, flags);
        dest.writeParcelable(you, flags);
        dest.writeTypedList(reactions);
    }
}
