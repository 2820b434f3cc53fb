package com.miberen.local.video.recoservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model with two Integer values under the keys posts and reco.
 */
public class TimeTakenMS {

    /**
     * Boxed Integer, so it stays null when the key is absent rather than becoming 0.
     */
    @SerializedName("posts")
    @Expose
    private Integer posts;
    /**
     * Also boxed, so it can be null, and unboxing it then throws.
     */
    @SerializedName("reco")
    @Expose
    private Integer reco;

    /**
     * 
     * @return
     *     The posts
     */
    public Integer getPosts() {
        return posts;
    }

    /**
     * 
     * @param posts
     *     The posts
     */
    public void setPosts(Integer posts) {
        this.posts = posts;
    }

    /**
     * 
     * @return
     *     The reco
     */
    public Integer getReco() {
        return reco;
    }

    /**
     * 
     * @param reco
     *     The reco
     */
    public void setReco(Integer reco) {
        this.reco = reco;
    }

}
