/*
 * Hosts the app's bottom-navigation home screen and ties together startup work, tab switching,
 * result handling for the media and editor flows, notification badges and per-organization
 * branding assets. onCreate sets the theme, locale and layout, wires a Navigation controller with
 * a state-keeping navigator to the bottom bar, and routes the launch intent (tab selection,
 * notification taps) to a tab. It then starts background jobs, asset downloads, a screenshot
 * watcher and the in-app update check. Tab clicks funnel through selectTab, which keeps
 * activeFragment in step with the visible tab. Server replies arrive through onResponse and
 * onErrorResponse keyed by request type, and editor results arrive through onActivityResult.
 */
package com.miberen.local.video.home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.work.Data;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appbase.Foreground;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.cache.SessionCache;
import com.miberen.local.video.community.FetchCommunityLocation;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.customviews.picker.MediaSelection;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.common.fragments.CreateFragment;
import com.miberen.local.video.home.common.fragments.MainFragment;
import com.miberen.local.video.home.common.fragments.VideosTabFragment;
import com.miberen.local.video.home.creator_analytics.views.fragments.AnalyticsFragment;
import com.miberen.local.video.home.navigation.notifications.tabs.NotificationRecyclerViewFragment;
import com.miberen.local.video.home.navigation.profile.ProfileDetailsFragment;
import com.miberen.local.video.homefilters.FilterHomeSharedPreferences;
import com.miberen.local.video.litesdk.api.SdkEntry;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.FloatingActionBarHideEvent;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.navigation.KeepStateNavigator;
import com.miberen.local.video.oldSdkPackage.AETextActivity;
import com.miberen.local.video.oldSdkPackage.ExtractFrameFromVideoActivity;
import com.miberen.local.video.oldSdkPackage.manager.VideoMetadataRetriever;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.photoeditor.EditImageActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.pro.VideoEditActivity;
import com.miberen.local.video.profile.user.Organization;
import com.miberen.local.video.pushnotifications.DeviceRegistrationService;
import com.miberen.local.video.pushnotifications.NotificationObj;
import com.miberen.local.video.rating.RateUsModel;
import com.miberen.local.video.screenshotdetector.ScreenshotData;
import com.miberen.local.video.screenshotdetector.ShotWatch;
import com.miberen.local.video.survey.FetchCommunityList;
import com.miberen.local.video.survey.FetchOccupationList;
import com.miberen.local.video.survey.worker.TrackFormUploadJob;
import com.miberen.local.video.survey.worker.TrackSurveyAudiosJob;
import com.miberen.local.video.survey.worker.TrackSurveyMediaJob;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Referrer;
import com.miberen.local.video.utils.ShareUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.SdkService;
import com.miberen.local.video.vesdk.api.manager.ChangeLanguageHelper;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.api.manager.UIConfiguration;
import com.miberen.local.video.vesdk.publik.SelectMediaActivity;
import com.miberen.local.video.videoeditsdk.dialog.ConfigData;
import com.miberen.local.video.videoplay.AutoPlayVideoBinder;
import com.miberen.local.video.videoupload.OfflineVideo;
import com.miberen.local.video.videoupload.SavedVideoUploadService;
import com.miberen.local.video.videoupload.TrackSavedVideoJob;
import com.miberen.local.video.videoupload.events.NotificationActions;
import com.squareup.otto.Subscribe;
import com.vecore.VirtualVideo;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownFileListener;
import com.vecore.base.lib.utils.BitmapUtils;
import com.vecore.base.lib.utils.FileUtils;
import com.vecore.base.lib.utils.ThreadPoolUtils;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;
import com.vecore.models.Watermark;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Main activity hosting the bottom navigation tabs:
 * CreateFragment
 * VideosTabFragment
 * NotificationRecyclerViewFragment
 * ProfileDetailsFragment
 * AnalyticsFragment
 */

public class HomeActivity extends AppCompatActivity implements
        Foreground.Listener, ResponseHandler.ResponseHandlerListener {
    public static final String PAGE_NAME = "home";
    /**
     * Request code shared by the image-editor and trim flows; onActivityResult treats a RESULT_OK
     * carrying a "file.path" extra under this code as a saved file.
     */
    private static final int REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT = 26726;
    /**
     * Request code for the system delete confirmation raised from deleteFolder; onActivityResult
     * only logs its result.
     */
    private static final int DELETE_REQ_CODE = 3211;
    /**
     * Request code passed to both the flexible and the immediate update flows.
     */
    private static final int RC_APP_UPDATE = 888;
    /**
     * Bound by ButterKnife in onCreate. Many methods here use it without a null check, so they
     * must not run before ButterKnife.bind.
     */
    @BindView(R.id.bottom_navigation)
    @Nullable
    public BottomNavigationView bottomNavigationView;
    /**
     * Set by addBadgeView to the image inside the animated badge.
     */
    ImageView flashingImageView;
    private NotificationReceiver notificationReceiver;
    /**
     * Resolved from the main_container host in onCreate; selectTab, onBackPressed and the launch
     * routing all navigate through it.
     */
    public NavController navController;
    private NavHostFragment navHostFragment;
    /**
     * Registered with navController before the graph is set; its getCurrentFragment is what
     * activeFragment and onBackPressed read.
     */
    private KeepStateNavigator navigator;
    /**
     * Fragment of the tab currently shown, reassigned on every tab switch; the screenshot listener
     * asks it for the visible post.
     */
    private MainFragment activeFragment;
    private PreferencesDB preferencesDB;
    /**
     * Time the app last moved to the background, stamped by onBecameBackground.
     */
    public DateTime previousBgStateTs;
    /**
     * Copied from the launch intent extras in onCreate.
     */
    private String contentTitle, contentText;
    /**
     * bottomTabSelection chooses the tab opened at launch; sourcePage is copied from the intent
     * alongside it.
     */
    private String bottomTabSelection, sourcePage;
    private Foreground foreground;
    /**
     * Created in screenShotObserver during onCreate, registered in onResume and unregistered in
     * onPause, so screenshots are watched only while this screen is resumed.
     */
    private ShotWatch mShotWatch;
    private View animationBadge;
    /**
     * Theme resource id picked in onCreate from the night-mode preference.
     */
    private int mode;
    // watermark
    private String EDIT_WATERMARK_PATH = null;
    /**
     * Stays null until displayInAppUpdate passes its interval check, so onResume's version check
     * and onDestroy's listener cleanup only act once an update lookup has started.
     */
    private AppUpdateManager appUpdateManager;
    /**
     * after user response call back method listens on status update
     */
    InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(@NonNull InstallState state) {
            // A finished download shows the install prompt; a finished install unregisters the
            // listener because no later state matters; every other status is only logged.
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }
            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };
    /**
     * Editor configuration restored from preferences in onCreate, or created lazily by
     * initAndGetConfigData when nothing is stored.
     */
    private ConfigData configData;
    private static String TAG = HomeActivity.class.getSimpleName();

    /**
     * Turns off the bottom bar's shifting mode by writing the menu view's private mShiftingMode
     * field through reflection, then un-shifts each item and re-applies its checked state so the
     * item redraws, and finally sets the regular font. If the field is absent, the
     * NoSuchFieldException is logged and neither the item loop nor the font change runs; onCreate
     * separately un-shifts the items without reflection.
     */
    @SuppressLint("RestrictedApi")
    public void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // Restores the field's accessibility flag once the write is done.
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                itemView.setShifting(false);

                // set once again checked value, so view will be updated
                //noinspection RestrictedApi
                itemView.setChecked(itemView.getItemData().isChecked());
            }
            TypefaceUtils.setFontRegular(menuView, this);
        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
        }
    }

    /**
     * Attach locale language to base context
     *
     * @param base
     */
    @Override
    protected void attachBaseContext(Context base) {
        // Builds a locale from the stored localization string, makes it the JVM default, and
        // applies it as an override configuration before the base context is attached, so the
        // activity's resources are created with that locale instead of the device locale.
        String localeString = Util.getLocalizationString();

        Locale myLocale = new Locale(localeString);
        Locale.setDefault(myLocale);

        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(myLocale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(base);
    }

    /**
     * Runs startup in a fixed order: theme before layout, then locale and counters, editor config,
     * receiver registration, navigation setup, launch-intent routing, bus registration and
     * notification-tap handling, then background jobs and downloads. Later methods rely on
     * preferencesDB and navigator, which are set here; returning early on a null intent leaves
     * both unset.
     */
    @SuppressLint("RestrictedApi")
    @Override
        /**
         *
         *Set app theme
         */
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A night-mode preference of 0 selects the day theme; any other value selects the night
        // theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
            mode = R.style.AppMainTheme;
        } else {
            setTheme(R.style.AppMainThemeNight);
            mode = R.style.AppMainThemeNight;
        }
        // Removing before adding keeps a single registration of this activity with the foreground
        // tracker even if it was already registered.
        foreground = Foreground.get(AppContext.getInstance());
        if (foreground != null) {
            foreground.removeListener(this);
            foreground.addListener(this);
        }
        // The no-title feature request must happen before setContentView, which is why these
        // window calls come before the layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.home_activity);
        ButterKnife.bind(this);


        // Semibold font for the bottom bar right after binding; disableShiftMode later re-applies
        // the regular font to the menu view.
        TypefaceUtils.setFontSemiBold(bottomNavigationView, this);

        // Check for intent null
        if (getIntent() == null) {
            // With no intent, nothing below runs: no preferences, receiver, navigation or jobs.
            return;
        }

        setAppLocale();

        // Must be assigned before setBadge and updateNotificationCount, both of which read unseen
        // counts from it; updateNotificationCount returns early while it is null.
        preferencesDB = PreferencesDB.getInstance();
        // A failure in the badge, count, background or referrer steps is logged, and startup
        // continues.
        try {
            // Set Badge in Launcher icons
            setBadge(this);

            // Update notification count
            updateNotificationCount();

            // Set background to white
            getWindow().setBackgroundDrawableResource(android.R.color.white);

            // Push pending referrer data
            pushPendingReferrerData();
        } catch (Exception e) {
            Log.e(TAG, "Exception in updating notifications " + e);
        }

        // Initialize configuration data
        EDIT_WATERMARK_PATH = "asset://watermark.png";
        // Gives the editor SDK a Chinese-language flag read from this context before its
        // configuration is rebuilt.
        ConfigData.setLanguage(ChangeLanguageHelper.isZh(this));
        // The restore must come before initEditorUIAndExportConfig so that the UI and export
        // settings come from the persisted configuration instead of defaults.
        restoreConfigInstanceState();
        initEditorUIAndExportConfig();
        // Register notification receiver
        notificationReceiver = new NotificationReceiver();
        // The receiver matches a custom action plus a category and only refreshes the badge; it is
        // unregistered in onDestroy and before a settings-driven recreate.
        IntentFilter homeIntentFilter = new IntentFilter(
                "com.miberen.A_CUSTOM_INTENT");

        homeIntentFilter.addCategory("com.miberen.local.video");
        registerReceiver(notificationReceiver, homeIntentFilter);

        // Initialize nav controller for navigation
        navController = Navigation.findNavController(this, R.id.main_container);
        navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_container);

        if (navHostFragment != null) {
            navigator = new KeepStateNavigator(this,
                    navHostFragment.getChildFragmentManager(), R.id.main_container);
        }

        // The custom navigator has to be in the provider before setGraph, so that graph
        // destinations using it can be resolved.
        navController.getNavigatorProvider().addNavigator(navigator);

        // Set nav graph
        navController.setGraph(R.navigation.bottom_nav_graph);
        // The item-selected listener set below replaces the one installed here, so tab clicks are
        // handled by selectTab.
        NavigationUI.setupWithNavController(bottomNavigationView, navController);

        // Assumes the graph's start destination is a CreateFragment; any other start fragment type
        // would fail this cast.
        activeFragment = (CreateFragment) navigator.getCurrentFragment();

        BottomNavigationMenuView menuView = (BottomNavigationMenuView)
                bottomNavigationView.getChildAt(0);


        // Initialize bottom nav menu view items and disable shifting/checking
        for (int indx = 0; indx < menuView.getChildCount(); indx++) {
            // Every item is made non-shifting and unchecked up front; the later performClick on
            // the chosen tab sets the real checked state.
            BottomNavigationItemView itemView = (BottomNavigationItemView)
                    menuView.getChildAt(indx);
            //noinspection RestrictedApi
            itemView.setShifting(false);

            //noinspection RestrictedApi
            itemView.setChecked(false);
        }

        // Add navigation item selection listener
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // Returning true tells the bar to mark the clicked item as selected.
                        selectTab(item.getItemId());
                        return true;
                    }
                });

        // Read intent data
        Intent intent = getIntent();
        if (intent != null) {
            // tab.selection picks the initial tab; the content title, content text and source page
            // extras are only stored on fields.
            bottomTabSelection = intent.getStringExtra("tab.selection");

            contentTitle = intent.getStringExtra(
                    "content.title");
            contentText = intent.getStringExtra(
                    "content.text");
            sourcePage = intent.getStringExtra(
                    "source.page");
        }

        // Navigate to respective fragments
        if (bottomNavigationView != null && navController != null) {
            // performClick after navigate also fires selectTab, which navigates to the same
            // destination again, stores the fragment, records the tab and logs the tab event.
            // Example: tab.selection "PROFILE.TAB" opens the profile tab because that comparison
            // ignores case, while "creator_analytics_tab" must match exactly. An unknown value
            // opens no tab here.
            if (TextUtils.isEmpty(bottomTabSelection)) {
                navController.navigate(R.id.action_home);
                bottomNavigationView.findViewById(R.id.action_home).performClick();
            } else {
                if (bottomTabSelection.equalsIgnoreCase("content.tab")) {
                    navController.navigate(R.id.action_content);
                    bottomNavigationView.findViewById(R.id.action_content).performClick();
                } else if (bottomTabSelection.equalsIgnoreCase("notification.tab")) {
                    navController.navigate(R.id.action_notifications);
                    bottomNavigationView.findViewById(R.id.action_notifications).performClick();
                } else if (bottomTabSelection.equalsIgnoreCase("profile.tab")) {
                    navController.navigate(R.id.action_profile);
                    bottomNavigationView.findViewById(R.id.action_profile).performClick();
                } else if (bottomTabSelection.equals("creator_analytics_tab")) {
                    navController.navigate(R.id.action_analytics);
                    bottomNavigationView.findViewById(R.id.action_analytics).performClick();
                }
            }
        }

        // Runs after routing so the reflective shift-mode change and fonts apply to the item views
        // that now show the chosen selection.
        disableShiftMode(bottomNavigationView);

        // Register event bus
        try {
            // Registers the @Subscribe methods on the Otto bus; onDestroy unregisters them.
            BusHandler.getInstance().getBus().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Handle push notifications
        if ((intent != null) && (intent.getExtras() != null)
                && intent.getExtras().containsKey("notification.group.onclick")
                && intent.getExtras().getBoolean("notification.group.onclick")) {
            // A grouped-notification tap marks every notification as seen, refreshes the badge and
            // opens the notifications tab.
            preferencesDB.updateNotifIsseen();
            updateNotificationCount();
            bottomNavigationView.findViewById(R.id.action_notifications).performClick();

            // notification.group.type carries a numeric id as text; an empty value or "0" skips
            // the cancel. The click event is logged only when the tap did not come from
            // notification history, and the group id is logged as an empty string.
            if (intent.getExtras().containsKey("notification.group.type")) {
                String notificationId = intent.getExtras().getString(
                        "notification.group.type");

                if (!TextUtils.isEmpty(notificationId)
                        && !notificationId.equals("0")) {
                    cancelNotification(Long.parseLong(notificationId));
                }

                if (!getIntent().hasExtra("is.notification.history")) {
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("notif_uid",
                            String.valueOf(notificationId));
                    eventBundle.putString("notif_group_id",
                            "");
                    AnalyticsHelper.getInstance().logEvent("trk_notification_click",
                            eventBundle);
                }
            }
        }

        if ((intent != null) && (intent.getExtras() != null)
                && intent.getExtras().containsKey("stories.tab")
                && "stories_tab".equalsIgnoreCase(
                intent.getExtras().getString("stories.tab"))) {
            // A stories-tab launch opens the home tab; a non-zero notification.id is cancelled,
            // logged as a click and marked as seen.
            updateNotificationCount();
            bottomNavigationView.findViewById(R.id.action_home).performClick();

            long notificationId = getIntent().getLongExtra(
                    "notification.id", 0);
            if (notificationId != 0) {
                cancelNotification(notificationId);
                Bundle eventBundle = new Bundle();
                eventBundle.putString("notif_uid",
                        String.valueOf(notificationId));
                AnalyticsHelper.getInstance().logEvent("trk_notification_click",
                        eventBundle);
                preferencesDB.updateNotifIsseen(notificationId);
            }
        }

        if ((intent != null) && (intent.getExtras() != null)
                && intent.getExtras().containsKey("reporter.tab")
                && "reporter_tab".equalsIgnoreCase(
                intent.getExtras().getString("reporter.tab"))) {
            // Same handling as the stories block, for a reporter-tab launch.
            updateNotificationCount();
            bottomNavigationView.findViewById(R.id.action_home).performClick();

            long notificationId = getIntent().getLongExtra(
                    "notification.id", 0);
            if (notificationId != 0) {
                cancelNotification(notificationId);
                Bundle eventBundle = new Bundle();
                eventBundle.putString("notif_uid",
                        String.valueOf(notificationId));
                AnalyticsHelper.getInstance().logEvent(
                        "trk_notification_click",
                        eventBundle);
                preferencesDB.updateNotifIsseen(notificationId);
            }
        }

        try {
            // Runs for every launch carrying a non-zero notification.id, including launches the
            // stories or reporter blocks above already handled, so for those launches the cancel,
            // click event and seen update repeat.
            long notificationId = getIntent().getLongExtra(
                    "notification.id", 0);
            if (notificationId != 0) {
                cancelNotification(notificationId);
                Bundle eventBundle = new Bundle();
                eventBundle.putString("notif_uid",
                        String.valueOf(notificationId));
                AnalyticsHelper.getInstance().logEvent("trk_notification_click",
                        eventBundle);
                preferencesDB.updateNotifIsseen(notificationId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A second referrer push; any failure here is ignored without logging.
        try {
            // Push pending referrer data if any
            pushPendingReferrerData();
        } catch (Exception e) {

        }

        // Log any critical events
        logCriticalEvents();

        // Try posting pending saved videos if any
        if (Util.isPVUploadEnabled() && Util.shouldProcessSavedVideos()) {
            // Queues saved-video uploads only when both flags allow it;
            // postPendingSavedVideosToServer also requires pending rows and a device that is not
            // in a low-memory state.
            postPendingSavedVideosToServer();
        }

        // Start form upload job
        Data.Builder formUploadInputDataBuilder = new Data.Builder();
        // The form and survey-audio upload jobs start on every launch, each with an empty input
        // builder.
        TrackFormUploadJob formUploadWorkRequest = new TrackFormUploadJob();

        // Start survey audio upload job
        Data.Builder surveyAudioInputDataBuilder = new Data.Builder();
        TrackSurveyAudiosJob surveyAudioUploadWorkRequest = new TrackSurveyAudiosJob();
        formUploadWorkRequest.startWork(this,
                formUploadInputDataBuilder);
        surveyAudioUploadWorkRequest.startWork(this,
                surveyAudioInputDataBuilder);

        // The survey media upload job starts only when its feature flag is on.
        if ((Util.isSurveyMediaUploadEnabled())) {
            // Start survey media upload job
            Data.Builder surveyMediaInputDataBuilder = new Data.Builder();
            TrackSurveyMediaJob surveyMediaUploadWorkRequest = new TrackSurveyMediaJob();
            surveyMediaUploadWorkRequest.startWork(this,
                    surveyMediaInputDataBuilder);
        }

        //Read track saved videos job
        if (Util.isTrackSavedVideosEnabled()) {
            // Tracking of saved videos starts only when its flag is on.
            Data.Builder saveVideoInputDataBuilder = new Data.Builder();
            TrackSavedVideoJob savedVideoTrackRequest = new TrackSavedVideoJob();
            savedVideoTrackRequest.startWork(this,
                    saveVideoInputDataBuilder);
        }

        // Track all offline videos if any
        pushOfflineVideoTrackingData();

        // Download assets or videos for logged in member
        downloadMemberAssets();

        // The profile picture is downloaded again on every launch while a member profile is
        // stored.
        Member member = UserSharedPref.getInstance().getMemberProfile();
        if (member != null) {
            downloadProfilePic(member.getImageUrl());
        }

        // Screen shot observer
        screenShotObserver();

        // The in-app update check is throttled further by a day interval inside
        // displayInAppUpdate.
        if (Util.isInAppUpdateEnabled()) {
            // Trigger in app update
            displayInAppUpdate();
        }

        // Resume upload of pending videos if first run
        if (CountrySharedPreference.getInstance().isFirstRun()) {
            // The first-run flag is cleared in the same step, so resume-upload is switched on only
            // once per stored preferences.
            CountrySharedPreference.getInstance().setResumeUploadEnable(true);
            CountrySharedPreference.getInstance().setIsFirstRun(false);
        }

        // Move DCIM folder videos to Media folder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The move out of the DCIM folder runs only on Android 11 (API 30) and later, where
            // deleteFolder may need user confirmation through MediaStore.
            moveDCIMFolderToMediaFolder();
        }

        // Update user location and fetch values
        FetchCommunityLocation fetchCommunityLocation = new FetchCommunityLocation();
        // Location update and list fetches run after all UI setup; their results are handled
        // inside those classes.
        fetchCommunityLocation.updateCommunityLocation();

        // Fetch occupation and community values
        FetchOccupationList fetchOccupationList = new FetchOccupationList();
        fetchOccupationList.fetchOccupationListData();

        FetchCommunityList fetchCommunityList = new FetchCommunityList();
        fetchCommunityList.fetchCommunityListData();
    }

    /**
     * Update notification count
     */
    public void updateNotificationCount() {
        // Returns until onCreate has assigned preferencesDB, so early calls do nothing.
        if (preferencesDB == null) {
            return;
        }

        // Trims unseen notifications of group "0" from the status bar: items whose zero-based
        // position exceeds the allowed count are cancelled by numeric uid. Example: a limit of 2
        // and five unseen items gives positions 0 to 4; positions 3 and 4 are cancelled, so limit
        // + 1 remain. An empty list cancels all of this app's notifications. A non-numeric uid
        // throws, which ends the loop and is only printed.
        try {
            // Cancel unseen status bar notifications beyond the allowed count
            List<NotificationObj> welcomeNotifications = PreferencesDB.getInstance().getNotificationByGroupAndUnSeen("0");
            if (CollectionUtils.isEmpty(welcomeNotifications)) {
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            } else {
                int totalCount = 0;
                for (NotificationObj notificationObj : welcomeNotifications) {
                    if (totalCount > Util.getStatusBarNotificationCount()) {
                        String uuId = notificationObj.getUid();
                        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(Integer.parseInt(uuId));
                    }
                    totalCount++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The badge shows the total unseen count, not only group "0".
        int totalNotifCount = preferencesDB.getIsSeenCount();
        FrameLayout.LayoutParams layoutParams = null;
        View v = bottomNavigationView.getChildAt(0);
        TextView target = null;
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) v;

        // Child 3 of the menu view is the fourth bottom item, which carries the badge; the badge
        // TextView is created once and then found by its id on later calls.
        View badge_layout = bottomNavigationMenuView.getChildAt(3);
        BottomNavigationItemView itemView = (BottomNavigationItemView) badge_layout;

        if (itemView.findViewById(R.id.notification_badge) == null) {
            // A 20dp circle centred horizontally and moved 10dp right and 5dp down over the icon.
            layoutParams = new FrameLayout.LayoutParams(DisplayUtils.convertDpToPx(20),
                    DisplayUtils.convertDpToPx(20));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.setMargins(DisplayUtils.convertDpToPx(10),
                    DisplayUtils.convertDpToPx(5), 0, 0);

            target = new TextView(this);
            target.setSingleLine();
            target.setMaxLines(1);
            target.setGravity(Gravity.CENTER);
            target.setId(R.id.notification_badge);
            target.setLayoutParams(layoutParams);
            target.setBackgroundResource(R.drawable.notification_rounded);
            target.setTextColor(getResources().getColor(R.color.white));
            target.setTextSize(10);
            TypefaceUtils.setFontRegular(target, this,
                    "1");
            itemView.addView(target);
        } else {
            target = (TextView) itemView.findViewById(R.id.notification_badge);
        }

        target.setText(String.valueOf(totalNotifCount));
        // Hidden when the count is zero or less, so an empty inbox leaves no empty bubble.
        target.setVisibility(totalNotifCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Log critical events
     */
    private void logCriticalEvents() {
        // Every event carries the language id. An open count of 1 or less marks a first launch. A
        // first launch without network logs both the first-launch-offline event and the general
        // offline event below, so it produces three events.
        Bundle eventBundle = new Bundle();
        eventBundle.putString("language",
                "" + CountrySharedPreference.getInstance().getLanguageId());
        if (AppMetrics.getInstance().getAppOpenCount() <= 1) {
            AnalyticsHelper.getInstance().logEvent("trk_first_app_launch",
                    eventBundle);
            if (!Util.isConnectedToNetwork(this)) {
                AnalyticsHelper.getInstance().logEvent("trk_first_app_launch_no_network",
                        eventBundle);
            }
        }

        // A device id that is still empty is reported with its own event.
        if (TextUtils.isEmpty(UserSharedPref.getInstance().getDeviceId())) {
            AnalyticsHelper.getInstance().logEvent("trk_missing_device_id",
                    eventBundle);
        }

        if (!Util.isConnectedToNetwork(this)) {
            AnalyticsHelper.getInstance().logEvent("trk_app_launch_no_network",
                    eventBundle);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Requests a 32-bit RGBA window surface once the window is attached.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

        // Forwards only when the code is -1 or fits in the low 16 bits, the range FragmentActivity
        // accepts; for example 65536 (0x10000) is dropped without starting anything. Any exception
        // from the launch is swallowed. The three-argument overload above forwards every code.
        if (requestCode == -1 || (requestCode & 0xffff0000) == 0) {
            try {
                super.startActivityForResult(intent, requestCode);
            } catch (Exception ex) {

            }
        }
    }

    @Override
    /**
     * Handles results of the image, video and settings flows started from this activity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are matched in a first else-if chain, then in a second chain inside a try whose
        // exceptions are sent to Crashlytics, then by a separate merge check; the badge is
        // refreshed last for every code.
        super.onActivityResult(requestCode, resultCode, data);

        if ((requestCode == 23423) && (data != null)) {
            // Media picker result: the first picked URI opens the image editor, whose result
            // returns under REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT.
            List<Uri> uris = MediaSelection.obtainResult(data);
            if (!CollectionUtils.isEmpty(uris)) {
                Uri initialUri = uris.get(0);
                Intent selectThumbnailIntent = new Intent(HomeActivity.this, EditImageActivity.class);
                selectThumbnailIntent.putExtra("file.path", initialUri.toString());
                startActivityForResult(selectThumbnailIntent, REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT);
            }
        } else if (requestCode == 19) {
            // Recreate activity if night mode of localization changes
            if ((CountrySharedPreference.getInstance().getNightMode() != AppContext.getInstance().getNightModeCompareId())
                    || (CountrySharedPreference.getInstance().getAppLanguageId() != AppContext.getInstance().getLocationLocalizeCompareid())) {
                // Settings returned with a changed night mode or app language (compared with ids
                // kept in AppContext): the activity is recreated on the profile tab. The tab extra
                // goes on the current intent, which the recreated activity reads in onCreate. The
                // receiver is unregistered because onCreate registers a new one, and the compare
                // ids are updated so the next return does not recreate again.
                getIntent().putExtra("tab.selection",
                        "profile.tab");
                HomeActivity.this.recreate();
                unregisterNotificationReceiver();
                AppContext.getInstance().setLocationLocalizeCompareid(CountrySharedPreference.getInstance().getAppLanguageId());
                AppContext.getInstance().setNightModeCompareId(CountrySharedPreference.getInstance().getNightMode());
            }
        } else if ((requestCode == 32343) && (data != null)) {
            // edit video clip
            ArrayList<String> results = data.getStringArrayListExtra("album_result");
            // Album result: the first path becomes a scene's media and opens the trim screen,
            // which reports back under REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT.
            if (results.size() > 0) {
                Scene scene = VirtualVideo.createScene();
                try {
                    ExtractFrameFromVideoActivity.onImportTrim(this,
                            scene.addMedia(results.get(0)), REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        } else if ((requestCode == REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT)
                && (resultCode == RESULT_OK)
                && (data != null)) {
            // A non-empty file.path counts as a successful save: a toast and a save tracking call.
            // The rating popup is requested for any OK result with data, even when the path is
            // missing.
            if (data.getExtras() != null) {
                String path = data.getExtras().getString("file.path");
                if (!TextUtils.isEmpty(path)) {
                    Toast.makeText(this, "File saved successfully",
                            Toast.LENGTH_SHORT).show();

                    Utils.trackPost(path, "save",
                            "96", null, false);
                }
            }

            // Request rating popup
            displayRatingPopup();
        } else if (requestCode == DELETE_REQ_CODE) {
            // Result of the MediaStore delete request raised in deleteFolder; only logged.
            Log.e("file deleted success", "true");
        } else if (resultCode == RESULT_OK && requestCode == 32344) {
            // An OK result under 32344 rebuilds the activity.
            this.recreate();
        }

        try {
            if (requestCode == 3
                    && resultCode == RESULT_OK) {
                // take photo with
                if (data.hasExtra("intent_key_picture_path")) {
                    // Photo capture result carrying a picture path opens the media selector with
                    // album format 2.
                    Intent createNormalVideoIntent = new Intent(this, SelectMediaActivity.class);
                    createNormalVideoIntent.putExtra("album_format_type",
                            2);
                    startActivity(createNormalVideoIntent);
                }
            } else if (requestCode == 4
                    && resultCode == RESULT_OK) {
                // take video with
                if ((data.hasExtra("intent_key_picture_path")
                        || data.hasExtra("intent_key_video_path"))) {

                    // A picture path wins over a video path: type 2 for a picture, type 1 for a
                    // video.
                    if (!TextUtils.isEmpty(data.getStringExtra("intent_key_picture_path"))) {
                        Intent createShortveo = new Intent(this, SelectMediaActivity.class);
                        createShortveo.putExtra("type", 2);
                        startActivity(createShortveo);
                    } else if (!TextUtils.isEmpty(data.getStringExtra("intent_key_video_path"))) {
                        Intent createShortveo = new Intent(this, SelectMediaActivity.class);
                        createShortveo.putExtra("type", 1);
                        startActivity(createShortveo);
                    }

                }
            } else if (requestCode == 4020
                    && resultCode == RESULT_OK) {
                // Split-video result: the clip is wrapped as a one-scene list and opened in the
                // editor as a story, forwarding music.id when present. An empty path or any
                // failure shows a retry toast.
                String splitVideoPath = data.getStringExtra("intent_key_video_path");
                String musicId = data.getStringExtra("music.id");
                if (!TextUtils.isEmpty(splitVideoPath)) {
                    try {
                        ArrayList<Scene> sceneArray = new ArrayList<Scene>();
                        Scene scene = VirtualVideo.createScene();
                        scene.addMedia(new MediaObject(splitVideoPath));
                        sceneArray.add(scene);

                        Intent createEditNormalVideoIntent = new Intent(this,
                                VideoEditActivity.class);
                        createEditNormalVideoIntent.putParcelableArrayListExtra(
                                "intent_extra_scene", sceneArray);
                        if (!TextUtils.isEmpty(musicId)) {
                            createEditNormalVideoIntent.putExtra("music.id",
                                    musicId);
                        }
                        createEditNormalVideoIntent.putExtra("is.story", true);
                        startActivity(createEditNormalVideoIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this,
                                "Unable to proceed. Please try again", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this,
                            "Unable to proceed. Please try again", Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == 4020
                    && resultCode == RESULT_OK) {
                String splitVideoPath = data.getStringExtra("intent_key_video_path");
                String musicId = data.getStringExtra("music.id");
                if (!TextUtils.isEmpty(splitVideoPath)) {
                    try {
                        ArrayList<Scene> sceneArray = new ArrayList<Scene>();
                        Scene scene = VirtualVideo.createScene();
                        scene.addMedia(new MediaObject(splitVideoPath));
                        sceneArray.add(scene);

                        Intent createEditNormalVideoIntent = new Intent(this,
                                VideoEditActivity.class);
                        createEditNormalVideoIntent.putParcelableArrayListExtra(
                                "intent_extra_scene", sceneArray);
                        if (!TextUtils.isEmpty(musicId)) {
                            createEditNormalVideoIntent.putExtra("music.id",
                                    musicId);
                        }
                        createEditNormalVideoIntent.putExtra("is.story", true);
                        startActivity(createEditNormalVideoIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this,
                                "Unable to proceed. Please try again", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this,
                            "Unable to proceed. Please try again", Toast.LENGTH_LONG).show();
                }
            } else if ((requestCode == 102
                    || requestCode == 700) && resultCode == RESULT_OK) {
                // Edited video result
                if (data != null) {
                    // Editor output for codes 102 and 700 (102 is also the code SdkEntry.splice is
                    // given below).
                    String savedPath = data.getStringExtra("edit_result");
                    String title = data.getStringExtra("key.title");
                    String lat = data.getStringExtra("latitude");
                    String lon = data.getStringExtra("longitude");
                    String loc = data.getStringExtra("location.name");
                    String musicId = data.getStringExtra("music.id");
                    boolean isStory = data.getBooleanExtra("is.story", false);
                    boolean isChain = data.getBooleanExtra("is.chain", false);
                    String parentId = data.getStringExtra("parent.id");
                    String chainId = data.getStringExtra("chain.id");

                    // An empty title falls back to the default post title from preferences.
                    if (TextUtils.isEmpty(title)) {
                        title = CountrySharedPreference.getInstance().getDefaultPostTitle();
                    }

                    // The save is stored and queued through trackPost before the notification is
                    // built off the main thread and the rating popup is requested; any failure is
                    // printed.
                    if (!TextUtils.isEmpty(savedPath)) {
                        try {
                            // Track post
                            trackPost(savedPath, title, lat, lon, loc);

                            // Display notification
                            displayNotification(0, savedPath);
                            displayRatingPopup();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } else if (requestCode == 5 && data != null) {
                // Text entered for a template
                String text = AETextActivity.getAEText(data).getText();
                // Template text entry: non-empty text opens the templates screen, and the custom
                // transition is skipped on notch devices.
                if (!TextUtils.isEmpty(text)) {
                    Intent templateActivity = new Intent(this, TemplatesActivity.class);
                    templateActivity.putExtra("param_external_text", text);
                    startActivity(templateActivity);
                    if (!Util.isNotchDevice(this)) {
                        overridePendingTransition(R.anim.activity_open_translate,
                                R.anim.activity_close_scale);
                    }
                }
            }

            // Checked on its own, outside the chain above. Album image paths are merged through
            // the SDK with request code 102, so the merged video comes back to the 102 branch
            // above.
            if (resultCode == RESULT_OK && requestCode == 21226) {
                ArrayList<String> imagePathsToMerge = data.getStringArrayListExtra(
                        "album_result");
                if (imagePathsToMerge.size() > 0 && !TextUtils.isEmpty(imagePathsToMerge.get(0))) {
                    try {
                        SdkEntry.splice(this, imagePathsToMerge,
                                102);
                    } catch (InvalidArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        try {
            // Refreshes the badge after every result, since several flows above change
            // notification state.
            updateNotificationCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back on any tab other than the home CreateFragment returns to the home tab; on home it
        // asks whether to exit. If anything throws, the default back handling runs instead.
        try {
            if ((navigator != null) && (navigator.getCurrentFragment() != null)
                    && !(navigator.getCurrentFragment() instanceof CreateFragment)
                    && (navController != null) && (bottomNavigationView != null)) {
                navController.navigate(R.id.action_home);
                bottomNavigationView.findViewById(R.id.action_home).performClick();
            } else {
                showAppExitDialog();
            }
        } catch (Exception e) {
            super.onBackPressed();
        }
    }

    @Override
    public void onBecameForeground() {

    }

    @Override
    public void onBecameBackground() {
        // Stamps the moment the app left the foreground.
        previousBgStateTs = new DateTime();
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy: update listener, event bus, shared AppContext and
        // home-filter state, the notification receiver, then the foreground listener.
        if (appUpdateManager != null && installStateUpdatedListener != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }

        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clear app context references
        AppContext.getInstance().clear();

        // Clear shared preferences
        FilterHomeSharedPreferences.getInstance().clear();

        unregisterNotificationReceiver();

        if (foreground != null) {
            foreground.removeListener(this);
        }

        super.onDestroy();
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        FirebaseCrashlytics.getInstance().recordException(error);

        // Type 610 is the organization request made by downloadMemberAssets. When it fails, every
        // asset method gets null, which deletes the local watermarks, teaser and trailer and
        // clears their stored URLs.
        if (type == 610) {
            try {
                // Delete watermarks, teasers and trailers if any
                downloadSmallWatermark(null);
                downloadMediumWatermark(null);
                downloadLargeWatermark(null);
                downloadTeaser(null);
                downloadTrailer(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (preferencesDB != null) {
            // Passes the unseen count to Utils.updateNotificationCount when preferences are
            // loaded.
            Utils.updateNotificationCount(preferencesDB.getIsSeenCount());
        }
        if (mShotWatch != null) {
            mShotWatch.unregister();
        }
        // Pairs with the registration at the start of onResume, so download broadcasts reach this
        // screen only while it is resumed.
        unregisterReceiver(broadcastReceiver);
    }

    @Subscribe
    public void onPostInfoHideEvent(FloatingActionBarHideEvent event) {
        // Re-posts a new event, built from the received one, on the same bus.
        BusHandler.getInstance().getBus().post(new FloatingActionBarHideEvent(event));
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {

    }

    @Override
    public void onResponse(Object response, int responseType) {
        // A null reply is ignored for every request type.
        if (response == null) {
            return;
        }

        // Reply to displayRatingPopup; a parsed model is shown through the rate-us popup in Util.
        if (responseType == ResponseTypes.RATINGTYPE) {
            RateUsModel model = (RateUsModel) response;
            if (model != null)
                Util.getRateUsPopUp(HomeActivity.this, model);
        } else if (responseType == 610) {
            try {
                // Reply to the organization request from downloadMemberAssets. A customer
                // organization gets all five assets fetched or refreshed and is cached in the
                // session. For any other organization the local assets are deleted. A failed cast
                // or download error is printed.
                Organization organization = (Organization) response;
                if ((organization != null) && Util.isCustomerOrg(organization.getId())) {
                    downloadSmallWatermark(organization);
                    downloadMediumWatermark(organization);
                    downloadLargeWatermark(organization);
                    downloadTeaser(organization);
                    downloadTrailer(organization);

                    // update session cache
                    SessionCache.getInstance().setRedirectOrganization(organization);
                } else {
                    // Delete watermarks, teasers and trailers if any
                    downloadSmallWatermark(null);
                    downloadMediumWatermark(null);
                    downloadLargeWatermark(null);
                    downloadTeaser(null);
                    downloadTrailer(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Keys must match the ones written in onSaveInstanceState exactly, including
        // "lateast_batch_id".
        super.onRestoreInstanceState(savedInstanceState);
        // Restore state
        AppContext.getInstance().setHomeNextBatchId(
                savedInstanceState.getString("next_batch_id"));
        AppContext.getInstance().setHomeLateastBatchId(
                savedInstanceState.getString("lateast_batch_id"));
    }

    @Override
    protected void onResume() {
        // Registers the download receiver as not exported before super.onResume; onPause
        // unregisters it.
        Utils.registerNotExportedReceiver(this, broadcastReceiver, new IntentFilter("DownloadFileService"));
        super.onResume();
        // Relies on screenShotObserver having created mShotWatch in onCreate.
        mShotWatch.register();

        // Asks for a rating at most once per session, after more lifetime post clicks than the
        // configured minimum and at least two clicks in this session. Example: minimum 5, 6
        // lifetime clicks and 2 session clicks pass; 1 session click does not. The session flag is
        // set even when the in-app review returns early because of its own day interval.
        if (!SessionCache.getInstance().hadRatingRequestInSession()
                && (AppMetrics.getInstance().getPostClickCount() > Util.getMinPostCountForRatingPopup())
                && SessionCache.getInstance().getPostClickCount() > 1) {
            // Display rating dialog
            if (Util.isInAppReviewEnabled()) {
                displayInAppReview();
            } else {
                displayRatingPopup();
            }

            // cache in session for whether rating is requested or not
            SessionCache.getInstance().setRatingRequestInSession(true);
        }

        // Check for new app version updates
        if (appUpdateManager != null) {
            // Picks up an update downloaded while the app was away and shows the install prompt.
            checkNewAppVersionState();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // super runs first, then the home batch ids are added; a failure is logged, and the
            // bundle keeps whatever was already written.
            super.onSaveInstanceState(outState);
            // Save state
            outState.putString("next_batch_id", AppContext.getInstance()
                    .getHomeNextBatchId());
            outState.putString("lateast_batch_id", AppContext.getInstance()
                    .getHomeLatestBatchId());
        } catch (Exception e) {
            Log.e(TAG, "unable to save state " + e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onTrimMemory(int level) {
        // Logs the trim level only; no memory is released here. The background, moderate and
        // complete levels share one log message.
        switch (level) {
            case TRIM_MEMORY_RUNNING_MODERATE:
                Log.e("memory_ontrim", "TRIM_MEMORY_RUNNING_MODERATE");
                break;
            case TRIM_MEMORY_RUNNING_LOW:
                Log.e("memory_ontrim", "TRIM_MEMORY_RUNNING_LOW");
                break;
            case TRIM_MEMORY_RUNNING_CRITICAL:
                Log.e("memory_ontrim", "TRIM_MEMORY_RUNNING_CRITICAL");
                break;
            case TRIM_MEMORY_UI_HIDDEN:
                Log.e("memory_ontrim", "TRIM_MEMORY_UI_HIDDEN");
                break;
            case TRIM_MEMORY_BACKGROUND:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_COMPLETE:
                Log.e("memory_ontrim", "TRIM_MEMORY_BACKGROUND");
                break;
            default:
                break;
        }
    }

    /**
     * Navigates to the tab of the given menu item and updates the status bar color
     *
     * @param menuItemId
     */
    public void selectTab(int menuItemId) {
        int newColor;
        // The status bar uses the night background when night mode is 1 and the day background for
        // any other value.
        if (CountrySharedPreference.getInstance().getNightMode() == 1) {
            newColor = getResources().getColor(R.color.app_bg_night);
        } else {
            newColor = getResources().getColor(R.color.app_bg);
        }
        // Each case navigates, casts the current fragment to that tab's type and stores it in
        // activeFragment, records the tab in AppMetrics and logs a tab event. A fragment of
        // another type would throw ClassCastException. Unknown ids only update the colour below.
        switch (menuItemId) {
            case R.id.action_home:
                navController.navigate(R.id.action_home);
                activeFragment = (CreateFragment) navigator.getCurrentFragment();
                AppMetrics.getInstance().setPreviousTab(menuItemId);

                // Log tracking event for tab
                AnalyticsHelper.getInstance().logEvent("trk_home_tab",
                        null);
                break;

            case R.id.action_content:
                navController.navigate(R.id.action_content);
                activeFragment = (VideosTabFragment) navigator.getCurrentFragment();
                AppMetrics.getInstance().setPreviousTab(menuItemId);

                // Log tracking event for tab
                AnalyticsHelper.getInstance().logEvent("trk_content_tab",
                        null);
                break;

            case R.id.action_notifications:
                navController.navigate(R.id.action_notifications);
                activeFragment = (NotificationRecyclerViewFragment) navigator.getCurrentFragment();
                AppMetrics.getInstance().setPreviousTab(menuItemId);

                // Log tracking event for tab
                AnalyticsHelper.getInstance().logEvent("trk_notification_tab",
                        null);
                break;

            case R.id.action_profile:
                navController.navigate(R.id.action_profile);
                activeFragment = (ProfileDetailsFragment) navigator.getCurrentFragment();
                AppMetrics.getInstance().setPreviousTab(menuItemId);

                // Log tracking event for tab
                AnalyticsHelper.getInstance().logEvent("trk_profile_tab",
                        null);
                break;

            // The analytics tab casts to AnalyticsFragment and logs an event with an empty name
            // before storing the fragment.
            case R.id.action_analytics:
                navController.navigate(R.id.action_analytics);
                AnalyticsFragment fragment = (AnalyticsFragment) navigator.getCurrentFragment();
                AppMetrics.getInstance().setPreviousTab(menuItemId);

                // Log tracking event for tab
                AnalyticsHelper.getInstance().logEvent("", null);
                activeFragment = fragment;
                break;

            default:
                break;
        }

        // Applied after navigation for every id, known or not.
        setStatusBarColor(newColor);

        // Register device id if profile is null
        if (UserSharedPref.getInstance().getMemberProfile() == null) {
            // Without a member profile, every tab selection made while online starts the device
            // registration service.
            if (Util.isConnectedToNetwork(HomeActivity.this)) {
                Intent intent = new Intent(HomeActivity.this, DeviceRegistrationService.class);
                Util.startService(this, intent);
            }
        }
    }

    /**
     * Find the launcher activity class name of this app
     *
     * @param context
     * @return
     */
    private String getLauncherClassName(Context context) {
        // Returns the first launcher activity whose package equals this app's package, compared
        // without case, or null when none is found.
        PackageManager pm = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            if (resolveInfo.activityInfo.applicationInfo.packageName
                    .equalsIgnoreCase(context.getPackageName())) {
                return resolveInfo.activityInfo.name;
            }
        }

        return null;
    }

    /**
     * Unregister notification receiver
     */
    private void unregisterNotificationReceiver() {
        // The receiver may already be unregistered (after a settings-driven recreate), so an
        // exception from a second call is logged and ignored.
        if (notificationReceiver != null) {
            try {
                unregisterReceiver(notificationReceiver);
            } catch (Exception e) {
                Log.e(TAG, "Cannot unregister notification receiver " + e);
            }
        }
    }

    /**
     * Set app level locale language from country shared preferences
     */
    private void setAppLocale() {
        // Maps the stored app language id to a language code: 2 te, 3 hi, 4 ta, 5 kn, 6 ml, 7 bn,
        // 8 mr, 9 gu, anything else en. The locale becomes the default and is written into the
        // current resource configuration, through setLocale on API 17+ or through the legacy
        // locale field and updateConfiguration before that.
        try {
            String languageCode = null;
            switch (CountrySharedPreference.getInstance().getAppLanguageId()) {
                case 2:
                    languageCode = "te";
                    break;
                case 3:
                    languageCode = "hi";
                    break;
                case 4:
                    languageCode = "ta";
                    break;
                case 5:
                    languageCode = "kn";
                    break;
                case 6:
                    languageCode = "ml";
                    break;
                case 7:
                    languageCode = "bn";
                    break;
                case 8:
                    languageCode = "mr";
                    break;
                case 9:
                    languageCode = "gu";
                    break;
                default:
                    languageCode = "en";
                    break;
            }

            if (TextUtils.isEmpty(languageCode)) {
                return;
            }

            Locale myLocale = new Locale(languageCode);
            Locale.setDefault(myLocale);
            Resources res = getResources();
            Configuration conf = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                conf.setLocale(myLocale);
                createConfigurationContext(conf);
            } else {
                conf.locale = myLocale;
                res.updateConfiguration(conf, dm);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in set app locale " + e);
        }
    }

    /**
     * Set badge for count message
     * @param context
     */
    private void setBadge(Context context) {
        // Return if no notification
        if (preferencesDB.getIsSeenCount() <= 0) {
            // There is nothing to show when the unseen count is zero or less.
            return;
        }

        String launcherClassName = getLauncherClassName(context);

        if (launcherClassName == null) {
            return;
        }

        // Broadcasts the unseen count with the package and launcher class for launchers that
        // listen for this badge action; without a resolvable launcher class, nothing is sent.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");

        // Show count in badge
        intent.putExtra("badge_count", preferencesDB.getIsSeenCount());
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }

    /**
     * Adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, clears FLAG_TRANSLUCENT_STATUS
     * and sets the status bar color
     *
     * @param color
     */
    private void setStatusBarColor(int color) {
        try {
            // On API 21+ the window must draw system bar backgrounds and drop the translucent
            // status flag for setStatusBarColor to take effect; older versions keep their colour.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(color);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showAppExitDialog() {
        // Exit prompt that ignores outside taps and the back key; only Yes or No closes it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(
                this, R.style.AppCompatAlertDialogStyle);

        builder.setTitle("");
        builder.setMessage(R.string.exit_app).setCancelable(false)
                .setPositiveButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // Outside full screen, the shared YouTube fragment reference is
                                // dropped; in full screen, the player leaves full screen. Then
                                // AppContext is cleared and the activity finishes.
                                if (!AutoPlayVideoBinder.isFullScreen) {
                                    if (AutoPlayVideoBinder.youTubePlayerFragment != null) {
                                        AutoPlayVideoBinder.youTubePlayerFragment = null;
                                    }
                                } else {
                                    YouTubePlayer youTubePlayer = AutoPlayVideoBinder.youTubePlayer;
                                    if (youTubePlayer != null) {

                                        youTubePlayer.setFullscreen(false);
                                    }
                                }

                                AppContext.getInstance().clear();
                                finish();
                            }
                        })
                .setNegativeButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.cancel();
                            }
                        });

        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The buttons are looked up in the show listener because the dialog creates them
                // only when it is shown; both get size 15 and the regular font.
                Button btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                btnPositive.setTextSize(15);
                Button btnNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                btnNegative.setTextSize(15);

                TextView tvMessage = (TextView) alertDialog.findViewById(android.R.id.message);
                if (tvMessage != null) {
                    TypefaceUtils.setFontRegular(tvMessage, HomeActivity.this);

                }
                if (btnPositive != null) {
                    TypefaceUtils.setFontRegular(btnPositive, HomeActivity.this);
                }

                if (btnNegative != null) {
                    TypefaceUtils.setFontRegular((btnNegative), HomeActivity.this);
                }
            }
        });

        alertDialog.show();
    }

    /**
     * Handle broadcast receiver
     */
    private BroadcastReceiver broadcastReceiver = new DownloadReceiver(this);

    /**
     * Takes a post's download ("DownloadFileService" broadcast) on the screen that shows the post: here and
     * in StoriesRecyclerViewActivity, where a story's duet is started.
     */
    public static class DownloadReceiver extends BroadcastReceiver {

        /**
         * Activity that starts the next screen and supplies the coordinator view used for sharing.
         */
        private final Activity activity;

        public DownloadReceiver(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Extras from the download broadcast; the duet.id extra is read as a boolean flag.
            String post_video_path = intent.getStringExtra("video.file.directory");
            String post_video_file = intent.getStringExtra("video.file.name");
            String sharePvLink = intent.getStringExtra("share.pvlink");
            String postId = intent.getStringExtra("post.id");
            boolean isDuet = intent.getBooleanExtra("duet.id", false);
            boolean isChain = intent.getBooleanExtra("is.chain", false);
            String chainId = intent.getStringExtra("chain.id");
            String keyTitle = intent.getStringExtra("key.title");

            // A duet with a downloaded video directory opens the templates screen as a story duet,
            // skipping the transition on notch devices. Every other case hands the file, share
            // link and chain details to ShareUtils, anchored on the coordinator view.
            if (isDuet && !TextUtils.isEmpty(post_video_path)) {
                Intent templateActivity = new Intent(activity,
                        TemplatesActivity.class);
                templateActivity.putExtra("file.path", post_video_path);
                templateActivity.putExtra("is.story", true);
                templateActivity.putExtra("is.duet", true);
                activity.startActivity(templateActivity);
                if (!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate,
                            R.anim.activity_close_scale);
                }
            } else {
                final View view = activity.findViewById(R.id.coordinator);
                ShareUtils share = new ShareUtils(post_video_path, post_video_file,
                        sharePvLink, postId, activity, view, isChain, chainId, keyTitle);
                share.share();
            }
        }
    }

    private void pushPendingReferrerData() {
        // Sends a stored referrer only once a member profile with an id exists, then clears it so
        // it is pushed once; without such a profile it stays stored for a later launch.
        UserSharedPref userSharedPref = UserSharedPref.getInstance();
        if ((userSharedPref != null)
                && (userSharedPref.getReferrer() != null)) {
            Referrer referrer = userSharedPref.getReferrer();

            Member profile = userSharedPref.getMemberProfile();
            if ((profile != null)
                    && !TextUtils.isEmpty(profile.getId())) {
                Utils.pushReferrerData(referrer, profile.getId(),
                        profile.getDeviceId());
                userSharedPref.clearReferrer();
            }
        }
    }

    private void cancelNotification(long notificationId) {
        NotificationManager manager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        try {
            // The long id is narrowed to int, which keeps the low 32 bits: 4294967297 becomes 1.
            // Exceptions are printed.
            manager.cancel((int) notificationId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void downloadLargeWatermark(Organization organization) {
        // With a large watermark URL, the local file counts as present in png or gif form, and a
        // download happens unless the file exists and the stored URL equals the organization's.
        // Example: file present and stored URL equal means no download; a different stored URL or
        // a missing file means download. With no organization or URL, both file forms and the
        // stored URL are removed.
        if ((organization != null) &&
                !TextUtils.isEmpty(organization.getLargeWatermark())) {
            // Get shared preference image url
            String sharedPrefLargeWatermark = UserSharedPref.getInstance().getMemberLargeWatermark();

            // Read file exists or not
            boolean fileExists = isWatermarkExists("large_watermark", "png");
            if (!fileExists) {
                fileExists = isWatermarkExists("large_watermark", "gif");
            }

            // Need to download or not
            boolean download = !(fileExists
                    && !TextUtils.isEmpty(sharedPrefLargeWatermark)
                    && sharedPrefLargeWatermark.equals(organization.getLargeWatermark()));

            if (download) {
                downloadMemberWatermarkFile(organization.getLargeWatermark(),
                        "large_watermark", fileExists);
            }
        } else {
            // Remove file large watermark files if any
            removeWatermark("large_watermark");

            // Remove shared preference
            UserSharedPref.getInstance().putMemberLargeWatermark(null);
        }
    }

    private void downloadMediumWatermark(Organization organization) {
        // Same rules as the large variant, using the base name "watermark" and the medium URL
        // preference.
        if ((organization != null)
                && !TextUtils.isEmpty(organization.getMediumWatermark())) {
            // Get shared preference image url
            String sharedPrefMediumWatermark = UserSharedPref.getInstance().getMemberMediumWatermark();

            // Read file exists or not
            boolean fileExists = isWatermarkExists("watermark",
                    "png");
            if (!fileExists) {
                fileExists = isWatermarkExists("watermark",
                        "gif");
            }

            // Need to download or not
            boolean download = !(fileExists
                    && !TextUtils.isEmpty(sharedPrefMediumWatermark)
                    && sharedPrefMediumWatermark.equals(organization.getMediumWatermark()));

            if (download) {
                downloadMemberWatermarkFile(organization.getMediumWatermark(),
                        "watermark", fileExists);
            }
        } else {
            // Remove file watermark files if any
            removeWatermark("watermark");

            // Remove shared preference
            UserSharedPref.getInstance().putMemberMediumWatermark(null);
        }
    }

    /**
     * Download member watermark, trailer and teaser
     */
    private void downloadMemberAssets() {
        // Three sources, checked in order: a customer redirect organization in the session is
        // fetched from the server as type 610 and answered in onResponse or onErrorResponse;
        // otherwise a customer organization saved on the member is used directly; otherwise
        // nothing is downloaded or removed.
        if (Util.isCustomerOrg(SessionCache.getInstance().getRedirectOrgId())) {
            try {
                String orgUrl = "https://api.vendor.example/rest-2/restapi/member/org/"
                        + SessionCache.getInstance().getRedirectOrgId()
                        + "?" + Util.getDefaultParamsOld();
                ResponseHandler handler = new ResponseHandler(this);
                handler.setClazz(Organization.class);
                handler.setListener(this);
                handler.setType(610);
                handler.makeRequest(orgUrl);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
        } else if (Util.isCustomerOrg()) {
            Organization organization = UserSharedPref.getInstance().getMemberOrg();
            downloadSmallWatermark(organization);
            downloadMediumWatermark(organization);
            downloadLargeWatermark(organization);
            downloadTeaser(organization);
            downloadTrailer(organization);
        } else if (Util.amIPremiumMember()
                || Util.amIModerator()
                || Util.amIPVTeam()
                || Util.amIPVReporter()) {
            // Do nothing
        } else if (Util.amIPremiumPVReporter()) {
        }

    }

    private void downloadSmallWatermark(Organization organization) {
        // Same rules as the large variant, using the base name "small_watermark" and the small URL
        // preference.
        if ((organization != null) && !TextUtils.isEmpty(organization.getSmallWatermark())) {
            // Get shared preference image url
            String sharedPrefSmallWatermark = UserSharedPref.getInstance().getMemberSmallWatermark();

            // Read file exists or not
            boolean fileExists = isWatermarkExists("small_watermark",
                    "png");
            if (!fileExists) {
                fileExists = isWatermarkExists("small_watermark",
                        "gif");
            }

            // Need to download or not
            boolean download = !(fileExists
                    && !TextUtils.isEmpty(sharedPrefSmallWatermark)
                    && sharedPrefSmallWatermark.equals(organization.getSmallWatermark()));

            if (download) {
                downloadMemberWatermarkFile(organization.getSmallWatermark(),
                        "small_watermark", fileExists);
            }
        } else {
            // Remove file small watermark files if any
            removeWatermark("small_watermark");

            // Remove shared preference
            UserSharedPref.getInstance().putMemberSmallWatermark(null);
        }
    }

    private void downloadTeaser(Organization organization) {
        // The teaser uses a fixed file name. It is downloaded when missing or when the
        // organization's teaser URL differs from the stored one, and deleted when there is no
        // organization or teaser URL. The stored URL is written only when a download finishes, so
        // a failed download is retried on the next check.
        String teaserPath = PathUtils.getTeaserVideoPath()
                + "/local_reporter_teaser.mp4";
        if (organization != null && !TextUtils.isEmpty(organization.getTeaser())) {
            File teaserFile = new File(teaserPath);
            boolean fileExists = teaserFile.exists();
            String sharedPrefTeaser = UserSharedPref.getInstance().getMemberTeaser();

            // check need to download or not
            boolean download = !(fileExists
                    && !TextUtils.isEmpty(sharedPrefTeaser)
                    && (sharedPrefTeaser.equals(organization.getTeaser())));
            if (download) {
                downloadFile(organization.getTeaser(), teaserPath, "teaser");
            }
        } else {
            File teaserFile = new File(teaserPath);
            if (teaserFile.exists()) {
                teaserFile.delete();
            }
        }
    }

    private void downloadTrailer(Organization organization) {
        // Mirror of downloadTeaser for the trailer file and URL.
        String trailerPath = PathUtils.getTrailerVideoPath()
                + "/local_reporter_trailer.mp4";
        if (organization != null && !TextUtils.isEmpty(organization.getTrailer())) {
            File trailerFile = new File(trailerPath);
            boolean fileExists = trailerFile.exists();
            String sharedPrefTrailer = UserSharedPref.getInstance().getMemberTrailer();

            // check need to download or not
            boolean download = !(fileExists
                    && !TextUtils.isEmpty(sharedPrefTrailer)
                    && (sharedPrefTrailer.equals(organization.getTrailer())));
            if (download) {
                downloadFile(organization.getTrailer(), trailerPath, "trailer");
            }
        } else {
            File teaserFile = new File(trailerPath);
            if (teaserFile.exists()) {
                teaserFile.delete();
            }
        }
    }

    private void downloadFile(String url, String path, final String type) {
        // The URL's hash code is the download task id. Finished records the URL under the teaser
        // or trailer preference, which the next comparison reads; progress and cancel are ignored.
        DownLoadUtils downLoadsUtils = new DownLoadUtils(getApplicationContext(),
                url.hashCode(), url, path);
        downLoadsUtils.setMethod(false);
        downLoadsUtils.setConfig(0, 20, 500);
        downLoadsUtils.DownFile(new IDownFileListener() {
            @Override
            public void onProgress(long task, int progress) {

            }

            @Override
            public void Finished(long task, String path) {
                Log.e("Download completed ", path + "%");
                if (type.equals("teaser")) {
                    UserSharedPref.getInstance().putMemberTeaser(url);
                } else if (type.equals("trailer")) {
                    UserSharedPref.getInstance().putMemberTrailer(url);
                }
            }

            @Override
            public void Canceled(long task) {

            }
        });
    }

    /**
     * Downloads one watermark into the watermark folder as fileName plus png or gif. It runs only
     * for a non-empty URL and when the file is missing or Util.amIPremiumPVReporter() is false, so
     * such a member keeps an existing file. All watermark downloads share task id 1.
     */
    void downloadMemberWatermarkFile(String watermarkPath,
                                     final String fileName,
                                     final boolean fileExists) {
        // Validate for invalid watermarks
        if (!TextUtils.isEmpty(watermarkPath)
                && (!fileExists || !Util.amIPremiumPVReporter())) {
            // The extension comes from the URL ending, ignoring case: a URL ending in ".GIF" saves
            // fileName.gif, and any other ending saves fileName.png.
            final String watermarkExt = (watermarkPath.toLowerCase().endsWith(".gif"))
                    ? "gif" : "png";

            final String destPath = PathUtils.getRdWatermarkPath()
                    + "/" + fileName + "." + watermarkExt;

            DownLoadUtils downLoadsUtils = new DownLoadUtils(this, 1, watermarkPath, destPath);
            downLoadsUtils.setMethod(false);
            downLoadsUtils.setConfig(0, 20, 500);
            downLoadsUtils.DownFile(new IDownFileListener() {
                @Override
                public void onProgress(long task, int progress) {
                    Log.e("Down progress ", progress + "%");
                }

                @Override
                public void Finished(long task, String path) {
                    // Deleting the copy in the other format leaves one file per base name, so
                    // isWatermarkExists does not find a stale file of the old format.
                    if (path.toLowerCase().endsWith(".gif")) {
                        String sourceFileName = fileName + ".png";
                        File sourFile = new File(PathUtils.getRdWatermarkPath(),
                                sourceFileName);
                        if (sourFile.exists()) {
                            sourFile.delete();
                        }
                    } else {
                        String sourceFileName = fileName + ".gif";
                        File sourFile = new File(PathUtils.getRdWatermarkPath(),
                                sourceFileName);
                        if (sourFile.exists()) {
                            sourFile.delete();
                        }
                    }

                    // The URL is stored only after the file lands, and the download methods
                    // compare against this stored value next time.
                    if (fileName.equals("small_watermark")) {
                        // small watermark
                        UserSharedPref.getInstance().putMemberSmallWatermark(watermarkPath);
                    } else if (fileName.equals("watermark")) {
                        // medium watermark
                        UserSharedPref.getInstance().putMemberMediumWatermark(watermarkPath);
                    } else if (fileName.equals("large_watermark")) {
                        // large watermark
                        UserSharedPref.getInstance().putMemberLargeWatermark(watermarkPath);
                    }
                }

                @Override
                public void Canceled(long task) {
                    Log.e("can't download image", "failed");
                }
            });
        }
    }

    /**
     * Download the member profile picture to the app profile folder
     *
     * @param imageUrl
     */
    void downloadProfilePic(String imageUrl) {
        // An empty URL or an empty profile path ends quietly; the folder is created one level deep
        // with mkdir, and the image is written as profile.png.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        try {
            if (TextUtils.isEmpty(PathUtils.getAppProfilePath())) {
                return;
            }

            File profileDir = new File(PathUtils.getAppProfilePath());
            if (!profileDir.exists()) {
                profileDir.mkdir();
            }

            Util.downloadFileFromUrl(this, imageUrl,
                    profileDir.getAbsolutePath() + "/profile.png");
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Validate if watermark exists or not
     *
     * @param fileName
     * @param fileExt
     * @return
     */
    private boolean isWatermarkExists(String fileName, String fileExt) {
        // Checks for fileName.fileExt inside the watermark folder.
        String watermarkFile = fileName + "." + fileExt;
        File watermarkName = new File(PathUtils.getRdWatermarkPath(),
                watermarkFile);
        if (watermarkName.exists()) {
            return true;
        }

        return false;
    }

    private void removeWatermark(String watermarkFile) {
        // Deletes both the png and the gif form, since either one may exist.
        String pngWatermark = watermarkFile + ".png";
        File pngSourFile = new File(PathUtils.getRdWatermarkPath(), pngWatermark);
        if (pngSourFile.exists()) {
            pngSourFile.delete();
        }

        String gifWatermark = watermarkFile + ".gif";
        File gifSourFile = new File(PathUtils.getRdWatermarkPath(), gifWatermark);
        if (gifSourFile.exists()) {
            gifSourFile.delete();
        }
    }

    private void printOfflineVideos() {
        // Formats a line for each stored offline video.
        List<OfflineVideo> offlineVideos = NavDBProvider.getInstance().getAllVideos();
        if (!CollectionUtils.isEmpty(offlineVideos)) {
            for (OfflineVideo item : offlineVideos) {
                String message = "offline video - " + item.toString();
            }
        }
    }

    private void pushOfflineVideoTrackingData() {
        // A post type id of "1" is reported as a save and anything else as a post, together with
        // the news type, video id and staging flag.
        List<OfflineVideo> offlineVideos = NavDBProvider.getInstance().getOfflineVideos();
        if (!CollectionUtils.isEmpty(offlineVideos)) {
            for (OfflineVideo item : offlineVideos) {
                // Track offline video
                boolean isSave = "1".equals(item.getPostTypeId());
                Utils.saveToBackend(item.getFilePath(),
                        isSave ? "save" : "post",
                        item.getNewsTypeId(), item.getVideoId(), item.isStagingVideo());
            }
        }
    }

    /**
     * Post pending saved videos to server
     */
    private void postPendingSavedVideosToServer() {
        // Queues the upload service only when pending rows exist and the system does not report
        // low memory.
        NavDBProvider dbProvider = new NavDBProvider();
        List<?> savedVideos = dbProvider.getNextPendingVideos();

        if (CollectionUtils.isEmpty(savedVideos)) {
            return;
        }

        ActivityManager.MemoryInfo mi = getAvailableMemory();
        if (!mi.lowMemory) {
            Intent savedVideoUploadIntent = new Intent(this, SavedVideoUploadService.class);
            SavedVideoUploadService.enqueueWork(this, savedVideoUploadIntent);
        }
    }

    private ActivityManager.MemoryInfo getAvailableMemory() {
        // Fills a MemoryInfo snapshot from ActivityManager; postPendingSavedVideosToServer reads
        // only its lowMemory flag.
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    /**
     * Notification receiver
     */
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An inner class, so it can call updateNotificationCount on the activity; errors are
            // only logged.
            try {
                // Update notification count
                updateNotificationCount();
            } catch (Exception e) {
                Log.e(TAG, "Unable to update notification count " + e);
            }
        }
    }

    private void trackPost(String savedPath, String title,
                           String lat, String lon, String loc) {
        // Save video details to db
        NavDBProvider dbProvider = new NavDBProvider();
        // The video id is the current time as a 14-digit yyyyMMddHHmmss string, so two saves in
        // the same second share an id. The row is stored as pending before any upload attempt, so
        // it exists even when the checks below skip the upload.
        String videoId = Util.toFormat(DateTime.now(), "yyyyMMddHHmmss");
        dbProvider.storeSavedVideoDetails(videoId, savedPath,
                NavDBProvider.UPLOAD_PENDING, title, lat, lon, loc);

        // Post saved videos to server
        if (Util.isPVUploadEnabled() && Util.shouldProcessSavedVideos()
                && Util.isConnectedToNetwork(HomeActivity.this)) {
            // Enqueue upload of the saved video
            Intent savedVideoUploadIntent = new Intent(this,
                    SavedVideoUploadService.class);
            // The service gets the path, id and title to upload this one video.
            savedVideoUploadIntent.putExtra("file.path", savedPath);
            savedVideoUploadIntent.putExtra("video_id", videoId);
            savedVideoUploadIntent.putExtra("key.title", title);

            String backgroundThread =
                    "starting service to upload video. videoPath-" + savedPath
                            + ";videoId-" + videoId + ";title-" + title;
            SavedVideoUploadService.enqueueWork(this, savedVideoUploadIntent);
        }

        Utils.trackPost(savedPath, "save",
                "98", null, false);

        // Log tracking event to firebase
        Bundle eventData = new Bundle();
        // The event name comes from AnalyticsUtil for lr_saved_video, with type "save".
        eventData.putString("type", "save");
        AnalyticsHelper.getInstance().logEvent(
                AnalyticsUtil.getEventName("lr_saved_video"),
                eventData);
    }

    private void screenShotObserver() {
        // Only creates the watcher; registration happens in onResume. A failure here leaves
        // mShotWatch null.
        try {
            // Screen shot observer
            mShotWatch = new ShotWatch(
                    getContentResolver(), new ShotWatch.Listener() {
                @Override
                public void onScreenShotTaken(ScreenshotData screenshotData) {
                    // When logo-on-image is enabled, the post to share comes from activeFragment:
                    // a CommunityPost directly, or the first post of a BucketModel. If no post is
                    // found, nothing happens.
                    if ((screenshotData != null) && Util.isLogoOnImageEnabled()) {
                        try {
                            // Get visible post details
                            CommunityPost communityPost = null;
                            if (activeFragment != null) {
                                Object visibleObject = activeFragment.getCurrentObject();
                                if (visibleObject instanceof CommunityPost) {
                                    communityPost = (CommunityPost) visibleObject;
                                } else if (visibleObject instanceof BucketModel) {
                                    BucketModel model = (BucketModel) visibleObject;
                                    if ((model != null)
                                            && !CollectionUtils.isEmpty(model.getPostBuckets())) {
                                        communityPost = model.getPostBuckets().get(0);
                                    }
                                }
                            }

                            if (communityPost != null) {
                                NewsShareOthers newsShareOthers = new NewsShareOthers(HomeActivity.this, true);

                                final String needPath = null;
                                String title = communityPost.getTitle();
                                String postId = communityPost.getPostId();
                                String imageUrl = communityPost.getImageUrl();
                                // Arguments are the title, a null path, the image URL twice, the
                                // post id and the status as text.
                                newsShareOthers.execute(title, needPath, imageUrl,
                                        postId, imageUrl, String.valueOf(communityPost.getStatus()));

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private Bitmap displayNotification(final float second, final String filePath) {
        // The work runs on the thread pool, and the method returns null at once; the frame is
        // taken 2.0 seconds into the video.
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                try {
                    VideoMetadataRetriever mmr = new VideoMetadataRetriever();
                    mmr.setDataSource(filePath);
                    // Video height and width size the bitmap; missing metadata makes parseInt
                    // throw, which ends the task before any notification is shown.
                    int height = Integer.parseInt(mmr.extractMetadata(VideoMetadataRetriever.METADATA_KEY_HEIGHT));
                    int width = Integer.parseInt(mmr.extractMetadata(VideoMetadataRetriever.METADATA_KEY_WIDTH));
                    VirtualVideo mVirtualVideo = new VirtualVideo();

                    MediaObject mediaObject = new MediaObject(filePath);

                    Scene scene = VirtualVideo.createScene();
                    scene.addMedia(mediaObject);
                    mVirtualVideo.addScene(scene);
                    Bitmap targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // On a successful snapshot, the frame is also written as a timestamped png;
                    // the notification is posted either way.
                    if (mVirtualVideo.getSnapshot(HomeActivity.this,
                            2.0f, targetBitmap, true)) {
                        // Save bitmap to file
                        BitmapUtils.saveBitmapToFile(targetBitmap, true,
                                100, PathUtils.getRdSubPath() + "/" + "bitmap" + System.currentTimeMillis() + ".png");
                    }

                    showNotification(filePath, targetBitmap);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }
        });

        return null;
    }

    private void showNotification(String filePath, Bitmap bitmap) {
        // One number serves as the PendingIntent request code, the extra code for the three
        // actions and the notification id, so different numbers give separate notifications
        // instead of replacing one.
        int random = AppMetrics.getInstance().getNotificationNumber();
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(
                Context.NOTIFICATION_SERVICE);

        Intent notifyIntent = new Intent(Intent.ACTION_VIEW);
        notifyIntent.setDataAndType(Uri.parse(filePath), "video/*");
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        int flag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);
        PendingIntent intent = PendingIntent.getActivity(getApplicationContext(),
                random, notifyIntent, flag);

        // The channel id stays empty below Android 8.0, where notification channels do not exist.
        String channelId = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = NotificationUtils.createFileDownloadChannel(notificationManager);
        }

        NotificationCompat.BigPictureStyle bigPictureStyle = new
                NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null);

        // Tapping opens the video in a viewer and dismisses the notification; the share, play and
        // delete actions each carry their own fixed request code.
        androidx.core.app.NotificationCompat.Builder notification = new androidx.core.app.NotificationCompat.Builder(
                this, channelId)
                .setSmallIcon(R.drawable.pnotification)
                .setContentTitle("Video Saved Successfully")
                .setContentText("Tap to view saved video")
                .setLargeIcon(bitmap)
                .setColor(getResources().getColor(R.color.colorAccent))
                .setStyle(bigPictureStyle)
                .addAction(R.drawable.ic_notification_action_share, getString(R.string.share),
                        NotificationActions.getShareSavedVideoAction(HomeActivity.this,
                                filePath, 13231, random))
                .addAction(R.drawable.ic_notification_action_play, getString(R.string.play),
                        NotificationActions.getOpenSavedVideoAction(HomeActivity.this,
                                filePath, 13232, random))
                .addAction(R.drawable.ic_notification_action_delete, getString(R.string.delete),
                        NotificationActions.getDeleteSavedVideoAction(HomeActivity.this,
                                filePath, 13233, random))
                .setContentIntent(intent).setAutoCancel(true);
        notificationManager.notify(random, notification.build());
    }

    private boolean showSavedVideosTab() {
        // True only with storage permission and at least one entry in the DCIM folder.
        boolean showSavedTab = false;

        if (Utils.checkPermissionStorage(HomeActivity.this)) {
            String savedVideoPath = PathUtils.getRdDCIM();
            File savedVideoPathDir = new File(savedVideoPath);
            if (savedVideoPathDir.listFiles().length > 0) {
                showSavedTab = true;
            }
        }

        return showSavedTab;
    }

    /**
     * This method will display the app rating popup
     */
    private void displayRatingPopup() {
        // Requests the rating popup model for this device and app version; the reply arrives in
        // onResponse as RATINGTYPE.
        String ratingurl = "https://api.vendor.example/rest-2/restapi/companyinfo/localreporter/popup?deviceid="
                + AppContext.getMemberDeviceId()
                + "&appid=YOUR_APP_ID&version="
                + AppContext.getInstance().getCurrentVertion()
                + "&" + Util.getDefaultParamsOld();

        ResponseHandler handler = new ResponseHandler(this);
        handler.setClazz(RateUsModel.class);
        handler.setListener(HomeActivity.this);
        handler.setType(ResponseTypes.RATINGTYPE);
        handler.makeRequest(ratingurl);
    }

    /**
     * Move DCIM folder local star videos to gallery media folder
     */
    @SuppressLint("NewApi")
    private void moveDCIMFolderToMediaFolder() {
        // Moves every file from the app's DCIM folder to a media folder under the app root, off
        // the main thread. The originals are deleted only after a successful move, and onEnd just
        // logs.
        ThreadPoolUtils.executeEx(new ThreadPoolUtils.ThreadPoolRunnable() {
            boolean isMoveDone;

            @Override
            public void onBackground() {
                isMoveDone = FileUtils.moveFiles(PathUtils.getRdDCIM(),
                        Utils.getAppRootDirectory(null,
                                "LocalStar Videos"));

                if (isMoveDone) {
                    // Delete files of the folder
                    deleteFolder(PathUtils.getRdDCIM());
                }
            }

            @Override
            public void onEnd() {
                if (isMoveDone) {
                    Log.i("Moving files", "dcim to media folder");
                }
            }
        });
    }

    @SuppressLint("NewApi")
    private void deleteFolder(String folderPath) {
        // A missing folder does nothing; exceptions go to Crashlytics.
        try {
            File folder = new File(folderPath);
            if (folder.exists()) {
                for (File file : folder.listFiles()) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // On Android 11+, each file is deleted through a FileProvider URI. When no
                        // row is deleted, MediaStore.createDeleteRequest asks the user, and the
                        // answer returns as DELETE_REQ_CODE. The log line runs for every file.
                        Uri uri = FileProvider.getUriForFile(
                                HomeActivity.this,
                                getString(R.string.file_provider_authority), file);
                        int __ = getContentResolver().delete(uri, null, null);
                        if (__ == 0) {
                            // Ask the user to confirm the delete
                            PendingIntent pi = MediaStore.createDeleteRequest(
                                    getContentResolver(), Collections.singleton(uri));
                            startIntentSenderForResult(
                                    pi.getIntentSender(), DELETE_REQ_CODE, null,
                                    0, 0, 0);
                        }
                        Log.e(TAG, file.getAbsolutePath() + "  \ndeleteFolder: " + __ + " is Del false");
                    } else {
                        // Below Android 11 the file is deleted directly.
                        file.delete();
                    }
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Display in app update
     */
    private void displayInAppUpdate() {
        // Limit requests to the configured interval
        String previousRequestDate = AppMetrics.getInstance().getPreviousInappUpdateRequestTs();
        // With no stored request time, the day count defaults to 365, so the first check passes.
        // Example: a last request 3 days ago with an interval of 7 returns early; 8 days ago
        // proceeds.
        int numDays = 365;
        DateTime previousRequestDateTime = Util.toDate(previousRequestDate,
                "yyyyMMddHHmmss");
        if (previousRequestDateTime != null) {
            numDays = Days.daysBetween(previousRequestDateTime, DateTime.now()).getDays();
        }

        if (numDays < Util.getInAppUpdateRequestDaysInterval()) {
            return;
        }

        // The manager is created and the install listener registered before the info task
        // resolves, so flexible-download progress reaches the listener.
        appUpdateManager = AppUpdateManagerFactory.create(HomeActivity.this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateManager.registerListener(installStateUpdatedListener);

        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        // Flexible is used while the installed version has been stale for no more
                        // than the allowed days, with unknown staleness counted as 0; beyond that
                        // an immediate update is requested. Example: limit 7 and staleness 10
                        // gives immediate. When only immediate is allowed, it is used directly.
                        int daysStale = (appUpdateInfo.clientVersionStalenessDays() != null)
                                ? appUpdateInfo.clientVersionStalenessDays() : 0;
                        if (daysStale <= Util.getMaxDaysForFlexibleUpdate()) {
                            startAppUpdateFlexible(appUpdateInfo);
                        } else {
                            startAppUpdateImmediate(appUpdateInfo);
                        }
                    } else if ((appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))) {
                        startAppUpdateImmediate(appUpdateInfo);
                    }

                    // The request time is saved only when an update was available, so a check that
                    // found nothing does not delay the next one.
                    AppMetrics.getInstance().setPreviousInappUpdateRequestTs(Util.toFormat(DateTime.now(),
                            "yyyyMMddHHmmss"));
                } else {
                    int updateAvailabilityVal = appUpdateInfo.updateAvailability();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    private void startAppUpdateFlexible(AppUpdateInfo appUpdateInfo) {
        try {
            // Starts the background-download flow; progress goes to installStateUpdatedListener,
            // and the flow result returns under RC_APP_UPDATE.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    HomeActivity.this,
                    RC_APP_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "error in startAppUpdateFlexible", e);
        }
    }

    private void startAppUpdateImmediate(AppUpdateInfo appUpdateInfo) {
        try {
            // Starts the full-screen update flow with the same request code.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    HomeActivity.this,
                    RC_APP_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "error in startAppUpdateImmediate", e);
        }
    }

    /**
     * This method will display Play store in app rating popup
     */
    private void displayInAppReview() {
        // Limit requests to the configured interval
        String previousRequestDate = AppMetrics.getInstance().getPreviousInappReviewRequestTs();
        // Same day-interval gate as the update check, with its own timestamp and interval.
        int numDays = 365;
        DateTime previousRequestDateTime = Util.toDate(previousRequestDate,
                "yyyyMMddHHmmss");
        if (previousRequestDateTime != null) {
            numDays = Days.daysBetween(previousRequestDateTime, DateTime.now()).getDays();
        }

        if (numDays < Util.getInAppReviewRequestDaysInterval()) {
            return;
        }

        final ReviewManager reviewManager = ReviewManagerFactory.create(HomeActivity.this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task) {
                // The review flow launches only on success, but the timestamp is saved either way,
                // so a failed request still waits a full interval.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    launchReview(reviewManager, reviewInfo);
                }

                AppMetrics.getInstance().setPreviousInappReviewRequestTs(Util.toFormat(
                        DateTime.now(), "yyyyMMddHHmmss"));
            }
        });
    }

    private void launchReview(ReviewManager reviewManager, ReviewInfo reviewInfo) {
        // Completion is ignored; the Play review API does not report whether a review was left.
        Task<Void> flow = reviewManager.launchReviewFlow(HomeActivity.this, reviewInfo);
        flow.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {

            }
        });
    }

    public static View makeMeBlink(View v, int duration, int offset) {
        // Fades from transparent to opaque over duration ms after offset ms, then reverses
        // forever; the same view is returned for chaining.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(duration);
        anim.setStartOffset(offset);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        v.startAnimation(anim);
        return v;
    }

    // Prompt the user to install a downloaded app update
    private void popupSnackbarForCompleteUpdate() {
        // The indefinite snackbar stays until the user acts; Install calls completeUpdate, which
        // installs the downloaded update and restarts the app.
        Snackbar snackbar =
                Snackbar.make(findViewById(R.id.coordinator),
                        "An update has just been downloaded",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.green_color));
        CoordinatorLayout.LayoutParams p =
                (CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams();
        // Anchored to the top of the bottom bar, with a bottom margin equal to its height, so the
        // bar does not cover it.
        p.setMargins(0, 0, 0, bottomNavigationView.getHeight());
        p.setAnchorId(R.id.bottom_navigation);
        p.anchorGravity = Gravity.TOP;
        p.gravity = Gravity.TOP;
        snackbar.getView().setLayoutParams(p);
        snackbar.show();
        TextView text = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        TypefaceUtils.setFontRegular(text, HomeActivity.this);
        TextView text2 = (TextView) snackbar.getView().findViewById(R.id.snackbar_action);
        TypefaceUtils.setFontRegular(text2, HomeActivity.this);
    }

    private void checkNewAppVersionState() {
        // Called from onResume only after displayInAppUpdate has created the manager.
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        new OnSuccessListener<AppUpdateInfo>() {
                            @Override
                            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                                if (appUpdateInfo.installStatus()
                                        == InstallStatus.DOWNLOADED) {
                                    popupSnackbarForCompleteUpdate();
                                }
                            }
                        });
    }

    private void restoreConfigInstanceState() {
        // Reads the saved config from the "demo" preferences under CONFIG_DATA, falling back to
        // the lazily created default.
        configData = SdkService.restoreObject(getSharedPreferences("demo", MODE_PRIVATE), "CONFIG_DATA",
                initAndGetConfigData());
    }

    private ConfigData initAndGetConfigData() {
        // Creates the config once; later calls return the same instance.
        if (configData == null) {
            configData = new ConfigData();
        }
        return configData;
    }

    private void initEditorUIAndExportConfig() {
        // Uses the restored or default config held in the field.
        ConfigData configData = initAndGetConfigData();
        initEditorUIAndExportConfig(configData);
    }

    private void initEditorUIAndExportConfig(ConfigData configData) {
        // UI switches map one to one onto config fields, except filter type 3 and clip
        // transitions, which are fixed.
        UIConfiguration.Builder builder = (new UIConfiguration.Builder())
                .enableCollage(configData.enableCollage)
                .enableCover(configData.enableCover)
                .enableGraffiti(configData.enableGraffiti)
                .enableSoundEffect(configData.enableSoundEffect)
                .enableDewatermark(configData.enableDewatermark)
                .enableDraft(configData.enableDraft)
                .useCustomAlbum(configData.useCustomAlbum)
                .enableWizard(configData.enableWizard)
                .enableAutoRepeat(configData.enableAutoRepeat)
                .setVoiceLayoutType(configData.voiceLayoutType)
                .setAlbumSupportFormat(configData.albumSupportFormatType)
                .setVideoProportion(configData.videoProportionType)
                .setFilterType(3)
                .setMediaCountLimit(configData.albumMediaCountLimit)
                .enableAlbumCamera(configData.enableAlbumCamera)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.SOUNDTRACK,
                        configData.enableSoundTrack)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.DUBBING,
                        configData.enableDubbing)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.SOUND,
                        configData.enableSound)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.MUSIC_MANY,
                        configData.enableMusicMany)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.FILTER,
                        configData.enableFilter)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.TITLING,
                        configData.enableTitling)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.SPECIAL_EFFECTS,
                        configData.enableSpecialEffects)
                .setEffectUrl(ConfigData.APP_DATA)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.EFFECTS,
                        configData.enableEffects)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.CLIP_EDITING,
                        configData.enableClipEditing)
                .setClipEditingModuleVisibility(
                        UIConfiguration.ClipEditingModules.IMAGE_DURATION_CONTROL,
                        configData.enableImageDuration)
                .setClipEditingModuleVisibility(
                        UIConfiguration.ClipEditingModules.EDIT,
                        configData.enableEdit)
                .setClipEditingModuleVisibility(
                        UIConfiguration.ClipEditingModules.TRIM,
                        configData.enableTrim)
                .setClipEditingModuleVisibility(
                        UIConfiguration.ClipEditingModules.VIDEO_SPEED_CONTROL,
                        configData.enableVideoSpeed)
                .setClipEditingModuleVisibility(
                        UIConfiguration.ClipEditingModules.SPLIT,
                        configData.enableSplit)
                .setClipEditingModuleVisibility(
                        UIConfiguration.ClipEditingModules.COPY,
                        configData.enableCopy)
                .setClipEditingModuleVisibility(
                        UIConfiguration.ClipEditingModules.PROPORTION,
                        configData.enableProportion)
                .setClipEditingModuleVisibility(
                        UIConfiguration.ClipEditingModules.SORT,
                        configData.enableSort)
                .setClipEditingModuleVisibility(
                        UIConfiguration.ClipEditingModules.TEXT,
                        configData.enableText)
                .setClipEditingModuleVisibility(
                        UIConfiguration.ClipEditingModules.REVERSE,
                        configData.enableReverse)
                .setClipEditingModuleVisibility(
                        UIConfiguration.ClipEditingModules.TRANSITION,
                        true);

        // The MV, music and cloud music endpoints are fixed here; the sound, resource type and AE
        // endpoints come from ConfigData constants.
        builder.enableMV(configData.enableMV, "https://dianbook.17rd.com/api/shortvideo/getmvprop3");
        builder.setMusicUrl("https://dianbook.17rd.com/api/shortvideo/getbgmusic");
        builder.setCloudMusicUrl("https://dianbook.17rd.com/api/shortvideo/getcloudmusic");

        builder.setSoundUrl(ConfigData.TYPE_URL, ConfigData.SOUND_URL);

        builder.setResouceTypeUrl(ConfigData.TYPE_URL);
        builder.setAEUrl(ConfigData.APP_DATA);

        UIConfiguration uiConfig = builder
                .enableLocalMusic(configData.enableLocalMusic)
                .enableTitlingAndSpecialEffectOuter(configData.enableTitlingAndSpecialEffectOuter)
                .get();

        // Size, bit rate and frame rate come from Util; the trailer runs 2.0 seconds; the image
        // watermark uses EDIT_WATERMARK_PATH only when enabled; and the text watermark is white
        // size-10 text with a black shadow.
        final ExportConfiguration exportConfig = new ExportConfiguration.Builder()
                .setSavePath(null)
                .setVideoMaxWH(Util.getMaxVideoWidth())
                .setVideoBitRate(Util.getVideoBitRate())
                .setVideoFrameRate(Util.getVideoFrameRate())
                .setTrailerPath(configData.videoTrailerPath)
                .setTrailerDuration(2.0f)
                .setVideoDuration(configData.exportVideoDuration)
                .setImportVideoDuration(0f)
                .setWatermarkPath(configData.enableWatermark ? EDIT_WATERMARK_PATH : null)
                .setWatermarkShowMode(Watermark.MODE_DEFAULT)
                .enableTextWatermark(configData.enableTextWatermark)
                .setTextWatermarkContent(Util.getTextWatermark())
                .setTextWatermarkSize(10)
                .setTextWatermarkColor(Color.WHITE)
                .setTextWatermarkShadowColor(Color.BLACK)
                .setWatermarkPosition(configData.watermarkShowRectF)
                .get();
        // When no SDK service is available, the built configuration is discarded.
        SdkService service = BaseSdkEntry.getSdkService();
        if (service != null) {
            service.initConfiguration(exportConfig, uiConfig);
        }
    }

    private void addBadgeView() {
        // Inflates the animated badge onto the first bottom item and starts it blinking: 1500 ms
        // fades after a 20 ms offset.
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        View v = bottomNavigationMenuView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) v;


        animationBadge = LayoutInflater.from(this)
                .inflate(R.layout.view_animation_badge, itemView, false);

        flashingImageView = (ImageView) animationBadge.findViewById(R.id.badge);

        itemView.addView(animationBadge);

        makeMeBlink(animationBadge, 1500, 20);

    }
}
