package com.miberen.local.video.litesdk.mvp.model;

import android.text.TextUtils;

import com.miberen.local.video.litesdk.ae.model.AETemplateInfo;
import com.miberen.local.video.vesdk.publik.mvp.model.SortModel;
import com.vecore.base.lib.utils.ThreadPoolUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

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
        if (TextUtils.isEmpty(mDataUrl) || TextUtils.isEmpty(id)) {
            postFailed();
            return;
        }
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new LinkedHashMap<>();
                params.put("type", mType);
                params.put("category", id);
                JSONArray data = request(mDataUrl, params);
                if (data == null) {
                    postFailed();
                    return;
                }
                final ArrayList<AETemplateInfo> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.optJSONObject(i);
                    if (item == null || TextUtils.isEmpty(item.optString("file"))) {
                        continue;
                    }
                    AETemplateInfo info = new AETemplateInfo();
                    info.setName(item.optString("name"));
                    info.setUrl(item.optString("file"));
                    info.setIconPath(item.optString("cover"));
                    info.setUpdatetime(item.optString("updatetime"));
                    list.add(info);
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallBack != null) {
                            mCallBack.onData(list, id);
                        }
                    }
                });
            }
        });
    }
}
