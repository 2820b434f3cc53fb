/*
 * Shows a list of community groups, taken either from the local labels database or, when the
 * activity is started with the isRecentList extra set to true, from a recent-list request to the
 * server. attachBaseContext sets the locale before any resources are read, and onCreate picks the
 * day or night theme, binds the views and chooses the data source. The Volley listeners then fill
 * the RecyclerView or reveal the empty-state text. The back button can also reopen the home screen
 * on its stories tab when the source.page extra is "unknown".
 */
package com.miberen.local.video.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.Community;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.RecentCommunityModel;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.views.main.viewholders.other.GroupListAdapter;
import com.miberen.local.video.other.SimpleDividerItemDecoration;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class GroupListActivity extends Activity {


    @BindView(R.id.group_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.child_progressbar)
    ProgressBar progressbar;

    @BindView(R.id.tv_no_postData)
    TextView noPostsData;

    /**
     * Groups read from LabelsDatabase in onCreate. They are shown only when the recent list is not
     * requested and the list has at least one entry; otherwise the RecyclerView gets no adapter.
     */
    public List<Community> communityGroupsFromDB;
    public LabelsDatabase labelsDatabase;
    public static final String PAGE_NAME = "groups";
    public Activity context;
    private LinearLayoutManager layoutManager;
    private GroupListAdapter groupListAdapter;
    private String sourcePage;
    /**
     * Set by the recent-list response and read again by the error listener to decide whether the
     * empty-state text appears.
     */
    private RecentCommunityModel recentCommunityModel;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale comes from the app's localization string. It is made the JVM default and
        // applied as an override configuration before super.attachBaseContext, so resources this
        // activity loads afterwards, including the layout in onCreate, use that language.
        String localization_key = Util.getLocalizationString();
        Locale locale = new Locale(localization_key);
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A night-mode value of 0 selects the day theme and any other value selects the night
        // theme. The theme is set before setContentView so the inflated layout picks it up.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }

        setContentView(R.layout.activity_group_list);
        // Binding must follow setContentView, since it looks up the list, progress bar,
        // empty-state text and back button in the inflated layout.
        ButterKnife.bind(this);

        if (getIntent() != null) {
            sourcePage = getIntent().getStringExtra("source.page");
        }

        labelsDatabase = LabelsDatabase.getInstance();
        communityGroupsFromDB = labelsDatabase.getCommunityGroupList();

        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);

        // The recent-list request takes precedence over the database list only when the extra is
        // present and true. The request is asynchronous, so its adapter is set later in the
        // listener.
        if (getIntent() != null && getIntent().hasExtra("isRecentList") && getIntent().getBooleanExtra("isRecentList", false)) {
            makeRequestForRecentList();
        } else if (communityGroupsFromDB != null && communityGroupsFromDB.size() > 0) {
            groupListAdapter = new GroupListAdapter(this, communityGroupsFromDB);
            mRecyclerView.setAdapter(groupListAdapter);
        }

        // The empty-state text starts hidden. Only the recent-list request can show it.
        noPostsData.setVisibility(View.GONE);
    }

    /**
     * Builds the recent-list URL from the member id, the stored community coordinates, the user id
     * and the default parameters, then adds the API key. It shows the progress bar and queues a
     * GET request on the app's shared Volley queue.
     */
    private void makeRequestForRecentList() {
        CommunityLocation communityLocation = UserSharedPref.getInstance().getCommunityLocation();
        String latitude = null;
        String longitude = null;
        // A missing location or an empty coordinate leaves the value null, which string
        // concatenation writes into the query as the text "null", e.g.
        // longitude=null&latitude=null.
        if (communityLocation != null) {
            longitude = TextUtils.isEmpty(communityLocation.getLongitude()) ? null : communityLocation.getLongitude();
            latitude = TextUtils.isEmpty(communityLocation.getLatitude()) ? null : communityLocation.getLatitude();
        }
        String url = "https://api.service.example/pvrest-2/restapi/" + "community/" + AppContext.getMemberId() + "/recentlist?longitude=" + longitude + "&latitude=" + latitude + "&userid=" + AppContext.getUserId_2() + "&" + Util.getDefaultParamsOld();
        url = Util.appendApiKey(url);
        if (progressbar != null) {
            progressbar.setVisibility(View.VISIBLE);
        }
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) return;
                try {
                    if (progressbar != null) {
                        progressbar.setVisibility(View.GONE);
                    }
                    // Parses the whole JSON reply into RecentCommunityModel. Any exception here,
                    // including a parse failure, is only printed, and the progress bar has already
                    // been hidden.
                    Gson gson = new Gson();
                    recentCommunityModel = gson.fromJson(response.toString(), RecentCommunityModel.class);
                    // The adapter is replaced only for a non-empty list. An empty or unparsable
                    // reply shows the empty-state text.
                    if (recentCommunityModel != null && recentCommunityModel.getList() != null && recentCommunityModel.getList().size() > 0) {
                        groupListAdapter = new GroupListAdapter(recentCommunityModel.getList(), GroupListActivity.this);
                        mRecyclerView.setAdapter(groupListAdapter);
                    } else {
                        noPostsData.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressbar != null)
                    progressbar.setVisibility(View.GONE);
                // The empty-state text is shown unless an earlier response had already produced a
                // model with a non-empty list.
                if (recentCommunityModel == null || recentCommunityModel.getList() == null || recentCommunityModel.getList().size() <= 0) {
                    noPostsData.setVisibility(View.VISIBLE);
                }
            }
        });
        AppContext.getInstance().addToRequestQueue(jsObjRequest);
    }

    /**
     * Calls onBackPressed first. Only when the source page equals "unknown", ignoring case, it
     * then starts HomeActivity in a new, cleared task with the stories tab selected. It finishes
     * this activity either way.
     */
    @OnClick(R.id.btnBackEditProfile)
    public void onBackBtnClicked() {
        onBackPressed();
        if (!TextUtils.isEmpty(sourcePage) && sourcePage.equalsIgnoreCase("unknown")) {
            Intent upIntent = new Intent(this, HomeActivity.class);
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            upIntent.putExtra("tab.selection", "stories.tab");
            startActivity(upIntent);
        }
        finish();

        // The exit animation is skipped on devices that Util reports as having a notch.
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the "groups" screen view on every resume, so returning from another screen counts
        // again.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }
}
