/*
 * Wraps the list of per-comment statistics from the JSON key "answers" and passes it through a
 * Parcel as a typed list of CommentStats. The only constructor shown reads from a Parcel; apart
 * from that, the list is set through setAnswers.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentStatsResponse implements Parcelable
{
    public static final Creator<CommentStatsResponse> CREATOR = new Creator<CommentStatsResponse>()
    {
        @Override
        public CommentStatsResponse createFromParcel( Parcel source ) {
            return new CommentStatsResponse( source );
        }
        
        @Override
        public CommentStatsResponse[] newArray( int size ) {
            return new CommentStatsResponse[size];
        }
    };
    
    @SerializedName( "answers" )
    @Expose
    private List<CommentStats> answers = null;
    
    protected CommentStatsResponse( Parcel in ) {
        // Rebuilds every element with CommentStats.CREATOR, matching writeTypedList, which stores
        // only each element's contents.
        this.answers = in.createTypedArrayList( CommentStats.CREATOR );
    }
    
    public List<CommentStats> getAnswers() {
        return answers;
    }
    
    public void setAnswers( List<CommentStats> answers ) {
        this.answers = answers;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public String toString() {
        return "CommentStatsResponse{" +
                "answers=" + answers +
                '}';
    }
    
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // This is the write side of the round trip. The list must hold CommentStats objects for
        // the reader to rebuild them with that class's CREATOR.
        dest.writeTypedList( this.answers );
    }
}
