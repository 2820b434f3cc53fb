/*
 * Lists the tracks of one online music category. The category id comes from the "group_id"
 * argument; when it is missing, the category list is fetched and the first entry with a non-empty
 * id is used, after which the list is reset and its first page loaded. Until an id is known, both
 * URL getters return null, so no list request is made.
 */
package com.miberen.local.video.oldSdkPackage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.SimpleMusic;
import com.miberen.local.video.community.model.SimpleMusicGroups;
import com.miberen.local.video.home.common.fragments.MusicListFragment;
import com.miberen.local.video.utils.Util;

import org.json.JSONObject;

/**
 * The online music library of one category ("group_id"), as a list of tracks that can be played
 * and added. Without a category it shows the first category of the library. The list type
 * ("add.music.type") tells the rows which broadcast to send when a track is added.
 */
public class CloudSoundFragment extends MusicListFragment {

    private static final String TAG = "CloudSoundFragment";
    private static final String CATEGORIES_URL = "https://api.app.example/rest-2/restapi/music/categories";

    /**
     * Empty until known: set from the arguments in onCreateView or by loadFirstCategory.
     */
    private String mGroupId;

    /**
     * Only the list type is put in the arguments, so a fragment made here has no category and
     * loads the first one.
     */
    public static CloudSoundFragment newInstance(String musicType) {
        CloudSoundFragment fragment = new CloudSoundFragment();
        Bundle args = new Bundle();
        args.putString("add.music.type", musicType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mGroupId = getArguments() != null ? getArguments().getString("group_id") : null;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (TextUtils.isEmpty(mGroupId)) {
            loadFirstCategory();
        }
        return view;
    }

    /** Reads the library's categories and shows the first one. */
    private void loadFirstCategory() {
        String url = Util.appendApiKey(Util.buildUrl(CATEGORIES_URL));
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The response can arrive after the fragment was removed; it is then
                        // ignored.
                        if (response == null || !isAdded()) {
                            return;
                        }
                        try {
                            SimpleMusicGroups groups = new Gson().fromJson(response.toString(), SimpleMusicGroups.class);
                            if (groups == null || groups.getList() == null) {
                                return;
                            }
                            // Entries with an empty id are skipped; if none has one, nothing is
                            // loaded and the list stays empty.
                            for (SimpleMusic group : groups.getList()) {
                                if (!TextUtils.isEmpty(group.getId())) {
                                    mGroupId = group.getId();
                                    // Clears the list state before the first page of the chosen
                                    // category is requested.
                                    resetData();
                                    loadInitialMainFeed();
                                    return;
                                }
                            }
                        } catch (RuntimeException e) {
                            // Gson reports malformed JSON as runtime exceptions, so a bad response
                            // is only logged.
                            Log.e(TAG, "categories", e);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "categories: " + error);
                    }
                });
        // Sent without retries; a failed request is only logged.
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    /**
     * Batch list URL for the current category, with the next-page id and the base class's query
     * parameters.
     */
    private String categoryUrl(String nextId) {
        return Util.buildUrl("https://api.service.example/pvrest-2/restapi/music/category/" + mGroupId
                + "/list/batch/", nextId, mainFeedQParams);
    }

    /** No request is made before the category is known. */
    @Override
    public String getMainFeedUrl(String nextId) {
        if (TextUtils.isEmpty(mGroupId)) {
            return null;
        }
        // The base URL is computed but discarded; only the category URL is returned.
        super.getMainFeedUrl(nextId);
        return categoryUrl(nextId);
    }

    /**
     * Pull to refresh uses the same category URL; etag is not part of it.
     */
    @Override
    public String getPullToRequestUrl(String etag, String nextId) {
        if (TextUtils.isEmpty(mGroupId)) {
            return null;
        }
        super.getPullToRequestUrl(etag, nextId);
        return categoryUrl(nextId);
    }
}
