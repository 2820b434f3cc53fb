/*
 * Callbacks for the back, clear and done actions of a filter screen.
 */
package com.miberen.local.video.homefilters;

public interface FilterDoneInterface {

    void filterBack();
    void filterClear();
    void filterDone();
}
