/*
 * Keeps VideoInfo objects in one SQLite table. Each object is serialized to a string column via
 * ParcelableUtils, with its creation time in a separate column used for ordering. A lazily created
 * singleton holds a DatabaseRoot helper, and initilize must run before getAll, insert, queryOne or
 * update, since they use it without a null check. delete instead returns -1 when the helper is
 * missing. close releases the helper and clears the singleton, so the next getInstance builds a
 * fresh one.
 */
package com.miberen.local.video.editsdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miberen.local.video.editsdk.model.VideoInfo;
import com.vecore.base.lib.utils.ParcelableUtils;

import java.util.ArrayList;

public class StoreData {
  private static final String TABLE_NAME = "storeList";
  private static final String ID = "_id";
  private static final String DATA = "_data";
  private static final String CREATE_TIME = "_ctime";
  private static StoreData instance;
  private DatabaseRoot root;

  private StoreData() {
  }

  public static void createTable(SQLiteDatabase db) {
    // Dropping first means every call discards all stored rows before recreating the table.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + ID
            + " INTEGER PRIMARY KEY," + CREATE_TIME + " LONG ," + DATA
            + " TEXT )");
  }

  private int delete(SQLiteDatabase db, int id) {
    return db.delete(TABLE_NAME, ID + " = ?", new String[]{Integer.toString(id)});
  }

  public static StoreData getInstance() {
    if (instance == null) {
      instance = new StoreData();
    }
    return instance;
  }

  /**
   * With a null projection, columns come back in table order (_id, _ctime, _data), so index 2 is
   * the serialized object and index 0 its row id. The id is taken from the row, not from the
   * stored object.
   */
  private VideoInfo readItem(Cursor cursor) {
    VideoInfo bean = ParcelableUtils.toParcelObj(
            cursor.getString(2), VideoInfo.CREATOR);
    if (bean != null) {
      bean.setId(cursor.getInt(0));
    }
    return bean;
  }

  public void close() {
    if (root != null) {
      root.close();
    }
    instance = null;
  }

  public ArrayList<VideoInfo> getAll() {
    ArrayList<VideoInfo> result = new ArrayList<VideoInfo>();
    SQLiteDatabase db = root.getReadableDatabase();
    // Newest entries first.
    Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, CREATE_TIME + " desc ");
    if (cursor != null) {
      // The isOpen check stops reading if the database gets closed mid-loop. Rows that fail to
      // deserialize are skipped rather than added as null.
      while (db.isOpen() && cursor.moveToNext()) {
        VideoInfo item = readItem(cursor);
        if (item != null) {
          result.add(item);
        }
      }
      cursor.close();
    }
    return result;
  }

  public void initilize(Context context) {
    if (root == null) {
      root = new DatabaseRoot(context.getApplicationContext());
    }
  }


  public long insert(VideoInfo item) {
    SQLiteDatabase db = root.getWritableDatabase();
    long retuid;
    try {
      ContentValues contentValue = new ContentValues();
      contentValue.put(DATA, ParcelableUtils.toParcelStr(item));
      contentValue.put(CREATE_TIME, item.getCreateTime());
      // Returns the new row id, or -1 on failure. The id is not written back into item.
      retuid = db.insert(TABLE_NAME, null, contentValue);
    } catch (Exception e) {
      e.printStackTrace();
      retuid = -1;
    }
    return retuid;
  }

  public VideoInfo queryOne(int id) {
    VideoInfo bean = null;
    SQLiteDatabase db = root.getReadableDatabase();
    Cursor cursor = db.query(TABLE_NAME, null, ID + " = ?",
            new String[]{Integer.toString(id)}, null, null, null);
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        bean = readItem(cursor);
      }
      cursor.close();
    }
    return bean;
  }

  public long update(VideoInfo item) {
    SQLiteDatabase db = root.getWritableDatabase();
    long retuid;
    try {
      ContentValues contentValue = new ContentValues();
      contentValue.put(DATA, ParcelableUtils.toParcelStr(item));
      contentValue.put(CREATE_TIME, item.getCreateTime());
      // Matches by item.getId() and returns the number of rows changed, so 0 means no such id.
      retuid = db.update(TABLE_NAME, contentValue, ID
              + " = ? ", new String[]{Integer.toString(item.getId())});
    } catch (Exception e) {
      e.printStackTrace();
      retuid = -1;
    }
    return retuid;
  }

  /**
   * Returns the number of rows removed, 0 if the id is absent.
   */
  public int delete(int id) {
    if (root != null) {
      SQLiteDatabase db = root.getWritableDatabase();
      int reint = delete(db, id);
      return reint;
    }
    return -1;
  }
}
