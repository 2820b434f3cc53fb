/*
 * Builds a tabbed screen: a list of tab descriptors (TabEnum values and CommunityLabelInfo labels)
 * drives a ViewPager and TabLayout, with one fragment per tab. setupTabs merges the default and
 * user tabs into the shared tabs list, reorders them from a saved order, and binds or refreshes
 * the pager adapter, which reads tabs for its count, fragments and titles. A local broadcast
 * received while the fragment is resumed can jump to a tab by name or open the invite sheet. Each
 * page selection is logged to analytics through trackTab.
 */
package com.miberen.local.video.home.common.fragments;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.analytics.EventParams;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.home.creator_analytics.views.fragments.LeaderboardFragment;
import com.miberen.local.video.home.creator_analytics.views.fragments.OverviewFragment;
import com.miberen.local.video.home.navigation.news.tabs.BusinessNewsFragment;
import com.miberen.local.video.home.navigation.news.tabs.EntertainmentNewsFragment;
import com.miberen.local.video.home.navigation.news.tabs.ForYouFragment;
import com.miberen.local.video.home.navigation.news.tabs.LatestNewsFragment;
import com.miberen.local.video.home.navigation.news.tabs.PoliticsNewsFragment;
import com.miberen.local.video.home.navigation.news.tabs.PreferenceFragment;
import com.miberen.local.video.home.navigation.news.tabs.SportsNewsFragment;
import com.miberen.local.video.home.navigation.news.tabs.TrendingNewsFragment;
import com.miberen.local.video.home.navigation.notifications.tabs.NotificationMessageFragment;
import com.miberen.local.video.home.navigation.notifications.tabs.NotificationNewsFragment;
import com.miberen.local.video.home.navigation.notifications.tabs.NotificationRecyclerViewFragment;
import com.miberen.local.video.home.navigation.notifications.tabs.NotificationVibeFragment;
import com.miberen.local.video.home.navigation.popular.tabs.VideosFragmentDeprecated;
import com.miberen.local.video.home.navigation.popular.tabs.WowNewsFragment;
import com.miberen.local.video.home.navigation.videos.VideosDefaultFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.questions.MemberPostsFragment;
import com.miberen.local.video.settings.InviteFriendsBottomSheet;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class DefaultTabFragment extends MainFragment implements ViewPager.OnPageChangeListener{

    /**
     * When setupTabs gets this request code it selects the last tab instead of the first.
     */
    public static final int REQUEST_CODE_ADD_FEED = 100;
    /**
     * Created lazily in setupTabs and reused while the pager still holds it.
     */
    public CustomPagerAdapter adapter;
    @BindView(R.id.tabs) public TabLayout tabLayout;
    @BindView(R.id.pager) public ViewPager mViewPager;
    @BindView(R.id.home_appbar) public AppBarLayout appBarLayout;
    public int mode;
    /**
     * Shared ordered list of tab descriptors read by the adapter, indexOf and trackTab; setupTabs
     * and reorderTabs rebuild it in place.
     */
    public List<Object> tabs = new ArrayList<>();

    public DefaultTabFragment() {

    }

    /**
     * Returns null here, so tabs stay empty unless a subclass overrides this or getUserTabs.
     */
    public List<Object> getDefaultTabs() {
        return null;
    }

    public List<CommunityLabelInfo> getUserTabs() {

        return null;
    }


    /**
     * Returns the first tab in tabsToSearchIn whose id, as given by Util.getTabId, equals the id
     * of tabToLookFor. It returns null for a null target, an empty or null list, an empty id, or
     * no match.
     */
    private Object getTab(Object tabToLookFor, List<Object> tabsToSearchIn) {
        Object tab = null;
        if (tabToLookFor != null && !CollectionUtils.isEmpty(tabsToSearchIn)) {
            String idOfTab = Util.getTabId(tabToLookFor);
            if (TextUtils.isEmpty(idOfTab)) {
                return null;
            }

            for (Object eachTab : tabsToSearchIn) {
                if (idOfTab.equals(Util.getTabId(eachTab))) {
                    tab = eachTab;
                    break;
                }
            }
        }
        return tab;
    }

    /**
     * Only TabEnum and CommunityLabelInfo have names; any other object or null yields null.
     */
    private String getTabName(Object tab) {
        String name = null;
        if (tab == null) {
            return name;
        }

        if (tab instanceof TabEnum) {
            name = ((TabEnum) tab).getName();
        } else if (tab instanceof CommunityLabelInfo) {
            name = ((CommunityLabelInfo) tab).getName();
        }

        return name;
    }

    /**
     * Linear search by exact, case-sensitive name; -1 means no tab has that name. Tabs whose name
     * is null are skipped.
     */
    private int indexOf(List<Object> tabs, String tabName) {
        int size = tabs.size();
        for (int i=0;i < size; i++) {
            String name = getTabName(tabs.get(i));
            if (name != null && name.equals(tabName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rebuilds the tab list and pager. It does nothing when the fragment is not attached to an
     * activity.
     */
    public void setupTabs(int requestCode) {
        if (getActivity() == null) {
            return;
        }

        List<?> mDefaultTabs = getDefaultTabs();
        List<CommunityLabelInfo> userTabs = getUserTabs();

        // Cleared first so repeated calls replace the list instead of appending duplicates.
        tabs.clear();

        if(mDefaultTabs != null && !CollectionUtils.isEmpty(mDefaultTabs)) {
            tabs.addAll(mDefaultTabs);
        }

        if (userTabs != null && !CollectionUtils.isEmpty(userTabs)) {
            tabs.addAll(userTabs);
        }

        // Runs before the adapter is bound or refreshed, so the pager sees the final order.
        reorderTabs(requestCode);
        if(mode == R.style.AppMainTheme){
            tabLayout.setTabTextColors(getResources().getColorStateList(R.color.tab_text_color));
        }else{
            tabLayout.setTabTextColors(getResources().getColorStateList(R.color.tab_text_color_night));
        }

        // Four or more tabs scroll horizontally and fewer share the width: 3 tabs are fixed, 4 are
        // scrollable.
        if (tabs != null && tabs.size() >=4) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // The listener is detached while the adapter is swapped or refreshed, so those updates do
        // not reach trackTab. It is added back before the final selection.
        mViewPager.removeOnPageChangeListener(this);
        // A new adapter is needed when none exists or the pager holds a different one, for example
        // after the view was recreated. Otherwise notifyDataSetChanged rebuilds every page,
        // because getItemPosition returns POSITION_NONE.
        if (adapter == null || mViewPager.getAdapter() != adapter) {
            adapter = new CustomPagerAdapter(getChildFragmentManager());
            mViewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(mViewPager);
        } else {
            adapter.notifyDataSetChanged();
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Casts the TabLayout's first child to a ViewGroup and takes its i-th child as the tab
            // view to restyle.
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            TypefaceUtils.setFontSemiBold(tab, AppContext.getInstance().getApplicationContext());
        }

        mViewPager.addOnPageChangeListener(this);

        if (mViewPager != null) {
            // With 5 tabs and REQUEST_CODE_ADD_FEED this selects index 4; any other request code
            // selects index 0.
            mViewPager.setCurrentItem(requestCode == REQUEST_CODE_ADD_FEED ? tabLayout.getTabCount() - 1 : 0);
        }
    }


    /**
     * A tab counts as home when it is a TabEnum with the same name resource as TabEnum.LATEST.
     */
    private boolean isHomeTab(Object tab) {
        if (tab == null) {
            return false;
        }

        return tab instanceof TabEnum && ((TabEnum) tab).getNameResId() == TabEnum.LATEST.getNameResId();
    }

    /**
     * Applies the saved tab order. The home tab goes first, then the saved tabs that still exist,
     * in saved order, then every remaining tab in its current order. For example, tabs [LATEST, A,
     * B, C] with saved order [C, A] become [LATEST, C, A, B]. requestCode is not used here.
     */
    public void reorderTabs(int requestCode) {

        Gson gson = new Gson();

        String savedTabs = CountrySharedPreference.getInstance().getTabsOrder();
        // Parsed as a list of untyped objects; getTab resolves each entry's id through
        // Util.getTabId. A null or empty saved string yields a null list, which leaves tabs
        // unchanged.
        List<Object> tabsDataList = gson.fromJson(savedTabs, new TypeToken<List<Object>>(){}.getType());

        if (tabsDataList != null && !CollectionUtils.isEmpty(tabsDataList)) {
            List<Object> objectsInTabsDataList = new ArrayList<>();

            for (Object eachTabData : tabsDataList) {
                Object eachTab = getTab(eachTabData, tabs);
                if (eachTab != null) {
                    // skip the Home tab
                    if (!isHomeTab(eachTab)) {
                        objectsInTabsDataList.add(eachTab);
                    }
                }
            }


            // Collects current tabs not matched by the saved order so that tabs added since the
            // order was saved are still shown, after the ordered ones.
            List<Object> tabsNotInTabsDataList = new ArrayList<>();
            for (Object eachTab : tabs) {
                if (getTab(eachTab, objectsInTabsDataList) == null) {
                    // skip the Home tab
                    if (!isHomeTab(eachTab)) {
                        tabsNotInTabsDataList.add(eachTab);
                    }
                }
            }

            // The list is rewritten only when at least one saved entry matched a current tab;
            // otherwise the merged order from setupTabs stands. TabEnum.LATEST is inserted even if
            // it was not among the tabs.
            if (!CollectionUtils.isEmpty(objectsInTabsDataList)) {
                tabs.clear();
                tabs.add(TabEnum.LATEST);
                tabs.addAll(objectsInTabsDataList);
                tabs.addAll(tabsNotInTabsDataList);
            }
        }
    }

    /**
     * Supplies pages from the outer tabs list, so any change to that list needs
     * notifyDataSetChanged or a new adapter.
     */
    public class CustomPagerAdapter extends FragmentStatePagerAdapter {

        public CustomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * After the state adapter removes the page, its view's drawables are unbound and the view
         * is removed from the container.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            if ((object instanceof Fragment)) {
                Fragment fragment = ((Fragment) object);
                Utils.unbindDrawables(fragment.getView());
                container.removeView(fragment.getView());
            }
        }
        @Override
        public int getCount() {
            if (tabs != null && tabs.size() > 0) {
                return tabs.size();
            }
            return 0;
        }

        /**
         * TabEnum tabs map through getTabsFragment, and label tabs get a PreferenceFragment
         * carrying the label under "communityLabelInfo". Other types, or enum values with no
         * mapping, give null.
         */
        @Override
        public Fragment getItem(int position) {
            if (CollectionUtils.isEmpty(tabs)) {
                return null;
            }

            Object tab = tabs.get(position);
            Fragment fragment = null;
            if (tab instanceof TabEnum) {
                fragment = getTabsFragment((TabEnum) tab);
            } else if (tab instanceof CommunityLabelInfo) {
                fragment = new PreferenceFragment();
                Bundle lBundle = new Bundle();
                lBundle.putParcelable("communityLabelInfo", (CommunityLabelInfo) tab);
                fragment.setArguments(lBundle);
            }
            return fragment;
        }

        /**
         * Enum tabs use their string resource. Label tabs start with their own name and switch to
         * the name LabelHelper returns for the same type id and id, when that name is non-empty.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (CollectionUtils.isEmpty(tabs)) {
                return "";
            }

            Object tab = tabs.get(position);
            CharSequence pageTitle = "";
            if (tab instanceof TabEnum) {
                pageTitle = context.getString(((TabEnum) tab).getNameResId());
            } else if (tab instanceof CommunityLabelInfo) {
                pageTitle = ((CommunityLabelInfo) tab).getName();
                CommunityLabelInfo info = LabelHelper.getCommunityLabel(LabelHelper.getCommunityTypeEnumForId(((CommunityLabelInfo) tab).getCommunityTypeId()), ((CommunityLabelInfo) tab).getId());
                if(info != null && !TextUtils.isEmpty(info.getName())) {
                    pageTitle = info.getName();
                }
            }
            return pageTitle;
        }

        /**
         * Reporting every page as gone makes notifyDataSetChanged rebuild all pages, which keeps
         * fragments in step when reorderTabs moves tabs.
         */
        @Override
        public int getItemPosition(Object object) {

            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Maps a tab value to a new, unattached fragment, or null for values with no case. The video
     * tabs all share VideosDefaultFragment and differ only by the "tab.selection" argument.
     */
    public MainFragment getTabsFragment(TabEnum te) {
        MainFragment frag = null;
        Bundle args = new Bundle();
        switch (te) {

            case LATEST_VIDEOS:
                args.putString("tab.selection", "videos_latest");
                frag = VideosDefaultFragment.newInstance();
                frag.setArguments(args);
                break;

            case TRENDING_VIDEOS:
                args.putString("tab.selection", "videos_trending");
                frag = VideosDefaultFragment.newInstance();
                frag.setArguments(args);
                break;

            case LOL_VIDEOS:
                args.putString("tab.selection", "videos_lol");
                frag = VideosDefaultFragment.newInstance();
                frag.setArguments(args);
                break;
            case POLITICS_VIDEOS:
                args.putString("tab.selection", "videos_politics");
                frag = VideosDefaultFragment.newInstance();
                frag.setArguments(args);
                break;
            case ENTERTAINMENT_VIDEOS:
                args.putString("tab.selection", "videos_entertainment");
                frag = VideosDefaultFragment.newInstance();
                frag.setArguments(args);
                break;
            case TECHNOLOGY_VIDEOS:
                args.putString("tab.selection", "videos_technology");
                frag = VideosDefaultFragment.newInstance();
                frag.setArguments(args);
                break;
            case SPORTS_VIDEOS:
                args.putString("tab.selection", "videos_sports");
                frag = VideosDefaultFragment.newInstance();
                frag.setArguments(args);
                break;
            case BUSINESS:
                frag = BusinessNewsFragment.newInstance();
                break;
            case LATEST:
                frag = LatestNewsFragment.newInstance();
                break;
            case ENTERTAINMENT:
                frag = EntertainmentNewsFragment.newInstance();
                break;
            case POLITICS:
                frag = PoliticsNewsFragment.newInstance();
                break;
            case SPORTS:
                frag = SportsNewsFragment.newInstance();
                break;
            case POPULAR:
                frag = WowNewsFragment.newInstance();
                break;
            case RECOMMENDED:
                frag = ForYouFragment.newInstance();
                break;
            case SAVED_VIDEOS:
                args.putBoolean("is.thumbnail.tab", false);
                // setArguments replaces any bundle newInstance may have attached, so the thumbnail
                // flag is put into args as well and stays with the fragment.
                frag = SavedVideosFragment.newInstance(false);
                frag.setArguments(args);
                break;
            case SAVED_THUMBNAILS:
                args.putBoolean("is.thumbnail.tab", true);
                frag = SavedVideosFragment.newInstance(true);
                frag.setArguments(args);
                break;
            case SAVED_FILES:
                frag = new VideosTabFragment();
                break;
            case TRENDING:
                frag = TrendingNewsFragment.newInstance();
                break;
            case REVIEW:
                frag = ReviewFragment.newInstance();
                break;

            case NOTIFICATION_ALL:
                frag = NotificationRecyclerViewFragment.newInstance();
                break;
            case NOTIFICATION_NEWS:
                frag = NotificationNewsFragment.newInstance();
                break;
            case NOTIFICATION_VIBE:
                frag = NotificationVibeFragment.newInstance();
                break;
            case NOTIFICATION_MESSAGES:
                frag = NotificationMessageFragment.newInstance();
                break;
            case PENDING:
                frag = PendingFragment.newInstance();
                break;
            case APPROVED:
                frag = ApprovedFragment.newInstance();
                break;
            case REJECTED:
                frag = RejectedFragment.newInstance();
                break;

            case ALL_POSTS:
                frag = AllPostsFragment.newInstance();
                break;

            case VIDEOS:
                frag = VideosFragmentDeprecated.newInstance();
                break;

            case CREATE:
                frag = CreateFragment.newInstance();
                break;
            case MY_POSTS:
                frag = MemberPostsFragment.newInstance();
                break;
            case ANALYTICS_OVERVIEW:
                frag = new OverviewFragment();
                break;
            case ANALYTICS_LEADERBOARD:
                frag = new LeaderboardFragment();
                break;
            default:
                break;
        }
        return frag;
    }

    /**
     * Paired with onResume, so tab-selection broadcasts are handled only while the fragment is
     * resumed.
     */
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(
                mMessageReceiver);
    }

    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver,new IntentFilter("tab.selection"));
    }

    /**
     * Reads the "tab.selection.pos" extra. A value equal to the invite-friends page name, ignoring
     * case, opens the invite sheet. Any other value is matched against tab names, and the pager
     * jumps there without animation; unknown names are ignored.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null && intent.getStringExtra("tab.selection.pos") != null) {
                String pos = intent.getStringExtra("tab.selection.pos");

                if (pos.equalsIgnoreCase(EventParams.PAGE_NAME_INVITE_FRIENDS)) {
                    // Showing the sheet needs the child fragment manager, so it is skipped when
                    // the fragment is detached.
                    if (getActivity() == null) {
                        return;
                    }
                    InviteFriendsBottomSheet mBottomSheetFrag = new InviteFriendsBottomSheet();
                    mBottomSheetFrag.show(getChildFragmentManager(), "eTag");
                } else {
                    int index = indexOf(tabs, pos);
                    if (index != -1) {
                        mViewPager.setCurrentItem(index, false);
                    }
                }
            }
        }
    };



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Each selected page is reported to analytics.
     */
    @Override
    public void onPageSelected(int position) {
        trackTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Fragment request codes must fit in the lower 16 bits, so only -1 or such codes are
     * forwarded. For example, 100 (0x64) is started, while 65536 (0x10000) or -2 is silently
     * dropped. Any exception from starting is printed and swallowed.
     */
    @Override
    public void startActivityForResult(Intent myIntent, int requestCode) {
        if ((requestCode == -1) || ((requestCode & 0xFFFF0000) == 0)) {
            try {
                super.startActivityForResult(myIntent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Unregistering from the bus is wrapped so that a failure there cannot stop the pager and
     * drawable cleanup that follows. The cleanup runs before the superclass tears the view down.
     */
    @Override
    public void onDestroyView() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mViewPager.clearOnPageChangeListeners();
        mViewPager.removeAllViews();
        Utils.unbindDrawables(getView());
        super.onDestroyView();
    }


    /**
     * Logs the tab at position as an event and a screen view. Out-of-range positions or an empty
     * list log nothing.
     */
    private void trackTab(int position) {

        if (CollectionUtils.isEmpty(tabs) || tabs.size() <= position) {
            return;
        }

        Bundle metaData = new Bundle();

        MainFragment fragment = null;
        Object tab = tabs.get(position);

        if (tab instanceof TabEnum) {
            // A fresh fragment is built only to read its page name; it is never attached.
            fragment = getTabsFragment((TabEnum) tab);
        } else if (tab instanceof CommunityLabelInfo) {
            fragment = new PreferenceFragment();
            try {
                CommunityLabelInfo info = (CommunityLabelInfo) tab;
                if (info != null && !TextUtils.isEmpty(info.getName())) {
                    // For label tabs with a name, the type id, id and name are sent as dim1, dim2
                    // and dim3.
                    metaData.putString("dim1", info.getCommunityTypeId());
                    metaData.putString("dim2", info.getId());
                    metaData.putString("dim3", info.getName());
                }
            } catch (Exception ex) {

            }
        }

        String tabName = null;
        if (fragment != null) {
            tabName = fragment.getPageName();
        }

        // Tabs with no fragment or an empty page name are logged as "default".
        if (TextUtils.isEmpty(tabName)) {
            tabName = "default";
        }

        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(tabName), metaData);
        AnalyticsHelper.getInstance().logScreenView(tabName, metaData);
    }
}
