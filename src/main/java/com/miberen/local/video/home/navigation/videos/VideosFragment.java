/*
 * Hosts the video section as a tabbed screen on the shared tab base class. It fixes the list and
 * order of video tabs and picks the day or night theme from the saved night-mode value. It then
 * builds the tabs from index 0 once the views are bound.
 */
package com.miberen.local.video.home.navigation.videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.home.common.fragments.DefaultTabFragment;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;

import java.util.ArrayList;
import java.util.List;

public class VideosFragment extends DefaultTabFragment {

    private static String TAG = VideosFragment.class.getSimpleName();
    @BindView(R.id.home_appbar)
    public AppBarLayout appBarLayout;

    @BindView(R.id.tabsList)
    public ImageButton tabsExpandListIcon;

    /**
     * The list order sets the tab order, with LATEST_VIDEOS first. A new list is returned on each
     * call.
     */
    @Override
    public List<Object> getDefaultTabs() {
        List<Object> objects = new ArrayList<Object>();
        objects.add(TabEnum.LATEST_VIDEOS);
        objects.add(TabEnum.LOL_VIDEOS);
        objects.add(TabEnum.TRENDING_VIDEOS);
        objects.add(TabEnum.POLITICS_VIDEOS);
        objects.add(TabEnum.ENTERTAINMENT_VIDEOS);
        objects.add(TabEnum.TECHNOLOGY_VIDEOS);
        objects.add(TabEnum.SPORTS_VIDEOS);

        return objects;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // A night-mode value of 0 selects the day theme; any other value selects the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            mode = R.style.AppMainTheme;
        } else {
            mode = R.style.AppMainThemeNight;
        }


        ButterKnife.bind(this, view);
        // Resets the app bar to full opacity on every offset change, so it never stays faded while
        // it collapses or expands.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                appBarLayout.setAlpha(1.0f);
            }
        });
        // The expand-tabs button is hidden on this screen.
        tabsExpandListIcon.setVisibility(View.GONE);
        // Clears the inherited adapter so setupTabs does not start with an adapter left from an
        // earlier view.
        adapter = null;

        setupTabs(0);
        return view;
    }

    /**
     * Logs an event and a screen view under the news_latest name each time the fragment becomes
     * visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("news_latest"), null);
            AnalyticsHelper.getInstance().logScreenView("news_latest", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
