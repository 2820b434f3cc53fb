/*
 * Catalog of the app's tabs, each pairing a display-name string resource with two keys held in
 * name and id; alias stays null because the constructor never sets it. Several constants share
 * keys: the trailer and photo subtabs all use trailers-tab, the job subtabs all-jobs-tab and the
 * live tabs live-tab. A lookup by id therefore cannot tell these apart. Every field has a setter,
 * and since each constant is one shared instance, a set call changes that tab for all code in the
 * process.
 */
package com.miberen.local.video.other;

import com.miberen.local.video.R;

public enum TabEnum {

    /**
     * In this first group name and id are the same string.
     */
    LATEST(R.string.latest, "latest-tab", "latest-tab"),
    TRENDING(R.string.tab_trending, "trending-tab", "trending-tab"),
    RECOMMENDED(R.string.tab_for_you, "recommended-tab", "recommended-tab"),
    POLITICS(R.string.tab_politics, "politics-tab", "politics-tab"),
    ENTERTAINMENT(R.string.tab_entertainment, "entertainment-tab", "entertainment-tab"),
    SPORTS(R.string.tab_sports, "sports-tab", "sports-tab"),
    BUSINESS(R.string.tab_business, "business-tab", "business-tab"),


    /**
     * From here name and id may differ, e.g. vibe_popular_page against community-following-tab.
     */
    POPULAR(R.string.popular, "vibe_popular_page", "community-following-tab"),
    VIDEOS(R.string.tab_videos, "home-videos", "videos-tab"),

    /**
     * Notification tabs use a _notifications_page name and a notification-…-tab id.
     */
    NOTIFICATION_NEWS(R.string.news, "news_notifications_page", "notification-news-tab"),
    NOTIFICATION_VIBE(R.string.personal, "vibe_notifications_page", "notification-vibe-tab"),
    NOTIFICATION_ALL(R.string.all, "all_notifications_page", "notification-all-tab"),
    NOTIFICATION_MESSAGES(R.string.messages, "message_notifications_page", "notification-messages-tab"),


    /**
     * All nine trailer subtabs carry trailers-tab for both keys and differ only in their title
     * resource and in which constant they are.
     */
    HOLLYWOOD_TRAILERS(R.string.subtab_movietype_1, "trailers-tab", "trailers-tab"),
    TOLLYWOOD_TRAILERS(R.string.subtab_movietype_2, "trailers-tab", "trailers-tab"),
    BOLLYWOOD_TRAILERS(R.string.subtab_movietype_3, "trailers-tab", "trailers-tab"),
    KOLLYWOOD_TRAILERS(R.string.subtab_movietype_4, "trailers-tab", "trailers-tab"),
    SANDALWOOD_TRAILERS(R.string.subtab_movietype_5, "trailers-tab", "trailers-tab"),
    MOLLYWOOD_TRAILERS(R.string.subtab_movietype_6, "trailers-tab", "trailers-tab"),
    BENGALI_TRAILERS(R.string.subtab_lang_7, "trailers-tab", "trailers-tab"),
    MARATHI_TRAILERS(R.string.subtab_lang_8, "trailers-tab", "trailers-tab"),
    GUJARATI_TRAILERS(R.string.subtab_lang_9, "trailers-tab", "trailers-tab"),

    /**
     * The photo subtabs reuse the trailer subtabs' title resources and keys, so HOLLYWOOD_PHOTOS
     * and HOLLYWOOD_TRAILERS hold equal values and differ only as constants.
     */
    HOLLYWOOD_PHOTOS(R.string.subtab_movietype_1, "trailers-tab", "trailers-tab"),
    TOLLYWOOD_PHOTOS(R.string.subtab_movietype_2, "trailers-tab", "trailers-tab"),
    BOLLYWOOD_PHOTOS(R.string.subtab_movietype_3, "trailers-tab", "trailers-tab"),
    KOLLYWOOD_PHOTOS(R.string.subtab_movietype_4, "trailers-tab", "trailers-tab"),
    SANDALWOOD_PHOTOS(R.string.subtab_movietype_5, "trailers-tab", "trailers-tab"),
    MOLLYWOOD_PHOTOS(R.string.subtab_movietype_6, "trailers-tab", "trailers-tab"),
    BENGALI_PHOTOS(R.string.subtab_lang_7, "trailers-tab", "trailers-tab"),
    MARATHI_PHOTOS(R.string.subtab_lang_8, "trailers-tab", "trailers-tab"),
    GUJARATI_PHOTOS(R.string.subtab_lang_9, "trailers-tab", "trailers-tab"),

    /**
     * All three live tabs share live_channels_page and live-tab and differ only by title.
     */
    LIVE_CHANNELS(R.string.tab_live_channels, "live_channels_page", "live-tab"),
    LIVE_EVENTS(R.string.tab_live_events, "live_channels_page", "live-tab"),

    LIVE(R.string.live, "live_channels_page", "live-tab"),


    CHANNELS(R.string.tab_channels, "channels-tab", "channels-tab"),
    PHOTOS(R.string.tab_photos, "photos-tab", "photos-tab"),
    TRAILERS(R.string.tab_trailers, "trailers-tab", "trailers-tab"),

    HOME(R.string.tab_home, "home-tab", "home-tab"),


    /**
     * Current-affairs tabs use ca- names and current-affairs- ids.
     */
    CURRENT_AFFAIRS_LATEST(R.string.latest, "ca-home-tab", "current-affairs-latest-tab"),
    CURRENT_AFFAIRS_QUIZ(R.string.quiz, "ca-quiz-tab", "current-affairs-quiz-tab"),
    CURRENT_AFFAIRS_TEST_SERIES(R.string.test_series, "ca-test-series-tab", "current-affairs-test-series-tab"),

    /**
     * Every job subtab shares all-jobs-tab for both keys.
     */
    ALL_JOBS(R.string.all_jobs, "all-jobs-tab", "all-jobs-tab"),
    LOCAL_JOBS(R.string.local_jobs, "all-jobs-tab", "all-jobs-tab"),
    GOVT_JOBS(R.string.govt_jobs, "all-jobs-tab", "all-jobs-tab"),
    BANK_JOBS(R.string.bank_jobs, "all-jobs-tab", "all-jobs-tab"),
    RAILWAY_JOBS(R.string.railway_jobs, "all-jobs-tab", "all-jobs-tab"),
    PRIVATE_JOBS(R.string.private_jobs, "all-jobs-tab", "all-jobs-tab"),
    JOB_NOTIFICATIONS(R.string.job_notifications, "all-jobs-tab", "all-jobs-tab"),

    ISSUES_DASHBOARD(R.string.dashboard, "issues-dashboard-tab", "issues-dashboard-tab"),

    /**
     * Issue feed tabs end their name in -feed-tab and their id in -issues-tab or -tab.
     */
    LOCAL_ISSUES_FEED(R.string.tab_local, "local-issues-feed-tab", "local-issues-tab"),
    TRENDING_ISSUES_FEED(R.string.tab_trending, "trending-issues-feed-tab", "trending-issues-tab"),
    LATEST_ISSUES_FEED(R.string.latest, "latest-issues-feed-tab", "latest-issues-tab"),
    IMPACT_FEED(R.string.impact, "impact-feed-tab", "impact-tab"),

    /**
     * Both issue lists share all-issues-tab and differ only by title.
     */
    LOCAL_ISSUES(R.string.local_issues, "all-issues-tab", "all-issues-tab"),
    ALL_ISSUES(R.string.all_districts, "all-issues-tab", "all-issues-tab"),


    /**
     * Video tabs name themselves -videos-tab but use -video-tab as id.
     */
    LOL_VIDEOS(R.string.tab_fun, "lol-videos-tab", "lol-video-tab"),
    TECHNOLOGY_VIDEOS(R.string.tab_technology, "technology-videos-tab", "technology-video-tab"),
    LATEST_VIDEOS(R.string.latest, "latest-videos-tab", "latest-video-tab"),
    TRENDING_VIDEOS(R.string.tab_trending, "trending-videos-tab", "trending-video-tab"),
    POLITICS_VIDEOS(R.string.tab_politics, "politics-videos-tab", "politics-video-tab"),
    ENTERTAINMENT_VIDEOS(R.string.tab_entertainment, "entertainment-videos-tab", "entertainment-video-tab"),
    SPORTS_VIDEOS(R.string.tab_sports, "sports-videos-tab", "sports-video-tab"),

    GENRE_HOME(R.string.tab_home, "genre-home-tab", "genre-home-tab"),
    GENRE_VIDEOS(R.string.tab_videos, "genre-videos-tab", "genre-videos-tab"),
    GENRE_LOCAL(R.string.tab_local, "genre-local-tab", "genre-local-tab"),

    /**
     * FOR_YOU holds the same keys as RECOMMENDED under a different title resource.
     */
    FOR_YOU(R.string.popular, "recommended-tab", "recommended-tab"),
    USER_POSTS(R.string.myposts, "user-posts-tab", "user-posts-tab"),
    SAVED_FILES(R.string.saved, "saved-files-tab", "saved-files-tab"),
    SAVED_VIDEOS(R.string.saved_videos, "saved_videos_tab", "saved-videos-tab"),
    /**
     * MY_POSTS holds the same keys as USER_POSTS under a different title resource.
     */
    MY_POSTS(R.string.questions, "user-posts-tab", "user-posts-tab"),
    SAVED_THUMBNAILS(R.string.thumbnail, "saved_thumbnail_tab", "saved-thumbnail-tab"),


    /**
     * Same title and keys as LATEST.
     */
    REPORTER_LATEST_FEED(R.string.latest, "latest-tab", "latest-tab"),

    THUMBNAIL_LANDSCAPE(R.string.tab_landscape, "thumbnail-landscape-tab", "thumbnail-landscape-tab"),
    LIVE_TEMPLATE_LANDSCAPE(R.string.tab_landscape, "live-template-landscape-tab", "live-template-landscape-tab"),
    LIVE_TEMPLATE_PORTRAIT(R.string.tab_portrait, "live-template-portrait-tab", "live-template-portrait-tab"),
    THUMBNAIL_PORTRAIT(R.string.tab_portrait, "thumbnail-portrait-tab", "thumbnail-portrait-tab"),
    THUMBNAIL_SQUARE(R.string.tab_square, "thumbnail-square-tab", "thumbnail-square-tab"),

    CREATE(R.string.create, "create-tab", "create-tab"),


    TRENDING_TOPICS(R.string.tab_trending_topics, "trending-topics-tab", "trending-topics-tab"),
    TRENDING_ALL_TOPICS(R.string.tab_trending, "trending-all-topics-tab", "trending-all-topics-tab"),

    TOP_PROFILES(R.string.tab_top_profiles, "top-profiles-tab", "top-profiles-tab"),

    FOLLOWING(R.string.tab_following, "following-tab", "following-tab"),

    /**
     * Both download tabs share the video_downloads title but have separate keys.
     */
    DOWNLOADED_VIDEO(R.string.video_downloads, "video_downloads_tabs", "video-downloads-tab"),
    DOWNLOADED_PHOTOS(R.string.video_downloads, "photo_downloads_tabs", "photos-downloads-tab"),

    CHAIN_HOME(R.string.links, "chain-home-tab", "chain-home-tab"),
    CHAIN_ALL_POSTS(R.string.original_chain, "chain-original-tab", "chain-original-tab"),
    CHAIN_TRACE(R.string.trace, "chain-trace-tab", "trace-tab"),

    MUSIC_LIST(R.string.trending_music, "music_list_tab", "music-list-tab"),

    /**
     * Moderation tabs use underscores in name and hyphens in id.
     */
    REVIEW(R.string.tab_review, "review_tab", "review-tab"),
    PENDING(R.string.tab_pending, "pending_tab", "pending-tab"),
    APPROVED(R.string.tab_approved, "approved_tab", "approved-tab"),
    REJECTED(R.string.tab_rejected, "rejected_tab", "rejected-tab"),
    ALL_POSTS(R.string.all, "all_posts_tab", "all-posts-tab"),

    SCRIPTS(R.string.tab_scripts, "scripts_tab", "scripts-tab"),
    VOICES(R.string.voices, "voices_tab", "voices-tab"),

    MY_SHOWS(R.string.my_shows, "my_shows_tab", "my-shows-tab"),
    ALL_SHOWS(R.string.all_shows, "all_shows_tab", "all-shows-tab"),

    /**
     * Analytics tabs use one underscore string for both name and id.
     */
    ANALYTICS_OVERVIEW(R.string.analytics_overview, "analytics_overview", "analytics_overview"),
    ANALYTICS_LEADERBOARD(R.string.analytics_leaderboard, "analytics_leaderboard", "analytics_leaderboard")

    ;

    /**
     * Not final, so each setter changes the shared constant's value.
     */
    private int nameResId;
    private String name;
    private String id;
    private String alias;

    /**
     * Arguments are title resource, then name, then id; alias is left unset.
     */
    TabEnum(int nameRes, String name, String id) {
        this.nameResId = nameRes;
        this.name = name;
        this.id = id;
    }

    /**
     * Null until setAlias is called on this constant.
     */
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getId() {
        return id;
    }

    /**
     * Changes the id that all code sees for this tab, for the rest of the process.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNameResId() {
        return nameResId;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

}
