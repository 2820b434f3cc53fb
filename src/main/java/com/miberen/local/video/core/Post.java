/*
 * Holds one feed post as a mutable record of ids, text, image links, flags and date strings, and
 * maps it into PostBucketMode objects. The two-argument copy does all the field mapping;
 * copy(String) applies it to this post, and the list form applies it to each element in order.
 * Posts sort newest first by published date, with dates turned into numbers by Util.getLong.
 * Nothing is checked when a field is set, so bad ids or dates only show up when copying or
 * sorting.
 */
package com.miberen.local.video.core;

import com.miberen.local.video.appdb.NewsDistillNewsEvent;
import com.miberen.local.video.detailed.DescriptionElements;
import com.miberen.local.video.detailed.PostBucketMode;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements raw Comparable, so compareTo accepts any Object and casts it to Post.
 */
public class Post implements NewsDistillNewsEvent, Comparable {
    /**
     * Fixed value that Java serialization compares when it reads a stored Post, if this type is
     * serialized.
     */
    static final long serialVersionUID = Long.MAX_VALUE - 5;
    private String actualLanguageId;
    private boolean articleFollowed;
    private String author;
    private String bucketNum;
    private boolean channelFollowed;
    private String channelId;
    private String description;
    private DescriptionElements descriptionElements;
    private boolean directLink;
    private String genreId;
    private String genreName;
    private boolean hideTime;
    private boolean hot;
    private String imageUrl;
    private String imageUrlSmall;
    private String[] images;
    /**
     * Has no getter; only copy reads it, sending it to the bucket's time field.
     */
    private String insertedDate;
    /**
     * Its accessors are isNews and setNews, and copy passes it on through the bucket's setNews.
     */
    private boolean isNews;
    private String keywords;
    private String languageId;
    private String link;
    private String location;
    private String logo;
    private String newsTypeId;
    private boolean play;
    /**
     * Stored as text but must hold a decimal long for copy to succeed.
     */
    private String postId;
    private String postTypeId;
    /**
     * Not carried into PostBucketMode by copy.
     */
    private long projectionId;
    /**
     * The date is kept as text; compareTo turns it into a number with Util.getLong to order posts.
     */
    private String publishedDate;
    private boolean save;
    private String simpleDescription;
    private String source;
    private String[] thumbnails;
    private String title;
    private String videoCode;
    private String videoTypeId;

    // Newer published dates sort first.
    @Override
    public int compareTo(Object obj) {
        // If this post has no published date, or the argument is null, compareTo returns 0 at once
        // without reading the other post.
        if (this.publishedDate == null || obj == null) {
            return 0;
        }

            // Any argument that is not a Post throws ClassCastException here.
            Post other = (Post) obj;
            // Both dates go through the same Util.getLong call, so the other post's date string is
            // read the same way as this one's.
            long thisTime = Util.getLong(this.publishedDate);
            long otherTime = Util.getLong(other.publishedDate);
            // The larger numeric date goes first: this 200 and other 100 give -1, placing this
            // post ahead; swapped they give 1, and equal values give 0.
            return thisTime == otherTime ? 0 : thisTime > otherTime ? -1 : 1;
    }

    /**
     * Maps this post with the given genre id, using the two-argument copy below.
     */
    public PostBucketMode copy(String genreId) {
        return copy(this, genreId);
    }
    public String getActualLanguageId() {
        return this.actualLanguageId;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getBucketNum() {
        return this.bucketNum;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getDescription() {
        return this.description;
    }

    public DescriptionElements getDescriptionElements() {
        return this.descriptionElements;
    }

    public String getGenreId() {
        return this.genreId;
    }

    public String getGenreName() {
        return this.genreName;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getImageUrlSmall() {
        return this.imageUrlSmall;
    }

    public String[] getImages() {
        return this.images;
    }

    public String getKeywords() {
        return this.keywords;
    }

    public String getLanguageId() {
        return this.languageId;
    }

    public String getLink() {
        return this.link;
    }

    public String getLocation() {
        return this.location;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getNewsTypeId() {
        return this.newsTypeId;
    }

    public String getPostId() {
        return this.postId;
    }

    public String getPostTypeId() {
        return this.postTypeId;
    }

    public long getProjectionId() {
        return this.projectionId;
    }

    public String getPublishedDate() {
        return this.publishedDate;
    }

    public String getSimpleDescription() {
        return this.simpleDescription;
    }

    public String getSource() {
        return this.source;
    }

    public String[] getThumbnails() {
        return this.thumbnails;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVideoCode() {
        return this.videoCode;
    }

    public String getVideoTypeId() {
        return this.videoTypeId;
    }

    public boolean isArticleFollowed() {
        return this.articleFollowed;
    }

    public boolean isChannelFollowed() {
        return this.channelFollowed;
    }

    public boolean isDirectLink() {
        return this.directLink;
    }

    public boolean isHideTime() {
        return this.hideTime;
    }

    public boolean isHot() {
        return this.hot;
    }

    public boolean isNews() {
        return this.isNews;
    }

    public boolean isPlay() {
        return this.play;
    }

    public boolean isSave() {
        return this.save;
    }

    public void setActualLanguageId(String actualLanguageId) {
        this.actualLanguageId = actualLanguageId;
    }

    public void setArticleFollowed(boolean articleFollowed) {
        this.articleFollowed = articleFollowed;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBucketNum(String bucketNum) {
        this.bucketNum = bucketNum;
    }

    public void setChannelFollowed(boolean channelFollowed) {
        this.channelFollowed = channelFollowed;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionElements(DescriptionElements descriptionElements) {
        this.descriptionElements = descriptionElements;
    }

    public void setDirectLink(boolean directLink) {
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

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlSmall(String imageUrlSmall) {
        this.imageUrlSmall = imageUrlSmall;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public void setInsertedDate(String insertedDate) {
        this.insertedDate = insertedDate;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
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

    public void setNews(boolean isNews) {
        this.isNews = isNews;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostTypeId(String postTypeId) {
        this.postTypeId = postTypeId;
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

    public void setSimpleDescription(String simpleDescription) {
        this.simpleDescription = simpleDescription;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setThumbnails(String[] thumbnails) {
        this.thumbnails = thumbnails;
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
        // Prints only the title and the hot flag.
        return "HeadlineItem{postId='" + this.title + "' " + isHot() + '}';
    }

    /**
     * Maps each post in list order to a new PostBucketMode, all with the same genre id; an empty
     * list gives an empty ArrayList, and a null list throws NullPointerException.
     */
    public List<PostBucketMode> copy(List<Post> headlineItems, String genreid) {
        List<PostBucketMode> arrayList = new ArrayList<>();
        for (int i = 0; i < headlineItems.size(); i++) {
            arrayList.add(copy(headlineItems.get(i), genreid));
        }
        return arrayList;
    }

    /**
     * Builds a fresh PostBucketMode by copying fields one by one from the given post, not from
     * this one, so it works on any Post. The genre id comes from the argument and replaces the
     * post's own; directLink, hot and projectionId are not carried over. A null post throws
     * NullPointerException.
     */
    public PostBucketMode copy(Post post, String genreid) {
        PostBucketMode footPrint = new PostBucketMode();
        // The post's logo fills both the channel logo here and the plain logo further down.
        footPrint.setChannelLogo(post.logo);
        footPrint.setGenreId(genreid);
        footPrint.setTime(post.insertedDate);
        // The published date passes on as text, whereas compareTo converts it to a number.
        footPrint.setPublishedDate(post.publishedDate);
        footPrint.setSource(post.source);
        footPrint.setVideoCode(post.videoCode);
        // Boolean follow flags become 1 for true and 0 for false.
        footPrint.setArticleFollowed(post.articleFollowed ? 1 : 0);
        footPrint.setAuthor(post.author);
        footPrint.setBucketNum(post.bucketNum);
        footPrint.setChannelFollowed(post.channelFollowed ? 1 : 0);
        footPrint.setLogo(post.logo);
        footPrint.setChannelId(post.channelId);
        footPrint.setGenreName(post.genreName);
        footPrint.setDescription(post.description);
        footPrint.setImages(post.images);
        footPrint.setHideTime(post.hideTime);
        footPrint.setPlay(post.play);
        footPrint.setSave(post.save);
        footPrint.setNews(post.isNews);
        footPrint.setThumbnails(post.thumbnails);
        footPrint.setImageUrl(post.imageUrl);
        footPrint.setImageUrlSmall(post.imageUrlSmall);
        footPrint.setKeywords(post.keywords);
        footPrint.setLanguageId(post.languageId);
        footPrint.setGenreId(genreid);
        footPrint.setLink(post.link);
        // The text id must parse as a decimal long: "123" gives 123, but "abc", or null, makes
        // Long.valueOf throw NumberFormatException, and no bucket is returned.
        footPrint.setPostid(Long.valueOf(post.postId));
        footPrint.setPostTypeId(post.postTypeId);
        footPrint.setTitle(post.title);
        footPrint.setLocation(post.location);
        footPrint.setSimpleDescription(post.simpleDescription);
        footPrint.setNewsTypeId(post.newsTypeId);
        footPrint.setVideoTypeId(post.videoTypeId);


        // Description elements are the one field run through a converter,
        // Util.convertSplitsToSplitsP, and its result, not the post's own object, is stored on the
        // bucket.
        footPrint.setDescriptionElements(Util.convertSplitsToSplitsP(post.descriptionElements));
        footPrint.setActualLanguageId(post.actualLanguageId);
        return footPrint;
    }
}
