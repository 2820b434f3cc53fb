package com.miberen.local.video.vesdk.publik.mvp.view;

import com.miberen.local.video.vesdk.publik.model.ImageItem;

import java.util.List;

/**
 * Screen side of the gallery list: told when loading starts and what was found.
 */
public interface IGalleryView {

    /** Loading has started. */
    void showLoading();

    /** Gallery items found, newest first (called on the main thread). */
    void onSuccess(List<ImageItem> result);
}
