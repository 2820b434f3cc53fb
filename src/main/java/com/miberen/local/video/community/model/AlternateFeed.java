/*
 * Gson-mapped holder that pairs an integer type and a title with one list of mixed objects. The
 * add methods put buckets, posts or single items onto that same list, so one instance can hold
 * several element kinds. Readers must check each element's class.
 */
package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.detailed.BucketModel;

import java.util.ArrayList;
import java.util.List;

public class AlternateFeed {

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("title")
    private String title;


    /**
     * Starts as an empty ArrayList, so the type-based constructors can add items right away; the
     * list constructor and setList replace it with the caller's list.
     */
    @Expose
    @SerializedName("list")
    private List<Object> list = new ArrayList<>();

    public AlternateFeed(List<Object> list){
        this.list=list;
    }

    public AlternateFeed(int type){
        this.type = type;
    }

    public AlternateFeed(String title,int type){
        this.title = title;
        this.type = type;
    }

    /**
     * Appends to whatever list is current, so after setList or the list constructor this mutates
     * the caller's list.
     */
    public void addBuckets(List<BucketModel> buckets) {
        list.addAll(buckets);
    }

    public void addItem(Object object) {
        this.list.add(object);
    }

    public void addPosts(List<CommunityPost> posts) {
        list.addAll(posts);
    }

    public List<Object> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
