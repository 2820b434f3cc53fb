/*
 * Groups posts under one genre, with its id, name and two batch ids. The posts array starts unset,
 * so setPosts must supply an array before addAll can extend it.
 */
package com.miberen.local.video.core;

import com.miberen.local.video.appdb.NewsDistillNewsEvent;

public class Genres implements NewsDistillNewsEvent {
    static final long serialVersionUID = Long.MAX_VALUE - 4;
    private String batchId;
    private String genreId;
    private String genreName;
    private String latestBatchId;
    private Post[] posts;

    /**
     * Builds a new array sized to the current length plus the new length, copies the current posts
     * first and the new ones after, then swaps it in. Example: 3 current posts and 2 new ones give
     * 5 slots, with the new posts at 3 and 4. If either array is null, a NullPointerException is
     * thrown before anything changes.
     */
    public void addAll(Post[] newPosts) {
        Post[] merged = new Post[newPosts.length + this.posts.length];
        int newIndex = 0;
        int oldIndex = 0;
        while (true) {
            Post[] current = this.posts;
            if (oldIndex >= current.length) {
                break;
            }
            merged[oldIndex] = current[oldIndex];
            oldIndex++;
        }
        while (newIndex < newPosts.length) {
            // Offset by the old length so the new posts follow the old ones without overwriting
            // them.
            merged[newIndex + this.posts.length] = newPosts[newIndex];
            newIndex++;
        }
        this.posts = merged;
    }

    public String getBatchId() {
        return this.batchId;
    }

    public String getGenreId() {
        return this.genreId;
    }

    public String getGenreName() {
        return this.genreName;
    }

    public String getLatestBatchId() {
        return this.latestBatchId;
    }

    public Post[] getPosts() {
        return this.posts;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public void setLatestBatchId(String latestBatchId) {
        this.latestBatchId = latestBatchId;
    }

    public void setPosts(Post[] posts) {
        this.posts = posts;
    }

    @Override
    public String toString() {
        return "genreId='" + this.genreId + this.genreName + "', genreName='" + this.latestBatchId + " ;";
    }
}
