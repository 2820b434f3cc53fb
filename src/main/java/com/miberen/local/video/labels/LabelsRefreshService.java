/*
 * Receives parsed network responses through PreferenceHanlder.PreferenceListner and stores each
 * recognised one locally, choosing a branch by the integer request type passed with it. Most
 * branches cast the response to the class that request was issued with, delete the matching
 * LabelsDatabase table, then save the new list. Some branches also record the response etag in
 * LabelSharedPreference or refresh LabelCache, and the follow-list branch also rebuilds the
 * personal preference tables in PreferencesDB. Starting the service by intent does no storage
 * work; the work happens in onResponse.
 */
package com.miberen.local.video.labels;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.CommunityIssuesList;
import com.miberen.local.video.community.model.CommunityLabel;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityLabelInfoResponse;
import com.miberen.local.video.community.model.CommunityLabelResponse;
import com.miberen.local.video.community.model.CommunityResponse;
import com.miberen.local.video.community.model.FollowListResponse;
import com.miberen.local.video.community.model.TagsList;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.myfeeds.PreferenceHanlder;
import com.miberen.local.video.other.CustomTopicResponse;
import com.miberen.local.video.other.ExploreList;
import com.miberen.local.video.preferences.LabelSharedPreference;

import java.util.List;

public class LabelsRefreshService extends IntentService implements PreferenceHanlder.PreferenceListner {

    private static final String TAG = LabelsRefreshService.class.getSimpleName();
    /**
     * Database helpers are fetched once, when the service object is created, and are used by
     * several branches of onResponse.
     */
    private PreferencesDB preferencesDB = PreferencesDB.getInstance();
    private LabelsDatabase labelsDatabase = LabelsDatabase.getInstance();

    public LabelsRefreshService() {
        super(TAG);
    }

    public LabelsRefreshService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The only call here drops any foreground state, so an intent delivered to this service
        // fetches and stores nothing.
        stopForeground(true);
    }


    @Override
    public void onResponse(Object objectResponse, int requestType) {
        // A null response is dropped before any cast, leaving the cache, the tables and the etags
        // unchanged. Each cast below requires the response class to match its request type.
        if (objectResponse == null) return;
        if (requestType == 42) {
            CommunityLabelInfoResponse response = (CommunityLabelInfoResponse) objectResponse;
            // Only a non-empty list replaces anything, so an empty or missing list keeps the old
            // etag, cache and table. The old table is removed before the new list is saved, so the
            // table holds only this response.
            if (response != null && response.getList() != null && response.getList().size() > 0) {
                LabelSharedPreference.getInstance().setCommunityAllLabels(response.getEtag());
                LabelCache.getInstance().setCommunityLabelInfoList(response.getList());
                labelsDatabase.removeCommunityLabelInfoList();
                labelsDatabase.saveCommunityLabelsInfoList(response.getList());
            }
        } else if (requestType == 43) {
            CommunityLabelResponse labelResponse = (CommunityLabelResponse) objectResponse;
            List<CommunityLabel> list = labelResponse.getList();
            if (list != null && list.size() > 0) {
                LabelSharedPreference.getInstance().setCommunityFilterLabels(labelResponse.getEtag());
                LabelCache.getInstance().setCommunityLabelList(list);
                labelsDatabase.removeCommunityLabelList();
                labelsDatabase.saveCommunityLabelsList(list);
            }
        } else if (requestType == 45) {
            // Unlike types 42 and 43, this branch has no emptiness check: the cache and the
            // following table are replaced by whatever list arrives, even an empty one.
            FollowListResponse fr = (FollowListResponse) objectResponse;
            LabelCache.getInstance().setFollowingList(fr.getList(), AppContext.getInstance().getLanguageId());
            LabelsDatabase.getInstance().removeFollowingData();
            LabelsDatabase.getInstance().saveFollowingList(fr.getList());
            //update personal preference list based on the response
            List<CommunityLabelInfo> followedLabels = LabelHelper.getFollowedPreferences();
            if (followedLabels != null && followedLabels.size() > 0) {
                preferencesDB.delAllPersonalPreferences();
                preferencesDB.storePesronalPreferencesFromList(followedLabels);//table update
                // The count is read after the table was cleared and refilled from followedLabels.
                // With 5 followed labels, a count of 0 stores the initial feed order, a count of 3
                // stores a default order for the new entries, and a count of 5 or more stores no
                // order.
                int personalPreferenceCount = preferencesDB.personalPreferencesSize();
                if (personalPreferenceCount == 0) {
                    preferencesDB.storePersonal_PreferenceOrderFromList(followedLabels);//initial order for my feeds
                }
                if (personalPreferenceCount > 0 && (personalPreferenceCount != followedLabels.size())) {
                    if (followedLabels.size() > personalPreferenceCount) {
                        preferencesDB.storeCreatedNewPreference_order(followedLabels);//store the default order for newly created preferences
                    }
                }
            }
        } else if (requestType == 110) {
            CommunityLabelResponse response = (CommunityLabelResponse) objectResponse;
            if (response != null && response.getList() != null && response.getList().size() > 0) {
                LabelsDatabase.getInstance().removeCommunityCategoryLabelList();
                LabelsDatabase.getInstance().saveCommunityCategoryLabelsList(response.getList());
            }
        } else if (requestType == 200) {
            // Types 200 and 201 store their etag and replace the level-2 or level-3 issue table
            // without checking for an empty label list.
            CommunityIssuesList issues = (CommunityIssuesList) (objectResponse);
            LabelSharedPreference.getInstance().setCommunityIssueListetag(issues.getEtag());
            LabelsDatabase.getInstance().removeIssueLabels2();
            LabelsDatabase.getInstance().saveIssuesLabels2(issues.getLabels());
        } else if (requestType == 201) {
            CommunityIssuesList issues = (CommunityIssuesList) (objectResponse);
            LabelSharedPreference.getInstance().setCommunityLevel3Etag(issues.getEtag());
            LabelsDatabase.getInstance().removeIssueLabels3();
            LabelsDatabase.getInstance().saveIssuesLabels3(issues.getLabels());
        } else if (requestType == 190) {
            CommunityResponse response = (CommunityResponse) objectResponse;
            // Community groups are replaced outright, with no etag and no emptiness check.
            labelsDatabase.deleteCommunityGroups();
            labelsDatabase.saveCommunityGroupList(response.getList());
        } else {
            // Any exception from the remaining types is discarded here, which leaves storage in
            // whatever state the failing step reached.
            try {
                if (requestType == 604) {

                    ExploreList exploreList = (ExploreList) objectResponse;
                    // Explore data is replaced only when its list is non-empty, and its etag is
                    // saved after the new data.
                    if (exploreList != null && !CollectionUtils.isEmpty(exploreList.getList())) {
                        labelsDatabase.removeExplore();
                        labelsDatabase.saveExplore(exploreList);
                        LabelSharedPreference.getInstance().setExploreEtag(exploreList.getEtag());
                    }
                } else if (requestType == 19) {
                    CustomTopicResponse tags = (CustomTopicResponse) objectResponse;
                    if (tags != null) {
                        // Any non-null response clears the custom topic table first, so an empty
                        // item list leaves the table empty rather than keeping the old topics.
                        labelsDatabase.removeCustomTopicList();
                        if (!CollectionUtils.isEmpty(tags.getItems())) {
                            labelsDatabase.saveCustomTopicList(tags.getItems());
                        }
                    }
                } else if (requestType == 606) {
                    // Tag failures are caught and printed here, so they never reach the outer
                    // catch.
                    try {
                        TagsList tags = (TagsList) objectResponse;
                        if (tags != null && !CollectionUtils.isEmpty(tags.getList())) {
                            labelsDatabase.removeTags();
                            labelsDatabase.saveTags(tags);
                            LabelSharedPreference.getInstance().setTagsEtag(tags.getEtag());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // explore and custom topic failures are silently ignored
            }
        }
    }


    /**
     * An error changes nothing: the cache, the tables and the etags keep their previous values.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
