/*
 * On any broadcast it receives, starts the DatabaseFunction service through Util.startService and
 * keeps the received context in a field.
 */
package com.miberen.local.video.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miberen.local.video.utils.Util;

public class AlarmNotification extends BroadcastReceiver {
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Intent service = new Intent(context, DatabaseFunction.class);
        Util.startService(context, service);
    }
}
