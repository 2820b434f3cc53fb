/*
 * Holds the list of issue labels together with its etag as parsed by Gson, and sends both through
 * a Parcel. The list goes first with writeList, then the etag as a plain string, and they are read
 * back in that order.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommunityIssuesList implements Parcelable
{
    public static final Parcelable.Creator<CommunityIssuesList> CREATOR = new Parcelable.Creator<CommunityIssuesList>()
    {
        public CommunityIssuesList createFromParcel( Parcel parcel ) {
            CommunityIssuesList instance = new CommunityIssuesList();
            instance.labels = new ArrayList<>();
            // readList fills the fresh list. Each element was written by writeList as a tagged
            // Parcelable, so it is rebuilt through its own CREATOR, which is looked up with the
            // given class loader.
            parcel.readList( instance.labels, CommunityIssuesList.class.getClassLoader() );
            instance.etag = parcel.readString();
            return instance;
        }
        
        public CommunityIssuesList[] newArray( int size )
        {
            return new CommunityIssuesList[ size ];
        }
    };
    @SerializedName( "labels" )
    @Expose
    private List<CommunityIssuesLabelInfo> labels = null;
    @SerializedName( "etag" )
    @Expose
    private String etag;
    
    public String getEtag() {
        return etag;
    }
    
    public List<CommunityIssuesLabelInfo> getLabels() {
        return labels;
    }
    
    public void setEtag( String etag ) {
        this.etag = etag;
    }
    
    public void setLabels( List<CommunityIssuesLabelInfo> labels ) {
        this.labels = labels;
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeList( labels );
        // This must stay after writeList, since createFromParcel reads the etag only once the list
        // has been consumed.
        dest.writeString( etag );
    }
}
