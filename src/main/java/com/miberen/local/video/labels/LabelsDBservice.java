package com.miberen.local.video.labels;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

import com.miberen.local.video.community.model.CommunityLabel;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityTypeInfo;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.NotificationUtils;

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
     * an empty table keeps what the cache already holds.
     */
    private void loadInitialValuesFromCache() {
        List<CommunityTypeInfo> list = LabelsDatabase.getInstance().getCommunityTypeInfoList();
        LabelCache.getInstance().setCommunityTypeInfoList(list);

        List<CommunityLabelInfo> cliList = LabelsDatabase.getInstance().getCommunityLabelsInfoList();
        if (cliList != null && cliList.size() > 0)
            LabelCache.getInstance().setCommunityLabelInfoList(cliList);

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
