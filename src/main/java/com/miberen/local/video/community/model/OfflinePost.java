/*
 * Describes one post as composed on the device: author, language, genre, news type, targeting,
 * location with coordinates and radius, attached images, title, parent post id, status, category
 * and two hide flags. Gson fills it from the JSON keys in the @SerializedName annotations. The
 * 23-argument constructor builds it directly, and the no-argument constructor gives an empty
 * instance for the setters to fill. To pass between Android components it is written by
 * writeToParcel and rebuilt by the Parcel constructor through CREATOR, both walking the fields in
 * one fixed order.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.dao.Images;

public class OfflinePost implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("postId")
    @Expose
    private String postId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("languageId")
    @Expose
    private String languageId;
    @SerializedName("genreId")
    @Expose
    private String genreId;
    @SerializedName("newsTypeId")
    @Expose
    private String newsTypeId;
    /**
     * Read as a JSON boolean, so a missing key leaves it false.
     */
    @SerializedName("anonymous")
    @Expose
    private boolean anonymous;
    @SerializedName("targetUsers")
    @Expose
    private String targetUsers;
    @SerializedName("targetUsersId")
    @Expose
    private String targetUsersId;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("locationId")
    @Expose
    private String locationId;
    @SerializedName("locationTypeId")
    @Expose
    private String locationTypeId;
    /**
     * Coordinates and radius are kept as strings, so this class does no numeric conversion or
     * range check on them.
     */
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("radius")
    @Expose
    private String radius;
    /**
     * Nested Images object. It is the only field parcelled with writeParcelable rather than as a
     * string or a byte.
     */
    @SerializedName("images")
    @Expose
    private Images images;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept separate from postId and id, and this class sets no relation among the three.
     */
    @SerializedName("masterPostId")
    @Expose
    private String masterPostId;
    /**
     * Free-form status string, with no set of allowed values defined in this class.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    /**
     * hideAudio and hideImage are independent flags, and neither constrains the other here.
     */
    @SerializedName("hideAudio")
    @Expose
    private boolean hideAudio;
    @SerializedName("hideImage")
    @Expose
    private boolean hideImage;

    /**
     * Arguments map one to one onto the fields in declaration order. All are strings except images
     * and the three booleans, so two neighbouring string arguments can be swapped without a
     * compile error.
     */
    public OfflinePost(String id, String postId, String description, String userId, String languageId, String genreId, String newsTypeId, boolean anonymous, String targetUsers, String targetUsersId, String location, String locationId, String locationTypeId, String longitude, String latitude, String radius, Images images, String title, String masterPostId, String status, String categoryId, boolean hideAudio, boolean hideImage) {
        this.id = id;
        this.postId = postId;
        this.description = description;
        this.userId = userId;
        this.languageId = languageId;
        this.genreId = genreId;
        this.newsTypeId = newsTypeId;
        this.anonymous = anonymous;
        this.targetUsers = targetUsers;
        this.targetUsersId = targetUsersId;
        this.location = location;
        this.locationId = locationId;
        this.locationTypeId = locationTypeId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
        this.images = images;
        this.title = title;
        this.masterPostId = masterPostId;
        this.status = status;
        this.categoryId = categoryId;
        this.hideAudio = hideAudio;
        this.hideImage = hideImage;
    }

    /**
     * Android calls createFromParcel to rebuild one post from the bytes that writeToParcel
     * produced, and newArray to allocate arrays of the given length filled with nulls.
     */
    public static final Creator<OfflinePost> CREATOR = new Creator<OfflinePost>() {

        public OfflinePost createFromParcel(Parcel in) {
            return new OfflinePost(in);
        }

        public OfflinePost[] newArray(int size) {
            return (new OfflinePost[size]);
        }

    };

    /**
     * The reads mirror writeToParcel step for step: seven strings, the anonymous byte, eight
     * strings, the Images parcelable, four strings, then the hideAudio and hideImage bytes.
     * Changing the order or count in one method without the other shifts every later read.
     */
    protected OfflinePost(Parcel in) {
        this.id = in.readString();
        this.postId = in.readString();
        this.description = in.readString();
        this.userId = in.readString();
        this.languageId = in.readString();
        this.genreId = in.readString();
        this.newsTypeId = in.readString();
        this.anonymous = in.readByte() != 0;
        this.targetUsers = in.readString();
        this.targetUsersId = in.readString();
        this.location = in.readString();
        this.locationId = in.readString();
        this.locationTypeId = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.radius = in.readString();
        // The Images class loader lets the framework load the class named in the parcel. A null
        // images written by writeParcelable is read back as null.
        this.images = (Images) in.readParcelable((Images.class.getClassLoader()));
        this.title = in.readString();
        this.masterPostId = in.readString();
        this.status = in.readString();
        this.categoryId = in.readString();
        this.hideAudio = in.readByte() != 0;
        this.hideImage = in.readByte() != 0;
    }

    /**
     * Leaves every string and images null and every flag false.
     */
    public OfflinePost() {
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDescription() {
        return description;
    }

    public String getGenreId() {
        return genreId;
    }

    public String getId() {
        return id;
    }

    public Images getImages() {
        return images;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationTypeId() {
        return locationTypeId;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMasterPostId() {
        return masterPostId;
    }

    public String getNewsTypeId() {
        return newsTypeId;
    }

    public String getPostId() {
        return postId;
    }

    public String getRadius() {
        return radius;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetUsers() {
        return targetUsers;
    }

    public String getTargetUsersId() {
        return targetUsersId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isHideAudio() {
        return hideAudio;
    }

    public boolean isHideImage() {
        return hideImage;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public void setHideAudio(boolean hideAudio) {
        this.hideAudio = hideAudio;
    }

    public void setHideImage(boolean hideImage) {
        this.hideImage = hideImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the reference as given, so the Images object is shared with the caller.
     */
    public void setImages(Images images) {
        this.images = images;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationTypeId(String locationTypeId) {
        this.locationTypeId = locationTypeId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMasterPostId(String masterPostId) {
        this.masterPostId = masterPostId;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetUsers(String targetUsers) {
        this.targetUsers = targetUsers;
    }

    public void setTargetUsersId(String targetUsersId) {
        this.targetUsersId = targetUsersId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because no field here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fixed write order that the Parcel constructor reads back. flags is passed on to the
     * nested Images write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.postId);
        dest.writeString(this.description);
        dest.writeString(this.userId);
        dest.writeString(this.languageId);
        dest.writeString(this.genreId);
        dest.writeString(this.newsTypeId);
        // Booleans go out as one byte, 1 for true and 0 for false, and are read back with != 0.
        dest.writeByte((byte) (this.anonymous ? 1 : 0));
        dest.writeString(this.targetUsers);
        dest.writeString(this.targetUsersId);
        dest.writeString(this.location);
        dest.writeString(this.locationId);
        dest.writeString(this.locationTypeId);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.radius);
        // writeParcelable records the Images class name before its contents, so the reader needs a
        // class loader that can load Images.
        dest.writeParcelable(this.images, flags);
        dest.writeString(this.title);
        dest.writeString(this.masterPostId);
        dest.writeString(this.status);
        dest.writeString(this.categoryId);
        dest.writeByte((byte) (this.hideAudio ? 1 : 0));
        dest.writeByte((byte) (this.hideImage ? 1 : 0));
    }
}
