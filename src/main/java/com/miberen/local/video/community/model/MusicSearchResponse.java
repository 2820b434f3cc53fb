package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of search/musicsearchfeed: the tracks matching the typed expression. posts starts as
 * an empty list, so a reply without "posts" gives no results rather than null.
 */
public class MusicSearchResponse {

    @SerializedName("posts")
    @Expose
    private List<MusicSearchPost> posts = new ArrayList<>();

    public List<MusicSearchPost> getPosts() {
        return posts;
    }
}
