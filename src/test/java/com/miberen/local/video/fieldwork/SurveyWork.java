package com.miberen.local.video.fieldwork;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.miberen.local.video.Backend;

/** What the survey tests share: a survey place's counts on the server. */
final class SurveyWork {

    private SurveyWork() {
    }

    /** The server's row for a survey place of survey 1 (its sample counts), or null. */
    static JsonObject place(String placeId) {
        try {
            for (JsonElement e : Backend.get("v3/pulse/sublocations?surveyid=1").getAsJsonObject().getAsJsonArray("locations")) {
                if (placeId.equals(e.getAsJsonObject().get("subLocationId").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
