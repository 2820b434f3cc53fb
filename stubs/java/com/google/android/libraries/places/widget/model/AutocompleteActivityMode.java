/*
 * Stand-in for the Google Places SDK for Android (com.google.android.libraries.places:places; no version
 * is served by Maven Central). Only what this app calls is here.
 */
package com.google.android.libraries.places.widget.model;

/** How the autocomplete screen is shown. */
public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
