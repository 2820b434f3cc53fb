/*
 * Stores several app lists (community types, labels, groups, followed items, issue and interest
 * labels, custom topics, stickers, explore entries and tags) in local SQLite tables and reads them
 * back as model objects. The static createTables builds every table with CREATE TABLE IF NOT
 * EXISTS. The instance methods share one SQLiteDatabase handle, taken from NesDistillDB when the
 * object is built and usually reached through the lazily created singleton from getInstance. Most
 * data sets follow one pattern: a get method scans the whole table into a new list, a save method
 * inserts a batch inside one transaction, and a remove method deletes every row. Only the
 * community types and following tables have a key, so only they upsert by id. For the other
 * tables, a save that should replace old data needs the matching remove to run first;
 * saveCommunityLabelsInfoList is an exception and clears its own table.
 */
package com.miberen.local.video.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.appdb.NesDistillDB;
import com.miberen.local.video.community.model.Community;
import com.miberen.local.video.community.model.CommunityIssuesLabelInfo;
import com.miberen.local.video.community.model.CommunityLabel;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityTypeInfo;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.community.model.InterestLabel;
import com.miberen.local.video.community.model.Tag;
import com.miberen.local.video.community.model.TagsList;
import com.miberen.local.video.other.CustomTopic;
import com.miberen.local.video.other.ExploreItem;
import com.miberen.local.video.other.ExploreList;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class LabelsDatabase {
    /**
     * Private column names, several of which appear in more than one table. For example, "id",
     * "name" and "imageUrl" are columns of the types, labels, groups and following tables, so one
     * constant serves every table that declares that column.
     */
    private static final String COMMUNITYTYPEID = "communityTypeId";
    private static final String KEYWORD = "keyword";
    private static final String FOLLOWID = "followId";
    private static final String CREATED_TS = "createdTs";
    private static final String ANONYMOUS = "anonymous";
    /**
     * The text must stay exactly as written. The following table is created with this column name,
     * and every writer and reader of the notification flag reaches it through this constant, so
     * changing the string would break access to rows in databases that already exist.
     */
    private static final String NOTIFICATIONENABELD = "notificationenabeld";
    private static final String PARENTCOMMUNITYTYPEID = "parentCommunityTypeId";
    private static final String PARENTID = "parentId";
    private static final String USERID = "userId";
    private static final String FOLLOWSTATUS = "followstatus";
    private static final String FOLLOWROLEID = "roleId";
    private static final String FOLLOWTYPEID = "followtypeId";
    private static final String BACKGROUNDIMAGEURL = "backgroundImage";
    private static final String NAME = "name";
    private static final String ID = "id";
    private static final String IMAGEURL = "imageUrl";
    private static final String MEMBERID = "memberId";
    private static final String LANGUAGEID = "languageId";
    /**
     * Maps the FollowResponse refIds value to the single "refId" column of the following table.
     * Writers use getRefIds and readers use setRefIds through this constant.
     */
    private static final String REFIDS = "refId";
    private static final String STATUS = "status";

    /**
     * Captured once in the constructor and never reassigned. Every method that checks it for null
     * turns a missing database into a no-op, or into an empty (or null) result.
     */
    private SQLiteDatabase db;

    private static final String TAG = "LabelsDatabase";

    /**
     * Column names shared by the two issue-label tables, whose schemas are identical. LABEL and
     * CHANNEL_LABEL hold the same string, so the two constants can be used interchangeably.
     */
    public static final String LABEL = "label";
    public static final String ALTLABEL = "altLabel";
    public static final String LINK = "link";

    /**
     * Table names. Each one is used both in createTables and in the query, insert and delete calls
     * for its data set, so renaming a constant here renames the table for new installs only.
     */
    public static final String COMMUNITY_LABELS = "communityLabels";
    public static final String COMMUNITY_INTEREST_LABELS = "interestLabels";
    public static final String COMMUNITY_FILTER_LABLES = "communityFilterLabels";
    public static final String COMMUNITY_TYPES = "communityTypes";
    public static final String COMMUNITY_GROUPS = "communityGroups";
    public static final String FOLLOWING = "following";
    public static final String COMMUNITY_CATEGORY_LABLES = "communityCategoryLabel";
    public static final String COMMUNITY_ISSUE_LABELS2 = "issueLabels2";
    public static final String COMMUNITY_ISSUE_LABELS3 = "issueLabels3";
    public static final String STICKERS_LABELS = "stickersLabels";

    public static final String ORDERSEQ = "orderSeq";

    /**
     * Columns of the live channels table. In this class the table is only created and cleared, so
     * these names matter mainly to the CREATE statement.
     */
    public static final String CHANNEL_LABEL = "label";
    public static final String CHANNEL_ALTLABEL = "altLabel";
    public static final String CHANNEL_TAGLINE = "tagLine";
    public static final String CHANNEL_IMAGEURL = "imageUrl";
    public static final String CHANNEL_URL = "url";
    public static final String CHANNEL_ID = "channelId";

    public static final String LIVE_CHANNELS = "liveChannels";


    public static final String EPAPERS_CHANNELS = "epapersChannels";


    //epapers channels
    public static final String EPAPERS_CHANNEL_LABEL = "label";
    /**
     * Columns of the epapers channels table. Every column, including orderSeq and disabled, is
     * declared varchar, so any numeric or flag meaning is left to whoever writes and reads the
     * values.
     */
    public static final String EPAPERS_CHANNEL_ALTLABEL = "altLabel";
    public static final String EPAPERS_CHANNEL_IMAGEURI = "imageUri";
    public static final String EPAPERS_CHANNEL_USERDEFAULT = "userDefault";
    public static final String EPAPERS_CHANNEL_COUNTRYID = "countryId";
    public static final String EPAPERS_CHANNEL_STATEID = "stateId";
    public static final String EPAPERS_CHANNEL_LANGUAGEID = "languageId";
    public static final String EPAPERS_CHANNEL_GENREID = "genreId";
    public static final String EPAPERS_CHANNEL_ORDERSEQ = "orderSeq";
    public static final String EPAPERS_CHANNEL_DISABLED = "disabled";
    public static final String EPAPERS_CHANNEL_ID = "id";

    /**
     * Community topic columns. Latitude and longitude are also declared varchar, so they are
     * stored as text rather than as numbers.
     */
    public static final String COMMUNITY_TOPICS = "communityTopics";

    public static final String COMMUNITY_TOPICS_NAME = "name";
    public static final String COMMUNITY_TOPICS_ID = "id";
    public static final String COMMUNITY_TOPICS_IMAGEURL = "imageUrl";
    public static final String COMMUNITY_TOPICS_BGURL = "backgroundImageUrl";
    public static final String COMMUNITY_TOPICS_COMMUNITY_TYPE_ID = "communityTypeId";
    public static final String COMMUNITY_TOPICS_LATITUDE = "latitude";
    public static final String COMMUNITY_TOPICS_LONGITUDE = "longitude";
    public static final String COMMUNITY_TOPICS_SUMMARY = "summary";
    public static final String COMMUNITY_TOPICS_LOCATION = "location";

    /**
     * Custom topic table and its columns. Note that CUSTOM_KEYWORD is the plural "keywords"
     * column, unlike the following table's "keyword" column.
     */
    public static final String CUSTOM_TOPICS = "customTopics";

    public static final String CUSTOM_LABEL = "label";
    public static final String CUSTOM_ALTLABEL = "altLabel";
    public static final String CUSTOM_CAPTION = "caption";
    public static final String CUSTOM_IMAGEURL = "imageUrl";
    public static final String CUSTOM_ORDERSEQ = "orderSeq";
    public static final String CUSTOM_REDIRECTPAGE = "redirectPage";
    public static final String CUSTOM_KEYWORD = "keywords";
    public static final String CUSTOM_IMAGEURL1 = "imageUrl1";
    public static final String CUSTOM_IMAGEURL2 = "imageUrl2";
    public static final String CUSTOM_FACILITIES = "customFacilities";

    /**
     * Explore table and its columns. Rank is the only int column and is the sort key used by
     * getExploreList.
     */
    public static final String EXPLORE_TABLE = "explore";

    public static final String EXPLORE_COL_ID = "id";
    public static final String EXPLORE_COL_NAME = "name";
    public static final String EXPLORE_COL_IMAGE_URL = "imageUrl";
    public static final String EXPLORE_COL_ACTIVITY = "activity";
    public static final String EXPLORE_COL_ACTIVITY_PARAMS = "activityParams";
    public static final String EXPLORE_COL_WEB_URL = "webUrl";
    public static final String EXPLORE_COL_ACTIVITY_API_URL = "activityAPIUrl";
    public static final String EXPLORE_COL_ACTIVITY_API_PARAMS = "activityAPIParams";
    public static final String EXPLORE_COL_ALT_NAME = "altName";
    public static final String EXPLORE_COL_BACKGROUND_IMAGE_URL = "backgroundImageUrl";
    public static final String EXPLORE_COL_RANK = "rank";
    public static final String EXPLORE_COL_POSITION_ID = "positionId";

    /**
     * Column names for the customFacilities table. Its id column is declared through the private
     * ID constant, which holds the same "id" string as FACILITY_ID.
     */
    public static final String FACILITY_NAME = "name";
    public static final String FACILITY_IMAGE_URL = "imageUrl";
    public static final String FACILITY_ID = "id";

    /**
     * Tags table columns. Each row carries both a community type id and a community id alongside
     * the label and alternate label names.
     */
    public static final String TAGS_TABLE = "tags";

    public static final String TAGS_COL_ID = "id";
    public static final String TAGS_COL_COMMUNITY_TYPE_ID = "communityTypeId";
    public static final String TAGS_COL_COMMUNITY_ID = "communityId";
    public static final String TAGS_COL_LABEL_NAME = "labelName";
    public static final String TAGS_COL_ALT_LABEL_NAME = "altLabelName";

    /**
     * Lazily filled by getInstance. The constructor is public, so other instances can still exist,
     * each with its own captured handle.
     */
    private static LabelsDatabase labelsDB = null;

    /**
     * Creates the instance on first call and returns the same object afterwards. Its db field
     * reflects whatever NesDistillDB.getDB returned at that first call.
     */
    public static LabelsDatabase getInstance() {
        if (labelsDB == null)
            labelsDB = new LabelsDatabase();
        return labelsDB;
    }

    /**
     * Reads the handle once. If getDB later returns a different or newly opened database, this
     * instance keeps using the one it got here.
     */
    public LabelsDatabase() {
        db = NesDistillDB.getDB();
    }

    /**
     * Takes the handle as a parameter instead of using the field, so it works on a database that
     * is still being set up. Because of IF NOT EXISTS, repeated calls leave existing tables and
     * their rows untouched. It also means new columns added to a statement here do not reach
     * tables that already exist.
     */
    public static void createTables(SQLiteDatabase db) {
        if (db == null)
            return;

        // The id primary key is what lets saveCommunityTypeInfoList replace a row with the same id
        // instead of adding a duplicate.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + COMMUNITY_TYPES + " ( id varchar primary key," + NAME +
                " varchar )");

        // No key or unique constraint is declared, so CONFLICT_REPLACE inserts into this table
        // never replace anything; every save adds rows.
        db.execSQL(" CREATE TABLE IF NOT EXISTS " + COMMUNITY_LABELS + " ( id varchar ,communityTypeId varchar," + NAME + " varchar,imageUrl varchar,languageId varchar )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS " + COMMUNITY_FILTER_LABLES + " ( id varchar ,communityTypeId varchar , parentId varchar , parentCommunityTypeId varchar )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS " + COMMUNITY_GROUPS + " ( id varchar," + NAME + " varchar, imageUrl varchar, communityTypeId varchar, backgroundImage varchar )");

        // Primary key on id: saving a FollowResponse whose id already exists deletes the old row
        // and writes the new one. createdTs is a bigint holding epoch milliseconds and drives the
        // newest-first ordering of the readers.
        db.execSQL(" CREATE TABLE IF NOT EXISTS " + FOLLOWING + " ( id varchar,communityTypeId varchar,refId varchar,keyword varchar,roleId varchar,imageUrl varchar,memberId varchar,followstatus varchar," + NAME + " varchar,notificationenabeld int,anonymous int,followtypeId varchar,createdTs bigint,primary key(id))");

        db.execSQL(" CREATE TABLE IF NOT EXISTS " + COMMUNITY_CATEGORY_LABLES + " ( id varchar ,communityTypeId varchar , parentId varchar , parentCommunityTypeId varchar )");

        // Same shape as the issueLabels3 table below, but written with literal column names
        // instead of the constants.
        db.execSQL(" CREATE TABLE IF NOT EXISTS " + COMMUNITY_ISSUE_LABELS2 + " ( id varchar ,label varchar , altLabel varchar , parentId varchar , imageUrl varchar )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS " + COMMUNITY_INTEREST_LABELS + " ( id varchar ," + NAME + " varchar , imageUrl varchar )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS " + LabelsDatabase.LIVE_CHANNELS + " ( " + CHANNEL_ID + " varchar ," + CHANNEL_LABEL + " varchar , " + CHANNEL_ALTLABEL + " varchar , " + CHANNEL_TAGLINE + " varchar , " + CHANNEL_IMAGEURL + " varchar , " + CHANNEL_URL + " varchar )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS " + EPAPERS_CHANNELS + " ( " + EPAPERS_CHANNEL_ID + " varchar ," + EPAPERS_CHANNEL_LABEL
                + " varchar , " + EPAPERS_CHANNEL_IMAGEURI + " varchar , " + EPAPERS_CHANNEL_USERDEFAULT + " varchar , "
                + EPAPERS_CHANNEL_COUNTRYID + " varchar , " + EPAPERS_CHANNEL_STATEID + " varchar , "
                + EPAPERS_CHANNEL_LANGUAGEID + " varchar , " + EPAPERS_CHANNEL_GENREID + " varchar , " + EPAPERS_CHANNEL_ORDERSEQ + " varchar , "
                + EPAPERS_CHANNEL_DISABLED + " varchar , " + EPAPERS_CHANNEL_ALTLABEL + " varchar )");


        db.execSQL(" CREATE TABLE IF NOT EXISTS " + CUSTOM_TOPICS + " ( " + CUSTOM_LABEL + " varchar ," + CUSTOM_ALTLABEL + " varchar , " + CUSTOM_CAPTION + " varchar , "
                + CUSTOM_IMAGEURL + " varchar , " + CUSTOM_ORDERSEQ + " varchar , " + CUSTOM_REDIRECTPAGE + " varchar , "
                + CUSTOM_IMAGEURL1 + " varchar , " + CUSTOM_IMAGEURL2 + " varchar , " + CUSTOM_KEYWORD + " varchar )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS " + COMMUNITY_TOPICS + " ( " + COMMUNITY_TOPICS_ID + " varchar ," + COMMUNITY_TOPICS_NAME
                + " varchar , " + COMMUNITY_TOPICS_IMAGEURL + " varchar , " + COMMUNITY_TOPICS_COMMUNITY_TYPE_ID + " varchar , "
                + COMMUNITY_TOPICS_BGURL + " varchar , " + COMMUNITY_TOPICS_SUMMARY + " varchar , " + COMMUNITY_TOPICS_LOCATION + " varchar , "
                + COMMUNITY_TOPICS_LATITUDE + " varchar , " + COMMUNITY_TOPICS_LONGITUDE + " varchar )");

        // A single link column with no key, so saving the same link twice stores it twice.
        db.execSQL(" CREATE TABLE IF NOT EXISTS " + STICKERS_LABELS + " ( " + LINK + " varchar )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS " + COMMUNITY_ISSUE_LABELS3 + " ( id varchar ," + LABEL + " varchar , " + ALTLABEL + " varchar , " + PARENTID + " varchar , " + IMAGEURL + " varchar )");

        db.execSQL(" CREATE TABLE IF NOT EXISTS " + CUSTOM_FACILITIES + " ( " + ID + " varchar ," + FACILITY_NAME + " varchar , " + FACILITY_IMAGE_URL + " varchar )");

        // Column order here does not matter to the reader, which looks every column up by name.
        // Rank is an int so that ORDER BY rank sorts numerically.
        db.execSQL(" CREATE TABLE IF NOT EXISTS " + EXPLORE_TABLE +
                " ( " +
                EXPLORE_COL_POSITION_ID + " varchar," +
                EXPLORE_COL_ID + " varchar, " +
                EXPLORE_COL_NAME + " varchar, " +
                EXPLORE_COL_ALT_NAME + " varchar, " +
                EXPLORE_COL_IMAGE_URL + " varchar, " +
                EXPLORE_COL_BACKGROUND_IMAGE_URL + " varchar, " +
                EXPLORE_COL_ACTIVITY + " varchar, " +
                EXPLORE_COL_ACTIVITY_PARAMS + " varchar, " +
                EXPLORE_COL_ACTIVITY_API_URL + " varchar, " +
                EXPLORE_COL_ACTIVITY_API_PARAMS + " varchar, " +
                EXPLORE_COL_WEB_URL + " varchar, " +
                EXPLORE_COL_RANK + " int" +
                " )"
        );


        // No key, so repeated saveTags calls accumulate rows until removeTags clears the table.
        db.execSQL(" CREATE TABLE IF NOT EXISTS " + TAGS_TABLE +
                " ( " +
                TAGS_COL_ID + " varchar," +
                TAGS_COL_COMMUNITY_TYPE_ID + " varchar, " +
                TAGS_COL_COMMUNITY_ID + " varchar, " +
                TAGS_COL_LABEL_NAME + " varchar, " +
                TAGS_COL_ALT_LABEL_NAME + " varchar" +
                ")"
        );
    }

    /**
     * Builds one CommunityTypeInfo per stored row. An error while reading is printed and
     * swallowed, so the caller gets the rows read up to that point rather than an exception.
     */
    public List<CommunityTypeInfo> getCommunityTypeInfoList() {
        if (db == null)
            return new ArrayList<>();
        List<CommunityTypeInfo> list = new ArrayList<>();
        // A null selection and order fetch every row of the table in whatever order SQLite returns
        // them.
        Cursor cursor = db.query(COMMUNITY_TYPES, null, null, null, null,
                null, null);
        try {
            while (cursor.moveToNext()) {

                CommunityTypeInfo ctInfo = new CommunityTypeInfo();
                // getColumnIndex gives -1 for an unknown column name, and getString(-1) then
                // throws; that throw lands in the catch below.
                ctInfo.setId(cursor.getString(cursor.getColumnIndex(ID)));
                ctInfo.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                list.add(ctInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when a row fails to map.
            cursor.close();
        }

        return list;
    }

    /**
     * Upserts by id thanks to the primary key. Types missing from the new list stay in the table
     * until removeCommunityTypes runs. A null or empty list returns before any transaction starts.
     */
    public void saveCommunityTypeInfoList(List<CommunityTypeInfo> categoryTypesList) {
        if (db == null)
            return;

        if (categoryTypesList == null || categoryTypesList.size() == 0)
            return;

        // Batching the inserts in one transaction makes them a single commit instead of one commit
        // per row.
        db.beginTransaction();
        for (int counter = 0; counter < categoryTypesList.size(); counter++) {
            ContentValues values = new ContentValues();
            CommunityTypeInfo ctInfo = categoryTypesList.get(counter);
            values.put(ID, ctInfo.getId());
            values.put(NAME, ctInfo.getName());
            db.insertWithOnConflict(COMMUNITY_TYPES, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
        // Marking success before endTransaction is what makes endTransaction commit; without it
        // the batch would be rolled back.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void removeCommunityTypes() {
        if (db == null)
            return;
        db.delete(COMMUNITY_TYPES, null, null);
    }

    /**
     * Same scan-and-map pattern as getCommunityTypeInfoList, adding communityTypeId, imageUrl and
     * languageId.
     */
    public List<CommunityLabelInfo> getCommunityLabelsInfoList() {
        if (db == null)
            return new ArrayList<>();
        List<CommunityLabelInfo> list = new ArrayList<>();
        Cursor cursor = db.query(COMMUNITY_LABELS, null, null, null, null,
                null, null);
        try {
            while (cursor.moveToNext()) {

                CommunityLabelInfo labelInfo = new CommunityLabelInfo();
                labelInfo.setId(cursor.getString(cursor.getColumnIndex(ID)));
                labelInfo.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                labelInfo.setCommunityTypeId(cursor.getString(cursor.getColumnIndex(COMMUNITYTYPEID)));
                labelInfo.setImageUrl(cursor.getString(cursor.getColumnIndex(IMAGEURL)));
                labelInfo.setLanguageId(cursor.getString(cursor.getColumnIndex(LANGUAGEID)));
                list.add(labelInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return list;
    }

    /**
     * Replaces the whole table. The delete and the inserts run in the same transaction, so they
     * commit together. A null or empty list returns before the delete, which keeps the previously
     * stored labels.
     */
    public void saveCommunityLabelsInfoList(List<CommunityLabelInfo> list) {
        if (db == null)
            return;

        if (list == null || list.size() == 0)
            return;

        db.beginTransaction();

        {
            // Clearing first matters because the table has no key; without the delete, each save
            // would append another copy of every label.
            db.delete(COMMUNITY_LABELS, null, null);
        }

        for (int counter = 0; counter < list.size(); counter++) {
            ContentValues values = new ContentValues();
            CommunityLabelInfo communitylabel = list.get(counter);
            values.put(ID, communitylabel.getId());
            values.put(COMMUNITYTYPEID, communitylabel.getCommunityTypeId());
            values.put(NAME, communitylabel.getName());
            values.put(IMAGEURL, communitylabel.getImageUrl());
            values.put(LANGUAGEID, communitylabel.getLanguageId());
            db.insertWithOnConflict(COMMUNITY_LABELS, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Clears the table outside any transaction; saveCommunityLabelsInfoList performs its own
     * delete, so a call here is only needed to empty the table.
     */
    public void removeCommunityLabelInfoList() {
        if (db == null)
            return;
        db.delete(COMMUNITY_LABELS, null, null);
    }

    /**
     * Reads the communityFilterLabels table, whose four columns map to the id, type id, parent id
     * and parent type id of CommunityLabel.
     */
    public List<CommunityLabel> getCommunityLabelsList() {

        // get community labels
        if (db == null)
            return new ArrayList<>();
        List<CommunityLabel> list = new ArrayList<>();
        Cursor cursor = db.query(COMMUNITY_FILTER_LABLES, null, null, null, null,
                null, null);
        try {
            while (cursor.moveToNext()) {

                CommunityLabel communityLabel = new CommunityLabel();
                communityLabel.setId(cursor.getString(cursor.getColumnIndex(ID)));
                communityLabel.setCommunityTypeId(cursor.getString(cursor.getColumnIndex(COMMUNITYTYPEID)));
                communityLabel.setParentId(cursor.getString(cursor.getColumnIndex(PARENTID)));
                communityLabel.setParentCommunityTypeId(cursor.getString(cursor.getColumnIndex(PARENTCOMMUNITYTYPEID)));
                list.add(communityLabel);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return list;
    }

    /**
     * Appends rows: the table has no key and nothing is deleted here, so call
     * removeCommunityLabelList first when the list should replace the stored one.
     */
    public void saveCommunityLabelsList(List<CommunityLabel> list) {
        if (db == null)
            return;

        if (list == null || list.size() == 0)
            return;

        db.beginTransaction();

        for (int counter = 0; counter < list.size(); counter++) {
            ContentValues values = new ContentValues();
            CommunityLabel communitylabel = list.get(counter);
            values.put(ID, communitylabel.getId());
            values.put(COMMUNITYTYPEID, communitylabel.getCommunityTypeId());
            values.put(PARENTID, communitylabel.getParentId());
            values.put(PARENTCOMMUNITYTYPEID, communitylabel.getParentCommunityTypeId());
            db.insertWithOnConflict(COMMUNITY_FILTER_LABLES, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * A failing delete is printed and ignored, so callers cannot tell whether the table was
     * cleared.
     */
    public void removeCommunityLabelList() {
        if (db == null)
            return;
        try {
            db.delete(COMMUNITY_FILTER_LABLES, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each group row to a Community, including the backgroundImage column as its background
     * image URL.
     */
    public List<Community> getCommunityGroupList() {
        if (db == null)
            return new ArrayList<>();
        List<Community> list = new ArrayList<>();
        Cursor cursor = db.query(COMMUNITY_GROUPS, null, null, null, null,
                null, null);
        try {
            while (cursor.moveToNext()) {

                Community community = new Community();
                community.setId(cursor.getString(cursor.getColumnIndex(ID)));
                community.setCommunityTypeId(cursor.getString(cursor.getColumnIndex(COMMUNITYTYPEID)));
                community.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                community.setImageUrl(cursor.getString(cursor.getColumnIndex(IMAGEURL)));
                community.setBackgroundImageUrl(cursor.getString(cursor.getColumnIndex(BACKGROUNDIMAGEURL)));
                list.add(community);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return list;
    }

    /**
     * Appends rows, like the other keyless saves; deleteCommunityGroups clears the table
     * beforehand when a full refresh is wanted.
     */
    public void saveCommunityGroupList(List<Community> list) {
        if (db == null)
            return;

        if (list == null || list.size() == 0)
            return;

        db.beginTransaction();

        for (int counter = 0; counter < list.size(); counter++) {
            ContentValues values = new ContentValues();
            Community community = list.get(counter);
            values.put(ID, community.getId());
            values.put(COMMUNITYTYPEID, community.getCommunityTypeId());
            values.put(NAME, community.getName());
            values.put(IMAGEURL, community.getImageUrl());
            values.put(BACKGROUNDIMAGEURL, community.getBackgroundImageUrl());
            db.insertWithOnConflict(COMMUNITY_GROUPS, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void deleteCommunityGroups() {
        if (db == null)
            return;
        db.delete(COMMUNITY_GROUPS, null, null);
    }

    /**
     * Writes one followed item as an upsert by id inside a single transaction. A null argument
     * returns without touching the database.
     */
    public void saveFollowing(FollowResponse followingJson) {
        if (db == null)
            return;

        if (followingJson == null)
            return;

        db.beginTransaction();
        {
            ContentValues values = new ContentValues();
            values.put(ID, followingJson.getId());
            values.put(COMMUNITYTYPEID, followingJson.getCommunityTypeId());
            values.put(NAME, followingJson.getName());
            values.put(REFIDS, followingJson.getRefIds());
            values.put(IMAGEURL, followingJson.getImageUrl());
            values.put(KEYWORD, followingJson.getKeywords());
            values.put(MEMBERID, followingJson.getMemberId());
            // SQLite has no boolean type, so flags are stored as 1 or 0 and the readers turn
            // exactly 1 back into true.
            values.put(ANONYMOUS, followingJson.isAnonymous() ? 1 : 0);
            values.put(NOTIFICATIONENABELD, followingJson.isNotificationEnabled() ? 1 : 0);
            values.put(FOLLOWSTATUS, followingJson.getStatus());
            values.put(FOLLOWROLEID, followingJson.getRoleId());
            values.put(FOLLOWTYPEID, followingJson.getFollowTypeId());
            // The time of saving, not of following, is recorded. Re-saving an existing id replaces
            // its row with a fresh timestamp, which moves it to the top of the newest-first
            // readers.
            values.put(CREATED_TS, new DateTime().getMillis());
            db.insertWithOnConflict(FOLLOWING, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
        db.setTransactionSuccessful();
        db.endTransaction();

    }

    /**
     * Upserts every item in one transaction. Unlike appendFollowingList, an empty list still opens
     * and commits an empty transaction. A null list returns early.
     */
    public void saveFollowingList(List<FollowResponse> followingList) {
        if (db == null)
            return;

        if (followingList == null)
            return;

        db.beginTransaction();
        // If any insert or getter throws, for example on a null element, setTransactionSuccessful
        // is skipped. The finally then rolls back every row of this batch, and the exception is
        // printed instead of thrown.
        try {
            for (int counter = 0; counter < followingList.size(); counter++) {
                FollowResponse followingJson = followingList.get(counter);
                ContentValues values = new ContentValues();
                values.put(ID, followingJson.getId());
                values.put(COMMUNITYTYPEID, followingJson.getCommunityTypeId());
                values.put(NAME, followingJson.getName());
                values.put(REFIDS, followingJson.getRefIds());
                values.put(IMAGEURL, followingJson.getImageUrl());
                values.put(KEYWORD, followingJson.getKeywords());
                values.put(MEMBERID, followingJson.getMemberId());
                values.put(ANONYMOUS, followingJson.isAnonymous() ? 1 : 0);
                values.put(NOTIFICATIONENABELD, followingJson.isNotificationEnabled() ? 1 : 0);
                values.put(FOLLOWSTATUS, followingJson.getStatus());
                values.put(FOLLOWROLEID, followingJson.getRoleId());
                values.put(FOLLOWTYPEID, followingJson.getFollowTypeId());
                // Each item gets its own clock read. When A is saved at 1000 ms and B at 1001 ms,
                // the newest-first readers return B before A; items stamped in the same
                // millisecond have no defined order between them.
                values.put(CREATED_TS, new DateTime().getMillis());
                db.insertWithOnConflict(FOLLOWING, null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Clears the following table in its own transaction. The inner finally ends the transaction
     * even when the delete throws, and the outer catch then discards the exception silently.
     */
    public void removeFollowingData() {
        if (db == null)
            return;
        try {
            db.beginTransaction();
            try {
                db.delete(FOLLOWING, null, null);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same upsert as saveFollowingList, but a null or empty list returns before a transaction is
     * opened, and exceptions are not caught here.
     */
    public void appendFollowingList(List<FollowResponse> followingList) {
        if (db == null)
            return;
        if (followingList == null || followingList.size() == 0)
            return;
        db.beginTransaction();
        for (int counter = 0; counter < followingList.size(); counter++) {
            FollowResponse followingJson = followingList.get(counter);
            ContentValues values = new ContentValues();
            values.put(ID, followingJson.getId());
            values.put(COMMUNITYTYPEID, followingJson.getCommunityTypeId());
            values.put(NAME, followingJson.getName());
            values.put(REFIDS, followingJson.getRefIds());
            values.put(IMAGEURL, followingJson.getImageUrl());
            values.put(KEYWORD, followingJson.getKeywords());
            values.put(MEMBERID, followingJson.getMemberId());
            values.put(ANONYMOUS, followingJson.isAnonymous() ? 1 : 0);
            values.put(NOTIFICATIONENABELD, followingJson.isNotificationEnabled() ? 1 : 0);
            values.put(FOLLOWSTATUS, followingJson.getStatus());
            values.put(FOLLOWROLEID, followingJson.getRoleId());
            values.put(FOLLOWTYPEID, followingJson.getFollowTypeId());
            values.put(CREATED_TS, new DateTime().getMillis());
            db.insertWithOnConflict(FOLLOWING, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Deletes each listed id with its own statement, outside a transaction. Ids that are not
     * stored simply match no row.
     */
    public void removePreferenceFollowing(List<String> noUnfollowList) {
        if (noUnfollowList == null || noUnfollowList.size() == 0)
            return;
        for (int counter = 0; counter < noUnfollowList.size(); counter++) {
            db.delete(FOLLOWING, ID + "=?", new String[]{noUnfollowList.get(counter)});
        }
    }

    /**
     * Returns every followed item, newest createdTs first. There is no catch here: the finally
     * closes the cursor, and any mapping error reaches the caller.
     */
    public List<FollowResponse> getFollowingList() {
        if (db == null)
            return new ArrayList<>();
        List<FollowResponse> list = new ArrayList<>();
        Cursor cursor = db.query(FOLLOWING, null, null, null, null, null, CREATED_TS + " DESC");
        try {
            while (cursor.moveToNext()) {
                FollowResponse response = new FollowResponse();
                response.setId(cursor.getString(cursor.getColumnIndex(ID)));
                response.setRefIds(cursor.getString(cursor.getColumnIndex(REFIDS)));
                response.setCommunityTypeId(cursor.getString(cursor.getColumnIndex(COMMUNITYTYPEID)));
                response.setKeywords(cursor.getString(cursor.getColumnIndex(KEYWORD)));
                response.setImageUrl(cursor.getString(cursor.getColumnIndex(IMAGEURL)));
                response.setMemberId(cursor.getString(cursor.getColumnIndex(MEMBERID)));
                response.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                // Any stored value other than 1, including 0 or a null read as 0, becomes false.
                response.setAnonymous(cursor.getInt(cursor.getColumnIndex(ANONYMOUS)) == 1 ? true : false);
                response.setNotificationEnabled(cursor.getInt(cursor.getColumnIndex(NOTIFICATIONENABELD)) == 1 ? true : false);
                response.setStatus(cursor.getString(cursor.getColumnIndex(FOLLOWSTATUS)));
                response.setRoleId(cursor.getString(cursor.getColumnIndex(FOLLOWROLEID)));
                response.setFollowTypeId(cursor.getString(cursor.getColumnIndex(FOLLOWTYPEID)));
                list.add(response);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The argument is pasted verbatim between the IN parentheses, so it must already be valid SQL
     * list syntax. For example, "'5','7'" produces "communityTypeId in ('5','7')". Results are
     * ordered newest first.
     */
    public List<FollowResponse> getFollowingList(String communityTypeIds) {
        if (db == null)
            return new ArrayList<>();
        List<FollowResponse> list = new ArrayList<>();
        String query = "SELECT  * FROM " + FOLLOWING + " WHERE " + COMMUNITYTYPEID + " in (" + communityTypeIds + ") ORDER BY " + CREATED_TS + " DESC";
        Cursor cursor = db.rawQuery(query, null);
        try {
            while (cursor.moveToNext()) {
                FollowResponse response = new FollowResponse();
                response.setId(cursor.getString(cursor.getColumnIndex(ID)));
                response.setRefIds(cursor.getString(cursor.getColumnIndex(REFIDS)));
                response.setCommunityTypeId(cursor.getString(cursor.getColumnIndex(COMMUNITYTYPEID)));
                response.setKeywords(cursor.getString(cursor.getColumnIndex(KEYWORD)));
                response.setImageUrl(cursor.getString(cursor.getColumnIndex(IMAGEURL)));
                response.setMemberId(cursor.getString(cursor.getColumnIndex(MEMBERID)));
                response.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                response.setAnonymous(cursor.getInt(cursor.getColumnIndex(ANONYMOUS)) == 1 ? true : false);
                response.setNotificationEnabled(cursor.getInt(cursor.getColumnIndex(NOTIFICATIONENABELD)) == 1 ? true : false);
                response.setStatus(cursor.getString(cursor.getColumnIndex(FOLLOWSTATUS)));
                response.setRoleId(cursor.getString(cursor.getColumnIndex(FOLLOWROLEID)));
                response.setFollowTypeId(cursor.getString(cursor.getColumnIndex(FOLLOWTYPEID)));
                list.add(response);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Filters on both community type and follow type, with each argument spliced verbatim into its
     * own IN list, in the same format as the single-filter overload.
     */
    public List<FollowResponse> getFollowingList(String communityTypeIds, String followTypeIds) {
        List<FollowResponse> list = new ArrayList<>();
        String query = "SELECT  * FROM " + FOLLOWING + " WHERE " + COMMUNITYTYPEID + " in (" + communityTypeIds + ") AND " + FOLLOWTYPEID + " in (" + followTypeIds + ") ORDER BY " + CREATED_TS + " DESC";
        Cursor cursor = db.rawQuery(query, null);
        try {
            while (cursor.moveToNext()) {
                FollowResponse response = new FollowResponse();
                response.setId(cursor.getString(cursor.getColumnIndex(ID)));
                response.setRefIds(cursor.getString(cursor.getColumnIndex(REFIDS)));
                response.setCommunityTypeId(cursor.getString(cursor.getColumnIndex(COMMUNITYTYPEID)));
                response.setKeywords(cursor.getString(cursor.getColumnIndex(KEYWORD)));
                response.setImageUrl(cursor.getString(cursor.getColumnIndex(IMAGEURL)));
                response.setMemberId(cursor.getString(cursor.getColumnIndex(MEMBERID)));
                response.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                response.setAnonymous(cursor.getInt(cursor.getColumnIndex(ANONYMOUS)) == 1 ? true : false);
                response.setNotificationEnabled(cursor.getInt(cursor.getColumnIndex(NOTIFICATIONENABELD)) == 1 ? true : false);
                response.setStatus(cursor.getString(cursor.getColumnIndex(FOLLOWSTATUS)));
                response.setRoleId(cursor.getString(cursor.getColumnIndex(FOLLOWROLEID)));
                response.setFollowTypeId(cursor.getString(cursor.getColumnIndex(FOLLOWTYPEID)));
                list.add(response);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Removes at most one row, since id is the table's primary key; an id not present deletes
     * nothing.
     */
    public void removeFollowing(String id) {
        if (db == null)
            return;
        db.delete(FOLLOWING, ID + "=?", new String[]{id});
    }

    /**
     * Unlike the other readers, the query itself runs inside the try. If the query fails, the
     * error is printed and an empty list is returned.
     */
    public List<CommunityLabel> getCommunityCategoryLabelsList() {
        // get community category labels
        List<CommunityLabel> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query(COMMUNITY_CATEGORY_LABLES, null, null, null, null,
                    null, null);
            while (cursor.moveToNext()) {
                CommunityLabel communityLabel = new CommunityLabel();
                communityLabel.setId(cursor.getString(cursor.getColumnIndex(ID)));
                communityLabel.setCommunityTypeId(cursor.getString(cursor.getColumnIndex(COMMUNITYTYPEID)));
                communityLabel.setParentId(cursor.getString(cursor.getColumnIndex(PARENTID)));
                communityLabel.setParentCommunityTypeId(cursor.getString(cursor.getColumnIndex(PARENTCOMMUNITYTYPEID)));
                list.add(communityLabel);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The cursor stays null when the query fails, hence the check before closing.
            if (cursor != null)
                cursor.close();
        }

        return list;
    }

    /**
     * Clears the category labels table with no transaction and no error handling.
     */
    public void removeCommunityCategoryLabelList() {
        if (db == null)
            return;
        db.delete(COMMUNITY_CATEGORY_LABLES, null, null);
    }

    /**
     * Appends rows to the keyless category labels table; removeCommunityCategoryLabelList
     * beforehand gives a full replacement.
     */
    public void saveCommunityCategoryLabelsList(List<CommunityLabel> list) {
        if (db == null)
            return;

        if (list == null || list.size() == 0)
            return;

        db.beginTransaction();

        for (int counter = 0; counter < list.size(); counter++) {
            ContentValues values = new ContentValues();
            CommunityLabel communitylabel = list.get(counter);
            values.put(ID, communitylabel.getId());
            values.put(COMMUNITYTYPEID, communitylabel.getCommunityTypeId());
            values.put(PARENTID, communitylabel.getParentId());
            values.put(PARENTCOMMUNITYTYPEID, communitylabel.getParentCommunityTypeId());
            db.insertWithOnConflict(COMMUNITY_CATEGORY_LABLES, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Reads the issueLabels2 table into CommunityIssuesLabelInfo objects; getIssuesLabel3List does
     * the same for the issueLabels3 table.
     */
    public List<CommunityIssuesLabelInfo> getIssuesLabel2List() {
        if (db == null)
            return new ArrayList<>();
        List<CommunityIssuesLabelInfo> list = new ArrayList<>();
        Cursor cursor = db.query(COMMUNITY_ISSUE_LABELS2, null, null, null, null,
                null, null);
        try {
            while (cursor.moveToNext()) {
                CommunityIssuesLabelInfo communityIssuesLabelInfo = new CommunityIssuesLabelInfo();
                communityIssuesLabelInfo.setId(cursor.getString(cursor.getColumnIndex(ID)));
                communityIssuesLabelInfo.setLabel(cursor.getString(cursor.getColumnIndex(LABEL)));
                communityIssuesLabelInfo.setAltLabel(cursor.getString(cursor.getColumnIndex(ALTLABEL)));
                communityIssuesLabelInfo.setParentId(cursor.getString(cursor.getColumnIndex(PARENTID)));
                communityIssuesLabelInfo.setImageUrl(cursor.getString(cursor.getColumnIndex(IMAGEURL)));
                list.add(communityIssuesLabelInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return list;
    }

    public void removeIssueLabels2() {
        if (db == null)
            return;
        db.delete(COMMUNITY_ISSUE_LABELS2, null, null);
    }

    /**
     * Appends issue labels in one transaction. Since the table has no key, removeIssueLabels2 is
     * what drops the previous set.
     */
    public void saveIssuesLabels2(List<CommunityIssuesLabelInfo> list) {
        if (db == null)
            return;

        if (list == null || list.size() == 0)
            return;

        db.beginTransaction();

        for (int counter = 0; counter < list.size(); counter++) {
            ContentValues values = new ContentValues();
            CommunityIssuesLabelInfo communitylabel = list.get(counter);
            values.put(ID, communitylabel.getId());
            values.put(LABEL, communitylabel.getLabel());
            values.put(ALTLABEL, communitylabel.getAltLabel());
            values.put(PARENTID, communitylabel.getParentId());
            values.put(IMAGEURL, communitylabel.getImageUrl());
            db.insertWithOnConflict(COMMUNITY_ISSUE_LABELS2, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Maps each interest label row to an InterestLabel with its id, name and image URL.
     */
    public List<InterestLabel> getInterestLabels() {
        if (db == null)
            return new ArrayList<>();
        List<InterestLabel> list = new ArrayList<>();
        Cursor cursor = db.query(COMMUNITY_INTEREST_LABELS, null, null, null, null,
                null, null);
        try {
            while (cursor.moveToNext()) {
                InterestLabel interestLabel = new InterestLabel();
                interestLabel.setId(cursor.getString(cursor.getColumnIndex(ID)));
                interestLabel.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                interestLabel.setImageUrl(cursor.getString(cursor.getColumnIndex(IMAGEURL)));
                list.add(interestLabel);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Appends interest labels; the same label saved twice yields two rows.
     */
    public void saveInterestLabels(List<InterestLabel> list) {
        if (db == null)
            return;

        if (list == null || list.size() == 0)
            return;

        db.beginTransaction();

        for (int counter = 0; counter < list.size(); counter++) {
            ContentValues values = new ContentValues();
            InterestLabel label = list.get(counter);
            values.put(ID, label.getId());
            values.put(NAME, label.getName());
            values.put(IMAGEURL, label.getImageUrl());
            db.insertWithOnConflict(COMMUNITY_INTEREST_LABELS, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }

        db.setTransactionSuccessful();
        db.endTransaction();

    }

    /**
     * Any exception from the delete is discarded without logging.
     */
    public void removeInterestLabels() {
        if (db == null)
            return;
        try {
            db.delete(COMMUNITY_INTEREST_LABELS, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * Clears the live channels table, discarding any error silently.
     */
    public void removeLiveChannel() {
        if (db == null)
            return;
        try {
            db.delete(LIVE_CHANNELS, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * Clears the epapers channels table in the same way as removeLiveChannel.
     */
    public void removeEpapersChannel() {
        if (db == null)
            return;
        try {
            db.delete(EPAPERS_CHANNELS, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * Rows come back in table order, not by orderSeq; sorting by the parsed orderSeq is left to
     * the caller.
     */
    public List<CustomTopic> getCustomTopicList() {
        if (db == null)
            return new ArrayList<>();
        List<CustomTopic> list = new ArrayList<>();

        Cursor cursor = null;

        try {
            cursor = db.query(CUSTOM_TOPICS, null, null, null, null,
                    null, null);

            while (cursor.moveToNext()) {

                CustomTopic customTopic = new CustomTopic();
                customTopic.setLabel(cursor.getString(cursor.getColumnIndex(CUSTOM_LABEL)));
                customTopic.setAltLabel(cursor.getString(cursor.getColumnIndex(CUSTOM_ALTLABEL)));
                customTopic.setCaption(cursor.getString(cursor.getColumnIndex(CUSTOM_CAPTION)));
                customTopic.setImageUrl(cursor.getString(cursor.getColumnIndex(CUSTOM_IMAGEURL)));
                // orderSeq is stored as text and parsed here. For example, "3" becomes 3, while a
                // null or non-numeric value throws; the Throwable catch then stops the loop, and
                // only the topics read before that row are returned.
                customTopic.setOrderSeq(Integer.parseInt(cursor.getString(cursor.getColumnIndex(CUSTOM_ORDERSEQ))));
                customTopic.setImageUrl1(cursor.getString(cursor.getColumnIndex(CUSTOM_IMAGEURL1)));
                customTopic.setImageUrl2(cursor.getString(cursor.getColumnIndex(CUSTOM_IMAGEURL2)));
                customTopic.setKeywords(cursor.getString(cursor.getColumnIndex(CUSTOM_KEYWORD)));
                customTopic.setRedirectPage(cursor.getString(cursor.getColumnIndex(CUSTOM_REDIRECTPAGE)));

                list.add(customTopic);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return list;
    }

    /**
     * Appends custom topics in one transaction. The table has no key, so removeCustomTopicList is
     * needed first for a refresh.
     */
    public void saveCustomTopicList(List<CustomTopic> list) {
        if (db == null)
            return;

        if (list == null || list.size() == 0)
            return;

        db.beginTransaction();

        for (int counter = 0; counter < list.size(); counter++) {

            ContentValues values = new ContentValues();
            CustomTopic customTopic = list.get(counter);
            values.put(CUSTOM_LABEL, customTopic.getLabel());
            values.put(CUSTOM_ALTLABEL, customTopic.getAltLabel());
            values.put(CUSTOM_CAPTION, customTopic.getCaption());
            values.put(CUSTOM_REDIRECTPAGE, customTopic.getRedirectPage());
            values.put(CUSTOM_KEYWORD, customTopic.getKeywords());
            // The getter's value lands in a varchar column and is read back as a string, which is
            // why getCustomTopicList parses it.
            values.put(CUSTOM_ORDERSEQ, customTopic.getOrderSeq());
            values.put(CUSTOM_IMAGEURL, customTopic.getImageUrl());
            values.put(CUSTOM_IMAGEURL1, customTopic.getImageUrl1());
            values.put(CUSTOM_IMAGEURL2, customTopic.getImageUrl2());

            db.insertWithOnConflict(CUSTOM_TOPICS, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void removeCustomTopicList() {
        if (db == null)
            return;
        db.delete(CUSTOM_TOPICS, null, null);
    }

    /**
     * Clears the community topics table, despite the custom prefix in the method name.
     */
    public void removeCustomCommunityTopicsList() {
        if (db == null)
            return;
        db.delete(COMMUNITY_TOPICS, null, null);
    }

    /**
     * Returns the stored links as plain strings, duplicates included, in table order.
     */
    public List<String> getStickersLabel() {
        if (db == null)
            return new ArrayList<>();
        List<String> list = new ArrayList<>();
        Cursor cursor = db.query(STICKERS_LABELS, null, null, null, null,
                null, null);
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex(LINK)));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Each link becomes one row; there is no key, so existing links are never replaced.
     */
    public void saveStickersLabels(List<String> list) {
        if (db == null)
            return;

        if (list == null || list.size() == 0)
            return;

        db.beginTransaction();

        for (int counter = 0; counter < list.size(); counter++) {
            ContentValues values = new ContentValues();
            String link = list.get(counter);
            values.put(LINK, link);
            db.insertWithOnConflict(STICKERS_LABELS, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }

        db.setTransactionSuccessful();
        db.endTransaction();

    }

    /**
     * Clears all stored sticker links and discards any exception.
     */
    public void removeStickers() {
        if (db == null)
            return;
        try {
            db.delete(STICKERS_LABELS, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * Reads the issueLabels3 table, which shares the schema and mapping of the issueLabels2 table.
     */
    public List<CommunityIssuesLabelInfo> getIssuesLabel3List() {
        if (db == null)
            return new ArrayList<>();
        List<CommunityIssuesLabelInfo> list = new ArrayList<>();
        Cursor cursor = db.query(COMMUNITY_ISSUE_LABELS3, null, null, null, null,
                null, null);
        try {
            while (cursor.moveToNext()) {
                CommunityIssuesLabelInfo communityIssuesLabelInfo = new CommunityIssuesLabelInfo();
                communityIssuesLabelInfo.setId(cursor.getString(cursor.getColumnIndex(ID)));
                communityIssuesLabelInfo.setLabel(cursor.getString(cursor.getColumnIndex(LABEL)));
                communityIssuesLabelInfo.setAltLabel(cursor.getString(cursor.getColumnIndex(ALTLABEL)));
                communityIssuesLabelInfo.setParentId(cursor.getString(cursor.getColumnIndex(PARENTID)));
                communityIssuesLabelInfo.setImageUrl(cursor.getString(cursor.getColumnIndex(IMAGEURL)));
                list.add(communityIssuesLabelInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return list;
    }

    public void removeIssueLabels3() {
        if (db == null)
            return;
        db.delete(COMMUNITY_ISSUE_LABELS3, null, null);
    }

    /**
     * Appends to the issueLabels3 table; removeIssueLabels3 clears it first when the new list
     * should be the only one.
     */
    public void saveIssuesLabels3(List<CommunityIssuesLabelInfo> list) {
        if (db == null)
            return;

        if (list == null || list.size() == 0)
            return;

        db.beginTransaction();

        for (int counter = 0; counter < list.size(); counter++) {
            ContentValues values = new ContentValues();
            CommunityIssuesLabelInfo communitylabel = list.get(counter);
            values.put(ID, communitylabel.getId());
            values.put(LABEL, communitylabel.getLabel());
            values.put(ALTLABEL, communitylabel.getAltLabel());
            values.put(PARENTID, communitylabel.getParentId());
            values.put(IMAGEURL, communitylabel.getImageUrl());
            db.insertWithOnConflict(COMMUNITY_ISSUE_LABELS3, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public ExploreList getExploreList() {
        // Unlike the list readers, this returns null rather than an empty result when there is no
        // database, so callers must check for null.
        if (db == null)
            return null;

        ExploreList exploreList = new ExploreList();
        Cursor cursor = null;
        try {
            cursor = db.query(EXPLORE_TABLE, null, null, null, null,
                    null, EXPLORE_COL_RANK);
            while (cursor.moveToNext()) {
                // The four constructor arguments are positional: position id, id, name, then
                // alternate name. Reordering them would silently swap fields.
                ExploreItem exploreItem = new ExploreItem
                        (
                                cursor.getString(cursor.getColumnIndex(EXPLORE_COL_POSITION_ID)),
                                cursor.getString(cursor.getColumnIndex(EXPLORE_COL_ID)),
                                cursor.getString(cursor.getColumnIndex(EXPLORE_COL_NAME)),
                                cursor.getString(cursor.getColumnIndex(EXPLORE_COL_ALT_NAME))
                        );

                exploreItem.setImageUrl(cursor.getString(cursor.getColumnIndex(EXPLORE_COL_IMAGE_URL)));
                exploreItem.setActivity(cursor.getString(cursor.getColumnIndex(EXPLORE_COL_ACTIVITY)));
                exploreItem.setActivityParams(cursor.getString(cursor.getColumnIndex(EXPLORE_COL_ACTIVITY_PARAMS)));
                exploreItem.setActivityAPIUrl(cursor.getString(cursor.getColumnIndex(EXPLORE_COL_ACTIVITY_API_URL)));
                exploreItem.setActivityAPIParams(cursor.getString(cursor.getColumnIndex(EXPLORE_COL_ACTIVITY_API_PARAMS)));
                exploreItem.setWebUrl(cursor.getString(cursor.getColumnIndex(EXPLORE_COL_WEB_URL)));
                // Rank is read back as a string even though the column is an int.
                exploreItem.setRank(cursor.getString(cursor.getColumnIndex(EXPLORE_COL_RANK)));
                exploreItem.setBackgroundImageUrl(cursor.getString(cursor.getColumnIndex(EXPLORE_COL_BACKGROUND_IMAGE_URL)));

                exploreList.addItem(exploreItem);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return exploreList;
    }

    /**
     * CollectionUtils.isEmpty treats both a null list and an empty list as nothing to save, so
     * neither case opens a transaction.
     */
    public void saveExplore(ExploreList exploreList) {
        if (db == null)
            return;

        if (exploreList == null || CollectionUtils.isEmpty(exploreList.getList()))
            return;

        db.beginTransaction();

        // Appends one row per item; the explore table has no key, so removeExplore should run
        // first for a full refresh.
        for (ExploreItem exploreItem : exploreList.getList()) {
            ContentValues values = new ContentValues();
            values.put(EXPLORE_COL_POSITION_ID, exploreItem.getPositionId());
            values.put(EXPLORE_COL_ID, exploreItem.getId());
            values.put(EXPLORE_COL_NAME, exploreItem.getName());
            values.put(EXPLORE_COL_ALT_NAME, exploreItem.getAltName());
            values.put(EXPLORE_COL_IMAGE_URL, exploreItem.getImageUrl());
            values.put(EXPLORE_COL_ACTIVITY, exploreItem.getActivity());
            values.put(EXPLORE_COL_ACTIVITY_PARAMS, exploreItem.getActivityParams());
            values.put(EXPLORE_COL_ACTIVITY_API_URL, exploreItem.getActivityAPIUrl());
            values.put(EXPLORE_COL_ACTIVITY_API_PARAMS, exploreItem.getActivityAPIParams());
            values.put(EXPLORE_COL_WEB_URL, exploreItem.getWebUrl());
            values.put(EXPLORE_COL_RANK, exploreItem.getRank());
            values.put(EXPLORE_COL_BACKGROUND_IMAGE_URL, exploreItem.getBackgroundImageUrl());

            db.insertWithOnConflict(EXPLORE_TABLE, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Clears the explore table inside a transaction. Any failure is rolled back by the finally and
     * then silently ignored.
     */
    public void removeExplore() {
        if (db == null)
            return;
        try {
            db.beginTransaction();
            try {
                db.delete(EXPLORE_TABLE, null, null);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Like getExploreList, this returns null with no database, but returns an empty TagsList when
     * the table is empty or a read fails early.
     */
    public TagsList getTagsList() {
        if (db == null)
            return null;

        TagsList tagsList = new TagsList();
        Cursor cursor = null;
        try {
            cursor = db.query(TAGS_TABLE, null, null, null, null,
                    null, null);
            while (cursor.moveToNext()) {
                // Tag's constructor takes id, community type id, community id, label name and
                // alternate label name in that order.
                tagsList.addItem(new Tag
                        (
                                cursor.getString(cursor.getColumnIndex(TAGS_COL_ID)),
                                cursor.getString(cursor.getColumnIndex(TAGS_COL_COMMUNITY_TYPE_ID)),
                                cursor.getString(cursor.getColumnIndex(TAGS_COL_COMMUNITY_ID)),
                                cursor.getString(cursor.getColumnIndex(TAGS_COL_LABEL_NAME)),
                                cursor.getString(cursor.getColumnIndex(TAGS_COL_ALT_LABEL_NAME))
                        ));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return tagsList;
    }

    /**
     * Appends every tag in one transaction; nothing is written when the list is null or empty.
     */
    public void saveTags(TagsList tagsList) {
        if (db == null)
            return;

        if (tagsList == null || CollectionUtils.isEmpty(tagsList.getList()))
            return;

        db.beginTransaction();

        for (Tag tag : tagsList.getList()) {
            ContentValues values = new ContentValues();
            values.put(TAGS_COL_ID, tag.getId());
            values.put(TAGS_COL_COMMUNITY_TYPE_ID, tag.getCommunityTypeId());
            values.put(TAGS_COL_COMMUNITY_ID, tag.getCommunityId());
            values.put(TAGS_COL_LABEL_NAME, tag.getLabelName());
            values.put(TAGS_COL_ALT_LABEL_NAME, tag.getAltLabelName());

            db.insertWithOnConflict(TAGS_TABLE, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Empties the tags table in a transaction, ignoring any exception, so that the next saveTags
     * starts from no rows.
     */
    public void removeTags() {
        if (db == null)
            return;
        try {
            db.beginTransaction();
            try {
                db.delete(TAGS_TABLE, null, null);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
        }
    }

}
