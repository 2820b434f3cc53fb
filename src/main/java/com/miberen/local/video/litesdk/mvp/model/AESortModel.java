package com.miberen.local.video.litesdk.mvp.model;

import android.text.TextUtils;

import com.miberen.local.video.litesdk.ae.model.AETemplateInfo;
import com.miberen.local.video.vesdk.publik.mvp.model.SortModel;

import org.json.JSONObject;

/**
 * Loads recording templates from the editor's resource server: the categories through
 * {@link #getApiSort()} (as {@link SortModel} does), the templates of a category through
 * {@link #getRecorderAE(String)}, handed to onData as {@link AETemplateInfo}s.
 */
public class AESortModel extends SortModel {

    public AESortModel(SortAndDataCallBack callBack, String typeUrl, String dataUrl, String type) {
        super(callBack, typeUrl, dataUrl, type);
    }

    /** Loads the templates of category id; answers through onData (or onFailed). */
    public void getRecorderAE(final String id) {
        loadData(id);
    }

    /** A template with a download URL ("file"); items without one are left out. */
    @Override
    protected Object readItem(JSONObject item) {
        if (TextUtils.isEmpty(item.optString("file"))) {
            return null;
        }
        AETemplateInfo info = new AETemplateInfo();
        info.setName(item.optString("name"));
        info.setUrl(item.optString("file"));
        info.setIconPath(item.optString("cover"));
        info.setUpdatetime(item.optString("updatetime"));
        return info;
    }
}
