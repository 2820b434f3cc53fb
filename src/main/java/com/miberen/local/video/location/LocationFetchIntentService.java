/*
 * Stores the device's last known location in LocationResults from a background worker, so later
 * requests can send coordinates. onHandleIntent runs on the IntentService's worker thread, which
 * lets it block on the fused provider's task. On API 26 and above it holds a foreground
 * notification only for the length of that fetch.
 */
package com.miberen.local.video.location;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Utils;

import java.util.concurrent.TimeUnit;

/**
 * Started at app launch to store the device's last known location in LocationResults, so the
 * first feed requests can already send latitude and longitude. Runs in the foreground on API 26
 * and above, like the app's other start-up services.
 */
public class LocationFetchIntentService extends IntentService {

    private static final String TAG = LocationFetchIntentService.class.getSimpleName();
    private static final int NOTIFICATION_ID = 14;
    private static final long TIMEOUT_SECONDS = 10;

    public LocationFetchIntentService() {
        // TAG also names the IntentService's worker thread.
        super(TAG);
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(NOTIFICATION_ID, NotificationUtils.getNotification(this));
            }
            if (Utils.checkLocPermission(this)) {
                FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);
                // Blocks for up to 10 seconds; a timeout or a failed task throws into the catch
                // below and leaves the stored fix unchanged.
                Location location = Tasks.await(client.getLastLocation(), TIMEOUT_SECONDS, TimeUnit.SECONDS);
                // A device with no known fix gives null here, and the previously stored values
                // stay.
                if (location != null) {
                    LocationResults.getInstance().update(location.getLatitude(), location.getLongitude());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Unable to fetch the last location " + e);
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs after a failure too, so the notification (removed because of true) never
                // outlives the fetch.
                stopForeground(true);
            }
        }
    }
}
