/*
 * Holds one photo post, with its id, two language ids, title, image URL, a save flag and an
 * optional linked community post. Gson fills it from JSON using the @SerializedName keys, and it
 * is passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order and types, with the boolean stored as a single byte.
 */
package com.miberen.local.video.photos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.community.model.CommunityPost;

public class PhotoPost implements Parcelable {

    @SerializedName("postId")
    @Expose
    private String postId;
    @SerializedName("languageId")
    @Expose
    private int languageId;
    @SerializedName("actualLanguageId")
    @Expose
    private int actualLanguageId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("save")
    @Expose
    private boolean save;
    @SerializedName("post")
    @Expose
    private CommunityPost post;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later field.
     */
    protected PhotoPost(Parcel in) {
        postId = in.readString();
        languageId = in.readInt();
        actualLanguageId = in.readInt();
        title = in.readString();
        imageUrl = in.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 written in writeToParcel.
        save = in.readByte() != 0;
        // CommunityPost's class loader is needed to rebuild the nested Parcelable; a null post
        // written by writeParcelable reads back as null.
        post = in.readParcelable(CommunityPost.class.getClassLoader());
    }

    /**
     * The Parcelable framework looks up this static field by name to recreate instances and
     * arrays.
     */
    public static final Creator<PhotoPost> CREATOR = new Creator<PhotoPost>() {
        @Override
        public PhotoPost createFromParcel(Parcel in) {
            return new PhotoPost(in);
        }

        @Override
        public PhotoPost[] newArray(int size) {
            return new PhotoPost[size];
        }
    };

    public int getActualLanguageId() {
        return actualLanguageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLanguageId() {
        return languageId;
    }

    public CommunityPost getPost() {
        return post;
    }

    public String getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSave() {
        return save;
    }

    public void setActualLanguageId(int actualLanguageId) {
        this.actualLanguageId = actualLanguageId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setPost(CommunityPost post) {
        this.post = post;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Fields not passed to a constructor keep their defaults: null strings and post, 0 language
     * ids and save false.
     */
    public PhotoPost(String postId) {
        this.postId = postId;
    }

    public PhotoPost(String postId, String imageUrl, String title, boolean save) {
        this.postId = postId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.save = save;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postId);
        dest.writeInt(languageId);
        dest.writeInt(actualLanguageId);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (save ? 1 : 0));
        dest.writeParcelable(post, flags);
    }

}
