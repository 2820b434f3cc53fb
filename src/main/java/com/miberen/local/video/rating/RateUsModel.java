package com.miberen.local.video.rating;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Rate-us popup sent by the server: its id (reported back with the chosen action), its title and
 * the buttons it offers. Each button has a label (name) and an action ("yes", "no" or "cancel").
 */
public class RateUsModel {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("actions")
    private ArrayList<RateUsChildModel> rateUsChildModelArrayList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<RateUsChildModel> getRateUsChildModelArrayList() {
        return rateUsChildModelArrayList;
    }

    /**
     * One button of the popup.
     */
    public static class RateUsChildModel {

        @SerializedName("name")
        private String name;
        @SerializedName("action")
        private String action;

        public String getName() {
            return name;
        }

        public String getAction() {
            return action;
        }
    }
}
