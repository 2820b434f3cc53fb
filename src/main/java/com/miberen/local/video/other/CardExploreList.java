/*
 * Holds a page of explore cards from JSON along with its etag, interval and startPosition values.
 * list starts as an empty ArrayList, so addItem works before any JSON or setter supplies one.
 */
package com.miberen.local.video.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardExploreList {

    @SerializedName("etag")
    @Expose
    private String etag;

    @SerializedName("interval")
    @Expose
    private int interval;

    @SerializedName("startPosition")
    @Expose
    private int startPosition;

    @SerializedName("list")
    @Expose
    private List<CardExploreItem> list = new ArrayList<>();

    private void add(CardExploreItem o) {
        this.list.add(o);
    }

    public void addItem(CardExploreItem o)
    {
        this.list.add(o);
    }
    public String getEtag() {
        return etag;
    }

    public int getInterval() {
        return interval;
    }

    public List<CardExploreItem> getList() {
        return list;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setList(List<CardExploreItem> list) {
        this.list = list;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * When the current list has items and is a different object, it is emptied before the
     * reference moves to items, so any other holder of the old list also sees it empty. Passing
     * the same list skips the clear, and a null items leaves list null.
     */
    public void updateList(List<CardExploreItem> items) {

        if(!list.isEmpty() && list != items)
            this.list.clear();

        this.list = items;
    }
}
