/*
 * Resolves an incoming deep link to a server-described target screen and opens it. onCreate calls
 * redirectToDynamicLink, which picks the Facebook App Links path for a missing or non-"http" data
 * string and the Firebase Dynamic Links path otherwise. Both paths end in process, which sends the
 * link to a REST endpoint through ResponseHandler; the reply comes back through onResponse or
 * onErrorResponse into navigate. navigate logs campaign analytics, then either sends the user to
 * the initial language screens or records referrer data and hands off to Navigator. The fields
 * newsTitle and postId are written by indexRecentPosts and read by getRecentPostsAction.
 */
package com.miberen.local.video.other;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.AppLinks;

import com.android.volley.VolleyError;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.languages.InitialsScreensActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.RedirectionActivity;
import com.miberen.local.video.utils.Referrer;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

public class DeepLinkActivity extends Activity implements ResponseHandler.ResponseHandlerListener {
    private static final String TAG = DeepLinkActivity.class.getSimpleName();
    /**
     * Title of the post picked by indexRecentPosts; stays null until that method finds posts.
     */
    String newsTitle;
    /**
     * Value of the last query parameter of the incoming link, set by indexRecentPosts and used to
     * pick the post to index.
     */
    String postId;

    public DeepLinkActivity() {
    }

    /**
     * Builds an app-indexing view action only when both the post title and the intent's data
     * string are non-empty, and returns null otherwise, so newsTitle must already be set by
     * indexRecentPosts.
     */
    private Action getRecentPostsAction() {
        return (!TextUtils.isEmpty(this.newsTitle) && !TextUtils.isEmpty(getIntent().getDataString()))
                ? Actions.newView(this.newsTitle, getIntent().getDataString()) : null;
    }

    /**
     * Finds the recently viewed post named by the link and submits it to Firebase App Indexing
     * under a URL built from the redirect base and the post id. Nothing happens if there are no
     * stored posts.
     */
    private void indexRecentPosts() {
        List<Object> allPosts = this.getAllPosts();
        if (!CollectionUtils.isEmpty(allPosts)) {
            Map<String, String> queryParams = Utils.getQueryParams(this.getIntent().getDataString());
            Iterator<Map.Entry<String, String>> iter1 = queryParams.entrySet().iterator();
            // The last query parameter value is taken as the post id
            while (iter1.hasNext()) {
                postId = iter1.next().getValue();
            }
            // Starts at 0, so if no post id matches, the first post is indexed; if several match,
            // the last match wins because the loop does not stop early.
            int postIndex = 0;
            for (int index = 0; index < allPosts.size(); index++) {
                if (((CommunityPost) allPosts.get(index)).getPostId().equals(postId)) {
                    postIndex = index;
                }
            }

            CommunityPost post = (CommunityPost) allPosts.get(postIndex);
            newsTitle = post.getTitle();
            // The indexed URL has the form redirect base + "n/index.php?id=" + post id, so post id
            // "42" gives "<base>n/index.php?id=42".
            Indexable indexable = (new Indexable.Builder()).setName(post.getTitle()).setUrl(Util.getRedirectUrl() + "n/index.php?id=" + post.getPostId()).build();
            Task<Void> task = FirebaseAppIndex.getInstance().update(new Indexable[]{indexable});
            // The listeners capture post, which is why it must stay effectively final for the
            // anonymous classes.
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void result) {
                    String tag = DeepLinkActivity.TAG;
                    StringBuilder builder = new StringBuilder();
                    builder.append("App Indexing API: Successfully  ");
                    builder.append(post.getTitle());
                    builder.append("index");
                    String message = builder.toString();
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    String tag = DeepLinkActivity.TAG;
                    StringBuilder builder = new StringBuilder();
                    builder.append("App Indexing API: Failed for ");
                    builder.append(post.getTitle());
                    builder.append(e.getMessage());
                    String message = builder.toString();
                    Log.e(tag, message);
                }
            });
        }
    }

    /**
     * Turns the server reply into a RedirectionActivity, falling back to a target named "other"
     * for a null reply or one of another type, as happens on a network error or a missing link.
     */
    private void navigate(Object response) {
        RedirectionActivity activity;
        if (response == null) {
            activity = new RedirectionActivity("other");
        } else if (response instanceof RedirectionActivity) {
            activity = (RedirectionActivity) response;
        } else {
            activity = new RedirectionActivity("other");
        }
        String activityTitle = activity.getActivityTitle();
        String activityName = activity.getActivityName();
        String activityParams = activity.getActivityParams();

        // The params string is parsed into a map so its "title" can fill a missing activity title
        // and its UTM values can be logged.
        if(!TextUtils.isEmpty(activityParams)){
            Map<String, String> params = Utils.stringToParams(activityParams);

            if(TextUtils.isEmpty(activityTitle)){
                activityTitle = params.get("title");
            }

            if(params != null && !params.isEmpty()){
                // The deep-link analytics event is sent only when utm_campaign is present; medium
                // and source go into dim2 and dim3 and may be null.
                if(params.get("utm_campaign") != null){
                    Bundle mBundle = new Bundle();
                    mBundle.putString("dim1", params.get("utm_campaign"));
                    mBundle.putString("dim2", params.get("utm_medium"));
                    mBundle.putString("dim3", params.get("utm_source"));
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("trk_deep_link"), mBundle);
                }
            }
        }

        // A language id of 0 means no language has been chosen yet, so the user goes through the
        // initial screens first, with the resolved target passed along as the "deep.link.activity"
        // extra.
        if (CountrySharedPreference.getInstance().getLanguageId() == 0) {
            Intent intent = new Intent(this, InitialsScreensActivity.class);
            if (activity != null) {
                intent.putExtra("deep.link.activity", activity);
            }

            startActivity(intent);
        } else {
            // Referrer data is pushed before navigating, and this activity finishes so Back does
            // not return to the blank link-handling screen.
            this.pushReferrerData(activity);
            (new Navigator(this, activityName, activityTitle, activity.getActivityParams(), "unknown")).navigate();
            this.finish();
        }
    }

    /**
     * Asks the server what screen a link maps to; the answer arrives asynchronously in onResponse
     * or onErrorResponse, both of which call navigate.
     */
    private void process(String link) {
        if (!TextUtils.isEmpty(link) && Util.isConnectedToNetwork(this)) {
            try {
                List<NameValuePair> params = new ArrayList<>();
                params.add(Util.getNameValuePair("url", link));
                String url = Util.buildUrl("https://api.app.example/rest-2/restapi/utils/activity?", params);
                ResponseHandler handler = new ResponseHandler(this);
                handler.setClazz(RedirectionActivity.class);
                handler.setListener(this);
                // The request type 1 is passed back unchanged in the callbacks, which ignore it.
                handler.setType(1);
                handler.makeRequest(url);
            } catch (Exception e) {
                Log.e(TAG, "Unable to get deep link activity " + e);
            }
        } else {
            // An empty link or no network connection goes straight to the "other" fallback target
            // without a request.
            this.navigate(null);
        }
    }

    /**
     * Resolves a Facebook App Link: first the target URL carried in the current intent, then a
     * deferred app link fetched asynchronously, and finally the raw incoming link when neither
     * gives a target URI.
     */
    private void processFaceBookDeepLink(final String incomingLink){

        try {
            Uri targetUrl = AppLinks.getTargetUrlFromInboundIntent(this, getIntent());
            String targetUrlStr = null;
            if (targetUrl != null) {
                targetUrlStr = targetUrl.toString();
                process(targetUrlStr);
            } else {

                AppLinkData.fetchDeferredAppLinkData(this,
                        new AppLinkData.CompletionHandler() {
                            @Override
                            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                                if(appLinkData!=null && appLinkData.getTargetUri() != null){
                                    Uri deepLinkUri = appLinkData.getTargetUri();
                                    process(deepLinkUri.toString());
                                }else{
                                    // incomingLink may be null here; process then routes to the
                                    // "other" fallback.
                                    process(incomingLink);
                                }
                            }
                        }
                );
            }
        } catch (Exception e) {
            Log.wtf(TAG, "Found deep link, but unable to retrieve "+ e);
        }
    }

    /**
     * Reads a Firebase Dynamic Link from the intent; if none is found, or the lookup fails, it
     * falls back to the intent's plain data URI, and passes null to process when there is none.
     */
    private void processFirebaseDeepLink(){

        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null && pendingDynamicLinkData.getLink() != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }else{
                            Intent intent = getIntent();
                            if(intent != null && intent.getData() != null){
                                deepLink = getIntent().getData();
                            }
                        }

                        process(deepLink != null ? deepLink.toString() : null);
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w(TAG, "getDynamicLink:onFailure", e);
                        Uri deepLink = null;
                        Intent intent = getIntent();
                        if(intent != null && intent.getData() != null){
                            deepLink = getIntent().getData();
                        }
                        process(deepLink != null ? deepLink.toString() : null);
                    }
                });
    }

    /**
     * Parses the target's "&"-joined key=value params into a Referrer and sends it with the
     * signed-in member's id and device id, or "1" for both when no member id is stored.
     */
    private void pushReferrerData(RedirectionActivity activity) {
        if(activity == null){
            return;
        }
        try {
            String activityParams = activity.getActivityParams();
            Referrer referrer = new Referrer();
            String key;
            String value;
            String[] pair;
            if(!TextUtils.isEmpty(activityParams)){
                Iterator<String> iterator = Arrays.asList(activityParams.split("&")).iterator();
                while(iterator.hasNext()) {
                    value = iterator.next();
                    pair = value.split("=");
                    // Only pieces that split into exactly two parts count: for
                    // "utm_campaign=spring&invitedby=42&x=a=b" the campaign is "spring", the
                    // referrer id is "42", and "x=a=b" is skipped because it splits into three
                    // parts. Key matching ignores case.
                    if (pair.length == 2) {
                        key = pair[0];
                        value = pair[1];
                        if ("invitedby".equalsIgnoreCase(key)) {
                            referrer.setReferrerId(value);
                        }else if ("utm_campaign".equalsIgnoreCase(key)) {
                            referrer.setUtmCampaign(value);
                        }else if ("utm_medium".equalsIgnoreCase(key)) {
                            referrer.setUtmMedium(value);
                        }else if ("utm_source".equalsIgnoreCase(key)) {
                            referrer.setUtmSource(value);
                        }else if ("promoid".equalsIgnoreCase(key)) {
                            referrer.setPromoId(value);
                        }
                    }
                }
            }

            // A missing invitedby key falls back to referrer id "1".
            if (TextUtils.isEmpty(referrer.getReferrerId())) {
                referrer.setReferrerId("1");
            }

            Member memberProfile = UserSharedPref.getInstance().getMemberProfile();
            if (memberProfile != null && !TextUtils.isEmpty(memberProfile.getId())) {
                Utils.pushReferrerData(referrer, memberProfile.getId(), memberProfile.getDeviceId());
            } else {
                Utils.pushReferrerData(referrer, "1", "1");
            }
        }catch (Exception e){

        }
    }

    private void redirectToDynamicLink(){
        String dataString = getIntent().getDataString();

        if(dataString == null || !dataString.startsWith("http")){
            processFaceBookDeepLink(dataString);
        }else{
            processFirebaseDeepLink();
        }

    }

    /**
     * Loads recently viewed articles from the local database and keeps at most the first 100; the
     * trimmed list is a subList view of the loaded one.
     */
    public List<Object> getAllPosts() {
        List<Object> data = (List)(new DetailedDBProvider()).getRecentViewArticleData();
        if (!CollectionUtils.isEmpty(data) && data.size() > 100) {
            data = data.subList(0, 100);
        }

        return data;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole resolution chain starts here and does not depend on savedInstanceState.
        redirectToDynamicLink();
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        // Any request error falls back to the "other" target so the user is never left on this
        // screen.
        this.navigate(null);
    }

    @Override
    public void onResponse(Object response, int type) {
        this.navigate(response);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
