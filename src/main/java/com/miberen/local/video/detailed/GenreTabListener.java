/*
 * Declares one no-argument callback, addTab, that returns nothing.
 */
package com.miberen.local.video.detailed;

public interface GenreTabListener {

    public void addTab();
}
