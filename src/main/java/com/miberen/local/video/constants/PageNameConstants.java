/*
 * Holds the string names of app screens, tabs and flows as interface constants, so code that names
 * or compares a page uses one shared spelling. Interface fields are implicitly public, static and
 * final. Each one here is set from a string literal, which makes it a compile-time constant that
 * the compiler copies into every class reading it, so a changed value takes effect only in classes
 * recompiled afterwards. Matching is exact: case, dots, hyphens and underscores all count. Some
 * names below share one value, so once only the string is at hand those names cannot be told
 * apart.
 */
package com.miberen.local.video.constants;

/**
 * Has only constants and no methods or state, so there is nothing to set up before use. A class
 * may implement it to refer to the names unqualified.
 */
public interface PageNameConstants {

    /**
     * Several entries, such as this one, VIDEO_TYPE, NEWS_PLAYER, UNKNOWN and DEFAULT, carry no
     * PAGE_ prefix in their names, but their values are looked up the same way as the rest.
     */
    String BUFFER = "buffer";

    String DOWNLOADED_PHOTOS = "downloaded_photos";

    /**
     * The two feed tab values here join words with a hyphen, while most values in this file use
     * underscores. A page name built by joining words with underscores will therefore not equal
     * them.
     */
    String HOME_TAB = "news-home";
    /**
     * Same value as PAGE_SEARCH further down, so equals cannot tell the search tab from the search
     * page.
     */
    String SEARCH_TAB = "search";
    /**
     * Differs from PAGE_NEWS_FORYOU only by its separator: "news-foryou" here against
     * "news_foryou" there, so the two are distinct pages by value.
     */
    String RECOMMENDED_TAB = "news-foryou";
    String PAGE_TAG_SEARCH = "tag_search";

    /**
     * One of two values in this file that use a dot as separator, the other being PROFILE_EDIT.
     * Exact matching must keep the dot.
     */
    String STICKY_NOTIFICATION = "sticky.notification";

    // CA Exam Constants
    String PAGE_CA = "ca";
    /**
     * Every CA exam value starts with PAGE_CA's "ca" plus an underscore. A startsWith("ca_") test
     * picks up these four but not PAGE_CA itself.
     */
    String PAGE_CA_TAG = "ca_tag";
    String PAGE_CA_QUIZ = "ca_quiz";
    String PAGE_CA_LATEST = "ca_latest";
    String PAGE_CA_TEST_SERIES = "ca_test_series";

    // Cricket Constants
    String PAGE_CRICKET_NEWS = "cricket_news";
    /**
     * The cricket values share the "cricket_" prefix, and CRICKET_TAB further down is the bare
     * "cricket". PAGE_POLLS sits under this heading but has no such prefix, so a prefix check
     * leaves it out.
     */
    String PAGE_CRICKET_CONTEST = "cricket_contest";
    String PAGE_CRICKET_SUMMARY = "cricket_summary";
    String PAGE_CRICKET_SCORECARD = "cricket_scorecard";
    String PAGE_POLLS = "polls";

    // Teleprompter Constants
    String PAGE_EDIT_TELEPROMPTER_SCRIPTS = "edit_teleprompter_scripts";
    /**
     * PAGE_SCRIPTS_LIST and PAGE_TELEPROMPTER_SCRIPTS_LIST differ only by their prefix, and
     * PAGE_SCRIPTS later is plain "scripts", so these are three separate pages by value.
     */
    String PAGE_SCRIPTS_LIST = "scripts_list";
    String PAGE_TELEPROMPTER_SCRIPTS_LIST = "teleprompter_scripts_list";
    String PAGE_TELEPROMPTER_PLAY = "teleprompter_play";
    // Create Home constants
    String PAGE_CREATE_VOICE_OVER = "create_voice_over";
    /**
     * These values end in "_selection" although their constant names do not, so refer to the
     * constants rather than retyping the names.
     */
    String PAGE_CREATE_BRANDING = "create_branding_selection";
    String PAGE_CREATE_ADS = "create_ads_selection";
    // Mixer video Constants
    String PAGE_VIDEO_TRIMMER = "video_trimmer";
    String PAGE_CATEGORY_SELECTION = "category_selection";
    //Premium video constant
    String PAGE_PREMIUM_VIDEO = "premium_video_selection";
    // Compression Constants
    String PAGE_COMPRESSION_QUALITY_SELECTION = "compression_quality_selection";
    /**
     * Sits under the compression heading but carries the genre prefix. Genre pages are spread
     * through the file (PAGE_GENRE, PAGE_GENRE_VIDEOS, PAGE_GENRE_LOCAL, PAGE_GENRE_HOME,
     * PAGE_LEVEL2_GENRE), and each has its own distinct value.
     */
    String PAGE_GENRE_SELECTION = "genre_selection";

    String PAGE_GENRE_ACTIVITY = "genre_activity";
    String PAGE_TAG_ACTIVITY = "tag_activity";

    //Notification views Constants
    String PAGE_MAGAZINE_NOTIFICATION = "notification_magazine_detail";

    String PAGE_NEARBY_OOH = "nearby_locad";
    // Camera Record
    String PAGE_VIDEO_PRE_RECORD = "video_pre_record";

    String PAGE_PHOTO_OR_VIDEO_SELECTION = "photo_and_video_picker";
    String PAGE_PREMIUM_VIDEO_TYPE = "premium_video_type";
    /**
     * Four values in this run end in "_web_detail", and PAGE_WEBVIEW_DETAIL further down is the
     * bare "web_detail". A test like endsWith("web_detail") therefore matches all five, while the
     * web_reporter and web_publisher values do not match.
     */
    String PAGE_BEAREPORTER_WEBVIEW_DETAIL = "be_a_reporter_web_detail";
    String PAGE_CUSTOM_TAB_WEBVIEW_DETAIL = "custom_tab_web_detail";
    String PAGE_BUY_PREMIUM_WEBVIEW_DETAIL = "buy_premium_web_detail";
    String PAGE_BUY_PREMIUM_PAYMENT_SUCCESS = "buy_premium_payment_success";
    String PAGE_PROMOTION_WEBVIEW_DETAIL = "promotion_web_detail";
    String PAGE_PROMOTION_ACTIVITY = "promotion_activity";
    String PAGE_FULL_PAGE_NATIVE_AD = "full_page_native_ad";
    String PAGE_BUY_PREMIUM_PLAN_DETAIL = "buy_premium_plan_detail";
    String PAGE_SPLASH_AD_LAUNCH = "splash_ad_launch";


    String PAGE_WEBVIEW_FRAGMENT = "webview_fragment";

    String PAGE_POST_TYPE = "post_type";
    String VIDEO_TYPE = "video_type";

    //Voices
    String PAGE_VOICES = "voices";

    //Issues Dashboard
    String PAGE_ISSUES_DASHBOARD = "issues_dashboard";

    // Edit Profile
    String PROFILE_EDIT = "profile.edit";
    String REQUEST_ORDER = "request_order";

    String PAYMENT_STATUS = "payment_status";

    /**
     * These two saved-video values carry an "lr_" prefix that PAGE_SAVED_VIDEOS ("saved_videos")
     * lacks, so they are three different pages by value.
     */
    String SHARE_SAVED_VIDEO = "lr_share_saved_video";
    String SAVED_VIDEO = "lr_saved_video";
    String PAGE_TOPIC_SEARCH = "topic_search";
    String CONTENT_DISCOVERY_SLIDER = "content_discovery_slider";

    String PAGE_WEB_REPORTER_REGISTRATION = "web_reporter_registration";
    String PAGE_WEB_REPORTER_DASHBOARD = "web_reporter_dashboard";
    String PAGE_WEB_PUBLISHER = "web_publisher";
    String PAGE_WEB_EXPLORE_TAB = "web_explore";
    String PAGE_MUSIC_PROFILE = "music_profile";
    String PAGE_MUSIC_SEARCH = "music_search";
    String PAGE_VIDEO_USAGE_TYPE = "video_usage_type";
    String PAGE_TEMPLATE_TYPE = "template_type";
    String PAGE_TEMPLATE_INTERVAL_TYPE = "template_interval_type";
    String PAGE_VIDEO_POPUP = "video_popup";
    String PAGE_LIVE_SHOWS_LIST = "live_shows_list";
    String PAGE_WEB_CONTENT_REDIRECTION = "web_content_redirection";
    String PAGE_WEB_AD_REDIRECTION = "web_ad";
    String PAGE_ALL_EXPLORE_DETAIL = "all_explore_detail";
    String PAGE_ALL_TOPICS_DETAIL = "all_topics_detail";
    String PAGE_ALL_MUSICS = "all_musics";
    String PAGE_ALL_SHOWS = "all_shows";
    String PAGE_VOD_VIDEOS = "vod_videos";
    String PAGE_ALL_TEMPLATES = "all_templates";
    String PAGE_ALL_TOPICS = "all_topics";
    //Live
    String PAGE_LIVE = "live";
    String PAGE_LIVE_EVENTS = "live_events";
    String PAGE_LIVE_DETAIL = "live_detail";
    /**
     * Both this value and PAGE_CA_TEST_SERIES end in "test_series", so only an exact match
     * separates them; endsWith("test_series") would accept both.
     */
    String PAGE_TEST_SERIES = "test_series";

    String PAGE_POST_TERMS_CONDITION = "pos_terms_conditions";
    String PAGE_MESSAGE_NOTIFICATIONS = "notifications_messages";

    String PAGE_VIDEO_RECORDING = "video_recording";
    String PAGE_DONORS = "donors";
    String PAGE_NEARBY_COMMUNITY = "nearby_community";
    String PAGE_SEARCH_FILTER = "search_filter";

    String PAGE_VIEW360 = "view_360";
    String PAGE_BLOOD_GROUP_SEARCH = "blood_group_search";
    String PAGE_INDIRECT_KEYWORD = "indirect_keyword";

    String PAGE_ID_PREVIEW = "id_card_preview";
    String PAGE_ID_CARD_REGISTER = "id_card_register";
    String PAGE_SURVEY_REGISTER = "survey_register";
    String PAGE_SURVEY_MAP = "survey_map";
    /**
     * "survey" is also the start of PAGE_SURVEY_REGISTER and PAGE_SURVEY_MAP, so
     * startsWith("survey") matches all three and only equals picks out this one.
     */
    String PAGE_SURVEY_LOCATIONS = "survey";
    String PAGE_CHAIN_HOME = "chain_home";
    String PAGE_CHAIN_DETAIL = "chain_detail";
    String PAGE_CHAIN_ALL_POSTS = "chain_all_posts";
    String PAGE_MEMBER_PROFILE = "member_profile";
    String PAGE_WRITE_POST_FINISH = "write_post_finish";
    String PAGE_PHOTOS = "photos";
    String PAGE_ORG_SEARCH = "org_search";
    String PAGE_CHAINS = "chains";
    String PAGE_WRITE_POST = "write_post";
    String PAGE_WRITE_POST_SELECTION = "write_post_selection";
    String PAGE_INTRO_DISTRICT = "intro_district";
    String PAGE_INTRO_CONSTITUENCY = "intro_constituency";
    String PAGE_INTRO_LANGUAGE = "intro_language";
    String PAGE_ROLE_SEARCH = "role_search";
    String PAGE_INTRO_LOCATION = "intro_location";
    String PAGE_GOOGLE_LOGIN = "google_login";
    String PAGE_GOOGLE_MAP = "googlemap";
    String PAGE_LOCALMAP = "localmap";
    String PAGE_FEED_LANGUAGE_SELECTION = "feed_language_selection";
    String PAGE_APP_LANGUAGE_SELECTION = "app_language_selection";
    String PAGE_PROFILE_MENU = "user_menu_page";
    String PAGE_USER_EDIT_PROFILE = "edit_profile";
    /**
     * The user menu pages in this run use short bare words ("saved", "recent", "comments",
     * "settings" and so on). Any other page reusing such a word collides with them.
     */
    String PAGE_USER_SAVED_POSTS = "saved";
    String PAGE_USER_RECENT_POSTS = "recent";
    String PAGE_USER_COMMENTS = "comments";
    String PAGE_USER_VISITORS = "visitors";
    String PAGE_USER_FOLLOWERS = "followers";
    /**
     * PAGE_FOLLOWING further down holds the same "following", so the profile list and that page
     * share one value.
     */
    String PAGE_USER_FOLLOWING = "following";
    String PAGE_USER_SETTINGS = "settings";
    String PAGE_USER_PRIVACYPOLICY = "privacy_policy";
    String PAGE_USER_ABOUTUS = "about_us";
    String PAGE_USER_FEEDBACK = "feedback";
    String PAGE_USER_DRAFTS = "drafts";
    String PAGE_EDIT_CUSTOMFEEDS = "edit_preference";
    String PAGE_ADD_CUSTOMFEEDS = "add_preference";
    String PAGE_NEWS_CUSTOMFEDD = "news_preference";
    String PAGE_LOCAL_ISSUES = "local_issues";
    String PAGE_USER_POSTS = "posts";
    /**
     * Case-sensitive comparison requires the exact capitals here, as it does for
     * PAGE_OOH_POST_FINISH, the only other value containing upper-case letters.
     */
    String PAGE_USER_OOH_POSTS = "myOOHPosts";
    String PAGE_USER_LOCATION = "user_location";
    String PAGE_STORIES = "stories_tab";
    String PAGE_STORIES_FULL_SCREEN = "stories_full_screen";
    String PAGE_REVIEW = "review_tab";
    String PAGE_IMPACT = "impact";
    String PAGE_TIMELINE = "timeline";
    String PAGE_LEVEL2_GENRE = "level2_genre";
    String PAGE_ADMIN_PANEL = "admin_panel";
    String PAGE_REPORTER = "reporter_tab";
    String PAGE_APPROVED = "approved";
    String PAGE_REJECTED = "rejected";
    String PAGE_PENDING = "pending";
    String PAGE_DEFAULT_TAB_ACTIVITY = "default_tab_activity";
    String PAGE_TAG_FEED = "tag_feed";
    String PAGE_TOPIC_FEED = "topic_feed";
    String PAGE_WHITE_LIST = "whitelist";
    String PAGE_SMALL_LIST = "small_list";
    String PAGE_LARGE_LIST = "large_list";
    String PAGE_THUMBNAILS = "thumbnails";
    String PAGE_OOH_POST_FINISH = "OOH_post_finish";
    /**
     * "post", "photo" and "video" are the same strings as ParamValues.NEWS_TYPE_PHOTO and
     * NEWS_TYPE_VIDEO for the last two, but they belong to different constants and different uses.
     */
    String PAGE_POST_DETAIL = "post";
    String PAGE_PHOTO_DETAIL = "photo";
    String PAGE_VIDEO_DETAIL = "video";
    String PAGE_NOTIFICATION_DETAIL_INFOVIEW = "notification_detail_info";
    String PAGE_FULL_IMAGE = "full_image";
    String PAGE_CHANNEL = "channel";
    String NEWS_PLAYER = "news_player";
    String PAGE_NAME_POLITICS = "news_politics";
    String PAGE_NAME_BUSINESS = "news_business";
    String PAGE_NAME_ENTERTAINMENT = "news_entertainment";
    String PAGE_NAME_SPORTS = "news_sports";
    String PAGE_WEBVIEW_DETAIL = "web_detail";
    String PAGE_GENRE = "genre";
    String PAGE_GENRE_VIDEOS = "genre_videos";
    String PAGE_POPULAR = "popular";
    String PAGE_FORYOU = "foryou";
    String PAGE_OTHER_JOBS = "other_jobs";
    String PAGE_LOCAL_JOBS = "local_jobs";
    String PAGE_GENRE_LOCAL = "genre_local";
    String PAGE_JOBS = "jobs";
    String PAGE_ALL_JOBS = "all_jobs";
    String PAGE_DEFAULT_LIST = "default_list";
    String PAGE_DYNAMIC_LIST = "dynamic_list";
    String PAGE_WRITE_COMMENT = "write_comment";
    String PAGE_PEOPLE = "people";
    String PAGE_HOROSCOPE = "horoscope";
    String PAGE_GENRE_HOME = "genre_home";
    String PAGE_WEATHER_DETAIL = "weather_detail";
    String PAGE_CLASSIFIEDS = "classifieds";
    String PAGE_SEARCH = "search";
    String PAGE_CREATE = "create_tab";
    String PAGE_VIBE = "vibe";
    String PAGE_CHANNELS = "channels";
    String PAGE_CONVERSTION_DETAIL = "conversation_detail";
    String PAGE_NEARBY_NEWS = "nearby_news";
    String PAGE_NEARBY_LOCATION = "nearby_location";
    String PAGE_NEWS = "news";
    String PAGE_NEWS_TRENDING = "news_trending";
    String PAGE_NEWS_LATEST = "news_latest";
    String PAGE_NEWS_FORYOU = "news_foryou";
    /**
     * PAGE_ALL_PHOTOS and PAGE_ALL_VIDEOS hold "marketplace_" values, unlike PAGE_ALL_POSTS
     * between them. That page's "all_posts" is also the value of ALL_POSTS further down.
     */
    String PAGE_ALL_PHOTOS = "marketplace_photos";
    String PAGE_ALL_POSTS = "all_posts";
    String PAGE_ALL_VIDEOS = "marketplace_videos";
    /**
     * Four notification values start with "notifications_" (all, news, messages, vibe). A prefix
     * check on "notifications_" leaves out PAGE_NOTIFICATIONS ("news_notifications_page"), the
     * singular NOTIFICATION, and the "notification_" detail pages.
     */
    String PAGE_ALL_NOTIFICATIONS = "notifications_all";
    String PAGE_NOTIFICATIONS = "news_notifications_page";
    String PAGE_NEWS_NOTIFICATIONS = "notifications_news";
    String PAGE_ISSUES = "issues";
    String PAGE_TOPICS = "topics";
    String PAGE_TOP_PROFILES = "top_profiles";
    String PAGE_PERSONALIZED_FEED = "personalized_feed";
    String PAGE_LOL = "lol";
    /**
     * Every "videos_" value starts with PAGE_VIDEOS's "videos", so a startsWith("videos") test
     * covers this whole run. PAGE_VOD_VIDEOS ("vod_videos") is not included.
     */
    String PAGE_VIDEOS = "videos";
    String PAGE_VIDEOS_LIST = "videos_list";
    String PAGE_VIDEOS_TRENDING = "videos_trending";
    String PAGE_VIDEOS_ENTERTAINMENT = "videos_entertainment";
    String PAGE_VIDEOS_LATEST = "videos_latest";
    String PAGE_VIDEOS_LOL = "videos_lol";
    String PAGE_VIDEOS_POLITICS = "videos_politics";
    String PAGE_VIDEOS_SPORTS = "videos_sports";
    String PAGE_VIDEOS_TECHNOLOGY = "videos_technology";
    String PAGE_HEADLINES = "headlines";
    String PAGE_LATEST_ISSUES = "latest_issues";
    String PAGE_ISSUE = "issue";
    String PAGE_MEMS = "memes";
    String PAGE_LATEST_FEED = "local_reporter_latest_feed_tab";
    String PAGE_SAVED_VIDEOS = "saved_videos";
    String PAGE_SCRIPTS = "scripts";
    String PAGE_APP_LAUNCH = "app_launch";
    String UNKNOWN = "unknown";
    String DEFAULT = "default";
    String CRICKET_TAB = "cricket";
    String ALL_POSTS = "all_posts";
    String PAGE_HOME = "home";
    String PAGE_USER_MENU = "menu";
    String PAGE_DEEP_LINK = "deep_link";
    String PAGE_DYNAMIC_TABS = "dynamic_tabs";
    String PAGE_DYNAMIC_TAB_FRAGMENT = "dynamic_tab_fragment";
    String PAGE_VIBE_NOTIFICATIONS = "notifications_vibe";
    String PAGE_UPDATE = "update";
    String PAGE_DASH_BOARD = "dash_board";
    String PAGE_BUCKET = "bucket";
    String PAGE_MOBILE_LOGIN = "mobile_login";
    String PAGE_LOCATION_SEARCH = "choose_location";
    String PAGE_OCCUPATION_SEARCH = "occupation_search";
    String PAGE_CUSTOM_TOPIC = "custom_topic";
    String PAGE_TRENDING_TOPICS = "trending_topics";
    String PAGE_TRENDING_ALL_TOPICS = "trending_all_topics";
    String PAGE_TRENDING_ISSUES = "trending_issues";
    String PAGE_TRAILERS = "trailers";
    /**
     * The only value that itself begins with "page_", so code that strips or adds such a prefix
     * would treat it differently from the rest.
     */
    String PAGE_ANALYTICS_OVERVIEW = "page_analytics_overview";

    String PAGE_FOLLOWING = "following";
    String PAGE_EPAPERS = "epapers";
    String PAGE_EPAPERS_DETAIL = "epaper_detail";
    String PAGE_EPAPERS_EDITIONS_LIST = "epaper_editions_list";
    String PAGE_HANDLE_NAME_SEARCH = "handle_name_search";
    /**
     * PAGE_GROUPS and PAGE_COMMUNITY differ by one trailing letter ("groups" against "group"), and
     * PAGE_NEARBY_COMMUNITY is a separate "nearby_community" value.
     */
    String PAGE_GROUPS = "groups";
    String PAGE_COMMUNITY = "group";
    /**
     * "music_profile_home" starts with PAGE_MUSIC_PROFILE's "music_profile", so only an exact
     * match keeps the two apart.
     */
    String PAGE_MUSIC_PROFILE_HOME = "music_profile_home";
    String PAGE_MUSIC_LIST = "music_list";
    String PAGE_MY_SHOWS = "my_shows";
    String PROFILE_ACTIVITY = "profile_activity";

    /**
     * Distinct from PAGE_THUMBNAILS ("thumbnails"); the two are not interchangeable.
     */
    String THUMBNAIL_LIST = "thumbnail_list";
    String NOTIFICATION = "notification";
}
