/*
 * Shows the profile screen for one member or channel, whose id comes from the launching intent.
 * onCreate reads the intent extras and calls loadProfile, which fetches a Member through
 * ResponseHandler; onResponse then fills the header, sets the follow and message buttons, builds
 * the tabs, and fires the stats, view-event and analytics calls. The tabs list is shared with
 * CustomPagerAdapter: HOME and VIDEOS come first, and channels add one tab per genre after
 * loadGenres returns. isMember must be set from the response before setupTabs runs, because the
 * adapter passes it to every fragment it creates. The share receiver is only registered between
 * onResume and onPause, and IntentBuilder writes the same extra keys that onCreate reads.
 */
package com.miberen.local.video.profile.user;

import android.app.DialogFragment;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.channel.ChannelSpecifiedGenreList;
import com.miberen.local.video.channel.GenreItem;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.labels.LabelsDBservice;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.messages.ConversationDetailActivity;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.other.ShareDialogFragment;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.ShareUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class UserProfileActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener, ViewPager.OnPageChangeListener {
    /**
     * Page name sent with trackProfile, the conversation analytics event and the screen-view event
     * in onResume.
     */
    public static final String PAGE_NAME = "member_profile";
    private static final String TAG = UserProfileActivity.class.getSimpleName();
    /**
     * Created once, by the first loadLayout call; later calls only notify it, and it rebuilds
     * every page because getItemPosition returns POSITION_NONE.
     */
    public CustomPagerAdapter adapter;
    /**
     * Holds TabEnum and CommunityLabelInfo entries in page order, so the index of an entry is its
     * pager position; the adapter reads its size and the type of each entry.
     */
    public List<Object> tabs = new ArrayList<Object>();
    public boolean show;
    public int mode;
    /**
     * Starts as true and is replaced from the profile's type id in onResponse; the follow type,
     * the tab set and the fragment arguments all depend on it.
     */
    boolean isMember = true;
    @BindView(R.id.pager)
    ViewPager viewPagerView;
    @BindView(R.id.tabs)
    TabLayout tabLayoutView;
    @BindView(R.id.role_image)
    NewCircularImageView roleImageView;
    @BindView(R.id.post_btn)
    TextView messageButtonView;
    @BindView(R.id.follow_btn)
    Button followButtonView;
    @BindView(R.id.profile_name)
    TextView profileNameView;
    @BindView(R.id.profile_tag)
    TextView profileTagView;
    @BindView(R.id.profile_location)
    TextView locationView;
    @BindView(R.id.profile_location_layout)
    LinearLayout locationLayout;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayoutView;
    @BindView(R.id.verified_image)
    ImageView verifiyImage;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayoutView;
    @BindView(R.id.share)
    ImageButton shareButtonView;
    @BindView(R.id.profile_image)
    CustomCircularImageView imageView;
    /**
     * Read from the "member.id" extra; if it is empty, onCreate finishes the activity before any
     * request is made.
     */
    private String memberId;
    private Member userProfile;
    private PreferencesDB preferencesDB;
    /**
     * Page that loadLayout selects, without animation, each time the tabs are laid out.
     */
    private int initialPosition;
    private LoaderDialog loaderDialog;
    private String pageName;
    private Context mContext;
    private int followersCount;
    /**
     * Read with a default of 0, so a non-zero value marks a launch from a notification; onCreate
     * and onBackPressed both check it.
     */
    private long notificationId;
    private String contentTitle, contentText, sourcePage;
    /**
     * When true, onResponse hides the follow and message buttons whatever the follow state is.
     */
    private boolean hideFollow;
    private String redirectionPage;

    /**
     * Builds a ShareUtils from the file location and share details in the broadcast, then shares;
     * any exception is printed and swallowed so a bad broadcast cannot crash the screen.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String fileDir = intent.getStringExtra("video.file.directory");
            String fileName = intent.getStringExtra("video.file.name");
            String shareURL = intent.getStringExtra("share.pvlink");
            String postId = intent.getStringExtra("post.id");
            String chainId = intent.getStringExtra("chain.id");
            String title = intent.getStringExtra("key.title");

            try {
                // The view found by R.id.tabLayout is handed to ShareUtils along with the
                // broadcast values.
                ShareUtils shareUtils = new ShareUtils(fileDir, fileName, shareURL, postId, UserProfileActivity.this,
                        findViewById(R.id.tabLayout), false, chainId, title);
                shareUtils.share();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Fills the header from the loaded profile; the role image and the verified badge are handled
     * in separate branches, so the badge is only updated when the role image is hidden.
     */
    private void appendUserProfile(Member userProfile) {
        // The profile photo is loaded through Universal Image Loader, while the role badge below
        // is loaded through Glide.
        ImageLoader.getInstance().displayImage(userProfile.getImageUrl(), imageView, Utils.getDisplayImageOptionsCommunityProfile());
        String profileImage = Util.getRoleImageUrl();
        // Only a role id equal to "49" shows the role image, whose URL comes from Util rather than
        // from the profile.
        if (userProfile != null && "49".equalsIgnoreCase(userProfile.getRoleId())) {
            roleImageView.setVisibility(View.VISIBLE);
            // Glide is only started when Util confirms this context is still usable for it.
            if (Utils.isValidContextForGlide(this)) {
                Glide.with(this)
                        .load(profileImage)
                        .placeholder(
                                R.drawable.default_profile_image).error(
                        R.drawable.default_profile_image).into(roleImageView);
            }
        } else {
            roleImageView.setVisibility(View.GONE);
            if (userProfile.isVerified()) {
                verifiyImage.setVisibility(View.VISIBLE);
            } else {
                verifiyImage.setVisibility(View.GONE);
            }
        }

        String name = null;
        // Channels first try the name from the locally cached labels; for example, a channel with
        // no cached label gets an empty name here and falls back to the profile name below.
        if (!isMember) {
            name = LabelHelper.getChannelName(userProfile.getId());
        }

        if (TextUtils.isEmpty(name)) {
            name = userProfile.getName();
        }

        // If no name is found, the view is hidden rather than left blank.
        if (!TextUtils.isEmpty(name)) {
            profileNameView.setText(name);
        } else {
            profileNameView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(userProfile.getStatus())) {
            profileTagView.setText(userProfile.getStatus());
        } else {
            profileTagView.setVisibility(View.GONE);
        }

        // The text set here can be replaced later by requestUserStats with the follower count
        // joined to the location.
        if (!TextUtils.isEmpty(userProfile.getLocation())) {
            locationView.setText(userProfile.getLocation());
        }

        if (shareButtonView != null) {
            shareButtonView.setVisibility(View.VISIBLE);
        } else {
            shareButtonView.setVisibility(View.GONE);
        }
    }

    /**
     * Callers pass ids parsed from intent extras; any failure to cancel is printed and ignored.
     */
    private void cancelNotification(int notifyId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            notificationManager.cancel(notifyId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps one image URL in a CommunityPost, using the same one-item list for the large, medium
     * and small sizes, so the fullscreen viewer can show it as a single-image post that opens at
     * position 0 with the "hide.all" extra set.
     */
    private void launchPhotoActivity(String imageUrl) {
        Intent intent = new Intent(this, PhotosFullscreenActivity.class);
        CommunityPost communityPost = new CommunityPost();
        List<String> imageUrlList = new ArrayList<>();
        imageUrlList.add(imageUrl);
        communityPost.setImageUrlLarge(imageUrlList);
        communityPost.setImageUrlMedium(imageUrlList);
        communityPost.setImageUrlSmall(imageUrlList);
        intent.putExtra("page.name", pageName);
        intent.putExtra("post.object", communityPost);
        intent.putExtra("position.in.list", 0);
        intent.putExtra("image.position", 0);
        intent.putExtra("hide.all", true);
        startActivity(intent);
    }

    /**
     * Channel-only step: fetches the genres for this channel id and adds one tab per genre after
     * HOME and VIDEOS. Both the success and the error callback call loadLayout, so the tab bar
     * always appears; on error it shows only the two default tabs.
     */
    private void loadGenres() {
        final String loadDefaultChannelsUrl = Util.appendApiKey("https://api.service.example/pvrest-2/restapi/dimlabels/genre?channel=" + memberId + "&" + Util.getDefaultParamsOld());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, loadDefaultChannelsUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Gson gson = new Gson();
                    ChannelSpecifiedGenreList channelSpecifiedGenreList = gson.fromJson(response.toString(), ChannelSpecifiedGenreList.class);
                    // A null list or an empty item list adds no tabs, and the layout still
                    // proceeds.
                    if (channelSpecifiedGenreList != null && !CollectionUtils.isEmpty(channelSpecifiedGenreList.getItems())) {
                        for (GenreItem genreItem : channelSpecifiedGenreList.getItems()) {
                            // The genre id becomes the tab id and its alt label becomes the
                            // fallback title; getPageTitle prefers a locally cached genre name
                            // when one exists.
                            CommunityLabelInfo labelItem = new CommunityLabelInfo(genreItem.getId(), "3", genreItem.getAltLabel());
                            tabs.add(labelItem);
                        }
                    }
                }
                loadLayout();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadLayout();
            }
        });
        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Lays out the tab bar for the current tabs list and can be called again after the list grows.
     */
    private void loadLayout() {
        tabLayoutView.setVisibility(View.VISIBLE);
        // With more than 3 tabs the bar scrolls; for example, a member with HOME and VIDEOS gets
        // fixed tabs, while a channel with 2 genres has 4 tabs and scrolls.
        if (tabs != null && tabs.size() > 3) {
            tabLayoutView.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayoutView.setTabMode(TabLayout.MODE_FIXED);
        }
        // The page-change listener is removed while the adapter is attached or refreshed and added
        // back afterwards, so this activity gets no page callbacks during setup.
        viewPagerView.removeOnPageChangeListener(this);

        // On the first call the adapter is attached and the tab layout is linked to the pager;
        // later calls only notify the adapter, which recreates all pages.
        if (adapter == null) {
            adapter = new CustomPagerAdapter(getSupportFragmentManager());
            viewPagerView.setAdapter(adapter);
            tabLayoutView.setupWithViewPager(viewPagerView);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Relies on the first child of TabLayout being the strip that holds one view per tab, in
        // tab order, so the font can be applied to each one.
        for (int i = 0; i < tabLayoutView.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayoutView.getChildAt(0)).getChildAt(i);
            TypefaceUtils.setFontRegular(tab, AppContext.getInstance().getApplicationContext());
        }
        viewPagerView.addOnPageChangeListener(this);
        if (viewPagerView != null) {
            viewPagerView.setCurrentItem(initialPosition, false);
        }
    }

    /**
     * Requests the profile for memberId on behalf of the current user. Response type 1 routes the
     * result to case 1 of onResponse, and an error of type 1 dismisses the loader. loaderDialog
     * must already be set, which onCreate does before calling this.
     */
    private void loadProfile() {
        final String loadDefaultChannelsUrl = "https://api.service.example/pvrest-2/restapi/member/" + this.memberId +
                String.format("?userid=%s&", AppContext.getUserId_2())
                + Util.getDefaultParamsOld();
        Timber.d(" userProfileRequest " + loadDefaultChannelsUrl);
        ResponseHandler responseHandler = new ResponseHandler(this);
        responseHandler.setClazz(Member.class);
        responseHandler.setListener(this);
        responseHandler.setType(1);
        // Avoids opening a second loader if one is already visible.
        if (!loaderDialog.isShowing())
            loaderDialog.showLoading(mContext);
        responseHandler.makeRequest(loadDefaultChannelsUrl);
    }

    /**
     * Fetches the follower count for a loaded, non-influencer profile and writes it next to the
     * location. onActivityResult also calls it for request code 10 so the count is refreshed.
     */
    private void requestUserStats() {

        // Check to see if user is an Influencer
        if (userProfile != null && !Util.isInfluencer(userProfile.getRoleId())) {
            final String url = Util.appendApiKey("https://api.service.example/pvrest-2/restapi/member/" + this.memberId
                    + "/stats");
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    url, null, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response == null)
                        return;
                    try {
                        // A missing location becomes an empty string, so the joined text contains
                        // only the follower part.
                        String location = userProfile.getLocation() == null ? "" : userProfile.getLocation();
                        String followers = Integer.toString(response.getInt("followersCount"));
                        // A zero count is passed as null instead of "0 followers"; for example, a
                        // count of 12 becomes "12 " followed by the followers string and is joined
                        // to the location with a spaced bullet string.
                        if ("0".equals(followers)) {
                            followers = null;
                        } else {
                            followers = followers + " " + getString(R.string.followers);
                        }
                        String value = Util.getDelimitedString(new String[]{followers, location}, " " + getString(R.string.bullet) + " ");
                        // The location row is made visible only when the joined text is not empty.
                        if (!TextUtils.isEmpty(value)) {
                            locationView.setText(value);
                            locationLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Timber.d(" ProfileStatsError " + error.getMessage());
                }
            });
            AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
        }
    }

    /**
     * Reports a profile view only when memberId is set and differs, ignoring case, from the
     * current user id, so opening your own profile records nothing. The request is
     * fire-and-forget: a reply is only logged and errors are ignored.
     */
    private void sendProfileViewedEvent() {
        if (!TextUtils.isEmpty(memberId) && !memberId.equalsIgnoreCase(AppContext.getUserId_2())) {
            final String url = "https://api.service.example/pvrest-2/restapi/member/" + this.memberId + "/view?memberid=" + AppContext.getUserId_2();
            Timber.d(" userViewEvent " + url);
            String apiUrl = Util.appendApiKey(url);
            StringRequest statsRequest = new StringRequest(Request.Method.GET,
                    apiUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (!TextUtils.isEmpty(response)) {
                        Timber.d(response);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
            AppContext.getInstance().addToRequestQueue(statsRequest);
        }
    }

    /**
     * Appends to tabs without clearing it, so it must run once per loaded profile. Members lay out
     * at once; channels lay out from the loadGenres callback.
     */
    private void setupTabs() {
        if (isMember) {
            tabs.add(TabEnum.HOME);
            tabs.add(TabEnum.VIDEOS);
            loadLayout();
        } else {
            tabs.add(TabEnum.HOME);
            tabs.add(TabEnum.VIDEOS);
            loadGenres();
            //Store the channel info in the Nav DB.
            if (!TextUtils.isEmpty(userProfile.getName()) && !TextUtils.isEmpty(userProfile.getImageUrl())) {
                NavDBProvider navDBProvider = new NavDBProvider();
                navDBProvider.storeChannelsFrequentinDB(userProfile.getId(), userProfile.getName(), userProfile.getImageUrl());
            }
        }
    }

    /**
     * Profiles without an id are not tracked, and analytics failures are logged so they never
     * interrupt the screen.
     */
    private void trackProfile(Member userProfile) {
        if (userProfile == null || TextUtils.isEmpty(userProfile.getId()))
            return;
        try {
            Bundle props = AnalyticsUtil.getProfileBundle(userProfile.getId(), userProfile.getName(), PAGE_NAME, "view");
            AnalyticsHelper.getInstance().logEvent("trk_profile", props);
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    /**
     * Applies the app's chosen language before the base context is attached, so the resources of
     * this activity resolve in that locale; it also sets it as the JVM default locale.
     */
    @Override
    protected void attachBaseContext(Context base) {
        String languageCode = Util.getLocalizationString();
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(base);
    }

    /**
     * Request code 10 is the only result handled here, and it only refreshes the follower stats.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            requestUserStats();
        }
    }

    @OnClick({R.id.back_arrow})
    public void onBackClicked() {
        onBackPressed();
    }

    /**
     * Launches from a notification, or with the page name "unknown", open HomeActivity on the
     * stories tab in a new cleared task. Afterwards the screen finishes, using the custom exit
     * animation except on notch devices.
     */
    @Override
    public void onBackPressed() {
        //A non-zero notificationId means this page was opened from a notification
        if (notificationId != 0 || (!TextUtils.isEmpty(pageName) && pageName.equalsIgnoreCase("unknown"))) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            setResult(RESULT_OK, intent);
            startActivity(intent);
        }
        // When the caller sent an itemPosition, the launching intent is returned with RESULT_OK so
        // the caller gets its position back.
        if (getIntent() != null && getIntent().hasExtra("itemPosition")) {
            getIntent().putExtra("itemPosition", getIntent().getIntExtra("itemPosition", -1));
            setResult(RESULT_OK, getIntent());
        }
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView; a night mode value of 0 selects the day
        // theme, and any other value selects the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0)
            setTheme(R.style.AppMainTheme);
        else
            setTheme(R.style.AppMainThemeNight);

        setContentView(R.layout.activity_user_profile);
        mContext = this;
        ButterKnife.bind(this);
        // All setup, including the bus registration and the profile request, happens only when the
        // intent carries extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Shows the profile name as the toolbar title only when the app bar is fully
            // collapsed. scrollRange is read once; for example, with a range of 300, an offset of
            // -300 gives 0 and shows the name, while an offset of -120 gives 180 and clears the
            // title once, tracked by isShow.
            appBarLayoutView.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                boolean isShow = true;
                int scrollRange = -1;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.getTotalScrollRange();
                    }
                    if (scrollRange + verticalOffset <= 0) {
                        if (userProfile != null && userProfile.getName() != null)
                            collapsingToolbarLayoutView.setTitle(userProfile.getName());
                        TypefaceUtils.setFontRegular(collapsingToolbarLayoutView, UserProfileActivity.this);
                        collapsingToolbarLayoutView.setCollapsedTitleTextColor(getResources().getColor(R.color.black));
                        isShow = true;
                    } else if (isShow) {
                        collapsingToolbarLayoutView.setTitle(" ");
                        isShow = false;
                    }
                }
            });

            preferencesDB = PreferencesDB.getInstance();
            memberId = getIntent().getStringExtra("member.id");
            notificationId = getIntent().getLongExtra("notification.id", 0);
            contentTitle = getIntent().getStringExtra("content.title");
            contentText = getIntent().getStringExtra("content.text");
            sourcePage = getIntent().getStringExtra("source.page");
            redirectionPage = getIntent().getStringExtra("activity.name");

            // When opened from a notification, the notification is cancelled, the click is logged,
            // it is marked seen and the badge count is refreshed from the number of seen entries.
            if (notificationId != 0) {
                cancelNotification((int) notificationId);
                Bundle props = new Bundle();
                props.putString("notif_uid", String.valueOf(notificationId));
                AnalyticsHelper.getInstance().logEvent("trk_notification_click", props);
                preferencesDB.updateNotifIsseen(notificationId);
                Utils.updateNotificationCount(preferencesDB.getIsSeenCount());
            }

            // The matching unregister call is in onDestroy.
            BusHandler.getInstance().getBus().register(this);
            hideFollow = getIntent().getBooleanExtra("hide.follow", false);
            // This page name is forwarded to the photo viewer and checked by onBackPressed.
            pageName = getIntent().getStringExtra("vibe_peoples_page");

            TypefaceUtils.setFontRegular(followButtonView, this);
            TypefaceUtils.setFontRegular(messageButtonView, this);
            loaderDialog = LoaderDialog.getInstance();

            /*
             * Fetch the labels locally only if they are not fetched in this session
             */
            if (!AppContext.getInstance().isLabelsFetched()) {
                // The flag is set right after the service starts, so later profile screens in the
                // same process skip the fetch.
                Util.startService(this, new Intent(this, LabelsDBservice.class));
                AppContext.getInstance().setLabelsFetched(true);
            }

            // Without a member id there is nothing to load, so the screen closes; the return stops
            // the network and notification steps below.
            if (TextUtils.isEmpty(memberId)) {
                finish();
                return;
            }

            // When offline, only a toast is shown and no request is retried later.
            if (Util.isConnectedToNetwork(this)) {
                loadProfile();
            } else {
                Toast.makeText(this, "Sorry, please try after connecting to the network", Toast.LENGTH_SHORT).show();
            }

            // The group tag is expected to be a numeric notification id; a value that does not
            // parse is ignored by the empty catch.
            String notifyTag = getIntent().getStringExtra("notification.group.type");
            try {
                if (!TextUtils.isEmpty(notifyTag)) {
                    int notifyId = Integer.parseInt(notifyTag);
                    cancelNotification(notifyId);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Registration happens only when the intent has extras, so unregistering can throw; the
     * exception is logged and destruction continues.
     */
    @Override
    protected void onDestroy() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception destroying the adapter " + e);
        }
        super.onDestroy();
    }

    /**
     * Only profile requests (type 1) use the loader, so only they dismiss it; no retry is made.
     */
    @Override
    public void onErrorResponse(VolleyError error, int responseType) {
        if (responseType == 1) {
            if (loaderDialog != null)
                loaderDialog.dismissLoader();
        }
    }

    /**
     * The click is logged even before the profile has loaded. The activated state of the button
     * means "already following", so the click toggles between follow and unfollow as a member or a
     * channel, and the button is flipped right away without waiting for the result.
     */
    @OnClick(R.id.follow_btn)
    public void onFollowClicked() {
        AnalyticsHelper.getInstance().logEvent("trk_member_follow", null);
        if (userProfile == null)
            return;
        CommunityTypeEnum communityType = CommunityTypeEnum.MEMBER;
        if (!isMember) {
            communityType = CommunityTypeEnum.CHANNEL;
        }
        if (!followButtonView.isActivated()) {
            MemberUtils.follow(this.memberId, communityType,
                    userProfile.getName(), userProfile.getImageUrl(), "1");
        } else {
            MemberUtils.unfollow(memberId, communityType);
        }
        updateFollowStatus(!followButtonView.isActivated());
    }

    /**
     * Paired with the registration in onResume; an exception, such as when the receiver was never
     * registered, is printed and ignored.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (broadcastReceiver != null)
                unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a conversation with the profile owner once a profile with an id has loaded; before
     * that, the click only logs the event.
     */
    @OnClick(R.id.post_btn)
    public void onPostQuestionClicked() {
        Bundle props = new Bundle();
        props.putString("origin", this.PAGE_NAME);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("conversation_detail"), props);
        if (userProfile != null && !TextUtils.isEmpty(userProfile.getId()))
            startActivity(ConversationDetailActivity.IntentBuilder.getBuilder()
                    .setWhoDetails(userProfile.getId(), userProfile.getName(), userProfile.getImageUrl()).build(mContext));
    }

    /**
     * The loader is dismissed for every response, including a null one, before the type is
     * checked.
     */
    @Override
    public void onResponse(Object response, int responseType) {
        if (loaderDialog != null)
            loaderDialog.dismissLoader();

        if (response == null) {
            return;
        }

        switch (responseType) {
            case 1:
                userProfile = (Member) response;

                // Ensure that profile is valid
                if (userProfile == null)
                    return;
                // Must be set before updateFollowStatus, setupTabs and the adapter read it.
                isMember = Util.isMember(this.userProfile.getTypeId());
                // The buttons are hidden when the caller asked for that or when memberId equals
                // the signed-in member's id, ignoring case; otherwise the follow state is read
                // from the local LabelHelper cache.
                if (!hideFollow && (TextUtils.isEmpty(memberId) || !memberId.equalsIgnoreCase(UserSharedPref.getInstance().getMemberId()))) {
                    if (isMember) {
                        updateFollowStatus(LabelHelper.isFollowing(this.memberId, CommunityTypeEnum.MEMBER));
                    } else {
                        updateFollowStatus(LabelHelper.isFollowing(this.memberId, CommunityTypeEnum.CHANNEL));
                    }
                } else {
                    messageButtonView.setVisibility(View.GONE);
                    followButtonView.setVisibility(View.GONE);
                }
                // Header, tabs, stats, view event and analytics run in this order, after the
                // follow buttons are set.
                appendUserProfile(this.userProfile);
                setupTabs();
                requestUserStats();
                sendProfileViewedEvent();
                trackProfile(this.userProfile);
                break;
        }
    }

    /**
     * Logs a screen view with the member id and source page, then registers the share receiver for
     * the "DownloadFileService" action as not exported; onPause removes it.
     */
    @Override
    public void onResume() {
        super.onResume();
        Bundle props = new Bundle();
        props.putString("dim1", memberId);
        props.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(Utils.getScreenName(PAGE_NAME, null, null, null, null), props);
        Utils.registerNotExportedReceiver(this, broadcastReceiver, new IntentFilter("DownloadFileService"));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Opens the fullscreen viewer only when the loaded profile has an image URL.
     */
    @OnClick(R.id.profile_image)
    public void profileImageClick() {
        if (userProfile != null && !TextUtils.isEmpty(userProfile.getImageUrl())) {
            launchPhotoActivity(userProfile.getImageUrl());
        }
    }

    /**
     * Opens the framework share dialog full screen; only the id, image URL and name that are
     * non-empty are put into its arguments.
     */
    @OnClick(R.id.share)
    public void shareProfileData() {
        if (userProfile == null)
            return;
        DialogFragment shareFragment = new ShareDialogFragment("userProfile", "member_profile");
        shareFragment.setStyle(android.R.style.Theme_Black_NoTitleBar, android.R.style.Theme_Black_NoTitleBar);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(userProfile.getId()))
            bundle.putString("post.id", userProfile.getId());
        if (!TextUtils.isEmpty(userProfile.getImageUrl()))
            bundle.putString("image.url", userProfile.getImageUrl());
        if (!TextUtils.isEmpty(userProfile.getName()))
            bundle.putString("channel", userProfile.getName());
        shareFragment.setArguments(bundle);
        shareFragment.show(getFragmentManager(), "share");
    }

    /**
     * Requires userProfile to be set. Influencers return early, so the buttons keep their layout
     * visibility. Members get both buttons and channels only the follow button; the activated flag
     * records the follow state, which onFollowClicked reads back.
     */
    public void updateFollowStatus(boolean isFollowing) {
        // Check to see if user is an Influencer
        if (Util.isInfluencer(userProfile.getRoleId())) {
            return;
        }
        if (isMember) {
            followButtonView.setVisibility(View.VISIBLE);
            messageButtonView.setVisibility(View.VISIBLE);
        } else {
            followButtonView.setVisibility(View.VISIBLE);
        }
        if (isFollowing) {
            followButtonView.setActivated(true);
            followButtonView.setText(R.string.unfollow);
            followButtonView.setTextColor(getResources().getColor(R.color.white));
        } else {
            followButtonView.setActivated(false);
            followButtonView.setText(R.string.channelfollow);
            followButtonView.setTextColor(getResources().getColor(R.color.green_color));
        }
    }

    /**
     * Collects extras under the same keys that onCreate reads and puts them into an explicit
     * intent for this activity.
     */
    public static class IntentBuilder {
        private Bundle mExtras;

        private IntentBuilder() {
            mExtras = new Bundle();
        }

        public static IntentBuilder getBuilder() {
            return new IntentBuilder();
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, UserProfileActivity.class);
            intent.putExtras(mExtras);
            return intent;
        }

        public IntentBuilder hideFollow(boolean hide) {
            mExtras.putBoolean("hide.follow", hide);
            return this;
        }

        public IntentBuilder setMemberId(String memberId) {
            mExtras.putString("member.id", memberId);
            return this;
        }

        /**
         * Sets the member id as well; the notification id must be a numeric string, because
         * Long.parseLong throws NumberFormatException otherwise.
         */
        public IntentBuilder setNotificationId(String memberId, String id) {
            mExtras.putString("member.id", memberId);
            mExtras.putLong("notification.id", Long.parseLong(id));
            return this;
        }

        /**
         * Stored under the "vibe_peoples_page" key, which onCreate reads into pageName.
         */
        public IntentBuilder setPageName(String pageName) {
            mExtras.putString("vibe_peoples_page", pageName);
            return this;
        }

    }

    /**
     * **
     * Pager Class that drives the fragment for each tab
     ***/
    public class CustomPagerAdapter extends FragmentStatePagerAdapter {

        public CustomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * After the default removal, the fragment's drawables are unbound and its view is detached
         * from the pager.
         */
        @Override
        public void destroyItem(ViewGroup collection, int position, Object object) {
            super.destroyItem(collection, position, object);
            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                Utils.unbindDrawables(fragment.getView());
                collection.removeView(fragment.getView());
            }
        }

        /**
         * Page count is the size of tabs, or 0 when tabs is null or empty.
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
         * TabEnum entries map to the home or videos fragment, and label entries map to a custom
         * tab fragment with that label id; an entry of any other type yields null.
         */
        @Override
        public Fragment getItem(int position) {
            if (CollectionUtils.isEmpty(tabs)) {
                return null;
            }

            Fragment fragment = null;

            Object object = tabs.get(position);
            if (object instanceof TabEnum) {
                TabEnum tab = (TabEnum) object;
                fragment = getTabsFragment(tab);
            } else if (object instanceof CommunityLabelInfo) {
                CommunityLabelInfo channelResponse = (CommunityLabelInfo) object;
                fragment = ProfileCustomTabFragment.newInstance(memberId, channelResponse.getId(), isMember);
            }

            return fragment;
        }

        /**
         * Enum tabs take their title from a string resource. Label tabs start with the server's
         * alt label and switch to the locally cached genre name when that is non-empty.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (CollectionUtils.isEmpty(tabs)) {
                return "";
            }
            String title = "";
            Object object = tabs.get(position);
            if (object instanceof TabEnum) {
                TabEnum tab = (TabEnum) object;
                title = getString(tab.getNameResId());
            } else if (object instanceof CommunityLabelInfo) {
                CommunityLabelInfo labelInfo = (CommunityLabelInfo) object;
                title = labelInfo.getName();
                CommunityLabelInfo info = LabelHelper.getCommunityLabel(CommunityTypeEnum.GENRE, labelInfo.getId());
                if (info != null && !TextUtils.isEmpty(info.getName())) {
                    title = info.getName();
                }
            }
            return title;
        }

        /**
         * Only HOME and VIDEOS have fragments; any other enum value returns null.
         */
        private Fragment getTabsFragment(TabEnum tab) {
            Fragment fragment = null;
            switch (tab) {
                case HOME:
                    fragment = ProfileHomeTabFragment.newInstance(memberId, isMember);
                    break;
                case VIDEOS:
                    fragment = ProfileVideosTabFragment.newInstance(memberId, isMember);
                    break;
            }
            return fragment;
        }

        /**
         * A failure while restoring pager state is logged and swallowed, so restoring the activity
         * does not crash because of stale page state.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            try {
                super.restoreState(state, loader);
            } catch (Exception e) {
                Log.e("TAG", "Error Restore State of Fragment : " + e.getMessage(), e);
            }
        }

        @Override
        public Parcelable saveState() {
            // Only the superclass bundle is returned, and with the per-page array cleared,
            // restored pages start without their earlier fragment state.
            Bundle bundle = null;
            bundle = (Bundle) super.saveState();
            if (bundle != null) {
                // Drop the saved fragment states
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }

        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged recreate all pages, so added
         * genre tabs and the current isMember value reach new fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
