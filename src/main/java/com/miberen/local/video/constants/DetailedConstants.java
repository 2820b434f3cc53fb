/*
 * Holds shared constants only, with no behaviour or state. They cover string keys for request
 * parameters, settings, push options and contest fields, numeric-string type codes for posts,
 * answers, places, issues, facilities, ads and video, page name strings, and a few int request and
 * setting codes. Uniqueness is not enforced: several constants hold the same value, so mapping a
 * received value back to a constant means choosing the group first. String values compare by exact
 * text, so the spelling and case of the value, not of the name, decide a match.
 */
package com.miberen.local.video.constants;

/**
 * Interface fields are implicitly public, static and final, so the modifiers written on each line
 * add nothing. A class that implements this interface can use the names unqualified; other code
 * refers to them as DetailedConstants.NAME.
 */
public interface DetailedConstants {

    public static final String VIBEHOME = "vibe-interleave";

    // Query parameters
    public static final String DATE = "date";
    /**
     * ID and GENRE_ID both hold "id", and DATE and DATE_DUE both hold "date", so each pair names
     * one parameter key under two names.
     */
    public static final String ID = "id";
    public static final String DETAILED_TYPE = "type";
    public static final String DETAILED_CHANNEL = "channel";
    public static final String DETAILED_DEVICE_ID = "deviceid";
    public static final String DETAILED_LANGUAGE = "language";
    /**
     * DETAILED_COUNTRY holds the same text as COUNTRY further down ("country"), so either name
     * gives the same key.
     */
    public static final String DETAILED_COUNTRY = "country";
    public static final String SERIES_NAME = "series";

    /**
     * APP_VERSION and VERSION both hold "version", while APPVERSION holds "appVersion"; equals is
     * case-sensitive, so that last one is a separate key.
     */
    public static final String APP_VERSION = "version";
    /**
     * DEVICE_TYPE holds the word "android", whereas DEVICETYPE further down holds the code "2", so
     * the two never compare equal.
     */
    public static final String DEVICE_TYPE = "android";
    public static final String OS = "os";
    public static final String TIMEZONE = "timezone";

    /**
     * Post type codes are numeric strings, not ints, so they compare with equals, and text order
     * differs from number order: "100" would sort before "83". The codes 86 and 88 do not appear
     * among them.
     */
    public static final String POST_TYPE_EVENT = "83";
    public static final String POST_TYPE_JOB = "84";
    public static final String POST_TYPE_QUESTION = "85";
    public static final String POST_TYPE_MAP_POINT = "87";
    public static final String POST_TYPE_AUDIO = "89";
    public static final String POST_TYPE_SHARE = "90";
    public static final String POST_TYPE_RATING = "91";
    public static final String POST_TYPE_YES_NO = "92";
    public static final String POST_TYPE_MULTIPLE_POLL = "93";
    public static final String POST_TYPE_SINGLE_POLL = "94";
    public static final String POST_TYPE_VIBE = "95";
    public static final String POST_TYPE_PHOTO = "96";
    /**
     * VIDEOS and VIDEO_TYPE_MP4 further down also hold "98", and a switch on strings rejects
     * duplicate case labels, so a single switch can use only one of these three names.
     */
    public static final String POST_TYPE_VIDEO = "98";
    public static final String POST_TYPE_GIF = "97";

    //    News Card types
    public static final String POST_TYPE_NEWS = "99";




//    Places interest types
    public static final String INTEREST_TYPE_AMBULANCE = "5";
    /**
     * Interest codes "5" to "7" have the same text as some ISSUE_TYPE and FACILITY_TYPE codes, so
     * a code has a meaning only together with the category it was read from.
     */
    public static final String INTEREST_TYPE_POLICE = "6";
    public static final String INTEREST_TYPE_FIRE = "7";


//    Places Infra categories
    public static final String FACILITY_TYPE_WATER = "1";



//    Problems categories
    public static final String ISSUE_TYPE_HEALTH = "1";
    /**
     * Issue categories run from "1" to "12" with no gaps, held as text; ordering them needs
     * Integer.parseInt, since "10" sorts before "2" as a string.
     */
    public static final String ISSUE_TYPE_AGRICULTURE = "2";
    public static final String ISSUE_TYPE_EDUCATION = "3";
    public static final String ISSUE_TYPE_WATER = "4";
    public static final String ISSUE_TYPE_ROAD = "5";
    public static final String ISSUE_TYPE_FOOD = "6";
    public static final String ISSUE_TYPE_CRIME = "7";
    public static final String ISSUE_TYPE_GOVT = "8";
    public static final String ISSUE_TYPE_EMPLOYMENT = "9";
    public static final String ISSUE_TYPE_ELECTRICITY = "10";
    public static final String ISSUE_TYPE_TRAFFIC = "11";
    public static final String ISSUE_TYPE_ACCIDENT = "12";


    // question detail on detailed page
    public static final String QUESTION_DETAIL = "question_detail";
    /**
     * QUESTION_DETAIL and QUESTION_CREATE are word values, unlike the numeric-string post and
     * answer codes around them.
     */
    public static final String QUESTION_CREATE = "question_create";

    /**
     * Answer codes "99" and "98" have the same text as POST_TYPE_NEWS and POST_TYPE_VIDEO, so
     * answer and post codes must be told apart by where they were read, not by value.
     */
    public static final String ANSWER_TYPE_DEFAULT = "99";
    public static final String ANSWER_TYPE_RESOLVE = "98";

    public static final String SC_FALLOFWICCKETS = "Fall of wickets";
    public static final String SC_BATSMEN = "Batsmen";
    public static final String SC_BOWLERS = "Bowlers";
    public static final String SC_STATUS = "completed";







//    Geo locations
    public static final String LATITUDE = "lattitude";
    /**
     * Pairs with LATITUDE above, whose string value reads "lattitude"; any key built from these
     * two constants uses exactly that spelling.
     */
    public static final String LONGITUDE = "longitude";


    // Advertising id key
    public static final String ADVERTISINGID = "googlePlayStoreId";


    public static final String HOMEPAGE = "homePageView";
    public static final String BUCKETPAGE = "bucketactivity";

    public static final String ARTICLE = "article";
    public static final String RECOMMENDATIONARTICLE = "recommendationarticle";
    public static final String TIMELINE = "timeline";

    public static final String FOLLOW_CLCIK = "follow_click";

    public static final String EVENT_SHARE = "share";

    public static final String FOLLOWING_SLIDER = "following_slider";

    public static final String FOLLOWING_SUGGESTIONS_SLIDER = "follow_suggestions_slider";


    public static final String APPID = "appId";

    public static final String APPVERSION= "appVersion";

    public static final String NETWORKTYPE = "networktype";
    public static final String POCKET_ARTICLEPAGE = "pocketarticlepage";

    /**
     * GENRE_ISDEFAULT_VALUE is the string "1", so a default flag held as text matches it only
     * through equals with a String; compared against the int 1 it never matches.
     */
    public static final String GENRE_ID = "id";
    public static final String GENRE_ISDEFAULT = "isDefault";
    public static final String GENRE_ISDEFAULT_VALUE = "1";


    public static final String SEARCH_INTRO = "search";
    public static final String GPS_INTRO = "gps";

    public static final String POCKETS = "pockets";




    // settings params
    public static final int SETTING_PUSH_NOTION = 1;
    /**
     * The push settings are ints, 1 for on and 0 for off, while the image quality settings just
     * below are one-letter strings "H" and "L", with "N" added further down as SETTING_IMAGE_NO.
     * Storing both groups under one type therefore needs a conversion.
     */
    public static final int SETTING_PUSH_NOTIOFF = 0;
    public static final String SETTING_NOTIFICATION = "push";
    public static final String SETTING_IMAGE_QUALITY_HIGH = "H";
    public static final String SETTING_IMAGE_QUALITY_LOW = "L";



// Ad events
    public static final String ADEVENT_CLICK = "click";
    public static final String ADEVENT_IMPRESSION = "impression";




// Page names
public static final String GENRE_LEVEL2 = "genre-level2";
/**
 * Page names mix styles: the tab names and PAGE_POPULAR use hyphens, while later names use
 * underscores. String equality is exact, so the punctuation of each value must stay as it is.
 */
public static final String PAGE_HOME = "home-tab";
public static final String PAGE_LIVE_CHANNELS = "live-channels-tab";
public static final String PAGE_LOCAL = "local-tab";
public static final String PAGE_TRENDING = "trending-tab";
public static final String PAGE_OFFLINE_SYNC = "offline-sync-tab";
public static final String PAGE_COMMUNITY = "community-tab";
public static final String PAGE_POPULAR = "popular-locations";

/**
 * PAGE_CHANNEL holds "channel", the same text as CHANNEL below and FollowTypes.CHANNEL, so a page
 * name and a follow type can compare equal.
 */
public static final String PAGE_CHANNEL = "channel";
public static final String PAGE_CHANNELS = "channels_list_page";
public static final String PAGE_USER_LIST = "user_list_page";



    //MENU profile option names

    public static final String PAGE_SETTINGS = "settings";
    public static final String PAGE_PROFILE_MENU = "user_menu_page";
    public static final String PAGE_RECENT_POSTS = "recent_posts_page";
    public static final String PAGE_USER_MENU_PRIVACYPOLICY = "user_menu_privacy_policy_page";
    public static final String PAGE_USER_MENU_ABOUTUS = "user_menu_about_us_page";

    public static final String PAGE_RECENT_CHANNEL = "recentchannel_page";
    public static final String PAGE_FOLLOWED_CHANNEL = "followedchannel";
    public static final String PAGE_POCKET = "pocket";
    public static final String PAGE_PROFILE_EDIT_LOCATION = "user_location_edit";
    public static final String OTHER = "other";


    //News Card Names
    public static final String PAGE_VIBE_PEOPLE = "vibe_peoples_page";
    public static final String PAGE_VIBE_DONORS = "vibe_donors_page";
    public static final String PAGE_VIBE_POPULAR = "vibe_popular_page";

//    News tabs
    public static final String PAGE_NEWS_HOME_CRICKET = "news_home_cricket_page";
    public static final String PAGE_NEWS_LATEST = "news_latest_page";
    public static final String PAGE_VIDEOS_TRENDING = "videos_trending_page";
    public static final String EPAPERS_LIST_PAGE = "epapers_list_page";
    public static final String PAGE_NEWS_LIVE_CHANNELS = "live_news_channels_page";
    public static final String PAGE_NOTIFICATIONS = "news_notifications_page";
    public static final String PAGE_VIBEHOME = "vibe_home_page";
    public static final String PAGE_MESSAGES_NOTIFICATON = "vibe_messages_page";

    public static final String PAGE_TOPICS = "topics_custom_genre_page";


//    Articles
    public static final String EPAPER_DETAIL = "epaper_detail";
    public static final String LIVE_CHANNEL_DETAIL = "live_channel_detail";
    public static final String PAGE_MESSAGE_CONVERSTION = "messages_conversation_page";
    public static final String PAGE_CUSTOMTOPIC = "custom_topic";


        //    User menu pages


    public static final String PAGE_USER_MENU_SETTINGS = "user_menu_settings_page";
    public static final String PAGE_USER_MENU_FEEDBACK = "user_menu_feedback_page";
    public static final String PAGE_USER_MENUE_EDITPROFILE = "user_menu_edit_profile_page";
    public static final String PAGE_USER_MENU_POSTS = "user_menu_posts_page";
    public static final String PAGE_USER_MENU_PENDING_POSTS = "user_menu_pending_posts_page";
    public static final String PAGE_USER_MENU_COMMENTS_POSTS = "user_menu_comments_posts_page";
    public static final String PAGE_USER_MENU_SAVED_POSTS ="user_menu_saved_posts_page";
    public static final String PAGE_USER_MENU_RECENT_POSTS = "user_menu_recent_posts_page";
    public static final String PAGE_USER_MENU_INVITE_FRIENDS = "user_menu_invite_friends_page";
    public static final String PAGE_USER_MENU_SHARE_APP = "user_menu_share_app_page";
    public static final String PAGE_USER_MENU_UPDATE_APP = "user_menu_update_app_page";
    public static final String PAGE_USER_MENU_GOOGLE_LOGIN = "user_menu_google_login_page";
    public static final String PAGE_USER_MENU_FACEBOOK_LOGIN = "user_menu_facebook_login";
    public static final String PAGE_USER_MENU_MOBILE_LOGIN = "user_menu_mobile_login_page";
    public static final String PAGE_USER_MENU_FOLLOWERS = "user_menu_followers_page";
    public static final String PAGE_USER_USER_MENU_FOLLOWING = "user_menu_following_page";
    public static final String PAGE_USER_MENU_VISITORS = "user_menu_visitors_page";
    public static final String PAGE_USER_MENU_VIDEO_TUTORIAL = "user_menu_tutorial_page";


    // push param here

    public static final String PUSH_NOTIFI = "isNotificationEnabled";
    public static final String PUSH_BREAKINGNEWS = "breakingNews";
    public static final String PUSH_LOCALNEWS = "localNews";
    public static final String PUSH_DEVICETYPE = "deviceType";
    /**
     * PUSH_NOTIFICATIONID holds "deviceId", the same text as CONTEST_DEVICE_ID, so both constants
     * name one key.
     */
    public static final String PUSH_NOTIFICATIONID = "deviceId";
    public static final String PUSH_NOTIFICATION_STATUS = "allUpdates";
    public static final String PUSH_MAGAZINENEWS = "magazineNews";
    public static final String PUSH_NOTIFICATIONCOUNT = "notificationCount";

    // Community
    public static final String COMMUNITY = "community";
    public static final String COMMUNITY_POST = "community_post";
    public static final String COMMUNITY_ANSWERS = "community_answer";
    public static final String COMMUNITY_QUESTIONS = "community_question";
    public static final String COMMUNITY_HOME = "home";

    public static final String COMMUNITY_MAP = "map";
    public static final String COMMUNITY_CURRENTLOCATION = "cl";


    public static final String STATUS = "status";
    public static final String STATE = "state";
    public static final String CONTEST_TYPE = "contestType";
    public static final String CONTEST_CONTEST_ID = "contestId";
    public static final String CONTEST_DEVICE_ID = "deviceId";
    public static final String CONTEST_TYPE_ID = "contestTypeId";
    /**
     * CONTEST_ANSWER and CONTEST_ANSWER2 are two separate keys, "answer" and "answer2".
     */
    public static final String CONTEST_ANSWER = "answer";
    public static final String CONTEST_ANSWER2 = "answer2";
    public static final String CONTEST_MOBILENO = "phone";
    public static final String CONTEST_EMAIL = "email";
    public static final String CONTEST_ADDRESS = "address";

    /**
     * EMAIL and CONTEST_EMAIL both hold "email".
     */
    public static final String EMAIL = "email";


    public static final String REGISTRATIONCODE = "registrationCode";
    public static final String VERSION = "version";

//    Related detailed page tags
    public static final String TAG = "tag";



    // App update levels

    public static final String UPDATE = "update";
    /**
     * There are three update levels: "must", "optional" and "no". A received level that matches
     * none of them fits no constant here, so comparisons against them need a fallback branch.
     */
    public static final String UPDATE_MUST = "must";
    public static final String UPDATE_OPTIONAL = "optional";
    public static final String UPDATE_NOTREQUIRED = "no";


    /**
     * LIVECRICKETIMAGE is a full image address and NOCATEGORYID is a user-facing message; neither
     * is a key like the constants around them.
     */
    public static final String LIVECRICKETIMAGE = "https://cdn.example/defaults/cricket_custom_genre.jpg";
    public static final String NOCATEGORYID = "Please enter Id";

    public static final String NOTIFICATION = "notification-article-page";
    public static final String SETTING_PERSISTENT_NOTIFICATION = "persistent_notification";



    // Request codes
    public static final int PROFILE_RETRIEVE = 1;

    /**
     * POST_REQUEST is 0 and SHARE_POST_REQUEST is 1, and PROFILE_RETRIEVE above is also 1. A
     * handler keyed on these ints alone cannot tell PROFILE_RETRIEVE from SHARE_POST_REQUEST.
     * PARENT_REQUEST (1001), CHAIN_REQUEST (1002) and LOCATION_SEARCH_FROM_MAP (111) differ from
     * all of them.
     */
    public static final int POST_REQUEST = 0;
    public static final int SHARE_POST_REQUEST = 1;

    public static final String MANUFACTURER = "manufacturer";

    public static final String GENRE_PREFNAME = "preferenceName";
    public static final String GENRE_USERID = "userId";

    public static final String AFTERNOON = "afternoon";
    public static final String NEWS_HOME = "news_home";
    public static final String NEWSCARD_ANSWERS = "news_answer";

    /**
     * SETTING_IMAGE_NO ("N") completes the image-quality letters "H" and "L" above.
     * SETTING_IMAGE_QUALITY and IMAGE_QUALITY both hold "imageQuality", while IMAGEQUALITY holds
     * the lowercase "imagequality", which is a different key under equals.
     */
    public static final String SETTING_IMAGE_NO = "N";
    public static final String SETTING_HOME_DEFAULT = "default";
    public static final String SETTING_IMAGE_QUALITY = "imageQuality";
    public static final String SETTING_LIGHT_WEIGHT = "lightWeight";
    public static final String SETTING_CRICKET = "cricket";

    /**
     * The network type strings are lowercase and equals is case-sensitive, so "4G" or "WIFI"
     * matches none of them.
     */
    public static final String FOURG = "4g";
    public static final String THREEG = "3g";
    public static final String TWOG = "2g";
    public static final String WIFI = "wifi";

    public static final String IMAGEQUALITY = "imagequality";
    public static final String MATCHNAME = "matchname";

    public static final String MATCHID = "matchid";

    public static final String COMMUNITYLABELINFO = "communityLabelInfo";






    public static final String UID = "uid";
    public static final String PROMO_END_TS = "promoendts";
    /**
     * ZERO is the string "0", not the int, so it matches only that exact text; "00" or " 0" do not
     * match.
     */
    public static final String ZERO = "0";

    public static final String WHATSAPP = "whatsapp";
    public static final String FACEBOOK = "facebook";
    /**
     * VIDEOS holds "98", the same code as POST_TYPE_VIDEO and VIDEO_TYPE_MP4, so the three are
     * interchangeable in any comparison.
     */
    public static final String VIDEOS = "98";
    public static final String RATEPOPUPID = "popupid";
    public static final String RATEACTIONTYPE = "actiontype";
    public static final int CHAIN_REQUEST = 1002;
    public static final int PARENT_REQUEST = 1001;
    /**
     * ARTICLE_VIDEO is the word "video", unlike the numeric-string video codes.
     */
    public static final String ARTICLE_VIDEO = "video";
    public static final String PLAYSTOREURL = "http://link.example/app";
    /**
     * The text ends with a space, so appending PLAYSTOREURL directly gives the sentence and the
     * link separated by exactly one space.
     */
    public static final String PLASYSTORETEXT = "Create and make your videos go viral with Made in India short video app - Download ShortClips App ";

    public static final String DATE_DUE = "date";

    public static final String IMAGE_QUALITY = "imageQuality";


    public static final String ULTRA = "ultra";
    public static final String LITE ="lite";

    // Facility types
    public static final String FACILITY_TYPE_PARKING = "2";
    /**
     * These continue FACILITY_TYPE_WATER ("1") above, so facility codes cover "1" to "8" with no
     * gaps across the two blocks.
     */
    public static final String FACILITY_TYPE_BUS_STOPS = "3";
    public static final String FACILITY_TYPE_VISITING_PLACES = "4";
    public static final String FACILITY_TYPE_HOTELS = "5";
    public static final String FACILITY_TYPE_MEDICAL_CAMPS = "6";
    public static final String FACILITY_TYPE_BATH_GHATS = "7";
    public static final String FACILITY_TYPE_TOILETS = "8";

    /**
     * SUB_GENRESTYPE is an int, unlike the string codes around it.
     * Integer.valueOf(10).equals("10") is false, so it never matches ISSUE_TYPE_ELECTRICITY
     * through equals.
     */
    public static final int SUB_GENRESTYPE = 10;

//    AD
    public static final String ARTICLE_DETAIL_PAGE_BIG_AD_PLACEMENT_ID = "202";
    /**
     * The ad placement ids ("201", "202", "203", "301") are all strings. AD_HGT ("180") is also
     * text and needs Integer.parseInt before it is used as a number.
     */
    public static final String ARTICLE_DETAIL_PAGE_SMALL_AD_PLACEMENT_ID = "203";
    public static final String AD_HGT = "180";
    public static final String ARTICLE_DETAIL_PAGE_SPONSORED_ADS_PLACEMENT_ID = "201";
    public static final String VIBE_LISTVIEW_AD_PLACEMENT_ID = "301";
    public static final String RECTANGLE = "rectangle";
    public static final String SQUARE = "square";
    public static final String EVENING = "evening";
    public static final String MORNING = "morning";


    public static final String GENRE = "genre";

    public static final int LOCATION_SEARCH_FROM_MAP = 111;
    public static final String LOCATION = "location";
    public static final String CHANNEL = "channel";

    public static final String COUNTRY = "country";
    /**
     * COUNTRY holds the same text as DETAILED_COUNTRY, while COUNTRY_ID is the separate key
     * "countryId".
     */
    public static final String COUNTRY_ID = "countryId";

// Content types received from api
public static final String CONTENT_TYPE_TEXT = "TEXTVIEW";
/**
 * The content type tokens are uppercase and equals is case-sensitive, so a lowercase "imgview"
 * matches none of them.
 */
public static final String CONTENT_TYPE_IMAGE = "IMGVIEW";
public static final String CONTENT_TYPE_AD = "AD";




    public static final String NOTIFICATION_LIST = "notification";
    public static final String API_KEY = "apikey";
    /**
     * DEVICETYPE is the numeric string "2", not the word held in DEVICE_TYPE.
     */
    public static final String DEVICETYPE = "2";
    /**
     * QUESTION_INFO_DETAIL is the int 15 and has no tie by value to the string QUESTION_DETAIL.
     */
    public static final int QUESTION_INFO_DETAIL = 15;
    public static final String CONTENT_TYPE_VIDEO_YOUTUBE = "YOUTUBE";
    public static final String CONTENT_TYPE_VIDEO_MP4 = "MP4";
    public static final String CONTENT_TYPE_VIDEO_FACEBOOK = "FACEBOOK";
    public static final String CONTENT_TYPE_WEBVIEW = "WEBVIEW";
    /**
     * The video type codes "99", "97" and "98" have the same text as POST_TYPE_NEWS, POST_TYPE_GIF
     * and POST_TYPE_VIDEO, while VIDEO_TYPE_EXOPLAYER is a word. A video type must be read in its
     * own context, not matched against post types.
     */
    public static final String VIDEO_TYPE_YOUTUBE = "99";
    public static final String VIDEO_TYPE_FACEBOOK = "97";
    public static final String VIDEO_TYPE_MP4 = "98";
    public static final String VIDEO_TYPE_EXOPLAYER = "EXOPLAYER";
    /**
     * Holds "languageId", a separate key from DETAILED_LANGUAGE ("language").
     */
    public static final String LANUAGE_ID = "languageId";
    public static final String ADDRESSINTENT = "intentfilteraddressservice";


    /**
     * GENRE_GENRE holds the same text as GENRE ("genre").
     */
    public static final String GENRE_GENRE = "genre";


}
