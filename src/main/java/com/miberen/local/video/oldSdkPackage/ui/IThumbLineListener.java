package com.miberen.local.video.oldSdkPackage.ui;

/**
 * Told by a {@link ThumbNailLine} when one of its interval rects is dragged (new start and end in
 * ms), when the finger is lifted, and when a rect is selected or unselected.
 */
public interface IThumbLineListener {

    /** The rect with this id now spans start..end (ms). */
    void updateThumb(int id, int start, int end);

    /** The finger was lifted after a drag. */
    void onTouchUp();

    /** The rect at position was selected (isSelect true) or unselected. */
    void onCheckItem(boolean isSelect, int position);
}
