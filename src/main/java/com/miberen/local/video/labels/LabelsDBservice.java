package com.miberen.local.video.labels;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

import com.miberen.local.video.community.model.CommunityLabel;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityLabelInfoResponse;
import com.miberen.local.video.community.model.CommunityTypeInfo;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.myfeeds.PreferenceHanlder;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Util;

import java.util.List;

public class LabelsDBservice extends IntentService {

    public LabelsDBservice() {
        super("LabelsDBservice");
    }

    public LabelsDBservice(String name) {
        super(name);
    }

    /**
     * Copies stored label data from LabelsDatabase into LabelCache. The type info list is always
     * set, even if null or empty. The other three lists replace the cache only when non-empty, so
     * an empty table keeps what the cache already holds; with no labels stored they are fetched.
     */
    private void loadInitialValuesFromCache() {
        List<CommunityTypeInfo> list = LabelsDatabase.getInstance().getCommunityTypeInfoList();
        LabelCache.getInstance().setCommunityTypeInfoList(list);

        List<CommunityLabelInfo> cliList = LabelsDatabase.getInstance().getCommunityLabelsInfoList();
        if (cliList != null && cliList.size() > 0)
            LabelCache.getInstance().setCommunityLabelInfoList(cliList);
        else
            fetchLabels();

        List<CommunityLabel> clList = LabelsDatabase.getInstance().getCommunityLabelsList();
        if (clList != null && clList.size() > 0)
            LabelCache.getInstance().setCommunityLabelList(clList);

        List<FollowResponse> foList = LabelsDatabase.getInstance().getFollowingList();
        if (foList != null && foList.size() > 0) {
            // The following list is cached under the current language id as a string.
            String langId = String.valueOf(CountrySharedPreference.getInstance().getLanguageId());
            LabelCache.getInstance().setFollowingList(foList, langId);
        }

        // Sent even when nothing was loaded, so receivers cannot assume the cache is filled.
        Intent intent = new Intent("labelsfetch");
        sendBroadcast(intent);
    }


    /**
     * None stored yet (a new install): the labels of the app language are fetched, and
     * LabelsRefreshService stores them (type 42) in the cache and the database.
     */
    private void fetchLabels() {
        PreferenceHanlder handler = new PreferenceHanlder();
        handler.setType(42);
        handler.setPreferenceListner(new LabelsRefreshService());
        handler.setClassType(CommunityLabelInfoResponse.class);
        handler.makePreferenceRequest("https://api.service.example/pvrest-2/restapi/labels/"
                + CountrySharedPreference.getInstance().getAppLanguageId() + "?" + Util.getDefaultParamsOld());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            // On API 26 and above the load runs in the foreground under notification id 6. If
            // loading throws, the exception is only printed, and both the broadcast and
            // stopForeground are skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(6, NotificationUtils.getNotification(this));
            }
            loadInitialValuesFromCache();
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
