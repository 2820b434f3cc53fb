/*
 * Starts up the app process and then acts as a process-wide holder of shared services and session
 * state. attachBaseContext applies the saved app language first. onCreate then sets up, in order:
 * crash reporting, Places, the social and payment libraries, two Universal Image Loader instances,
 * the locale, the preference listeners, foreground tracking, upload settings and the video editing
 * SDKs. After that, screens reach it through getInstance() for the Volley request queue, the
 * analytics tracker, font helpers, language ids and small pieces of state such as viewed post ids,
 * batch ids and deep links. A preference listener keeps langId and appLangId in step with stored
 * settings, and the memory callbacks release image caches.
 */
package com.miberen.local.video.appbase;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.miberen.local.video.MetaDataImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.filters.FilterSharedPreferences;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.vesdk.api.manager.ChangeLanguageHelper;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.callback.IExportCallBack;
import com.miberen.local.video.videoeditsdk.FaceHandler;
import com.miberen.local.video.videoeditsdk.SdkHandler;
import com.miberen.local.video.videoupload.Logger;
import com.miberen.local.video.videoupload.UploadService;
import com.razorpay.Checkout;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;


/**
 * The Foreground.Listener callbacks keep appState set to FOREGROUND or BACKGROUND.
 */
public class AppContext extends Application implements Foreground.Listener {

    /**
     * Name of the folder created under the app's external files directory for video SDK output;
     * initializeSdk builds both of its paths from it.
     */
    public static final String SPACE_NAME = "LocalReporter";
    /**
     * Member id returned by getMemberId and getUserId_2 when no member id is stored.
     */
    public static final String DEFAULT_USER = "2";
    /**
     * Every Volley request queued through this class is tagged with this value, so all of them can
     * be cancelled together with RequestQueue.cancelAll(TAG).
     */
    private static String TAG = AppContext.class.getSimpleName();
    /**
     * Set to the running Application in onCreate; getInstance reads it from then on.
     */
    private static AppContext appInstance = null;
    /**
     * onCreate sets both first-run flags to true, and clear() sets them to true again; other code
     * changes them through the setters.
     */
    private boolean isFirstRun = false;
    private boolean isFirstDialogRun = true;
    /**
     * Created lazily by getRequestQueue and reused for the life of the process.
     */
    private RequestQueue requestQueue;
    public AppState appState;
    /**
     * Content language id from CountrySharedPreference, refreshed by the preference listener. It
     * is separate from appLangId, which drives the UI locale.
     */
    private int langId;
    public CommunityLocation communityLocation;
    /**
     * Holds the login flags of the MySession created with this object; both flags start false.
     */
    public MySession session = new MySession();
    private int type;
    /**
     * Lazily created set of post ids seen in this process. It lives in memory only and is emptied
     * by clear().
     */
    private Set<String> viewedPostIds;
    /**
     * Stored deep link; it stays null until setDeepLink is called.
     */
    private String deepLink = null;
    private int currentVertion;
    /**
     * Absolute path of the SDK folder, filled in by initializeSdk; getCustomPath returns null
     * until that has run.
     */
    private String mStrCustomPath;


    /**
     * The shared ImageLoader singleton, configured by initImageLoader with its own disk cache
     * directory.
     */
    private ImageLoader mGlobalImageLoader;
    /**
     * A second loader with a separate disk cache directory, configured by initMetaDataLoader.
     */
    private MetaDataImageLoader mMetaDataImageLoader;
    /**
     * Night mode value captured at startup, so screens can compare it with the current preference
     * to detect a change.
     */
    private int nightModeCompareId;
    private int LocationLocalizeCompareid;
    private boolean isLabelsFetched;
    /**
     * Paging ids for the home feed, held only in memory through their setters and getters.
     */
    private String homeNextBatchId, homeLateastBatchId;
    /**
     * Result of the notch check, computed once in onCreate.
     */
    public boolean probableNotchDevice;
    private boolean isCurrentDeviceWhitelisted;
    private int languagecompareid;
    /**
     * Created on the first call to getDefaultTracker.
     */
    private Tracker mTracker;
    // App language id  to set locale
    private int appLangId;

    /**
     * activityPaused and activityResumed only flip a static flag and keep no count, so whichever
     * was called last decides its value.
     */
    public static void activityPaused() {
        activityVisible = false;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    private static boolean activityVisible;

    /**
     * Registered on both the country and the user preference files, so it fires for keys from
     * either file; keys are matched case-insensitively.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPrefChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // A content language change is broadcast with action "refresh.language" and the new id
            // under "ticker.lang.id", so receivers get the id without reading preferences.
            if (key.equalsIgnoreCase(CountrySharedPreference.LANG_ID)) {
                langId = CountrySharedPreference.getInstance().getLanguageId();
                Intent intent = new Intent();
                intent.setAction("refresh.language");
                intent.putExtra("ticker.lang.id", langId);
                sendBroadcast(intent);
            } else if (key.equalsIgnoreCase("app_language")) {
                appLangId = CountrySharedPreference.getInstance().getAppLanguageId();
                setAppLocale();
            }
        }
    };

    /**
     * Returns the instance stored in onCreate; if called earlier, it constructs and caches a new
     * AppContext instead.
     */
    public static AppContext getInstance() {
        if (appInstance == null) {
            appInstance = new AppContext();
        }
        return appInstance;
    }

    /**
     * Logs every thread and VM policy violation, and also shows a dialog for thread violations.
     */
    private void enableStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .penaltyDialog()

                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }

    /**
     * Gives the same result as getMemberId: the stored member id, or DEFAULT_USER ("2") when none
     * is stored.
     */
    public static String getUserId_2() {
        return UserSharedPref.getInstance().getMemberId() == null ? DEFAULT_USER : UserSharedPref.getInstance().getMemberId();
    }

    public boolean isLabelsFetched() {
        return isLabelsFetched;
    }

    public void setLabelsFetched(boolean labelsFetched) {
        isLabelsFetched = labelsFetched;
    }


    public int getNightModeCompareId() {
        return nightModeCompareId;
    }

    public void setNightModeCompareId(int nightModeCompareId) {
        this.nightModeCompareId = nightModeCompareId;
    }

    public void setLocationLocalizeCompareid(int locationLocalizeCompareid) {
        this.LocationLocalizeCompareid = locationLocalizeCompareid;
    }

    public int getLocationLocalizeCompareid() {
        return LocationLocalizeCompareid;
    }

    /**
     * Returns null when no member profile is stored, otherwise the device id saved with that
     * profile.
     */
    public static String getMemberDeviceId() {

        Member member = UserSharedPref.getInstance().getMemberProfile();
        return member == null ? null : member.getDeviceId();

    }

    public static boolean getAnonymousStatus() {

        return UserSharedPref.getInstance().getAnonymous();

    }

    public static String getMemberId() {

        return UserSharedPref.getInstance().getMemberId() == null ? DEFAULT_USER : UserSharedPref.getInstance().getMemberId();

    }

    /**
     * Initializes the metadata loader singleton with getMetaDataConfig; the config is built once,
     * here.
     */
    private void initMetaDataLoader() {
        mMetaDataImageLoader = MetaDataImageLoader.getInstance();
        ImageLoaderConfiguration config = getMetaDataConfig();
        MetaDataImageLoader.getInstance().init(config);
    }

    /**
     * Placeholders depend on the night mode when the config is built: 0 selects
     * R.drawable.placeholder and any other value R.drawable.placeholder_night. Either is shown for
     * empty URIs and failed loads.
     */
    private ImageLoaderConfiguration getMetaDataConfig() {

        DisplayImageOptions defaultDisplayOptions;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {

            defaultDisplayOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder)
                    .showImageOnFail(R.drawable.placeholder)
                    .showImageOnFail(R.drawable.placeholder)
                    .resetViewBeforeLoading(false)  // default
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        } else {
            defaultDisplayOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder_night)
                    .showImageOnFail(R.drawable.placeholder_night)
                    .showImageOnFail(R.drawable.placeholder_night)
                    .resetViewBeforeLoading(false)  // default
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        // This directory differs from the one in getConfig, so the two loaders keep separate disk
        // caches.
        final String METADATA_CACHE = "NewsDistillMetaDataCache";

        File cacheDir = StorageUtils.getOwnCacheDirectory(this, METADATA_CACHE);
        // Weak references let the memory cache be dropped under memory pressure. LIFO loads the
        // most recently requested image first, and threads run at NORM_PRIORITY - 2, which is 3.
        // Disk files are named by the MD5 of the URI, and the disk cache has no size limit.
        return new ImageLoaderConfiguration.Builder(this)
                .memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(defaultDisplayOptions)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .writeDebugLogs()
                .build();
    }

    public AppState getAppState() {
        return appState;
    }

    public void setAppState(AppState appState) {
        this.appState = appState;
    }

    public int getLanguagecompareid() {
        return languagecompareid;
    }

    public void setLanguagecompareid(int languagecompareid) {
        this.languagecompareid = languagecompareid;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped with the saved app language before super, so resources
        // resolve in that language from the first lookup.
        super.attachBaseContext(ChangeLanguageHelper.attachBaseContext(base, ChangeLanguageHelper.getAppLanguage(base)));
        // Called after super.attachBaseContext, so MultiDex works with the attached context before
        // onCreate loads classes from secondary dex files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first, so any code below that calls getInstance() gets this object.
        AppContext.appInstance = this;

        ChangeLanguageHelper.init(this);
        // If the Checkout preload fails, the failure is reported to Crashlytics and startup
        // continues.
        try {
            Checkout.preload(this);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        Fabric.with(this, new Crashlytics.Builder().core(new CrashlyticsCore.Builder().build()).build());

        // Places is initialized only if it is not already initialized; a client is then created
        // with this context.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");
        }


        Places.createClient(this);

        // setup support library vector drawable compat
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Turns off Universal Image Loader's log output globally.
        L.writeLogs(false);

        // Reads only Build.MANUFACTURER and a resource array, so it can run before the other
        // libraries are set up.
        updateCurrentDeviceWhitelistStatus();

        FacebookSdk.sdkInitialize(this);
        Fresco.initialize(this);
        // Logs 'install' and 'app activate' App Events.
        AppEventsLogger.activateApp(this);

        // Both loaders read the night mode from CountrySharedPreference, so that preference must
        // be readable at this point.
        initImageLoader();
        initMetaDataLoader();

        // Read before setAppLocale, which switches on appLangId, and before the listener is
        // registered; later changes arrive through the listener.
        langId = CountrySharedPreference.getInstance().getLanguageId();
        appLangId = CountrySharedPreference.getInstance().getAppLanguageId();

        setAppLocale();
        SharedPreferences sharedPref = CountrySharedPreference.getInstance().getPreferences();
        sharedPref.registerOnSharedPreferenceChangeListener(sharedPrefChangeListener);
        SharedPreferences sharedUserPref = UserSharedPref.getInstance().getPreferences();
        sharedUserPref.registerOnSharedPreferenceChangeListener(sharedPrefChangeListener);
        setNightModeCompareId(CountrySharedPreference.getInstance().getNightMode());
        // Stores the app language id, not the content language id, as the comparison value,
        // captured at startup like the night mode.
        setLocationLocalizeCompareid(CountrySharedPreference.getInstance().getAppLanguageId());
        isFirstRun = true;
        isFirstDialogRun = true;

        // From here on, onBecameForeground and onBecameBackground keep appState current.
        Foreground.init(this).addListener(this);
        // Computed once per process from the build manufacturer.
        setProbableNotchDevice(isProbableNotchDevice(Build.MANUFACTURER, Build.MODEL));
        UploadService.NAMESPACE = "com.miberen.local.video";
        // Setting up the logger
        Logger.setLogLevel(Logger.LogLevel.DEBUG);
        // Set on the upload service's static fields before any upload starts in this process.
        UploadService.BACKOFF_MULTIPLIER = 2;
        // Runs last, so the locale and all the setup above are in place when the SDKs start.
        initializeSdk();


    }

    /**
     * Fetches the ImageLoader singleton, keeps a reference to it and initializes it with
     * getConfig.
     */
    public void initImageLoader() {

        mGlobalImageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = getConfig();
        mGlobalImageLoader.init(config);
    }

    /**
     * Uses the same options as getMetaDataConfig except for the cache directory. The placeholder
     * follows the night mode when the config is built: 0 gives the day image, any other value the
     * night image.
     */
    public ImageLoaderConfiguration getConfig() {

        DisplayImageOptions defaultDisplayOptions;
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {

            defaultDisplayOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder)
                    .showImageOnFail(R.drawable.placeholder)
                    .showImageOnFail(R.drawable.placeholder)
                    .resetViewBeforeLoading(false)  // default
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        } else {
            defaultDisplayOptions = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.placeholder_night)
                    .showImageOnFail(R.drawable.placeholder_night)
                    .showImageOnFail(R.drawable.placeholder_night)
                    .resetViewBeforeLoading(false)  // default
                    .delayBeforeLoading(0)
                    .cacheOnDisk(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        // Kept separate from the metadata directory, so clearing this loader's disk cache leaves
        // the other loader's files alone.
        final String METADATA_CACHE = "NewsDistillCache";

        File cacheDir = StorageUtils.getOwnCacheDirectory(this, METADATA_CACHE);
        return new ImageLoaderConfiguration.Builder(this)
                .memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(defaultDisplayOptions)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .writeDebugLogs()
                .build();
    }

    /**
     * Created on first use with the application context, so the queue does not hold an Activity,
     * and with the HTTP stack from ApiHosts.
     */
    public RequestQueue getRequestQueue() {

        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext(), ApiHosts.stack());

        return requestQueue;
    }

    /**
     * Overwrites any tag and retry policy set by the caller; the timeout, retry count and backoff
     * multiplier come from Util.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(AppContext.TAG);
        req.setRetryPolicy(new DefaultRetryPolicy(Util.getRequestTimeOut(),
                Util.getRequestMaxRetryCount(), Util.getRequestBackoffMultiplier()));
        getRequestQueue().add(req);
    }

    /**
     * Uses Util's upsert timeout, retry count and backoff values instead of the general ones; the
     * number of retries is whatever getUpsertRequestMaxRetryCount returns.
     */
    public <T> void addToRequestQueueWithNoRetry(Request<T> req) {
        req.setTag(AppContext.TAG);
        req.setRetryPolicy(new DefaultRetryPolicy(Util.getUpsertRequestTimeOut(),
                Util.getUpsertRequestMaxRetryCount(), Util.getUpsertRequestBackoffMultiplier()));
        getRequestQueue().add(req);
    }

    /**
     * Creates the set on first use; adding the same id twice has no further effect.
     */
    public void addViewed(String id) {
        if (viewedPostIds == null)
            viewedPostIds = new HashSet<>();

        viewedPostIds.add(id);
    }

    /**
     * Returns false for an empty or null id and for any call made before the first addViewed; for
     * example, isViewed("") is false even after "" was added.
     */
    public boolean isViewed(String id) {
        if (!TextUtils.isEmpty(id) && viewedPostIds != null) {
            return viewedPostIds.contains(id);
        }

        return false;
    }

    public boolean isFirstRun() {
        return isFirstRun;
    }

    public void setFirstRun(boolean val) {
        isFirstRun = val;
    }

    public boolean isFirstDialogRun() {
        return isFirstDialogRun;
    }

    public void setFirstDialogRun(boolean val) {
        isFirstDialogRun = val;
    }

    /**
     * String form of langId, so 3 becomes "3".
     */
    public String getLanguageId() {
        return String.valueOf(langId);
    }

    public int getLangId() {
        return langId;
    }

    /**
     * String form of appLangId; the int form is available from getAppLangId.
     */
    public String getAppLanguageId() {
        return String.valueOf(appLangId);
    }

    public int getAppLangId() {
        return appLangId;
    }

    public void setHomeNextBatchId(String homeNextBatchId) {
        this.homeNextBatchId = homeNextBatchId;
    }

    public String getHomeNextBatchId() {
        return homeNextBatchId;
    }

    public void setHomeLateastBatchId(String homeLateastBatchId) {
        this.homeLateastBatchId = homeLateastBatchId;
    }

    public String getHomeLatestBatchId() {
        return homeLateastBatchId;
    }

    public ImageLoader getmGlobalImageLoader() {
        return mGlobalImageLoader;
    }

    public CommunityLocation getCommunityLocation() {
        return communityLocation;
    }

    public void setCommunityLocation(CommunityLocation communityLocation) {
        this.communityLocation = communityLocation;
    }

    /**
     * An inner class, so each instance is tied to an AppContext; the session field holds the one
     * created with this object.
     */
    public class MySession {
        public boolean isFBLoggedIn;
        public boolean isGoogleLoggedIn;

    }

    public MetaDataImageLoader getmMetaDataImageLoader() {
        return mMetaDataImageLoader;
    }

    /**
     * A manufacturer counts as whitelisted when it starts with any entry, compared in lowercase:
     * "AcmeTech" matches the entry "acme". An empty array or an empty manufacturer gives false. An
     * exception is only logged and leaves the flag as it was, which is false by default.
     */
    private void updateCurrentDeviceWhitelistStatus() {

        try {
            String currentManufacturer = Build.MANUFACTURER;

            String[] whiteList = getResources().getStringArray(R.array.whitelisted_device_manufacturers);

            if (whiteList == null || whiteList.length == 0 || TextUtils.isEmpty(currentManufacturer)) {

                setCurrentDeviceWhitelisted(false);
                return;
            }

            for (String others : whiteList) {
                if (currentManufacturer.toLowerCase().startsWith(others.toLowerCase())) {
                    setCurrentDeviceWhitelisted(true);
                    return;
                }
            }

            setCurrentDeviceWhitelisted(false);

        } catch (Exception e) {
            Log.e(TAG, "Exception in getting the whitelist status " + e);
        }
    }

    public void setCurrentDeviceWhitelisted(boolean currentDeviceWhitelisted) {
        isCurrentDeviceWhitelisted = currentDeviceWhitelisted;
    }

    public boolean isProbableNotchDevice() {
        return probableNotchDevice;
    }

    public void setProbableNotchDevice(boolean probableNotchDevice) {
        this.probableNotchDevice = probableNotchDevice;
    }

    /**
     * Returns false on Android P (API 28) and above. Below that, Util's comma-separated
     * manufacturer list is lowercased and split, and the manufacturer must equal one entry
     * exactly: "foo,bar" matches "Bar", but "foo, bar" yields " bar", which does not.
     */
    private boolean isProbableNotchDevice(String manufacturer, String model) {

        List<String> managedDevices = new ArrayList<>();

        // Checked first, so on P and later the list is never read.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            return false;
        }

        String manufactureString = Util.getNotchDeviceManufacturers();
        if (!TextUtils.isEmpty(manufactureString)) {
            managedDevices = Arrays.asList(manufactureString.toLowerCase().split(","));
        }

        // An empty list or an empty manufacturer gives false.
        if (!TextUtils.isEmpty(manufacturer)) {
            return managedDevices.contains(manufacturer.toLowerCase());
        }

        return false;
    }

    /**
     * All the font helpers delegate to TypefaceUtils and pass this application as the context.
     */
    public void setSemiBoldTitleFont(View view, String fontName) {
        TypefaceUtils.setSemiBoldTitle(view, this, fontName);
    }

    public void setRegularTitleFont(View view, String fontName) {
        TypefaceUtils.setRegularTitle(view, this, fontName);
    }

    public void setBoldTitleFont(View view, String fontName) {
        TypefaceUtils.setBoldTitle(view, this, fontName);
    }

    public void setSemiBoldFont(View view) {
        TypefaceUtils.setFontSemiBold(view, this);
    }

    public void setSemiBoldFont(View view, String fontName) {
        TypefaceUtils.setFontSemiBold(view, this, fontName);
    }

    public void setExtraBoldFont(View view) {
        TypefaceUtils.setFontExtraBold(view, this);
    }

    public void setExtraBoldFont(View view, String fontName) {
        TypefaceUtils.setFontExtraBold(view, this, fontName);
    }

    public void setRegularFont(View view) {
        TypefaceUtils.setFontRegular(view, this);
    }

    public void setRegularFont(View view, String fontName) {
        TypefaceUtils.setFontRegular(view, this, fontName);
    }

    public int getGenreType() {
        return type;
    }

    public void setGenreType(int type) {
        this.type = type;
    }

    public void setDescriptionFont(View view, String fontName) {
        TypefaceUtils.setDescription(view, this, fontName);
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public int getCurrentVertion() {
        return currentVertion;
    }

    public void setCurrentVertion(int currentVertion) {
        this.currentVertion = currentVertion;
    }

    /**
     * Synchronized, so concurrent first calls create only one tracker.
     */
    synchronized public Tracker getDefaultTracker() {

        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker("YOUR_GA_TRACKING_ID");

        }
        return mTracker;
    }

    @Override
    public void onBecameForeground() {
        // appState starts null and is set only by these Foreground callbacks or by setAppState.
        setAppState(AppState.FOREGROUND);
    }

    @Override
    public void onBecameBackground() {
        setAppState(AppState.BACKGROUND);
    }

    /**
     * Resets the first-run flags and clears the paged data, the trending filters, the "gcm"
     * preferences and the viewed ids. If a step throws, the exception is logged and the remaining
     * steps are skipped.
     */
    public void clear() {
        try {
            isFirstRun = true;
            isFirstDialogRun = true;
            ViewPagerDataSet.getInstance().clear();
            FilterSharedPreferences.getTrendingInstance().clear();
            delRegId();
            if (viewedPostIds != null)
                viewedPostIds.clear();
        } catch (Exception e) {
            Log.e(TAG, "Unable to clear app memory " + e);
        }
    }

    /**
     * Android calls onTerminate only in emulated environments, not on production devices.
     */
    @Override
    public void onTerminate() {
        Log.v(TAG, "onTerminate");
        clear();
        // Unregister SharedPreferences change listener
        SharedPreferences sharedPref = CountrySharedPreference.getInstance().getPreferences();
        sharedPref.unregisterOnSharedPreferenceChangeListener(sharedPrefChangeListener);
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, Glide drops its whole memory cache; every level is then also
        // passed to Glide so it can trim by level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // The UI is no longer visible; release cached images from memory.
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    /**
     * Frees Glide's memory cache and both caches of the global loader. Clearing the disk cache
     * removes downloaded files, so they are fetched again on the next display; the metadata
     * loader's caches are left as they are.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
        mGlobalImageLoader.clearDiskCache();
        mGlobalImageLoader.clearMemoryCache();
    }

    private void delRegId() {
        SharedPreferences preferences = getSharedPreferences("gcm", MODE_PRIVATE);
        // commit() writes synchronously, so the values are gone before clear() continues.
        preferences.edit().clear().commit();
    }

    /**
     * Maps appLangId to a language code, for example 3 → "hi" and 7 → "bn"; 1 and any unknown id
     * fall back to "en". It sets both the JVM default locale and the resources configuration, so
     * later string lookups use the new language.
     */
    private void setAppLocale() {
        String lang;
        switch (appLangId) {
            case 2:
                lang = "te";
                break;
            case 3:
                lang = "hi";
                break;
            case 4:
                lang = "ta";
                break;
            case 5:
                lang = "kn";
                break;
            case 6:
                lang = "ml";
                break;
            case 7:
                lang = "bn";
                break;
            case 8:
                lang = "mr";
                break;
            case 1:
            default:
                lang = "en";
                break;
        }
        if (TextUtils.isEmpty(lang)) {
            return;
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources res = getResources();
        Configuration configuration = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();

        // setLocale exists from API 17; older releases assign the public locale field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        res.updateConfiguration(configuration, dm);


    }

    /**
     * Converts the system navigation bar height from pixels to dp: 126 px at density 3.0 gives 42.
     * Returns 0 when the platform dimension is not found.
     */
    private int getNavigationHeight(DisplayMetrics dm) {

        int navigationBarHeight = 0;
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        return navigationBarHeight > 0 ? (int) (navigationBarHeight / dm.density) : navigationBarHeight;
    }


    public  String getCustomPath() {
        return  mStrCustomPath;
    }

    /**
     * Sets mStrCustomPath, then initializes the editing SDKs with the app key and secret from
     * Util. The export callbacks are empty, so export results are not handled here.
     */
    public void initializeSdk() {
        // Get Storage Parent Paths.
        File filesDirPath = Utils.getExternalFilesDirEx(this, AppContext.SPACE_NAME);

        // savePath and mStrCustomPath both point at the SPACE_NAME folder in the external files
        // directory.
        String savePath = mStrCustomPath = filesDirPath.getAbsolutePath();

        SdkEntry.initialize(this, savePath, Util.getVideoSDKAppKey(), Util.getVideoSDKAppSecret(),new SdkHandler().getCallBack());

        // BaseSdkEntry is initialized here without a path and again below with filePath, which
        // resolves to the same folder as savePath.
        BaseSdkEntry.initialize(this, Util.getVideoSDKAppKey(), Util.getVideoSDKAppSecret(), new IExportCallBack() {
            @Override
            public void onExport(Context ctx, int retValue) {
            }
        });

        com.miberen.local.video.pro.api.SdkEntry.initVEApi(this);
        // The keys for the two cloud service clients are set after initVEApi.
        BaseSdkEntry.setTencentKey("YOUR_TENCENT_SECRET_ID", "YOUR_TENCENT_SECRET_KEY");
        BaseSdkEntry.setALIKey("YOUR_ALI_APP_KEY", "YOUR_ALI_ACCESS_KEY_ID", "YOUR_ALI_ACCESS_KEY_SECRET");

        String filePath = Utils.getExternalFilesDirEx(this, SPACE_NAME).getAbsolutePath();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), SPACE_NAME).getAbsolutePath();
        }

        BaseSdkEntry.initialize(this, filePath, Util.getVideoSDKAppKey(), Util.getVideoSDKAppSecret(), new IExportCallBack() {

            @Override
            public void onExport(Context activity, int retValue) {
            }
        });

        // Face handling is set up after every SDK entry above has been initialized.
        FaceHandler.initialize(this);
    }
}
