/*
 * A plain mutable holder for one trending entry: every field starts null and changes only through
 * its setter, which stores the value as given with no checks, so any getter may return null.
 */
package com.miberen.local.video.myfeeds;

/**
 * One trending entry from the trending_news table: the bucket name it belongs to, post type,
 * title, keywords, image and post id.
 */
public class Trending {

    private String name;
    private String type;
    private String title;
    private String keywords;
    private String imageUri;
    /**
     * postId and type are kept as plain strings; nothing here checks that they refer to an
     * existing post or a known type.
     */
    private String postId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeywords() {
        // keywords is held as one string and is never split here, so whatever separator it uses is
        // up to the code that reads it.
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
