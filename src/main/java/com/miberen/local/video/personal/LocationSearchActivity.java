/*
 * Every choice path ends in returnLocation, which puts the CommunityLocation into the launching
 * intent, sets RESULT_OK and finishes; back instead sets RESULT_CANCELED. The label list and
 * nearby chips are filled at once from local data, while the recent list waits for a network reply
 * and stays hidden until one with entries arrives. Detecting uses request code 62 and retries
 * after the permission is granted; searching uses 61 and reads the chosen place in
 * onActivityResult. The spinner is shown only while a detection is running.
 */
package com.miberen.local.video.personal;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appbase.LocalizedActivity;
import com.miberen.local.video.community.location.AllLocationsExpandableAdapter;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityList;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.GroupLabelInfo;
import com.miberen.local.video.community.model.RecentCommunityModel;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.customviews.FlowLayout;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.location.CommunityLocationFinder;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.location.PvLocationSearchActivity;
import com.miberen.local.video.utils.Util;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the place whose local feed to show: the phone's own place ("detect location"), a
 * searched place, a nearby community, a recent place (community/{member}/recentlist) or any
 * place of the location labels. The choice is returned as a CommunityLocation in "location" with
 * RESULT_OK (as RecentLocationsListAdapter does for the recent rows). Views are bound by
 * LocationSearchActivity_ViewBinding.
 */
public class LocationSearchActivity extends LocalizedActivity {

    public static final String PAGE_NAME = "location_search";
    private static final String BASE_URL = "https://api.localfeed.example/pvrest-2/restapi/";
    private static final int SEARCH_REQUEST = 61;
    private static final int LOCATION_PERMISSION_REQUEST = 62;

    /**
     * Package-private so ButterKnife can assign them, as it cannot set private fields.
     */
    ImageButton backButtonView;
    TextView detectLocationView;
    TextView searchLocationView;
    ExpandableListView recentLocationsExpandableListView;
    ExpandableListView expandableListView;
    RelativeLayout mainLayout;
    FlowLayout communitiesViewLayout;
    ProgressBar progressBarView;

    /**
     * Kept so the child click handler can index it by group and child position.
     */
    private List<GroupLabelInfo> allLocations;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs ahead of super.onCreate and setContentView, so whatever it sets is in place before
        // the layout is inflated.
        useAppTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_search);
        // Must follow setContentView, since the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        progressBarView.setVisibility(View.GONE);

        backButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        detectLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detectLocation();
            }
        });
        searchLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(LocationSearchActivity.this, PvLocationSearchActivity.class), SEARCH_REQUEST);
            }
        });

        allLocations = LabelHelper.getCategorizedCommunityLocations();
        if (!CollectionUtils.isEmpty(allLocations)) {
            expandableListView.setAdapter(new AllLocationsExpandableAdapter(this, allLocations));
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // Positions index allLocations directly, so the adapter must show this same
                    // list in the same order.
                    CommunityLabelInfo label = allLocations.get(groupPosition).childCommunityLabelInfoList.get(childPosition);
                    returnLocation(CommunityLocationFinder.fromLabel(label));
                    return true;
                }
            });
        } else {
            expandableListView.setVisibility(View.GONE);
        }
        // Hidden until loadRecentLocations gets a non-empty reply.
        recentLocationsExpandableListView.setVisibility(View.GONE);
        showNearbyCommunities(UserSharedPref.getInstance().getNearbyCommunities());
        loadRecentLocations();
    }

    private void returnLocation(CommunityLocation location) {
        if (location == null) {
            return;
        }
        // Reuses the launching intent so its original extras return with "location"; a new one is
        // made only if none exists.
        Intent data = getIntent() != null ? getIntent() : new Intent();
        data.putExtra("location", location);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Nearby communities as tappable chips.
     */
    private void showNearbyCommunities(CommunityList communities) {
        communitiesViewLayout.removeAllViews();
        if (communities == null || CollectionUtils.isEmpty(communities.getList())) {
            communitiesViewLayout.setVisibility(View.GONE);
            return;
        }
        communitiesViewLayout.setVisibility(View.VISIBLE);
        // 8 dp in pixels: at density 2.0 pad is 16, giving chips 32 px side and 16 px top and
        // bottom padding.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (final CommunityLocation community : communities.getList()) {
            // Entries with no name get no chip.
            if (community == null || TextUtils.isEmpty(community.getName())) {
                continue;
            }
            TextView chip = new TextView(this);
            chip.setText(community.getName());
            chip.setPadding(pad * 2, pad, pad * 2, pad);
            chip.setBackgroundResource(android.R.drawable.btn_default_small);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A community with no radius gets the default radius before it is returned.
                    if (TextUtils.isEmpty(community.getRadius())) {
                        community.setRadius(Util.getDefaultRadius());
                    }
                    returnLocation(community);
                }
            });
            communitiesViewLayout.addView(chip, new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The member's recent places, shown as one group of the recent list.
     */
    private void loadRecentLocations() {
        // Offline, no request is made and the recent list stays hidden.
        if (!Util.isConnectedToNetwork(this)) {
            return;
        }
        String latitude = LocationResults.getInstance().getLatitude();
        String longitude = LocationResults.getInstance().getLongitude();
        String url = BASE_URL + "community/" + AppContext.getMemberId() + "/recentlist?longitude=" + longitude
                + "&latitude=" + latitude + "&userid=" + AppContext.getUserId_2() + "&" + Util.getDefaultParamsOld();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Util.appendApiKey(url), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        RecentCommunityModel model = null;
                        try {
                            model = new Gson().fromJson(response.toString(), RecentCommunityModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A parse failure or empty list leaves the recent list hidden.
                        if (model == null || CollectionUtils.isEmpty(model.getList())) {
                            return;
                        }
                        RecentLocations group = new RecentLocations();
                        group.setRecentLocationName("Recent");
                        group.setRecentLocationsModelDetailed(model.getList());
                        List<RecentLocations> groups = new ArrayList<>();
                        groups.add(group);
                        recentLocationsExpandableListView.setAdapter(new RecentLocationsListAdapter(LocationSearchActivity.this, groups));
                        // The only group is expanded so the rows show without a tap.
                        recentLocationsExpandableListView.expandGroup(0);
                        recentLocationsExpandableListView.setVisibility(View.VISIBLE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or server error keeps the recent list hidden.
                recentLocationsExpandableListView.setVisibility(View.GONE);
            }
        });
        AppContext.getInstance().addToRequestQueue(request);
    }

    private void detectLocation() {
        // The spinner is shown only when detect returns true; both callbacks hide it again.
        boolean looking = CommunityLocationFinder.detect(this, LOCATION_PERMISSION_REQUEST, new CommunityLocationFinder.FixListener() {
            @Override
            public void onFix(Location location) {
                // The fix is resolved to a community; if that gives null, returnLocation ignores
                // it and the screen stays open.
                CommunityLocationFinder.resolve(LocationSearchActivity.this, String.valueOf(location.getLatitude()),
                        String.valueOf(location.getLongitude()), new CommunityLocationFinder.CommunityListener() {
                            @Override
                            public void onCommunity(CommunityLocation community) {
                                progressBarView.setVisibility(View.GONE);
                                returnLocation(community);
                            }
                        });
            }

            @Override
            public void onNoFix() {
                progressBarView.setVisibility(View.GONE);
                Util.displayNoNetworkToast(LocationSearchActivity.this);
            }
        });
        if (looking) {
            progressBarView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Detection reruns only if the permission is now held, whatever grantResults says.
        if (requestCode == LOCATION_PERMISSION_REQUEST && CommunityLocationFinder.hasLocationPermission(this)) {
            detectLocation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or a result that yields no location, leaves the screen open.
        if (requestCode == SEARCH_REQUEST && resultCode == Activity.RESULT_OK) {
            CommunityLocation location = CommunityLocationFinder.fromSearchResult(data);
            if (location != null) {
                returnLocation(location);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed, which finishes the activity, so the caller receives a
        // cancel.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
        // The transition animation is skipped on devices with a notch.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }
}
