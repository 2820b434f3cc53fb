/*
 * Broadcast receiver behind a notification action. createStopIntent wraps an explicit Intent with
 * ACTION_STOP in a broadcast PendingIntent. When that fires, onReceive logs the action with the
 * current recording flag and asks AudioRecordEntry to stop recording.
 */
package com.miberen.local.video.litesdk.demo.audiorecord.core;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miberen.local.video.litesdk.demo.audiorecord.AudioRecordEntry;
import com.miberen.local.video.utils.Util;
import com.vecore.base.lib.utils.LogUtil;

/**
 * 通知栏管理
 */
public class NoticationReceiver extends BroadcastReceiver {
    private static final String TAG = "NoticationReceiver";
    private static final String ACTION_STOP = "action_sr_stop";
    private static final String ACTION_START = "action_sr_start";

    public NoticationReceiver() {
    }

    public static PendingIntent createStopIntent(Context context) {
        Intent stopIntent = new Intent(context, NoticationReceiver.class);
        stopIntent.setAction(ACTION_STOP);
        // Request code 1 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent and
        // update its extras.
        return PendingIntent.getBroadcast(context, 1, stopIntent,
                Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.i(TAG, "onReceive: " + action + " >" + RecSdkManager.isRecording()  + " >");
        // Only ACTION_STOP does anything; other actions are just logged.
        if (ACTION_STOP.equals(action)) {
            AudioRecordEntry.stopRecord(context);
        }
    }


}
