/*
 * Keeps one lazily created, process-wide store of label lookup data, profile option lists and the
 * member's follows. The community type, label info and labels-by-type maps reload themselves from
 * LabelsDatabase whenever they are empty. The other lists change only through their setters: those
 * copy non-empty input into the existing list and ignore null or empty input. Follows are keyed by
 * the server id, while follows added locally use a composed alternate key until a server follow
 * with the same type and ref id replaces them. Getters return the internal collections, so every
 * caller shares and can change the same objects.
 */
package com.miberen.local.video.community.util;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityIssuesLabelInfo;
import com.miberen.local.video.community.model.CommunityLabel;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityTypeInfo;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.community.model.InterestLabel;
import com.miberen.local.video.community.model.PopularLocationInfo;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.profile.user.Function;
import com.miberen.local.video.profile.user.Organization;
import com.miberen.local.video.profile.user.Role;
import com.miberen.local.video.profile.user.TandC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LabelCache {
    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static LabelCache mHelper;
    /**
     * Public, so it can be changed directly as well as through setCellLocationModel.
     */
    public String cellLocationModelData;
    private List<CommunityLabel> allLocationsLabelInfoList;
    private List<InterestLabel> allinInterestedIssueLists;
    private List<PopularLocationInfo> allPopularLocationsList;
    private TandC termsandConditions;

    private static final String TAG = "LabelCache";
    private HashMap<String, String> communityTypeInfoMap;
    private HashMap<String, CommunityLabelInfo> communityLabelInfoMap;
    private HashMap<String, List<CommunityLabel>> communityLabelMap;
    /**
     * Maps a server follow id, or an alternate key for a locally added follow, to the follow. The
     * LinkedHashMap keeps insertion order only until setFollows swaps in another map or the map is
     * rebuilt while null.
     */
    private Map<String, FollowResponse> follows;
    private List<Organization> allItems;
    private List<Role> roleAllItems;
    private List<Function> functions;
    private List<CommunityIssuesLabelInfo> bloodAllItems;
    /**
     * Holds the member ids given to setBlockedMemberIds.
     */
    private Set<String> blockedChannelIds;

    /**
     * Creates every collection except allLocationsLabelInfoList, allinInterestedIssueLists and
     * allPopularLocationsList. Those three stay null until their setters receive non-empty input,
     * so their getters can return null.
     */
    private LabelCache() {
        communityTypeInfoMap = new HashMap<>();
        communityLabelInfoMap = new HashMap<>();
        communityLabelMap = new HashMap<>();
        follows = new LinkedHashMap<>();
        allItems = new ArrayList<Organization>();
        roleAllItems = new ArrayList<Role>();
        functions = new ArrayList<Function>();
        bloodAllItems = new ArrayList<>();
        blockedChannelIds = new LinkedHashSet<>();
    }

    /**
     * Has no locking: the lazy check and the assignment are not atomic.
     */
    public static LabelCache getInstance() {
        if(mHelper == null) {
            mHelper = new LabelCache();
        }
        return mHelper;
    }

    /**
     * Reloads when the map is empty. setCommunityTypeInfoList uses built-in defaults when the
     * database list is null or empty, so the map always has entries after this call.
     */
    public HashMap<String, String> getCommunityTypeInfoMap() {
        if(communityTypeInfoMap == null || communityTypeInfoMap.isEmpty()) {
            List<CommunityTypeInfo> communityTypeInfoList = LabelsDatabase.getInstance().getCommunityTypeInfoList();
            setCommunityTypeInfoList(communityTypeInfoList);
        }
        return communityTypeInfoMap;
    }

    /**
     * The map is replaced only when the database returns rows. If it returns none, the map stays
     * empty and the next call queries again.
     */
    public HashMap<String, CommunityLabelInfo> getCommunityLabelInfoMap() {
        if(communityLabelInfoMap == null || communityLabelInfoMap.isEmpty()) {
            List<CommunityLabelInfo> communityLabelInfoList = LabelsDatabase.getInstance().getCommunityLabelsInfoList();
            if(!CollectionUtils.isEmpty(communityLabelInfoList)) {
                setCommunityLabelInfoList(communityLabelInfoList);
            }
        }
        return communityLabelInfoMap;
    }

    /**
     * Reloads the labels grouped by community type from the database when the map is empty. Empty
     * results leave the map as it was, so the next call tries again.
     */
    public HashMap<String, List<CommunityLabel>> getCommunityLabelMap() {
        if(communityLabelMap == null || communityLabelMap.isEmpty()) {
            List<CommunityLabel> communityLabelsList = LabelsDatabase.getInstance().getCommunityLabelsList();
            if (communityLabelsList != null && communityLabelsList.size() > 0) {
                setCommunityLabelList(communityLabelsList);
            }
        }
        return communityLabelMap;
    }


    /**
     * Replaces all follows with data and skips entries whose community type id is "0". Null data
     * leaves the current follows as they are. When two entries share an id, the later one wins.
     */
    public void setFollowingList(List<FollowResponse> data, String communityTypeId) {
        if(data == null) {
            return;
        }

        if(follows == null) {
            follows = new HashMap<>();
        } else {
            follows.clear();
        }

        for(FollowResponse response : data) {
            if ("0".equals(response.getCommunityTypeId())) {
                continue;
            }
            String followKey = getFollowKey(response);
            if(followKey != null){
                follows.put(followKey, response);
            }
        }
    }

    /**
     * Follows are keyed by their server id. A null response or a null id gives null, and callers
     * then skip the entry.
     */
    private String getFollowKey(FollowResponse response){
        if(response != null){
            return response.getId();
        }
        return null;
    }

    // Key of a locally added follow; "0" when either part is missing.
    private String getAlternateFollowKey(String communityTypeId, String refId){
        if(!TextUtils.isEmpty(communityTypeId) && !TextUtils.isEmpty(refId)) {
            // For example, type "3" and ref "42" give "3" + "000" + "42" = "300042".
            return communityTypeId + "000" + refId;
        }
        return "0";
    }

    /**
     * Copies the values into a new list, so callers can change the list without touching the
     * cache. If follows is null, the exception is caught and an empty list is returned.
     */
    public List<FollowResponse> getAllFollowingList() {
        List<FollowResponse> dataList = new ArrayList<>();
        try{
            for (Map.Entry<String, FollowResponse> entry : follows.entrySet()) {
                FollowResponse didtLocationInfo = entry.getValue();
                dataList.add(didtLocationInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * Null or empty input falls back to 16 built-in types. Each type is stored in both directions
     * in the same map, so "3"→"genre" and "genre"→"3" both resolve.
     */
    public void setCommunityTypeInfoList(List<CommunityTypeInfo> communityTypeInfos) {
        if(CollectionUtils.isEmpty(communityTypeInfos)) {
            communityTypeInfos = new ArrayList<>();
            communityTypeInfos.add(new CommunityTypeInfo("1", "country"));
            communityTypeInfos.add(new CommunityTypeInfo("2", "state"));
            communityTypeInfos.add(new CommunityTypeInfo("3", "genre"));
            communityTypeInfos.add(new CommunityTypeInfo("4", "channel"));
            communityTypeInfos.add(new CommunityTypeInfo("5", "language"));
            communityTypeInfos.add(new CommunityTypeInfo("6", "group"));
            communityTypeInfos.add(new CommunityTypeInfo("7", "question"));
            communityTypeInfos.add(new CommunityTypeInfo("8", "answer"));
            communityTypeInfos.add(new CommunityTypeInfo("9", "member"));
            communityTypeInfos.add(new CommunityTypeInfo("10", "district"));
            communityTypeInfos.add(new CommunityTypeInfo("11", "mandal"));
            communityTypeInfos.add(new CommunityTypeInfo("12", "city"));
            communityTypeInfos.add(new CommunityTypeInfo("13", "level2-genre"));
            communityTypeInfos.add(new CommunityTypeInfo("14", "topic"));
            communityTypeInfos.add(new CommunityTypeInfo("15", "keyword"));
            communityTypeInfos.add(new CommunityTypeInfo("39", "current_affiars"));
        }
        if(communityTypeInfoMap == null) {
            communityTypeInfoMap = new HashMap<>();
        } else {
            communityTypeInfoMap.clear();
        }
        for(CommunityTypeInfo info : communityTypeInfos) {
            communityTypeInfoMap.put(info.getId(),info.getName());
            communityTypeInfoMap.put(info.getName(),info.getId());
        }
    }

    public void setCommunityLabelInfoList(List<CommunityLabelInfo> communityLabelInfos) {
        if(CollectionUtils.isEmpty(communityLabelInfos)) {
            return;
        }
        if(communityLabelInfoMap == null) {
            communityLabelInfoMap = new HashMap<>();
        } else {
            communityLabelInfoMap.clear();
        }
        for(CommunityLabelInfo info : communityLabelInfos) {
            // The key joins language, type and id, for example "2~~3~~42".
            String labelKey = info.getLanguageId() + "~~" + info.getCommunityTypeId() + "~~" + info.getId();
            CommunityLabelInfo cInfo = communityLabelInfoMap.get(labelKey);
            // Among entries with the same key, the first one that has a non-empty image URL is
            // kept. Before that, later entries overwrite earlier ones. For A (no image), then B
            // (image), then C (image), B stays.
            if(cInfo != null && !TextUtils.isEmpty(cInfo.getImageUrl())) {
                continue;
            }
            communityLabelInfoMap.put(labelKey, info);
        }
    }

    /**
     * Groups labels by community type id and keeps input order within each group. Null labels are
     * skipped, and null or empty input leaves the current map.
     */
    public void setCommunityLabelList(List<CommunityLabel> communityLabels) {
        if(CollectionUtils.isEmpty(communityLabels)) {
            return;
        }
        if(communityLabelMap == null) {
            communityLabelMap = new HashMap<>();
        } else {
            communityLabelMap.clear();
        }
        List<CommunityLabel> cList;
        for(CommunityLabel label : communityLabels) {
            if(label != null) {
                cList = null;
                if(communityLabelMap.get(label.getCommunityTypeId()) != null) {
                    cList = communityLabelMap.get(label.getCommunityTypeId());
                }
                else {
                    cList = new ArrayList<>();
                }
                if(cList != null) {
                    cList.add(label);
                }
                communityLabelMap.put(label.getCommunityTypeId(),cList);
            }
        }
    }

    /**
     * Replaces the map reference itself, so later follow calls change the map the caller passed
     * in.
     */
    public void setFollows(Map<String,FollowResponse> follows) {
        this.follows = follows;
    }

    /**
     * Copies into the existing list instead of keeping the caller's list. Null or empty input
     * keeps the previous contents.
     */
    public void setAllOrganizationLabelInfoList(List<Organization> allItems) {

        if (allItems == null || allItems.size() == 0) return;

                if (this.allItems == null) {
                    this.allItems = new ArrayList<Organization>();
                } else {
                    this.allItems.clear();
                }
                this.allItems.addAll(allItems);


    }
    /**
     * Same as the organization setter: null or empty input keeps the previous role list.
     */
    public void setAllROleLabelInfoList(List<Role> allItems) {

        if (allItems == null || allItems.size() == 0) return;

        if (this.roleAllItems == null) {
            this.roleAllItems = new ArrayList<Role>();
        } else {
            this.roleAllItems.clear();
        }
        this.roleAllItems.addAll(allItems);


    }

    /**
     * Ignores follows whose type id is "0". Before storing by server id, it removes any local
     * alternate follow for the same type and ref id, so the item is not listed twice.
     */
    public void addFollowing(FollowResponse followResponse){
        if("0".equals(followResponse.getCommunityTypeId())){
            return;
        }
        if(follows == null) {
            follows = new HashMap<>();
        }

        removeAlternateFollow(followResponse.getCommunityTypeId(), followResponse.getRefIds());

        String followKey = getFollowKey(followResponse);
        if(followKey != null){
            follows.put(followKey, followResponse);
        }
    }

    /**
     * Builds a follow record locally, keyed by the alternate key and owned by the current member
     * id. If the type or id is empty, the key is "0", so every such record lands on the same key
     * and replaces the last one.
     */
    public void addAlternateFollowing(CommunityLabelInfo communityLabelInfo){
        if(follows == null) {
            follows = new HashMap<>();
        }

        String followKey = getAlternateFollowKey(communityLabelInfo.getCommunityTypeId(), communityLabelInfo.getId());
        if(followKey != null){
            FollowResponse followResponse = new FollowResponse();
            followResponse.setId(followKey);
            followResponse.setCommunityTypeId(communityLabelInfo.getCommunityTypeId());
            followResponse.setRefIds(communityLabelInfo.getId());
            followResponse.setName(communityLabelInfo.getName());
            followResponse.setImageUrl(communityLabelInfo.getImageUrl());
            followResponse.setMemberId(AppContext.getMemberId());
            follows.put(followKey, followResponse);
        }
    }

    /**
     * A "0" key means the type or ref id was missing, so nothing is removed.
     */
    public void removeAlternateFollow(String unfollowCommunityTypeId, String unfollowRefId){
        String unfollowKey = getAlternateFollowKey(unfollowCommunityTypeId, unfollowRefId);
        if("0".equals(unfollowKey)){
            return;
        }
        follows.remove(unfollowKey);
    }

    /**
     * A singleton set holding the map always has one element, so only a null follows map returns
     * early here.
     */
    public void removeFollowing(String unfollowId, String unfollowRefId, String unfollowCommunityTypeId){
        if(follows == null || CollectionUtils.isEmpty(Collections.singleton(follows))) {
            return;
        }

        // Clears the locally added form of the follow as well as the server one, so an unfollow
        // works whichever form is stored.
        if(!TextUtils.isEmpty(unfollowCommunityTypeId) && !TextUtils.isEmpty(unfollowRefId)){
            removeAlternateFollow(unfollowCommunityTypeId, unfollowRefId);
        }

        if(!TextUtils.isEmpty(unfollowId)){
            follows.remove(unfollowId);
        }
    }
    /**
     * Null or empty input keeps the current functions list.
     */
    public void setFunctions(List<Function> functions) {
        if(CollectionUtils.isEmpty(functions)) {
            return;
        }
        if(this.functions == null) {
            this.functions = new ArrayList<Function>();
        }
        else {
            this.functions.clear();
        }
        this.functions.addAll(functions);
    }

    /**
     * Returns the live list, so changes made by a caller show up for every other caller.
     */
    public List<Organization> getAllOrgnaizationList() {
        return allItems;
    }
    public List<Function> getFunctions() {
        return functions;
    }

    public List<Role> getAllRoleList()
    {
        return roleAllItems;
    }

    /**
     * The list stays null until the first non-empty call.
     */
    public void setAllPopularLocationsList(List<PopularLocationInfo> allPopularLocationsList) {
        if (allPopularLocationsList == null || allPopularLocationsList.size() == 0) return;
        if (this.allPopularLocationsList == null) {
            this.allPopularLocationsList = new ArrayList<>();
        } else {
            this.allPopularLocationsList.clear();
        }
        this.allPopularLocationsList.addAll(allPopularLocationsList);
    }

    /**
     * Copies into the list and creates it the first time. Null or empty input keeps the earlier
     * contents.
     */
    public void setAllLocationsLabelInfoList(List<CommunityLabel> allItems) {
        if (allItems == null || allItems.size() == 0) return;
        if (this.allLocationsLabelInfoList == null) {
            this.allLocationsLabelInfoList = new ArrayList<CommunityLabel>();
        } else {
            this.allLocationsLabelInfoList.clear();
        }
        this.allLocationsLabelInfoList.addAll(allItems);
    }

    /**
     * Stores the string as given, null included.
     */
    public void setCellLocationModel(String locationModelData) {
        this.cellLocationModelData = locationModelData;

    }

    public List<CommunityLabel> getAllLocationsLabelInfoList() {
        return allLocationsLabelInfoList;
    }
    /**
     * Null or empty input is ignored, so the getter stays null until non-empty data arrives.
     */
    public void setAllinInterestedIssueLists(List<InterestLabel> allItems) {
        if (allItems == null || allItems.size() == 0) return;
        if (this.allinInterestedIssueLists == null) {
            this.allinInterestedIssueLists = new ArrayList<InterestLabel>();
        } else {
            this.allinInterestedIssueLists.clear();
        }
        this.allinInterestedIssueLists.addAll(allItems);
    }
    public List<InterestLabel> getAllinInterestedIssueLists() {
        return allinInterestedIssueLists;
    }



    public String getCellLocationModel() {
        return cellLocationModelData;

    }

    public TandC getTermsandConditions() {
        return termsandConditions;
    }

    public void setTermsandConditions(TandC termsandConditions) {
        this.termsandConditions = termsandConditions;
    }

    public List<CommunityIssuesLabelInfo> getBloodAllItemsList() {
        return bloodAllItems;
    }

    /**
     * Null or empty input keeps the previous items.
     */
    public void setAllBloodeLabelInfoList(List<CommunityIssuesLabelInfo> allItems) {

        if (allItems == null || allItems.size() == 0) return;

        if (this.bloodAllItems == null) {
            this.bloodAllItems = new ArrayList<CommunityIssuesLabelInfo>();
        } else {
            this.bloodAllItems.clear();
        }
        this.bloodAllItems.addAll(allItems);

    }

    /**
     * Swaps in a new HashSet. Duplicates collapse, and the insertion order of the constructor's
     * LinkedHashSet is no longer kept.
     */
    public void setBlockedMemberIds(List<String> blockedMembers) {
        blockedChannelIds = new HashSet<>(blockedMembers);
    }


    public Set<String> getBlockedMemberIds(){
        return blockedChannelIds;
    }

    /**
     * Returns the live map, so changes made by callers affect the cache directly.
     */
    public Map<String, FollowResponse> getFollows(){
        return follows;
    }
}
