/*
 * Pairs an etag with a list of LRPost. The list starts as an empty LinkedList, so getList returns
 * non-null unless setList was given null.
 */
package com.miberen.local.video.videoupload;

import java.util.LinkedList;
import java.util.List;

public class LRPostList {

    private String etag;
    private List<LRPost> list = new LinkedList<>();
    public String getEtag() {
        return etag;
    }

    public List<LRPost> getList() {
        return list;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<LRPost> list) {
        this.list = list;
    }
}
