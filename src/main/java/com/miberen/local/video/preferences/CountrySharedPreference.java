/*
 * Keeps app settings, user details and cached server data in one private SharedPreferences file
 * named "countries", reached through a single lazily created instance. Each getter reads one key
 * and falls back to a fixed default, and most setters open an editor, put one value and call
 * apply(), which updates the in-memory map at once and writes to disk later. Lists, the ID card
 * and a global object are turned into JSON with Gson when stored and parsed back when read, and a
 * failed parse comes back as null. The ID card, card-explore, community and occupation clear
 * methods use commit() instead, so those writes finish before they return. The splash screen data
 * is spread over seven keys that are written in one batch and read back into a new SplashData.
 */
package com.miberen.local.video.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.initial.SplashData;
import com.miberen.local.video.other.CardExploreList;
import com.miberen.local.video.survey.model.CommunityResponse;
import com.miberen.local.video.survey.model.IdCardModel;
import com.miberen.local.video.survey.model.OccupationResponse;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All accessors share the one preferences handle opened in the private constructor, so every key
 * below, and any dynamic tab id passed to putDynamicTabsViewDate, lives in the same file and the
 * same key namespace; two accessors using equal key strings would read and overwrite each other's
 * values.
 */
public class CountrySharedPreference {
    /**
     * The public key constants can be used by other classes together with getPreferences() to read
     * or watch the same entries directly; changing a key string here makes values saved under the
     * old string unreachable.
     */
    public static final String NEWSPLAY = "playnews";
    public static final String BLOODGROUPS = "bloodgroups";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String RADIUS_SELECTION = "radius_selected";
     public static final String APPLANGUAGEID = "app_language";
    public static final String MULTIAPPLANGUAGEID = "multi_app_language";
    public static final String IMAGEQUALITY = "image_quality";
    /**
     * This key is static but not final, so assigning it elsewhere would move putLanguageId and
     * getLanguageId to a different entry and leave the old value behind.
     */
    public static String LANG_ID = "lang_id";
    public static final String NIGHTMODE = "night_mode";
    public static final String NEVER_ASK_NETWORK = "never.ask.network";
    /**
     * The value stored under this key is a string set, not a string; it is written by
     * storeMultiplePickedImages and clearPickedImages and read by getMultiplePickedImages.
     */
    private static final String MULTIPLE_IMAGES_KEY = "multiple_images_pick_key";
    private static final String LANDSCAPE_WATERMARK_PATH_KEY = "landscape_watermark_path_key";
    private static final String PORTRAIT_WATERMARK_PATH_KEY = "portrait_watermark_path_key";
    private static final String IS_RUNTIME_PERMISSION_DISPLAYED = "isruntimepermission";
    public static final String LIGHTwEIGHT = "lightweight";
    /**
     * Null until the first getInstance call creates the instance; from then on the same object is
     * returned for the life of the process.
     */
    private static CountrySharedPreference filterPreferences;
    public static final String VIDEO_TYPE = "video_type";
    public static final String VIDEO_COMPRESSION_QUALITY = "video_compression_quality";
    /**
     * Enable Teaser App Preference Value
     */
    public static final String ENABLE_TEASER = "enable_teaser";

    /**
     * Enable Watermark App Preference Value
     */
    public static final String ENABLE_WATERMARK = "enable_watermark";

    /**
     * Enable PV Upload App Preference Value
     */
    public static final String ENABLE_PV_UPLOAD = "enable_pv_upload";

    /**
     * Tempid for notify language change to adapter
     */
    public static final String TEMP_ID = "temp_id";
    /**
     * Passed to getSharedPreferences with MODE_PRIVATE, so the file belongs to this app alone.
     */
    private static final String FILE_NAME = "countries";

    private static final String COUNTRY_CODE = "country_code";
    private static final String COUNTRY_ID = "country_id";
    /**
     * NAME backs getCountryName and putCountryName, while COUNTRYNAME below backs the separate
     * location country name pair; the two values are stored and read independently.
     */
    private static final String NAME = "country_name";
    private static final String COUNTRYNAME = "countryname";
    private static final String CITY_NAME = "city_name";

    private static final String LANG_NAME = "lang_name";
    /**
     * The key string here is "nameKey"; it holds the value of putLocationName and getLocationName.
     */
    private static final String COMMUNITY_LOCATION = "nameKey";
    private static final String PROFILE_UPDATE_NAME = "profiename";
    private static final String PROFILE_UPDATE_LOCATION = "profielocation";
    private static final String PROFILE_UPDATE_STATUS = "profiestatus";
    private static final String PUSHMAGAZINE = "magazinebool";
    private static final String PUSHLOCAL = "localbool";
    /**
     * CLICKBUTTON holds the boolean of the blood-group popup methods and is a different key from
     * BLOODGROUPS, which holds a string.
     */
    private static final String CLICKBUTTON = "bloodgroup";
    private static final String PLAYLISTPOSTID = "playlistpostid";
    private static final String PUSHBREAKING = "breakingbool";
     private static final String PUSHNOTIFICATIONS = "push_notifications";
     private static final String CARD_EXPLORE_LIST = "card_explore_list";
    private static final String PERSISTENT_NOTIFICATION = "persistent_notification";
    private static final String CRICKET_PERSISTENT_NOTIFICATION = "cricket_persistent_notification";

    private static final String WATERMARK_LAND_FIRST_RUN = "watermark_land_first_run";
    private static final String WATERMARK_PORTRAIT_FIRST_RUN = "watermark_portrait_first_run";
    private static final String CRICKET_HIDE = "cricket_hide";

    private static final String POSITION = "bloodgroupcard";
    private static final String APP_VERSION_CODE = "app_version_code";
    private static final String ARTICLE_TOOLTIP = "tooltip_article";
    private static final String POST_COMPOSING_TAGS ="post_composing_tags";
    private static final String UPLOAD_VIDEO_POST_OBJECT ="upload_video_post_obj";
    private static final String UPLOAD_FILE_PATH ="upload_file_path";
    private static final String CURRENT_PENDING_VIDEO ="current_pending_video";
    private static final String COMMUNITY_LIST ="community_list";
    /**
     * Holds the Gson JSON of an IdCardModel; storeIdCardData writes it, getIdCardData parses it
     * and clearIdCardData removes it.
     */
    private static final String ID_CARD_DATA ="id.card.data";
    private static final String OCCUPATION_LIST ="occupation_list";
    private static final String MIN_POST_COUNT ="min_post_count";
    private static final String IMG_DURATION_CHECKED_POS ="img_duration_checked_pos";
    private static final String DEFAULT_POST_TITLE ="default_post_title";
    private static final String DEFAULT_SELECTED_TABS_STRING ="deffault_selected_tabs_string";
    private static final String USER_COUNTRY ="user_country";
    private static final String USER_STATE ="user_state";
    private static final String CUSTOM_ORG_LOGO_URL = "custom_org_logo_url";

    private static final String CUSTOM_RTMP_URL = "custom_rtmp_url";

    private static final String ERROR_UPLOAD_NOTIFICATION_ID = "error_upload_notification_id";

    private static final String YOUTUBE_STREAMING_URL = "youtube_streaming_url";
    private static final String YOUTUBE_STREAMING_KEY = "youtube_streaming_key";

    private static final String FACEBOOK_STREAMING_URL = "facebook_streaming_url";
    private static final String FACEBOOK_STREAMING_KEY = "facebook_streaming_key";


    /**
     * These two key names are instance fields rather than static constants, but since only one
     * instance exists they behave the same way.
     */
    private String NOTNOW = "notnow";
   private String is2G =  "is2G"; 

    private static final String OTP = "otp";
    private static final String REGISTRATION_CODE = "registration_code";
    private static final String MOBILE_NUMBER = "mobilenumber";

    private static final String FACILITY_FILTER_STRING = "facility_filter_string";
    private static final String INTEREST_FILTER_STRING = "interest_filter_string";
    private static final String ISSUE_FILTER_STRING = "issue_filter_string";
    private static final String IS_GROUP_FACILITY_SELECTED = "isGroupFacilitySelected";
    private static final String IS_GROUP_ISSUES_SELECTED = "isGroupIssuesSelected";
    private static final String ENABLE_RESUME_UPLOAD = "enable_resume_upload";
    private static final String BATCH_VALUE = "batch_value";
    private static final String KEYWORD = "keyword_value";
    private static final String IS_FIRST_TIME_TOOLTIP = "isFirstTimeToolTip";
    private static final String IS_FIRST_TIME_REQUEST = "isFirstTimeRequest";
    private static final String IS_FIRST_TIME_TABS_REQUEST = "isFirstTimeTabsRequest";
    private static final String TABS_ORDER = "mergedOrderedTabsList";
    private static final String IS_NOTIFICATION_ON = "isNotificationOn";
    private final static String REPORT_MAP_COUNT = "reportCount";
    private final static String REPORT_MAP_TIMESTAMP = "reportArticleTime";
    private static final String TOKEN = "token";
    private final static String FILTER_TIME = "filter_time";
    private final static String IS_APP_INSTALLED = "is.app.installed";
    private static final String IS_NOTIFICATION_DIALOG_SHOWN = "isNotificationDialogShown";
    private static final String PROFILE_STRENGTH_COUNT = "profile_strength_count";
    private static final String APP_OPENED_COUNT = "app_opened_count";
    private static final String APP_INVITE_COUNT = "app_invite_count";
    private static final String APP_CONTINUE_TIME = "app_continue_time";
    private static final String APP_UPDATE_CONTINUEFLAG = "app_update_count";
    private static final String ViewedNotificationUidString = "viewedNotificationUidString";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String VIBE_IS_FIRST_TIME_LAUNCH = "VibeIsFirstTimeLaunch";
    /**
     * Holds the Gson JSON written by storePbGlobal; getPbGlobal reads it back with org.json, not
     * with Gson.
     */
    private static final String RECO_PB_GLOBAL = "reco_pb_global";
    private static final String IS_FIRST_RUN = "isFirstRun";
    private static final String SCHEDULED_JOB_TIME = "scheduledJobTime";

    /**
     * Seven splash keys, from here to ROAD_BLOCKER_AD_IMAGE_URL, are written together by
     * putSplashData and read by one getter each.
     */
    private static final String SPLASH_LOGO = "splash.logo";
    private static final String SPLASH_LOGO_SMALL = "splash.logo.small";
    private static final String SPLASH_TITLE = "splash.title";
    private static final String SPLASH_QUOTE = "splash.quote";
    private static final String SPLASH_QUOTE_AUTHOR = "splash.quote.author";
    private static final String SPLASH_AD_IMAGE_URL = "splash.ad.image.url";
    private static final String ROAD_BLOCKER_AD_IMAGE_URL = "road.blocker.ad.image.url";
    /**
     * Set once in the constructor and never replaced.
     */
    private SharedPreferences preferences;


    private CountrySharedPreference() {
        // AppContext.getInstance() must already return a usable context, since the first
        // getInstance call reads the shared preferences through it.
        this.preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
    }

    public static CountrySharedPreference getInstance() {
        // The instance is built on the first call only; later calls skip this branch and reuse it.
        if (filterPreferences == null) {
            filterPreferences = new CountrySharedPreference();
        }
        return filterPreferences;
    }


    /**
     * Returns false until is2G(true) has been stored.
     */
    public boolean getis2G() {
        return preferences.getBoolean(is2G, false);
    }

    public void is2G(boolean value) {
        // With apply(), a getter called right after this setter already sees the new value,
        // because the in-memory map is updated before the disk write; this holds for every setter
        // in this class that uses apply().
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(is2G,value);
        editor.apply();
    }
    public void saveToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TOKEN, token);
        editor.apply();
    }

    public String getToken() {
        // Null means no token has been saved yet.
        return preferences.getString(TOKEN, null);
    }

    public void saveOtp(String otp) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(OTP, otp);
        editor.apply();
    }

    public String getOtp() {
        // Null means no OTP has been saved yet.
        return preferences.getString(OTP, null);
    }

    public String getCountryName() {
        return preferences.getString(NAME, null);
    }

    public String getCountryCode() {
        return preferences.getString(COUNTRY_CODE, null);
    }
    public String getCountryId() {
        // The default here is an empty string, unlike getCountryCode and getCountryName, which
        // return null when nothing is stored.
        return preferences.getString(COUNTRY_ID, "");
    }


    public void putCountryCode(String countryCode) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(COUNTRY_CODE, countryCode);
        editor.apply();
    }
    public void putCountryId(String countryId) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(COUNTRY_ID, countryId);
        editor.apply();
    }

    public void putCountryName(String countryName) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(NAME, countryName);
        editor.apply();
    }

    /**
     * Stores under CITY_NAME, which getCityName reads back.
     */
    public void putCityName(String stateCode) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CITY_NAME, stateCode);
        editor.apply();
    }
    public String getCityName() {
        return preferences.getString(CITY_NAME, null);
    }
    /**
     * Stored under COMMUNITY_LOCATION and read back by getLocationName.
     */
    public void putLocationName(String locationName) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(COMMUNITY_LOCATION, locationName);
        editor.apply();
    }
    /**
     * Stored under COUNTRYNAME and read back by getLocationCountryName, separate from the NAME
     * entry of putCountryName.
     */
    public void putLocationCountryName(String locationCountryName) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(COUNTRYNAME, locationCountryName);
        editor.apply();
    }
    public void putProfileName(String locationName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PROFILE_UPDATE_NAME, locationName);
        editor.apply();
    }
    public void putProfileStatus(String status) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PROFILE_UPDATE_STATUS, status);
        editor.apply();
    }
    public void putProfileLocation(String locationName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PROFILE_UPDATE_LOCATION, locationName);
        editor.apply();
    }
    public void putLanguageName(String langName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(LANG_NAME, langName);
        editor.apply();
    }

    /**
     * The int stored here is read by getLanguageId, which returns 0 when nothing is stored; it is
     * separate from the app language id entry below.
     */
    public void putLanguageId(int langId) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(LANG_ID, langId);
        editor.apply();
    }
    /**
     * Read by getAppLanguageId, whose default is 1, not 0.
     */
    public void putAppLanguageId(int langId) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(APPLANGUAGEID, langId);
        editor.apply();
    }
    public void putMultiAppLanguageId(String langId) {

        // When Util.isMultiLanguage() is false, the given value goes through
        // Util.fetchAppLanguageId and is stored as the decimal string of the int it returns;
        // otherwise the string is stored unchanged.
        if(!Util.isMultiLanguage()) {
            int languageId = Util.fetchAppLanguageId(langId);
            langId =  Integer.toString(languageId);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(MULTIAPPLANGUAGEID, langId);
        editor.apply();
    }
  public void putLocalbool(boolean localtick){
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean(PUSHLOCAL,localtick);
        editor.apply();
    }

    /**
     * PUSHLOCAL defaults to false, so this reports false until putLocalbool(true) is stored.
     */
    public boolean getLocalbool()
    {
        return preferences.getBoolean(PUSHLOCAL,false);
    }

  public void putmagazinebool(boolean magazinetick){
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean(PUSHMAGAZINE,magazinetick);
        editor.apply();
    }

    /**
     * Defaults to false until putmagazinebool(true) is stored.
     */
    public boolean getMagazinebool()
    {
        return preferences.getBoolean(PUSHMAGAZINE,false);
    }
 public void putBloodGroupPopup(boolean clickbutton)
 {
     SharedPreferences.Editor editor = preferences.edit();
     editor.putBoolean(CLICKBUTTON, clickbutton);
     editor.apply();
 }

    /**
     * Defaults to false until putBloodGroupPopup(true) is stored.
     */
    public boolean getBloodGroupPopup() {
        return preferences.getBoolean(CLICKBUTTON, false);
    }
 public void putBloodGroups(String string){
     SharedPreferences.Editor editor = preferences.edit();
     editor.putString(BLOODGROUPS,string);
     editor.apply();

 }
    /**
     * Null when putBloodGroups has never run.
     */
    public String getBloodGroups() {
        return preferences.getString(BLOODGROUPS,null);
    }

    public String getProfileLocation() {
        return preferences.getString(PROFILE_UPDATE_LOCATION, null);
    }

    public String getProfileName() {
        return preferences.getString(PROFILE_UPDATE_NAME, null);
    }

    public String getProfileStatus() {
        return preferences.getString(PROFILE_UPDATE_STATUS, null);
    }
    /**
     * Defaults to false; the setter below writes the same PUSHBREAKING key.
     */
    public boolean getBreakingbool(){
        return preferences.getBoolean(PUSHBREAKING,false);
    }

    public void putBreakingbool(boolean pushbookmarkbool){
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean(PUSHBREAKING,pushbookmarkbool);
        editor.apply();
    }
     /**
      * Defaults to 1 when putNewsplayer has never run.
      */
     public int getNewsplayer()
     {
         return preferences.getInt(NEWSPLAY,1);
     }

    public void putNewsplayer(int newsplayer)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(NEWSPLAY,newsplayer);
        editor.apply();
    }

    /**
     * Returns the raw bits stored by setNearby_latitude, not degrees; callers must decode with
     * Double.longBitsToDouble, and the default 0 decodes to 0.0. For example,
     * setNearby_latitude(12.5) stores 0x4029000000000000, which decodes back to 12.5.
     */
    public long getNearby_latitude()
    {
        return preferences.getLong(LATITUDE,0);
    }

    public void setNearby_latitude(double latitude)
    {
        SharedPreferences.Editor editor = preferences.edit();
        // A double is stored through its IEEE 754 bit pattern because SharedPreferences has no
        // putDouble; converting with a cast would lose the fraction.
        editor.putLong(LATITUDE,Double.doubleToLongBits(latitude));
        editor.apply();
    }
    /**
     * Same encoding as the latitude getter: raw bits, decoded with Double.longBitsToDouble,
     * default 0 meaning 0.0.
     */
    public long getNearby_longitude()
    {
        return preferences.getLong(LONGITUDE,0);
    }

    public void setNearby_longitude(double longitude)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(LONGITUDE,Double.doubleToLongBits(longitude));
        editor.apply();
    }
    public void putImageQuality(int image_quality)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(IMAGEQUALITY,image_quality);
        editor.apply();
    }

    /**
     * Defaults to 0 when putImageQuality has never run.
     */
    public int getIMAGEQUALITY()
    {
        return preferences.getInt(IMAGEQUALITY,0);
    }

    public void putLightWeight(int lightweight)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(LIGHTwEIGHT,lightweight);
        editor.apply();
    }

    /**
     * Reads the same LIGHTwEIGHT key as getLiteModeValue but falls back to 0 instead of -1.
     */
    public int getLeightWeightValue()
    {
        return preferences.getInt(LIGHTwEIGHT,0);
    }

    /**
     * The -1 default lets a caller tell a key that was never written apart from a stored 0, which
     * getLeightWeightValue cannot do.
     */
    public int getLiteModeValue()
    {
        return preferences.getInt(LIGHTwEIGHT,-1);
    }
    public void putCricketHide(int cricketHide)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(CRICKET_HIDE,cricketHide);
        editor.apply();
    }
    /**
     * Defaults to 1 when putCricketHide has never run.
     */
    public int getCricketHide()
    {
        return preferences.getInt(CRICKET_HIDE,1);
    }
    public int getLanguageId() {
        return preferences.getInt(LANG_ID, 0);
    }

    public String getLanguageName() {
        return preferences.getString(LANG_NAME, null);
    }


    /**
     * Defaults to 1, while getLanguageId on its separate key defaults to 0.
     */
    public int getAppLanguageId() {
        return preferences.getInt(APPLANGUAGEID, 1);
    }
    public String getMultiAppLanguageId() {
        // Null when putMultiAppLanguageId has never run; otherwise the string form chosen by that
        // method.
        return preferences.getString(MULTIAPPLANGUAGEID,null);
    }
    public void setDeviceRegistrationId(String deviceRegistrationId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(REGISTRATION_CODE, deviceRegistrationId);
        editor.apply();
    }

    public String getDeviceRegistrationId() {
        // Empty string, not null, when no registration id has been saved.
        return preferences.getString(REGISTRATION_CODE, "");
    }

    public void saveMobileNumber(String mobileNumber) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(MOBILE_NUMBER, mobileNumber);
        editor.apply();
    }

    public String getMobileNumber() {
        return preferences.getString(MOBILE_NUMBER, null);
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install reports a first launch until
        // setFirstTimeLaunch(false) is stored.
        return preferences.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setFirstTimeLaunch(boolean isFirstTimeLaunch) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTimeLaunch);
        editor.apply();
    }

    public boolean vibeIsFirstTimeLaunch() {
        // Same rule as isFirstTimeLaunch on its own key: true until setVibeFirstTimeLaunch(false)
        // is stored.
        return preferences.getBoolean(VIBE_IS_FIRST_TIME_LAUNCH, true);
    }

    public void setVibeFirstTimeLaunch(boolean isFirstTimeLaunch) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(VIBE_IS_FIRST_TIME_LAUNCH, isFirstTimeLaunch);
        editor.apply();
    }

    public boolean isNewsMapFilterTimeExists() {
        // Uses contains() because getNewsMapFilterTime returns 0 both for a stored 0 and for a
        // missing key; this tells the two cases apart.
        return preferences.contains(FILTER_TIME);
    }

    public int getPushNoti() {
        // Defaults to 0 when putPushNoti has never run.
        return preferences.getInt(PUSHNOTIFICATIONS, 0);
    }

    public void putPushNoti(int getValueFromLatoutPos) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PUSHNOTIFICATIONS, getValueFromLatoutPos);
        editor.apply();
    }
    public int getPersistentNotification() {
        // The fallback is only used when no value is stored; it is recomputed from
        // Util.getDefaultNewsTickerValue on every call, and if that throws, the error is logged
        // and 0 is used.
        int defaultValue = 0;
        try {
            defaultValue = Util.getDefaultNewsTickerValue();
        } catch (Exception e) {
            Log.e("SPF", "Could not resolve default value " + e);
        }
        return preferences.getInt(PERSISTENT_NOTIFICATION, defaultValue);
    }

    /**
     * Despite its name this only writes the value that getPersistentNotification returns from then
     * on.
     */
    public void checkPersistentNotification(int getValueFromLatoutPos) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PERSISTENT_NOTIFICATION, getValueFromLatoutPos);
        editor.apply();
    }

    public int getCricketPersistentNotification() {
        // Same scheme as getPersistentNotification, with the fallback taken from
        // Util.getDefaultCricketTickerValue and 0 if that throws.
        int defaultValue = 0;
        try {
            defaultValue = Util.getDefaultCricketTickerValue();
        } catch (Exception e) {
            Log.e("SPF", "Could not resolve default value " + e);
        }
        return preferences.getInt(CRICKET_PERSISTENT_NOTIFICATION, defaultValue);
    }

    public void saveToggleCricketPersistantValue(int getValueFromLatoutPos) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(CRICKET_PERSISTENT_NOTIFICATION, getValueFromLatoutPos);
        editor.apply();
    }

    public boolean isWatermarkLandFirstRun() {
        // Defaults to false until setWatermarkLandFirstRun(true) is stored.
        return preferences.getBoolean(WATERMARK_LAND_FIRST_RUN, false);
    }

    public void setWatermarkLandFirstRun(boolean bool) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(WATERMARK_LAND_FIRST_RUN, bool);
        editor.apply();
    }

    public boolean isWatermarkPortraitFirstRun() {
        // Defaults to false until setWatermarkPortraitFirstRun(true) is stored.
        return preferences.getBoolean(WATERMARK_PORTRAIT_FIRST_RUN, false);
    }

    public void setWatermarkPortraitFirstRun(boolean bool) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(WATERMARK_PORTRAIT_FIRST_RUN, bool);
        editor.apply();
    }
   public void putNightMode(int nightmode)
   {
       SharedPreferences.Editor editor = preferences.edit();
       editor.putInt(NIGHTMODE,nightmode);
       editor.apply();
   }
    public int getNightMode()
    {
        // Defaults to 0 when putNightMode has never run.
        return preferences.getInt(NIGHTMODE,0);
    }
    public int getEnablePVUpload()
    {
        // This and the teaser and watermark getters below all default to 1 when nothing is stored.
        return preferences.getInt(ENABLE_PV_UPLOAD,1);
    }
    public void setEnablePvUpload(int enablePvUpload)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(ENABLE_PV_UPLOAD,enablePvUpload);
        editor.apply();
    }
    public int getEnableTeaser()
    {
        return preferences.getInt(ENABLE_TEASER,1);
    }
    public void setEnableTeaser(int enableTeaser)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(ENABLE_TEASER,enableTeaser);
        editor.apply();
    }
    public int getEnableWatermark()
    {
        return preferences.getInt(ENABLE_WATERMARK,1);
    }
    public void setEnableWatermark(int enableWatermark)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(ENABLE_WATERMARK,enableWatermark);
        editor.apply();
    }

    /**
     * USER_COUNTRY is separate from COUNTRY_CODE, so this does not change what getCountryCode
     * returns.
     */
    public void putUserCountry(String countryCode) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_COUNTRY, countryCode);
        editor.apply();
    }

    public String getUserCountry() {
        // Empty string when putUserCountry has never run.
        return preferences.getString(USER_COUNTRY, "");
    }

    public void putUserState(String stateCode) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_STATE, stateCode);
        editor.apply();
    }

    public void putDynamicTabsViewDate(String dynamicTabId,String viewDate) {
        SharedPreferences.Editor editor = preferences.edit();
        // The tab id itself is the key, so an id equal to any key string in this class would
        // overwrite that setting, and a null id goes straight to putString as the key.
        editor.putString(dynamicTabId, viewDate);
        editor.apply();
    }

    public String getDynamicTabsViewDate(String dynamicTabId) {
        // Empty string when no date was stored for this tab id.
        return preferences.getString(dynamicTabId, "");
    }
    public String getUserState() {
        // Empty string when putUserState has never run.
        return preferences.getString(USER_STATE, "");
    }

    /**
     * This uses commit() rather than apply(), so the write reaches disk before the method returns.
     * After it runs, the key is removed, so getIdCardData returns null.
     */
    public void clearIdCardData(){

        SharedPreferences prefs = preferences;

        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(ID_CARD_DATA);
        editor.commit();
    }
    public IdCardModel getIdCardData(){
        SharedPreferences prefs = preferences;
        try {
            // A missing key gives "", and Gson returns null for empty input, so the method returns
            // null both when nothing is stored and after clearIdCardData.
            String json = prefs.getString(ID_CARD_DATA, "");
            Gson gson = new Gson();
            IdCardModel obj = gson.fromJson(json, IdCardModel.class);
            return obj;
        } catch (Exception e)
        {
            // Malformed JSON makes Gson throw; the trace is printed and null is returned, so
            // callers must check for null.
            e.printStackTrace();
        }
        return null;
    }
    public void storeCardExploreList(CardExploreList cardExploreList){
        try {
            SharedPreferences prefs = preferences;

            SharedPreferences.Editor editor = prefs.edit();
            Gson gson = new Gson();
            // Gson turns a null argument into the text "null", which getCardExploreList later
            // parses back to null.
            String json = gson.toJson(cardExploreList);

            editor.putString(CARD_EXPLORE_LIST, json);
            editor.apply();
        }catch (Exception e)
        {
            // On a serialization failure nothing is written and the previous list stays stored.
            e.printStackTrace();
        }
    }
    public void clearCardExploreList(){

        SharedPreferences prefs = preferences;

        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // Unlike clearIdCardData, this stores the JSON of a newly constructed CardExploreList
        // instead of removing the key, so getCardExploreList afterwards returns that object rather
        // than null.
        CardExploreList cardExploreList = new CardExploreList();
        String json = gson.toJson(cardExploreList);

        editor.putString(CARD_EXPLORE_LIST, json);
        // commit() writes synchronously, so the cleared list is on disk before the method returns.
        editor.commit();
    }
    public CardExploreList getCardExploreList(){
        SharedPreferences prefs = preferences;
        try {
            // A missing key gives "", which Gson turns into null; corrupt JSON is caught below and
            // also yields null.
            String json = prefs.getString(CARD_EXPLORE_LIST, "");
            Gson gson = new Gson();
            CardExploreList obj = gson.fromJson(json, CardExploreList.class);
            return obj;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    public void storeCommunityList(CommunityResponse communityResponse){
        try {
            SharedPreferences prefs = preferences;

            SharedPreferences.Editor editor = prefs.edit();
            Gson gson = new Gson();
            // Serialized with Gson; a failure is printed and leaves the stored community list
            // unchanged.
            String json = gson.toJson(communityResponse);

            editor.putString(COMMUNITY_LIST, json);
            editor.apply();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void clearCommunityList(){

        SharedPreferences prefs = preferences;

        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // As with the card explore list, clearing stores an empty CommunityResponse's JSON, so
        // getCommunityList then returns a new object, not null.
        CommunityResponse communityResponse = new CommunityResponse();
        String json = gson.toJson(communityResponse);

        editor.putString(COMMUNITY_LIST, json);
        editor.commit();
    }
    public CommunityResponse getCommunityList(){
        SharedPreferences prefs = preferences;
        try {
            // Null when the key is missing or the JSON cannot be parsed into a CommunityResponse.
            String json = prefs.getString(COMMUNITY_LIST, "");
            Gson gson = new Gson();
            CommunityResponse obj = gson.fromJson(json, CommunityResponse.class);
            return obj;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    public void storeOccupationList(OccupationResponse occupationResponse){
        try {
            SharedPreferences prefs = preferences;

            SharedPreferences.Editor editor = prefs.edit();
            Gson gson = new Gson();
            // Serialized with Gson; a failure is printed and leaves the stored occupation list
            // unchanged.
            String json = gson.toJson(occupationResponse);

            editor.putString(OCCUPATION_LIST, json);
            editor.apply();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void clearOccupationList(){

        SharedPreferences prefs = preferences;

        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // Clearing stores an empty OccupationResponse's JSON instead of removing the key, so
        // getOccupationList returns an object afterwards, and commit() makes the write
        // synchronous.
        OccupationResponse occupationResponse = new OccupationResponse();
        String json = gson.toJson(occupationResponse);

        editor.putString(OCCUPATION_LIST, json);
        editor.commit();
    }
    public OccupationResponse getOccupationList(){
        SharedPreferences prefs = preferences;
        try {
            // Null when the key is missing or the JSON cannot be parsed into an
            // OccupationResponse.
            String json = prefs.getString(OCCUPATION_LIST, "");
            Gson gson = new Gson();
            OccupationResponse obj = gson.fromJson(json, OccupationResponse.class);
            return obj;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    public long getProfileStrengthShownDate()
    {
        // Reads the long written by putProfileStrenthOpenedCount; both use PROFILE_STRENGTH_COUNT,
        // and 0 means nothing has been stored.
        return preferences.getLong(PROFILE_STRENGTH_COUNT, 0);
    }

    public void putProfileStrenthOpenedCount(long lastTime)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(PROFILE_STRENGTH_COUNT, lastTime);
        editor.apply();
    }
    public int getAppOpenedCount()
    {
        // These counters and the continue time all default to 0; nothing here increments them, so
        // a caller reads a value, changes it and writes it back through the matching put method.
        return preferences.getInt(APP_OPENED_COUNT, 0);
    }
    public int getAppInviteHideCount()
    {
        return preferences.getInt(APP_INVITE_COUNT, 0);
    }
    public long getAppContinueTime()
    {
        return preferences.getLong(APP_CONTINUE_TIME, 0);
    }
    public int getAppUpdateCount()
    {
        return preferences.getInt(APP_UPDATE_CONTINUEFLAG, 0);
    }
    public void putAppOpenedCount(int lastCount)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(APP_OPENED_COUNT, lastCount);
        editor.apply();
    }

    public void putAppInviteHideCount(int lastCount)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(APP_INVITE_COUNT, lastCount);
        editor.apply();
    }

    public void putAppContinueTime(long lastCount)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(APP_CONTINUE_TIME, lastCount);
        editor.apply();
    }

    public void putAppUpdateCount(int updateCount)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(APP_UPDATE_CONTINUEFLAG, updateCount);
        editor.apply();
    }
    public String getViewedNotificationUidString() {
        // Null when putViewedNotificationUidString has never run.
        return preferences.getString(ViewedNotificationUidString, null);
    }

    public void putViewedNotificationUidString(String viewedNotificationUidString) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ViewedNotificationUidString, viewedNotificationUidString);
        editor.apply();
    }

    public boolean getTooltipArticlePage() {
        // Defaults to true, so the article tooltip reports as pending until
        // putTooltipArticlePage(false) is stored.
        return preferences.getBoolean(ARTICLE_TOOLTIP, true);
    }

    public void putTooltipArticlePage(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(ARTICLE_TOOLTIP, value);
        editor.apply();
    }
    public int getValueToNotifyLangauageChangeToAdapter() {
        // Defaults to 1 under TEMP_ID when nothing is stored.
        return preferences.getInt(TEMP_ID, 1);
    }

    public void storeValueToNotifyLangauageChangeToAdapter(int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(TEMP_ID, value);
        editor.apply();
    }
    public String getLocationName() {
        // Reads the COMMUNITY_LOCATION entry written by putLocationName; null if unset.
        return preferences.getString(COMMUNITY_LOCATION, null);
    }
    public String getLocationCountryName() {
        return preferences.getString(COUNTRYNAME, null);
    }
    public String getPlaylistPostId() {
        // Empty string when putPlaylistPostId has never run.
        return preferences.getString(PLAYLISTPOSTID, "");
    }

    public void putPlaylistPostId(String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PLAYLISTPOSTID, value);
        editor.apply();
    }
   public boolean isNeverAskNetwork()
   {
       // Defaults to false until putNeverAskNetwork(true) is stored.
       return preferences.getBoolean(NEVER_ASK_NETWORK,false);
   }

    public void putNeverAskNetwork(boolean cannotAskNetwork)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(NEVER_ASK_NETWORK,cannotAskNetwork);
        editor.apply();
    }
    public void setPostComposingTags(String tags) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(POST_COMPOSING_TAGS, tags);
        editor.apply();

    }
    public String getPostComposingTags() {
        // Null when setPostComposingTags has never run.
        return preferences.getString(POST_COMPOSING_TAGS, null);
    }

    public String getPortraitWatermarkPath(){
        // Both watermark path getters return an empty string rather than null when no path is
        // stored.
        return preferences.getString(PORTRAIT_WATERMARK_PATH_KEY, "");
    }

    public void  storePortraitWatermarkPath(String path){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PORTRAIT_WATERMARK_PATH_KEY, path);
        editor.apply();
    }

    public String getLandScapeWatermarkPath(){
        return preferences.getString(LANDSCAPE_WATERMARK_PATH_KEY, "");
    }

    public void  storeLandScapeWatermarkPath(String path){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(LANDSCAPE_WATERMARK_PATH_KEY, path);
        editor.apply();
    }


    public void clearPickedImages() {
        // An empty set is stored rather than the key being removed, and getMultiplePickedImages
        // treats an empty set the same as a missing one and returns null.
        HashSet<String> hashSet = new HashSet<>();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(MULTIPLE_IMAGES_KEY,hashSet);
        editor.apply();
    }

    public void storeMultiplePickedImages(ArrayList<String> uploadList) {
        Set<String> uploadSet = new HashSet<>();
        SharedPreferences.Editor editor = preferences.edit();
        // A null or empty list leaves the set empty; otherwise duplicates collapse and order is
        // lost, so storing ["x", "y", "x"] reads back as two entries in any order.
        if(!CollectionUtils.isEmpty(uploadList)) {
            uploadSet.addAll(uploadList);
        }
        editor.putStringSet(MULTIPLE_IMAGES_KEY,uploadSet);
        editor.apply();
    }

    public ArrayList<String>  getMultiplePickedImages() {
        // getStringSet returns null when the key is missing; the result is copied into a new
        // ArrayList so callers never modify the set owned by SharedPreferences.
        Set set = preferences.getStringSet(MULTIPLE_IMAGES_KEY,null);
        return CollectionUtils.isEmpty(set)?null: new ArrayList<>(set);
    }
    public boolean isRuntimePermissionDisplayed(){
        // Defaults to false until putRuntimePermissionDisplayed(true) is stored.
        return preferences.getBoolean(IS_RUNTIME_PERMISSION_DISPLAYED,false);
    }

    public void putRuntimePermissionDisplayed(boolean hasShownRuntimePermission){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_RUNTIME_PERMISSION_DISPLAYED,hasShownRuntimePermission);
        editor.apply();
    }

    public String getCurrentPendingVideo()
    {
        // Empty string when no pending video post id is stored.
        return preferences.getString(CURRENT_PENDING_VIDEO,"");
    }

    public void setCurrentPendingVideo(String videoPostId)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CURRENT_PENDING_VIDEO,videoPostId);
        editor.apply();
    }

    public int getCountForQuestionPosting() {
        // Defaults to 0 when setCountForQuestionPosting has never run.
        return preferences.getInt(MIN_POST_COUNT, 0);
    }

    public void setCountForQuestionPosting(int count) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(MIN_POST_COUNT, count);
        editor.apply();
    }

    public int getImgDurationCheckedPos() {
        // Defaults to position 2 when the user has not picked one.
        return preferences.getInt(IMG_DURATION_CHECKED_POS, 2);
    }

    public void setImgDurationCheckedPos(int position) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(IMG_DURATION_CHECKED_POS, position);
        editor.apply();
    }

    public void storePbGlobal(Object object){
        // A null argument returns at once and keeps whatever was stored before.
        if(object == null)
            return;

        try {
            Gson gson = new Gson();
            // getPbGlobal parses the result with new JSONObject, so only an object that serializes
            // to a JSON object, not an array or a plain value, can be read back.
            String json = gson.toJson(object);
            preferences.edit().putString(RECO_PB_GLOBAL, json).apply();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getVideoType(){
        // Defaults to 2 when setVideoType has never run.
        return preferences.getInt(VIDEO_TYPE, 2);
    }

    public void setVideoType(int videoType) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(VIDEO_TYPE, videoType);
        editor.apply();
    }
    public int getVideoCompressionQuality(){
        // Defaults to 0 when setVidCompressionQuality has never run.
        return preferences.getInt(VIDEO_COMPRESSION_QUALITY, 0);
    }

    public void setVidCompressionQuality(int videoCompressionQuality) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(VIDEO_COMPRESSION_QUALITY, videoCompressionQuality);
        editor.apply();
    }

    public String getDefaultPostTitle() {
        // Empty string when no default title is stored.
        return preferences.getString(DEFAULT_POST_TITLE, "");
    }

    public void setDefaultPostTitle(String title) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(DEFAULT_POST_TITLE, title);
        editor.apply();
    }
    public String getCustomOrgLogoUrl() {
        // Empty string when no logo URL is stored.
        return preferences.getString(CUSTOM_ORG_LOGO_URL, "");
    }

    public void putCustomOrgLogoUrl(String url) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CUSTOM_ORG_LOGO_URL, url);
        editor.apply();
    }


    public String getCustomRTMPUrl() {
        // Empty string when no RTMP URL is stored.
        return preferences.getString(CUSTOM_RTMP_URL, "");
    }

    public void putCustomRTMPUrl(String url) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CUSTOM_RTMP_URL, url);
        editor.apply();
    }

    public int getNotificationIDofUploadError() {
        // 0 when no notification id has been stored.
        return preferences.getInt(ERROR_UPLOAD_NOTIFICATION_ID, 0);
    }

    public void setNotificationIDofUploadError(int id) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(ERROR_UPLOAD_NOTIFICATION_ID, id);
        editor.apply();
    }

    public String getYoutubeStreamingUrl() {
        // This and the other three streaming URL and key getters below return an empty string when
        // nothing is stored.
        return preferences.getString(YOUTUBE_STREAMING_URL, "");
    }

    public void putYoutubeStreamingUrl(String url) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(YOUTUBE_STREAMING_URL, url);
        editor.apply();
    }

    public String getYoutubeStreamingKey() {
        return preferences.getString(YOUTUBE_STREAMING_KEY, "");
    }

    public void putYoutubeStreamingKey(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(YOUTUBE_STREAMING_KEY, key);
        editor.apply();
    }

    public String getFacebookStreamingUrl() {
        return preferences.getString(FACEBOOK_STREAMING_URL, "");
    }

    public void putFacebookStreamingUrl(String url) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(FACEBOOK_STREAMING_URL, url);
        editor.apply();
    }

    public String getFacebookStreamingKey() {
        return preferences.getString(FACEBOOK_STREAMING_KEY, "");
    }

    public void putFacebookStreamingKey(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(FACEBOOK_STREAMING_KEY, key);
        editor.apply();
    }
    public void storeBatchValue(String batchValue) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(BATCH_VALUE, batchValue);
        editor.apply();
    }

    public String getBatchValue() {
        // The default is the string "0", not an empty string, so a caller parsing it as a number
        // gets 0 before anything is stored.
        return preferences.getString(BATCH_VALUE, "0");
    }


    public String getKeyword() {
        // Empty string when storeKeyword has never run.
        return preferences.getString(KEYWORD, "");
    }

    public void storeKeyword(String keyword) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEYWORD, keyword);
        editor.apply();
    }

    public boolean isFirstTimeToolTip() {
        // This flag and the request, tabs request and first run flags below all default to true
        // until their setter stores false.
        return preferences.getBoolean(IS_FIRST_TIME_TOOLTIP, true);
    }
    public void setFirstTimeToolTip(boolean tooltipstatus) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_FIRST_TIME_TOOLTIP, tooltipstatus);
        editor.apply();
    }

    public boolean isFirstTimeRequest(){
        return preferences.getBoolean(IS_FIRST_TIME_REQUEST, true);
    }
    public void setIsFirstTimeRequest(boolean requestStatus) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_FIRST_TIME_REQUEST, requestStatus);
        editor.apply();
    }

    public boolean isFirstTimeTabsRequest(){
        return preferences.getBoolean(IS_FIRST_TIME_TABS_REQUEST, true);
    }
    public void setIsFirstTimeTabsRequest(boolean requestStatus) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_FIRST_TIME_TABS_REQUEST, requestStatus);
        editor.apply();
    }

    public boolean isFirstRun(){
        return preferences.getBoolean(IS_FIRST_RUN, true);
    }
    public void setIsFirstRun(boolean flag) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_FIRST_RUN, flag);
        editor.apply();
    }

    public String getTabsOrder(){
        // Holds whatever JSON string setTabsOrder was given; empty when unset.
        return preferences.getString(TABS_ORDER, "");
    }
    public void setTabsOrder(String orderedTabsJsonString) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TABS_ORDER, orderedTabsJsonString);
        editor.apply();
    }

    public boolean getIsNotificationON() {
        // Defaults to true, so notifications count as on until putIsNotificationOn(false) is
        // stored.
        return preferences.getBoolean(IS_NOTIFICATION_ON, true);
    }

    public void putIsNotificationOn(boolean isNotificationON) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_NOTIFICATION_ON, isNotificationON);
        editor.apply();
    }

    public boolean getIsNotificationPopShown() {
        // Defaults to false until putIsNotificationPopShown(true) is stored.
        return preferences.getBoolean(IS_NOTIFICATION_DIALOG_SHOWN, false);
    }

    public void putIsNotificationPopShown(boolean flag) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_NOTIFICATION_DIALOG_SHOWN, flag);
        editor.apply();
    }


    public int getNewsMapFilterTime() {
        // A return of 0 may mean either a stored 0 or no value; isNewsMapFilterTimeExists tells
        // them apart.
        return preferences.getInt(FILTER_TIME, 0);
    }

    public void setNewsMapFilterTime(int timeInDays) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(FILTER_TIME, timeInDays);
        editor.apply();
    }

    public boolean isAppInstalled() {
        // Defaults to false until setAppInstalled(true) is stored.
        return preferences.getBoolean(IS_APP_INSTALLED, false);
    }

    public void setAppInstalled(boolean isAppInstalled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_APP_INSTALLED, isAppInstalled);
        editor.apply();
    }

    public int getReportIssueCount() {
        // Defaults to 0; this count and the timestamp below are stored separately and never reset
        // here.
        return preferences.getInt(REPORT_MAP_COUNT, 0);

    }

    public void putReportIssueCount(int count) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(REPORT_MAP_COUNT, count);
        editor.apply();
    }

    public long getReportMapTimeStamp() {
        // 0 when putReportMapTimeStamp has never run.
        return preferences.getLong(REPORT_MAP_TIMESTAMP, 0);
    }

    public void putReportMapTimeStamp(long timestamp) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(REPORT_MAP_TIMESTAMP, timestamp);
        editor.apply();
    }

    public void setFacilitiesString(String facilityList) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(FACILITY_FILTER_STRING, facilityList);
        editor.apply();
    }

    public String getFacilitiesString() {
       // Returns "" both when the key is missing and when "" was stored;
       // isNewsMapFilterFacilityExists uses contains() to tell them apart.
       return preferences.getString(FACILITY_FILTER_STRING, "");
    }

    public boolean isNewsMapFilterFacilityExists() {
        return preferences.contains(FACILITY_FILTER_STRING);
    }

    public boolean isNewsMapFilterInterestExists() {
        // As with the facility check, this reports a stored empty string as existing, while
        // getInterestFilterString returns "" either way.
        return preferences.contains(INTEREST_FILTER_STRING);
    }

    public boolean isNewsMapFilterIssueExists() {
        return preferences.contains(ISSUE_FILTER_STRING);
    }

    public String getInterestFilterString(){
        return preferences.getString(INTEREST_FILTER_STRING, "");
    }

    public void setInterestFilterString(String interestString) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(INTEREST_FILTER_STRING, interestString);
        editor.apply();
    }

    public boolean isResumeUploadEnabled() {
        // Defaults to false until setResumeUploadEnable(true) is stored.
        return preferences.getBoolean(ENABLE_RESUME_UPLOAD, false);
    }

    public void setResumeUploadEnable(boolean enable)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(ENABLE_RESUME_UPLOAD, enable);
        editor.apply();
    }

    public boolean isGroupIssuesExists() {
        // Needed because isGroupIssuesSelected returns true for a missing key, which looks the
        // same as a stored true.
        return preferences.contains(IS_GROUP_ISSUES_SELECTED);
    }

    public boolean isGroupIssuesSelected() {
        // The default is true here but false in isGroupFacilitySelected, so the two group flags
        // start in opposite states.
        return preferences.getBoolean(IS_GROUP_ISSUES_SELECTED,true);
    }

    public void setGroupIssuesSelected(boolean selected) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_GROUP_ISSUES_SELECTED, selected);
        editor.apply();
    }

    public boolean isGroupFacilitySelected() {
        return preferences.getBoolean(IS_GROUP_FACILITY_SELECTED,false);
    }

    public void setGroupFacilitySelected(boolean selected) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_GROUP_FACILITY_SELECTED, selected);
        editor.apply();
    }

    public int getRadiusSelection() {
        // Defaults to 0 when putRadiusSelection has never run.
        return preferences.getInt(RADIUS_SELECTION, 0);
    }

    public void putRadiusSelection(int radius) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(RADIUS_SELECTION, radius);
        editor.apply();
    }

    public String getIssueFilterString() {
        // Empty string when unset; isNewsMapFilterIssueExists distinguishes unset from a stored
        // empty string.
        return preferences.getString(ISSUE_FILTER_STRING, "");
    }

    public void setIssueFilterString(String issueFilterString) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ISSUE_FILTER_STRING, issueFilterString);
        editor.apply();
    }

    public SharedPreferences getPreferences() {
        // Returns the same SharedPreferences object the accessors use, so writes made through it
        // change the values those methods return.
        return preferences;
    }

    /**
     * This stores under the same key that clearIdCardData removes. The write is asynchronous
     * with apply(), and a Gson failure is printed with nothing written.
     */
    public void storeIdCardData(IdCardModel idCardModel){
        try {
            SharedPreferences prefs = preferences;

            SharedPreferences.Editor editor = prefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(idCardModel);

            editor.putString(ID_CARD_DATA, json);
            editor.apply();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public String getDefaultSelectedTabsString(){
        // Empty string when unset; isDefaultTabPreferenceExits tells that apart from a stored
        // empty string.
        return preferences.getString(DEFAULT_SELECTED_TABS_STRING, "");
    }

    public boolean isDefaultTabPreferenceExits() {
        return preferences.contains(DEFAULT_SELECTED_TABS_STRING);
    }

    public void setDefaultSelectedTabsString(String defaultSelectedTabsString) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(DEFAULT_SELECTED_TABS_STRING, defaultSelectedTabsString);
        editor.apply();
    }

    public JSONObject getPbGlobal(){
        try {
            String jsonStr = preferences.getString(RECO_PB_GLOBAL, "");
            // A missing or empty value returns null without parsing; otherwise the stored JSON
            // must be an object.
            return !TextUtils.isEmpty(jsonStr) ? new JSONObject(jsonStr) : null;

        } catch (JSONException e) {
            // JSON that is not a valid object is printed and the method returns null.
            e.printStackTrace();
        }
        return null;
    }

    public int getAppVersionCode() {
        // 0 when putAppVersionCode has never run.
        return preferences.getInt(APP_VERSION_CODE, 0);
    }

    public void putAppVersionCode(int appVersionCode) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(APP_VERSION_CODE, appVersionCode);
        editor.apply();
    }

    public long getScheduledJobTime() {
        // 0 when putScheduledJobTime has never run.
        return preferences.getLong(SCHEDULED_JOB_TIME, 0);
    }

    public void putScheduledJobTime(long timeInMillis) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(SCHEDULED_JOB_TIME, timeInMillis);
        editor.apply();
    }

    public SplashData getSplashData() {
        // A new SplashData is built on every call, and each field is null if it was never stored;
        // the argument order must stay aligned with the key mapping in putSplashData.
        return new SplashData(
                getSplashLogo(),getSplashLogoSmall(),getSplashTitle(),
                getSplashQuote(),getSplashQuoteAuthor(),
                getSplashAdImageUrl(), getRoadBlockerAdImageUrl()
        );
    }

    public void putSplashData(SplashData splashData) {
    // All seven values go into one editor and one apply(), so they become visible together; a null
    // splashData throws before anything is written.
    SharedPreferences.Editor editor = preferences.edit();
    // Passing a null string to putString removes that key, so a null field here makes the matching
    // splash getter return null.
    editor.putString(SPLASH_LOGO,splashData.getImageUrl());
    editor.putString(SPLASH_LOGO_SMALL,splashData.getImageUrlSmall());
    editor.putString(SPLASH_TITLE,splashData.getText());
    editor.putString(SPLASH_QUOTE,splashData.getQuote());
    editor.putString(SPLASH_QUOTE_AUTHOR,splashData.getQuoteBy());
    editor.putString(SPLASH_AD_IMAGE_URL,splashData.getAdImageUrl());
    editor.putString(ROAD_BLOCKER_AD_IMAGE_URL,splashData.getRoadBlockerAdImageUrl());
    editor.apply();
    }

    public String getSplashLogo() {
        // Each splash getter returns null when its key is missing or was removed by a null value
        // in putSplashData.
        return preferences.getString(SPLASH_LOGO,null);
    }

    public String getSplashLogoSmall() {
        return preferences.getString(SPLASH_LOGO_SMALL,null);
    }

    public String getSplashTitle() {
        return preferences.getString(SPLASH_TITLE,null);
    }

    public String getSplashQuote() {
        return preferences.getString(SPLASH_QUOTE,null);
    }

    public String getSplashQuoteAuthor() {
        return preferences.getString(SPLASH_QUOTE_AUTHOR, null);
    }

    public String getSplashAdImageUrl() {
       return preferences.getString(SPLASH_AD_IMAGE_URL, null);
    }
    public String getRoadBlockerAdImageUrl() {
        return preferences.getString(ROAD_BLOCKER_AD_IMAGE_URL, null);
    }
}
