/*
 * Keeps the user's followed channels and articles in a SQLite table named "follows" and reads them
 * back as FollowBean objects. The single shared instance takes its database handle from
 * NesDistillDB.getDB() once, when it is built, and methods that check the handle return an empty
 * list, 0 or false when it is null. Writes go through getContentvalues, which casts each item to
 * FollowBean and stamps the current user id and time. Reads either map whole rows through
 * getFollowBean or run their own queries, and every cursor is closed in a finally block.
 * NesDistillDB.onCreate calls createDetailedTable to build the table.
 */
package com.miberen.local.video.appdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.core.FollowBean;
import com.miberen.local.video.filterbean.ChannelModelFollws;
import com.miberen.local.video.filters.FilterData;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class FollowsDatabaseConnection implements DataBaseConnectionManager {

    private static final String TAG = "FollowsDatabaseConnection";

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static FollowsDatabaseConnection instance;

    /**
     * Read only once, at construction, so a null handle here stays null for the life of the
     * instance and the guarded methods short-circuit.
     */
    private SQLiteDatabase db = NesDistillDB.getDB();

    public static FollowsDatabaseConnection getInstance() {
        if (instance == null)
            instance = new FollowsDatabaseConnection();
        return instance;
    }

    public static void createDetailedTable(SQLiteDatabase db) {
        // The same table name is hardcoded in delAllFollows and the existence queries below, and
        // NesDistillDB.onUpgrade drops it before onCreate rebuilds it.
        createtable(db, "follows");
    }

    /**
     * Does nothing on a null handle. It issues a plain CREATE TABLE, so it fails if the table
     * already exists.
     */
    private static void createtable(SQLiteDatabase db, String tbname) {
        if (db == null) {
            return;
        }

        StringBuilder sb = new StringBuilder("CREATE TABLE ").append(tbname).append(" (");
        sb.append(" id bigint,");
        sb.append("postId bigint,");
        sb.append("channelId bigint,");
        sb.append("userId bigint,");
        sb.append("followName varchar,");
        sb.append("followType varchar,");
        sb.append("query varchar,");
        sb.append("isDeleted varchar,");
        sb.append("sourceType varchar,");
        sb.append("imageUri varchar,");
        sb.append("keyword varchar,");
        // The primary key on id rejects a second row with the same id.
        sb.append("inserted_date bigint, primary key(id))");
        db.execSQL(sb.toString());
    }

    @Override
    public long update(String tblName, long batchId, NewsDistillNewsEvent item) {
        if (db == null) {
            return 0;
        }
        // Rewrites every column of the row whose id equals batchId, so userId and inserted_date
        // are stamped again. Returns the number of rows changed, which is 0 when no row matched.
        return db.update(tblName, getContentvalues(item), "id=" + batchId, null);
    }

    @Override
    public long remove(String tblName, long batchId) {
        if (db == null) {
            return 0;
        }
        // Returns the number of rows deleted with that id.
        return db.delete(tblName, "id=" + batchId, null);
    }

    @Override
    public List<NewsDistillNewsEvent> get(String tblName) {
        if (db == null) {
            return new ArrayList<NewsDistillNewsEvent>();
        }
        String sql = "select * from " + tblName;
        Cursor cursor = db.rawQuery(sql, null);
        // getFollowBean takes ownership of the cursor and closes it.
        return getFollowBean(cursor);
    }

    @Override
    public NewsDistillNewsEvent get(String tblName, long id) {
        return null;
    }

    @Override
    public boolean insert(String tblName, NewsDistillNewsEvent item, FilterData filter) {
        if (db == null) {
            return false;
        }
        try {
            // A ClassCastException from getContentvalues, when item is not a FollowBean, is caught
            // here and reported as false.
            db.insert(tblName, null, getContentvalues(item));
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public long remove(String tblName, NewsDistillNewsEvent item) {
        return 0;
    }

    @Override
    public long removeAll(String tblName, List<Long> idList) {
        if (db == null) {
            return 0;
        }
        // Clears the whole table and returns how many rows were removed.
        return db.delete(tblName, null, null);
    }

    @Override
    public long getNextBatchIdMin(String tblName) {
        return 0;
    }

    @Override
    public long getNextBatchIdMax(String tblName) {
        return 0;
    }

    public void remove(String tblName) {
        if (db == null) {
            return;
        }
        db.delete(tblName, null, null);
    }

    /**
     * item must be a FollowBean, or the cast throws ClassCastException.
     */
    private ContentValues getContentvalues(NewsDistillNewsEvent item) {
        FollowBean followbean = (FollowBean) item;
        ContentValues values = new ContentValues();
        values.put("id", followbean.getId());
        values.put("postId", followbean.getPostId());
        values.put("channelId", followbean.getChannelId());
        values.put("imageUri", followbean.getImageUri());
        values.put("sourceType", followbean.getSourceType());
        values.put("query", followbean.getQuery());
        values.put("followName", followbean.getFollowName());
        values.put("followType", followbean.getFollowType());
        values.put("keyword", followbean.getKeyword());
        // userId comes from AppContext rather than from the bean, so each row records the user who
        // was current when it was written.
        values.put("userId", AppContext.getUserId_2());
        values.put("isDeleted", followbean.getIsDeleted());
        // Write time in milliseconds. getFollowChannelsList sorts on it with the newest first.
        values.put("inserted_date", Util.getCurrentTimeInMillis());
        return values;
    }

    public int delAllFollows() {
        if (db == null) {
            return 0;
        }
        return db.delete("follows", null, null);
    }

    /**
     * Maps each row to a FollowBean. userId and inserted_date are not copied back. If a read
     * throws, the rows mapped so far are returned and the cursor is still closed.
     */
    private List<NewsDistillNewsEvent> getFollowBean(Cursor cursor) {
        List<NewsDistillNewsEvent> followbeansList = new ArrayList<NewsDistillNewsEvent>();
        try {
            // moveToFirst is false for an empty result, which gives an empty list.
            if (cursor.moveToFirst()) {
                do {
                    FollowBean followBean = new FollowBean();
                    followBean.setChannelId(cursor.getLong(cursor.getColumnIndex("channelId")));
                    followBean.setId(cursor.getLong(cursor.getColumnIndex("id")));
                    followBean.setPostId(cursor.getLong(cursor.getColumnIndex("postId")));
                    followBean.setFollowName(cursor.getString(cursor.getColumnIndex("followName")));
                    followBean.setFollowType(cursor.getString(cursor.getColumnIndex("followType")));
                    followBean.setQuery(cursor.getString(cursor.getColumnIndex("query")));
                    followBean.setIsDeleted(cursor.getString(cursor.getColumnIndex("isDeleted")));
                    followBean.setSourceType(cursor.getString(cursor.getColumnIndex("sourceType")));
                    followBean.setImageUri(cursor.getString(cursor.getColumnIndex("imageUri")));
                    followBean.setKeyword(cursor.getString(cursor.getColumnIndex("keyword")));
                    followbeansList.add(followBean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // return whatever was read before the failure
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return followbeansList;
    }

    /**
     * Inserts the items one by one. A null list is ignored, and the per-item boolean results are
     * discarded.
     */
    public void insert(String tableName, List<FollowBean> followList) {
        if (followList != null) {
            for (FollowBean postItem : followList) {
                insert(tableName, postItem, null);
            }
        }
    }

    /**
     * Builds the list of followed channels. Because the WHERE clause tests f.followType, channel
     * rows with no matching follow are dropped, so only followed channels come back. coalesce
     * takes the channel table's name and falls back to followName only when that name is null. For
     * example, a name of null with a followName of "Sports" yields "Sports".
     */
    public List<ChannelModelFollws> getFollowChannelsList() {
        if (db == null) {
            return new ArrayList<>();
        }
        final List<ChannelModelFollws> followsList = new ArrayList<>();
        String selectQuery = "select f.id,f.channelId," +
                "f.inserted_date,coalesce(c.name,f.followName)" +
                " as channelName,f.followType," +
                "f.imageUri,c.language_id," +
                "f.inserted_date from channel"
                + " c LEFT OUTER JOIN follows"
                + " f ON f.channelId = c.channelId" +
                " where f.followType='channel' ORDER BY inserted_date desc ";
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            // moveToNext starts from the position before the first row, so an empty result simply
            // skips the loop.
            while (cursor.moveToNext()) {
                String imageUri = cursor.getString(cursor.getColumnIndex("imageUri"));
                String channelId = cursor.getString(cursor.getColumnIndex("channelId"));
                String channelName = cursor.getString(cursor.getColumnIndex("channelName"));
                String sch_id = cursor.getString(cursor.getColumnIndex("id"));
                int language = cursor.getInt(cursor.getColumnIndex("language_id"));
                // channelId and the follow id are read as strings and parsed. A value that is not
                // a number, or that is beyond int range, throws NumberFormatException. It is not
                // caught here, and the finally block still closes the cursor.
                followsList.add(new ChannelModelFollws(Integer.parseInt(channelId),
                        channelName, imageUri,
                        Integer.parseInt(sch_id), language));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return followsList;
    }

    public long removechannel(String tableName, long channelId) {
        if (db == null) {
            return 0;
        }
        // Removes every row with that channelId, whatever its followType.
        return db.delete(tableName, "channelId=" + channelId, null);
    }

    public int removeArticle(String tableName, String channelId) {
        if (db == null) {
            return 0;
        }
        // Article follows are keyed by keyword. The argument is bound as the keyword, and only
        // rows of type article are deleted.
        return db.delete(tableName, "keyword =?  and followType =?", new String[]{channelId, "article"});
    }

    /**
     * True when at least one channel-type follow row has this channelId. With a null handle,
     * rawQuery throws, the exception is caught and logged, and the result is false.
     */
    public boolean isChennelExisted(long channelId) {
        Cursor cursor = null;
        boolean status = false;
        try {
            String srQuery = "select * from follows  where channelId=" + channelId + "  and followType ='channel'";
            cursor = db.rawQuery(srQuery, null);
            if (cursor.getCount() > 0) status = true;
        } catch (Exception e) {
            Log.e(TAG, "Exception isChennelExisted " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return status;
    }

    /**
     * Same check for article follows, with keyword and type passed as bound arguments.
     */
    public boolean isArticalExisted(String keyword) {
        Cursor cursor = null;
        boolean status = false;
        try {
            String srQuery = "select * from follows  where keyword=?  and followType =?";
            cursor = db.rawQuery(srQuery, new String[]{keyword, "article"});
            if (cursor.getCount() > 0) status = true;
        } catch (Exception e) {
            Log.e(TAG, "Exception isArticalExisted " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return status;
    }

    /**
     * Returns the id of the first channel-type follow for channelId. It returns 0 when there is
     * none, when the handle is null or when the query fails.
     */
    public int getFollowId(int channelId) {
        Cursor cursor = null;
        if (db == null) {
            return 0;
        }
        int id = 0;
        try {
            String srQuery = "select * from follows  where channelId=? " +
                    " and followType =?";
            cursor = db.rawQuery(srQuery, new String[]{channelId + "", "channel"});
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    id = cursor.getInt(cursor.getColumnIndex("id"));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception getFollowId " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return id;
    }
}
