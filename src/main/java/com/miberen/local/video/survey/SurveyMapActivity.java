/*
 * Shows a survey's plotted locations as clustered markers on a map and lets the user pick a spot
 * to add a new one. Startup checks location permissions, then gets a GPS fix through
 * LocationRefreshHandler and loads the map asynchronously; each fix or search result moves the
 * camera and triggers a list request. The request's response is tagged with type 619, and its
 * models are turned into MarkerItems held by one ClusterManager, whose renderer draws letter
 * badges. Each time the camera settles, the centre point is reverse-geocoded by
 * AddressFetchIntentService, whose broadcast fills the location label and the address that the pin
 * sheet needs. Callers must clear pendingPermissions before rechecking, because the check only
 * appends.
 */
package com.miberen.local.video.survey;

import android.Manifest;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.MarkerItem;
import com.miberen.local.video.location.LocationChangeListener;
import com.miberen.local.video.location.LocationRefreshHandler;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.map.AddressFetchIntentService;
import com.miberen.local.video.other.CustomPermissionDialog;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.survey.model.LocationPlotModel;
import com.miberen.local.video.survey.model.SurveyLocationPlotResponse;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.NameValuePair;

import timber.log.Timber;

/**
 * Acts as the map callback, the location listener, the cluster click listener, the response
 * listener for the list request and the listener for the pin sheet's add result.
 */
public class SurveyMapActivity extends AppCompatActivity implements
        LocationChangeListener,OnMapReadyCallback, ClusterManager.OnClusterClickListener<MarkerItem>,
        ClusterManager.OnClusterInfoWindowClickListener<MarkerItem>,
        ClusterManager.OnClusterItemClickListener<MarkerItem>,
        ClusterManager.OnClusterItemInfoWindowClickListener<MarkerItem>, ResponseHandler.ResponseHandlerListener,
        SurveyMapBottomSheetDialog.OnAddLocationSuccessClickListener {


    /**
     * Sent as the "pagename" parameter of every list request.
     */
    public static final String PAGE_NAME = "survey_map";
    /**
     * Tags the Places autocomplete launch so onActivityResult can pick out the selected place.
     */
    private static int PLACE_AUTOCOMPLETE_REQUEST_CODE = 10;
    /**
     * Passed to Utils.enableGPS; an OK result for it restarts view setup and location loading.
     */
    private static final int REQUEST_GPS_ENABLED = 1113;
    /**
     * Given to CustomPermissionDialog; returning from settings with this code re-checks both
     * location permissions.
     */
    private static final int REQUEST_PERMISSION_SETTING = 23;
    /**
     * Ties requestPermissions to the branch in onRequestPermissionsResult.
     */
    private static final int REQ_PERMISSION_CODE = 1112;
    /**
     * Zoom level used only by the zoom button, closer than mapZoom.
     */
    private static float currentLocationZoom = 16.0F;
    /**
     * Read from the "id" extra; sent with each list request and passed to both dialogs.
     */
    private String surveyId;
    private GoogleMap map;
    private MapFragment mapFragment;
    /**
     * Point the screen is currently about: the camera centre after it settles, the last GPS fix,
     * or a searched place.
     */
    private LatLng mapPointLocation;
    /**
     * Last GPS fix only; the current-location button animates back to it.
     */
    private LatLng currentLocation;
    /**
     * Replaced in onCreate by Util.getMapZoom(); used when centring on a fix or a cached location.
     */
    private static float mapZoom = 12.0F;
    private ClusterManager<MarkerItem> mClusterManager;
    /**
     * Set when the built-in my-location button is tapped, so the next camera idle fetches the list
     * once and then clears it.
     */
    private boolean invokeResults;
    /**
     * Cached coordinates from LocationResults, kept as strings and parsed in onMapReady to centre
     * the first view.
     */
    private String latitude;
    private String longitude;
    /**
     * Last address line from the broadcast; the pin sheet opens only when it is non-empty.
     */
    private String locationName;

    @BindView(R.id.zoom_location)
    ImageView zoomLocationBtView;
    @BindView(R.id.locationName)
    TextView locationNameView;
    @BindView(R.id.current_location)
    ImageView currentLocationBtView;
    @BindView(R.id.location_marker)
    ImageView locationMarkerView;
    @BindView(R.id.update_map)
    TextView updateMapBtView;
    @BindView(R.id.pin_layout)
    LinearLayout pinLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressbarView;
    /**
     * Only broadcasts sent with this exact action reach the receiver while it is registered.
     */
    private IntentFilter intentFilter = new IntentFilter("intentfilteraddressservice");
    /**
     * Both must be granted before the map, location and search features run.
     */
    String[] appPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Filled by getPendingPermissions with the ones not yet granted; it is never cleared there, so
     * stale entries stay unless the caller clears first.
     */
    private List<String> pendingPermissions = new ArrayList<>();
    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    /**
     * Rounds to at most six decimals with a '.' separator, whatever default locale
     * attachBaseContext installs; the camera-idle check compares positions through it.
     */
    DecimalFormat format = new DecimalFormat(".######", symbols);


    // The receiver where results are forwarded from the service.
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts may arrive with no intent; nothing is changed then.
            if (intent == null) {
                return;
            }
            // Both fields are overwritten on every broadcast, even when the result is empty, so a
            // failed lookup disables the pin sheet until the next good address.
            locationName = intent.getStringExtra("result");
            addressObj = intent.getParcelableExtra("other");
            // An empty result keeps the previous label instead of blanking it.
            if (!TextUtils.isEmpty(locationName)) {
                locationNameView.setText(locationName);
            }
        }
    };
    /**
     * Address from the last reverse geocode, handed to the pin sheet as a Parcelable.
     */
    private Address addressObj;


    @Override
    protected void attachBaseContext(Context base) {
        // The locale is installed as the default and applied as an override before
        // super.attachBaseContext, so resources resolve in the chosen language from the first
        // inflation.
        String localizationString = Util.getLocalizationString();
        Locale locale = new Locale(localizationString);
        Locale.setDefault(locale);
        Resources resources = AppContext.getInstance().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        this.applyOverrideConfiguration(configuration);
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView, or the layout would
        // inflate with the manifest theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_map);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            surveyId = getIntent().getStringExtra("id");
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Reads the zoom again on each creation, because the static field outlives the activity.
        mapZoom = Util.getMapZoom();
        // Granted: start location detection and load the map at once. Otherwise hide the map
        // controls and ask; the permission result continues setup.
        if (getPendingPermissions()) {
            loadLocations();
            initGMaps();
        } else {
            renderViews(false);
            requestPermissions(pendingPermissions);
        }
    }


    @Override
    protected void onDestroy() {
        // Undoes the addListener in detectLocation so the singleton handler holds no finished
        // activity.
        LocationRefreshHandler.getInstance(this).removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so address results arriving while the
        // screen is hidden are dropped.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GPS was switched on: renderViews reloads the map and loadLocations runs detectGPS again,
        // which now finds GPS enabled.
        if (requestCode == REQUEST_GPS_ENABLED && resultCode == RESULT_OK) {
            renderViews(true);
            loadLocations();
        } else if (requestCode == REQUEST_PERMISSION_SETTING) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                renderViews(true);
                loadLocations();
            }
        } else if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                if (place != null && place.getLatLng() != null) {
                    LatLng latLng = place.getLatLng();
                    mapPointLocation = latLng;
                    if (map != null && latLng != null) {
                        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                        fetchSurveyPlotLocationList();
                    }
                    // The place name is shown directly, since the geocode broadcast is not started
                    // on this path.
                    if (!TextUtils.isEmpty(place.getName())) {
                        locationNameView.setText(place.getName());
                    }
                }
            }
        }
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The activity finishes and then gets its exit animation, except on devices Util reports
        // as having a notch.
        super.onBackPressed();
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    public boolean onClusterClick(Cluster<MarkerItem> cluster) {
        // Returning false for an empty cluster leaves the event to the map's default handling.
        if (CollectionUtils.isEmpty(cluster.getItems())) return false;
        List<LocationPlotModel> list = new ArrayList<>();
        for (MarkerItem item : cluster.getItems()) {
            Object object = item.getObject();
            // Only LocationPlotModel items go into the dialog; other objects in the cluster are
            // skipped.
            if (object != null && object instanceof LocationPlotModel) {
                list.add((LocationPlotModel) object);
            }
        }
        if (!CollectionUtils.isEmpty(list)) {
            // The dialog reports whether data changed; true triggers a fresh list request so the
            // markers match.
            LocationMarkerDialogFragment dialogFragment = new LocationMarkerDialogFragment(list,surveyId,refresh -> {
                if(refresh){
                    fetchSurveyPlotLocationList();
                }
            });
            getSupportFragmentManager().beginTransaction().add(dialogFragment, "FragmentCluster").commitAllowingStateLoss();
            // True consumes the click, so the map does not also run its default marker behaviour.
            return true;
        }
        return false;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<MarkerItem> cluster) {
    }

    @Override
    public boolean onClusterItemClick(MarkerItem markerItem) {
        Object item = markerItem.getObject();
        if (item == null) return false;

        if (item instanceof LocationPlotModel) {
            LocationPlotModel model = (LocationPlotModel) item;
            // A model without a sub-location id opens no dialog, but the click is still consumed
            // below.
            if (!TextUtils.isEmpty(model.getSurveySubLocId())) {
                List<LocationPlotModel> list = new ArrayList<>();
                list.add(model);
                LocationMarkerDialogFragment dialogFragment = new LocationMarkerDialogFragment(list,surveyId,refresh -> {
                    if(refresh){
                        fetchSurveyPlotLocationList();
                    }
                });
                getSupportFragmentManager().beginTransaction().add(dialogFragment, "Fragment").commitAllowingStateLoss();
            }
        }
        // Any item with a non-null object consumes the click, even when no dialog was shown.
        return true;
    }

    @Override
    public void onClusterItemInfoWindowClick(MarkerItem markerItem) {
    }

    @Override
    public void onErrorResponse(VolleyError error, final int type) {
        // Only the list request (type 619) is handled; its progress bar is hidden on failure.
        switch (type) {
            case 619:
                showHideProgress(false);
                break;
        }
    }

    @Override
    public void onLocationChanged(double latitude, double longitude, int distance) {
        // A zero latitude is taken as no fix and ignored, so nothing moves and no request is sent.
        if (latitude != 0) {
            currentLocation = new LatLng(latitude, longitude);
            // The fix becomes both the return point of the current-location button and the working
            // point for search and zoom.
            this.mapPointLocation = new LatLng(latitude, longitude);
            getAddress(latitude, longitude);
            if (map != null && mapPointLocation != null) {
                // The camera jumps to the point first, then animates the zoom to mapZoom around
                // it.
                map.moveCamera(CameraUpdateFactory.newLatLng(mapPointLocation));
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                        mapPointLocation,
                        mapZoom
                );
                map.animateCamera(update);
            }
            // Each valid fix reloads the list, and onResponse replaces the plotted markers.
            fetchSurveyPlotLocationList();
        }
    }

    @OnClick(R.id.location_search)
    public void onLocationClicked() {
        // The search opens only when Util enables it for surveys; otherwise the tap does nothing.
        if (Util.isEnabledSurveyLocationSearchView()) {
            // Cleared before the check, because getPendingPermissions only appends and stale
            // entries would make it report a missing permission.
            if (pendingPermissions != null)
                pendingPermissions.clear();
            if (getPendingPermissions()) {
                try {
                    // Set the fields to specify which types of place data to
                    // return after the user has made a selection.
                    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
                    // The autocomplete screen opens as an overlay and is limited to one country
                    // code; the selection returns through onActivityResult.
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.OVERLAY, fields).setCountry("IN").build(this);
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);

                } catch (Exception e) {
                    Timber.e(e, "Unable to show location places search");
                }
            } else {
                renderViews(false);
                requestPermissions(pendingPermissions);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (map != null) {
            try {
                // Customise the styling of the base map using a JSON object defined
                // in a raw resource file.
                map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                // setMapStyle returns false when the JSON cannot be parsed, and a missing raw
                // resource throws instead; each case gets its own toast.
                boolean success = map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                                this, R.raw.style_json));

                if (!success) {
                    Toast.makeText(this, "Style parsing failed", Toast.LENGTH_LONG).show();
                }
            } catch (Resources.NotFoundException e) {
                Toast.makeText(this, "Can't find style. Error", Toast.LENGTH_LONG).show();
            }
            // A new manager is built on every map callback, so renderViews(true), which calls
            // getMapAsync again, starts with an empty set of markers.
            mClusterManager = new ClusterManager<>(this, map);
            mClusterManager.setRenderer(new DefaultClusterRenderer<MarkerItem>(getApplicationContext(), map, mClusterManager) {

                @Override
                protected void onBeforeClusterRendered(Cluster<MarkerItem> cluster, MarkerOptions markerOptions) {
                    // Clusters get a badge icon built from their items; empty ones keep the
                    // default look.
                    if (!CollectionUtils.isEmpty(cluster.getItems())) {
                        markerOptions.icon(getBadgeBitmap(cluster.getItems()));
                    }
                }

                // Cluster markers that are reused after a change need their icon redrawn, since
                // onBeforeClusterRendered runs only when a marker is created.
                protected void onClusterUpdated(@NonNull Cluster<MarkerItem> cluster, @NonNull Marker marker) {
                    super.onClusterUpdated(cluster, marker);
                    if (!CollectionUtils.isEmpty(cluster.getItems())) {
                        marker.setIcon(getBadgeBitmap(cluster.getItems()));
                    }
                }


                @Override
                protected boolean shouldRenderAsCluster(Cluster cluster) {
                    // Traced case by case, any non-empty cluster returns true: a single item or
                    // items at one position set the flag, and differing positions need two items,
                    // so size > 1 holds; only an empty cluster returns false.
                    boolean flag = false;
                    if (cluster.getSize() > 0) {
                        flag = true;
                        MarkerItem tmpItem = null;
                        for (Object item : cluster.getItems()) {
                            if (tmpItem == null) {
                                tmpItem = (MarkerItem) item;
                            } else {
                                // Positions are compared by LatLng.equals, so points that differ
                                // in any decimal count as different.
                                if (!((MarkerItem) item).getPosition().equals(tmpItem.getPosition())) {
                                    flag = false;
                                    break;
                                }
                            }
                        }
                        if (flag) return true;
                        return cluster.getSize() > 1;
                    }
                    return flag;
                }

                @Override
                protected void onBeforeClusterItemRendered(MarkerItem item, MarkerOptions markerOptions) {
                    Object object = item.getObject();
                    // Items without an attached object fall back to the library's default pin.
                    if (object == null) {
                        super.onBeforeClusterItemRendered(item, markerOptions);
                        return;
                    }

                    if (object instanceof LocationPlotModel) {
                        LocationPlotModel model = (LocationPlotModel) object;
                        // The title shows the sub-location name in the info window when the marker
                        // is tapped.
                        markerOptions.icon(getBitmap(model)).title(model.getSubLocationName());
                    }
                }

            });
            // Cleared before the check, because setMyLocationEnabled must not run without location
            // permission.
            pendingPermissions.clear();
            if (getPendingPermissions()) {
                map.setMyLocationEnabled(true);
            }
            // A point already known from an earlier fix or search is restored without animation.
            if (mapPointLocation != null) {
                map.moveCamera(CameraUpdateFactory.newLatLng(mapPointLocation));
            }
            map.setOnCameraIdleListener(() -> {
                // The cluster manager must see every idle event to recluster, before the early
                // return below can skip the rest.
                mClusterManager.onCameraIdle();
                LatLng currentLocation = map.getCameraPosition().target;
                if (mapPointLocation != null) {
                    // Positions equal to six decimals count as unchanged: 12.9716001 and
                    // 12.9716004 both format as "12.9716", so the handler returns without a new
                    // geocode.
                    if (format.format(currentLocation.latitude).equals(format.format(mapPointLocation.latitude)) &&
                            format.format(currentLocation.longitude).equals(format.format(mapPointLocation.longitude))) {
                        return;
                    }
                }
                mapPointLocation = currentLocation;
                // Every real camera move reverse-geocodes the new centre, which refreshes the
                // label and the address for the pin sheet.
                getAddress(currentLocation.latitude, currentLocation.longitude);
                if (invokeResults) {
                    fetchSurveyPlotLocationList();
                    invokeResults = false;
                }
            });
            map.setOnMyLocationButtonClickListener(() -> {
                // Returning false keeps the default behaviour, which moves the camera to the user;
                // the flag makes that camera's idle event fetch the list.
                invokeResults = true;
                return false;
            });
            // Marker and info-window clicks go to the cluster manager, which routes them to the
            // four click callbacks set next.
            map.setOnMarkerClickListener(mClusterManager);
            map.setOnInfoWindowClickListener(mClusterManager);
            mClusterManager.setOnClusterClickListener(this);
            mClusterManager.setOnClusterInfoWindowClickListener(this);
            mClusterManager.setOnClusterItemClickListener(this);
            mClusterManager.setOnClusterItemInfoWindowClickListener(this);
            // The cached coordinates set in getCurrentLocation centre the first view at mapZoom;
            // onCreate runs loadLocations before initGMaps, so they are usually ready.
            if (latitude != null && !TextUtils.isEmpty(longitude)) {
                LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        mapZoom
                );
                map.animateCamera(update);
            }
            // The centre pin appears only once the map is usable.
            pinLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQ_PERMISSION_CODE) {
            HashMap<String, Integer> permissionResults = new HashMap<>();
            int deniedCount = 0;
            // Only denied entries are collected, mapped from name to result, so deniedCount equals
            // the map's size.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    permissionResults.put(permissions[i], grantResults[i]);
                    deniedCount++;
                }
            }
            if (deniedCount != 0) {
                // Ask again while a rationale may be shown; a permanently denied one leads to the settings dialog.
                boolean showDialog = false;
                for (Map.Entry<String, Integer> entry : permissionResults.entrySet()) {
                    String permName = entry.getKey();
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permName)) {
                        showDialog = true;
                        break;
                    }
                }
                // When every denied permission can still show a rationale, the same list is
                // requested again.
                if (!showDialog) {
                    requestPermissions(pendingPermissions);
                }
                // When any denied permission can no longer be requested, the settings dialog is
                // shown instead.
                if (showDialog && !permissionResults.isEmpty()) {
                    List<String> deniedPermissions = new ArrayList<>();
                    for (Map.Entry<String, Integer> entry : permissionResults.entrySet()) {
                        String permName = entry.getKey();
                        // Names are passed through Util.getValidPermissionName, and a name already
                        // listed is not added twice.
                        permName = Util.getValidPermissionName(permName);
                        if (!deniedPermissions.contains(permName)) {
                            deniedPermissions.add(permName);
                        }
                    }
                    if (!deniedPermissions.isEmpty()) {
                        // Builds a message such as "Please allow A, B permissions from settings."
                        // with a comma only between entries.
                        StringBuilder msgBuilder = new StringBuilder("Please allow ");
                        for (int i = 0; i < deniedPermissions.size(); i++) {
                            if (i > 0) {
                                msgBuilder.append(", ");
                            }
                            msgBuilder.append(deniedPermissions.get(i));
                        }
                        msgBuilder.append(" permissions from settings.");
                        // The dialog gets REQUEST_PERMISSION_SETTING, so returning from settings
                        // re-checks in onActivityResult.
                        DialogFragment fragment = new CustomPermissionDialog(REQUEST_PERMISSION_SETTING);
                        FragmentManager fm = getFragmentManager();
                        Bundle bundle = new Bundle();
                        bundle.putString("TITLE", msgBuilder.toString());
                        fragment.setArguments(bundle);
                        fragment.show(fm, "Sample Fragment");
                    }
                }
            } else if (grantResults.length > 0) {
                renderViews(true);
                loadLocations();
            }
        }
    }

    @Override
    public void onResponse(Object response, final int type) {
        // A null response still hides the progress bar, so the button text returns to its reload
        // state.
        if (response == null) {
            showHideProgress(false);
            return;
        }
        switch (type) {
            case 619:
                SurveyLocationPlotResponse locationPlotResponse = (SurveyLocationPlotResponse) response;
                showHideProgress(false);
                // An empty list leaves the current markers as they are; a non-empty one replaces
                // every plotted model.
                if (!CollectionUtils.isEmpty(locationPlotResponse.getResponse())) {
                    clearSurveyLocationMarkers();
                    plotSurveyLocationResults(locationPlotResponse.getResponse());
                }
                break;
        }
    }

    @OnClick(R.id.info_icon)
    public void pinIconClick() {
        // The sheet needs a resolved name and address from the geocode broadcast and a survey id;
        // without any of them the tap does nothing.
        if (!TextUtils.isEmpty(locationName) && addressObj != null && !TextUtils.isEmpty(surveyId)) {
            SurveyMapBottomSheetDialog dialogFragment = new SurveyMapBottomSheetDialog(this, this);
            Bundle bundle = new Bundle();
            bundle.putString("location.name", locationName);
            bundle.putParcelable("address.Obj", addressObj);
            bundle.putString("survey_id", surveyId);
            dialogFragment.setArguments(bundle);
            // The activity is both the sheet's context and its listener, so a successful add calls
            // onSuccess here.
            getSupportFragmentManager().beginTransaction().add(dialogFragment, "FragmentCluster").commitAllowingStateLoss();
        }
    }

    /** A location added in the pin sheet: the plotted locations are fetched again. */
    @Override
    public void onSuccess(boolean isAdded) {
        fetchSurveyPlotLocationList();
    }

    @OnClick(R.id.update_map)
    public void updateMap() {
        fetchSurveyPlotLocationList();
    }

    @OnClick(R.id.zoom_location)
    public void zoomLocation() {
        // Zooms to the working point, not to the GPS fix, at the closer currentLocationZoom.
        if (map != null && mapPointLocation != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                    mapPointLocation,
                    currentLocationZoom
            );
            map.animateCamera(update);
        }
    }

    private void detectLocation() {
        // The listener is added before the request so the resulting onLocationChanged reaches this
        // activity.
        LocationRefreshHandler.getInstance(this).addListener(this);
        LocationRefreshHandler.getInstance(this).getCurrentLocation();
    }

    private void detectGPS() {
        boolean enabled = Util.checkIsGpsEnabled(this);
        if (enabled) {
            detectLocation();
        } else {
            // With GPS off, the user is asked to enable it; detection resumes from
            // onActivityResult.
            Utils.enableGPS(this, REQUEST_GPS_ENABLED);
        }
    }

    private void fetchSurveyPlotLocationList() {
        List<NameValuePair> nvps = new ArrayList<>();
        // The request asks for one batch of the survey's locations, capped by the limit Util
        // supplies.
        nvps.add(Util.getNameValuePair("etag", "0"));
        nvps.add(Util.getNameValuePair("pagename", PAGE_NAME));
        nvps.add(Util.getNameValuePair("surveyid", surveyId));
        nvps.add(Util.getNameValuePair("limit", Util.getSurveyLocationListLimit()));
        nvps.add(Util.getNameValuePair("type", "1"));
        String url = Util.buildUrl("https://api.backend.example/rest-2/restapi/cm/surveylocations/list/batch/", "0", nvps);
        ResponseHandler responseHandler = new ResponseHandler(this);
        responseHandler.setClazz(SurveyLocationPlotResponse.class);
        responseHandler.setListener(this);
        // Type 619 routes the result to the matching cases in onResponse and onErrorResponse.
        responseHandler.setType(619);
        if (Util.isConnectedToNetwork(this)) {
            // The progress state is shown only when a request is sent; offline, only a toast
            // appears and the button keeps its text.
            responseHandler.makeRequest(url);
            showHideProgress(true);
        } else {
            Toast.makeText(this, getResources().getString(R.string.network_status), Toast.LENGTH_SHORT).show();
        }
    }

    private void clearSurveyLocationMarkers() {
        if (mClusterManager != null && mClusterManager.getAlgorithm() != null) {
            Collection<MarkerItem> collectionItems = mClusterManager.getAlgorithm().getItems();
            for (MarkerItem item : collectionItems) {
                // Only markers carrying a LocationPlotModel are removed; items with other objects
                // stay.
                if (item.getObject() != null && item.getObject() instanceof LocationPlotModel) {
                    mClusterManager.removeItem(item);
                }
            }
            // Reclustering redraws the map without the removed items.
            mClusterManager.cluster();
        }
    }

    /**
     * Returns true only when both location permissions are granted, appending any missing ones to
     * pendingPermissions.
     */
    private boolean getPendingPermissions() {
        for (String appPermission : appPermissions) {
            if (ContextCompat.checkSelfPermission(this, appPermission) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(appPermission);
            }
        }
        return pendingPermissions.isEmpty();
    }

    private void getAddress(double latitude, double longitude) {
        // The lookup is skipped only when both coordinates truncate to zero: 0.4 and 0.7 both give
        // 0 and are skipped, while 12.9 gives 12 and is sent.
        if ((Double.valueOf(latitude).intValue() != 0 || Double.valueOf(longitude).intValue() != 0)) {
            Intent intent = new Intent(this, AddressFetchIntentService.class);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            Util.startService(this, intent);
        }
    }

    private void getCurrentLocation() {
        // A previously stored result seeds latitude and longitude for onMapReady before a fresh
        // fix arrives.
        LocationResults result = LocationResults.getInstance();
        if (result != null) {
            if (!TextUtils.isEmpty(result.getLatitude())) {
                latitude = result.getLatitude();
                longitude = result.getLongitude();
            }
        }
        detectGPS();
    }

    @OnClick(R.id.current_location)
    public void currentLocation() {
        // Cleared first, because getPendingPermissions only appends.
        if (pendingPermissions != null) {
            pendingPermissions.clear();
        }
        if (getPendingPermissions()) {
            // Nothing happens until a GPS fix has set currentLocation.
            if (map != null && currentLocation != null) {
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                        currentLocation,
                        mapZoom
                );
                map.animateCamera(update);
            }
        } else {
            renderViews(false);
            requestPermissions(pendingPermissions);
        }
    }

    private void initGMaps() {
        // The layout's map must be a framework MapFragment, found with getFragmentManager rather
        // than the support manager; onMapReady is called once it is ready.
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    private void loadLocations() {
        getCurrentLocation();
    }

    /**
     * Clusters only after adding every item, and only once a working point exists; without one the
     * items wait for the next recluster.
     */
    private void plotSurveyLocationResults(List<LocationPlotModel> list) {
        if (CollectionUtils.isEmpty(list)) {
            showToast(getString(R.string.no_data_in_region));
            return;
        }
        if (map == null || mClusterManager == null) return;
        for (LocationPlotModel model : list) {
            if (model != null) {
                // Coordinates arrive as strings and are parsed here; the model rides along so
                // clicks and icons can reach it.
                MarkerItem actualMarker = new MarkerItem(Double.parseDouble(model.getLatitude()), Double.parseDouble(model.getLongitude()), model.getSubLocationName(), model);
                mClusterManager.addItem(actualMarker);
            }
        }
        if (mapPointLocation != null) {
            mClusterManager.cluster();
        }
    }

    /**
     * True shows the map controls and loads the map again; false hides them while permissions are
     * missing.
     */
    private void renderViews(boolean status) {
        if (status) {
            pinLayout.setVisibility(View.VISIBLE);
            updateMapBtView.setVisibility(View.VISIBLE);
            zoomLocationBtView.setVisibility(View.VISIBLE);
            initGMaps();
        } else {
            pinLayout.setVisibility(View.GONE);
            updateMapBtView.setVisibility(View.GONE);
            zoomLocationBtView.setVisibility(View.GONE);
        }

    }

    /**
     * The result comes back to onRequestPermissionsResult under REQ_PERMISSION_CODE.
     */
    private void requestPermissions(List<String> pendingPermissions) {
        ActivityCompat.requestPermissions(this,
                pendingPermissions.toArray(new String[pendingPermissions.size()]),
                REQ_PERMISSION_CODE);
    }

    private void showHideProgress(boolean show) {
        // Both the bar and the reload button text change together, so the button reads as loading
        // only while a request is running.
        if (progressbarView != null) {
            if (show) {
                progressbarView.setVisibility(View.VISIBLE);
                updateMapBtView.setText(R.string.loading_locations);
            } else {
                progressbarView.setVisibility(View.GONE);
                updateMapBtView.setText(R.string.reload_locations);
            }
        }
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Draws the cluster icon: the marker drawable with a centred letter, plus a count badge when
     * there is more than one item.
     */
    public BitmapDescriptor getBadgeBitmap(Collection<MarkerItem> clusterMarkers) {
        int count = clusterMarkers.size();

        String titleLetter = "O";
        // The letter is the first character of the last item that has a non-empty name; with none
        // it stays "O".
        for (MarkerItem markerItem : clusterMarkers) {
            Object object = markerItem.getObject();
            if (object instanceof LocationPlotModel) {
                LocationPlotModel model = (LocationPlotModel) object;
                String text = model.getSubLocationName();
                if (!TextUtils.isEmpty(text)) {
                    titleLetter = String.valueOf(text.charAt(0));
                }
            }
        }

        Bitmap io = BitmapFactory.decodeResource(getResources(), R.drawable.marker_accident_large);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The output bitmap matches the drawable's size, so the badge offsets below are measured
        // from its edges.
        Bitmap bitmap = Bitmap.createBitmap(io.getWidth(), io.getHeight(), config);
        Canvas canvas = new Canvas(bitmap);

        Paint paintText = new Paint();
        paintText.setTextSize(getResources().getDimension(R.dimen.marker_text_size));
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setColor(Color.WHITE);
        paintText.setTypeface(TypefaceUtils.getFontSemiBold(this, "1"));

        Paint countTextPaint = new Paint();
        countTextPaint.setTextSize(getResources().getDimension(R.dimen.marker_cluster_count_text_size));
        countTextPaint.setTextAlign(Paint.Align.CENTER);
        countTextPaint.setColor(Color.WHITE);
        countTextPaint.setTypeface(TypefaceUtils.getFontSemiBold(this, "1"));

        Paint paintRed = new Paint();
        paintRed.setColor(ContextCompat.getColor(this, R.color.colorAccent));

        // Both offsets use one dimension, so the badge is a circle of diameter xPos in the
        // top-right corner.
        float xPos = getResources().getDimension(R.dimen.badge_heigth_width_newsmap);
        float yPos = getResources().getDimension(R.dimen.badge_heigth_width_newsmap);
        canvas.drawBitmap(io, 0, 0, paintText);
        // Text is centred vertically by moving the baseline by half of (descent + ascent): with
        // ascent -30 and descent 8 the baseline sits 11 px below the middle.
        canvas.drawText(titleLetter, io.getWidth() / 2, io.getHeight() / 2 - ((paintText.descent() + paintText.ascent()) / 2), paintText);
        // A cluster of one gets no count badge; with 3 items, "3" is drawn in the accent circle
        // centred at (width - xPos/2, xPos/2).
        if (count > 1) {
            canvas.drawCircle(io.getWidth() - (xPos / 2), yPos / 2, xPos / 2, paintRed);
            canvas.drawText(String.valueOf(count), io.getWidth() - (xPos / 2), yPos / 2 - ((countTextPaint.descent() + countTextPaint.ascent()) / 2), countTextPaint);
        }
        return BitmapDescriptorFactory.
                fromBitmap(bitmap);
    }

    /**
     * Single-marker icon: the same drawable and centred letter as the cluster badge, without a
     * count; an empty name gives "O".
     */
    public BitmapDescriptor getBitmap(LocationPlotModel object) {
        String titleLetter = "O";
        if (!TextUtils.isEmpty(object.getSubLocationName())) {
            titleLetter = String.valueOf(object.getSubLocationName().charAt(0));
        }
        Bitmap io = BitmapFactory.decodeResource(getResources(), R.drawable.marker_accident_large);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(io.getWidth(), io.getHeight(), config);
        Canvas canvas = new Canvas(bitmap);

        Paint paintText = new Paint();
        paintText.setTextSize(getResources().getDimension(R.dimen.marker_text_size));
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setColor(Color.WHITE);
        paintText.setTypeface(TypefaceUtils.getFontSemiBold(this, "1"));
        canvas.drawBitmap(io, 0, 0, paintText);
        canvas.drawText(titleLetter, io.getWidth() / 2, io.getHeight() / 2 - ((paintText.descent() + paintText.ascent()) / 2), paintText);
        return BitmapDescriptorFactory.
                fromBitmap(bitmap);
    }


}
