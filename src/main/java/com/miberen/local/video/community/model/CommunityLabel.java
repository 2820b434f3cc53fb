/*
 * Describes a community location together with its parent: ids, community type ids, names and
 * coordinates, all kept as strings. It carries no Gson annotations; in this code its fields are
 * set through the setters or the Parcel constructor. The Parcel order is id, communityTypeId,
 * parentId, parentCommunityTypeId, locationName, longitude, latitude, parentName, parentLongitude,
 * parentLatitude. This differs from the field declaration order, and the constructor and
 * writeToParcel must keep the same sequence.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityLabel implements Parcelable
{
    public static final Creator<CommunityLabel> CREATOR = new Creator<CommunityLabel>()
    {
        @Override
        public CommunityLabel createFromParcel( Parcel source ) {
            return new CommunityLabel( source );
        }
        
        @Override
        public CommunityLabel[] newArray( int size ) {
            return new CommunityLabel[size];
        }
    };
    
    
    private String id;
    private String communityTypeId;
    private String locationName;
    private String parentId;
    private String parentCommunityTypeId;
    /**
     * Coordinates are stored as strings, so any numeric use has to parse them, and parsing can
     * fail on an empty or malformed value.
     */
    private String longitude;
    private String latitude;
    private String parentName;
    private String parentLongitude;
    private String parentLatitude;
    
    /**
     * Reads ten strings by position. readString returns null for a null that writeString wrote, so
     * fields that were unset stay null.
     */
    protected CommunityLabel( Parcel in ) {
        this.id = in.readString();
        this.communityTypeId = in.readString();
        // parentId is read third, before locationName, because writeToParcel writes it third.
        // Following the declaration order here would put each later value into the wrong field.
        this.parentId = in.readString();
        this.parentCommunityTypeId = in.readString();
        this.locationName = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.parentName = in.readString();
        this.parentLongitude = in.readString();
        this.parentLatitude = in.readString();
    }
    
    /**
     * Leaves every field null until the setters fill them.
     */
    public CommunityLabel() {
    
    }
    
    public String getCommunityTypeId() {
        return communityTypeId;
    }
    
    public String getId() {
        return id;
    }
    
    public String getLatitude() {
        return latitude;
    }
    
    public String getLocationName() {
        return locationName;
    }
    
    public String getLongitude() {
        return longitude;
    }
    
    public String getParentCommunityTypeId() {
        return parentCommunityTypeId;
    }
    
    public String getParentId() {
        return parentId;
    }
    
    public String getParentLatitude() {
        return parentLatitude;
    }
    
    public String getParentLongitude() {
        return parentLongitude;
    }
    
    public String getParentName() {
        return parentName;
    }
    
    public void setCommunityTypeId( String communityTypeId ) {
        this.communityTypeId = communityTypeId;
    }
    
    public void setId( String id ) {
        this.id = id;
    }
    
    public void setLatitude( String latitude ) {
        this.latitude = latitude;
    }
    
    public void setLocationName( String locationName ) {
        this.locationName = locationName;
    }
    
    public void setLongitude( String longitude ) {
        this.longitude = longitude;
    }
    
    public void setParentCommunityTypeId( String parentCommunityTypeId ) {
        this.parentCommunityTypeId = parentCommunityTypeId;
    }
    
    public void setParentId( String parentId ) {
        this.parentId = parentId;
    }
    
    public void setParentLatitude( String parentLatitude ) {
        this.parentLatitude = parentLatitude;
    }
    
    public void setParentLongitude( String parentLongitude ) {
        this.parentLongitude = parentLongitude;
    }
    
    public void setParentName( String parentName ) {
        this.parentName = parentName;
    }
    
    @Override
    public String toString() {
        // Prints fields in declaration order, not in Parcel order.
        return "CommunityLabel{" +
                "id='" + id + '\'' +
                ", communityTypeId='" + communityTypeId + '\'' +
                ", locationName='" + locationName + '\'' +
                ", parentId='" + parentId + '\'' +
                ", parentCommunityTypeId='" + parentCommunityTypeId + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", parentName='" + parentName + '\'' +
                ", parentLongitude='" + parentLongitude + '\'' +
                ", parentLatitude='" + parentLatitude + '\'' +
                '}';
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel( Parcel parcel, int flags ) {
        // Each writeString must line up with the readString at the same position in the Parcel
        // constructor, so fields must be added or moved in both places together.
        parcel.writeString( id );
        parcel.writeString( communityTypeId );
        parcel.writeString( parentId );
        parcel.writeString( parentCommunityTypeId );
        parcel.writeString( locationName );
        parcel.writeString( longitude );
        parcel.writeString( latitude );
        parcel.writeString( parentName );
        parcel.writeString( parentLongitude );
        parcel.writeString( parentLatitude );
    }
}
