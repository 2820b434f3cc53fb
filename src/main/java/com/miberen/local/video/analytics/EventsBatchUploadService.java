/*
 * Uploads locally stored analytics events in one batch as queued background work.
 * EventsUploadReceiver calls enqueueWork, and onHandleWork then reads the pending events from
 * DetailedDBProvider. It serialises them with Gson, wraps the array as {"list": [...]} and POSTs
 * it through Volley. Stored events are deleted only when the reply carries count "1"; on an error
 * or any other reply they stay for a later run. When nothing is pending, the alarm that broadcasts
 * to EventsUploadReceiver is cancelled.
 */
package com.miberen.local.video.analytics;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.ApiHosts;
import com.miberen.local.video.R;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsBatchUploadService extends JobIntentService {
    /**
     * JobIntentService requires one job id for all work enqueued to the same service class. Keep
     * this value fixed and distinct from the ids of other JobIntentServices.
     */
    private static final int JOB_ID = 1213;

    /**
     * Any exception thrown while scheduling is swallowed, so the caller gets no signal that the
     * upload was not queued.
     */
    public static void enqueueWork(Context context, Intent work) {
        try {
            enqueueWork(context, EventsBatchUploadService.class, JOB_ID, work);
        } catch (Exception ignored) {
        }
    }


    /**
     * Returns the current time as year, month, day, hour, minute and second with no separators, 14
     * characters long, in the default time zone.
     */
    private String getDateTime() {
        // get date time in custom format
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * Builds an ongoing notification that the user cannot clear, with an indeterminate progress
     * bar (max 0, indeterminate true), flagged as belonging to a foreground service. On API 26 and
     * higher, a channel is created through NotificationUtils first, because notifications there
     * need a channel.
     */
    public static Notification getNotification(Context context, String title, String task) {

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String NOTIFICATION_CHANNEL_ID = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NOTIFICATION_CHANNEL_ID = NotificationUtils.createNotificationChannel(mNotificationManager);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        notificationBuilder.setProgress(0, 0, true);
        notificationBuilder.setOngoing(true);

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setSmallIcon(R.drawable.pnotification);
        notificationBuilder.setContentText(task);
        Notification mNotification = notificationBuilder.build();
        mNotification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        mNotification.flags |= Notification.FLAG_NO_CLEAR;
        mNotification.flags |= Notification.FLAG_ONGOING_EVENT;

        return mNotification;
    }

    /**
     * Wraps a JSON array string as {"list": [...]}. Gson output for a List is an array, so this
     * parse succeeds for onHandleWork; for any other input the error is printed and null is
     * returned.
     */
    private JSONObject getPayload(String data) {
        JSONObject details = null;

        try {
            JSONArray arr = new JSONArray(data);
            details = new JSONObject().put("list", arr);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return details;
    }

    /**
     * Posts the payload once on a new RequestQueue, after appending the API key to the URL. Each
     * call creates its own queue, and both listeners stop it after the single reply so its threads
     * end with the request.
     */
    public void logEvent(JSONObject payload) {
        final RequestQueue queue = Volley.newRequestQueue(this, ApiHosts.stack());
        String url = "https://api.service.example/ndadrest/restapi/tracking/batch/appevents";
        url = Util.appendApiKey(url);
        Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // optString returns "" for a missing field, so only a literal "1" triggers the
                // delete. Any other reply keeps the rows for the next run.
                if (response.optString("count").equals("1")) {
                    try {
                        DetailedDBProvider detailedDBProvider = new DetailedDBProvider();
                        detailedDBProvider.deleteInsertedEvents();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                queue.stop();


            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
            }
        };
        int socketTimeout = 30000;//30 seconds
        // Each attempt may wait up to 30 s. Volley's default retry count and backoff multiplier
        // decide how many further attempts follow.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        Request<JSONObject> jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, payload, successListener, errorListener);
        jsonObjReq.setRetryPolicy(policy);
        // Adding request to request queue
        queue.add(jsonObjReq);


    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {


        Log.e("events.upload", "service started");
        try {
            DetailedDBProvider detailedDBProvider = new DetailedDBProvider();
            List<Event> list = detailedDBProvider.eventsDataList();
            // Set on every run, before the empty check, so this value advances even when nothing
            // is uploaded.
            DetailedDBProvider.LAST_EVENT_INSERTED = getDateTime();

            // CollectionUtils.isEmpty treats null as empty, so a null list also takes the cancel
            // branch.
            if (!CollectionUtils.isEmpty(list)) {
                String json = new Gson().toJson(list);

                JSONObject jsonObject = getPayload(json);
                logEvent(jsonObject);


            } else {
                // nothing left to upload: stop the periodic upload alarm
                Intent intents = new Intent(this, EventsUploadReceiver.class);
                // AlarmManager.cancel matches by PendingIntent equality. This intent must
                // therefore use the same receiver component and request code 0 as the one that
                // scheduled the alarm, or nothing is cancelled.
                PendingIntent service = PendingIntent.getBroadcast(this, 0,
                        intents, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false));
                AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

                if (alarm != null) {
                    Log.e("Alarm gets", "Cancelled");
                    alarm.cancel(service);
                }

            }


        } catch (Exception e) {

            // Failures while reading, serialising or creating the request are reported to
            // Crashlytics instead of being thrown, so the work item still completes.
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
        }

    }

}
