/*
 * Screen opened from a magazine push notification: it clears the notification, records the tap,
 * reads the JSON payload into a PushNotification and styles a collapsing header from it. For the
 * indirect_magazine type it also fetches the magazine's buckets from the server. The request goes
 * through DetailResponse, which reports back to onResponse or onErrorResponse on this activity,
 * and onResponse fills the RecyclerView through a MagazineAdapterView. The loader dialog is shown
 * before the request and dismissed by either callback.
 */
package com.miberen.local.video.pushnotifications;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.labels.LabelsDBservice;
import com.miberen.local.video.pagination.UrlTaker;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.volleyrequest.DetailResponse;

import java.util.List;
import java.util.Locale;

public class MagazinesActivity extends AppCompatActivity implements DetailResponse.HandlerListener, UrlTaker {
    private String TAG = MagazinesActivity.class.getSimpleName();
    /**
     * Screen name that onResume combines with the content title and text for analytics.
     */
    public static final String PAGE_NAME = "notification_magazine_detail";
    /**
     * Post ids to allow and to exclude, taken from the payload; Util.getblackWhitelist turns them
     * into blackWhiteParams, which is appended at the end of the request url.
     */
    private String[] white, black;
    private String message, trackingpostId, trackingpostTitle, contentTitle, contentText, trackingpostType, sourcePage, trackingPostLanguageId, blackWhiteParams = "";
    private CollapsingToolbarLayout collapsingToolbarLayout;

    private PreferencesDB preferencesDB;
    private Bundle extras;
    private TextView subtitle;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    /**
     * Value of the notification.id extra. When it is 0, cancelling, click logging and the
     * home-screen redirect on back are all skipped.
     */
    private long notificationId;
    private ImageView banner;
    private LinearLayoutManager layoutManager;
    private LoaderDialog loaderdialog;
    private List<BucketModel> bucketModelList;
    private MagazineAdapterView magazineAdapter;
    private View viewImageOverlay;
    private int headerColor;
    private AppContext appContext;


    private void cancelNotification(long notifID) {
        NotificationManager nManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The long id is cast to int for NotificationManager.cancel, which keeps only its low 32
        // bits, so the id must fit in an int for the right notification to be cancelled.
        int id = (int) notifID;
        try {
            nManager.cancel(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showToastMessage(String message){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is set and applied before super.attachBaseContext, so the overridden
        // configuration is in place before any resources are looked up in the chosen language.
        String language = Util.getLocalizationString();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @Override
    public void onBackPressed() {
        try {
            // When the screen was opened from a notification, back starts HomeActivity on a new,
            // cleared task with the stories tab chosen, rather than only returning to what was
            // below.
            if (notificationId != 0) {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("tab.selection", "stories.tab");
                startActivity(intent);
            }
            finish();
            // The custom exit animation is skipped on notch devices; any exception in this
            // sequence is only logged.
            if (!Util.isNotchDevice(MagazinesActivity.this))
                overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            super.onBackPressed();
        } catch (Exception e) {
            Log.e(TAG, "error");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is picked from the night-mode preference after super.onCreate but before
        // setContentView, so the inflated layout uses it.
        if(CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
            headerColor = 0;
        }else {
            setTheme(R.style.AppMainThemeNight);
            headerColor = 1;
        }
        setContentView(R.layout.magazine_notify);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // NotifyId is an int extra read with a default of 0, separate from the long
            // notification.id read later; this one is cancelled even when it is 0.
            int cancelNotification = getIntent().getExtras().getInt("NotifyId");

            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                //Cancel notification by id
                notificationManager.cancel(cancelNotification);
            }
            contentTitle = getIntent().getStringExtra("content.title");
            contentText = getIntent().getStringExtra("content.text");

            sourcePage = getIntent().getStringExtra("source.page");
        }

        // LabelsDBservice is started only while AppContext reports labels as not yet fetched; the
        // flag is set as soon as the service is started, not when it finishes.
        if (!AppContext.getInstance().isLabelsFetched()) {
            Intent intent = new Intent(this, LabelsDBservice.class);
            Util.startService(this, intent);
            AppContext.getInstance().setLabelsFetched(true);
        }
        appContext = AppContext.getInstance();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        banner = (ImageView) findViewById(R.id.banner);
        viewImageOverlay = findViewById(R.id.imageoverlay);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        subtitle = (TextView) findViewById(R.id.subtitle);
        setSupportActionBar((Toolbar) toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_light);

        preferencesDB = PreferencesDB.getInstance();
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
            if (extras.getString("extras") != null) {
                message = extras.getString("extras");
            }
            notificationId = getIntent().getLongExtra("notification.id", 0);
            contentTitle = getIntent().getStringExtra("content.title");
            contentText = getIntent().getStringExtra("content.text");
            // Only a non-zero notification id is cancelled, logged as trk_notification_click with
            // the id as notif_uid, and marked seen.
            if (notificationId != 0) {
                cancelNotification(notificationId);
                Bundle extras = new Bundle();
                extras.putString("notif_uid", String.valueOf(notificationId));
                AnalyticsHelper.getInstance().logEvent("trk_notification_click", extras);
                new PreferencesDB().updateNotifIsseen(notificationId);
            }
            String banner_imgUrl = extras.getString("imageUrl");
            // The banner loads only when an imageUrl extra exists and Glide accepts this context;
            // the placeholder shows while loading and on error.
            if (banner_imgUrl != null) {
                if(Utils.isValidContextForGlide(this)){

                    Glide.with(this).load(banner_imgUrl).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(banner);
                }
            }
        }
        // Marks the notification as seen and refreshes the unread count from the stored seen
        // count; this runs even when notificationId is 0.
        preferencesDB.updateNotifIsseen(notificationId);
        Utils.updateNotificationCount(preferencesDB.getIsSeenCount());
        // Without an extras payload the header and list stay empty and no request is made.
        if (message != null) {
            Gson gson = new Gson();
            // The extras string is JSON for a PushNotification; the magazine type and both id
            // arrays come from its nested IndirectMessage.
            PushNotification pushNotification = gson.fromJson(message, PushNotification.class);
            String type = pushNotification.getIndirectMessage().getMagazineType();
            white = pushNotification.getIndirectMessage().getWhiteListPost();
            black = pushNotification.getIndirectMessage().getBlackListPost();
            blackWhiteParams = Util.getblackWhitelist(black, white);
            trackingpostId = pushNotification.getIndirectMessage().getPostId();
            trackingPostLanguageId = pushNotification.getLanguage();
            // When the payload carries no language, the language id stored in
            // CountrySharedPreference is used for tracking.
            if (TextUtils.isEmpty(trackingPostLanguageId)) {
                trackingPostLanguageId = String.valueOf(CountrySharedPreference.getInstance().getLanguageId());
            }
            trackingpostTitle = pushNotification.getContentTitle();
            trackingpostType = pushNotification.getType();

            collapsingToolbarLayout.setTitle(pushNotification.getContentTitle());
            collapsingToolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
            collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.white));
            collapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.white));
            subtitle.setText(pushNotification.getContentText());
            // The overlay colour follows the magazine type: morning, afternoon and evening each
            // have their own colour resource, and any other type leaves the overlay as laid out.
            if (type.equals("morning")) {
                viewImageOverlay.setBackgroundColor(getResources().getColor(R.color.morning));
            } else if (type.equals("afternoon")) {
                viewImageOverlay.setBackgroundColor(getResources().getColor(R.color.afternoon));
            } else if (type.equals("evening")) {
                viewImageOverlay.setBackgroundColor(getResources().getColor(R.color.evening));
            }
            // Only indirect_magazine payloads load content. For them the tracking type becomes the
            // magazine type, which is also handed to the adapter and its card holders.
            if (pushNotification.getType().equals("indirect_magazine")) {
                String magazineType = pushNotification.getIndirectMessage().getMagazineType();
                trackingpostId = pushNotification.getIndirectMessage().getPostId();
                trackingPostLanguageId = pushNotification.getLanguage();
                if (TextUtils.isEmpty(trackingPostLanguageId)) {
                    trackingPostLanguageId = String.valueOf(CountrySharedPreference.getInstance().getLanguageId());
                }
                trackingpostTitle = pushNotification.getContentTitle();
                trackingpostType = pushNotification.getIndirectMessage().getMagazineType();
                if (Util.isConnectedToNetwork(this)) {
                    if (loaderdialog == null)
                        loaderdialog = LoaderDialog.getInstance();
                    if (!loaderdialog.isShowing()) {
                        loaderdialog.showLoading(this);
                    }
                    // The end date sent as enddt is the time PreferencesDB holds for this
                    // notification id, converted to a UTC string.
                    String endDate = Utils.currentTimeInUtc(preferencesDB.getTime(notificationId));
                    String url = "https://api.magazines.example/pvrest-2/restapi/posts/magazine/" + magazineType + "?" + Util.getDefaultParamsOld() + "&userid=" + AppContext.getUserId_2() + "&enddt=" + endDate + "&" + blackWhiteParams;
                    // The reply arrives in onResponse, which casts it to BucketResponse, the class
                    // registered here; a failure arrives in onErrorResponse instead.
                    DetailResponse detailResponse = new DetailResponse();
                    detailResponse.setaClass(BucketResponse.class);
                    detailResponse.setHandlerListener(this);
                    detailResponse.setType(3);
                    detailResponse.makeServerRequest(url);
                } else {
                    showToastMessage(getResources().getString(R.string.pushnotif_nonetwork));
                }
            }
        }
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A failed request only dismisses the loader, leaving the list empty with no message; any
        // error from dismissing is swallowed.
        try {
            if (loaderdialog != null)
                loaderdialog.dismissLoader();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home: {

                onBackPressed();
                return true;

            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResponse(Object response, int type) {
        try {
            if (loaderdialog != null)
                loaderdialog.dismissLoader();
            // A reply that is not a BucketResponse, or any error while building the list, ends in
            // the no_network toast instead of a crash.
            BucketResponse bucketResponse = (BucketResponse) response;
            bucketModelList = bucketResponse.getBuckets();
            // A new adapter is built for each reply and given trackingpostType so the cards know
            // the magazine type; a null bucket list shows as empty.
            magazineAdapter = new MagazineAdapterView(this,bucketModelList,trackingpostType);
            recyclerView.setAdapter(magazineAdapter);
        } catch (Exception exp) {
            showToastMessage(getResources().getString(R.string.no_network));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundleExtra = new Bundle();
        // Each resume logs a screen view named from PAGE_NAME plus the content title and text,
        // with the source.page extra as its origin.
        bundleExtra.putString("origin",sourcePage);
        AnalyticsHelper.getInstance().logScreenView(Utils.getScreenName(PAGE_NAME, contentTitle, contentText, null, null),bundleExtra);
    }


    @Override
    public String setNextBatch(String nextToken, String url) {
        return null;
    }
}
