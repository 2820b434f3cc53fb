/*
 * Hosts a ViewPager with a TabLayout whose pages come from one mixed list, tabs, where the runtime
 * type of each entry picks both the page fragment and its title. onCreate reads the intent extras,
 * runs the no-argument onCreate hook, then calls setupTabs. setupTabs copies getDefaultTabs into
 * tabs and, depending on the first flag that is set, either lays out at once or fetches topic,
 * music, marketplace or dynamic tab entries over Volley and appends them before loadLayout.
 * loadLayout builds or refreshes CustomPagerAdapter and records the selected topic or music id,
 * and trackTab logs analytics for each page shown.
 */
package com.miberen.local.video.home.common.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.SimpleMusic;
import com.miberen.local.video.community.model.SimpleMusicGroups;
import com.miberen.local.video.community.model.SimplePhoto;
import com.miberen.local.video.community.model.SimplePhotoGroups;
import com.miberen.local.video.community.model.SimpleVideo;
import com.miberen.local.video.community.model.SimpleVideoGroups;
import com.miberen.local.video.community.model.Tag;
import com.miberen.local.video.community.model.Topic;
import com.miberen.local.video.community.model.Topics;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.detailed.GenreLocalFragment;
import com.miberen.local.video.detailed.GenreNewsFragment;
import com.miberen.local.video.detailed.GenreVideosFragment;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.fragments.CreateFragment;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.home.common.fragments.DownloadedVideosFragment;
import com.miberen.local.video.home.common.fragments.MainFragment;
import com.miberen.local.video.home.common.fragments.MusicListFragment;
import com.miberen.local.video.home.common.fragments.RecommendedFragment;
import com.miberen.local.video.home.common.fragments.ReporterLatestFeedFragment;
import com.miberen.local.video.home.common.fragments.ThumbnailFeedFragment;
import com.miberen.local.video.home.common.fragments.UserPostsFragment;
import com.miberen.local.video.home.common.fragments.WebViewFragment;
import com.miberen.local.video.home.fragments.AllChainPostsFragment;
import com.miberen.local.video.home.fragments.ChainHomeFragment;
import com.miberen.local.video.home.fragments.ChainTraceFragment;
import com.miberen.local.video.home.fragments.FollowingFragment;
import com.miberen.local.video.home.fragments.ScriptsFragment;
import com.miberen.local.video.home.fragments.TopProfilesFragment;
import com.miberen.local.video.home.fragments.TrendingAllTopicsFragment;
import com.miberen.local.video.home.fragments.TrendingTopicsFragment;
import com.miberen.local.video.home.fragments.VoicesFragment;
import com.miberen.local.video.home.navigation.ca.CATagFragment;
import com.miberen.local.video.home.navigation.ca.CurrentAffairsLatestNewsFragment;
import com.miberen.local.video.home.navigation.ca.CurrentAffairsQuizFragment;
import com.miberen.local.video.home.navigation.ca.CurrentAffairsTestSeriesFragment;
import com.miberen.local.video.home.navigation.issues.ImpactFragment;
import com.miberen.local.video.home.navigation.issues.IssuesDashboardFragment;
import com.miberen.local.video.home.navigation.issues.LatestIssuesFeedFragment;
import com.miberen.local.video.home.navigation.issues.LocalIssuesFeedFragment;
import com.miberen.local.video.home.navigation.issues.TrendingIssuesFeedFragment;
import com.miberen.local.video.home.navigation.jobs.AllJobsFragment;
import com.miberen.local.video.home.navigation.jobs.LocalJobsFragment;
import com.miberen.local.video.home.navigation.news.tabs.DynamicTabFragment;
import com.miberen.local.video.home.navigation.news.tabs.ForYouFragment;
import com.miberen.local.video.home.navigation.news.tabs.JobFragment;
import com.miberen.local.video.home.navigation.news.tabs.LatestNewsFragment;
import com.miberen.local.video.home.navigation.news.tabs.MarketPlaceDownloadedPhotosFragment;
import com.miberen.local.video.home.navigation.news.tabs.MarketplaceDynamicTabFragment;
import com.miberen.local.video.home.navigation.news.tabs.MarketplacePhotoFragment;
import com.miberen.local.video.home.navigation.news.tabs.MarketplacePhotosGenreFragment;
import com.miberen.local.video.home.navigation.news.tabs.MarketplacePhotosTagFragment;
import com.miberen.local.video.home.navigation.news.tabs.MarketplaceVideoFragment;
import com.miberen.local.video.home.navigation.news.tabs.PreferenceFragment;
import com.miberen.local.video.home.navigation.news.tabs.TagFragment;
import com.miberen.local.video.home.navigation.news.tabs.TopicFragment;
import com.miberen.local.video.home.navigation.news.tabs.TrendingNewsFragment;
import com.miberen.local.video.home.navigation.notifications.tabs.NotificationMessageFragment;
import com.miberen.local.video.home.navigation.notifications.tabs.NotificationNewsFragment;
import com.miberen.local.video.home.navigation.notifications.tabs.NotificationRecyclerViewFragment;
import com.miberen.local.video.home.navigation.notifications.tabs.NotificationVibeFragment;
import com.miberen.local.video.home.navigation.popular.tabs.PopularFragment;
import com.miberen.local.video.home.navigation.popular.tabs.VideosFragmentDeprecated;
import com.miberen.local.video.liveshows.fragments.AllShowsFragment;
import com.miberen.local.video.liveshows.fragments.MyShowsFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.oldSdkPackage.fragment.CloudSoundFragment;
import com.miberen.local.video.other.DynamicTab;
import com.miberen.local.video.other.DynamicTabsList;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.photos.PhotosTabFragment;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.questions.MemberPostsFragment;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Subclasses steer this screen by overriding getDefaultTabs, getCurrentPosition, getLanguageId and
 * getPageName, and by setting the tab-source flags in the onCreate() hook. onCreate(Bundle) calls
 * setupTabs straight after that hook, and the flags are read only there, so a flag set any later
 * has no effect on which tabs are fetched.
 */
public class DefaultTabActivity extends AppCompatActivity {

    /**
     * This is the default value returned by getPageName. Because it is not "ca", tag tabs use
     * TagFragment unless a subclass overrides getPageName.
     */
    public static final String PAGE_NAME = "default_tab_activity";
    private static final String TAG = DefaultTabActivity.class.getSimpleName();

    /**
     * The tab strip is linked to mViewPager in the first loadLayout call. Its mode and its
     * visibility follow the size of tabs each time the layout is applied.
     */
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    /**
     * The pager gets its adapter and page listener only in the first loadLayout call. It must be
     * bound before that call, which in the synchronous branch of setupTabs happens during
     * onCreate.
     */
    @BindView(R.id.pager)
    public ViewPager mViewPager;
    /**
     * The first loadLayout call creates this adapter, and it is null until then. Later loadLayout
     * calls only notify it, and refreshTabs relies on it already existing.
     */
    public CustomPagerAdapter adapter;
    /**
     * Each fetch method shows this loader if it is not already visible, and each of their response
     * and error callbacks dismisses it before laying out.
     */
    private LoaderDialog loaderDialog;
    /**
     * id comes from the "id" extra and feeds the dynamic tab request and the genre and chain
     * fragments. startTs and endTs stay null unless their setters run before pages are built. The
     * two selected ids are written by the tab listener in loadLayout, and sourcePage decides the
     * back navigation.
     */
    public String id, startTs, endTs, selectedTopicId, selectedMusicTabId, sourcePage, contentTitle, contentText;
    /**
     * This is the ordered page model: entry i is page i and tab i. Entries may be TabEnum,
     * CommunityLabelInfo, Tag, DynamicTab, Topic, SimpleMusic, SimplePhoto or SimpleVideo. Any
     * other type gets no matching fragment branch and an empty title.
     */
    public List<Object> tabs = new ArrayList<>();
    /**
     * Together with topicsTabs, musicTabs and marketplacePhotosTabs, this flag picks the fetch
     * branch in setupTabs. The dynamic branch also needs a non-empty id.
     */
    private boolean dynamicTabs;
    private boolean topicsTabs;
    private boolean musicTabs;
    /**
     * Set from the "is.sounds" extra, this flag switches the music fetch to the sound category
     * endpoint.
     */
    private boolean sounds;
    /**
     * A value of 0 means the intent carried no notification id. Any other value is logged and
     * marked seen in onCreate.
     */
    private long notificationId;
    /**
     * Besides choosing the marketplace fetch branch, this flag makes getItem use the marketplace
     * variants of the genre, tag and dynamic tab fragments.
     */
    private boolean marketplacePhotosTabs;
    /**
     * This path is passed to every thumbnail and live template fragment built by getTabsFragment.
     */
    private String videoFilePath;

    /**
     * These live template extras are read in onCreate, and only the LIVE_TEMPLATE_PORTRAIT and
     * LIVE_TEMPLATE_LANDSCAPE pages receive streamingUrl and streamType.
     */
    public String streamingUrl;
    public boolean isLiveTemplate;
    public String streamType;

    /**
     * This flag selects video instead of photo categories in the marketplace fetch. It is also
     * copied into the genre, tag, dynamic, photo and video page bundles as
     * "is_video_download_tab".
     */
    public boolean isVideoDownTabs;

    /**
     * This flag is copied into the genre, tag, dynamic, photo and video page bundles as
     * "is.single.selection".
     */
    public boolean isPhotoSingleSelection;

    public String industryId;
    public String companyId;

    /**
     * chainId and isChain come from the "chain.id" and "is.chain" extras and are passed, together
     * with id, to the three chain fragments.
     */
    public String chainId;
    public boolean isChain;

    private boolean marketplaceVideosTabs;

    /**
     * Forces the locale from Util.getLocalizationString before the base context is attached.
     * applyOverrideConfiguration must run before the activity first reads its resources, so it
     * comes ahead of super.attachBaseContext. Locale.setDefault also changes the process-wide
     * default locale used by any later formatting.
     */
    protected void attachBaseContext(Context newBase) {
        String lang = Util.getLocalizationString();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    /**
     * The order of steps matters here. setTheme runs before the onCreate() hook, so any layout a
     * subclass inflates there uses the chosen theme. Extras are read before the hook, so
     * subclasses can already see id and the other fields. The hook runs before setupTabs, so flags
     * and default tabs are in place.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A night mode value of 0 selects the day theme, and any other value selects the night
        // theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }


        Intent intent = getIntent();
        // Without extras, every field backed by an intent extra keeps its default: null strings,
        // false flags and a notificationId of 0.
        if (intent != null && intent.getExtras() != null) {
            id = getIntent().getStringExtra("id");
            notificationId = getIntent().getLongExtra("notification.id", 0L);
            sourcePage = getIntent().getStringExtra("source.page");
            // On a notification click, the id is logged under trk_notification_click as a string
            // (for example, 42 becomes "42") and marked seen in the local preferences database.
            if (notificationId != 0L) {
                Bundle bundle = new Bundle();
                bundle.putString("notif_uid", String.valueOf(notificationId));
                AnalyticsHelper.getInstance().logEvent("trk_notification_click", bundle);
                new PreferencesDB().updateNotifIsseen(notificationId);
            }
            contentTitle = intent.getStringExtra("content.title");
            contentText = intent.getStringExtra("content.text");
            videoFilePath = getIntent().getStringExtra("video.file.path");

            sounds = getIntent().getBooleanExtra("is.sounds", false);

            chainId = intent.getStringExtra("chain.id");
            isChain = intent.getBooleanExtra("is.chain", false);

            isLiveTemplate = getIntent().getBooleanExtra("is_live_template", false);
            streamingUrl = getIntent().getStringExtra("streaming_url");
            streamType = getIntent().getStringExtra("live_stream_type");

        }

        // The loader must exist before setupTabs, because every fetch branch calls
        // loaderDialog.isShowing at once.
        loaderDialog = LoaderDialog.getInstance();
        // This is the subclass hook. Flags, default tab inputs and field overrides belong here, so
        // that setupTabs sees them.
        onCreate();
        setupTabs();


        // Registration failures are printed and swallowed, so the screen still opens. onDestroy
        // unregisters again.
        try {

            BusHandler.getInstance().getBus().register(this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    /**
     * Hook for subclasses, called before the tabs are set up.
     */
    public void onCreate() {
    }

    /**
     * Fetches tab definitions for the given id and appends the usable ones to tabs after whatever
     * is already there. Both the success and error callbacks then call loadLayout, so the pager
     * appears with at least the tabs added earlier. The isShowing check avoids a second show when
     * this runs as the second step of the marketplace photo chain.
     */
    public void loadLayoutWithDynamicTabs(String id) {
        if (!loaderDialog.isShowing()) {
            loaderDialog.showLoading(this);
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(Util.getNameValuePair("id", id));
        // The id is sent as a query parameter, and the API key is appended after the URL is built.
        String url = Util.appendApiKey(Util.buildUrl("https://api.app.example/rest-2/restapi/explore/dynamictabs?", params));
        JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (loaderDialog != null) {
                    loaderDialog.dismissLoader();
                }

                if (jsonObject != null) {
                    // Gson maps the whole response onto DynamicTabsList. A null body, or a null or
                    // empty list, adds nothing.
                    DynamicTabsList dynamicTabsList = new Gson().fromJson(jsonObject.toString(), DynamicTabsList.class);
                    if (dynamicTabsList != null && !CollectionUtils.isEmpty(dynamicTabsList.getList())) {
                        // Only four activity values are kept, and everything else is skipped. For
                        // example, entries with activities list-large (with an API URL), webview
                        // (without a web URL) and video add only the first one.
                        for (DynamicTab dt : dynamicTabsList.getList()) {
                            // list-large and webview entries are kept as DynamicTab objects and
                            // need their API URL or their web URL respectively. getItem later
                            // checks the web URL first, so an entry that has both opens as a web
                            // page.
                            if ("list-large".equals(dt.getActivity()) && !TextUtils.isEmpty(dt.getActivityAPIUrl())) {
                                tabs.add(dt);
                            } else if ("webview".equals(dt.getActivity()) && !TextUtils.isEmpty(dt.getWebUrl())) {
                                tabs.add(dt);
                            } else if ("tag".equals(dt.getActivity())) {
                                Map<String, String> p = Utils.stringToParams(dt.getActivityParams());
                                if (p != null && !TextUtils.isEmpty(p.get("id"))) {
                                    tabs.add(new Tag(p.get("id"), dt.getName()));
                                }
                            } else if ("genre".equals(dt.getActivity())) {
                                Map<String, String> p = Utils.stringToParams(dt.getActivityParams());
                                if (p != null && !TextUtils.isEmpty(p.get("id"))) {
                                    CommunityLabelInfo info = new CommunityLabelInfo();
                                    info.setId(p.get("id"));
                                    info.setName(dt.getName());
                                    String communityTypeId = LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.GENRE);
                                    if (!TextUtils.isEmpty(communityTypeId)) {
                                        info.setCommunityTypeId(communityTypeId);
                                        tabs.add(info);
                                    }
                                }
                            }
                        }
                    }
                }

                // This runs even when the body was null, so the default tabs still show.
                loadLayout();

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (loaderDialog != null) {
                    loaderDialog.dismissLoader();
                }
                // On a network or server error, only the tabs already in the list are shown.
                loadLayout();
            }
        });


        AppContext.getInstance().addToRequestQueue(mJsonObjectRequest);

    }

    /**
     * Fetches music categories, or sound categories when isSounds is true, and appends each
     * category with a non-empty id as a SimpleMusic tab after the default tabs, in server order.
     * Parse failures are printed and the layout is still built, because both callbacks end in
     * loadLayout.
     */
    public void loadLayoutWithMusicTabs() {
        if (!loaderDialog.isShowing()) {
            loaderDialog.showLoading(this);
        }
        String url = Util.buildUrl("https://api.app.example/rest-2/restapi/music/categories");


        // The sounds flag only swaps the endpoint, and the response is parsed the same way.
        if (isSounds()) {
            url = Util.buildUrl("https://api.app.example/rest-2/restapi/music/soundcategories");
        }

        // The key is appended after the endpoint is chosen, so both variants carry it.
        url = Util.appendApiKey(url);


        JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (loaderDialog != null) {
                    loaderDialog.dismissLoader();
                }
                if (jsonObject != null) {
                    try {
                        SimpleMusicGroups simpleMusicGroups = new Gson().fromJson(jsonObject.toString(), SimpleMusicGroups.class);
                        if (simpleMusicGroups != null && !CollectionUtils.isEmpty(simpleMusicGroups.getList())) {
                            for (SimpleMusic musicGroup : simpleMusicGroups.getList()) {
                                // The id becomes the group_id argument of the page and the value
                                // of selectedMusicTabId, so entries without one are skipped.
                                if (!TextUtils.isEmpty(musicGroup.getId())) {
                                    tabs.add(musicGroup);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                loadLayout();

            }


        }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                if (loaderDialog != null) {
                    loaderDialog.dismissLoader();
                }
                loadLayout();
            }
        });


        AppContext.getInstance().addToRequestQueue(mJsonObjectRequest);

    }


    /**
     * Fetches the master topic list and appends each topic with a non-empty id as a Topic tab.
     * Both callbacks end in loadLayout.
     */
    public void loadLayoutWithTopicsTabs() {
        if (!loaderDialog.isShowing()) {
            loaderDialog.showLoading(this);
        }
        String url = Util.appendApiKey(Util.buildUrl("https://api.app.example/rest-2/restapi/stories/mastertopics"));
        JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (loaderDialog != null) {
                    loaderDialog.dismissLoader();
                }
                if (jsonObject != null) {
                    Topics topics = new Gson().fromJson(jsonObject.toString(), Topics.class);
                    if (topics != null && !CollectionUtils.isEmpty(topics.getTopics())) {
                        for (Topic topic : topics.getTopics()) {
                            if (!TextUtils.isEmpty(topic.getId())) {
                                // The topic whose id is 10312 is inserted at index 0, ahead of the
                                // default tabs as well, so it becomes the first page. For example,
                                // defaults [A, B] plus topics 7 and 10312 give [10312, A, B, 7].
                                if ("10312".equals(topic.getId())) {
                                    tabs.add(0, topic);
                                } else {
                                    tabs.add(topic);
                                }
                            }
                        }
                    }
                }
                loadLayout();

            }


        }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                if (loaderDialog != null) {
                    loaderDialog.dismissLoader();
                }
                loadLayout();
            }
        });


        AppContext.getInstance().addToRequestQueue(mJsonObjectRequest);

    }

    /**
     * Builds the marketplace category tabs. With isVideoDownTabs set, it fetches video categories,
     * puts DOWNLOADED_VIDEO first, appends the video groups and lays out. Otherwise it fetches
     * photo categories, puts DOWNLOADED_PHOTOS first, appends the photo groups and then chains
     * into loadLayoutWithDynamicTabs("2"), whose callbacks call loadLayout. The catch and error
     * paths follow the same split, so photo mode still tries the dynamic tabs after a failure.
     */
    private void loadLayoutWithMarketplacePhotosTabs() {
        if (!loaderDialog.isShowing()) {
            loaderDialog.showLoading(this);
        }
        final String url;
        String tempUrl;
        // The same flag decides both the endpoint here and which response type is parsed below.
        if (isVideoDownTabs) {
            tempUrl = Util.buildUrl("https://api.app.example/rest-2/restapi/marketplace/videocategories");
        } else {
            tempUrl = Util.buildUrl("https://api.app.example/rest-2/restapi/marketplace/photocategories");
        }

        url = Util.appendApiKey(Util.appendApiKey(tempUrl));

        JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (loaderDialog != null) {
                    loaderDialog.dismissLoader();
                }
                if (jsonObject != null) {
                    try {
                        if (isVideoDownTabs) {
                            // The downloaded tab is added before parsing, so it stays in the list
                            // even if the category list is empty or parsing throws afterwards.
                            tabs.add(TabEnum.DOWNLOADED_VIDEO);
                            SimpleVideoGroups simpleVideoGroups = new Gson().fromJson(jsonObject.toString(), SimpleVideoGroups.class);
                            if (simpleVideoGroups != null && !CollectionUtils.isEmpty(simpleVideoGroups.getList())) {
                                for (SimpleVideo videoGroup : simpleVideoGroups.getList()) {
                                    if (!TextUtils.isEmpty(videoGroup.getId())) {
                                        tabs.add(videoGroup);
                                    }
                                }
                            }

                            loadLayout();
                        } else {
                            // In photo mode the resulting order is: default tabs,
                            // DOWNLOADED_PHOTOS, the photo groups, then the accepted dynamic tabs.
                            tabs.add(TabEnum.DOWNLOADED_PHOTOS);
                            SimplePhotoGroups simplePhotoGroups = new Gson().fromJson(jsonObject.toString(), SimplePhotoGroups.class);
                            if (simplePhotoGroups != null && !CollectionUtils.isEmpty(simplePhotoGroups.getList())) {
                                for (SimplePhoto photoGroup : simplePhotoGroups.getList()) {
                                    if (!TextUtils.isEmpty(photoGroup.getId())) {
                                        tabs.add(photoGroup);
                                    }
                                }
                            }
                            // Layout is deferred to the dynamic tab request, which appends its own
                            // tabs and then calls loadLayout itself.
                            loadLayoutWithDynamicTabs("2");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // A parse failure keeps the same split as success: photo mode moves on to
                        // the dynamic tabs with id "2", and video mode lays out what is already in
                        // the list.
                        if (!isVideoDownTabs) {
                            loadLayoutWithDynamicTabs("2");
                        } else {
                            loadLayout();
                        }
                    }
                }

            }


        }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                if (loaderDialog != null) {
                    loaderDialog.dismissLoader();
                }
                // On a request error, photo mode still fetches the dynamic tabs, while video mode
                // shows only the default tabs.
                if (!isVideoDownTabs) {
                    loadLayoutWithDynamicTabs("2");
                } else {
                    loadLayout();
                }
            }
        });


        AppContext.getInstance().addToRequestQueue(mJsonObjectRequest);

    }


    /**
     * Applies the current tabs list to the views, and can run more than once, for example at the
     * end of each fetch chain. The first call creates the adapter and links the TabLayout. Later
     * calls only notify the adapter, and because getItemPosition returns POSITION_NONE, every page
     * is rebuilt.
     */
    public void loadLayout() {

        // More than four tabs scroll, and four or fewer share the width. For example, 5 tabs give
        // MODE_SCROLLABLE and 4 give MODE_FIXED.
        if (tabs != null && tabs.size() > 4) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        // The strip is hidden when there are zero tabs or one tab, since there is nothing to
        // switch between.
        if (!CollectionUtils.isEmpty(tabs) && tabs.size() != 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }


        if (adapter == null) {
            adapter = new CustomPagerAdapter(getSupportFragmentManager());

            mViewPager.setAdapter(adapter);
            // Both swipes and tab taps end in onPageSelected, which logs the newly shown page.
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    trackTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // setupWithViewPager creates the tabs from getCount and getPageTitle, so it has to
            // follow setAdapter.
            tabLayout.setupWithViewPager(mViewPager);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The first child of tabLayout is the strip that holds one view per tab, so its child i is
        // tab i, and each one gets the regular font. This runs after the adapter step, so the tab
        // views already exist.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TypefaceUtils.setFontRegular(((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i), AppContext.getInstance().getApplicationContext());
        }

        if (mViewPager != null) {
            // Moves to the initial page chosen by the subclass. getCurrentPosition returns 0 by
            // default.
            mViewPager.setCurrentItem(getCurrentPosition());
        }

        // Keeps selectedTopicId and selectedMusicTabId in step with the chosen tab, using "0" when
        // the tab is not a Topic or not a SimpleMusic respectively. Selecting a Topic tab
        // therefore resets the music id to "0", and the reverse also holds.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            public void onTabSelected(TabLayout.Tab tab) {
                // Lookup errors, such as a position outside tabs, are swallowed, and the two ids
                // keep their previous values.
                try {
                    int position = tab.getPosition();
                    Object o = tabs.get(position);
                    if (o instanceof Topic) {

                        Topic topic = (Topic) o;
                        setSelectedTopicId(topic.getId());
                    } else {
                        setSelectedTopicId("0");
                    }

                    if (o instanceof SimpleMusic) {

                        SimpleMusic musicItem = (SimpleMusic) o;
                        setSelectedMusicTabId(musicItem.getId());
                    } else {
                        setSelectedMusicTabId("0");
                    }


                } catch (Exception ex) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Logs index 0 when the layout is applied. Page changes after that are logged through
        // onPageSelected.
        trackTab(0);
    }

    /**
     * Override to choose the tab selected initially.
     */
    public int getCurrentPosition() {
        return 0;
    }

    /**
     * Turns tabs into pages. As an inner class it reads the live tabs list and flags of the
     * activity each time the pager asks, so changes to tabs take effect on the next
     * notifyDataSetChanged.
     */
    public class CustomPagerAdapter extends FragmentStatePagerAdapter {

        public CustomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Picks the fragment from the runtime type of the entry at position and attaches a bundle
         * of arguments. Each branch returns from inside its try. If a branch throws, the exception
         * is swallowed and the method ends at the final return.
         */
        @Override
        public Fragment getItem(int position) {
            if (CollectionUtils.isEmpty(tabs)) {
                return null;
            } else {
                Fragment fragment = null;
                Object t = tabs.get(position);
                // Enum tabs get their fragment straight from getTabsFragment, with no extra
                // bundle.
                if (t instanceof TabEnum) {
                    TabEnum te = (TabEnum) t;
                    return getTabsFragment(te);
                } else if (t instanceof CommunityLabelInfo) {
                    CommunityLabelInfo commLabelInfo = (CommunityLabelInfo) t;
                    // Only labels whose community type id maps back to GENRE get a genre fragment,
                    // the marketplace one when marketplace mode is on. Any other label type falls
                    // back to PreferenceFragment.
                    if (LabelHelper.getCommunityTypeEnumForId(commLabelInfo.getCommunityTypeId()) == CommunityTypeEnum.GENRE) {
                        if (isMarketplacePhotosTabs()) {
                            fragment = MarketplacePhotosGenreFragment.newInstance(commLabelInfo.getId());
                        } else {
                            fragment = GenreNewsFragment.newInstance(commLabelInfo.getId());
                        }
                    } else {
                        fragment = new PreferenceFragment();
                    }
                    // setArguments replaces any arguments the factory may have set, so the id is
                    // put here as well, along with the label itself and the two selection flags.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", commLabelInfo.getId());
                    bundle.putParcelable("communityLabelInfo", commLabelInfo);
                    bundle.putBoolean("is.single.selection", isPhotoSingleSelection);
                    bundle.putBoolean("is_video_download_tab", isVideoDownTabs);
                    fragment.setArguments(bundle);
                    return fragment;

                } else if (t instanceof Tag) {
                    try {
                        Tag tag = (Tag) t;
                        // Marketplace mode is checked before the page name. Otherwise, a page name
                        // of "ca", in any letter case, selects CATagFragment.
                        if (isMarketplacePhotosTabs()) {
                            fragment = new MarketplacePhotosTagFragment();
                        } else if ("ca".equalsIgnoreCase(getPageName())) {
                            fragment = new CATagFragment();
                        } else {
                            fragment = new TagFragment();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("tag", tag);
                        bundle.putString("start.ts", getStartTs());
                        bundle.putString("end.ts", getEndTs());
                        bundle.putString("language.id", getLanguageId());
                        bundle.putBoolean("is.single.selection", isPhotoSingleSelection);
                        bundle.putBoolean("is_video_download_tab", isVideoDownTabs);
                        fragment.setArguments(bundle);
                        return fragment;
                    } catch (Exception ex) {

                    }
                } else if (t instanceof DynamicTab) {
                    try {

                        DynamicTab dynamicTab = (DynamicTab) t;
                        Bundle bundle = new Bundle();
                        // A non-empty web URL makes the tab a web page that receives only its name
                        // and link. Otherwise it becomes a list page driven by the API URL and
                        // params, with the time range, language id and selection flags passed
                        // along.
                        if (!TextUtils.isEmpty(dynamicTab.getWebUrl())) {
                            fragment = new WebViewFragment();
                            bundle.putString("name", dynamicTab.getName());
                            bundle.putString("link", dynamicTab.getWebUrl());

                        } else {
                            if (isMarketplacePhotosTabs()) {
                                fragment = new MarketplaceDynamicTabFragment();
                            } else {
                                fragment = new DynamicTabFragment();
                            }
                            bundle.putString("name", dynamicTab.getName());
                            bundle.putString("start.ts", getStartTs());
                            bundle.putString("end.ts", getEndTs());
                            bundle.putString("api.url", dynamicTab.getActivityAPIUrl());
                            bundle.putString("api.params", dynamicTab.getActivityAPIParams());
                            bundle.putString("language.id", getLanguageId());
                            bundle.putBoolean("is.single.selection", isPhotoSingleSelection);
                            bundle.putBoolean("is_video_download_tab", isVideoDownTabs);
                        }

                        fragment.setArguments(bundle);
                        return fragment;

                    } catch (Exception ex) {

                    }
                } else if (t instanceof Topic) {
                    try {
                        Topic topic = (Topic) t;
                        // Topic pages receive only the topic id.
                        fragment = new TopicFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", topic.getId());
                        fragment.setArguments(bundle);
                        return fragment;
                    } catch (Exception ex) {

                    }
                } else if (t instanceof SimpleMusic) {
                    try {
                        SimpleMusic musicGroup = (SimpleMusic) t;
                        // Music groups open the cloud sound list in MUSIC_SELECT mode. The bundle
                        // set below replaces the factory's arguments, so the mode is repeated
                        // under add.music.type.
                        fragment = CloudSoundFragment.newInstance("MUSIC_SELECT");
                        Bundle bundle = new Bundle();
                        bundle.putString("group_id", musicGroup.getId());
                        bundle.putString("add.music.type", "MUSIC_SELECT");
                        fragment.setArguments(bundle);
                        return fragment;
                    } catch (Exception ex) {

                    }
                } else if (t instanceof SimplePhoto) {
                    // Photo and video groups pass the same add.music.type value and the two
                    // selection flags. Only the fragment class differs between them.
                    try {
                        SimplePhoto photoGroup = (SimplePhoto) t;
                        fragment = new MarketplacePhotoFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("group_id", photoGroup.getId());
                        bundle.putString("add.music.type", "MUSIC_SELECT");
                        bundle.putBoolean("is.single.selection", isPhotoSingleSelection);
                        bundle.putBoolean("is_video_download_tab", isVideoDownTabs);
                        fragment.setArguments(bundle);
                        return fragment;
                    } catch (Exception ex) {

                    }
                } else if (t instanceof SimpleVideo) {
                    try {
                        SimpleVideo videoGroup = (SimpleVideo) t;
                        fragment = new MarketplaceVideoFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("group_id", videoGroup.getId());
                        bundle.putString("add.music.type", "MUSIC_SELECT");
                        bundle.putBoolean("is.single.selection", isPhotoSingleSelection);
                        bundle.putBoolean("is_video_download_tab", isVideoDownTabs);
                        fragment.setArguments(bundle);
                        return fragment;
                    } catch (Exception ex) {

                    }
                }

                // Reached when the entry type has no branch or a branch threw.
                return fragment;

            }
        }

        /**
         * The page count equals the size of tabs, and is 0 when the list is null or empty.
         */
        @Override
        public int getCount() {
            if (tabs != null && tabs.size() > 0) {
                return tabs.size();
            } else {
                return 0;
            }
        }

        /**
         * The title rules for each type mirror the branches of getItem. An unmatched type, or a
         * branch that throws, yields an empty title.
         */
        @Override
        public CharSequence getPageTitle(int position) {

            if (CollectionUtils.isEmpty(tabs)) {
                return "";
            } else {
                Object t = tabs.get(position);
                if (t instanceof TabEnum) {
                    TabEnum te = (TabEnum) t;
                    // An alias, when set, overrides the enum's string resource.
                    String tabName = te.getAlias();
                    if (TextUtils.isEmpty(tabName)) {
                        tabName = getString(te.getNameResId());
                    }
                    return tabName;
                } else if (t instanceof CommunityLabelInfo) {
                    CommunityLabelInfo commLabelInfo = (CommunityLabelInfo) t;
                    String title = commLabelInfo.getName();
                    // For labels, a non-empty name cached in LabelHelper for this genre id takes
                    // precedence over the name stored on the tab.
                    CommunityLabelInfo info = LabelHelper.getCommunityLabel(CommunityTypeEnum.GENRE, commLabelInfo.getId());
                    if (info != null && !TextUtils.isEmpty(info.getName())) {
                        title = info.getName();
                    }
                    return title;
                } else if (t instanceof Tag) {

                    try {
                        Tag tag = (Tag) t;
                        // The alternative label name is used first, with the plain label name as
                        // the fallback.
                        String tittle = tag.getAltLabelName();
                        if (TextUtils.isEmpty(tittle)) {
                            tittle = tag.getLabelName();
                        }
                        return tittle;
                    } catch (Exception ex) {

                    }
                } else if (t instanceof DynamicTab) {
                    try {

                        DynamicTab dynamicTab = (DynamicTab) t;
                        return dynamicTab.getName();

                    } catch (Exception ex) {

                    }
                } else if (t instanceof Topic) {
                    try {
                        Topic topic = (Topic) t;
                        return topic.getName();
                    } catch (Exception ex) {

                    }
                } else if (t instanceof SimpleMusic) {
                    try {
                        SimpleMusic musicGroup = (SimpleMusic) t;
                        return musicGroup.getName();
                    } catch (Exception ex) {

                    }
                } else if (t instanceof SimplePhoto) {
                    try {
                        SimplePhoto photoGroup = (SimplePhoto) t;
                        return photoGroup.getName();
                    } catch (Exception ex) {

                    }
                } else if (t instanceof SimpleVideo) {
                    try {
                        SimpleVideo videoGroup = (SimpleVideo) t;
                        return videoGroup.getName();
                    } catch (Exception ex) {

                    }
                }
                return "";
            }

        }


        /**
         * After the base class removes the fragment, the drawables in its view are unbound and the
         * view is also removed from the pager container.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                Utils.unbindDrawables(fragment.getView());
                container.removeView(fragment.getView());
            }
        }

        /**
         * Because the states array is cleared, a restored adapter has no saved state for each
         * page, so recreated pages start again from their arguments.
         */
        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null)
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            return bundle;
        }

        /**
         * Without this, pages built from the default tabs would stay at their old positions when
         * fetched tabs are inserted, for example when the topic is put at index 0. The pager
         * instead destroys every page and asks getItem again for the current list order.
         */
        public int getItemPosition(Object object) {
            // always recreate the pages when the data set changes
            return POSITION_NONE;
        }
    }

    /**
     * Subclasses override this. The value "ca" makes tag tabs use CATagFragment.
     */
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Logs an analytics event and a screen view named after the tab at position. TabEnum tabs use
     * getPageName of a freshly built fragment for that enum, which is only read and never shown.
     * Other types use their name, or the label name for tags. An empty result becomes "default";
     * for example, a Topic with an empty name logs under "default".
     */
    private void trackTab(int position) {
        if (!CollectionUtils.isEmpty(tabs) && tabs.size() >= position) {
            Bundle bundle = new Bundle();
            String tabName = null;
            MainFragment fragment = null;
            Object t = tabs.get(position);
            if (t instanceof TabEnum) {
                TabEnum te = (TabEnum) t;
                fragment = getTabsFragment(te);
                if (fragment != null) {
                    tabName = fragment.getPageName();
                }
            } else if (t instanceof CommunityLabelInfo) {
                try {
                    CommunityLabelInfo commLabelInfo = (CommunityLabelInfo) t;
                    if (commLabelInfo != null && !TextUtils.isEmpty(commLabelInfo.getName())) {
                        tabName = commLabelInfo.getName();
                    }
                } catch (Exception ex) {
                }
            } else if (t instanceof Tag) {
                try {
                    Tag tag = (Tag) t;
                    if (tag != null && !TextUtils.isEmpty(tag.getLabelName())) {
                        tabName = tag.getLabelName();
                    }
                } catch (Exception ex) {
                }
            } else if (t instanceof DynamicTab) {
                try {
                    DynamicTab dynamicTab = (DynamicTab) t;
                    if (dynamicTab != null && !TextUtils.isEmpty(dynamicTab.getName())) {
                        tabName = dynamicTab.getName();
                    }
                } catch (Exception ex) {
                }
            } else if (t instanceof Topic) {
                try {
                    Topic topic = (Topic) t;
                    if (topic != null && !TextUtils.isEmpty(topic.getName())) {
                        tabName = topic.getName();
                    }
                } catch (Exception ex) {
                }
            } else if (t instanceof SimpleMusic) {
                try {
                    SimpleMusic musicGroup = (SimpleMusic) t;
                    if (musicGroup != null && !TextUtils.isEmpty(musicGroup.getName())) {
                        tabName = musicGroup.getName();
                    }
                } catch (Exception ex) {
                }
            } else if (t instanceof SimplePhoto) {
                try {
                    SimplePhoto photoGroup = (SimplePhoto) t;
                    if (photoGroup != null && !TextUtils.isEmpty(photoGroup.getName())) {
                        tabName = photoGroup.getName();
                    }
                } catch (Exception ex) {
                }
            } else if (t instanceof SimpleVideo) {
                try {
                    SimpleVideo videoGroup = (SimpleVideo) t;
                    if (videoGroup != null && !TextUtils.isEmpty(videoGroup.getName())) {
                        tabName = videoGroup.getName();
                    }
                } catch (Exception ex) {

                }
            }


            // Only the TabEnum branch sets fragment, so this repeats that branch's naming. For
            // every other type, the tabName found above is kept.
            if (fragment != null) {
                tabName = fragment.getPageName();
            }

            if (TextUtils.isEmpty(tabName)) {
                tabName = "default";
            }

            // The bundle is empty. The event name is derived from tabName by AnalyticsUtil, while
            // the screen view uses tabName as it is.
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(tabName), bundle);
            AnalyticsHelper.getInstance().logScreenView(tabName, bundle);
        }

    }

    /**
     * Maps each handled TabEnum to a new fragment, and constants without a case return null, which
     * trackTab treats as having no name. Several cases read activity fields at call time (id,
     * startTs, endTs, getLanguageId, videoFilePath, streamingUrl, streamType, chainId, isChain),
     * so these must be set before the pager first builds that page.
     */
    private MainFragment getTabsFragment(TabEnum te) {
        MainFragment fragment = null;
        switch (te) {
            case POPULAR:
                fragment = PopularFragment.newInstance();
                break;
            case LATEST:
                fragment = LatestNewsFragment.newInstance();
                break;
            case TRENDING:
                fragment = TrendingNewsFragment.newInstance();
                break;
            case RECOMMENDED:
                fragment = ForYouFragment.newInstance();
                break;
            case VIDEOS:
                fragment = VideosFragmentDeprecated.newInstance();
                break;
            case NOTIFICATION_NEWS:
                fragment = NotificationNewsFragment.newInstance();
                break;
            case NOTIFICATION_VIBE:
                fragment = NotificationVibeFragment.newInstance();
                break;
            case NOTIFICATION_ALL:
                fragment = NotificationRecyclerViewFragment.newInstance();
                break;
            case NOTIFICATION_MESSAGES:
                fragment = NotificationMessageFragment.newInstance();
                break;
            // The photo tabs share one fragment class and differ only in the category string
            // passed to it.
            case BOLLYWOOD_PHOTOS:
                fragment = PhotosTabFragment.newInstance("bollywood");
                break;
            case HOLLYWOOD_PHOTOS:
                fragment = PhotosTabFragment.newInstance("hollywood");
                break;
            case TOLLYWOOD_PHOTOS:
                fragment = PhotosTabFragment.newInstance("tollywood");
                break;
            case KOLLYWOOD_PHOTOS:
                fragment = PhotosTabFragment.newInstance("kollywood");
                break;
            case SANDALWOOD_PHOTOS:
                fragment = PhotosTabFragment.newInstance("sandalwood");
                break;
            case MOLLYWOOD_PHOTOS:
                fragment = PhotosTabFragment.newInstance("mollywood");
                break;
            case BENGALI_PHOTOS:
                fragment = PhotosTabFragment.newInstance("bengali");
                break;
            case GUJARATI_PHOTOS:
                fragment = PhotosTabFragment.newInstance("gujarati");
                break;
            case MARATHI_PHOTOS:
                fragment = PhotosTabFragment.newInstance("marathi");
                break;
            case PHOTOS:
                fragment = PhotosTabFragment.newInstance("all");
                break;

            // The two current affairs list pages receive the time range and the language id, while
            // the test series page receives neither.
            case CURRENT_AFFAIRS_LATEST:
                fragment = CurrentAffairsLatestNewsFragment.newInstance(getStartTs(), getEndTs(), getLanguageId());
                break;
            case CURRENT_AFFAIRS_QUIZ:
                fragment = CurrentAffairsQuizFragment.newInstance(getStartTs(), getEndTs(), getLanguageId());
                break;
            case CURRENT_AFFAIRS_TEST_SERIES:
                fragment = CurrentAffairsTestSeriesFragment.newInstance();
                break;
            case ALL_JOBS:
                fragment = AllJobsFragment.newInstance();
                break;
            case LOCAL_JOBS:
                fragment = LocalJobsFragment.newInstance();
                break;
            // The job tabs share JobFragment and are told apart by the category string.
            case GOVT_JOBS:
                fragment = JobFragment.newInstance("govt");
                break;
            case PRIVATE_JOBS:
                fragment = JobFragment.newInstance("private");
                break;
            case BANK_JOBS:
                fragment = JobFragment.newInstance("bank");
                break;
            case RAILWAY_JOBS:
                fragment = JobFragment.newInstance("railway");
                break;
            case JOB_NOTIFICATIONS:
                fragment = JobFragment.newInstance("notifications");
                break;

            // The issue pages receive only the time range.
            case ISSUES_DASHBOARD:
                fragment = IssuesDashboardFragment.newInstance(getStartTs(), getEndTs());
                break;
            case TRENDING_ISSUES_FEED:
                fragment = TrendingIssuesFeedFragment.newInstance(getStartTs(), getEndTs());
                break;
            case LOCAL_ISSUES_FEED:
                fragment = LocalIssuesFeedFragment.newInstance(getStartTs(), getEndTs());
                break;
            case LATEST_ISSUES_FEED:
                fragment = LatestIssuesFeedFragment.newInstance(getStartTs(), getEndTs());
                break;
            case IMPACT_FEED:
                fragment = ImpactFragment.newInstance(getStartTs(), getEndTs());
                break;

            // The genre pages are keyed by the id taken from the intent extra.
            case GENRE_HOME:
                fragment = GenreNewsFragment.newInstance(id);
                break;
            case GENRE_VIDEOS:
                fragment = GenreVideosFragment.newInstance(id);
                break;
            case GENRE_LOCAL:
                fragment = GenreLocalFragment.newInstance(id);
                break;
            case FOR_YOU:
                fragment = RecommendedFragment.newInstance();
                break;
            case USER_POSTS:
                fragment = UserPostsFragment.newInstance();
                break;
            case SAVED_VIDEOS:
                fragment = DefaultRecyclerViewFragment.newInstance();
                break;
            case MY_POSTS:
                fragment = MemberPostsFragment.newInstance();
                break;

            case CREATE:
                fragment = CreateFragment.newInstance();
                break;
            case REPORTER_LATEST_FEED:
                fragment = ReporterLatestFeedFragment.newInstance();
                break;

            case TRENDING_TOPICS:
                fragment = TrendingTopicsFragment.newInstance();
                break;
            case TRENDING_ALL_TOPICS:
                fragment = TrendingAllTopicsFragment.newInstance();
                break;

            case TOP_PROFILES:
                fragment = TopProfilesFragment.newInstance();
                break;
            case FOLLOWING:
                fragment = FollowingFragment.newInstance();
                break;
            // The thumbnail cases pass false for the live flag. The live template cases below pass
            // true, plus the stream URL and stream type.
            case THUMBNAIL_LANDSCAPE:
                fragment = ThumbnailFeedFragment.newInstance("landscape", videoFilePath, false);
                break;
            case THUMBNAIL_PORTRAIT:
                fragment = ThumbnailFeedFragment.newInstance("portrait", videoFilePath, false);
                break;
            case THUMBNAIL_SQUARE:
                fragment = ThumbnailFeedFragment.newInstance("square", videoFilePath, false);
                break;

            case LIVE_TEMPLATE_PORTRAIT:
                fragment = ThumbnailFeedFragment.newInstance("portrait", videoFilePath, true, streamingUrl, streamType);
                break;

            case LIVE_TEMPLATE_LANDSCAPE:
                fragment = ThumbnailFeedFragment.newInstance("landscape", videoFilePath, true, streamingUrl, streamType);
                break;

            case MUSIC_LIST:
                fragment = MusicListFragment.newInstance();
                break;
            case DOWNLOADED_VIDEO:
                fragment = DownloadedVideosFragment.newInstance();
                break;
            case DOWNLOADED_PHOTOS:
                fragment = MarketPlaceDownloadedPhotosFragment.newInstance();
                break;

            // The chain pages all receive the same id, chain id and chain flag from the intent.
            case CHAIN_HOME:
                fragment = ChainHomeFragment.newInstance(id, chainId, isChain);
                break;

            case CHAIN_ALL_POSTS:
                fragment = AllChainPostsFragment.newInstance(id, chainId, isChain);
                break;
            case CHAIN_TRACE:
                fragment = ChainTraceFragment.newInstance(id, chainId, isChain);
                break;


            case SCRIPTS:
                fragment = ScriptsFragment.newInstance();
                break;
            case VOICES:
                fragment = VoicesFragment.newInstance();
                break;

            case MY_SHOWS:
                fragment = MyShowsFragment.newInstance();
                break;
            case ALL_SHOWS:
                fragment = AllShowsFragment.newInstance();
                break;

            // Both analytics tabs, like SAVED_VIDEOS, use the generic recycler fragment.
            case ANALYTICS_OVERVIEW:
                fragment = DefaultRecyclerViewFragment.newInstance();
                break;
            case ANALYTICS_LEADERBOARD:
                fragment = DefaultRecyclerViewFragment.newInstance();
                break;
        }

        return fragment;
    }

    /**
     * When the activity was opened from a comment screen, a notification or an unknown source
     * (matched in any letter case), back restarts HomeActivity on the reporter tab. From any other
     * source it only finishes. The exit animation is skipped on notch devices.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!TextUtils.isEmpty(sourcePage)
                && (sourcePage.equalsIgnoreCase("write_comment")
                || sourcePage.equalsIgnoreCase("notification")
                || sourcePage.equalsIgnoreCase("unknown"))) {
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the task and starts Home as its root, so
            // back from Home does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "reporter.tab");
            startActivity(intent);
        }
        finish();

        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    /**
     * Unregisters from the bus registered in onCreate, and drops the pager listeners and views
     * before the base teardown.
     */
    protected void onDestroy() {
        BusHandler.getInstance().getBus().unregister(this);
        mViewPager.clearOnPageChangeListeners();
        mViewPager.removeAllViews();
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * This does nothing in the base class, and subclasses override it to react to selection count
     * changes.
     */
    public void updateMultipleImageCount(int selectedMultipleCount, String addMusicType, boolean isSingleImageSelected) {

    }

    /**
     * Returns the topic id of the last selected tab, "0" after selecting a non-topic tab, and null
     * before any selection event.
     */
    public String getSelectedTopicId() {
        return selectedTopicId;
    }

    public void setSelectedTopicId(String selectedTopicId) {
        this.selectedTopicId = selectedTopicId;
    }

    /**
     * Returns the music group id of the last selected tab, "0" after selecting any other tab type,
     * and null before any selection event.
     */
    public String getSelectedMusicTabId() {
        return selectedMusicTabId;
    }

    public void setSelectedMusicTabId(String selectedMusicTabId) {
        this.selectedMusicTabId = selectedMusicTabId;
    }

    /**
     * This value is passed to the tag, dynamic, current affairs and issue pages, and stays null
     * unless it is set before those pages are built.
     */
    public String getStartTs() {
        return startTs;
    }

    public void setStartTs(String startTs) {
        this.startTs = startTs;
    }

    public String getEndTs() {
        return endTs;
    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    /**
     * The base class returns a new empty list. Subclasses return their fixed tabs, which setupTabs
     * copies into tabs ahead of any fetched ones.
     */
    public List<Object> getDefaultTabs() {
        List<Object> tabs = new ArrayList<>();
        return tabs;
    }

    public boolean isDynamicTabs() {
        return dynamicTabs;
    }

    /**
     * Like the other source flags, this only has an effect if it is set before setupTabs, for
     * example in the onCreate() hook.
     */
    public void setDynamicTabs(boolean dynamicTabs) {
        this.dynamicTabs = dynamicTabs;
    }

    public boolean isTopicsTabs() {
        return topicsTabs;
    }

    public void setTopicsTabs(boolean topicsTabs) {
        this.topicsTabs = topicsTabs;
    }

    public boolean isMusicTabs() {
        return musicTabs;
    }

    public void setMusicTabs(boolean musicTabs) {
        this.musicTabs = musicTabs;
    }

    public boolean isSounds() {
        return sounds;
    }

    /**
     * Calling this in the hook overrides the is.sounds extra, since the extra is read before the
     * hook runs.
     */
    public void setSounds(boolean sounds) {
        this.sounds = sounds;
    }

    public boolean isMarketplacePhotosTabs() {
        return marketplacePhotosTabs;
    }

    public void setMarketplacePhotosTabs(boolean marketplacePhotosTabs) {
        this.marketplacePhotosTabs = marketplacePhotosTabs;
    }

    public boolean isVideoDownTabs() {
        return isVideoDownTabs;
    }

    /**
     * Changes both the marketplace endpoint and the flag copied into page bundles. The endpoint
     * part only counts if this is set before setupTabs.
     */
    public void setVideoDownTabs(boolean videoDownTabs) {
        isVideoDownTabs = videoDownTabs;
    }

    public boolean isPhotoSingleSelection() {
        return isPhotoSingleSelection;
    }

    /**
     * The value is read each time a page is built, so it only reaches pages created after this
     * call.
     */
    public void setPhotoSingleSelection(boolean photoSingleSelection) {
        isPhotoSingleSelection = photoSingleSelection;
    }

    public boolean isMarketplaceVideosTabs() {
        return marketplaceVideosTabs;
    }

    public void setMarketplaceVideosTabs(boolean marketplaceVideosTabs) {
        this.marketplaceVideosTabs = marketplaceVideosTabs;
    }



    /**
     * The base class returns null, which goes into page bundles as language.id and into the
     * current affairs factories. Subclasses override this.
     */
    public String getLanguageId() {
        return null;
    }


    /**
     * Rebuilds all pages from the current tabs while keeping the selected index. Detaching and
     * reattaching the adapter forces the pager to drop its pages, and the fonts are reapplied
     * because the tab views are recreated. This requires the adapter from an earlier loadLayout
     * call, and if the list has shrunk, ViewPager clamps the restored index to the last page.
     */
    public void refreshTabs() {
        int currentItem = mViewPager.getCurrentItem();
        adapter.notifyDataSetChanged();
        mViewPager.setAdapter(null);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(currentItem);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TypefaceUtils.setFontRegular(((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i), AppContext.getInstance().getApplicationContext());
        }

    }

    /**
     * Resets tabs to the subclass defaults, then picks one source in this order: topics, music,
     * marketplace, dynamic. The dynamic branch also needs a non-empty id. The fetch branches defer
     * loadLayout to their network callbacks, while with no source flag set the layout is applied
     * at once. Calling this again discards any tabs fetched earlier.
     */
    public void setupTabs() {
        tabs.clear();
        List<Object> defaultTabs = getDefaultTabs();
        // A null or empty default list leaves tabs empty until the fetched entries arrive.
        if (defaultTabs != null && !CollectionUtils.isEmpty(defaultTabs)) {
            tabs.addAll(defaultTabs);
        }

        if (isTopicsTabs()) {
            loadLayoutWithTopicsTabs();
        } else if (isMusicTabs()) {
            loadLayoutWithMusicTabs();
        } else if (isMarketplacePhotosTabs()) {
            loadLayoutWithMarketplacePhotosTabs();
        } else if (!TextUtils.isEmpty(id) && isDynamicTabs()) {
            loadLayoutWithDynamicTabs(id);
        } else {
            loadLayout();
        }
    }

}
