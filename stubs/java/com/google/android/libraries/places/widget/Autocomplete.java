/*
 * Stand-in for the Google Places SDK for Android (com.google.android.libraries.places:places; no version
 * is served by Maven Central). Only what this app calls is here.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The place autocomplete screen: an intent to start it for a result, and the picked place read back
 * from the result intent. The SDK's own search screen is not part of the stand-in, so the intent names
 * an action that no installed activity handles unless the app provides one.
 */
public final class Autocomplete {

    /** The intent action of the autocomplete screen. */
    static final String ACTION = "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    /** The result extra that holds the picked {@link Place}. */
    static final String EXTRA_PLACE = "places/selected_place";

    private Autocomplete() {
    }

    /** The picked place in a result intent, or null if it holds none. */
    public static Place getPlaceFromIntent(Intent intent) {
        if (intent == null) {
            throw new NullPointerException("Intent must not be null.");
        }
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    /** Builds the intent that starts the autocomplete screen. */
    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String country;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        /** Limits results to one country (an ISO 3166-1 Alpha-2 code). */
        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            if (fields != null) {
                for (Place.Field field : fields) {
                    fieldNames.add(field.name());
                }
            }
            return new Intent(ACTION)
                    .setPackage(context.getPackageName())
                    .putExtra("places/mode", mode != null ? mode.name() : null)
                    .putStringArrayListExtra("places/fields", fieldNames)
                    .putExtra("places/country", country);
        }
    }
}
