/*
 * Carries the counters for one comment: views, answers and shares, held as strings as they arrive
 * from JSON, plus a "you" object and a list of reactions. Gson fills the fields from their JSON
 * keys. The Parcel constructor and writeToParcel move the same six fields in one fixed order: four
 * strings, then the nested You, then the typed reaction list. Any new field must be written and
 * read at the same position in both methods.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommentStatsDetail implements Parcelable
{
    public static final Parcelable.Creator<CommentStatsDetail> CREATOR = new Parcelable.Creator<CommentStatsDetail>()
    {
        @Override
        public CommentStatsDetail createFromParcel( Parcel source ) {
            return new CommentStatsDetail( source );
        }
        
        @Override
        public CommentStatsDetail[] newArray( int size ) {
            return new CommentStatsDetail[size];
        }
    };
    
    @Expose
    @SerializedName( "answerId" )
    private String answerId;
    @Expose
    @SerializedName( "views" )
    private String views;
    /**
     * Holds the value under the JSON key "answers"; in this type it is a single count kept as a
     * string, not a list.
     */
    @Expose
    @SerializedName( "answers" )
    private String answers;
    @Expose
    @SerializedName( "shares" )
    private String shares;
    @Expose
    @SerializedName( "you" )
    private You you;
    /**
     * Starts as an empty list, but the constructor and setReactions store whatever list they are
     * given, including null.
     */
    @Expose
    @SerializedName( "reactions" )
    private List<Reaction> reactions = new ArrayList<>();
    
    public CommentStatsDetail( String answerId, String views, String answers, String shares, You you, List<Reaction> reactions )
    {
        this.answerId = answerId;
        this.views = views;
        this.answers = answers;
        this.shares = shares;
        this.you = you;
        this.reactions = reactions;
    }
    
    protected CommentStatsDetail( Parcel in ) {
        this.answerId = in.readString();
        this.views = in.readString();
        this.answers = in.readString();
        this.shares = in.readString();
        // Rebuilds the nested You from the class name that writeParcelable stored, using You's
        // class loader.
        this.you = in.readParcelable( You.class.getClassLoader() );
        // createTypedArrayList builds each element with Reaction.CREATOR, because writeTypedList
        // stored only each element's contents and no class names.
        this.reactions = in.createTypedArrayList( Reaction.CREATOR );
    }
    
    public String getAnswerId() {
        return answerId;
    }
    
    public String getAnswers() {
        return answers;
    }
    
    public List<Reaction> getReactions() {
        return reactions;
    }
    
    public String getShares() {
        return shares;
    }
    
    public String getViews() {
        return views;
    }
    
    public You getYou() {
        return you;
    }
    
    public void setAnswerId( String answerId ) {
        this.answerId = answerId;
    }
    
    public void setAnswers( String answers ) {
        this.answers = answers;
    }
    
    public void setReactions( List<Reaction> reactions ) {
        this.reactions = reactions;
    }
    
    public void setShares( String shares ) {
        this.shares = shares;
    }
    
    public void setViews( String views ) {
        this.views = views;
    }
    
    public void setYou( You you ) {
        this.you = you;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public String toString() {
        return "CommentStatsDetail{" +
                "answerId='" + answerId + '\'' +
                ", views='" + views + '\'' +
                ", answers='" + answers + '\'' +
                ", shares='" + shares + '\'' +
                ", you=" + you +
                ", reactions=" + reactions +
                '}';
    }
    
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.answerId );
        dest.writeString( this.views );
        dest.writeString( this.answers );
        dest.writeString( this.shares );
        dest.writeParcelable( this.you, flags );
        // writeTypedList omits class names, which is why the reading side has to name
        // Reaction.CREATOR itself; this call must stay last to match the read order.
        dest.writeTypedList( this.reactions );
    }
}
