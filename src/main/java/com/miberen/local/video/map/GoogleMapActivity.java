/*
 * Lets the user pick a place by panning a map under a fixed pin, and returns that place to the
 * caller. onCreate reads the caller's mode and place, prepares the radius bar and adds the map
 * fragment. onMapReady then places the camera. Each time the camera settles, the centre is stored
 * in selected and its name is requested from AddressFetchIntentService; names arriving as
 * broadcasts between onResume and onPause fill in selectedName. The phone's position is fetched
 * once permission exists. Confirming packs selected, selectedName and radius into the result,
 * while back cancels.
 */
package com.miberen.local.video.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.LocalizedActivity;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.databinding.GoogleMapLayoutBinding;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.Locale;

/**
 * Map place picker. The user drags the map under the fixed centre pin; the place under the pin is
 * named through AddressFetchIntentService. The result carries "latitude", "longitude" (strings),
 * "name" and "radius" (km, int). Started by the community tab with "class.name" =
 * "community.change.location" and the current "community.location.object", it also offers a
 * radius and returns the picked place as a CommunityLocation in "location".
 */
public class GoogleMapActivity extends LocalizedActivity implements OnMapReadyCallback {

    public static final String PAGE_NAME = "map_location";
    private static final String COMMUNITY_MODE = "community.change.location";
    private static final String ADDRESS_ACTION = "intentfilteraddressservice";
    private static final int LOCATION_PERMISSION_REQUEST = 41;
    private static final float DEFAULT_ZOOM = 14f;
    private static final int MAX_RADIUS_KM = 50;

    private GoogleMapLayoutBinding binding;
    private GoogleMap googleMap;
    private boolean communityMode;
    private CommunityLocation communityLocation;
    /**
     * Null until the camera first settles; returnSelection refuses to finish while it is null.
     */
    private LatLng selected;
    /**
     * Reset to null at each camera stop and replaced by the broadcast's text; it is returned as it
     * stands, possibly null.
     */
    private String selectedName;
    /**
     * Whole kilometres from the radius bar; returnSelection turns 0 into no radius.
     */
    private int radius;

    /**
     * Prefers the "result" extra and falls back to "name"; the label changes only when the chosen
     * text is non-empty, otherwise it keeps the coordinate text.
     */
    private final BroadcastReceiver addressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String result = intent.getStringExtra("result");
            selectedName = !TextUtils.isEmpty(result) ? result : intent.getStringExtra("name");
            if (!TextUtils.isEmpty(selectedName)) {
                binding.locationName.setText(selectedName);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        useAppTheme();
        binding = GoogleMapLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Community mode needs exactly this "class.name" value; any other or missing value gives
        // the plain picker with the radius bar hidden.
        communityMode = COMMUNITY_MODE.equals(intent.getStringExtra("class.name"));
        communityLocation = intent.getParcelableExtra("community.location.object");

        binding.btnBackSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The tick on the address bar (and a tap on the address) returns the place under the pin.
        View.OnClickListener confirm = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelection();
            }
        };
        binding.close.setOnClickListener(confirm);
        binding.locationName.setOnClickListener(confirm);

        binding.radiusLayout.setVisibility(communityMode ? View.VISIBLE : View.GONE);
        binding.radiusSelection.setMax(MAX_RADIUS_KM);
        if (communityLocation != null && !TextUtils.isEmpty(communityLocation.getRadius())) {
            try {
                // Rounds a decimal radius to whole km, so "12.6" gives 13; text that is not a
                // number leaves 0.
                radius = (int) Math.round(Double.parseDouble(communityLocation.getRadius().trim()));
            } catch (NumberFormatException e) {
                radius = 0;
            }
        }
        // Set before the listener is attached, so this starting value does not pass through
        // onProgressChanged.
        binding.radiusSelection.setProgress(radius);
        updateRadiusText();
        binding.radiusSelection.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                radius = progress;
                updateRadiusText();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // The map fragment is added in code into main_layout; onMapReady runs once the map has
        // loaded.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    private void updateRadiusText() {
        binding.radiusTv.setText(radius + " km");
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        // Fires after the user's drags and also after the programmatic moves below, so the start
        // position is named without any user action.
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                selected = googleMap.getCameraPosition().target;
                lookUpName(selected);
            }
        });
        LatLng start = startPosition();
        // With no caller place and no stored fix, the camera stays at the map's default until the
        // phone's position arrives.
        if (start != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, DEFAULT_ZOOM));
        }
        if (hasLocationPermission(this)) {
            showMyLocation();
        } else {
            // The answer comes in onRequestPermissionsResult, which calls showMyLocation only if
            // permission was granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
    }

    /**
     * The community's own place first, else the last place the app knew.
     */
    private LatLng startPosition() {
        if (communityLocation != null) {
            LatLng latLng = toLatLng(communityLocation.getLatitude(), communityLocation.getLongitude());
            if (latLng != null) {
                return latLng;
            }
        }
        LocationResults last = LocationResults.getInstance();
        return toLatLng(last.getLatitude(), last.getLongitude());
    }

    /** The place of two coordinate texts, or null when either is missing or not a number. */
    static LatLng toLatLng(String lat, String lng) {
        // For example, ("17.4", "78.5") gives that LatLng, while ("", "78.5") or ("abc", "78.5")
        // give null.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether the app may read the phone's position, fine or coarse. */
    static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the blue dot and, unless the caller gave a place, moves to the phone's position.
     */
    @SuppressLint("MissingPermission")
    private void showMyLocation() {
        // There is nothing to show before onMapReady has supplied the map.
        if (googleMap == null) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
        // Decided with the same test startPosition applies to the caller's place, so the phone's
        // fix does not pull the camera away from a community's own place.
        final boolean keepCallerPlace = communityLocation != null
                && toLatLng(communityLocation.getLatitude(), communityLocation.getLongitude()) != null;
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // A null last fix stores nothing and leaves the camera where it is.
                        if (location == null || googleMap == null) {
                            return;
                        }
                        // Stored even when the camera keeps the caller's place, so later screens
                        // get the fresh fix.
                        LocationResults.getInstance().update(location.getLatitude(), location.getLongitude());
                        if (!keepCallerPlace) {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                    new LatLng(location.getLatitude(), location.getLongitude()), DEFAULT_ZOOM));
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST && hasLocationPermission(this)) {
            showMyLocation();
        }
    }

    private void lookUpName(LatLng latLng) {
        selectedName = null;
        // Shows the centre as coordinates with five decimals while the name is looked up;
        // Locale.ENGLISH keeps the dot separator, so 17.3850441, 78.4866712 shows "17.38504,
        // 78.48667".
        binding.locationName.setText(String.format(Locale.ENGLISH, "%.5f, %.5f", latLng.latitude, latLng.longitude));
        // When offline no lookup starts, so selectedName stays null and the label keeps the
        // coordinates.
        if (!Util.isConnectedToNetwork(this)) {
            return;
        }
        Intent intent = new Intent(this, AddressFetchIntentService.class);
        intent.putExtra("latitude", latLng.latitude);
        intent.putExtra("longitude", latLng.longitude);
        Util.startService(this, intent);
    }

    private void returnSelection() {
        if (selected == null) {
            Toast.makeText(this, R.string.no_network, Toast.LENGTH_SHORT).show();
            return;
        }
        // The coordinates are passed as strings, both in the plain extras and in the
        // CommunityLocation.
        String lat = String.valueOf(selected.latitude);
        String lng = String.valueOf(selected.longitude);
        Intent data = new Intent();
        data.putExtra("latitude", lat);
        data.putExtra("longitude", lng);
        data.putExtra("name", selectedName);
        // The plain "radius" extra always carries the bar value, even outside community mode where
        // the bar is hidden.
        data.putExtra("radius", radius);
        if (communityMode) {
            CommunityLocation location = new CommunityLocation();
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setName(selectedName);
            // A radius of 0 becomes null rather than "0".
            location.setRadius(radius > 0 ? String.valueOf(radius) : null);
            data.putExtra("location", location);
        }
        setResult(Activity.RESULT_OK, data);
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(ADDRESS_ACTION);
        // The receiver is registered only while the screen is resumed, so a name that arrives
        // while paused is lost and the label keeps the coordinates.
        Utils.registerNotExportedReceiver(this, addressReceiver, filter);
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    protected void onPause() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is caught here.
            unregisterReceiver(addressReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Set before super so the caller sees a cancel with no data.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
        // Uses the same transition as returnSelection and skips it on notch devices.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }
}
