/*
 * Shows notifications as a tabbed fragment with news, vibe and all tabs in that order, and no
 * user-defined tabs. onCreateView inflates the layout, picks the day or night theme, binds views
 * with ButterKnife and then builds the tabs. Event-bus registration follows visibility: showing
 * the fragment registers it and logs analytics, and hiding it unregisters it.
 */
package com.miberen.local.video.home.navigation.notifications;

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
import com.miberen.local.video.home.common.fragments.DefaultTabFragment;
import com.miberen.local.video.home.navigation.notifications.tabs.NotificationAllFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends DefaultTabFragment {
    @Override
    public List<Object> getDefaultTabs() {
        List<Object> tabItems = new ArrayList<>();
        tabItems.add(TabEnum.NOTIFICATION_NEWS);
        tabItems.add(TabEnum.NOTIFICATION_VIBE);
        tabItems.add(TabEnum.NOTIFICATION_ALL);
        return tabItems;
    }

    @Override
    public List<CommunityLabelInfo> getUserTabs() {
        // Null means no user tabs are added beyond the defaults.
        return null;
    }

    @Override
    public void reorderTabs(int tabCount) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        // A night-mode value of 0 selects the day theme; any other value selects the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            mode = R.style.AppMainTheme;
        } else {
            mode = R.style.AppMainThemeNight;
        }

        // Binding must come before appBarLayout is used below, because ButterKnife fills the bound
        // view fields.
        ButterKnife.bind(this, view);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha is reset to fully opaque on every offset change, so the app bar never
                // fades while it collapses.
                appBarLayout.setAlpha(1.0f);
            }
        });
        adapter = null;

        setupTabs(0);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Register and unregister are paired with visibility, so a hidden fragment receives no bus
        // events.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
            // Both the event and the screen view use the all-tab page name, and they are logged
            // each time the fragment becomes visible.
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(NotificationAllFragment.PAGE_NAME), null);
            AnalyticsHelper.getInstance().logScreenView(NotificationAllFragment.PAGE_NAME, null);
        }
    }
}
