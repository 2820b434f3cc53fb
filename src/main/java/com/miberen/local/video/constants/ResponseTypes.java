/*
 * Groups integer codes for request and response kinds as static fields of one class. Many codes
 * repeat across names (1, 17, 20 and 22 each appear more than once), so a code alone does not
 * single out one name, and two such final names cannot both be case labels in one switch. Fields
 * declared without final can be reassigned at run time and are not constant expressions.
 */
package com.miberen.local.video.constants;

public class ResponseTypes {

    /**
     * POST_REQUEST takes 0. HOMENEWS and ISSUES below share 1, and GENRE and GENRETYPE2 share 2,
     * so each pair is interchangeable wherever only the number is compared.
     */
    public static final int POST_REQUEST = 0;
    public static final int HOMENEWS = 1;
    public static final int ISSUES = 1;
    public static final int GENRE = 2;
    public static final int GENRETYPE2 = 2;
    public static final int POST = 3;
    public static final int BREAKING_NEWS = 4;
    public static final int GRAPH = 14;
    public static final int WEATHER_API = 7;
    public static final int LABEL2 = 200;
    public static final int LABEL3 = 201;
    public static final int LABELINTERESTS = 202;

    // LocalReporter Constants
    public static int COUNTRY = 5;
    /**
     * These fields, like COUNTRY above, lack final. Any class can assign them, a switch cannot use
     * them as case labels, and a read sees the current value rather than the one written here.
     */
    public static int RATINGTYPE = 50;
    public static int AUTOSTARTTYPE = 52;
    public static int PENDINGPOSTSTYPE = 53;
    /**
     * UPDATE and HOME_LATEST_VIDEO are non-final and hold 22, and ZODIAC_SIGN is a final 22. A
     * switch on the code can therefore list ZODIAC_SIGN but neither of the other two.
     */
    public static int UPDATE = 22;
    public static final int ZODIAC_SIGN = 22;

    //Responsetypes for Create screen
    public static final int GET_LIVE_CHANNELS = 39;

    //Responsetypes for Channel screen
    public static final int GET_CHANNELS = 20;
    public static final int GET_GENRES = 33;
    public static int CONFIGS = 35;

    //Responsetypes for user conversation
    public static final int CONVERSATION_MESSAGES = 41;

    //Directions
    public static int FORWARD = 1;
    /**
     * FORWARD and DIRECT hold 1 and 2, the same numbers as HOMENEWS and GENRE, so the number alone
     * does not tell a direction from a response type.
     */
    public static int DIRECT = 2;
    /**
     * Reuses 39, the value of GET_LIVE_CHANNELS.
     */
    public static final int HOME_WELCOME_POSTS = 39;
    public static final int HOME_LATEST_FIRST = 11;
    /**
     * Vibe variants add 500 to the base code: HOME_LATEST_FIRST 11 becomes 511, HOME_LATEST_NEXT
     * 12 becomes 512, and PULLTOREFRESH 17 becomes 517 below.
     */
    public static final int HOME_LATEST_FIRST_VIBE = 511;
    public static final int HOME_LATEST_NEXT = 12;
    public static final int HOME_LATEST_NEXT_VIBE = 512;
    public static int HOME_LATEST_VIDEO = 22;
    public static final int SEARCH_FIRST = 18;
    public static final int SEARCH_NEXT = 19;
    /**
     * Five final names hold 20: GET_CHANNELS, SEARCH_PULL, HOME_COMMUNITY_CUSTOM_TOPIC,
     * HOME_NOTICE_BOARD and ALL_EPAPERS, so no two of them can be case labels in the same switch.
     */
    public static final int SEARCH_PULL = 20;
    public static final int SEARCH_USER = 19;
    /**
     * 17 is held by HOME_PULL, PULLTOREFRESH and HOME_BREAKING_NEWS, as 13 is shared by the two
     * names that follow.
     */
    public static final int HOME_PULL = 17;
    public static final int PULLTOREFRESH = 17;
    public static final int PULLTOREFRESH_VIBE = 517;
    public static final int HOME_TRENDING_VIDEOS = 13;
    public static final int HOME_LIVE_CRICKET = 13;
    public static final int CRICKET_FIRST = 15;
    public static final int CRICKET_NEXT = 16;
    public static final int HOME_COMMUNITY_CUSTOM_TOPIC = 20;
    public static final int HOME_NOTICE_BOARD = 20;
    public static final int HOME_CANCEL_NOTICE_BOARD = 21;
    public static final int HOME_COMMUNITY_WEATHER_REPORT = 40;
    public static final int HOME_BREAKING_NEWS = 17;
    public static final int HOME_LIGHTWEIGHT_FRESH = 5;
    public static final int HOME_LIGHTWEIGHT_NEXT = 6;
    public static final int HOME_LIGHTWEIGHT_FRESH_NEW = 8;
    public static final int PHOTOS = 21;
    public static final int GROUPS = 190;
    /**
     * The 6xx block runs from MAIN_FEED_REQUEST at 600 up to 621, with HEADER_FEED_REQUEST at 699,
     * and no value repeats inside it. PREMIUM_PLANS (609) is its only non-final entry.
     */
    public static final int BUFFER_REQUEST = 605;
    public static final int ALTERNATE_FEED_LIST1_REQUEST = 601;
    public static final int ALTERNATE_FEED_LIST2_REQUEST = 602;
    public static final int MAIN_FEED_REQUEST = 600;
    public static final int CARD_EXPLORE_LIST_REQUEST = 612;
    public static final int PROFILE_SUMMARY_REQUEST = 613;
    public static final int TOP_PERFORMING_CONTENT_LIST = 614;
    public static final int LOW_PERFORMING_CONTENT_LIST = 615;
    public static final int QUESTIONS_LIST_REQUEST = 616;
    public static final int OCCUPATION_LIST_REQUEST = 617;
    public static final int COMMUNITY_LIST_REQUEST = 618;
    public static final int SURVEY_PLOT_LOCATIONS_LIST_REQUEST = 619;
    public static final int SURVEY_CONSTITUENCY_LIST_REQUEST = 620;
    public static final int SURVEY_MANDAL_LIST_REQUEST = 621;
    public static final int HEADER_FEED_REQUEST = 699;
    public static final int EXPLORE_REQUEST = 604;

    public static final int TAGS_REQUEST = 606;
    public static final int PROMO_REQUEST = 607;
    public static final int REQUEST_TEMPLATE = 608;
    public static int PREMIUM_PLANS = 609;
    public static final int REDIRECT_ORG = 610;
    public static final int DISTRICT_CONSTITUENCY_ALL_LOCATIONS = 611;
    /**
     * NEARBYPOPULAR holds 100, the same as VIBE_FEED_REQUEST and therefore REQUEST_TYPE_SPLASH.
     */
    public static final int NEARBYPOPULAR = 100;
    public static final int POPULAR_LOCATIONS = 101;
    public static final int ALL_LOCATIONS = 109;
    public static final int ALL_CATEGORIES = 110;
    public static final int ALL_EPAPERS = 20;
    public static final int CUSTOM_TOPIC_REQUEST = 19;
    public static final int HEADLINES_REQUEST = 18;
    public static final int TRENDING_TOPICS_REQUEST = 25;
    public static final int POLL_REQUEST = 23;
    public static final int NEWS_REQUEST = 24;
    public static final int PVTOPICS_REQUEST = 500;
    public static final int MEMBER_REQUEST = 501;
    public static final int CHANNEL_REQUEST = 502;

    public static final int CUSTOM_COMMUNITY_WAITTIME = 90;
    public static final int CUSTOM_COMMUNITY_REQUEST = 91;

    //Vibe Screen
    public static final int VIBE_FEED_REQUEST = 100;
    public static final int FOLLOW_FEED_REQUEST = 300;
    public static final int NEAR_YOU_REQUEST = 28;
    /**
     * Set from VIBE_FEED_REQUEST rather than a literal, so it remains 100 for as long as that
     * constant does.
     */
    public static final int REQUEST_TYPE_SPLASH = VIBE_FEED_REQUEST;
    /**
     * ARTICLE_FOLLOW (3) and CHANNEL_FOLLOW (4) lack final, unlike ARTICLE_UNFOLLOW and
     * ARTICLE_DELETE, and they share their numbers with POST and BREAKING_NEWS.
     */
    public static int ARTICLE_FOLLOW = 3;
    public static final int ARTICLE_UNFOLLOW = 10;
    public static int CHANNEL_FOLLOW = 4;
    public static final int ARTICLE_DELETE = 9;
}
