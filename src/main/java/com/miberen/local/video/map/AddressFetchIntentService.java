/*
 * Turns a latitude/longitude pair passed as intent extras into a readable place name and
 * broadcasts the result. Each intent is handled in onHandleIntent on the IntentService worker
 * thread. That method asks Geocoder for one address, builds a comma-joined label from
 * sub-locality, locality and admin area in the reused selectedLocationName buffer, and takes a
 * single short name from getCurrentLocationName. The result leaves only through a broadcast with
 * action "intentfilteraddressservice", so a caller needs a receiver registered for that action.
 * Nothing is broadcast when geocoding fails or returns no address.
 */
package com.miberen.local.video.map;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.miberen.local.video.utils.NotificationUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AddressFetchIntentService extends IntentService {
    private static final String TAG = AddressFetchIntentService.class.getSimpleName();
    /**
     * Buffer reused across intents and cleared at the start of each successful lookup, so one
     * label never carries into the next; IntentService runs intents one at a time, so two lookups
     * never fill it together.
     */
    private StringBuilder selectedLocationName = new StringBuilder();

    public AddressFetchIntentService() {
        // TAG becomes the name of the worker thread that runs onHandleIntent.
        super(TAG);
    }

    /**
     * Returns the most specific area name set on the address, or a fallback when none is set.
     */
    private String getCurrentLocationName(Address address) {

        // Checks sub-locality, then locality, then admin area, skipping values that are empty or
        // the text "null" in any letter case; e.g. an empty sub-locality and locality "Rivertown"
        // return "Rivertown".
        if (!TextUtils.isEmpty(address.getSubLocality()) && !address.getSubLocality().equalsIgnoreCase("null")) {
            return address.getSubLocality();
        } else if (!TextUtils.isEmpty(address.getLocality()) && !address.getLocality().equalsIgnoreCase("null")) {
            return address.getLocality();
        } else if (!TextUtils.isEmpty(address.getAdminArea()) && !address.getAdminArea().equalsIgnoreCase("null")) {
            return address.getAdminArea();
        } else {
            return "Unknown location";
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and above the work runs as a foreground service with notification id
                // 10; both the normal path and the catch block call stopForeground(true) to remove
                // it.
                startForeground(10, NotificationUtils.getNotification(this));
            }

            // Get the location passed to this service through an extra.
            double latitude = intent.getDoubleExtra("latitude", 0.0);
            double longitude = intent.getDoubleExtra("longitude", 0.0);
            // Missing extras default to 0.0, so an exact (0.0, 0.0) pair is treated as no location
            // and skipped, while a pair with only one zero coordinate is still geocoded.
            if (latitude != 0.0 || longitude != 0.0) {
                Geocoder geocoder = new Geocoder(this, Locale.US);
                List<Address> addresses = null;
                try {
                    // Asks for at most one result; this call blocks, which the worker thread
                    // allows.
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                } catch (IOException ioException) {
                    // Catch network or other I/O problems.
                    ioException.printStackTrace();
                    Log.e(TAG, "address error " + ioException.getMessage());
                }

                // An IOException leaves addresses null, so that case and an empty list both end
                // without a broadcast.
                if (addresses != null && addresses.size() > 0) {
                    // Drops the previous label and its extra capacity before building a new one.
                    selectedLocationName.setLength(0);
                    selectedLocationName.trimToSize();
                    Address address = addresses.get(0);

                    if (address != null) {
                        // Each part is added with a trailing ", ", e.g. "Northside, Rivertown,
                        // Westshire, " before the end is trimmed.
                        if (!TextUtils.isEmpty(address.getSubLocality()) && !address.getSubLocality().equalsIgnoreCase("null")) {
                            selectedLocationName.append(address.getSubLocality()).append(", ");
                        }
                        if (!TextUtils.isEmpty(address.getLocality()) && !address.getLocality().equalsIgnoreCase("null")) {
                            selectedLocationName.append(address.getLocality()).append(", ");
                        }
                        if (!TextUtils.isEmpty(address.getAdminArea()) && !address.getAdminArea().equalsIgnoreCase("null")) {
                            selectedLocationName.append(address.getAdminArea()).append(", ");
                        }
                        // Fallback used only when none of the three area fields gave text.
                        if (TextUtils.isEmpty(selectedLocationName.toString())) {
                            selectedLocationName.append("Unknown location").append(", ");
                            if (!TextUtils.isEmpty(address.getAddressLine(0)) && !address.getAddressLine(0).equalsIgnoreCase("null")) {
                                // Digits are removed, e.g. "12B Road" becomes "B Road".
                                selectedLocationName.append(address.getAddressLine(0).replaceAll("[0-9]", "")).append(", ");
                            }
                            if (!TextUtils.isEmpty(address.getAddressLine(1)) && !address.getAddressLine(1).equalsIgnoreCase("null")) {
                                selectedLocationName.append(address.getAddressLine(1).replaceAll("[0-9]", "")).append(", ");
                            }
                        }
                        String name = getCurrentLocationName(address);
                        // Strip the trailing separator.
                        String str = selectedLocationName.toString().replaceAll("[\\s,\\s]+$", "");
                        Intent intent1 = new Intent("intentfilteraddressservice");
                        intent1.putExtra("result", str);
                        intent1.putExtra("name", name);
                        // Address is Parcelable, so receivers get the full object for fields
                        // beyond the label and short name.
                        intent1.putExtra("other", address);
                        sendBroadcast(intent1);
                    }
                }
            }
            stopForeground(true);
        } catch (Exception e) {
            // Any other failure is logged, and the foreground notification is still removed.
            Log.e(TAG, "address fetch failed", e);
            stopForeground(true);
        }
    }
}
