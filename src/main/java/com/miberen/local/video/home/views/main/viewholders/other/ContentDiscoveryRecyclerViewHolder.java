/*
 * A topic row that shows the current weather followed by explore items filtered to one slider tab.
 * refreshCustomTopics starts the flow: loadWeather clears masterList, works out coordinates and
 * sends a weather request with this holder as listener. Both the success and the error callback
 * then run bindExploreItems. That method appends the matching explore items from the labels
 * database and shows or hides the row depending on whether masterList is empty. So a weather card,
 * when present, always comes first, and the list is complete only after the asynchronous callback.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.WeatherReport;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.other.ExploreItem;
import com.miberen.local.video.other.ExploreList;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ContentDiscoveryRecyclerViewHolder extends CustomTopicsRecyclerViewHolder implements ResponseHandler.ResponseHandlerListener {

    public ContentDiscoveryRecyclerViewHolder(@NonNull View itemView, Activity activity, String screenLocation) {
        super(itemView, activity, screenLocation);
    }

    /**
     * Returns null when the input or its inner list is null, otherwise a new list holding only
     * items whose position id equals the slider's tab id "5". An item with a null position id
     * never matches, and the result can be empty.
     */
    private ExploreList filterExploreListByTab(ExploreList list) {
        if (list != null && list.getList() != null) {
            String label = getExploreTabId("content_discovery_slider");
            ExploreList newList = new ExploreList();
            for (ExploreItem item : list.getList()) {
                if (label.equals(item.getPositionId())) {
                    newList.addItem(item);
                }
            }
            return newList;
        }
        return null;
    }

    /**
     * Maps a tab name to its string id, with null, empty or unknown names giving "0"; for example
     * "videos" gives "4".
     */
    private String getExploreTabId(String title) {
        if (TextUtils.isEmpty(title))
            return "0";

        String label;

        switch (title) {
            case "vibe":
                label = "1";
                break;
            case "news_latest":
                label = "2";
                break;
            case "popular":
                label = "3";
                break;
            case "videos":
                label = "4";
                break;
            case "content_discovery_slider":
                label = "5";
                break;
            default:
                label = "0";
                break;
        }

        return label;
    }

    /**
     * Appends to masterList rather than replacing it, since only loadWeather clears it, so calling
     * this twice without loadWeather would list the items twice.
     */
    public void bindExploreItems() {
        ExploreList list = LabelsDatabase.getInstance().getExploreList();
        if (list != null) {
            list = filterExploreListByTab(list);
            if (list != null && !CollectionUtils.isEmpty(list.getList())) {
                masterList.addAll(list.getList());
            }
        }
        // The choice is made after weather and explore items are merged, so a failed weather call
        // with no matching items hides the row.
        if (CollectionUtils.isEmpty(masterList)) {
            mainLayout.setVisibility(View.GONE);
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            customTopicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void displayTitle() {
        if (titleView != null)
            titleView.setVisibility(View.GONE);
    }

    public void loadWeather() {
        // Clearing first stops a refresh from adding to items left by the previous run.
        masterList.clear();
        String longitude = null, latitude = null;
        CommunityLocation communityLocation = UserSharedPref.getInstance().getCommunityLocation();
        if (communityLocation != null) {
            longitude = UserSharedPref.getInstance().getCommunityLocation().getLongitude();
            latitude = UserSharedPref.getInstance().getCommunityLocation().getLatitude();
        }
        // fall back to the device location when the community has no coordinates
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            // Device coordinates are taken only when both are non-empty, and then they replace
            // both community values, even one that was present.
            if (LocationResults.getInstance() != null && !TextUtils.isEmpty(LocationResults.getInstance().getLongitude()) && !TextUtils.isEmpty(LocationResults.getInstance().getLatitude())) {
                longitude = LocationResults.getInstance().getLongitude();
                latitude = LocationResults.getInstance().getLatitude();
            }
        }
        // The request is sent even when neither source supplied coordinates.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(Util.getNameValuePair("latitude", latitude));
        params.add(Util.getNameValuePair("longitude", longitude));
        params.add(Util.getNameValuePair("pagename", "vibe-interleave"));
        String URL = Util.buildUrl("https://api.app.example/pvrest-2/restapi/weather/currentconditions", params);
        ResponseHandler handler = new ResponseHandler(activity);
        handler.setClazz(WeatherReport.class);
        handler.setListener(this);
        // This type tag is what lets onResponse recognise the weather reply.
        handler.setType(ResponseTypes.HOME_COMMUNITY_WEATHER_REPORT);
        handler.makeRequest(URL);
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        // A failed weather call still binds the explore items, so the row can show without
        // weather.
        bindExploreItems();
    }

    @Override
    public void onResponse(Object response, int type) {
        // Only a weather reply with non-empty text adds a card; the explore items are bound in
        // every case.
        if (type == ResponseTypes.HOME_COMMUNITY_WEATHER_REPORT) {
            WeatherReport report = (WeatherReport) response;
            if (report != null && !TextUtils.isEmpty(report.getWeatherText())) {
                masterList.add(report);
            }
        }
        bindExploreItems();
    }

    @Override
    public void refreshCustomTopics() {
        // A refresh reloads everything, starting again from the weather request.
        loadWeather();
    }
}
