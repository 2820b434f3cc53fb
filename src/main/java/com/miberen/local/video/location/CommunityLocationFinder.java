package com.miberen.local.video.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the place-choosing screens (first-run InitialLocationSelectionActivity and
 * LocationSearchActivity) share: the phone's own place (location permission, last known fix,
 * named by the server's community/location), a place searched with PvLocationSearchActivity and a
 * place of the location labels, each as the CommunityLocation the screens store or return.
 */
public final class CommunityLocationFinder {

    private static final String LOCATION_URL = "https://api.localfeed.example/pvrest-2/restapi/community/location?userid=";

    /** The answers of {@link #detect}. */
    public interface FixListener {
        /** The phone's last known place (already kept in LocationResults). */
        void onFix(Location location);

        /** The phone knows no place yet. */
        void onNoFix();
    }

    /** The answer of {@link #resolve}: never null. */
    public interface CommunityListener {
        void onCommunity(CommunityLocation location);
    }

    private CommunityLocationFinder() {
    }

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Without location permission asks for it (the screen calls again from
     * onRequestPermissionsResult) and returns false; otherwise reads the last known fix and
     * returns true.
     */
    @SuppressLint("MissingPermission")
    public static boolean detect(Activity activity, int permissionRequest, final FixListener listener) {
        if (!hasLocationPermission(activity)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, permissionRequest);
            return false;
        }
        LocationServices.getFusedLocationProviderClient(activity).getLastLocation()
                .addOnSuccessListener(activity, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location == null) {
                            listener.onNoFix();
                            return;
                        }
                        LocationResults.getInstance().update(location.getLatitude(), location.getLongitude());
                        listener.onFix(location);
                    }
                });
        return true;
    }

    /**
     * Asks the server which community these coordinates belong to (community/location); offline,
     * or without an answer, the bare coordinates are given.
     */
    public static void resolve(Context context, final String latitude, final String longitude, final CommunityListener listener) {
        final CommunityLocation fallback = coordinates(latitude, longitude, null);
        if (!Util.isConnectedToNetwork(context)) {
            listener.onCommunity(fallback);
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("latitude", latitude);
            body.put("longitude", longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                Util.appendApiKey(LOCATION_URL + AppContext.getUserId_2()), body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CommunityLocation result = null;
                        try {
                            result = new Gson().fromJson(response.toString(), CommunityLocation.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        listener.onCommunity(result != null ? result : fallback);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onCommunity(fallback);
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    /** A place of the location labels, with the default radius. */
    public static CommunityLocation fromLabel(CommunityLabelInfo label) {
        CommunityLocation location = new CommunityLocation();
        location.setId(label.getId());
        location.setCommunityTypeId(label.getCommunityTypeId());
        location.setName(label.getName());
        location.setLatitude(label.getLatitude());
        location.setLongitude(label.getLongitude());
        location.setRadius(Util.getDefaultRadius());
        return location;
    }

    /** The place PvLocationSearchActivity returned in "location", or null when it has no coordinates. */
    public static CommunityLocation fromSearchResult(Intent data) {
        LocationsModel model = data != null ? (LocationsModel) data.getParcelableExtra("location") : null;
        if (model == null || TextUtils.isEmpty(model.getLattitude()) || TextUtils.isEmpty(model.getLongitude())) {
            return null;
        }
        return coordinates(model.getLattitude(), model.getLongitude(), model.getLocationName());
    }

    /** A place known only by its coordinates (and perhaps a name), with the default radius. */
    public static CommunityLocation coordinates(String latitude, String longitude, String name) {
        CommunityLocation location = new CommunityLocation();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setName(name);
        location.setRadius(Util.getDefaultRadius());
        return location;
    }
}
