/*
 * Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing; no version is served by
 * Maven Central). Only what this app calls is here.
 */
package com.google.firebase.appindexing;

/** A user action on app content, made by {@link com.google.firebase.appindexing.builders.Actions}. */
public interface Action {
}
