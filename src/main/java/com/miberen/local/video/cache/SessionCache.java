/*
 * Holds per-process session state in one lazily created instance. This state covers videos being
 * uploaded, keyed by record id, plus click and request counters, a redirect organization, a rating
 * flag and mute and options-toggle preferences. Callers reach everything through getInstance(),
 * and state lasts as long as that instance.
 */
package com.miberen.local.video.cache;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.profile.user.Organization;
import com.miberen.local.video.videoupload.PendingVideo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SessionCache {

    private static final String TAG = "SessionCache";

    private static SessionCache mInstance;
    // using this to keep all those videos which are being uploaded by user
    private Map<String, PendingVideo> uploadingVideos = new HashMap<String, PendingVideo>();
    private int postClickCount;

    private int redirectOrgId;
    private int foryouRequestCount;

    private boolean ratingRequestInSession;

    /**
     * Both flags start as true until a setter changes them.
     */
    private boolean muteVideo = true;
    private boolean toggleOptions = true;

    private Organization redirectOrganization;


    private SessionCache() {

    }

    /**
     * The first call builds the instance, and later calls return the same one.
     */
    public static SessionCache getInstance() {
        if (null == mInstance) {
            mInstance = new SessionCache();
        }

        return mInstance;
    }

    // Returns the current count and then increments it
    public int getForyouRequestCount() {
        // Post-increment. With a count of 0 this call returns 0 and leaves 1, so the next call
        // returns 1.
        int tmpCount = foryouRequestCount;
        incrementForyouRequestCount();
        return tmpCount;
    }

    public PendingVideo getPendingVideo(String recordId) {
        // A null id returns null. Otherwise the map lookup returns null for an id that has no
        // entry.
        if (recordId == null) {
            return null;
        }
        if (uploadingVideos == null || CollectionUtils.isEmpty(Collections.singleton(uploadingVideos))) {
            return null;
        }
        else {
            return uploadingVideos.get(recordId);
        }
    }

    public int getPostClickCount() {
        return postClickCount;
    }

    public int getRedirectOrgId() {
        return redirectOrgId;
    }

    public Organization getRedirectOrganization() {
        return redirectOrganization;
    }

    /**
     * Returns the live map, so a caller's changes go straight into the cache.
     */
    public Map<String, PendingVideo> getUploadingVideos() {
        return uploadingVideos;
    }

    public boolean hadRatingRequestInSession() {
        return ratingRequestInSession;
    }

    public void incrementForyouRequestCount() {
        this.foryouRequestCount++;
    }

    public boolean isMuteVideo() {
        return muteVideo;
    }

    public boolean isToggleOptions() {
        return toggleOptions;
    }

    public void setForyouRequestCount(int foryouRequestCount) {
        this.foryouRequestCount = foryouRequestCount;
    }

    public void setMuteVideo(boolean muteVideo) {
        this.muteVideo = muteVideo;
    }

    public void setPostClickCount(int postClickCount) {
        this.postClickCount = postClickCount;
    }

    public void setRatingRequestInSession(boolean ratingRequestInSession) {
        this.ratingRequestInSession = ratingRequestInSession;
    }

    public void setRedirectOrgId(int redirectOrgId) {
        this.redirectOrgId = redirectOrgId;
    }

    public void setRedirectOrganization(Organization redirectOrganization) {
        this.redirectOrganization = redirectOrganization;
    }

    public void setToggleOptions(boolean toggleOptions) {
        this.toggleOptions = toggleOptions;
    }

    public void setUploadingVideos(Map<String, PendingVideo> uploadingVideos) {
        this.uploadingVideos = uploadingVideos;
    }

    /**
     * A null video is ignored. The map is rebuilt if it was set to null, and an existing recordId
     * has its video replaced.
     */
    public void uploadingVideo(String recordId, PendingVideo pendingVideo) {
        if (pendingVideo == null) {
            return;
        }
        if (uploadingVideos == null) {
            uploadingVideos = new HashMap<String, PendingVideo>();
        }
        uploadingVideos.put(recordId, pendingVideo);
    }

}
