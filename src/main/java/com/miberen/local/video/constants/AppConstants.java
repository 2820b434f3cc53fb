/*
 * Holds app-wide constants: storage folder names, tab keys that identify screens, watermark asset
 * names, test ad unit ids, time and size limits, and identifiers for analytics sections and live
 * stream sources. Apart from one mutable flag, every field is a compile-time constant. The private
 * constructor stops instantiation, so members are read statically.
 */
package com.miberen.local.video.constants;

public class AppConstants {
    /**
     * This is the only non-final field here. It starts false and is global mutable state that any
     * class can read or write, so its value is whatever code last set it.
     */
    public static boolean isPlayerStart;

    /**
     * Folder names contain no path separators, and some contain spaces, such as Download Videos.
     * Each one names a single level and has to be joined onto a parent directory.
     */
    public static final String IMAGES_DIR = "Images";
    public static final String COMPRESSED_VIDEOS_DIR = "compressed";
    public static final String TRIMMED_VIDEOS_DIR = "trimmed";
    public static final String VIDEOS_DIR = "Videos";
    public static final String AUDIOS_DIR = "Audios";
    public static final String DOWNLOAD_VIDEOS_DIR = "Download Videos";
    public static final String TEMP_DIR = "temp";
    public static final String APP_DIR = "LocalReporter";

    // tab views
    public static final String TOP_PROFILES_TAB_KEY = "top-profiles-tab";
    /**
     * More folder names sit among the tab keys. Folder names keep spaces and capitals, while tab
     * keys are lowercase hyphenated words ending in -tab.
     */
    public static final String LOCAL_STAR_IMAGES = "LocalStar Images";
    public static final String LOCAL_STAR_VIDEOS = "LocalStar Videos";
    public static final String VIDEO_REC_DIR = "Video Recordings";
    public static final String DOCUMENTS_DIR = "Documents";
    public static final String VIDEOS_REC = "PVVideo";
    public static final String VIDEOS_TAB_KEY = "videos-tab";
    public static final String LATEST_TAB_KEY = "latest-tab";
    public static final String TRENDING_TAB_KEY = "trending-tab";
    public static final String GENRE_VIDEOS_TAB_KEY = "genre-videos-tab";
    public static final String PHOTOS_TAB_KEY = "photos-tab";
    public static final String GENRE_HOME_TAB_KEY = "genre-home-tab";
    public static final String CHANNELS_TAB_KEY = "channels-tab";
    public static final String NOTIFICATION_ALL_KEY = "notification-all-tab";
    public static final String NOTIFICATION_NEWS_KEY = "notification-news-tab";
    public static final String NOTIFICATION_VIBE_KEY = "notification-vibe-tab";
    public static final String NOTIFICATION_MESSAGES_KEY = "notification-messages-tab";

    public static final String GENRE_LOCAL_TAB_KEY = "genre-local-tab";
    public static final String LATEST_VIDEOS_TAB_KEY = "latest-video-tab";
    public static final String TRENDING_VIDEOS_TAB_KEY = "trending-video-tab";
    public static final String TECHNOLOGY_VIDEOS_TAB_KEY = "technology-video-tab";
    public static final String LOL_VIDEOS_TAB_KEY = "lol-video-tab";
    public static final String SAVED_VIDEOS_TAB_KEY = "saved-videos-tab";
    public static final String DOWNLOADED_VIDEO_TAB_KEY = "video-downloads-tab";
    public static final String DOWNLOADED_PHOTOS_TAB_KEY = "photos-downloads-tab";
    public static final String SAVED_FILES_TAB_KEY = "saved-files-tab";
    public static final String RECOMMENDED_TAB_KEY = "recommended-tab";
    public static final String FOLLOWING_TAB_KEY = "following-tab";
    public static final String TRAILERS_TAB_KEY = "trailers-tab";
    public static final String SPORTS_VIDEOS_TAB_KEY = "sports-video-tab";
    public static final String CREATE_TAB_KEY = "create-tab";
    public static final String SPORTS_TAB_KEY = "sports-tab";
    public static final String HOME_TAB_KEY = "home-tab";
    public static final String POLITICS_VIDEOS_TAB_KEY = "politics-video-tab";
    /**
     * This is one comma-separated string with no spaces, so splitting on a comma yields the bare
     * names. An added name needs a leading comma to keep that format.
     */
    public static final String EXPLORE_SUPPORTED_ACTIVITIES = "wow,news,vibe,menu,channel,channels," +
            "cricket,currentaffairs,donors,epapers,feedback,genre,group,groups,l2genre," +
            "list-large,list-small,livechannels,lol,map,memes,photos,polls,popular,timeline," +
            "topics,trailers,webview,youtube,people,feedback,member,videos,tag,alltopics,testseries,topicsearch," +
            "jobs,issues,customtabview,dynamictabs,classifieds,nearby";
    /**
     * Orientation labels are paired with watermark files. The plain portrait watermark is a GIF
     * while the plain landscape one is a PNG, and both PV variants are GIFs, so file names come
     * from these constants rather than from a shared pattern.
     */
    public static final String PORTRAIT = "portrait";
    public static final String LANDSCAPE = "landscape";
    public static final String PORTRAIT_WATERMARK = "watermark_portrait.gif";
    public static final String LANDSCAPE_WATERMARK = "watermark_landscape.png";
    public static final String PV_PORTRAIT_WATERMARK = "pv_watermark_portrait.gif";
    public static final String PV_LANDSCAPE_WATERMARK = "pv_watermark_landscape.gif";

    // media files
    public static final String SURVEY_MEDIA = "Survey Media";

    public static final String ADMOB_TEST_APP_ID = "ca-app-pub-0000000000000000~0000000000";
    public static final String ADMOB_TEST_BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String ADMOB_TEST_NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    public static final String ADMOB_TEST_NATIVE_INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String FB_TEST_NATIVE_AD_UNIT_ID = "YOUR_FB_PLACEMENT_ID";
    public static final String LR_ADX_TEST_BANNER_AD_UNIT_ID = "/6499/example/banner";
    public static final String LR_ADX_TEST_NATIVE_INTERSTITIAL_AD_UNIT_ID = "/6499/example/interstitial";
    public static final String LR_ADX_TEST_AD_UNIT_ID = "/6499/example/native";
    /**
     * 4 * 60 * 60 * 1000 gives 14,400,000 milliseconds, or four hours. This is the same value as
     * FOUR_HOURS_MILLIS below and fits easily in an int.
     */
    public static final int AD_EXPIRATION_DELAY = 4 * 60 * 60 * 1000;
    /**
     * A static final boolean literal is a compile-time constant, so its value is inlined into
     * every class that reads it. Changing it therefore means recompiling those readers.
     */
    public static final boolean IS_TEST_ADS_ENABLED = false;

    public static final String IMPACT_TAB_KEY = "impact-tab";
    public static final int UNUSED_REQUEST_CODE = 255;
    /**
     * The user and app ids are stored as strings, so comparisons with them are text comparisons
     * via equals, not numeric ones.
     */
    public static final String DEFAULT_USER = "2";
    /**
     * Worked values: four hours is 14,400,000 ms, fifteen minutes is 900,000, ten seconds is
     * 10,000 and thirty seconds is 30,000. All stay far below the int limit of about 2.1 billion.
     */
    public static final int FOUR_HOURS_MILLIS = (1000 * 60 * 60 * 4);
    public static final int FIFTEEN_MINUTES_MILLIS = (1000 * 60 * 15);
    public static final int TEN_SECONDS_MILLIS = 10 * 1000;
    public static final int THIRTY_SECONDS_MILLIS = 30 * 1000;
    /**
     * Uses binary megabytes: 10 * 1024 * 1024 = 10,485,760 bytes, not 10,000,000.
     */
    public static final int TEN_MB = 10 * 1024 * 1024;
    public static final String RESUMABLE_UPLOAD_ROOTPATH = "https://uploads.example/community/topic/resumableuploads";
    public static final String APP_ID = "25";
    public static final String ALL_POSTS_TAB_KEY = "all-posts-tab";
    /**
     * The community tab keys all carry the community- prefix in their values, unlike
     * ALL_POSTS_TAB_KEY just above.
     */
    public static final String COMMUNITY_HOME_TAB_KEY = "community-home-tab";
    public static final String COMMUNITY_FOLLOWING_TAB_KEY = "community-following-tab";
    public static final String COMMUNITY_POLLS_TAB_KEY = "community-polls-tab";
    public static final String COMMUNITY_PEOPLE_TAB_KEY = "community-people-tab";
    public static final String COMMUNITY_LOCAL_TAB_KEY = "community-local-tab";
    public static final String COMMUNITY_COMMUNITES_TAB_KEY = "community-communities-tab";
    public static final String COMMUNITY_DONOR_TAB_KEY = "community-donor-tab";
    public static final String COMMUNITY_News_TAB_KEY = "community-news-tab";
    public static final String USER_POSTS_TAB_KEY = "user-posts-tab";
    public static final String CURRENT_AFFAIRS_TEST_SERIES_TAB_KEY = "current-affairs-test-series-tab";
    public static final String CURRENT_AFFAIRS_LATEST_TAB_KEY = "current-affairs-latest-tab";
    public static final String CURRENT_AFFAIRS_QUIZ_TAB_KEY = "current-affairs-quiz-tab";
    public static final String MY_SHOWS_TAB_KEY = "my-shows-tab";
    public static final String ALL_SHOWS_TAB_KEY = "all-shows-tab";
    public static final String LIVE_TAB_KEY = "live-tab";
    public static final String MUSIC_LIST_TAB_KEY = "music-list-tab";
    public static final String SAVED_THUMBNAIL_TAB_KEY = "saved-thumbnail-tab";
    public static final String THUMBNAIL_LANDSCAPE_TAB_KEY = "thumbnail-landscape-tab";
    public static final String THUMBNAIL_PORTRAIT_TAB_KEY = "thumbnail-portrait-tab";
    public static final String THUMBNAIL_SQUARE_TAB_KEY = "thumbnail-square-tab";
    /**
     * Type, layout and native keys use underscores rather than hyphens, so they form a separate
     * key family from the tab keys.
     */
    public static final String TYPE_THUMBNAIL = "type_thumbnail";
    public static final String TYPE_LAYOUT = "type_layout";
    public static final String NATIVE_VAST_VIDEO_CONFIG = "native_vast_video_config";
    public static final String NATIVE_VIDEO_ID = "native_video_id";
    public static final String BUSINESS_TAB_KEY = "business-tab";
    /**
     * A token wrapped in double percent signs. As a fixed literal it can be located inside a
     * tracking URL string and replaced there.
     */
    public static final String VIDEO_TRACKING_URL_MACRO = "%%VIDEO_EVENT%%";
    /**
     * Key names for the event list and URL list that go with video tracking.
     */
    public static final String VIDEO_TRACKING_EVENTS_KEY = "events";
    public static final String VIDEO_TRACKING_URLS_KEY = "urls";
    public static final String POLITICS_TAB_KEY = "politics-tab";
    public static final String ENTERTAINMENT_TAB_KEY = "entertainment-tab";
    public static final String ENTERTAINMENT_VIDEOS_TAB_KEY = "entertainment-video-tab";
    public static final String LOCAL_ISSUES_TAB_KEY = "local-issues-tab";
    public static final String ALL_ISSUES_TAB_KEY = "all-issues-tab";
    public static final String ALL_JOBS_TAB_KEY = "all-jobs-tab";
    public static final String LATEST_ISSUES_TAB_KEY = "latest-issues-tab";
    public static final String LIVE_TEMPLATE_PORTRAIT_TAB_KEY = "live-template-portrait-tab";
    public static final String LIVE_TEMPLATE_LANDSCAPE_TAB_KEY = "live-template-landscape-tab";

    public static final String ISSUES_DASHBOARD_TAB_KEY = "issues-dashboard-tab";
    public static final String TRENDING_ISSUES_TAB_KEY = "trending-issues-tab";
    public static final String TRENDING_ALL_TOPICS_TAB_KEY = "trending-all-topics-tab";
    public static final String TRENDING_TOPICS_TAB_KEY = "trending-topics-tab";
    public static final String REVIEW_TAB_KEY = "review-tab";
    public static final String APPROVED_TAB_KEY = "approved-tab";
    public static final String REJECTED_TAB_KEY = "rejected-tab";
    public static final String PENDING_TAB_KEY = "pending-tab";
    public static final String SCRIPTS_TAB_KEY = "scripts-tab";
    public static final String CHAIN_ORIGINAL_TAB_KEY = "chain-original-tab";
    public static final String CHAIN_HOME_TAB_KEY = "chain-home-tab";
    /**
     * The value is trace-tab, without the chain- prefix that its two neighbours carry, so matching
     * on that prefix would miss it.
     */
    public static final String CHAIN_TRACE_TAB_KEY = "trace-tab";
    public static final String VOICES_TAB_KEY = "voices-tab";
    /**
     * Change flags are ints, 1 and 0, rather than a boolean.
     */
    public static final int DATA_CHANGED = 1;
    public static final int DATA_NOT_CHANGED = 0;

    /**
     * Analytics section identifiers use lowercase with underscores, as do the live stream source
     * types below.
     */
    public static final String ANALYTICS_OVERVIEW = "analytics_overview";
    public static final String ANALYTICS_LEADERBOARD = "analytics_leaderboard";
    public static final String ANALYTICS_PERFORMING_CONTENT_CARD = "analytics_performing_content_card";

    public static final String YOUTUBE_LIVE_STREAM = "youtube_live_stream";
    public static final String FB_LIVE_STREAM = "fb_live_stream";
    public static final String CUSTOM_LIVE_STREAM = "custom_live_stream";
    public static final String LR_LIVE_STREAM = "lr_live_stream";
    /**
     * A group id stored as the string 2, not as a number.
     */
    public static final String MARKETPLACE_PHOTOS_DYNAMIC_TAB_GROUP_ID = "2";

    /**
     * The private constructor prevents instances; the class is used only through its static
     * members.
     */
    private AppConstants() {

    }


}
