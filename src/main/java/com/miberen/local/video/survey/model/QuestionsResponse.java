/*
 * Wraps the list of questions under the JSON key "questions" and parcels it as one typed list,
 * leaving each element to QuestionModel's own parcel code.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionsResponse implements Parcelable {
    @Expose
    @SerializedName("questions")
    private List<QuestionModel> questions = new ArrayList<>();

    protected QuestionsResponse(Parcel in) {
        // Returns a new list built with QuestionModel.CREATOR, or null if a null list was written,
        // in place of the empty default.
        questions = in.createTypedArrayList(QuestionModel.CREATOR);
    }

    public static final Creator<QuestionsResponse> CREATOR = new Creator<QuestionsResponse>() {
        @Override
        public QuestionsResponse createFromParcel(Parcel in) {
            return new QuestionsResponse(in);
        }

        @Override
        public QuestionsResponse[] newArray(int size) {
            return new QuestionsResponse[size];
        }
    };

    public List<QuestionModel> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionModel> questions) {
        this.questions = questions;
    }

    @Override
    public String toString() {
        return "QuestionsResponse{" +
                "questions=" + questions +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This is the only value written, which matches the single read in the Parcel constructor.
        dest.writeTypedList(questions);
    }
}
