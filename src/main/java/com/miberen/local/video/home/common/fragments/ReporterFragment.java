/*
 * Tab host built on DefaultTabFragment whose tabs are create and saved files, plus review for
 * customer organisations or team members. onCreateView picks a day or night theme style from the
 * night-mode preference, binds views, clears the adapter and calls setupTabs(0). Showing the
 * fragment registers it again on the event bus and logs a "create_tab" event and screen view, and
 * hiding it unregisters it.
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
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ReporterFragment extends DefaultTabFragment{
    /**
     * The body is empty, so calls to reorderTabs leave this host's tabs as they are.
     */
    @Override
    public void reorderTabs(int i) {

    }

    @Override
    public List<Object> getDefaultTabs() {
        // The order is fixed as CREATE, then SAVED_FILES, then REVIEW only when
        // Util.isCustomerOrg() or Util.amIPVTeam() is true, which gives two or three tabs.
        List<Object> tabsList = new ArrayList<>();
        tabsList.add(TabEnum.CREATE);
        tabsList.add(TabEnum.SAVED_FILES);
        if (Util.isCustomerOrg() || Util.amIPVTeam())
            tabsList.add(TabEnum.REVIEW);
        return tabsList;
    }

    @Override
    public List<CommunityLabelInfo> getUserTabs() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_def_tabs, container, false);
        // A night-mode value of 0 selects AppMainTheme, and any other value selects
        // AppMainThemeNight.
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
                // A failure to register is printed and swallowed, so the analytics calls below
                // still run.
                BusHandler.getInstance().getBus().register(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("create_tab"), null);
            AnalyticsHelper.getInstance().logScreenView("create_tab", null);
        }
    }


}
