/*
 * Stores the detailed page's content, saved and recent posts, searches, hidden post ids, ad
 * tracking rows and analytics events in one SQLite database, which the constructor takes from
 * NesDistillDB.getDB(). createDetailedTable builds the tables on a given database and must run
 * before the other methods query them. Feed posts are written column by column into more_trending
 * and cricket_table and rebuilt into Post, CommunityPost and BucketModel objects when read.
 * Playlist, recent-article and saved posts are stored as marshalled Parcel blobs through getBytes
 * and unmarshall, and events as Gson JSON bytes. Most methods check db for null and then return
 * early or return an empty result.
 */
package com.miberen.local.video.appdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.miberen.local.video.analytics.Event;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.core.Post;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.filters.FilterData;
import com.miberen.local.video.filters.FilterSharedPreferences;
import com.miberen.local.video.myfeeds.Label;
import com.miberen.local.video.myfeeds.Trending;
import com.miberen.local.video.pagination.AdTracking;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Every instance shares the database from NesDistillDB. Reads turn rows into model objects by
 * looking up columns by name, so the column names in createDetailedTable, the ContentValues keys
 * and the getColumnIndex strings must all match.
 */
public class DetailedDBProvider implements DetailData {

    private static final String TAG = "DetailedDBProvider";

    /**
     * This class only reads this field and never assigns it. In deleteInsertedEvents a non-empty
     * value becomes the upper created_at bound for the events to delete.
     */
    public static String LAST_EVENT_INSERTED;

    /**
     * Fixed at construction. Methods that check it for null return early or return an empty
     * result, so a null database gives empty reads rather than a failure.
     */
    private SQLiteDatabase db;

    public DetailedDBProvider() {
        this.db = NesDistillDB.getDB();
    }


    /**
     * create other tables in nes_distill_db for detailed page.
     */
    public static void createDetailedTable(SQLiteDatabase sqLiteDatabase) {
        // A null database skips all table creation. Several statements below have no IF NOT
        // EXISTS, so this must run only once for each database: a second run makes execSQL throw
        // on more_trending.
        if (sqLiteDatabase == null) {
            return;
        }
        // The key is (postid, projection_id), so one post can have a row for each projection.
        // getContentValues fills this table and getNewsItemsRecords reads it, and both must stay
        // in step with these column names.
        sqLiteDatabase.execSQL("CREATE TABLE more_trending " +
                "( postid long," +
                "channalid int," +
                "genreId varchar," +
                "genreName varchar," +
                "latestBatchId varcher," +
                "batchId varchar," +
                "title varchar," +
                "desc varchar," +
                "imageurl varchar," +
                "link varchar," +
                "author varchar," +
                "imageUrlSmall varchar," +
                "keywords varchar," +
                "published_date bigint," +
                "bucket_num int," +
                "source varchar," +
                "post_type_id int," +
                "logo varchar," +
                "del_date varchar," +
                "videoCode varchar," +
                "languageId varchar," +
                "inserted_date bigint," +
                "channelFollowed int," +
                "hot int," +
                "directLink int," +
                "articleFollowed int," +
                "next_batch_id int," +
                "country int," +
                "hideTime int," +
                "play int," +
                "save int," +
                "isnews int," +
                "videotypeid varchar," +
                "projection_id bigint, primary key(postid,projection_id))");


        // Same post layout as cricket_table, with projectionid and nextbatchid spelled without
        // underscores, unlike more_trending.
        sqLiteDatabase.execSQL("CREATE TABLE more_newst " +
                "( postid bigint," +
                "channalid int," +
                "genreid int," +
                "title varchar," +
                "genreName varchar," +
                "desc varchar," +
                "imageurl varchar," +
                "imageUrlSmall varchar," +
                "link varchar," +
                "author varchar," +
                "keywords varchar," +
                "published_date bigint," +
                "datepublished bigint," +
                "date1 bigint," +
                "bucket_num bigint," +
                "source varchar," +
                "languageId varchar," +
                "post_type_id int," +
                "logo varchar," +
                "videoCode varchar," +
                "channelFollowed int," +
                "articleFollowed int," +
                "nextbatchid int," +
                "hot int," +
                "directlink int," +
                "projectionid bigint, primary key(postid,projectionid))");


        // playlist_object has no declared type, so it holds the marshalled Parcel bytes from
        // getBytes as a blob. There is one row per playlistpostid, and a repeated store replaces
        // the row.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS playlist_data(" +
                "playlistpostid String , " +
                "playlist_object , " +
                "PRIMARY KEY(playlistpostid)" +
                ")");

        // The key (type, title) allows a title only once per type. This is why getPostId, which
        // looks up by both columns, finds at most one row.
        sqLiteDatabase.execSQL("CREATE TABLE trending_news " +
                "( type int," +
                "postid varchar," +
                "name varchar," +
                "date bigint," +
                "count int ," +
                "title varcher," +
                "keyword varchar," +
                "image varchar," +
                "primary key(type,title))");

        // Same layout and key as trending_news. delTrendingTableSearch clears this table.
        sqLiteDatabase.execSQL("CREATE TABLE trending_news_search " +
                "( type int," +
                "postid varchar," +
                "name varchar," +
                "date bigint," +
                "count int ," +
                "title varcher," +
                "keyword varchar," +
                "image varchar," +
                "primary key(type,title))");


        // A set of bucket numbers. storeBucketNumber ignores duplicates, so checkBucketNum counts
        // either 0 or 1.
        sqLiteDatabase.execSQL("CREATE TABLE bucket " +
                "( bucket_num bigint primary key)");


        // Written by insert and read by getCricketNews. The key (postid, projectionid) means that
        // storing a post again for the same projection replaces its row.
        sqLiteDatabase.execSQL("CREATE TABLE cricket_table " +
                "( postid bigint," +
                "channalid int," +
                "genreid int," +
                "title varchar," +
                "genreName varchar," +
                "desc varchar," +
                "imageurl varchar," +
                "imageUrlSmall varchar," +
                "link varchar," +
                "author varchar," +
                "keywords varchar," +
                "published_date bigint," +
                "datepublished bigint," +
                "date1 bigint," +
                "bucket_num bigint," +
                "source varchar," +
                "languageId varchar," +
                "post_type_id int," +
                "logo varchar," +
                "videoCode varchar," +
                "channelFollowed int," +
                "articleFollowed int," +
                "nextbatchid int," +
                "hot int," +
                "directlink int," +
                "projectionid bigint, primary key(postid,projectionid))");

        // created_at is filled by SQLite when a row is inserted. It drives the newest-first order
        // of getRecentViewArticleData and the trimming in deleteArticleFromRecentView.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS recent_article_data(" +
                "recent_article_post_id String , " +
                "created_at" + " DATETIME DEFAULT CURRENT_TIMESTAMP , " +
                "recent_article_post_data , " +
                "PRIMARY KEY(recent_article_post_id)" +
                ")");

        // Every column except postid is varchar. deletelatestTable empties this table.
        sqLiteDatabase.execSQL("CREATE TABLE newsreader " +
                "( postid bigint," +
                "channalid varchar," +
                "genreid varchar," +
                "title varchar," +
                "genreName varchar," +
                "desc varchar," +
                "imageurl varchar," +
                "imageUrlSmall varchar," +
                "datepublished varchar," +
                "bucket_num varchar," +
                "source varchar," +
                "languageId varchar," +
                "countryID varchar," +
                "StateID varchar," +
                "post_type_id varchar," +
                "logo varchar," +
                "link varchar," +
                "videoCode varchar," +
                "nextbatchid varchar," +
                "pretext varchar," +
                "posttext varchar," +
                "intervalseconds varchar," +
                "globalintervalseconds varchar," +
                "intervaltext varchar," +
                "pretotal varchar," +
                "posttotal varchar, primary key(postid))");

        // Same columns as newsreader in a different order. deletetrendingTable empties it.
        sqLiteDatabase.execSQL("CREATE TABLE newsreadertrending " +
                "( postid bigint," +
                "channalid varchar," +
                "genreid varchar," +
                "title varchar," +
                "genreName varchar," +
                "desc varchar," +
                "imageurl varchar," +
                "imageUrlSmall varchar," +
                "datepublished varchar," +
                "bucket_num varchar," +
                "source varchar," +
                "languageId varchar," +
                "countryID varchar," +
                "StateID varchar," +
                "post_type_id varchar," +
                "logo varchar," +
                "link varchar," +
                "videoCode varchar," +
                "nextbatchid varchar," +
                "globalintervalseconds varchar," +
                "pretext varchar," +
                "posttext varchar," +
                "intervalseconds varchar," +
                "pretotal varchar," +
                "intervaltext varchar," +
                "posttotal varchar," +
                " primary key(postid))");


        // The primary key together with CONFLICT_IGNORE in storehidepostid keeps each hidden id
        // only once.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS _table_hide_postid(" +
                "hide_postid String," +
                "PRIMARY KEY(hide_postid)" +
                ")");

        // Saved posts stored as Parcel blobs. getSavedPosts sorts on created_at, so the most
        // recently stored post comes first.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS pockets_data(" +
                "pockets_postid String , " +
                "created_at" + " DATETIME DEFAULT CURRENT_TIMESTAMP , " +
                "pockets_object , " +
                "PRIMARY KEY(pockets_postid)" +
                ")");
        // adTrackId is assigned automatically and is never read back. Deletion matches on adId, so
        // every row sharing an adId is removed together.
        sqLiteDatabase.execSQL(
                "CREATE TABLE ad_tracking " +
                        "( adTrackId INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "deviceType varchar," +
                        "eventType " + " varchar," +
                        "channelId " + " varchar," +
                        "genreId " + " varchar," +
                        "adLocation " + " varchar," +
                        "adPrice varchar," +
                        "adSize " + " varchar," +
                        "adTitle " + " varchar," +
                        "adId " + " varchar," +
                        "adType varchar," +
                        "userId varchar," +
                        "userLocation varchar," +
                        "adNetwork varchar," +
                        "adRedirectLocation varchar," +
                        "adPlacementId varchar," +
                        "eventTs varchar," +
                        "languageId varchar," +
                        "postId " + " varchar" +
                        ")");


        // The key is (id, label), while deleteRecentSearchData matches id and alt label, and
        // isKeywordAlreadyStored checks alt label alone.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS recent_search(" +
                "recent_search_id String , " +
                "recent_search_label String , " +
                "recent_search_alt_label String , " +
                "recent_search_image String , " +
                "recent_search_table_name String , " +
                "created_at" + " DATETIME DEFAULT CURRENT_TIMESTAMP , " +
                "PRIMARY KEY(recent_search_id , recent_search_label)" +
                ")");

        // created_at holds the fourteen-digit text from getDateTime, and eventObject holds the
        // Gson JSON bytes of an Event. Comparing created_at as text therefore follows time order,
        // which eventsDataList and deleteInsertedEvents rely on.
        sqLiteDatabase.execSQL(
                "CREATE TABLE table_events_track " +
                        "( eventTrackId INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "created_at" + " TEXT ," +
                        "eventName varchar, " +
                        "eventObject" +
                        ")");


        Log.e("Query table", "CREATE TABLE table_events_track " +
                "( eventTrackId INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "created_at" + " TEXT ," +
                "eventName varchar, " +
                "eventObject" +
                ")");
    }

    /**
     * object into byte[]
     *
     * @param object which implements parcelable.
     * @return byte[]
     */
    public static byte[] getBytes(Parcelable object) {
        // Parcel.obtain takes a parcel from the platform pool, and recycle returns it once
        // marshall has copied out the bytes. Only a CREATOR that reads fields in the same order as
        // the object's writeToParcel can rebuild the object from these bytes.
        Parcel parcel = Parcel.obtain();
        object.writeToParcel(parcel, 0);
        byte[] data = parcel.marshall();
        parcel.recycle();
        return data;
    }

    /**
     * bytes to object, using the given creator.
     */
    public static <T> T unmarshall(byte[] data, Parcelable.Creator<T> creator) {
        // Reading starts at position 0 of a fresh parcel, so the bytes must come from getBytes on
        // an object of the class this creator builds. A mismatch surfaces as an exception or as
        // wrong field values.
        Parcel parcel = unmarshall(data);
        return creator.createFromParcel(parcel);
    }

    /**
     * bytes to a parcel positioned at its start.
     */
    public static Parcel unmarshall(byte[] data) {
        Parcel parcel = Parcel.obtain();
        // Parcel.unmarshall leaves the read position at the end of the data. Without the reset on
        // the next line, createFromParcel would find nothing to read.
        parcel.unmarshall(data, 0, data.length);
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * row values of a post for the more_trending table.
     */
    private ContentValues getContentValues(CommunityPost post, long projection_id) {
        // Maps one CommunityPost onto a more_trending row for the given projection. Boolean values
        // such as hot and directLink are bound as 1 or 0, which the readers test with == 1.
        ContentValues values = new ContentValues();
        // The country column takes the filter preferences as they are at the moment of the store,
        // not a value carried on the post.
        FilterData filterData = Utils.getFilterData(FilterSharedPreferences.getInstance());
        values.put("postid", post.getPostId());
        values.put("channalid", post.getWho() != null ? post.getWho().getId() : "");

        // Only the first large image URL is kept, in the imageUrlSmall column.
        // readFromCursorBucketModel turns it back into a one-element large list, so a post with
        // three images comes back with one.
        values.put("imageUrlSmall", (post.getImageUrlLarge() != null && post.getImageUrlLarge().size() > 0) ? post.getImageUrlLarge().get(0) : "");

        values.put("country", filterData.getCountryIdPref());
        values.put("hot", post.isHot());
        values.put("directLink", post.isDirectLink());

        values.put("title", post.getTitle());
        values.put("desc", post.getDescription());
        values.put("imageurl", post.getImageUrl());
        values.put("link", post.getLink());
        values.put("post_type_id", post.getNewsTypeId());
        values.put("keywords", post.getKeywords());
        values.put("published_date", Util.stringToLong(post.getPublishedDate()));
        values.put("bucket_num", post.getBucketNum());
        values.put("source", post.getWho() != null ? post.getWho().getName() : "");
        values.put("languageId", post.getLanguageId());
        // inserted_date is the store time in milliseconds. getNewslistitems sorts on it newest
        // first and getNewsTrendingSlider oldest first.
        values.put("inserted_date", System.currentTimeMillis());
        values.put("del_date", Util.getdate(post.getPublishedDate()));
        // Every row stored here has channelFollowed false, which readFromCursor reads back as 0
        // and therefore false.
        values.put("channelFollowed", false);
        values.put("projection_id", projection_id);
        values.put("genreName", post.getGenreName());
        values.put("hideTime", post.isHideTime() ? 1 : 0);
        values.put("play", post.isPlay() ? 1 : 0);
        values.put("save", post.isSave() ? 1 : 0);
        values.put("isnews", post.isNews() ? 1 : 0);
        values.put("videotypeid", post.getVideoTypeId());
        values.put("genreId", post.getGenreId());

        // Like channalid and source, a post without Who stores "" here.
        values.put("logo", post.getWho() != null ? post.getWho().getImageUrl() : "");
        return values;
    }

    /**
     * The pattern is fixed width, from year down to seconds, giving 14 digits. Comparing two
     * values as strings therefore gives the same order as comparing the times, which the
     * created_at ordering of events depends on.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * posts of the given table, with the given clause appended to the query.
     */
    private List<Post> getNewsItemsRecords(String tableName, String append) {
        // Returns an empty list when there is no database. The append text follows the fixed
        // select list after a single space, so it must be a valid WHERE or ORDER BY clause. It is
        // concatenated into the SQL, not bound as an argument.
        if (db == null) {
            return new ArrayList<Post>();
        }
        List<Post> imageModelsList = new ArrayList<>();

        // readFromCursor looks up each of these columns by name, so a column removed here makes
        // getColumnIndex return -1 and the cursor read fail.
        final String DETAIL_TABLE = "select " +
                " postid ,channalid ,genreId ,genreName ,imageUrlSmall ,batchId ,title ,latestBatchId ," +
                "desc ,imageurl ,link ,languageId ,hot ,directLink ,author,keywords " +
                ",published_date ,bucket_num ,source ,post_type_id ,logo ,videoCode ,channelFollowed ," +
                "next_batch_id ,articleFollowed ," +
                "projection_id ,hideTime ,play ,save ,isnews ,videotypeid " +
                " from " + tableName;

        // For example, getNewslistitems(5) builds "select ... from more_trending  where
        // projection_id=5 order by inserted_date desc".
        final String query = DETAIL_TABLE + " " + append;

        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    Post model = readFromCursor(cursor);
                    imageModelsList.add(model);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return imageModelsList;
    }

    /**
     * Same query as getNewsItemsRecords, but each row becomes a BucketModel that holds exactly one
     * CommunityPost.
     */
    private List<BucketModel> getNewsItemsRecordsBucketModel(String tableName, String append) {
        if (db == null) {
            return new ArrayList<BucketModel>();
        }
        List<BucketModel> imageModelsList = new ArrayList<>();

        final String DETAIL_TABLE = "select " +
                " postid ,channalid ,genreId ,genreName ,imageUrlSmall ,batchId ,title ,latestBatchId ," +
                "desc ,imageurl ,link ,languageId ,hot ,directLink ,author,keywords " +
                ",published_date ,bucket_num ,source ,post_type_id ,logo ,videoCode ,channelFollowed ," +
                "next_batch_id ,articleFollowed ," +
                "projection_id ,hideTime ,play ,save ,isnews ,videotypeid " +
                " from " + tableName;

        final String query = DETAIL_TABLE + " " + append;

        Cursor cursor = db.rawQuery(query, null);
        try {
            // A fresh cursor sits before the first row, so the first moveToNext lands on row one.
            // An empty result adds nothing.
            while (cursor.moveToNext()) {
                BucketModel model = readFromCursorBucketModel(cursor);
                imageModelsList.add(model);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return imageModelsList;
    }

    /**
     * get bucket model holding the single post of the cursor row.
     *
     * @param cursor
     * @return Bucket model.
     */
    private BucketModel readFromCursorBucketModel(Cursor cursor) {

        // String fields are built as getString(...) + "", so a NULL column gives the text "null"
        // rather than null.
        BucketModel model = new BucketModel();
        List<CommunityPost> postBuckets = new ArrayList<>();
        CommunityPost communityPost = new CommunityPost();
        Who who = new Who();
        // The channel id goes through getInt and back to a string, so the post's Who id comes back
        // in plain integer form. A missing or non-numeric value comes back as "0".
        who.setId(String.valueOf(cursor.getInt(cursor.getColumnIndex("channalid"))));
        who.setImageUrl(cursor.getString(cursor.getColumnIndex("logo")));
        who.setName(cursor.getString(cursor.getColumnIndex("source")) + "");
        communityPost.setWho(who);
        communityPost.setPostId(String.valueOf(cursor.getLong(cursor.getColumnIndex("postid"))));
        communityPost.setGenreName(cursor.getString(cursor.getColumnIndex("genreName")) + "");

        List<String> imgurl_small = new ArrayList<>();
        imgurl_small.add(cursor.getString(cursor.getColumnIndex("imageUrlSmall")));
        communityPost.setImageUrlLarge(imgurl_small);


        communityPost.setTitle(cursor.getString(cursor.getColumnIndex("title")) + "");

        communityPost.setDescription(cursor.getString(cursor.getColumnIndex("desc")) + "");
        communityPost.setImageUrl(cursor.getString(cursor.getColumnIndex("imageurl")) + "");

        communityPost.setLink(cursor.getString(cursor.getColumnIndex("link")) + "");

        communityPost.setKeywords(cursor.getString(cursor.getColumnIndex("keywords")) + "");
        communityPost.setPublishedDate(cursor.getLong(cursor.getColumnIndex("published_date")) + "");
        communityPost.setBucketNum(cursor.getInt(cursor.getColumnIndex("bucket_num")) + "");
        // The row must hold a numeric languageId. A NULL becomes the text "null", Integer.parseInt
        // then throws NumberFormatException, and this method does not catch it.
        communityPost.setLanguageId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("languageId")) + ""));

        communityPost.setHot(cursor.getInt(cursor.getColumnIndex("hot")) == 1);
        communityPost.setDirectLink(cursor.getInt(cursor.getColumnIndex("directLink")) == 1);

        communityPost.setHideTime(cursor.getInt(cursor.getColumnIndex("hideTime")) == 1);
        communityPost.setPlay(cursor.getInt(cursor.getColumnIndex("play")) == 1);
        communityPost.setSave(cursor.getInt(cursor.getColumnIndex("save")) == 1);
        communityPost.setNews(cursor.getInt(cursor.getColumnIndex("isnews")) == 1);
        communityPost.setVideoTypeId(cursor.getString(cursor.getColumnIndex("videotypeid")) + "");


        // Unlike the fields above, there is no + "" here, so a NULL post_type_id stays null.
        communityPost.setNewsTypeId(cursor.getString(cursor.getColumnIndex("post_type_id")));

        postBuckets.add(communityPost);
        model.setPostBuckets(postBuckets);
        return model;
    }

    /**
     * get post from the cursor row.
     *
     * @param cursor
     * @return Post.
     */
    private Post readFromCursor(Cursor cursor) {

        // Rebuilds a Post from one row of the select list in getNewsItemsRecords. getContentValues
        // never writes author, videoCode or articleFollowed, so rows it stored come back with
        // "null" for the first two and false for the third.
        Post model = new Post();
        model.setChannelId(cursor.getInt(cursor.getColumnIndex("channalid")) + "");
        model.setPostId(cursor.getLong(cursor.getColumnIndex("postid")) + "");
        model.setGenreName(cursor.getString(cursor.getColumnIndex("genreName")) + "");

        model.setImageUrlSmall(cursor.getString(cursor.getColumnIndex("imageUrlSmall")) + "");
        model.setTitle(cursor.getString(cursor.getColumnIndex("title")) + "");

        model.setDescription(cursor.getString(cursor.getColumnIndex("desc")) + "");
        model.setImageUrl(cursor.getString(cursor.getColumnIndex("imageurl")) + "");

        model.setLink(cursor.getString(cursor.getColumnIndex("link")) + "");
        model.setAuthor(cursor.getString(cursor.getColumnIndex("author")) + "");
        model.setKeywords(cursor.getString(cursor.getColumnIndex("keywords")) + "");
        model.setPublishedDate(cursor.getLong(cursor.getColumnIndex("published_date")) + "");
        model.setBucketNum(cursor.getInt(cursor.getColumnIndex("bucket_num")) + "");
        model.setSource(cursor.getString(cursor.getColumnIndex("source")) + "");
        // post_type_id goes through getInt, so a NULL or non-numeric value becomes "0".
        model.setPostTypeId(cursor.getInt(cursor.getColumnIndex("post_type_id")) + "");

        model.setLogo(cursor.getString(cursor.getColumnIndex("logo")) + "");
        model.setLanguageId(cursor.getString(cursor.getColumnIndex("languageId")) + "");
        model.setVideoCode(cursor.getString(cursor.getColumnIndex("videoCode")) + "");

        int channelFollowedInt = cursor.getInt(cursor.getColumnIndex("channelFollowed"));
        model.setChannelFollowed(channelFollowedInt == 1 ? true : false);

        model.setProjectionId(cursor.getLong(cursor.getColumnIndex("projection_id")));

        model.setHot(cursor.getInt(cursor.getColumnIndex("hot")) == 1);
        model.setDirectLink(cursor.getInt(cursor.getColumnIndex("directLink")) == 1);

        int articleFollowedInt = cursor.getInt(cursor.getColumnIndex("articleFollowed"));
        model.setArticleFollowed(articleFollowedInt == 1 ? true : false);


        model.setHideTime(cursor.getInt(cursor.getColumnIndex("hideTime")) == 1);
        model.setPlay(cursor.getInt(cursor.getColumnIndex("play")) == 1);
        model.setSave(cursor.getInt(cursor.getColumnIndex("save")) == 1);
        model.setNews(cursor.getInt(cursor.getColumnIndex("isnews")) == 1);
        model.setVideoTypeId(cursor.getString(cursor.getColumnIndex("videotypeid")) + "");


        return model;
    }

    @Override
    public List<Post> getNewslistitems(long projection_id) {
        // Returns only the rows for this projection, most recently stored first.
        return getNewsItemsRecords("more_trending", " where projection_id=" + projection_id + " order by inserted_date desc");
    }

    @Override
    public List<BucketModel> getNewsTrendingSlider(long projection_id) {
        // storeTrendingNewstoDB empties the table before each write, so every row here comes from
        // the last store. The rows are returned oldest stored first, and the query does not filter
        // on projection_id.
        return getNewsItemsRecordsBucketModel("more_trending", " order by inserted_date ASC");
    }

    /**
     * store posts to db in one transaction.
     */
    @Override
    public void storeTrendingNewstoDB(List<BucketModel> bucketModels, long projection_id) {
        // Replaces the whole content of more_trending in one transaction, so other readers see
        // either the old set or the new one. An empty list leaves the table empty.
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            // This clears the rows of every projection, not only projection_id.
            db.delete("more_trending", null, null);
            for (int i = 0; i < bucketModels.size(); i++) {
                // Only the first post of each bucket is stored. A bucket whose post list is empty
                // throws IndexOutOfBoundsException, which rolls back the delete so the previous
                // rows remain.
                ContentValues values = getContentValues(bucketModels.get(i).getPostBuckets().get(0), projection_id);
                db.insertWithOnConflict("more_trending", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // Without marking the transaction successful, endTransaction would roll back both the
            // delete and the inserts.
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            Log.e(TAG, "Exception storing the news to db " + e);
            // roll back a transaction left open by the failure
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    public long deletePlaylistData(long postid) {
        // Returns the number of deleted rows, 0 or 1, because playlistpostid is the key.
        return db.delete("playlist_data", "playlistpostid=?", new String[]{String.valueOf(postid)});
    }

    public void deletelatestTable() {
        db.delete("newsreader", null, null);
    }

    public void deletetrendingTable() {
        db.delete("newsreadertrending", null, null);
    }

    public void deleteplaylistTable() {
        db.delete("playlist_data", null, null);
    }

    public ArrayList<CommunityPost> getPlaylistData() {
        Cursor mCursor = null;
        // There is no ORDER BY, so the row order is whatever SQLite returns. Every blob must have
        // been written from a CommunityPost, because a failure in unmarshall is not caught here
        // and ends the call.
        mCursor = db.query("playlist_data", null,
                null, null, null, null,
                null);
        ArrayList<CommunityPost> a = new ArrayList<CommunityPost>();
        try {
            while (mCursor.moveToNext()) {
                a.add(unmarshall(mCursor.getBlob(mCursor.getColumnIndex("playlist_object")), CommunityPost.CREATOR));
            }
        } finally {
            mCursor.close();
        }
        return a;
    }

    /**
     * object must implement Parcelable, otherwise the cast below throws ClassCastException.
     * created_at has one-second resolution, so two articles viewed within the same second share a
     * timestamp and their relative order is not fixed.
     */
    public void storeRecentViewArticle(String postId, Object object) {
        if (db == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put("recent_article_post_id", postId);
        values.put("recent_article_post_data", getBytes((Parcelable) object));
        Log.v(TAG, "storePocketsData " + object.toString());
        // REPLACE deletes and reinserts the row, so created_at is reset and viewing the same
        // article again moves it to the front.
        db.insertWithOnConflict("recent_article_data", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Newest first by created_at. An exception while reading stops the loop, but the articles
     * already read are still returned.
     */
    public ArrayList<Object> getRecentViewArticleData() {

        if (db == null) {
            return new ArrayList<Object>();
        }
        String orderBy = "created_at" + " DESC ";
        Cursor mCursor = null;
        mCursor = db.query("recent_article_data", null,
                null, null, null,
                null, orderBy);
        ArrayList<Object> a = new ArrayList<Object>();

        try {
            while (mCursor.moveToNext()) {
                a.add(unmarshall(mCursor.getBlob(mCursor.getColumnIndex("recent_article_post_data")), CommunityPost.CREATOR));
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception retrieving recent article data " + e);
        } finally {
            mCursor.close();
        }


        return a;
    }

    public long deleteRecentArticle(String postId) {
        // Returns the number of rows removed, 0 or 1, since the post id is the key.
        return db.delete("recent_article_data", "recent_article_post_id" + "=?", new String[]{postId});
    }

    /**
     * The subquery sorts created_at newest first, and LIMIT -1 means no limit, so it returns every
     * value after the first count minus limit. For example, with 12 rows and limit 10 the OFFSET
     * is 2: the two newest timestamps are skipped and rows with the remaining ten are deleted.
     * Matching is by created_at, so rows sharing a selected timestamp are also deleted.
     */
    public void deleteArticleFromRecentView(int limit) {
        if (db == null) {
            return;
        }


        String sql = "created_at in ( SELECT created_at FROM recent_article_data ORDER BY created_at DESC Limit - 1\n" +
                " OFFSET  (select count(*)-" + limit + " from recent_article_data ) )";
        db.delete("recent_article_data", sql, null);
    }

    /**
     * An empty id or a null object is ignored. REPLACE rewrites the row, which resets created_at
     * and moves a post saved again to the top of getSavedPosts.
     */
    public void storePocketsData(String post_id, Object object) {
        if (db == null) {
            return;
        }
        if (TextUtils.isEmpty(post_id)) {
            return;
        }
        if (object == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put("pockets_postid", post_id);
        values.put("pockets_object", getBytes((Parcelable) object));
        Log.v(TAG, "storePocketsData " + object.toString());
        // x is the new row id, or -1 if the insert failed. It is only logged.
        long x = db.insertWithOnConflict("pockets_data", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        Log.v(TAG, "storePocketsData response " + x);
    }


    /**
     * An empty id returns without touching the table, so there is never a delete without a WHERE
     * clause.
     */
    public void deletePocketsData(String pocketsPostId) {
        if (db == null) {
            return;
        }
        if (TextUtils.isEmpty(pocketsPostId)) {
            return;
        }
        db.delete("pockets_data", "pockets_postid" + "=?", new String[]{pocketsPostId});
    }


    /**
     * Returns true when a row with this id exists. A null database, an empty id or a query
     * exception all give false.
     */
    public boolean isPostSavedInPocket(String pocketsPostId) {
        if (db == null) {
            return false;
        }
        if (TextUtils.isEmpty(pocketsPostId)) {
            return false;
        }

        Cursor cursor = null;
        try {
            cursor = db.query("pockets_data", null,
                    "pockets_postid" + "=?",
                    new String[]{pocketsPostId}, null, null, null);

            int count = cursor.getCount();
            return count >= 1;
        } catch (Exception e) {
            Log.e(TAG, "Exception isPostSavedInPocket " + e);
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return false;
    }

    /**
     * Saved posts, newest first. An exception outside the per-row read stops the loop and returns
     * what was read so far.
     */
    public ArrayList<Object> getSavedPosts() {
        if (db == null) {
            return new ArrayList<Object>();
        }
        String orderBy = "created_at" + " DESC ";
        Cursor mCursor = null;

        mCursor = db.query("pockets_data", null,
                null, null, null,
                null, orderBy);
        ArrayList<Object> a = new ArrayList<Object>();
        try {
            while (mCursor.moveToNext()) {
                byte[] blob = mCursor.getBlob(mCursor.getColumnIndex("pockets_object"));
                // Both attempts use CommunityPost.CREATOR. A blob that fails both is skipped and
                // the loop goes on with the next saved post.
                Object object = blob;
                try {
                    object = unmarshall(blob, CommunityPost.CREATOR);
                } catch (Exception e) {
                    try {
                        object = unmarshall(blob, CommunityPost.CREATOR);
                    } catch (Exception retryException) {
                        Timber.e(retryException, "Skipping a saved post that could not be read");
                        continue;
                    }
                }
                a.add(object);
            }
        } catch (Exception e) {
            Timber.e(e, "Exception getting the postbucket data");
        } finally {
            mCursor.close();
        }


        return a;
    }


    /**
     * store the recent search items.
     *
     * @param object
     */
    public void storeRecentSearchData(Label object) {
        // Mutates the given Label: an empty id is replaced with the current time in milliseconds,
        // so the caller can later pass the same object to deleteRecentSearchData. REPLACE on (id,
        // label) refreshes an entry that is already stored.
        if (db == null) {
            return;
        }
        // Comparing the literal with equalsIgnoreCase keeps a null table name from throwing. Only
        // keyword entries are checked for duplicates, and a keyword whose alt label is already
        // stored is not written again.
        if ("keyword".equalsIgnoreCase(object.getTableName())) {
            if (isKeywordAlreadyStored(object)) {
                return;
            }
        }
        if (TextUtils.isEmpty(object.getId())) {
            object.setId(String.valueOf(new Date().getTime()));
        }
        ContentValues values = new ContentValues();
        values.put("recent_search_id", object.getId());
        values.put("recent_search_label", object.getLabel());
        values.put("recent_search_alt_label", object.getAltLabel());
        values.put("recent_search_image", object.getImageUri());
        values.put("recent_search_table_name", object.getTableName());
        db.insertWithOnConflict("recent_search", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Matches the alt label across rows of every table name, not only keyword rows. A null alt
     * label makes the bind throw, and the catch turns that into false.
     */
    private boolean isKeywordAlreadyStored(Label object) {
        if (db == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            cursor = db.query("recent_search", null,
                    "recent_search_alt_label" + "=?", new String[]{object.getAltLabel()},
                    null, null, null, null);
            int count = cursor.getCount();
            return count >= 1;
        } catch (Exception e) {
            Log.e(TAG, "Exception is keyword already saved " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }


    /**
     * Deletes only when both the id and the alt label match. It returns the number of removed
     * rows, or 0 with no database.
     */
    public long deleteRecentSearchData(Label object) {
        if (db == null) {
            return 0;
        }
        return db.delete("recent_search", "recent_search_id" + "=? " +
                " and " + "recent_search_alt_label" + "=?", new String[]{object.getId(), object.getAltLabel()});
    }


    public ArrayList<Label> getRecentSearchData() {
        if (db == null) {
            return new ArrayList<>();
        }
        Cursor mCursor = null;

        // There is no ORDER BY, so the order of the returned labels is whatever SQLite yields.
        mCursor = db.query("recent_search", null,
                null, null, null,
                null, null);
        ArrayList<Label> a = new ArrayList<Label>();

        try {
            while (mCursor.moveToNext()) {

                Label singleRecenetItme = new Label();

                singleRecenetItme.setId(mCursor.getString(mCursor.getColumnIndex("recent_search_id")));
                singleRecenetItme.setLabel(mCursor.getString(mCursor.getColumnIndex("recent_search_label")));
                singleRecenetItme.setAltLabel(mCursor.getString(mCursor.getColumnIndex("recent_search_alt_label")));
                singleRecenetItme.setImageUri(mCursor.getString(mCursor.getColumnIndex("recent_search_image")));
                singleRecenetItme.setTableName(mCursor.getString(mCursor.getColumnIndex("recent_search_table_name")));

                a.add(singleRecenetItme);
            }
        } finally {
            mCursor.close();
        }
        return a;
    }


    /**
     * CONFLICT_IGNORE keeps the first row for an id, so hiding a post twice is harmless.
     */
    public void storehidepostid(String postId) {
        if (db == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("hide_postid", postId);
        db.insertWithOnConflict("_table_hide_postid", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }


    /**
     * String.valueOf on a null string gives "null", so a NULL row would appear as that text.
     */
    public List<String> getHiddenPosts() {
        if (db == null) {
            return new ArrayList<String>();
        }
        Cursor cursor = db.query("_table_hide_postid", null, null, null,
                null, null, null);
        List<String> hidePostIdList = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                hidePostIdList.add(String.valueOf(cursor.getString(cursor.getColumnIndex("hide_postid"))));
            }
        } finally {
            cursor.close();
        }
        return hidePostIdList;
    }

    /**
     * Takes the three largest distinct values of the column and returns the smallest of them. For
     * example, values 20, 20, 19, 18, 17 give 20, 19, 18 and return 18. Table and column names are
     * concatenated into the SQL and must be real identifiers.
     */
    public long getPastThreedaysDate(String tableName, String columnName) {
        if (db == null) {
            return 0;
        }
        long last_three_days_date = 0;
        String query = "select  Min(" + columnName + ") x  from (SELECT  Distinct   " + columnName + " from " +
                "  " + tableName + "  ORDER BY " + columnName + "  DESC  LIMIT 3)";
        Cursor mCursor = null;
        try {
            mCursor = db.rawQuery(query, null);
            // An aggregate query without GROUP BY yields exactly one row. On an empty table MIN is
            // NULL, which getLong reads as 0.
            if (mCursor.getCount() == 1) {
                mCursor.moveToFirst();
                last_three_days_date = mCursor.getLong(mCursor.getColumnIndex("x"));
            }
        } catch (Exception e) {
            Log.e(TAG, "getPastThreedaysDate " + e);
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }

        return last_three_days_date;
    }


    /**
     * Deletes rows whose column is below the cutoff from getdaysRecords, keeping the three newest
     * distinct values. In the example above, only the row with 17 goes. A cutoff of 0 from an
     * empty table or an error only removes negative values, and any failure is logged.
     */
    public void deletePreviousRecords(String tableName, String coulmnName) {

        try {
            String sql = coulmnName + " < " + getdaysRecords(tableName, coulmnName);
            db.delete(tableName, sql, null);
        } catch (Exception e) {
            Log.e(TAG, "Unable to delete previous records " + e);
        }
    }

    /**
     * Returns getPastThreedaysDate's result for the same table and column.
     */
    public long getdaysRecords(String tableName, String coulmnName) {

        long x = 0L;
        x = getPastThreedaysDate(tableName, coulmnName);
        return x;
    }


    /**
     * insert into cricket table.
     */
    public void insert(BucketResponse trends, long projectionId) {
        // Writes every post of every bucket into cricket_table, tagged with projectionId and the
        // response's next batch id. There is no transaction, so rows inserted before a failure
        // stay.
        if (db == null) {
            return;
        }
        List<BucketModel> bucketModels = trends.getBuckets();
        String nextBatchId = trends.getNextBatchId();
        try {
            for (int i = 0; i < bucketModels.size(); i++) {
                bucketModels.get(i).getBucketNum();
                List<CommunityPost> communityPosts = bucketModels.get(i).getPostBuckets();
                for (int j = 0; j < communityPosts.size(); j++) {
                    CommunityPost communityPost = communityPosts.get(j);
                    ContentValues values = new ContentValues();
                    values.put("genreName", communityPost.getGenreName());
                    try {
                        // A post id that does not parse is skipped silently, leaving postid NULL
                        // in that row.
                        values.put("postid", Long.parseLong(communityPost.getPostId()));
                    } catch (Exception e) {
                    }
                    try {
                        // A post without a Who stores channel 0. A non-numeric id is skipped
                        // silently, leaving the column out.
                        values.put("channalid", communityPost.getWho() != null ? Integer.parseInt(communityPost.getWho().getId()) : 0);
                        values.put("genreid", communityPost.getGenreId());
                    } catch (Exception e) {
                    }
                    try {
                        values.put("genreid", communityPost.getGenreId());
                    } catch (Exception e) {
                    }

                    values.put("title", communityPost.getTitle());

                    values.put("desc", communityPost.getDescription());
                    values.put("imageurl", communityPost.getImageUrl());
                    values.put("imageUrlSmall", (communityPost.getImageUrlSmall() != null && communityPost.getImageUrlSmall().size() > 0) ?
                            communityPost.getImageUrlSmall().get(0) : "");
                    values.put("link", communityPost.getLink());

                    values.put("keywords", communityPost.getKeywords());
                    // published_date gets the raw string, while datepublished gets its numeric
                    // form from Util.stringToLong.
                    values.put("published_date", communityPost.getPublishedDate());
                    values.put("datepublished", Util.stringToLong(communityPost.getPublishedDate()));
                    values.put("date1", Util.getdate(communityPost.getPublishedDate()));
                    // A bucket number that does not parse throws NumberFormatException. The outer
                    // catch then stops all remaining buckets and posts.
                    values.put("bucket_num", Long.parseLong(communityPost.getBucketNum()));
                    values.put("source", communityPost.getWho() != null ? communityPost.getWho().getName() : "");
                    values.put("languageId", communityPost.getLanguageId());
                    values.put("hot", communityPost.isHot() ? 1 : 0);
                    values.put("directlink", communityPost.isDirectLink() ? 1 : 0);
                    values.put("projectionid", projectionId);
                    values.put("nextbatchid", nextBatchId);

                    // REPLACE on (postid, projectionid) overwrites a post already stored for this
                    // projection.
                    db.insertWithOnConflict("cricket_table", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this projection's rows grouped into one BucketModel per bucket_num, highest bucket
     * first. It does not check db for null.
     */
    public List<BucketModel> getCricketNews(long projection_id) {

        List<BucketModel> bucketModelList = new ArrayList<BucketModel>();
        Cursor mCursor = db.query("cricket_table", null, "projectionid" + "=?",
                new String[]{String.valueOf(projection_id)}, null, null, "bucket_num" + " DESC");
        // A LinkedHashMap keeps the bucket_num DESC order of the cursor, so the returned buckets
        // follow it. Posts within one bucket keep cursor order too.
        HashMap<Long, ArrayList<CommunityPost>> postMap = new LinkedHashMap<Long, ArrayList<CommunityPost>>();
        try {
            while (mCursor.moveToNext()) {
                CommunityPost post = new CommunityPost();
                // The grouping key goes through getInt and is widened to long.
                long bucketNum = mCursor.getInt(mCursor.getColumnIndex("bucket_num"));
                post.setGenreName(mCursor.getString(mCursor.getColumnIndex("genreName")));
                post.setBucketNum(String.valueOf(mCursor.getLong(mCursor.getColumnIndex("bucket_num"))));
                post.setDescription(mCursor.getString(mCursor.getColumnIndex("desc")));
                Who who = new Who();
                who.setName(mCursor.getString(mCursor.getColumnIndex("source")));
                who.setImageUrl(mCursor.getString(mCursor.getColumnIndex("logo")));
                who.setId(mCursor.getString(mCursor.getColumnIndex("channalid")));
                // The published date is set twice. The raw string read a few lines below replaces
                // this converted value.
                post.setPublishedDate(Util.longToString(mCursor.getLong(mCursor.getColumnIndex("published_date"))));
                post.setTitle(mCursor.getString(mCursor.getColumnIndex("title")));
                post.setImageUrl(mCursor.getString(mCursor.getColumnIndex("imageurl")));
                List<String> imgUrl = new ArrayList<String>();
                imgUrl.add(mCursor.getString(mCursor.getColumnIndex("imageUrlSmall")));
                post.setImageUrlSmall(imgUrl);
                post.setLink(mCursor.getString(mCursor.getColumnIndex("link")));
                post.setWho(who);
                // genreid and languageId must be numeric. A NULL or non-numeric value makes
                // Integer.parseInt throw, and only the finally block runs, closing the cursor.
                post.setGenreId(Integer.parseInt(mCursor.getString(mCursor.getColumnIndex("genreid"))));
                post.setLink(mCursor.getString(mCursor.getColumnIndex("link")));
                post.setLanguageId(Integer.parseInt(mCursor.getString(mCursor.getColumnIndex("languageId"))));

                post.setKeywords(mCursor.getString(mCursor.getColumnIndex("keywords")));
                post.setPublishedDate(mCursor.getString(mCursor.getColumnIndex("published_date")));

                post.setHot(mCursor.getInt(mCursor.getColumnIndex("hot")) == 1);
                post.setDirectLink(mCursor.getInt(mCursor.getColumnIndex("directlink")) == 1);

                ArrayList<CommunityPost> postBuckets = new ArrayList<CommunityPost>();
                // The first post of a bucket starts a new list. Later posts of that bucket are
                // appended to the list already in the map.
                if (postMap.get(bucketNum) != null) {
                    postBuckets = postMap.get(bucketNum);
                }

                postBuckets.add(post);

                postMap.put(bucketNum, postBuckets);
            }

            for (Long bucketNum : postMap.keySet()) {
                BucketModel bucketModel = new BucketModel();
                bucketModel.setBucketNum(String.valueOf(bucketNum));
                bucketModel.setPostBuckets((List<CommunityPost>) postMap.get(bucketNum));
                bucketModelList.add(bucketModel);
            }
        } finally {
            mCursor.close();
        }
        return bucketModelList;
    }


    /**
     * object must implement Parcelable. REPLACE keeps one playlist entry per postid.
     */
    public void storePlaylistData(long postid, Object object) {

        ContentValues values = new ContentValues();
        values.put("playlistpostid", postid);
        values.put("playlist_object", getBytes((Parcelable) object));
        db.insertWithOnConflict("playlist_data", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }


    /**
     * Returns the postid for this title and type, or null if none exists or the query fails. The
     * (type, title) key allows at most one match.
     */
    public String getPostId(String title, int post_type) {
        if (db == null) {
            return null;
        }
        String post_id = null;
        Cursor mCursor = db.query("trending_news", null, "title" + "=? and " + "type" + "=?", new String[]{title, "" + post_type}, null, null, null, null);

        try {

            while (mCursor.moveToNext()) {
                post_id = mCursor.getString(mCursor.getColumnIndex("postid"));
            }
        } catch (Exception e) {

        } finally {
            mCursor.close();
        }

        return post_id;
    }

    public long delTrendingTable() {
        if (db == null) {
            return 0;
        }
        return db.delete("trending_news", null, null);
    }

    /**
     * Groups trending rows by name, reading them in type then count order. The map keeps names in
     * the order they first appear. For example, rows (type 1, name A), (type 1, name B), (type 2,
     * name A) give A with two entries and B with one.
     */
    public Map<String, List<Trending>> getTrendingBuckets() {

        Cursor mCursor = null;


        mCursor = db.query("trending_news", null, null,
                null, null, null, "type" + " ASC , "
                        + "count" + " ASC ");


        Map<String, List<Trending>> buckets = new LinkedHashMap<>();
        try {

            while (mCursor.moveToNext()) {

                Trending trending = new Trending();
                String name = mCursor.getString(mCursor.getColumnIndex("name"));
                String postType = mCursor.getString(mCursor.getColumnIndex("type"));
                String title = mCursor.getString(mCursor.getColumnIndex("title"));
                String keyword = mCursor.getString(mCursor.getColumnIndex("keyword"));
                String image = mCursor.getString(mCursor.getColumnIndex("image"));
                String post_id = mCursor.getString(mCursor.getColumnIndex("postid"));
                mCursor.getInt(mCursor.getColumnIndex("count"));

                trending.setName(name);
                trending.setType(postType);
                trending.setImageUri(image);
                trending.setPostId(post_id);
                trending.setTitle(title);
                trending.setKeywords(keyword);

                ArrayList<Trending> trends = new ArrayList<>();
                if (buckets.get(name) != null) {
                    // The cast holds because every list put into this map is an ArrayList.
                    trends = (ArrayList<Trending>) buckets.get(name);
                }
                trends.add(trending);
                buckets.put(name, trends);


            }
        } finally {
            mCursor.close();
        }
        return buckets;
    }


    /**
     * Returns 1 if the bucket number is stored and 0 otherwise. Any exception, including one from
     * a null database, is logged and gives 0.
     */
    public int checkBucketNum(long num) {

        Cursor mCursor = null;
        int count = 0;
        try {
            mCursor = db.query("bucket", null, "bucket_num=?", new String[]{String.valueOf(num)}, null, null, null);
            count = mCursor.getCount();
        } catch (Exception e) {
            Log.e(TAG, "Exception reading the cursor " + e);
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return count;
    }


    /**
     * num must be numeric, because Long.parseLong throws NumberFormatException and nothing here
     * catches it. CONFLICT_IGNORE keeps a number that is stored twice as a single row.
     */
    public void storeBucketNumber(String num) {
        if (db == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("bucket_num", Long.parseLong(num));
        db.insertWithOnConflict("bucket", null, values, SQLiteDatabase.CONFLICT_IGNORE);

    }


    /**
     * Reads trending_news as a flat list in type then count order. With true only type 1 rows are
     * returned, and with false all rows are. A null Boolean throws NullPointerException when it is
     * unboxed.
     */
    public List<Trending> getTrendingBucketsSearch(Boolean isPostTypeSelected) {

        Cursor mCursor = null;
        String selectionColumn = null;
        if (isPostTypeSelected) {
            selectionColumn = "type" + "=1";
        }
        mCursor = db.query("trending_news", null, selectionColumn,
                null, null, null, "type" + " ASC , "
                        + "count" + " ASC ");


        List<Trending> trendingList = new ArrayList<>();
        try {

            while (mCursor.moveToNext()) {
                Trending trending = new Trending();
                String name = mCursor.getString(mCursor.getColumnIndex("name"));
                String postType = mCursor.getString(mCursor.getColumnIndex("type"));
                String title = mCursor.getString(mCursor.getColumnIndex("title"));
                String keyword = mCursor.getString(mCursor.getColumnIndex("keyword"));
                String image = mCursor.getString(mCursor.getColumnIndex("image"));
                String post_id = mCursor.getString(mCursor.getColumnIndex("postid"));

                trending.setName(name);
                trending.setType(postType);
                trending.setImageUri(image);
                trending.setPostId(post_id);
                trending.setTitle(title);
                trending.setKeywords(keyword);

                trendingList.add(trending);
            }
        } finally {
            mCursor.close();
        }
        return trendingList;
    }


    /**
     * Returns the number of rows removed, or 0 with no database.
     */
    public long delTrendingTableSearch() {
        if (db == null) {
            return 0;
        }
        return db.delete("trending_news_search", null, null);
    }

    /**
     * deviceType is always written as "android", whatever is passed. userId, userLocation and
     * languageId come from app-wide state, and eventTs is the current time in milliseconds. Each
     * call adds a new row.
     */
    public void storeAdTrackingData(String deviceType, String eventType, String channelId, String genreId,
                                    String adLocation, String adTitle, String adId, String adPrice, String adSize,
                                    String adType, String userId, String userLocation, String adNetwork,
                                    String adRedirectLocation, String adPlacement, String languageId, String postId) {
        ContentValues values = new ContentValues();
        values.put("eventType", eventType);
        values.put("channelId", channelId);
        values.put("genreId", genreId);
        values.put("adLocation", adLocation);
        values.put("adPrice", adPrice);
        values.put("adSize", adSize);
        values.put("adTitle", adTitle);
        values.put("adId", adId);
        values.put("adType", adType);
        values.put("adNetwork", adNetwork);
        values.put("adRedirectLocation", adRedirectLocation);
        values.put("adPlacementId", adPlacement);
        values.put("postId", postId);
        values.put("deviceType", "android");
        values.put("userId", AppContext.getUserId_2());
        values.put("userLocation", Util.getMemberLocation());
        values.put("languageId", CountrySharedPreference.getInstance().getLanguageId());
        values.put("eventTs", System.currentTimeMillis());
        db.insert("ad_tracking", null, values);
    }


    /**
     * Fills only the columns AdTracking supplies here and leaves channelId, genreId, adLocation,
     * adPrice, adSize, adType and adRedirectLocation NULL.
     */
    public void storeAdTrackingData(AdTracking adTracking) {
        ContentValues values = new ContentValues();
        values.put("eventType", adTracking.getEventType());
        values.put("adTitle", adTracking.getAdTitle());
        values.put("adId", adTracking.getAdId());
        values.put("adNetwork", adTracking.getNetworkType());
        values.put("adPlacementId", adTracking.getAdPlacementId());
        values.put("postId", adTracking.getPostId());
        values.put("deviceType", "android");
        values.put("userId", AppContext.getUserId_2());
        values.put("userLocation", Util.getMemberLocation());
        values.put("languageId", CountrySharedPreference.getInstance().getLanguageId());
        values.put("eventTs", System.currentTimeMillis());
        db.insert("ad_tracking", null, values);
    }

    /**
     * Each id deletes every row with that adId. The deletes run one by one without a transaction.
     */
    public void deleteAdTrackingRecords(ArrayList<String> adTrackIdList) {
        if (db == null) {
            return;
        }
        for (int i = 0; i < adTrackIdList.size(); i++) {
            db.delete("ad_tracking",
                    "adId" + " =?", new String[]{adTrackIdList.get(i)});
        }
    }

    /**
     * Returns every ad tracking row, in no set order. An exception stops the loop and returns the
     * rows already built.
     */
    public ArrayList<AdTracking> getList() {
        if (db == null) {
            return new ArrayList<>();
        }
        Cursor cursor = null;
        String query = "select * from " + "ad_tracking";
        ArrayList<AdTracking> adTrackingArrayList = new ArrayList<AdTracking>();
        try {
            cursor = db.rawQuery(query, null);
            while (cursor.moveToNext()) {
                String deviceType = cursor.getString(cursor.getColumnIndex("deviceType"));
                String eventType = cursor.getString(cursor.getColumnIndex("eventType"));
                String channelId = cursor.getString(cursor.getColumnIndex("channelId"));
                String genreId = cursor.getString(cursor.getColumnIndex("genreId"));
                String adLocation = cursor.getString(cursor.getColumnIndex("adLocation"));
                String adTitle = cursor.getString(cursor.getColumnIndex("adTitle"));
                String adId = cursor.getString(cursor.getColumnIndex("adId"));
                String adPrice = cursor.getString(cursor.getColumnIndex("adPrice"));
                String adSize = cursor.getString(cursor.getColumnIndex("adSize"));
                String adType = cursor.getString(cursor.getColumnIndex("adType"));
                String userId = cursor.getString(cursor.getColumnIndex("userId"));
                String userLocation = cursor.getString(cursor.getColumnIndex("userLocation"));
                String adNetwork = cursor.getString(cursor.getColumnIndex("adNetwork"));
                String adRedirectLocation = cursor.getString(cursor.getColumnIndex("adRedirectLocation"));
                String adPlacementId = cursor.getString(cursor.getColumnIndex("adPlacementId"));
                String languageId = cursor.getString(cursor.getColumnIndex("languageId"));
                String postId = cursor.getString(cursor.getColumnIndex("postId"));
                AdTracking adTracking = new AdTracking(deviceType, eventType, channelId, genreId, adLocation,
                        adTitle, adId, adPrice, adSize, adType, userId, userLocation, adNetwork, adRedirectLocation,
                        adPlacementId, languageId, postId);
                adTrackingArrayList.add(adTracking);
            }

        } catch (Exception e) {
            Log.e(TAG, "Unable to create ad events" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return adTrackingArrayList;
    }

    /**
     * An empty event name or a null bundle stores nothing. The bundle is copied into a map,
     * wrapped in an Event and serialized with Gson.
     */
    public void storeEventsData(Bundle bundle, String eventName) {
        if (db == null) {
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        if (bundle == null) {
            return;
        }

        Map<String, Object> bundleObject = new HashMap<>();
        for (String key : bundle.keySet()) {
            bundleObject.put(key, bundle.get(key));
        }
        Event event = new Event();
        event.setBundle(bundleObject);
        event.setEventName(eventName);

        ContentValues values = new ContentValues();
        values.put("eventName", eventName);

        // String.getBytes uses the platform default charset, the same one new String(blob) uses in
        // eventsDataList.
        values.put("eventObject", new Gson().toJson(event).getBytes());
        values.put("created_at", getDateTime());

        // No eventTrackId is supplied, so a new id is generated and every call adds a row.
        db.insertWithOnConflict("table_events_track", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }


    /**
     * Events newest first, by the fixed-width created_at text. A row that fails to parse stops the
     * loop, and the events read up to that point are returned.
     */
    public List<Event> eventsDataList() {
        if (db == null) {
            return new ArrayList<Event>();
        }
        String orderBy = "created_at" + " DESC ";
        Cursor mCursor = null;

        mCursor = db.query("table_events_track", null,
                null, null, null,
                null, orderBy);

        ArrayList<Event> a = new ArrayList<Event>();
        try {
            while (mCursor.moveToNext()) {
                byte[] blob = mCursor.getBlob(mCursor.getColumnIndex("eventObject"));
                String yourString = new String(blob);
                a.add(new Gson().fromJson(yourString, Event.class));
            }
        } catch (Exception e) {
            Timber.e(e, "Exception getting the events track data");
        } finally {
            mCursor.close();
        }


        return a;
    }

    public void deleteInsertedEvents() {
        if (db == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(LAST_EVENT_INSERTED)) {
                // The value goes into the SQL unquoted. With a created_at in the getDateTime
                // format, it deletes that event and every older one. An exception here is
                // swallowed without logging.
                db.delete("table_events_track", "created_at" + " <= " + LAST_EVENT_INSERTED, null);
            }
        } catch (Exception e) {

        }
    }
}
