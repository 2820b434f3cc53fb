/*
 * Wraps a list of FollowResponse under the JSON key "list". The list starts empty unless a
 * constructor or setList supplies one.
 */
package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Following {


    public Following() {
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here.
     */
    public Following(List<FollowResponse> list) {
        this.list = list;
    }
    @SerializedName("list")
    @Expose
    private List<FollowResponse> list = new ArrayList<>();


    public List<FollowResponse> getList() {
        return list;
    }

    public void setList(List<FollowResponse> list) {
        this.list = list;
    }

}
