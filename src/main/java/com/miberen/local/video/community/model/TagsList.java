/*
 * Collects Tag objects under an etag, appending each one with addItem to a LinkedList that setList
 * can replace.
 */
package com.miberen.local.video.community.model;

import java.util.LinkedList;
import java.util.List;

public class TagsList {
    public String etag;
    List<Tag> list = new LinkedList<>();
    static final long serialVersionUID = 9223372036854775806L;

    public TagsList() {}
    /**
     * Appends to the end of the current list, including a list set through setList.
     */
    public void addItem(Tag tag) {
        list.add(tag);
    }
    public String getEtag() {
        return etag;
    }

    public List<Tag> getList() {
        return list;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<Tag> list) {
        this.list = list;
    }
}
