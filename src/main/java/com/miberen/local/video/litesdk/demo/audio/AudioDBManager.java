/*
 * Keeps the saved recordings in one static list that all callers share. init loads that list once
 * from a private SharedPreferences entry, which holds the whole list as a single parcel-encoded
 * string. init must run before getList or saveItem, because it assigns both preferences and mList.
 * Entries whose file or uri no longer resolves are dropped from memory on load and on every
 * getList call. saveItem puts the new entry first and rewrites the stored string.
 */
package com.miberen.local.video.litesdk.demo.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.miberen.local.video.litesdk.demo.audio.bean.RecordAudioInfo;
import com.miberen.local.video.litesdk.demo.audio.bean.RecordList;
import com.miberen.local.video.vesdk.publik.utils.ParcelableUtils;
import com.miberen.local.video.vesdk.publik.utils.RUtils;
import com.miberen.local.video.vesdk.publik.utils.UriUtils;
import com.vecore.base.lib.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioDBManager {
    private static final String TAG = "AudioDBManager";
    private static final String SP_NAME = "AudioDBManager";
    private static final String KEY_LIST = "_audio_list";
    private static SharedPreferences preferences;
    private static List<RecordAudioInfo> mList;

    /**
     * Drops entries whose media is gone. A uri counts as gone when getAbsolutePath returns the
     * same string unchanged, or when no file exists for it. A plain path counts as gone when it
     * doesn't exist. Pruning changes only memory; the stored string keeps those entries until the
     * next saveItem.
     */
    private static void checkFiles(Context context) {
        for (int i = 0; i < mList.size(); i++) {
            RecordAudioInfo info = mList.get(i);
            if (RUtils.isUri(info.getPath())) {
                // The uri could not be resolved to a real path
                if (TextUtils.equals(UriUtils.getAbsolutePath(context, info.getPath()), info.getPath())) {
                    // Stepping i back after a removal keeps the element that slid into slot i from
                    // being skipped.
                    mList.remove(i);
                    i--;
                    continue;
                }

                if (!FileUtils.isExist(context, info.getPath())) {
                    mList.remove(i);
                    i--;
                }
                continue;
            }
            if (!FileUtils.isExist(context, info.getPath())) {
                mList.remove(i);
                i--;
            }
        }
    }

    /**
     * Returns the shared list itself, so any change the caller makes changes the stored state.
     */
    public static List<RecordAudioInfo> getList(Context context) {
        checkFiles(context);
        return mList;
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // An empty string means nothing was ever saved. If parsing throws, mList keeps its old
        // value, and a null value is then replaced by an empty list.
        String json = preferences.getString(KEY_LIST, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                RecordList value = ParcelableUtils.toParcelObj(json, RecordList.CREATOR);
                if (value != null)
                    mList = value.getList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            checkFiles(context);
        }
    }


    /**
     * New recordings go to the front, so the list reads newest first. apply writes the string
     * asynchronously.
     */
    public static void saveItem(RecordAudioInfo info) {
        if (mList.size() > 0)
            mList.add(0, info);
        else
            mList.add(info);
        SharedPreferences.Editor editor = preferences.edit();
        RecordList recordList = new RecordList(mList);
        editor.putString(KEY_LIST, ParcelableUtils.toParcelStr(recordList));
        editor.apply();
    }
}
