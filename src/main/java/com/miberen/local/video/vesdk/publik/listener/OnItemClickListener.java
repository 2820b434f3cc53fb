package com.miberen.local.video.vesdk.publik.listener;

/**
 * Tells a list's owner which row was tapped and which item it holds. Shared by the editor's
 * adapters (BaseRVAdapter subclasses) and the story/chain view holders.
 *
 * @param <T> type of the items in the list
 */
public interface OnItemClickListener<T> {

    /**
     * @param position adapter position of the tapped row
     * @param item     the item at that position (may be null when the row has none)
     */
    void onItemClick(int position, T item);
}
