package com.miberen.local.video.community.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of a poll or quiz post ("options" JSON array). count is the number of votes, result
 * the share of all votes in percent and totalCount the number of votes over all options; these
 * three are refreshed from vposts/stats and answerpoll responses. answer marks the correct
 * choice of a quiz question.
 */
public class Option extends NamedImage {

    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("result")
    @Expose
    private int result;
    @SerializedName("totalCount")
    @Expose
    private int totalCount;
    @SerializedName("answer")
    @Expose
    private boolean answer;

    public Option() {
    }

    protected Option(Parcel in) {
        super(in);
        count = in.readInt();
        result = in.readInt();
        totalCount = in.readInt();
        answer = in.readByte() != 0;
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isAnswer() {
        return answer;
    }

    @Override
    public String toString() {
        return "Option{" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                ", count=" + count +
                ", result=" + result +
                ", totalCount=" + totalCount +
                ", answer=" + answer +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(count);
        dest.writeInt(result);
        dest.writeInt(totalCount);
        dest.writeByte((byte) (answer ? 1 : 0));
    }
}
