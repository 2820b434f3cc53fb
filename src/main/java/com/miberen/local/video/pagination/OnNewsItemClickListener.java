package com.miberen.local.video.pagination;

/**
 * Callback from feed cards to the screen that hosts the feed: a card was clicked, or a card asks
 * to be removed from the list.
 */
public interface OnNewsItemClickListener {

    /**
     * A card at the given adapter position was clicked; postId may be null.
     */
    void onItemClicked(int position, String postId);

    /**
     * The card at the given adapter position should be hidden from the feed.
     */
    void hidePost(int position);
}
