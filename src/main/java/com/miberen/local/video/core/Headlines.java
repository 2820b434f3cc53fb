/*
 * Collects headline items in insertion order in a linked list that add appends to; setList swaps
 * in the caller's list, and later adds go to that list.
 */
package com.miberen.local.video.core;

import com.miberen.local.video.community.model.HeadlineItem;

import java.util.LinkedList;
import java.util.List;

public class Headlines {
    List<HeadlineItem> list = new LinkedList<>();

    public void add(HeadlineItem headlineItem) {
        this.list.add(headlineItem);
    }

    public List<HeadlineItem> getList() {
        return this.list;
    }

    public void setList(List<HeadlineItem> list) {
        this.list = list;
    }
}
