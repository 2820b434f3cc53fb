/*
 * Shows a music profile screen. It reads the music id and notification details from the launching
 * intent, requests the profile through ResponseHandler, and on a successful response fills the
 * header, the follow button and a pager of tabs. The musicProfile field stays null until
 * onResponse sets it, and the follow, share and profile-image handlers return early while it is
 * null. Back navigation can relaunch HomeActivity and can hand the caller's item position back as
 * the result. A receiver registered in onResume and unregistered in onPause passes download
 * broadcasts to ShareUtils.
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

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.labels.LabelsDBservice;
import com.miberen.local.video.member.MusicProfile;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.other.ShareDialogFragment;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.ShareUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Receives network results through ResponseHandlerListener, where request type 1 is the profile
 * request. It also implements the pager page-change callbacks, all three of which have empty
 * bodies.
 */
public class MusicProfileActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener,
        ViewPager.OnPageChangeListener {
    public static final String PAGE_NAME = "music_profile";
    private static final String TAG = MusicProfileActivity.class.getSimpleName();
    public boolean show;
    /**
     * Entries the adapter reads directly for its count, pages and titles. setupTabs appends
     * TabEnum.HOME on every successful profile response, so each such response adds one more page.
     */
    public List<Object> tabs = new ArrayList<>();
    public CustomPagerAdapter adapter;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayoutView;
    @BindView(R.id.tabs)
    TabLayout tabLayoutView;
    @BindView(R.id.pager)
    ViewPager viewPagerView;
    @BindView(R.id.back_button)
    ImageButton backBtn;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayoutView;
    @BindView(R.id.profile_name)
    TextView titleView;
    @BindView(R.id.profile_tag)
    TextView profileTagView;
    @BindView(R.id.profile_image)
    CustomCircularImageView imageView;
    @BindView(R.id.following_layout)
    LinearLayout followingLayout;
    @BindView(R.id.followers_layout)
    LinearLayout followersLayout;
    @BindView(R.id.tv_followers)
    TextView tvFollowers;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.pick_image)
    ImageView pickImage;
    @BindView(R.id.follow_layout)
    LinearLayout follow_layout;
    @BindView(R.id.follow_btn)
    Button followButtonView;
    @BindView(R.id.share)
    ImageButton shareButtonView;
    public int mode;
    private Context mContext;
    private int followersCount;
    private LoaderDialog loaderDialog;
    private String musicId;
    private MusicProfile musicProfile;
    /**
     * Nonzero only when the screen was opened from a notification. In that case onCreate cancels
     * the notification and onBackPressed relaunches HomeActivity.
     */
    private long notificationId;
    private PreferencesDB preferencesDB;
    private boolean hideFollow;
    private String pageName;
    private String contentTitle;
    private String contentText;
    /**
     * Page that loadLayout selects. Nothing in this class assigns it, so it keeps the default
     * value 0, which is the first tab.
     */
    private int initialPosition;
    private String sourcePage;
    private String redirectionPage;
    /**
     * While the activity is resumed, turns the extras of a "DownloadFileService" broadcast into a
     * share action through ShareUtils. Any exception thrown while building or running the share is
     * printed and then dropped.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String fileDirectory = intent.getStringExtra("video.file.directory");
            String videoName = intent.getStringExtra("video.file.name");
            String shareUrl = intent.getStringExtra("share.pvlink");
            String postId = intent.getStringExtra("post.id");
            String charnId = intent.getStringExtra("chain.id");
            String title = intent.getStringExtra("key.title");
            try {
                new ShareUtils(fileDirectory, videoName, shareUrl, postId, MusicProfileActivity.this, findViewById(R.id.tabLayout), false, charnId, title)
                        .share();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Takes an int id, so onCreate narrows the long notification id with a cast that keeps only
     * its low 32 bits. A failure from the manager is printed and ignored.
     */
    private void cancelNotification(int notificationId) {
        NotificationManager ntfMgr = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            ntfMgr.cancel(notificationId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the full-screen photo viewer for a single image. The URL is wrapped in a new
     * CommunityPost whose large, medium and small lists are the same one-element list. Both the
     * list position and the image position are 0, the only valid index.
     */
    private void launchPhotoActivity(String imageURl) {
        Intent intent = new Intent(this, PhotosFullscreenActivity.class);
        CommunityPost communityPost = new CommunityPost();
        List<String> imageList = new ArrayList<>();
        imageList.add(imageURl);
        communityPost.setImageUrlLarge((imageList));
        communityPost.setImageUrlMedium((imageList));
        communityPost.setImageUrlSmall(imageList);
        intent.putExtra("page.name", pageName);
        intent.putExtra("post.object", communityPost);
        intent.putExtra("position.in.list", 0);
        intent.putExtra("image.position", 0);
        intent.putExtra("hide.all", true);
        startActivity(intent);
    }

    /**
     * Builds the pager on the first call and refreshes it on later calls. The page-change listener
     * is removed first and added again at the end, so it stays registered only once even though
     * this runs after every profile response. The tab strip is hidden in both cases.
     */
    private void loadLayout() {
        tabLayoutView.setVisibility(View.GONE);
        viewPagerView.removeOnPageChangeListener(this);

        if (adapter == null) {
            adapter = new CustomPagerAdapter(getSupportFragmentManager());
            viewPagerView.setAdapter(adapter);
            tabLayoutView.setupWithViewPager(viewPagerView);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The first child of the TabLayout holds one view per tab, so child j is tab j when the
        // regular font is applied.
        ViewGroup vg = (ViewGroup) tabLayoutView.getChildAt(0);
        for (int j = 0; j < tabLayoutView.getTabCount(); j++) {
            View vgTab = vg.getChildAt(j);
            TypefaceUtils.setFontRegular(vgTab, AppContext.getInstance().getApplicationContext());
        }

        viewPagerView.addOnPageChangeListener(this);
        if (viewPagerView != null) {
            viewPagerView.setCurrentItem(initialPosition, false);
        }
    }

    /**
     * Requests the profile for musicId with the default query parameters. Type 1 tags the request
     * so that onResponse and onErrorResponse can recognise it. The loader is shown only if it is
     * not already visible, so repeated calls do not show it a second time.
     */
    private void loadProfile() {
        String urlPA = "https://api.videoapp.example/pvrest-2/restapi/music/" + musicId + "?" + Util.getDefaultParamsOld();

        Timber.d(" musicprofilerequest " + urlPA);
        ResponseHandler responseHandler = new ResponseHandler(this);
        responseHandler.setClazz(MusicProfile.class);
        responseHandler.setListener(this);
        responseHandler.setType(1);
        if (!loaderDialog.isShowing()) {
            loaderDialog.showLoading(mContext);
        }
        responseHandler.makeRequest(urlPA);
    }

    /**
     * Appends the HOME tab and then builds or refreshes the pager, so no pages exist until a
     * profile has arrived.
     */
    private void setupTabs() {
        tabs.add(TabEnum.HOME);
        loadLayout();
    }

    /**
     * Logs a profile-view event only when the profile has a non-empty id. An exception from
     * analytics is logged and does not stop the rest of the response handling.
     */
    private void trackMusic(MusicProfile musicProfile) {
        if (musicProfile != null && !TextUtils.isEmpty(musicProfile.getId())) {
            try {
                Bundle bundle = AnalyticsUtil.getProfileBundle(musicProfile.getId(), musicProfile.getName(), PAGE_NAME, "view");
                AnalyticsHelper.getInstance().logEvent("trk_profile", bundle);
            } catch (Exception e) {
                Log.e(TAG, "Unable to send event " + e);
            }
        }
    }
    @OnClick(R.id.back_button)
    public void onBackClicked() {
        this.onBackPressed();
    }

    /**
     * Fills the header from the profile. The image loads only when Utils reports that the context
     * can be used with Glide, and the default image is shown while loading and on error. The name
     * and summary views are hidden when their text is empty instead of showing a blank line.
     */
    private void updateProfile(MusicProfile musicProfile) {
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this)
                    .load(musicProfile.getImageUrl())
                    .placeholder(R.drawable.default_profile_image)
                    .error(R.drawable.default_profile_image)
                    .into(imageView);
        }
        if (!TextUtils.isEmpty(musicProfile.getName())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(musicProfile.getName());
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(musicProfile.getSummary())) {
            profileTagView.setVisibility(View.VISIBLE);
            profileTagView.setText(musicProfile.getSummary());
        } else {
            profileTagView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the app's chosen language before the base context is attached. It sets the default
     * Locale and passes a configuration carrying that locale as an override. The override is
     * applied before super.attachBaseContext runs.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String localizationString = Util.getLocalizationString();
        Locale locale = new Locale(localizationString);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);

        super.attachBaseContext(newBase);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * When the screen came from a notification or from a page named "unknown", starts HomeActivity
     * in a cleared new task with the stories tab selected. If the launching intent carries
     * "itemPosition", that same intent is returned as the OK result. The custom transition is
     * skipped on notch devices.
     */
    @Override
    public void onBackPressed() {

        if (notificationId != 0 || (!TextUtils.isEmpty(pageName) && pageName.equalsIgnoreCase("unknown"))) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            this.setResult(RESULT_OK, intent);
            startActivity(intent);
        }

        if (this.getIntent() != null && this.getIntent().hasExtra("itemPosition")) {
            // Writes the extra back with its own value read as an int. The -1 default appears only
            // when the stored value is not an int.
            this.getIntent().putExtra("itemPosition", this.getIntent().getIntExtra("itemPosition", -1));
            this.setResult(RESULT_OK, this.getIntent());
        }
        finish();
        if (!Util.isNotchDevice(MusicProfileActivity.this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);

        super.onBackPressed();
    }

    /**
     * The theme is set before setContentView, so the inflated views use it. A nightMode of 0
     * selects the day theme, and any other value selects the night theme.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int nightMode = CountrySharedPreference.getInstance().getNightMode();
        if (nightMode == 0) {

            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_music_profile);
        mContext = this;
        ButterKnife.bind(this);
        // Without launch extras, none of the setup below runs. No loader is created, no listener
        // is added and no profile is requested.
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            // Shows the profile name as the toolbar title only when the app bar is fully
            // collapsed, and clears it once when it expands again. scrollRange is cached on the
            // first callback. For example, with a range of 300, an offset of -300 gives 0, which
            // counts as collapsed. An offset of -120 gives 180, so the title is cleared if isShow
            // was true.
            appBarLayoutView.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                boolean isShow = true;
                int scrollRange = -1;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.getTotalScrollRange();
                    }
                    if (scrollRange + verticalOffset <= 0) {
                        if (musicProfile != null && musicProfile.getName() != null) {
                            collapsingToolbarLayoutView.setTitle(musicProfile.getName());
                        }
                        TypefaceUtils.setFontRegular(collapsingToolbarLayoutView, MusicProfileActivity.this);

                        collapsingToolbarLayoutView.setCollapsedTitleTextColor(getResources().getColor(R.color.black));

                        isShow = true;
                    } else if (isShow) {
                        collapsingToolbarLayoutView.setTitle(" ");
                        isShow = false;
                    }
                }
            });
            preferencesDB = PreferencesDB.getInstance();

            musicId = getIntent().getStringExtra("music.id");
            notificationId = getIntent().getLongExtra("notification.id", 0);
            contentTitle = getIntent().getStringExtra("content.title");
            contentText = getIntent().getStringExtra("content.text");
            sourcePage = getIntent().getStringExtra("source.page");
            redirectionPage = getIntent().getStringExtra("activity.name");
            // For a notification launch, cancels the notification, logs the click, marks it as
            // seen and refreshes the unread count from the stored seen count.
            if (notificationId != 0) {
                cancelNotification((int) notificationId);
                Bundle bundle = new Bundle();
                bundle.putString("notif_uid", String.valueOf(notificationId));
                AnalyticsHelper.getInstance().logEvent("trk_notification_click", bundle);
                preferencesDB.updateNotifIsseen(notificationId);
                Utils.updateNotificationCount(preferencesDB.getIsSeenCount());
            }
            // Paired with the unregister call in onDestroy. Registration happens only on this
            // branch, which needs extras.
            BusHandler.getInstance().getBus().register(this);
            hideFollow = getIntent().getBooleanExtra("hide.follow", false);
            pageName = getIntent().getStringExtra("vibe_peoples_page");
            TypefaceUtils.setFontRegular(followButtonView, this);
            loaderDialog = LoaderDialog.getInstance();
            // Starts the labels service at most once while the AppContext flag is unset. The flag
            // is set as soon as the service is started, not when it finishes.
            if (!AppContext.getInstance().isLabelsFetched()) {
                Intent intent = new Intent(this, LabelsDBservice.class);
                Util.startService(this, intent);
                AppContext.getInstance().setLabelsFetched(true);
            }

            // An empty music id closes the screen. With no network connection, the user only sees
            // a toast and the screen stays without a profile.
            if (TextUtils.isEmpty(musicId)) {
                finish();
            } else {
                if (Util.isConnectedToNetwork(this)) {
                    loadProfile();
                } else {
                    Toast.makeText(this, "Sorry, please try after connecting to the network", Toast.LENGTH_SHORT).show();
                }
                // A numeric group type is also treated as a notification id and cancelled. A
                // non-numeric value throws NumberFormatException, which is printed and ignored.
                String groupType = getIntent().getStringExtra("notification.group.type");
                try {
                    if (!TextUtils.isEmpty(groupType)) {
                        cancelNotification(Integer.parseInt(groupType));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * The unregister call is wrapped in a try because onCreate registers only when extras exist,
     * so this can be reached without a matching registration.
     */
    @Override
    protected void onDestroy() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception ex) {
            Log.e(TAG, "Exception destroying the adapter " + ex);
        }
        super.onDestroy();
    }

    /**
     * Only an error on the profile request (id 1) hides the loader. The screen keeps its current
     * state and the request is not retried.
     */
    @Override
    public void onErrorResponse(VolleyError error, int id) {
        if (id == 1) {
            if (loaderDialog != null) {
                loaderDialog.dismissLoader();
            }
        }
    }

    /**
     * The follow event is logged before the profile check, so it is also recorded when no profile
     * has loaded. The button's activated flag decides between follow and unfollow. The button is
     * then flipped right after the MemberUtils call.
     */
    @OnClick(R.id.follow_btn)
    public void onFollowClicked() {
        AnalyticsHelper.getInstance().logEvent("trk_member_follow", null);
        if (this.musicProfile == null) {
            return;
        }

        CommunityTypeEnum type = CommunityTypeEnum.MUSIC;
        boolean following = followButtonView.isActivated();
        if (!following) {
            MemberUtils.follow(musicId, type, musicProfile.getName(), musicProfile.getImageUrl(), "1");
        } else {
            MemberUtils.unfollow(musicId, type);
        }
        updateFollowStatus(!followButtonView.isActivated());
    }

    /**
     * Paired with the registration in onResume. The try covers unregistering a receiver that is
     * not registered, which throws IllegalArgumentException.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Hides the loader for any response. For the profile request, it stores the profile and then
     * updates the follow state, the header, the tabs and analytics, in that order.
     */
    @Override
    public void onResponse(Object object, int id) {
        if (loaderDialog != null) {
            loaderDialog.dismissLoader();
        }
        if (object == null) return;
        if (id == 1) {
            this.musicProfile = (MusicProfile) object;
            if (this.musicProfile == null) return;
            // The follow state comes from LabelHelper's local record for this music id, not from
            // the response.
            updateFollowStatus(LabelHelper.isFollowing(musicId, CommunityTypeEnum.MUSIC));
            updateProfile(musicProfile);
            setupTabs();
            trackMusic(musicProfile);
        }
    }

    /**
     * On every resume, logs a screen view with the music id and origin page, and registers the
     * download receiver through Utils' not-exported registration helper.
     */
    @Override
    public void onResume() {
        super.onResume();
        Bundle firstundle = new Bundle();
        firstundle.putString("dim1", musicId);
        firstundle.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(Utils.getScreenName(PAGE_NAME, null, null, null, null), firstundle);
        Utils.registerNotExportedReceiver(this, broadcastReceiver, new IntentFilter("DownloadFileService"));
    }

    /**
     * A tap on the image does nothing until a profile with a non-empty image URL has loaded.
     */
    @OnClick(R.id.profile_image)
    public void profileImageClick() {
        if (musicProfile != null && !TextUtils.isEmpty(musicProfile.getImageUrl())) {
            launchPhotoActivity(musicProfile.getImageUrl());
        }
    }

    /**
     * Builds the share arguments only from profile fields that are not empty, and the name fills
     * both "channel" and "title". The framework fragment manager is used because
     * ShareDialogFragment is held as an android.app.DialogFragment.
     */
    @OnClick(R.id.share)
    public void shareProfileData() {
        if (musicProfile == null) return;
        DialogFragment dialogFragment = new ShareDialogFragment("musicProfile", PAGE_NAME);
        dialogFragment.setStyle(android.R.style.Theme_Black_NoTitleBar, android.R.style.Theme_Black_NoTitleBar);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(musicProfile.getId())) {
            bundle.putString("post.id", musicProfile.getId());
        }
        if (!TextUtils.isEmpty(musicProfile.getImageUrl())) {
            bundle.putString("image.url", musicProfile.getImageUrl());
        }
        if (!TextUtils.isEmpty(musicProfile.getName())) {
            bundle.putString("channel", musicProfile.getName());
        }
        if (!TextUtils.isEmpty(musicProfile.getName())) {
            bundle.putString("title", musicProfile.getName());
        }
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getFragmentManager(), "share");
    }

    /**
     * Keeps the button's activated flag, label and colour in step. onFollowClicked reads the
     * activated flag to choose between follow and unfollow, so the flag must always match the
     * label shown.
     */
    public void updateFollowStatus(boolean following) {
        followButtonView.setVisibility(View.VISIBLE);
        if (following) {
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
     * Pager adapter over tabs. Each TabEnum entry yields a MusicProfileHomeTabFragment for
     * musicId, whichever tab the entry names.
     */
    public class CustomPagerAdapter extends FragmentStatePagerAdapter {

        public CustomPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        private Fragment getTabsFragment(TabEnum tabEnum) {
            return MusicProfileHomeTabFragment.newInstance(musicId);
        }

        /**
         * After the base class removes the fragment, this unbinds the fragment's drawables and
         * detaches its view from the container.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            if (object instanceof Fragment) {
                Fragment fragment = ((Fragment) object);
                Utils.unbindDrawables(fragment.getView());
                container.removeView(fragment.getView());
            }
        }

        /**
         * Returns 0 when tabs is null or empty, so the pager then shows no pages.
         */
        @Override
        public int getCount() {
            if (tabs != null && tabs.size() > 0) {
                return tabs.size();
            }
            return 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Casts each entry to TabEnum, so pages can be created only from TabEnum entries, even
            // though getPageTitle also accepts CommunityLabelInfo.
            if (CollectionUtils.isEmpty(tabs)) return null;
            return getTabsFragment((TabEnum) tabs.get(position));

        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (CollectionUtils.isEmpty(tabs)) return "";
            Object object = tabs.get(position);
            String title = "";
            if (object instanceof TabEnum) {
                TabEnum tab = (TabEnum) object;
                title = getString(tab.getNameResId());
            } else if (object instanceof CommunityLabelInfo) {
                CommunityLabelInfo labelInfo = (CommunityLabelInfo) object;
                title = labelInfo.getName();
                CommunityLabelInfo communityLabelInfo = LabelHelper.getCommunityLabel(CommunityTypeEnum.GENRE, labelInfo.getId());
                if (communityLabelInfo != null && !TextUtils.isEmpty(communityLabelInfo.getName())) {
                    title = communityLabelInfo.getName();
                }
            }
            return title;
        }

        /**
         * Restoring saved pager state can throw. The error is logged, and the pager carries on
         * with fragments created fresh.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            try {
                super.restoreState(state, loader);
            } catch (Exception ex) {
                Log.e("TAG", "Error Restore State of Fragment : " + ex.getMessage(), ex);
            }
        }

        /**
         * Returns the base bundle with "states" set to null. Restored pages are therefore rebuilt
         * through MusicProfileHomeTabFragment.newInstance instead of from saved fragment state.
         */
        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            }
            return bundle;
        }

        /**
         * Returning POSITION_NONE makes the notifyDataSetChanged call in loadLayout discard every
         * page and recreate it, instead of keeping the existing fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
