/*
 * Hosts the jobs section as a tab screen on SimpleTabActivity, choosing the tab list with the
 * local-jobs tab placed first or second depending on the saved community location and a configured
 * district list. onCreate sets the theme, reads launch extras, binds views and then fills the
 * header and follow button, so the extras must be read before the header image loads. When opened
 * from a notification it clears that notification, logs the click and on back returns to the home
 * screen instead of just closing. The follow button toggles job notifications through MemberUtils,
 * with the button's activated state standing for the current follow status.
 */
package com.miberen.local.video.home.navigation.jobs;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.other.SimpleTabActivity;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JobsActivity extends SimpleTabActivity {
    private static String TAG = JobsActivity.class.getSimpleName();
    public static final String PAGE_NAME = "jobs";
    /**
     * Reference id passed with CommunityTypeEnum.JOBS to follow, unfollow and the initial
     * isFollowing check; all three must use the same value.
     */
    private static String JOBS_REF_ID = "0";
    /**
     * Stays 0 unless the launch intent carried a notification id; a non-zero value switches
     * onBackPressed to the return-to-home path.
     */
    private long notificationId;
    String memberId;
    private String title;
    private String imageUrl;
    private String sourcePage;

    @BindView(R.id.share)
    public ImageButton shareButtonView;
    @BindView(R.id.follow_button)
    public ImageButton followButtonView;
    @BindView(R.id.profile_image)
    public CustomCircularImageView imageView;
    @BindView(R.id.groupFAB)
    public FloatingActionButton groupFAB;

    private void cancelNotification(long notificationId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // The long id is narrowed to int for NotificationManager.cancel; any exception is only
            // printed, so reading the extras continues.
            notificationManager.cancel((int) notificationId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void BuildParcelData(Intent intent) {
        // Reads from getIntent() rather than the intent parameter; onCreate passes getIntent()
        // itself, so both are the same there.
        if (getIntent() != null) {
            sourcePage = getIntent().getStringExtra("source.page");
            imageUrl = getIntent().getStringExtra("image.url");
            title = getIntent().getStringExtra("key.title");
            // A missing extra yields 0, which skips the cancel, the analytics event and the
            // seen-marking below.
            notificationId = getIntent().getLongExtra("notification.id", 0);
            if (notificationId != 0) {
                cancelNotification(notificationId);
                Bundle bundle = new Bundle();
                bundle.putString("notif_uid", String.valueOf(notificationId));
                AnalyticsHelper.getInstance().logEvent("trk_notification_click", bundle);
                new PreferencesDB().updateNotifIsseen(notificationId);
            }
        }
    }

    @Override
    public List<Object> getDefaultTabs() {
        List<Object> defaultTabs = new ArrayList<>();
        defaultTabs.add(TabEnum.ALL_JOBS);
        defaultTabs.add(TabEnum.GOVT_JOBS);
        defaultTabs.add(TabEnum.BANK_JOBS);
        defaultTabs.add(TabEnum.RAILWAY_JOBS);
        defaultTabs.add(TabEnum.PRIVATE_JOBS);
        defaultTabs.add(TabEnum.JOB_NOTIFICATIONS);
        // The local tab's id is the location id for community type "10", otherwise the district id
        // when that is non-empty; with no location it stays null.
        CommunityLocation location = UserSharedPref.getInstance().getCommunityLocation();
        String locationTabId = null;
        if (location != null) {
            if ("10".equals(location.getCommunityTypeId())) {
                locationTabId = location.getId();
            } else if (!TextUtils.isEmpty(location.getDistrictId())) {
                locationTabId = location.getDistrictId();
            }
        }
        TabEnum localTab = TabEnum.LOCAL_JOBS;
        // setAlias changes the object held in TabEnum.LOCAL_JOBS, so the label outlives this call;
        // without a location the previous alias is kept.
        if (location != null)
            localTab.setAlias(location.getName());

        String districtsWithLocalTabAsFirst = Util.getDistrictsWithLocalTabAsFirst();
        List<String> districtArr = null;
        if (!TextUtils.isEmpty(districtsWithLocalTabAsFirst)) {
            // Whitespace is removed before splitting, e.g. "12, 34" becomes "12,34" and then the
            // list ["12", "34"].
            districtsWithLocalTabAsFirst = districtsWithLocalTabAsFirst.replaceAll("\\s+", "");
            districtArr = Arrays.asList(districtsWithLocalTabAsFirst.split(","));
        }
        // With that list, id "34" puts the local tab at index 0, ahead of ALL_JOBS, while "56", a
        // null id or an empty setting puts it at index 1, right after ALL_JOBS.
        if (TextUtils.isEmpty(locationTabId) || CollectionUtils.isEmpty(districtArr) || !districtArr.contains(locationTabId)) {
            defaultTabs.add(1, localTab);
        } else {
            defaultTabs.add(0, localTab);
        }
        return defaultTabs;
    }

    @Override
    public int getCurrentPosition() {
        // The first tab is selected at start, which is the local tab only when it was placed at
        // index 0.
        return 0;
    }

    @Override
    public int getHeaderTitle() {
        return R.string.jobs;
    }

    @Override
    public void onBackPressed() {
        // A notification launch starts HomeActivity, clearing activities above it and asking for
        // the stories tab, before the usual back handling.
        if (notificationId != 0) {
            Intent mainIntent = new Intent(this, HomeActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.putExtra("tab.selection", "stories.tab");
            setResult(RESULT_OK, mainIntent);
            startActivity(mainIntent);
            super.onBackPressed();
        } else {
            // finish() runs first so the custom exit animation applies; notch devices keep the
            // default transition.
            finish();
            if (!Util.isNotchDevice(this)) {
                overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate() {
        // The theme must be set before setContentView; night mode 0 picks the day theme, any other
        // value the night theme.
        if(CountrySharedPreference.getInstance().getNightMode()==0) {
            setTheme(R.style.AppMainTheme);
        }else{
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.tab_activity);
        // Extras are read before displayHeaderView needs imageUrl, and views are bound before
        // titleView, backButton and followButtonView are touched.
        BuildParcelData(getIntent());
        ButterKnife.bind(this);
        titleView.setText(getHeaderTitle());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        try {
            // A missing profile or any other exception leaves memberId null.
            memberId = UserSharedPref.getInstance().getMemberProfile().getId();
        }catch (Exception e) {}
        displayHeaderView();
        updateFollowStatus(LabelHelper.isFollowing(JOBS_REF_ID, CommunityTypeEnum.JOBS));
    }

    private void displayHeaderView() {
        // Glide runs only on a context Utils accepts; the default profile image serves as both
        // placeholder and error image.
        if(Utils.isValidContextForGlide(this)) {
            Glide.with(this).load(imageUrl)
                    .placeholder(R.drawable.default_profile_image).error(R.drawable.default_profile_image)
                    .into(imageView);
        }
    }

    //region Utilities
    public String getCardType() {
        return "large";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
    //endregion

    @OnClick(R.id.share)
    public void onShareClicked() {
        shareTextUrl();
    }

    private void shareTextUrl() {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // The shared text is a fixed promotional line followed by the jobs link from Util.
        String shareBody = "Download NewsNook - India's #1 local news app "+Util.getJobsLink();
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(share, "Share"));
    }

    @OnClick(R.id.follow_button)
    public void onFollowClicked() {
        // The click is logged before the follow change is tried, so it is counted even when the
        // change fails.
        AnalyticsHelper.getInstance().logEvent("trk_job_follow", null);
        CommunityTypeEnum type = CommunityTypeEnum.JOBS;
        try {
            // The button's activated state is the current follow status: inactive means follow
            // now, active means unfollow.
            if (!followButtonView.isActivated()) {
                MemberUtils.follow(JOBS_REF_ID, type, "Jobs", null,null);
                showToast("Job Notifications - ON");
            } else {
                MemberUtils.unfollow(JOBS_REF_ID, type);
                showToast("Job Notifications - OFF");
            }
            // Flipped only after the call returned; if MemberUtils throws, the button keeps its
            // old state and an error toast is shown.
            updateFollowStatus(!followButtonView.isActivated());
        } catch (Exception e) {
            e.printStackTrace();
            showToast("Could not update Job Notifications");
        }
    }

    /**
     * Keeps the activated flag in step with the icon, since onFollowClicked reads that flag to
     * choose the next action; night mode 0 uses the dark icons, other values the light ones.
     */
    public void updateFollowStatus(boolean follow) {
        if (follow) {
            // already following
            followButtonView.setActivated(true);
            if(CountrySharedPreference.getInstance().getNightMode()==0){
                followButtonView.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_selected_dark));
            }else {
                followButtonView.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_selected_light));
            }
        } else {
            //not following
            followButtonView.setActivated(false);
            if(CountrySharedPreference.getInstance().getNightMode()==0){
                followButtonView.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_dark));
            }else {
                followButtonView.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_light));
            }
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.groupFAB)
    public void onJobTpyeClick() {
        Intent intent = new Intent(JobsActivity.this, TemplatesActivity.class);
        startActivity(intent);
        // Notch devices keep the system transition; others get the open/close animation pair.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // origin is the source.page extra and is null when the intent lacked it.
        bundle.putString("origin", sourcePage);

        AnalyticsHelper.getInstance().logScreenView(
                Utils.getScreenName("jobs", null, null, null, null),
                bundle);
    }
}
