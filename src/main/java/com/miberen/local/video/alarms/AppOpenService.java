/*
 * Runs as a one-shot background job that refreshes app-wide reference data from the REST backend
 * and then trims the image cache. onHandleIntent first enters the foreground on Android O and
 * later, calls deleteWeekRecords and copies the language, app language and night-mode ids into
 * AppContext. When online, it sends a series of PreferenceHanlder requests, each tagged with a
 * numeric type code and a response class. This service is the listener for every request, and
 * onResponse tests that code to cast the payload and write it into LabelCache, LabelsDatabase,
 * NavDBProvider or the shared preferences. A remote-config reply also initializes the video SDK,
 * which is what fills mStrCustomPath.
 */
package com.miberen.local.video.alarms;

import android.app.IntentService;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.FollowsDatabaseConnection;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.CommunityIssuesList;
import com.miberen.local.video.community.model.CommunityLabelResponse;
import com.miberen.local.video.community.model.CommunityTypeInfo;
import com.miberen.local.video.community.model.CommunityTypeInfoEtag;
import com.miberen.local.video.community.model.InterestLabel;
import com.miberen.local.video.community.model.InterestLabelEtag;
import com.miberen.local.video.community.model.PopularLocationResponse;
import com.miberen.local.video.community.model.StickersResponseModel;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.core.FollowInfo;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.myfeeds.LableData;
import com.miberen.local.video.myfeeds.PreferenceHanlder;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.preferences.LabelSharedPreference;
import com.miberen.local.video.profile.user.Function;
import com.miberen.local.video.profile.user.Organization;
import com.miberen.local.video.profile.user.OrganizationResponse;
import com.miberen.local.video.profile.user.Role;
import com.miberen.local.video.profile.user.TandC;
import com.miberen.local.video.remoteconfig.RemoteConfigHelper;
import com.miberen.local.video.remoteconfig.model.RemoteConfig;
import com.miberen.local.video.remoteconfig.model.RemoteConfigResponse;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoeditsdk.FaceHandler;
import com.miberen.local.video.videoeditsdk.SdkHandler;
import com.miberen.local.video.videoupload.KeyValuePair;
import com.miberen.local.video.videoupload.KeyValuePairs;
import com.miberen.local.video.videoupload.LRPlan;
import com.miberen.local.video.videoupload.LRPostList;
import com.miberen.local.video.volleyrequest.DetailResponse1;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class AppOpenService extends IntentService implements PreferenceHanlder.PreferenceListner, DetailResponse1.TrendingListener {

    /**
     * Source of the local post count, and the store for labels, remote configs and posts that
     * onResponse rewrites.
     */
    private NavDBProvider navDBProvider = new NavDBProvider();
    private static final String TAG = AppOpenService.class.getSimpleName();
    /**
     * Shared singletons fetched once per service instance; preferencesDB is used only for the
     * record deletion at the start of each run.
     */
    private PreferencesDB preferencesDB = PreferencesDB.getInstance();
    /**
     * Target of the follows replacement in the three-argument onResponse.
     */
    private FollowsDatabaseConnection followsDatabaseConnection = FollowsDatabaseConnection.getInstance();

    private LabelsDatabase labelsDatabase = LabelsDatabase.getInstance();
    /**
     * Absolute path of the directory handed to the video SDK; it stays null until initializeSdk
     * resolves a directory, so getCustomPath returns null before a remote-config reply has been
     * handled.
     */
    private String mStrCustomPath;

    /**
     * IntentService uses this name for its worker thread, which is the thread onHandleIntent runs
     * on.
     */
    public AppOpenService() {
        super("AppOpenService");
    }

    /**
     * Clears both the memory and disk caches of the image loader when the disk cache directory
     * holds more bytes than the limit read from Util.getCacheSize.
     */
    private void checkCacheSize() {

        File directory = null;
        ImageLoader imageLoader = ImageLoader.getInstance();
        DiskCache diskCache = imageLoader.getDiskCache();
        directory = diskCache.getDirectory();
        // The setting is read as megabytes: "50" gives 50 * 1024 * 1024 = 52,428,800 bytes, so a
        // 60 MB folder triggers a clear and a 40 MB one does not. A non-numeric setting makes
        // parseLong throw, and the catch in onHandleIntent absorbs it.
        long diskcachesize = Long.parseLong(Util.getCacheSize()) * 1024 * 1024;
        long foldersize = cacheSize(directory);
        // cacheSize returns -1 on failure, which never exceeds the limit, so an unreadable folder
        // leaves the caches alone.
        if (foldersize > diskcachesize) {
            imageLoader.clearMemoryCache();
            imageLoader.clearDiskCache();
        }
    }

    /**
     * Returns the stored community-type etag only while the database already holds community
     * types, otherwise "0", so an etag is only reported while the data it describes is present
     * locally.
     */
    private String checkCommunityTypesEtag() {
        String etag = "0";
        List<CommunityTypeInfo> dbItemList = LabelsDatabase.getInstance().getCommunityTypeInfoList();
        if (dbItemList != null && dbItemList.size() > 0)
            etag = LabelSharedPreference.getInstance().getCommunityTypeInfoEtag();

        return etag;
    }

    /**
     * Tries three locations in order: the app-specific external files dir when storage is mounted
     * and that dir exists; otherwise, on Android R and later, the app root directory from Utils,
     * which uses the fixed name "LocalReporter" rather than type; otherwise a folder named by type
     * under the external storage root.
     */
    private File getExternalFilesDirEx(Context context, String type) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = context.getExternalFilesDir(type);
            if (file != null && file.isDirectory())
                return file;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new File(Utils.getAppRootDirectory(context, "LocalReporter"));
        }
        return new File(Environment.getExternalStorageDirectory(), type);
    }


    /**
     * Sums file lengths under path, recursing into every entry that is not a plain file. Any
     * exception at this level, including the for-loop failing because listFiles returned null for
     * a missing or unreadable directory, makes this call return -1.
     */
    public long cacheSize(File path) {
        long size = 0;

        try {

            File[] files = path.listFiles();

            for (File f : files) {

                if (f.isFile()) {

                    size += f.length();

                } else {
                    size += cacheSize(f);
                }
            }
        } catch (Exception ex) {
            size = -1;
        }


        return size;

    }

    public String getCustomPath() {
        return mStrCustomPath;
    }

    /**
     * Sets up the video editing SDK with debug logging, the chosen files directory and the app key
     * and secret from Util, then initializes the face handler. Failures are only printed; if the
     * directory lookup itself throws, mStrCustomPath keeps its previous value.
     */
    public void initializeSdk() {
        try {
            SdkEntry.enableDebugLog(true);
            File externalFilesDirEx = getExternalFilesDirEx(this, "LocalReporter");
            // Assigned before SdkEntry.initialize, which receives the same path, and exposed
            // afterwards through getCustomPath.
            mStrCustomPath = externalFilesDirEx.getAbsolutePath();
            SdkEntry.initialize(getApplicationContext(), mStrCustomPath, Util.getVideoSDKAppKey(), Util.getVideoSDKAppSecret(), new SdkHandler().getCallBack());
            FaceHandler.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the IntentService worker thread. The two outer try blocks are independent, so a
     * failure in the local setup does not stop the network refresh.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        try {
            // Android O and later restrict background services, so the service runs in the
            // foreground under notification id 1 until stopForeground(true) removes it at the end.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification notification = NotificationUtils.getNotification(this);
                startForeground(1, notification);
            }

            preferencesDB.deleteWeekRecords();
            AppContext.getInstance().setLanguagecompareid(CountrySharedPreference.getInstance().getLanguageId());
            AppContext.getInstance().setLocationLocalizeCompareid(CountrySharedPreference.getInstance().getAppLanguageId());
            AppContext.getInstance().setNightModeCompareId(CountrySharedPreference.getInstance().getNightMode());

        } catch (Exception e) {
            Log.e(TAG, "Exception invoking events " + e);
        }

        try {
            // Every request below is skipped when there is no network; the cache check after this
            // block still runs.
            if (Util.isConnectedToNetwork(getApplicationContext())) {
                try {
                    // Locale.US keeps the %d fields in ASCII digits whatever the device locale, so
                    // the query string is built the same way on every device.
                    String configs = "https://api.service.example/pvrest-2/restapi/configs"
                            + String.format(Locale.US,
                            "?userid=%s&language=%d&version=%d&devicetype=2&osversion=%d",
                            AppContext.getUserId_2(),
                            CountrySharedPreference.getInstance().getLanguageId(),
                            86,
                            Build.VERSION.SDK_INT);
                    // Every request follows the same pattern: a fresh handler, a type code, this
                    // service as listener and the class the reply is parsed into. The code matches
                    // the onResponse branch that casts to that class, here 35 and
                    // RemoteConfigResponse.
                    PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                    preferenceHanlder.setType(35);
                    preferenceHanlder.setPreferenceListner(this);
                    preferenceHanlder.setClassType(RemoteConfigResponse.class);
                    preferenceHanlder.makePreferenceRequest(configs);

                } catch (Exception e) {
                    String configs = "Exception" + e;
                }

                try {
                    // The stored stickers etag goes into the query; the type-47 branch in
                    // onResponse overwrites it with the etag of each non-empty reply that carries
                    // one.
                    String stickers = "https://api.service.example/pvrest-2/restapi/dimlabels/stickers"
                            + String.format(Locale.US,
                            "?userid=%s&version=%d&devicetype=2&osversion=%d&etag=%s",
                            AppContext.getUserId_2(), 86, Build.VERSION.SDK_INT,
                            LabelSharedPreference.getInstance().getstickersetag());
                    PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                    preferenceHanlder.setType(47);
                    preferenceHanlder.setPreferenceListner(this);
                    preferenceHanlder.setClassType(StickersResponseModel.class);
                    preferenceHanlder.makePreferenceRequest(stickers);
                } catch (Exception e) {
                    Timber.e(e, "Exception fetching stickers");
                }

                try {
                    // Sent without query parameters; the type-51 branch puts the reply's
                    // organizations into LabelCache.
                    String organizations = "https://api.service.example/pvrest-2/restapi/labels/organizations";
                    PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                    preferenceHanlder.setType(51);
                    preferenceHanlder.setPreferenceListner(this);
                    preferenceHanlder.setClassType(OrganizationResponse.class);
                    preferenceHanlder.makePreferenceRequest(organizations);

                } catch (Exception e){
                    Timber.e(e, "Exception fetching labels organizations");
                }

                try {
                    // Type 109 uses CommunityLabelResponse like the reporter request below, but
                    // its branch writes to LabelCache instead of UserSharedPref.
                    String locations = "https://api.service.example/pvrest-2/restapi/community/locations?userid=" + AppContext.getUserId_2() + "&" + Util.getDefaultParamsOld();
                    PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                    preferenceHanlder.setType(109);
                    preferenceHanlder.setPreferenceListner(this);
                    preferenceHanlder.setClassType(CommunityLabelResponse.class);
                    preferenceHanlder.makePreferenceRequest(locations);

                } catch (Exception e){
                    Timber.e(e, "Exception fetching all community locations");
                }

                // Only reporters fetch their own locations. This block has no inner try, so an
                // exception here goes to the outer catch and skips the remaining requests,
                // checkCacheSize and stopForeground.
                if(Util.amIReporter()) {
                    String myLocations = "https://api.service.example/pvrest-2/restapi/community/reporter/" + AppContext.getMemberId()
                            + "/locations?" + Util.getDefaultParamsOld() +
                            "&etag=" + UserSharedPref.getInstance().getReporterLocationsEtag();
                    PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                    preferenceHanlder.setType(11);
                    preferenceHanlder.setPreferenceListner(this);
                    preferenceHanlder.setClassType(CommunityLabelResponse.class);
                    preferenceHanlder.makePreferenceRequest(myLocations);
                }

                // Recent posts are requested only while the local post table is empty; once it
                // holds posts, later runs skip this request.
                if(navDBProvider.getLRPostCount() == 0){
                    String deviceId = UserSharedPref.getInstance().getDeviceId();
                    // Empty device ids and the values "1" and "2" are never used to build the URL.
                    if (!TextUtils.isEmpty(deviceId) && !deviceId.equals("1") && !deviceId.equals("2")) {
                        String lrPosts = "https://api.service.example/pvrest-2/restapi/vposts/localreporter/" + deviceId + "/recentposts?" + Util.getDefaultParamsOld();
                        PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                        preferenceHanlder.setType(54);
                        preferenceHanlder.setPreferenceListner(this);
                        preferenceHanlder.setClassType(LRPostList.class);
                        preferenceHanlder.makePreferenceRequest(lrPosts);
                    }
                }

                try {
                    // Keyed by the member id from UserSharedPref, whereas the reporter locations
                    // request above uses AppContext.getMemberId.
                    String lrPostPlan = "https://api.service.example/pvrest-2/restapi/vposts/localreporter/" + UserSharedPref.getInstance().getMemberId() + "/plan?" + Util.getDefaultParamsOld();
                    PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                    preferenceHanlder.setType(55);
                    preferenceHanlder.setPreferenceListner(this);
                    preferenceHanlder.setClassType(LRPlan.class);
                    preferenceHanlder.makePreferenceRequest(lrPostPlan);

                } catch (Exception e){
                    Timber.e(e, "Exception fetching community types");
                }

                try {
                    // Fetches the member's organization; the type-56 branch stores it in
                    // UserSharedPref.
                    String orgPlan = "https://api.service.example/pvrest-2/restapi/member/" + UserSharedPref.getInstance().getMemberId() + "/org?" + Util.getDefaultParamsOld();
                    PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                    preferenceHanlder.setType(56);
                    preferenceHanlder.setPreferenceListner(this);
                    preferenceHanlder.setClassType(Organization.class);
                    preferenceHanlder.makePreferenceRequest(orgPlan);

                } catch (Exception e){
                    Timber.e(e, "Exception fetching community types");
                }

                try {
                    // The reply is a list of key-value pairs that the type-57 branch turns into
                    // Function objects.
                    String functions = "https://api.service.example/pvrest-2/restapi/labels/functions?" + Util.getDefaultParamsOld();
                    PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                    preferenceHanlder.setType(57);
                    preferenceHanlder.setPreferenceListner(this);
                    preferenceHanlder.setClassType(KeyValuePairs.class);
                    preferenceHanlder.makePreferenceRequest(functions);

                } catch (Exception e){
                    Timber.e(e, "Exception fetching functions");
                }

                try {
                    // Terms and conditions end up in LabelCache through the type-58 branch.
                    String tandc = "https://api.service.example/pvrest-2/restapi/member/termsandconditions?" + Util.getDefaultParamsOld();
                    PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                    preferenceHanlder.setType(58);
                    preferenceHanlder.setPreferenceListner(this);
                    preferenceHanlder.setClassType(TandC.class);
                    preferenceHanlder.makePreferenceRequest(tandc);

                } catch (Exception e){
                    Timber.e(e, "Exception fetching functions");
                }
            }

            // Runs whether or not the device was online, after all requests have been sent.
            checkCacheSize();
            // Removes the foreground notification; below Android O no foreground state was
            // entered, so there is nothing to undo.
            stopForeground(true);
        } catch (Exception e) {
            Log.e(TAG, "Exception invoking api requests " + e);
        }

    }

    /**
     * Handles the codes requested in onHandleIntent and several more. A null reply is ignored,
     * each branch returns after its own code, and a code with no branch does nothing. Exceptions
     * from a bad cast or a failing accessor reach the final catch, so one malformed reply leaves
     * the data from the others untouched.
     */
    @Override
    public void onResponse(Object response, int type) {
        if (response == null)
            return;
        try {

            if (type == 35) {
                RemoteConfigResponse configResponse = (RemoteConfigResponse) response;
                if (configResponse != null && configResponse.getConfigs() != null && configResponse.getConfigs().length > 0) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    for (RemoteConfig remoteConfig:configResponse.getConfigs()){
                        String value;
                        // Each key maps to its value, falling back to the default when the value
                        // is null or empty: for value "" and default "true" the map gets "true". A
                        // config without a value object maps to null.
                        if(remoteConfig.getValue() == null) {
                            value = null;
                        } else {
                            if(!TextUtils.isEmpty(remoteConfig.getValue().getValue())) {
                                value = remoteConfig.getValue().getValue();
                            } else {
                                value = remoteConfig.getValue().getDefaultValue();
                            }
                        }
                        hashMap.put(remoteConfig.getKey(), value);
                    }
                    // The in-memory map is replaced first, then the database rows, and the SDK is
                    // initialized last, so SDK setup follows a non-empty config reply.
                    RemoteConfigHelper.getInstance().setConfigMap(hashMap);
                    // Deleting before storing leaves the table holding only this reply's configs.
                    navDBProvider.deleteRemoteConfigs();
                    navDBProvider.storeRemoteConfigsInDB(configResponse);
                    initializeSdk();
                }
                return;
            }

            if (type == 10) {
                LableData labelData = (LableData) response;
                // Labels and their etag are replaced only for a non-empty reply; an empty one
                // keeps the stored labels and the old etag.
                if (labelData != null && labelData.getLabels() != null && labelData.getLabels().length > 0) {
                    navDBProvider.deleteLabels();
                    LabelSharedPreference.getInstance().setSearchItemEtag(labelData.getEtag());
                    navDBProvider.storeLablesinDB(Arrays.asList(labelData.getLabels()));
                }
                return;
            }

            if (type == 11) {
                CommunityLabelResponse locationResponse = (CommunityLabelResponse) response;
                if (locationResponse != null) {
                    // An empty location list keeps the previous reporter etag and locations in
                    // UserSharedPref.
                    if(!CollectionUtils.isEmpty(locationResponse.getList())) {
                        UserSharedPref pref = UserSharedPref.getInstance();
                        pref.putReporterLocationsEtag(locationResponse.getEtag());
                        pref.putReporterLocations(locationResponse);
                    }
                }
                return;
            }

            if (type == 40) {
                CommunityTypeInfoEtag commuteTypes = (CommunityTypeInfoEtag) response;
                // A null etag keeps the previously stored one, while the items are still replaced
                // in both the cache and the database.
                if (commuteTypes != null && commuteTypes.getItems() != null && commuteTypes.getItems().size() > 0) {
                    if (commuteTypes.getEtag() != null) {
                        LabelSharedPreference.getInstance().setCommunityTypeInfoEtag(commuteTypes.getEtag());
                    }
                    List<CommunityTypeInfo> commTypes = commuteTypes.getItems();
                    LabelCache.getInstance().setCommunityTypeInfoList(commTypes);
                    labelsDatabase.removeCommunityTypes();
                    labelsDatabase.saveCommunityTypeInfoList(commTypes);
                }
                return;
            }



            if (type == 47) {
                StickersResponseModel stickers = (StickersResponseModel) response;
                // Old stickers are removed before the new list is saved, so the table holds only
                // the latest reply's stickers.
                if (stickers != null && stickers.getItems() != null && stickers.getItems().size() > 0) {
                    if (stickers.getEtag() != null) {
                        LabelSharedPreference.getInstance().setStickersetag(stickers.getEtag());
                    }
                    LabelsDatabase.getInstance().removeStickers();
                    List<String> stickersList = stickers.getItems();
                    LabelsDatabase.getInstance().saveStickersLabels(stickersList);
                }
                return;
            }

            // Replies of type 49 are accepted and discarded.
            if (type == 49) {
                return;
            }

            if (type == 51) {
                // The organization list is passed to LabelCache as it comes, null included.
                OrganizationResponse worldOrg = (OrganizationResponse) response;
                LabelCache.getInstance().setAllOrganizationLabelInfoList(worldOrg.getOrganization());
                return;
            }

            if (type == 52) {
                // This branch expects the reply to be a bare Role array rather than a wrapper
                // object.
                Role[] roles = (Role[]) response;
                LabelCache.getInstance().setAllROleLabelInfoList(Arrays.asList(roles));
                return;
            }

            if (type == 53) {
                try {
                    // This branch and the following ones up to type 58 catch their own exceptions
                    // and print the stack trace, where the final catch drops them silently.
                    CommunityIssuesList bloodLabelsInfoList = (CommunityIssuesList) response;
                    LabelCache.getInstance().setAllBloodeLabelInfoList(bloodLabelsInfoList.getLabels());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            if (type == 54) {
                try {
                    LRPostList postList = (LRPostList) response;
                    if(postList != null && !CollectionUtils.isEmpty(postList.getList())) {
                        // Only a non-empty list is upserted into the local post table.
                        navDBProvider.upsertPosts(postList.getList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            if (type == 55) {
                try {
                    LRPlan plan = (LRPlan) response;
                    if(plan != null) {
                        // Any non-null plan replaces the stored member plan.
                        UserSharedPref.getInstance().putMemberPlan(plan);
                        plan.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            if (type == 56) {
                try {
                    Organization org = (Organization) response;
                    if(org != null) {
                        UserSharedPref.getInstance().putMemberOrg(org);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            if (type == 57) {
                try {
                    KeyValuePairs functionsKVP = (KeyValuePairs) response;
                    if(functionsKVP != null && !CollectionUtils.isEmpty(functionsKVP.getList())) {
                        // Each pair becomes a Function built from its key and value, in the order
                        // the reply lists them; a null or empty list leaves the cached functions
                        // untouched.
                        List<Function> list = new LinkedList<>();
                        for (KeyValuePair pair : functionsKVP.getList()) {
                            list.add(new Function(pair.getKey(), pair.getValue()));
                        }

                        LabelCache.getInstance().setFunctions(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            if (type == 58) {
                try {
                    TandC tandC = (TandC) response;
                    if(tandC != null) {
                        LabelCache.getInstance().setTermsandConditions(tandC);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }


            if (type == 109) {
                CommunityLabelResponse locationResponse = (CommunityLabelResponse) response;
                // The list is stored as it comes, null or empty included, replacing the cached
                // locations.
                LabelCache.getInstance().setAllLocationsLabelInfoList(locationResponse.getList());
                return;
            }


            if (type == 101) {
                // Popular locations go straight into LabelCache; a null reply never gets here
                // because of the early return above.
                PopularLocationResponse popularLocationRsp = (PopularLocationResponse) response;
                LabelCache.getInstance().setAllPopularLocationsList(popularLocationRsp.getList());
                return;
            }

            if (type == 202) {
                InterestLabelEtag interestLabels = (InterestLabelEtag) response;
                // Interest labels go to the database before the cache, and both end up with the
                // same list; a null etag keeps the stored one.
                if (interestLabels != null && interestLabels.getItems() != null && interestLabels.getItems().size() > 0) {
                    if (interestLabels.getEtag() != null) {
                        LabelSharedPreference.getInstance().setInterestLabelEtag(interestLabels.getEtag());
                    }
                    List<InterestLabel> interestLabelList = interestLabels.getItems();
                    LabelsDatabase.getInstance().removeInterestLabels();
                    LabelsDatabase.getInstance().saveInterestLabels(interestLabelList);
                    LabelCache.getInstance().setAllinInterestedIssueLists(interestLabelList);
                }
                return;
            }

        } catch (Exception e) {
            // Malformed or unexpected responses are ignored
        }
    }

    /**
     * Handles follow replies of type 18 and ignores every other code. A null follows array throws,
     * and the exception is logged by the catch below.
     */
    @Override
    public void onResponse(Object response, int type, String cityName) {

        try {
            if (type == 18) {
                FollowInfo followInfo = (FollowInfo) response;
                // An empty array keeps the existing follows; a non-empty one deletes them all
                // before inserting the new list.
                if (followInfo.getFollows().length > 0) {
                    followsDatabaseConnection.delAllFollows();
                    followsDatabaseConnection.insert("follows", Arrays.asList(followInfo.getFollows()));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in onResponse()() " + e);
        }
    }

    /**
     * Request failures are not acted on, so stored and cached data stay as they were.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
