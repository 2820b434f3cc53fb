/*
 * Holds the server endpoint strings as interface constants, which Java makes public, static and
 * final. Most entries append a path to BASE_URL, so changing BASE_URL moves all of them together.
 * A few point at other roots (the ad and cricket REST root, the stats host, the live-stream and
 * redirect pages) or are written out in full. The trailing character shows how callers finish each
 * string: a "/" or "batch/" ending expects another path segment such as an id or page value, a "?"
 * ending expects a query string, and the relative entries expect a root to be put in front.
 */
package com.miberen.local.video.utils;

public interface ApiUrls {


    /**
     * Ends with a slash, so every suffix below is written without a leading one.
     */
    String BASE_URL = "https://api.localnews.example/pvrest-2/restapi/";
    String CONFIGS = BASE_URL + "configs";
    String SEARCH_ITEMS = BASE_URL + "labels/mainsearch";
    String FOLLOWS_URL = BASE_URL + "user/";
    /**
     * USER_PROFILE_DETAILS and USER_MEMBER have the same value.
     */
    String USER_PROFILE_DETAILS = BASE_URL + "member/";
    String USER_MEMBER = BASE_URL + "member/";
    String REPORTER_LOCATION_URL = BASE_URL + "community/reporter/";
    String COMMUNITY_FILTER_LABELS = BASE_URL + "labels/filterlabels/";
    String COMMUNITY_ALL_LABELS = BASE_URL + "labels/";
    String COMMUNITY_ALL_LOCATIONS = BASE_URL + "community/locations";
    String NEARBY_LOCATION = BASE_URL + "community/nearbylocation";
    String SURVEY_URL = BASE_URL + "v3/publicpulse/sublocations";
    String COMMUNITY_CATEGORIES = BASE_URL + "community/categories";

    String COMMUNITY_QUESTION_STATS = BASE_URL + "vposts/stats";
    String COMMUNITY_ANSWERS_STATS = BASE_URL + "answers/stats";
    String HIDEPOST = BASE_URL + "posts/";
    /**
     * The "?" ending means callers append name=value pairs directly.
     */
    String APP_REFERRAL = BASE_URL + "promos/refer?";
    String HOME_CUSTOM_TOPIC = BASE_URL +"posts/customtopics?";
    String TOP_HEADLINES = BASE_URL + "headlines/top";
    String STORIES_POPULAR_TAGS = BASE_URL + "stories/populartags";
    String TOP_TRENDING_PROFILES = BASE_URL + "stories/trendingprofiles/batch/";
    String TOP_TRENDING_TOPICS = BASE_URL + "stories/trendingtopics/batch/";
    String HOME_COMMUNITY_WEATHER_TOPIC = BASE_URL + "weather/currentconditions";
    String LATESTVIDEO = BASE_URL + "posts/latest/videos/batch/";

    String LATEST = BASE_URL + "posts/latest/batch/";
    /**
     * A separate REST root; it has the same value as adRestPrefixUrl.
     */
    String CRICKET_URL = "https://api.localnews.example/ndadrest/restapi/";
    String ZODIAC_SIGN_URL = BASE_URL + "posts/horoscope";
    String TAG_SEARCH = BASE_URL + "v3/search/tags/autocomplete/";
    String MARKETPLACE = BASE_URL + "marketplace/";
    String JOBS = BASE_URL + "jobs/";
    String MUSIC = BASE_URL + "music/";
    String IMPACT = BASE_URL + "impact/";
    String ISSUES = BASE_URL + "issues/";
    String TEMPLATE = BASE_URL + "dimlabels/template";
    String TEMPLATES = BASE_URL + "dimlabels/templates";
    String ALL_CATEGORY = BASE_URL + "dimlabels/categories";
    String STICKERS = BASE_URL + "dimlabels/stickers";
    String ALL_GENRES = BASE_URL + "dimlabels/genres";
    String DISTRICT_CONSTITUENCY_ALL_LOCATIONS = BASE_URL + "community/district/";
    String TRENDING = BASE_URL + "posts/trending/batch/";
    String PERSISTENT = BASE_URL + "posts/persistent/batch/";
    String SURVEY_PLOT_LOCATIONS_URL = BASE_URL + "cm/surveylocations/list/batch/";
    String PAYU_LIST = BASE_URL + "promos/payulist";
    String PROMO_LIST = BASE_URL + "promos/list";
    String REPORT_ARTICLESURL = BASE_URL + "companyinfo/reportbug";

    String PUBLISHER_DASH_BOARD = BASE_URL + "publisherdashboard/latest/batch/";
    /**
     * The two stats entries use a different host and plain http rather than https.
     */
    String CREATOR_SUMMARY = "http://stats.localnews.example/summary";
    String ANALYTICS_FEED_URL= "http://stats.localnews.example/feed?";
    String DEEPLINK = BASE_URL + "utils/activity?";
    String redirect_url = "https://app.reporterapp.example/";
    /**
     * Equals BASE_URL plus "companyinfo/localreporter/popup/action", but it is written out, so it
     * will not follow a change to BASE_URL.
     */
    String rateussendurl =  "https://api.localnews.example/pvrest-2/restapi/companyinfo/localreporter/popup/action";




    /**
     * CONTACT_US and FEEDBACK are relative paths with no root; callers must put one in front.
     */
    String CONTACT_US = "companyinfo/contact/add/";
    String FEEDBACK = "companyinfo/feedback/add/";
    String DUPILCATE_ITEMS = BASE_URL + "vposts/dupitems";


    String LATEST_HEADLINES = BASE_URL + "headlines/latest/batch/";
    String GENERATE_DEEPLINK = BASE_URL + "utils/deeplink";
    /**
     * Ends at "memberid=", so the caller appends the member id as the query value.
     */
    String LIVE_PLAYBACK_SHARE_URL = "https://www.localnews.example/live-stream.html?memberid=";

    String NOTIFICATION_SERVICE_VIBE = BASE_URL + "notifications/vibe/member/";
    String NOTIFICATION_SERVICE_NEWS = BASE_URL + "notifications/news/member/";
    String NOTIFICATION_SERVICE_NEARBY = BASE_URL + "notifications/nearby/member/";
    String PERSONALIZED_FEED = BASE_URL + "stories/personalizedfeed";

    String adRestPrefixUrl = "https://api.localnews.example/ndadrest/restapi/";

    /**
     * Both ad tracking paths build on adRestPrefixUrl, not BASE_URL.
     */
    String AD_TRACK = adRestPrefixUrl+"tracking/ad";
    String AD_TRACK_BATCH = adRestPrefixUrl+"tracking/batch/ad";
    String INTEREST_API = BASE_URL + "map/interests/batch/";

}
