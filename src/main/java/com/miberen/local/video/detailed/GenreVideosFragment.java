/*
 * A genre fragment variant for video posts only. Its main and pull-to-refresh URLs send newstype
 * "video" to the same latest-posts endpoint the parent uses. The header feed and question-post
 * header are turned off by returning null. The genre id still comes from the parent reading the
 * "id" argument, and both interleaved-list URLs are inherited unchanged.
 */
package com.miberen.local.video.detailed;

import android.os.Bundle;

import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;

public class GenreVideosFragment extends GenreNewsFragment {
    public static final String PAGE_NAME = "genre_videos";
    private static final String TAG = GenreVideosFragment.class.getSimpleName();

    public static GenreVideosFragment newInstance() {
        return new GenreVideosFragment();
    }

    /**
     * Replaces the parent's trending header feed with null.
     */
    @Override
    public String getHeaderFeedUrl(String cursor) {
        return null;
    }

    @Override
    public Object getQuestionPostHeader() {
        return null;
    }

    /**
     * Rebuilds the parameter list on every call. It differs from the parent only in newstype, and
     * uses the etagOfMainFeed field.
     */
    @Override
    public String getMainFeedUrl(String cursor) {
        mainFeedQParams = new ArrayList<>();

        mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        mainFeedQParams.add(Util.getNameValuePair("genre", genreId));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/posts/latest/batch/";

        return Util.buildUrl(mainFeedUrl, cursor, mainFeedQParams);
    }

    /**
     * The etag parameter shadows the inherited field, so the caller's etag is sent.
     */
    @Override
    public String getPullToRequestUrl(String etagOfMainFeed, String cursor) {
        mainFeedQParams = new ArrayList<>();

        mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        mainFeedQParams.add(Util.getNameValuePair("genre", genreId));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/posts/latest/batch/";
        return Util.buildUrl(mainFeedUrl, cursor, mainFeedQParams);
    }


    /**
     * The id goes under "id", which the parent's onCreateView reads into genreId.
     */
    public static GenreVideosFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        GenreVideosFragment fragment = new GenreVideosFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
