/*
 * Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing; no version is served by
 * Maven Central). Only what this app calls is here.
 */
package com.google.firebase.appindexing;

/** A piece of app content to put in the on-device index. */
public interface Indexable {

    /** Builds an {@link Indexable} from a name and a URL. */
    class Builder {
        private String name;
        private String url;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** Fails, as the real builder does, when the URL is missing. */
        public Indexable build() {
            if (url == null || url.isEmpty()) {
                throw new IllegalArgumentException("setUrl is required before calling build().");
            }
            return new IndexableEntry(name, url);
        }
    }
}

/** A built content item. */
final class IndexableEntry implements Indexable {
    final String name;
    final String url;

    IndexableEntry(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        return "Indexable{name=" + name + ", url=" + url + "}";
    }
}
