/*
 * Loads the genre list from a REST endpoint through PreferenceHanlder and hands the result to a
 * Callback after narrowing it by the user's standing. fetchAllGenres records the callback, signals
 * loading and starts the request with this object as listener. The handler later calls onResponse
 * or onErrorResponse, and both report through that stored callback. Premium members and customer
 * or customer-redirect orgs get every genre; other users only get genres whose ids appear in an
 * allowed-genres string for their group. An empty result after filtering is reported as an error,
 * not as success.
 */
package com.miberen.local.video.community.question.fetcher;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.community.model.GenreListResponse;
import com.miberen.local.video.community.model.GenreObject;
import com.miberen.local.video.myfeeds.PreferenceHanlder;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GenreFetcher implements PreferenceHanlder.PreferenceListner {

    /**
     * Set by fetchAllGenres and read by both listener methods, so a later fetch makes replies to
     * an earlier pending request go to the newer callback.
     */
    private Callback callback;

    /**
     * Keeps, in their original order, the non-null genres whose id is contained in the list
     * Utils.splitAndConvertToList builds from allowedGenres. An empty allowed string or empty id
     * list yields an empty list, never the input list. For example, ids 3 and 7 checked against
     * genres 3, 5 and 7 keep genres 3 and 7.
     */
    private List<GenreObject> filterGenres(String allowedGenres, List<GenreObject> genreObjects) {
        List<GenreObject> filteredList = new ArrayList<>();
        if (!TextUtils.isEmpty(allowedGenres)) {
            List<String> roleIds = Utils.splitAndConvertToList(allowedGenres);
            if (!CollectionUtils.isEmpty(roleIds)) {
                for (GenreObject genreObject : genreObjects) {
                    if (genreObject != null && roleIds.contains(genreObject.getId())) {
                        filteredList.add(genreObject);
                    }
                }
            }
        }
        return filteredList;
    }

    private List<GenreObject> filterGenresBasedOnRoleId(List<GenreObject> genreObjects) {
        List<GenreObject> filteredList = genreObjects;
        // Only users who are neither premium nor in a customer org are filtered; app-track team
        // members use their own allowed list, and everyone else uses the hyperlocal community
        // list.
        if (!Util.amIPremiumMember() && !Util.isCustomerOrgORCustomerRedirectOrg()) {
            if (Util.amIAppTrackTeam()) {
                filteredList = filterGenres(Util.getAppTrackTeamGenres(), genreObjects);
            } else {
                filteredList = filterGenres(Util.getHyperlocalCommunityGenres(), genreObjects);
            }
        }

        return filteredList;
    }

    public void fetchAllGenres(Callback callback) {
        this.callback = callback;
        try {
            callback.onLoading();
            String url = "https://api.service.example/pvrest-2/restapi/dimlabels/genres?" + Util.getDefaultParamsOld();
            PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
            preferenceHanlder.setPreferenceListner(this);
            preferenceHanlder.setClassType(GenreListResponse.class);
            preferenceHanlder.makePreferenceRequest(url);
        } catch (Exception e) {
            callback.onError(e);
            Timber.e(e, "Exception fetching filtered labels");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (null != callback) {
            callback.onError(error);
        }
    }

    @Override
    public void onResponse(Object response, int classType) {
        GenreListResponse genreListResponse = (GenreListResponse) response;
        // A null response or one with no items reports "Empty response"; items that all fail the
        // filter report "Empty list" instead.
        if (null != genreListResponse && !CollectionUtils.isEmpty(genreListResponse.getItems())) {
            List<GenreObject> genreObjectList = filterGenresBasedOnRoleId(genreListResponse.getItems());
            if (!CollectionUtils.isEmpty(genreObjectList)) {
                if (null != callback) {
                    callback.onSuccess(genreObjectList);
                }
            } else {
                if (null != callback) {
                    callback.onError(new Exception("Empty list"));
                }
            }
        } else {
            if (null != callback) {
                callback.onError(new Exception("Empty response"));
            }
        }
    }

    public interface Callback {

        void onLoading();

        void onError(Throwable throwable);

        void onSuccess(List<GenreObject> genreObjectList);
    }
}
