/*
 * Stores downloaded styles in one SQLite table per database file. FilterData, StickerData, SubData
 * and TTFData each pass their own file name. replace() writes a row per pid that holds some
 * StyleInfo fields as columns and the whole object as Gson JSON.
 */
package com.miberen.local.video.vesdk.publik.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.miberen.local.video.oldSdkPackage.model.FrameInfo;
import com.miberen.local.video.utils.SparseArrayTypeAdapter;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;

/**
 * Small SQLite table of downloaded styles (one database per kind), keyed by the style's pid and
 * holding the style as JSON. Base of StickerData and SubData.
 */
abstract class StyleStore extends SQLiteOpenHelper {

    private static final String TAG = "StyleStore";
    /**
     * Raising this runs onUpgrade, which drops every stored style.
     */
    private static final int VERSION = 1;
    private static final String TABLE = "styles";

    private final Gson mGson;

    StyleStore(Context context, String dbName) {
        super(context, dbName, null, VERSION);
        // SparseArray<FrameInfo> values in the serialized object are written through
        // SparseArrayTypeAdapter instead of plain reflection.
        mGson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<SparseArray<FrameInfo>>() {
                }.getType(), new SparseArrayTypeAdapter<>(FrameInfo.class))
                .create();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // pid is the primary key, so there is at most one row per style.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (pid INTEGER PRIMARY KEY, code TEXT,"
                + " template_id TEXT, local_path TEXT, downloaded INTEGER, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migration: the table and its rows are dropped and created again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Inserts the style, or replaces the stored one with the same pid. */
    public void replace(StyleInfo info) {
        // A null style writes nothing.
        if (info == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("pid", info.pid);
        values.put("code", info.code);
        values.put("template_id", info.templateId);
        values.put("local_path", info.mlocalpath);
        // SQLite has no boolean, so downloaded is stored as 1 or 0.
        values.put("downloaded", info.isdownloaded ? 1 : 0);
        values.put("data", mGson.toJson(info));
        try {
            // CONFLICT_REPLACE removes the row with the same pid before inserting.
            // getWritableDatabase opens or creates the file, running onCreate the first time.
            getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (RuntimeException e) {
            // Errors are only logged; the caller gets no sign that the write failed.
            Log.e(TAG, "replace " + info.pid, e);
        }
    }
}
