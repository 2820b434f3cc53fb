package com.miberen.local.video.filters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response carrying the genre list for the filter screens, with its etag.
 */
public class GenreInfo {

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("genres")
    @Expose
    private List<Genre> genres = new ArrayList<>();

    public String getEtag() {
        return etag;
    }

    public List<Genre> getGenres() {
        return genres;
    }
}
