/*
 * Keeps the app's notification records and the user's chosen community labels in SQLite, through a
 * PreferencesDB instance whose database handle is read from NesDistillDB once, when the instance
 * is built. createDetailedTable creates the three tables most methods here read and write. A
 * label's name and image live in personalpreferences, while its display position lives in
 * personalpreferencesReorder under the same (label id, community id) key, and
 * getSelectedPesonalPreferences joins the two. Notifications are keyed by uid and carry an
 * insertion time, used for age-based deletion, and a createdTs kept as UTC epoch milliseconds that
 * the readers turn back into "yyyy-MM-dd HH:mm:ss" text. News and vibe views split the rows either
 * by groupid or by type.
 */
package com.miberen.local.video.appdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.messages.ConversationsModel;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.pushnotifications.NotificationObj;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class PreferencesDB {

    /**
     * Taken once in the constructor and never refreshed. If NesDistillDB returned null at that
     * moment, every method that checks for null falls back to its default result for the life of
     * this instance.
     */
    private SQLiteDatabase db = null;


    /**
     * Shared instance, created on the first getInstance call. The public constructor still lets
     * callers build separate instances, and each one reads its own database handle.
     */
    private static PreferencesDB preferencesDB = null;

    public PreferencesDB() {
        db = NesDistillDB.getDB();
    }

    /**
     * Creates the instance lazily on the first call, with no locking, and returns that same object
     * on every later call.
     */
    public static PreferencesDB getInstance() {

        if (preferencesDB == null)
            preferencesDB = new PreferencesDB();
        return preferencesDB;
    }

    /**
     * Every statement uses IF NOT EXISTS, so calling this again on a database that already has the
     * tables changes nothing. uid is the primary key of notifications, and that key is what the
     * replace-on-conflict insert in storeNotifiInfo relies on. Both label tables use the composite
     * key (pref_labelId, pref_communityId).
     */
    public static void createDetailedTable(final SQLiteDatabase db) {
        if (db == null)
            return;
        db.execSQL("CREATE TABLE IF NOT EXISTS notifications ( contenttitle varchar,isseen int,id bigint ,time bigint,image varchar,type varchar,contenttext varchar,language varchar,data text,groupid varchar,newstypeid varchar,uid varchar primary key,createdTs bigint)");
        db.execSQL("CREATE TABLE IF NOT EXISTS personalpreferences ( pref_labelId int,pref_communityId int,name varchar,imageUri varchar,primary key(pref_labelId,pref_communityId))");
        db.execSQL("CREATE TABLE IF NOT EXISTS personalpreferencesReorder ( pref_labelId int,pref_communityId int,orderkey int,primary key(pref_labelId,pref_communityId))");
    }


    /**
     * Both ids are parsed to int because the key columns are declared int. If a parse throws, the
     * exception is printed and the values collected so far are still returned. For example, a
     * non-numeric community type id yields values that hold only pref_labelId.
     */
    private ContentValues storeContentValuesPesronalPreferences(
            CommunityLabelInfo communityLabelInfo) {
        ContentValues values = new ContentValues();
        try {
            values.put("pref_labelId",
                    Integer.parseInt(communityLabelInfo.getId()));
            values.put("pref_communityId",
                    Integer.parseInt(communityLabelInfo.getCommunityTypeId()));
            values.put("name", communityLabelInfo.getName());
            values.put("imageUri", communityLabelInfo.getImageUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }

    /**
     * All inserts run in one transaction. A label whose key pair already exists makes insert
     * return -1 and leaves the stored row untouched, rather than throwing. The finally block marks
     * the transaction successful even when an exception ends the loop early, so rows inserted
     * before the failure are committed.
     */
    public void storePesronalPreferencesFromList(
            List<CommunityLabelInfo> communityLabelInfoList) {
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            for (int counter = 0; counter < communityLabelInfoList.size(); counter++) {
                ContentValues values = storeContentValuesPesronalPreferences(communityLabelInfoList
                        .get(counter));
                db.insert("personalpreferences", null, values);
            }
        } catch (Exception e) {
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Single-label variant of the list method. The exception handling and commit behaviour are the
     * same, including the commit when the insert fails.
     */
    public void storePesronalPreferencesFromList(CommunityLabelInfo communityLabelInfo) {
        try {
            db.beginTransaction();
            ContentValues values = storeContentValuesPesronalPreferences(communityLabelInfo);
            db.insert("personalpreferences", null, values);
        } catch (Exception e) {
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Gives each label its list index as orderkey. A null entry is skipped but still uses up its
     * index, so [A, null, B] stores A=0 and B=2. A key pair already present makes insert return
     * -1, and that label keeps its old position.
     */
    public void storePersonal_PreferenceOrderFromList(
            List<CommunityLabelInfo> communityLabelInfoList) {
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            for (int counter = 0; counter < communityLabelInfoList.size(); counter++) {
                ContentValues values = new ContentValues();
                CommunityLabelInfo labelInfo = communityLabelInfoList.get(counter);
                // A non-numeric id throws here. The catch below ends the whole loop, and the
                // finally block still commits the rows written before it.
                if (labelInfo != null) {
                    values.put("pref_labelId",
                            Integer.parseInt(labelInfo.getId()));
                    values.put("pref_communityId",
                            Integer.parseInt(labelInfo.getCommunityTypeId()));
                    values.put("orderkey", counter);
                    db.insert("personalpreferencesReorder", null, values);
                }
            }
        } catch (Exception e) {
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * The LEFT OUTER JOIN keeps labels that have no order row. Their orderkey is NULL, and SQLite
     * sorts NULL before every number in ascending order, so those labels come first. orderkey is
     * selected only to drive the sort; it is not copied into the returned objects.
     */
    public List<CommunityLabelInfo> getSelectedPesonalPreferences() {
        List<CommunityLabelInfo> infos = new ArrayList<CommunityLabelInfo>();

        String SELECT_QUERY = " SELECT p.*, po.orderkey FROM personalpreferences p LEFT OUTER JOIN personalpreferencesReorder po ON  po. pref_labelId = p. pref_labelId AND  po. pref_communityId = p. pref_communityId ORDER BY  po. orderkey ASC ";
        Cursor cursor = db.rawQuery(SELECT_QUERY, null);

        try {
            while (cursor.moveToNext()) {
                CommunityLabelInfo info = new CommunityLabelInfo();
                // The int columns are turned back into strings, the same form that getId and
                // getCommunityTypeId supply when storing.
                String labelId = String.valueOf(cursor.getInt(cursor
                        .getColumnIndex("pref_labelId")));
                String communityTypeId = String.valueOf(cursor.getInt(cursor
                        .getColumnIndex("pref_communityId")));
                info.setId(labelId);
                info.setCommunityTypeId(communityTypeId);
                info.setName(cursor.getString(cursor.getColumnIndex("name")));
                info.setImageUrl(cursor.getString(cursor
                        .getColumnIndex("imageUri")));
                infos.add(info);
            }
        } finally {
            cursor.close();
        }

        return infos;
    }

    /**
     * Returns the number of rows deleted. Only personalpreferences is cleared; rows in
     * personalpreferencesReorder stay in place.
     */
    public int delAllPersonalPreferences() {
        if (db == null) {
            return 0;
        }
        return db.delete("personalpreferences", null, null);
    }

    /**
     * Counts rows in personalpreferencesReorder, not in personalpreferences, so labels stored
     * without an order row are not included in the total.
     */
    public int personalPreferencesSize() {
        if (db == null) {
            return 0;
        }
        Cursor cursor = db.query("personalpreferencesReorder", null, null, null,
                null, null, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    /**
     * Removes every row of the preferences table and returns how many were deleted.
     */
    public int delAllPreferences() {
        return db.delete("preferences", null, null);
    }

    /**
     * Returns 0 when the flag is null, empty or the text null. Otherwise the value of the last
     * matching row is parsed. With no matching row, 0 is returned. Non-numeric text makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getIsNotifyPref(String preferencId) {
        // The id is bound as a text argument, and every row that matches is scanned in the loop
        // below.
        Cursor cursor = db.query("preferences", new String[]{
                "isNotificationEnabled"}, "id=?",
                new String[]{preferencId}, null, null, null);
        String counter = null;
        try {
            while (cursor.moveToNext()) {
                counter = cursor.getString(cursor
                        .getColumnIndex("isNotificationEnabled"));
                if (counter == null || counter.isEmpty()
                        || counter.trim().equals("null"))
                    return 0;
            }
        } finally {
            cursor.close();
        }
        return counter == null ? 0 : Integer.parseInt(counter);
    }


    /**
     * Stores or replaces one notification. Any exception, including a createdTs that does not
     * parse, is printed and the notification is not stored.
     */
    public void storeNotifiInfo(NotificationObj obj) {
        if (db == null) {
            return;
        }

        try {
            ContentValues values = new ContentValues();

            values.put("data", obj.getObj());
            // time is the moment of insertion, not the moment the notification was created.
            // deletepastNotificaons and deleteWeekRecords age rows out by this column.
            values.put("time", Util.getCurrentTimeInMillis());
            values.put("id", obj.getId());
            values.put("contenttitle", obj.getTitle());
            values.put("type", obj.getType());
            values.put("contenttext", obj.getText());
            values.put("image", obj.getImage());

            // The language column receives the current int language id from
            // CountrySharedPreference. Readers get it back as a string.
            int languageId = CountrySharedPreference.getInstance().getLanguageId();
            values.put("language", languageId);

            // Notifications of type "indirect_magazine" are stored as already seen. They are
            // therefore never counted by getIsSeenCount, and never returned by the unseen-only
            // queries.
            values.put("isseen", "indirect_magazine".equals(obj.getType()) ? "1" : "0");
            values.put("groupid", obj.getGroupId());
            values.put("uid", obj.getUid());
            // createdTs text is parsed as UTC with the "yyyy-MM-dd HH:mm:ss" pattern and stored as
            // epoch milliseconds. Text that does not match makes Joda throw
            // IllegalArgumentException, and the whole notification is dropped by the catch.
            values.put("createdTs", toDate(obj.getCreatedTs(), "yyyy-MM-dd HH:mm:ss").toDate().getTime());
            values.put("newstypeid", obj.getNewsTypeId());
            // A row that already exists with the same uid is deleted and written again in full.
            // This also resets isseen to the value computed above.
            db.insertWithOnConflict("notifications", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns at most the 200 newest rows by createdTs. Every column except createdTs is copied as
     * stored.
     */
    public List<NotificationObj> getNotifications() {
        if (db == null) {
            return new ArrayList<>();
        }

        List<NotificationObj> objs = new CopyOnWriteArrayList<NotificationObj>();
        Cursor cursor = db.query("notifications", null, null, null,
                null, null, "createdTs DESC", "200");
        try {
            while (cursor.moveToNext()) {
                NotificationObj obj = new NotificationObj();
                String data = cursor.getString(cursor.getColumnIndex("data"));
                String contenttitle = cursor.getString(cursor
                        .getColumnIndex("contenttitle"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String contenttext = cursor.getString(cursor
                        .getColumnIndex("contenttext"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                String language = cursor.getString(cursor.getColumnIndex("language"));
                String groupid = cursor.getString(cursor.getColumnIndex("groupid"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                int isseen = cursor.getInt(cursor.getColumnIndex("isseen"));
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                long createTs = cursor.getLong(cursor.getColumnIndex("createdTs"));
                // The epoch value is read in UTC and printed with the same pattern used on
                // storage. The stored text therefore comes back with the same wall-clock fields,
                // to the second.
                DateTime date = new DateTime(createTs, DateTimeZone.UTC);
                String uid = cursor.getString(cursor.getColumnIndex("uid"));
                String newsTypeId = cursor.getString(cursor.getColumnIndex("newstypeid"));
                String createTsString = toFormat(date, "yyyy-MM-dd HH:mm:ss");
                obj.setObj(data);
                obj.setTime(time);
                obj.setTitle(contenttitle);
                obj.setType(type);
                obj.setText(contenttext);
                obj.setIsSeen(isseen);
                obj.setId(id);
                obj.setImage(image);
                obj.setLangId(language);
                obj.setGroupId(groupid);
                obj.setCreatedTs(createTsString);
                obj.setUid(uid);
                obj.setNewsTypeId(newsTypeId);
                objs.add(obj);
            }
        } finally {
            cursor.close();
        }

        return objs;
    }

    /**
     * Appends each label after the current highest orderkey. For example, with an existing maximum
     * of 4, two new labels receive 5 and 6. Returns the rowid of the last insert, -1 if that
     * insert failed, or 0 for an empty list.
     */
    public long storeCreatedNewPreference_order(List<CommunityLabelInfo> createdCommunities) {
        if (db == null) {
            return 0l;
        }
        db.beginTransaction();
        long resultId = 0l;
        for (int i = 0; i < createdCommunities.size(); i++) {
            CommunityLabelInfo labelInfo = createdCommunities.get(i);
            // The maximum is read again for every label, inside the same transaction. That lets
            // each new key see the one inserted just before it.
            String SELECT_MAX = " SELECT MAX(orderkey ) max1 FROM personalpreferencesReorder";
            Integer maxOrder = 0;
            Cursor cursor = db.rawQuery(SELECT_MAX, null);
            try {
                if (cursor.moveToFirst()) {
                    maxOrder = cursor.getInt(cursor.getColumnIndex("max1"));
                    if (maxOrder == null) {
                        maxOrder = 0;
                    }
                }
            } catch (Exception e) {
                maxOrder = 0;
            }
            ContentValues values = new ContentValues();
            try {
                values.put("pref_labelId", Integer.parseInt(labelInfo.getId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            try {
                values.put("pref_communityId", Integer.parseInt(labelInfo.getCommunityTypeId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            values.put("orderkey", maxOrder + 1);
            resultId = db.insert("personalpreferencesReorder", null, values);
            cursor.close();
        }

        db.setTransactionSuccessful();
        db.endTransaction();

        return resultId;
    }

    /**
     * Deletes notifications whose stored time is more than two weeks older than the current
     * time. With an empty table nothing is deleted, and any exception is swallowed.
     */
    public void deletepastNotificaons() {
        if (db == null) {
            return;
        }
        if (db.isOpen()) {
            // LIMIT 1 only checks that the table holds at least one row. The current time is
            // the reference point for the cutoff.
            Cursor cursor = db.rawQuery("SELECT * FROM  notifications  LIMIT 1",
                    null);

            try {
                if (cursor != null && cursor.getCount() == 1) {
                    cursor.moveToFirst();
                    long time = Util.getCurrentTimeInMillis();
                    // 1000 * 3600 * 24 = 86,400,000 ms is one day, and times 14 that gives
                    // 1,209,600,000 ms. This stays below Integer.MAX_VALUE, so the int arithmetic
                    // does not overflow before the value is widened to long.
                    long Twoweek = (1000 * 3600 * 24) * 14;
                    long dateBeforeTwoweek = time - Twoweek;
                    // The cutoff is compared with the insertion time column, not with createdTs.
                    String query = "delete from notifications where time<"
                            + dateBeforeTwoweek;
                    db.execSQL(query);
                }
            } catch (Exception e) {
                // do nothing
            } finally {
                if (cursor != null) {
                    cursor.close();
                }

            }
        }

    }

    /**
     * The cutoff comes from Utils.getPastSevendaysDelete and is compared against the insertion
     * time. Because time has integer affinity, SQLite converts the quoted number to an integer
     * before comparing, so the quotes do not turn this into a text comparison.
     */
    public void deleteWeekRecords() {
        if (db == null) {
            return;
        }
        long weekDate = Utils.getPastSevendaysDelete();
        db.delete("notifications", "time" + "<" + "'" + weekDate + "'", null);
    }

    /**
     * Returns one model per row, up to 200 rows, from the conversation table. Ordering by the
     * constant null leaves the row order to SQLite.
     */
    public List<ConversationsModel> getOfflineConversations() {
        if (db == null) {
            return new ArrayList<>();
        }
        List<ConversationsModel> models = new CopyOnWriteArrayList<ConversationsModel>();
        Cursor cursor = db.query("conversation", null, null, null,
                null, null, "null DESC", "200");
        try {
            while (cursor.moveToNext()) {
                ConversationsModel model = new ConversationsModel();
                // Column values are read but not copied into the model
                cursor.getString(cursor.getColumnIndex("conversation.authorName"));
                cursor.getString(cursor.getColumnIndex("conversation.title"));
                cursor.getString(cursor.getColumnIndex("conversation.latestTS"));
                models.add(model);
            }
        } finally {
            cursor.close();
        }

        return models;
    }

    /**
     * Returns up to 200 of the newest notifications whose groupid is not 2. groupid and createdTs
     * are not copied into the objects.
     */
    public List<NotificationObj> getOfflineNewsNotifications() {
        if (db == null) {
            return new ArrayList<>();
        }
        List<NotificationObj> objs = new CopyOnWriteArrayList<NotificationObj>();
        // groupid has text affinity, so the literal 2 is compared as the text '2'. Rows with a
        // NULL groupid give NULL for NOT IN, so they are left out here and also left out of the
        // groupid=2 vibe query.
        Cursor cursor = db.query("notifications", null, "groupid NOT IN (2)", null,
                null, null, "createdTs DESC", "200");
        try {
            while (cursor.moveToNext()) {
                NotificationObj obj = new NotificationObj();
                String data = cursor.getString(cursor.getColumnIndex("data"));
                String contenttitle = cursor.getString(cursor
                        .getColumnIndex("contenttitle"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String contenttext = cursor.getString(cursor
                        .getColumnIndex("contenttext"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                String language = cursor.getString(cursor.getColumnIndex("language"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                int isseen = cursor.getInt(cursor.getColumnIndex("isseen"));
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                String uid = cursor.getString(cursor.getColumnIndex("uid"));
                String newsTypeId = cursor.getString(cursor.getColumnIndex("newstypeid"));
                obj.setObj(data);
                obj.setTime(time);
                obj.setTitle(contenttitle);
                obj.setType(type);
                obj.setText(contenttext);
                obj.setIsSeen(isseen);
                obj.setId(id);
                obj.setImage(image);
                obj.setLangId(language);
                obj.setUid(uid);
                obj.setNewsTypeId(newsTypeId);
                objs.add(obj);
            }
        } finally {
            cursor.close();
        }

        return objs;
    }

    /**
     * Reads the vibe rows (groupid 2) that getOfflineNewsNotifications leaves out, but groupid and
     * createdTs are not copied into the objects.
     */
    public List<NotificationObj> getOfflineVibeNotifications() {
        if (db == null) {
            return new ArrayList<>();
        }
        List<NotificationObj> objs = new CopyOnWriteArrayList<NotificationObj>();
        // The bound "2" is compared as text against the text groupid column.
        Cursor cursor = db.query("notifications", null, "groupid=?", new String[]{"2"}, null, null, "createdTs DESC", "200");
        try {
            while (cursor.moveToNext()) {
                NotificationObj obj = new NotificationObj();
                String data = cursor.getString(cursor.getColumnIndex("data"));
                String contenttitle = cursor.getString(cursor
                        .getColumnIndex("contenttitle"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String contenttext = cursor.getString(cursor
                        .getColumnIndex("contenttext"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                String language = cursor.getString(cursor.getColumnIndex("language"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                int isseen = cursor.getInt(cursor.getColumnIndex("isseen"));
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                String uid = cursor.getString(cursor.getColumnIndex("uid"));
                String newsTypeId = cursor.getString(cursor.getColumnIndex("newstypeid"));
                obj.setObj(data);
                obj.setTime(time);
                obj.setTitle(contenttitle);
                obj.setType(type);
                obj.setText(contenttext);
                obj.setIsSeen(isseen);
                obj.setId(id);
                obj.setImage(image);
                obj.setLangId(language);
                obj.setUid(uid);
                obj.setNewsTypeId(newsTypeId);
                objs.add(obj);
            }
        } finally {
            cursor.close();
        }

        return objs;
    }

    /**
     * Returns only the 20 newest rows. It returns null rather than an empty list when there is no
     * database. uid, newstypeid and createdTs are not copied into the objects.
     */
    public List<NotificationObj> getOfflineNotifications() {
        if (db == null) {
            return null;
        }
        List<NotificationObj> objs = new CopyOnWriteArrayList<NotificationObj>();
        Cursor cursor = db.query("notifications", null, null, null,
                null, null, "createdTs DESC", "20");
        try {
            while (cursor.moveToNext()) {
                NotificationObj obj = new NotificationObj();
                String data = cursor.getString(cursor.getColumnIndex("data"));
                String contenttitle = cursor.getString(cursor
                        .getColumnIndex("contenttitle"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String contenttext = cursor.getString(cursor
                        .getColumnIndex("contenttext"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                String language = cursor.getString(cursor.getColumnIndex("language"));
                String groupid = cursor.getString(cursor.getColumnIndex("groupid"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                int isseen = cursor.getInt(cursor.getColumnIndex("isseen"));
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                obj.setObj(data);
                obj.setTime(time);
                obj.setTitle(contenttitle);
                obj.setType(type);
                obj.setText(contenttext);
                obj.setIsSeen(isseen);
                obj.setId(id);
                obj.setImage(image);
                obj.setLangId(language);
                obj.setGroupId(groupid);
                objs.add(obj);
            }
        } finally {
            cursor.close();
        }

        return objs;
    }

    /**
     * Returns up to 3 of the newest unseen rows of one group. The int id is written into the SQL
     * as a number, and the text affinity of groupid makes SQLite compare it as text. For example,
     * 5 matches the stored groupid "5".
     */
    public List<NotificationObj> getNotificationsByGroup(int id) {
        if (db == null) {
            return null;
        }
        List<NotificationObj> objs = new ArrayList<NotificationObj>();
        String GET_DATA_DIRECTORIES_QUERY = "SELECT  *   FROM  "
                + "notifications" + " WHERE  groupid=" + id
                + " and isseen=0 ORDER BY createdTs DESC LIMIT 3";

        Cursor cursor = db.rawQuery(GET_DATA_DIRECTORIES_QUERY, null);
        try {
            while (cursor.moveToNext()) {
                NotificationObj obj = new NotificationObj();
                String data = cursor.getString(cursor.getColumnIndex("data"));
                String contenttitle = cursor.getString(cursor
                        .getColumnIndex("contenttitle"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String contenttext = cursor.getString(cursor
                        .getColumnIndex("contenttext"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                String language = cursor.getString(cursor.getColumnIndex("language"));
                String groupid = cursor.getString(cursor.getColumnIndex("groupid"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                int isseen = cursor.getInt(cursor.getColumnIndex("isseen"));
                long Id = cursor.getLong(cursor.getColumnIndex("id"));
                long createTs = cursor.getLong(cursor.getColumnIndex("createdTs"));
                String uid = cursor.getString(cursor.getColumnIndex("uid"));
                String newsTypeId = cursor.getString(cursor.getColumnIndex("newstypeid"));
                String createTsString = toFormat(new DateTime(createTs, DateTimeZone.UTC), "yyyy-MM-dd HH:mm:ss");

                obj.setObj(data);
                obj.setTime(time);
                obj.setTitle(contenttitle);
                obj.setType(type);
                obj.setText(contenttext);
                obj.setIsSeen(isseen);
                obj.setId(Id);
                obj.setImage(image);
                obj.setLangId(language);
                obj.setGroupId(groupid);
                obj.setCreatedTs(createTsString);
                obj.setUid(uid);
                obj.setNewsTypeId(newsTypeId);
                objs.add(obj);
            }
        } finally {
            cursor.close();
        }

        return objs;
    }

    /**
     * Returns every unseen notification of one group (groupid compared as text), newest
     * createdTs first, or null when there is no database.
     */
    public List<NotificationObj> getNotificationByGroupAndUnSeen(String groupId) {
        if (db == null) {
            return null;
        }
        List<NotificationObj> objs = new ArrayList<NotificationObj>();
        Cursor cursor = db.query("notifications", null, "groupid=? and isseen=0",
                new String[]{groupId}, null, null, "createdTs DESC");
        try {
            while (cursor.moveToNext()) {
                NotificationObj obj = new NotificationObj();
                obj.setObj(cursor.getString(cursor.getColumnIndex("data")));
                obj.setTime(cursor.getLong(cursor.getColumnIndex("time")));
                obj.setTitle(cursor.getString(cursor.getColumnIndex("contenttitle")));
                obj.setType(cursor.getString(cursor.getColumnIndex("type")));
                obj.setText(cursor.getString(cursor.getColumnIndex("contenttext")));
                obj.setIsSeen(cursor.getInt(cursor.getColumnIndex("isseen")));
                obj.setId(cursor.getLong(cursor.getColumnIndex("id")));
                obj.setImage(cursor.getString(cursor.getColumnIndex("image")));
                obj.setLangId(cursor.getString(cursor.getColumnIndex("language")));
                obj.setGroupId(cursor.getString(cursor.getColumnIndex("groupid")));
                long createTs = cursor.getLong(cursor.getColumnIndex("createdTs"));
                // Same UTC round trip as in getNotifications, so the caller gets back the text
                // form of createdTs.
                obj.setCreatedTs(toFormat(new DateTime(createTs, DateTimeZone.UTC), "yyyy-MM-dd HH:mm:ss"));
                obj.setUid(cursor.getString(cursor.getColumnIndex("uid")));
                obj.setNewsTypeId(cursor.getString(cursor.getColumnIndex("newstypeid")));
                objs.add(obj);
            }
        } finally {
            cursor.close();
        }
        return objs;
    }

    //Get NewsNotifications:
    public List<NotificationObj> getNewsNotifications() {
        List<NotificationObj> objs = new CopyOnWriteArrayList<NotificationObj>();
        Cursor cursor = db.query("notifications", null, "type NOT IN ('vibe_member','vibe_post')", null, null,
                null, "createdTs DESC", "200");

        try {
            while (cursor.moveToNext()) {
                NotificationObj obj = new NotificationObj();
                String data = cursor.getString(cursor.getColumnIndex("data"));
                String contenttitle = cursor.getString(cursor
                        .getColumnIndex("contenttitle"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String contenttext = cursor.getString(cursor
                        .getColumnIndex("contenttext"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                String language = cursor.getString(cursor.getColumnIndex("language"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                int isseen = cursor.getInt(cursor.getColumnIndex("isseen"));
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                String uid = cursor.getString(cursor.getColumnIndex("uid"));
                String newsTypeId = cursor.getString(cursor.getColumnIndex("newstypeid"));
                obj.setObj(data);
                obj.setTime(time);
                obj.setTitle(contenttitle);
                obj.setType(type);
                obj.setText(contenttext);
                obj.setIsSeen(isseen);
                obj.setId(id);
                obj.setImage(image);
                obj.setLangId(language);
                obj.setUid(uid);
                obj.setNewsTypeId(newsTypeId);
                objs.add(obj);
            }
        } finally {

            cursor.close();
        }

        return objs;
    }

    //Get VibeNotifications:
    public List<NotificationObj> getVibeNotifications() {
        List<NotificationObj> objs = new CopyOnWriteArrayList<NotificationObj>();
        String[] args = {"vibe_member", "vibe_post"};
        Cursor cursor = db.query("notifications", null, "type=? OR type=?", args, null, null, "createdTs DESC", "200");

        try {
            while (cursor.moveToNext()) {
                NotificationObj obj = new NotificationObj();
                String data = cursor.getString(cursor.getColumnIndex("data"));
                String contenttitle = cursor.getString(cursor
                        .getColumnIndex("contenttitle"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String contenttext = cursor.getString(cursor
                        .getColumnIndex("contenttext"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                String language = cursor.getString(cursor.getColumnIndex("language"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                int isseen = cursor.getInt(cursor.getColumnIndex("isseen"));
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                String uid = cursor.getString(cursor.getColumnIndex("uid"));
                String newsTypeId = cursor.getString(cursor.getColumnIndex("newstypeid"));
                obj.setObj(data);
                obj.setTime(time);
                obj.setTitle(contenttitle);
                obj.setType(type);
                obj.setText(contenttext);
                obj.setIsSeen(isseen);
                obj.setId(id);
                obj.setImage(image);
                obj.setLangId(language);
                obj.setUid(uid);
                obj.setNewsTypeId(newsTypeId);
                objs.add(obj);
            }
        } finally {

            cursor.close();
        }

        return objs;
    }

    /**
     * Counts unseen rows by the size of a uid-only cursor. The bound "0" is compared numerically
     * because isseen has integer affinity. Any exception is printed and yields 0.
     */
    public int getIsSeenCount() {
        if (db == null) {
            return 0;
        }
        int i = 0;
        Cursor cursor = null;
        try {
            cursor = db.query("notifications", new String[]{"uid"},
                    "isseen=?", new String[]{String.valueOf(0)}, null, null, null);
            i = cursor.getCount();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return i;
    }

    /**
     * Marks every unseen notification as seen and returns how many rows changed. It returns 0 when
     * there is no database or the update throws.
     */
    public int updateNotifIsseen() {
        if (db == null) {
            return 0;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("isseen", 1);
            int i = db.update("notifications", values, "isseen=?",
                    new String[]{String.valueOf(0)});
            return i;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Matches on uid, not on the id column. The long is bound as its decimal text, so uid "42"
     * matches 42 but "042" does not. Because uid is the primary key, the result is 0 or 1.
     */
    public int updateNotifIsseen(long noteId) {
        if (db == null) {
            return 0;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("isseen", 1);
            int i = db.update("notifications", values, "uid=?",
                    new String[]{String.valueOf(noteId)});
            return i;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Long.parseLong throws NumberFormatException for non-numeric text, and nothing here catches
     * it. "042" parses to 42, so it then matches only the uid "42".
     */
    public int updateNotifIsseen(String noteId) {
        return updateNotifIsseen(Long.parseLong(noteId));
    }

    /**
     * Looks the row up by the uid of the given object and returns a new object. When no row
     * matches, that object keeps its default field values, never null, as long as a database
     * exists. createdTs is not copied.
     */
    public NotificationObj getNotificationById(NotificationObj object) {
        if (db == null) {
            return null;
        }
        NotificationObj obj = new NotificationObj();
        String GET_DATA_NOTIFICATION_QUERY = "SELECT  *   FROM  " + "notifications"
                + " WHERE  uid=?";
        Cursor cursor = db.rawQuery(GET_DATA_NOTIFICATION_QUERY, new String[]{String.valueOf(object.getUid())});
        try {

            // uid is the primary key, so at most one row is read. A second pass through the loop
            // would overwrite every field.
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndex("data"));
                String contenttitle = cursor.getString(cursor
                        .getColumnIndex("contenttitle"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String contenttext = cursor.getString(cursor
                        .getColumnIndex("contenttext"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                String language = cursor.getString(cursor.getColumnIndex("language"));
                String groupId = cursor.getString(cursor.getColumnIndex("groupid"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                int isseen = cursor.getInt(cursor.getColumnIndex("isseen"));
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                String uid = cursor.getString(cursor.getColumnIndex("uid"));
                String newsTypeId = cursor.getString(cursor.getColumnIndex("newstypeid"));
                obj.setObj(data);
                obj.setTime(time);
                obj.setTitle(contenttitle);
                obj.setType(type);
                obj.setText(contenttext);
                obj.setIsSeen(isseen);
                obj.setId(id);
                obj.setImage(image);
                obj.setLangId(language);
                obj.setGroupId(groupId);
                obj.setUid(uid);
                obj.setNewsTypeId(newsTypeId);

            }
        } finally {
            cursor.close();
        }
        return obj;

    }

    /**
     * Returns the insertion time of the row whose uid equals id, or 0 when there is no database or
     * the row count is anything other than exactly one. The number is written into the SQL and
     * compared as text against the text uid.
     */
    public long getTime(long id) {
        if (db == null) {
            return 0;
        }
        String GET_DATA_NOTIFICATIONTIME_QUERY = "SELECT  *   FROM  " + "notifications"
                + " WHERE  uid=" + id;

        Cursor cursor = db.rawQuery(GET_DATA_NOTIFICATIONTIME_QUERY, null);
        long time = 0;
        try {
            if (cursor != null && cursor.getCount() == 1) {
                cursor.moveToFirst();
                time = cursor.getLong(cursor.getColumnIndex("time"));
            }
        } finally {
            cursor.close();
        }

        return time;
    }

    /**
     * Removes the pair from both tables so that no order row is left behind, and does nothing if
     * either id is null or empty. The text arguments are converted to numbers against the
     * int-affinity columns, so "07" matches 7.
     */
    public void delPersonalPreferences(String id, String communityId) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(communityId))
            return;
        db.delete("personalpreferences", "pref_labelId=? AND pref_communityId=?", new String[]{id, communityId});
        db.delete("personalpreferencesReorder", "pref_labelId=? AND pref_communityId=?", new String[]{id, communityId});
    }

    /**
     * Each inner list must hold exactly [labelId, communityId]; null, empty or differently sized
     * entries are skipped. The deletes are separate statements with no shared transaction.
     */
    public void delPersonalPreferences(List<List<String>> ids) {
        if (ids == null || ids.size() == 0)
            return;
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i) == null || ids.get(i).size() == 0 || ids.get(i).size() != 2)
                continue;
            db.delete("personalpreferences", "pref_labelId=? AND pref_communityId=?",
                    new String[]{String.valueOf(ids.get(i).get(0)), String.valueOf(ids.get(i).get(1))});
            db.delete("personalpreferencesReorder", "pref_labelId=? AND pref_communityId=?",
                    new String[]{String.valueOf(ids.get(i).get(0)), String.valueOf(ids.get(i).get(1))});
        }
    }

    /**
     * Labels that already have an order row get their list index as orderkey. Labels without one
     * are appended after the end of the list. For a list of 3 where only the second label is new,
     * the keys become 0, 3 and 2. Rows for labels not in the list keep their existing keys.
     */
    public void ChangePreferenceOrder(List<CommunityLabelInfo> selectedLabels) {
        if (selectedLabels == null) {
            return;
        }
        db.beginTransaction();
        // Starts at the last index, so the first new label gets exactly size() and each later one
        // the next number up.
        int maxIndex = selectedLabels.size() - 1;

        for (int i = 0; i < selectedLabels.size(); i++) {

            Cursor cursor = db.query("personalpreferencesReorder", null, "pref_labelId=? AND pref_communityId=?",
                    new String[]{selectedLabels.get(i).getId(),
                            selectedLabels.get(i).getCommunityTypeId()},
                    null, null, null);

            try {
                ContentValues values = new ContentValues();
                if (cursor.moveToFirst()) {
                    values.put("pref_labelId", Integer.parseInt(selectedLabels.get(i).getId()));
                    values.put("pref_communityId", Integer.parseInt(selectedLabels.get(i).getCommunityTypeId()));
                    values.put("orderkey", i);
                } else {
                    maxIndex++;
                    values.put("pref_labelId", Integer.parseInt(selectedLabels.get(i).getId()));
                    values.put("pref_communityId", Integer.parseInt(selectedLabels.get(i).getCommunityTypeId()));
                    values.put("orderkey", maxIndex);
                }
                // replace is insert-or-replace on the composite key. Existing rows are overwritten
                // and new pairs are inserted.
                db.replace("personalpreferencesReorder", null, values);
            } finally {
                cursor.close();
            }
        }
        db.setTransactionSuccessful();
        db.endTransaction();

    }

    /**
     * Deletes exactly the rows that getVibeNotifications returns, with no row limit.
     */
    public void clearVibeNotifications() {
        if (db == null) {
            return;
        }

        db.delete("notifications", "type=? OR type=?", new String[]{"vibe_member", "vibe_post"});

    }

    /**
     * Deletes the news half of the type split. Rows with a NULL type are deleted neither here nor
     * by clearVibeNotifications.
     */
    public void clearNewsNotifications() {
        if (db == null) {
            return;
        }

        db.delete("notifications", "type NOT IN (?,?)", new String[]{"vibe_member", "vibe_post"});
    }

    /**
     * Empties the notifications table whatever the group or type of each row.
     */
    public void clearAllNotifications() {
        db.delete("notifications", null, null);
    }

    /**
     * Parses the text in UTC and returns a UTC DateTime, so the device time zone never shifts the
     * result. Text that does not match the pattern makes Joda throw IllegalArgumentException.
     */
    public static DateTime toDate(String dateTimeStr,
                                  String dateTimeFormatStr) {
        DateTimeZone timeZone = DateTimeZone.UTC;
        return DateTimeFormat.forPattern(dateTimeFormatStr)
                .withZone(timeZone).parseDateTime(dateTimeStr)
                .withZone((DateTimeZone.UTC));

    }

    /**
     * Prints in the zone carried by dateTime; every caller in this class passes a UTC value. A
     * null DateTime gives null.
     */
    public static String toFormat(DateTime dateTime, String formatPatten) {
        if (dateTime == null) {

            return null;
        }
        return DateTimeFormat.forPattern(formatPatten).print(dateTime);
    }

    /**
     * Returns the newest createdTs as "yyyy-MM-dd HH:mm:ss" UTC text. It returns an empty string
     * when the table has no rows or reading throws, and null when there is no database.
     */
    public  String getLatestTS() {
        if (db == null) {
            return null;
        }
        String date = "";
        // LIMIT 1 after sorting in descending order reads only the greatest epoch value, so the
        // loop runs at most once.
        String query ="SELECT createdTs FROM notifications ORDER BY createdTs DESC LIMIT 1";
        Cursor cursor = db.rawQuery(query,null);
        try {
            while (cursor.moveToNext()) {
                long ts = cursor.getLong(cursor.getColumnIndex("createdTs"));
                date = toFormat(new DateTime(ts, DateTimeZone.UTC), "yyyy-MM-dd HH:mm:ss");
            }
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return date;
    }


}
