/*
 * Hosts the news home screen's tab pager: the default tabs are LATEST, RECOMMENDED and TRENDING,
 * and the user tabs are the labels the user follows. onCreateView picks the theme, binds views and
 * builds the tabs with setupTabs(0). The tab-list button opens a PreferenceBottomSheetDialog with
 * this fragment as its callback, and callBack turns the chosen code into the add-feed screen, the
 * reorder screen or a page switch. onActivityResult rebuilds the tabs after those screens return.
 * It also posts refresh events when the visible tab matches the returning request, and rebuilds
 * the whole pager when theme or language changed.
 */
package com.miberen.local.video.home.navigation.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.home.common.fragments.DefaultTabFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.RefreshContentEvent;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.personal.CallBackInterface;
import com.miberen.local.video.personal.PreferenceBottomSheetDialog;
import com.miberen.local.video.personal.PreferencesReorderActivity;
import com.miberen.local.video.personal.PreferencesSelectionActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NewsFragment extends DefaultTabFragment implements CallBackInterface {
    /**
     * Request code for the add-feed screen; onActivityResult passes this same value to setupTabs
     * when that screen returns result 1.
     */
    public static final int REQUEST_CODE_ADD_FEED = 100;
    private static final int REQUEST_TABS_REORDER = 104;
    private static String TAG = NewsFragment.class.getSimpleName();

    @BindView(R.id.home_appbar)
    public AppBarLayout appBarLayout;

    @BindView(R.id.tabsList)
    public ImageButton tabsExpandListIcon;

    /**
     * Rebuilds the tabs from scratch with setupTabs(0) and jumps to the first page without
     * animation; any exception is caught and discarded, so callers never see a failure.
     */
    private void refreshHomePage() {
        try {
            setupTabs(0);
            if (mViewPager != null) {
                mViewPager.setCurrentItem(0, false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Code 0 opens the add-feed screen, code 1 opens the reorder screen unless there are exactly
     * two tabs, and any other code selects page code minus 2. For example, with four tabs, code 3
     * selects page 1; exceptions are swallowed.
     */
    @Override
    public void callBack(int eResultCode) {
        try {
            if (eResultCode == 0) {
                startActivityForResult(new Intent(getActivity(), PreferencesSelectionActivity.class), REQUEST_CODE_ADD_FEED);
            } else if (tabs.size() != 2 && eResultCode == 1) {
                startActivityForResult(new Intent(getActivity(), PreferencesReorderActivity.class), REQUEST_TABS_REORDER);
            } else {

                if (tabs != null && tabs.size() > 0 && mViewPager != null && adapter != null) {
                    mViewPager.setCurrentItem(eResultCode - 2);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Fixed fallback tabs, in display order LATEST, RECOMMENDED, TRENDING.
     */
    @Override
    public List<Object> getDefaultTabs() {
        List<Object> defaultTabs = new ArrayList<>();
        defaultTabs.add(TabEnum.LATEST);
        defaultTabs.add(TabEnum.RECOMMENDED);
        defaultTabs.add(TabEnum.TRENDING);
        return defaultTabs;
    }

    /**
     * Copies every followed label from LabelHelper into a new list in the map's key iteration
     * order; a null map yields an empty list.
     */
    @Override
    public List<CommunityLabelInfo> getUserTabs() {
        List<CommunityLabelInfo> followChannel = new ArrayList<>();
        Map<String, CommunityLabelInfo> channelMap = LabelHelper.getAllFollowingMap();
        if (channelMap != null && !CollectionUtils.isEmpty(Collections.singleton(channelMap))) {
            for (String key : channelMap.keySet()) {
                followChannel.add(channelMap.get(key));
            }

        }
        return followChannel;
    }

    /**
     * Results for 100 and 104 rebuild the tabs only when resultCode is 1; the other request codes
     * refresh the visible tab or the whole pager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ADD_FEED: {
                if (resultCode == 1) {
                    setupTabs(100);
                }
            }
            break;
            case REQUEST_TABS_REORDER: {
                if (resultCode == 1) {
                    setupTabs(104);
                }
            }
            break;
            // Posts a LATEST refresh only while that tab is showing; a missing finished extra
            // reads as -100, which is not -102, so it still refreshes.
            case 10: {
                if (data != null) {
                    int selectedTab = data.getIntExtra("finished", -100);
                    if (selectedTab != -102) {
                        if (tabs.get(mViewPager.getCurrentItem()) == TabEnum.LATEST) {
                            BusHandler.getInstance().getBus().post(new RefreshContentEvent(TabEnum.LATEST, 2));
                        }
                    }
                }
            }
            break;
            // Codes 22, 26 and 20 need no data: each posts a refresh only when the current page is
            // the matching TRENDING, VIDEOS or CHANNELS tab, with CHANNELS using 3 instead of 2.
            case 22: {
                if (tabs.get(mViewPager.getCurrentItem()) == TabEnum.TRENDING) {
                    BusHandler.getInstance().getBus().post(new RefreshContentEvent(TabEnum.TRENDING, 2));
                }
            }
            break;
            case 26: {
                if (tabs.get(mViewPager.getCurrentItem()) == TabEnum.VIDEOS) {
                    BusHandler.getInstance().getBus().post(new RefreshContentEvent(TabEnum.VIDEOS, 2));
                }
            }
            break;
            case 20: {
                if (tabs.get(mViewPager.getCurrentItem()) == TabEnum.CHANNELS) {
                    BusHandler.getInstance().getBus().post(new RefreshContentEvent(TabEnum.CHANNELS, 3));
                }
            }
            break;

            case 19: {
                // Unchanged theme and language: refresh only when the result was not cancelled
                if (CountrySharedPreference.getInstance().getNightMode() == AppContext.getInstance().getNightModeCompareId()
                        && CountrySharedPreference.getInstance().getAppLanguageId() == AppContext.getInstance().getLocationLocalizeCompareid()) {
                    if (data != null) {
                        int selectedTab = data.getIntExtra("finished", -100);
                        if (selectedTab != -102) {
                            int n_imageQuality = CountrySharedPreference.getInstance().getIMAGEQUALITY();
                            // All three branches call refreshHomePage, so with a finished value
                            // other than -102 the page rebuilds whatever the image quality or page
                            // count.
                            if ((n_imageQuality == 2) && (adapter != null) && (adapter.getCount() == 8)) {
                                refreshHomePage();
                            } else if (((n_imageQuality == 1) || (n_imageQuality == 0)) && (adapter != null) && adapter.getCount() == 7) {
                                refreshHomePage();
                            } else {
                                refreshHomePage();
                            }
                        }
                    }
                } else {
                    // Theme or language differs from the stored compare ids: rebuild first, then
                    // store the current values so that later returns compare against them.
                    refreshHomePage();
                    AppContext.getInstance().setLocationLocalizeCompareid(CountrySharedPreference.getInstance().getAppLanguageId());
                    AppContext.getInstance().setNightModeCompareId(CountrySharedPreference.getInstance().getNightMode());
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Night mode 0 selects the day theme and any other value the night theme; the choice goes
        // into the inherited mode field.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            mode = R.style.AppMainTheme;
        } else {
            mode = R.style.AppMainThemeNight;
        }

        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);

        // Forces full opacity on every offset change, so collapsing the app bar never fades it.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                appBarLayout.setAlpha(1.0F);
            }
        });
        adapter = null;
        setupTabs(0);


        return view;
    }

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

    /**
     * The sheet lists the add-tab item first, then the reorder item only when at least three tabs
     * exist, then every tab in order.
     */
    @OnClick(R.id.tabsList)
    public void onTabsListClicked() {
        List<Object> itemsList = new ArrayList<>();
        itemsList.add(new CommunityLabelInfo(null, null, getString(R.string.add_tab), null, null));
        if (tabs != null && tabs.size() >= 3) {
            itemsList.add(new CommunityLabelInfo(null, null, getString(R.string.reorder_tabs), null, null));
        }
        for (Object s : tabs) {
            itemsList.add(s);
        }
        new PreferenceBottomSheetDialog(getActivity(), this, itemsList).show(getChildFragmentManager(), "eTag");
    }


}
