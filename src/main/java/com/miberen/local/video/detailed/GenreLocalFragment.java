/*
 * Builds the feed request URLs for a local-news genre tab. The endpoint is chosen from the
 * community location saved in the user's shared preferences. The main-feed and pull-to-refresh
 * getters both go through one private builder, which replaces the inherited mainFeedQParams and
 * mainFeedUrl fields on every call. The header feed and question-post header are turned off by
 * returning null. The genre id comes from the parent, which reads it from the "id" argument when
 * the view is created.
 */
package com.miberen.local.video.detailed;

import android.os.Bundle;
import android.text.TextUtils;

import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;

public class GenreLocalFragment extends GenreNewsFragment {
    public static final String PAGE_NAME = "genre_local";
    private static final String TAG = GenreLocalFragment.class.getSimpleName();

    /**
     * Rebuilds the parameter list from an empty list on every call, so parameters from an earlier
     * request never carry over. Latitude and longitude are added as a pair, but only latitude is
     * checked for emptiness.
     */
    private String getUrl(String cursor, String eTag) {
        mainFeedQParams = new ArrayList<>();

        mainFeedQParams.add(Util.getNameValuePair("etag", eTag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("genre", genreId));


        CommunityLocation communityLocation = UserSharedPref.getInstance().getCommunityLocation();
        String locId = null, locTypeId = null;
        if (communityLocation != null) {
            locTypeId = communityLocation.getCommunityTypeId();
            locId = communityLocation.getId();

            if (!TextUtils.isEmpty(communityLocation.getLatitude())) {
                mainFeedQParams.add(Util.getNameValuePair("latitude", communityLocation.getLatitude()));
                mainFeedQParams.add(Util.getNameValuePair("longitude", communityLocation.getLongitude()));
            }
            // The radius is sent only when it is non-empty and not "0". For example, "5" adds
            // radius=5, while "0" or "" sends no radius.
            if (!TextUtils.isEmpty(communityLocation.getRadius()) && !communityLocation.getRadius().equals("0")) {
                mainFeedQParams.add(Util.getNameValuePair("radius", communityLocation.getRadius()));
            }
        }

        // Community type ids: 1 country, 2 state, 10 district, 11 mandal, 12 location
        if ("1".equals(locTypeId)) {
            mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/stories/latest/country/" + locId + "/batch/";
        } else if ("2".equals(locTypeId)) {
            mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/stories/latest/state/" + locId + "/batch/";
        } else if ("10".equals(locTypeId)) {
            mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/stories/latest/district/" + locId + "/batch/";
        } else if ("11".equals(locTypeId)) {
            mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/stories/latest/mandal/" + locId + "/batch/";
        } else if ("12".equals(locTypeId)) {
            mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/stories/latest/location/" + locId + "/batch/";
        } else {
            mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/stories/nearby/batch/";
        }
        return Util.buildUrl(mainFeedUrl, cursor, mainFeedQParams);

    }

    @Override
    public String getMainFeedUrl(String cursor) {

        // The main feed takes its etag from the inherited etagOfMainFeed field.
        return getUrl(cursor, etagOfMainFeed);
    }

    @Override
    public String getPullToRequestUrl(String etagOfMainFeed, String cursor) {
        // Here the etagOfMainFeed parameter shadows the inherited field, so the caller's value is
        // used.
        return getUrl(cursor, etagOfMainFeed);
    }

    @Override
    public String getHeaderFeedUrl(String cursor) {
        // Replaces the parent's trending header URL with null.
        return null;
    }

    @Override
    public Object getQuestionPostHeader() {
        return null;
    }

    /**
     * No arguments are set, so genreId stays null and "genre" is sent without a value.
     */
    public static GenreLocalFragment newInstance() {
        return new GenreLocalFragment();
    }

    /**
     * The id is stored under "id", the key the parent's onCreateView reads into genreId.
     */
    public static GenreLocalFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        GenreLocalFragment fragment = new GenreLocalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
