/*
 * Shows a tabbed screen whose header, follow button, date filter and back behaviour depend on the
 * extras of the intent that started it. onCreate sets the theme, reads the extras into fields and
 * binds the views, then uses those fields to fill and show the header views. Picking a date range
 * stores start and end timestamps through inherited setters and refreshes the tabs. A later long
 * press on the date button can clear the range. When launched with a nonzero notification id, the
 * notification is cancelled, logged and marked seen, and back leads to the home screen instead of
 * simply finishing.
 */
package com.miberen.local.video.home.navigation.issues;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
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
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.other.SimpleTabActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.Date;

public class DynamicTabsActivity extends SimpleTabActivity implements DatePickerDialogFragment.OnDatePickedListener, DatePickerClearDialogFragment.OnDateClearListener {
    private final static String TAG = DynamicTabsActivity.class.getSimpleName();
    public static final String PAGE_NAME = "dynamic_tabs";
    @BindView(R.id.share)
    public ImageButton shareButtonView;
    @BindView(R.id.follow_btn)
    Button followButtonView;
    @BindView(R.id.profile_image)
    public CustomCircularImageView imageView;
    @BindView(R.id.subtitle)
    TextView subtitleView;
    @BindView(R.id.groupFAB)
    public FloatingActionButton groupFAB;
    @BindView(R.id.date_picker)
    public ImageButton datePickerButtonView;
    private String title;
    private String subtitle;
    private String activityName;
    private String imageUrl;
    private long notificationId;
    private boolean isDateFilter;
    private boolean checkButtonStatus;

    /**
     * Removes a shown notification by id; a failure while cancelling is printed rather than
     * thrown, so opening the screen is never aborted by it.
     */
    private void cancelNotification(long notifId) {
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationManager.cancel takes an int, so the long id is narrowed and only its low 32
        // bits are used.
        int id = (int) notifId;
        try {
            nMgr.cancel(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void displayHeaderView() {
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.default_profile_image)
                    .error(R.drawable.default_profile_image)
                    .into(imageView);
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void BuildParcelData(Intent data) {
        // Reads the extras from the activity's own intent; missing string extras leave the fields
        // null, which onCreate treats as empty.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("key.title");
            subtitle = getIntent().getStringExtra("subtitle");
            imageUrl = getIntent().getStringExtra("image.url");
            isDateFilter = getIntent().getBooleanExtra("date.filter", false);
            activityName = getIntent().getStringExtra("activity.name");
            notificationId = getIntent().getLongExtra("notification.id", 0);
            // The id defaults to 0 when the extra is absent, so 0 means the screen was not opened
            // from a notification and none of this tracking runs.
            if (notificationId != 0) {
                cancelNotification(notificationId);
                Bundle payload = new Bundle();
                payload.putString("notif_uid", String.valueOf(notificationId));
                AnalyticsHelper.getInstance().logEvent("trk_notification_click", payload);
                PreferencesDB preferencesDB = new PreferencesDB();
                preferencesDB.updateNotifIsseen(notificationId);

            }


        }
    }

    @Override
    public void onBackPressed() {
        // A notification launch has no screen of this app to return to, so home is started with
        // the stories tab preselected and CLEAR_TOP so an existing home instance is reused.
        if (notificationId != 0) {
            Intent i = new Intent(this, HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("tab.selection", "stories.tab");
            this.setResult(RESULT_OK, i);

            startActivity(i);
            super.onBackPressed();

        } else {
            // finish() runs before the transition override so the custom animation applies to this
            // close; notch devices keep the default animation.
            finish();
            if (!Util.isNotchDevice(DynamicTabsActivity.this)) {
                overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            }

            super.onBackPressed();
        }

    }

    @Override
    public void onCreate() {

        // The theme must be applied before setContentView, otherwise the inflated views would use
        // the previous theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.dynamic_tabs_activity);
        // Extras are read before binding, and binding must happen before any of the bound views
        // below are touched.
        BuildParcelData(getIntent());

        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            // A missing or empty title falls back to a fixed label, so the title bar is never
            // blank.
            titleView.setText("Vibe");
        }
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        // The follow button is only meaningful with an inherited id; with one, updateFollowStatus
        // below makes it visible and sets its state.
        if (TextUtils.isEmpty(this.id)) {
            followButtonView.setVisibility(View.GONE);
        } else {
            TypefaceUtils.setFontRegular(followButtonView, this);

        }

        displayHeaderView();
        if (!TextUtils.isEmpty(this.id))
            updateFollowStatus(LabelHelper.isFollowing(this.id, CommunityTypeEnum.DYNAMICTAB));
        if (isDateFilter)
            datePickerButtonView.setVisibility(View.VISIBLE);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Runs last, after all header views are set up.
        setDynamicTabs(true);
    }

    @OnClick(R.id.date_picker)
    public void onDatePickerButtonClick() {
        // Opens the range picker; the chosen dates come back through onDatesSet.
        DatePickerDialogFragment frag = DatePickerDialogFragment.newInstance(1);
        frag.show(getSupportFragmentManager(), "date");
    }

    @Override
    public void onDatesSet(Date start, Date end) {
        String startStr = null;
        String endStr = null;
        // range covers the whole first and last day
        if (start != null) {
            // The inherited setters receive the day string with a time suffix; a null date leaves
            // the existing bound unchanged.
            startStr = Util.getDt(start);
            startStr = startStr + "000000";
            setStartTs(startStr);
        }
        if (end != null) {
            endStr = Util.getDt(end);
            endStr = endStr + "235959";
            setEndTs(endStr);
        }

        // The selected icon is chosen to match the current night mode setting, dark on day theme
        // and light on night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            datePickerButtonView.setImageDrawable(getResources().getDrawable(R.drawable.ic_date_selected_dark));
        } else {
            datePickerButtonView.setImageDrawable(getResources().getDrawable(R.drawable.ic_date_selected_light));
        }
        // Tabs are refreshed after both bounds are stored so the reload uses the complete range.
        refreshTabs();
        checkButtonStatus = true;
        // The listener is attached on each selection; checkButtonStatus decides whether a long
        // press opens the clear dialog or returns false and lets normal handling continue.
        datePickerButtonView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (checkButtonStatus) {
                    DatePickerClearDialogFragment newFragment = new DatePickerClearDialogFragment();
                    newFragment.show(getFragmentManager(), "date");
                    return true;
                } else {
                    return false;
                }

            }
        });

    }

    @Override
    public void onDatesSetClear(Date start, Date end) {
        String startStr = null;
        String endStr = null;
        if (start == null) {
            startStr = Util.getDt(start);
            setStartTs(startStr);
        }
        if (end == null) {
            endStr = Util.getDt(end);
            setEndTs(endStr);
        }

        // Restores the unselected icon for the current theme, the counterpart of the icon set in
        // onDatesSet.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            datePickerButtonView.setImageDrawable(getResources().getDrawable(R.drawable.ic_date_dark));
        } else {
            datePickerButtonView.setImageDrawable(getResources().getDrawable(R.drawable.ic_date_light));
        }

        refreshTabs();
        // Disables the long-press clear dialog until a new range is picked.
        checkButtonStatus = false;
    }

    @OnClick(R.id.groupFAB)
    public void onFloatingButtonClick() {
        Intent intent = new Intent(this, TemplatesActivity.class);
        startActivity(intent);
        // Same animation rule as closing: skipped on notch devices.
        if (!Util.isNotchDevice(DynamicTabsActivity.this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }

    }

    @OnClick(R.id.follow_btn)
    public void onFollowClicked() {
        if (this.id == null)
            return;
        final CommunityTypeEnum cte = CommunityTypeEnum.DYNAMICTAB;
        // The button's activated flag is the current follow state, so a click inverts it; for
        // example an activated button triggers unfollow.
        final boolean isFollow = !followButtonView.isActivated();
        if (isFollow) {
            MemberUtils.follow(this.id, cte, this.title, null, "1");
        } else {
            MemberUtils.unfollow(this.id, cte);
        }

        // Updates the button immediately from the requested state, without waiting on the
        // MemberUtils call.
        updateFollowStatus(isFollow);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // Each time the screen returns to the foreground a screen view is logged, tagged with the
        // inherited sourcePage as its origin.
        bundle.putString("origin", sourcePage);
        String screenName = Utils.getScreenName(PAGE_NAME, null, null, null, null);
        AnalyticsHelper.getInstance().logScreenView(screenName, bundle);
    }

    @OnClick(R.id.share)
    public void onShareClicked() {
        // Shares a link built from the activity name, title and id taken from the intent extras.
        Utils.shareActivityLink(this, Util.getGenericLink(), activityName, this.title, this.id);
    }

    /**
     * Sets the activated flag that onFollowClicked reads back, plus the matching label and text
     * colour; it also makes the button visible, even when onCreate hid it.
     */
    public void updateFollowStatus(boolean isFollow) {
        followButtonView.setVisibility(View.VISIBLE);
        if (isFollow) {
            followButtonView.setActivated(true);
            followButtonView.setText(R.string.unfollow);
            followButtonView.setTextColor(getResources().getColor(R.color.white));
        } else {
            followButtonView.setActivated(false);
            followButtonView.setText(R.string.channelfollow);
            followButtonView.setTextColor(getResources().getColor(R.color.green_color));
        }
    }

    public String getCardType() {
        return "large";
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
