/*
 * Collects default values and sentinel codes as interface fields. Java makes these implicitly
 * public, static and final, so they are read as DefaultValues.NAME or inherited by any
 * implementing class.
 */
package com.miberen.local.video.constants;

public interface DefaultValues {
    /**
     * -111 marks unset ids. It is text for the bucket, genre and batch ids and a long for the post
     * id, so a check has to compare against the matching type.
     */
    String DEFAULT_BUCKET_NUM = "-111";
    long DEFAULT_POST_ID = -111L;
    String GENRE_ID = "-111";
    String GENRE_BATCH_ID = "-111";
    String GENRE_NAME = "Trending";
    String GENRE_MAP_DEFAULT = "0-0";
    String EMPTY = "";
    String LATEST_BATCHID = "0";
    int SCROLL_BUTTON_COUNT = 8;
    int BUCKET_LIMIT = 10;
    int FOUR = 4;


    /**
     * Many unrelated fields here equal 0, so a raw 0 alone cannot show which meaning applies.
     */
    int ISNEWS = 0;
    int NEWSPLAYERENABLED = 1;
    int NEWSPLAYERDISABLED = 0;
    int ZERO = 0;
    int HDPI = 100;
    int XXHDPI = 200;
    int LIGHT_WEIGHT_ON = 1;
    int LIGHT_WEIGHT_OFF = 0;
    int NEWSFIRSTTIME = 0;
    int VIEW_ADDED = -1;
    int SCROLL_UP_COUNT = 0;
    int INDIA_COUNTRY = 2;
    int CRICKET_SHOW = 1;
    int CRICKET_HIDE = 0;

    int LANGUAGE_ID = 1;
    int LANGUAGE = 0;
    int TELUGU_LANGUAGE = 2;
    int PRELOADED_COUNT = 5;

    boolean AUTO_PLAY_VIDEO_ADS = true;
    boolean AUTO_PLAY_VIDEO_ADS_2G = false;
    boolean BLOOD_GRUOUP_MODE = true;
    boolean AVO_CARROT_DEBUG_MODE = false;
    boolean SHOW_HEADER_FOOTER_ARTICLE_PAGE = false;

    int NO_GENRE_IN_LIST = -1;

    int MIN_HORIZONTAL_POSTS = 5;
    int MAX_HORIZONTAL_POSTS = 10;
    int MIN_SCROLL_LATEST_COUNT = 1;
    int MAX_TREANDING_POSTS = 15;
    int MIN_SCROLL_POST = 4;

    //LOG_OUT
    int ISLDEFAULT_LOAD = -150;
    /**
     * Together with -150 above, these state codes run consecutively down to -155.
     */
    int ISLOG_OUT = -151;
    int ISLOG_IN = -152;
    int RESTART = -153;
    int REFRESH = -154;
    int ISFILTER = -155;

    //REFRESH
    int REFRESH_DEFAULT = 0;
    int REFRESH_SETTINGS = 1;
    int REFRESH_FILTER = 2;
    int REFRESH_CONTENT = 3;

    /**
     * Finish codes run from -100 to -102, apart from the non-negative refresh codes above.
     */
    int FINISH_DEFAULT = -100;
    int FINISHED = -101;
    int NOTCHANGED = -102;

    //splash index
    int SPLASH_SCREEN = 1;
    int HOME_SCREEN = 2;

    String UNSELECTED = "UNSELECTED";
    String SELECTED = "SELECTED";

    String TRACKER_NOTIFICAATION = "Push Notification Page";


    //Blur
    int BLUR_RADIOS = 15;
    float BLUR_SCALE = 2.4f;
    //Ripple
    long RIPPLE_DELAY = 250;
    /**
     * Twice RIPPLE_DELAY: 250 * 2 = 500.
     */
    long RIPPLE_DELAY_ABOVE = RIPPLE_DELAY * 2;



    String COMMA = ",";
}
