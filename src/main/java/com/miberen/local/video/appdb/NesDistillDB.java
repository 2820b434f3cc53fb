/*
 * Opens and versions the app's single SQLite file through SQLiteOpenHelper. getDBInstance lazily
 * builds one helper from AppContext. getDB returns that helper's writable database, or null after
 * any failure has been recorded to Crashlytics. onCreate hands table creation to each provider
 * class. onUpgrade drops the tables, rebuilds them through onCreate, clears the image loader
 * caches and resets stored etags and tab preferences.
 */
package com.miberen.local.video.appdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appbase.DBNullException;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.preferences.LabelSharedPreference;

import timber.log.Timber;

public class NesDistillDB extends SQLiteOpenHelper {
    /**
     * When this differs from the version stored in the file, the next open calls onUpgrade with
     * the stored value as oldVersion. The version checks in onUpgrade compare against that value.
     */
    private final static int VERSION = 86;
    private static final String DATABASE_NAME = "newsdistilla1.db";
    private static NesDistillDB instance;

    /**
     * Private, so the only instance comes from getDBInstance.
     */
    private NesDistillDB(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    /**
     * The AppContext null checks only record a non-fatal report and do not stop execution, so
     * getDBInstance still runs. Any exception while opening is recorded and printed, and null is
     * returned. Callers such as FollowsDatabaseConnection treat that null as having no database.
     */
    public static SQLiteDatabase getDB() {
        try {
            if (AppContext.getInstance() == null) {
                FirebaseCrashlytics.getInstance().recordException(new DBNullException("AppContext.getInstance() is null"));
            } else if (AppContext.getInstance().getBaseContext() == null) {
                FirebaseCrashlytics.getInstance().recordException(new DBNullException("AppContext.getInstance().getBaseContext() is null"));
            }
            return getDBInstance().getWritableDatabase();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Synchronized so that first calls made at the same time share one helper. If construction
     * throws, instance stays null and the next call tries again.
     */
    public static synchronized NesDistillDB getDBInstance() {
        if (instance == null) {
            try {
                instance = new NesDistillDB(AppContext.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs when the file is first created and again at the end of onUpgrade. Each provider
        // adds its own tables.
        NavDBProvider.createTables(db);
        DetailedDBProvider.createDetailedTable(db);
        BaseNewsDataBaseConnection.createDetailedTable(db);
        FollowsDatabaseConnection.createDetailedTable(db);
        PreferencesDB.createDetailedTable(db);
        WeatherDaatabaseConnection.createDetailedTable(db);
        LabelsDatabase.createTables(db);
        TemplateDBProvider.createTemplateTable(db);
        TrackSurveyDBProvider.createTable(db);
        TrackSavedVideosDBProvider.createTable(db);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // These drops run on every upgrade whatever oldVersion is, so the cached contents of these
        // tables are discarded.
        Timber.d("onUpgrade old " + oldVersion + " new : " + newVersion);
        db.execSQL("DROP TABLE IF EXISTS home_news");
        db.execSQL("DROP TABLE IF EXISTS home_breaking_news");
        db.execSQL("DROP TABLE IF EXISTS more_newst");
        db.execSQL("DROP TABLE IF EXISTS more_follows");
        db.execSQL("DROP TABLE IF EXISTS follows");
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_CHANNEL);
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_COUNTRY);
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_COUNTRY_DEFAULT);
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_LABLE);
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_LANGUAGE);
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_STATE);
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_GENRE);
        db.execSQL("DROP TABLE IF EXISTS more_trending");
        db.execSQL("DROP TABLE IF EXISTS home_breaking_news");
        db.execSQL("DROP TABLE IF EXISTS light_weight_table");
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_TRENDING);
        db.execSQL("DROP TABLE IF EXISTS weatherTable");
        db.execSQL("DROP TABLE IF EXISTS preferences");
        db.execSQL("DROP TABLE IF EXISTS light_weight_table");
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_CHANNEL_FREQUENT);
        db.execSQL("DROP TABLE IF EXISTS trending_news_search");
        db.execSQL("DROP TABLE IF EXISTS trending_news");
        db.execSQL("DROP TABLE IF EXISTS notifications");
        db.execSQL("DROP TABLE IF EXISTS bucket");
        db.execSQL("DROP TABLE IF EXISTS cricket_table");
        db.execSQL("DROP TABLE IF EXISTS newsreader");
        db.execSQL("DROP TABLE IF EXISTS newsreadertrending");
        db.execSQL("DROP TABLE IF EXISTS locations");
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_REMOTE_CONFIGS);
        db.execSQL("DROP TABLE IF EXISTS ad_tracking");
        db.execSQL("DROP TABLE IF EXISTS hyperlocal_ad_tracking");
        db.execSQL("DROP TABLE IF EXISTS personalpreferences");
        db.execSQL("DROP TABLE IF EXISTS preferencesorder");
        db.execSQL("DROP TABLE IF EXISTS locationorder");
        // Gated on the stored version. Upgrading from 79 drops recent_search, while upgrading from
        // 80 keeps it.
        if (oldVersion <= 79) {
            db.execSQL("DROP TABLE IF EXISTS recent_search");
        }
        // Upgrading from 82 or lower drops these four tables, while upgrading from 83 keeps them.
        if (oldVersion <= 82) {
            db.execSQL("DROP TABLE IF EXISTS recent_article_data");
            db.execSQL("DROP TABLE IF EXISTS pockets_data");
            db.execSQL("DROP TABLE IF EXISTS playlist_data");
            db.execSQL("DROP TABLE IF EXISTS personalpreferencesReorder");
        }
        db.execSQL("DROP TABLE IF EXISTS pockets_postid");
        db.execSQL("DROP TABLE IF EXISTS communityTypes");
        db.execSQL("DROP TABLE IF EXISTS communityLabels");
        db.execSQL("DROP TABLE IF EXISTS communityFilterLabels");
        db.execSQL("DROP TABLE IF EXISTS communityGroups");
        db.execSQL("DROP TABLE IF EXISTS following");
        db.execSQL("DROP TABLE IF EXISTS communityCategoryLabel");
        db.execSQL("DROP TABLE IF EXISTS explore");
        db.execSQL("DROP TABLE IF EXISTS tags");
        db.execSQL("DROP TABLE IF EXISTS table_events_track");
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_VIDEO_POST);
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_UPLOAD_SAVED_VIDEOS);
        db.execSQL("DROP TABLE IF EXISTS templates");
        db.execSQL("DROP TABLE IF EXISTS " + NavDBProvider.TABLE_POST_ACTIVITY);
        db.execSQL("DROP TABLE IF EXISTS " + TemplateDBProvider.TABLE_AE_TEMPLATE_INFO);
        db.execSQL("DROP TABLE IF EXISTS " + TrackSurveyDBProvider.TABLE_TRACK_RECORDED_AUDIOS);
        db.execSQL("DROP TABLE IF EXISTS " + TrackSurveyDBProvider.TABLE_TRACK_SURVEY_FORM);
        db.execSQL("DROP TABLE IF EXISTS " + TrackSavedVideosDBProvider.TABLE_TRACK_SAVED_VIDEOS);
        // Recreation must come after the drops, because at least the follows table is created
        // without IF NOT EXISTS and would fail if it were still present.
        onCreate(db);

        // Any failure while clearing the caches is logged, and the upgrade continues.
        try {
            Timber.d("Clearing the image cache on app upgrade");
            ImageLoader.getInstance().getMemoryCache().clear();
            ImageLoader.getInstance().getDiskCache().clear();
        } catch (Exception e) {
            Timber.e(e, "Error force clearing the cache");
        }

        // Each stored etag is overwritten with "0", replacing the value kept for data the dropped
        // tables held.
        LabelSharedPreference.getInstance().setInterestLabelEtag("0");
        LabelSharedPreference.getInstance().setSearchItemEtag("0");
        LabelSharedPreference.getInstance().setLatestNewsEtag("0");
        LabelSharedPreference.getInstance().setCustomTopicEtag("0");
        LabelSharedPreference.getInstance().setCommunityLevel3Etag("0");
        LabelSharedPreference.getInstance().setCommunityTypeInfoEtag("0");
        LabelSharedPreference.getInstance().setCommunityAllLabels("0");
        LabelSharedPreference.getInstance().setCommunityFilterLabels("0");
        LabelSharedPreference.getInstance().setCommunityIssueListetag("0");
        LabelSharedPreference.getInstance().setLatestNewsNetxBatchEtag("0");
        LabelSharedPreference.getInstance().setLiveChannelEtag("0");
        LabelSharedPreference.getInstance().setLiveChannelNewEtag("0");
        LabelSharedPreference.getInstance().setStickersetag("0");
        LabelSharedPreference.getInstance().setTrendingSliderEtag("0");
        LabelSharedPreference.getInstance().setNotificationNewsEtag("0");
        LabelSharedPreference.getInstance().setNotificationVibeEtag("0");
        LabelSharedPreference.getInstance().setExploreEtag("0");
        LabelSharedPreference.getInstance().setTagsEtag("0");
        // Clears the saved tab selection and marks the next tabs request as a first-time one.
        CountrySharedPreference.getInstance().setDefaultSelectedTabsString("");
        CountrySharedPreference.getInstance().setIsFirstTimeTabsRequest(true);
    }

}
