/*
 * Holds one survey question as parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Gson fills the annotated fields by their JSON keys. The Parcel constructor and
 * writeToParcel move the same fields in one fixed order, so the two must be changed together. The
 * nested opinions list is parcelled through OpinionsModel.CREATOR, so each question carries its
 * own answer choices. otherOpinion is filled only through its setter and takes no part in either
 * path.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionModel implements Parcelable {
    @Expose
    @SerializedName("no")
    private String no;
    @Expose
    @SerializedName("num")
    private int num;
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("qus")
    private String qus;
    @Expose
    @SerializedName("qusActive")
    private boolean qusActive;
    @Expose
    @SerializedName("radioButton")
    private boolean radioButton;
    @Expose
    @SerializedName("canRevealOptions")
    private boolean canRevealOptions;
    @Expose
    @SerializedName("opinions")
    private List<OpinionsModel> opinions = new ArrayList<>();

    /**
     * Has no Gson annotations and is neither written by writeToParcel nor read by the Parcel
     * constructor, so a copy rebuilt from a Parcel starts with null here.
     */
    private String otherOpinion;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Tag and qus are both strings,
     * so swapping those two reads would put each value in the other's field without any error.
     */
    protected QuestionModel(Parcel in) {
        no = in.readString();
        num = in.readInt();
        tag = in.readString();
        qus = in.readString();
        // Booleans travel as single bytes. writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        qusActive = in.readByte() != 0;
        radioButton = in.readByte() != 0;
        canRevealOptions = in.readByte() != 0;
        // createTypedArrayList builds a fresh list, creating each element with
        // OpinionsModel.CREATOR, and returns null if a null list was written. Either way it
        // replaces the empty default list.
        opinions = in.createTypedArrayList(OpinionsModel.CREATOR);
    }

    public static final Creator<QuestionModel> CREATOR = new Creator<QuestionModel>() {
        @Override
        public QuestionModel createFromParcel(Parcel in) {
            return new QuestionModel(in);
        }

        @Override
        public QuestionModel[] newArray(int size) {
            return new QuestionModel[size];
        }
    };

    public String getNo() {
        return no;
    }

    public int getNum() {
        return num;
    }

    public List<OpinionsModel> getOpinions() {
        return opinions;
    }

    public String getOtherOpinion() {
        return otherOpinion;
    }

    public String getQus() {
        return qus;
    }

    public String getTag() {
        return tag;
    }

    public boolean isCanRevealOptions() {
        return canRevealOptions;
    }

    public boolean isQusActive() {
        return qusActive;
    }

    public boolean isRadioButton() {
        return radioButton;
    }

    public void setCanRevealOptions(boolean canRevealOptions) {
        this.canRevealOptions = canRevealOptions;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOpinions(List<OpinionsModel> opinions) {
        this.opinions = opinions;
    }

    public void setOtherOpinion(String otherOpinion) {
        this.otherOpinion = otherOpinion;
    }

    public void setQus(String qus) {
        this.qus = qus;
    }

    public void setQusActive(boolean qusActive) {
        this.qusActive = qusActive;
    }

    public void setRadioButton(boolean radioButton) {
        this.radioButton = radioButton;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "QuestionModel{" +
                "no='" + no + '\'' +
                ", num=" + num +
                ", tag='" + tag + '\'' +
                ", qus='" + qus + '\'' +
                ", qusActive=" + qusActive +
                ", radioButton=" + radioButton +
                ", canRevealOptions=" + canRevealOptions +
                ", opinions=" + opinions +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(no);
        dest.writeInt(num);
        dest.writeString(tag);
        dest.writeString(qus);
        dest.writeByte((byte) (qusActive ? 1 : 0));
        dest.writeByte((byte) (radioButton ? 1 : 0));
        dest.writeByte((byte) (canRevealOptions ? 1 : 0));
        // Written last, so it must stay the last read in the Parcel constructor. The parcelled
        // form of each element is handled by OpinionsModel.
        dest.writeTypedList(opinions);
    }
}
