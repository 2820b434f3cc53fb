/*
 * Schedules a repeating RTC_WAKEUP broadcast to AlarmNotification, starting at 1:30:00 in the
 * local time zone on the current day.
 */
package com.miberen.local.video.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.miberen.local.video.alarms.AlarmNotification;

import java.util.Calendar;

public class UtilAlarm {

    public static final int OFFLINE_ALARM_CODE = 12345;


    public static void startAlarm(Context context) {

        //To start alarm at 1:30 AM daily

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        Intent intent = new Intent(context, AlarmNotification.class);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT with request code 0 reuses the same PendingIntent on every call, so
        // calling again replaces the alarm rather than adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false));
        // The interval is 1000·60·60·24 = 86,400,000 ms, which is one day.
        manager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), (1000 * 60 * 60 * 24), pendingIntent);

    }
}
