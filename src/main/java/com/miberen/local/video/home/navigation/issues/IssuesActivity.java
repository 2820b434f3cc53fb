/*
 * Hosts a tabbed issues screen whose five tabs, title and opening tab come from its overrides of
 * SimpleTabActivity. onCreate applies the night-mode theme, reads the launching intent's extras,
 * binds views, loads the header image and shows the follow state for the issues reference id. A
 * date picked in DatePickerDialogFragment arrives in onDatesSet, which sets the range, switches
 * the date icon and arms a long-press that opens a clear dialog; onDatesSetClear reverses that.
 * When launched with a nonzero notification id, the notification is dismissed, the tap is logged
 * and marked seen, and back then routes to HomeActivity.
 */
package com.miberen.local.video.home.navigation.issues;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.detailed.DatePickerClearDialogFragment;
import com.miberen.local.video.detailed.DatePickerDialogFragment;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.other.SimpleTabActivity;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IssuesActivity extends SimpleTabActivity implements DatePickerDialogFragment
        .OnDatePickedListener, DatePickerClearDialogFragment.OnDateClearListener {
    public static final String PAGE_NAME = "issues";
    /**
     * Reference id under which the issues community is checked in onCreate and followed or
     * unfollowed in onFollowClicked; all three calls use this same value.
     */
    private static String ISSUES_REF_ID = "0";
    private static String TAG = IssuesActivity.class.getSimpleName();
    @BindView(R.id.share)
    public ImageButton shareButtonView;
    @BindView(R.id.follow_button)
    public ImageButton followButtonView;
    @BindView(R.id.profile_image)
    public CustomCircularImageView imageView;
    @BindView(R.id.groupFAB)
    public FloatingActionButton groupFAB;
    @BindView(R.id.date_picker)
    public ImageButton datePickerButtonView;
    String memberId;
    private String imageUrl;
    /**
     * True while a date range is picked; the long-press listener on the date button acts only when
     * it is set, and onDatesSetClear resets it.
     */
    private boolean checkButtonStatus;
    private String sourcePage;
    /**
     * Zero means the screen was not opened from a notification; BuildParcelData and onBackPressed
     * both branch on it.
     */
    private long notificationId;

    public IssuesActivity() {

    }

    /**
     * The long id is narrowed to int for NotificationManager.cancel, keeping its low 32 bits, so
     * id 42 cancels notification 42; an exception from cancel is only printed.
     */
    private void cancelNotification(long notificationId) {

        NotificationManager notifManager = (NotificationManager) getSystemService(Context
                .NOTIFICATION_SERVICE);
        int notificationID = (int) notificationId;
        try {
            notifManager.cancel(notificationID);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Reads the extras from the activity's own getIntent(). A missing notification.id defaults to
     * 0, which skips the whole notification path; any nonzero id cancels that notification, logs
     * trk_notification_click with the id as text, and marks it seen in PreferencesDB.
     */
    @Override
    public void BuildParcelData(Intent intent) {
        if (getIntent() != null) {
            this.sourcePage = getIntent().getStringExtra("source.page");
            this.imageUrl = getIntent().getStringExtra("image.url");
            notificationId = getIntent().getLongExtra("notification.id", 0);
            if (notificationId != 0) {
                cancelNotification(notificationId);
                Bundle bundle = new Bundle();
                bundle.putString("notif_uid",
                        String.valueOf
                        (notificationId));
                AnalyticsHelper.getInstance().logEvent("trk_notification_click",
                        bundle);

                new PreferencesDB().updateNotifIsseen(notificationId);
            }
        }
    }

    /**
     * List order is tab order; ISSUES_DASHBOARD sits at index 0, the value getCurrentPosition
     * returns.
     */
    @Override
    public List<Object> getDefaultTabs() {
        List<Object> tabsList = new ArrayList<>();
        tabsList.add(TabEnum.ISSUES_DASHBOARD);
        tabsList.add(TabEnum.LOCAL_ISSUES_FEED);
        tabsList.add(TabEnum.LATEST_ISSUES_FEED);
        tabsList.add(TabEnum.TRENDING_ISSUES_FEED);
        tabsList.add(TabEnum.IMPACT_FEED);
        return tabsList;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public int getHeaderTitle() {
        return R.string.issues;
    }

    /**
     * Opened from a notification, back starts HomeActivity with CLEAR_TOP and NEW_TASK and the
     * stories.tab selection, so the user lands on the home screen with that tab chosen. Otherwise
     * the activity finishes with a scale/translate transition, which is skipped on notch devices.
     */
    @Override
    public void onBackPressed() {
        if (notificationId != 0) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            setResult(Activity.RESULT_OK, intent);
            startActivity(intent);
            super.onBackPressed();
        } else {
            finish();
            if (!Util.isNotchDevice(IssuesActivity.this)) {
                overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            }
            super.onBackPressed();
        }
    }

    @Override
    public String getPageName() {
        return IssuesActivity.PAGE_NAME;
    }

    @Override
    public void onCreate() {
        // The theme is chosen before setContentView because a theme must be set before the layout
        // is inflated; night mode 0 gives the day theme and any other value the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.tab_activity);
        // Extras are read before displayHeaderView, which needs imageUrl, and ButterKnife.bind
        // must run before any bound view such as datePickerButtonView is touched.
        BuildParcelData(getIntent());
        ButterKnife.bind(this);

        titleView.setText(getHeaderTitle());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // If no profile is stored or reading it throws, memberId stays null.
        try {
            memberId = UserSharedPref.getInstance().getMemberProfile().getId();
        } catch (Exception e) {

        }


        displayHeaderView();
        // The follow button's activated state starts from the stored follow status and afterwards
        // stands for that status in onFollowClicked.
        updateFollowStatus(LabelHelper.isFollowing(ISSUES_REF_ID, CommunityTypeEnum.ISSUES));
        datePickerButtonView.setVisibility(View.VISIBLE);

    }

    /**
     * The picked range comes back through onDatesSet because this activity implements
     * OnDatePickedListener.
     */
    @OnClick(R.id.date_picker)
    public void onDatePickerButtonClick() {
        DatePickerDialogFragment datePickerFragment = DatePickerDialogFragment.
                newInstance(1);

        datePickerFragment.show(getSupportFragmentManager(), "date");
    }

    /**
     * Each bound is set only when non-null, with a fixed six-digit suffix appended to the
     * Util.getDt text, so a one-sided pick leaves the other bound unchanged. The icon switches to
     * the selected variant for the current theme, the tabs are refreshed with the new range, and a
     * long-press listener is set that opens DatePickerClearDialogFragment while checkButtonStatus
     * is true.
     */
    @Override
    public void onDatesSet(Date start, Date end) {
        if (start != null) {
            setStartTs(Util.getDt(start) + "000000");
        }
        if (end != null) {
            setEndTs(Util.getDt(end) + "235959");
        }
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            datePickerButtonView.setImageDrawable(getResources().getDrawable(R.drawable
                            .ic_date_selected_dark));
        } else {
            datePickerButtonView.setImageDrawable(getResources().getDrawable(R.drawable
                            .ic_date_selected_light));
        }
        refreshTabs();
        checkButtonStatus = true;
        // Setting the listener again on each pick replaces the previous one, so only one is
        // attached at a time.
        datePickerButtonView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (checkButtonStatus) {
                    new DatePickerClearDialogFragment().show(getFragmentManager(), "date");
                    return true;
                }
                // Returning false leaves the long press unconsumed once the range has been
                // cleared.
                return false;
            }

        });
    }

    /**
     * Restores the plain date icon for the current theme, refreshes the tabs and disarms the
     * long-press clear by resetting checkButtonStatus.
     */
    @Override
    public void onDatesSetClear(Date start, Date end) {
        if (start == null) {
            setStartTs(Util.getDt(start));
        }
        if (end == null) {
            setEndTs(Util.getDt(end));
        }
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            datePickerButtonView.setImageDrawable(getResources().getDrawable(R.drawable
                            .ic_date_dark));
        } else {
            datePickerButtonView.setImageDrawable(getResources().getDrawable(R.drawable
                            .ic_date_light));
        }
        refreshTabs();
        checkButtonStatus = false;
    }


    public String getCardType() {
        return "large";
    }

    /**
     * The button's activated state decides the action: not activated follows the issues reference,
     * activated unfollows it. The state is flipped only after the call returns, so if follow or
     * unfollow throws, the button keeps its old state and no toast appears.
     */
    @OnClick(R.id.follow_button)
    public void onFollowClicked() {
        AnalyticsHelper.getInstance().logEvent("trk_issues_follow", null);
        CommunityTypeEnum communityType = CommunityTypeEnum.ISSUES;
        try {
            if (!followButtonView.isActivated()) {
                MemberUtils.follow(ISSUES_REF_ID, communityType, "Issues", null, null);
                showToast("Issues Notifications - ON");
            } else {
                MemberUtils.unfollow(ISSUES_REF_ID, communityType);
                showToast("Issues Notifications - OFF");
            }

            updateFollowStatus(!followButtonView.isActivated());
        } catch (Exception e) {

        }

    }


    /**
     * Opens TemplatesActivity, with a translate/scale transition except on notch devices.
     */
    @OnClick(R.id.groupFAB)
    public void onIssuesTypeClick() {
        startActivity(new Intent(this, TemplatesActivity.class));
        if (!Util.isNotchDevice(IssuesActivity.this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * Logs a screen view for this page with the launching source.page as origin, which is null
     * when the extra was absent.
     */
    @Override
    public void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putString("origin", this.sourcePage);
        AnalyticsHelper.getInstance().logScreenView(Utils.getScreenName(getPageName(), null, null,
                null, null), bundle);
    }

    @OnClick(R.id.share)
    public void onShareClicked() {

        shareTextUrl();
    }

    /**
     * Sets the button's activated flag to match, then picks the selected or plain notification
     * drawable for day (night mode 0) or night.
     */
    public void updateFollowStatus(boolean present) {
        if (present == true) {
            followButtonView.setActivated(true);
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                followButtonView.setImageDrawable(getResources().getDrawable(R.drawable
                        .ic_notification_selected_dark));
            } else {
                followButtonView.setImageDrawable(getResources().getDrawable(R.drawable
                        .ic_notification_selected_light));
            }

        } else {
            followButtonView.setActivated(false);
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                followButtonView.setImageDrawable(getResources().getDrawable(R.drawable
                        .ic_notification_dark));
            } else {
                followButtonView.setImageDrawable(getResources().getDrawable(R.drawable
                        .ic_notification_light));
            }
        }
    }


    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Skipped when Utils.isValidContextForGlide rejects this activity; otherwise the default
     * profile image shows while imageUrl loads and if that load fails.
     */
    private void displayHeaderView() {

        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.default_profile_image)
                    .error(R.drawable.default_profile_image)
                    .into(imageView);
        }
    }

    /**
     * Sends a text/plain ACTION_SEND through a chooser titled Share, with the message followed by
     * the link from Util.getIssuesLink; CLEAR_WHEN_TASK_RESET marks the receiving activity to be
     * cleared from this task when the task is reset.
     */
    private void shareTextUrl() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_TEXT, "Download Townbeat - India's #1 local news app " + Util.getIssuesLink());
        startActivity(Intent.createChooser(share, "Share"));
    }


}
