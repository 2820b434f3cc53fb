/*
 * Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing; no version is served by
 * Maven Central). Only what this app calls is here.
 */
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

/** Factories for common {@link Action}s. */
public final class Actions {

    private Actions() {
    }

    /** A "view" action on the content with the given name and URL. */
    public static Action newView(String name, String url) {
        return new ViewAction(name, url);
    }

    private static final class ViewAction implements Action {
        private final String name;
        private final String url;

        ViewAction(String name, String url) {
            this.name = name;
            this.url = url;
        }

        @Override
        public String toString() {
            return "ViewAction{name=" + name + ", url=" + url + "}";
        }
    }
}
