package com.miberen.local.video.pagination;

/**
 * Callback for selecting or deselecting photos in a multi-select photo grid.
 */
public interface OnPhotosMultiSelectListener {

    void onMultiPhotoItemClicked(int position, String imageUrl, boolean isSelected);
}
