package com.miberen.local.video.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks the fused location provider for one fresh fix on demand, stores it in LocationResults and
 * hands it to the registered LocationChangeListeners. The last position set with setPosition is
 * passed as the third argument, so a list row that asked for the refresh can be updated.
 * Listeners stay registered until they remove themselves.
 */
public class LocationRefreshHandler {

    private static final String TAG = LocationRefreshHandler.class.getSimpleName();
    private static final long UPDATE_INTERVAL_MS = 10000;
    private static final long FASTEST_INTERVAL_MS = 2000;

    private static LocationRefreshHandler instance;

    private final Context context;
    private final FusedLocationProviderClient locationClient;
    private final List<LocationChangeListener> listeners = new CopyOnWriteArrayList<>();
    private LocationCallback pendingCallback;
    private int position;

    private LocationRefreshHandler(Context context) {
        this.context = context;
        this.locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * Returns the shared handler. The context is only used for the first call (its application
     * context is kept); null is accepted then too and means the app context.
     */
    public static synchronized LocationRefreshHandler getInstance(Context context) {
        if (instance == null) {
            Context appContext = context != null ? context.getApplicationContext() : AppContext.getInstance();
            instance = new LocationRefreshHandler(appContext);
        }
        return instance;
    }

    public void addListener(LocationChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LocationChangeListener listener) {
        listeners.remove(listener);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Requests one fix. Does nothing without location permission. While a request is pending a
     * second call is ignored; the reply goes to every listener registered at that time.
     */
    @SuppressLint("MissingPermission")
    public void getCurrentLocation() {
        if (!Utils.checkLocPermission(context)) {
            Log.d(TAG, "No location permission, skipping refresh");
            return;
        }
        if (pendingCallback != null) {
            return;
        }
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL_MS)
                .setFastestInterval(FASTEST_INTERVAL_MS)
                .setNumUpdates(1);
        pendingCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                pendingCallback = null;
                if (locationResult != null) {
                    deliver(locationResult.getLastLocation());
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability availability) {
                if (availability != null && !availability.isLocationAvailable() && pendingCallback == this) {
                    pendingCallback = null;
                    locationClient.removeLocationUpdates(this);
                }
            }
        };
        final LocationCallback callback = pendingCallback;
        try {
            locationClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            if (pendingCallback == callback) {
                                pendingCallback = null;
                            }
                            Log.e(TAG, "Unable to request location updates " + e);
                        }
                    });
        } catch (Exception e) {
            pendingCallback = null;
            Log.e(TAG, "Unable to request location updates " + e);
        }
    }

    private void deliver(Location location) {
        if (location == null) {
            return;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        LocationResults.getInstance().update(latitude, longitude);
        for (LocationChangeListener listener : listeners) {
            try {
                listener.onLocationChanged(latitude, longitude, position);
            } catch (Exception e) {
                Log.e(TAG, "Location listener failed " + e);
            }
        }
    }
}
