/*
 * Serializable holder for a magazine-style push message: the post and title it points at, the
 * magazine type, a bucket and keyword, and two arrays of post ids to include or exclude.
 * MagazinesActivity reads the magazine type, the post id and both arrays from it after Gson parses
 * a PushNotification. It then turns the two arrays into request parameters.
 */
package com.miberen.local.video.pushnotifications;

import java.io.Serializable;
import java.util.Arrays;

public class IndirectMessage implements Serializable {
    private String postId,title;
    private String magazineType;

    private String bucketNum;

    private String keyWord;
    private String id;
    /**
     * Both arrays are stored and returned by reference with no copy, so changing an array obtained
     * from a getter changes this message too; either is null until set.
     */
    private String[] whiteListPost;
    private String[] blackListPost;

    public IndirectMessage() {
    }

    public String[] getBlackListPost() {
        return blackListPost;
    }

    public void setBlackListPost(String[] blackListPost) {
        this.blackListPost = blackListPost;
    }

    public String getBucketNum() {
        return bucketNum;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getId() {
        return id;
    }

    public String[] getWhiteListPost() {
        return whiteListPost;
    }

    public String getMagazineType() {
        return magazineType;
    }

    public String getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public void setBucketNum(String bucketNum) {
        this.bucketNum = bucketNum;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWhiteListPost(String[] whiteListPost) {
        this.whiteListPost = whiteListPost;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMagazineType(String magazineType) {
        this.magazineType = magazineType;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each list in brackets, or null for an unset array; id is not
        // included in the output.
        return "IndirectMessage{" +
                "postId='" + postId + '\'' +
                ", title='" + title + '\'' +
                ", bucketNum='" + bucketNum + '\'' +
                ", keyWord='" + keyWord + '\'' +
                ", magazineType='" + magazineType + '\'' +
                ", whiteListPost=" + Arrays.toString(whiteListPost) +
                ", blackListPost=" + Arrays.toString(blackListPost) +
                '}';
    }


}
