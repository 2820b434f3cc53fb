/*
 * Runs the launch screen: it settles runtime permissions, optionally fetches the member profile,
 * starts background services and bookkeeping, and then moves on to language selection or the home
 * screen. onCreate reads the launch extras and then either requests permissions or calls
 * retrieveProfileAndCreate. That method runs callOnCreate directly, or first issues a profile
 * request whose success or error callback ends by calling callOnCreate. callOnCreate starts
 * services, updates preference counters and display metrics, and posts navigation after 2 s and a
 * config download after 10 s on the shared handler. Back press clears every pending handler
 * callback, so neither runs after the user leaves.
 */
package com.miberen.local.video.languages;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.miberen.local.video.R;
import com.miberen.local.video.alarms.AppOpenService;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.analytics.EventsUploadReceiver;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appbase.AppState;
import com.miberen.local.video.cache.SessionCache;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.facebook.DisplayUtilsSharedPreferences;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.initial.InitialLanguageSelectionActivity;
import com.miberen.local.video.labels.LabelsDBservice;
import com.miberen.local.video.location.LocationFetchIntentService;
import com.miberen.local.video.location.LocationRefreshHandler;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.model.UpdateModel;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.other.ResponseListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.preferences.InitialSharedPreference;
import com.miberen.local.video.preferences.LabelSharedPreference;
import com.miberen.local.video.preferences.ReviewNRatingSharedPreference;
import com.miberen.local.video.profile.user.Organization;
import com.miberen.local.video.pushnotifications.DeviceRegistrationService;
import com.miberen.local.video.schedule.PVWorkMangerService;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.RedirectionActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.UtilAlarm;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.videoeditsdk.service.DownloadConfigFilesService;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import timber.log.Timber;

/**
 * Receives network replies through ResponseHandler callbacks. Response type 1 marks the
 * member-profile request and ResponseTypes.UPDATE marks the update check, so both onResponse and
 * onErrorResponse branch on that integer.
 */
public class InitialsScreensActivity extends FragmentActivity implements
        ResponseListener, GoogleApiClient.OnConnectionFailedListener, ResponseHandler.ResponseHandlerListener {

    public static final String PAGE_NAME = "app_launch";
    private static final String TAG = InitialsScreensActivity.class.getSimpleName();
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only acts when the
     * returned code equals it.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    @BindView(R.id.initial_logo)
    ImageView logoView;

    @BindView(R.id.logo)
    ImageView pvBrand;
    @BindView(R.id.org_band_layout)
    RelativeLayout orgBandLayout;

    @BindView(R.id.org_band_name)
    TextView orgBandName;

    private GoogleApiClient mGoogleApiClient;
    /**
     * Shared by nextActivity and downloadConfigFilesViaService for delayed work; onBackPressed
     * removes all of its callbacks at once.
     */
    private Handler mhandler = new Handler();
    /**
     * These launch extras are read in onCreate. sourceApp, sourceAppId and memberId decide in
     * retrieveProfileAndCreate whether a profile fetch runs first, and sourceAppId is also the
     * fallback org id stored in SessionCache.
     */
    private String sourceApp;
    private String sourceAppId;
    private String sourceAppName;
    private RedirectionActivity deepLinkActivity;
    private int loginType;
    private String memberId;
    private String mobileNumber;
    /**
     * Assigned in onResponse when the update-check reply arrives; the request is asynchronous, so
     * the value may still be null when the delayed navigation runs.
     */
    private UpdateModel updateModel;

    /**
     * Main launch sequence, reached once permissions are settled, either directly from
     * retrieveProfileAndCreate or after the profile request returns in onResponse or
     * onErrorResponse.
     */
    private void callOnCreate() {
        // With GPS off, each launch bumps the location-card counter and clears the
        // no-location-clicked flag.
        if (!Util.checkIsGpsEnabled(this)) {
            LabelSharedPreference.getInstance().setLocationCardCounter(LabelSharedPreference.getInstance().getLocationCardCounter() + 1);
            LabelSharedPreference.getInstance().setNoLocationButtonCLicked(false);
        }
        // Each service start has its own try block so a failure in one does not skip the steps
        // after it.
        try {
            Intent startServiceIntent = new Intent(InitialsScreensActivity.this, LocationFetchIntentService.class);
            Util.startService(InitialsScreensActivity.this, startServiceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The update check only runs when online; its reply is routed to onResponse under
        // ResponseTypes.UPDATE.
        if (Util.isConnectedToNetwork(InitialsScreensActivity.this)) {
            requestUpdateApp();
        }
        AppContext.getInstance().setCurrentVertion(86);

        // Only users who already picked a language (id > 0) and are online get device
        // registration, review reset, WorkManager scheduling and the labels and app-open services;
        // a first-run user skips this whole block.
        if (CountrySharedPreference.getInstance().getLanguageId() > 0 && Util.isConnectedToNetwork(this)) {
            // Backfills the multi-language id from the single language id when it is empty, e.g.
            // language id 3 is stored as "3".
            if(TextUtils.isEmpty(CountrySharedPreference.getInstance().getMultiAppLanguageId()))
                CountrySharedPreference.getInstance().putMultiAppLanguageId(
                        String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
            try {
                Intent startServiceIntent = new Intent(InitialsScreensActivity.this, DeviceRegistrationService.class);
                Util.startService(InitialsScreensActivity.this, startServiceIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Resets review-and-rating state on every qualifying launch and records the current
            // time as the new baseline.
            ReviewNRatingSharedPreference.getInstance().putRating(false);
            long currentTimeMillis = System.currentTimeMillis();
            ReviewNRatingSharedPreference.getInstance().putCurrentTime(currentTimeMillis);
            ReviewNRatingSharedPreference.getInstance().putDialogStatus(false);
            try {
                setupAlarm();
            } catch (Exception e) {
                setupAlarm();
                e.printStackTrace();
            }
            try {
                // The labels service starts at most once per AppContext lifetime, because the flag
                // is set right after the start.
                if (!AppContext.getInstance().isLabelsFetched()) {
                    Intent startServiceIntent = new Intent(InitialsScreensActivity.this, LabelsDBservice.class);
                    Util.startService(InitialsScreensActivity.this, startServiceIntent);
                    AppContext.getInstance().setLabelsFetched(true);
                }
                Intent startServiceIntent = new Intent(InitialsScreensActivity.this, AppOpenService.class);
                Util.startService(InitialsScreensActivity.this, startServiceIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // isfirstTime reads 0 until put(1) is written, so UtilAlarm.startAlarm runs only on the
        // first launch recorded in preferences.
        if (InitialSharedPreference.getInstance().isfirstTime() == 0) {
            InitialSharedPreference.getInstance().put(1);
            UtilAlarm.startAlarm(this);
        }

        try {
            AppMetrics.getInstance().incrementAppOpenCount();
            AppMetrics.getInstance().resetPostCardDisplayCount();
            // The previous open timestamp must be copied to last-open before it is overwritten
            // with the current UTC millis; swapping these two lines would make both values equal.
            AppMetrics.getInstance().setLastAppOpenTs(AppMetrics.getInstance().getAppOpenTs());
            AppMetrics.getInstance().setAppOpenTs(DateTime.now(DateTimeZone.UTC).getMillis());
            setAppOpenedCount();
            // The autostart counter only cycles after the notification popup has been shown; until
            // then it is pinned at 1.
            if (CountrySharedPreference.getInstance().getIsNotificationPopShown()) {
                setAppOpenedCountForAutostart();
            } else {
                LabelSharedPreference.getInstance().setAppOpenFlag(1);
            }
            setDisplayMetrics();
            fetchGPSLocation();
            // Navigation fires after 2 s and the config download after 10 s, both on mhandler.
            nextActivity();
            downloadConfigFilesViaService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a service in another package by explicit component name and passes this app's package
     * name as the "source.app" extra.
     */
    private void callPVNotificationService() {
        Intent intent = new Intent();
        Log.e("LS timestamp", String.valueOf(System.currentTimeMillis()));
        intent.putExtra("source.app", this.getPackageName());
        intent.setComponent(new ComponentName("com.newsdistill.mobile", "com.newsdistill.mobile.schedule.PVNotificationService"));

        // From Android O, background service starts are restricted, so the foreground variant is
        // used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Marks the permission prompt as displayed before requesting, so later launches skip this
     * check in onCreate and go straight to retrieveProfileAndCreate.
     */
    private void checkPermission() {
        try {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_COARSE_LOCATION};
            // On Android S and above, any one of the four permissions missing triggers the
            // request.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) &&
                    (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this, permissions[2]) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this, permissions[3]) != PackageManager.PERMISSION_GRANTED)) {
                CountrySharedPreference.getInstance().putRuntimePermissionDisplayed(true);
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_CALLBACK_CONSTANT);
            } else {
                // Below S only the first three permissions (fine location and both storage ones)
                // are checked. For example, on API 30 with those granted and coarse location
                // denied, the launch proceeds without prompting.
                if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, permissions[2]) == PackageManager.PERMISSION_GRANTED) {
                    retrieveProfileAndCreate();
                } else {
                    CountrySharedPreference.getInstance().putRuntimePermissionDisplayed(true);
                    ActivityCompat.requestPermissions(this, permissions, PERMISSION_CALLBACK_CONSTANT);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * orgName arrives as sourceAppName from the intent. It is replaced by the stored org's name
     * when that org is a customer org, and the resulting name decides whether the org band or the
     * default brand logo shows.
     */
    private void displayOrg(String orgName) {

        Organization organization = UserSharedPref.getInstance().getMemberOrg();
        if (organization != null && !TextUtils.isEmpty(organization.getId()) && !TextUtils.isEmpty(organization.getName())) {
            if (Util.isCustomerOrg(organization.getId())) {
                orgName = organization.getName();
                try {
                    // Returning here skips the visibility update below, leaving both views as the
                    // layout defines them.
                    if (TextUtils.isEmpty(PathUtils.getCustomOrgLogoPath()))
                        return;
                    if (!TextUtils.isEmpty(organization.getBrandImageUrl())) {
                        // download
                        File file = new File(PathUtils.getCustomOrgLogoPath());
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        // The logo is saved as the org name plus ".png" inside the custom logo
                        // directory, e.g. an org named "News" becomes "<dir>/News.png".
                        String fileFullPath = file.getAbsolutePath() + "/" + organization.getName() + ".png";
                        Util.downloadFileFromUrl(this, organization.getBrandImageUrl(), fileFullPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // A non-empty name shows the org band and hides the brand logo; an empty or null name does
        // the reverse.
        if (!TextUtils.isEmpty(orgName)) {
            orgBandLayout.setVisibility(View.VISIBLE);
            pvBrand.setVisibility(View.GONE);
            orgBandName.setText(orgName);

        } else {
            orgBandLayout.setVisibility(View.GONE);
            pvBrand.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The download only starts if the app is still in the foreground when the 10 s delay expires.
     */
    private void downloadConfigFilesViaService() {
        try {
            mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AppContext.getInstance().getAppState() == AppState.FOREGROUND) {
                        Intent intent = new Intent(InitialsScreensActivity.this, DownloadConfigFilesService.class);
                        startService(intent);
                    }
                }
            }, 10000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests any pending app invitation with auto-launch off and no result callback.
     */
    private void dummyInvitation() {
        boolean shouldAutoLaunchDeepLink = false;
        AppInvite.AppInviteApi.getInvitation(mGoogleApiClient, null, shouldAutoLaunchDeepLink)
                .setResultCallback(null);
    }

    private void fetchGPSLocation() {
        LocationRefreshHandler.getInstance(this).getCurrentLocation();
    }

    /**
     * Type 1 routes the reply to the responseType == 1 branches of onResponse and onErrorResponse,
     * and both of those end by calling callOnCreate.
     */
    private void getMembeProfile(final String memberId) {
        String url = "https://api.app-backend.example/pvrest-2/restapi/member/" + memberId
                + String.format("?userid=%s&", AppContext.getUserId_2()) + Util.getDefaultParamsOld();
        ResponseHandler handler = new ResponseHandler(this);
        handler.setClazz(Member.class);
        handler.setListener(this);
        handler.setType(1);
        handler.makeRequest(url);
    }

    /**
     * With a fixed request code of 0 and FLAG_UPDATE_CURRENT, every call yields an equal
     * PendingIntent, so rescheduling replaces the existing alarm instead of adding another.
     */
    private PendingIntent getPendingIntent() {
        Intent alarmIntent = new Intent(this, EventsUploadReceiver.class);
        return PendingIntent.getBroadcast(this, 0, alarmIntent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false));
    }

    /**
     * Users in any of the premium, pending-premium, team or reporter roles always land on the
     * reporter tab. Others get their last active tab restored, and any unrecognised tab id also
     * falls back to the reporter tab.
     */
    private void gotoHomeOrMobileLoginPage() {
        Intent intent = new Intent(InitialsScreensActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (!Util.amIPremiumMember() && !Util.amIPendingPremiumMember() && !Util.amIPVTeam()
                && !Util.amIReporter() && !Util.amIPremiumPVReporter()) {
            int lastActiveTabId = AppMetrics.getInstance().getPreviousTab();
            if (lastActiveTabId == R.id.action_home) {
                intent.putExtra("tab.selection", "home.tab");
            } else if (lastActiveTabId == R.id.action_content) {
                intent.putExtra("tab.selection", "content.tab");
            } else if (lastActiveTabId == R.id.action_notifications) {
                intent.putExtra("tab.selection", "notification.tab");
            } else if (lastActiveTabId == R.id.action_profile) {
                intent.putExtra("tab.selection", "profile.tab");
            } else {
                intent.putExtra("tab.selection", "reporter.tab");
            }
        } else {
            intent.putExtra("tab.selection", "reporter.tab");
        }
        // CLEAR_TOP plus finish keeps the launch screen out of the back stack.
        startActivity(intent);
        finish();
    }

    /**
     * Forwards the deep-link parcel from the launch intent so the language screen can continue the
     * redirection.
     */
    private void gotoLanguageActivity() {

        Intent intent = new Intent(InitialsScreensActivity.this, InitialLanguageSelectionActivity.class);
        intent.putExtra("deep.link.activity", deepLinkActivity);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the templates screen with CLEAR_TOP and closes this screen.
     */
    private void navigateToPostTypeSelectionActivity() {
        Intent intent = new Intent(this, TemplatesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * The 2000 ms delay keeps the splash visible; the runnable is dropped if onBackPressed clears
     * mhandler first.
     */
    private void nextActivity() {
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gotoLanguageOrHomePage();
            }
        }, 2000);
    }

    /**
     * Locale.US makes %d format plain ASCII digits whatever the device locale is.
     */
    private void requestUpdateApp() {
        String url = "https://api.app-backend.example/pvrest-2/restapi/device/checkupdate?deviceid=" +
                AppContext.getUserId_2() + String.format(Locale.US, "&version=%d&devicetype=2", 86);
        ResponseHandler handler = new ResponseHandler(this);
        handler.setClazz(UpdateModel.class);
        handler.setListener(this);
        handler.setType(ResponseTypes.UPDATE);
        handler.makeRequest(url);
    }

    /**
     * The profile fetch is skipped when memberId is empty, or when the source app is not the one
     * package named in the condition and no app id came with it. For example, memberId "42" with
     * sourceAppId "7" fetches the profile, while memberId "42" with an empty sourceAppId from
     * another app goes straight to callOnCreate.
     */
    private void retrieveProfileAndCreate() {
        if (TextUtils.isEmpty(memberId)
                || (!"com.newsdistill.mobile".equalsIgnoreCase(sourceApp) && TextUtils.isEmpty(sourceAppId))) {
            callOnCreate();
        } else {
            getMembeProfile(memberId);
        }
    }

    /**
     * A unique work name with REPLACE means each launch swaps out the previous schedule instead of
     * adding a second one. The work runs only on a connected network, with the period in minutes
     * taken from Util.
     */
    private void scheduleUsingWorkManger(Context context) {
        try {
            PeriodicWorkRequest myWork =
                    new PeriodicWorkRequest.Builder(PVWorkMangerService.class, Util.getWorkManagerPeriodicTime(), TimeUnit.MINUTES)
                            .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .build();
            WorkManager.getInstance().enqueueUniquePeriodicWork("Send Data", ExistingPeriodicWorkPolicy.REPLACE, myWork);
        } catch (Throwable t) {
            Log.e("", "scheduleUsingJobScheduler: ");
        }
    }

    /**
     * The stored count caps at 50; once it reaches 50 no further writes happen.
     */
    private void setAppOpenedCount() {
        int appOpenedCount = CountrySharedPreference.getInstance().getAppOpenedCount();
        if (appOpenedCount < 50) {
            appOpenedCount++;
            CountrySharedPreference.getInstance().putAppOpenedCount(appOpenedCount);
        }
    }

    /**
     * The flag cycles through 1 to 7: for example 6 becomes 7, and 7 wraps back to 1.
     */
    private void setAppOpenedCountForAutostart() {
        int appOpenFlag = LabelSharedPreference.getInstance().getAppOpenFlag();
        if (appOpenFlag < 7) {
            LabelSharedPreference.getInstance().setAppOpenFlag(appOpenFlag + 1);
        } else {
            LabelSharedPreference.getInstance().setAppOpenFlag(1);
        }
    }

    /**
     * Uses the network country ISO code; an empty result, as with no registered network, leaves
     * the stored code unchanged.
     */
    private void setCountry() {

        try {
            TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
            String countryCode = telephonyManager.getNetworkCountryIso();
            if (!TextUtils.isEmpty(countryCode))
                CountrySharedPreference.getInstance().putCountryCode(countryCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts pixels to dp by dividing by density. For example, 1080x2340 px at density 2.75
     * gives about 392.7 x 850.9 dp, a visible height of 830.9, 775.9 without the bottom nav, and
     * an aspect ratio of about 0.4615.
     */
    private void setDisplayMetrics() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        DisplayUtils displayUtils = DisplayUtils.getInstance();
        displayUtils.setHeightPx(displayMetrics.heightPixels);
        displayUtils.setWidthPx(displayMetrics.widthPixels);
        displayUtils.setDensity(displayMetrics.density);

        float screenHeight = displayMetrics.heightPixels / displayMetrics.density;
        float screenWidth = displayMetrics.widthPixels / displayMetrics.density;

        displayUtils.setScreenHeight(screenHeight);
        displayUtils.setScreenWidth(screenWidth);

        //subtracting status bar height
        float VISIBLE_SCREEN_HEIGHT = screenHeight - (20f);
        displayUtils.setVisibleScreenHeight(VISIBLE_SCREEN_HEIGHT);

        //subtracting bottom nav height
        float BOTTOM_NAV_HEIGHT = 55f;
        displayUtils.setVisibleScreenHeightMinusBottomNav(VISIBLE_SCREEN_HEIGHT - BOTTOM_NAV_HEIGHT);

        // The guard avoids dividing by zero; in that case the aspect ratio keeps whatever value
        // DisplayUtils already held.
        if (screenHeight != 0) {
            displayUtils.setAspectRatio(screenWidth / screenHeight);
        }

        displayUtils.setScaleDensity(displayMetrics.scaledDensity);

        updateDiplayUtilsSharedPreferences(displayUtils);
    }

    private void setupAlarm() {
        scheduleUsingWorkManger(InitialsScreensActivity.this);
    }

    /**
     * Copies the values computed in setDisplayMetrics into preferences so they outlast the
     * in-memory DisplayUtils singleton.
     */
    private void updateDiplayUtilsSharedPreferences(DisplayUtils displayUtils) {
        DisplayUtilsSharedPreferences displayUtilsSharedPreferences = DisplayUtilsSharedPreferences.getInstance();
        displayUtilsSharedPreferences.setHeightPx(displayUtils.getHeightPx());
        displayUtilsSharedPreferences.setWidthPx(displayUtils.getWidthPx());
        displayUtilsSharedPreferences.setScreenHeight(displayUtils.getScreenHeight());
        displayUtilsSharedPreferences.setScreenWidth(displayUtils.getScreenWidth());
        displayUtilsSharedPreferences.setVisibleScreenHeight(displayUtils.getVisibleScreenHeight());
        displayUtilsSharedPreferences.setVisibleScreenHeightMinusBottomNav(displayUtils.getVisibleScreenHeightMinusBottomNav());
        displayUtilsSharedPreferences.setAspectRatio(displayUtils.getAspectRatio());
        displayUtilsSharedPreferences.setScaleDensity(displayUtils.getScaleDensity());
        displayUtilsSharedPreferences.setDensity(displayUtils.getDensity());
    }

    /**
     * A stored language id above 0 means a language was chosen before, so the flow goes home;
     * otherwise it opens language selection.
     */
    public void gotoLanguageOrHomePage() {
        if (CountrySharedPreference.getInstance().getLanguageId() > 0) {
            gotoHomeOrMobileLoginPage();
        } else {
            gotoLanguageActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // Cancels the pending navigation and config download so neither starts an activity or
        // service after the user backs out.
        mhandler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.w(TAG, "onConnectionFailed");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        //Always set splash screen to night theme
        CountrySharedPreference.getInstance().putNightMode(1);
        // The theme is applied before setContentView so the layout inflates with the night styles.
        setTheme(R.style.AppMainThemeNight);

        setContentView(R.layout.splashscreen_main);
        ButterKnife.bind(this);
        // Built here, connected in onStart and disconnected in onStop.
        mGoogleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                .addApi(AppInvite.API)
                .build();
        LabelSharedPreference.getInstance().setTrendingSliderEtag("0");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If one extraction throws, the fields after it keep their defaults (null or 0).
            try {
                deepLinkActivity = bundle.getParcelable("deep.link.activity");
                sourceApp = bundle.getString("source.app");
                loginType = bundle.getInt("login.type");
                memberId = bundle.getString("member.id");
                mobileNumber = bundle.getString("mobile.number");
                sourceAppId = bundle.getString("app.id");
                sourceAppName = bundle.getString("app.name");
            } catch (Exception e) {
                Timber.e(TAG, "Exception getting the post object");
            }
        }
        // Once the permission prompt has been shown, whether from checkPermission or the result
        // callback, later launches skip the permission check entirely.
        if (CountrySharedPreference.getInstance().isRuntimePermissionDisplayed()) {
            retrieveProfileAndCreate();
        } else {
            checkPermission();
        }
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(PAGE_NAME), null);
        scheduleAlarmForEvents();
        setCountry();
        // The intent's app name serves as the fallback org name when no stored customer org
        // overrides it.
        displayOrg(sourceAppName);
    }

    @Override
    protected void onDestroy() {
        Utils.unbindDrawables(logoView);
        super.onDestroy();
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * When the profile request fails, the org id falls back to sourceAppId or 0 and the launch
     * continues. A non-numeric sourceAppId throws in parseInt, is caught, and leaves the org id
     * unset.
     */
    @Override
    public void onErrorResponse(VolleyError error, int responseType) {
        Log.e(TAG, "onErrorResponse " + error);
        if (responseType == 1) {
            try {
                if (!TextUtils.isEmpty(sourceAppId))
                    SessionCache.getInstance().setRedirectOrgId(Integer.parseInt(sourceAppId));
                else
                    SessionCache.getInstance().setRedirectOrgId(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            callOnCreate();
        }
    }

    /**
     * Replaces the stored intent so later getIntent calls see the newest one; the extras are not
     * re-read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Initialises the SDK if any permission was granted, guarded so repeated grants do not
     * reinitialise it. The launch then proceeds even if every permission was denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    if (!BaseSdkEntry.isInitialized()) {
                        ((AppContext) getApplication()).initializeSdk();
                    }
                }
            }
            CountrySharedPreference.getInstance().putRuntimePermissionDisplayed(true);
            retrieveProfileAndCreate();
        }
    }

    /**
     * The org id prefers the member's org unless it is "0" or "1", and otherwise falls back to
     * sourceAppId or "0". For example, with sourceAppId "7", member org "25" gives 25 and member
     * org "1" gives 7.
     */
    @Override
    public void onResponse(Object response, int responseType) {
        if (responseType == ResponseTypes.UPDATE) {
            updateModel = (UpdateModel) response;
        } else if (responseType == 1) {
            String orgId = !TextUtils.isEmpty(sourceAppId) ? sourceAppId : "0";
            if (response != null) {
                try {
                    Member member = (Member) response;
                    if (member != null && !TextUtils.isEmpty(member.getOrgId())) {
                        if (!"1".equals(member.getOrgId()) && !"0".equals(member.getOrgId()))
                            orgId = member.getOrgId();
                        // Non-empty image URL and name from the reply are written onto the member
                        // profile held by UserSharedPref.
                        Member storedMember = UserSharedPref.getInstance().getMemberProfile();
                        if (storedMember != null) {
                            if (!TextUtils.isEmpty(member.getImageUrl()))
                                storedMember.setImageUrl(member.getImageUrl());
                            if (!TextUtils.isEmpty(member.getName())) {
                                storedMember.setName(member.getName());

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                SessionCache.getInstance().setRedirectOrgId(Integer.parseInt(orgId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            callOnCreate();
        }
    }

    @Override
    public void onResponse(Object response) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view on every resume, separately from the one-time launch event sent in
        // onCreate.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connects only when not already connected, pairing with the disconnect in onStop.
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
            dummyInvitation();
        }
    }

    /**
     * On API 20 to 22 a single exact alarm fires immediately. On API 23 and above an inexact
     * repeating alarm starts now and repeats about every 2 minutes. API 19 and below schedule
     * nothing.
     */
    void scheduleAlarmForEvents() {
        try {
            long interval;
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            long currentTimeMillis = System.currentTimeMillis();
            interval = TimeUnit.MINUTES.toMillis(2);

            if ((android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT)
                    && (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
                if (alarmManager != null) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, currentTimeMillis, getPendingIntent());
                }
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (alarmManager != null) {
                    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, currentTimeMillis, interval, getPendingIntent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
