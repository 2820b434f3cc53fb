/*
 * Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing; no version is served by
 * Maven Central). Only what this app calls is here.
 */
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The on-device content index. The stand-in keeps the indexed items in memory, keyed by URL (a newer
 * item with the same URL replaces the older one), and finishes each update at once.
 */
public class FirebaseAppIndex {

    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

    private final Map<String, Indexable> index = Collections.synchronizedMap(new LinkedHashMap<String, Indexable>());

    private FirebaseAppIndex() {
    }

    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    /** Adds or replaces the given items; the task fails if an item is null. */
    public Task<Void> update(Indexable... indexables) {
        if (indexables == null) {
            return Tasks.forException(new IllegalArgumentException("No indexables given"));
        }
        for (Indexable indexable : indexables) {
            if (indexable == null) {
                return Tasks.forException(new IllegalArgumentException("Null indexable"));
            }
        }
        for (Indexable indexable : indexables) {
            String key = indexable instanceof IndexableEntry ? ((IndexableEntry) indexable).url : indexable.toString();
            index.put(key, indexable);
        }
        return Tasks.forResult(null);
    }
}
