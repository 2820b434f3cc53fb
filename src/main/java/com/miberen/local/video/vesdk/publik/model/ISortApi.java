package com.miberen.local.video.vesdk.publik.model;

import java.util.ArrayList;

/**
 * A category (sort) of downloadable editor resources (stickers, captions, templates, ...): its
 * server id and name, and the items loaded for it.
 */
public interface ISortApi {

    String getId();

    String getName();

    /** Keeps the items loaded for this category. */
    void setDataList(ArrayList<StyleInfo> list);
}
