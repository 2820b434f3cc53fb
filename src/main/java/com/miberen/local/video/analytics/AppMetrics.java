/*
 * Stores app-wide usage counters, timestamps and running IDs in one private SharedPreferences
 * file, reached through a single lazily created AppMetrics instance. Getters read a key with a
 * fallback, usually 0 for numbers and null for strings. Setters overwrite a key. Increment methods
 * read the value, add one and commit it synchronously. Most increment methods ask isTutorialReset
 * whether the stored value is already past a per-key limit and, if so, store 0 instead, so those
 * counters cycle while the rest only grow. Two getters, for the notification number and the saved
 * video upload ID, also write: each call returns the stored value and saves the next one.
 */
package com.miberen.local.video.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.miberen.local.video.appbase.AppContext;

public class AppMetrics {

    /**
     * The one shared instance, created on the first getInstance call and reused for every later
     * call.
     */
    private static AppMetrics appMetrics;

    /**
     * Handle to the file named by FILE_NAME; every read and write in this class goes through it.
     */
    private SharedPreferences preferences;

    /**
     * Each key constant below names one entry in the preferences file. Changing a key's string
     * makes any value saved under the old string unreachable, so the getters fall back to their
     * defaults.
     */
    private static final String notificationNumber = "notification.number";

    private static final String languageSuggestionCount = "language.suggestion.count";

    private static final String templateRequestTs = "template.request.ts";

    private static final String previousTab = "previous.tab";

    private static final String templateDownloadTs = "template.download.ts";

    private static final String locationSuggestionTs = "location.suggestion.ts";

    private static final String scrollCount = "scroll.count";

    private static final String saveVideoUploadId = "save.upload.video.id";

    private static final String articleSwipeTutorialScreenCount = "article.swipe.tutorial.screen.count";

    private static final String articleFlipTutorialScreenCount = "article.flip.tutorial.screen.count";

    private static final String postQuestionTutorialScreenCount = "post.question.tutorial.screen.count";

    private static final String photoSwipeTutorialScreenCount = "photo.question.tutorial.screen.count";

    private static final String postCardDisplayCount = "post.card.display.count";

    private static final String postClickCount = "post.click.count";

    private static final String termsConditionCount = "terms.conditions.count";

    private static final String caTutorialCount = "ca.tutorial.count";

    private static final String appTutorialCount = "app.tutorial.count";

    private static final String ratingPopupCount = "rating.popup.count";

    private static final String fullScreenVideoCount = "full.screen.video.count";

    private static final String caShareCardDisplayCount = "ca.share.card.display.count";

    private static final String notificationPopupCount = "notification.popup.count";

    private static final String overlayAppsNotificationCount = "overlay.apps.notification.count";

    private static final String previousInappReviewRequestTs = "previous,inapp.review.request.ts";

    private static final String previousInappUpdateRequestTs = "previous,inapp.update.request.ts";

    private static final String tabsTutorialCount = "tabs.tutorial.count";

    private static final String photosSlideFlipTutorialScreenCount = "photos.slide.flip.tutorial.screen.count";

    private static final String appOpenCount = "app.open.count";

    private static final String lastAppOpenTs = "last.app.open.ts";

    private static final String appOpenTs = "app.open.ts";

    private static final String lastFollowedTs = "last.followed.ts";

    /**
     * Name of the preferences file. Pointing it elsewhere starts every counter and timestamp from
     * its default.
     */
    private String FILE_NAME = "app_metrics";

    private AppMetrics() {
        // MODE_PRIVATE keeps the file readable only by this app. AppContext.getInstance() must
        // return a context by the first getInstance call, because the lookup happens here.
        preferences = AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    // True once the given counter has passed its limit and should start over from zero.
    private boolean isTutorialReset(String preferenceName) {
        // Each check reads the value already stored, before the caller adds one, so a counter
        // passes its limit by one before wrapping. For example, with 30 stored for article swipe,
        // the increment saves 31; on the next call 31 > 30 holds and 0 is saved.
        if (articleSwipeTutorialScreenCount.equals(preferenceName) && getArticleSwipeTutorialScreenCount() > 30) return true;
        if (photoSwipeTutorialScreenCount.equals(preferenceName) && getPhotoSwipeTutorialScreenCount() > 20) return true;
        if (photosSlideFlipTutorialScreenCount.equals(preferenceName) && getPhotosSideFlipTutorialScreenCount() > 20) return true;
        if (postCardDisplayCount.equals(preferenceName) && getPostCardDisplayCount() > 15) return true;
        // Language suggestion, rating popup and CA share card counters share a limit of 5, so
        // their stored values run 0 through 6 and back to 0.
        if (languageSuggestionCount.equals(preferenceName) && getLanguageSuggestionCount() > 5) return true;
        if (ratingPopupCount.equals(preferenceName) && getRatingPopupCount() > 5) return true;
        if (caShareCardDisplayCount.equals(preferenceName) && getCaShareCardDisplayCount() > 5) return true;
        if (overlayAppsNotificationCount.equals(preferenceName) && getOverlayAppsNotificationCount() > 20) return true;
        // Keys not tested above, such as scroll count or post clicks, always get false here and so
        // are never reset by this method.
        return false;
    }

    /**
     * Builds the instance on first use; every later call returns the same object and the same
     * preferences handle.
     */
    public static AppMetrics getInstance() {
        if (appMetrics == null) {
            appMetrics = new AppMetrics();
        }
        return appMetrics;
    }

    /**
     * Number counters read as 0 until something has been written under their key.
     */
    public int getAppOpenCount() {
        return preferences.getInt(appOpenCount, 0);
    }

    public long getAppOpenTs() {
        return preferences.getLong(appOpenTs, 0);
    }

    public int getAppTutorialCount() {
        return preferences.getInt(appTutorialCount, 0);
    }

    public int getArticleFlipTutorialScreenCount() {
        return preferences.getInt(articleFlipTutorialScreenCount, 0);
    }

    public int getArticleSwipeTutorialScreenCount() {
        return preferences.getInt(articleSwipeTutorialScreenCount, 0);
    }

    public int getCaShareCardDisplayCount() {
        return preferences.getInt(caShareCardDisplayCount, 0);
    }

    public int getCaTutorialCount() {
        return preferences.getInt(caTutorialCount, 0);
    }

    public int getFullScreenVideoCount() {
        return preferences.getInt(fullScreenVideoCount, 0);
    }

    public int getLanguageSuggestionCount() {
        return preferences.getInt(languageSuggestionCount, 0);
    }

    public long getLastAppOpenTs() {
        return preferences.getLong(lastAppOpenTs, 0);
    }

    /**
     * String-valued timestamps come back as null when never set, unlike the long ones, which come
     * back as 0.
     */
    public String getLastFollowedTs() {
        return preferences.getString(lastFollowedTs, null);
    }

    public long getLocationSuggestionTs() {
        return preferences.getLong(locationSuggestionTs, 0);
    }

    public int getNotificationNumber() {
        // The stored value is the next number to hand out; a missing key yields 1592.
        int result = preferences.getInt(notificationNumber, 1592);

        // Stored values below 1592 are raised to it, so a returned number is never below 1592.
        if (result < 1592) result = 1592;

        if (result > Integer.MAX_VALUE) result = 1592;

        // Saves the following number before returning, so each call uses one up. The first call
        // returns 1592 and leaves 1593 stored; the second returns 1593.
        preferences.edit().putInt(notificationNumber, result+1).commit();

        return result;

    }


    public int getNotificationPopupCount() {
        return preferences.getInt(notificationPopupCount, 0);
    }

    public int getOverlayAppsNotificationCount() {
        return preferences.getInt(overlayAppsNotificationCount, 0);
    }

    public int getPhotoSwipeTutorialScreenCount() {
        return preferences.getInt(photoSwipeTutorialScreenCount, 0);
    }

    public int getPhotosSideFlipTutorialScreenCount() {
        return preferences.getInt(photosSlideFlipTutorialScreenCount, 0);
    }

    public int getPostCardDisplayCount() {
        return preferences.getInt(postCardDisplayCount, 0);
    }

    public int getPostClickCount() {
        return preferences.getInt(postClickCount, 0);
    }

    public int getPostQuestionTutorialScreenCount() {
        return preferences.getInt(postQuestionTutorialScreenCount, 0);
    }

    /**
     * Exposes the raw preferences, so callers can read or write keys without going through these
     * methods.
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Stored as a string, so the value comes back exactly as setPreviousInappReviewRequestTs
     * received it, or null.
     */
    public String getPreviousInappReviewRequestTs() {
        return preferences.getString(previousInappReviewRequestTs, null);
    }

    public String getPreviousInappUpdateRequestTs() {
        return preferences.getString(previousInappUpdateRequestTs, null);
    }

    public int getPreviousTab() {
        return preferences.getInt(previousTab, 0);
    }

    public int getRatingPopupCount() {
        return preferences.getInt(ratingPopupCount, 0);
    }

    public int getSavedVideoUploadId() {

        // Reading also advances the ID, as in getNotificationNumber but starting at 0. The first
        // call returns 0 and stores 1; the next call returns 1.
        int result = preferences.getInt(saveVideoUploadId, 0);

        if (result > Integer.MAX_VALUE) result = 0;

        // commit blocks until the write finishes, so the advanced ID is on disk before the current
        // one is handed out.
        preferences.edit().putInt(saveVideoUploadId, result+1).commit();

        return result;
    }

    public int getScrollCount() {
        return preferences.getInt(scrollCount, 0);
    }

    public int getTabsTutorialCount() {
        return preferences.getInt(tabsTutorialCount, 0);
    }

    public long getTemplateDownloadTs() {
        // Until a download stores its own key, the value saved under the shared request key is read.
        return preferences.getLong(templateDownloadTs, preferences.getLong(templateRequestTs, 0));
    }

    /**
     * Also serves as the fallback value for getTemplateDownloadTs until a download time has been
     * saved.
     */
    public long getTemplateRequestTs() {
        return preferences.getLong(templateRequestTs, 0);
    }

    public int getTermsConditionCount() {
        return preferences.getInt(termsConditionCount, 0);
    }

    /**
     * No limit check here. The open count grows on every call and is otherwise changed only by
     * setAppOpenCount.
     */
    public void incrementAppOpenCount() {
        int result = preferences.getInt(appOpenCount, 0) + 1;

        if (result > Integer.MAX_VALUE) result = 0;

        preferences.edit().putInt(appOpenCount, result).commit();
    }

    public void incrementAppTutorialCount() {
        int result = preferences.getInt(appTutorialCount, 0) + 1;

        // isTutorialReset has no limit for this key, so the stored count only grows.
        if (result > Integer.MAX_VALUE || isTutorialReset(appTutorialCount)) result = 0;

        preferences.edit().putInt(appTutorialCount, result).commit();
    }

    public void incrementArticleFlipTutorialScreenCount() {
        int result = preferences.getInt(articleFlipTutorialScreenCount, 0) + 1;

        if (result > Integer.MAX_VALUE || isTutorialReset(articleFlipTutorialScreenCount)) result = 0;

        preferences.edit().putInt(articleFlipTutorialScreenCount, result).commit();
    }

    public void incrementArticleSwipeTutorialScreenCount() {
        int result = preferences.getInt(articleSwipeTutorialScreenCount, 0) + 1;

        // Limit 30 in isTutorialReset: stored values run 0 through 31, then the next call stores
        // 0.
        if (result > Integer.MAX_VALUE || isTutorialReset(articleSwipeTutorialScreenCount)) result = 0;

        preferences.edit().putInt(articleSwipeTutorialScreenCount, result).commit();
    }

    public void incrementCaShareCardDisplayCount() {
        int result = preferences.getInt(caShareCardDisplayCount, 0) + 1;

        if (result > Integer.MAX_VALUE || isTutorialReset(caShareCardDisplayCount)) result = 0;

        preferences.edit().putInt(caShareCardDisplayCount, result).commit();
    }

    public void incrementCaTutorialCount() {
        int result = preferences.getInt(caTutorialCount, 0) + 1;

        if (result > Integer.MAX_VALUE || isTutorialReset(caTutorialCount)) result = 0;

        preferences.edit().putInt(caTutorialCount, result).commit();
    }

    public void incrementFullScreenVideoCount() {
        int result = preferences.getInt(fullScreenVideoCount, 0) + 1;

        if (result > Integer.MAX_VALUE || isTutorialReset(fullScreenVideoCount)) result = 0;

        preferences.edit().putInt(fullScreenVideoCount, result).commit();
    }

    public void incrementLanguageSuggestionCount() {
        int result = preferences.getInt(languageSuggestionCount, 0) + 1;

        // With 6 stored, isTutorialReset reports 6 > 5, so 0 is saved instead of 7.
        if (result > Integer.MAX_VALUE || isTutorialReset(languageSuggestionCount)) result = 0;

        preferences.edit().putInt(languageSuggestionCount, result).commit();
    }

    public void incrementNotificationPopupCount() {
        int result = preferences.getInt(notificationPopupCount, 0) + 1;

        if (result > Integer.MAX_VALUE || isTutorialReset(notificationPopupCount)) result = 0;

        preferences.edit().putInt(notificationPopupCount, result).commit();
    }

    public void incrementOverlayAppsNotificationCount() {
        int result = preferences.getInt(overlayAppsNotificationCount, 0) + 1;

        // Limit 20: after 21 is stored, the next call stores 0.
        if (result > Integer.MAX_VALUE || isTutorialReset(overlayAppsNotificationCount)) result = 0;

        preferences.edit().putInt(overlayAppsNotificationCount, result).commit();
    }

    public void incrementPhotoSwipeTutorialScreenCount() {
        int result = preferences.getInt(photoSwipeTutorialScreenCount, 0) + 1;

        // Limit 20: stored values cycle 0 through 21.
        if (result > Integer.MAX_VALUE || isTutorialReset(photoSwipeTutorialScreenCount)) result = 0;

        preferences.edit().putInt(photoSwipeTutorialScreenCount, result).commit();
    }

    public void incrementPhotosSlideFlipTutorialScreenCount() {
        int result = preferences.getInt(photosSlideFlipTutorialScreenCount, 0) + 1;

        if (result > Integer.MAX_VALUE || isTutorialReset(photosSlideFlipTutorialScreenCount)) result = 0;

        preferences.edit().putInt(photosSlideFlipTutorialScreenCount, result).commit();
    }

    public void incrementPostCardDisplayCount() {
        int result = preferences.getInt(postCardDisplayCount, 0) + 1;

        // Limit 15: after 16 is stored, the next call stores 0. resetPostCardDisplayCount can also
        // clear it at any point.
        if (result > Integer.MAX_VALUE || isTutorialReset(postCardDisplayCount)) result = 0;

        preferences.edit().putInt(postCardDisplayCount, result).commit();
    }

    public void incrementPostClickCount() {
        int result = preferences.getInt(postClickCount, 0) + 1;

        // Post clicks have no limit in isTutorialReset, so this count keeps growing.
        if (result > Integer.MAX_VALUE || isTutorialReset(postClickCount)) result = 0;

        preferences.edit().putInt(postClickCount, result).commit();
    }

    public void incrementPostQuestionTutorialScreenCount() {
        int result = preferences.getInt(postQuestionTutorialScreenCount, 0) + 1;

        if (result > Integer.MAX_VALUE || isTutorialReset(postQuestionTutorialScreenCount)) result = 0;

        preferences.edit().putInt(postQuestionTutorialScreenCount, result).commit();
    }

    public void incrementRatingPopupCount() {
        int result = preferences.getInt(ratingPopupCount, 0) + 1;

        // Limit 5, same cycle as the language suggestion counter: 0 through 6, then 0.
        if (result > Integer.MAX_VALUE || isTutorialReset(ratingPopupCount)) result = 0;

        preferences.edit().putInt(ratingPopupCount, result).commit();
    }

    public void incrementScrollCount() {
        int result = preferences.getInt(scrollCount, 0) + 1;

        if (result > Integer.MAX_VALUE || isTutorialReset(scrollCount)) result = 0;

        preferences.edit().putInt(scrollCount, result).commit();
    }

    public void incrementTabsTutorialCount() {
        int result = preferences.getInt(tabsTutorialCount, 0) + 1;

        if (result > Integer.MAX_VALUE || isTutorialReset(tabsTutorialCount)) result = 0;

        preferences.edit().putInt(tabsTutorialCount, result).commit();
    }

    public void incrementTermsConditionsCount() {
        int result = preferences.getInt(termsConditionCount, 0) + 1;

        // Unlike the other counters, this one skips any reset check and simply adds one.
        preferences.edit().putInt(termsConditionCount, result).commit();
    }

    public void resetPostCardDisplayCount() {
        // Writes 0 directly, whatever the current value, independent of the wrap at 15 applied on
        // increment.
        preferences.edit().putInt(postCardDisplayCount, 0).commit();
    }

    public void setAppOpenCount(int count) {
        // Overwrites the value that incrementAppOpenCount adds to. The next increment stores count
        // + 1.
        preferences.edit().putInt(appOpenCount, count).commit();
    }

    public void setAppOpenTs(long ts) {
        preferences.edit().putLong(appOpenTs,ts).commit();
    }

    public void setLastAppOpenTs(long ts) {
        // Kept under a separate key from setAppOpenTs, so both times can be held at once.
        preferences.edit().putLong(lastAppOpenTs, ts).commit();
    }

    public void setLastFollowedTs(String ts) {
        preferences.edit().putString(lastFollowedTs, ts).commit();
    }

    public void setLocationSuggestionTs(long ts) {
        preferences.edit().putLong(locationSuggestionTs, ts).commit();
    }

    public void setPreviousInappReviewRequestTs(String ts) {
        preferences.edit().putString(previousInappReviewRequestTs, ts).commit();
    }

    public void setPreviousInappUpdateRequestTs(String ts) {
        preferences.edit().putString(previousInappUpdateRequestTs, ts).commit();
    }

    public void setPreviousTab(int tabIndex) {
        preferences.edit().putInt(previousTab, tabIndex).commit();
    }

    public void setTemplateDownloadTs(long ts) {
        // Once saved, getTemplateDownloadTs returns this value and stops falling back to the
        // request timestamp.
        preferences.edit().putLong(templateDownloadTs, ts).commit();
    }

    public void setTemplateRequestTs(long ts) {
        preferences.edit().putLong(templateRequestTs, ts).commit();
    }
}
