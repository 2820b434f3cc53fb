/*
 * Builds a tab strip of fixed tabs with no user-defined tabs, and logs analytics each time it
 * becomes visible. The tab order depends on membership, and a review tab is appended for
 * customer-org or team accounts. onCreateView picks the day or night theme from preferences, keeps
 * the app bar fully opaque, and asks the base class to set up tabs from position 0.
 */
package com.miberen.local.video.home.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class VideosTabFragment extends DefaultTabFragment {

    @Override
    public List<Object> getDefaultTabs() {
        List<Object> defaultData = new ArrayList<>();
        // Both branches add the same two tabs and differ only in order; for example, a premium
        // member gets SAVED_VIDEOS and then MY_POSTS.
        if (Util.amIPremiumMember()) {
            defaultData.add(TabEnum.SAVED_VIDEOS);
            defaultData.add(TabEnum.MY_POSTS);
        } else {
            defaultData.add(TabEnum.MY_POSTS);
            defaultData.add(TabEnum.SAVED_VIDEOS);
        }
        if (Util.isCustomerOrg() || Util.amIPVTeam()) {
            defaultData.add(TabEnum.REVIEW);
        }
        return defaultData;
    }

    @Override
    public List<CommunityLabelInfo> getUserTabs() {
        // Returns null, so this class contributes no user tabs.
        return null;
    }

    @Override
    public void reorderTabs(int firstPosition) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_def_tabs, container, false);
        // A night mode value of 0 selects the day theme; any other value selects the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            mode = R.style.AppMainTheme;
        } else {
            mode = R.style.AppMainThemeNight;
        }
        ButterKnife.bind(this, view);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Setting alpha back to 1 on every offset change keeps the app bar opaque while it
                // scrolls.
                appBarLayout.setAlpha(1.0f);
            }
        });
        // The adapter is cleared before setupTabs, so each view creation builds its tabs afresh.
        adapter = null;
        setupTabs(0);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible is logged, both as an event and as a screen view named
        // create_tab.
        if (!hidden) {
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("create_tab"), null);
            AnalyticsHelper.getInstance().logScreenView("create_tab", null);
        }
    }
}
