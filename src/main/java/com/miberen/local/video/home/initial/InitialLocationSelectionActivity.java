/*
 * Lets a first-time member pick a place. It fills the state and district list when LabelHelper
 * returns one and starts detecting the phone's position, which CommunityLocationFinder resolves
 * into a community shown in the current-location row. A district tap, a search result and a tap on
 * a resolved row all go through choose, which stores the place and logs it. choose and skip both
 * end in continueToHome. currentLocation links detection to the row's click handler, and a
 * permission grant restarts detection.
 */
package com.miberen.local.video.home.initial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.GroupLabelInfo;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.adapters.LocationExpandableAdapter;
import com.miberen.local.video.location.CommunityLocationFinder;
import com.miberen.local.video.location.PvLocationSearchActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;


import java.util.List;
import java.util.Locale;

/**
 * First-run place choice: the place the phone is at (named by community/location; a fix less
 * precise than 1 km is flagged), a searched place, or a district from the state list. The choice
 * becomes the member's community location (UserSharedPref), which the local tab starts from;
 * "skip" keeps none. Either way the app continues to HomeActivity. Views are bound by
 * InitialLocationSelectionActivity_ViewBinding.
 */
public class InitialLocationSelectionActivity extends Activity {

    public static final String PAGE_NAME = "initial_location";
    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult.
     */
    private static final int SEARCH_REQUEST = 71;
    private static final int LOCATION_PERMISSION_REQUEST = 72;
    /**
     * A fix whose reported accuracy radius is above this many metres shows locationAccuracyView;
     * exactly 1000 does not.
     */
    private static final float LOW_ACCURACY_METERS = 1000f;

    ImageView searchLocationView;
    TextView locationAccuracyView;
    TextView currentLocationView;
    TextView skipLocationView;
    LinearLayout layoutCurrentLocationView;
    TextView otherCitiesView;
    ExpandableListView expandableListView;
    ProgressBar progressBarView;

    /**
     * Set only by showCurrent, and only for a result with a latitude. While it is null, a tap on
     * the current-location row starts detection again instead of choosing.
     */
    private CommunityLocation currentLocation;
    /**
     * Kept so the child-click listener can map group and child positions back to labels. The
     * adapter is built from this same list, so the positions agree.
     */
    private List<GroupLabelInfo> statesWithDistricts;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The override configuration is applied before the base context is attached, ahead of any
        // resource access, so strings resolve in the locale that Util.getLocalizationString gives.
        Locale locale = new Locale(Util.getLocalizationString());
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the layout inflates
        // with it. Night mode 0 picks the day theme; any other value picks the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial_location_selection);
        ButterKnife.bind(this);

        // Both views start hidden. detectLocation shows the spinner only if a lookup starts, and
        // onFix decides whether the accuracy note appears.
        locationAccuracyView.setVisibility(View.GONE);
        progressBarView.setVisibility(View.GONE);
        layoutCurrentLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentLocation != null) {
                    choose(currentLocation);
                } else {
                    detectLocation();
                }
            }
        });
        skipLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continueToHome();
            }
        });
        searchLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(InitialLocationSelectionActivity.this, PvLocationSearchActivity.class), SEARCH_REQUEST);
            }
        });

        statesWithDistricts = LabelHelper.getLocationStatesWithDistricts();
        // With no states, the heading and the list are hidden, leaving only the current place,
        // search and skip.
        if (!CollectionUtils.isEmpty(statesWithDistricts)) {
            otherCitiesView.setVisibility(View.VISIBLE);
            expandableListView.setAdapter(new LocationExpandableAdapter(this, statesWithDistricts));
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    CommunityLabelInfo label = statesWithDistricts.get(groupPosition).childCommunityLabelInfoList.get(childPosition);
                    choose(CommunityLocationFinder.fromLabel(label));
                    return true;
                }
            });
        } else {
            otherCitiesView.setVisibility(View.GONE);
            expandableListView.setVisibility(View.GONE);
        }
        detectLocation();
    }

    private void detectLocation() {
        // If detect returns false, nothing here changes: the spinner stays hidden and the row
        // keeps its text. After a start, the callbacks handle everything.
        boolean looking = CommunityLocationFinder.detect(this, LOCATION_PERMISSION_REQUEST, new CommunityLocationFinder.FixListener() {
            @Override
            public void onFix(Location location) {
                // Worked values: an accuracy of 1500 m shows the note, 800 m hides it, and a fix
                // with no accuracy hides it.
                locationAccuracyView.setVisibility(location.hasAccuracy()
                        && location.getAccuracy() > LOW_ACCURACY_METERS ? View.VISIBLE : View.GONE);
                // The spinner stays up until resolve delivers the community.
                CommunityLocationFinder.resolve(InitialLocationSelectionActivity.this, String.valueOf(location.getLatitude()),
                        String.valueOf(location.getLongitude()), new CommunityLocationFinder.CommunityListener() {
                            @Override
                            public void onCommunity(CommunityLocation community) {
                                progressBarView.setVisibility(View.GONE);
                                showCurrent(community);
                            }
                        });
            }

            @Override
            public void onNoFix() {
                progressBarView.setVisibility(View.GONE);
                // Without a fix, currentLocation keeps its value, so a later tap on the row
                // retries detection if nothing has been found.
                currentLocationView.setText(R.string.select_location);
            }
        });
        if (looking) {
            progressBarView.setVisibility(View.VISIBLE);
            currentLocationView.setText(R.string.getting_location);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Detection restarts only for this request code and only if the permission is now held; a
        // denial leaves the screen unchanged.
        if (requestCode == LOCATION_PERMISSION_REQUEST && CommunityLocationFinder.hasLocationPermission(this)) {
            detectLocation();
        }
    }

    private void showCurrent(CommunityLocation location) {
        // An empty latitude means there is no usable place. The row prompts for a choice, and
        // currentLocation keeps its earlier value.
        if (TextUtils.isEmpty(location.getLatitude())) {
            currentLocationView.setText(R.string.select_location);
            return;
        }
        currentLocation = location;
        if (!TextUtils.isEmpty(location.getName())) {
            currentLocationView.setText(location.getName());
        } else {
            // With no name, the row shows the raw coordinate strings, for example "12.97, 77.59".
            currentLocationView.setText(location.getLatitude() + ", " + location.getLongitude());
        }
    }

    private void choose(CommunityLocation location) {
        UserSharedPref.getInstance().putCommunityLocation(location);
        if (!TextUtils.isEmpty(location.getName())) {
            // Only a non-empty name overwrites the stored location name. The analytics dimension
            // below is sent even when the name is empty or null.
            CountrySharedPreference.getInstance().putLocationName(location.getName());
        }
        Bundle bundle = new Bundle();
        bundle.putString("dim1", location.getName());
        AnalyticsHelper.getInstance().logEvent("trk_initial_location", bundle);
        continueToHome();
    }

    private void continueToHome() {
        Intent home = new Intent(this, HomeActivity.class);
        // finish keeps this screen out of the back stack, so pressing back in HomeActivity does
        // not return here. CLEAR_TOP drops any activities above an existing HomeActivity.
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful search result is used. A cancelled search, or a result that
        // fromSearchResult turns into null, leaves the member on this screen.
        if (requestCode == SEARCH_REQUEST && resultCode == Activity.RESULT_OK) {
            CommunityLocation location = CommunityLocationFinder.fromSearchResult(data);
            if (location != null) {
                choose(location);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from search or from the permission dialog logs
        // the screen again.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }
}
