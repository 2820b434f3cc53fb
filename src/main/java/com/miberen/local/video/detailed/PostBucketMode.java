/*
 * Holds the data of one post in plain fields behind getters and setters, and flattens it to and
 * from an Android Parcel so instances can be passed between components. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order with the same types, because a
 * Parcel carries no field names and each read simply takes the next value. CREATOR routes parcel
 * input to that constructor. The two string arrays travel as a count followed by the array only
 * when it is non-empty, and a few fields are not carried at all.
 */
package com.miberen.local.video.detailed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class PostBucketMode implements Parcelable {

    private static final String TAG = PostBucketMode.class.getSimpleName();

    private String imageUrlSmall;

    /**
     * Not written by writeToParcel, so an instance rebuilt from a Parcel has 0 here whatever the
     * sender held.
     */
    private long inDate;

    private String nextBatchId;

    private String latestBatchId;

    private String genreName;

    private String logo;

    private long postid;

    private String title;

    private String description;

    private String source;

    private String time;

    private String imageUrl;

    private String channelLogo;

    private String link;

    private String channelId;

    private String author;

    private String keywords;

    private String publishedDate;

    private String bucketNum;

    private int hot;

    /**
     * Also left out of the parcel, so it reads back as 0 after a round trip.
     */
    private int directLink;

    private int channelFollowed;

    private int articleFollowed;

    private String videoCode;

    private String postTypeId;

    private String languageId;

    private String location;

    private String genreId;

    private String imageSmall;

    /**
     * Parcelled as a count plus contents, so both null and a zero-length array come back as null;
     * readers must null-check rather than test the length alone.
     */
    private String[] images;

    private boolean hideTime;

    private boolean play;

    private boolean save;

    private boolean isNews;

    /**
     * Uses the same encoding as images, so null and empty both arrive as null after a parcel round
     * trip.
     */
    private String[] thumbnails;

    private String simpleDescription;

    private long projectionId;

    private String newsTypeId;

    private String videoTypeId;

    /**
     * Written with writeParcelable, so its type must itself be Parcelable, and its own write and
     * read must stay in step.
     */
    private DescriptionElementsP descriptionElements;

    private String actualLanguageId;

    private String magazinenotificationType;

    /**
     * Package-visible and true by default for every new instance. It is never parcelled, so an
     * instance rebuilt from a Parcel is selected again even if the sender had set it to false.
     */
    boolean selected = true;

    public String getActualLanguageId() { return actualLanguageId; }

    public int getArticleFollowed() {
        return articleFollowed;
    }

    public String getAuthor() {
        return author;
    }

    public String getBucketNum() {
        return bucketNum;
    }

    public int getChannelFollowed() {
        return channelFollowed;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public String getDescription() {
        return description;
    }

    public DescriptionElementsP getDescriptionElements() {
        return descriptionElements;
    }

    public int getDirectLink() {
        return directLink;
    }

    public String getGenreId() {
        return genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public int getHot() {
        return hot;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrlSmall() {
        return imageUrlSmall;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its elements changes this object
     * and what writeToParcel later writes.
     */
    public String[] getImages() {
        return images;
    }

    public long getInDate() {
        return inDate;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLatestBatchId() {
        return latestBatchId;
    }

    public String getLink() {
        return link;
    }

    public String getLocation() {
        return location;
    }

    public String getLogo() {
        return logo;
    }

    public String getMagazinenotificationType() {
        return magazinenotificationType;
    }

    public String getNewsTypeId() {
        return newsTypeId;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public String getPostTypeId() {
        return postTypeId;
    }

    public long getPostid() {
        return postid;
    }

    public long getProjectionId() {
        return projectionId;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getSimpleDescription() {
        return simpleDescription;
    }

    public String getSource() {
        return source;
    }

    /**
     * Also returns the live array, with the same effect on this object as getImages.
     */
    public String[] getThumbnails() {
        return thumbnails;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public String getVideoTypeId() {
        return videoTypeId;
    }

    public boolean isHideTime() {
        return hideTime;
    }

    public boolean isNews() {
        return isNews;
    }

    public boolean isPlay() {
        return play;
    }

    public boolean isSave() {
        return save;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActualLanguageId(String actualLanguageId) {
        this.actualLanguageId = actualLanguageId;
    }

    public void setArticleFollowed(int articleFollowed) {
        this.articleFollowed = articleFollowed;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBucketNum(String bucketNum) {
        this.bucketNum = bucketNum;
    }

    public void setChannelFollowed(int channelFollowed) {
        this.channelFollowed = channelFollowed;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionElements(DescriptionElementsP descriptionElements) {
        this.descriptionElements = descriptionElements;
    }

    public void setDirectLink(int directLink) {
        this.directLink = directLink;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public void setHideTime(boolean hideTime) {
        this.hideTime = hideTime;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlSmall(String imageUrlSmall) {
        this.imageUrlSmall = imageUrlSmall;
    }

    /**
     * Keeps the caller's array reference, so later edits made by the caller show up here;
     * setThumbnails behaves the same way.
     */
    public void setImages(String[] images) {
        this.images = images;
    }

    public void setInDate(long inDate) {
        this.inDate = inDate;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLatestBatchId(String latestBatchId) {
        this.latestBatchId = latestBatchId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMagazinenotificationType(String magazinenotificationType) {
        this.magazinenotificationType = magazinenotificationType;
    }

    /**
     * The parameter goes into the isNews field, which is read back through isNews().
     */
    public void setNews(boolean news) {
        isNews = news;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public void setPostTypeId(String postTypeId) {
        this.postTypeId = postTypeId;
    }

    public void setPostid(long postid) {
        this.postid = postid;
    }

    public void setProjectionId(long projectionId) {
        this.projectionId = projectionId;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSimpleDescription(String simpleDescription) {
        this.simpleDescription = simpleDescription;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setThumbnails(String[] thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }

    public void setVideoTypeId(String videoTypeId) {
        this.videoTypeId = videoTypeId;
    }

    @Override
    public String toString() {
        // Arrays are printed with Arrays.toString so their elements appear instead of an identity
        // hash, and a null array prints as "null"; descriptionElements contributes its own
        // toString. Every field appears here, including those the parcel leaves out.
        return "PostBucketMode{" +
                "imageUrlSmall='" + imageUrlSmall + '\'' +
                ", inDate=" + inDate +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", latestBatchId='" + latestBatchId + '\'' +
                ", genreName='" + genreName + '\'' +
                ", logo='" + logo + '\'' +
                ", postid=" + postid +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", source='" + source + '\'' +
                ", time='" + time + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", channelLogo='" + channelLogo + '\'' +
                ", link='" + link + '\'' +
                ", channelId='" + channelId + '\'' +
                ", author='" + author + '\'' +
                ", keywords='" + keywords + '\'' +
                ", publishedDate='" + publishedDate + '\'' +
                ", bucketNum='" + bucketNum + '\'' +
                ", hot=" + hot +
                ", directLink=" + directLink +
                ", channelFollowed=" + channelFollowed +
                ", articleFollowed=" + articleFollowed +
                ", videoCode='" + videoCode + '\'' +
                ", postTypeId='" + postTypeId + '\'' +
                ", languageId='" + languageId + '\'' +
                ", location='" + location + '\'' +
                ", genreId='" + genreId + '\'' +
                ", imageSmall='" + imageSmall + '\'' +
                ", images=" + Arrays.toString(images) +
                ", hideTime=" + hideTime +
                ", play=" + play +
                ", save=" + save +
                ", isNews=" + isNews +
                ", thumbnails=" + Arrays.toString(thumbnails) +
                ", simpleDescription='" + simpleDescription + '\'' +
                ", projectionId=" + projectionId +
                ", newsTypeId='" + newsTypeId + '\'' +
                ", videoTypeId='" + videoTypeId + '\'' +
                ", descriptionElements=" + descriptionElements +
                ", actualLanguageId='" + actualLanguageId + '\'' +
                ", magazinenotificationType='" + magazinenotificationType + '\'' +
                ", selected=" + selected +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence is the wire format. The Parcel constructor reads it back in the same
        // order, so inserting, removing or retyping a field needs the same change at the same
        // position there; otherwise every later value is read from the wrong place.
        parcel.writeLong(postid);
        parcel.writeString(title);
        parcel.writeString(logo);
        parcel.writeString(description);
        parcel.writeString(source);
        parcel.writeString(time);
        parcel.writeString(imageUrl);
        parcel.writeString(channelLogo);
        parcel.writeString(link);
        parcel.writeString(channelId);
        parcel.writeString(genreId);
        parcel.writeString(author);
        parcel.writeString(keywords);
        parcel.writeString(publishedDate);
        parcel.writeString(bucketNum);
        parcel.writeString(postTypeId);
        parcel.writeString(videoCode);
        parcel.writeInt(channelFollowed);
        parcel.writeInt(articleFollowed);
        parcel.writeString(languageId);
        parcel.writeInt(hot);
        parcel.writeString(imageUrlSmall);
        parcel.writeString(nextBatchId);
        parcel.writeString(latestBatchId);
        parcel.writeString(genreName);
        parcel.writeString(imageSmall);
        // Writes the count first, then the array only when it has elements; writeStringArray adds
        // its own length prefix. A 3-element array produces 3 followed by the prefixed array,
        // while null or new String[0] produces only 0.
        parcel.writeInt(images == null ? 0 : images.length);
        if (images != null && images.length > 0) {
            parcel.writeStringArray(images);
        }
        // Each boolean goes as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        parcel.writeByte((byte) (hideTime ? 1 : 0));
        parcel.writeByte((byte) (play ? 1 : 0));
        parcel.writeByte((byte) (save ? 1 : 0));
        parcel.writeByte((byte) (isNews ? 1 : 0));
        parcel.writeInt(thumbnails != null ? thumbnails.length : 0);
        if (thumbnails != null && thumbnails.length > 0) {
            parcel.writeStringArray(thumbnails);
        }
        parcel.writeString(location);
        parcel.writeString(simpleDescription);
        parcel.writeLong(projectionId);
        parcel.writeString(newsTypeId);
        parcel.writeString(videoTypeId);
        // The flags argument is only forwarded to this nested write.
        parcel.writeParcelable(descriptionElements, i);
        parcel.writeString(actualLanguageId);
        parcel.writeString(magazinenotificationType);
    }

    /**
     * Leaves every field at its Java default except selected, which its initializer sets to true.
     */
    public PostBucketMode() {
    }

    /**
     * Must take values in exactly the order writeToParcel produced them. Field initializers run
     * before this body, so selected is true here.
     */
    public PostBucketMode(Parcel in) {
        postid = in.readLong();
        title = in.readString();
        logo = in.readString();
        description = in.readString();
        source = in.readString();
        time = in.readString();
        imageUrl = in.readString();
        channelLogo = in.readString();
        link = in.readString();
        channelId = in.readString();
        genreId = in.readString();
        author = in.readString();
        keywords = in.readString();
        publishedDate = in.readString();
        bucketNum = in.readString();
        postTypeId = in.readString();
        videoCode = in.readString();
        channelFollowed = in.readInt();
        articleFollowed = in.readInt();
        languageId = in.readString();
        hot = in.readInt();
        imageUrlSmall = in.readString();
        nextBatchId = in.readString();
        latestBatchId = in.readString();
        genreName = in.readString();
        imageSmall = in.readString();
        // The count decides whether an array follows. Above 0, an array of that size is allocated
        // and readStringArray fills it from the prefixed array that was written; at 0 nothing
        // follows and the field becomes null. For example, a 2-element images array is written as
        // 2 plus the array and reads back with 2 elements.
        int length = in.readInt();
        if (length > 0) {
            images = new String[length];
            in.readStringArray(images);
        } else {
            images = null;
        }
        hideTime = in.readByte() != 0;
        play = in.readByte() != 0;
        save = in.readByte() != 0;
        isNews = in.readByte() != 0;
        // The same local is reused for the thumbnails count, which comes after the four flag
        // bytes.
        length = in.readInt();
        if (length > 0) {
            thumbnails = new String[length];
            in.readStringArray(thumbnails);
        } else {
            thumbnails = null;
        }
        location = in.readString();
        simpleDescription = in.readString();
        projectionId = in.readLong();
        newsTypeId = in.readString();
        videoTypeId = in.readString();
        // Uses this class's loader to resolve the nested object's class while it is unmarshalled.
        descriptionElements = in.readParcelable(PostBucketMode.class.getClassLoader());
        actualLanguageId = in.readString();
        magazinenotificationType = in.readString();
    }

    /**
     * Android finds this public static field by name when it recreates instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<PostBucketMode> CREATOR = new Creator<PostBucketMode>() {
        @Override
        public PostBucketMode createFromParcel(Parcel in) {
            return new PostBucketMode(in);
        }

        @Override
        public PostBucketMode[] newArray(int size) {
            return new PostBucketMode[size];
        }
    };
}
