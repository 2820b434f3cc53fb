package com.miberen.local.video.community.model;

import android.os.Parcel;

/**
 * One current-affairs test series in the test series list: id, name, description, image and the
 * number of questions in it.
 */
public class CurrentAffairsTestSeriesPost extends DescribedCount {

    public CurrentAffairsTestSeriesPost() {
    }

    protected CurrentAffairsTestSeriesPost(Parcel in) {
        super(in);
    }

    public static final Creator<CurrentAffairsTestSeriesPost> CREATOR = new Creator<CurrentAffairsTestSeriesPost>() {
        @Override
        public CurrentAffairsTestSeriesPost createFromParcel(Parcel in) {
            return new CurrentAffairsTestSeriesPost(in);
        }

        @Override
        public CurrentAffairsTestSeriesPost[] newArray(int size) {
            return new CurrentAffairsTestSeriesPost[size];
        }
    };
}
