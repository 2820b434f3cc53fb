/*
 * Defines analytics event names as string constants so every caller uses one spelling for each
 * event. Each value is a plain string with a trk_ prefix. Code depends only on the constant names,
 * while anything matching events by value depends on the exact strings. Changing a value changes
 * what every user of the constant receives, with no compile error.
 */
package com.miberen.local.video.analytics;

public class EventNames {

    /**
     * Launch events come in four forms: any launch or the first launch, each with a separate
     * no-network variant.
     */
    public static final String TRK_APP_LAUNCH = "trk_app_launch";

    public static final String TRK_FIRST_APP_LAUNCH = "trk_first_app_launch";

    public static final String TRK_APP_LAUNCH_NO_NETWORK = "trk_app_launch_no_network";

    public static final String TRK_FIRST_APP_LAUNCH_NO_NETWORK = "trk_first_app_launch_no_network";

    public static final String TRK_SIGN_UP = "trk_sign_up";

    public static final String TRK_LOGIN = "trk_login";

    public static final String TRK_NOTIFICATION_RECEIVED = "trk_notification_received";

    public static final String TRK_NOTIFICATION_CLICK = "trk_notification_click";

    public static final String TRK_NOTIFICATION_STATUS = "trk_notification_status";

    public static final String TRK_POST = "trk_post";

    public static final String TRK_PROFILE = "trk_profile";

    public static final String TRK_POST_DELETE = "trk_post_delete";

    public static final String TRK_POST_HIDE = "trk_post_hide";

    public static final String TRK_DEEP_LINK = "trk_deep_link";

    /**
     * Day and dark theme each have their own name rather than one event carrying a parameter.
     */
    public static final String TRK_DAY_THEME = "trk_day_theme";

    public static final String TRK_DARK_THEME = "trk_dark_theme";

    public static final String TRK_POPUP_NOTIFICATION_CLICK = "trk_popup_notification_click";

    public static final String TRK_POPUP_NOTIFICATION_RECEIVED = "trk_popup_notification_received";

    /**
     * The constant names shorten NOTIFICATION to NOTI, but the values spell it out, as in
     * trk_popup_notification_permission_yes.
     */
    public static final String TRK_POPUP_NOTI_PERMISSION_YES = "trk_popup_notification_permission_yes";

    public static final String TRK_POPUP_NOTI_PERMISSION_NO = "trk_popup_notification_permission_no";

    public static final String TRK_POPUP_NOTI_PERMISSION_GIVEN = "trk_popup_notification_permission_given";

    public static final String TRK_SHARE = "trk_share";

    public static final String TRK_UPDATE = "trk_update";

    public static final String TRK_DONOR_SEARCH_MESSAGE = "trk_donor_search_message";

    public static final String TRK_DONOR_SEARCH_CALL = "trk_donor_search_call";

    public static final String TRK_POST_COMPLETED = "trk_post_completed";

    public static final String TRK_VIDEO_COMPLETED = "trk_video_completed";

    public static final String TRK_PHOTO_DETAIL = "trk_photo_detail";

    public static final String TRK_VIDEO_DETAIL = "trk_video_detail";

    public static final String TRK_MUSIC = "trk_music";

    public static final String TRK_HOME_TAB = "trk_home_tab";

    public static final String TRK_CONTENT_TAB = "trk_content_tab";

    public static final String TRK_NOTIFICATION_TAB = "trk_notification_tab";

    public static final String TRK_PROFILE_TAB = "trk_profile_tab";

    public static final String TRK_MESSAGE = "trk_message";

    public static final String TRK_POST_SAVE = "trk_post_save";

    public static final String TRK_POST_REPORT = "trk_post_report";

    public static final String TRK_REACT = "trk_react";

    public static final String TRK_AD = "trk_ad";

    public static final String TRK_TAG = "trk_tag";

    /**
     * The value uses singular ad and mixed-case postId, unlike the constant name, so matches must
     * use the string exactly.
     */
    public static final String TRK_ADS_POST_ID = "trk_ad_postId";

    public static final String TRK_ISSUES_FOLLOW = "trk_issues_follow";

    public static final String TRK_CA_FOLLOW = "trk_ca_follow";

    public static final String TRK_JOB_FOLLOW = "trk_job_follow";

    public static final String TRK_MEMBER_FOLLOW = "trk_member_follow";

    public static final String TRK_MEMBER_BLOCK = "trk_member_block";

    /**
     * These share values put share first and use news, community and question wording that differs
     * from the constant names; only the strings are what callers receive.
     */
    public static final String TRK_NEWSANSWER_SHARE = "trk_share_newscommment";

    public static final String TRK_QUESTIONANSWER_SHARE = "trk_share_communitycomment";

    public static final String TRK_QUESTION_SHARE = "trk_share_community_question";

    public static final String TRK_SHARE_POST = "trk_share_post";

    public static final String TRK_LOCATION = "trk_location";

    /**
     * Enable and disable names come in pairs. In the values the verb comes before the feature, as
     * in trk_enable_pv_upload.
     */
    public static final String TRK_PV_UPLOAD_ENABLE = "trk_enable_pv_upload";

    public static final String TRK_PV_UPLOAD_DISABLE = "trk_disable_pv_upload";

    public static final String TRK_RESUME_UPLOAD_ENABLE = "trk_enable_resume_upload";

    public static final String TRK_RESUME_UPLOAD_DISABLE= "trk_disable_resume_upload";

    public static final String TRK_WATERMARK_DISABLE = "trk_disable_watermark";

    public static final String TRK_WATERMARK_ENABLE = "trk_enable_watermark";

    public static final String TRK_TEASER_ENABLE = "trk_enable_teaser";

    public static final String TRK_TEASER_DISABLE = "trk_disable_teaser";

    public static final String TRK_MISSING_DEVICE_ID = "trk_missing_device_id";

    /**
     * Separate names cover a new token being received, being updated and failing.
     */
    public static final String TRK_NEW_TOKEN_RECEIVED = "trk_new_token_received";

    public static final String TRK_NEW_TOKEN_UPDATED = "trk_new_token_updated";

    public static final String TRK_NEW_TOKEN_FAILED = "trk_new_token_failed";

    public static final String TRK_INVITE_WHATSAPP = "trk_invite_whatsapp";

    public static final String TRK_INVITE_MORE = "trk_invite_more";

    public static final String TRK_INVITE_COPY_LINK = "trk_invite_copy_link";

    public static final String TRK_INVITE = "trk_invite";

    public static final String TRK_LOCATION_RADIUS = "trk_location_radius";

    public static final String TRK_CLEAR_CACHE = "trk_clear_cache";

    public static final String TRK_DOWNLOAD_UPDATE = "trk_download_update";

    /**
     * This value does not follow its constant name, so search by the string when tracing it.
     */
    public static final String TRK_INVITE_TO_PUBLIC_VIBE = "trk_invite_to_miberen";

    public static final String TRK_INVITE_GROUP = "trk_invite_group";

    public static final String TRK_SHARE_APP= "trk_share_app";

    /**
     * Each constant stands alone, so the order of declarations has no effect on any value.
     */
    public static final String TRK_TUTORIAL = "trk_tutorial";
}
