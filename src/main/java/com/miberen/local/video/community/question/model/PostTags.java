/*
 * Plain mutable holder pairing a tag's display name with two community ids, all kept as strings
 * with no checks, so any of them may be null.
 */
package com.miberen.local.video.community.question.model;

public class PostTags {
    String tagName;
    String tagCommunityId;
    String tagCommunityTypeId;
    /**
     * All three arguments are positional strings, so swapping the two ids still compiles and
     * silently stores them in the wrong fields.
     */
    public PostTags(String tagName,String tagCommunityId,String tagCommunityTypeId){
        this.tagName = tagName;
        this.tagCommunityId = tagCommunityId;
        this.tagCommunityTypeId = tagCommunityTypeId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagCommunityId() {
        return tagCommunityId;
    }

    public String getTagCommunityTypeId() {
        return tagCommunityTypeId;
    }

    public void setTagCommunityId(String tagCommunityId) {
        this.tagCommunityId = tagCommunityId;
    }

    public void setTagCommunityTypeId(String tagCommunityTypeId) {
        this.tagCommunityTypeId = tagCommunityTypeId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
