/*
 * Sends the user from an update notification to this app's store listing. On create it clears the
 * tapped notification, logs the click and marks the stored notification as seen, starts the labels
 * service if the app context has not yet flagged labels as fetched, then opens the store page when
 * a network is reachable or shows a toast otherwise. When the store activity returns,
 * onActivityResult opens the home screen on a set tab for notification launches, then finishes.
 * onResume logs a screen view built from the title, text and origin read in onCreate.
 */
package com.miberen.local.video.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.customviews.LetterSpacingTextView;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.labels.LabelsDBservice;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.Locale;

public class UpdateActivity extends FragmentActivity {

    /**
     * Variables
     */
    public static final String PAGE_NAME = "update";
    /**
     * Zero means no tracked notification id was passed; it gates the click event and the redirect
     * home.
     */
    private long notificationId;
    private String contentTitle;
    private String contentText;
    private String sourcePage;

    /**
     * Widgets
     */
    private LetterSpacingTextView letterSpacingTextView;

    /** Cancels the notification with the given id */
    private void cancelNotification(long uid) {
        final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationManager ids are ints, so the long is narrowed to its low 32 bits.
        int id = (int) uid;
        try {
            manager.cancel(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Applies the app's chosen locale before the base context is attached
    @Override
    protected void attachBaseContext(Context base) {
        String language = Util.getLocalizationString();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // The locale is written into the application's configuration and applied as an override
        // before super.attachBaseContext, so this activity's resources use the chosen language.
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(base);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only launches that carried a nonzero notification id are routed home, to the tab named
        // by the extra.
        if(notificationId!=0){
            Intent intent = new Intent(UpdateActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tab.selection", "reporter.tab");
            setResult(RESULT_OK, intent);
            startActivity(intent);
        }
        // Runs on every return from the store, so this activity never stays behind the store page.
        finish();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // getInt yields 0 when "NotifyId" is absent, so cancel(0) is then issued.
            int id = extras.getInt("NotifyId");
            NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(id);
            notificationId = getIntent().getLongExtra("notification.id", 0);
            if (notificationId != 0) {
                cancelNotification(notificationId);
                Bundle b = new Bundle();
                b.putString("notif_uid", String.valueOf(notificationId));
                b.putString("notif_group_id","");
                AnalyticsHelper.getInstance().logEvent("trk_notification_click", b);
            }
            contentTitle = getIntent().getStringExtra("content.title");
            contentText = getIntent().getStringExtra("content.text");
            sourcePage = getIntent().getStringExtra("source.page");
            // Runs whenever extras exist, even when the id stayed 0.
            PreferencesDB.getInstance().updateNotifIsseen(notificationId);
        }

        if(!AppContext.getInstance().isLabelsFetched()) {
            Util.startService(this, new Intent(this, LabelsDBservice.class));
            AppContext.getInstance().setLabelsFetched(true);
        }

        if(Util.isConnectedToNetwork(this))
        {
            final String appPackageName = getPackageName();
            try {
                // Request code 5 routes the store's return to onActivityResult; with no app for
                // the market scheme, the web listing is opened instead.
                startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())),5);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)),5);
            }
        } else {
            // Offline, no store activity starts, so onActivityResult never runs and this activity
            // stays open.
            Toast toast = Toast.makeText(this, getResources().getString(R.string.pushnotif_nonetwork), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {

            // sourcePage, contentTitle and contentText stay null when the intent had no extras.
            Bundle eventBundle = new Bundle();
            eventBundle.putString("origin", sourcePage);
            AnalyticsHelper.getInstance().logScreenView(
                    Utils.getScreenName(PAGE_NAME, contentTitle, contentText, null, null),
                    eventBundle);
        } catch (Exception e) {
        }
    }

}
