/*
 * Checks internet reachability on the IntentService worker thread by requesting a fixed HTTP page.
 * It then broadcasts the result as a boolean extra on a "datapackets" intent. On Android O and
 * later it runs as a foreground service with a notification while it works, and drops it after the
 * broadcast.
 */
package com.miberen.local.video.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miberen.local.video.utils.NotificationUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class NetworkDataIntentService extends IntentService {
    private static final String TAG = NetworkDataIntentService.class.getSimpleName();

    public NetworkDataIntentService() {
        // The name becomes the worker thread's name.
        super(TAG);
    }

    public NetworkDataIntentService(String name) {
        super(name);
    }
    public boolean isOnline(){
        HttpURLConnection urlc = null;
        try {
            // Only an HTTP 200 answer counts as online. Any IOException, including the 3-second
            // connect timeout, yields false, and the connection is closed in every case.
            urlc = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument((new URL("http://www.google.com")).openConnection());
            urlc.setRequestProperty("User-Agent", "Test");
            urlc.setRequestProperty("Connection", "close");
             urlc.setConnectTimeout(3000);
             urlc.connect();
            return (urlc.getResponseCode() == 200);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (urlc != null) {
                urlc.disconnect();
            }
        }
        return false;
    }
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                int  NOTIFICATION_ID = 14;
                startForeground(NOTIFICATION_ID, NotificationUtils.getNotification(this));

            }
            // Exceptions anywhere in this sequence are swallowed, so no broadcast is sent if one
            // occurs before sendBroadcast.
            boolean  isOnline = this.isOnline();
            Intent batteryindntend = new Intent("datapackets");
            batteryindntend.putExtra("automatically.any.network", isOnline);
            sendBroadcast(batteryindntend);
            stopForeground(true);
        }catch (Exception e){

        }
    }
}
