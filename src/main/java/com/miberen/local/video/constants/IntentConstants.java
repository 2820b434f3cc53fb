/*
 * Holds the text keys, int codes and a few plain values that screens share when passing data to
 * each other, so an entry stored under a key in one place can be read by the same key in another.
 * Every field is a compile-time constant. As interface fields they are public, static and final
 * whether or not those modifiers are written. Many names hold identical text, so they are aliases
 * for one entry rather than separate slots. Constants like these are inlined into the classes that
 * use them, so after changing a value every user must be recompiled.
 */
package com.miberen.local.video.constants;

/**
 * A class that implements this interface can use every constant by its bare name. It declares no
 * methods, so implementing it brings in nothing but these names.
 */
public interface IntentConstants {

    /**
     * The written public here and on other fields changes nothing; marked and unmarked constants
     * behave the same.
     */
    public  String DATE_RANGE_PICKER = "date_range_picker";
    public  String DATE_RANGE_LISTS = "date_range_lists";
    /* App Constants */
    //common bundle key
    String REDIRECT_TO_SCREEN = "redirect.to.screen";
    String POST_OBJECT = "post.object";
    String POST_ID = "post.id";
    /**
     * POSTID, POST_ID and SHARE_POSTID all hold "post.id", so they read and write one bundle
     * entry: an extra put under POST_ID comes back from a get with POSTID.
     */
    String POSTID = "post.id";
    String CURRENT_POST = "current.post.object";
    String TITLE = "key.title";
    String SCREEN_NEWS = "screen.news.detail";
    String SCREEN_LOCATION = "screen.location";
    String PREFERENCE_TITLE = "p.title";
    String PREFERENCE_TYPE = "p.from.type";
    String PREFERENCENAME = "preference.name";
    String PREFERENCE_BANNER_IMAGE_URL = "preference.banner.image";
    /**
     * Unlike the fields around it, this is an int value rather than a key text, so it is something
     * to store or compare, not something to look an entry up by.
     */
    int PREFERENCE_TYPE_GENRE = 2;
    String RESULT = "result";
    /**
     * These are numbers held as String. Comparing them with an int needs parsing first, and equals
     * is exact text, so "95" does not match "095" or " 95".
     */
    String COMMUNITYTYPE = "95";
    String NEWSTYPE = "99";
    String TYPE = "type";
    String BLACKLIST = "black.list";
    String FINISH = "finished";
    String OTHER = "other";
    String WHITELIST = "white.list";
    String CONTENT_PARAMS = "content.params";
    String CONTENT_TITLE = "content.title";
    String CONTENT_ORDER_BY = "content_order_by";
    String URL_PARAMS = "url.params";
    String PAGE_NUMBER = "page.number";
    String GENRE_FILTER = "genre.filter";
    String TRENDS_TAB = "trends.tab";
    String VIBE_TAB = "vibe.tab";
    public String NOTIFICATION_TAB = "notification.tab";
    public String NOTIFICATION_WOW_TAB = "notification.wow.tab";
    public String PROFILE_TAB = "profile.tab";
    /**
     * Holds the same text as TAB_SELECTION, so both names address a single entry.
     */
    public String BOTTOM_TAB_SELECTION = "tab.selection";
    /**
     * Shares "news.tab" with NEWS_TAB_OLD. Changing either value alone would split callers that
     * now meet on the same entry.
     */
    public String NEWS_TAB = "news.tab";
    public String REPORTER_TAB = "reporter.tab";
    public String STORIES_TAB = "stories.tab";
    public String CONTENT_TAB = "content.tab";
    public String CREATOR_ANALYTICS_TAB = "creator_analytics_tab";
    public String HEDER_TITLE = "header.title";
    //Order Details Constants
    public String ORDER_ID = "order.id";
    /**
     * Java names are case sensitive, so ID ("id") and the lowercase id further down ("userId") are
     * separate constants with different texts. The same holds for EMAIL and email, and for GENDER
     * and gender.
     */
    String ID = "id";
    public String COMMUNITY_LOCATION = "community.edit.location";
    public String COMMUNITY_LOCATION_OBJECT = "community.location.object";
    public String COMMUNITY_CHANGE_LOCATION = "community.change.location";
    public String HAS_COMMENTS_CHANGE = "has.comments.change";
    public String IS_CHANNEL_FOLLOW = "channel.follow";
    String VIDEO_TYPE = "video.type";
    String VIDEO_FILE_PATH = "video.file.path";
    String FILE_PATH = "file.path";
    String AUDIO_FILE_PATH = "audio.file.path";
    String VIDEO_URL = "video.url";
    String IS_PHOTO_SINGLE_SELECTION = "is.single.selection";
    String IS_RECORD = "is.record";
    String RECORD_MAX_DURATION = "record.max.duration";
    String USER_CONTACT = "user.contact";
    String COMMUNITY_INPUT_ENABLED = "community.input.enabled";
    String POST_ISSUE_TEXT = "issue.text";
    String LEVEL2_GENRE_ID = "level2.genre.id";
    String LOGIN_TYPE = "login.type";

    String CUSTOM_COMMUNITY_TAB_NAME = "custom.community.tab.name";
    String CUSTOM_COMMUNITY_FLAG = "custom.community.flag";

    String AMOUNT = "amount";
    String CURRENCY = "currency";
    String FULLPAGEVIDEO = "full.page.video";


    String INITIAL_TAB = "initial.tab";

    /**
     * GENRE, PAGE_GENRE and GENRE_NAME all hold "genre". GENRE_ID is "genreid" with no dot, unlike
     * most keys here, so it has to be copied exactly and can't be built from GENRE.
     */
    String GENRE = "genre";
    String GENRE_ID = "genreid";

    String LOGO_HEIGHT = "logo.height";
    String LOGO_WIDTH = "logo.width";
    String HIDE_PROFILE = "hide.profile";
    String HIDE_FOLLOW = "hide.follow";
    String HIDE_ALL = "hide.all";
    String LAYOUT_JSON = "layout_json";

    String TOPICS = "topics";

    String ACTIVITY_NAME = "activity.name";
    String ACTIVITY_TITLE = "activity.title";
    //Others
    String OOH_PROPERTY = "ooh.property";

    String TRACK_SAVED_VIDEO_DATA = "track_saved_video_data";
    String TRACK_RECORDED_AUDIO_DATA = "track_recorded_audio_data";
    String TRACK_SURVEY_FORM_DATA = "track_survey_form_data";
    String TRACK_SURVEY_MEDIA_DATA = "track_survey_media_data";
    String SURVEY_ID = "survey_id";
    String MEDIA_FILES_COUNT = "media.files.count";


    /**
     * Small int codes repeat across groups in this interface; for example 1 is also
     * ACTIVITY_DETAILED_TYPE. An int alone therefore does not show which group it belongs to.
     */
    int KEYWORD_NOTF = 1;
    int KEYWORD_ARTICLE = 2;
    String KEYWORD = "keyword";

    int ACTIVITY_DETAILED_TYPE = 1;
    int ACTIVITY_HOME_TYPE = 3;
    int ACTIVITY_VIDEO_TYPE = 4;
    int ACTIVITY_CRICKET =6;

    String STYLE_INFO = "style_info";
    String AD_TYPE = "ad_type";
    String IMAGE_POSITION ="image.position";

    String IMAGE_URL ="image.url";
    String GROUP ="group";
    String GROUP_ID ="group_id";
    String CATEGORY_ID ="categoryid";
    String NAME ="name";

    //News Details
    String NEWS_TAB_OLD = "news.tab";


    String CLASSNAME = "class.name";

    String VIDEO_ID = "video_id";

    String MATCH_ID ="matchid";
    String MATCH_NAME="ma_name";
    String MATCH_NUMBER = "match_number";
    String MATCH_STATUS = "m_status";
    String START_DATE_TIME = "match_startDate";

    public String POSITION_IN_LIST = "position.in.list";
    public String POST_POSITION_IN_LIST = "post.position.in.list";
    public String SELECTED_GROUP = "selected.group";
    public String SELECTED_GROUP_ID = "selected.group.id";

    //Tab
    public String HOME_TAB = "home.tab";


    String POSTS = "posts";

    String HAS_RUNNING_MATCHES = "has.running.matches";
    public String TAB_SELECTION = "tab.selection";
    public String TAB_SELECTION_POS = "tab.selection.pos";
    String DEFAULT_OPEN_PHOTO_MODE = "default_open_photo_mode";
    public  String GENRE_NAME = "genre";
    /**
     * PRE_MATCH and DETAIL_REQUEST are both 13. They can't both be case labels in one switch, and
     * a stored 13 can't be told apart.
     */
    int LIVE_MATCH = 12;
    int PRE_MATCH = 13;

    String LIVE_STREAM_TITLE = "live_stream_title";
    String LIVE_STREAM_URL = "live_stream_url";
    String CUSTOM_LIVE_STREAM_URL = "custom_live_stream_url";
    String STREAMING_URL = "streaming_url";
    String LIVE_STREAM_TYPE = "live_stream_type";

    /**
     * Three numbered keys. A loop building "live_stream_playback_" + i for i from 1 to 3 produces
     * exactly these texts, and i = 4 produces a key that has no constant.
     */
    String LIVE_STREAM_PLAYBACK_1 = "live_stream_playback_1";
    String LIVE_STREAM_PLAYBACK_2 = "live_stream_playback_2";
    String LIVE_STREAM_PLAYBACK_3 = "live_stream_playback_3";


    //Performing Details
    String PERFORMING_CONTENT_TITLE = "performing_content_title";

    String VIDEO_LINK ="video.link";

    String CHANNEL = "channel";

    //Home screen redirect
    String IS_FROM = "is.from.screen";
    int APPLANGUAGE = 122;
    int APPLANGUAGESELECT = 777;
    String APPLANGUAGEID = "app.language";
    String APP_ID = "app.id";
    String APP_NAME = "app.name";

    String API_PARAMS = "api.params";
    String API_URL = "api.url";
    String CONVERSATION_ID = "conversation.id";
    String CONVERSATION_WHO_NAME = "conversation.who.name";
    String CONVERSATION_WHO_IMAGE = "conversation.who.image";
    String CONVERSATION_WHO_MEMBER_ID = "conversation.who.memberId";
    String CONTENT_TEXT = "content.text";

    /**
     * Same value as PRE_MATCH, so comparisons against 13 match both names.
     */
    int DETAIL_REQUEST = 13;
    int VIDEOS_REQUEST = 26;
    String POST_TYPE = "post.type";
    String POST_NEWSTYPE_ID = "news.type.id";
    //community
    String POST_BUCKET_NUM = "bucket.num";
    String BUCKET_NUMBER = "bucket.number";

    //Push notification response constants
    String PUSHNOTIFTYPE = "push.notify.type";
    /**
     * Holds the same "news.type.id" as POST_NEWSTYPE_ID, so both names share one entry.
     */
    String CUSTOM_NEWSTYPE_ID = "news.type.id";
    String NOTIFICATION_ID = "notification.id";
    String PERSISTENT_NOTIFICATION = "persistent.notification";
    String MAGAZINE_NOTIFICATION_TYPE = "magazine.notification.type";
   public String MEMBER_ID = "member.id";
    public String MOBILE_NUMBER = "mobile.number";
    public String MOBILE_LOGIN_TYPE = "mobile.login.type";

    public String IS_SHOW_ADD_LOCATION = "is.show.add.location";

    String ORIENTATION = "orientation";
    public String LOCATIONS = "locations";
    public String BUCKETS = "buckets";

    public String PVLOCATION = "pv.location";
    String TRIM_FROM_EDIT = "intercept_from_edit";

    //Media Upload Activity
    String UPLOAD_MEDIA = "upload.media";

    //Video Filter
    String EDIT_VIDEO_FILE = "edit.video.file";
    String IS_VIDEO_EDIT = "is_video_edit";

    //Photo Preview
    String PHOTO_PREVIEW_LIST = "photo.preview.list";
    String PHOTO_PREVIEW_OBJECT = "photo.preview.object";
    String IS_MARKETPLACE_PHOTO = "is.marketplace.photo";
    String IS_SOUNDS = "is.sounds";

    //location Activity
    String IS_MAP_POINT = "is.map.point";

    // Image upload
    String PHOTO_POST_OBJECT = "photo.post.object";
    int TRENDING_FILTER_REQUEST = 22;
    String IS_NOTIFICATION_HISTORY = "is.notification.history";

    String LOCATION_ID = "location.id";
    String SUB_LOCATION_ID = "sub.location.id";
    String DISTRICT_ID = "district.id";
    String LOCATION_TYPE_ID = "location.type.id";
    String LOCATION_NAME = "location.name";




    String PAGE_NAME = "page.name";
    /**
     * PAGE_CRICKET and CRICKET below both hold "cricket", and PAGE_GENRE repeats "genre", so these
     * page names overlap the general keys.
     */
    String PAGE_GENRE = "genre";
    String PAGE_CUSTOM_GENRE = "custom.genre";
    String PAGE_CRICKET = "cricket";
    String CRICKET = "cricket";

    //Language
    String LANGUAGE_ID = "language.id";
    String SOURCE_APP = "source.app";
    String NOTIFICATIONHOME_ONCLICK = "notification.home.onclick";
    String NOTIFICATIONGROUP_ONCLICK = "notification.group.onclick";


    String START_POSITION = "start.position";
    String END_POSITION = "end.position";
    String RADIUS = "radius";

    int CHANNEL_REQUEST = 20;

    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";


    int CAMERA_REQUEST = 111;

    String TEMPLATE_ID = "template.id";
    int FILERT_REQUEST = 10;

    int SETTINGS_REQUEST = 19;

    /**
     * EPAPER_LANGUAGEID holds the same "language.id" as LANGUAGE_ID, so those two name the same
     * entry.
     */
    String EPAPER_CHANNELID = "channel.id";
    String EPAPER_CHANNELNAME = "channel.name";
    String EPAPER_LANGUAGEID = "language.id";

    int LANGUAGESELECT = 666;
    int LANGUAGE = 121;

    //News
    String PAGE_POSITION= "page.position";
    String PAGE_BREAKINGNEWS = "breaking.news";


    String HIDE_HEADER_FOOTER = "hide.header.footer";
    String  ADDRESS_OBJ = "address.Obj";

    String MIN_QUESTIONS_TO_ANSWER = "min.questions.to.answer";
    String MIN_MALE_SAMPLES_COLLECTED = "min.male.samples.collected";
    String MIN_FEMALE_SAMPLES_COLLECTED = "min.female.samples.collected";
    String MALE_SAMPLES_COLLECTED = "male.samples.collected";
    String FEMALE_SAMPLES_COLLECTED = "female.samples.collected";

    String TEST_SERIES_OBJ = "test.series.obj";
    String TEST_SERIES_STATS = "test.series";
    String PAYMENT_CAPTURE = "payment.capture";
    String PAYMENT_ID = "payment.id";
    String RECEIPT_ID = "receipt.id";
    String PLANID = "plan.id";
    /**
     * A full web address rather than a bundle key; it is the only value of this kind in the
     * interface.
     */
    String WEBURL = "http://m.exampleapp.example/donor.html";

    String PLAY_WITH = "play.with";

    int BLOODGROUPREQUEST = 333;
    int BLOOD_GROUP_CARD = 444;
    //Blood Group DB
    public String BLOOD_GROUP_CARD_POSITION = "blood.group.position";
    //Home Activity
    String LANGUAGE_SELECTION_REDIRECTION ="language.selection.redirection";


    //Home screen redirect
    String isfromhome = "isfromhome";

    /**
     * Same "link" text as LINK, so either name reaches one entry.
     */
    String SHARE_LINK = "link";

    String PLAY_WITH_WEBVIEW = "play.with.webview";
    int FACEBOOCALLBACK = 64206;

    String USERS_LIST_TYPE = "users.list.type";
    String IS_DUET = "is.duet";
    String MAX_MV_TIME = "max_mv_time";

    /**
     * Several share keys reuse existing texts. SHARE_IMAGEURLSMALL is "image.url" like IMAGE_URL
     * and DETAILED_IMAGEURL, and SHARE_CHANNELSOURCE is "channel" like CHANNEL. A share entry and
     * a general entry under those names are therefore the same entry.
     */
    String SHARE_TITLE = "title";
    String SHARE_POSTID = "post.id";
    String SHARE_DUET = "duet.id";
    String SHARE_IMAGEURLSMALL = "image.url";
    String SHARE_CHANNELSOURCE = "channel";
    String SHARE_TEXT = "share.text";
    String SHARE_QUESTION_TITLE = "question.title";

    String IS_THUMBNAIL_TAB = "is.thumbnail.tab";

    String NOTIFICATION_HEADLINE = "notification.headline";

    String IS_STORY = "is.story";
    String CARD_TYPE = "card.type";
    String ID_CARD_OBJ = "id.card.obj";
    int ACTIVITY_GENREFILTER = 21;
    String POST_BUNDLE = "post.bundle";
    String NEXT_BATCH_ID = "next_batch_id";
    String LATEAST_BATCH_ID = "lateast_batch_id";
    String DATE_FILTER = "date.filter";
    String DURATION_TYPE_ID = "duration.type.id";
    String IS_PODCAST = "is.podcast";
    String IS_CHAIN = "is.chain";
    String CHAIN_ID = "chain.id";
    String IS_DEFAULT = "isdefault";

    String TEXT = "text";
    String DESCRIPTION = "description";
    String AUDIO_RECORD_ENABLED = "audio_record_enabled";

    String CARD_SHARE_TYPE = "card.share.type";

    String WIDTH = "width";
    String HEIGHT = "height";

    String EMAIL = "email";
    String SIGNATURE = "signature";

    String POST_CAMERA_DATA = "post.camera.data";
    String CAMERA_RECORD_FROM_AE_PREVIEW = "camera_record_from_ae_preview";
    String IS_FROM_AE_PREVIEW = "is.from.ae.preview";


    String THUMBNAIL_TYPE = "thumbnail_type";
    String TRANSITION_APPLY_TO_ALL = "transition_apply_to_all";
    String WATERMARK_TYPE = "watermark.type";

    String EDIT_CAMERA_MEDIA = "edit_camera_media";
    String EDIT_CAMERA_WAY = "edit_camera_way";
    String EDIT_PROPORTION_STATUS = "edit_proportion_status";

    String POST_QUESTION_INFO = "post.question.info";
    String POST_QUESTION_ID = "post.question.id";
    String POST_QUESTION_CATEGORY_ID = "post.question.category.id";
    String POST_QUESTION_CATEGORY_NAME = "post.question.category.name";
    String POST_QUESTION_GENRE_ID = "post.question.genre.id";
    /**
     * Its text begins "question.post" rather than "post.question" like its neighbours.
     * POST_QUESTION_HIDE_FOOTER is just "question.footer". A prefix match on "post.question."
     * would miss both.
     */
    String POST_QUESTION_GENRE_NAME = "question.post.genre.name";
    String POST_QUESTION_REPORTER_ID = "post.question.reporter.id";
    String POST_QUESTION_REPORTER_NAME = "post.question.reporter.name";
    String POST_QUESTION_HIDE_POLL = "post.question.hide.poll";
    String POST_QUESTION_HIDE_AUDIO = "post.question.hide.audio";
    String POST_QUESTION_HIDE_IMAGE = "post.question.hide.image";
    String POST_QUESTION_HIDE_FOOTER = "question.footer";
    String POST_QUESTION_TITLE = "post.question.title";
    String POST_QUESTION_TARGET_USER_ID = "post.question.target.user.id";
    String POST_QUESTION_TARGET_USER_NAME = "post.question.target.user.name";
    String POST_QUESTION_NEWS_ID = "post.question.news.id";
    String POST_QUESTION_NEWS_IMAGE = "post.question.news.image";
    String POST_QUESTION_START_AUDIO = "post.question.start.audio";

    /**
     * Despite its name, the text starts with "post.question.", so a prefix match on that text
     * includes this key along with the question keys.
     */
    String POST_OFFLINE_POST_INFO = "post.question.offline.info";

    String POST_ANSWER_INFO = "post.answer.info";
    String POST_ANSWER_RESOLVE = "post.answer.resolve";
    String POST_ANSWER_ADAPTER_POSITION = "answer.adapter.position";

    String POST_GALLERY_DATA = "post.gallery.data";
    String POST_ANSWER_CAMERA_DATA = "post.answer.camera.data";
    String POST_ANSWER_GALLERY_DATA = "post.answer.gallery.data";



    String QUESTION_POST_OFFLINE = "question.post.offline";
    String QUESTION_INFO_ID = "question.info.id";

    String SHARE_PVLINK = "share.pvlink";

    String VIDEO_FILE = "video.file";
    String VIDEO_FILE_NAME = "video.file.name";
    String VIDEO_FILE_DIRECTORY = "video.file.directory";

    String LOCAL_IMAGE_FILE_PATH = "local.image.file.path";
    String GOOGLE_AUDIO_FILE_PATH = "google.audio.file.path";
    String CONF_STREAM_ID = "conf_stream_id";
    String CONF_NAME = "conf_name";
    String CONF_NUM_PARTICIPANTS = "conf_num_participants";
    String CONF_SHOW_ID = "conf_show_id";

    String ADD_MUSIC_TYPE = "add.music.type";
    String VIDEO_SCREEN_TYPE = "video_screen_type";
    String IS_EDIT_TELEPROMPT_SCRIPT = "is.edit.teleprompt.script";
    public String VIDEO_END_PATH = "video.end.path";
    String START_TIME = "start.time";
    String END_TIME = "end.time";
    String START_TS = "start.ts";
    String END_TS = "end.ts";

    String TEMPLATE_URL = "template_url";
    String TEMPLATE_VOICE_OVER = "template.voice.over";
    /**
     * Holds the plain text "location", which differs from LOCATIONS, LOCATION_NAME and the dotted
     * location keys above.
     */
    String PROFILE_LOCATION = "location";

    String DETAILED_IMAGEURL = "image.url";
    String PHONE_NUMBER = "phone.number";
    String IS_TEMPLATE_EDIT = "is.template.edit";

    String POST_KEYWORD = "bucket.keyword";

    String NOTIFICATION_GROUP_TYPE = "notification.group.type";

    String MONTHS = "months";

    String IS_APP_SHARE = "is.app.share";

    String SAMPLE_EPOCH_TIME = "sample.epoch.time";
    String ORG_ID = "org.id";
    String PARENT_ID = "parent.id";

    String INTENT_EXTRA_SCENE = "intent_extra_scene";
    String INTENT_EXTRA_TRANSITION = "intent_extra_transition";
    String INTENT_EXTRA_DRAFT = "intent_extra_short_id";

    String IS_LIVE_TEMPLATE = "is_live_template";
    String SAMPLE_ID = "sample_id";
    String GENDER = "survey.gender";

    String MUSIC_ID = "music.id";

    /**
     * These lowercase names hold camelCase texts instead of the dotted style used elsewhere. Each
     * text must match the field names expected by whatever reads them.
     */
    String id = "userId";
    String mobile = "mobileNo";
    String comments = "comments";
    /**
     * ccomments holds the same "comments" as comments, so the two are interchangeable.
     */
    String ccomments = "comments";
    String overall = "overall";
    String looknfeel = "lookFeel";
    String ease1 = "easeOfUse";
    String info = "availInfo";
    String email = "emailAddress";
    String fname = "firstName";
    String lname = "lastName";
    String country = "country";
    String gender = "gender";
    String horoscope = "horoscope";

    String SOURCE_PAGE =  "source.page";

    int LOCATION_SETTINGS = 555;
    String AUTOANYNETWORK = "automatically.any.network";

    String DEEP_LINK_ACTIVITY = "deep.link.activity";

    String PARTICIPANT_ID = "participant_id";
    String INTENT_AE_SUPPORT_VIDEO = "intent_ae_support_video";

    String RETRY_VIDEO_UPLOAD = "retry.video.upload";

    String SHOW_ID = "show.id";

    String PROMO_ID = "promo.id";
    String PROMO_TITLE = "promo.title";

    String TAG_ID = "tag.id";
    String TAG_NAME = "tag.name";
    String TAG_COMMUNITY_ID = "tag.community.id";
    String TAG_COMMUNITY_TYPE_ID = "tag.community.type.id";

    String BITRATE = "bitrate";

    String CONTEST = "contest";
    public String SUBTITLE = "subtitle";
    public String LINK = "link";

    String ALL_MEDIA_MUTE = "xpk_all_media_mute";

    //Mediaupload
    String EXTRA_EXT_PIC_INFO = "extra_ext_pic_info";
    String EXTRA_MEDIA_LIST = "extra_media_list";
    String INTENT_NEED_EXPORT = "need_export";
    String EXTRA_EXT_BACKGROUND_MODE = "extra_ext_background_mode";
    String EXTRA_EXT_APPLYTOALL_DURATION = "extra_media_objects_ext_applytoall";
    String EXTRA_LAST_DURATION = "extra_last_duration";
    String INTENT_ALL_APPLY = "intent_to_all_part";
    String INTENT_ALL_APPLY_PARAM = "intent_to_all_part_param";
    String INTENT_MEDIA_OBJECT = "intent_media_object";
    /**
     * Spelling out public static final here changes nothing, since the interface already gives
     * every field those modifiers.
     */
    public static final String EXTRA_MEDIA_PROPORTION = "extra_media_proportion";
    String EXTRA_IS_EDIT_PART = "extra_is_edit_part";
    public static final String EXTRA_MEDIA_OBJECTS = "extra_media_objects";
    String EXTRA_EXT_ISEXTPIC = "extra_media_objects_ext_isextpic";
    String EXTRA_EXT_ISEDIT = "extra_media_objects_ext_isedit";
    String DOWNLOAD_VIDEO_FROM_LINK = "download_video_from_link";
    String DOWNLOAD_USE_VIDEO_FROM_LINK = "download_use_video_from_link";
    String UPLOAD_WITHOUT_EDIT = "upload_without_edit";
    String IS_PENDING_POSTS = "is_pending_posts";
    String EXTRA_PLAYER_WIDTH = "extra_player_width";
    String EXTRA_PLAYER_HEIGHT = "extra_player_height";
    String IS_DOWNLOAD_APK = "download_apk";
    String IS_VIDEO_DOWNLOAD_TAB = "is_video_download_tab";

    String PAGE_NOTFICATIONSTICKY = "sticky.notify";
    String PAGE_NOTFICATIONCRICKET = "sticky.cricket.notify";
    String PAGE_NOTIFMAGAZINE = "notify.magazine";
    String PAGE_NOTIFOTHERS = "notify.others";

    String START_FOREGROUND_ACTION = "start_foreground_action";
    String STOP_FOREGROUND_ACTION = "stop_foreground_action";

    /**
     * The name says scrolled but the stored text is "is.page.loaded". Search by that text when
     * tracing who reads this entry.
     */
    public static final String IS_PAGE_SCROLLED = "is.page.loaded";
    String IS_VIEWPAGER_DISABLED = "is.viewpager.disabled";
    String VIEWPAGER_SIZE = "viewpager.size";

    /*Reporter*/
    public static final String PARAM_MSG = "msg";
    public static final String PARAM_IN_MSG = "imsg";
    public static final String PARAM_OUT_MSG = "omsg";
    public static final String PARAM_IN_INT = "intg";
    public static final String PARAM_OUT_INT = "omtg";
    public static final String PARAM_IN_DOC = "doc";
    public static final String PARAM_GONE_MENU = "param_gone_bottom_menu";
    /**
     * final is not written, but interface fields are final anyway, so an assignment to
     * LOCAL_IMAGES or SEARCH_IMAGE_ONLINE_PATH elsewhere does not compile.
     */
    public static String LOCAL_IMAGES = "local.images";
    public static String SEARCH_IMAGE_ONLINE_PATH = "is.search.image.online.path";

    /*live*/
    String CRICKET_TYPE = "cricket_type";

    String ACTION_LANGUAGE_TICKER = "refresh.language";
    String ACTION_LANGUAGE_ID_TICKER = "ticker.lang.id";
}
