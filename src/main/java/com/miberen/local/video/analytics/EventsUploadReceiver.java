/*
 * Receives a broadcast and hands it to EventsBatchUploadService as queued work, so the upload runs
 * in the background after onReceive returns.
 */
package com.miberen.local.video.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EventsUploadReceiver extends BroadcastReceiver {
    public EventsUploadReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            Intent startServiceIntent = new Intent(context, EventsBatchUploadService.class);
            EventsBatchUploadService.enqueueWork(context, startServiceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
