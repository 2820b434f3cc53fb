/*
 * Copies the current follows into an editable map, shares that map with three pager fragments, and
 * on Done compares it with the original to send follow and unfollow calls. Both maps use the keys
 * from LabelHelper.getAllFollowingMap. Because fragments restored by super.onCreate may ask for
 * the map immediately, it is built first. Back closes without comparing anything.
 */
package com.miberen.local.video.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.LocalizedActivity;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * "Add feeds" screen of the news tab: tabs of channels, locations and a search, where the user
 * ticks what to follow. The three tab fragments edit one map of chosen labels (key
 * "id,communityTypeId") obtained through {@link #fetchPreferences()}. "Done" follows what was
 * added, unfollows what was removed and returns result code 1 so NewsFragment rebuilds its tabs;
 * back leaves everything as it was.
 */
public class PreferencesSelectionActivity extends LocalizedActivity {

    public static final String PAGE_NAME = "preferences_selection";
    /** Result code NewsFragment treats as "tabs changed". */
    private static final int RESULT_CHANGED = 1;

    TabLayout tabLayout;
    ViewPager viewPager;
    ImageButton backBtn;
    TextView doneTv;

    /**
     * A snapshot of the follows when the screen opened. It is never edited, so applyChanges can
     * diff against it.
     */
    private Map<String, CommunityLabelInfo> originalFollows;
    /**
     * A separate copy that the fragments edit. It starts with the same keys as originalFollows,
     * and LinkedHashMap keeps their insertion order.
     */
    private Map<String, CommunityLabelInfo> selectedLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useAppTheme();
        // The map must exist before the fragments are (re)created by super.onCreate.
        originalFollows = LabelHelper.getAllFollowingMap();
        selectedLabels = new LinkedHashMap<>(originalFollows);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_preference_selection_layout);
        ButterKnife.bind(this);

        // With this behaviour only the visible page reaches the resumed state; the other pages
        // stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return ChannelPreferenceFragment.newInstance();
                    case 1:
                        return LocationPreferenceFragment.newInstance();
                    // Every position from 2 up returns the search page, but getCount limits the
                    // pager to positions 0 to 2.
                    default:
                        return SearchPreferenceFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return getString(R.string.channel);
                    case 1:
                        return getString(R.string.locations);
                    default:
                        return "Search";
                }
            }
        });
        // With three pages, a limit of 2 keeps all of them attached, so switching tabs does not
        // rebuild the other pages.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        doneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyChanges();
            }
        });
    }

    /**
     * The labels currently chosen; the tab fragments add and remove entries in place.
     */
    public Map<String, CommunityLabelInfo> fetchPreferences() {
        // Returns the live map rather than a copy, so whatever the fragments change here is
        // exactly what applyChanges reads.
        return selectedLabels;
    }

    /**
     * Follows each newly ticked label and unfollows each unticked one.
     */
    private void applyChanges() {
        boolean changed = false;
        // When online, labels only in the selection are followed and labels only in the original
        // are unfollowed. For example, original {a, b} and selected {b, c} follow c, unfollow a,
        // and set changed.
        if (Util.isConnectedToNetwork(this)) {
            for (Map.Entry<String, CommunityLabelInfo> entry : selectedLabels.entrySet()) {
                // Entries whose value is null are skipped and do not count as changes.
                if (!originalFollows.containsKey(entry.getKey()) && entry.getValue() != null) {
                    CommunityLabelInfo label = entry.getValue();
                    CommunityTypeEnum type = LabelHelper.getCommunityTypeEnumForId(label.getCommunityTypeId());
                    MemberUtils.follow(label.getId(), type, label.getName(), label.getImageUrl(), null);
                    changed = true;
                }
            }
            for (Map.Entry<String, CommunityLabelInfo> entry : originalFollows.entrySet()) {
                if (!selectedLabels.containsKey(entry.getKey()) && entry.getValue() != null) {
                    CommunityLabelInfo label = entry.getValue();
                    MemberUtils.unfollow(label.getId(), LabelHelper.getCommunityTypeEnumForId(label.getCommunityTypeId()));
                    changed = true;
                }
            }
        } else if (!selectedLabels.keySet().equals(originalFollows.keySet())) {
            Util.displayNoNetworkToast(this);
            return;
        }
        // changed is true only if at least one follow or unfollow call was made.
        setResult(changed ? RESULT_CHANGED : RESULT_CANCELED);
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    public void onBackPressed() {
        // Back drops every edit to selectedLabels, since only applyChanges sends calls.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }
}
