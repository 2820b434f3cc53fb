package com.miberen.local.video.oldSdkPackage.listener;

/**
 * Page events of a list that snaps one full-height item at a time (see
 * {@link com.miberen.local.video.oldSdkPackage.layoutmanager.LinearManager}).
 */
public interface OnViewPagerListener {

    /**
     * The page at position left the screen.
     *
     * @param isNext true when it left because the user moved on to the next page
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * The page at position settled on screen.
     *
     * @param isBottom whether it is the last page of the list
     */
    void onPageSelected(int position, boolean isBottom);
}
