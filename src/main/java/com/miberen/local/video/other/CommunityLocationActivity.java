/*
 * Shows a feed of posts for one community location by filling in the hooks of
 * SimpleRecyclerViewActivity. BuildParcelData reads the location, title and source page from the
 * intent. getMainFeedUrl and getPullToRequestUrl pick a path from the location's community type id
 * and add the id, batch id, etag and page name. A screen view is logged on each resume, and post
 * change events from the bus go to updatePost.
 */
package com.miberen.local.video.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class CommunityLocationActivity extends SimpleRecyclerViewActivity {
    public static final String PAGE_NAME = "nearby_location";
    private static final String TAG = CommunityLocationActivity.class.getSimpleName();
    String sourcePage;

    CommunityLocation communityLocation;

    /**
     * Returns early on a null intent; otherwise the extras bundle is read directly.
     * communityLocation must be set here before either URL method runs, since both dereference it.
     */
    @Override
    public void BuildParcelData(Intent intent) {
        if (intent == null)
            return;

        Bundle extra = intent.getExtras();
        communityLocation = intent.getParcelableExtra("community.edit.location");
        title = extra.getString("activity.title");
        sourcePage = extra.getString("source.page");
    }

    @Override
    public String getCardType() {
        return CardType.BASIC.toString();
    }

    @Override
    public String getHeaderTitle() {
        return title;
    }

    /**
     * Returns null when the location id or the type id is empty. Type ids 1, 2, 10, 11 and 12
     * select the country, state, district, mandal and location paths with the id appended, and any
     * other id uses the nearby path without it. Example: type "2" and id "45" give the base plus
     * vposts/latest/state/45/batch/, which Util.buildUrl combines with batchId, the etag and the
     * page name. mainFeedUrl and mainFeedQParams are overwritten as a side effect.
     */
    @Override
    public String getMainFeedUrl(String batchId) {
        String locId = communityLocation.getId();
        String communityType = communityLocation.getCommunityTypeId();

        if (TextUtils.isEmpty(locId) || TextUtils.isEmpty(communityType)) {
            return null;
        }

        if ("1".equals(communityType)) {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/" + getCountryRelativeUrl() + locId + "/batch/";
        } else if ("2".equals(communityType)) {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/" + getStateRelativeUrl() + locId + "/batch/";
        } else if ("10".equals(communityType)) {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/" + getDistrictRelativeUrl() + locId + "/batch/";
        } else if ("11".equals(communityType)) {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/" + getMandalRelativeUrl() + locId + "/batch/";
        } else if ("12".equals(communityType)) {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/" + getLocationRelativeUrl() + locId + "/batch/";
        } else {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/" + getNearbyRelativeUrl() + "batch/";
        }

        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
    }

    /**
     * Builds the same URL as getMainFeedUrl, but takes the etag from the argument instead of
     * etagOfMainFeed.
     */
    @Override
    public String getPullToRequestUrl(String etag, String batchId) {
        String locId = communityLocation.getId();
        String communityType = communityLocation.getCommunityTypeId();

        if (TextUtils.isEmpty(locId) || TextUtils.isEmpty(communityType)) {
            return null;
        }

        if ("1".equals(communityType)) {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/" + getCountryRelativeUrl() + locId + "/batch/";
        } else if ("2".equals(communityType)) {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/" + getStateRelativeUrl() + locId + "/batch/";
        } else if ("10".equals(communityType)) {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/" + getDistrictRelativeUrl() + locId + "/batch/";
        } else if ("11".equals(communityType)) {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/" + getMandalRelativeUrl() + locId + "/batch/";
        } else if ("12".equals(communityType)) {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/" + getLocationRelativeUrl() + locId + "/batch/";
        } else {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/" + getNearbyRelativeUrl() + "batch/";
        }

        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
    }

    /**
     * Otto throws when unregistering an object that is not registered, so the error is ignored and
     * super.onDestroy always runs.
     */
    @Override
    public void onDestroy() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Subscribe marks this as an Otto handler once the activity is registered on the bus; the
     * event goes straight to updatePost.
     */
    @Override
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    /**
     * Logs the screen under PAGE_NAME with the community type id as dim1 and the location id as
     * dim2; with no location the bundle stays empty.
     */
    @Override
    public void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        if (communityLocation != null) {
            bundle.putString("dim1", communityLocation.getCommunityTypeId());
            bundle.putString("dim2", communityLocation.getId());
        }

        AnalyticsHelper.getInstance().logScreenView(getPageName(), bundle);
    }

    /**
     * These path getters are public and non-final, so a subclass can override them to change the
     * feed paths without touching the type switch.
     */
    public String getCountryRelativeUrl() {
        return "vposts/latest/country/";
    }

    public String getDistrictRelativeUrl() {
        return "vposts/latest/district/";
    }

    public String getLocationRelativeUrl() {
        return "vposts/latest/location/";
    }

    public String getMandalRelativeUrl() {
        return "vposts/latest/mandal/";
    }

    public String getNearbyRelativeUrl() {
        return "vposts/nearby/";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    public String getStateRelativeUrl() {
        return "vposts/latest/state/";
    }
}
