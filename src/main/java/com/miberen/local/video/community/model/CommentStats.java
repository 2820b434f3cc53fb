/*
 * Pairs a comment's id with its statistics detail, which Gson fills from the "answerId" and
 * "stats" keys, and flattens both into a Parcel. The Parcel constructor reads fields back in the
 * order writeToParcel writes them: the id string first, then the nested detail object.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentStats implements Parcelable
{
    public static final Parcelable.Creator<CommentStats> CREATOR = new Parcelable.Creator<CommentStats>()
    {
        @Override
        public CommentStats createFromParcel( Parcel source ) {
            // Delegates to the protected Parcel constructor, which reads fields in writeToParcel's
            // order.
            return new CommentStats( source );
        }
        
        @Override
        public CommentStats[] newArray( int size ) {
            return new CommentStats[size];
        }
    };
    
    @SerializedName( "answerId" )
    @Expose
    private String answerId;
    /**
     * The JSON key "stats" maps here; there is no key named answerStats.
     */
    @SerializedName( "stats" )
    @Expose
    private CommentStatsDetail answerStats;
    
    public CommentStats() {
    }
    
    public CommentStats( String answerId, CommentStatsDetail answerStats ) {
        this.answerId = answerId;
        this.answerStats = answerStats;
    }
    
    protected CommentStats( Parcel in ) {
        this.answerId = in.readString();
        // The class loader lets the Parcel find the detail class whose name writeParcelable
        // stored. A null detail that was written out comes back as null.
        this.answerStats = in.readParcelable( CommentStatsDetail.class.getClassLoader() );
    }
    
    public String getAnswerId() {
        return answerId;
    }
    
    public CommentStatsDetail getAnswerStats() {
        return answerStats;
    }
    
    public void setAnswerId( String answerId ) {
        this.answerId = answerId;
    }
    
    public void setAnswerStats( CommentStatsDetail answerStats ) {
        this.answerStats = answerStats;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public String toString() {
        return "CommentStats{" +
                "answerId='" + answerId + '\'' +
                ", answerStats=" + answerStats +
                '}';
    }
    
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.answerId );
        // writeParcelable records the object's class name before its contents and passes flags on
        // to that object's writeToParcel.
        dest.writeParcelable( this.answerStats, flags );
    }
}
