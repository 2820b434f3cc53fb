/*
 * Resolves community labels (channels, genres, topics, locations and the like) and the user's
 * follow and block state from the shared LabelCache singleton, using LabelsDatabase only for the
 * stored following list and issue labels. Almost every lookup ends in getCommunityLabel(typeId,
 * id), which reads a map keyed "language~~typeId~~id" and prefers the app language over language
 * "1". Type enums and type ids are translated through one cache map that is read in both
 * directions. The grouping methods collect parents and children in insertion-ordered maps and turn
 * each entry into a GroupLabelInfo. Follow checks scan the cached following list linearly.
 */
package com.miberen.local.video.community.util;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.community.model.CommunityIssuesLabelInfo;
import com.miberen.local.video.community.model.CommunityLabel;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.community.model.GroupLabelInfo;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.preferences.CountrySharedPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LabelHelper {

    /**
     * Every member is static; the private constructor keeps the class from being instantiated.
     */
    private LabelHelper() {
    }

    private static final String TAG = "LabelHelper";

    /**
     * All state lives in the LabelCache singleton, fetched again on each call, so nothing here
     * holds its own copy of labels, follows or blocked ids.
     */
    private static LabelCache getLabelCache() {
        return LabelCache.getInstance();
    }

    /**
     * Empty or null ids are ignored. The id is added to the cache's blocked collection, which
     * isMemberBlocked and unblockChannel also read and change.
     */
    public static void blockChannel(String memberId) {
        if (TextUtils.isEmpty(memberId)) return;
        getLabelCache().getBlockedMemberIds().add(memberId);
    }

    public static List<CommunityLabelInfo> getAllChannels() {
        return getCommunityLabelInfosList(CommunityTypeEnum.CHANNEL);
    }

    /**
     * Builds an insertion-ordered map of followed labels keyed "refIds,communityTypeId"; for
     * example refIds "17" with type id "4" gives key "17,4". A duplicate key replaces the earlier
     * value but keeps the earlier position.
     */
    public static Map<String, CommunityLabelInfo> getAllFollowingMap() {

        Map<String, CommunityLabelInfo> allFollowingsMap = new LinkedHashMap<>();
        List<FollowResponse> allFollowoingList = getLabelCache().getAllFollowingList();

        // fall back to the stored list when the cache is empty
        if (allFollowoingList == null || allFollowoingList.size() == 0) {
            // The database list is read only when the cache list is null or empty, so a non-empty
            // cache list is used even when it differs from the stored one.
            allFollowoingList = LabelsDatabase.getInstance().getFollowingList();
        }
        for (FollowResponse followResponse : allFollowoingList) {
            CommunityTypeEnum communityEnum = getCommunityTypeEnumForId(followResponse.getCommunityTypeId());
            // Only these ten types are kept; follows of any other type, or of a type id the cache
            // cannot map to an enum, are skipped.
            if (communityEnum == CommunityTypeEnum.GENRE || communityEnum == CommunityTypeEnum.CHANNEL || communityEnum == CommunityTypeEnum.TOPIC ||
                    communityEnum == CommunityTypeEnum.KEYWORD ||
                    communityEnum == CommunityTypeEnum.STATE || communityEnum == CommunityTypeEnum.MANDAL || communityEnum == CommunityTypeEnum.COUNTRY ||
                    communityEnum == CommunityTypeEnum.DISTRICT || communityEnum == CommunityTypeEnum.CITY || communityEnum == CommunityTypeEnum.LEVEL2GENRE) {
                CommunityLabelInfo labelInfo = null;
                labelInfo = getCommunityLabel(followResponse.getCommunityTypeId(), followResponse.getRefIds());
                // A followed label missing from the label cache is still shown for KEYWORD, MANDAL
                // and CITY, built from the follow response's own name and image url; for the other
                // seven types it is dropped.
                if (labelInfo == null) {
                    if (communityEnum == CommunityTypeEnum.KEYWORD || communityEnum == CommunityTypeEnum.MANDAL || communityEnum == CommunityTypeEnum.CITY) {
                        labelInfo = new CommunityLabelInfo(
                                followResponse.getRefIds(),
                                followResponse.getCommunityTypeId(),
                                followResponse.getName(),
                                followResponse.getImageUrl(),
                                null
                        );
                    }
                }
                if (labelInfo != null) {
                    allFollowingsMap.put(followResponse.getRefIds()+","+followResponse.getCommunityTypeId(), labelInfo);
                }
            }
        }
        return allFollowingsMap;
    }

    public static List<CommunityLabelInfo> getAllGenres() {
        return getCommunityLabelInfosList(CommunityTypeEnum.GENRE);
    }
    public static List<CommunityLabelInfo> getAllGroups() {
        return getCommunityLabelInfosList(CommunityTypeEnum.GROUP);
    }
    public static List<CommunityLabelInfo> getAllLevel2Genres() {
        return getCommunityLabelInfosList(CommunityTypeEnum.LEVEL2GENRE);
    }

    public static List<GroupLabelInfo> getCategorizedCommunityLocations() {
        List<CommunityLabel> communityLabelsList = getLabelCache().getAllLocationsLabelInfoList();
        // Returns null, not an empty list, when the cache holds no location labels.
        if (CollectionUtils.isEmpty(communityLabelsList)) return null;
        return LabelHelper.getCategorizedCommunityLocations(communityLabelsList);
    }

    /**
     * Groups location labels under their parents; a group's position is the first appearance of
     * its parent, and its children keep the input order. Grouping depends on CommunityLabelInfo's
     * equals and hashCode, because parents are map keys.
     */
    public static List<GroupLabelInfo> getCategorizedCommunityLocations(List<CommunityLabel> communityLabelsList) {
        if (CollectionUtils.isEmpty(communityLabelsList)) return null;
        Map<CommunityLabelInfo, List<CommunityLabelInfo>> locationsMap = new LinkedHashMap();
        List<CommunityLabelInfo> childCommunityLabelInfoList;
        for (CommunityLabel communityLabel : communityLabelsList) {
            CommunityLabelInfo parent = null;
            // A parent with an inline name is built from the label's parent fields, coordinates
            // included; without a name it is resolved through getCommunityLabel and may come back
            // null.
            if (!TextUtils.isEmpty(communityLabel.getParentName())) {
                parent = new CommunityLabelInfo(communityLabel.getParentId(), communityLabel.getParentCommunityTypeId(), communityLabel.getParentName());
                parent.setLatitude(communityLabel.getParentLatitude());
                parent.setLongitude(communityLabel.getParentLongitude());
            } else {
                parent = LabelHelper.getCommunityLabel(communityLabel.getParentCommunityTypeId(), communityLabel.getParentId());
            }
            // Labels whose parent cannot be resolved are dropped together with their child.
            if (parent == null) continue;
            childCommunityLabelInfoList = locationsMap.get(parent);
            // The parent's group is created before the child is resolved, so a parent can end up
            // with an empty child list when none of its children resolve.
            if (childCommunityLabelInfoList == null) {
                childCommunityLabelInfoList = new ArrayList<>();
                locationsMap.put(parent, childCommunityLabelInfoList);
            }
            CommunityLabelInfo child = null;
            // The child follows the same rule as the parent: inline name and coordinates when
            // present, otherwise a cache lookup.
            if (!TextUtils.isEmpty(communityLabel.getLocationName())) {
                child = new CommunityLabelInfo(communityLabel.getId(), communityLabel.getCommunityTypeId(), communityLabel.getLocationName());
                child.setLatitude(communityLabel.getLatitude());
                child.setLongitude(communityLabel.getLongitude());
            } else {
                child = LabelHelper.getCommunityLabel(communityLabel.getCommunityTypeId(), communityLabel.getId());
            }
            if (child != null)
                childCommunityLabelInfoList.add(child);
        }
        List<GroupLabelInfo> groupLabelInfoList = new ArrayList<>();
        for (CommunityLabelInfo groupLabelInfo : locationsMap.keySet()) {
            GroupLabelInfo newLabelGroup = new GroupLabelInfo(groupLabelInfo, locationsMap.get(groupLabelInfo));
            groupLabelInfoList.add(newLabelGroup);
        }
        return groupLabelInfoList;
    }

    /**
     * Returns null when the cache has no genres or no level-2 genres; otherwise every genre
     * becomes a group, including genres that have no sub-genres.
     */
    public static List<GroupLabelInfo> getGenresWithSubGenres() {
        List<CommunityLabelInfo> allGenres = getAllGenres();
        if (allGenres == null || allGenres.size() == 0) {
            return null;
        }
        // The type id is looked up in the cache's type map and used as the key into the label map,
        // so an unmapped LEVEL2GENRE type also ends here with null.
        List<CommunityLabel> allSubGenres = getLabelCache().getCommunityLabelMap().get(LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.LEVEL2GENRE));
        if (CollectionUtils.isEmpty(allSubGenres)) return null;
        Map<CommunityLabelInfo, List<CommunityLabelInfo>> locationsMap = new LinkedHashMap();
        List<CommunityLabelInfo> childCommunityLabelInfoList;
        for (CommunityLabelInfo communityLabel : allGenres) {
            CommunityLabelInfo parent = communityLabel;
            childCommunityLabelInfoList = locationsMap.get(parent);
            if (childCommunityLabelInfoList == null) {
                childCommunityLabelInfoList = new ArrayList<>();
                locationsMap.put(parent, childCommunityLabelInfoList);
            }
            if (allSubGenres != null && allSubGenres.size() > 0) {
                for (CommunityLabel subGenre : allSubGenres) {

                    // A sub-genre belongs to a genre only when both its parent type id and its
                    // parent id match. The scan covers all sub-genres for every genre, so the cost
                    // is genres times sub-genres.
                    if (subGenre.getParentCommunityTypeId().equals(communityLabel.getCommunityTypeId())
                            && subGenre.getParentId().equals(communityLabel.getId())) {
                        CommunityLabelInfo communityLabelINfoLevel2 = LabelHelper.getCommunityLabel(subGenre.getCommunityTypeId(), subGenre.getId());
                        if (communityLabelINfoLevel2 != null)
                            childCommunityLabelInfoList.add(communityLabelINfoLevel2);
                    }
                }
            }
        }
        List<GroupLabelInfo> groupLabelInfoList = new ArrayList<>();
        for (CommunityLabelInfo groupLabelInfo : locationsMap.keySet()) {
            GroupLabelInfo newLabelGroup = new GroupLabelInfo(groupLabelInfo, locationsMap.get(groupLabelInfo));
            groupLabelInfoList.add(newLabelGroup);
        }
        return groupLabelInfoList;
    }
    /**
     * Unlike the genre version, this never returns null: with no states it returns an empty list,
     * and with no districts each state becomes a group with an empty child list.
     */
    public static List<GroupLabelInfo> getLocationStatesWithDistricts() {
        List<CommunityLabelInfo> allStatesList = getAllStates();
        List<CommunityLabel> allDistrictsList = getLabelCache().getCommunityLabelMap().get(LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.DISTRICT));

        Map<CommunityLabelInfo, List<CommunityLabelInfo>> locationsMap = new LinkedHashMap();
        List<CommunityLabelInfo> childCommunityLabelInfoList;

        if (allStatesList != null) {
            for (CommunityLabelInfo state : allStatesList) {
                // The entry named "all states", compared case-insensitively, is left out of the
                // grouping.
                if ("all states".equalsIgnoreCase(state.getName())) continue;
                CommunityLabelInfo parent = state;
                childCommunityLabelInfoList = locationsMap.get(parent);
                if (childCommunityLabelInfoList == null) {
                    childCommunityLabelInfoList = new ArrayList<>();
                    locationsMap.put(parent, childCommunityLabelInfoList);
                }

                if (allDistrictsList != null && allDistrictsList.size() > 0) {
                    for (CommunityLabel state_districts : allDistrictsList) {

                        // Districts are matched to a state by parent type id and parent id, the
                        // same rule used for sub-genres.
                        if (state_districts.getParentCommunityTypeId().equals(state.getCommunityTypeId())
                                && state_districts.getParentId().equals(state.getId())) {
                            CommunityLabelInfo communityLabelINfoLevel2 = LabelHelper.getCommunityLabel(state_districts.getCommunityTypeId(), state_districts.getId());
                            if (communityLabelINfoLevel2 != null)
                                childCommunityLabelInfoList.add(communityLabelINfoLevel2);
                        }
                    }
                }
            }
        }
        List<GroupLabelInfo> groupLabelInfoList = new ArrayList<>();
        for (CommunityLabelInfo groupLabelInfo : locationsMap.keySet()) {
            GroupLabelInfo newLabelGroup = new GroupLabelInfo(groupLabelInfo, locationsMap.get(groupLabelInfo));
            groupLabelInfoList.add(newLabelGroup);
        }
        return groupLabelInfoList;
    }

    /**
     * Converts the enum to its cached type id and then uses the string lookup; when the enum has
     * no mapping, the type id part of the key is null.
     */
    public static CommunityLabelInfo getCommunityLabel(CommunityTypeEnum communityTypeEnum, String id) {
        String communityTypeId = LabelHelper.getCommunityTypeIdForEnum(communityTypeEnum);
        return getCommunityLabel(communityTypeId, id);
    }


    /**
     * converting list in to map keyed by language id, community type id and id;
     * for each key the first info that has an image url is kept.
     *
     * @param communityLabelInfos
     * @return
     */
    public static HashMap<String, CommunityLabelInfo> getLabelMapFromList(List<CommunityLabelInfo> communityLabelInfos) {
        // Returns null, not an empty map, for null or empty input.
        if (CollectionUtils.isEmpty(communityLabelInfos)) return null;
        HashMap<String, CommunityLabelInfo> labelInfoMap = new HashMap<>();
        for (CommunityLabelInfo communityLabelInfo : communityLabelInfos) {
            // Example: entries A without an image, then B and C with images, all under key
            // "2~~4~~17". A is stored first, B replaces it because A has no image url, and C is
            // skipped because B has one, so B is kept.
            String key = communityLabelInfo.getLanguageId() + "~~"
                    + communityLabelInfo.getCommunityTypeId() + "~~" + communityLabelInfo.getId();
            CommunityLabelInfo tempCommunityLabelInfo = labelInfoMap.get(key);
            if (tempCommunityLabelInfo == null || TextUtils.isEmpty(tempCommunityLabelInfo.getImageUrl())) {
                labelInfoMap.put(key, communityLabelInfo);
            }
        }
        return labelInfoMap;
    }

    public static List<CommunityLabelInfo> getAllStates() {
        return getCommunityLabelInfosList(CommunityTypeEnum.STATE);
    }

    public static List<CommunityLabelInfo> getAllTopics() {
        return getCommunityLabelInfosList(CommunityTypeEnum.TOPIC);
    }

    /**
     * Only these eight exact lowercase strings are mapped; any other value, including "topic" or
     * "Channel", returns null.
     */
    public static CommunityTypeEnum getCommunityType(String typeString) {
        if (TextUtils.isEmpty(typeString)) return null;
        switch (typeString) {
            case "channel":
                return CommunityTypeEnum.CHANNEL;
            case "genre":
                return CommunityTypeEnum.GENRE;
            case "country":
                return CommunityTypeEnum.COUNTRY;
            case "state":
                return CommunityTypeEnum.STATE;
            case "district":
                return CommunityTypeEnum.DISTRICT;
            case "mandal":
                return CommunityTypeEnum.MANDAL;
            case "city":
                return CommunityTypeEnum.CITY;
            case "keyword":
                return CommunityTypeEnum.KEYWORD;
            default:
                return null;
        }
    }

    /**
     * The type info map is read with a type id here but with an enum name in
     * getCommunityTypeIdForEnum, so it has to hold both name-to-id and id-to-name entries for the
     * two methods to agree.
     */
    public static CommunityTypeEnum getCommunityTypeEnumForId(String communityTypeId) {
        String name = getLabelCache().getCommunityTypeInfoMap().get(communityTypeId);

        return CommunityTypeEnum.getCommunityEnum(name);
    }

    public static String getCommunityTypeIdForEnum(CommunityTypeEnum communityTypeEnum) {
        // Returns null when the enum name has no entry; callers such as getFollowingId and
        // isFollowing then fall back to fixed ids.
        return getLabelCache().getCommunityTypeInfoMap().get(communityTypeEnum.getName());
    }

    /**
     * get follow preferences
     *
     * @return
     */
    public static List<CommunityLabelInfo> getFollowedPreferences() {
        // Each entry keeps the follow response's id, type id and image url; only its name is
        // replaced by the cached label's name when that name is non-empty. Unlike
        // getAllFollowingMap, this reads only the cache list and does not fall back to the
        // database.
        List<CommunityLabelInfo> followedEmailInfoList = new ArrayList<>();
        List<FollowResponse> allFollowList = getLabelCache().getAllFollowingList();

        for (FollowResponse followResponse : allFollowList) {
            CommunityTypeEnum communityEnum = getCommunityTypeEnumForId(followResponse.getCommunityTypeId());
            // The same ten-type filter as getAllFollowingMap; follows of other types are not
            // returned.
            if (communityEnum == CommunityTypeEnum.GENRE || communityEnum == CommunityTypeEnum.CHANNEL || communityEnum == CommunityTypeEnum.TOPIC ||
                    communityEnum == CommunityTypeEnum.KEYWORD ||
                    communityEnum == CommunityTypeEnum.STATE || communityEnum == CommunityTypeEnum.MANDAL || communityEnum == CommunityTypeEnum.COUNTRY ||
                    communityEnum == CommunityTypeEnum.DISTRICT || communityEnum == CommunityTypeEnum.CITY || communityEnum == CommunityTypeEnum.LEVEL2GENRE) {
                CommunityLabelInfo labelInfo = new CommunityLabelInfo(followResponse.getRefIds(), followResponse.getCommunityTypeId(), followResponse.getName(), followResponse.getImageUrl());
                CommunityLabelInfo localLabelInfo = getCommunityLabel(followResponse.getCommunityTypeId(), followResponse.getRefIds());
                if (localLabelInfo != null && !TextUtils.isEmpty(localLabelInfo.getName())) {
                    labelInfo.setName(localLabelInfo.getName());
                }
                followedEmailInfoList.add(labelInfo);
            }
        }
        return followedEmailInfoList;
    }

    /**
     * Each follow's type id is turned into an enum through the cache, and the follow is kept when
     * that enum equals the one requested; the follows' original order is preserved.
     */
    public static List<FollowResponse> getFollowingByType(CommunityTypeEnum communityTypeEnum) {
        List<FollowResponse> channelIdList = new ArrayList<>();
        List<FollowResponse> allFollowingList = getLabelCache().getAllFollowingList();
        for (FollowResponse followResponse : allFollowingList) {
            CommunityTypeEnum communityEnum = LabelHelper.getCommunityTypeEnumForId(followResponse.getCommunityTypeId());
            if (communityEnum == communityTypeEnum) {
                channelIdList.add(followResponse);
            }
        }
        return channelIdList;
    }

    public static List<FollowResponse> getFollowingChannels() {
        return LabelHelper.getFollowingByType(CommunityTypeEnum.CHANNEL);
    }

    /**
     * Resolves the type id for the enum, then delegates to the string overload. Enums outside the
     * fallback list and without a cache mapping keep an empty id, and the result is then null.
     */
    public static String getFollowingId(String refId, CommunityTypeEnum communityTypeEnum) {
        String communityTypeId = LabelHelper.getCommunityTypeIdForEnum(communityTypeEnum);
        // fixed type ids used when the cache has no mapping for the enum
        if (TextUtils.isEmpty(communityTypeId)) {
            if (communityTypeEnum == CommunityTypeEnum.GENRE) {
                communityTypeId = "3";
            } else if (communityTypeEnum == CommunityTypeEnum.CHANNEL) {
                communityTypeId = "4";
            } else if (communityTypeEnum == CommunityTypeEnum.CURRENTAFFAIRS) {
                communityTypeId = "39";
            } else if (communityTypeEnum == CommunityTypeEnum.JOBS) {
                communityTypeId = "27";
            } else if (communityTypeEnum == CommunityTypeEnum.ISSUES) {
                communityTypeId = "29";
            } else if (communityTypeEnum == CommunityTypeEnum.DYNAMICTAB) {
                communityTypeId = "40";
            } else if (communityTypeEnum == CommunityTypeEnum.TOPIC) {
                communityTypeId = "14";
            }else if (communityTypeEnum == CommunityTypeEnum.INDUSTRY) {
                communityTypeId = "16";
            }else if (communityTypeEnum == CommunityTypeEnum.COMPANY) {
                communityTypeId = "17";
            }else if (communityTypeEnum == CommunityTypeEnum.PRODUCT) {
                communityTypeId = "18";
            }else if (communityTypeEnum == CommunityTypeEnum.MUSIC) {
                communityTypeId = "30";
            }
        }
        return getFollowingId(refId,communityTypeId);
    }

    /**
     * Returns the id of the follow record itself, not its refIds, for the first follow whose type
     * id and refIds both match, ignoring case. It returns null when nothing matches or when either
     * argument is empty.
     */
    public static String getFollowingId(String refId, String communityTypeId) {
        List<FollowResponse> allFollowoingList = getLabelCache().getAllFollowingList();
        for (FollowResponse followResponse : allFollowoingList) {
            if (!(TextUtils.isEmpty(communityTypeId))) {
                if (!TextUtils.isEmpty(refId) && followResponse != null &&
                        !TextUtils.isEmpty(followResponse.getCommunityTypeId()) && followResponse.getCommunityTypeId().equalsIgnoreCase(communityTypeId) &&
                        followResponse.getRefIds().equalsIgnoreCase(refId)) {
                    return followResponse.getId();
                }
            }
        }

        return null;
    }

    public static String getGenreName(String genreId) {
        CommunityLabelInfo communityLabelInfo = getCommunityLabel(CommunityTypeEnum.GENRE, genreId);
        if (communityLabelInfo != null) {
            return communityLabelInfo.getName();
        }
        return null;
    }

    public static String getGroupName(String groupId) {
        CommunityLabelInfo communityLabelInfo = getCommunityLabel(CommunityTypeEnum.GROUP, groupId);
        if (communityLabelInfo != null) {
            return communityLabelInfo.getName();
        }
        return null;
    }

    /**
     * Issue names are read from the database list, not from the label cache, and the id is
     * compared ignoring case; the first match wins.
     */
    public static String getIssueNameForId(String issueId) {
        List<CommunityIssuesLabelInfo> communityIssuesLabelInfoList =  LabelsDatabase.getInstance().getIssuesLabel2List();
        if (communityIssuesLabelInfoList != null && communityIssuesLabelInfoList.size() != 0 && !TextUtils.isEmpty(issueId)) {
            for (CommunityIssuesLabelInfo issuesLabelInfo : communityIssuesLabelInfoList) {
                if(issueId.equalsIgnoreCase(issuesLabelInfo.getId())){
                    return issuesLabelInfo.getLabel();
                }
            }
        }
        return null;
    }
    /**
     * Groups labels by "parentTypeId~~parentId" in first-seen order, then keeps only the group
     * under the key "3~~29"; labels with any other parent are ignored.
     */
    public static List<CommunityLabelInfo> getLevel2ForIssues(List<CommunityLabel> issuesLabel2List) {
        Map<String, List<CommunityLabel>> level2Map = new LinkedHashMap<>();
        for (CommunityLabel communityLabel : issuesLabel2List) {
            String key = communityLabel.getParentCommunityTypeId() + "~~" + communityLabel.getParentId();
            List<CommunityLabel> childList = level2Map.get(key);
            // A new child list is created for the first label seen under a key; the put after
            // adding is harmless for later labels because it stores the same list again.
            if (childList == null) {
                childList = new ArrayList<>();
            }
            childList.add(communityLabel);
            level2Map.put(key, childList);
        }

        List<CommunityLabel> level2 = level2Map.get("3~~29");

        List<CommunityLabelInfo> level2Info = new ArrayList();
        if (level2 != null && level2.size() > 0) {
            for (CommunityLabel level2genre : level2) {
                // Labels without an id, and ids that getCommunityLabel cannot resolve, are left
                // out, so the result can be empty but is never null.
                if (!TextUtils.isEmpty(level2genre.getId())) {
                    CommunityLabelInfo labelInfo = LabelHelper.getCommunityLabel(level2genre.getCommunityTypeId(), level2genre.getId());
                    if (labelInfo != null) {
                        level2Info.add(labelInfo);
                    }
                }
            }
        }
        return level2Info;
    }

    public static String getLevel2GenreName(String level2GenreId) {
        CommunityLabelInfo communityLabelInfo = getCommunityLabel(CommunityTypeEnum.LEVEL2GENRE, level2GenreId);
        if (communityLabelInfo != null) {
            return communityLabelInfo.getName();
        }
        return null;
    }

    /**
     * Every label of the type is resolved through getCommunityLabel, so each one follows the
     * app-language rule there. Returns null when the type id is unmapped or has no labels, and
     * drops labels that cannot be resolved.
     */
    public static List<CommunityLabelInfo> getCommunityLabelInfosList(CommunityTypeEnum communityTypeEnum) {
        String communityTypeId = LabelHelper.getCommunityTypeIdForEnum(communityTypeEnum);
        List<CommunityLabel> communityLabels = getLabelCache().getCommunityLabelMap().get(communityTypeId);
        if (CollectionUtils.isEmpty(communityLabels)) return null;

        List<CommunityLabelInfo> list = new ArrayList();
        for (CommunityLabel communityLabel : communityLabels) {
            CommunityLabelInfo labelInfo = LabelHelper.getCommunityLabel(communityTypeId, communityLabel.getId());
            if (labelInfo != null)
                list.add(labelInfo);
        }
        return list;
    }

    /**
     * Returns an empty list rather than null in every early exit. Entries come straight from the
     * info map, so the app-language preference and image fallback of getCommunityLabel do not
     * apply.
     */
    public static List<CommunityLabelInfo> getCommunityLabelInfosListForAutoSearch(String communityTypeId) {
        List<CommunityLabel> communityLabels = getLabelCache().getCommunityLabelMap().get(communityTypeId);
        List<CommunityLabelInfo> list = new ArrayList();
        if (CollectionUtils.isEmpty(communityLabels)) return list;

        HashMap<String, CommunityLabelInfo> hashMap = getLabelCache().getCommunityLabelInfoMap();
        if (hashMap == null || CollectionUtils.isEmpty(Collections.singleton(hashMap))) return list;
        for (CommunityLabel communityLabel : communityLabels) {
            // labels are looked up in language "1" only
            String communityLabelKey = "1~~" + communityTypeId + "~~" + communityLabel.getId();
            CommunityLabelInfo labelInfo = hashMap.get(communityLabelKey);

            if (labelInfo != null) {
                list.add(labelInfo);
            }
        }
        return list;
    }

    /**
     * Example with app language 2, type "4" and id "17": "2~~4~~17" is read first. If that entry
     * has a name it is returned, with the image url of "1~~4~~17" copied in when its own is empty.
     * Otherwise the language "1" entry is returned if it has a name, and failing that the
     * localized entry, which may be null or have no name.
     */
    public static CommunityLabelInfo getCommunityLabel(String communityTypeId, String communityLabelId) {
        HashMap<String, CommunityLabelInfo> hashMap = getLabelCache().getCommunityLabelInfoMap();
        if (hashMap == null || CollectionUtils.isEmpty(Collections.singleton(hashMap))) return null;

        // prefer the app language entry, falling back to language "1" for name and image url
        String communityLabelKey = Integer.toString(CountrySharedPreference.getInstance().getAppLanguageId()) + "~~" + communityTypeId + "~~" + communityLabelId;
        String communityLabelKey_en = "1~~" + communityTypeId + "~~" + communityLabelId;
        CommunityLabelInfo labelInfo = hashMap.get(communityLabelKey);
        CommunityLabelInfo labelInfo_en = hashMap.get(communityLabelKey_en);
        if (labelInfo != null && !TextUtils.isEmpty(labelInfo.getName())) {
            if (labelInfo_en != null && TextUtils.isEmpty(labelInfo.getImageUrl()))
                labelInfo.setImageUrl(labelInfo_en.getImageUrl());
            return labelInfo;
        } else {
            if (labelInfo_en != null && !TextUtils.isEmpty(labelInfo_en.getName())) {
                return labelInfo_en;
            }
            return labelInfo;
        }

    }

    /**
     * Returns null when the channel is not in the cache; a channel present only in the following
     * list is not found here.
     */
    public static String getChannelName(String channelId) {
        CommunityLabelInfo labelInfo = getCommunityLabel(CommunityTypeEnum.CHANNEL, channelId);
        return labelInfo != null ? labelInfo.getName() : null;
    }

    /**
     * Resolves the type id the same way as getFollowingId, with the same fixed fallbacks, then
     * checks by refId.
     */
    public static boolean isFollowing(String id, final CommunityTypeEnum communityTypeEnum) {
        String communityTypeId = LabelHelper.getCommunityTypeIdForEnum(communityTypeEnum);
        // fixed type ids used when the cache has no mapping for the enum
        if (TextUtils.isEmpty(communityTypeId)) {
            if (communityTypeEnum == CommunityTypeEnum.GENRE) {
                communityTypeId = "3";
            } else if (communityTypeEnum == CommunityTypeEnum.CHANNEL) {
                communityTypeId = "4";
            } else if (communityTypeEnum == CommunityTypeEnum.CURRENTAFFAIRS) {
                communityTypeId = "39";
            } else if (communityTypeEnum == CommunityTypeEnum.JOBS) {
                communityTypeId = "27";
            } else if (communityTypeEnum == CommunityTypeEnum.ISSUES) {
                communityTypeId = "29";
            }else if (communityTypeEnum == CommunityTypeEnum.DYNAMICTAB) {
                communityTypeId = "40";
            }else if (communityTypeEnum == CommunityTypeEnum.TOPIC) {
                communityTypeId = "14";
            }else if (communityTypeEnum == CommunityTypeEnum.INDUSTRY) {
                communityTypeId = "16";
            }else if (communityTypeEnum == CommunityTypeEnum.COMPANY) {
                communityTypeId = "17";
            }else if (communityTypeEnum == CommunityTypeEnum.PRODUCT) {
                communityTypeId = "18";
            }else if (communityTypeEnum == CommunityTypeEnum.MUSIC) {
                communityTypeId = "30";
            }
        }
        return isFollowing(id, communityTypeId);
    }

    public static boolean isFollowing(String refId, String communityTypeId) {
        // An empty type id or refId, or a null following list, gives false without scanning.
        if (TextUtils.isEmpty(communityTypeId)) return false;
        if (TextUtils.isEmpty(refId)) return false;
        List<FollowResponse> allFollowoingList = getLabelCache().getAllFollowingList();
        if(allFollowoingList==null){
            return false;
        }
        for (FollowResponse followResponse : allFollowoingList) {
            // A follow matches only when its type id and refIds are both non-empty and equal the
            // arguments, ignoring case.
            if ((!TextUtils.isEmpty(followResponse.getCommunityTypeId()) && !TextUtils.isEmpty(followResponse.getRefIds()))
                    && followResponse.getCommunityTypeId().equalsIgnoreCase(communityTypeId) && followResponse.getRefIds().equalsIgnoreCase(refId)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isMemberBlocked(String memberId) {
        if (TextUtils.isEmpty(memberId)) return false;
        return getLabelCache().getBlockedMemberIds().contains(memberId);
    }

    /**
     * True when the id is followed either as a channel or as a member. An unmapped type returns
     * null from getCommunityTypeIdForEnum, so that check is simply false.
     */
    public static boolean isMemberFollowing(String id) {

        return isFollowing(id, getCommunityTypeIdForEnum(CommunityTypeEnum.CHANNEL)) ||
                isFollowing(id, getCommunityTypeIdForEnum(CommunityTypeEnum.MEMBER));
    }

    /**
     * Groups labels by "parentTypeId~~parentId" in first-seen order, producing one GroupLabelInfo
     * for each parent key.
     */
    public static List<GroupLabelInfo> getCommunityGroupsAndSubGroups(List<CommunityLabel> communityLabelsList) {
        Map<String, List<CommunityLabel>> subGroupMap = new LinkedHashMap<>();
        for (CommunityLabel communityLabel : communityLabelsList) {
            String key = communityLabel.getParentCommunityTypeId() + "~~" + communityLabel.getParentId();
            List<CommunityLabel> childList = subGroupMap.get(key);
            if (childList == null) {
                childList = new ArrayList<>();
            }
            childList.add(communityLabel);
            subGroupMap.put(key, childList);
        }
        List<GroupLabelInfo> info = new ArrayList();
        for (String parentId : subGroupMap.keySet()) {
            GroupLabelInfo groupLabelInfo = new GroupLabelInfo();
            List<CommunityLabel> labelList = subGroupMap.get(parentId);
            if (labelList.size() > 0) {
                // The group's own label is resolved from the parent fields of the first label in
                // the group; every label under the key shares those fields.
                CommunityLabelInfo labelInfo = LabelHelper.getCommunityLabel(labelList.get(0).getParentCommunityTypeId(), labelList.get(0).getParentId());
                groupLabelInfo.setGroupCommunityLabelInfo(labelInfo);
            }
            List<CommunityLabelInfo> childList = new ArrayList();
            for (CommunityLabel communityLabel : labelList) {
                if (!TextUtils.isEmpty(communityLabel.getId())) {
                    CommunityLabelInfo labelInfo = LabelHelper.getCommunityLabel(communityLabel.getCommunityTypeId(), communityLabel.getId());
                    if (labelInfo != null) {
                        childList.add(labelInfo);
                    }
                }
            }
            // When at least one child resolves, the group's label is inserted at index 0, so the
            // child list starts with the parent itself. A group with no resolvable children never
            // has its child list set, but is still added to the result.
            if (childList.size() > 0) {
                childList.add(0, groupLabelInfo.getGroupCommunityLabelInfo());
                groupLabelInfo.setChildCommunityLabelInfoList(childList);
            }
            info.add(groupLabelInfo);
        }
        return info;
    }

    /**
     * Empty or null ids are ignored. This undoes blockChannel by removing the id from the same
     * cached collection that isMemberBlocked reads.
     */
    public static void unblockChannel(String memberId) {
        if (TextUtils.isEmpty(memberId)) return;
        getLabelCache().getBlockedMemberIds().remove(memberId);
    }
}
