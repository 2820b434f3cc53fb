/*
 * Builds the feed request URLs for a profile tab limited to one genre, on top of
 * ProfileDefaultTabFragment. newInstance packs member id, genre id and member flag into the
 * arguments, and loadArguments reads them back into fields that both URL builders use. Each
 * builder starts a new query list and sets mainFeedUrl, so the two share those inherited fields
 * and whichever ran last leaves its values there.
 */
package com.miberen.local.video.profile.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;

public class ProfileCustomTabFragment extends ProfileDefaultTabFragment {

    public static final String PAGE_NAME = "news_trending";
    private static final String TAG = ProfileCustomTabFragment.class.getSimpleName();
    public static final String GENRE_ID = "genre.id";

    public String genreId;

    /**
     * Sets no arguments, so loadArguments leaves memberId, genreId and isMember as they were; a
     * null memberId then appears as "null" in the URL path.
     */
    public static ProfileCustomTabFragment newInstance() {
        return new ProfileCustomTabFragment();
    }

    @Override
    public String getMainFeedUrl(String batchId) {
        // A fresh list on each call keeps parameters from an earlier call from piling up in the
        // query.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("genre", genreId));
        mainFeedQParams.add(Util.getNameValuePair("pagename", "news-home"));
        // The path carries the profile's memberId from the arguments, while the userid parameter
        // carries the app-wide id from AppContext.
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.clipstream.example/pvrest-2/restapi/vposts/latest/user/" + memberId + "/batch/";
        return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String batchId) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("genre", genreId));
        mainFeedQParams.add(Util.getNameValuePair("pagename", "news-home"));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.clipstream.example/pvrest-2/restapi/vposts/latest/user/" + memberId + "/batch/";
        return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
    }

    @Override
    public void loadArguments() {
        // These keys must match those written in newInstance; missing keys leave the strings null
        // and isMember false.
        if (getArguments() != null) {
            memberId = getArguments().getString("member.id");
            genreId = getArguments().getString(GENRE_ID);
            isMember = getArguments().getBoolean("is.member");
        }

    }

    public static Fragment newInstance(String memberId, String genreId, boolean isMember) {
        Bundle bundle = new Bundle();
        bundle.putString("member.id", memberId);
        bundle.putString(GENRE_ID, genreId);
        bundle.putBoolean("is.member", isMember);
        ProfileCustomTabFragment homeFragment = new ProfileCustomTabFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

}
