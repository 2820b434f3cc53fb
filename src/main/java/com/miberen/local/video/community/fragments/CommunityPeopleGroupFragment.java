/*
 * Shows a paged, searchable list of nearby community members in a RecyclerView. It first settles
 * on a CommunityLocation: the stored one, one posted from the current coordinates, or one looked
 * up by location and type ids. updateBaseUrlData turns that location into a base URL, coordinates
 * and a radius, then starts a full reload. latestCommunityPeopleFeed builds member-search URLs for
 * the first page (type 11) and later pages (type 12), and latestPullToRequest builds the
 * swipe-refresh URL (type 17). onResponse applies each result to communityPostData, the list the
 * adapter shows, and stores the nextBatchId and etag that the next request sends.
 */
package com.miberen.local.video.community.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.PeopleModel;
import com.miberen.local.video.community.model.PeopleResponse;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.myfeeds.PreferenceHanlder;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.other.SimpleDividerItemDecoration;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CommunityPeopleGroupFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        ResponseHandler.ResponseHandlerListener, PreferenceHanlder.PreferenceListner, OnNewsItemClickListener {

    private static final String TAG = CommunityPeopleGroupFragment.class.getSimpleName();
    private View view;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    /**
     * The list the adapter is built on. It is cleared and refilled in place, so an adapter created
     * by setAdapter keeps seeing the current rows without being rebuilt.
     */
    private List<PeopleModel> communityPostData;
    private CommunityPeopleGroupAdapter mAdapter = null;
    @BindView(R.id.tv_no_postData)
    TextView noPostsData;
    @BindView(R.id.progressBarBottom)
    View bottomProgressBar;
    private LinearLayoutManager layoutManager;
    /**
     * Set to "0" by a reload when it is null, and restored in onResume from ViewPagerDataSet. It
     * is never placed in a request URL.
     */
    private String latestBatchId = "0";
    /**
     * Batch id of the next page to load. It is taken from each response and passed as the path
     * segment of load-more requests. While it is null, the scroll listener does not ask for more.
     */
    private String nextBatchId = "0";
    /**
     * Sent as the etag parameter on every first-page and load-more request. It is replaced by each
     * response's etag and reset to "0" by a full reload.
     */
    private String etag = "0";
    /**
     * Etag from the last first-page or refresh response. onRefresh passes it to
     * latestPullToRequest, where it is the etag used in the refresh URL.
     */
    private String etagAtFirst = "0";
    private String baseURL;
    private String radius;
    private String latitude;
    private String longitude;
    private AppContext appContext;
    private boolean enable_locationCoordinates_onApi;
    private CommunityLocation applicationCommunityLocation;
    /**
     * Every load URL requested since the last reload or refresh. latestCommunityPeopleFeed only
     * sends a URL that this set does not already hold, so repeated scroll callbacks for the same
     * page do not send duplicate requests.
     */
    private Set<String> latestUrls;
    private GestureDetectorCompat detector;
    /**
     * Used only by showStartButton. It and mCurrentVisibleItem are always assigned together, so
     * both hold the previous first-visible position.
     */
    private int mFirstVisibleItem;
    private int mCurrentVisibleItem;
    @BindView(R.id.scrolltotop)
    Button scrolltotop;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.child_progressbar)
    ProgressBar customprogress;
    @BindView(R.id.searchtxt)
    EditText locationname;
    @BindView(R.id.header_layout)
    RelativeLayout searchLatout;
    @BindView(R.id.btnKeywordSend)
    ImageView btnKeyword;
    @BindView(R.id.news_not_found)
    LinearLayout newsNotFoundLayout;
    @BindView(R.id.home_pocket_offline)
    LinearLayout offlinelayout;
    /**
     * Net count of upward scroll steps. It is raised on each upward step, lowered on each downward
     * step, and never drops below zero.
     */
    private int scrollingUpCount;
    private String searchString;
    /**
     * Timestamp pattern, for example 20240131235959, used to build the local-time parameter in
     * latestPullToRequest.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
    /**
     * Members from the very first request this fragment sent, kept only when that request was a
     * first-page load.
     */
    private List<PeopleModel> initialPeoplesList = new ArrayList<>();
    /**
     * Count of first-page and load-more requests actually sent. onResponse uses it to tell whether
     * a type 11 reply answers the first request of all.
     */
    private int peoplesRequestCount = 0;
    /**
     * Delays search reloads by 100 ms after a keystroke. A delayed search task clears every other
     * pending task on this handler.
     */
    private Handler mHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_community_people, container, false);
        ButterKnife.bind(this, view);
        setSearchListeners();
        // The gesture detector gets every touch on the list through the item touch listener below.
        // Its fling handler returns false, so it never consumes the event.
        detector = new GestureDetectorCompat(getActivity(), new RecyclerViewOnGestureListener());
        layoutManager = new LinearLayoutManager(getActivity());
        swipe_refresh_layout.setOnRefreshListener(this);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setHasFixedSize(false);
        mRecyclerview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                detector.onTouchEvent(motionEvent);
                // Returning false leaves the touch to the RecyclerView, so scrolling and item
                // clicks keep working while the detector only watches.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        mRecyclerview.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The first visible position only has meaning when the list has child views, so
                // empty lists never move the scroll-to-top button.
                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    showStartButton(layoutManager.findFirstVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Starts loading the next page once the last visible row is within five rows of
                // the end. For example, with 20 rows the load starts when row 15 becomes visible.
                // Several scroll callbacks in a row build the same URL, which latestUrls filters
                // out. A list holding one row or fewer never pages.
                if (((layoutManager.getItemCount() - 5) <= layoutManager.findLastVisibleItemPosition() &&
                        nextBatchId != null && mAdapter.getItemCount() > 1)) {
                    String url = CommunityPeopleGroupFragment.this.baseURL;
                    String batchId = CommunityPeopleGroupFragment.this.nextBatchId;
                    boolean forLocation = CommunityPeopleGroupFragment.this.enable_locationCoordinates_onApi;
                    latestCommunityPeopleFeed(url, batchId, forLocation, true, CommunityPeopleGroupFragment.this.searchString);
                }
            }
        });
        scrolltotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the top without animating, then hides the button until
                // showStartButton shows it again.
                mRecyclerview.getLayoutManager().scrollToPosition(0);
                v.setVisibility(View.GONE);

            }
        });
        // Starts the location lookup and first load once all views are bound. The responses touch
        // the bound views, so binding must come first.
        fetchCommunityPeopleData();
        noPostsData.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noPostsData.setText(R.string.peoples_not_found);
    }

    /**
     * With no stored community location, the location is first resolved on the server from the
     * device's position. Otherwise the stored location drives the reload directly.
     */
    private synchronized void fetchCommunityPeopleData() {
        if (applicationCommunityLocation == null)
            fetchPeopleByCurrentLocation();
        else updateBaseUrlData(applicationCommunityLocation);
    }

    private void fetchPeopleByCurrentLocation() {
        String cellLocationModel = LabelCache.getInstance().getCellLocationModel();
        JSONObject cellModal = new JSONObject();

        // Cell information that is missing or fails to parse is sent as an empty JSON object, so
        // the location request still goes out.
        if (!TextUtils.isEmpty(cellLocationModel)) {
            try {
                cellModal = new JSONObject(cellLocationModel);
            } catch (Exception e) {
            }
        }

        JSONObject postData = new JSONObject();
        try {
            JSONObject currentLocation = getCurrentLocationJsonObject();
            // With no known device latitude, currentLocation is sent as JSON null, and the server
            // has only the cell data and the language to go on.
            postData.put("currentLocation", currentLocation == null ? JSONObject.NULL : currentLocation);
            postData.put("language", CountrySharedPreference.getInstance().getLanguageId());
            postData.put("type", "home");
            postData.put("cellId", cellModal);
            // The POST reply is parsed into a CommunityLocation and passed to updateBaseUrlData,
            // which then reloads the list.
            getLocation(postData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the scroll-to-top button only while the user scrolls upward deep in the list. For
     * example, a move from position 12 to 10 raises scrollingUpCount to 1, and because 10 is
     * greater than 8 the button appears. A later move down to 11 lowers the count and hides the
     * button. Whenever the first visible row is 4 or less, the button is hidden.
     */
    private void showStartButton(int firstVisibleItem) {
        if (mFirstVisibleItem != firstVisibleItem) {
            if (firstVisibleItem < mCurrentVisibleItem) {
                ++scrollingUpCount;
                if (firstVisibleItem > 8 && scrollingUpCount > 0) {
                    scrolltotop.setVisibility(View.VISIBLE);
                }
            } else {
                if (--scrollingUpCount <= 0) {
                    scrollingUpCount = 0;
                }
                scrolltotop.setVisibility(View.GONE);
            }
            mFirstVisibleItem = firstVisibleItem;
            mCurrentVisibleItem = firstVisibleItem;
        }
        if (firstVisibleItem <= 4) {
            scrolltotop.setVisibility(View.GONE);
        }


    }

    /**
     * Every location, however it was obtained, uses the nearby batch URL with coordinates enabled.
     * A null location changes only these two fields and loads nothing.
     */
    private synchronized void updateBaseUrlData(CommunityLocation communityLocation) {
        baseURL = "https://api.community-feed.example/pvrest-2/restapi/vposts/nearby/batch/";
        enable_locationCoordinates_onApi = true;

        if (communityLocation != null) {
            // check if community Location has latitude, longitude
            if (!TextUtils.isEmpty(communityLocation.getLatitude()) && !TextUtils.isEmpty(communityLocation.getLongitude())) {

                latitude = communityLocation.getLatitude();
                longitude = communityLocation.getLongitude();
            }

            // An empty radius keeps the radius from the previous location instead of clearing it.
            radius = TextUtils.isEmpty(communityLocation.getRadius()) ? radius : communityLocation.getRadius();
            // This block always runs, so latitude and longitude end up equal to this location's
            // values, empty ones included. The check below tests exactly those values.
            if (communityLocation != null) {
                latitude = communityLocation.getLatitude();
                longitude = communityLocation.getLongitude();
            }
            // A location with a type id and an id but no coordinates is first turned into
            // coordinates by fireAPI, whose reply re-enters this method. Any other location
            // reloads the first page at once.
            if (!TextUtils.isEmpty(communityLocation.getCommunityTypeId()) &&
                    !TextUtils.isEmpty(communityLocation.getId()) && (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude))) {
                fireAPI(communityLocation.getCommunityTypeId(), communityLocation.getId());
            } else {
                latestPeopleDataReload(baseURL, "0", enable_locationCoordinates_onApi);
            }
        }
    }

    /**
     * Looks up coordinates for a community location by its id and type id. The reply is parsed
     * into a CommunityLocation and passed back to updateBaseUrlData, so a reply that carries
     * coordinates goes on to the reload. Errors are only logged.
     */
    private void fireAPI(String typeId, String locationId) {
        String url = Util.appendApiKey("https://api.community-feed.example/pvrest-2/restapi/community/" +
                "latlong?locationid=" + locationId + "&locationtypeid=" + typeId);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) return;
                        CommunityLocation result =
                                new Gson().fromJson(response.toString(), CommunityLocation.class);
                        if (result == null) return;
                        updateBaseUrlData(result);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.e(error.getMessage());
            }
        });
        AppContext.getInstance().addToRequestQueue(jsonRequest);
        Timber.d("user unfollow request " + url);
    }



    /**
     * Returns null when LocationResults has no latitude. Otherwise returns a latitude and
     * longitude object in which an empty longitude becomes JSON null. Any exception while building
     * it also gives null.
     */
    public static JSONObject getCurrentLocationJsonObject() {
        boolean isUserLocationFound = false;
        LocationResults locationManagerNew = new LocationResults();
        isUserLocationFound = !TextUtils.isEmpty(locationManagerNew.getLatitude());

        if (!isUserLocationFound) {
            return null;
        }
        JSONObject currentLocation = new JSONObject();
        try {
            currentLocation.put("latitude", !TextUtils.isEmpty(locationManagerNew.getLatitude()) ? locationManagerNew.getLatitude() : JSONObject.NULL);
            currentLocation.put("longitude", !TextUtils.isEmpty(locationManagerNew.getLongitude()) ? locationManagerNew.getLongitude() : JSONObject.NULL);
            return currentLocation;
        } catch (Exception e) {
            return null;
        }
    }

    private void getLocation(JSONObject postData) {
        if (postData == null) return;
        // The reply calls updateBaseUrlData, which uses the fragment's views, so nothing is sent
        // while the fragment is detached.
        if (!isAdded() || getActivity() == null) return;
        String url = Util.appendApiKey("https://api.community-feed.example/pvrest-2/restapi/community/" + "location?userid=" + AppContext.getUserId_2());
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, postData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) return;
                        CommunityLocation result = new Gson().fromJson(response.toString(), CommunityLocation.class);
                        if (result == null) return;
                        updateBaseUrlData(result);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.e(error.getMessage());
            }
        });
        AppContext.getInstance().addToRequestQueue(jsonRequest);
    }

    /**
     * Requests a batch of community members from the member search Api.
     *
     * @param baseURL       batch url the member search url is derived from
     * @param nextBatchId   so that the list loads from that nextBatchId
     * @param onApiLocation true - to call Api with the location coordinates and radius
     *                      false - to call Api without them
     * @param loadMoreData  true to append the next page, false to load the first one
     * @param keywords      optional search keyword
     */
    private void latestCommunityPeopleFeed(String baseURL, String nextBatchId, boolean onApiLocation, boolean loadMoreData, String keywords) {

        // A first-page load always starts at batch "0", whatever id was passed in.
        if (loadMoreData == false) {
            nextBatchId = "0";
        }

        ResponseHandler responseHandler = new ResponseHandler(getActivity());
        String postURL = "";
        if (TextUtils.isEmpty(baseURL)) {
            return;
        }

        // Turns the posts batch URL into the member search URL. For example,
        // ".../vposts/nearby/batch/" becomes ".../member/search/nearby/batch/", and the batch id
        // plus the query are appended after it.
        baseURL = baseURL.replace("vposts", "member/search");

        if (onApiLocation) {
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                postURL = baseURL + nextBatchId + "?userid=" + AppContext.getUserId_2() + "&latitude=" + latitude
                        + "&longitude=" + longitude + "&" + getParams() + "&etag=" + etag;
            } else {
                postURL = baseURL + nextBatchId + "?userid=" + AppContext.getUserId_2() + "&" + getParams() + "&etag=" + etag;
            }
            // A radius of "0" or an empty radius leaves the parameter off, so the server's default
            // range applies.
            if (!TextUtils.isEmpty(radius) && !radius.equals("0")) {
                postURL = postURL + "&radius=" + radius;
            }
        } else {
            postURL = baseURL + nextBatchId + "?userid=" + AppContext.getUserId_2() + "&" + getParams() + "&etag=" + etag;
        }

        if (!TextUtils.isEmpty(keywords)) {
            postURL = postURL + "&keyword=" + Uri.encode(keywords);
        }

        responseHandler.setClazz(PeopleResponse.class);
        responseHandler.setListener(this);
        // Type 11 marks a first page and 12 a following page. onResponse replaces the list for 11
        // and appends for 12.
        responseHandler.setType(!loadMoreData ? 11 : 12);
        responseHandler.setFindStats(true);
        // the same url is requested only once until the list is reloaded
        if (latestUrls.add(postURL)) {

            // The URL stays in latestUrls whether or not a request is actually sent below. It is
            // taken out only when the device is offline, so that page can be asked for again once
            // the network returns.
            if (Util.isConnectedToNetwork(getActivity())) {

                // A missing, blank or literal "null" batch id means there is no page to fetch, so
                // no request is sent and no progress bar is shown.
                if (nextBatchId != null && !nextBatchId.trim().isEmpty() && !nextBatchId.trim().toLowerCase().equals("null")) {
                    Timber.d(postURL);

                    if (!TextUtils.isEmpty(postURL)) {
                        responseHandler.makeRequest(postURL);
                        peoplesRequestCount++;
                    }

                    // Paging shows the small bar under the list, while a first page shows the
                    // central spinner. onResponse or the error handler hides them again.
                    if (loadMoreData) {
                        showBottomProgressBar();
                    } else {
                        if (customprogress != null)
                            customprogress.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                latestUrls.remove(postURL);
                Util.displayNoNetworkToast(getActivity());
            }
        }
    }


    /**
     * The etag parameter hides the etagAtFirst-holding field of the same name, so the refresh URL
     * carries the etag of the last first page or refresh. With no base URL yet, the location
     * lookup runs first and loads the first page instead.
     */
    private void latestPullToRequest(String etag) {
        if (TextUtils.isEmpty(baseURL)) {
            fetchCommunityPeopleData();
            return;
        }

        // The swipe spinner is stopped before the request is sent, so it does not wait for the
        // reply.
        if (swipe_refresh_layout != null)
            swipe_refresh_layout.setRefreshing(false);

        String localts = "&localts=" + format.format(new Date());

        ResponseHandler responseHandler = new ResponseHandler(getActivity());

        if (TextUtils.isEmpty(baseURL)) {
            return;
        }

        // Unlike the load method, this rewrites the baseURL field itself. Later calls find no
        // "vposts" left to replace, and the text stays as it is.
        baseURL = baseURL.replace("vposts", "member/search");

        String postURL = "";
        if (enable_locationCoordinates_onApi) {
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                postURL = baseURL + "0?userid=" + AppContext.getUserId_2() +
                        "&latitude=" + latitude + "&longitude=" + longitude + "&" + getParams() + "&etag=" + etag;
            } else {
                postURL = baseURL + "0?userid=" + AppContext.getUserId_2() + "&" + getParams() + "&etag=" + etag;
            }
            if (!TextUtils.isEmpty(radius) && !radius.equals("0")) {
                postURL = postURL + "&radius=" + radius;
            }
        } else {
            postURL = baseURL + "0?userid=" + AppContext.getUserId_2() + "&" + getParams() + "&etag=" + etag;
        }

        if (!TextUtils.isEmpty(searchString)) {
            postURL = postURL + "&keyword=" + Uri.encode(searchString);
        }

        responseHandler.setClazz(PeopleResponse.class);
        responseHandler.setListener(this);
        // Type 17 marks a refresh. It is always sent from batch "0", and latestUrls neither
        // records nor blocks it.
        responseHandler.setType(17);
        responseHandler.setFindStats(true);
        if (Util.isConnectedToNetwork(getActivity())) {

            responseHandler.makeRequest(postURL);
            Timber.d("apirequestonPull %s", postURL);

        } else {
            if (swipe_refresh_layout != null)
                swipe_refresh_layout.setRefreshing(false);

            Util.displayNoNetworkToast(getActivity());
        }
    }

    public String getParams() {
        return "&" + Util.getDefaultParamsOld();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (getActivity() == null || !isAdded())
            return;
    }

    /**
     * Handles the responses of the member search requests.
     */
    @Override
    public void onResponse(Object clazz, int type) {

        // Replies can arrive after the fragment is detached, when the views and activity are no
        // longer usable.
        if (getActivity() == null || !isAdded())
            return;

        // Avoid if data is null
        if (clazz == null) {
            if (customprogress != null)
                customprogress.setVisibility(View.GONE);
            dismissBottomProgressBar();
            return;
        }

        if (swipe_refresh_layout != null) {
            swipe_refresh_layout.setRefreshing(false);
        }
        PeopleResponse response = null;
        if (clazz instanceof PeopleResponse) {
            response = (PeopleResponse) clazz;
        }
        // The search header is shown only after some reply carries members, and nothing here hides
        // it again.
        if (response != null && response.getMembers() != null && response.getMembers().size() > 0) {
            searchLatout.setVisibility(View.VISIBLE);
        }

        switch (type) {
            case 11:
            case 12:
            case 17:

                if (customprogress != null)
                    customprogress.setVisibility(View.GONE);
                List<PeopleModel> newDataList = new ArrayList<>();
                if (response != null) {
                    // Every non-null reply advances the paging state, even a reply with no
                    // members, so the next load-more uses the new batch id and etag.
                    nextBatchId = response.getNextBatchId();
                    this.etag = response.getEtag();
                    newDataList = response.getMembers();
                }
                if (response != null) {
                    offlinelayout.setVisibility(View.GONE);
                    if (type == 11) {
                        etagAtFirst = etag;
                        // peoplesRequestCount is 1 only when this answers the first request the
                        // fragment ever sent, so a later reload does not overwrite the saved list.
                        if (peoplesRequestCount == 1) {
                            initialPeoplesList = response.getMembers();
                        }
                    }

                    // An empty first page clears the list and shows the empty text. The early
                    // return also leaves the bottom progress bar as it was.
                    if (type == 11 && (newDataList == null || newDataList.isEmpty() || newDataList.size() <= 0)) {
                        resetDataToAdapter();
                        noPostsData.setVisibility(View.VISIBLE);
                        if (customprogress != null) {
                            customprogress.setVisibility(View.GONE);
                            return;
                        }
                    }

                    if (type == 11 && newDataList != null && !newDataList.isEmpty()) {
                        resetDataToAdapter();
                        noPostsData.setVisibility(View.GONE);
                        addDataToAdapter(newDataList);
                        // A first page always builds a new adapter over the refilled list.
                        setAdapter();
                    }

                    if (type == 12) {
                        if (mAdapter != null) {
                            if (newDataList != null && !newDataList.isEmpty() && newDataList.size() > 0) {
                                // The insert position is the row count before the new rows are
                                // added. For example, with 20 rows shown and 10 received, rows 20
                                // to 29 are reported as inserted.
                                int position;
                                if (layoutManager != null) {
                                    position = layoutManager.getItemCount();
                                } else {
                                    position = 0;
                                }
                                addDataToAdapter(newDataList);
                                try {
                                    mAdapter.notifyItemRangeInserted(position, communityPostData.size() - position);
                                } catch (Exception e) {
                                    if (mAdapter != null)
                                        mAdapter.notifyDataSetChanged();
                                    else
                                        setAdapter();
                                }
                            }
                        }
                    }
                    if (type == 17 && newDataList != null && !newDataList.isEmpty()) {
                        noPostsData.setVisibility(View.GONE);
                        if (response != null) {
                            etagAtFirst = response.getEtag();
                        }
                        if (newDataList.size() > 0) {
                            resetDataToAdapter();
                            // A refresh restarts paging, so earlier load-more URLs are allowed
                            // again.
                            latestUrls.clear();
                            addDataToAdapter(newDataList);

                            if (mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                            else
                                setAdapter();
                        } else {
                            setAdapter();
                        }
                    } else {
                        // Every reply that is not a refresh with members reaches this check. An
                        // empty list is redrawn and the empty text is shown.
                        if (communityPostData != null && communityPostData.size() == 0) {
                            if (mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                            else
                                setAdapter();
                            noPostsData.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
        dismissBottomProgressBar();
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        if (getActivity() == null || !isAdded())
            return;

        if (swipe_refresh_layout != null)
            swipe_refresh_layout.setRefreshing(false);

        // Only a failed first page hides the central spinner and may show the empty text. A failed
        // load-more just hides the bottom bar, and its URL stays in latestUrls.
        if (customprogress != null && type == 11)
            customprogress.setVisibility(View.GONE);

        if (communityPostData.size() <= 0 && type == 11) {
            noPostsData.setVisibility(View.VISIBLE);
        }

        dismissBottomProgressBar();
    }

    /**
     * Appends to the list the adapter reads. Callers notify the adapter themselves. Null or empty
     * input is ignored.
     */
    public void addDataToAdapter(List<PeopleModel> dataList) {
        if (dataList == null || dataList.size() <= 0)
            return;

        this.communityPostData.addAll(dataList);
    }

    public void removeDataFromAdapter(int postion) {
        this.communityPostData.remove(postion);
    }

    public void resetDataToAdapter() {
        if (this.communityPostData != null)
            this.communityPostData.clear();
    }

    /**
     * A null location falls back to the one stored when the fragment was created.
     */
    public void refresh(CommunityLocation communityLocation) {
        if (communityLocation != null) {
            updateBaseUrlData(communityLocation);
        } else {
            updateBaseUrlData(applicationCommunityLocation);
        }
    }

    /**
     * The button clears the search, so it is shown only while the box holds text.
     */
    private void checkNextButton() {

        if (locationname.getText().length() > 0) {
            btnKeyword.setVisibility(View.VISIBLE);
        } else {
            btnKeyword.setVisibility(View.GONE);
        }
    }

    private void showBottomProgressBar() {
        bottomProgressBar.setVisibility(View.VISIBLE);
    }

    private void dismissBottomProgressBar() {
        bottomProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onItemClicked(int position, String url) {

    }

    private void setSearchListeners() {
        TypefaceUtils.setFontRegular(locationname, getActivity());
        locationname.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                checkNextButton();
            }

            // The text passed here is the content before the edit. After 100 ms, content longer
            // than two characters becomes the search keyword and reloads the first page. That run
            // clears every other pending task, so keystrokes within the same 100 ms window
            // collapse into one reload.
            @Override
            public void beforeTextChanged(final CharSequence text, int start,
                                          int count, int after) {
                if (Util.isConnectedToNetwork(getActivity())) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(text) && text.length() > 2) {
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                    // searchString is updated only while an adapter exists, but
                                    // the reload below runs either way and uses whatever keyword
                                    // is current.
                                    searchString = text.toString();
                                }

                                latestPeopleDataReload(baseURL, "0", enable_locationCoordinates_onApi);
                            }
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    }, 100);
                } else {
                    // When offline, every keystroke shows this toast and no search is scheduled.
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

        });

        btnKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box also fires the text watcher. The reload below then runs with an
                // empty keyword.
                locationname.getText().clear();
                searchString = "";
                hideSoftKeyboard();

                latestPeopleDataReload(baseURL, "0", enable_locationCoordinates_onApi);

            }
        });

    }

    public void hideSoftKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Starts every full reload. It clears latestUrls and the list and resets etag to "0", so the
     * first page is requested again even if the same URL was sent before. When offline, only the
     * offline layout is shown.
     */
    private void latestPeopleDataReload(String baseURL1, String nextBatchId, boolean enable_locationCoordinates_onApi) {

        latestUrls.clear();
        if (this.latestBatchId == null) {
            this.latestBatchId = "0";
        }
        this.etag = "0";
        nextBatchId = nextBatchId == null ? "0" : nextBatchId;
        resetDataToAdapter();
        notifyAdapter();
        if (!Util.isConnectedToNetwork(getActivity())) {
            offlinelayout.setVisibility(View.VISIBLE);
        } else {
            latestCommunityPeopleFeed(baseURL1, nextBatchId, enable_locationCoordinates_onApi, false, searchString);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.hasExtra("itemPosition")) {
            // When the extra is present its value is used, so the default is never returned in
            // that case. A position of -1 means no row changed.
            int position = data.getIntExtra("itemPosition", resultCode);
            if (position != -1) {
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    private void setAdapter() {
        if (communityPostData == null) {
            communityPostData = new ArrayList<>();
        }
        // The adapter holds communityPostData itself, so later clears and appends reach it with a
        // notify call alone.
        mAdapter = new CommunityPeopleGroupAdapter(getActivity(), communityPostData, this, "vibe_peoples_page");
        mAdapter.setNewsItemClickListener(this);
        mRecyclerview.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = AppContext.getInstance();
        applicationCommunityLocation = UserSharedPref.getInstance().getCommunityLocation();
        // Both collections are created here, before onCreateView starts any load that uses them.
        latestUrls = new HashSet<>();
        communityPostData = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // ViewPagerDataSet holds saved paging state for one fragment, keyed by its toString(). A
        // match restores the batch ids, then clears every stored field so the state is used only
        // once.
        if (toString().equals(ViewPagerDataSet.getInstance().getClassInstance())) {
            this.latestBatchId = ViewPagerDataSet.getInstance().getLatestBatchId();
            this.nextBatchId = ViewPagerDataSet.getInstance().getNextBatchId();

            ViewPagerDataSet.getInstance().setClassInstance(null);
            ViewPagerDataSet.getInstance().setUrlHelper(null);
            ViewPagerDataSet.getInstance().setLatestBatchId(null);
            ViewPagerDataSet.getInstance().setNextBatchId(null);
            ViewPagerDataSet.getInstance().setBuckets(null);
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh fetches the first page again with the etag of the last first page or
        // refresh.
        latestPullToRequest(this.etagAtFirst);
    }

    private class RecyclerViewOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            // Each branch decides whether the fling went up or down by more than 5 pixels, but
            // neither branch does anything, and the fling is never consumed.
            if (event1.getY() - event2.getY() > 5) {

            } else if (event2.getY() - event1.getY() > 5) {

            }
            return false;
        }
    }

    private void notifyAdapter() {
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public void hidePost(int postion) {
        // The position must be inside the list, and the whole list is redrawn afterwards.
        removeDataFromAdapter(postion);
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        try {
            // Every step is wrapped so that a failure while cleaning up is logged and
            // super.onDestroyView still runs.
            BusHandler.getInstance().getBus().unregister(this);

            if (mRecyclerview != null)
                mRecyclerview.clearOnScrollListeners();

            if (mAdapter != null) {
                mAdapter.destroy();
                mAdapter = null;
                // Setting the null adapter detaches the destroyed adapter from the RecyclerView.
                if (mRecyclerview != null)
                    mRecyclerview.setAdapter(mAdapter);
            }

        } catch (Exception ex) {
            Timber.e(ex, "Exception destroying the adapter");
        }
        super.onDestroyView();
    }
}
