/*
 * Shows a location-based community feed and works out which place that feed covers. With a network
 * connection and no saved place, it reads the device coordinates and the member profile's place
 * and posts them to the community location service. The returned CommunityLocation then sets the
 * header, the type or radius label, the persisted location and the main feed URL. That URL either
 * embeds a community type and id, or points at a nearby endpoint with latitude, longitude and
 * radius added to every feed request. Map picks go through the same round trip in
 * onActivityResult, and language changes wipe cached filters and restart the home screen.
 */
package com.miberen.local.video.home.navigation.community;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.CommunityList;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.community.util.CommunitySharedPref;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.filters.FilterSharedPreferences;
import com.miberen.local.video.filters.HomeSharedPref;
import com.miberen.local.video.filterschannels.ChannelSharedPreferences;
import com.miberen.local.video.headers.VibeHeader;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.home.navigation.notifications.NotificationActivity;
import com.miberen.local.video.homefilters.FilterHomeSharedPreferences;
import com.miberen.local.video.languages.LanguageSelectionActivity;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.map.GoogleMapActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.NavigationEnum;
import com.miberen.local.video.messaging.event.NavigationEvent;
import com.miberen.local.video.messaging.event.NavigationEventOffline;
import com.miberen.local.video.messaging.event.PostInfoChangeEventLanguageSelection;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.newspayu.PromotionsActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.preferences.LabelSharedPreference;
import com.miberen.local.video.pushnotifications.DeviceRegistrationService;
import com.miberen.local.video.search.SearchActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements the language selection callbacks. The chosen language string lands in
 * selectedLanguages, and getInterface hands out this instance typed as that callback.
 */
public class CommunityFragment extends DefaultRecyclerViewFragment implements
        LanguageSelectionActivity.fetchSelectedLanguage, LanguageSelectionActivity.fetchSingleLanguage {

    /**
     * Serves as the pagename query parameter on every feed URL and the analytics page and screen
     * name, through getPageName. It is also sent directly by refreshNearbyCommunities.
     */
    public static final String PAGE_NAME = "vibe";
    private static final String TAG = CommunityFragment.class.getSimpleName();
    /**
     * Its offset listener forces the bar's alpha back to 1 on every offset change, so scrolling
     * never fades it.
     */
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayoutView;
    /**
     * Hidden or shown only by showAddFilterButton, from the scroll listener, once more than five
     * items are loaded.
     */
    @BindView(R.id.questionFAB)
    public FloatingActionButton floatingActionButtonView;

    /**
     * Shows the resolved location name, or a placeholder: the select-location text when there is
     * no name, or the getting-location text while the first lookup runs.
     */
    @BindView(R.id.header_textview)
    public TextView headerTextView;
    /**
     * Holds the unseen notification count; updateNotificationBadge hides it when the count is
     * zero.
     */
    @BindView(R.id.noti_badge)
    public TextView notiBadge;
    @BindView(R.id.notification_icon)
    public ImageView notificationIcon;

    /**
     * Shows either a community type label or the radius as "N km". A tap opens the map only for
     * places that have no community type id.
     */
    @BindView(R.id.txtDistanceFilter)
    public TextView txtDistanceFilterView;
    @BindView(R.id.pic_icon)
    ImageButton promotionRedirectionView;

    /**
     * The place the feed is currently built from. It starts as the persisted location in
     * onCreateView and is replaced by each server response in loadInitialMainFeed. It is also the
     * object handed to the map screen.
     */
    private CommunityLocation applicationCommunityLocation;

    /**
     * Device or user-chosen location sent as currentLocation in the lookup payload. It is created
     * lazily by whichever path first needs it, and it is only mutated afterwards, never
     * reassigned.
     */
    private CommunityLocation currentCommunityLocation;
    /**
     * Built from the member profile and sent as memberLocation. getMemberLocation always creates
     * it, even without a profile.
     */
    private CommunityLocation memberCommunityLocation;

    /**
     * The location persisted by the last successful lookup, read in onCreate. It is sent as
     * previousLocation, except on the very first launch.
     */
    private CommunityLocation previousCommunityLocation;
    /**
     * Comma-separated language ids, for example "1,3". checkLanguageChange compares this against
     * the preference, and storeValuesInPref persists it.
     */
    private String selectedLanguages;
    private AppContext appContext;
    private String lang;
    private String path = "";

    /**
     * LocationResults singleton taken in onCreate. getCurrentLocation dereferences it, so it must
     * be set before a location load starts.
     */
    private LocationResults locationResults;

    /**
     * Snapshot of the language settings, keyed "languageId" and "app.language", taken when the
     * view is created. After the request-code 666/777 return, compareValuesInSharedPreferences
     * checks it and the branch clears it once a change is applied.
     */
    private HashMap<String, Integer> settingValues = new HashMap<>();
    /**
     * Null input leaves all feed state untouched. Otherwise non-empty coordinates are copied and
     * the radius is always copied, even when null, which clears an older radius. When both id and
     * type id are present, the URL comes from the type and coordinates are not sent; otherwise the
     * nearby endpoint is used and coordinates are sent. Example: id "45" with type "10" gives the
     * district URL ending "/45/batch/" and sets the coordinate flag to false.
     */
    private void buildMainFeedUrl(CommunityLocation communityLocation) {

        if (communityLocation == null) {
            return;
        }

        if (!TextUtils.isEmpty(communityLocation.getLatitude()))
            latitude = communityLocation.getLatitude();
        if (!TextUtils.isEmpty(communityLocation.getLongitude()))
            longitude = communityLocation.getLongitude();
        radius = communityLocation.getRadius();
        if (!TextUtils.isEmpty(communityLocation.getId()) && !TextUtils.isEmpty(communityLocation.getCommunityTypeId())) {
            buildMainFeedUrl(communityLocation.getCommunityTypeId(), communityLocation.getId());
            // With this false, getMainFeedUrl, getAlternateFeedList2Url and getPullToRequestUrl
            // leave out latitude, longitude and radius, because the id already identifies the
            // place.
            useLocationCoordinatesForAPI = false;
        } else {
            if (!TextUtils.isEmpty(communityLocation.getLatitude()) && !TextUtils.isEmpty(communityLocation.getLongitude())) {
                latitude = communityLocation.getLatitude();
                longitude = communityLocation.getLongitude();
            }
            radius = communityLocation.getRadius();
            // Coordinate mode: this URL carries no place, so latitude, longitude and radius travel
            // as query parameters added by the URL getters. locationNewsFeedUrl is only set on
            // this branch.
            mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/nearby/batch/";
            locationNewsFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/latest/network/"
                    + AppContext.getUserId_2() + "/batch/";
            useLocationCoordinatesForAPI = true;
        }
    }

    /**
     * Returns true when the stored multi-language preference matches selectedLanguages, and false
     * when it differs. Both strings are split on commas and compared as integer sets, so order and
     * repeats are ignored. Example: "3,1" against "1,3,3" gives {1,3} on both sides, which is a
     * match. If either string is empty and the strings are not the same reference, the result is
     * false. A non-numeric entry makes Integer.valueOf throw; the caller's try/catch in
     * onActivityResult only logs it.
     */
    private boolean checkLanguageChange() {

        String currentPrefLanguage = CountrySharedPreference.getInstance().getMultiAppLanguageId();

        // This is a reference comparison. It is true only when both values are null or are the
        // same String instance; equal but distinct strings go on to the set comparison below.
        if (currentPrefLanguage == selectedLanguages) {
            return true;
        }


        if (!TextUtils.isEmpty(currentPrefLanguage) && !TextUtils.isEmpty(selectedLanguages)) {
            Set<Integer> hashsetCurrentPrefLanguage = new TreeSet<>();
            Set<Integer> hashsetSelectedLanguage = new TreeSet<>();

            List<String> listCurrentPrefLanguage = Arrays.asList(currentPrefLanguage.split(","));
            List<String> listSelectedLanguage = Arrays.asList(selectedLanguages.split(","));

            if (listCurrentPrefLanguage == null || listSelectedLanguage == null) {
                return false;
            }

            for (String en : listCurrentPrefLanguage) {
                hashsetCurrentPrefLanguage.add(Integer.valueOf(en));
            }

            for (String en : listSelectedLanguage) {
                hashsetSelectedLanguage.add(Integer.valueOf(en));
            }

            // Sets of different size cannot match. For equal sizes, the containment loop below
            // then proves equality.
            if (hashsetCurrentPrefLanguage.size() != hashsetSelectedLanguage.size()) {
                return false;
            }

            for (Integer eachInteger : hashsetCurrentPrefLanguage) {
                if (!hashsetSelectedLanguage.contains(eachInteger)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        // After a match, selectedLanguages is re-read from the preference, so later comparisons
        // start from the stored string.
        selectedLanguages = CountrySharedPreference.getInstance().getMultiAppLanguageId();

        return true;
    }

    /**
     * Returns true when a language setting changed since the snapshot. That means either the
     * language set differs, or the stored app language id no longer equals the snapshot value. A
     * missing "app.language" entry, for example after settingValues.clear(), counts as 0.
     */
    private boolean compareValuesInSharedPreferences() {

        int selectedAppLanguage = settingValues.get("app.language") != null ?
                settingValues.get("app.language") : 0;

        // A changed language selection always counts as a change
        if (!checkLanguageChange()) {
            return true;
        }

        return selectedAppLanguage != CountrySharedPreference.getInstance().getAppLanguageId();
    }

    /**
     * Posts the location payload to the community location endpoint. The query carries the user
     * id, the first registration time as startdt, the default parameters and the API key. A
     * successful JSON body is parsed with Gson into a CommunityLocation and handed to
     * loadInitialMainFeed, which rebuilds the whole feed. Errors are ignored, so the header keeps
     * whatever text it already had.
     */
    private void getCommunityLocation() {
        final JSONObject jsonObject = getCommunityLocationPayload();
        if (jsonObject == null) {
            return;
        }

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://api.localfeed.example/pvrest-2/restapi/community/location").append("?").append("userid=")
                .append(AppContext.getUserId_2()).append("&startdt=")
                .append(LabelSharedPreference.getInstance().getFirstRegistrationTime()).
                append("&").append(Util.getDefaultParamsOld());

        String url = Util.appendApiKey(urlBuilder.toString());

        final JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                url, jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                // The response can arrive after the fragment has left its activity. Returning here
                // keeps loadInitialMainFeed from touching views and resources that are no longer
                // attached.
                if (jsonObject == null || getActivity() == null || !isAdded()) {
                    return;
                }
                CommunityLocation response = new Gson().fromJson(jsonObject.toString(), CommunityLocation.class);
                if (response == null) {
                    return;
                }
                loadInitialMainFeed(response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        // Volley sends this on its own threads and delivers the listeners on the main thread, so
        // the callbacks may update views directly.
        AppContext.getInstance().addToRequestQueue(jsObjRequest);
    }

    /**
     * Builds the lookup body with the keys previousLocation, currentLocation, memberLocation,
     * language, type and cellId. Every key is always written, because a null location becomes
     * JSONObject.NULL. The cached cell model string is parsed into cellId; an empty or unparseable
     * string leaves an empty object.
     */
    private JSONObject getCommunityLocationPayload() {
        String cellIdJsonStr = LabelCache.getInstance().getCellLocationModel();
        JSONObject cellIdObject = new JSONObject();
        if (!TextUtils.isEmpty(cellIdJsonStr)) {
            try {
                cellIdObject = new JSONObject(cellIdJsonStr);
            } catch (Exception ignored) {
            }
        }
        JSONObject communityLocationJsonObject = new JSONObject();

        try {
            Object currentLocationObject = Util.getLocationJsonObject(currentCommunityLocation);
            Object previousLocationObject = Util.getLocationJsonObject(previousCommunityLocation);
            Object memberLocationObject = Util.getLocationJsonObject(memberCommunityLocation);

            // Building the payload flips a persisted flag. Only the first payload ever built sends
            // a null previousLocation; every later one sends the saved location.
            if (CountrySharedPreference.getInstance().vibeIsFirstTimeLaunch()) {
                CountrySharedPreference.getInstance().setVibeFirstTimeLaunch(false);
                communityLocationJsonObject.put("previousLocation", JSONObject.NULL);
            } else {
                communityLocationJsonObject.put("previousLocation", (previousLocationObject == null) ? JSONObject.NULL : previousLocationObject);
            }

            communityLocationJsonObject.put("currentLocation", (currentLocationObject == null) ? JSONObject.NULL : currentLocationObject);
            communityLocationJsonObject.put("memberLocation", (memberLocationObject == null) ? JSONObject.NULL : memberLocationObject);
            communityLocationJsonObject.put("language", CountrySharedPreference.getInstance().getLanguageId());
            // communityPageType is set to "cl" or "map" by onActivityResult, depending on how the
            // location was picked. It is sent as null when unset.
            communityLocationJsonObject.put("type", !TextUtils.isEmpty(communityPageType) ? communityPageType : JSONObject.NULL);
            communityLocationJsonObject.put("cellId", cellIdObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return communityLocationJsonObject;
    }

    /**
     * First step of the initial lookup chain: current location, then member location, then the
     * server request. The shared latitude and longitude are overwritten even when empty.
     * currentCommunityLocation is only created or updated when both coordinates are present.
     */
    private void getCurrentLocation() {
        latitude = locationResults.getLatitude();
        longitude = locationResults.getLongitude();
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            if (currentCommunityLocation == null) {
                currentCommunityLocation = new CommunityLocation();
            }
            currentCommunityLocation.setLatitude(latitude);
            currentCommunityLocation.setLongitude(longitude);
        }
        getMemberLocation();
    }

    /**
     * The profile's coordinates, name, location id and type id fill memberCommunityLocation when a
     * profile exists. It then starts the server request in getCommunityLocation.
     */
    private void getMemberLocation() {
        if (memberCommunityLocation == null) {
            memberCommunityLocation = new CommunityLocation();
        }
        Member member = UserSharedPref.getInstance().getMemberProfile();
        if (member != null) {
            memberCommunityLocation.setLatitude(member.getLatitude());
            memberCommunityLocation.setLongitude(member.getLongitude());
            memberCommunityLocation.setName(member.getLocation());
            memberCommunityLocation.setId(member.getLocationId());
            memberCommunityLocation.setCommunityTypeId(member.getLocationTypeId());
        }
        getCommunityLocation();
    }

    /**
     * The lock only covers the synchronous setup. The network request runs asynchronously, so this
     * returns before any result arrives.
     */
    private synchronized void loadCommunityLocationAndFeed() {
        getCurrentLocation();
    }

    /*
        Used by: 1. Initial load, 2. When location is changed
     */
    private synchronized void loadInitialMainFeed(CommunityLocation result) {
        updateLocationText(result);
        updateLocationRadiusText(result.getRadius(), result.getId(), result.getCommunityTypeId());
        applicationCommunityLocation = result;
        UserSharedPref.getInstance().putCommunityLocation(result);
        buildMainFeedUrl(applicationCommunityLocation);

        if (!TextUtils.isEmpty(result.getLatitude()))
            latitude = result.getLatitude();
        if (!TextUtils.isEmpty(result.getLongitude()))
            longitude = result.getLongitude();
        radius = result.getRadius();
        if (!TextUtils.isEmpty(result.getId()) && !TextUtils.isEmpty(result.getCommunityTypeId())) {
            buildMainFeedUrl(result.getCommunityTypeId(), result.getId());
            useLocationCoordinatesForAPI = false;
        } else {
            if (!TextUtils.isEmpty(result.getLatitude()) && !TextUtils.isEmpty(result.getLongitude())) {
                latitude = result.getLatitude();
                longitude = result.getLongitude();
            }
            radius = result.getRadius();
            mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/nearby/batch/";
            locationNewsFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/latest/network/"
                    + AppContext.getUserId_2() + "/batch/";
            useLocationCoordinatesForAPI = true;
        }

        // This must run after mainFeedUrl and the coordinate flag are set, because the base-class
        // load builds its requests from them.
        loadInitialMainFeed();
        // Runs after the feed load starts. It does nothing when the place has no coordinates, so
        // stored nearby communities stay as they were.
        refreshNearbyCommunities(result);
    }

    /**
     * The language id is stored in the fragment arguments under "extra.lang.id".
     */
    public static Fragment newInstance(String lang) {

        Bundle args = new Bundle();
        args.putString("extra.lang.id", lang);
        Fragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends a GET to the nearby communities endpoint with latitude, longitude, etag "0" and the
     * page name. A non-empty list replaces the stored nearby communities. An empty list, an
     * unparseable body or a network error clears them, and a null body leaves them untouched. The
     * thread only builds the URL and enqueues the request.
     */
    private void refreshNearbyCommunities(final CommunityLocation result) {
        if (TextUtils.isEmpty(result.getLatitude()) || TextUtils.isEmpty(result.getLongitude())) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                List<NameValuePair> nameValuePairs = new ArrayList<>();
                nameValuePairs.add(Util.getNameValuePair("latitude", result.getLatitude()));
                nameValuePairs.add(Util.getNameValuePair("longitude", result.getLongitude()));
                nameValuePairs.add(Util.getNameValuePair("etag", "0"));
                nameValuePairs.add(Util.getNameValuePair("pagename", PAGE_NAME));

                String url = Util.buildUrl("https://api.localfeed.example/pvrest-2/restapi/community/nearbycommunities", nameValuePairs);
                url = Util.appendApiKey(url);

                final JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET,
                        url, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            CommunityList communityListList = new Gson().fromJson(response.toString(), CommunityList.class);
                            if (communityListList == null || CollectionUtils.isEmpty(communityListList.getList())) {
                                UserSharedPref.getInstance().clearNearbyCommunities();
                            } else {
                                UserSharedPref.getInstance().putNearbyCommunities(communityListList);
                            }
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        UserSharedPref.getInstance().clearNearbyCommunities();
                    }
                });

                AppContext.getInstance().addToRequestQueue(jsObjRequest);
            }
        }).start();
    }

    /**
     * Acts only when more than five items are loaded; with five or fewer, the button keeps its
     * current visibility. Example: with 20 items, a first visible position of 5 shows the button
     * and 4 hides it.
     */
    @SuppressLint("RestrictedApi")
    private void showAddFilterButton(int firstVisiblePosition) {

        if (masterList != null && masterList.size() > 5) {
            if (firstVisiblePosition > 4) {
                floatingActionButtonView.setVisibility(View.VISIBLE);
            } else {
                floatingActionButtonView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Persists selectedLanguages as the multi-language id and derives the single language id from
     * it through Util.fetchAppLanguageId. The app language written is the snapshot value, or 0
     * when the snapshot was cleared. The adapter notification then uses the app language id just
     * stored.
     */
    private void storeValuesInPref() {
        int selectedAppLanguage = settingValues.get("app.language") != null ?
                settingValues.get("app.language") : 0;

        int appLanguage = selectedAppLanguage;

        //Store const values such as language id, app language id
        CountrySharedPreference.getInstance().putMultiAppLanguageId(selectedLanguages);
        CountrySharedPreference.getInstance().putLanguageId(Util.fetchAppLanguageId(selectedLanguages));
        CountrySharedPreference.getInstance().putAppLanguageId(appLanguage);
        CountrySharedPreference.getInstance().storeValueToNotifyLangauageChangeToAdapter(CountrySharedPreference.getInstance().getAppLanguageId());
    }

    /**
     * A non-empty community type id takes priority over the radius. Types "10", "11", "12" and "2"
     * show the district, mandal, city and state labels with no background, in a colour chosen by
     * night mode; any other type, including "1", hides the label. With no type, an empty or "0"
     * radius hides the label, and any other radius shows a red rounded badge. Example: radius " 25
     * " is trimmed and shows as "25 km".
     */
    private void updateLocationRadiusText(String radius, String id, String communityTypeId) {
        TypefaceUtils.setTypeface(txtDistanceFilterView, context.getResources().getString(R.string.font_regular));
        if (!TextUtils.isEmpty(communityTypeId)) {
            switch (communityTypeId) {
                case "10":
                    txtDistanceFilterView.setText(R.string.district);
                    txtDistanceFilterView.setVisibility(View.VISIBLE);
                    txtDistanceFilterView.setBackground(null);
                    // Night mode 0 uses the sub-header text colour and any other value uses light
                    // gray. The same choice repeats in each labelled case.
                    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                        txtDistanceFilterView.setTextColor(context.getResources().getColor(R.color.sub_header_text));
                    } else {
                        txtDistanceFilterView.setTextColor(context.getResources().getColor(R.color.text_light_gray));
                    }
                    break;

                case "11":
                    txtDistanceFilterView.setText(R.string.mandal);
                    txtDistanceFilterView.setVisibility(View.VISIBLE);
                    txtDistanceFilterView.setBackground(null);
                    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                        txtDistanceFilterView.setTextColor(context.getResources().getColor(R.color.sub_header_text));
                    } else {
                        txtDistanceFilterView.setTextColor(context.getResources().getColor(R.color.text_light_gray));
                    }
                    break;

                case "12":
                    txtDistanceFilterView.setText(R.string.city);
                    txtDistanceFilterView.setVisibility(View.VISIBLE);
                    txtDistanceFilterView.setBackground(null);
                    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                        txtDistanceFilterView.setTextColor(context.getResources().getColor(R.color.sub_header_text));
                    } else {
                        txtDistanceFilterView.setTextColor(context.getResources().getColor(R.color.text_light_gray));
                    }
                    break;

                case "2":
                    txtDistanceFilterView.setText(R.string.state);
                    txtDistanceFilterView.setVisibility(View.VISIBLE);
                    txtDistanceFilterView.setBackground(null);
                    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                        txtDistanceFilterView.setTextColor(context.getResources().getColor(R.color.sub_header_text));
                    } else {
                        txtDistanceFilterView.setTextColor(context.getResources().getColor(R.color.text_light_gray));
                    }
                    break;

                default:
                    txtDistanceFilterView.setVisibility(View.GONE);
                    break;
            }
        } else if (TextUtils.isEmpty(radius) || radius.toString().equalsIgnoreCase("0")) {
            txtDistanceFilterView.setVisibility(View.GONE);
        } else {
            txtDistanceFilterView.setVisibility(View.VISIBLE);
            String radiusString = radius.trim();
            txtDistanceFilterView.setBackground(context.getResources().getDrawable(R.drawable.text_rounded_corner));
            txtDistanceFilterView.setTextColor(context.getResources().getColor(R.color.red_color));
            txtDistanceFilterView.setText(radiusString + " km");
        }
    }

    /**
     * A null location or an empty name falls back to the select-location string, so the header
     * never stays blank.
     */
    private void updateLocationText(CommunityLocation communityLocation) {
        if (communityLocation != null && !TextUtils.isEmpty(communityLocation.getName())) {
            String name = communityLocation.getName();
            headerTextView.setText(name);
        } else {
            headerTextView.setText(R.string.select_location);
        }
    }

    /*
       Use the applicationCommunityLocation, rather than currentCommunityLocation
        */
    @OnClick(R.id.txtDistanceFilter)
    public void distanceFilterClicked() {

        if (applicationCommunityLocation != null && TextUtils.isEmpty(applicationCommunityLocation.getCommunityTypeId())) {
            AnalyticsHelper.getInstance().logEvent("trk_location_radius", null);
            Intent intent = new Intent(getActivity(), GoogleMapActivity.class);
            intent.putExtra("class.name", "community.change.location");
            intent.putExtra("community.location.object", applicationCommunityLocation);
            startActivityForResult(intent, DefaultRecyclerViewFragment.RESULT_LOAD_LOCATION);
            if(!Util.isNotchDevice(getActivity())) {
                getActivity().overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        }
    }

    @Override
    public int getAdInterval() {
        return Util.getVibeListViewAdInterval();
    }

    /**
     * Rebuilds the parameter list on each call, so repeated calls do not pile up parameters. Only
     * the page name is added, so this feed ignores the location.
     */
    @Override
    public String getAlternateFeedList1Url(String etag) {
        alternateFeedList1Url = "https://api.localfeed.example/pvrest-2/restapi/vposts/interleavelist/batch/";

        alternateFeedList1QParams = new ArrayList<>();

        alternateFeedList1QParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl(alternateFeedList1Url, etag, alternateFeedList1QParams);
    }

    /**
     * Sends userid and pagename, plus latitude, longitude and radius only in coordinate mode. A
     * radius of "0" or an empty radius is left out, and so is a coordinate pair with either part
     * empty.
     */
    @Override
    public String getAlternateFeedList2Url(String etag) {
        alternateFeedList2Url = "https://api.localfeed.example/pvrest-2/restapi/vposts/interleaveslider/batch/";

        alternateFeedList2QParams = new ArrayList<>();

        alternateFeedList2QParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        alternateFeedList2QParams.add(Util.getNameValuePair("pagename", getPageName()));

        if (useLocationCoordinatesForAPI) {
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                alternateFeedList2QParams.add(Util.getNameValuePair("latitude", latitude));
                alternateFeedList2QParams.add(Util.getNameValuePair("longitude", longitude));
            }
            if (!TextUtils.isEmpty(radius) && !radius.equals("0")) {
                alternateFeedList2QParams.add(Util.getNameValuePair("radius", radius));
            }
        }

        return Util.buildUrl(alternateFeedList2Url, etag, alternateFeedList2QParams);
    }

    @Override
    public int getAlternateFeedListItemsPerBatch() {
        return Util.getAlternateVibeFeedListItemsPerBatch();
    }

    /**
     * The etag sent is the inherited etagOfHeaderFeed, and the second buildUrl argument is fixed
     * at "0". headerFeedUrl is stored as well as passed as a literal.
     */
    @Override
    public String getHeaderFeedUrl(String etag) {
        headerFeedQParams = new ArrayList<>();

        headerFeedQParams.add(Util.getNameValuePair("etag", etagOfHeaderFeed));
        headerFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        headerFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));

        headerFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/toppicks/batch/";

        return Util.buildUrl("https://api.localfeed.example/pvrest-2/restapi/vposts/toppicks/batch/", "0", headerFeedQParams);
    }

    /**
     * Parameters are userid, etag, pagename and then the coordinate set. Example in coordinate
     * mode with latitude "17.4", longitude "78.5" and radius "0": latitude and longitude are added
     * but radius is not. Null tells the caller that no request can be made yet.
     */
    @Override
    public String getMainFeedUrl(String etag) {
        // Build the URL from the stored location if it has not been set yet
        if (TextUtils.isEmpty(mainFeedUrl)) {
            buildMainFeedUrl(applicationCommunityLocation);
        }

        // Still no URL: no request can be made
        if (TextUtils.isEmpty(mainFeedUrl)) {
            return null;
        }

        mainFeedQParams = new ArrayList<>();

        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        if (useLocationCoordinatesForAPI) {
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
                mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
            }
            if (!TextUtils.isEmpty(radius) && !radius.equals("0")) {
                mainFeedQParams.add(Util.getNameValuePair("radius", radius));
            }
        }

        return Util.buildUrl(mainFeedUrl, etag, mainFeedQParams);
    }

    /**
     * Returns 8 when the place has type "2" or "10", or when its radius is above 200. Otherwise,
     * or with no application location, it returns -1. Examples: type "12" with radius "50" gives
     * -1; no type with radius "250" gives 8; an empty radius counts as 0. A non-numeric radius
     * makes Integer.parseInt throw.
     */
    @Override
    public int getNearbyNewsPosition() {
        if (applicationCommunityLocation == null) {
            return -1;
        }
        String communityTypeId = applicationCommunityLocation.getCommunityTypeId();
        int mRadius = TextUtils.isEmpty(applicationCommunityLocation.getRadius()) ? 0 :
                Integer.parseInt(applicationCommunityLocation.getRadius());
        if (!"2".equals(communityTypeId)
                && !"10".equals(communityTypeId)
                && mRadius <= 200) {
            return -1;
        }

        return 8;
    }

    /**
     * Parses the JSON stored by saveOfflineData. Gson returns null when nothing has been stored.
     */
    @Override
    public PostResponse getOfflineData() {
        return new Gson().fromJson(CommunitySharedPref.getInstance().getVibeOfflineData(), PostResponse.class);
    }

    /**
     * Unlike getMainFeedUrl, this never builds the URL lazily, so it returns null until a location
     * has been applied. It sends the given etag and a local timestamp formatted with the inherited
     * format. The batchSize, not the etag, is the second buildUrl argument.
     */
    @Override
    public String getPullToRequestUrl(String etag, String batchSize) {
        if (TextUtils.isEmpty(mainFeedUrl)) {
            return null;
        }

        mainFeedQParams = new ArrayList<>();

        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("localts", format.format(new Date())));

        if (useLocationCoordinatesForAPI) {
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
                mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
            }
            if (!TextUtils.isEmpty(radius) && !radius.equals("0")) {
                mainFeedQParams.add(Util.getNameValuePair("radius", radius));
            }
        }

        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl(mainFeedUrl, batchSize, mainFeedQParams);
    }

    /**
     * Returns a new header object on every call.
     */
    @Override
    public Object getQuestionPostHeader() {
        return new VibeHeader();
    }

    @Override
    public boolean loadFromBuffer() {
        return true;
    }

    /**
     * Logs the promotion event and opens the promotions screen through the stored context. Notch
     * devices skip the custom transition.
     */
    @OnClick(R.id.pic_icon)
    public void inviteRedirection() {
        Bundle b = new Bundle();
        b.putString("origin", PAGE_NAME);
        b.putString("type", "click");
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("promotion_web_detail"), null);
        Intent intent = new Intent(context, PromotionsActivity.class);
        context.startActivity(intent);
        if(!Util.isNotchDevice(getActivity())) {
            getActivity().overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * Reset sequence triggered from the bus. It clears filter, channel and home preferences, the
     * trending table and cached label data, then restarts HomeActivity with the reporter tab
     * selected. The same sequence appears in the 666/777 branch of onActivityResult, so both must
     * be edited together.
     */
    @Subscribe
    public void languagePostEvent(PostInfoChangeEventLanguageSelection empty) {
        if (null != empty) {

            FilterSharedPreferences.getInstance().clear();

            FilterSharedPreferences.getTrendingInstance().clear();

            ChannelSharedPreferences.getInstance().clear();
            FilterHomeSharedPreferences.getInstance().clear();

            HomeSharedPref.getInstance().clear();

            HomeSharedPref.getInstance().clearnewsplayerfilters();

            new DetailedDBProvider().delTrendingTable();

            LabelsDatabase labelsDatabase = LabelsDatabase.getInstance();
            if (labelsDatabase != null) {

                labelsDatabase.removeEpapersChannel();

                labelsDatabase.removeLiveChannel();

                labelsDatabase.deleteCommunityGroups();

                labelsDatabase.removeCustomTopicList();
            }

            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.putExtra("tab.selection", "reporter.tab");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing HomeActivity in the
            // task, so the restarted home screen ends up on top.
            startActivity(intent);

            // popBackStack is asynchronous, so the count does not shrink while this loop runs.
            // With three entries, three pops are queued.
            for (int i = 0; i < getActivity().getFragmentManager().getBackStackEntryCount(); i++) {
                getActivity().getFragmentManager().popBackStack();
            }

            // Registration is restarted, presumably so the device record picks up the new language
            // settings.
            Intent i1 = new Intent(getActivity(), DeviceRegistrationService.class);
            Util.startService(getActivity(), i1);

            getActivity().overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    /**
     * The whole body runs inside a try/catch that only logs. A parse error, a detached activity or
     * a bad extra therefore ends the handling silently, with no partial rollback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A successful location pick that carries a "location" parcel has all of its fields
            // copied into currentCommunityLocation, with page type "cl", before the lookup is
            // re-run.
            if (requestCode == DefaultRecyclerViewFragment.RESULT_LOAD_LOCATION && resultCode == Activity.RESULT_OK && data != null) {
                CommunityLocation location = data.getParcelableExtra("location");
                if (location != null) {
                    if (currentCommunityLocation == null) {
                        currentCommunityLocation = new CommunityLocation();
                    }
                    communityPageType = "cl";
                    currentCommunityLocation.setLatitude(location.getLatitude());
                    currentCommunityLocation.setLongitude(location.getLongitude());
                    currentCommunityLocation.setId(location.getId());
                    currentCommunityLocation.setCommunityTypeId(location.getCommunityTypeId());
                    currentCommunityLocation.setRadius(location.getRadius());
                    currentCommunityLocation.setName(location.getName());
                    getCommunityLocation();
                } else {
                    // Fallback when there is no parcel: raw latitude, longitude and name extras
                    // are used. communityPageType is already "cl" even if the method returns early
                    // for missing coordinates.
                    communityPageType = "cl";
                    String lat = data.getStringExtra("latitude");
                    String lon = data.getStringExtra("longitude");
                    String address = data.getStringExtra("name");
                    data.getBooleanExtra("pv.location", false);
                    if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
                        return;
                    }
                    latitude = lat;
                    longitude = lon;

                    if (currentCommunityLocation == null) {
                        currentCommunityLocation = new CommunityLocation();
                    }
                    currentCommunityLocation.setLatitude(latitude);
                    currentCommunityLocation.setLongitude(longitude);
                    // Clearing id, type and radius makes the lookup treat the pick as a bare
                    // coordinate point, rather than reusing the earlier community.
                    currentCommunityLocation.setId(null);
                    currentCommunityLocation.setCommunityTypeId(null);
                    currentCommunityLocation.setRadius(null);
                    currentCommunityLocation.setName(!TextUtils.isEmpty(address) ? address : null);
                    getCommunityLocation();
                }
            } else if (requestCode == DefaultRecyclerViewFragment.RESULT_LOAD_LOCATION && resultCode == 111) {
                if (data != null) {
                    if (data.hasExtra("community.location.object")) {
                        CommunityLocation communityLocation = data.getParcelableExtra("community.location.object");
                        if (communityLocation == null) {
                            return;
                        }
                        communityPageType = "map";
                        if (currentCommunityLocation == null) {
                            currentCommunityLocation = new CommunityLocation();
                        }

                        latitude = communityLocation.getLatitude();
                        longitude = communityLocation.getLongitude();
                        radius = communityLocation.getRadius();

                        currentCommunityLocation.setLatitude(!TextUtils.isEmpty(communityLocation.getLatitude()) ? communityLocation.getLatitude() : null);
                        currentCommunityLocation.setLongitude(!TextUtils.isEmpty(communityLocation.getLongitude()) ? communityLocation.getLongitude() : null);
                        currentCommunityLocation.setName(!TextUtils.isEmpty(communityLocation.getName()) ? communityLocation.getName() : null);
                        currentCommunityLocation.setId(!TextUtils.isEmpty(communityLocation.getId()) ? communityLocation.getId() : null);
                        currentCommunityLocation.setCommunityTypeId(!TextUtils.isEmpty(communityLocation.getCommunityTypeId()) ? communityLocation.getCommunityTypeId() : null);
                        currentCommunityLocation.setRadius(!TextUtils.isEmpty(communityLocation.getRadius()) && !communityLocation.getRadius().equals("0") ?
                                communityLocation.getRadius() : null);
                        getCommunityLocation();
                    }
                }
            } else if (requestCode == DefaultRecyclerViewFragment.POST_QUESTION && resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("question.post.offline")) {
                    if (data.getBooleanExtra("question.post.offline", false)) {
                        BusHandler.getInstance().getBus().post(new NavigationEventOffline(NavigationEnum.PROFILE, true));
                    }
                } else {
                    BusHandler.getInstance().getBus().post(new NavigationEvent(NavigationEnum.PROFILE));
                }
            } else if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
                Log.e("Handle comment text", "test");
            } else if (requestCode == 666 || requestCode == 777) {
                if (compareValuesInSharedPreferences()) {

                    // Clear previously saved values in shared preferences
                    storeValuesInPref();

                    // clear hashmap
                    settingValues.clear();

                    // The steps from here to the transition match languagePostEvent, so a change
                    // to one must be mirrored in the other.
                    FilterSharedPreferences.getInstance().clear();

                    FilterSharedPreferences.getTrendingInstance().clear();

                    ChannelSharedPreferences.getInstance().clear();
                    FilterHomeSharedPreferences.getInstance().clear();

                    HomeSharedPref.getInstance().clear();

                    HomeSharedPref.getInstance().clearnewsplayerfilters();

                    new DetailedDBProvider().delTrendingTable();

                    LabelsDatabase labelsDatabase = LabelsDatabase.getInstance();
                    if (labelsDatabase != null) {

                        labelsDatabase.removeEpapersChannel();

                        labelsDatabase.removeLiveChannel();

                        labelsDatabase.deleteCommunityGroups();

                        labelsDatabase.removeCustomTopicList();
                    }
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.putExtra("tab.selection", "reporter.tab");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                    // Queues one pop per back-stack entry counted at each check; because the pops
                    // are asynchronous, the count holds steady.
                    for (int i = 0; i < getActivity().getFragmentManager().getBackStackEntryCount(); i++) {
                        getActivity().getFragmentManager().popBackStack();
                    }

                    Intent i1 = new Intent(getActivity(), DeviceRegistrationService.class);
                    Util.startService(getActivity(), i1);

                    getActivity().overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Exception errorResponse");
        }
    }

    /**
     * Takes no Bundle, so it overrides a base-class hook rather than Fragment.onCreate(Bundle). It
     * reads the previous location before any new lookup response is persisted. It also logs the
     * page event and screen view.
     */
    @Override
    public void onCreate() {
        previousCommunityLocation = UserSharedPref.getInstance().getCommunityLocation();
        locationResults = LocationResults.getInstance();

        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.
                getEventName(getPageName()), null);
        AnalyticsHelper.getInstance().logScreenView(getPageName(), null);
    }

    /**
     * Order matters here. Views are bound first, then the language and location state and the
     * settings snapshot are read, and the recycler and adapter are set up before any feed load is
     * started. Offline, the stored feed and the stored place name are shown. Online, a saved place
     * is reused at once; otherwise the lookup chain starts.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.community_fragment, container, false);
        ButterKnife.bind(this, view);

        resetAtomicBooleans();

        selectedLanguages = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        lang = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        applicationCommunityLocation = UserSharedPref.getInstance().getCommunityLocation();

        storeValuesinHashMap();

        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());

        appBarLayoutView.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                appBarLayout.setAlpha(1.0F);
            }
        });

        if (Util.isPromotionIconEnabled()) {
            promotionRedirectionView.setVisibility(View.VISIBLE);
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    // This assumes a LinearLayoutManager; it runs only when the list has children,
                    // so an empty list never changes the button.
                    int index = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    showAddFilterButton(index);
                }
            }
        });

        setRecyclerView();
        setupAdapter();

        if (!Util.isConnectedToNetwork(getActivity())) {
            displayOfflineData();
            if (!Util.isConnectedToNetwork(getActivity())) {
                CommunityLocation vibeLocation = UserSharedPref.getInstance().getCommunityLocation();
                if(vibeLocation != null && !TextUtils.isEmpty(vibeLocation.getName())) {
                    headerTextView.setText(vibeLocation.getName());
                }
            }
        } else {
            // With no saved place, the header shows the getting-location text until the lookup
            // response replaces it.
            if (applicationCommunityLocation == null) {
                headerTextView.setText(getActivity().getResources().getString(R.string.getting_location));
                loadCommunityLocationAndFeed();
            } else {
                loadInitialMainFeed(applicationCommunityLocation);
            }
        }

        // Set true on every view creation. saveOfflineData sets it back to false after a response
        // is stored.
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(true);
        // Registers for the @Subscribe methods. The registration is undone in onDestroyView and
        // toggled by onHiddenChanged.
        BusHandler.getInstance().getBus().register(this);

        updateNotificationBadge();

        notificationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks notifications seen before opening the list, so the badge shows zero when
                // onResume refreshes it.
                PreferencesDB.getInstance().updateNotifIsseen();
                startActivity(new Intent(getActivity(), NotificationActivity.class));
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // The call is guarded because the fragment may already be unregistered by onHiddenChanged;
        // any exception is only logged.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception ignore) {
            Log.e(TAG, "Exception in unregistering from BUS " + ignore);
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment stops receiving bus events. When shown again, it re-registers and logs
        // the page and screen view again, as onCreate does.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.
                    getEventName(getPageName()), null);
            AnalyticsHelper.getInstance().logScreenView(getPageName(), null);
        }
    }

    /**
     * Hands the event to the base class updatePost.
     */
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent empty) {
        updatePost(empty);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the unseen count on every return, for example after the notification screen
        // marks items seen.
        updateNotificationBadge();
    }

    @OnClick(R.id.search)
    public void onSearchButtonClick() {
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.
                getEventName("search"), null);
        startActivity(new Intent(getActivity(), SearchActivity.class));
        if(!Util.isNotchDevice(getActivity())) {
            getActivity().overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * Casts context to Activity, so this fragment must be attached to an Activity context. It
     * opens the templates screen with "type" set to true.
     */
    @OnClick(R.id.questionFAB)
    public void postTypeRedirection() {
        Bundle b = new Bundle();
        b.putString("origin", "vibe");
        b.putString("type", "floating");
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.
                getEventName("write_post_selection"), null);
        Intent postIntent = new Intent(context, TemplatesActivity.class);
        postIntent.putExtra("type", true);
        ((Activity) context).startActivity(postIntent);
        ((Activity) context).overridePendingTransition(R.anim.new_pushup_in, R.anim.new_pushup_out);
    }

    /**
     * Re-applies a place from outside. A null argument re-runs the current application location,
     * which must itself be non-null at that point.
     */
    public void refresh(CommunityLocation communityLocation) {
        if (communityLocation != null) {
            loadInitialMainFeed(communityLocation);
        } else {
            loadInitialMainFeed(applicationCommunityLocation);
        }
    }

    /**
     * Serialises the response with Gson for getOfflineData, and marks that the first request has
     * completed.
     */
    @Override
    public void saveOfflineData(PostResponse postResponse) {
        String saveJsonData = new Gson().toJson(postResponse);
        CommunitySharedPref.getInstance().putVibeOfflineData(saveJsonData);
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);

    }

    @OnClick(R.id.changeLoc)
    public void searchBtnClicked() {
        try {
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.
                    getEventName("choose_location"), null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public void selectedLanguages(String languages) {
        selectedLanguages = languages;
    }

    // Suggested once, only for language 1 and community states "2" or "3"
    @Override
    public boolean shouldDisplayLanguageSuggestion() {
        if (CountrySharedPreference.getInstance().getLanguageId() == 1
                && AppMetrics.getInstance().getLanguageSuggestionCount() == 0) {
            AppMetrics.getInstance().incrementLanguageSuggestionCount();
            CommunityLocation communityLocation = UserSharedPref.getInstance().getCommunityLocation();
            String stateId = communityLocation == null ? null : communityLocation.getStateId();
            if ("2".equals(stateId) || "3".equals(stateId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void selectSingleLanguage(int languageId) {
    }

    /**
     * Takes the snapshot that compareValuesInSharedPreferences later compares against; the values
     * are read from CountrySharedPreference at this moment.
     */
    public void storeValuesinHashMap() {

        int currentLanguageId = CountrySharedPreference.getInstance().getLanguageId();

        int currentAppLanguageId = CountrySharedPreference.getInstance().getAppLanguageId();

        settingValues.put("languageId", currentLanguageId);
        settingValues.put("app.language", currentAppLanguageId);
    }

    /**
     * The text is set even when the badge is hidden. Example: a count of 3 shows the badge with
     * "3", and 0 hides it.
     */
    public void updateNotificationBadge() {

        int count = PreferencesDB.getInstance().getIsSeenCount();

        if (count == 0) {
            notiBadge.setVisibility(View.GONE);
        } else {
            notiBadge.setVisibility(View.VISIBLE);
        }

        notiBadge.setText(String.valueOf(count));
    }

    /**
     * communityTypeId must be non-null, because equals is called on it. Example: type "11" with id
     * "900" gives the mandal URL ending "/900/batch/". Types outside "1", "2", "10", "11" and "12"
     * get the nearby endpoint.
     */
    private void buildMainFeedUrl(String communityTypeId, String id) {
        if (communityTypeId.equals("1")) {
            mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/latest/country/" + id + "/batch/";
        } else if (communityTypeId.equals("2")) {
            mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/latest/state/" + id + "/batch/";
        } else if (communityTypeId.equals("10")) {
            mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/latest/district/" + id + "/batch/";
        } else if (communityTypeId.equals("11")) {
            mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/latest/mandal/" + id + "/batch/";
        } else if (communityTypeId.equals("12")) {
            mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/latest/location/" + id + "/batch/";
        } else {
            mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/nearby/batch/";
        }
    }

    /**
     * This and the following position getters return fixed slots that the base class uses when
     * placing inserted feed items. Breaking news and live matches both report 2.
     */
    @Override
    public int getAdStartPosition() {
        return 11;
    }

    @Override
    public int getBreakingNewsPosition() {
        return 2;
    }

    @Override
    public int getCampaignsPosition() {
        return 3;
    }

    @Override
    public int getClassifiedsPosition() {
        return 6;
    }

    @Override
    public int getFollowingPosition() {
        return 12;
    }

    @Override
    public int getHeaderPosition() {
        return 1;
    }

    /**
     * Exposes this fragment typed as the selected-language callback, so the language screen can
     * pass its choice back through selectedLanguages.
     */
    public LanguageSelectionActivity.fetchSelectedLanguage getInterface() {
        return this;
    }

    @Override
    public int getLiveMatchesPosition() {
        return 2;
    }

    @Override
    public int getNearbyCommunitiesPosition() {
        return 5;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public int getPremiumAdPosition() {
        return 4;
    }

    @Override
    public int getWeatherReportPosition() {
        return 10;
    }
}
