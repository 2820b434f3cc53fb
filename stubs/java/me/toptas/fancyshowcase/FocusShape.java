/*
 * Stand-in for FancyShowCaseView (me.toptas.fancyshowcase:fancyshowcaseview; no version is served by
 * Maven Central). Only what this app calls is here.
 */
package me.toptas.fancyshowcase;

/** The shape of the highlighted area around the focused view. */
public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
