/*
 * Collects items of any type for a header feed in one list under the JSON key "list", alongside a
 * separate Headlines value. add and clear act on whichever list is currently held.
 */
package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.core.Headlines;

import java.util.ArrayList;
import java.util.List;

public class HeaderFeed {

    @SerializedName("list")
    @Expose
    List<Object> list = new ArrayList<>();

    Headlines breakingNews;

    public HeaderFeed() {
    }

    public HeaderFeed(List<Object> list) {
        this.list = list;
    }

    /**
     * Changes the held list in place; after setList or the list constructor, the caller's own list
     * is changed, and a null list throws NullPointerException.
     */
    public void add(Object item){
        list.add(item);
    }

    public void clear(){
        list.clear();
    }

    public Headlines getBreakingNews() {
        return breakingNews;
    }

    public List<Object> getList() {
        return list;
    }

    public void setBreakingNews(Headlines breakingNews) {
        this.breakingNews = breakingNews;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
