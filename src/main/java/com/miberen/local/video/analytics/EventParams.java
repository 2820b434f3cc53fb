/*
 * Collects the string keys and fixed values that analytics code places in event Bundles, so that
 * callers and the loggers in this package spell each name the same way. The Google loggers read
 * only some of these keys. ACTION becomes the hit action, LANGUAGE_ID is read as an int, and the
 * post, location, member, platform, type, origin and DIM keys become numbered custom dimensions.
 * The remaining fields are plain values, a prefix and page names that have no behaviour of their
 * own here. Every field is a public static String, and all but one are final.
 */
package com.miberen.local.video.analytics;

public class EventParams {
    /**
     * From here down, the value string is the key written into the Bundle, not the constant's
     * name. Renaming a constant changes nothing at run time, but editing a value changes the key
     * that callers and loggers use.
     */
    public static final String PAGE_NAME = "page_name";
    public static final String TAB_NAME = "tab_name";
    public static final String POST_ID = "post_id";
    /**
     * Both Google loggers read this key as a String and send it as custom dimension 14.
     */
    public static final String TYPE = "type";
    /**
     * GoogleEventsLogger uses the String stored under this key as the hit's action. It falls back
     * to "unknown" only when the key is absent.
     */
    public static final String ACTION = "action";
    public static final String ID = "id";
    public static final String APP_ID = "app_id";
    public static final String DEVICE_ID = "device_id";
    /**
     * Neither Google logger reads the keys from LATITUDE through MEMBER_LOCATION, so the value
     * type stored under them is left to the caller.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String MEMBER_LATITUDE = "member_lat";
    public static final String MEMBER_LONGITUDE = "member_lon";
    public static final String MEMBER_LOCATION = "member_location";
    public static final String MOBILE = "mobile";
    public static final String GOOGLE = "google";
    public static final String FACEBOOK = "facebook";
    public static final String UID = "uid";
    public static final String TIMESTAMP = "timestamp";
    public static final String PLATFORM = "platform";
    public static final String MEMBER_ID = "member_id";
    /**
     * Both Google loggers read this key with Bundle.getInt, so the value must be stored as an int.
     * A String stored under this key makes getInt return 0, which is then sent as "0" in dimension
     * 6. The key is "language", while LANGUAGES below is "languages".
     */
    public static final String LANGUAGE_ID = "language";
    public static final String LOCATION_NAME = "location_name";
    public static final String LOCATION_ID = "location_id";
    /**
     * Sent as dimension 8. Screen views replace a missing or empty value with VAL_UNKNOWN, while
     * event hits send the value unchanged, which may be null.
     */
    public static final String PAGE_ORIGIN = "origin";
    public static final String POST_GENRE = "post_genre";
    /**
     * POST_CHANNEL_ID, POST_GENRE_ID, POST_ID and POST_LINK feed dimensions 1, 3, 4 and 7 of both
     * kinds of Google hit, and all are read with getString.
     */
    public static final String POST_GENRE_ID = "post_genre_id";
    /**
     * LOCATION_ID, LOCATION_TYPE_ID, DISTRICT_ID and STATE_ID go to dimensions 9, 10, 11 and 12.
     * Each must be stored as a String, because getString yields null for other types.
     */
    public static final String LOCATION_TYPE_ID = "location_type_id";
    public static final String STATE_ID = "state_id";
    public static final String DISTRICT_ID = "district_id";
    public static final String POST_CHANNEL_ID = "post_channel_id";
    public static final String POST_CHANNEL = "post_channel";
    public static final String COMMUNITY_ID = "community_id";
    public static final String COMMUNITY_TYPE_ID = "community_type_id";
    public static final String AMOUNT = "amount";
    public static final String STATUS = "status";
    public static final String NETWORK_TYPE = "network_type";
    public static final String POST_TITLE = "post_title";
    public static final String POST_LINK = "post_link";
    public static final String POST_IS_DIRECT = "post_is_direct";
    public static final String APP_STATE = "app_state";
    public static final String CONTENT_TEXT = "content_text";
    public static final String EXTRA_VALUE = "extra_value";
    public static final String TRACKING_ID = "tracking_id";
    public static final String AD_ID = "ad_id";
    public static final String AD_MEDIATION = "ad_mediation";
    public static final String AD_PLACEMENTID = "ad_placement";
    public static final String AD_POSITION = "ad_position";
    /**
     * These are action values. If one of them is stored under ACTION, GoogleEventsLogger passes it
     * through unchanged as the event action.
     */
    public static final String VAL_ACTION_TYPE_CLICK = "click";
    public static final String VAL_ACTION_TYPE_VIEW = "view";
    public static final String VAL_ACTION_TYPE_TOPIC = "topic";
    public static final String VAL_ACTION_TYPE_EXPLORE = "explore";
    public static final String VAL_ACTION_TYPE_SLIDER = "slider";
    public static final String VAL_ACTION_TYPE_INSTALL = "install";
    public static final String VAL_ACTION_TYPE_RECOMMENDATION = "recommendation";
    public static final String VAL_ACTION_TYPE_LIST = "list";
    public static final String VAL_ACTION_TYPE_SHARING = "share";
    public static final String VAL_ACTION_TYPE_CALL = "call";
    /**
     * These hold the same text as the literals returned by GoogleEventsLogger.getCategory.
     * getCategory does not refer to these fields, so changing a value here leaves hit categories
     * as they were.
     */
    public static final String VAL_CATEGORY_POST = "post";
    public static final String VAL_CATEGORY_AD = "ad";
    public static final String VAL_CATEGORY_UX = "ux";
    public static final String VAL_MEMBER = "member";
    public static final String VAL_PV_SEARCH_LOCATION = "pvsearchlocation";
    public static final String VAL_LOCATION_POPULAR = "popular";
    public static final String VAL_LOCATION_SEARCH = "search";
    public static final String VAL_LOCATION_CURRENT = "current";
    /**
     * Holds the same string as VAL_ACTION_TYPE_SHARING, so a stored "share" does not show which of
     * the two constants produced it.
     */
    public static final String SHARE_CONTENT = "share";
    /**
     * GoogleScreenViewLogger uses this as the fallback for an empty origin. The "unknown" default
     * in GoogleEventsLogger.getAction is a separate literal with the same text.
     */
    public static final String VAL_UNKNOWN = "unknown";
    /**
     * Unlike the lower-case keys around it, this value is upper case and ends with a hyphen.
     */
    public static final String TRACK_NOTIFICATION_POSTID = "NOTIF-";
    public static final String SEQUENCE_NUMBER = "seq_number";
    public static final String LANGUAGES = "languages";
    public static final String CONTENT_TITLE = "content_title";
    public static final String NAME = "name";
    public static final String SHARING_TYPE = "sharing_type";
    public static final String TOKEN = "token";

    public static final String NEWS_TYPE_ID = "news_type_id";
    public static final String PAYMENT_ID = "payment_id";
    public static final String TEMPLATE_NAME = "template_name";
    public static final String TEMPLATE_GROUP = "template_group";
    public static final String TEMPLATE_DURATION = "template_duration";
    public static final String IS_STAGING_VIDEO = "is_staging_video";

    public static final String VAL_FLOATING_BUTTON = "floating";
    public static final String NOTIFICATION_SOURCE = "notification_source";
    public static final String VAL_PULL_NOTIFICATION = "pull_notification";

    public static final String NOTIF_TYPE = "notif_type";
    public static final String NOTIF_UID = "notif_uid";
    public static final String NOTIF_TITLE = "notif_title";
    public static final String NOTIF_TEXT = "notif_text";
    public static final String NOTIF_GROUP_ID = "notif_group_id";

    public static final String ORDER_ID = "order_id";

    /**
     * Only GoogleScreenViewLogger sends these, as dimensions 15, 16 and 17. Event hits stop at
     * dimension 14, so values stored under these keys never reach event hits from
     * GoogleEventsLogger.
     */
    public static final String DIM1 = "dim1";
    public static final String DIM2 = "dim2";
    public static final String DIM3 = "dim3";
    public static final String MUSIC_LIST_TAB = "music_list_tab";
    /**
     * This is the only field here that is not final. Any code can reassign it at run time, and
     * readers get its current value rather than one fixed at compile time.
     */
    public static String PAGE_NAME_INVITE_FRIENDS = "invite-friends-tab";
    public static final String PAGE_NAME_TOP_PROFILES_TAB = "top-profiles-tab";
    /**
     * Page-name values follow no single pattern: most use hyphens and some use underscores. Some
     * also differ in wording from the constant name; this one names a live channels page, and
     * PAGE_NAME_VIBE_FOLLOWING_TAB's value names a popular page. Copy values exactly when matching
     * them elsewhere.
     */
    public static final String PAGE_NAME_LIVETAB = "live_channels_page";
    public static final String PAGE_NAME_CHANNELTAB = "channels-tab";
    public static final String PAGE_NAME_VIBE_FOLLOWING_TAB = "vibe_popular_page";
    public static final String PAGE_NAME_TRAILERSTAB = "trailers-tab";
    public static final String PAGE_NAME_CREATE = "create-tab";
    public static final String PAGE_NAME_IMPACT_FEED_TAB = "impact-feed-tab";
    public static final String PAGE_NAME_HOME_TAB = "home-tab";
    public static final String PAGE_NAME_FOLLOWING_TAB = "following-tab";
    public static final String PAGE_NAME_RECOMMENDED = "recommended-tab";
    public static final String PAGE_NAME_COMMUNITY_GROUP = "community-group";
    public static final String PAGE_NAME_POLITICS_TAB = "politics-tab";
    public static final String PAGE_NAME_ENTERTAINMENT_TAB = "entertainment-tab";
    public static final String PAGE_NAME_SPORTS_TAB = "sports-tab";
    public static final String PAGE_NAME_BUSINESS_TAB = "business-tab";
    public static final String PAGE_NAME_VOICES = "voices_tab";
    public static final String PAGE_NAME_CHAIN_ORIGINAL_TAB = "chain-original-tab";
    public static final String PAGE_NAME_CHAIN_TRACE_TAB = "chain-trace-tab";
    public static final String PAGE_NAME_CHAIN_HOME_TAB = "chain-home-tab";
    public static final String PAGE_NAME_LATEST_TAB = "latest-tab";
    public static final String PAGE_NAME_TRENDINGTAB = "trending-tab";
    public static final String PAGE_NAME_SCRIPTS = "scripts_tab";
    public static final String PAGE_NAME_PENDING = "pending_tab";
    public static final String PAGE_NAME_REVIEW = "review_tab";
    public static final String PAGE_NAME_REJECTED = "rejected_tab";
    public static final String PAGE_NAME_APPROVED = "approved_tab";
    public static final String PAGE_NAME_MY_SHOWS = "my_shows_tab";
    public static final String PAGE_NAME_ALL_SHOWS = "all_shows_tab";
    public static final String PAGE_NAME_PHOTOTAB = "photos-tab";
    public static final String PAGE_NAME_LIVE_TEMPLATE_PORTRAIT_TAB = "live-template-portrait-tab";
    public static final String PAGE_NAME_LIVE_TEMPLATE_LANDSCAPE_TAB = "live-template-landscape-tab";
    public static final String PAGE_NAME_THUMBNAIL_LANDSCAPE_TAB = "thumbnail-landscape-tab";
    public static final String PAGE_NAME_THUMBNAIL_PORTRAIT_TAB = "thumbnail-portrait-tab";
    public static final String PAGE_NAME_THUMBNAIL_SQUARE_TAB = "thumbnail-square-tab";
    public static final String PAGE_NAME_ALL_POSTS = "all_posts_tab";
    public static final String PAGE_NAME_ALL_ISSUES_TAB = "all-issues-tab";
    public static final String PAGE_NAME_ALL_JOBS_TAB = "all-jobs-tab";
    /**
     * The notification page names end in "_page" rather than "tab".
     */
    public static final String PAGE_ALL_NOTIFICATON = "all_notifications_page";
    public static final String PAGE_NEWS_NOTIFICATON = "news_notifications_page";
    public static final String PAGE_MESSAGES_NOTIFICATON = "message_notifications_page";
    public static final String PAGE_VIBE_NOTIFICATON = "vibe_notifications_page";
    public static final String PAGE_NAME_USER_POSTS = "user-posts-tab";
    public static final String PAGE_NAME_ISSUES_DASHBOARD_TAB = "issues-dashboard-tab";
    public static final String PAGE_NAME_LOCAL_ISSUES_FEED_TAB = "local-issues-feed-tab";
    public static final String PAGE_NAME_TRENDING_ALL_TOPICS_TAB = "trending-all-topics-tab";
    public static final String PAGE_NAME_TRENDING_TOPICS_TAB = "trending-topics-tab";
    public static final String PAGE_NAME_TRENDING_ISSUES_FEED_TAB = "trending-issues-feed-tab";
    public static final String PAGE_NAME_LATEST_ISSUES_FEED_TAB = "latest-issues-feed-tab";

    public static final String PAGE_ANALYTICS_LEADERBOARD = "analytics_leaderboard";
    public static final String PAGE_ANALYTICS_OVERVIEW = "analytics_overview";


    public static final String PAGE_NAME_HOME_VIDEOS = "home-videos";
    public static final String PAGE_NAME_LATEST_VIDEOS = "latest-videos-tab";

    public static final String PAGE_NAME_TRENDING_VIDEOS = "trending-videos-tab";
    public static final String PAGE_NAME_POLITICS_VIDEOS = "politics-videos-tab";
    public static final String PAGE_NAME_ENTERTAINMENT_VIDEOS = "entertainment-videos-tab";
    public static final String PAGE_NAME_SPORTS_VIDEOS = "sports-videos-tab";
    public static final String PAGE_NAME_LOL_VIDEOS = "lol-videos-tab";
    public static final String PAGE_NAME_TECHNOLOGY_VIDEOS = "technology-videos-tab";
    public static final String PAGE_NAME_DOWNLOADED_VIDEO = "video_downloads_tabs";
    public static final String PAGE_NAME_DOWNLOADED_PHOTOS = "photo_downloads_tabs";
    public static final String PAGE_NAME_SAVED_VIDEOS = "saved_videos_tab";
    public static final String PAGE_NAME_SAVED_THUMBNAIL = "saved_thumbnail_tab";
    public static final String PAGE_NAME_SAVED_FILES = "saved-files-tab";

    public static final String PAGE_NAME_CA_HOME_TAB = "ca-home-tab";
    public static final String PAGE_NAME_CA_QUIZ_TAB = "ca-quiz-tab";
    public static final String PAGE_NAME_CA_TEST_SERIES_TAB = "ca-test-series-tab";
    public static final String PAGE_NAME_GENRE_HOME_TAB = "genre-home-tab";
    public static final String PAGE_NAME_GENRE_LOCAL_TAB = "genre-local-tab";
    public static final String PAGE_NAME_GENRE_VIDEOS_TAB = "genre-videos-tab";
}
