/*
 * Declares the string keys under which remotely configured settings are looked up, loosely grouped
 * by feature: ads, upload and compression, watermarks, feeds, premium limits, surveys and links.
 * The class has no methods and no state, and nothing here reads a value, supplies a default or
 * parses a type. Each field is a compile-time constant String, so any class that references one
 * gets the literal copied into its own compiled code, and a changed value only reaches it once
 * that class is rebuilt. What is looked up is the quoted key, not the constant name, and the two
 * often differ in wording, separator and unit, so search the configuration by the quoted value.
 */
package com.miberen.local.video.remoteconfig;

/**
 * Holds keys only. The expected type of each value (flag, count, interval, URL or list) is shown
 * only by the key wording and by the code that reads it, so check a reader before changing what a
 * key is meant to hold.
 */
public class RemoteConfigParams {

    /**
     * The key carries a local.video. prefix that the constant name drops; the share and invitation
     * deep links, the privacy policy link, the save button flag and the compression bitrate below
     * share that prefix in their keys too.
     */
    public static final String APP_TUTORIAL_URL = "local.video.app.tutorial.url";
    /**
     * The key spells interstitial in full even though the constant name does not, while
     * IS_LR_INTERSTIAL_ADS_ENABLED further down keeps the shorter spelling inside its key as well,
     * so search for both spellings.
     */
    public static final String INTERSTIAL_AD_INTERVAL = "interstitial.ad.interval";
    public static final String WHATSAPP_PHONE_NUMBER = "whatsapp.phone.number";
    public static final String IS_TELUGU_FONT_ENABLED = "is.telugu.enabled";
    public static final String WEBRTC_PLAYBACK_URL = "webrtc.playback.url";
    /**
     * This timeout states its unit, seconds, only in the key. TAB_SESSION_TIMEOUT on the next line
     * states none, so check its reader before assuming both use the same unit.
     */
    public static final String APP_SESSION_TIMEOUT = "app_session_timeout_seconds";
    public static final String TAB_SESSION_TIMEOUT = "tab.session.timeout";
    /**
     * Hyphen-separated, unlike the dotted and underscored keys around it; separators are part of
     * the key and must be copied exactly, because nothing in this class normalises them.
     */
    public static final String DEFAULT_RADIUS = "default-radius";
    /**
     * The unit, kilometres, is named only in this key; DEFAULT_RADIUS just above names no unit at
     * all.
     */
    public static final String ISSUE_POST_RADIUS_KMS = "issue_post_radius_kms";

    public static final String IS_DISPLAY_PAYMENT_BUTTON = "is.display.payment.button";
    public static final String IS_DISPLAY_PV_UPLOAD_BUTTON = "is.display.pv.upload.button";
    public static final String STATUSBAR_NOTIFICATION_COUNT = "statusbar.notification.count";
    public static final String IS_POPUP_NOTIFICATION_ENABLED = "is.popup,notification.enabled";
    public static final String TEXT_WATERMARK = "text.watermark";
    public static final String LOCAL_REPORTER_TEXT_WATERMARK = "local.reporter.text.watermark";
    public static final String IS_PORTRAIT_ONLY_CONFERENCE = "conference.in.landscape.enabled";
    /**
     * Payment key IDs come as two separate keys, one named for debug and one for release. This
     * class does not choose between them, so the reading code must pick the one that matches its
     * build.
     */
    public static final String DEBUG_PAYMENT_KEY_ID = "debug.payment.key.id";
    public static final String RELEASE_PAYMENT_KEY_ID = "release.payment.key.id";
    public static final String MAX_SELECT_TAGS = "max.select.tags";
    public static final String NETWORK_THRESHOLD_IMAGES = "network-threshold-for-images";
    /**
     * The constant name says seconds but the key only says time, so the unit lives in the reading
     * code, not in the key. The distance key on the next line names no unit either.
     */
    public static final String MIN_SECONDS_TO_UPDATE_LOCATION = "min.time.to.update.location";
    public static final String MIN_DISTANCE_TO_UPDATE_LOCATION = "min.distance.to.update.location";
    /**
     * With REQUEST_MAX_RETRY_COUNT and REQUEST_BACKOFF_MULTIPLIER this forms a trio for request
     * timing and retries. The retry key reads max.retry.policy.count, so it does not share the
     * request. prefix and a search on that prefix misses it.
     */
    public static final String REQUEST_TIME_OUT_MS = "request.time.out.ms";
    public static final String REQUEST_MAX_RETRY_COUNT = "max.retry.policy.count";
    public static final String REQUEST_BACKOFF_MULTIPLIER = "request.backoff.multiplier";
    /**
     * Only the key names for the video SDK app key and secret are held here; the values themselves
     * are whatever is configured under these names.
     */
    public static final String VIDEO_SDK_APP_KEY = "video.sdk.app.key";
    public static final String VIDEO_SDK_APP_SECRET = "video.sdk.app.secret";
    /**
     * Upsert twins of the three request keys above. Their keys join upsert to the rest with an
     * underscore and then carry on with dots, e.g. upsert_request.time.out.ms and
     * upsert_max.retry.policy.count, so they cannot be formed by prefixing the plain keys with a
     * dotted segment.
     */
    public static final String UPSERT_REQUEST_TIME_OUT_MS = "upsert_request.time.out.ms";
    public static final String UPSERT_REQUEST_MAX_RETRY_COUNT = "upsert_max.retry.policy.count";
    public static final String UPSERT_REQUEST_BACKOFF_MULTIPLIER = "upsert_request.backoff.multiplier";
    public static final String IS_MULTI_LANGUAGE = "is.multi.language";
    /**
     * Both sync intervals state seconds in the key and are hyphen-separated, unlike most
     * neighbours.
     */
    public static final String AD_TRACK_SYNC_INTERVAL_IN_SECS = "ad-tracking-sync-interval-secs";
    public static final String OFFLINE_SYNC_INTERVAL_IN_SECS = "offline-sync-interval-secs";
    public static final String IS_POSTED_VIDEOS_IN_OFFLINE = "is.posted.videos.in.offline";

    //------ Admob AD
    public static final String ADMOB_WOW_AD_UNIT_ID = "admob.wow.ad.unit.id";
    /**
     * Three unprefixed ADMOB ad unit keys (wow, description, lite) sit here, apart from the
     * lr.admob set further down.
     */
    public static final String ADMOB_DESCRIPTION_AD_UNIT_ID = "admob.description.ad.unit.id";
    public static final String ADMOB_LITE_AD_UNIT_ID = "admob.lite.ad.unit.id";
    /**
     * Together with the two failed-request caps that follow (one for the admob network, one for
     * fb) this throttles ad requests; only this key states a unit.
     */
    public static final String MIN_SECONDS_BETWEEN_AD_REQUESTS = "min.seconds.between.ad.requests";
    public static final String MAX_ADMOB_ADS_FAILED_REQUESTS = "max.admob.ads.failed.requests";
    public static final String MAX_FB_ADS_FAILED_REQUESTS = "max.fb.ads.failed.requests";
    public static final String DEFAULT_WOW_AD_INTERVAL = "default.wow.ad.interval";
    /**
     * Per-request ad counts are kept per network: admob and facebook here, adgebra a few lines
     * below.
     */
    public static final String ADMOB_ADS_PER_REQUEST = "admob.ads.per.request";
    public static final String FACEBOOK_ADS_PER_REQUEST = "facebook.ads.per.request";
    /**
     * Unlike the full keys around it, the value ends in an underscore and reads as the start of a
     * key. Anything appended to it already has its separator, so adding another underscore would
     * double it.
     */
    public static final String AMPIRI_AD_UNIT_ID_FOR_CHANNEL = "ampiri_pi_";
    /**
     * Same trailing-underscore form as the key above.
     */
    public static final String MOPUB_AD_UNIT_ID_FOR_CHANNEL = "mopub_pi_";
    /**
     * Threshold limits exist per ad source: admob here, adgebra and pv just below; each is a
     * separate key with its own value.
     */
    public static final String ADMOB_AD_THRESHOLD_LIMIT = "admob.ad.threshold.limit";
    public static final String ADGEBRA_URL = "adgebra.url";
    public static final String ADGEBRA_AD_THRESHOLD_LIMIT = "adgebra.ad.threshold.limit";
    public static final String ADGEBRA_ADS_PER_REQUEST = "adgebra.ads.per.request";
    public static final String PV_AD_THRESHOLD_LIMIT = "pv.ad.threshold.limit";
    /**
     * Three sub-tab keys (lol, photos, trailers) share the hyphenated -sub-tabs suffix.
     */
    public static final String LOL_SUB_TABS = "lol-sub-tabs";
    public static final String PHOTOS_SUB_TABS = "photos-sub-tabs";
    public static final String TRAILERS_SUB_TABS = "trailers-sub-tabs";
    public static final String ADS_BUFFER_REFILL_COUNT = "ads_buffer_refill_count";
    public static final String MAX_MULTILANGUAGE_COUNT = "max_multilanguage_count";
    public static final String IS_ADMOB_SLIDER_ADS_ENABLED = "is.admob.slider.ads.enabled";
    public static final String BUY_PREMIUM_INTRO_URL = "buy.premium.intro.url";
    /**
     * The key and constant both carry the ls. / LS_ segment; the other admob keys in this group do
     * not.
     */
    public static final String LS_ADMOB_APP_ID = "ls.admob.app.id";
    public static final String IS_ADMOB_BANNER_AD_ENABLED = "is.admob.banner.ad.enabled";
    public static final String IS_TABOOLA_ADS_ENABLED = "is.taboola.ads.enabled";
    public static final String TABOOLA_PLACEMENT = "taboola.placement";
    /**
     * Dark-mode twin of TABOOLA_PLACEMENT, formed by adding .dark to that key.
     */
    public static final String TABOOLA_PLACEMENT_DARK = "taboola.placement.dark";
    public static final String TABOOLA_PUBLISHER = "taboola.publisher";
    public static final String TABOOLA_PAGE_TYPE = "taboola.page.type";
    public static final String TABOOLA_PAGE_URL = "taboola.page.url";
    public static final String TABOOLA_MODE = "taboola.mode";
    public static final String TABOOLA_TARGET_TYPE = "taboola.target.type";

    //----- Cricket Banner
    public static final String CRICKET_TICKER_ENABLED = "cricket-ticker-enabled-default";
    /**
     * The constant name reads COMPNY but the key spells company in full: cricket_company_logo.
     */
    public static final String CRICKET_COMPNY_LOGO = "cricket_company_logo";
    public static final String CRICKET_SPONSOR_URL = "cricket.sponsor.url";
    /**
     * Although it sits under the Cricket Banner heading, this key follows the same
     * default.<period>.video.limit pattern as the weekly and monthly limits a few lines down.
     */
    public static final String DEFAULT_DAILY_VIDEO_LIMIT = "default.daily.video.limit";

    /**
     * Shares the hyphenated -enabled-default suffix with CRICKET_TICKER_ENABLED.
     */
    public static final String NEWS_TICKER_ENABLED = "news-ticker-enabled-default";

    public static final String DEFAULT_WEEKLY_VIDEO_LIMIT = "default.weekly.video.limit";
    public static final String DEFAULT_MONTHLY_VIDEO_LIMIT = "default.monthly.video.limit";
    /**
     * A count of videos allowed before login; the premium and recent-user limits further down are
     * separate keys.
     */
    public static final String MAX_VIDEOS_WITHOUT_LOGIN = "max.videos.without.login";

    public static final String AD_TRACKING_ID = "ad.tracking.id";

    //---- Video Compression Related
    public static final String HD_VIDEO_BIT_RATE = "hd.video.bit.rate";
    public static final String MEDIUM_COMPRESSION_VIDEO_BIT_RATE = "medium.compression.video.bit.rate";
    public static final String FULL_HD_VIDEO_BIT_RATE = "full.hd.video.bit.rate";
    public static final String SURVEY_VIDEO_COMPRESSION_BIT_RATE = "survey.video.compression.bit.rate";
    public static final String HIGH_COMPRESSION_VIDEO_BIT_RATE = "high.compression.video.bit.rate";
    public static final String LOW_COMPRESSION_VIDEO_BIT_RATE = "low.compression.video.bit.rate";
    public static final String STANDARD_VIDEO_BIT_RATE = "standard.video.bit.rate";
    public static final String DEFAULT_COMPRESSION_VIDEO_BIT_RATE = "default.compression.video.bit.rate";
    public static final String DEFAULT_VIDEO_BIT_RATE = "default.video.bit.rate";
    /**
     * The key writes bitrate as one word, unlike the bit.rate keys above, so a search for bit.rate
     * misses it.
     */
    public static final String DOWNLOAD_VIDEO_BITRATE = "download.video.bitrate";
    public static final String IS_UPLOAD_COMPRESSION_ENABLED = "is.upload.compression.enabled";

    /**
     * Expiry of saved videos is given in hours, as named in the key.
     */
    public static final String SAVED_VIDEO_EXPIRATION_HOURS = "saved.video.expiration.hours";
    public static final String TEMPLATE_DEFAULT_HEADLINE_TEXT = "template.default.headline.text";
    public static final String RESUMABLE_VIDEO_UPLOAD_ROOT_PATH = "resumable.video.upload.root.path";
    public static final String MAX_SAVED_VIDEO_RETRY_LIMIT = "max.saved.video.retry.limit";
    public static final String IS_PROCESS_SAVED_VIDEOS = "is.process.saved.videos";
    public static final String IS_PROCESS_PREMIUM_MEMBER_SAVED_VIDEOS = "is.process.premium.member.saved.videos";
    /**
     * Pairs by name with MAX_CHARACTERS_OFFSET further down; the two are separate keys and each
     * must be set on its own.
     */
    public static final String MAX_CHARACTERS_FACTOR = "max.characters.factor";
    /**
     * Underscore-separated, unlike the dotted font keys that follow it.
     */
    public static final String FONT_STYLE = "font_style";
    public static final String IS_ADJUST_FONT = "is.adjust.font";
    public static final String ADJUST_FONT_FACTOR = "adjust.font.factor";
    /**
     * Three retry caps for survey uploads (form, audio, media); their periodic schedule keys sit
     * in the Team Param group near the end.
     */
    public static final String MAX_RETRIES_UPLOAD_SURVEY_FORM = "max_retries_upload_survey_form";
    public static final String MAX_RETRIES_UPLOAD_SURVEY_AUDIO = "max_retries_upload_survey_audio";
    public static final String MAX_RETRIES_UPLOAD_SURVEY_MEDIA = "max_retries_upload_survey_media";
    /**
     * The key names no unit for the maximum duration.
     */
    public static final String SURVEY_AUDIO_FILE_MAX_DURATION = "survey_audio_file_max_duration";
    public static final String DEF_LOTTIE_ANIMATION = "def_lottie_animation";
    /**
     * Portrait twin of DEF_LOTTIE_ANIMATION, formed by inserting portrait_ after def_.
     */
    public static final String DEF_PORTRAIT_LOTTIE_ANIMATION = "def_portrait_lottie_animation";
    public static final String FULL_PAGE_AD_INTERVAL = "full.page.ad.interval";



    // ---- Facebook & Admob ----//
    public static final String LIST_ADS_LAYOUT_STYLE = "list-ads-layout-style";
    /**
     * Hyphenated like the list layout key above it, while the saved-video tracking key below uses
     * underscores.
     */
    public static final String REFRESH_ADS_ON_RESUME = "refresh-ads-on-resume";
    public static final String TRACK_SAVED_VIDEOS_ENABLED = "track_saved_videos_enabled";

    public static final String IS_LOGO_ON_IMAGE_ENABLED = "is.logo.on.image.enabled";
    public static final String SHOW_VIEWS_COUNT = "show-views-count";
    /**
     * The unit, milliseconds, is stated in both the key and the constant name.
     */
    public static final String STATS_AUTO_REFRESH_TIME_MILLIS = "stats-auto-refresh-time-millis";
    public static final String GENRES_WITHOUT_ADS = "genres.without.ads";
    /**
     * Sponsored ads are controlled by an on/off key here, a genre key, a feed interval key and a
     * count key, with mixed separators (hyphens for enabled and count, dots for genre and
     * interval).
     */
    public static final String SPONSORED_ADS_ENABLED = "sponsored-ads-enabled";
    public static final String LIVE_POLL_CLICKABLE_AFTER_EXPIRE = "live-poll-clickable-after-expire";
    public static final String SPONSORED_ADS_GENRE = "sponsored.ads.genre";
    public static final String SPONSORED_AD_FEED_INTERVAL = "sponsored.ad.feed.interval";
    public static final String SPONSORED_ADS_COUNT = "sponsored-ads-count";
    public static final String ADS_ENABLED = "ads-enabled";
    /**
     * The key reads direct-link while the constant name says REDIRECT_LINK.
     */
    public static final String ADS_ENABLED_REDIRECT_LINK = "ads-enabled-direct-link";
    public static final String ADS_ENABLED_FULL_ARTICLE = "full-article-ads-enabled";
    /**
     * Article ad spacing has three bandwidth tiers, each with an interval key and a start-position
     * key. The tier is a literal part of the key (high-, medium-, low-bandwidth-), so a new tier
     * needs both keys added.
     */
    public static final String ADS_FULL_ARTICLE_INTERVAL_HIGH = "high-bandwidth-article-ads-interval";
    public static final String ADS_FULL_ARTICLE_START_POS_HIGH = "high-bandwidth-article-ads-start-pos";
    public static final String ADS_FULL_ARTICLE_INTERVAL_MEDIUM = "medium-bandwidth-article-ads-interval";
    public static final String ADS_FULL_ARTICLE_START_POS_MEDIUM = "medium-bandwidth-article-ads-start-pos";
    public static final String ADS_FULL_ARTICLE_INTERVAL_LOW = "low-bandwidth-article-ads-interval";
    public static final String ADS_FULL_ARTICLE_START_POS_LOW = "low-bandwidth-article-ads-start-pos";
    /**
     * Recommended articles have their own interval and start-position keys, outside the bandwidth
     * tiers.
     */
    public static final String ADS_FULL_RECOMMENDED_ARTICLE_INTERVAL = "recommended-article-ads-interval";
    public static final String ADS_FULL_RECOMMENDED_ARTICLE_START_POS = "recommended-article-ads-start-pos";
    public static final String ADS_ENABLED_FULL_GALLERY = "full-gallery-ads-enabled";
    /**
     * Photo ads mirror the article layout: high, medium and low bandwidth tiers, each with
     * interval and start-position keys.
     */
    public static final String ADS_FULL_PHOTOS_INTERVAL_HIGH = "high-bandwidth-photos-ads-interval";
    public static final String ADS_FULL_PHOTOS_START_POS_HIGH = "high-bandwidth-photos-ads-start-pos";
    public static final String ADS_FULL_PHOTOS_INTERVAL_MEDIUM = "medium-bandwidth-photos-ads-interval";
    public static final String ADS_FULL_PHOTOS_START_POS_MEDIUM = "medium-bandwidth-photos-ads-start-pos";
    public static final String ADS_FULL_PHOTOS_INTERVAL_LOW = "low-bandwidth-photos-ads-interval";
    public static final String ADS_FULL_PHOTOS_START_POS_LOW = "low-bandwidth-photos-ads-start-pos";
    /**
     * List view ad interval and start position use underscores, unlike the hyphenated article and
     * photo keys.
     */
    public static final String ADS_LISTVIEW_INTERVAL = "ads_listview_interval";
    public static final String ADS_LISTVIEW_START_POSITION = "ads_listview_start_position";
    /**
     * This key uses the stem trendingSlide while the start-position key uses trendingSlider; the
     * two differ, so a search on one stem does not find the other.
     */
    public static final String ADS_TRENDINGSLIDER_INTERVAL = "ads_trendingSlide_interval";
    public static final String ADS_TRENDINGSLIDER_START_POSITION = "ads_trendingSlider_start_position";
    public static final String ADS_ENABLED_TRENDING_SLIDER = "trending-slider-ads-enabled";
    public static final String ADS_ENABLED_CRICKET_BANNER = "cricket-banner-ads-enabled";
    /**
     * The key carries an lr_ prefix and list2 in its stem, matching the alternate feed keys in the
     * List View group below.
     */
    public static final String ALTERNATE_FEED_LIST2_ITEMS_PER_BATCH = "lr_alternate_feed_list2_items_per_batch";
    public static final String NEWS_AD_CARD_SIZE = "news_ad_card_size";

    /**
     * Six keys name the ad network for each surface. The list key is plain ad-network-type, while
     * the other five name their surface: articlepage-ads, photo-ads, notification-ads,
     * timeline-ads and other-ads.
     */
    public static final String AD_NETWORK_TYPE_LIST = "ad-network-type";
    public static final String AD_NETWORK_TYPE_ARTICLE = "articlepage-ads";
    public static final String AD_NETWORK_TYPE_PHOTOS = "photo-ads";
    public static final String AD_NETWORK_TYPE_NOTIFICATION = "notification-ads";
    public static final String AD_NETWORK_TYPE_TIMELINE = "timeline-ads";
    public static final String AD_NETWORK_TYPE_OTHERS = "other-ads";

    //----- List View Alternate Feed Constants
    public static final String ALTERNATE_NEWS_FEED_LIST_ITEMS_PER_BATCH = "lr_alternate_news_feed_list_items_per_batch";
    public static final String ALTERNATE_VIBE_FEED_LIST_ITEMS_PER_BATCH = "lr_alternate_vibe_feed_list_items_per_batch";
    public static final String ALTERNATE_VIDEO_FEED_LIST_ITEMS_PER_BATCH = "lr_alternate_video_feed_list_items_per_batch";
    /**
     * The key wording, applevel_buffer_interleaving_length, shares no words with the constant
     * name.
     */
    public static final String BUFFER_ITEMS_FROM_BATCH = "applevel_buffer_interleaving_length";

    /**
     * The key is prefixed pv_device_registration_, which the constant name leaves out.
     */
    public static final String  AUTHORIZATION_REQUIRED = "pv_device_registration_authorization_required";

    /**
     * The key names the platform and the word required, neither of which appears in the constant
     * name.
     */
    public static final String APP_UPDATE = "android-update-required";

    public static final String APP_UPDATE_DOWNLOAD_URL = "app.update.download.url";


    public static final String LOCATION_RADIUS_ENABLED = "location-radius-enabled";
    public static final String LOCATION_POPUP_INTERVAL = "enable-location-popup-app-open-interval";
    /**
     * The key is just live-tab; the word enabled appears only in the constant name.
     */
    public static final String LIVE_TAB_ENABLED = "live-tab";
    public static final String LOCAL_NEWS_ENABLED = "localnews-enabled";
    public static final String IS_POST_ROAD_BLOCKER_AD_ENABLED = "is.post.road.blocker.ad.enabled";
    /**
     * Hyphenated, and names devices to leave out, so its value is a set of devices rather than a
     * flag.
     */
    public static final String NEWSPLAYER_BG_EXCLUDE_DEVICES = "newsplayer-bg-exclude-devices";

    /**
     * Sticker sizing uses three width and height pairs: minimum, required and aspect ratio. The
     * aspect ratio is split into a width key and a height key rather than held as one value.
     */
    public static final String STICKER_MIN_WIDTH = "sticker.min.width";
    public static final String STICKER_MIN_HEIGHT = "sticker.min.height";
    public static final String STICKER_REQUIRED_WIDTH = "sticker.required.width";
    public static final String STICKER_REQUIRED_HEIGHT = "sticker.required.height";
    public static final String STICKER_ASPECT_RATIO_WIDTH = "sticker.aspect.ratio.width";
    public static final String STICKER_ASPECT_RATIO_HEIGHT = "sticker.aspect.ratio.height";
    /**
     * Hyphenated and plural in the key, so one key may carry several recommendations.
     */
    public static final String MIN_HEAP_SIZE_RECOMMENDATIONS = "min-heap-size-recommendations";
    public static final String MAX_CACHE_SIZE = "max_cache_size";
    /**
     * Character and line limits for text-to-video are two separate keys sharing the text.to.video.
     * prefix.
     */
    public static final String TEXT_TO_VIDEO_CHARACTERS = "text.to.video.characters";
    public static final String TEXT_TO_VIDEO_LINES = "text.to.video.lines";
    public static final String CHARS_PER_EXTERNAL_TITLE = "chars.per.external.title";
    public static final String IS_BE_A_REPORTER_ENABLED = "is.be.a.reporter.enabled";
    /**
     * Intro URL that goes with the on/off key on the previous line.
     */
    public static final String BE_A_REPORTER_INTRO_URL = "be.a.reporter.intro.url";
    public static final String TEMPLATE_DEFAULT_HIGHLIGHT_TEXT = "template.default.highlight.text";
    /**
     * Template text defaults split into title, highlight and headline, the last being
     * TEMPLATE_DEFAULT_HEADLINE_TEXT earlier on; the three background-name keys that follow use
     * the same split.
     */
    public static final String TEMPLATE_DEFAULT_TITLE_TEXT = "template.default.title.text";
    public static final String TEMPLATE_TITLE_BG_NAMES = "template.title.bg.names";
    public static final String TEMPLATE_HEADLINE_BG_NAMES = "template.headline.bg.names";
    public static final String TEMPLATE_HIGHLIGHT_BG_NAMES = "template.highlight.bg.names";
    /**
     * Body and text for chain sharing are separate keys.
     */
    public static final String CHAIN_SHARE_BODY = "chain.share.body";
    public static final String CHAIN_SHARE_TEXT = "chain.share.text";
    /**
     * Both deep-link keys here and the privacy link below carry the local.video. key prefix.
     */
    public static final String APP_SHARE_DEEP_LINK_URL = "local.video.app.share.deep.link.url";
    public static final String INVITATION_DEEP_LINK_URL = "local.video.invitation.deep.link.url";
    public static final String PRIVACY_POLICY_LINK = "local.video.privacy.policy.link";
    public static final String VIDEO_TUTORIAL_LINK = "video-tutorial-link";
    /**
     * Hyphenated; the word for is in the key but not in the constant name.
     */
    public static final String MAX_APP_OPEN_COUNT_TUTORIAL = "max-app-open-count-for-tutorial";
    public static final String DOWNLOAD_APP_TEXT = "download.app.text";
    /**
     * Three keys for the pv app shown on ls: download link, download text and share deep link, all
     * ending in .on.ls.
     */
    public static final String PV_APP_DOWNLOAD_LINK_ON_LS = "pv.app.download.link.on.ls";
    public static final String PV_APP_DOWNLOAD_TEXT_ON_LS = "pv.app.download.text.on.ls";
    public static final String PV_APP_SHARE_DEEP_LINK_URL_ON_LS = "pv.app.share.deep.link.url.on.ls";
    /**
     * The key mixes separators: a dot before and after id_card, an underscore inside it.
     */
    public static final String IS_ID_CARD_ENABLED = "is.id_card.enabled";
    public static final String ISSUES_LINK = "issues.link";
    /**
     * The key says lr where the constant name says LOCALSTAR: share-lr-logo.
     */
    public static final String SHARE_LOCALSTAR_LOGO = "share-lr-logo";
    public static final String SHARE_MIBEREN_LOGO = "share-miberen-logo";
    public static final String MAX_ISSUE_REPORT_COUNT = "max_issue_report_count";
    public static final String TEXT_TEMPLATE_ID = "text.template.id";
    public static final String IS_VIDEO_UPLOAD_ENABLED = "is_video_upload_enabled";
    public static final String LOGO_URL_ON_TOP_OF_IMAGE = "logo.url.on.top.of.image";
    public static final String IS_PROMOTION_ICON_ENABLED = "is.promotion.icon.enabled";

    /**
     * Both minimum counts use underscores, unlike the dotted keys around them.
     */
    public static final String AD_LITE_DESIGN_MIN_COUNT = "ad_lite_design_min_count";
    public static final String APP_INVITE_HIDE_MIN_COUNT = "app_invite_hide_min_count";

    public static final String GENERIC_LINK = "generic.link";
    /**
     * The key has no invitation segment; it is local.video.custom.image.link.url.
     */
    public static final String INVITATION_CUSTOM_IMAGE_URL = "local.video.custom.image.link.url";

    public static final String DISTRICTS_WITH_JOBS_LOCAL_TAB_AS_FIRST = "districts.with.jobs.local.tab.as.first";

    /**
     * The key uses the singular genre, unlike the GENRES constant name; the as-first variant below
     * does the same.
     */
    public static final String GENRES_WITH_LOCAL_TAB = "genre.with.local.tab";

    public static final String GENRES_WITH_LOCAL_TAB_AS_FIRST = "genre.with.local.tab.as.first";
    public static final String IS_LR_MOBILE_LOGIN_MUST = "is.lr.mobile.login.must";
    /**
     * Medium and small watermark height caps are separate keys; no large cap is defined here.
     */
    public static final String MAX_HEIGHT_FOR_MEDIUM_WATERMARK = "max.height.for.medium.watermark";
    public static final String MAX_HEIGHT_FOR_SMALL_WATERMARK = "max.height.for.small.watermark";
    public static final String MAX_CHARACTERS_OFFSET = "max.characters.offset";
    public static final String MAX_SELECT_IMAGES = "max.select.images";

    /**
     * Hyphenated, while the share flags after it are dotted.
     */
    public static final String MIN_CLUSTER_SIZE = "min-cluster-size";
    public static final String IS_SHARE_CHAIN = "is.share.chain";
    public static final String IS_CHAIN_ENABLED_FOR_STORY = "is.chain.enabled.for.story";
    /**
     * The key spells whatsapp as one word.
     */
    public static final String IS_SHARE_WHATS_APP = "is.share.whatsapp";

    //Landscape location Search View
    public static final String LOCATION_SEARCH_VIEW = "location_search_view";
    public static final String IS_GOOGLE_MAP_SEARCH_ENABLED = "is.google.map.search.enabled";
    /**
     * Map zoom for the location search group; the key states no range.
     */
    public static final String MAP_ZOOM = "map.zoom";

    //Landscape & Portrait Mode watermark related params
    public static final String VOICEOVER_BG_MUSIC_MIX_FACTOR = "voiceover.bg.music.mix.factor";
    /**
     * Voice-over and mute flags follow the mix factor above; original and overlay volume have
     * separate mute keys.
     */
    public static final String IS_SKIP_VOLUME_ON_VOICE_OVER = "is.skip.volume.on.voice.over";
    public static final String MUTE_ORIGINAL_VIDEO_VOLUME = "mute.original.video.volume";
    public static final String MUTE_OVERLAY_VIDEO_VOLUME = "mute.overlay.video.volume";
    /**
     * Four watermark path keys: portrait and landscape, each with a pv. variant. The plain pair
     * uses underscores and the pv pair uses dots, so the variants cannot be formed by adding a
     * prefix alone.
     */
    public static final String PORTRAIT_WATERMARK_PATH = "portrait_watermark_path";
    public static final String LANDSCAPE_WATERMARK_PATH = "landscape_watermark_path";
    public static final String PV_PORTRAIT_WATERMARK_PATH = "pv.portrait.watermark.path";
    public static final String PV_LANDSCAPE_WATERMARK_PATH = "pv.landscape.watermark.path";
    /**
     * Although it sits under the watermark heading, this key is an admob native placement ID for
     * articles.
     */
    public static final String ADMOB_NATIVE_ADVANCED_PLACEMENT_ID_ARTICLE = "admob_native_advanced_placement_id_article";
    public static final String CAN_PV_REPORTER_SAVE_VIDEO = "can.pv.reporter.save.video";
    /**
     * Premium twin of CAN_PV_REPORTER_SAVE_VIDEO, formed by inserting premium after can.
     */
    public static final String CAN_PREMIUM_PV_REPORTER_SAVE_VIDEO = "can.premium.pv.reporter.save.video";
    /**
     * Rectangular watermark sizes come as width and height pairs for the base, medium, large and
     * small sizes, plus an aspect-ratio pair. Each WIDTH key has a HEIGHT twin with the same stem,
     * so rename both together.
     */
    public static final String WATERMARK_RECT_REQUIRED_WIDTH = "watermark.rect.required.width";
    public static final String WATERMARK_RECT_REQUIRED_HEIGHT = "watermark.rect.required.height";
    public static final String WATERMARK_RECT_MEDIUM_REQUIRED_WIDTH = "watermark.rect.medium.required.width";
    public static final String WATERMARK_RECT_MEDIUM_REQUIRED_HEIGHT = "watermark.rect.medium.required.height";
    public static final String WATERMARK_RECT_LARGE_REQUIRED_WIDTH = "watermark.rect.large.required.width";
    public static final String WATERMARK_RECT_LARGE_REQUIRED_HEIGHT = "watermark.rect.large.required.height";
    public static final String WATERMARK_RECT_SMALL_REQUIRED_WIDTH = "watermark.rect.small.required.width";
    public static final String WATERMARK_RECT_SMALL_REQUIRED_HEIGHT = "watermark.rect.small.required.height";
    public static final String WATERMARK_RECT_ASPECT_RATIO_WIDTH = "watermark.rect.aspect.ratio.width";
    public static final String WATERMARK_RECT_ASPECT_RATIO_HEIGHT = "watermark.rect.aspect.ratio.height";
    /**
     * The square set has base, large, medium and small sizes but no aspect-ratio pair of its own;
     * the unprefixed watermark.aspect.ratio pair comes right after it.
     */
    public static final String WATERMARK_SQUARE_REQUIRED_WIDTH = "watermark.square.required.width";
    public static final String WATERMARK_SQUARE_REQUIRED_HEIGHT = "watermark.square.required.height";

    public static final String WATERMARK_SQUARE_LARGE_REQUIRED_WIDTH = "watermark.square.large.required.width";
    public static final String WATERMARK_SQUARE_LARGE_REQUIRED_HEIGHT = "watermark.square.large.required.height";

    public static final String WATERMARK_SQUARE_MEDIUM_REQUIRED_WIDTH = "watermark.square.medium.required.width";
    public static final String WATERMARK_SQUARE_MEDIUM_REQUIRED_HEIGHT = "watermark.square.medium.required.height";
    public static final String WATERMARK_SQUARE_SMALL_REQUIRED_WIDTH = "watermark.square.small.required.width";
    public static final String WATERMARK_SQUARE_SMALL_REQUIRED_HEIGHT = "watermark.square.small.required.height";
    public static final String WATERMARK_ASPECT_RATIO_WIDTH = "watermark.aspect.ratio.width";
    public static final String WATERMARK_ASPECT_RATIO_HEIGHT = "watermark.aspect.ratio.height";
    /**
     * Watermark on/off keys exist for four contexts: save, pv team, story and story download.
     */
    public static final String IS_WATERMARK_ENABLED_FOR_SAVE = "is.watermark.enabled.for.save";
    public static final String IS_WATERMARK_ENABLED_FOR_PVTEAM = "is.watermark.enabled.for.pvteam";
    public static final String IS_WATERMARK_ENABLED_FOR_STORY = "is.watermark.enabled.for.story";
    public static final String IS_WATERMARK_ENABLED_FOR_STORY_DOWNLOAD = "is.watermark.enabled.for.story.download";
    /**
     * Minimum and maximum watermark dimensions take four keys, none of which states a unit.
     */
    public static final String WATERMARK_MIN_HEIGHT = "watermark.min.height";
    public static final String WATERMARK_MIN_WIDTH = "watermark.min.width";
    public static final String WATERMARK_MAX_HEIGHT = "watermark.max.height";
    public static final String WATERMARK_MAX_WIDTH = "watermark.max.width";

    //Video capture/trim related
    public static final String VIDEO_CAPTURE_MAX_TIME_DURATION_SEC = "video_capture_max_duration_sec";
    /**
     * Reporter variant of video_capture_max_duration_sec; it switches to dots and moves reporter
     * before the unit, so neither key can be formed from the other.
     */
    public static final String VIDEO_CAPTURE_MAX_TIME_DURATION_REPORTER_SEC = "video.capture.max.duration.reporter.sec";
    public static final String VIDEO_CAPTURE_QUALITY = "video_capture_quality";
    /**
     * Capture and trimmer limits each have a duration key in seconds and a size key in megabytes.
     */
    public static final String VIDEO_CAPTURE_MAX_SIZE_LIMIT_MB = "video_capture_max_size_mb";
    public static final String VIDEO_TRIMMER_MAX_DURATION_SEC = "video_trimmer_max_duration_sec";
    public static final String VIDEO_TRIMMER_MAX_FILE_SIZE_MB = "video_trimmer_max_size_mb";
    public static final String STORY_TRIM_DURATION = "story.trim.duration";
    /**
     * Unlike the capture and trimmer duration keys, this one states no unit.
     */
    public static final String MAX_VIDEO_UPLOAD_DURATION = "max.video.upload.duration";
    public static final String MAX_VIDEO_WIDTH = "max.video.width";
    public static final String IS_SAVE_VIDEO_BUTTON_SHOWN = "local.video.is.save.video.button.shown";
    /**
     * The key repeats video after the local.video. prefix.
     */
    public static final String VIDEO_COMPRESSION_BITRATE = "local.video.video.compression.bitrate";
    public static final String WAIT_FOR_REVIEW = "wait.for.review";
    public static final String TEMPLATES_WITH_INTRO = "templates.with.intro";

    public static final String LOCAL_REPORTER_TUTORIAL_TAG_ID = "local.reporter.tutorial.tag.id";
    /**
     * Feed interleave intervals: a general one, then news, wow and vibe variants, each its own
     * key.
     */
    public static final String INTERLEAVE_FEED_INTERVAL = "interleave.feed.interval";
    public static final String NEWS_INTERLEAVE_FEED_INTERVAL = "news.interleave.feed.interval";
    public static final String WOW_INTERLEAVE_FEED_INTERVAL = "wow.interleave.feed.interval";
    public static final String VIBE_INTERLEAVE_FEED_INTERVAL = "vibe.interleave.feed.interval";

    /**
     * The lr feed interleave keys number their feeds 1 and 2 in the key.
     */
    public static final String LR_INTERLEAVE_FEED1_INTERVAL = "lr.interleave.feed1.interval";
    public static final String LR_INTERLEAVE_FEED2_INTERVAL = "lr.interleave.feed2.interval";

    /**
     * Interleave counts per feed type (pv, poll, vibe) use underscores, unlike the dotted interval
     * keys above.
     */
    public static final String PV_FEED_INTERLEAVE_COUNT = "pv_feed_interleave_count";
    public static final String POLL_FEED_INTERLEAVE_COUNT = "poll_feed_interleave_count";
    public static final String VIBE_FEED_INTERLEAVE_COUNT = "vibe_feed_interleave_count";
    public static final String NEWS_LIST_VIEW_AD_INTERVAL = "news.list.view.ad.interval";
    public static final String VIBE_LIST_VIEW_AD_INTERVAL = "vibe.list.view.ad.interval";
    /**
     * In-app update and review each have an on/off key and a days interval. The optional update
     * interval key, update-optional-interval-days, is hyphenated unlike the rest.
     */
    public static final String IS_INAPP_UPDATE_ENABLED = "is.inapp.update.enabled";
    public static final String MAX_DAYS_FOR_FLEXIBLE_UPDATE = "max.days.for.flexible.update";
    public static final String INAPP_UPDATE_REQUEST_DAYS_INTERVAL = "inapp.update.request.days.interval";
    public static final String IS_INAPP_REVIEW_ENABLED = "is.inapp.review.enabled";
    public static final String INAPP_REVIEW_REQUEST_DAYS_INTERVAL = "inapp.review.request.days.interval";
    public static final String UPDATE_OPTIONAL_DAYS_INTERVAL = "update-optional-interval-days";
    /**
     * Underscored; the key states no unit for the radius.
     */
    public static final String MIN_REACTION_RADIUS = "min_reaction_radius";

    /**
     * Feed position keys follow for vibe, news and popular sections, each a separate underscored
     * key ending in _position.
     */
    public static final String VIBE_NEARBY_COMMUNITIES_POSITION = "vibe_nearby_communities_position";
    public static final String VIBE_FOLLOWING_POSITION = "vibe_following_position";
    /**
     * The three VIBE_FOLLOWING feed COUNT constants read keys ending in "_feed_length". The key
     * says "user" where the constant says MEMBER, and "miberen" where it says PV.
     */
    public static final String VIBE_FOLLOWING_CHANNEL_FEED_COUNT = "vibe_following_channel_generated_feed_length";
    public static final String VIBE_FOLLOWING_MEMBER_FEED_COUNT = "vibe_following_user_generated_feed_length";
    public static final String VIBE_FOLLOWING_PV_FEED_COUNT = "vibe_following_miberen_generated_feed_length";
    public static final String VIBE_LIVE_MATCH_POSITION = "vibe_live_match_position";
    public static final String VIBE_WEATHER_POSITION = "vibe_weather_position";
    public static final String VIBE_HEADER_POSITION = "vibe_header_position";
    public static final String NEWS_LIVE_MATCH_POSITION = "news_live_match_position";
    public static final String NEWS_HEADLINES_POSITION = "news_headlines_position";
    public static final String NEWS_CUSTOM_TOPICS_POSITION = "news_custom_topics_position";
    public static final String VIBE_HEADLINES_POSITION = "vibe_headlines_position";
    public static final String NEWS_HEADER_POSITION = "news_header_position";
    public static final String POPULAR_HEADER_POSITION = "popular_header_position";
    /**
     * Dotted and plural, so it may carry more than one genre.
     */
    public static final String HYPERLOCAL_COMMUNITY_GENRES = "hyperlocal.community.genres";

    public static final String VIBE_NEARBY_NEWS_POSITION = "vibe_nearby_news_position";


    /**
     * Plural ids in the key, so it may carry more than one role.
     */
    public static final String PREMIUM_PROFESSIONAL_ROLE_IDS = "premium_professional_role_ids";

    public static final String WOW_IMAGE_URL = "wow.image.url";
    public static final String ROLE_IMAGE_LOGO = "role.image.logo";

    /**
     * Reporter dashboard, registration and privacy URLs share the reporter_ prefix and _url
     * suffix.
     */
    public static final String REPORTER_DASHBOARD_URL = "reporter_dashboard_url";
    public static final String REPORTER_REGISTRATION_URL = "reporter_registration_url";
    public static final String REPORTER_PRIVACY_POLICY_URL = "reporter_privacy_policy_url";
    /**
     * The key drops the word for and the MIN_ segment order from the constant name:
     * min.post.count.rating.popup.
     */
    public static final String MIN_POST_COUNT_FOR_RATING_POPUP = "min.post.count.rating.popup";
    public static final String CUSTOMER_DEFAULT_LANGUAGE = "customer.default.language";
    /**
     * The key and constant both use locad, matching IS_LOCAD_ENABLED below.
     */
    public static final String MIN_DISTANCE_LOCAD_PHOTO = "min.distance.locad.photo";

    public static final String IS_LOCAD_ENABLED = "is.locad.enabled";
    /**
     * Video limits by tier: basic premium has daily, weekly and monthly keys, while pro premium
     * has only a daily key.
     */
    public static final String RECENT_USER_DAILY_VIDEO_LIMIT = "recent.user.daily.video.limit";
    public static final String PREMIUM_BASIC_DAILY_VIDEO_LIMIT = "premium.basic.daily.video.limit";
    public static final String PREMIUM_BASIC_WEEKLY_VIDEO_LIMIT = "premium.basic.weekly.video.limit";
    public static final String PREMIUM_BASIC_MONTHLY_VIDEO_LIMIT = "premium.basic.monthly.video.limit";
    public static final String PREMIUM_PRO_DAILY_VIDEO_LIMIT = "premium.pro.daily.video.limit";
    /**
     * Buffer after premium expiry, in days as named in the key.
     */
    public static final String PREMIUM_EXPIRE_BUFFER_DAYS = "premium.expire.buffer.days";
    public static final String PREMIUM_DASHBOARD_URL = "premium.dashboard.url";
    public static final String PREMIUM_SUPPORT_URL = "premium.support.url";
    public static final String REVIEW_DASHBOARD_URL = "review.dashboard.url";
    public static final String OOH_HELP_URL = "ooh.help.url";
    public static final String WEBRTC_SERVER = "webrtc.server";
    /**
     * Carries the ls. prefix in the key and LS_ in the constant name.
     */
    public static final String LS_MAX_VIDEOS_DURING_TRIAL = "ls.max.videos.during.trial";
    public static final String INTERSTITIAL_AD_POST_CLICK_INTERVAL = "interstitial.ad.post.click.interval";

    /**
     * Blacklisted countries come as two keys, one for codes and one for names; each must be set on
     * its own.
     */
    public static final String PAYMENT_GATEWAY_BLACKLISTED_COUNTRY_CODES = "payment.gateway.blacklisted.country.codes";
    public static final String PAYMENT_GATEWAY_BLACKLISTED_COUNTRIES = "payment.gateway.blacklisted.countries";

    public static final String HAS_TEMPLATE_ACCESS_FROM_EDIT = "has.template.access.from.edit";
    /**
     * The key carries ls. and is.ls.auto.renewal.enabled, while the constant name has neither.
     */
    public static final String IS_AUTO_RENEWAL_ENABLED = "is.ls.auto.renewal.enabled";

    public static final String JOBS_LINK = "jobs.link";
    public static final String CURRENT_AFFAIRS_LINK = "current.affairs.link";
    public static final String DESCRIPTION_PAYMENT_TEXT = "description.payment.text";
    public static final String WEATHER_CARD_BACKGROUND_IMAGE = "weather_card_background_image";
    public static final String IS_PAYMENT_GATEWAY_BLOCKED = "is.payment.gateway.blocked";
    /**
     * Long and short title intervals are separate keys in seconds; TITLE_GAP_SECONDS further down
     * is a third.
     */
    public static final String LONG_TITLE_INTERVAL_SECONDS = "long.title.interval.seconds";
    public static final String SHORT_TITLE_INTERVAL_SECONDS = "short.title.interval.seconds";
    /**
     * The key is plural, num.draft.videos, while the constant name is singular.
     */
    public static final String NUM_DRAFT_VIDEO = "num.draft.videos";

    /**
     * Skip flags for the daily post limit and the basic profile check are separate keys.
     */
    public static final String SKIP_POST_VIDEOS_DAILY_LIMIT = "skip.post.videos.daily.limit";
    public static final String SKIP_BASIC_PROFILE_CHECK = "skip.basic.profile.check";
    public static final String IS_APPEND_TRAILER_TO_DOWNLOADED_VIDEO = "is.append.trailer.to.downloaded.video";
    public static final String IS_REPEAT_TEMPLATE_MEDIA = "is.repeat.template.media";
    public static final String IS_MOBILE_LOGIN_NOTE_TEXT_ENABLED = "is.mobile.login.note.text.enabled";
    /**
     * Dotted on/off key, like the other is.*.enabled flags.
     */
    public static final String IS_REBUILD_VIEWS_ENABLED = "is.rebuild.views.enabled";


    // location radius params
    public static final String SHOULD_START_CUSTOM_COMMUNITY_SERVICE = "should-start-custom-community-location-service";
    /**
     * Hyphenated, and the key drops MINIMUM to min.
     */
    public static final String MINIMUM_COUNT_QUESTION_POSTING = "min-count-question-posting";
    /**
     * Kilometres appear only in the constant name; the key is
     * minimum-distance-to-start-queue-update-service.
     */
    public static final String DISTANCE_RANGE_TO_START_SERVICE_IN_KM = "minimum-distance-to-start-queue-update-service";
    public static final String DISTANCE_RANGE_TO_SHOW_location_IN_KM = "minimum-distance-to-show-current-location-custom-community-map";
    /**
     * The ping frequency is in seconds, stated in both the key and the constant name.
     */
    public static final String SERVICE_FREQUENCY_IN_SEC = "custom-community-location-ping-service-frequency-in-seconds";

    /**
     * Wait time before pull to refresh, in seconds.
     */
    public static final String PULL_TO_REFRESH_WAIT_TIME_SECONDS = "pull.to.refresh.wait.time.seconds";

    public static final String TITLE_GAP_SECONDS = "title.gap.seconds";

    /**
     * Start and end of an excluded trial window come as two keys that are set separately.
     */
    public static final String EXCLUDE_TRIAL_START_DATE = "exclude.trail.start.date";
    public static final String EXCLUDE_TRIAL_END_DATE = "exclude.trail.end.date";

    public static final String SKIP_BIT_RATE = "skip.bit.rate";
    public static final String IS_DUPLICATE_POSTS_ENABLED = "is.duplicate.posts.enabled";
    public static final String IS_LR_INTERSTIAL_ADS_ENABLED = "is.interstial.ads.enabled";
    /**
     * Trial controls: one key selects whether the trial counts videos, and the next gives its
     * length in days.
     */
    public static final String IS_TRIAL_PERIOD_BY_VIDEOS = "is.trial.period.by.videos";
    public static final String TRIAL_PERIOD_DAYS = "trial.period.days";
    /**
     * Silence thresholds for volume and background music, in seconds, are two keys.
     */
    public static final String NO_VOLUME_SECONDS = "no.volume.seconds";
    public static final String NO_BG_MUSIC_SECONDS = "no.bg.music.seconds";
    /**
     * Four player buffering durations, each in milliseconds as stated in its key.
     */
    public static final String BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = "buffer.for.playback.after.rebuffer.ms";
    public static final String MAX_BUFFER_MS = "max.buffer.ms";
    public static final String MIN_BUFFER_MS = "min.buffer.ms";
    public static final String BUFFER_FOR_PLAYBACK_MS = "buffer.for.playback.ms";
    public static final String IS_PLAY_WITH_YOUTUBE = "is.play.with.youtube";
    /**
     * Plural key, so it may carry more than one manufacturer.
     */
    public static final String NOTCH_DEVICE_MANUFACTURERS = "notch.device.manufacturers";

    public static final String LR_APP_SHARE_TEXT = "lr.app.share.text";
    /**
     * The key says miberen where the constant name says PV.
     */
    public static final String PV_APP_SHARE_TEXT = "miberen.app.share.text";
    public static final String LR_TUTORIAL_URL = "lr.tutorial.url";

    /**
     * Blacklisted placements are kept per network, fb and admob, each with the lr. prefix.
     */
    public static final String LR_BLACK_LISTED_FB_PLACEMENTS = "lr.black.listed.fb.placements";
    public static final String LR_BLACK_LISTED_ADMOB_PLACEMENTS = "lr.black.listed.admob.placements";

    /**
     * The key states no unit for the frame rate.
     */
    public static final String VIDEO_FRAME_RATE = "video.frame.rate";

    // ----------Ads Delay Related Remote Config Params---------------
    public static final String LR_DEFAULT_LIST_VIEW_AD_INTERVAL = "lr.default.list.view.ad.interval";
    /**
     * Ad type key for the lr. group; the on/off keys that follow split by network (google,
     * facebook, pv, adgebra) plus an overall switch.
     */
    public static final String LR_GOOGLE_ADS_TYPE = "lr.google.ads.type";
    public static final String LR_MIN_APP_OPEN_COUNT_TO_SHOW_ADS = "lr.min.app.open.count.to.show.ads";
    public static final String LR_ANDROID_GOOGLE_ADS_ENABLED = "lr.android.google.ads.enabled";
    public static final String LR_ANDROID_FACEBOOK_ADS_ENABLED = "lr.android.facebook.ads.enabled";
    public static final String LR_ANDROID_PV_ADS_ENABLED = "lr.android.pv.ads.enabled";
    public static final String LR_ANDROID_ADS_ENABLED = "lr.android.ads.enabled";
    /**
     * Unlike its lr.android. neighbours, this key has no lr. prefix: android.adgebra.ads.enabled.
     */
    public static final String LR_ANDROID_ADGEBRA_ADS_ENABLED = "android.adgebra.ads.enabled";
    /**
     * The lr. ad unit keys come in per-network sets (fb, adx, admob) across the same placements.
     * The fb and adx sets each have ten (wow, description, lite, lite banner, list, slider,
     * unified, article, video, full page).
     */
    public static final String LR_FB_WOW_AD_UNIT_ID = "lr.fb.wow.ad.unit.id";
    public static final String LR_FB_DESCRIPTION_AD_UNIT_ID = "lr.fb.description.ad.unit.id";
    public static final String LR_FB_LITE_AD_UNIT_ID = "lr.fb.lite.ad.unit.id";
    public static final String LR_FB_LITE_BANNER_AD_UNIT_ID = "lr.fb.lite.banner.ad.unit.id";
    public static final String LR_FB_LIST_AD_UNIT_ID = "lr.fb.list.ad.unit.id";
    public static final String LR_FB_SLIDER_AD_UNIT_ID = "lr.fb.slider.ad.unit.id";
    public static final String LR_FB_UNIFIED_AD_UNIT_ID = "lr.fb.unified.ad.unit.id";
    public static final String LR_FB_ARTICLE_AD_UNIT_ID = "lr.fb.article.ad.unit.id";
    public static final String LR_FB_VIDEO_AD_UNIT_ID = "lr.fb.video.ad.unit.id";
    public static final String LR_FB_FULL_PAGE_AD_UNIT_ID = "lr.fb.full.page.ad.unit.id";

    public static final String LR_ADX_WOW_AD_UNIT_ID = "lr.adx.wow.ad.unit.id";
    public static final String LR_ADX_DESCRIPTION_AD_UNIT_ID = "lr.adx.description.ad.unit.id";
    public static final String LR_ADX_LITE_AD_UNIT_ID = "lr.adx.lite.ad.unit.id";
    public static final String LR_ADX_LITE_BANNER_AD_UNIT_ID = "lr.adx.lite.banner.ad.unit.id";
    public static final String LR_ADX_LIST_AD_UNIT_ID = "lr.adx.list.ad.unit.id";
    public static final String LR_ADX_SLIDER_AD_UNIT_ID = "lr.adx.slider.ad.unit.id";
    public static final String LR_ADX_UNIFIED_AD_UNIT_ID = "lr.adx.unified.ad.unit.id";
    public static final String LR_ADX_ARTICLE_AD_UNIT_ID = "lr.adx.article.ad.unit.id";
    public static final String LR_ADX_VIDEO_AD_UNIT_ID = "lr.adx.video.ad.unit.id";
    public static final String LR_ADX_FULL_PAGE_AD_UNIT_ID = "lr.adx.full.page.ad.unit.id";

    /**
     * The lr.admob set has seven keys and lacks wow, description and lite; those exist as the
     * unprefixed ADMOB_*_AD_UNIT_ID keys near the top.
     */
    public static final String LR_ADMOB_LITE_BANNER_AD_UNIT_ID = "lr.admob.lite.banner.ad.unit.id";
    public static final String LR_ADMOB_LIST_AD_UNIT_ID = "lr.admob.list.ad.unit.id";
    public static final String LR_ADMOB_UNIFIED_AD_UNIT_ID = "lr.admob.unified.ad.unit.id";
    public static final String LR_ADMOB_ARTICLE_AD_UNIT_ID = "lr.admob.article.ad.unit.id";
    public static final String LR_ADMOB_VIDEO_AD_UNIT_ID = "lr.admob.video.ad.unit.id";
    public static final String LR_ADMOB_FULL_PAGE_AD_UNIT_ID = "lr.admob.full.page.ad.unit.id";

    public static final String LR_ADMOB_SLIDER_AD_UNIT_ID = "lr.admob.slider.ad.unit.id";

    /**
     * These two keys mix a dotted lr. prefix with an underscored remainder; the native small key
     * after them has no lr. prefix.
     */
    public static final String LR_ADMOB_INTERSTITIAL_ARTICLE_PAGE_FULL_PAGE_AD_UNIT_ID = "lr.admob_interstitial_article_page_full_page_ad_unit_id";
    public static final String LR_ADX_INTERSTITIAL_ARTICLE_PAGE_FULL_PAGE_AD_UNIT_ID = "lr.adx_interstitial_article_page_full_page_ad_unit_id";
    public static final String ADMOB_NATIVE_ARTICLE_PAGE_SMALL_AD_UNIT_ID = "admob_native_article_page_small_ad_unit_id";

    /**
     * Interstitial settings: a video ad interval, an fb unit ID and on/off keys for fb, adx and
     * admob.
     */
    public static final String LR_FULL_SCREEN_VIDEO_AD_INTERVAL = "lr.full.screen.video.ad.interval";
    public static final String LR_FB_INTERSTITIAL_AD_UNIT_ID = "lr.fb.interstitial.ad.unit.id";
    public static final String IS_LR_FB_INTERSTITIAL_ADS_ENABLED = "is.lr.fb.interstitial.ads.enabled";
    public static final String IS_LR_ADX_INTERSTITIAL_ADS_ENABLED = "is.lr.adx.interstitial.ads.enabled";
    public static final String IS_LR_ADMOB_INTERSTITIAL_ADS_ENABLED = "is.lr.admob.interstitial.ads.enabled";
    /**
     * Home page ad interval and its minimum app-open count are separate keys.
     */
    public static final String LR_HOME_PAGE_AD_INTERVAL = "lr.home.page.ad.interval";
    public static final String LR_MIN_APP_OPEN_COUNT_HOME_PAGE_AD = "lr.min.app.open.count.home.page.ad";
    public static final String LR_PULL_TO_REFRESH_RESET_LIMIT = "lr.pull.to.refresh.reset.limit";

    // ------  Team Param
    public static final String APP_TRACK_TEAM_GENRES = "app.track.team.genres";
    /**
     * Underscored, while the survey location keys after it are dotted.
     */
    public static final String TRACK_RECORD_AUDIOS_ENABLED = "track_record_audios_enabled";
    public static final String SURVEY_LOCATION_LIST_LIMIT = "survey.location.list.limit";
    public static final String IS_SURVEY_LOCATION_SEARCH_VIEW_ENABLED = "is.survey.location.search.view.enabled";
    /**
     * Survey timing keys: an initial delay, a general periodic time and per-type periodic times
     * for media, form and audio uploads.
     */
    public static final String INITIAL_DELAY_TO_START_SURVEY_MEDIA_UPLOAD = "initial_delay_to_start_survey_media_upload";
    public static final String WORK_MANAGER_PERIODIC_TIME = "work_manager_periodic_time";
    public static final String PERIODIC_TIME_SURVEY_MEDIA_UPLOAD = "periodic_time_survey_media_upload";
    public static final String PERIODIC_TIME_SURVEY_FORM_UPLOAD = "periodic_time_survey_form_upload";
    public static final String PERIODIC_TIME_SURVEY_AUDIO_UPLOAD = "periodic_time_survey_audio_upload";
    public static final String SURVEY_MEDIA_UPLOAD_ENABLED = "survey_media_upload_enabled";
    /**
     * Survey web view link, underscored like the upload keys above.
     */
    public static final String SURVEY_WEBVIEW_LINK = "survey_webview_link";

    public static final String OTP_SENDER_ID = "otp_sender_id";

    /**
     * Upload chunk size comes both as a percent and as an absolute size, in two separate keys.
     */
    public static final String VIDEO_UPLOAD_CHUNK_SIZE_PERCENT = "video.upload.chunk.size.percent";
    public static final String VIDEO_UPLOAD_CHUNK_SIZE = "video.upload.chunk.size";

    /**
     * Aston band sizing mirrors the sticker layout: minimum, required and aspect-ratio width and
     * height pairs.
     */
    public static final String ASTON_BAND_MIN_WIDTH = "aston.band.min.width";
    public static final String ASTON_BAND_MIN_HEIGHT = "aston.band.min.height";
    public static final String ASTON_BAND_REQUIRED_WIDTH = "aston.band.required.width";
    public static final String ASTON_BAND_REQUIRED_HEIGHT = "aston.band.required.height";
    public static final String ASTON_BAND_ASPECT_RATIO_WIDTH = "aston.band.aspect.ratio.width";
    public static final String ASTON_BAND_ASPECT_RATIO_HEIGHT = "aston.band.aspect.ratio.height";

    /**
     * Music image sizing has required and aspect-ratio pairs but no minimum pair, listed height
     * before width.
     */
    public static final String MUSIC_IMAGE_REQUIRED_HEIGHT = "music.image.required.height";
    public static final String MUSIC_IMAGE_REQUIRED_WIDTH = "music.image.required.width";
    public static final String MUSIC_IMAGE_ASPECT_RATIO_HEIGHT = "music.image.aspect.ratio.height";
    public static final String MUSIC_IMAGE_ASPECT_RATIO_WIDTH = "music.image.aspect.ratio.width";

    /**
     * Flag for calling the resumable service; the upload root path key is
     * RESUMABLE_VIDEO_UPLOAD_ROOT_PATH earlier on.
     */
    public static final String SHOULD_CALL_RESUMABLE_SERVICE = "should.call.resumable.service";

    /**
     * Tab on/off keys for test series and chains.
     */
    public static final String IS_TEST_SERIES_TAB_ENABLED = "is.test.series.tab.enabled";
    public static final String IS_CHAINS_TAB_ENABLED = "is.chains.tab.enabled";

    /**
     * The key carries the ls. prefix that the constant name leaves out.
     */
    public static final String ABOUT_US_URL="ls.about.us.url";
}
