/*
 * Stand-in for FancyShowCaseView (me.toptas.fancyshowcase:fancyshowcaseview; no version is served by
 * Maven Central). Only what this app calls is here.
 */
package me.toptas.fancyshowcase;

import android.view.View;

/** Told when the showcase's custom layout has been inflated, so the caller can fill it. */
public interface OnViewInflateListener {
    void onViewInflated(View view);
}
