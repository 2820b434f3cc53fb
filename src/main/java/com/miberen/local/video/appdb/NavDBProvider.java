/*
 * Keeps the app's local SQLite tables for filter catalogs (countries, states, channels, languages,
 * genres and search labels), remote config pairs, offline community posts, and the bookkeeping
 * tables for video uploads and posts. The static createTables builds the schema on a database that
 * the caller passes in. Every instance method works on the db field, which is filled from
 * NesDistillDB.getDB() when an instance is built; getInstance keeps one lazily made instance.
 * Store methods turn model lists into ContentValues rows, mostly inside a transaction, and read
 * methods walk a Cursor back into model objects. Saved upload rows move between the UPLOAD_PENDING
 * and UPLOAD_PROCESSING status strings, which the pending-video queries and the retry updates read
 * and rewrite.
 */
package com.miberen.local.video.appdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.miberen.local.video.community.model.OfflinePost;
import com.miberen.local.video.dao.Images;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.filterbean.ChannelModel;
import com.miberen.local.video.filterbean.CountryModel;
import com.miberen.local.video.filterbean.GenreModel;
import com.miberen.local.video.filterbean.LanguageModel;
import com.miberen.local.video.filters.Country;
import com.miberen.local.video.filters.Genre;
import com.miberen.local.video.filters.Language;
import com.miberen.local.video.myfeeds.Label;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.remoteconfig.model.RemoteConfig;
import com.miberen.local.video.remoteconfig.model.RemoteConfigResponse;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.videoupload.LRPost;
import com.miberen.local.video.videoupload.LRPostStats;
import com.miberen.local.video.videoupload.OfflineVideo;
import com.miberen.local.video.videoupload.PendingVideo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NavDBProvider implements FilterData {
    /**
     * The altLabel column appears in the country, countrydefault, state, channel, recent,
     * language, genre and labels tables, so renaming this value changes the schema of all eight.
     */
    private static String ALTLABEL = "altLabel";
    private static final String TAG = "NavDBProvider";

    private static String LABLE_DISABLED = "isdefault";
    private static String LABLE_TABLE_NAME = "table_name";
    private static String CREATED = "created";
    private static String UPDATED = "updated";
    /**
     * Filled by storeLablesinDB with each label's position within the batch it was stored in,
     * starting at 0.
     */
    private static String LABLE_COUNT = "count";
    public static String RAW_VIDEO_FILE_PATH = "raw_video_file_path";
    public static String FILE_PATH = "file_path";
    public static String IS_STAGING_VIDEO = "is_staging_video";
    public static String IS_OFFLINE = "is_offline";

    private static String ISDISABLE = "is_disabled";

    public static String VIDEO_FILE_PATH = "video_file_path";
    public static String TRIM_END_POS = "trim_end_pos";
    public static String TRIM_START_POS = "trim_start_pos";
    public static String TRIM_VIDEO_PATH = "trim_video_path";
    public static String VIDEO_POST_ID = "video_post_id";
    /**
     * This column is the primary key of both the saved-upload table and the post activity table;
     * in the post activity table it holds the post id that upsertPost and upsertPosts are given.
     */
    public static String VIDEO_ID = "video_upload_id";
    private static String VIDEO_TITLE = "video_title";
    private static String VIDEO_LATITUDE = "video_latitude";
    private static String VIDEO_LONGITUDE = "video_longitude";
    private static String VIDEO_LANGUAGEID = "video_languageid";
    private static String VIDEO_MEMBERID = "video_memberid";
    private static String UPLOAD_STATUS = "video_upload_status";
    /**
     * Starts at 0 when storeSavedVideoDetails saves a video, and grows by one on each
     * incrementRetryCount call.
     */
    public static String UPLOAD_RETRY_COUNT = "video_upload_retry_count";
    /**
     * These status strings are the values stored in the UPLOAD_STATUS column: rows equal to
     * UPLOAD_PENDING are what the pending-video queries select, and rows equal to
     * UPLOAD_PROCESSING are turned back to pending by updateProcessingVideosToPendingVideos.
     */
    public static String UPLOAD_PENDING = "UPLOAD_PENDING";
    public static String UPLOAD_PROCESSING = "UPLOAD_PROCESSING";
    public static String UPLOAD_SUCCESS = "UPLOAD_SUCCESS";
    public static String UPLOAD_FAIL_CASE = "upload_fail_case";
    private static String VIDEO_SAVED_TIMESTAMP = "video_saved_time";
    public static String SUBMIT_VIDEO_URL = "sublit_video_url";
    private static String IMAGEURI = "imageUri";
    private static String KEYWORDS = "keywords";
    private static String TITLE = "title";

    /**
     * Several constants in this class share the column name "id"; each names the key column of a
     * different table, so the same string is correct in each of them.
     */
    private static String ID = "id";
    private static String TYPE_ID = "id";
    private static String TYPE_NAME = "name";

    //country
    private static String COUNTRY_ID = "id";
    private static String COUNTRY_NAME = "name";
    private static String COUNTRY_IMAGE = "image";
    private static String COUNTRY_ORDER_ID = "order_id";
    //state
    private static String STATE_ID = "id";
    private static String STATE_NAME = "name";
    private static String STATE_IMAGE = "image";
    private static String STATE_COUNTRY_ID = "country_id";
    private static String STATE_LANGUAGE_ID = "language_id";
    private static String STATE_ORDER_ID = "order_id";
    private static String DIMLOOKUP = "dim_look";
    //language
    private static String LANGUAGE_ID = "id";
    private static String LANGUAGE_NAME = "name";
    private static String LANGUAGE_IMAGE = "imageUri";
    private static String LANGUAGE_COUNTRY_ID = "countryId";
    private static String LANGUAGE_DISABLE = "disabled";
    private static String LANGUAGE_ORDER_ID = "orderSeq";
    private static String LANGUAGE_USERDEFAULT = "userDefault";
    //genre
    private static String GENRE_ID = "id";
    private static String GENRE_NAME = "name";
    private static String GENRE_CAPTION = "caption";
    private static String GENRE_IMAGE = "image";
    private static String GENRE_KEYWORDS = "keywords";
    private static String GENRE_REDIRECTPAGE = "redirectPage";
    private static String GENRE_DESIGNSTYLE = "designStyle";
    private static String GENRE_DEFAULTGENRE = "defaultGenre";
    /**
     * Table names used both by createTables and by the query methods; a change here must match a
     * schema that already exists on the device, because createTables only runs on the database it
     * is handed.
     */
    public static String TABLE_LABLE = "labels";
    public static String TABLE_COUNTRY = "country";
    public static String TABLE_TRENDING = "trending";
    public static String TABLE_COUNTRY_DEFAULT = "countrydefault";
    public static String TABLE_LANGUAGE = "language";
    public static String TABLE_GENRE = "genre";
    public static String TABLE_STATE = "state";
    public static String TABLE_CHANNEL = "channel";
    public static String TABLE_CHANNEL_FREQUENT = "recent";
    private static String GENRE_STATE_ID = "state_id";
    private static String GENRE_COUNTRY_ID = "country_id";
    private static String GENRE_CHANNEL_ID = "channel_id";
    private static String GENRE_LANGUAGE_ID = "lang_id";
    private static String GENRE_USERDEFAULT = "user_default";
    private static String GENRE_DISABLED = "disabled";
    private static String GENRE_ORDER_ID = "order_id";
    private static String ORDER_SEQ = "order_seq";
    private static String CHANNEL_LANGUAGE_ID = "language_id";
    private static String CHANNEL_COUNTRY_ID = "country_id";
    private static String CHANNEL_STATE_ID = "state_id";
    private static String CHANNEL_GENRE_ID = "genre_id";
    private static String CHANNEL_ID = "channelId";
    private static String IMAGE_URI = "image_uri";
    private static String CHANNEL_ORDER_ID = "order_id";
    private static String CHANNEL_NAME = "name";
    private static String CHANNEL_IMAGE = "image";
    private static String CHANNEL_TIMESTAMP = "timestamp";

    /**
     * Read once when the instance is constructed and never reassigned in this class. If getDB
     * returns null at that moment, every method that checks the field returns its empty list, zero
     * or null for the whole life of the instance.
     */
    private SQLiteDatabase db = NesDistillDB.getDB();

    public static String POST_OBJ = "post_obj";

    public static String POST_TYPE_ID ="post_type_id";
    public static String NEWS_TYPE_ID = "news_type_id";

    public static String POST_ID = "post_id";
    public static String TABLE_POST_ACTIVITY = "table_post_activity";


    // Offline post columns
    private static String OFFLINE_ID = "id";
    private static String OFFLINE_POST_ID = "post_id";
    private static String OFFLINE_DESCRIPTION = "description";
    private static String OFFLINE_USER_ID = "user_id";
    private static String OFFLINE_LANGUAGE_ID = "language_id";
    private static String OFFLINE_GENRE_ID = "genre_id";
    private static String OFFLINE_CATEGORY_ID = "category_id";
    private static String OFFLINE_NEWS_TYPE_ID = "news_type_id";
    private static String OFFLINE_HIDE_IMAGE = "hide_image";
    private static String OFFLINE_HIDE_AUDIO = "hide_audio";
    private static String OFFLINE_ANONYMOUS = "anonymous";
    private static String OFFLINE_TARGET_USER = "target_users";
    private static String OFFLINE_TARGET_USER_ID = "target_users_id";
    private static String OFFLINE_LOCATION = "location_name";
    private static String OFFLINE_LOCATION_ID = "location_id";
    private static String OFFLINE_LOCATION_TYPE_ID = "location_type_id";
    private static String OFFLINE_LONGITUDE = "longitude";
    private static String OFFLINE_LATITUDE = "latitude";
    private static String OFFLINE_RADIUS = "radius";
    private static String OFFLINE_TITLE = "title";
    private static String OFFLINE_MASTER_POST_ID = "master_post_id";
    private static String OFFLINE_IMAGES = "images";
    private static String OFFLINE_STATUS = "status";


    public static String TABLE_OFFLINE_POSTS = "offline_posts_sync";


    //remote configs
    private static String REMOTE_CONFIG_ID = "key";
    private static String REMOTE_CONFIG_VALUE = "value";
    private static String REMOTE_CONFIG_DEFAULT_VALUE = "defaultValue";
    public static String TABLE_REMOTE_CONFIGS = "remoteconfigs";
    private static String REMOTE_CONFIG_LANG_ID = "language";

    // Table Columns names
    private static String LABLE_ID = "id";
    private static String LABLE_NAME = "lable_name";
    private static String LABLE_NAME_SEARCH = "name";
    private static String LABLE_IMAGE = "image";
    private static String TABLE_NAME = "dim_labels";
    private static String TABLE_ID = "table_id";
    private static String LEVEL1_ID = "level_id";
    private static final String LABLE_TYPE = "sectionType";
    private static final String LABLE_TYPE_NAME = "sectionName";

    private static String GROUP_LABLE_ID = "id";
    private static String GROUP_LABLE_IMAGE = "imageUrl";
    private static String GROUP_LABLE_NAME = "name";
    private static String GROUP_LABLE_TYPE = "type";

    public static String TABLE_UPLOAD_SAVED_VIDEOS = "table_upload_saved_videos";

    /**
     * The single instance handed out by getInstance; it stays null until the first call.
     */
    private static NavDBProvider dbProvider;

    public static String TABLE_VIDEO_POST = "table_video_post";

    /**
     * Expects a database that has none of these tables yet. Every statement except the offline
     * posts one is a plain CREATE TABLE, which SQLite rejects when the table already exists, so
     * calling this twice on the same database throws before all tables are checked.
     */
    public static void createTables(SQLiteDatabase db) {
        if (null == db)
            return;

        // The country and countrydefault tables share one schema, each keyed only by the country
        // id.
        db.execSQL("CREATE TABLE " + TABLE_COUNTRY + " ( " +
                COUNTRY_ID + " int ," +
                COUNTRY_NAME + " varchar," +
                ALTLABEL + " varchar," +
                COUNTRY_IMAGE + " varchar, primary key(" + COUNTRY_ID + "))");
        db.execSQL("CREATE TABLE " + TABLE_COUNTRY_DEFAULT + " ( " +
                COUNTRY_ID + " int ," +
                COUNTRY_NAME + " varchar," +
                ALTLABEL + " varchar," +
                COUNTRY_IMAGE + " varchar, primary key(" + COUNTRY_ID + "))");
        // Trending rows are keyed by their title text, so two entries with the same title cannot
        // both be stored.
        db.execSQL("CREATE TABLE " + TABLE_TRENDING + " ( " +
                TITLE + " varchar primary key," +
                IMAGEURI + " varchar," +
                KEYWORDS + " varchar)");
        // The state key spans id, country and language, so one state id may appear once for each
        // country and language pair.
        db.execSQL("CREATE TABLE " + TABLE_STATE + " ( " +
                STATE_ID + " int ," +
                STATE_NAME + " varchar," +
                STATE_IMAGE + " varchar," +
                ALTLABEL + " varchar," +
                STATE_COUNTRY_ID + " int," +
                STATE_LANGUAGE_ID + " int," +
                STATE_ORDER_ID + " int,primary key(" + STATE_ID + "," + STATE_COUNTRY_ID + "," + STATE_LANGUAGE_ID + "))");
        // Channel rows are keyed on five columns, so the same channel id may be stored once per
        // state, country, language and genre combination.
        db.execSQL("CREATE TABLE " + TABLE_CHANNEL + " ( " +
                CHANNEL_ID + " bigint ," +
                CHANNEL_NAME + " varchar," +
                CHANNEL_IMAGE + " varchar," +
                ALTLABEL + " varchar," +
                CHANNEL_STATE_ID + " int," +
                CHANNEL_COUNTRY_ID + " int," +
                CHANNEL_LANGUAGE_ID + " int," +
                CHANNEL_GENRE_ID + " int," +
                CHANNEL_ORDER_ID + " int, primary key(" + CHANNEL_ID + "," + CHANNEL_STATE_ID + "," + CHANNEL_COUNTRY_ID + "," + CHANNEL_LANGUAGE_ID + "," + CHANNEL_GENRE_ID + "))");
        // The recent-channel table is keyed only by channel id, so each channel has at most one
        // row; its timestamp is what getChannelFrequentsList orders by.
        db.execSQL("CREATE TABLE " + TABLE_CHANNEL_FREQUENT + " ( " +
                CHANNEL_ID + " bigint primary key ," +
                CHANNEL_NAME + " varchar," +
                ALTLABEL + " varchar," +
                CHANNEL_TIMESTAMP + " bigint," +
                CHANNEL_IMAGE + " varchar)");
        // Languages are keyed by id and country id together, so the same language can be listed
        // under several countries.
        db.execSQL("CREATE TABLE " + TABLE_LANGUAGE + " ( " +
                LANGUAGE_ID + " int ," +
                LANGUAGE_NAME + " varchar," +
                LANGUAGE_IMAGE + " varchar," +
                ALTLABEL + " varchar," +
                LANGUAGE_COUNTRY_ID + " int," +
                LANGUAGE_USERDEFAULT + " int," +
                LANGUAGE_DISABLE + " int," +
                LANGUAGE_ORDER_ID + " int,primary key(" + LANGUAGE_ID + "," + LANGUAGE_COUNTRY_ID + "))");
        // Genre rows use a five-column key of id, country, language, state and channel, and
        // storeGenresinDB relies on that key to replace a matching row.
        db.execSQL("CREATE TABLE " + TABLE_GENRE + " ( " +
                GENRE_ID + " int ," +
                GENRE_NAME + " varchar ," +
                GENRE_IMAGE + " varchar ," +
                ALTLABEL + " varchar," +
                GENRE_CAPTION + " varchar," +
                GENRE_KEYWORDS + " varchar," +
                GENRE_REDIRECTPAGE + " varchar," +
                GENRE_DESIGNSTYLE + " varchar," +
                GENRE_DEFAULTGENRE + " int," +
                GENRE_COUNTRY_ID + " int ," +
                GENRE_LANGUAGE_ID + " int ," +
                GENRE_STATE_ID + " int ," +
                GENRE_CHANNEL_ID + " int ," +
                GENRE_USERDEFAULT + " int ," +
                GENRE_DISABLED + " int ," +
                GENRE_ORDER_ID + " int ,primary key(" + GENRE_ID + "," + GENRE_COUNTRY_ID + "," + GENRE_LANGUAGE_ID + "," + GENRE_STATE_ID + "," + GENRE_CHANNEL_ID + "))");
        // Labels get an autoincrement surrogate key, so the label id column itself is not unique
        // and repeated stores add rows instead of replacing them.
        db.execSQL("CREATE TABLE " + TABLE_LABLE + " (lableid INTEGER PRIMARY KEY AUTOINCREMENT, " +
                LABLE_ID + " int," +
                LABLE_NAME_SEARCH + " varchar ," +
                LABLE_IMAGE + " varchar ," +
                ALTLABEL + " varchar," +
                LABLE_TYPE + " int ," +
                LABLE_TYPE_NAME + " varchar ," +
                LABLE_COUNT + " int ," +
                LABLE_TABLE_NAME + " varchar ," +
                LABLE_DISABLED + " boolean)");
        db.execSQL("CREATE TABLE " + TABLE_REMOTE_CONFIGS + " ( " + REMOTE_CONFIG_ID + " varchar primary key," +
                REMOTE_CONFIG_LANG_ID + " varchar," +
                REMOTE_CONFIG_VALUE + " varchar," +
                REMOTE_CONFIG_DEFAULT_VALUE + " varchar)");

        //Offline posts
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_OFFLINE_POSTS + " ( " + OFFLINE_ID + " " +
                "varchar primary key," +
                OFFLINE_POST_ID + " varchar," +
                OFFLINE_DESCRIPTION + " varchar," +
                OFFLINE_USER_ID + " varchar," +
                OFFLINE_LANGUAGE_ID + " varchar," +
                OFFLINE_GENRE_ID + " varchar," +
                OFFLINE_CATEGORY_ID + " varchar," +
                OFFLINE_NEWS_TYPE_ID + " varchar," +
                OFFLINE_HIDE_IMAGE + " int," +
                OFFLINE_HIDE_AUDIO + " int," +
                OFFLINE_ANONYMOUS + " int," +
                OFFLINE_TARGET_USER + " varchar," +
                OFFLINE_TARGET_USER_ID + " varchar," +
                OFFLINE_LOCATION + " varchar," +
                OFFLINE_LOCATION_ID + " varchar," +
                OFFLINE_LOCATION_TYPE_ID + " varchar," +
                OFFLINE_LONGITUDE + " varchar," +
                OFFLINE_LATITUDE + " varchar," +
                OFFLINE_RADIUS + " varchar," +
                OFFLINE_TITLE + " varchar," +
                OFFLINE_MASTER_POST_ID + " varchar," +
                OFFLINE_IMAGES + " varchar," +
                OFFLINE_STATUS + " varchar" +
                ")");

        // One row per video post id, holding the raw path, processed path and trim positions that
        // videoUploadData returns as a map.
        db.execSQL("CREATE TABLE " + TABLE_VIDEO_POST + " ( " + VIDEO_POST_ID + " varchar primary key," +
                RAW_VIDEO_FILE_PATH + " varchar," +
                VIDEO_FILE_PATH + " varchar," +
                TRIM_START_POS + " varchar," +
                TRIM_END_POS + " varchar)");

        // Saved uploads are keyed by the upload id; the timestamp column is what the pending-video
        // queries order by.
        db.execSQL("CREATE TABLE " + TABLE_UPLOAD_SAVED_VIDEOS + " ( " + VIDEO_ID + " varchar PRIMARY KEY," +
                RAW_VIDEO_FILE_PATH + " varchar," +
                VIDEO_TITLE + " varchar," +
                VIDEO_LATITUDE + " varchar," +
                VIDEO_LONGITUDE + " varchar," +
                VIDEO_MEMBERID + " varchar," +
                VIDEO_LANGUAGEID + " varchar," +
                UPLOAD_STATUS + " varchar," +
                UPLOAD_RETRY_COUNT + " int," +
                VIDEO_SAVED_TIMESTAMP + " bigint)");

        // Post activity rows store flags as 0 or 1 ints and the post type as 1 or 2, as written by
        // upsertPost.
        db.execSQL("CREATE TABLE " + TABLE_POST_ACTIVITY + " ( " + VIDEO_ID + " varchar PRIMARY KEY," +
                FILE_PATH + " varchar," +
                NEWS_TYPE_ID + " int," +
                POST_TYPE_ID + " int," +
                IS_STAGING_VIDEO + " int," +
                IS_OFFLINE + " int," +
                VIDEO_SAVED_TIMESTAMP + " bigint)");

    }

    /**
     * Reads only the cursor's current row; it neither moves nor closes the cursor, so the caller
     * must position it and close it afterwards.
     */
    private GenreModel getGenreModel(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndex(GENRE_ID));
        String name = cursor.getString(cursor.getColumnIndex(GENRE_NAME));
        String image = cursor.getString(cursor.getColumnIndex(GENRE_IMAGE));
        String altLabel = cursor.getString(cursor
                .getColumnIndex(ALTLABEL));
        String keywords = cursor.getString(cursor.getColumnIndex(GENRE_KEYWORDS));
        String caption = cursor.getString(cursor.getColumnIndex(GENRE_CAPTION));
        String designStyle = cursor.getString(cursor.getColumnIndex(GENRE_DESIGNSTYLE));
        String redirectPage = cursor.getString(cursor.getColumnIndex(GENRE_REDIRECTPAGE));
        int defaultgenre = cursor.getInt(cursor.getColumnIndex(GENRE_DEFAULTGENRE));
        int channelId = cursor.getInt(cursor.getColumnIndex(GENRE_CHANNEL_ID));
        return new GenreModel(id, name, image, altLabel, caption, keywords, designStyle, redirectPage, defaultgenre, channelId);
    }

    /**
     * Builds the instance on first call and returns that same object on later calls.
     */
    public static NavDBProvider getInstance() {
        if (null == dbProvider) {
            dbProvider = new NavDBProvider();
        }
        return dbProvider;
    }

    /**
     * Consumes the cursor from its current position to the end and closes it in the finally block,
     * even when a read throws, so callers must not use the cursor again after passing it in.
     */
    private List<LanguageModel> readLanguages(Cursor cursor) {
        List<LanguageModel> languages = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                int languageId = cursor.getInt(cursor.getColumnIndex(LANGUAGE_ID));
                String languageName = cursor.getString(cursor.getColumnIndex(LANGUAGE_NAME));
                int orderId = cursor.getInt(cursor.getColumnIndex(LANGUAGE_ORDER_ID));
                int countryId = cursor.getInt(cursor.getColumnIndex(LANGUAGE_COUNTRY_ID));
                String languageImage = cursor.getString(cursor.getColumnIndex(LANGUAGE_IMAGE));
                int userDefault = cursor.getInt(cursor.getColumnIndex(LANGUAGE_USERDEFAULT));
                int disabled = cursor.getInt(cursor.getColumnIndex(LANGUAGE_DISABLE));
                String altLabel = cursor.getString(cursor
                        .getColumnIndex(ALTLABEL));
                LanguageModel selectionMenu =
                        new LanguageModel(languageId, languageName,
                                orderId, countryId, languageImage,
                                userDefault, disabled, altLabel);
                languages.add(selectionMenu);
            }
        } finally {
            cursor.close();
        }
        return languages;
    }

    /**
     * Removes every row of the genre table; with no filter, the whole table is emptied.
     */
    public void deleteGenres() {
        db.delete(TABLE_GENRE, null, null);
    }

    @Override
    public void deleteLabels() {
        if (db == null)
            return;
        db.delete(TABLE_LABLE, null, null);
    }

    /**
     * Removes every language row, for all countries.
     */
    public void deleteLanguages() {
        db.delete(TABLE_LANGUAGE, null, null);
    }

    /**
     * Empties the remote config table. storeRemoteConfigsInDB uses plain inserts, so a key that is
     * already present keeps its old row unless this runs first.
     */
    public void deleteRemoteConfigs() {
        if (null == db)
            return;
        db.delete(TABLE_REMOTE_CONFIGS, null, null);
    }

/**
 * Records one post in the activity table and returns the new row id, 0 when there is no database,
 * or -1 if the insert fails. A newsTypeId that is null or not numeric makes parseInt throw before
 * anything is written.
 */
public long upsertPost(String sublitVideoUrl, String filePath, String postTypeId, String newsTypeId, boolean isStaging, boolean isOffline) {
    if (db == null)
        return 0;

    ContentValues values = new ContentValues();
    values.put(VIDEO_ID, sublitVideoUrl);
    values.put(FILE_PATH, filePath);
    values.put(NEWS_TYPE_ID, Integer.parseInt(newsTypeId));
    // Only "save", in any letter case, maps to post type 1; every other value, null included, maps
    // to 2. getSavedPostStats and getLRPostCount count only post type 1.
    values.put(POST_TYPE_ID, "save".equalsIgnoreCase(postTypeId) ? 1 : 2);
    values.put(IS_STAGING_VIDEO, isStaging ? 1 : 0);
    values.put(IS_OFFLINE, isOffline ? 1 : 0);
    values.put(VIDEO_SAVED_TIMESTAMP, Util.getCurrentTimeInMillis());

    // REPLACE on the video id key means storing the same id again overwrites the row, refreshing
    // its timestamp and flags rather than adding a second row.
    long upsertVal = db.insertWithOnConflict(TABLE_POST_ACTIVITY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    return upsertVal;
}

    /**
     * Writes a batch of posts in one transaction. If any id string fails Integer.valueOf,
     * setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch.
     */
    public void upsertPosts(List<LRPost> lrPostsList) {
        if (db == null)
            return;
        db.beginTransaction();
        try {
        for (LRPost lrPost : lrPostsList) {
            ContentValues values = new ContentValues();
            values.put(VIDEO_ID, lrPost.getPostId());
            values.put(FILE_PATH, lrPost.getFilePath());
            values.put(NEWS_TYPE_ID, Integer.valueOf(lrPost.getNewsTypeId()));
            values.put(POST_TYPE_ID, Integer.valueOf(lrPost.getPostTypeId()));
            // Posts in this batch are always stored as neither staging nor offline, so
            // getOfflineVideos never returns them and the staging filters in the stats queries
            // keep them.
            values.put(IS_STAGING_VIDEO, 0);
            values.put(IS_OFFLINE, 0);
            // The stored time comes from the post's own creation timestamp instead of the current
            // clock, so ordering and time-window counts follow when each post was created.
            values.put(VIDEO_SAVED_TIMESTAMP, Long.valueOf(lrPost.getCreatedTs()));
            db.insertWithOnConflict(TABLE_POST_ACTIVITY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns every post activity row, newest saved first. An exception while reading is printed
     * and the rows read so far are still returned. The offline flag is not copied into the result.
     */
    public List<OfflineVideo> getAllVideos() {
        List<OfflineVideo> offlineVideoList = new ArrayList<>();
        if (null == db)
            return offlineVideoList;

        try {
            String selectQuery = "SELECT  * FROM " + TABLE_POST_ACTIVITY + " ORDER BY " + VIDEO_SAVED_TIMESTAMP + " DESC";
            Cursor cursor = db.rawQuery(selectQuery, null);
            OfflineVideo offlineVideo;
            while (cursor.moveToNext()) {
                offlineVideo = new OfflineVideo();
                offlineVideo.setVideoId(cursor.getString(cursor.getColumnIndex(VIDEO_ID)));
                offlineVideo.setFilePath(cursor.getString(cursor.getColumnIndex(FILE_PATH)));
                offlineVideo.setNewsTypeId(cursor.getString(cursor.getColumnIndex(NEWS_TYPE_ID)));
                offlineVideo.setPostTypeId(cursor.getString(cursor.getColumnIndex(POST_TYPE_ID)));
                // The int column is turned into a boolean: only the value 1 counts as a staging
                // video.
                offlineVideo.setStagingVideo(cursor.getInt(cursor.getColumnIndex(IS_STAGING_VIDEO)) == 1 ? true : false);
                offlineVideoList.add(offlineVideo);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return offlineVideoList;
    }

    /**
     * Returns only rows whose offline flag is 1, in no set order; on an exception the list holds
     * whatever was read before it.
     */
    public List<OfflineVideo> getOfflineVideos() {
        if (null == db)
            return new ArrayList<>();

        List<OfflineVideo> offlineVideoList = new ArrayList<>();
        try {
            String selectQuery = "SELECT  * FROM " + TABLE_POST_ACTIVITY + " WHERE " + IS_OFFLINE + " = 1";
            Cursor cursor = db.rawQuery(selectQuery, null);

            OfflineVideo offlineVideo;
            while (cursor.moveToNext()) {
                offlineVideo = new OfflineVideo();
                offlineVideo.setVideoId(cursor.getString(cursor.getColumnIndex(VIDEO_ID)));
                offlineVideo.setFilePath(cursor.getString(cursor.getColumnIndex(FILE_PATH)));
                offlineVideo.setNewsTypeId(cursor.getString(cursor.getColumnIndex(NEWS_TYPE_ID)));
                offlineVideo.setPostTypeId(cursor.getString(cursor.getColumnIndex(POST_TYPE_ID)));
                offlineVideo.setStagingVideo(cursor.getInt(cursor.getColumnIndex(IS_STAGING_VIDEO)) == 1 ? true : false);
                offlineVideoList.add(offlineVideo);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return offlineVideoList;
    }


    /**
     * Returns at most the ten channels with the latest timestamps, newest first, so a channel
     * stored again through storeChannelsFrequentinDB moves to the top.
     */
    public List<ChannelModel> getChannelFrequentsList() {
        if (db == null)
            return new ArrayList<>();
        List<ChannelModel> channelList = new ArrayList<>();
        Cursor cursor = db.query(TABLE_CHANNEL_FREQUENT, null, null, null, null, null, CHANNEL_TIMESTAMP + " DESC", "10");
        try {
            while (cursor.moveToNext()) {
                int channelId = cursor.getInt(cursor.getColumnIndex(CHANNEL_ID));
                String channelName = cursor.getString(cursor.getColumnIndex(CHANNEL_NAME));
                String channelImage = cursor.getString(cursor.getColumnIndex(CHANNEL_IMAGE));
                ChannelModel channelModel = new ChannelModel(channelId, channelName, channelImage);
                channelList.add(channelModel);
            }
        } finally {
            cursor.close();
        }
        return channelList;
    }

    /**
     * Rebuilds every stored offline post, in no set order. Any Throwable during reading is printed
     * and the posts built so far are returned, and the cursor is closed in every case.
     */
    public List<OfflinePost> getCommunityPostList() {
        if (db == null)
            return new ArrayList<>();
        List<OfflinePost> offlinePostList = new ArrayList<>();
        Cursor cursor = db.query(TABLE_OFFLINE_POSTS, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(OFFLINE_ID));
                String postId = cursor.getString(cursor.getColumnIndex(OFFLINE_POST_ID));
                String description = cursor.getString(cursor.getColumnIndex(OFFLINE_DESCRIPTION));
                String userId = cursor.getString(cursor.getColumnIndex(OFFLINE_USER_ID));
                String languageId = cursor.getString(cursor.getColumnIndex(OFFLINE_LANGUAGE_ID));
                String genreId = cursor.getString(cursor.getColumnIndex(OFFLINE_GENRE_ID));
                String newsTypeId = cursor.getString(cursor.getColumnIndex(OFFLINE_NEWS_TYPE_ID));
                // Flags are stored as ints, and only the value 1 reads back as true.
                boolean isAnonymous = cursor.getInt(cursor.getColumnIndex(OFFLINE_ANONYMOUS)) == 1 ? true : false;
                String targetUsers = cursor.getString(cursor.getColumnIndex(OFFLINE_TARGET_USER));
                String targetUsersId = cursor.getString(cursor.getColumnIndex(OFFLINE_TARGET_USER_ID));
                String location = cursor.getString(cursor.getColumnIndex(OFFLINE_LOCATION));
                String locationId = cursor.getString(cursor.getColumnIndex(OFFLINE_LOCATION_ID));
                String locationTypeId = cursor.getString(cursor.getColumnIndex(OFFLINE_LOCATION_TYPE_ID));
                String longitude = cursor.getString(cursor.getColumnIndex(OFFLINE_LONGITUDE));
                String latitude = cursor.getString(cursor.getColumnIndex(OFFLINE_LATITUDE));
                String radius = cursor.getString(cursor.getColumnIndex(OFFLINE_RADIUS));
                String images = cursor.getString(cursor.getColumnIndex(OFFLINE_IMAGES));
                String title = cursor.getString(cursor.getColumnIndex(OFFLINE_TITLE));
                String masterPostId = cursor.getString(cursor.getColumnIndex(OFFLINE_MASTER_POST_ID));
                String status = cursor.getString(cursor.getColumnIndex(OFFLINE_STATUS));
                String categoryId = cursor.getString(cursor.getColumnIndex(OFFLINE_CATEGORY_ID));
                boolean isHideAudio = cursor.getInt(cursor.getColumnIndex(OFFLINE_HIDE_AUDIO)) == 1;
                boolean isHideImage = cursor.getInt(cursor.getColumnIndex(OFFLINE_HIDE_IMAGE)) == 1;

                OfflinePost offlinePost = new OfflinePost(id, postId, description, userId, languageId, genreId, newsTypeId, isAnonymous,
                        targetUsers, targetUsersId, location, locationId, locationTypeId, longitude, latitude, radius, storedStringToImages(images), title
                        , masterPostId, status, categoryId, isHideAudio, isHideImage);
                offlinePostList.add(offlinePost);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return offlinePostList;
    }


    @Override
    public List<CountryModel> getCountriesList() {
        if (db == null)
            return new ArrayList<>();
        List<CountryModel> countryList = new ArrayList<>();
        Cursor cursor = db.query(TABLE_COUNTRY, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                int countryId = cursor.getInt(cursor.getColumnIndex(COUNTRY_ID));
                String countryName = cursor.getString(cursor.getColumnIndex(COUNTRY_NAME));
                String image = cursor.getString(cursor.getColumnIndex(COUNTRY_IMAGE));
                String altLabel = cursor.getString(cursor
                        .getColumnIndex(ALTLABEL));
                CountryModel countryModel = new CountryModel(countryId, countryName, image, altLabel);
                countryList.add(countryModel);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return countryList;
    }

    /**
     * Counts non-staging posts of one news type saved at or after the given time, and finds the
     * earliest such timestamp. An aggregate query with no GROUP BY always yields exactly one row,
     * so a result object is built whenever the query runs. Example: rows of type 3 saved at 1000,
     * 2000 and 3000, with the 3000 row staging, and timestamp 1500 give a count of 1 and an
     * earliest time of 2000. It returns null only when there is no database or the query throws.
     */
    public LRPostStats getAllPostStats(int newsTypeId, long timestamp) {
        LRPostStats stats = null;

        if(db == null) {
            return stats;
        }
        try {
            String selectQuery = "SELECT COUNT(1) as cnt, MIN(" + VIDEO_SAVED_TIMESTAMP + ") as CreatedTs FROM " + TABLE_POST_ACTIVITY + " WHERE " + NEWS_TYPE_ID + " = " + newsTypeId + " AND " + VIDEO_SAVED_TIMESTAMP + " >= " + timestamp + " AND " + IS_STAGING_VIDEO + " = 0";

            Cursor cursor = db.rawQuery(selectQuery, null);

            if(cursor.moveToFirst()) {
                stats = new LRPostStats(cursor.getInt(cursor.getColumnIndex("cnt")), cursor.getLong(cursor.getColumnIndex("CreatedTs")));
            }
            cursor.close();
        } catch(Exception e) {
            e.printStackTrace();
        }

        return stats;
    }

    /**
     * Same count and earliest time as getAllPostStats, but limited to post type 1, which
     * upsertPost writes for "save", and without the staging filter, so staging rows are counted
     * here.
     */
    public LRPostStats getSavedPostStats(int newsTypeId, long timestamp) {
        LRPostStats stats = null;
        try {
            String selectQuery = "SELECT COUNT(1) as cnt, MIN(" + VIDEO_SAVED_TIMESTAMP + ") as CreatedTs FROM " + TABLE_POST_ACTIVITY + " WHERE " + POST_TYPE_ID + " = 1 AND " + NEWS_TYPE_ID + " = " + newsTypeId + " AND " + VIDEO_SAVED_TIMESTAMP + " >= " + timestamp;

            Cursor cursor = db.rawQuery(selectQuery, null);

            if(cursor.moveToFirst()) {
                stats = new LRPostStats(cursor.getInt(cursor.getColumnIndex("cnt")), cursor.getLong(cursor.getColumnIndex("CreatedTs")));
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        return stats;
    }

    /**
     * Counts non-staging rows with post type 1 and news type id 98; it returns 0 when there is no
     * database or the query fails.
     */
    public int getLRPostCount() {
        if (db == null)
            return 0;
        int cnt = 0;
        try {
            String selectQuery = "SELECT COUNT(1) as cnt FROM " + TABLE_POST_ACTIVITY + " WHERE " + POST_TYPE_ID + " = 1 AND " + NEWS_TYPE_ID + " = 98 AND " + IS_STAGING_VIDEO + " = 0";
            Cursor cursor = db.rawQuery(selectQuery, null);

            if(cursor.moveToFirst()) {
                cnt = cursor.getInt(cursor.getColumnIndex("cnt"));
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        return cnt;
    }

    /**
     * Counts country rows by fetching the whole table and reading the cursor size.
     */
    public int getCountryCount() {
        Cursor cursor = db.query(TABLE_COUNTRY, null, null, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;

    }


    @Override
    public CountryModel getCountryObject(int countryId) {
        if (db == null)
            return null;
        CountryModel country = null;
        Cursor cursor = null;
        String query = "select * from " + TABLE_COUNTRY + " where " + COUNTRY_ID + "=" + countryId;
        try {
            cursor = db.rawQuery(query, null);
            while (cursor.moveToNext()) {
                int countryId_ = cursor.getInt(cursor.getColumnIndex(COUNTRY_ID));
                String countryName = cursor.getString(cursor.getColumnIndex(COUNTRY_NAME));
                String image = cursor.getString(cursor.getColumnIndex(COUNTRY_IMAGE));
                String altLabel = cursor.getString(cursor
                        .getColumnIndex(ALTLABEL));
                country = new CountryModel(countryId_, countryName, image, altLabel);
            }
        } finally {
            cursor.close();
        }
        return country;
    }

    @Override
    public int getLanguageCount() {
        if (db == null)
            return 0;
        return db.query(TABLE_LANGUAGE, null, null, null, null, null, null).getCount();

    }

    @Override
    public LanguageModel getLangObject(int languageId, int countryId) {
        if (db == null)
            return null;
        LanguageModel language = null;
        Cursor cursor = null;
        try {
            cursor = db.query(TABLE_LANGUAGE, null, LANGUAGE_ID + "=? and " + LANGUAGE_COUNTRY_ID + " =?", new String[]{String.valueOf(languageId), String.valueOf(countryId)}, null, null, null, "1");
            while (cursor.moveToNext()) {
                language = new LanguageModel(cursor.getInt(cursor.getColumnIndex(LANGUAGE_ID)),
                        cursor.getString(cursor.getColumnIndex(LANGUAGE_NAME)),
                        cursor.getInt(cursor.getColumnIndex(LANGUAGE_ORDER_ID)),
                        cursor.getInt(cursor.getColumnIndex(LANGUAGE_COUNTRY_ID)),
                        cursor.getString(cursor.getColumnIndex(LANGUAGE_IMAGE)),
                        cursor.getInt(cursor.getColumnIndex(LANGUAGE_USERDEFAULT)),
                        cursor.getInt(cursor.getColumnIndex(LANGUAGE_DISABLE)),
                        cursor.getString(cursor.getColumnIndex(ALTLABEL)));
            }
        } finally {
            cursor.close();
        }
        return language;
    }

    @Override
    public List<LanguageModel> getLanguagesList(int countrysetId) {
        if (db == null)
            return new ArrayList<>();
        Cursor cursor = db.query(TABLE_LANGUAGE, null, LANGUAGE_COUNTRY_ID + "=?", new String[]{String.valueOf(countrysetId)}, null, null, null);
        return readLanguages(cursor);
    }

    @Override
    public HashMap<String, String> getRemoteConfigs() {
        if (null == db)
            return null;
        HashMap<String, String> configs = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = db.query(TABLE_REMOTE_CONFIGS, null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String key = cursor.getString(cursor.getColumnIndex(REMOTE_CONFIG_ID));
                String value = cursor.getString(cursor.getColumnIndex(REMOTE_CONFIG_VALUE));
                String defaultVal = cursor.getString(cursor.getColumnIndex(REMOTE_CONFIG_DEFAULT_VALUE));
                // An empty or null value falls back to the stored default. For example, a row with
                // an empty value and a default of "5" maps its key to "5".
                configs.put(key, TextUtils.isEmpty(value) ? defaultVal : value);
            }
        } catch (Exception e) {
            Log.e(TAG, "Unable to fetch remote configs pair " + e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return configs;
    }


    @Override
    public void storeCountriesinDB(List<Country> countryList) {
        if (db == null)
            return;
        db.beginTransaction();
        try {
            for (int i = 0; i < countryList.size(); i++) {
                ContentValues values = new ContentValues();
                // A non-numeric id throws here, which ends the loop early. For example, ids "1",
                // "x" and "3" leave only country 1 stored, because the catch below is followed by
                // a commit.
                values.put(COUNTRY_ID, Integer.parseInt((countryList.get(i).getId())));
                values.put(COUNTRY_NAME, countryList.get(i).getLabel());
                values.put(ALTLABEL, countryList.get(i).getAltLabel());
                values.put(COUNTRY_IMAGE, countryList.get(i).getImageUri());
                // A plain insert keeps the existing row when the country id is already present, so
                // stored names and images do not change unless the table is cleared first.
                db.insert(TABLE_COUNTRY, null, values);
            }
        } catch (NumberFormatException e) {
        }

        // Commit and end run after the try, outside any finally, so the rows inserted before a
        // number-format failure are kept.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Returns the retry count of one saved upload, or 0 when there is no database, no matching
     * row, or the query fails.
     */
    public int getRetryCount(String videoUploadId){
        if (db == null)
            return 0;

        int cnt = 0;
        try {
            String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD_SAVED_VIDEOS + " WHERE " + VIDEO_ID + "=?";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{videoUploadId});

            if (cursor.moveToFirst()) {
                cnt = cursor.getInt(cursor.getColumnIndex(UPLOAD_RETRY_COUNT));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cnt;
    }


    /**
     * Reads the current count, adds one, and writes it back together with the pending status.
     * Example: a row at count 2 with status UPLOAD_PROCESSING becomes count 3 with UPLOAD_PENDING.
     * If no row has the id, the count read is 0 and the update matches nothing, so no row is
     * created.
     */
    public void incrementRetryCount(String videoUploadId){
        if (db == null)
            return;

        int retryCount = getRetryCount(videoUploadId);
        retryCount++;

        ContentValues values = new ContentValues();
        values.put(UPLOAD_RETRY_COUNT, retryCount);
        // Setting the status back to pending makes the row eligible again for getNextPendingVideo
        // and getNextPendingVideos.
        values.put(UPLOAD_STATUS, UPLOAD_PENDING);

        String condition = VIDEO_ID + "=?";
        db.update(TABLE_UPLOAD_SAVED_VIDEOS, values, condition, new String[]{videoUploadId});

    }

    /**
     * Sets any one column of a video post row, named by the caller (for example TRIM_START_POS),
     * to a string value; the column name goes into ContentValues as given.
     */
    public void updateVideoPostDetails(String videoPostId, String column, String val) {
        if (db == null)
            return;
        ContentValues values = new ContentValues();
        values.put(column, val);
        String condition = VIDEO_POST_ID + "=?";
        db.update(TABLE_VIDEO_POST, values, condition, new String[]{videoPostId});
    }

    /**
     * Turns every row still marked processing back to pending, so uploads left at processing
     * become selectable by the pending queries again.
     */
    public void updateProcessingVideosToPendingVideos() {
        if (db == null)
            return;
        ContentValues values = new ContentValues();
        values.put(UPLOAD_STATUS, UPLOAD_PENDING);
        String condition = UPLOAD_STATUS + "='" + UPLOAD_PROCESSING + "'";
        db.update(TABLE_UPLOAD_SAVED_VIDEOS, values, condition, null);
    }

    /**
     * Overwrites the status of one saved upload; an id that matches no row changes nothing.
     */
    public void updateSavedVideoDetails(String video_upload_id, String uploadStatus) {
        if (db == null)
            return;
        ContentValues values = new ContentValues();
        values.put(UPLOAD_STATUS, uploadStatus);
        String condition = VIDEO_ID + "=?";
        db.update(TABLE_UPLOAD_SAVED_VIDEOS, values, condition, new String[]{video_upload_id});
    }


    /**
     * Saves a new upload with the current time and a retry count of 0, returning the row id, 0
     * without a database, or -1 when the insert fails, for example on a duplicate upload id. The
     * description argument is not written to any column.
     */
    public long storeSavedVideoDetails(String videoId, String videoFilePath, String uploadStatus, String videoTitle, String latitude, String longitude, String description) {
        if (db == null)
            return 0;
        ContentValues values = new ContentValues();
        values.put(RAW_VIDEO_FILE_PATH, videoFilePath);
        values.put(VIDEO_ID, videoId);
        values.put(VIDEO_TITLE, videoTitle);
        values.put(VIDEO_LATITUDE, latitude);
        values.put(VIDEO_LONGITUDE, longitude);
        // The language and member ids are taken from the shared preferences at save time, not from
        // the arguments, so later preference changes do not alter rows already saved.
        values.put(VIDEO_LANGUAGEID, CountrySharedPreference.getInstance().getMultiAppLanguageId());
        values.put(VIDEO_MEMBERID, UserSharedPref.getInstance().getMemberId());
        values.put(UPLOAD_STATUS, uploadStatus);
        values.put(UPLOAD_RETRY_COUNT, 0);
        long currentTime = Util.getCurrentTimeInMillis();
        values.put(VIDEO_SAVED_TIMESTAMP, currentTime);
        long upsertLR = db.insert(TABLE_UPLOAD_SAVED_VIDEOS, null, values);
        Log.e("Video det saved", videoFilePath + " upload val - " + upsertLR);
        return upsertLR;
    }

    /**
     * Adds one video post row with its raw path, processed path and trim positions; a plain insert
     * returns -1 if the post id is already present.
     */
    public long storeVideoPostDetails(String videoPostId, String rawVideoPath, String downPath, String trim_start_pos, String trim_end_pos) {
        if (db == null)
            return 0;
        ContentValues values = new ContentValues();
        values.put(VIDEO_POST_ID, videoPostId);
        values.put(RAW_VIDEO_FILE_PATH, rawVideoPath);
        values.put(VIDEO_FILE_PATH, downPath);
        values.put(TRIM_START_POS, trim_start_pos);
        values.put(TRIM_END_POS, trim_end_pos);
        return db.insert(TABLE_VIDEO_POST, null, values);
    }


    /**
     * Returns up to two pending uploads, newest saved first. For pending rows saved at 100, 200
     * and 300, this yields 300 then 200, while getNextPendingVideo yields 100.
     */
    public List<PendingVideo> getNextPendingVideos() {
        if (db == null)
            return new ArrayList<>();
        List<PendingVideo> pendingVideos = new ArrayList<>();
        try {
            String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD_SAVED_VIDEOS + " WHERE " + UPLOAD_STATUS + " = " + "'" + UPLOAD_PENDING + "'" + " ORDER BY " + VIDEO_SAVED_TIMESTAMP + " DESC LIMIT 2";
            Cursor cursor = db.rawQuery(selectQuery, null);
            PendingVideo pendingVideo;
            while (cursor.moveToNext()) {
                pendingVideo = new PendingVideo(cursor.getString(cursor.getColumnIndex(VIDEO_ID)), cursor.getString(cursor.getColumnIndex(RAW_VIDEO_FILE_PATH)), cursor.getString(cursor.getColumnIndex(VIDEO_TITLE)));
                pendingVideo.setUploadStatus(cursor.getString(cursor.getColumnIndex(UPLOAD_STATUS)));
                pendingVideo.setSavedTimestamp(String.valueOf(cursor.getLong(cursor.getColumnIndex(VIDEO_SAVED_TIMESTAMP))));
                pendingVideo.setRetryCount(cursor.getInt(cursor.getColumnIndex(UPLOAD_RETRY_COUNT)));
                pendingVideo.setLatitude(cursor.getString(cursor.getColumnIndex(VIDEO_LATITUDE)));
                pendingVideo.setLongitude(cursor.getString(cursor.getColumnIndex(VIDEO_LONGITUDE)));
                pendingVideo.setLanguageId(cursor.getString(cursor.getColumnIndex(VIDEO_LANGUAGEID)));
                pendingVideo.setMemberId(cursor.getString(cursor.getColumnIndex(VIDEO_MEMBERID)));
                pendingVideos.add(pendingVideo);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pendingVideos;
    }

    /**
     * Picks the single oldest pending upload, since the default ascending order puts the earliest
     * timestamp first; null means nothing is pending.
     */
    public PendingVideo getNextPendingVideo() {
        if (db == null)
            return null;
        PendingVideo pendingVideo = null;
        try {
            String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD_SAVED_VIDEOS + " WHERE " + UPLOAD_STATUS + " = " + "'" + UPLOAD_PENDING + "'" + " ORDER BY " + VIDEO_SAVED_TIMESTAMP + " LIMIT 1";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                pendingVideo = new PendingVideo(cursor.getString(cursor.getColumnIndex(VIDEO_ID)), cursor.getString(cursor.getColumnIndex(RAW_VIDEO_FILE_PATH)), cursor.getString(cursor.getColumnIndex(VIDEO_TITLE)));
                pendingVideo.setUploadStatus(cursor.getString(cursor.getColumnIndex(UPLOAD_STATUS)));
                pendingVideo.setSavedTimestamp(String.valueOf(cursor.getLong(cursor.getColumnIndex(VIDEO_SAVED_TIMESTAMP))));
                pendingVideo.setRetryCount(cursor.getInt(cursor.getColumnIndex(UPLOAD_RETRY_COUNT)));
                pendingVideo.setLatitude(cursor.getString(cursor.getColumnIndex(VIDEO_LATITUDE)));
                pendingVideo.setLongitude(cursor.getString(cursor.getColumnIndex(VIDEO_LONGITUDE)));
                pendingVideo.setLanguageId(cursor.getString(cursor.getColumnIndex(VIDEO_LANGUAGEID)));
                pendingVideo.setMemberId(cursor.getString(cursor.getColumnIndex(VIDEO_MEMBERID)));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pendingVideo;
    }

    /**
     * Finds an upload by its raw file path whatever its status, returning the first match or null.
     */
    public PendingVideo getPendingVideoByVideoPath(String rawVideoPath) {
        if (db == null)
            return null;
        PendingVideo pendingVideo = null;
        try {
            String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD_SAVED_VIDEOS + " WHERE " + RAW_VIDEO_FILE_PATH + " = ?";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{rawVideoPath});
            if (cursor.moveToFirst()) {
                pendingVideo = new PendingVideo(cursor.getString(cursor.getColumnIndex(VIDEO_ID)), cursor.getString(cursor.getColumnIndex(RAW_VIDEO_FILE_PATH)), cursor.getString(cursor.getColumnIndex(VIDEO_TITLE)));
                pendingVideo.setUploadStatus(cursor.getString(cursor.getColumnIndex(UPLOAD_STATUS)));
                pendingVideo.setSavedTimestamp(String.valueOf(cursor.getLong(cursor.getColumnIndex(VIDEO_SAVED_TIMESTAMP))));
                pendingVideo.setRetryCount(cursor.getInt(cursor.getColumnIndex(UPLOAD_RETRY_COUNT)));
                pendingVideo.setLatitude(cursor.getString(cursor.getColumnIndex(VIDEO_LATITUDE)));
                pendingVideo.setLongitude(cursor.getString(cursor.getColumnIndex(VIDEO_LONGITUDE)));
                pendingVideo.setLanguageId(cursor.getString(cursor.getColumnIndex(VIDEO_LANGUAGEID)));
                pendingVideo.setMemberId(cursor.getString(cursor.getColumnIndex(VIDEO_MEMBERID)));
                pendingVideo.setTitle(cursor.getString(cursor.getColumnIndex(VIDEO_TITLE)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pendingVideo;
    }

    /**
     * Deletes one saved upload by id and logs how many rows were removed; any exception is logged
     * and not rethrown.
     */
    public void deleteSavedVideoDetails(String videoUploadId) {
        if (null == db)
            return;
        try {
            long res = db.delete(TABLE_UPLOAD_SAVED_VIDEOS, VIDEO_ID + "=?", new String[]{videoUploadId});
            Log.e("delete saved vid query", String.valueOf(res));
        } catch (Exception e) {
            Log.e(TAG, "Unable to delete previous records " + e);
        }
    }

    /**
     * Deletes a row from the video post table; the argument is matched against the video post id
     * column.
     */
    public void deleteUploadedVideoPost(String video_upload_id) {
        if (null == db)
            return;
        try {
            long res = db.delete(TABLE_VIDEO_POST, VIDEO_POST_ID + "=?", new String[]{video_upload_id});
            Log.e("delete query", String.valueOf(res));
        } catch (Exception e) {
            Log.e(TAG, "Unable to delete previous records " + e);
        }
    }

    /**
     * Removes an offline post by the id of the object passed in and returns the number of rows
     * deleted, which the primary key limits to 0 or 1.
     */
    public int removeCommunityPost(OfflinePost offlinePost) {
        if (db == null)
            return 0;
        return db.delete(TABLE_OFFLINE_POSTS, OFFLINE_ID + "=?", new String[]{offlinePost.getId()});
    }

    /**
     * Same delete as the overload above, keyed directly by the id string.
     */
    public int removeCommunityPost(String id) {
        if (db == null)
            return 0;
        return db.delete(TABLE_OFFLINE_POSTS, OFFLINE_ID + "=?", new String[]{id});
    }

    @Override
    public void storeGenresinDB(List<Genre> genreList) {
        if (db == null)
            return;
        db.beginTransaction();
        try {
        for (int i = 0; i < genreList.size(); i++) {
            ContentValues values = new ContentValues();
            values.put(GENRE_ID, Integer.parseInt((genreList.get(i).getId())));
            values.put(GENRE_NAME, genreList.get(i).getLabel());
            values.put(ALTLABEL, genreList.get(i).getAltLabel());
            values.put(GENRE_IMAGE, genreList.get(i).getImageUrl());
            String caption = genreList.get(i).getCaption();
            String keywords = genreList.get(i).getKeywords();
            String redirectPage = genreList.get(i).getRedirectPage();
            String designStyle = genreList.get(i).getDesignStyle();
            // Missing caption, keywords, redirect page or design style is stored as an empty
            // string instead of NULL, so reads get "" for these columns.
            values.put(GENRE_CAPTION, Util.isStringExists(caption) ? caption : "");
            values.put(GENRE_KEYWORDS, Util.isStringExists(keywords) ? keywords : "");
            values.put(GENRE_REDIRECTPAGE, Util.isStringExists(redirectPage) ? redirectPage : "");
            values.put(GENRE_DESIGNSTYLE, Util.isStringExists(designStyle) ? designStyle : "");
            values.put(GENRE_DEFAULTGENRE, genreList.get(i).isDefaultGenre() ? 1 : 0);
            values.put(GENRE_COUNTRY_ID, genreList.get(i).getCountryId());
            values.put(GENRE_LANGUAGE_ID, genreList.get(i).getLanguageId());
            values.put(GENRE_STATE_ID, genreList.get(i).getStateId());
            values.put(GENRE_CHANNEL_ID, genreList.get(i).getChannelId());
            values.put(GENRE_ORDER_ID, genreList.get(i).getOrderSeq());
            values.put(GENRE_USERDEFAULT, genreList.get(i).isUserDefault() ? 1 : 0);
            values.put(GENRE_DISABLED, genreList.get(i).isDisabled() ? 1 : 0);
            db.insertWithOnConflict(TABLE_GENRE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void storeLablesinDB(List<Label> lableList) {
        if (db == null)
            return;

        db.beginTransaction();
        int count = 0;
        try {
        for (int i = 0; i < lableList.size(); i++) {
            ContentValues values = new ContentValues();
            values.put(LABLE_ID, Integer.parseInt((lableList.get(i).getId())));
            values.put(LABLE_NAME_SEARCH, lableList.get(i).getLabel());
            values.put(ALTLABEL, lableList.get(i).getAltLabel());
            values.put(LABLE_IMAGE, lableList.get(i).getImageUri());
            values.put(LABLE_TABLE_NAME, lableList.get(i).getTableName());
            // The boolean goes straight into ContentValues, while the other flags in this class
            // are stored as explicit 1 or 0.
            values.put(LABLE_DISABLED, lableList.get(i).isDisabled());
            values.put(ALTLABEL, lableList.get(i).getAltLabel());
            // The counter starts at 0 for each call, so the stored values give the order inside
            // this batch: 0, 1, 2 and so on.
            values.put(LABLE_COUNT, count++);
            db.insert(TABLE_LABLE, null, values);
        }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void storeRemoteConfigsInDB(RemoteConfigResponse remoteConfigsResponse) {
        if (null == db)
            return;

        db.beginTransaction();

        try {

            if (remoteConfigsResponse != null && remoteConfigsResponse.getConfigs() != null
                    && remoteConfigsResponse.getConfigs().length > 0) {
                for (RemoteConfig remoteConfig : remoteConfigsResponse.getConfigs()) {
                    ContentValues values = new ContentValues();
                    values.put(REMOTE_CONFIG_ID, remoteConfig.getKey());
                    values.put(REMOTE_CONFIG_LANG_ID, remoteConfig.getLanguage());
                    if (remoteConfig.getValue() != null) {
                        values.put(REMOTE_CONFIG_VALUE, remoteConfig.getValue().getValue());
                        values.put(REMOTE_CONFIG_DEFAULT_VALUE, remoteConfig.getValue().getDefaultValue());
                    } else {
                        // A config with no value object is stored with "0" as both value and
                        // default, so getRemoteConfigs maps its key to "0".
                        values.put(REMOTE_CONFIG_VALUE, "0");
                        values.put(REMOTE_CONFIG_DEFAULT_VALUE, "0");
                    }
                    // A plain insert leaves an existing row for the same key in place, so new
                    // values only land after deleteRemoteConfigs has run.
                    db.insert(TABLE_REMOTE_CONFIGS, null, values);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in storing remote configs " + e);
        }
        // Commit happens after the catch, so rows inserted before an exception are kept even
        // though the rest of the loop was skipped.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    @Override
    public List<Label> getSearchLabelsList() {
        List<Label> labels = new ArrayList<>();
        if (db == null)
            return labels;
        Cursor cursor = db.query(TABLE_LABLE, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                int lablId = cursor.getInt(cursor.getColumnIndex(LABLE_ID));
                String name = cursor.getString(cursor.getColumnIndex(LABLE_NAME_SEARCH));
                String image = cursor.getString(cursor.getColumnIndex(LABLE_IMAGE));
                String table = cursor.getString(cursor.getColumnIndex(LABLE_TABLE_NAME));
                String altLabel = cursor.getString(cursor
                        .getColumnIndex(ALTLABEL));
                // Rows for the state table are read but skipped, so search results never include
                // state labels.
                if (!"state".equals(table)) {
                    Label label = new Label();
                    label.setId(String.valueOf(lablId));
                    label.setLabel(name);
                    label.setImageUri(image);
                    label.setTableName(table);
                    label.setAltLabel(altLabel);
                    labels.add(label);
                }
            }
        } finally {
            cursor.close();
        }
        return labels;
    }

    public int getLabelsCount() {
        // Counts every label row, including the state rows that getSearchLabelsList leaves out.
        if (db == null)
            return 0;
        return db.query(TABLE_LABLE, null, null, null, null, null, null).getCount();
    }

    /**
     * Inserts languages in one transaction. If a language or country id fails parseInt, the commit
     * is skipped and every row of the call is rolled back. A plain insert keeps an existing row
     * with the same id and country pair.
     */
    public void storeLanguagesinDB(List<Language> languagesList) {
        db.beginTransaction();
        try {
        for (int i = 0; i < languagesList.size(); i++) {
            ContentValues values = new ContentValues();
            values.put(LANGUAGE_ID, Integer.parseInt((languagesList.get(i).getId())));
            values.put(LANGUAGE_NAME, languagesList.get(i).getLabel());
            values.put(ALTLABEL, languagesList.get(i).getAltLabel());
            values.put(LANGUAGE_IMAGE, languagesList.get(i).getImageUri());
            values.put(LANGUAGE_DISABLE, languagesList.get(i).isDisabled() ? 1 : 0);
            values.put(LANGUAGE_USERDEFAULT, languagesList.get(i).isUserDefault() ? 1 : 0);
            values.put(LANGUAGE_ORDER_ID, languagesList.get(i).getOrderSeq());
            values.put(LANGUAGE_COUNTRY_ID, Integer.parseInt((languagesList.get(i).getCountryId())));
            db.insert(TABLE_LANGUAGE, null, values);
        }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Joins image entries with a comma after each one. For example, ["a.jpg", "b.jpg"] becomes
     * "a.jpg,b.jpg,". A null holder, null list or empty list gives null, which stores as NULL.
     */
    public String imagesToStoredString(Images images) {
        if (null == images || images.getImages() == null || images.getImages().size() == 0) {
            return null;
        }
        String imageString = "";
        for (String image : images.getImages()) {
            imageString += image + ",";
        }
        return TextUtils.isEmpty(imageString) ? null : imageString;
    }


    /**
     * Reverses imagesToStoredString by splitting on commas and trimming the spaces around them.
     * String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives ["a.jpg", "b.jpg"]. Empty
     * or null input gives null, and the list from Arrays.asList has a fixed size.
     */
    public Images storedStringToImages(String images) {
        if (TextUtils.isEmpty(images))
            return null;

        List<String> imagesArray = Arrays.asList(images.split("\\s*,\\s*"));


        return new Images(imagesArray);

    }


    /**
     * Records that a channel was used now. REPLACE on the channel id keeps one row per channel and
     * refreshes its timestamp, which moves it to the front of getChannelFrequentsList.
     */
    public void storeChannelsFrequentinDB(String channelId, String
            channelName, String channelImage) {
        if (db == null)
            return;
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put(CHANNEL_ID, channelId);
        values.put(CHANNEL_NAME, channelName);
        values.put(CHANNEL_IMAGE, channelImage);
        values.put(CHANNEL_TIMESTAMP, Util.getCurrentTimeInMillis());
        db.insertWithOnConflict(TABLE_CHANNEL_FREQUENT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        db.setTransactionSuccessful();
        db.endTransaction();
    }


    /**
     * Saves or overwrites an offline post: REPLACE on the post's id column means saving the same
     * id again replaces every field.
     */
    public void saveCommunityPost(OfflinePost post) {
        if (db == null)
            return;

        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put(OFFLINE_ID, post.getId());
        values.put(OFFLINE_POST_ID, post.getPostId());
        values.put(OFFLINE_DESCRIPTION, post.getDescription());
        values.put(OFFLINE_USER_ID, post.getUserId());
        values.put(OFFLINE_LANGUAGE_ID, post.getLanguageId());
        values.put(OFFLINE_GENRE_ID, post.getGenreId());
        values.put(OFFLINE_NEWS_TYPE_ID, post.getNewsTypeId());
        values.put(OFFLINE_ANONYMOUS, post.isAnonymous() ? 1 : 0);
        values.put(OFFLINE_TARGET_USER, post.getTargetUsers());
        values.put(OFFLINE_TARGET_USER_ID, post.getTargetUsersId());
        values.put(OFFLINE_LOCATION, post.getLocation());
        values.put(OFFLINE_LOCATION_ID, post.getLocationId());
        values.put(OFFLINE_LOCATION_TYPE_ID, post.getLocationTypeId());
        values.put(OFFLINE_LONGITUDE, post.getLongitude());
        values.put(OFFLINE_LATITUDE, post.getLatitude());
        values.put(OFFLINE_RADIUS, post.getRadius());
        values.put(OFFLINE_TITLE, post.getTitle());
        values.put(OFFLINE_MASTER_POST_ID, post.getMasterPostId());
        // Images are flattened to one comma-joined string, which getCommunityPostList turns back
        // into a list through storedStringToImages.
        values.put(OFFLINE_IMAGES, imagesToStoredString(post.getImages()));
        values.put(OFFLINE_STATUS, post.getStatus());
        // The hide flags go in as booleans and are read back by comparing the int column with 1.
        values.put(OFFLINE_HIDE_AUDIO, post.isHideAudio());
        values.put(OFFLINE_HIDE_IMAGE, post.isHideImage());
        values.put(OFFLINE_CATEGORY_ID, post.getCategoryId());

        db.insertWithOnConflict(TABLE_OFFLINE_POSTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Returns the video post row for a token as a map keyed by the public column constants, so
     * callers look up entries such as TRIM_START_POS with those constants. No matching row gives
     * an empty map, no database gives null, and a read error gives whatever was filled before it.
     */
    public HashMap<String, String> videoUploadData(String videoToken) {
        if (null == db)
            return null;
        HashMap<String, String> videoPostData = new HashMap<>();
        try {
            String selectQuery = "SELECT  * FROM " + TABLE_VIDEO_POST + " WHERE " + VIDEO_POST_ID + " = ?";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{videoToken});

            if (cursor.moveToFirst()) {
                // The post id is the table key, so this loop runs at most once; later rows would
                // overwrite the same map keys.
                do {
                    videoPostData.put(VIDEO_POST_ID, cursor.getString(cursor.getColumnIndex(VIDEO_POST_ID)));
                    videoPostData.put(RAW_VIDEO_FILE_PATH, cursor.getString(cursor.getColumnIndex(RAW_VIDEO_FILE_PATH)));
                    videoPostData.put(VIDEO_FILE_PATH, cursor.getString(cursor.getColumnIndex(VIDEO_FILE_PATH)));
                    videoPostData.put(TRIM_START_POS, cursor.getString(cursor.getColumnIndex(TRIM_START_POS)));
                    videoPostData.put(TRIM_END_POS, cursor.getString(cursor.getColumnIndex(TRIM_END_POS)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return videoPostData;
    }

}
