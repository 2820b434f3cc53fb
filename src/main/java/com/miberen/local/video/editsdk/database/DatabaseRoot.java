package com.miberen.local.video.editsdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the editor's own SQLite file, which holds the table of {@link StoreData} (saved drafts).
 */
class DatabaseRoot extends SQLiteOpenHelper {

    private static final String DB_NAME = "editsdk.db";
    private static final int DB_VERSION = 1;

    DatabaseRoot(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StoreData.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The rows are parcels of the old format, so the table is made again.
        StoreData.createTable(db);
    }
}
