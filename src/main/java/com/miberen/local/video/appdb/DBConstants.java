/*
 * Holds only string constants, grouped by name prefix into key sets for posts, home and more
 * feeds, locations, ad and event tracking, follows, notifications, templates, preferences, cricket
 * scores, recent items and weather. As interface fields they are implicitly public, static and
 * final, and any class implementing the interface can use them without qualification. Being
 * compile-time constants, their values are copied into the code that reads them, so a changed
 * value reaches a caller only once that caller is recompiled. Many names share one value, so
 * distinct names do not imply distinct strings.
 */
package com.miberen.local.video.appdb;

public interface DBConstants {
    /**
     * Differs from TABLE_HOME's "home_news", so the two strings never match each other.
     */
    public static final String BREAKING_NEWS="home_breaking_news";
    public static final String TABLE_BUCKET = "bucket";

    /**
     * The string "id" is also held by FOLLOWS_ID, NOTF_ID, UPCOMING_Id and PREFERENCES_ID, so all
     * five names compare equal wherever the value is used.
     */
    public static final String ID = "id";
    /**
     * Uses "created_at"; NOTF_CREATED_TS holds the separate camelCase key "createdTs".
     */
    public static final String CREATED_AT = "created_at";
    /**
     * Holds a different string from the "desc" used by POST_DESCRIPTION, HOME_DESCRIPTION and
     * MORE_DESCRIPTION, so data stored under one is not found under the other.
     */
    public static final String DESCRIPTION = "descripion";

    // video type id
    public static final String POST_VIDEOTYPEID="videotypeid";
    /**
     * POST_SAVE and POST_PLAY hold plain words that no other constant here shares.
     */
    public static final String POST_SAVE = "save";
    public static final String POST_PLAY = "play";




    /***
     * location table
     *
     *
     */


    public static final String TABLE_LOCATION="locations";
    /**
     * The camelCase "tableId" is unique among these constants.
     */
    public static final String LOCATION_TABLEID="tableId";
    /**
     * The value "postid" is shared by HOME_POSTID, MORE_POSTID and SECTION_POSTID;
     * ADTRACKING_POST_ID and FOLLOWS_POSTID use "postId", which differs only in case, so
     * String.equals treats it as a different key while SQLite's case-insensitive identifiers would
     * not.
     */
    public static final String POST_ID="postid";
    public static final String POST_TITLE="title";
    public static final String POST_DESCRIPTION="desc";
    /**
     * POST_TYPEID and POST_VIDEOTYPEID are distinct keys: "post_type_id" against "videotypeid".
     */
    public static final String POST_TYPEID="post_type_id";
    /**
     * "imageuri" is all lower case, while FOLLOWS_IMAGE_URI and PREFERENCES_IMAGEURI hold
     * "imageUri"; they match only under case-insensitive comparison.
     */
    public static final String IMAGE_URI="imageuri";
    /**
     * The camelCase "imageUrl" differs in case from the "imageurl" held by POST_IMAGEURL,
     * HOME_IMAGEURL and MORE_IMAGEURL.
     */
    public static final String LOCATION_IMAGEURL="imageUrl";

    /**
     * "published_date" is distinct from MORE_PUBLISHED_TIME's "datepublished", so those two name
     * separate keys.
     */
    public static final String POST_PUBLISHED="published_date";
    public static final String POST_SOURCE="source";
    public static final String POST_VIDEOCODE="videoCode";

    public static final String LOCATION_LATITUDE="lattitude";
    public static final String LOCATION_LONGITUDE="longitude";
    /**
     * POST_LATEST_BATCH_ID and MORE_LATEST_BATCH_ID both hold "latestbatch", whereas GENRE_LETEAST
     * holds "latestBatchId", a separate key.
     */
    public static final String POST_LATEST_BATCH_ID="latestbatch";
    /**
     * "next_batch_id" keeps underscores that MORE_NEXTBATCHID's "nextbatchid" lacks, so the two
     * are not interchangeable even under case-insensitive matching.
     */
    public static final String POST_NEXTBATCHID="next_batch_id";
    public static final String LOCATIONID="locationId";
    public static final String POST_CHANNELFOLLOWED="channelFollowed";
    public static final String POST_ISNEWS="isnews";
    /**
     * Likewise "projection_id" and MORE_PROJECTIONID's "projectionid" differ by the underscore.
     */
    public static final String POST_PROJECTIONID="projection_id";
    /**
     * Each HOME_ key down to HOME_KEYWORDS holds exactly the same string as its POST_ counterpart
     * (HOME_POSTTYPEID pairs with POST_TYPEID), so a value written under one prefix is read back
     * under the other.
     */
    public static final String HOME_POSTTYPEID="post_type_id";
    public static final String HOME_SOURCE="source";
    public static final String HOME_POSTID="postid";
    public static final String HOME_TITLE="title";
    public static final String HOME_DESCRIPTION="desc";
    public static final String HOME_LOGO="logo";
    public static final String HOME_AUTHOR="author";
    public static final String HOME_PUBLISHED="published_date";
    public static final String HOME_CHANNELFOLLOWED="channelFollowed";
    /**
     * No HOME_ or POST_ counterpart exists for "articleFollowed"; MORE_ARTICLEFOLLOWED holds the
     * same string.
     */
    public static final String ARTICLEFOLLOWED="articleFollowed";
    public static final String HOME_LINK="link";

    public static final String HOME_CHANNALID="channalid";
    public static final String HOME_BUCKETNUM="bucket_num";
    public static final String HOME_IMAGEURL="imageurl";
    public static final String HOME_VIDEOCODE="videoCode";
    public static final String HOME_KEYWORDS="keywords";

    /**
     * The name POSTTEXT holds "posttotal" and PRETEXT holds "pretotal"; the strings "posttext" and
     * "pretext" belong to POSTTEXT_POSTBUCKET and PRETEXT_POSTBUCKET, so pick these constants by
     * value, not by name.
     */
    public static final String POSTTEXT="posttotal";
    public static final String PRETEXT="pretotal";
    public static final String POSTTEXT_POSTBUCKET="posttext";
    public static final String PRETEXT_POSTBUCKET="pretext";

    public static final String LOCATION_ALTLOCATIONNAME="altLocationName";
    public static final String LOCATION_NAME="locationName";
    /**
     * "languageId" is also held by MORE_LanguageId and ADTRACKING_LANGUAGE_ID, while
     * NOTF_LANGUAGEID and PREFERENCES_LANGUAGE share the different key "language".
     */
    public static final String LOCATION_LANGUAGEID="languageId";
    /**
     * "batchId" is not shared with any batch key above.
     */
    public static final String GENRE_BATCH_ID="batchId";
    /**
     *
     *
     * home news table
     *
     *
     */

    public static final String TABLE_HOME="home_news";

    public static final String POST_THUMBNAILS="thumbnails";
    public static final String POST_DELDATE="del_date";
    public static final String POST_IMAGES="images";
    public static final String POST_LINK="link";
    public static final String POST_HOT="hot";
    public static final String POST_KEYWORDS="keywords";
    /**
     * "directLink" differs only in case from MORE_DIRECTLINK's "directlink".
     */
    public static final String POST_DIRECT_LINK="directLink";
    public static final String POST_CHANNALID="channalid";
    public static final String POST_BUCKETNUM="bucket_num";
    public static final String POST_IMAGEURL="imageurl";
    public static final String POST_LOGO="logo";
    public static final String POST_AUTHOR="author";
    public static final String POST_HIDE_TIME="hideTime";
    /**
     * "inserted_date" is shared with FOLLOWS_INSERTED_DATE.
     */
    public static final String POST_INSERTED_DATE = "inserted_date";
    /**
     * Same "imageUrlSmall" value as MORE_IMAGEURL_SMALL.
     */
    public static final String POST_SMALL_URL = "imageUrlSmall";
    /**
     * "genreId" matches ADTRACKING_GENRE_ID exactly, but matches MORE_GENRE_ID's "genreid" only
     * case-insensitively.
     */
    public static final String GENRE_ID="genreId";
    public static final String GENRE_LETEAST="latestBatchId";
    public static final String GENRE_NAME="genreName";

    /**
     * Most MORE_ keys repeat the POST_ or HOME_ string of the same meaning; the exceptions are
     * MORE_GENRE_ID, MORE_NEXTBATCHID, MORE_DIRECTLINK and MORE_PROJECTIONID, noted above, plus
     * keys with no counterpart such as MORE_Date, MORE_BID and MORE_PUBLISHED_TIME.
     */
    public static final String MORE_GENRE_ID="genreid";
    public static final String MORE_LATEST_BATCH_ID="latestbatch";
    public static final String MORE_NEXTBATCHID="nextbatchid";
    public static final String MORE_CHANNALID="channalid";
    public static final String MORE_ARTICLEFOLLOWED="articleFollowed";
    public static final String MORE_CHANNELFOLLOWED="channelFollowed";
    public static final String MORE_BUCKETNUM="bucket_num";
    public static final String MORE_IMAGEURL="imageurl";
    public static final String MORE_IMAGEURL_SMALL="imageUrlSmall";
    public static final String MORE_LOGO="logo";
    public static final String MORE_VIDEOCODE="videoCode";
    public static final String MORE_PUBLISHED="published_date";
    public static final String MORE_AUTHOR="author";
    public static final String MORE_DESCRIPTION="desc";
    public static final String MORE_TITLE="title";
    public static final String MORE_POSTID="postid";
    public static final String MORE_SOURCE="source";
    public static final String MORE_LINK="link";
    public static final String MORE_DIRECTLINK="directlink";
    public static final String MORE_HOT="hot";
    public static final String MORE_KEYWORDS="keywords";
    public static final String MORE_POSTTYPEID="post_type_id";
    public static final String MORE_Date="date1";

    /**
     * "countryID" and "StateID" keep these mixed cases in their values; PREFERENCES_COUNTRY and
     * PREFERENCES_STATE hold the separate lower-case keys "country" and "state".
     */
    public static final String MORE_CountryId="countryID";
    public static final String MORE_StateId="StateID";
    public static final String MORE_PROJECTIONID="projectionid";
    public static final String MORE_PUBLISHED_TIME="datepublished";

    public static final String MORE_LanguageId="languageId";
    public static final String MORE_BID="bid";

    /**
     * ADTRACKING_ values are camelCase; channelId, languageId, genreId, userId and postId recur in
     * other groups, while ADTRACKING_ID uses the group-specific "adTrackId".
     */
    public static final String ADTRACKING_CHANNEL_ID="channelId";
    public static final String ADTRACKING_LANGUAGE_ID="languageId";
    public static final String ADTRACKING_GENRE_ID="genreId";
    public static final String ADTRACKING_AD_PRICE="adPrice";
    public static final String ADTRACKING_APP_VERSION="appVersion";
    public static final String ADTRACKING_AD_NETWORK_TYPE="adNetwork";
    public static final String ADTRACKING_DEVICE_TYPE="deviceType";
    public static final String ADTRACKING_AD_ID="adId";
    public static final String ADTRACKING_AD_SIZE="adSize";
    public static final String ADTRACKING_AD_PLACEMENT_ID="adPlacementId";
    public static final String ADTRACKING_AD_TITLE="adTitle";
    public static final String ADTRACKING_AD_TYPE="adType";
    public static final String ADTRACKING_USERID="userId";
    public static final String ADTRACKING_USERLOCATION="userLocation";
    public static final String ADTRACKING_EVENT_TYPE="eventType";
    public static final String ADTRACKING_AD_LOCATION="adLocation";
    public static final String ADTRACKING_POST_ID="postId";
    public static final String ADTRACKING_AD_REDIRECT_LOCATION="adRedirectLocation";
    public static final String ADTRACKING_EVENT_TS="eventTs";
    public static final String ADTRACKING_ID="adTrackId";

    /**
     * The three EVENT_ strings occur nowhere else in this interface.
     */
    public static final String EVENT_TRACK_ID="eventTrackId";
    public static final String EVENT_NAME="eventName";
    public static final String EVENT_OBJECT="eventObject";

    /**
     * "userId" is also the value of ADTRACKING_USERID and PREFERENCES_USERID.
     */
    public static final String FOLLOWS_USERID="userId";
    public static final String FOLLOWS_FOLLOW_NAME="followName";
    /**
     * FOLLOWS_KEYWORD, FOLLOWS_SOURCETYPE, FOLLOWS_QUERY and FOLLOWS_IMAGE_URI hold the same
     * strings as PREFERENCES_KEYWORD, PREFERENCES_sOURCETYPE, PREFERENCES_QUERY and
     * PREFERENCES_IMAGEURI.
     */
    public static final String FOLLOWS_KEYWORD="keyword";
    public static final String FOLLOWS_FOLLOW_TYPE="followType";
    public static final String FOLLOWS_SOURCETYPE="sourceType";
    public static final String FOLLOWS_POSTID="postId";
    public static final String FOLLOWS_QUERY="query";
    public static final String FOLLOWS_IMAGE_URI="imageUri";
    /**
     * FOLLOWS_CHANNEL_ID and FOLLOWS_FOLLOW_CHANNELID both hold "channelId", so either name
     * reaches the same key.
     */
    public static final String FOLLOWS_CHANNEL_ID="channelId";
    public static final String FOLLOWS_ID="id";
    public static final String NOTF_ID="id";
    public static final String NOTF_LANGUAGEID="language";
    public static final String NOTF_UID="uid";
    /**
     * NOTF_ keys mostly hold short lower-case words; "type", "image" and "time" recur in the
     * SECTION_, UPCOMING_, WEATHER_, SCORECARD_ and CONTEST_ groups.
     */
    public static final String NOTF_TYPE="type";
    public static final String NOTF_TITLE="contenttitle";
    public static final String NOTF_TEXT="contenttext";
    public static final String NOTF_IMAGEURI="image";
    public static final String NOTF_TIME="time";
    public static final String NOTF_GROUP_ID="groupid";
    public static final String NOTF_NEWSTYPEID="newstypeid";
    public static final String NOTF_CREATED_TS="createdTs";
    public static final String NOTF_ISSEEN="isseen";
    public static final String FOLLOWS_INSERTED_DATE = "inserted_date";

    /**
     * These three values contain a dot; in SQL a dot separates a table qualifier from a column, so
     * as an SQL identifier such a string must be quoted, whereas in a map or JSON key the dot is
     * an ordinary character.
     */
    public static final String CONVERSATION_AUTHOR_NAME="conversation.authorName";
    public static final String CONVERSATION_LATEST_TS="conversation.latestTS";
    public static final String CONVERSATION_TITLE="conversation.title";

    /**
     * "data" is also CRICKET_MATCH_DATA's value.
     */
    public static final String NOTF_Object="data";
    public static final String FOLLOWS_FOLLOW_CHANNELID="channelId";

    /**
     * "isDeleted" matches the value of PREFERENCES_ISDELTED.
     */
    public static final String FOLLOWS_ISDELETED="isDeleted";

    /**
     * The four action strings are distinct from each other and from every other constant here, so
     * a single equals check identifies each.
     */
    public static final String ACTIONPREV_ACTION="action.prev";
    public static final String ACTIONCLOSE_ACTION="action.close";
    public static final String ACTIOPLAY_ACTION="action.play";
    public static final String ACTIONNEXT_ACTION="action.next";

    public static final String TABLE_TRENDING="trending_news";
    public static final String TABLE_TRENDING_SEARCH="trending_news_search";
    public static final String TABLE_EVENTS_TRACK = "table_events_track";

    public static final String TABLE_CONVERSATIONS = "conversation";
    public static final String TABLE_MORE="more_newst";
    public static final String TABLE_MORE_TRENDING="more_trending";

    /**
     * The PLAYLIST_ and POCKETS_ values carry their own prefix, which keeps them apart from the
     * general "postid" key.
     */
    public static final String TABLE_PLAYLIST="playlist_data";
    public static final String PLAYLIST_POSTID="playlistpostid";
    public static final String PLAYLIST_DATA_OBJECT="playlist_object";
    public static final String TABLE_POCKETS="pockets_data";
    /**
     * TABLE_POCKETS_POSTID and POCKETS_POSTID are the same "pockets_postid" string under two
     * names.
     */
    public static final String TABLE_POCKETS_POSTID="pockets_postid";
    public static final String POCKETS_POSTID="pockets_postid";
    public static final String POCKETS_DATA_OBJECT="pockets_object";

    /**
     * "more_follows" and FOLLOW_TABLE_NAME's "follows" are different strings.
     */
    public static final String TABLE_FFOLLOWS="more_follows";
    public static final String FOLLOW_TABLE_NAME="follows";
    public static final String TABLE_NOTFICATION="notifications";



    /**
     * SECTION_ values are generic words; only "date" and "count" belong to this group alone, and
     * the rest repeat values from the POST_, NOTF_, FOLLOWS_ and PREFERENCE_ groups.
     */
    public static final String SECTION_TYPE="type";
    public static final String SECTION_POSTID="postid";
    public static final String SECTION_NAME="name";
    public static final String SECTION_IMAGEURI="image";
    public static final String SECTION_TITLE="title";
    public static final String SECTION_PUBLISHED_DATE="date";
    public static final String SECTION_KEYWORD="keyword";
    public static final String SECTION_INSERT_COUNT="count";
    /**
     * "_table_hide_postid" starts with an underscore, unlike HIDE_POSTID's "hide_postid".
     */
    public static final String TABLE_HIDE_POSTID = "_table_hide_postid";
    public static final String HIDE_POSTID="hide_postid";
    /**
     * Every TEMPLATE_ value starts with "template_", so none collides with keys in other groups;
     * TABLE_TEMPLATE itself is "templates".
     */
    public static final String TABLE_TEMPLATE="templates";
    public static final String TEMPLATE_ICON="template_icon";
    public static final String TEMPLATE_WIDTH="template_width";
    public static final String TEMPLATE_HEIGHT="template_height";
    public static final String TEMPLATE_NUM_IMAGES="template_num_images";
    public static final String TEMPLATE_NUM_VIDEOS="template_num_videos";
    public static final String TEMPLATE_GROUP_ID="template_group_id";
    public static final String TEMPLATE_GROUP_NAME="template_group_name";
    public static final String TEMPLATE_ORG_ID="template_org_id";
    public static final String TEMPLATE_IS_DEFAULT="template_is_default";
    public static final String TEMPLATE_ORDER_SEQ_NUM="template_order_seq_num";
    public static final String TEMPLATE_ID="template_id";
    public static final String TEMPLATE_NAME="template_name";
    public static final String TEMPLATE_DESC="template_description";
    public static final String TEMPLATE_TYPE="template_type";
    public static final String TEMPLATE_URL="template_url";
    public static final String TEMPLATE_UPDATED_TS="template_updated_ts";
    public static final String TEMPLATE_CONFIG_URL="template_config_url";
    public static final String TEMPLATE_IMAGE_FILE_PATH="template_image_file_path";
    public static final String TEMPLATE_CONFIG_FILE_PATH="template_config_file_path";

    public static final String TEMPLATE_IMG_URL="template_img_url";
    public static final String TEMPLATE_AUDIO_URL="template_audio_url";
    public static final String TEMPLATE_VIDEO_URL="template_video_url";

    public static final String TEMPLATE_STYLE_INFO="template_style_info";
    public static final String TEMPLATE_NUM_TEXTS="template_num_texts";
    public static final String TEMPLATE_ASP="template_asp";
    public static final String TEMPLATE_AUDIO_FILE_PATH="template_audio_file_path";
    public static final String TEMPLATE_LOCAL_FILE_PATH="template_local_file_path";



    /**
     * PREFERENCE_NAME is the generic "name", while the community and label ids carry a "pref_"
     * prefix in their values.
     */
    public static final String PREFERENCE_NAME="name";
    public static final String PREFERENCE_UNIQUEID="uniqueId";
    public static final String PREFERENCE_COMMUNITY_ID="pref_communityId";
    public static final String PREFERENCES_LABEL_ID="pref_labelId";


    /**
     * The three TABLE_ values here differ from each other and from TABLE_PREFERENCES's
     * "preferences".
     */
    public static final String TABLE_PREFERENCES_ORDER="preferencesorder";
    public static final String TABLE_PERSONAL_PREFERENCES="personalpreferences";
    public static final String TABLE_PERSONAL_PREFERENCES_REORDER="personalpreferencesReorder";
    public static final String PREFERENCES_PREFNAME="preferencenName";
    public static final String PREFERENCES_ISDEFAULT="isDefault";
    public static final String PREFERENCES_GENRE="genre";
    public static final String PREFERENCES_POSTTYPE="postType";
    public static final String PREFERENCES_LANGUAGE="language";
    public static final String PREFERENCES_COUNTRY="country";
    public static final String PREFERENCES_STATE="state";
    public static final String PREFERENCES_CHANNEL="channel";
    public static final String PREFERENCES_ISDELTED="isDeleted";
    public static final String PREFERENCES_KEYWORD="keyword";
    public static final String PREFERENCES_QUERY="query";
    public static final String PREFERENCES_ORDER="orderkey";
    public static final String PREFERENCES_USERID="userId";
    public static final String PREFERENCES_TIMER="timer";
    public static final String PREFERENCES_sOURCETYPE="sourceType";
    public static final String PREFERENCES_NOTIFICATION_ENABLED="isNotificationEnabled";
    public static final String PREFERENCES_IMAGEURI="imageUri";


    /**
     * PREVIOUS and UPCOMING are bare words; the UPCOMING_ keys below reuse "id", "name" and "type"
     * from other groups.
     */
    public static final String PREVIOUS = "previous";
    public static final String UPCOMING = "upcoming";
    public static final String UPCOMING_Id="id";
    public static final String UPCOMING_NAME="name";
    public static final String UPCOMING_STARTDT="startdt";
    public static final String UPCOMING_ENDDT="enddt";
    public static final String UPCOMING_TYPE="type";

    public static final String TABLE_LIGHTWIGHT="light_weight_table";

    public static final String TABLE_PREFERENCES = "preferences";
    public static final String TABLE_LOCATION_DUPLICATE="locationduplicate";
    public static final String TABLE_LOCATION_ORDER="locationorder";
    /**
     * Holds "id" again, the fifth name with this value.
     */
    public static final String PREFERENCES_ID="id";

    public static final String TABLE_CRICKET = "cricket_table";
    public static final String CRICKET_HOME_TABLE = "cricket_home";
    public static final String CRICKET_MATCH_DATA = "data";
    /**
     * Three spellings of a match id are separate keys: CRICKET_MATCH_ID "matchId", MATCH_ID
     * "match_id" and SUMMARY_GRAPH_MATCH_ID "matchid"; the first and last differ only in case.
     */
    public static final String CRICKET_MATCH_ID = "matchId";
    public static final String MATCH_ID = "match_id";
    public static final String MATCH_DATA = "match_data";
    public static final String SUMMARY_RESPONSE  = "summaryresponse";

    public static final String SUMMARY_TABLE = "summary";
    public static final String SUMMARY_GRAPH_TABLE = "summary_graph";
    public static final String SUMMARY_GRAPH_MATCH_ID = "matchid";
    public static final String SUMMARY_GRAPH_MATCH_DATA = "summarygraph_match_data";
    /**
     * The start-time keys are distinct strings: "match_start_time", "match_contest_time" and
     * "started_time".
     */
    public static final String SUMMARY_GRAPH_STATED_TIME = "match_start_time";
    public static final String CONTEST_VALUE="value";
    public static final String CONTEST_STATED_TIME="match_contest_time";
    public static final String SUMMARY_STATED_TIME="started_time";
    /**
     * "time" is shared with CONTEST_TIME and NOTF_TIME.
     */
    public static final String SCORECARD_TIME="time";
    public static final String SCORE_BOARD="score_board";


    /**
     * "intervalseconds" and GLOBAL_INTERVAL_SECONDS's "globalintervalseconds" are separate keys.
     */
    public static final String INTERVAL_SECONDS = "intervalseconds";
    public static final String INTERVAL_TEXT="intervaltext";
    public static final String CONTEST_TABLE_GET="savecontest";
    public static final String CONTEST_KEY="key";
    public static final String CONTEST_TIME="time";
    public static final String START_HOUR="starthour";
    public static final String END_HOUR="endhour";
    public static final String GLOBAL_INTERVAL_SECONDS="globalintervalseconds";


    public static final String TABLE_RECENT_ARTICLE="recent_article_data";
    public static final String TABLE_RECENT_ARTICLE_POST_ID="recent_article_post_id";
    public static final String TABLE_RECENT_ARTICLE_POST_OBJECT="recent_article_post_data";


    /**
     * Every RECENT_SEARCH_ value begins with "recent_search", so none of them collides with
     * another constant.
     */
    public static final String TABLE_RECENT_SEARCH = "recent_search";
    public static final String RECENT_SEARCH_TABLE_NAME = "recent_search_table_name";
    public static final String RECENT_SEARCH_ID= "recent_search_id";
    public static final String RECENT_SEARCH_LABEL = "recent_search_label";
    public static final String RECENT_SEARCH_ALT_LABEL = "recent_search_alt_label";
    public static final String RECENT_SEARCH_IMAGE = "recent_search_image";
    /**
     * WHETHER_TABLE "whethertable" and WEATHER_TABLE "weatherTable" are different strings, as are
     * WHETHER_TYPE "whethertype" and WEATHER_TYPE "weathrtype", so the WHETHER_ and WEATHER_ pairs
     * are not interchangeable.
     */
    public static final String WHETHER_TABLE="whethertable";
    public static final String WHETHER_TYPE="whethertype";

    /**
     * "newsreader" is a prefix of "newsreadertrending", and "ad_tracking" is a suffix of
     * "hyperlocal_ad_tracking", so prefix or suffix matching on the shorter value would also take
     * in the longer one.
     */
    public static final String TABLE_PODCAST_TRENDING = "newsreadertrending";
    public static final String TABLE_PODCAST_LATEST = "newsreader";
    public static final String TABLE_HYPERLOCAL_ADTRACKING = "hyperlocal_ad_tracking";
    public static final String TABLE_ADTRACKING = "ad_tracking";

    public static final String WEATHER_TABLE = "weatherTable";
    public static final String WEATHER_NAME_REQUIRED = "nameRequired";
    public static final String WEATHER_TYPE = "weathrtype";
    public static final String WEATHER_DEFAULT_TEXT = "defaulttext";
    /**
     * "_id" is the column name Android's CursorAdapter requires in any Cursor it displays.
     */
    public static final String WEATHER_ID = "_id";
    public static final String WEATHER_START_TIME = "stime";
    public static final String WEATHER_END_TIME = "etime";
    /**
     * Holds "image" again, as NOTF_IMAGEURI and SECTION_IMAGEURI do.
     */
    public static final String WEATHER_IMAGE = "image";
}
