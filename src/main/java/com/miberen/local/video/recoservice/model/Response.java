/*
 * Top-level Gson body: a string map under ab, NextBatch paging data, two untyped pb objects, a
 * list of CommunityPost items and a TimeTakenMS block. The getters return the parsed objects as
 * they are.
 */
package com.miberen.local.video.recoservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.community.model.CommunityPost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Response {

    /**
     * Null when the key ab is absent.
     */
    @SerializedName("ab")
    @Expose
    private Map<String,String> ab;
    @SerializedName("nextBatch")
    @Expose
    private NextBatch nextBatch;
    /**
     * Typed as Object, so parsed JSON arrives in Gson's generic map form, while setPbGlobal only
     * accepts a PbGlobal.
     */
    @SerializedName("pbGlobal")
    @Expose
    private Object pbGlobal;
    /**
     * Also an Object, and setPbReq accepts any value.
     */
    @SerializedName("pbReq")
    @Expose
    private Object pbReq;
    /**
     * Gson builds the object through the implicit no-arg constructor, so a response without a
     * posts key keeps this empty list instead of null.
     */
    @SerializedName("posts")
    @Expose
    private List<CommunityPost> posts = new ArrayList<CommunityPost>();
    @SerializedName("timeTakenMS")
    @Expose
    private TimeTakenMS timeTakenMS;


    /**
     * 
     * @return
     *     The ab
     */
    public Map<String, String> getAb() {
        return ab;
    }

    /**
     * 
     * @param ab
     *     The ab
     */
    public void setAb(Map<String, String> ab) {
        this.ab = ab;
    }

    /**
     * 
     * @return
     *     The nextBatch
     */
    public NextBatch getNextBatch() {
        return nextBatch;
    }

    /**
     * 
     * @param nextBatch
     *     The nextBatch
     */
    public void setNextBatch(NextBatch nextBatch) {
        this.nextBatch = nextBatch;
    }

    /**
     * 
     * @return
     *     The pbGlobal
     */
    public Object getPbGlobal() {
        return pbGlobal;
    }

    /**
     * 
     * @param pbGlobal
     *     The pbGlobal
     */
    public void setPbGlobal(PbGlobal pbGlobal) {
        this.pbGlobal = pbGlobal;
    }

    /**
     * 
     * @return
     *     The pbReq
     */
    public Object getPbReq() {
        return pbReq;
    }

    /**
     * 
     * @param pbReq
     *     The pbReq
     */
    public void setPbReq(Object pbReq) {
        this.pbReq = pbReq;
    }

    /**
     * 
     * @return
     *     The posts
     */
    public List<CommunityPost> getPosts() {
        return posts;
    }

    /**
     * 
     * @param posts
     *     The posts
     */
    public void setPosts(List<CommunityPost> posts) {
        this.posts = posts;
    }

    /**
     * 
     * @return
     *     The timeTakenMS
     */
    public TimeTakenMS getTimeTakenMS() {
        return timeTakenMS;
    }

    /**
     * 
     * @param timeTakenMS
     *     The timeTakenMS
     */
    public void setTimeTakenMS(TimeTakenMS timeTakenMS) {
        this.timeTakenMS = timeTakenMS;
    }

}
