/*
 * Holds one batch of comments parsed by Gson from JSON, along with an etag and a next-batch id,
 * and lets the whole object pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: etag, then nextBatchId, then
 * the list.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommentResponse implements Parcelable
{
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    public static final Parcelable.Creator<CommentResponse> CREATOR = new Parcelable.Creator<CommentResponse>()
    {
        @Override
        public CommentResponse createFromParcel( Parcel parcel ) {
            CommentResponse instance = new CommentResponse();
            // readValue returns whatever writeValue stored, including null, so an absent etag or
            // batch id comes back as null. The cast relies on writeToParcel writing these two
            // slots from String fields.
            instance.etag = ( String ) parcel.readValue( String.class.getClassLoader() );
            instance.nextBatchId = ( String ) parcel.readValue( String.class.getClassLoader() );
            // readList appends into the list it is given, so a fresh list is created first.
            instance.posts = new ArrayList<>();
            parcel.readList( instance.posts, CommunityPost.class.getClassLoader() );
            return instance;
        }
        
        public CommentResponse[] newArray( int size )
        {
            return new CommentResponse[ size ];
        }
    };
    
    @SerializedName( "etag" )
    @Expose
    private String etag;
    @SerializedName( "nextBatchId" )
    @Expose
    private String nextBatchId;
    /**
     * The JSON key "answers" fills this field, and toString prints it under that same name rather
     * than as posts.
     */
    @SerializedName( "answers" )
    @Expose
    private List<Comment> posts = null;
    
    public String getEtag() {
        return etag;
    }
    
    public String getNextBatchId() {
        return nextBatchId;
    }
    
    public List<Comment> getPosts() {
        return posts;
    }
    
    public void setEtag( String etag ) {
        this.etag = etag;
    }
    
    public void setNextBatchId( String nextBatchId ) {
        this.nextBatchId = nextBatchId;
    }
    
    public void setPosts( List<Comment> posts ) {
        this.posts = posts;
    }
    
    @Override
    public String toString() {
        return "CommentResponse{" +
                "etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", answers=" + posts +
                '}';
    }
    
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeValue( etag );
        dest.writeValue( nextBatchId );
        // writeList writes each element together with its type, so every element must be a type
        // that Parcel knows how to write.
        dest.writeList( posts );
    }
}
