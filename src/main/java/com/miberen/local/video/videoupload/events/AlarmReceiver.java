/*
 * Receives a broadcast and only stores the Context it was delivered with in a field, leaving the
 * Intent unread.
 */
package com.miberen.local.video.videoupload.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {


    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
    }

}
