/*
 * Profile tab that lists only a member's video stories. It matches the home tab except that both
 * feed URLs add newstype=video to their query parameters. The factory stores the id and membership
 * flag as arguments for the inherited loadArguments. Each URL method rebuilds the shared
 * mainFeedQParams and mainFeedUrl fields, then passes them with the cursor to Util.buildUrl.
 */
package com.miberen.local.video.profile.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;

public class ProfileVideosTabFragment extends ProfileDefaultTabFragment {
    private static final String TAG = ProfileVideosTabFragment.class.getSimpleName();

    public static Fragment newInstance(String id, boolean isMember) {
        Bundle bundle = new Bundle();
        bundle.putString(ProfileVideosTabFragment.MEMBER_ID, id);
        bundle.putBoolean(ProfileVideosTabFragment.IS_MEMBER, isMember);
        Fragment fragment = new ProfileVideosTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pull-to-refresh does not fetch the next batch, the same choice the parent makes.
     */
    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public String getMainFeedUrl(String cursor) {
        mainFeedQParams = new ArrayList<>();
        // This video filter is the only parameter the home tab's URLs lack; the rest match it one
        // for one.
        mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", "news-home"));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.localnews.example/pvrest-2/restapi/stories/latest/user/" + memberId + "/batch/";
        return Util.buildUrl(mainFeedUrl, cursor, this.mainFeedQParams);
    }


    @Override
    public String getPullToRequestUrl(String etag, String cursor) {
        // Uses the caller's etag instead of etagOfMainFeed; otherwise identical to getMainFeedUrl,
        // including overwriting the shared fields.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", "news-home"));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.localnews.example/pvrest-2/restapi/stories/latest/user/" + memberId + "/batch/";
        return Util.buildUrl(mainFeedUrl, cursor, this.mainFeedQParams);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }


}
