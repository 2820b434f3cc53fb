/*
 * Shows a member's notifications in a vertical RecyclerView, built on a generic feed fragment
 * whose loading and offline display it drives through overridden hooks. On creation it marks
 * notifications seen and refreshes the host's badge count. On view creation it binds views,
 * installs the list and resolves a latitude and longitude. It then either shows stored offline
 * notifications or starts the online feed, and stays registered on the event bus until
 * onDestroyView. Subclasses reuse all of this and replace the endpoint and the offline store.
 */
package com.miberen.local.video.home.navigation.notifications.tabs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.home.common.fragments.WrapContentLinearLayoutManager;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.pushnotifications.NotificationObj;
import com.miberen.local.video.pushnotifications.PushNotification;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class NotificationRecyclerViewFragment extends DefaultRecyclerViewFragment {

    private static final String TAG = NotificationRecyclerViewFragment.class.getSimpleName();
    /**
     * Filled in onCreateView from live location or the member profile, and stays null if neither
     * has a value. Sent as a query parameter by the URL builders.
     */
    public String latitude;
    public String longitude;
    public PreferencesDB preferencesDB;

    public static NotificationRecyclerViewFragment newInstance() {
        NotificationRecyclerViewFragment fragment = new NotificationRecyclerViewFragment();
        return fragment;
    }

    @Override
    public String getCardType() {
        return "small";
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        // Tells the base class not to fetch a further batch when the user pulls to refresh.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marking notifications seen must come before updateNotificationCount, so the host
        // recounts after the change. The cast requires the host activity to be a HomeActivity, and
        // a detached fragment skips the refresh.
        preferencesDB = PreferencesDB.getInstance();
        preferencesDB.updateNotifIsseen();
        FragmentActivity activity = getActivity();
        if (activity != null)
            ((HomeActivity) activity).updateNotificationCount();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_all_layout, container, false);
        // Binding fills the annotated view fields such as scrolltotop and mRecyclerView, so it has
        // to run before any of them are used below.
        ButterKnife.bind(this, view);

        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        layoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        setRecyclerView();


        setupAdapter();

        // Live location wins, and only when it has no latitude does the stored member profile
        // supply one; with neither, the field keeps its old value. For example, an empty live
        // latitude plus a profile latitude of 12.5 gives 12.5. This runs before the feed loads
        // because both URL builders read these fields.
        if (!TextUtils.isEmpty(LocationResults.getInstance().getLatitude()) && LocationResults.getInstance().getLatitude() != null){
            latitude = LocationResults.getInstance().getLatitude();
        }
        else if (UserSharedPref.getInstance().getMemberProfile() != null){
            latitude = UserSharedPref.getInstance().getMemberProfile().getLatitude();
        }

        if (!TextUtils.isEmpty(LocationResults.getInstance().getLongitude()) && LocationResults.getInstance().getLongitude() != null){
            longitude = LocationResults.getInstance().getLongitude();
        }
        else if (UserSharedPref.getInstance().getMemberProfile() != null){
            longitude = UserSharedPref.getInstance().getMemberProfile().getLongitude();
        }

        // Without a network, the stored notifications are shown instead of calling the endpoint.
        if (!Util.isConnectedToNetwork(getActivity())) {
            displayOfflineData();
        } else {
            loadInitialMainFeed();
        }

        try {
            // Registration pairs with the unregister in onDestroyView. A failure is printed rather
            // than aborting view creation, so the view is still returned.
            BusHandler.getInstance().getBus().register(this);
        } catch (Exception rerr) {
            rerr.printStackTrace();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // Unregistering before super.onDestroyView stops events reaching a fragment whose view
            // is being torn down. An exception, such as for a fragment that never registered, is
            // logged and ignored.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception rerr) {
            Log.e(TAG, "Exception in unregistering from BUS " + rerr);
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public List<Object> getPostsFromBuffer() {
        return null;
    }

    /**
     * This function is responsible for creating the new instance
     */
    public static Fragment newInstance(String languageId) {
        Bundle args = new Bundle();
        // The language id is kept in the fragment arguments under extra.lang.id, so it survives
        // fragment recreation.
        args.putString("extra.lang.id", languageId);
        Fragment fragment = new NotificationRecyclerViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addOfflineDataToMasterList() {
        // Reads the general offline store; each record's JSON becomes a PushNotification in
        // masterList. Null results and records that throw while parsing are skipped.
        List<NotificationObj> offlineData = PreferencesDB.getInstance().getOfflineNotifications();
        if (!CollectionUtils.isEmpty(offlineData)) {
            for (NotificationObj rec : offlineData) {
                try {
                    PushNotification element = new Gson().fromJson(rec.getObj(), PushNotification.class);
                    if (element != null)
                        masterList.add(element);
                } catch (Exception ex) {
                    // consume
                }
            }
        }
    }

    @Override
    public String getMainFeedUrl(String batch) {
        // A fresh parameter list on each call keeps earlier pairs out of the URL. mainFeedUrl
        // keeps the base without the batch, and the batch goes to Util.buildUrl separately.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
        mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
        String block = "https://api.service.example/pvrest-2/restapi/notifications/vibe/member/" + AppContext.getMemberId() + "/batch/";
        mainFeedUrl = block;
        return Util.buildUrl(block, batch, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String batch) {
        // Unlike getMainFeedUrl, the etag is the one passed in, not the stored etagOfMainFeed.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
        mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
        String block = "https://api.service.example/pvrest-2/restapi/notifications/vibe/member/" + AppContext.getMemberId() + "/batch/";
        mainFeedUrl = block;
        return Util.buildUrl(block, batch, mainFeedQParams);
    }

    @Override
    public String getHeaderFeedUrl(String batch) {
        // Null means there is no header feed URL for this list; the two alternate list URLs below
        // also return null.
        return null;
    }

    @Override
    public String getAlternateFeedList1Url(String batch) {
        return null;
    }

    @Override
    public String getAlternateFeedList2Url(String batch) {
        return null;
    }
}
