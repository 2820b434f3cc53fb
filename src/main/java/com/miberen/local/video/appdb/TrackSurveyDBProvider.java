/*
 * Keeps a local SQLite record of survey work waiting to be sent: recorded audio clips, survey form
 * payloads and lists of media files, each row carrying a state name and a failure count. Callers
 * get the shared instance through getInstance, which takes its database handle from NesDistillDB
 * once. createTable must have run on that database before any other call. Rows are written with
 * the store methods, moved along with the update methods, listed with the getAll readers and
 * removed with the delete methods. Audio and media rows are addressed by sample id plus epoch
 * time; form rows by sample id alone. Every public method first checks the handle and, when it is
 * null, does nothing and returns 0, false or an empty list.
 */
package com.miberen.local.video.appdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.survey.model.TrackSurveyForm;
import com.miberen.local.video.survey.trackaudio.TrackRecordedAudio;
import com.miberen.local.video.survey.trackmedia.TrackMediaFile;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TrackSurveyDBProvider {

    /**
     * Created lazily by getInstance; it holds whatever database handle existed at that moment.
     */
    private static TrackSurveyDBProvider trackSurveyDBProvider;
    /**
     * Table names are public so other code can refer to these tables; the column names below stay
     * private to this class.
     */
    public static String TABLE_TRACK_RECORDED_AUDIOS = "track_recorded_audios";
    public static String TABLE_TRACK_SURVEY_FORM = "survey_form";
    public static String TABLE_TRACK_SURVEY_MEDIA_FILES = "survey_media_files";

    /**
     * Column names shared by the CREATE TABLE statements, the queries and the ContentValues keys,
     * so a rename here changes the schema and every access at once.
     */
    private static String AUDIO_FILE_PATH  = "audio_file_path";
    private static String MEMBER_ID = "member_id";
    private static String SAMPLE_ID = "sample_id";
    private static String TRACK_STATE = "state";
    private static String EPOCH_TIME = "epoch_time";
    private static String SURVEY_ID = "survey_id";
    private static String SURVEY_FORM_PAYLOAD = "survey_form_payload";
    private static String MEDIA_FILES = "media_files";
    private static String UPLOADED_FILES = "uploaded_files";
    private static String FAILURE_COUNT = "failure_count";


    /**
     * Set once in the constructor; if it is null, every method falls back to its early return.
     */
    private SQLiteDatabase db;

    /**
     * Creates all three tables if they are missing; since it only runs CREATE TABLE IF NOT EXISTS,
     * columns added here later will not reach tables that already exist.
     */
    public static void createTable(SQLiteDatabase db) {

        if (db == null) {
            return;
        }

        // Audio rows use the composite key (sample_id, epoch_time), so one sample can hold several
        // recordings and a repeated insert with the same pair replaces the row.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_TRACK_RECORDED_AUDIOS + " ( " + SAMPLE_ID + " varchar,"
                + SURVEY_ID + " varchar," + AUDIO_FILE_PATH + " varchar,"
                + MEMBER_ID + " varchar,"  + TRACK_STATE + " varchar,"+ FAILURE_COUNT + " int,"
                +  EPOCH_TIME + " long, PRIMARY KEY("+SAMPLE_ID+", "+EPOCH_TIME+"))";
        db.execSQL(sql);

        // Media rows use the same composite key as audio; media_files and uploaded_files hold JSON
        // arrays of strings written with Gson.
        sql = "CREATE TABLE IF NOT EXISTS " + TABLE_TRACK_SURVEY_MEDIA_FILES + " ( " + SAMPLE_ID + " varchar,"
                + SURVEY_ID + " varchar," + MEDIA_FILES + " varchar,"+  UPLOADED_FILES+" varchar,"
                + MEMBER_ID + " varchar,"  + TRACK_STATE + " varchar,"+ FAILURE_COUNT + " int,"+ EPOCH_TIME + " long," +
                " PRIMARY KEY("+SAMPLE_ID+", "+EPOCH_TIME+"))";
        db.execSQL(sql);

        // Form rows are keyed on sample_id alone, so each sample has at most one stored form
        // payload.
        sql = "CREATE TABLE IF NOT EXISTS " + TABLE_TRACK_SURVEY_FORM + " ( " + SAMPLE_ID + " varchar primary key,"
                + SURVEY_FORM_PAYLOAD + " LONGTEXT," + TRACK_STATE + " varchar,"+ FAILURE_COUNT + " int,"+ EPOCH_TIME + " long)";
        db.execSQL(sql);

    }

    /**
     * Lazy singleton with no locking; every caller shares the one instance and its database
     * handle.
     */
    public static TrackSurveyDBProvider getInstance() {
        if (trackSurveyDBProvider == null) {
            trackSurveyDBProvider = new TrackSurveyDBProvider();
        }

        return trackSurveyDBProvider;
    }

    /**
     * Public, so code that skips getInstance still gets a working provider that uses the same
     * database handle.
     */
    public TrackSurveyDBProvider() {
        this.db = NesDistillDB.getDB();
    }

    /**
     * States saved as name() strings in the form table; matchFormState turns them back into
     * values.
     */
    public enum TrackFormState {
        UPSERT_REQUEST,
        UPSERT_FAIL,
        DONE,
    }

    /**
     * States saved as name() strings in the audio table and read back by matchState.
     */
    public enum TrackAudioState {
        INIT,
        RECORD_START,
        RECORD_END,
        UPLOAD_START,
        UPLOADED,
        UPLOAD_FAIL,
        UPSERT_FAIL,
        DONE,
    }

    /**
     * States saved as name() strings in the media table and read back by matchMediaState.
     */
    public enum TrackMediaState {
        INIT,
        COMPRESS_START,
        COMPRESS_END,
        COMPRESS_FAIL,
        UPLOAD_START,
        UPLOADED,
        UPLOAD_FAIL,
        UPSERT_START,
        UPSERT_FAIL,
        DONE,
    }

    /**
     * A null stored state reads back as INIT, since a switch on a null String throws
     * NullPointerException. The list readers only close the cursor in finally and do not catch it.
     * Unknown names fall back to INIT.
     */
    private TrackAudioState matchState(String trackAudioState) {
        if (trackAudioState == null) {
            return TrackAudioState.INIT;
        }
        switch (trackAudioState) {
            case "RECORD_START":
                return TrackAudioState.RECORD_START;
            case "RECORD_END":
                return TrackAudioState.RECORD_END;
            case "UPLOAD_START":
                return TrackAudioState.UPLOAD_START;
            case "UPLOADED":
                return TrackAudioState.UPLOADED;
            case "UPLOAD_FAIL":
                return TrackAudioState.UPLOAD_FAIL;
            case "UPSERT_FAIL":
                return TrackAudioState.UPSERT_FAIL;
            case "DONE":
                return TrackAudioState.DONE;
            case "INIT":
            default:
                return TrackAudioState.INIT;
        }
    }

    /**
     * Maps a stored name back to a TrackMediaState, mirroring the enum names; any name not listed
     * falls back to INIT.
     */
    private TrackMediaState matchMediaState(String trackMediaState) {
        switch (trackMediaState) {
            case "COMPRESS_START":
                return TrackMediaState.COMPRESS_START;
            case "COMPRESS_END":
                return TrackMediaState.COMPRESS_END;
            case "COMPRESS_FAIL":
                return TrackMediaState.COMPRESS_FAIL;
            case "UPLOAD_START":
                return TrackMediaState.UPLOAD_START;
            case "UPLOADED":
                return TrackMediaState.UPLOADED;
            case "UPLOAD_FAIL":
                return TrackMediaState.UPLOAD_FAIL;
            case "UPSERT_FAIL":
                return TrackMediaState.UPSERT_FAIL;
            case "DONE":
                return TrackMediaState.DONE;
            case "UPSERT_START":
                return TrackMediaState.UPSERT_START;
            case "INIT":
            default:
                return TrackMediaState.INIT;
        }
    }

    /**
     * A null or unknown stored name reads back as UPSERT_REQUEST, so such a form looks like it
     * still needs sending.
     */
    private TrackFormState matchFormState(String trackFormState) {
        if (trackFormState == null) {
            return TrackFormState.UPSERT_REQUEST;
        }
        switch (trackFormState) {
            case "UPSERT_FAIL":
                return TrackFormState.UPSERT_FAIL;
            case "DONE":
                return TrackFormState.DONE;
            case "UPSERT_REQUEST":
            default:
                return TrackFormState.UPSERT_REQUEST;
        }
    }

    /**
     * Reads failure_count for one media row; returns 0 when the handle is null, the row is missing
     * or the read fails.
     */
    public int getSurveyMediaUploadFailureCount(String sampleId, long epochTime){

        if (db == null) {
            return 0;
        }

        int failureCount = 0;

        try {
            // The sample id is passed as a bound argument, while the long epoch time is written
            // into the SQL text as a decimal number.
            String sql = "SELECT "+ FAILURE_COUNT + " FROM " + TABLE_TRACK_SURVEY_MEDIA_FILES + " where "+ SAMPLE_ID + "=?"+
                    " AND "+EPOCH_TIME+ "=" +epochTime;
            Cursor cursor = db.rawQuery(sql, new String[]{sampleId});

            try {
                // Reading without a row throws and is logged below
                cursor.moveToNext();
                failureCount = cursor.getInt(cursor.getColumnIndex(FAILURE_COUNT));
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            Log.e("TrackAudio", "Failed to get upload fail count");
            e.printStackTrace();
        }

        return failureCount;
    }

    /**
     * Returns the local media file list for one media row by parsing its media_files JSON; a
     * missing row or a parse error leaves the empty list in place.
     */
    public ArrayList<String> getSurveyLocalMediaFiles(String sampleId, long epochTime) {

        ArrayList<String> localMediaFiles = new ArrayList<>();

        if (db == null) {
            return localMediaFiles;
        }

        try {
            String sql = "SELECT "+ MEDIA_FILES+ " FROM " + TABLE_TRACK_SURVEY_MEDIA_FILES + " where "+
                    SAMPLE_ID + "=?" + " AND "+EPOCH_TIME+ "=" +epochTime;
            Cursor cursor = db.rawQuery(sql, new String[]{sampleId});

            try {
                cursor.moveToNext();
                String mF = cursor.getString(cursor.getColumnIndex(MEDIA_FILES));
                Type listType = new TypeToken<ArrayList<String>>() {}.getType();
                // A column that holds something other than a JSON array of strings makes Gson
                // throw, and the catch below keeps the empty list.
                localMediaFiles =  new Gson().fromJson (mF, listType);
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            Log.e("TrackAudio", "Failed to get upload fail count");
            e.printStackTrace();
        }

        return localMediaFiles;
    }

    /**
     * Returns the uploaded_files JSON for one media row as a list; this column is filled only
     * through updateUploadedMediaFiles.
     */
    public ArrayList<String> getAllUploadedMediaUrls(String sampleId, long epochTime){
        ArrayList<String> uploadedUrls = new ArrayList<>();

        if (db == null) {
            return uploadedUrls;
        }

        try {
            String sql = "SELECT "+ UPLOADED_FILES+ " FROM " + TABLE_TRACK_SURVEY_MEDIA_FILES + " where "+ SAMPLE_ID + "=?"+
                    " AND "+EPOCH_TIME+ "=" +epochTime;
            Cursor cursor = db.rawQuery(sql, new String[]{sampleId});

            try {
                cursor.moveToNext();
                String uF = cursor.getString(cursor.getColumnIndex(UPLOADED_FILES));
                Type listType = new TypeToken<ArrayList<String>>() {}.getType();
                // Before updateUploadedMediaFiles has run, the column is NULL, and Gson returns
                // null for a null string, so callers can get null here rather than an empty list.
                uploadedUrls =  new Gson().fromJson (uF, listType);
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            Log.e("TrackAudio", "Failed to get upload fail count");
            e.printStackTrace();
        }

        return uploadedUrls;
    }

    /**
     * Same lookup as getSurveyMediaUploadFailureCount but on the audio table, with the same
     * fallback to 0.
     */
    public int getAudioUploadFailureCount(String sampleId, long epochTime){

        if (db == null) {
            return 0;
        }

        int failureCount = 0;

        try {
            String sql = "SELECT "+ FAILURE_COUNT + " FROM " + TABLE_TRACK_RECORDED_AUDIOS + " where "+ SAMPLE_ID + "=?"+
                    " AND "+EPOCH_TIME+ "=" +epochTime;
            Cursor cursor = db.rawQuery(sql, new String[]{sampleId});

            try {
                cursor.moveToNext();
                failureCount = cursor.getInt(cursor.getColumnIndex(FAILURE_COUNT));
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            Log.e("TrackAudio", "Failed to get upload fail count");
            e.printStackTrace();
        }

        return failureCount;
    }

    /**
     * True when a form row exists for the sample id; false for a null handle, no rows or a failed
     * query.
     */
    public boolean isSurveySampleExists(String surveySampleId) {

        if (db == null) {
            return false;
        }

        try {
            String sql = "SELECT " + SAMPLE_ID + " FROM " + TABLE_TRACK_SURVEY_FORM + " where " + SAMPLE_ID + "=?";
            Cursor cursor = db.rawQuery(sql, new String[]{surveySampleId});

            try {
                // Returning inside try still runs the finally block, so the cursor is closed on
                // the true path too.
                if (cursor.getCount() > 0) {
                    return true;
                }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            Log.e("TrackAudio", "Failed to get sample id");
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Inserts or replaces one audio row keyed by its sample id and epoch time.
     */
    public void storeRecordAudio(TrackRecordedAudio trackRecordedAudio) {

        if (db == null) {
            return;
        }

        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(SAMPLE_ID, trackRecordedAudio.getSampleId());
            contentValues.put(EPOCH_TIME, trackRecordedAudio.getEpochTime());
            contentValues.put(SURVEY_ID, trackRecordedAudio.getSurveyId());
            contentValues.put(AUDIO_FILE_PATH, trackRecordedAudio.getAudioFilePath());
            // member_id comes from the current user preferences at write time, not from the
            // TrackRecordedAudio object.
            contentValues.put(MEMBER_ID, UserSharedPref.getInstance().getMemberId());

            // With a null state the column stays NULL; matchState reads that back as INIT, but the
            // pending query filters on state and skips such rows.
            if (trackRecordedAudio.getTrackAudioState() != null) {
                contentValues.put(TRACK_STATE, trackRecordedAudio.getTrackAudioState().name());
            }

            // CONFLICT_REPLACE removes the old row and writes a new one, so failure_count goes
            // back to NULL, because it is not part of these values.
            db.insertWithOnConflict(TABLE_TRACK_RECORDED_AUDIOS, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores one form payload per sample id, replacing any earlier payload for the same sample.
     */
    public void storeSurveyFormData(String sampleId, String formData, TrackFormState trackFormState) {

        if (db == null) {
            return;
        }

        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(SAMPLE_ID, sampleId);
            contentValues.put(SURVEY_FORM_PAYLOAD, formData);
            // The epoch time is the moment of storing, so re-storing a form moves it to the top of
            // the newest-first lists.
            contentValues.put(EPOCH_TIME, System.currentTimeMillis());

            if (trackFormState != null) {
                contentValues.put(TRACK_STATE, trackFormState.name());
            }

            // Replacing the row also drops the old failure_count, since these values do not
            // include it.
            db.insertWithOnConflict(TABLE_TRACK_SURVEY_FORM, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inserts or replaces one media row; replacing also clears uploaded_files and failure_count
     * because neither is written here.
     */
    public void storeSurveyMediaFiles(TrackMediaFile trackMediaFile) {

        if (db == null) {
            return;
        }

        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(SAMPLE_ID, trackMediaFile.getSampleId());
            contentValues.put(EPOCH_TIME, trackMediaFile.getEpochTime());
            contentValues.put(SURVEY_ID, trackMediaFile.getSurveyId());
            // The file list is stored as a JSON array, the format the media readers expect when
            // they parse media_files.
            String json = new Gson().toJson(trackMediaFile.getMediaFiles());

            contentValues.put(MEDIA_FILES, json);
            contentValues.put(MEMBER_ID, UserSharedPref.getInstance().getMemberId());

            if (trackMediaFile.getTrackMediaState() != null) {
                contentValues.put(TRACK_STATE, trackMediaFile.getTrackMediaState().name());
            }

            db.insertWithOnConflict(TABLE_TRACK_SURVEY_MEDIA_FILES, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads every audio row, newest epoch time first, whatever its state.
     */
    public ArrayList<TrackRecordedAudio> getAllAudioRecords() {

        if (db == null) {
            return new ArrayList<>();
        }

        String order = EPOCH_TIME + " DESC " ;

        // The query is not wrapped in a catch, so a failure here, such as a missing table, reaches
        // the caller.
        Cursor cursor = db.query(TABLE_TRACK_RECORDED_AUDIOS, null,
                null, null, null, null, order);

        ArrayList<TrackRecordedAudio> trackRecordedAudios = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                TrackRecordedAudio trackRecordedAudio = new TrackRecordedAudio();
                trackRecordedAudio.setEpochTime(cursor.getLong(cursor.getColumnIndex(EPOCH_TIME)));
                trackRecordedAudio.setSampleId(cursor.getString(cursor.getColumnIndex(SAMPLE_ID)));
                trackRecordedAudio.setSurveyId(cursor.getString(cursor.getColumnIndex(SURVEY_ID)));
                trackRecordedAudio.setAudioFilePath(cursor.getString(cursor.getColumnIndex(AUDIO_FILE_PATH)));
                trackRecordedAudio.setTrackAudioState(matchState(cursor.getString(cursor.getColumnIndex(TRACK_STATE))));
                trackRecordedAudio.setFailureCount(cursor.getInt(cursor.getColumnIndex(FAILURE_COUNT)));
                trackRecordedAudios.add(trackRecordedAudio);
            }
        } finally {
            cursor.close();
        }

        return trackRecordedAudios;
    }

    /**
     * Reads every form row, newest first, mapping its state through matchFormState.
     */
    public ArrayList<TrackSurveyForm> getAllSurveyForms() {

        if (db == null) {
            return new ArrayList<>();
        }

        String order = EPOCH_TIME + " DESC " ;

        Cursor cursor = db.query(TABLE_TRACK_SURVEY_FORM, null,
                null, null, null, null,order);

        ArrayList<TrackSurveyForm> trackRecordedForms = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                TrackSurveyForm trackSurveyForm = new TrackSurveyForm();
                trackSurveyForm.setEpochTime(cursor.getLong(cursor.getColumnIndex(EPOCH_TIME)));
                trackSurveyForm.setSampleId(cursor.getString(cursor.getColumnIndex(SAMPLE_ID)));
                trackSurveyForm.setPayload(cursor.getString(cursor.getColumnIndex(SURVEY_FORM_PAYLOAD)));
                trackSurveyForm.setTrackFormState(matchFormState(cursor.getString(cursor.getColumnIndex(TRACK_STATE))));
                trackSurveyForm.setFailureCount(cursor.getInt(cursor.getColumnIndex(FAILURE_COUNT)));
                trackRecordedForms.add(trackSurveyForm);
            }
        } finally {
            cursor.close();
        }

        return trackRecordedForms;
    }

    /**
     * Reads media rows not yet DONE, newest first, parsing each media_files JSON into a list.
     */
    public ArrayList<TrackMediaFile> getAllPendingSurveyMediaFiles() {

        if (db == null) {
            return new ArrayList<>();
        }
        // In SQL a NULL state compared with <> 'DONE' is not true, so rows stored without a state
        // do not appear here.
        String sql = "SELECT * FROM " + TABLE_TRACK_SURVEY_MEDIA_FILES + "  WHERE "
                + TRACK_STATE + " <> 'DONE' ORDER BY " + EPOCH_TIME + " DESC ";

        Cursor cursor = db.rawQuery(sql, null);

        ArrayList<TrackMediaFile> trackMediaFiles = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                TrackMediaFile trackMediaFile = new TrackMediaFile();
                trackMediaFile.setEpochTime(cursor.getLong(cursor.getColumnIndex(EPOCH_TIME)));
                trackMediaFile.setSampleId(cursor.getString(cursor.getColumnIndex(SAMPLE_ID)));
                trackMediaFile.setSurveyId(cursor.getString(cursor.getColumnIndex(SURVEY_ID)));

                String mF = cursor.getString(cursor.getColumnIndex(MEDIA_FILES));
                Type listType = new TypeToken<ArrayList<String>>() {}.getType();
                // A malformed media_files value throws here; only the finally block follows, so
                // the exception reaches the caller after the cursor is closed.
                ArrayList<String> mediaF =  new Gson().fromJson (mF, listType);
                trackMediaFile.setMediaFiles(mediaF);

                // The state is read from the row without a null check, unlike matchState and
                // matchFormState.
                trackMediaFile.setTrackMediaState(matchMediaState(cursor.getString(cursor.getColumnIndex(TRACK_STATE))));
                trackMediaFile.setFailureCount(cursor.getInt(cursor.getColumnIndex(FAILURE_COUNT)));
                trackMediaFiles.add(trackMediaFile);
            }
        } finally {
            cursor.close();
        }

        return trackMediaFiles;
    }

    /**
     * Audio rows not yet DONE, newest first; rows with a NULL state are excluded by the same SQL
     * comparison.
     */
    public ArrayList<TrackRecordedAudio> getAllPendingAudioRecords() {

        if (db == null) {
            return new ArrayList<>();
        }
        String sql = "SELECT * FROM " + TABLE_TRACK_RECORDED_AUDIOS + "  WHERE "
                + TRACK_STATE + " <> 'DONE' ORDER BY " + EPOCH_TIME + " DESC ";

        Cursor cursor = db.rawQuery(sql, null);

        ArrayList<TrackRecordedAudio> trackRecordedAudios = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                TrackRecordedAudio trackRecordedAudio = new TrackRecordedAudio();
                trackRecordedAudio.setEpochTime(cursor.getLong(cursor.getColumnIndex(EPOCH_TIME)));
                trackRecordedAudio.setSampleId(cursor.getString(cursor.getColumnIndex(SAMPLE_ID)));
                trackRecordedAudio.setSurveyId(cursor.getString(cursor.getColumnIndex(SURVEY_ID)));
                trackRecordedAudio.setAudioFilePath(cursor.getString(cursor.getColumnIndex(AUDIO_FILE_PATH)));
                trackRecordedAudio.setTrackAudioState(matchState(cursor.getString(cursor.getColumnIndex(TRACK_STATE))));
                trackRecordedAudio.setFailureCount(cursor.getInt(cursor.getColumnIndex(FAILURE_COUNT)));
                trackRecordedAudios.add(trackRecordedAudio);
            }
        } finally {
            cursor.close();
        }

        return trackRecordedAudios;
    }

    /**
     * Form rows not yet DONE, newest first; storeSurveyFormData with a null state leaves a row
     * this query does not return.
     */
    public ArrayList<TrackSurveyForm> getAllPendingSurveyForms() {

        if (db == null) {
            return new ArrayList<>();
        }
        String sql = "SELECT * FROM " + TABLE_TRACK_SURVEY_FORM + "  WHERE "
                + TRACK_STATE + " <> 'DONE' ORDER BY " + EPOCH_TIME + " DESC ";

        Cursor cursor = db.rawQuery(sql, null);

        ArrayList<TrackSurveyForm> trackRecordedForms = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                TrackSurveyForm trackSurveyForm = new TrackSurveyForm();
                trackSurveyForm.setEpochTime(cursor.getLong(cursor.getColumnIndex(EPOCH_TIME)));
                trackSurveyForm.setSampleId(cursor.getString(cursor.getColumnIndex(SAMPLE_ID)));
                trackSurveyForm.setPayload(cursor.getString(cursor.getColumnIndex(SURVEY_FORM_PAYLOAD)));
                trackSurveyForm.setTrackFormState(matchFormState(cursor.getString(cursor.getColumnIndex(TRACK_STATE))));
                trackSurveyForm.setFailureCount(cursor.getInt(cursor.getColumnIndex(FAILURE_COUNT)));
                trackRecordedForms.add(trackSurveyForm);
            }
        } finally {
            cursor.close();
        }

        return trackRecordedForms;
    }

    /**
     * Deletes the one audio row matching sample id and epoch time; failures are reported to
     * Crashlytics and not rethrown.
     */
    public void deleteAudioRecordsData(String sampleId, long epoch_time) {
        if (db == null)
            return;
        try {
            // As in the readers, the sample id is bound and the long epoch time is put straight
            // into the where clause.
            String stm = SAMPLE_ID + " = ? AND "+ EPOCH_TIME + " = "+epoch_time;
            db.delete(TABLE_TRACK_RECORDED_AUDIOS, stm, new String[]{sampleId});
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Deletes the one media row matching sample id and epoch time, reporting failures to
     * Crashlytics.
     */
    public void deleteSurveyMediaRecord(String sampleId, long epoch_time) {
        if (db == null)
            return;
        try {
            String stm = SAMPLE_ID + " = ? AND "+ EPOCH_TIME + " = "+epoch_time;
            db.delete(TABLE_TRACK_SURVEY_MEDIA_FILES, stm, new String[]{sampleId});
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Deletes the form row for the sample id; forms have no epoch time in their key.
     */
    public void deleteSurveyForm(String sampleId) {
        if (db == null)
            return;
        try {
            String stm = SAMPLE_ID + " = ?";
            db.delete(TABLE_TRACK_SURVEY_FORM, stm, new String[]{sampleId});
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sets the state of one audio row and returns the count of rows changed, 0 when none match or
     * the handle is null.
     */
    public long updateAudioFileTrackState(TrackAudioState trackAudioState, String sampleId, long epochTime) {
        if(db == null) {
            return 0;
        }

        ContentValues cv = new ContentValues();
        cv.put(TRACK_STATE, trackAudioState.name());
        return db.update(TABLE_TRACK_RECORDED_AUDIOS, cv, SAMPLE_ID + " = ? AND "
                + EPOCH_TIME + " = " + epochTime, new String[]{sampleId});
    }

    /**
     * Sets the state of one media row and returns the count of rows changed.
     */
    public long updateMediaTrackState(TrackMediaState trackMediaState, String sampleId, long epochTime) {
        if(db == null) {
            return 0;
        }

        ContentValues cv = new ContentValues();
        cv.put(TRACK_STATE, trackMediaState.name());
        return db.update(TABLE_TRACK_SURVEY_MEDIA_FILES, cv, SAMPLE_ID + " = ? AND "
                + EPOCH_TIME + " = " + epochTime, new String[]{sampleId});
    }

    /**
     * Sets the state of the form row for a sample id; at most one row matches because sample_id is
     * the key.
     */
    public long updateSurveyFormTrackState(TrackFormState trackFormState, String sampleId) {
        if(db == null) {
            return 0;
        }

        ContentValues cv = new ContentValues();
        cv.put(TRACK_STATE, trackFormState.name());
        return db.update(TABLE_TRACK_SURVEY_FORM, cv, SAMPLE_ID + " = ?", new String[]{sampleId});
    }

    /**
     * Overwrites media_files with the given string, so it must be a JSON array of strings for the
     * media readers to parse it.
     */
    public long updateMediaFilePath(String filePath, String sampleId, long epochTime) {

        if(db == null) {
            return 0;
        }

        ContentValues cv = new ContentValues();
        cv.put(MEDIA_FILES, filePath);
        return db.update(TABLE_TRACK_SURVEY_MEDIA_FILES, cv, SAMPLE_ID + " = ? AND "
                + EPOCH_TIME + " = " + epochTime, new String[]{sampleId});
    }

    /**
     * Replaces the stored audio file path of one audio row and returns the count of rows changed.
     */
    public long updateAudioFilePath(String filePath, String sampleId, long epochTime) {

        if(db == null) {
            return 0;
        }

        ContentValues cv = new ContentValues();
        cv.put(AUDIO_FILE_PATH, filePath);
        return db.update(TABLE_TRACK_RECORDED_AUDIOS, cv, SAMPLE_ID + " = ? AND "
                + EPOCH_TIME + " = " + epochTime, new String[]{sampleId});
    }

    /**
     * Writes the given count as is; reading the current value with getAudioUploadFailureCount and
     * adding to it is left to the caller.
     */
    public long updateAudioUploadFailureCount(String sampleId, long epochTime, int failureCount){
        if(db == null) {
            return 0;
        }

        ContentValues cv = new ContentValues();
        cv.put(FAILURE_COUNT, failureCount);
        return db.update(TABLE_TRACK_RECORDED_AUDIOS, cv, SAMPLE_ID + " = ? AND "
                + EPOCH_TIME + " = " + epochTime, new String[]{sampleId});
    }

    /**
     * Writes the given failure count to one media row, replacing the value instead of adding to
     * it.
     */
    public long updateSurveyMediaFailureCount(String sampleId, long epochTime, int failureCount) {

        if(db == null) {
            return 0;
        }

        ContentValues cv = new ContentValues();
        cv.put(FAILURE_COUNT, failureCount);
        return db.update(TABLE_TRACK_SURVEY_MEDIA_FILES, cv, SAMPLE_ID + " = ? AND "
                + EPOCH_TIME + " = " + epochTime, new String[]{sampleId});
    }

    /**
     * Writes the failure count of the form row for a sample id, replacing any earlier value.
     */
    public long updateSurveyFormUploadFailureCount(String sampleId, int failureCount) {

        if(db == null) {
            return 0;
        }

        ContentValues cv = new ContentValues();
        cv.put(FAILURE_COUNT, failureCount);
        return db.update(TABLE_TRACK_SURVEY_FORM, cv, SAMPLE_ID + " = ?", new String[]{sampleId});
    }

    /**
     * Stores the uploaded list string as given; getAllUploadedMediaUrls parses it as a JSON array
     * of strings.
     */
    public long updateUploadedMediaFiles(String uploadedFiles, String sampleId, long epochTime){
        if(db == null) {
            return 0;
        }

        ContentValues cv = new ContentValues();
        cv.put(UPLOADED_FILES, uploadedFiles);
        return db.update(TABLE_TRACK_SURVEY_MEDIA_FILES, cv, SAMPLE_ID + " = ? AND "
                + EPOCH_TIME + " = " + epochTime, new String[]{sampleId});
    }
}
