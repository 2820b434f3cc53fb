/*
 * Lets the user pick a location and hands it back to the caller as a LocationsModel under the
 * "location" extra with RESULT_OK. onCreate themes and binds the screen, wires the back button and
 * search row, then calls fetchAllLocations. That method fills the list from LabelCache, or on an
 * empty cache requests the list over the network so that onResponse can cache and show it. Picks
 * arrive in onActivityResult from three launched screens, told apart by request code, and each is
 * turned into a LocationsModel before the activity finishes. count tracks pending requests, so the
 * loader closes only when none remain.
 */
package com.miberen.local.video.profile.user;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabel;
import com.miberen.local.video.community.model.CommunityLabelResponse;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.GroupLabelInfo;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.location.LocationsModel;
import com.miberen.local.video.location.PvLocationSearchActivity;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ReporterLocationSearchActivity extends AppCompatActivity implements
        ResponseHandler.ResponseHandlerListener,  View.OnClickListener {

    @BindView(R.id.back_button)
    ImageButton backButtonView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private static String TAG = ReporterLocationSearchActivity.class.getSimpleName();
    public static final String PAGE_NAME = "choose_location";
    /**
     * Grouped locations for the adapter; built by LabelHelper once the cache holds data, and null
     * until then.
     */
    private List<GroupLabelInfo> allLocations;
    private IntroLocationAdapter introLocationAdapter;
    /**
     * Number of location requests still pending; raised before each request and lowered by both
     * response callbacks.
     */
    private int count;
    private LoaderDialog loaderDialog;
    @BindView(R.id.search_location)
    LinearLayout searchLocationLayout;

    /**
     * Request codes that let onActivityResult tell the Places autocomplete result apart from the
     * in-app search result.
     */
    private static int GOOGLE_MAP_AUTOCOMPLETE_REQUEST_CODE = 11;
    private static int PV_AUTOCOMPLETE_REQUEST_CODE = 12;



    private void fetchAllLocations() {
        List<CommunityLabel> allLocations = LabelCache.getInstance().getAllLocationsLabelInfoList();
        // A missing or empty cache starts a network load with the loader shown; otherwise the
        // grouped list is built and shown at once.
        if (allLocations == null || allLocations.size() == 0) {
            count++;
            loaderDialog.showLoading(ReporterLocationSearchActivity.this);
            // The query carries the user id plus Util's default parameters, and the reply is
            // parsed into CommunityLabelResponse.
            String url = "https://api.localnews.example/pvrest-2/restapi/community/locations?" + "userid=" + AppContext.getUserId_2() + "&" + Util.getDefaultParamsOld();
            ResponseHandler responseHandler = new ResponseHandler(this);
            responseHandler.setClazz(CommunityLabelResponse.class);
            responseHandler.setListener(this);
            // Tags this request with the same type value that onResponse checks before it treats
            // the reply as the location list.
            responseHandler.setType(109);
            responseHandler.makeRequest(url);
        } else {
            // The local list only tests whether the cache is filled; the grouped list that is
            // shown comes from LabelHelper.
            this.allLocations = LabelHelper.getCategorizedCommunityLocations();
            updateAllLocations();
        }
    }

    private void updateAllLocations() {
        // A null or empty list leaves the recycler view's current adapter untouched, so a load
        // with no data adds no rows.
        if (allLocations != null && allLocations.size() > 0) {
            introLocationAdapter = new IntroLocationAdapter(ReporterLocationSearchActivity.this, allLocations, PAGE_NAME);
            recyclerView.setAdapter(introLocationAdapter);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied before super.attachBaseContext so that the override configuration
        // is in place when the context attaches; Locale.setDefault also changes the process-wide
        // default.
        String languageCode = Util.getLocalizationString();
        Locale newLocale = new Locale(languageCode);
        Locale.setDefault(newLocale);
        Resources res = AppContext.getInstance().getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(newLocale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three branches require RESULT_OK, so a cancelled pick leaves this activity open with
        // no result set.
        if (requestCode == IntroLocationAdapter.RESULT_LOAD_LOCATION && resultCode == RESULT_OK
                && data != null) {
            // CommunityLocation values are copied field by field into a new LocationsModel, so
            // every branch returns the same type under the same key.
            CommunityLocation locations = data.getParcelableExtra("locations");
            if (locations != null) {
                Intent intent = new Intent();
                LocationsModel locationsModel = new LocationsModel();
                locationsModel.setLocationName(locations.getName());
                locationsModel.setLocationId(locations.getId());
                locationsModel.setLattitude(locations.getLatitude());
                locationsModel.setLongitude(locations.getLongitude());
                intent.putExtra("location", locationsModel);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == PV_AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // The in-app search already returns a LocationsModel, but only its name, id and
                // coordinates are copied into the returned model.
                LocationsModel locations = data.getParcelableExtra("location");
                if (locations != null) {
                    Intent intent = new Intent();
                    LocationsModel locationsModel = new LocationsModel();
                    locationsModel.setLocationName(locations.getLocationName());
                    locationsModel.setLocationId(locations.getId());
                    locationsModel.setLattitude(locations.getLattitude());
                    locationsModel.setLongitude(locations.getLongitude());
                    intent.putExtra("location", locationsModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } else if (requestCode == GOOGLE_MAP_AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                // Only id, name and coordinates were requested from Places, and no location id is
                // set on the returned model; coordinates become strings, so a latitude of 12.5 is
                // stored as "12.5".
                Place place = Autocomplete.getPlaceFromIntent(data);
                if (place != null && place.getLatLng() != null) {
                    double lat = place.getLatLng().latitude;
                    double lng = place.getLatLng().longitude;
                    String locationName = place.getName();
                    Intent intent = new Intent();
                    LocationsModel locationsModel = new LocationsModel();
                    locationsModel.setLocationName(locationName);
                    locationsModel.setLattitude(String.valueOf(lat));
                    locationsModel.setLongitude(String.valueOf(lng));
                    intent.putExtra("location", locationsModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } catch (Exception ex) {
                // Any failure while reading the Places result is printed, and the activity stays
                // open without a result.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The custom close transition is applied only when Util.isNotchDevice reports false;
        // notched devices keep the default animation.
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }



    @Override
    public void onClick(View v) {
        // Only the back button is routed here; the search row has its own listener.
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the layout inflates with the day or night
        // style; a night mode of 0 selects the day theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_reporter_location_search);
        ButterKnife.bind(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no launching intent, setup stops once the list is prepared, so there is no loader,
        // no click handling and no fetch.
        if (getIntent() == null) {
            return;
        }
        // The loader must exist before fetchAllLocations, which shows it when a network load
        // starts.
        loaderDialog = LoaderDialog.getInstance();
        backButtonView.setOnClickListener(this);
        searchLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Util.getLocationSearchView is false, Google Places autocomplete opens full
                // screen, limited to country code IN and asking for id, name and coordinates;
                // otherwise PvLocationSearchActivity opens.
                if(!Util.getLocationSearchView()) {
                    try {
                        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                                Place.Field.LAT_LNG);
                        com.google.android.libraries.places.widget.Autocomplete.IntentBuilder intentBuilder = null;
                        Intent intent = null;
                        intentBuilder = new com.google.android.libraries.places.widget.Autocomplete
                                .IntentBuilder(
                                AutocompleteActivityMode.FULLSCREEN, fields)
                                .setCountry("IN");
                        intent = intentBuilder.build(ReporterLocationSearchActivity.this);
                        startActivityForResult(intent, GOOGLE_MAP_AUTOCOMPLETE_REQUEST_CODE);
                    } catch (Exception e) {
                        // A failure to build or start the autocomplete intent is logged, and
                        // nothing opens.
                        Timber.e(e, "Unable to show location places search");
                    }
                } else {
                    Intent intent = new Intent(ReporterLocationSearchActivity.this, PvLocationSearchActivity.class);
                    startActivityForResult(intent, PV_AUTOCOMPLETE_REQUEST_CODE);
                }
            }
        });
        fetchAllLocations();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestType) {
        // An error also counts as a finished request, so the loader closes after a failed load
        // while the list stays as it was.
        --count;
        if (count <= 0 && loaderDialog != null) {
            loaderDialog.dismissLoader();
        }
    }

    @Override
    public void onResponse(Object obj, int type) {
        --count;
        if (count <= 0 && loaderDialog != null) {
            loaderDialog.dismissLoader();
        }
        if (type == 109) {
            CommunityLabelResponse labelResponse = (CommunityLabelResponse) obj;
            // Only a non-empty reply updates the cache and list; updateAllLocations runs either
            // way and adds nothing if allLocations is still null or empty.
            if (labelResponse != null && labelResponse.getList() != null && labelResponse.getList().size() > 0) {
                LabelCache.getInstance().setAllLocationsLabelInfoList(labelResponse.getList());
                allLocations = LabelHelper.getCategorizedCommunityLocations();
            }
            updateAllLocations();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so returning from one of the picker screens logs this screen
        // again.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

}
