/*
 * Describes one issue label: an id, a display label, an alternate label, an image URL and a parent
 * id, all strings that Gson fills from the matching JSON keys. The object passes through a Parcel
 * as five tagged values, written with writeValue and read back with readValue in the same order:
 * id, label, altLabel, imageUrl, parentId. Because each value carries its own type tag, a null
 * field survives the round trip as null.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommunityIssuesLabelInfo implements Parcelable
{
    public static final Parcelable.Creator<CommunityIssuesLabelInfo> CREATOR = new Parcelable.Creator<CommunityIssuesLabelInfo>()
    {
        
        public CommunityIssuesLabelInfo createFromParcel( Parcel parcel ) {
            CommunityIssuesLabelInfo instance = new CommunityIssuesLabelInfo();
            // Each read must take the same slot as the matching writeValue call. Swapping two
            // lines would silently swap the fields, since all of them are strings.
            instance.id = ( String ) parcel.readValue( String.class.getClassLoader() );
            instance.label = ( String ) parcel.readValue( String.class.getClassLoader() );
            // The cast to String holds because writeToParcel fills this slot from the altLabel
            // string field.
            instance.altLabel = ( String ) parcel.readValue( int.class.getClassLoader() );
            instance.imageUrl = ( String ) parcel.readValue( Object.class.getClassLoader() );
            instance.parentId = ( String ) parcel.readValue( int.class.getClassLoader() );
            return instance;
        }
        
        public CommunityIssuesLabelInfo[] newArray( int size ) {
            return new CommunityIssuesLabelInfo[ size ];
        }
        
    };
    @SerializedName( "id" )
    @Expose
    private String id;
    @SerializedName( "label" )
    @Expose
    private String label;
    @SerializedName( "altLabel" )
    @Expose
    private String altLabel;
    @SerializedName( "imageUrl" )
    @Expose
    private String imageUrl;
    @SerializedName( "parentId" )
    @Expose
    private String parentId;
    
    public String getAltLabel() {
        return altLabel;
    }
    
    public String getId() {
        return id;
    }
    
    public String getImageUrl() {
        return imageUrl;
    }
    
    public String getLabel() {
        return label;
    }
    
    public String getParentId() {
        return parentId;
    }
    
    public void setAltLabel( String altLabel ) {
        this.altLabel = altLabel;
    }
    
    public void setId( String id ) {
        this.id = id;
    }
    
    public void setImageUrl( String imageUrl ) {
        this.imageUrl = imageUrl;
    }
    
    public void setLabel( String label ) {
        this.label = label;
    }
    
    public void setParentId( String parentId ) {
        this.parentId = parentId;
    }
    
    @Override
    public String toString() {
        return "CommunityIssuesLabelInfo{" +
                "id='" + id + '\'' +
                ", label='" + label + '\'' +
                ", altLabel='" + altLabel + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // writeValue writes a type tag before each value, so readValue can return either null or
        // the string without a separate presence flag.
        dest.writeValue( this.id );
        dest.writeValue( this.label );
        dest.writeValue( this.altLabel );
        dest.writeValue( this.imageUrl );
        dest.writeValue( this.parentId );
    }
}
