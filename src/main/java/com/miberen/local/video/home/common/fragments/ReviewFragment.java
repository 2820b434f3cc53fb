/*
 * Tab host for reviewing posts, with pending, approved, rejected (admins and team only) and
 * all-posts tabs. onCreateView inflates the review layout, picks a day or night theme style from
 * the night-mode preference, binds views, clears the adapter and calls setupTabs(0). Showing the
 * fragment registers it again on the event bus and logs a "review_tab" event and screen view, and
 * hiding it unregisters it.
 */
package com.miberen.local.video.home.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ReviewFragment extends DefaultTabFragment {
    @Override
    public void reorderTabs(int i) {

    }

    public static ReviewFragment newInstance() {
        ReviewFragment fragment = new ReviewFragment();
        return fragment;
    }

    @Override
    public List<Object> getDefaultTabs() {
        // For an admin the tabs are PENDING, APPROVED, REJECTED and ALL_POSTS; for anyone else
        // REJECTED is skipped, so ALL_POSTS moves from index 3 to index 2.
        List<Object> tabsList = new ArrayList<>();
        tabsList.add(TabEnum.PENDING);
        tabsList.add(TabEnum.APPROVED);
        if (Util.isAdmin() || Util.amIPVTeam())
            tabsList.add(TabEnum.REJECTED);
        tabsList.add(TabEnum.ALL_POSTS);

        return tabsList;
    }

    @Override
    public List<CommunityLabelInfo> getUserTabs() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_review, container, false);
        // A night-mode value of 0 selects AppMainTheme and any other value selects
        // AppMainThemeNight; the choice is kept in the inherited mode field.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            mode = R.style.AppMainTheme;
        } else {
            mode = R.style.AppMainThemeNight;
        }

        ButterKnife.bind(this, rootView);
        // Keep the app bar fully opaque while it scrolls
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                appBarLayout.setAlpha(1.0f);
            }
        });
        adapter = null;
        setupTabs(0);

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Being hidden...
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            // Being shown...
            try {
                // A registration failure is printed and swallowed, so the "review_tab" analytics
                // still run.
                BusHandler.getInstance().getBus().register(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("review_tab"), null);
            AnalyticsHelper.getInstance().logScreenView("review_tab", null);
        }
    }

    public static Fragment newInstance(String langId) {
        // langId is stored in the arguments under "extra.lang.id", while newInstance() without a
        // parameter sets none.
        Bundle args = new Bundle();
        args.putString("extra.lang.id", langId);
        ReviewFragment fragment = new ReviewFragment();
        fragment.setArguments(args);

        return fragment;
    }

}
