package com.miberen.local.video.pagination;

import android.net.Uri;

/**
 * Callback for a click on a photo in a photo grid or card.
 */
public interface OnPhotoClickListener {

    void onPhotoClicked(String imageUrl, Uri imageUri, int position);
}
