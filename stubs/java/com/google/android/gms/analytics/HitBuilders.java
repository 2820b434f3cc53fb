/*
 * Stand-in for Google Analytics for Android (com.google.android.gms:play-services-analytics-impl; no
 * version is served by Maven Central, and the served play-services-analytics 17.0.0 is an empty shell).
 * Only what this app calls is here.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Builders of analytics hits; a hit is a map of measurement-protocol parameters. */
public class HitBuilders {

    /** The parameters common to every hit. */
    protected static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> params = new HashMap<>();

        protected HitBuilder() {
        }

        @SuppressWarnings("unchecked")
        protected final T set(String name, String value) {
            if (name != null) {
                params.put(name, value);
            }
            return (T) this;
        }

        /** Sets custom dimension {@code index} (1 or higher) of the hit. */
        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    /** An event hit. */
    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }

    /** A screen view hit. */
    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }

        /** Takes the campaign parameters (utm_source, utm_medium, ...) from the URL's query. */
        public ScreenViewBuilder setCampaignParamsFromUrl(String url) {
            if (url == null) {
                return this;
            }
            int q = url.indexOf('?');
            String query = q >= 0 ? url.substring(q + 1) : url;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                String key = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                if ("utm_source".equals(key)) {
                    set("&cs", value);
                } else if ("utm_medium".equals(key)) {
                    set("&cm", value);
                } else if ("utm_campaign".equals(key)) {
                    set("&cn", value);
                } else if ("utm_term".equals(key)) {
                    set("&ck", value);
                } else if ("utm_content".equals(key)) {
                    set("&cc", value);
                }
            }
            return this;
        }
    }
}
