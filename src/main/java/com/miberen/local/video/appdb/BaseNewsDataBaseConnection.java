/*
 * Stores news posts in SQLite and reads them back. Two home tables share one schema, and a third
 * table, light_weight_table, holds bucketed community posts. insert and update turn a Genres or a
 * single Post into one row per post, using ContentValues built partly from saved filter
 * preferences. The read paths gather rows back into one Genres or HomeNewsItems per genre. While
 * they read, they cap how many posts each group holds and delete the extra rows from the table.
 * storeHomedata writes CommunityPost rows inside one transaction, and latestNewsItem and
 * getOfflineBuckets group the newest of those rows by bucket id. Every method works on the single
 * SQLiteDatabase handle held by the shared instance, and the tables must already exist through
 * createDetailedTable.
 */
package com.miberen.local.video.appdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.core.Genres;
import com.miberen.local.video.core.Post;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.filters.FilterData;
import com.miberen.local.video.filters.FilterSharedPreferences;
import com.miberen.local.video.homefilters.FilterHomeSharedPreferences;
import com.miberen.local.video.other.HomeNewsItems;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseNewsDataBaseConnection implements DataBaseConnectionManager {

	private static final String TAG = BaseNewsDataBaseConnection.class.getName();
	/**
	 * Handle shared by all instance methods; it is assigned only in the constructor, and most
	 * methods return an empty list, 0 or false when it is null.
	 */
	protected SQLiteDatabase db;
	/**
	 * Lazily created by getInstance and then reused, so callers share the handle captured on first
	 * use.
	 */
	protected static BaseNewsDataBaseConnection instance;
	private int recordsCount = 0;

	public BaseNewsDataBaseConnection(){
		// The handle is read once here, so this instance keeps whatever NesDistillDB.getDB()
		// returned at construction, including null.
		db = NesDistillDB.getDB();
	}

	/**
	 * Uses plain CREATE TABLE with no IF NOT EXISTS, so this fails if any of the three tables
	 * already exists; deleteDetailedTable drops them first for that reason.
	 */
	public static void createDetailedTable(SQLiteDatabase db) {
		createtable(db, "home_news");
		createtable(db, "home_breaking_news");
		createLightWeightTable(db);
	}

	private static void createLightWeightTable(SQLiteDatabase db) {
		if (db == null)
			return;
		// This schema names columns differently from the home tables (genreid, directlink,
		// nextbatchid, projectionid, plus bid), so queries on it must use these names. The key
		// (bid, postid) lets one post appear once in each bucket.
		db.execSQL("CREATE TABLE " + "light_weight_table"
				+ " ( postid bigint," + "channalid int," + "genreid int,"
				+ "title varchar," + "bid varchar,"
				+ "desc varchar," + "latestbatch varchar," + "genreName varchar,"
				+ "imageurl varchar," + "imageUrlSmall varchar,"
				+ "link varchar," + "author varchar," + "keywords varchar,"
				+ "published_date bigint," + "datepublished bigint," + "date1 bigint,"
				+ "bucket_num bigint," + "source varchar," + "languageId varchar,"
				+ "post_type_id int," + "logo varchar," + "videoCode varchar,"
				+ "channelFollowed int," + "articleFollowed int,"
				+ "nextbatchid int," + "inserted_date long," + "hot int,"
				+ "directlink int," + "projectionid bigint,"
				+ " primary key(bid,postid))");
	}

	private static void createtable(SQLiteDatabase db, String tableName) {
		if (db == null)
			return;

		// Both home tables get this schema. The key (postid, projection_id) keeps one row per post
		// per projection, and inserts with conflict mode 5 replace that row.
		db.execSQL("CREATE TABLE "
				+ tableName
				+ " ( postid long,"
				+ "channalid int,"
				+ "genreId varchar," + "genreName varchar,"
				+ "latestBatchId varcher,"
				+ "batchId varchar,"
				+ "title varchar,"
				+ "desc varchar,"
				+ "imageurl varchar,"
				+ "directLink int," + "link varchar,"
				+ "author varchar," + "imageUrlSmall varchar,"
				+ "keywords varchar,"
				+ "published_date bigint,"
				+ "bucket_num int,"
				+ "source varchar,"
				+ "post_type_id int,"
				+ "logo varchar,"
				+ "del_date varchar,"
				+ "videoCode varchar," + "languageId varchar,"
				+ "inserted_date bigint," + "channelFollowed int," + "hot int,"
				+ "articleFollowed int," + "next_batch_id int," + "country int,"
				+ "projection_id bigint," + " primary key(postid,projection_id))");

	}

	/**
	 * Empties all three tables by dropping and recreating them; plain drop table needs each table
	 * to exist, or execSQL throws before the recreate runs.
	 */
	public static void deleteDetailedTable(SQLiteDatabase db) {
		deleteTable(db, "home_news");
		deleteTable(db, "home_breaking_news");
		deleteTable(db, "light_weight_table");
		createDetailedTable(db);
	}

	private static void deleteTable(SQLiteDatabase db, String tableName) {
		if (db == null)
			return;

		db.execSQL("drop table " + tableName);
	}

	/**
	 * Builds one home-table row. genreId must parse as an int, as in "-111" giving -111, or
	 * Integer.valueOf throws NumberFormatException. The genre preference is overwritten with it
	 * before the projection id is derived, so projection_id depends on the genre as well as the
	 * other saved filters.
	 */
	private ContentValues getContentValues(NewsDistillNewsEvent evt,
                                           String genreName, String genreId, String batchId, String latestBatchId) {

		ContentValues values = new ContentValues();
		Post post = (Post) evt;
		FilterData filterData = Utils.getFilterData(FilterHomeSharedPreferences
				.getInstance());
		filterData.setGenreIdPref(Integer.valueOf(genreId));

		values.put("postid", post.getPostId());
		values.put("channalid", post.getChannelId());
		values.put("imageUrlSmall", post.getImageUrlSmall());
		// The country comes from the home filter preferences, not from the post.
		values.put("country", filterData.getCountryIdPref());
		values.put("genreId", genreId);
		values.put("hot", post.isHot() ? 1 : 0);
		values.put("directLink", post.isDirectLink() ? 1 : 0);
		values.put("genreName", genreName);
		values.put("batchId", batchId);
		values.put("latestBatchId", latestBatchId);
		values.put("title", post.getTitle());
		values.put("desc", post.getDescription());
		values.put("imageurl", post.getImageUrl());
		values.put("link", post.getLink());
		values.put("author", post.getAuthor());
		values.put("keywords", post.getKeywords());
		values.put("published_date",
				Util.stringToLong(post.getPublishedDate()));
		values.put("bucket_num", post.getBucketNum());
		values.put("source", post.getSource());
		values.put("post_type_id", post.getPostTypeId());
		values.put("logo", post.getLogo());
		values.put("languageId", post.getLanguageId());
		// del_date is the value the pruning in deletePreviousRecords(String) and
		// getPastThreedaysDate compare against.
		values.put("del_date",
				Util.getdate(post.getPublishedDate()));
		values.put("videoCode", post.getVideoCode());
		// The timestamp is taken when the values are built, so every read path ordered by
		// inserted_date follows build order.
		values.put("inserted_date", System.currentTimeMillis());
		// Stored as false for every row, whatever the post holds.
		values.put("channelFollowed", false);
		values.put("articleFollowed",
				post.isArticleFollowed() ? 1 : 0);
		values.put("projection_id",
				Utils.getProjectionId(filterData));

		return values;
	}

	/**
	 * Creates the instance on the first call and returns the same one after that.
	 */
	public static BaseNewsDataBaseConnection getInstance() {
		if (instance == null) {
			instance = new BaseNewsDataBaseConnection();
		}

		return instance;
	}

	/**
	 * Maps every row to its own Post in cursor order, with no grouping and no trimming. extra is
	 * appended as raw SQL after the table name, so it must be a complete clause such as " where
	 * ..." or an empty string.
	 */
	private List<Post> getLightWeightRecords(String tableName, String extra) {
		List<Post> events = new ArrayList<Post>();

		String query = "select  postid "
				+ ",channalid "
				+ ",genreId "
				+ ",genreName "
				+ ",imageUrlSmall "
				+ ",batchId "
				+ ",title "
				+ ",latestBatchId "
				+ ",desc "
				+ ",imageurl "
				+ ",link "+",languageId "
				+ ",hot "
				+ ",directLink "
				+ ",author,keywords "
				+ ",published_date "
				+ ",bucket_num "
				+ ",source "
				+ ",post_type_id "
				+ ",logo "
				+ ",videoCode "
				+ ",channelFollowed "
				+ ",next_batch_id "
				+ ",articleFollowed "
				+ ",projection_id  from " + tableName + " " + extra;

		Cursor cursor = db.rawQuery(query, null);
		try {
			if (cursor.moveToFirst()) {

				do {
					events.add(readFromCursor(cursor));
				} while (cursor.moveToNext());
			}

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return events;
	}

	private List<HomeNewsItems> getNewsItemsRecords(String tableName, String extra) {
		return getNewsItemsRecords(tableName, extra, null);
	}

	/**
	 * Groups rows into one HomeNewsItems per genre. The LinkedHashMap keeps the order in which
	 * each genre first appears, so with "order by inserted_date desc" the genre with the newest
	 * row comes first. selectionArgs binds the ? placeholders in extra.
	 */
	private List<HomeNewsItems> getNewsItemsRecords(String tableName, String extra, String[] selectionArgs) {
		if (db == null)
			return new ArrayList<>();

        List<HomeNewsItems> events = new ArrayList<>();
		Map<String, HomeNewsItems> map = new LinkedHashMap<>();

		String query = "select  postid "
				+ ",channalid "
				+ ",genreId "
				+ ",genreName "
				+ ",imageUrlSmall "
				+ ",batchId "
				+ ",title "
				+ ",latestBatchId "
				+ ",desc "
				+ ",imageurl "
				+ ",link "
				+ ",directLink "
				+ ",languageId "
				+ ",hot "
				+ ",author,keywords "
				+ ",published_date "
				+ ",bucket_num "
				+ ",source "
				+ ",post_type_id "
				+ ",logo "
				+ ",videoCode "
				+ ",channelFollowed "
				+ ",next_batch_id "
				+ ",articleFollowed "
				+ ",projection_id  from " + tableName + " " + extra;

		Cursor cursor = db.rawQuery(query, selectionArgs);
		try {
			if (cursor.moveToFirst()) {

				do {
					// The key is the integer read from genreId, so rows whose genreId yields the
					// same integer fall into the same group.
					String key = "" + cursor.getInt(cursor
							.getColumnIndex("genreId"));
					// Passes the group built so far, which is null for a new genre. readFromCursor
					// may delete this row from the table once the group already holds ten posts.
					map.put(key, readFromCursor(tableName, cursor,
							map.get(key)));
				} while (cursor.moveToNext());
			}

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		Set<String> sets = map.keySet();

		for (String key : sets) {
			events.add(map.get(key));
		}
		return events;
	}

	private List<NewsDistillNewsEvent> getRecords(String tableName, String extra) {
		return getRecords(tableName, extra, null);
	}

	/**
	 * Same grouping as getNewsItemsRecords, but into Genres. readFromCursor(String, Cursor,
	 * Genres) caps each group and deletes overflow rows while it reads.
	 */
	private List<NewsDistillNewsEvent> getRecords(String tableName, String extra, String[] selectionArgs) {
		if (db == null)
			return new ArrayList<>();

		List<NewsDistillNewsEvent> events = new ArrayList<>();
		Map<String, Genres> map = new LinkedHashMap<>();

		String query = "select  postid "
				+ ",channalid "
				+ ",imageUrlSmall "
				+ ",genreId "
				+ ",hot "
				+ ",genreName "
				+ ",batchId "
				+ ",title "
				+ ",desc "
				+ ",imageurl "
				+ ",latestBatchId "
				+ ",directLink "
				+ ",link "
				+ ",languageId "
				+ ",author,keywords "
				+ ",published_date "
				+ ",bucket_num "
				+ ",source "
				+ ",post_type_id "
				+ ",logo "
				+ ",videoCode "
				+ ",channelFollowed "
				+ ",next_batch_id "
				+ ",articleFollowed "
				+ ",projection_id  from " + tableName + " " + extra;

		Cursor cursor = db.rawQuery(query, selectionArgs);

		try {
			if (cursor.moveToFirst()) {

				do {
					String key = "" + cursor.getInt(cursor
							.getColumnIndex("genreId"));
					map.put(key, readFromCursor(tableName, cursor,
							map.get(key)));
				} while (cursor.moveToNext());
			}

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		Set<String> sets = map.keySet();

		for (String key : sets) {
			events.add(map.get(key));
		}
		return events;
	}

	@Override
	public long getNextBatchIdMin(String genreId) {
		// Returns 0 without touching the database.
		return 0;
	}

	@Override
	public long getNextBatchIdMax(String genreId) {
		// Returns 0 without touching the database.
		return 0;
	}

	@Override
	public List<NewsDistillNewsEvent> get(String category) {

		return getRecords(category, "");
	}

	/**
	 * A deletedDate of 0 leaves out the date filter. With projection "7", genre "3" and date 0,
	 * the clause is " where projection_id = ? and genreId = ? order by inserted_date desc" with
	 * args ["7","3"]. Because rows come newest first and each group keeps its first ten posts, the
	 * ten newest are returned and older rows of that genre are deleted by postid.
	 */
	public List<HomeNewsItems> getNewslistitems(String tableName, String projectionId, long deletedDate, String genreId) {

		Genres genres = new Genres();
		String extra = " where " + "projection_id" + " = ?";
		if (deletedDate != 0) {
			extra = extra + "  and  " + "published_date" + ">='" + deletedDate + "'";
		}
		extra = extra + " and " + "genreId" + " = ?";
		extra = extra + " order by " + "inserted_date" + " desc";
		List<HomeNewsItems> posts = getNewsItemsRecords(tableName, extra,
				new String[] { projectionId, genreId });

        return posts;
	}

	/**
	 * Like the overload above without the genre filter, so it returns one HomeNewsItems per genre
	 * in that projection, each trimmed to its ten newest posts.
	 */
	public List<HomeNewsItems> getNewslistitems(String tableName, String projectionId, long deletedDate) {

		Genres genres = new Genres();
		String extra = " where " + "projection_id" + " = ?";
		if (deletedDate != 0) {
			extra = extra + "  and  " + "published_date" + ">='" + deletedDate + "'";
		}
		extra = extra + " order by " + "inserted_date" + " desc";
		return getNewsItemsRecords(tableName, extra, new String[] { projectionId });
	}

	/**
	 * Returns only the first genre group, which is the genre holding the newest row, or null when
	 * no row matches. Reading still trims every group it passes through.
	 */
	public Genres getPosts(String tableName, String projectionId, long deletedDate) {

		Genres genres = new Genres();
		String extra = " where " + "projection_id" + " = ?";
		if (deletedDate != 0) {
			extra = extra + "  and  " + "published_date" + ">='" + deletedDate + "'";
		}

		extra = extra + " order by " + "inserted_date" + " desc";

		List<NewsDistillNewsEvent> posts = getRecords(tableName, extra, new String[] { projectionId });
		if (posts != null && !posts.isEmpty()) {
			genres = (Genres) posts.get(0);
		} else {
			genres = null;
		}
		return genres;
	}

	@Override
	public NewsDistillNewsEvent get(String tableName, long projectionId) {
		List<NewsDistillNewsEvent> events = getRecords(tableName, " where "
				+ "projection_id" + "=" + projectionId);
		if (events.isEmpty()) {
			return null;
		} else {
			return events.get(0);
		}
	}

	/**
	 * Inserts each event in turn and returns true whatever the single inserts report.
	 */
	public boolean insert(String tableName, List<NewsDistillNewsEvent> events, FilterData filterData) {

		Iterator<NewsDistillNewsEvent> it = events.iterator();
		while (it.hasNext()) {
			insert(tableName, it.next(), filterData);
		}

		return true;
	}

	@Override
	public boolean insert(String tableName, NewsDistillNewsEvent evt, FilterData filterData) {
		if (db == null) {
			return false;
		}

		// a single post is stored under the fixed "Trending" genre
		if (evt instanceof Post) {
			// A lone Post is stored with the genre name "Trending", genre and batch id "-111" and
			// latest batch id "0", so on reads these posts group under the key -111.
			ContentValues values = getContentValues(evt, "Trending", "-111", "-111", "0");
			try {
				// Each row's values, including inserted_date, are built before this 10 ms pause,
				// so consecutive rows get timestamps that are normally at least 10 ms apart.
				Thread.sleep(10);
				// Mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so an existing row with the same
				// postid and projection_id is overwritten.
				db.insertWithOnConflict(tableName, null, values, 5);
			} catch (Exception e) {
			}
			return true;
		}

		// Any event that is not a Post must be a Genres, or this cast throws ClassCastException.
		// Every post row carries the genre's name, id and batch ids.
		Genres genre = (Genres) evt;
		for (int i = 0; i < genre.getPosts().length; i++) {
			ContentValues values = getContentValues(genre.getPosts()[i],
					genre.getGenreName(), genre.getGenreId(),
					genre.getBatchId(), genre.getLatestBatchId());
			try {
				Thread.sleep(10);
				db.insertWithOnConflict(tableName, null, values, 5);
			} catch (Exception e) {
			}
		}
		return true;
	}

	/**
	 * Returns the cutoff del_date used to prune the table; see getPastThreedaysDate.
	 */
	public long getdaysRecords(String tableName) {
		return getPastThreedaysDate(tableName);
	}

	public void deleteMoreThenThreeDaysRecords(String tableName) {

		deletePreviousRecords(tableName);
	}

	/**
	 * Works only on home_news and uses published_date. 24*60*60*1000*3 is 259,200,000, three days
	 * in milliseconds, which still fits in an int. A maximum of 1,000,000,000 gives a cutoff of
	 * 740,800,000, and an empty table gives a maximum of 0 and a cutoff of -259,200,000.
	 */
	public void deletePreviousRecords() {
		long date = getMaxDate();
		date = date - (24 * 60 * 60 * 1000 * 3);

		db.delete("home_news",
				"published_date" + "<'" + date + "'", null);
	}

	public void deletePreviousRecords(String tableName) {
		if (db == null) {
			return;
		}

		// Rows in the three most recent distinct del_date values stay; every row with a smaller
		// del_date is deleted.
		long date = getdaysRecords(tableName);
		String whereClause = "del_date" + " < " + date;
		db.delete(tableName, whereClause, null);
	}

	@Override
	public long remove(String tableName, NewsDistillNewsEvent data) {
		if(db==null) return 0;
		Post post=(Post) data;
		return db.delete(tableName, "postid" + "=" + post.getPostId()+" AND "+"projection_id"+" = "+post.getProjectionId(), null);
	}

	public void deleteRecords(String tableName, String projectionId) {
		// Removes every row of the projection, with projectionId bound as an argument.
		String whereClause = "projection_id = ?";
		db.delete(tableName, whereClause, new String[] { projectionId });
	}

	@Override
	public long remove(String tableName, long projectionId) {
		if (db == null) {
			return 0;
		}

		long rows = 0;
		// projectionId is inlined; every row of that projection is deleted and the count is
		// returned.
		rows = db.delete(tableName, "projection_id" + " = "
				+ projectionId, null);
		return rows;
	}

	/**
	 * Each value is passed to deleteByPostId, which matches postid, and 1 is returned
	 * whatever was deleted.
	 */
	@Override
	public long removeAll(String tableName, List<Long> postIds) {

		Iterator<Long> it = postIds.iterator();

		while (it.hasNext()) {
			deleteByPostId(tableName, String.valueOf(it.next()));
		}

		return 1;
	}

	/**
	 * Variant that reads country from FilterSharedPreferences rather than the home preferences and
	 * takes projection_id from the caller. It sets no genre or batch columns.
	 */
	private ContentValues getContentValues(Post post, long projectionId) {

		ContentValues values = new ContentValues();
		FilterData filterData = Utils.getFilterData(FilterSharedPreferences
				.getInstance());

		values.put("postid", post.getPostId());
		values.put("channalid", post.getChannelId());
		values.put("imageUrlSmall", post.getImageUrlSmall());
		values.put("country", filterData.getCountryIdPref());
		values.put("hot", post.isHot() ? 1 : 0);
		values.put("directLink", post.isDirectLink() ? 1 : 0);
		values.put("title", post.getTitle());
		values.put("desc", post.getDescription());
		values.put("imageurl", post.getImageUrl());
		values.put("imageurl", post.getImageUrlSmall());
		values.put("link", post.getLink());
		values.put("author", post.getAuthor());
		values.put("keywords", post.getKeywords());
		values.put("published_date",
				Util.stringToLong(post.getPublishedDate()));
		values.put("bucket_num", post.getBucketNum());
		values.put("source", post.getSource());
		values.put("post_type_id", post.getPostTypeId());
		values.put("logo", post.getLogo());
		values.put("languageId", post.getLanguageId());
		values.put("del_date",
				Util.getdate(post.getPublishedDate()));
		values.put("videoCode", post.getVideoCode());
		values.put("inserted_date", System.currentTimeMillis());
		values.put("channelFollowed", false);
		values.put("articleFollowed",
				post.isArticleFollowed() ? 1 : 0);
		values.put("projection_id", projectionId);

		return values;
	}

	@Override
	public long update(String tableName, long projectionId,
			NewsDistillNewsEvent evt) {

		if (db == null) {
			return 0;
		}

		Genres genre = (Genres) evt;
		for (int i = 0; i < genre.getPosts().length; i++) {
			ContentValues values = getContentValues(genre.getPosts()[i],
					genre.getGenreName(), genre.getGenreId(),
					genre.getBatchId(), genre.getLatestBatchId());
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			db.update(tableName, values,
					"projection_id" + " = " + projectionId + " AND " + "postid" + " = ?",
					new String[] { genre.getPosts()[i].getPostId() });
		}

		return 0;

	}

	/**
	 * genreId is inlined as a quoted literal, and rows come oldest first, so the posts kept in the
	 * group are the oldest ones read. The filter leaves at most one genre group, which is
	 * returned, or null when there are no rows.
	 */
	public Genres getGenre(String tableName, long genreId) {
		Genres genre = new Genres();
		String query = " where " + "genreId" + " = '" + genreId + "' order by " + "inserted_date";
		List<NewsDistillNewsEvent> events = getRecords(tableName, query);
		if (events.size() > 30) {
			for (int i = 30; i < events.size(); i++) {
				deleteByPostId(tableName,
						((Post) events.get(i)).getPostId());
			}
		}

		if (events != null && !events.isEmpty()) {
			genre = (Genres) events.get(0);
		} else {
			genre = null;
		}

		return genre;
	}
	public Genres getGenre(String tableName, String genreName) {
		Genres genre = new Genres();
		// Same as the overload above but matches genreName through a bound argument.
		String query = " where " + "genreName" + " = ? order by " + "inserted_date";
		List<NewsDistillNewsEvent> events = getRecords(tableName, query, new String[] { genreName });
		if (events.size() > 30) {
			for (int i = 30; i < events.size(); i++) {
				deleteByPostId(tableName,
						((Post) events.get(i)).getPostId());
			}
		}

		if (events != null && !events.isEmpty()) {
			genre = (Genres) events.get(0);
		} else {
			genre = null;
		}

		return genre;
	}

	/**
	 * Adds one row to a genre's HomeNewsItems, reusing the group's existing post list when there
	 * is one. Genre id, name and batch ids are overwritten on every row, so the last row read
	 * decides them. Since "" + null gives "null", empty text columns come back as the string
	 * "null".
	 */
	private HomeNewsItems readFromCursor(String tableName, Cursor cursor,
			HomeNewsItems items) {
		List<Post> posts = new ArrayList<>();
		if (items != null) {
			posts = items.getPosts();
		}
		if (items == null) {
			items = new HomeNewsItems();
		}

		Post post = new Post();
		// The same item type is set on every group.
		items.setItemType(-51);
		items.setLatestBatchId(cursor.getString(cursor
				.getColumnIndex("latestBatchId")));
		post.setChannelId(""
				+ cursor.getInt(cursor.getColumnIndex("channalid")));
		items.setGenreId(""
				+ cursor.getString(cursor.getColumnIndex("genreId")));
		items.setGenreName(""
				+ cursor.getString(cursor.getColumnIndex("genreName")));
		items.setBatchId(""
				+ cursor.getString(cursor.getColumnIndex("batchId")));
		post.setPostId(""
				+ cursor.getLong(cursor.getColumnIndex("postid")));
		post.setImageUrlSmall(""
				+ cursor.getString(cursor.getColumnIndex("imageUrlSmall")));
		post.setTitle(""
				+ cursor.getString(cursor.getColumnIndex("title")));
		post.setDescription(""
				+ cursor.getString(cursor.getColumnIndex("desc")));
		post.setImageUrl(""
				+ cursor.getString(cursor.getColumnIndex("imageurl")));
		post.setLink(""
				+ cursor.getString(cursor.getColumnIndex("link")));
		post.setAuthor(""
				+ cursor.getString(cursor.getColumnIndex("author")));
		post.setKeywords(""
				+ cursor.getString(cursor.getColumnIndex("keywords")));
		post.setPublishedDate(""
				+ cursor.getLong(cursor.getColumnIndex("published_date")));
		post.setBucketNum(""
				+ cursor.getInt(cursor.getColumnIndex("bucket_num")));
		post.setSource(""
				+ cursor.getString(cursor.getColumnIndex("source")));
		post.setPostTypeId(""
				+ cursor.getInt(cursor.getColumnIndex("post_type_id")));
		post.setLogo(""
				+ cursor.getString(cursor.getColumnIndex("logo")));
		post.setLanguageId(""
				+ cursor.getString(cursor.getColumnIndex("languageId")));
		post.setVideoCode(""
				+ cursor.getString(cursor.getColumnIndex("videoCode")));
		post.setChannelFollowed(cursor.getInt(cursor
				.getColumnIndex("channelFollowed")) == 1);
		post.setHot(cursor.getInt(cursor.getColumnIndex("hot")) == 1);
		post.setProjectionId(cursor.getLong(cursor
				.getColumnIndex("projection_id")));
		post.setArticleFollowed(cursor.getInt(cursor
				.getColumnIndex("articleFollowed")) == 1);
		post.setDirectLink(cursor.getInt(cursor
				.getColumnIndex("directLink")) == 1);

		// keep at most 10 posts per genre; drop the rest from the table
		if (posts.size() < 10) {
			posts.add(post);
		} else {
			// deleteByPostId matches postid alone, so this removes the post's rows under every
			// projection in the table, not just the current one.
			deleteByPostId(tableName, post.getPostId());
		}
		items.setPosts(posts);

		return items;
	}

	/**
	 * Appends one row's post to a genre's array, rebuilding the array each time. With 3 posts
	 * already held, the new array has length 4 and the row goes to index 3. With 16 held, the
	 * length stays 16, index 15 is deleted from the table and replaced by the new post. So a group
	 * never holds more than 16 posts.
	 */
	private Genres readFromCursor(String tableName,Cursor cursor,
			Genres genres) {
		if (genres == null) {
			genres = new Genres();
		}

		Post post = new Post();
		post.setChannelId(""
				+ cursor.getInt(cursor
						.getColumnIndex("channalid")));

		genres.setGenreId(""
				+ cursor.getString(cursor
						.getColumnIndex("genreId")));
		genres.setGenreName(""
				+ cursor.getString(cursor
						.getColumnIndex("genreName")));
		genres.setBatchId(""
				+ cursor.getString(cursor
						.getColumnIndex("batchId")));
		post.setPostId(""
				+ cursor.getLong(cursor.getColumnIndex("postid")));
		genres.setLatestBatchId(cursor.getString(cursor
				.getColumnIndex("latestBatchId")));
		post.setImageUrlSmall(""
				+ cursor.getString(cursor
						.getColumnIndex("imageUrlSmall")));
		post.setTitle(""
				+ cursor.getString(cursor.getColumnIndex("title")));
		post.setDescription(""
				+ cursor.getString(cursor
						.getColumnIndex("desc")));
		post.setImageUrl(""
				+ cursor.getString(cursor.getColumnIndex("imageurl")));
		post.setLink(""
				+ cursor.getString(cursor.getColumnIndex("link")));
		post.setAuthor(""
				+ cursor.getString(cursor.getColumnIndex("author")));
		post.setKeywords("" + cursor.getString(cursor.getColumnIndex("keywords")));
		post.setPublishedDate(""
				+ cursor.getLong(cursor
						.getColumnIndex("published_date")));
		post.setBucketNum(""
				+ cursor.getInt(cursor.getColumnIndex("bucket_num")));
		post.setSource(""
				+ cursor.getString(cursor.getColumnIndex("source")));
		post.setPostTypeId(""
				+ cursor.getInt(cursor.getColumnIndex("post_type_id")));
		post.setLogo(""
				+ cursor.getString(cursor.getColumnIndex("logo")));
		post.setVideoCode(""
				+ cursor.getString(cursor.getColumnIndex("videoCode")));
		post.setChannelFollowed(cursor.getInt(cursor
				.getColumnIndex("channelFollowed")) == 1);
		post.setProjectionId(cursor.getLong(cursor
				.getColumnIndex("projection_id")));
		post.setLanguageId(""
				+ cursor.getString(cursor.getColumnIndex("languageId")));
		post.setArticleFollowed(cursor.getInt(cursor
				.getColumnIndex("articleFollowed")) == 1);
		post.setDirectLink(cursor.getInt(cursor
				.getColumnIndex("directLink")) == 1);
		post.setHot(cursor.getInt(cursor.getColumnIndex("hot")) == 1);

		// only the first 15 earlier posts are kept; later ones are deleted from the table
		Post[] posts = null;
		int originalLenght = 0;
		if (genres.getPosts() != null) {
			originalLenght = genres.getPosts().length;
			Post[] originalPosts = genres.getPosts();
			posts = new Post[Math.min(originalLenght, 15) + 1];
			for (int i = 0; i < originalPosts.length; i++) {
				if (i < 15) {
					posts[i] = originalPosts[i];
				} else {
					String id = null;
					if (originalPosts[i] != null) {
						id = originalPosts[i].getPostId();
						// A blank id is changed to "0" so the delete still gets an argument.
						if (id == null || id.trim().isEmpty()) {
							id = "0";
						}
						deleteByPostId(tableName, id);
					}
				}

			}
		} else {
			posts = new Post[1];
		}

		// The last slot always holds the row just read, after the copied earlier posts.
		posts[posts.length - 1] = post;

		genres.setPosts(posts);

		return genres;
	}

	/**
	 * Maps one row to a Post without touching any genre fields.
	 */
	private Post readFromCursor(Cursor cursor) {

		Post post = new Post();

		post.setChannelId(""
				+ cursor.getInt(cursor
						.getColumnIndex("channalid")));
		post.setPostId(""
				+ cursor.getLong(cursor.getColumnIndex("postid")));
		post.setImageUrlSmall(""
				+ cursor.getString(cursor
						.getColumnIndex("imageUrlSmall")));
		post.setTitle(""
				+ cursor.getString(cursor.getColumnIndex("title")));
		post.setDescription(""
				+ cursor.getString(cursor
						.getColumnIndex("desc")));
		post.setImageUrl(""
				+ cursor.getString(cursor.getColumnIndex("imageurl")));
		post.setLink(""
				+ cursor.getString(cursor.getColumnIndex("link")));
		post.setAuthor(""
				+ cursor.getString(cursor.getColumnIndex("author")));
		post.setKeywords("" + cursor.getString(cursor.getColumnIndex("keywords")));
		post.setPublishedDate(""
				+ cursor.getLong(cursor
						.getColumnIndex("published_date")));
		post.setBucketNum(""
				+ cursor.getInt(cursor.getColumnIndex("bucket_num")));
		post.setSource(""
				+ cursor.getString(cursor.getColumnIndex("source")));
		post.setPostTypeId(""
				+ cursor.getInt(cursor.getColumnIndex("post_type_id")));
		post.setLogo(""
				+ cursor.getString(cursor.getColumnIndex("logo")));
		post.setLanguageId(""
				+ cursor.getString(cursor.getColumnIndex("languageId")));
		post.setVideoCode(""
				+ cursor.getString(cursor.getColumnIndex("videoCode")));
		post.setChannelFollowed(cursor.getInt(cursor
				.getColumnIndex("channelFollowed")) == 1);
		post.setProjectionId(cursor.getLong(cursor
				.getColumnIndex("projection_id")));
		post.setHot(cursor.getInt(cursor.getColumnIndex("hot")) == 1);
		post.setDirectLink(cursor.getInt(cursor.getColumnIndex("directLink")) == 1);
		post.setArticleFollowed(cursor.getInt(cursor
				.getColumnIndex("articleFollowed")) == 1);

		return post;
	}

	/**
	 * Returns the largest published_date in home_news, or 0 when the table is empty or there is no
	 * database.
	 */
	public long getMaxDate() {

		if (db == null) {
			return 0;
		}

		Cursor cursor = db.query("home_news", null,
				"published_date"
						+ "=(SELECT MAX(published_date) FROM   "
						+ "home_news" + ")", null,
				null, null, null);
		long date = 0;
		// When several rows share the maximum published_date, they all hold the same value, so
		// the first one is read.
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			date = cursor.getLong(cursor
					.getColumnIndex("published_date"));
		}
		cursor.close();
		return date;
	}

	// smallest of the three most recent distinct del_date values
	public long getPastThreedaysDate(String tableName) {

		if (db == null) {
			return 0;
		}
		long date = 0;
		// The aggregate always yields one row. With distinct del_date values 10, 9, 8 and 7, the
		// inner query keeps 10, 9 and 8, and the result x is 8. An error is swallowed, and 0 is
		// returned.
		String query = "select  Min("
				+ "del_date"
				+ ") x "
				+ " from ("
				+ "SELECT  Distinct   "
				+ "del_date"
				+ " from   "
				+ tableName
				+ "  ORDER BY "
				+ "del_date" + "  DESC  LIMIT 3)";
		Cursor cursor = db.rawQuery(query, null);
		try {
			if (cursor.getCount() == 1) {
				cursor.moveToFirst();
				date = cursor.getLong(cursor.getColumnIndex("x"));
			}

		} catch (Exception e) {

		} finally {
			if (cursor != null)
				cursor.close();
		}

		return date;
	}

	/**
	 * Deletes light_weight_table rows by its own projectionid column and returns the count.
	 */
	public int deletePre(long projectionId) {
		return db.delete("light_weight_table",
				"projectionid=" + projectionId, null);
	}

	public int deleteHomeTable() {

		// Deletes every row of light_weight_table and returns how many were removed.
		return db.delete("light_weight_table", null, null);
	}

	/**
	 * Empty body, so calls to it have no effect.
	 */
	private void showToast(String s) {
	}

	/**
	 * Writes every post of every bucket into light_weight_table in one transaction. Old rows are
	 * trimmed first, and nothing is committed unless both loops finish.
	 */
	public void storeHomedata(BucketResponse response) {
		if (response == null)
			return;

		db.beginTransaction();
		List<BucketModel> buckets = response.getBuckets();
		String nextbatchId = response.getNextBatchId();
		if (buckets == null || buckets.size() == 0) {
			// The transaction was already begun, so it is closed here without being marked
			// successful.
			db.endTransaction();
			return;
		}
		try {
		// getOfflineBuckets groups at most 22 recent rows, so its size is at most 22. With 22
		// groups and 30 new buckets, the total is 52, and deleteArticleFromDB(2) runs.
		int newsNumTobeDel = getOfflineBuckets().size() + buckets.size();
		if (newsNumTobeDel > 50) {
			deleteArticleFromDB(newsNumTobeDel - 50);
		}
		for (int i = 0; i < buckets.size(); i++) {
			BucketModel bucket = buckets.get(i);
			List<CommunityPost> postBuckets = bucket.getPostBuckets();
			for (int j = 0; j < postBuckets.size(); j++) {
				CommunityPost post = postBuckets.get(j);
				ContentValues values = new ContentValues();
				values.put("bid", bucket.getBucketNum());
				// parseLong and the parseInt below run outside the inner try. A non-numeric id
				// throws out of the loop, the finally ends the transaction unmarked, and every
				// write of this call, the trim included, is rolled back.
				values.put("postid", Long.parseLong(post.getPostId()));
				values.put("inserted_date",
						System.currentTimeMillis());
				values.put("latestbatch",
						response.getLatestBatchId());
				values.put("channalid", post.getWho() != null ? Integer.parseInt(post.getWho().getId()) : 0);
				values.put("genreid", post.getGenreId());
				values.put("title", post.getTitle());
				values.put("desc", post.getDescription());
				values.put("imageurl", post.getImageUrl());
				// Only the first small image URL is kept, and "" is stored when the list is null
				// or empty.
				values.put("imageUrlSmall", post.getImageUrlSmall() != null
						&& post.getImageUrlSmall().size() > 0 ? post
						.getImageUrlSmall().get(0) : "");
				values.put("genreName", post.getGenreName());
				values.put("link", post.getLink());
				values.put("keywords", post.getKeywords());
				// published_date holds the raw string, and datepublished and date1 hold its
				// converted forms.
				values.put("published_date",
						post.getPublishedDate());
				values.put("datepublished", Util.stringToLong(post.getPublishedDate()));
				values.put("date1", Util.getdate(post.getPublishedDate()));
				values.put("bucket_num",
						Long.parseLong(post.getBucketNum()));
				values.put("source", post.getWho() != null ? post.getWho().getName() : "");
				values.put("logo", post.getWho() != null ? post.getWho().getImageUrl() : "");
				values.put("languageId", post.getLanguageId());
				values.put("hot", post.isHot() ? 1 : 0);
				values.put("directlink", post.isDirectLink() ? 1 : 0);
				values.put("nextbatchid",
						nextbatchId);
				try {
					// Replace mode means a row with the same bid and postid is overwritten. A
					// failure here is logged, and the loop goes on to the next post.
					db.insertWithOnConflict("light_weight_table",
							null, values, 5);
				} catch (Exception e) {
					Log.e(TAG, "saveArticleToDb " + e);
				}
			}
		}
		// Reached only when every post has been processed, so the commit covers the trim and all
		// the inserts together.
		db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

	}

	// smallest of the three most recent distinct values of the given column
	public long getPastThreedaysDate(String s, String extra) {
		long date = 0;
		if (db == null) {
			return 0;
		}

		String query = "select  Min(" + extra + ") x " + " from ("
				+ "SELECT  Distinct   " + extra + " from   " + s
				+ "  ORDER BY " + extra + "  DESC  LIMIT 3)";
		Cursor cursor = db.rawQuery(query, null);
		try {
			if (cursor.getCount() == 1) {
				cursor.moveToFirst();
				date = cursor.getLong(cursor.getColumnIndex("x"));
			}

		} catch (Exception e) {

		} finally {
			if (cursor != null)
				cursor.close();
		}

		return date;
	}

	public long getdaysRecords(String s, String extra) {
		return getPastThreedaysDate(s, extra);
	}

	/**
	 * Deletes the rows of s whose extra column is below that cutoff, keeping the rows with the
	 * three largest distinct values.
	 */
	public void deletePreviousRecords(String s, String extra) {

		if (db == null) {
			return;
		}

		long date = getdaysRecords(s, extra);
		String whereClause = extra + " < " + date;
		db.delete(s, whereClause, null);
	}

	public List<BucketModel> latestNewsItem() {

		// The inner query takes the ten newest rows by inserted_date, and the outer one returns
		// them oldest first.
		String query = "select * from ("
				+ "select * from "
				+ "light_weight_table"
				+ " order by "
				+ "inserted_date"
				+ " DESC limit 10"
				+ ") order by "
				+ "inserted_date"+ " ASC";
		Cursor cursor = db.rawQuery(query, null);
		ArrayList<BucketModel> mContent = new ArrayList<>();
		Map<String, List<CommunityPost>> map = new LinkedHashMap<>();
		try {
			while (cursor.moveToNext()) {
				String uid = cursor.getString(cursor
						.getColumnIndex("bid"));
				// Rows with an empty bid are skipped, so they never form a bucket.
				if(TextUtils.isEmpty(uid)){
					continue;
				}

				CommunityPost post = new CommunityPost();
				post.setPostId(String.valueOf(cursor.getLong(cursor
						.getColumnIndex("postid"))));
				post.setBucketNum(String.valueOf(cursor.getLong(cursor
						.getColumnIndex("bucket_num"))));
				post.setDescription(cursor.getString(cursor
						.getColumnIndex("desc")));
				Who who = new Who();
				who.setName(cursor.getString(cursor
						.getColumnIndex("source")));
				who.setImageUrl(cursor.getString(cursor
						.getColumnIndex("logo")));
				who.setId(cursor.getString(cursor
						.getColumnIndex("channalid")));
				post.setWho(who);
				post.setPublishedDate(Util.longToString(cursor.getInt(cursor
						.getColumnIndex("published_date"))));

				post.setTitle(cursor.getString(cursor
						.getColumnIndex("title")));
				post.setGenreName(cursor.getString(cursor
						.getColumnIndex("genreName")));
				post.setImageUrl(cursor.getString(cursor
						.getColumnIndex("imageurl")));
				List<String> imagesize=new ArrayList<String>();
				imagesize.add(cursor.getString(cursor
						.getColumnIndex("imageUrlSmall")));
				post.setImageUrlSmall(imagesize);
				post.setLink(cursor.getString(cursor
						.getColumnIndex("link")));
				// genreid and languageId must hold numeric text, or parseInt throws; the finally
				// still closes the cursor.
				post.setGenreId(Integer.parseInt(cursor.getString(cursor
						.getColumnIndex("genreid"))));
				post.setLanguageId(Integer.parseInt(cursor.getString(cursor
						.getColumnIndex("languageId"))));
				post.setKeywords(cursor.getString(cursor
						.getColumnIndex("keywords")));
				post.setPublishedDate(cursor.getString(cursor
						.getColumnIndex("published_date")));
				post.setHot(cursor.getInt(cursor
						.getColumnIndex("hot")) == 1);
				post.setDirectLink(cursor.getInt(cursor
						.getColumnIndex("directlink")) == 1);
				List<CommunityPost> posts;
				// Posts are grouped by bid in the order each bid first appears, so buckets come
				// out oldest first.
				if (map.get(uid) != null) {
					posts = map.get(uid);
				} else {
					posts = new ArrayList<>();
				}
				posts.add(post);
				map.put(uid, posts);
			}
			for (String key : map.keySet()) {
				BucketModel bucket = new BucketModel();
				// The bid string is used both as the bucket's UID and as its bucket number.
				bucket.setmUID(key);
				bucket.setBucketNum(key);
				bucket.setPostBuckets(map.get(key));
				mContent.add(bucket);
			}
		} finally {
			cursor.close();
		}
		return mContent;
	}

	public List<BucketModel> getOfflineBuckets() {
		if (db == null)
			return new ArrayList<>();
		// Same grouping as latestNewsItem over the 22 newest rows. storeHomedata uses the size of
		// the result to decide how much to trim.
		String query = "select * from ("
				+ "select * from "
				+ "light_weight_table"
				+ " order by "
				+ "inserted_date"
				+ " DESC limit "
				+ 22
				+ ") order by "
				+ "inserted_date" + " ASC";

		Cursor cursor = db.rawQuery(query, null);
		ArrayList<BucketModel> mContent = new ArrayList<>();
		Map<String, List<CommunityPost>> map = new LinkedHashMap<>();
		try {
			while (cursor.moveToNext()) {
				String uid = cursor.getString(cursor
						.getColumnIndex("bid"));
				if(TextUtils.isEmpty(uid)){
					continue;
				}

				CommunityPost mPost = new CommunityPost();
				mPost.setPostId(String.valueOf(cursor.getLong(cursor
						.getColumnIndex("postid"))));
				mPost.setBucketNum(String.valueOf(cursor.getLong(cursor
						.getColumnIndex("bucket_num"))));
				mPost.setDescription(cursor.getString(cursor
						.getColumnIndex("desc")));
				Who who = new Who();
				who.setName(cursor.getString(cursor
						.getColumnIndex("source")));
				who.setImageUrl(cursor.getString(cursor
						.getColumnIndex("logo")));
				who.setId(cursor.getString(cursor
						.getColumnIndex("channalid")));
				mPost.setWho(who);
				mPost.setPublishedDate(Util.longToString(cursor.getInt(cursor
						.getColumnIndex("published_date"))));

				mPost.setTitle(cursor.getString(cursor
						.getColumnIndex("title")));
				mPost.setGenreName(cursor.getString(cursor
						.getColumnIndex("genreName")));
				mPost.setImageUrl(cursor.getString(cursor
						.getColumnIndex("imageurl")));
				List<String> imagesize=new ArrayList<String>();
				imagesize.add(cursor.getString(cursor
						.getColumnIndex("imageUrlSmall")));
				mPost.setImageUrlSmall(imagesize);
				mPost.setLink(cursor.getString(cursor
						.getColumnIndex("link")));
				mPost.setGenreId(Integer.parseInt(cursor.getString(cursor
						.getColumnIndex("genreid"))));
				mPost.setLanguageId(Integer.parseInt(cursor.getString(cursor
						.getColumnIndex("languageId"))));
				mPost.setKeywords(cursor.getString(cursor
						.getColumnIndex("keywords")));
				mPost.setPublishedDate(cursor.getString(cursor
						.getColumnIndex("published_date")));
				mPost.setHot(cursor.getInt(cursor
								.getColumnIndex("hot")) == 1);
				mPost.setDirectLink(cursor.getInt(cursor
						.getColumnIndex("directlink")) == 1);
				List<CommunityPost> posts;
				if (map.get(uid) != null) {
					posts = map.get(uid);
				} else {
					posts = new ArrayList<>();
				}
				posts.add((mPost));
				map.put(uid, posts);
			}
			for (String key : map.keySet()) {
				BucketModel bucket = new BucketModel();
				bucket.setmUID(key);
				bucket.setBucketNum(key);
				bucket.setPostBuckets(map.get(key));
				mContent.add(bucket);
			}
		} finally{
			cursor.close();
		}
		return mContent;
	}

	/**
	 * Deletes every row with that postid in the table, whatever its projection. Errors are
	 * swallowed, and the showToast call does nothing.
	 */
	public void deleteByPostId(String homeNewsTableName,
							   String homeNewsTableColId) {
		if (db == null) {
			return;
		}

		try {
			long rows = db.delete(homeNewsTableName, "postid"
					+ " = ?", new String[] { homeNewsTableColId });
			showToast("deleted post : " + rows + " : " + homeNewsTableName + " : " + homeNewsTableColId);
		} catch (Exception e) {

		}
	}

	/**
	 * Sets batchId on every row of the genre. Both statements below write the same values, and
	 * neither checks for a missing database.
	 */
	public void updateNextBatchId(String tableName, String genreId, String nextBatchId) {
		ContentValues values = new ContentValues();
		values.put("batchId", nextBatchId);
		values.put("genreId", genreId);

		String sql = "update " + tableName + " set " + "batchId" + " = ? where " + "genreId" + " = ?";
		db.execSQL(sql, new Object[] { nextBatchId, genreId });
		db.update(tableName, values, "genreId" + "=?", new String[] { genreId });
	}

	// removes the oldest rows so that only newsNumTobeDel fewer remain
	public void deleteArticleFromDB(int newsNumTobeDel) {
		if (db == null) {
			return;
		}

		// In SQLite, "LIMIT -1 OFFSET n" means no limit after skipping n rows. With 60 rows and
		// newsNumTobeDel 10, the newest 50 timestamps are skipped and the 10 oldest are chosen.
		// Every row sharing one of those inserted_date values is deleted, so equal timestamps can
		// remove more than 10 rows.
		String whereCondition = "inserted_date" + " in " +
				"( SELECT " + "inserted_date" + " FROM " +
				"light_weight_table" + " ORDER BY " +
				"inserted_date" +" DESC Limit - 1\n OFFSET  (select " +
				"count(*)-" + newsNumTobeDel + " from " + "light_weight_table" + " ) )";

		db.delete("light_weight_table", whereCondition, null);
	}

}
