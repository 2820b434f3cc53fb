/*
 * Declares a single no-argument callback, hideCrcketCard, for implementers.
 */
package com.miberen.local.video.other;

public interface CricketHider {
    void hideCrcketCard();
}
