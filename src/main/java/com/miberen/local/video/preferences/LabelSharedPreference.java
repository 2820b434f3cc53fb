/*
 * Persists one value per fixed key in the private preferences file "labels_etag". Most values are
 * strings holding cached-response tags and batch markers, alongside a few ints, a boolean, a long
 * and a string set. Each getter reads its key with a type-specific default, and each setter opens
 * an editor, puts one value and commits synchronously, so every setter is a separate write. String
 * getters return "0" until something is stored, except the first registration time, which returns
 * an empty string.
 */
package com.miberen.local.video.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.miberen.local.video.appbase.AppContext;

import java.util.Set;

public class LabelSharedPreference
{
    private static LabelSharedPreference labelPreferences;

    private String FILE_NAME = "labels_etag";

    /**
     * Keys are matched by their exact text, so changing any of these strings makes values saved
     * under the old text unreachable, and they read back as the default.
     */
    private String COMMUNITY_TYPE_INFO="community_type_info";

    private String INTEREST_LABEL_ETAG="interest_label_etag";
    private String LIVE_CHANNEL_ETAG="live_channel_etag";
    private String LIVE_CHANNEL_NEWETAG="live_channel_new_etag";
    private String EPAPERS_CHANNEL_NEWETAG="epapers_channel_new_etag";
    private String EPAPERS_DETAILED_NEWETAG="epapers_detailed_new_etag";
    private String STICKERS_ETAG="stickers_etag";

    private String COMMUNITY_ISSUE_LIST="community_issue_list";
    private String COMMUNITY_LEVEL3="community_level3";
    private String COMMUNITY_ALl_LABELS="community_all_labels";

    private String COMMUNITY_FILTER_LABEL="community_filter_labels";
    private String SEARCH_ITEM="search_item";

    private String TRENDING_SLIDER_ETAG="trending_slider_etag";
    private String LATEST_NEWS_ETAG="latest_news_etag";
    private String LATEST_NEWS_NEXTBATCH_ETAG="latest_news_netxbatch_etag";

    private String CUSTOM_TOPIC_ETAG="custom_topic_etag";
    private String NOTIFICATION_ETAG_NEWS="notification_etag_news";
    private String NOTIFICATION_ETAG_VIBE="notification_etag_vibe";

    private String AUTOSTART_FLAG="autostart_flag";
    private String AUTOSTART_FLAG_DISPLAY="autostart_display";

    private String MEMBER_ROLE="member_role";
    private String CUSTOM_COMMUNITY_TABS="custom_community_tabs";
    private String LOCATION_CARD_COUNTER="location_card_counter";

    private String NO_LOCATION_BUTTON_CLICKED="no_location_button_clicked";
    private String FORYOU_TIME_STAMP="for_you_time_stamp";
    private String RECOMMENDED_NEXTBATCH="recommended_nextbatch";

    private String FIRST_REGISTRATION_TIME="first_regitration_time";
    private String EXPLORE="explore";
    private String TAGS="tags";

    private SharedPreferences preferences;

    /**
     * Opens the file once; the constructor is public, so building an instance directly skips the
     * shared one but reads the same file.
     */
    public LabelSharedPreference()
    {
        preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on first use and returns it on every later call; the null check is not
     * synchronized.
     */
    public static LabelSharedPreference getInstance()
    {
        if (labelPreferences == null)
        {
            labelPreferences = new LabelSharedPreference();
        }

        return labelPreferences;
    }

    /**
     * Returns "0" until setLatestNewsEtag has stored a value.
     */
    public String getLatestNewsEtag()
    {
        return preferences.getString(LATEST_NEWS_ETAG, "0");
    }

    /**
     * Passing null to putString removes the key, so the next getLatestNewsEtag returns "0" again.
     */
    public void setLatestNewsEtag(String latesNewsEtag)
    {
        Editor editor = preferences.edit();
        editor.putString(LATEST_NEWS_ETAG, latesNewsEtag);
        editor.commit();
    }

    /**
     * Kept under its own key, so setting the latest news tag never changes this next-batch value,
     * and the reverse also holds.
     */
    public String getLatestNewsNetxBatchEtag()
    {
        return preferences.getString(LATEST_NEWS_NEXTBATCH_ETAG, "0");
    }

    public void setLatestNewsNetxBatchEtag(String latestNewsNextBatchEtag) {
        Editor editor = preferences.edit();
        editor.putString(LATEST_NEWS_NEXTBATCH_ETAG, latestNewsNextBatchEtag);
        editor.commit();

    }

    /**
     * LIVE_CHANNEL_ETAG and LIVE_CHANNEL_NEWETAG are independent keys; writing one leaves the
     * other as it was.
     */
    public String getLiveChannelEtag()
    {
        return preferences.getString(LIVE_CHANNEL_ETAG, "0");
    }

    public void setLiveChannelEtag(String liveChannelEtag) {
        Editor editor = preferences.edit();
        editor.putString(LIVE_CHANNEL_ETAG, liveChannelEtag);
        editor.commit();

    }


    public String getLiveChannelNewEtag()
    {
        return preferences.getString(LIVE_CHANNEL_NEWETAG, "0");
    }

    public void setLiveChannelNewEtag(String liveChannelNewEtag) {
        Editor editor = preferences.edit();
        editor.putString(LIVE_CHANNEL_NEWETAG, liveChannelNewEtag);
        editor.commit();

    }

    /**
     * Returns "0" when no epapers channel tag has been stored.
     */
    public String getEpapersChannelNewEtag()
    {
        return preferences.getString(EPAPERS_CHANNEL_NEWETAG, "0");
    }

    public void setEpapersChannelNewEtag(String epapersChannelNewEtag) {
        Editor editor = preferences.edit();
        editor.putString(EPAPERS_CHANNEL_NEWETAG, epapersChannelNewEtag);
        editor.commit();

    }

    /**
     * Reads its own EPAPERS_DETAILED_NEWETAG key, separate from getEpapersChannelNewEtag.
     */
    public String getEpapersDetailedNewEtag()
    {
        return preferences.getString(EPAPERS_DETAILED_NEWETAG, "0");
    }

    /**
     * Writes EPAPERS_DETAILED_NEWETAG, leaving what setEpapersChannelNewEtag stored untouched.
     */
    public void setEpapersDetailedNewEtag(String epapersDetailedEtag) {
        Editor editor = preferences.edit();
        editor.putString(EPAPERS_DETAILED_NEWETAG, epapersDetailedEtag);
        editor.commit();

    }

    /**
     * Reads the same STICKERS_ETAG key that setStickersetag writes.
     */
    public String getstickersetag()
    {
        return preferences.getString(STICKERS_ETAG, "0");
    }

    public void setStickersetag(String stickersEtag) {
        Editor editor = preferences.edit();
        editor.putString(STICKERS_ETAG, stickersEtag);
        editor.commit();

    }

    /**
     * Defaults to "0" until setInterestLabelEtag runs.
     */
    public String getInterestLabelEtag()
    {
        return preferences.getString(INTEREST_LABEL_ETAG, "0");
    }

    public void setInterestLabelEtag( String interestLabelEtag)
    {
        Editor editor = preferences.edit();
        editor.putString(INTEREST_LABEL_ETAG, interestLabelEtag);
        editor.commit();
    }

    /**
     * Stores the whole set under MEMBER_ROLE in one commit, replacing any earlier set rather than
     * merging into it; a null set removes the key.
     */
    public void putMemberRoleList(Set<String> memberRoleList)
    {
        Editor editor = preferences.edit();
        editor.putStringSet(MEMBER_ROLE, memberRoleList);
        editor.commit();
    }
    /**
     * Returns null, not an empty set, when nothing was stored; by the SharedPreferences contract
     * the returned set must not be modified.
     */
    public Set<String> getMemberRoleList()
    {
        return preferences.getStringSet(MEMBER_ROLE, null);
    }

    /**
     * Holds all filter labels as one string, so a caller must encode and decode any list itself.
     */
    public void setCommunityFilterLabels( String filterLabels)
    {
        Editor editor = preferences.edit();
        editor.putString(COMMUNITY_FILTER_LABEL, filterLabels);
        editor.commit();
    }

    public String getCommunityFilterLabels()
    {
        return preferences.getString(COMMUNITY_FILTER_LABEL, "0");
    }

    /**
     * Reads the COMMUNITY_ISSUE_LIST key written by setCommunityIssueListetag, "0" if absent.
     */
    public String getCommunityIssueListetga()
    {
        return preferences.getString(COMMUNITY_ISSUE_LIST, "0");
    }

    public void setCommunityIssueListetag( String issueListEtag)
    {
        Editor editor = preferences.edit();
        editor.putString(COMMUNITY_ISSUE_LIST, issueListEtag);
        editor.commit();
    }

    /**
     * Returns "0" until setCommunityTypeInfoEtag stores a value.
     */
    public String getCommunityTypeInfoEtag()
    {
        return preferences.getString(COMMUNITY_TYPE_INFO, "0");
    }

    public void setCommunityTypeInfoEtag( String typeInfotag)
    {
        Editor editor = preferences.edit();
        editor.putString(COMMUNITY_TYPE_INFO, typeInfotag);
        editor.commit();
    }

    /**
     * Independent of the type-info and issue-list keys; "0" until set.
     */
    public String getCommunityLevel3Etag()
    {
        return preferences.getString(COMMUNITY_LEVEL3, "0");
    }

    public void setCommunityLevel3Etag( String level3etag)
    {
        Editor editor = preferences.edit();
        editor.putString(COMMUNITY_LEVEL3, level3etag);
        editor.commit();
    }

    /**
     * Even though this holds labels, the default is "0", so a caller has to treat "0" as meaning
     * no labels stored.
     */
    public String getCommunityAllLabels()
    {
        return preferences.getString(COMMUNITY_ALl_LABELS, "0");
    }

    public void setCommunityAllLabels( String allLabels)
    {
        Editor editor = preferences.edit();
        editor.putString(COMMUNITY_ALl_LABELS, allLabels);
        editor.commit();
    }

    /**
     * SEARCH_ITEM value, "0" when unset.
     */
    public String getSearchItemEtag()
    {
        return preferences.getString(SEARCH_ITEM, "0");
    }

    public void setSearchItemEtag( String searchItem)
    {
        Editor editor = preferences.edit();
        editor.putString(SEARCH_ITEM, searchItem);
        editor.commit();
    }

    /**
     * Reads the key that setTrendingSliderEtag writes, despite the shorter getter name.
     */
    public String getTrendingSlider()
    {
        return preferences.getString(TRENDING_SLIDER_ETAG, "0");
    }

    public void setTrendingSliderEtag( String trendingSlider)
    {
        Editor editor = preferences.edit();
        editor.putString(TRENDING_SLIDER_ETAG, trendingSlider);
        editor.commit();
    }

    /**
     * Returns "0" until setCustomTopicEtag stores a value.
     */
    public String getCustomTopicEtag()
    {
        return preferences.getString(CUSTOM_TOPIC_ETAG, "0");
    }

    public void setCustomTopicEtag( String customTopicEtag)
    {
        Editor editor = preferences.edit();
        editor.putString(CUSTOM_TOPIC_ETAG, customTopicEtag);
        editor.commit();
    }

    /**
     * News and vibe notification tags use separate keys, so each setter changes only its own
     * value.
     */
    public String getNotificationNewsEtag()
    {
        return preferences.getString(NOTIFICATION_ETAG_NEWS, "0");
    }

    public void setNotificationNewsEtag( String notificationEtag)
    {
        Editor editor = preferences.edit();
        editor.putString(NOTIFICATION_ETAG_NEWS, notificationEtag);
        editor.commit();
    }
    public String getNotificationVibeEtag()
    {
        return preferences.getString(NOTIFICATION_ETAG_VIBE, "0");
    }

    public void setNotificationVibeEtag( String notificationEtag)
    {
        Editor editor = preferences.edit();
        editor.putString(NOTIFICATION_ETAG_VIBE, notificationEtag);
        editor.commit();
    }

    /**
     * AUTOSTART_FLAG defaults to 0 and is separate from the display flag read by
     * getAutoStartDisplay.
     */
    public int getAppOpenFlag()
    {
        return preferences.getInt(AUTOSTART_FLAG, 0);
    }

    public void setAppOpenFlag( int flag)
    {
        Editor editor = preferences.edit();
        editor.putInt(AUTOSTART_FLAG, flag);
        editor.commit();
    }


    /**
     * Returns 0 until setAutoStartDisplay writes an int.
     */
    public int getAutoStartDisplay()
    {
        return preferences.getInt(AUTOSTART_FLAG_DISPLAY, 0);
    }
    public void setAutoStartDisplay( int displayFlag)
    {
        Editor editor = preferences.edit();
        editor.putInt(AUTOSTART_FLAG_DISPLAY, displayFlag);
        editor.commit();
    }

    /**
     * There is no increment method, so counting means reading and then setting the next value,
     * e.g. read 2, then setLocationCardCounter(3).
     */
    public int getLocationCardCounter()
    {
        return preferences.getInt(LOCATION_CARD_COUNTER, 0);
    }

    public void setLocationCardCounter( int locationCardCounter)
    {
        Editor editor = preferences.edit();
        editor.putInt(LOCATION_CARD_COUNTER, locationCardCounter);
        editor.commit();
    }

    /**
     * Returns false until setNoLocationButtonCLicked stores true.
     */
    public boolean getIsNoLocationButtonClicked()
    {
        return preferences.getBoolean(NO_LOCATION_BUTTON_CLICKED, false);
    }

    public void setNoLocationButtonCLicked(boolean isNoLocationBtnClicked)
    {
        Editor editor = preferences.edit();
        editor.putBoolean(NO_LOCATION_BUTTON_CLICKED, isNoLocationBtnClicked);
        editor.commit();
    }

    /**
     * Stored with putLong, so it must be read as a long; reading the key as another type would
     * throw ClassCastException. Defaults to 0.
     */
    public long getForYouTimeStamp()
    {
        return preferences.getLong(FORYOU_TIME_STAMP, 0);
    }

    public void setForYouTimeStamp(long timeStamp)
    {
        Editor editor = preferences.edit();
        editor.putLong(FORYOU_TIME_STAMP, timeStamp);
        editor.commit();
    }

    /**
     * Returns "0" until setRecommendedNextBatch has stored a value.
     */
    public String getRecommendedNextBatch()
    {
        return preferences.getString(RECOMMENDED_NEXTBATCH, "0");
    }

    public void setRecommendedNextBatch(String recommendedNextBatch)
    {
        Editor editor = preferences.edit();
        editor.putString(RECOMMENDED_NEXTBATCH, recommendedNextBatch);
        editor.commit();
    }

    /**
     * The one string getter here whose default is "" rather than "0".
     */
    public String getFirstRegistrationTime()
    {
        return preferences.getString(FIRST_REGISTRATION_TIME, "");
    }

    public void setFirstRegistrationTime(String timeStamp)
    {
        Editor editor = preferences.edit();
        editor.putString(FIRST_REGISTRATION_TIME, timeStamp);
        editor.commit();
    }

    /**
     * Returns "0" when no explore tag is stored.
     */
    public String getExploreEtag()
    {
        return preferences.getString(EXPLORE, "0");
    }

    public void setExploreEtag(String exploreEtag)
    {
        Editor editor = preferences.edit();
        editor.putString(EXPLORE, exploreEtag);
        editor.commit();
    }

    /**
     * Tags tag, "0" until setTagsEtag runs.
     */
    public String getTagsEtag()
    {
        return preferences.getString(TAGS, "0");
    }

    public void setTagsEtag(String tagsEtag)
    {
        Editor editor = preferences.edit();
        editor.putString(TAGS, tagsEtag);
        editor.commit();
    }
}
