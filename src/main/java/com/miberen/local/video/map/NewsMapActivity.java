/*
 * Shows issue posts and places of interest near a chosen point as clustered map markers, and lets
 * the user file a new issue report at the point under the centre pin. The start point comes from
 * the launching intent or the shared LocationResults, and the map fragment's async callback then
 * loads the markers. The filters, "redo search", the place picker and the phone's own location all
 * change searchCenter and call loadMapItems again. The reporting flag splits the screen into
 * browse and report modes. A report moves through category, sub issue, text and photo, and
 * creating the post uploads the photo before submitIssue posts the issue.
 */
package com.miberen.local.video.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appbase.LocalizedActivity;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.MapMarkerDialogFragment;
import com.miberen.local.video.community.NewsMapFilterAdapter;
import com.miberen.local.video.community.issues.MapIssuesBottomSheet;
import com.miberen.local.video.community.model.CommunityIssuesLabelInfo;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.Interest;
import com.miberen.local.video.community.model.InterestLabel;
import com.miberen.local.video.community.model.MapPost;
import com.miberen.local.video.community.model.MarkerItem;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.views.main.viewholders.other.NewsMapInterestsAdapter;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.location.LocationsModel;
import com.miberen.local.video.location.PvLocationSearchActivity;
import com.miberen.local.video.personal.CallBackInterface;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Local news map. Issue posts and places of interest around a spot are shown as clustered
 * markers (map/interests); tapping one opens MapMarkerDialogFragment. The filter buttons pick
 * issue labels, interest labels and a time span; "redo search" reloads for the spot the map was
 * moved to. Tapping the centre pin starts an issue report at that spot: category (level-2 issue
 * label, then an optional level-3 sub issue), text (IssueTextActivity), an optional photo, and
 * "post" uploads the photo and sends the issue through vposts/upsert.
 * Extras: "community.location.object" (CommunityLocation to centre on), "source.page",
 * "notification.id", "content.title"/"content.text" (pushes). Views are bound by
 * NewsMapActivity_ViewBinding.
 */
public class NewsMapActivity extends LocalizedActivity implements OnMapReadyCallback, CallBackInterface,
        ClusterManager.OnClusterClickListener<MarkerItem>, ClusterManager.OnClusterItemClickListener<MarkerItem> {

    /**
     * Sent to the server as "pagename" and used as the screen name in analytics on each resume.
     */
    public static final String PAGE_NAME = "news_map";
    private static final String BASE_URL = "https://api.localnews.example/pvrest-2/restapi/";
    private static final String ISSUES_GENRE = "29";
    /**
     * Sent as the "radius" query value with every map load; the search spot itself is never
     * widened or narrowed.
     */
    private static final String DEFAULT_RADIUS = "10";
    private static final float DEFAULT_ZOOM = 13f;
    /**
     * The five request codes are distinct, so onActivityResult and onRequestPermissionsResult can
     * tell the camera, the gallery, the text editor, the place search and the permission prompt
     * apart.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 51;
    private static final int ISSUE_TEXT_REQUEST = 52;
    private static final int LOCATION_SEARCH_REQUEST = 53;
    private static final int CAMERA_REQUEST = 54;
    private static final int GALLERY_REQUEST = 55;

    /**
     * Bound by ButterKnife.bind in onCreate, so none of these may be touched before that call.
     * issue_txt shows the place name when a report starts, issue_text the chosen category label,
     * and issue_txt_data the entered description.
     */
    ImageView imgBtnIssues;
    ImageView imgBtnInterests;
    TextView locationName;
    TextView redoSearchBtn;
    ProgressBar progressbar;
    ImageView locationMarker;
    FrameLayout currentLocationPin;
    Button post_btn;
    ImageView photo;
    ImageView camera;
    RecyclerView sub_issues;
    RelativeLayout issue_card;
    CardView issue_detail_cardview;
    TextView issue_text;
    TextView issue_txt_data;
    ImageButton issues_expand;
    ImageButton issues_close;
    ImageView imgMyLocation;
    View sampleView;
    TextView issue_txt;

    /**
     * Set once in onMapReady; every method that uses it checks for null first, because the map
     * arrives asynchronously after onCreate.
     */
    private GoogleMap googleMap;
    private ClusterManager<MarkerItem> clusterManager;
    /**
     * Point the current markers were loaded for; the camera-idle listener compares it with the
     * camera target to decide whether to offer a new search.
     */
    private LatLng searchCenter;
    private String sourcePage;
    private String contentTitle;
    private String contentText;

    /** Filters: checked level-2 issue label ids, checked interest label ids, time span in days (0 = all). */
    private final Set<String> checkedIssues = new HashSet<>();
    private final Set<String> checkedInterests = new HashSet<>();
    /**
     * Matches one of the radioDays values {1, 7, 30, 0}; 0 sends no start date at all.
     */
    private int daysFilter;

    /** Issue report in progress. */
    private boolean reporting;
    /**
     * Loaded from LabelsDatabase in onCreate; the category picker and callBack both index into
     * this same list, so it must not be replaced while the picker is open.
     */
    private List<CommunityIssuesLabelInfo> level2Issues = new ArrayList<>();
    private CommunityIssuesLabelInfo selectedIssue;
    private CommunityIssuesLabelInfo selectedSubIssue;
    private String issueDescription;
    private Bitmap photoBitmap;
    private File cameraFile;
    private LoaderDialog loaderDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // useAppTheme runs before setContentView so that the theme applies when the layout is
        // inflated.
        super.onCreate(savedInstanceState);
        useAppTheme();
        setContentView(R.layout.activity_news_map);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        sourcePage = intent.getStringExtra("source.page");
        contentTitle = intent.getStringExtra("content.title");
        contentText = intent.getStringExtra("content.text");
        // A location extra takes priority; only when it is absent or yields no point does the
        // shared last-known location become the start point.
        CommunityLocation location = intent.getParcelableExtra("community.location.object");
        if (location != null) {
            searchCenter = GoogleMapActivity.toLatLng(location.getLatitude(), location.getLongitude());
            if (!TextUtils.isEmpty(location.getName())) {
                locationName.setText(location.getName());
            }
        }
        if (searchCenter == null) {
            searchCenter = GoogleMapActivity.toLatLng(LocationResults.getInstance().getLatitude(), LocationResults.getInstance().getLongitude());
        }
        long notificationId = intent.getLongExtra("notification.id", 0L);
        // 0 is the default for a missing extra, so only launches from a notification mark anything
        // as seen.
        if (notificationId != 0) {
            markNotificationSeen(notificationId);
        }

        level2Issues = LabelsDatabase.getInstance().getIssuesLabel2List();
        redoSearchBtn.setVisibility(View.GONE);
        progressbar.setVisibility(View.GONE);
        // Starts in browse mode; this also sets reporting to false and hides the photo and camera
        // views through updatePhotoViews.
        showReportViews(false);

        sub_issues.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // The map fragment is created in code and put into main_layout; getMapAsync later calls
        // onMapReady on this activity.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    /**
     * Cancels the system notification, marks it seen in PreferencesDB, refreshes the unseen badge
     * count from the new total, and logs the click. A failure in the cancel step is caught so that
     * the bookkeeping still runs.
     */
    private void markNotificationSeen(long uid) {
        try {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel((int) uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PreferencesDB preferencesDB = PreferencesDB.getInstance();
        preferencesDB.updateNotifIsseen(uid);
        Utils.updateNotificationCount(preferencesDB.getIsSeenCount());
        Bundle bundle = new Bundle();
        bundle.putString("notif_uid", String.valueOf(uid));
        AnalyticsHelper.getInstance().logEvent("trk_notification_click", bundle);
    }

    // ---------------------------------------------------------------------------------------
    // Map and markers
    // ---------------------------------------------------------------------------------------

    @Override
    public void onMapReady(GoogleMap map) {
        // The cluster manager takes marker clicks from the map, and this activity receives them
        // through onClusterClick and onClusterItemClick.
        googleMap = map;
        clusterManager = new ClusterManager<>(this, googleMap);
        clusterManager.setOnClusterClickListener(this);
        clusterManager.setOnClusterItemClickListener(this);
        googleMap.setOnMarkerClickListener(clusterManager);
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // The cluster manager has to hear about every camera stop so that it can
                // re-cluster for the new zoom level.
                clusterManager.onCameraIdle();
                LatLng target = googleMap.getCameraPosition().target;
                // Moving the map away from the loaded spot offers a new search there.
                if (searchCenter != null && !reporting && distanceKm(searchCenter, target) > 1) {
                    redoSearchBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        // A known start point is loaded at once; the location lookup below then only moves the map
        // when there was no start point.
        if (searchCenter != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(searchCenter, DEFAULT_ZOOM));
            loadMapItems();
        }
        if (GoogleMapActivity.hasLocationPermission(this)) {
            enableMyLocation(searchCenter == null);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
    }

    /**
     * Location.distanceBetween writes metres into result[0]. For example, 1500 m becomes 1.5 km,
     * which is above the 1 km threshold in the camera-idle listener.
     */
    private static double distanceKm(LatLng a, LatLng b) {
        float[] result = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
        return result[0] / 1000d;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks the permission rather than reading grantResults, so a grant of either fine or
        // coarse access counts.
        if (requestCode == LOCATION_PERMISSION_REQUEST && GoogleMapActivity.hasLocationPermission(this)) {
            enableMyLocation(searchCenter == null);
        }
    }

    /**
     * Shows the blue dot; with moveThere the map goes to the phone's place and loads it.
     */
    @SuppressLint("MissingPermission")
    private void enableMyLocation(final boolean moveThere) {
        // Calls can arrive from the permission callback or from getCurrentLocation before the map
        // is ready, and then nothing happens.
        if (googleMap == null) {
            return;
        }
        // Every caller checks the location permission before calling this method. The built-in
        // button is turned off, so recentring the map goes through getCurrentLocation.
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // getLastLocation can report no fix, and the activity may have lost its
                        // map by the time the task finishes.
                        if (location == null || googleMap == null) {
                            return;
                        }
                        // Stores the fix in the shared LocationResults even when the map is not
                        // moved, so later launches can start from it.
                        LocationResults.getInstance().update(location.getLatitude(), location.getLongitude());
                        if (moveThere) {
                            searchCenter = new LatLng(location.getLatitude(), location.getLongitude());
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(searchCenter, DEFAULT_ZOOM));
                            loadMapItems();
                        }
                    }
                });
    }

    /**
     * Issue posts and places of interest around searchCenter, narrowed by the filters.
     */
    private void loadMapItems() {
        // Nothing is sent without a centre. A missing network shows a toast, while a missing
        // centre returns silently.
        if (searchCenter == null || !Util.isConnectedToNetwork(this)) {
            if (!Util.isConnectedToNetwork(this)) {
                Util.displayNoNetworkToast(this);
            }
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(Util.getNameValuePair("latitude", String.valueOf(searchCenter.latitude)));
        params.add(Util.getNameValuePair("longitude", String.valueOf(searchCenter.longitude)));
        params.add(Util.getNameValuePair("radius", DEFAULT_RADIUS));
        params.add(Util.getNameValuePair("genre", ISSUES_GENRE));
        params.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        params.add(Util.getNameValuePair("pagename", PAGE_NAME));
        // Empty filters are left out of the query entirely rather than sent as empty strings;
        // several ids are joined with commas, such as "a,b".
        if (!checkedIssues.isEmpty()) {
            params.add(Util.getNameValuePair("issues", TextUtils.join(",", checkedIssues)));
        }
        if (!checkedInterests.isEmpty()) {
            params.add(Util.getNameValuePair("interests", TextUtils.join(",", checkedInterests)));
        }
        if (daysFilter > 0) {
            // For example, with daysFilter 7 the start is now minus 604,800,000 ms, sent as a
            // millisecond timestamp.
            long start = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysFilter);
            params.add(Util.getNameValuePair("startdt", String.valueOf(start)));
        }
        String url = Util.appendApiKey(Util.buildUrl(BASE_URL + "map/interests/batch/", "0", params));
        progressbar.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Parsing failures yield null, and showMapItems then treats that as an empty area
                // and shows the no-data toast.
                progressbar.setVisibility(View.GONE);
                showMapItems(parseMapItems(response));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressbar.setVisibility(View.GONE);
                Toast.makeText(NewsMapActivity.this, R.string.no_data_in_region, Toast.LENGTH_SHORT).show();
            }
        });
        // Sent without retries, so a timeout goes straight to the error listener and its toast.
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    /**
     * Answer of map/interests: the issue posts (id, category, location) and the places of
     * interest in the area.
     */
    static class MapItemsResponse {
        /**
         * Gson fills these fields by their JSON names. Only posts and interests are read; etag and
         * nextBatchId are parsed but never used.
         */
        @SerializedName("etag")
        String etag;
        @SerializedName("nextBatchId")
        String nextBatchId;
        @SerializedName("posts")
        List<MapPost> posts;
        @SerializedName("interests")
        List<Interest> interests;
    }

    /**
     * Any malformed JSON is logged and turned into null instead of throwing inside the Volley
     * callback.
     */
    private MapItemsResponse parseMapItems(String json) {
        try {
            return new Gson().fromJson(json, MapItemsResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void showMapItems(MapItemsResponse response) {
        if (clusterManager == null) {
            return;
        }
        // Each load replaces all existing markers rather than adding to them, so markers from an
        // earlier search spot disappear.
        clusterManager.clearItems();
        int count = 0;
        if (response != null && response.posts != null) {
            for (MapPost post : response.posts) {
                // Entries without a location are skipped and not counted. An answer made up only
                // of such entries therefore also ends in the no-data toast.
                if (post != null && post.getLocation() != null) {
                    clusterManager.addItem(new MarkerItem(post.getLocation().getLatitude(),
                            post.getLocation().getLongitude(), post.getLocation().getName(), post));
                    count++;
                }
            }
        }
        if (response != null && response.interests != null) {
            for (Interest interest : response.interests) {
                if (interest != null && interest.getLocation() != null) {
                    clusterManager.addItem(new MarkerItem(interest.getLocation().getLatitude(),
                            interest.getLocation().getLongitude(), interest.getName(), interest));
                    count++;
                }
            }
        }
        // Items added to a ClusterManager appear only after cluster() is called.
        clusterManager.cluster();
        if (count == 0) {
            Toast.makeText(this, R.string.no_data_in_region, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onClusterClick(Cluster<MarkerItem> cluster) {
        // Gathers the payload of every member with an object; markers without one are dropped, and
        // an empty result opens nothing.
        List<Object> items = new ArrayList<>();
        for (MarkerItem item : cluster.getItems()) {
            if (item.getObject() != null) {
                items.add(item.getObject());
            }
        }
        openMarkerSheet(items, cluster.getPosition());
        // Returning true consumes the click, so the map does not run its default marker handling.
        return true;
    }

    @Override
    public boolean onClusterItemClick(MarkerItem markerItem) {
        if (markerItem.getObject() == null) {
            // Returning false lets the map handle a marker that has no payload in its default way.
            return false;
        }
        List<Object> items = new ArrayList<>();
        items.add(markerItem.getObject());
        openMarkerSheet(items, markerItem.getPosition());
        return true;
    }

    private void openMarkerSheet(List<Object> items, LatLng position) {
        if (items.isEmpty()) {
            return;
        }
        MapMarkerDialogFragment dialog = new MapMarkerDialogFragment(items, position);
        // commitAllowingStateLoss lets the sheet be added even if the click arrives after the
        // activity state was saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().add(dialog, "map_marker").commitAllowingStateLoss();
    }

    public void onRedoSearchClicked() {
        if (googleMap == null) {
            return;
        }
        // The current camera target becomes the new centre; hiding the button here stops it from
        // reappearing until the map moves more than 1 km again.
        searchCenter = googleMap.getCameraPosition().target;
        redoSearchBtn.setVisibility(View.GONE);
        loadMapItems();
    }

    @SuppressLint("MissingPermission")
    public void getCurrentLocation() {
        if (!GoogleMapActivity.hasLocationPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            return;
        }
        // Always recentres the map, unlike the calls from onMapReady, which move only when no
        // start point exists.
        enableMyLocation(true);
    }

    /**
     * Place search; the picked place becomes the new search spot.
     */
    public void onLocationClicked() {
        startActivityForResult(new Intent(this, PvLocationSearchActivity.class), LOCATION_SEARCH_REQUEST);
    }

    // ---------------------------------------------------------------------------------------
    // Filters
    // ---------------------------------------------------------------------------------------

    public void onIssuesPopupClicked() {
        showFilterSheet(true);
    }

    public void onInterestsPopupClicked() {
        showFilterSheet(false);
    }

    /**
     * The filter sheet (newsmapsheetbottomlayout) with either the issue labels or the interest
     * labels, and the time span. Changes apply when "apply" is tapped.
     */
    private void showFilterSheet(boolean issues) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.newsmapsheetbottomlayout, null);
        dialog.setContentView(view);
        // The sheet edits copies, so closing it without "apply" leaves the active filters
        // untouched.
        final Set<String> issuesDraft = new HashSet<>(checkedIssues);
        final Set<String> interestsDraft = new HashSet<>(checkedInterests);

        RecyclerView issuesList = view.findViewById(R.id.recyclerMapIssues);
        RecyclerView interestsList = view.findViewById(R.id.recyclerMapInterest);
        View groupRow = view.findViewById(R.id.relativeGroupCheck);
        // The group-check row in the shared layout is not used on this screen.
        if (groupRow != null) {
            groupRow.setVisibility(View.GONE);
        }
        issuesList.setLayoutManager(new LinearLayoutManager(this));
        interestsList.setLayoutManager(new LinearLayoutManager(this));
        // The same layout serves both filters; only the list and title for the chosen kind are
        // shown.
        issuesList.setVisibility(issues ? View.VISIBLE : View.GONE);
        interestsList.setVisibility(issues ? View.GONE : View.VISIBLE);
        View issuesTitle = view.findViewById(R.id.txtIssues);
        View interestsTitle = view.findViewById(R.id.txtInterest);
        if (issuesTitle != null) {
            issuesTitle.setVisibility(issues ? View.VISIBLE : View.GONE);
        }
        if (interestsTitle != null) {
            interestsTitle.setVisibility(issues ? View.GONE : View.VISIBLE);
        }
        if (issues) {
            issuesList.setAdapter(new NewsMapFilterAdapter(this, level2Issues, issuesDraft,
                    new NewsMapFilterAdapter.OnItemClickListener() {
                        @Override
                        public void onItemChecked(String id) {
                            issuesDraft.add(id);
                        }

                        @Override
                        public void onItemUnChecked(String id) {
                            issuesDraft.remove(id);
                        }
                    }));
        } else {
            List<InterestLabel> interestLabels = LabelsDatabase.getInstance().getInterestLabels();
            interestsList.setAdapter(new NewsMapInterestsAdapter(this, interestsDraft, interestLabels,
                    new NewsMapInterestsAdapter.OnInterestItemClickListener() {
                        @Override
                        public void onItemChecked(String id) {
                            interestsDraft.add(id);
                        }

                        @Override
                        public void onItemUnChecked(String id) {
                            interestsDraft.remove(id);
                        }
                    }));
        }

        final RadioGroup timeGroup = view.findViewById(R.id.radioTimeFilter);
        final int[] radioIds = {R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4};
        final int[] radioDays = {1, 7, 30, 0};
        // Pre-selects the radio button whose day count equals the current filter; with 0 this is
        // the fourth button.
        for (int i = 0; i < radioIds.length; i++) {
            if (radioDays[i] == daysFilter) {
                timeGroup.check(radioIds[i]);
            }
        }
        view.findViewById(R.id.txtClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.txtApply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply copies the drafts into the active sets and reloads. If no radio button is
                // checked, no id matches and daysFilter keeps its old value.
                checkedIssues.clear();
                checkedIssues.addAll(issuesDraft);
                checkedInterests.clear();
                checkedInterests.addAll(interestsDraft);
                int checked = timeGroup.getCheckedRadioButtonId();
                for (int i = 0; i < radioIds.length; i++) {
                    if (radioIds[i] == checked) {
                        daysFilter = radioDays[i];
                    }
                }
                dialog.dismiss();
                loadMapItems();
            }
        });
        dialog.show();
    }

    // ---------------------------------------------------------------------------------------
    // Issue report
    // ---------------------------------------------------------------------------------------

    private void showReportViews(boolean show) {
        // This flag also stops the camera-idle listener from offering a new search while a report
        // is open.
        reporting = show;
        int visibility = show ? View.VISIBLE : View.GONE;
        issue_card.setVisibility(visibility);
        // The details card and the sub-issue row appear only once a category has been chosen.
        issue_detail_cardview.setVisibility(show && selectedIssue != null ? View.VISIBLE : View.GONE);
        post_btn.setVisibility(visibility);
        sub_issues.setVisibility(show && selectedIssue != null ? View.VISIBLE : View.GONE);
        issues_close.setVisibility(visibility);
        issues_expand.setVisibility(View.GONE);
        imgBtnIssues.setVisibility(show ? View.GONE : View.VISIBLE);
        imgBtnInterests.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            redoSearchBtn.setVisibility(View.GONE);
        }
        updatePhotoViews();
    }

    /**
     * The centre pin starts a report for the spot under it.
     */
    public void markerInvokeLevel2Genres() {
        if (!reporting) {
            showReportViews(true);
            // The report is tagged with whatever place name the header shows at the moment the pin
            // is tapped.
            issue_txt.setText(locationName.getText());
        }
        // Runs on every tap, so tapping the pin during a report reopens the category picker.
        invokeLevel2Geners();
    }

    /**
     * Issue category picker (level-2 issue labels); the pick comes back through callBack.
     */
    public void invokeLevel2Geners() {
        if (CollectionUtils.isEmpty(level2Issues)) {
            Toast.makeText(this, R.string.no_issues_found, Toast.LENGTH_SHORT).show();
            return;
        }
        // Passes the chosen index plus one: 0 when nothing is chosen or the choice is not in the
        // list, and 3 for the item at index 2.
        int position = selectedIssue == null ? -1 : level2Issues.indexOf(selectedIssue);
        MapIssuesBottomSheet sheet = new MapIssuesBottomSheet(this, level2Issues, position + 1);
        sheet.show(getSupportFragmentManager(), "map_issues");
    }

    @Override
    public void callBack(int position) {
        // Positions outside level2Issues are ignored. A new category clears any sub issue chosen
        // under the previous one.
        if (position < 0 || position >= level2Issues.size()) {
            return;
        }
        selectedIssue = level2Issues.get(position);
        selectedSubIssue = null;
        issue_text.setText(!TextUtils.isEmpty(selectedIssue.getAltLabel()) ? selectedIssue.getAltLabel() : selectedIssue.getLabel());
        issue_detail_cardview.setVisibility(View.VISIBLE);
        showSubIssues();
    }

    /**
     * Level-3 labels under the chosen issue, as a row of choices.
     */
    private void showSubIssues() {
        final List<CommunityIssuesLabelInfo> subIssues = new ArrayList<>();
        // Keeps the level-3 labels whose parent id equals the chosen issue's id; with none, the
        // row is hidden.
        for (CommunityIssuesLabelInfo info : LabelsDatabase.getInstance().getIssuesLabel3List()) {
            if (info != null && selectedIssue.getId() != null && selectedIssue.getId().equals(info.getParentId())) {
                subIssues.add(info);
            }
        }
        sub_issues.setVisibility(subIssues.isEmpty() ? View.GONE : View.VISIBLE);
        sub_issues.setAdapter(new SubIssueAdapter(subIssues));
    }

    private class SubIssueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<CommunityIssuesLabelInfo> items;

        SubIssueAdapter(List<CommunityIssuesLabelInfo> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain TextViews built in code. The padding is 8 dp converted to pixels,
            // doubled on the sides; at density 2 that is 32 px by 16 px.
            TextView text = new TextView(parent.getContext());
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(pad * 2, pad, pad * 2, pad);
            text.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final CommunityIssuesLabelInfo info = items.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(!TextUtils.isEmpty(info.getAltLabel()) ? info.getAltLabel() : info.getLabel());
            // Matches by reference, so only the very object stored in selectedSubIssue counts as
            // selected. While one is selected the others are dimmed to half opacity.
            text.setSelected(info == selectedSubIssue);
            text.setAlpha(selectedSubIssue == null || info == selectedSubIssue ? 1f : 0.5f);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected item deselects it; all rows are rebound so that the
                    // dimming updates everywhere.
                    selectedSubIssue = info == selectedSubIssue ? null : info;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public void invokeEditText() {
        Intent intent = new Intent(this, IssueTextActivity.class);
        // Passes the current text so the editor opens with it; the result comes back in
        // onActivityResult under the same "issue.text" key.
        intent.putExtra("issue.text", issueDescription);
        startActivityForResult(intent, ISSUE_TEXT_REQUEST);
    }

    public void issueExpand() {
        issue_detail_cardview.setVisibility(View.VISIBLE);
        issues_expand.setVisibility(View.GONE);
        issues_close.setVisibility(View.VISIBLE);
    }

    /**
     * Folds the details away; a second tap (nothing left to fold) cancels the report.
     */
    public void issueClose() {
        // The first tap only folds the details card away and shows the expand button; with the
        // card already hidden, the tap cancels the whole report.
        if (issue_detail_cardview.getVisibility() == View.VISIBLE) {
            issue_detail_cardview.setVisibility(View.GONE);
            issues_expand.setVisibility(View.VISIBLE);
        } else {
            cancelReport();
        }
    }

    /**
     * Clears every report field before leaving report mode, so the next report starts empty.
     * showReportViews(false) also hides the photo views.
     */
    private void cancelReport() {
        selectedIssue = null;
        selectedSubIssue = null;
        issueDescription = null;
        photoBitmap = null;
        issue_txt_data.setText("");
        showReportViews(false);
    }

    public void photoAlertDialog() {
        new AlertDialog.Builder(this)
                .setItems(new CharSequence[]{"Camera", "Gallery"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is "Camera"; any other item opens the gallery picker.
                        if (which == 0) {
                            openCamera();
                        } else {
                            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                            pick.setType("image/*");
                            startActivityForResult(pick, GALLERY_REQUEST);
                        }
                    }
                }).show();
    }

    private void openCamera() {
        try {
            // Uses the external cache when there is one, otherwise the internal cache. If the
            // folder cannot be created, no camera is launched.
            File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "issues");
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            cameraFile = new File(dir, "issue_" + System.currentTimeMillis() + ".jpg");
            // The camera app writes into cameraFile through a FileProvider URI with write
            // permission granted; onActivityResult then reads that file rather than the returned
            // intent.
            Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), cameraFile);
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(capture, CAMERA_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePhotoViews() {
        // Outside report mode neither view shows. During a report, the photo replaces the camera
        // button once it is set.
        boolean hasPhoto = reporting && photoBitmap != null;
        photo.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        camera.setVisibility(reporting && photoBitmap == null ? View.VISIBLE : View.GONE);
        if (hasPhoto) {
            photo.setImageBitmap(photoBitmap);
        }
    }

    public void openFullImage() {
        if (photoBitmap == null) {
            return;
        }
        // The bitmap is handed over through a static field on FullImageActivity, not through the
        // Intent.
        FullImageActivity.bitmap = photoBitmap;
        startActivity(new Intent(this, FullImageActivity.class));
    }

    /**
     * Long press on the photo removes it.
     */
    public boolean clearPhoto() {
        if (photoBitmap == null) {
            return false;
        }
        // Returning true tells the long-click handling that the press was consumed.
        photoBitmap = null;
        updatePhotoViews();
        return true;
    }

    /**
     * Scales a picked picture down to at most 1280 px on its long side.
     */
    private Bitmap decodeScaled(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the size, so the full image is not loaded yet; the stream
            // is then reopened for the real decode.
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            if (in != null) {
                in.close();
            }
            int sample = 1;
            // Doubles the sample until the long side divided by it is at most 1280. For 4000×3000:
            // 4000 at 1, 2000 at 2, 1000 at 4, giving about 1000×750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                in.close();
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uploads the photo (if any), then posts the issue for the spot under the pin.
     */
    public void createIssuePost() {
        // Missing steps are filled in order: no category opens the picker, and no text opens the
        // editor. Each returns, so the user taps post again afterwards.
        if (selectedIssue == null) {
            invokeLevel2Geners();
            return;
        }
        if (TextUtils.isEmpty(issueDescription)) {
            invokeEditText();
            return;
        }
        if (googleMap == null) {
            return;
        }
        if (!Util.isConnectedToNetwork(this)) {
            Util.displayNoNetworkToast(this);
            return;
        }
        if (loaderDialog == null) {
            loaderDialog = LoaderDialog.getInstance();
        }
        if (!loaderDialog.isShowing()) {
            loaderDialog.showLoading(this);
        }
        // Disabled until the request succeeds or fails, so repeated taps do not send duplicate
        // posts.
        post_btn.setEnabled(false);
        if (photoBitmap == null) {
            submitIssue(new ArrayList<String>());
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The photo is sent as a JPEG at quality 85 under the "files" part.
        photoBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        final byte[] bytes = out.toByteArray();
        String url = Util.appendApiKey(BASE_URL + "upload/files/list?filetype=image&relativepath=question");
        VolleyMultipartRequest upload = new VolleyMultipartRequest(Request.Method.POST, url,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        List<String> images = new ArrayList<>();
                        if (response != null && response.data != null) {
                            // The answer body is read as ';'-separated image names. For example,
                            // "a.jpg; b.jpg;" becomes ["a.jpg", "b.jpg"], with blanks dropped.
                            for (String part : new String(response.data).split(";")) {
                                if (!TextUtils.isEmpty(part.trim())) {
                                    images.add(part.trim());
                                }
                            }
                        }
                        submitIssue(images);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onIssueFailed();
            }
        }) {
            @Override
            protected Map<String, List<DataPart>> getByteData() {
                Map<String, List<DataPart>> params = new HashMap<>();
                List<DataPart> parts = new ArrayList<>();
                parts.add(new DataPart("file_cover1_" + Util.getCurrentTimeInMillis() + ".jpg", bytes, "image/jpeg"));
                params.put("files", parts);
                return params;
            }
        };
        // 50-second timeout, one retry, and a backoff multiplier of 1, so the retry waits just as
        // long.
        upload.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1f));
        AppContext.getInstance().getRequestQueue().add(upload);
    }

    private void submitIssue(List<String> images) {
        // The issue is placed at the map's centre at the moment of posting, the spot under the
        // pin.
        LatLng spot = googleMap.getCameraPosition().target;
        JSONObject payload = new JSONObject();
        try {
            String issueName = !TextUtils.isEmpty(selectedIssue.getAltLabel()) ? selectedIssue.getAltLabel() : selectedIssue.getLabel();
            payload.put("postType", "issue");
            payload.put("title", issueName);
            payload.put("description", issueDescription);
            payload.put("userId", AppContext.getUserId_2());
            payload.put("languageId", CountrySharedPreference.getInstance().getLanguageId());
            payload.put("anonymous", false);
            payload.put("latitude", String.valueOf(spot.latitude));
            payload.put("longitude", String.valueOf(spot.longitude));
            payload.put("taggedLocation", true);
            if (!TextUtils.isEmpty(locationName.getText())) {
                payload.put("location", locationName.getText().toString());
            }
            // "categories" carries the sub issue when one is chosen, else the issue. The tag
            // always names the level-2 issue.
            CommunityIssuesLabelInfo category = selectedSubIssue != null ? selectedSubIssue : selectedIssue;
            payload.put("categories", category.getId());
            JSONArray tags = new JSONArray();
            JSONObject tag = new JSONObject();
            tag.put("id", selectedIssue.getId());
            tag.put("communityTypeId", LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.LEVEL2GENRE));
            tag.put("labelName", issueName);
            tags.put(tag);
            payload.put("tags", tags);
            // The images key is sent only when the upload returned names, and not at all when
            // there was no photo.
            if (!images.isEmpty()) {
                payload.put("images", new JSONArray(images));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Util.appendApiKey(BASE_URL + "vposts/upsert?" + Util.getDefaultParamsOld());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, payload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (loaderDialog != null) {
                            loaderDialog.dismissLoader();
                        }
                        post_btn.setEnabled(true);
                        Toast.makeText(NewsMapActivity.this, R.string.details_submit, Toast.LENGTH_SHORT).show();
                        // Success closes the report and reloads the markers so the new post can
                        // appear.
                        cancelReport();
                        loadMapItems();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onIssueFailed();
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    /**
     * Shared by upload and post errors: it removes the loader and re-enables the post button so
     * the user can try again.
     */
    private void onIssueFailed() {
        if (loaderDialog != null) {
            loaderDialog.dismissLoader();
        }
        post_btn.setEnabled(true);
        Toast.makeText(this, R.string.details_notsubmit, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results of every kind are ignored, so an earlier photo or text stays
        // as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == ISSUE_TEXT_REQUEST && data != null) {
            issueDescription = data.getStringExtra("issue.text");
            issue_txt_data.setText(issueDescription);
        } else if (requestCode == LOCATION_SEARCH_REQUEST && data != null) {
            LocationsModel model = data.getParcelableExtra("location");
            if (model != null) {
                LatLng latLng = GoogleMapActivity.toLatLng(model.getLattitude(), model.getLongitude());
                if (latLng != null) {
                    // A picked place replaces the search centre and header name and reloads at
                    // once, without waiting for "redo search".
                    searchCenter = latLng;
                    locationName.setText(model.getLocationName());
                    if (googleMap != null) {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
                    }
                    redoSearchBtn.setVisibility(View.GONE);
                    loadMapItems();
                }
            }
        } else if (requestCode == CAMERA_REQUEST && cameraFile != null && cameraFile.exists()) {
            photoBitmap = decodeScaled(Uri.fromFile(cameraFile));
            updatePhotoViews();
        } else if (requestCode == GALLERY_REQUEST && data != null && data.getData() != null) {
            photoBitmap = decodeScaled(data.getData());
            updatePhotoViews();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Leaving
    // ---------------------------------------------------------------------------------------

    public void onBackBtnClicked() {
        onBackPressed();
    }

    /**
     * Close leaves a report in progress; otherwise it closes the map.
     */
    public void onCloseBtnClicked() {
        // Same rule as back: during a report it only ends the report.
        if (reporting) {
            cancelReport();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (reporting) {
            cancelReport();
            return;
        }
        // When opened from a notification or an unknown source, the home screen is started in a
        // new, cleared task before this screen finishes.
        if ("notification".equalsIgnoreCase(sourcePage) || "unknown".equalsIgnoreCase(sourcePage)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        super.onBackPressed();
        // The custom exit animation is skipped on notch devices.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, not only on first creation.
        AnalyticsHelper.getInstance().logScreenView(
                Utils.getScreenName(PAGE_NAME, contentTitle, contentText, null, null), null);
    }
}
