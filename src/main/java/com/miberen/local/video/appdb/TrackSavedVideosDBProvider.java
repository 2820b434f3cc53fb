/*
 * Keeps tracked saved-video records in SQLite, one row per uuid, holding template, title, path,
 * member, handle name, a Gson-encoded frame list, a state name and a save time. The singleton
 * reads its database once from NesDistillDB.getDB(), and every method returns early (doing
 * nothing, or returning 0, null or an empty list) when that is null. Rows are written by
 * storeSavedVideoData, advanced with updateTrackState and updateVideoFrames, read back singly, all
 * at once or as pending, and removed by uuid. The table that createTable builds must exist before
 * any other method can succeed.
 */
package com.miberen.local.video.appdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miberen.local.video.videoupload.TrackSavedVideoDao;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TrackSavedVideosDBProvider {

    /**
     * Captured once when the singleton is built and never reassigned, so if getDB() returns null
     * at that moment this instance stays inert for the rest of its life.
     */
    private SQLiteDatabase db = NesDistillDB.getDB();
    private static TrackSavedVideosDBProvider trackSavedVideosDBProvider;
    public static String TABLE_TRACK_SAVED_VIDEOS = "table_track_saved_videos";

    private static String UUID = "uuid";
    private static String TEMPLATE_ID = "template_id";
    private static String VIDEO_TITLE = "video_title";
    private static String VIDEO_PATH = "video_path";
    private static String MEMBER_ID = "member_id";
    private static String HANDLE_NAME = "handle_name";
    /**
     * Holds milliseconds from System.currentTimeMillis() taken at store time, not a value from the
     * dao; the pending query sorts on it.
     */
    private static String EPOCH_TIME = "epoch_time";
    private static String FRAMES = "frames"; // json string of frames
    private static String TRACK_STATE = "state"; // TrackState name

    public static void createTable(SQLiteDatabase db) {
        if (db == null) {
            return;
        }
        // IF NOT EXISTS makes repeated calls harmless, and the uuid primary key is what lets
        // storeSavedVideoData replace a row instead of adding a duplicate.
        String createSQL = "CREATE TABLE IF NOT EXISTS "
                + TABLE_TRACK_SAVED_VIDEOS + " ( "
                + UUID + " varchar primary key,"
                + TEMPLATE_ID + " varchar,"
                + VIDEO_TITLE + " varchar,"
                + VIDEO_PATH + " varchar,"
                + MEMBER_ID + " varchar,"
                + HANDLE_NAME + " varchar,"
                + FRAMES + " varchar,"
                + TRACK_STATE + " varchar,"
                + EPOCH_TIME + " long)";
        db.execSQL(createSQL);
    }

    public static TrackSavedVideosDBProvider getInstance() {
        if (trackSavedVideosDBProvider == null) {
            trackSavedVideosDBProvider = new TrackSavedVideosDBProvider();
        }
        return trackSavedVideosDBProvider;
    }

    /**
     * Upserts with CONFLICT_REPLACE, which deletes any row with the same uuid and inserts a fresh
     * one. Columns not put here, such as frames when the list is empty or state when it is null,
     * therefore end up NULL rather than keeping their old values. The epoch time is also reset to
     * now, and any exception is printed and swallowed, so the caller gets no signal.
     */
    public void storeSavedVideoData(TrackSavedVideoDao trackSavedVideoDao) {
        if(db==null) {
            return;
        }
        try {
            ContentValues cv = new ContentValues();

            cv.put(UUID, trackSavedVideoDao.getUuid());
            cv.put(TEMPLATE_ID, trackSavedVideoDao.getTemplateId());
            cv.put(VIDEO_TITLE, trackSavedVideoDao.getVideoTitle());
            cv.put(VIDEO_PATH, trackSavedVideoDao.getVideoPath());
            cv.put(MEMBER_ID, trackSavedVideoDao.getMemberId());
            cv.put(HANDLE_NAME, trackSavedVideoDao.getHandleName());
            List<String> frames = trackSavedVideoDao.getFrames();
            // An empty or null list leaves the column out entirely; a list such as
            // ["a.jpg","b.jpg"] is stored as that JSON array text.
            if (!CollectionUtils.isEmpty(frames)) {
                String framesJson = new Gson().toJson(frames);
                cv.put(FRAMES, framesJson);
            }
            cv.put(EPOCH_TIME, System.currentTimeMillis());
            // State is stored by enum name, so it is matched by text when read or filtered.
            if (trackSavedVideoDao.getState() != null) {
                cv.put(TRACK_STATE, trackSavedVideoDao.getState().name());
            }
            db.insertWithOnConflict(TABLE_TRACK_SAVED_VIDEOS, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Constant names are what end up in the state column, and getPendingTrackSavedData treats only
     * the text 'DONE' as finished; renaming a constant leaves existing rows with names that no
     * longer match.
     */
    public enum TrackState {
        INIT,
        FETCHED_FRAMES,
        FETCH_FRAMES_FAILED,
        UPLOADED_FRAMES,
        UPLOAD_FAIL,
        UPSERT_START,
        UPSERT_FAIL,
        DONE
    }

    /**
     * Returns the number of rows changed, so 0 means no row has this uuid (or there is no
     * database). trackState must be non-null because name() is called on it, and a null uuid is
     * turned into the text "null" by String.valueOf.
     */
    public long updateTrackState(TrackState trackState, String uuid) {
        if(db==null) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put(TRACK_STATE, trackState.name());
        long l = db.update(TABLE_TRACK_SAVED_VIDEOS, values, UUID + " = ?", new String[]{String.valueOf(uuid)});
        return l;
    }

    /**
     * Unlike storeSavedVideoData, an empty or null list here writes NULL explicitly, clearing any
     * frames already saved. The return value is the count of updated rows.
     */
    public long updateVideoFrames(List<String> photos, String uuid) {
        if (db == null) {
            return 0;
        }
        ContentValues values = new ContentValues();
        if (!CollectionUtils.isEmpty(photos)) {
            String framesJson = new Gson().toJson(photos);
            values.put(FRAMES, framesJson);
        } else {
            values.putNull(FRAMES);
        }
        long l = db.update(TABLE_TRACK_SAVED_VIDEOS, values, UUID + " = ?", new String[]{String.valueOf(uuid)});
        return l;
    }
    /**
     * Removes the row with this uuid; a missing uuid simply deletes nothing. Failures are sent to
     * Crashlytics and printed, not rethrown.
     */
    public void deleteSavedVideoData(String id) {
        if(db==null) {
            return;
        }
        try {
            db.delete(TABLE_TRACK_SAVED_VIDEOS, UUID + " = ?", new String[]{id});
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Returns a dao filled from the first row matching the uuid, or null if there is no database
     * or the read fails. The state column is not copied into the result.
     */
    public TrackSavedVideoDao getTrackSavedVideoData(String id) {
        if(db==null) {
            return null;
        }
        Cursor cursor = null;
        try {
            String selectQuery = "SELECT  * FROM " + TABLE_TRACK_SAVED_VIDEOS + " where " + UUID + "=?";

            cursor = db.rawQuery(selectQuery, new String[]{id});
            // The boolean from moveToNext is ignored. When no row matches, the first column read
            // throws, and the catch below turns that into a null return.
            cursor.moveToNext();
            TrackSavedVideoDao trackSavedVideoDao = new TrackSavedVideoDao();
            trackSavedVideoDao.setEpochTime(cursor.getLong(cursor.getColumnIndex(EPOCH_TIME)));
            trackSavedVideoDao.setTemplateId(cursor.getString(cursor.getColumnIndex(TEMPLATE_ID)));
            trackSavedVideoDao.setVideoPath(cursor.getString(cursor.getColumnIndex(VIDEO_PATH)));
            trackSavedVideoDao.setVideoTitle(cursor.getString(cursor.getColumnIndex(VIDEO_TITLE)));
            trackSavedVideoDao.setMemberId(cursor.getString(cursor.getColumnIndex(MEMBER_ID)));
            trackSavedVideoDao.setHandleName(cursor.getString(cursor.getColumnIndex(HANDLE_NAME)));
            trackSavedVideoDao.setUuid(cursor.getString(cursor.getColumnIndex(UUID)));
            String savedFrames = cursor.getString(cursor.getColumnIndex(FRAMES));
            // A null or empty string is skipped, and a decoded empty array is also left unset, so
            // the dao's frames stay at their default in both cases.
            if (!TextUtils.isEmpty(savedFrames)) {
                Type listType = new TypeToken<ArrayList<String>>() {
                }.getType();
                List<String> frames = new Gson().fromJson(savedFrames, listType);
                if (!CollectionUtils.isEmpty(frames)) {
                    trackSavedVideoDao.setFrames(frames);
                }
            }
            return trackSavedVideoDao;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Null-checked because rawQuery itself may have thrown before the cursor was assigned.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Returns every row with no ORDER BY, so the order is whatever SQLite produces. Unlike the
     * single-row read, exceptions here are not caught, but the cursor is still closed.
     */
    public ArrayList<TrackSavedVideoDao> getAllTrackSavedData() {
        if(db==null) {
            return new ArrayList<>();
        }
        Cursor cursor = db.query(TABLE_TRACK_SAVED_VIDEOS, null, null, null, null,
                null, null);

        ArrayList<TrackSavedVideoDao> trackSavedVideoDataList = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                TrackSavedVideoDao trackSavedVideoDao = new TrackSavedVideoDao();
                trackSavedVideoDao.setEpochTime(cursor.getLong(cursor.getColumnIndex(EPOCH_TIME)));
                trackSavedVideoDao.setTemplateId(cursor.getString(cursor.getColumnIndex(TEMPLATE_ID)));
                trackSavedVideoDao.setVideoPath(cursor.getString(cursor.getColumnIndex(VIDEO_PATH)));
                trackSavedVideoDao.setVideoTitle(cursor.getString(cursor.getColumnIndex(VIDEO_TITLE)));
                trackSavedVideoDao.setMemberId(cursor.getString(cursor.getColumnIndex(MEMBER_ID)));
                trackSavedVideoDao.setHandleName(cursor.getString(cursor.getColumnIndex(HANDLE_NAME)));
                trackSavedVideoDao.setUuid(cursor.getString(cursor.getColumnIndex(UUID)));
                String savedFrames = cursor.getString(cursor.getColumnIndex(FRAMES));
                if (!TextUtils.isEmpty(savedFrames)) {
                    Type listType = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    List<String> frames = new Gson().fromJson(savedFrames, listType);
                    if (!CollectionUtils.isEmpty(frames)) {
                        trackSavedVideoDao.setFrames(frames);
                    }
                }
                trackSavedVideoDataList.add(trackSavedVideoDao);
            }
        } finally {
            // Runs even when a column read or JSON decode throws, so the cursor is never left
            // open.
            cursor.close();
        }
        return trackSavedVideoDataList;
    }

    /**
     * Returns rows that are not finished, newest first. For rows stored with states NULL,
     * UPLOAD_FAIL and DONE, the first two are returned.
     */
    public ArrayList<TrackSavedVideoDao> getPendingTrackSavedData() {
        if (db == null) {
            return new ArrayList<>();
        }
        // IS NULL is needed because in SQL NULL <> 'DONE' yields NULL rather than true, so rows
        // saved without a state would otherwise be dropped. Only the text DONE counts as finished;
        // every other TrackState name stays pending.
        String selectQuery = "SELECT * FROM " + TABLE_TRACK_SAVED_VIDEOS
                + "  WHERE " + TRACK_STATE + " IS NULL OR " + TRACK_STATE + " <> 'DONE'"
                + " ORDER BY " + EPOCH_TIME + " DESC ";
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<TrackSavedVideoDao> trackSavedVideoDataList = new ArrayList<>();
        try {
             while (cursor.moveToNext()) {
                 TrackSavedVideoDao trackSavedVideoDao = new TrackSavedVideoDao();
                 trackSavedVideoDao.setEpochTime(cursor.getLong(cursor.getColumnIndex(EPOCH_TIME)));
                 trackSavedVideoDao.setTemplateId(cursor.getString(cursor.getColumnIndex(TEMPLATE_ID)));
                 trackSavedVideoDao.setVideoPath(cursor.getString(cursor.getColumnIndex(VIDEO_PATH)));
                 trackSavedVideoDao.setVideoTitle(cursor.getString(cursor.getColumnIndex(VIDEO_TITLE)));
                 trackSavedVideoDao.setMemberId(cursor.getString(cursor.getColumnIndex(MEMBER_ID)));
                 trackSavedVideoDao.setHandleName(cursor.getString(cursor.getColumnIndex(HANDLE_NAME)));
                 trackSavedVideoDao.setUuid(cursor.getString(cursor.getColumnIndex(UUID)));

                 String savedFrames = cursor.getString(cursor.getColumnIndex(FRAMES));
                 if (!TextUtils.isEmpty(savedFrames)) {
                     Type listType = new TypeToken<ArrayList<String>>() {
                     }.getType();
                     List<String> frames = new Gson().fromJson(savedFrames, listType);
                     if (!CollectionUtils.isEmpty(frames)) {
                         trackSavedVideoDao.setFrames(frames);
                     }
                 }
                trackSavedVideoDataList.add(trackSavedVideoDao);
             }
        }
        finally {
            // Closed in finally so that a failing decode inside the loop does not leak the cursor.
            cursor.close();
        }
        return  trackSavedVideoDataList;
    }

}
