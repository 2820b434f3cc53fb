/*
 * Keeps hourly weather entries in the SQLite table "weatherTable" and picks the one whose hour
 * range covers the current hour. The static methods build and rebuild the schema. The instance
 * methods convert WeatherInfo objects to rows through ContentValues and back through a Cursor,
 * using the db handle inherited from the base class. insert(WeatherInfo[]) replaces the stored set
 * and then writes each entry. getWeatherInfo reads the current hour and returns the first matching
 * row. One shared instance is created lazily by getInstance.
 */
package com.miberen.local.video.appdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class WeatherDaatabaseConnection extends BaseNewsDataBaseConnection implements WeatherDatabaseConnectionManager {

    private static final String TAG = BaseNewsDataBaseConnection.class.getName();
    public static WeatherDaatabaseConnection instance;

    public static void createDetailedTable(SQLiteDatabase db) {
        createTable(db, "weatherTable");
    }

    private static void createTable(SQLiteDatabase db, String table_name) {
        // Columns are declared without a primary key or unique constraint, so rows with equal _id
        // values can coexist. The "int" columns get SQLite integer affinity.
        db.execSQL("CREATE TABLE " + table_name + " " +
                "( _id int," +
                "stime int," +
                "nameRequired int," +
                "weathrtype varchar," +
                "etime int," +
                "defaulttext varchar," +
                "image varchar" +
                ")");
    }

    /**
     * Runs the base class cleanup first, then drops "home_news" and recreates weatherTable empty,
     * in that order.
     */
    public static void deleteDetailedTable(SQLiteDatabase db) {

        BaseNewsDataBaseConnection.deleteDetailedTable(db);
        deleteTable(db, "home_news");
        createDetailedTable(db);
    }

    private static void deleteTable(SQLiteDatabase db, String tableName) {
        db.execSQL("drop table " + tableName);
    }

    /**
     * stime and etime come from String getters but land in int columns. SQLite stores numeric text
     * such as "6" as the integer 6. nameRequired is stored as 0 or 1.
     */
    private ContentValues getContentValues(WeatherInfo object) {
        ContentValues cv = new ContentValues();
        cv.put("_id", object.getId());
        cv.put("stime", object.getStartHour());
        cv.put("etime", object.getEndHour());
        cv.put("defaulttext", object.getDefaultText());
        cv.put("weathrtype", object.getWeatherType());
        cv.put("image", object.getImageUrl());
        cv.put("nameRequired", object.getNameRequired() == false ? 0 : 1);
        return cv;
    }

    /**
     * Created on the first call. Every later call returns the same object.
     */
    public static BaseNewsDataBaseConnection getInstance() {
        if (WeatherDaatabaseConnection.instance == null ) {
            WeatherDaatabaseConnection.instance = new WeatherDaatabaseConnection();
        }
        return WeatherDaatabaseConnection.instance;
    }

    /**
     * The hours are read as ints and turned into decimal text, so a stored 6 comes back as "6".
     * nameRequired is true only when the column holds exactly 1.
     */
    private WeatherInfo readFromCursor(Cursor cursor) {

        WeatherInfo newsInfo = new WeatherInfo();
        int id = cursor.getInt(cursor.getColumnIndex("_id"));
        String defaulttext = cursor.getString(cursor.getColumnIndex("defaulttext"));
        String etime = "" + cursor.getInt(cursor.getColumnIndex("etime"));
        String stime = "" + cursor.getInt(cursor.getColumnIndex("stime"));
        String image = cursor.getString(cursor.getColumnIndex("image"));
        String weathrtype = cursor.getString(cursor.getColumnIndex("weathrtype"));
        int nameRequired = cursor.getInt(cursor.getColumnIndex("nameRequired"));

        newsInfo.setId(id);
        newsInfo.setDefaultText(defaulttext);
        newsInfo.setEndHour(etime);
        newsInfo.setStartHour(stime);
        newsInfo.setImageUrl(image);
        newsInfo.setWeatherType(weathrtype);
        newsInfo.setNameRequired(nameRequired == 1);

        return newsInfo;
    }

    public void deleteData() {
        db.delete("weatherTable",null,null);
    }

    @Override
    public List<WeatherInfo> getList() {
        return new ArrayList<WeatherInfo>();
    }

    // Returns the entry whose hour range contains the current hour, or an empty entry if none matches
    public WeatherInfo getWeatherInfo() {

        // Starts as a blank entry (id 0, null strings, nameRequired false). It is returned
        // unchanged when no row matches or the query throws.
        WeatherInfo newsInfo = new WeatherInfo();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar cal = Calendar.getInstance();
        // setCalendar swaps in the default-time-zone Calendar, so curTime is the 0–23 hour in that
        // zone, not in the UTC set just before.
        format.setCalendar(cal);
        int curTime = format.getCalendar().get(Calendar.HOUR_OF_DAY);
        try {
            // The range is half-open. With stime 6 and etime 12, hours 6 through 11 match, while
            // hour 12 matches only a row starting at 12.
            String query = "select * from weatherTable where stime<=" + curTime + " and " + curTime + "<etime";

            Cursor c = db.rawQuery(query, null);
            try {
                // If several rows match, only the first the cursor yields is used, since the query
                // has no ORDER BY.
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    newsInfo = readFromCursor(c);
                }
            } finally {
                // The cursor is closed whether or not reading succeeds.
                c.close();
            }

        } catch (Exception e) {
        }
        return newsInfo;
    }

    /**
     * A null array does nothing. An empty array leaves existing rows untouched. A non-empty array
     * first clears the table, so the table then holds only the new set.
     */
    public void insert(WeatherInfo[] weatherInfos) {
        if (weatherInfos == null) {
            return;
        }
        if (weatherInfos != null && weatherInfos.length > 0) {
            deleteData();
        }
        for (int i = 0; i < weatherInfos.length; i++) {
            insert(weatherInfos[i]);
        }
    }

    public void insert(WeatherInfo weatherInfo) {

        final ContentValues contentValues = getContentValues(weatherInfo);
        try {
            // Pauses the calling thread 10 ms before every row, so inserting 20 entries takes at
            // least 200 ms. Any exception, including an interruption or an insert error, drops
            // that one row silently.
            Thread.sleep(10);
            db.insertWithOnConflict("weatherTable", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception ex) {
        }
    }
}
