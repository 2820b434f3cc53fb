/*
 * Shows posts one per page in a swipeable ViewPager. It opens at the post passed in the intent and
 * fills the pages around it from the cached feed in ViewPagerDataSet. onCreate reads the intent
 * and builds the shared posts list, and only then creates NewsDetailPagerAdapter over that same
 * list, so later appends through addToPosts appear after notifyDataSetChanged. Paging requests and
 * single-post detail requests go out through ResponseHandler and come back to onResponse, told
 * apart by loading type 12 and 0. Each page change logs analytics on a background thread and may
 * fetch the next batch. While resumed, a screenshot watcher builds a share card or poll summary
 * for the shown post.
 */
package com.miberen.local.video.other;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.CallbackManager;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appbase.AppPrefs;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Option;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.model.Reaction;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.question.BackPressCallBack;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.customviews.shinelw.library.ColorArcProgressBar;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.detailed.SplitP;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.screenshotdetector.ScreenshotData;
import com.miberen.local.video.screenshotdetector.ShotWatch;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.FontResizeUtils;
import com.miberen.local.video.utils.NumberUtils;
import com.miberen.local.video.utils.ShareUtils;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.OnViewInflateListener;

import org.apache.http.NameValuePair;

/**
 * Implementing ResponseHandlerListener routes every network reply started here back to onResponse
 * and onErrorResponse. BackPressCallBack lets a page hand back its post, origin and answer change,
 * which land in postObj, fromScreen and answerDeltaChange.
 */
public class NewsDetailActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener, BackPressCallBack {
    /**
     * Request code used both when opening the overlay settings screen and when matching results in
     * onActivityResult and onRequestPermissionsResult.
     */
    private static final int PERMISSION_OVERLAY_CONSTANT = 1231;
    private static final String TAG = NewsDetailActivity.class.getSimpleName();
    public static final String PAGE_NAME = "post";
    /**
     * Passed to CustomPermissionsDialog when storage permission was refused without a rationale.
     */
    private static final int REQUEST_PERMISSION_SETTING = 23;
    /**
     * Request code for the storage permission asked by requestPermission and matched in
     * onRequestPermissionsResult.
     */
    public static final int RequestPermissionCode = 121;
    static String flag = "";
    /**
     * Static, so it is shared by every instance of this activity. It indexes the progressDrawables
     * array: buildProgressbarLayout resets it to 0 when it is negative or past the array's end,
     * and displayPollOptionUnBlurred advances it after each use. Because it is never reset between
     * polls, a new poll continues the colour sequence where the last one stopped.
     */
    private static int count = -1;
    public ScreenshotData screenshotData;
    /**
     * Backing list for the pager. The adapter keeps this same reference, so anything appended here
     * shows as new pages once notifyDataSetChanged runs.
     */
    public List<Object> posts = new ArrayList<>();
    private int pageCount;
    private LinearLayout containerLayout;
    private ViewPager viewpager;
    /**
     * Starts as the index from the intent, then buildViewPagerPosts moves it to where the opened
     * post actually landed in posts after feed items were filtered out. onCreate passes it to
     * setCurrentItem.
     */
    private int postPositionInList;
    private boolean isMapPoint;
    private String contactNo;
    private String sourcePage;
    private NewsDetailPagerAdapter pagerAdapter;
    private String notificationId;
    private boolean isHideHeaderFooter;
    private String cardType;
    private String type;
    private CallbackManager callbackManager;
    private String redirectionPage;
    private String persistentNotification;
    private String screenLocation;
    private CommunityPost postObj;
    private LinearLayout articleDescription;
    private ShotWatch mShotWatch;
    private String contentTitle;
    private String contentText;
    private String postId;
    /**
     * Index of the page being left. onPageSelected and onDestroy read it to send the
     * completed-view event, and it starts at 0.
     */
    private int previousPosition;
    /**
     * Post that a screenshot will describe. It is set to the opening post in onCreate and to each
     * newly selected page, and the screenshot listener copies it into postObj.
     */
    private CommunityPost sharePostObj;
    private CommunityPost currentPost;
    private FrameLayout screenShotFrame;
    private String resolvedLanguageId;
    /**
     * Index of the opened post inside the cached feed list, kept unchanged. buildViewPagerPosts
     * compares feed indices against it, and the adapter receives it.
     */
    private int actualPositionInList;
    private FrameLayout prevVideoContainer;
    /**
     * Paging state copied from ViewPagerDataSet in buildViewPagerPosts. The batch id is then
     * replaced by each paging response, so the next loadFromUrl asks for the following batch.
     */
    private String viewPagerBatchId;
    private String viewPagerUrl;
    private List<NameValuePair> viewPagerQParams;
    private int viewPagerTypeId;
    private String magazineType;
    private boolean hideTime;
    private String fromScreen;
    private int answerDeltaChange;
    private boolean cardShare;
    private String logoBackgroundColor;
    private List<String> contentParams = new ArrayList<>();
    /**
     * Allows only one paging request at a time. loadFromUrl sets it after the request is sent, and
     * onResponse and onErrorResponse clear it for loading type 12.
     */
    private boolean isLoadingNextBatch;

    /**
     * Registered in onResume for the "DownloadFileService" action and removed in onPause. It reads
     * the downloaded file location, link, post id, chain id and title from the broadcast and hands
     * them to ShareUtils, which shares into the coordinator layout. Any exception from the share
     * is printed so a failed share cannot crash the screen.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String filePath = intent.getStringExtra("video.file.directory");
            String fileName = intent.getStringExtra("video.file.name");
            String videoLink = intent.getStringExtra("share.pvlink");
            String id = intent.getStringExtra("post.id");
            String chainId = intent.getStringExtra("chain.id");
            String title = intent.getStringExtra("key.title");
            try {
                ShareUtils shareUtils = new ShareUtils(filePath, fileName, videoLink, id, NewsDetailActivity.this, findViewById(R.id.coordinator), false, chainId, title);
                shareUtils.share();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Sets the process default locale to the language from Util.getLocalizationString. It applies
     * that locale, as an override configuration taken from the application resources, before the
     * base context is attached, so this activity's strings and layouts resolve in that language.
     */
    protected void attachBaseContext(Context context) {
        String lang = Util.getLocalizationString();
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = AppContext.getInstance().getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        applyOverrideConfiguration(conf);
        super.attachBaseContext(context);
    }

    /**
     * Keeps the post and origin a page reports back. postObj is the same field that the screenshot
     * listener and displayOptionsUnBlurred read.
     */
    @Override
    public void callBackPress(String fromScreen, CommunityPost postObj, String origin, int answerDeltaChange) {
        this.postObj = postObj;
        this.fromScreen = origin;
        this.answerDeltaChange = answerDeltaChange;
    }

    /**
     * Looks up the framework boolean config_showNavigationBar by name. It returns false when the
     * resource id is 0, meaning the platform does not define it.
     */
    public boolean hasNavBar(Resources resources) {
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * Every result is first handed to the Facebook CallbackManager so its login or share flows
     * finish. The overlay result is only logged, and only on API 23 and up, where
     * Settings.canDrawOverlays exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PERMISSION_OVERLAY_CONSTANT) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(this)) {
                    Log.e("Permission overlay", "onActivityResult Granted");
                } else {
                    Log.e("Permission ", "onActivityResult Overlay denied");
                }
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. "Yes" opens the overlay permission settings for
     * this package on Android M and up, with the result returning to onActivityResult. "No"
     * dismisses the dialog and leaves the screen through onBackPressed. Both choices log an
     * analytics event with origin "post". Button and title fonts are applied in the show listener
     * because the dialog's buttons and text views exist only once it is shown.
     */
    public void checkDrawOverlayPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.draw_over_lay_title));
        builder.setMessage(getString(R.string.draw_over_lay_message));
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            Intent intent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            }
            if (intent != null) {
                startActivityForResult(intent, PERMISSION_OVERLAY_CONSTANT);
            }
            Bundle bundle = new Bundle();
            bundle.putString("origin", "post");
            AnalyticsHelper.getInstance().logEvent("trk_popup_notification_permission_yes", bundle);
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
            Bundle bundle = new Bundle();
            bundle.putString("origin", "post");
            AnalyticsHelper.getInstance().logEvent("trk_popup_notification_permission_no", bundle);
            dialog.dismiss();
            onBackPressed();
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialog -> {
            Button pButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            pButton.setTextSize(15);
            Button nButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            nButton.setTextSize(15);
            TextView textView = alertDialog.findViewById(android.R.id.message);
            TextView title = alertDialog.findViewById(android.R.id.title);
            if (title != null) {
                TypefaceUtils.setBoldTitle(title, NewsDetailActivity.this);
            }
            if (textView != null) {
                TypefaceUtils.setFontRegular(textView, NewsDetailActivity.this);
            }
            TypefaceUtils.setFontRegular(pButton, NewsDetailActivity.this);
            TypefaceUtils.setFontRegular(nButton, NewsDetailActivity.this);
        });
        alertDialog.show();
    }

    /**
     * When the screen was opened from a notification, an unknown source or comment writing, it
     * restarts HomeActivity on the stories tab in a fresh task, because there may be nothing under
     * this activity to return to. The exit animation is overridden only on devices without a
     * notch.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(sourcePage) && (sourcePage.equalsIgnoreCase("notification") || sourcePage.equalsIgnoreCase("unknown")
                || sourcePage.equalsIgnoreCase("write_comment"))) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            startActivity(intent);
        }

        AppMetrics.getInstance().getPostClickCount();
        AppMetrics.getInstance().incrementOverlayAppsNotificationCount();

        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }

        super.onBackPressed();
        finish();
    }

    /**
     * The theme is chosen from the night mode setting before setContentView, so the layout
     * inflates with day or night attributes. A 0 setting gives the day theme and any other value
     * gives the night theme.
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
        setContentView(R.layout.light_weight_article_page);
        callbackManager = CallbackManager.Factory.create();
        viewpager = findViewById(R.id.pager);
        articleDescription = findViewById(R.id.tvDescription);
        containerLayout = findViewById(R.id.questionContainerPost);
        Intent intent = getIntent();
        // Without an intent there is no post to show, so the screen closes at once.
        if (intent == null) {
            finish();
            return;
        }

        try {
            // The listener runs once per detected screenshot while registered between onResume and
            // onPause. It stores the ScreenshotData, whose file name saveImage and
            // saveScreenshotImage reuse, and points postObj at the post currently on screen. It
            // also clears the text that an earlier request added to articleDescription.
            mShotWatch = new ShotWatch(getContentResolver(), new ShotWatch.Listener() {
                @Override
                public void onScreenShotTaken(ScreenshotData screenshotData) {
                    if (screenshotData != null) {
                        NewsDetailActivity.this.screenshotData = screenshotData;
                    }
                    postObj = sharePostObj;
                    if (articleDescription != null) {
                        articleDescription.removeAllViews();
                    }
                    if (postObj != null) {
                        // Type ids 91 to 94 get the poll container filled by updateStatsInfo.
                        // Other types render the share card and fetch the full post, whose text
                        // arrives in onResponse for loading type 0. The three ids checked next get
                        // neither.
                        if (!TextUtils.isEmpty(postObj.getNewsTypeId()) && "92".equals(postObj.getNewsTypeId()) || "93".equals(postObj.getNewsTypeId())
                                || "91".equals(postObj.getNewsTypeId()) || "94".equals(postObj.getNewsTypeId())) {
                            containerLayout.setVisibility(View.VISIBLE);
                            containerLayout.removeAllViews();
                            inflateShareView(postObj);
                            updateStatsInfo(postObj);
                        } else {
                            // these content types get no share view
                            if (!TextUtils.isEmpty(postObj.getNewsTypeId()) && "89".equals(postObj.getNewsTypeId())
                                    || "90".equals(postObj.getNewsTypeId()) || "87".equals(postObj.getNewsTypeId())) {
                                return;
                            }
                            inflateShareView(postObj);
                            sendPostIdRequest();
                            containerLayout.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The id is read as a long that defaults to 0, so "0" means the screen was not opened from
        // a notification. Every notification check below compares against that string.
        notificationId = String.valueOf(intent.getLongExtra("notification.id", 0));
        actualPositionInList = intent.getIntExtra("post.position.in.list", -1);
        // Both fields read the same extra. buildViewPagerPosts later moves postPositionInList,
        // while actualPositionInList keeps the feed index.
        postPositionInList = intent.getIntExtra("post.position.in.list", -1);
        isMapPoint = intent.getBooleanExtra("is.map.point", false);
        contactNo = intent.getStringExtra("phone.number");
        sourcePage = intent.getStringExtra("source.page");
        cardShare = intent.getBooleanExtra("card.share.type", false);
        redirectionPage = intent.getStringExtra("activity.name");
        persistentNotification = intent.getStringExtra("persistent.notification");
        screenLocation = intent.getStringExtra("screen.location");
        magazineType = intent.getStringExtra("magazine.notification.type");
        type = intent.getStringExtra("type");
        isHideHeaderFooter = intent.getBooleanExtra("hide.header.footer", false);
        cardType = intent.getStringExtra("card.type");
        contentParams = intent.getStringArrayListExtra("content.params");

        CommunityPost postObject = null;
        // A post nested in "post.bundle" wins. The top-level "post.object" extra is read only when
        // the bundle is missing or holds none.
        Bundle bundle = intent.getBundleExtra("post.bundle");
        if (bundle != null) {
            postObject = bundle.getParcelable("post.object");
        }
        if (postObject == null) {
            postObject = intent.getParcelableExtra("post.object");
        }
        List<CommunityPost> postList = new ArrayList<>();
        if (postObject != null) {
            postList.add(postObject);
        }
        ArrayList<BucketModel> bucketList = intent.getParcelableArrayListExtra("buckets");
        // Buckets are used only when no single post came in the intent, and then every post they
        // yield is added.
        if (CollectionUtils.isEmpty(postList) && !CollectionUtils.isEmpty(bucketList)) {
            List<CommunityPost> list = Util.getPostListFromBucketList(bucketList);
            if (list != null) {
                postList.addAll(list);
            }
        }
        // For a real notification, this marks it seen in PreferencesDB and in the viewed-uid list,
        // refreshes the unread count and logs the click. It runs before the network check below,
        // so a notification opened offline is still cancelled and marked seen before the screen
        // closes.
        if (!TextUtils.isEmpty(notificationId) && !notificationId.equals("0")) {
            cancelNotification(notificationId);
            contentTitle = intent.getStringExtra("content.title");
            contentText = intent.getStringExtra("content.text");
            Utils.updateViewedUidString(notificationId);
            PreferencesDB preferencesDB = PreferencesDB.getInstance();
            preferencesDB.updateNotifIsseen(Long.parseLong(notificationId));
            Utils.updateNotificationCount(preferencesDB.getIsSeenCount());
            Bundle notifBundle = new Bundle();
            notifBundle.putString("notif_uid", String.valueOf(notificationId));
            AnalyticsHelper.getInstance().logEvent("trk_notification_click", notifBundle);
        }
        // A notification-opened post needs the network to load its pages, so when offline the
        // screen shows a toast and closes.
        if (!TextUtils.isEmpty(notificationId) && !notificationId.equals("0") && !Util.isConnectedToNetwork(this)) {
            Toast.makeText(this, R.string.no_network, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        if (!CollectionUtils.isEmpty(postList)) {
            // posts must be built before the adapter is created, because the adapter reads the
            // same list for its count and pages.
            buildViewPagerPosts(postList);
            // Starts paging at once when the opened post is already within five pages of the end.
            // The later call after the listener then usually finds isLoadingNextBatch set and
            // sends nothing more.
            if (shouldLoadNextBatch(actualPositionInList)) {
                loadFromUrl();
            }
            pagerAdapter = new NewsDetailPagerAdapter(getSupportFragmentManager(), posts, actualPositionInList, sourcePage, isMapPoint, contactNo, notificationId, screenLocation, magazineType, isHideHeaderFooter, cardType, cardShare, getContentParams());
            viewpager.setAdapter(pagerAdapter);
            // The page listener is added only after this call, so the opening page never reaches
            // onPageSelected. The code after the listener tracks it and seeds sharePostObj
            // instead.
            viewpager.setCurrentItem(postPositionInList);
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Marks the adapter as scrolled, so fragments created from now on get
                // is.page.loaded true. It then resolves the new page's post, which becomes the
                // share target, and the post of the page being left. It hands both to a background
                // thread for analytics and requests the next batch when near the end.
                // previousPosition is updated last, so the next change sees this page as the one
                // left.
                @Override
                public void onPageSelected(int position) {
                    pagerAdapter.setPageScrolled(true);
                    currentPost = null;
                    if (posts.size() >= position) {
                        Object object = posts.get(position);
                        if (object instanceof CommunityPost) {
                            currentPost = (CommunityPost) object;
                            sharePostObj = currentPost;
                        }
                    }

                    CommunityPost previousPost = null;
                    if (posts.size() >= previousPosition) {
                        Object object = posts.get(previousPosition);
                        if (object instanceof CommunityPost) {
                            previousPost = (CommunityPost) object;
                        }
                    }

                    startWorkOnNewThread(currentPost, previousPost);

                    // Example: with 20 pages, selecting position 15 gives 20 - 15 = 5, which is at
                    // most 5, so the next batch is requested.
                    if (shouldLoadNextBatch(position)) {
                        loadDataFromServer(notificationId);
                    }
                    previousPosition = position;
                    pageCount++;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            if (shouldLoadNextBatch(actualPositionInList)) {
                loadDataFromServer(notificationId);
            }
            // The swipe tutorial shows when it has never been shown, or whenever the card type is
            // SEE_ALL.
            if (displayLeftandRightTutorialScreen()) {
                displayLeftAndRightScrollTutorial();
            }
            if (!CollectionUtils.isEmpty(postList)) {
                trackPost(postList.get(0), "click");
                sharePostObj = postList.get(0);
            }
            AppMetrics.getInstance().incrementPostClickCount();
        } else {
            finish();
        }
    }

    /**
     * Does nothing offline. It asks the posts endpoint for postObj's id with the member id as
     * "userid", expects a CommunityPost with stats and tags the request with type 0. onResponse
     * then turns the reply's text elements into views in articleDescription. Callers must have set
     * postObj first.
     */
    private void sendPostIdRequest() {
        if (Util.isConnectedToNetwork(this)) {
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
            String url = Util.buildUrl("https://api.newsapp.example/rest-2/restapi/vposts/" + postObj.getPostId(), nameValuePairs);
            ResponseHandler responseHandler = new ResponseHandler(this);
            responseHandler.setClazz(CommunityPost.class);
            responseHandler.setListener(NewsDetailActivity.this);
            responseHandler.setType(0);
            responseHandler.setFindStats(true);
            responseHandler.makeRequest(url);
        }
    }

    private boolean displayLeftandRightTutorialScreen() {
        return AppMetrics.getInstance().getArticleSwipeTutorialScreenCount() == 0 || CardType.SEE_ALL.toString().equalsIgnoreCase(cardType);
    }

    /**
     * Paging happens only when the feed supplied a URL; with no URL this method makes no request.
     */
    private void loadDataFromServer(String notificationId) {
        if (!TextUtils.isEmpty(viewPagerUrl)) {
            loadFromUrl();
        } else {
            if (viewPagerTypeId != 605 && !TextUtils.isEmpty(notificationId) && !notificationId.equals("0")) {
            }
        }
    }

    /**
     * Returns early when there is no paging URL or a request is already pending. The URL joins the
     * base, the current batch id and the query params, and Util.getResponseType picks the reply
     * class from that URL. Type 12 routes the reply to the paging branch of onResponse. The
     * pending flag is set only after makeRequest returns, so if building or sending throws, the
     * flag stays clear and a later page change tries again.
     */
    private void loadFromUrl() {
        if (TextUtils.isEmpty(viewPagerUrl)) {
            return;
        }
        if (isLoadingNextBatch) {
            return;
        }
        String url = Util.buildUrl(viewPagerUrl, viewPagerBatchId, viewPagerQParams);
        try {
            ResponseHandler responseHandler = new ResponseHandler(this);
            responseHandler.setClazz(Util.getResponseType(url));
            responseHandler.setListener(this);
            responseHandler.setType(12);
            responseHandler.makeRequest(url);
            isLoadingNextBatch = true;
        } catch (Throwable e) {
            Log.e(TAG, "loadDataFromServer " + e);
        }
    }

    /**
     * Walks the cached feed in order. At the opened index it inserts the post from the intent, not
     * the cached item, and keeps it without filtering. Every other item is kept only if it is a
     * CommunityPost, or the first post of a BucketModel, that passes shouldAddToViewPager. Each
     * kept post is given its feed index through setPosition. Example: feed [A webview, B other
     * activity, C empty activity] opened at 1 gives posts [A, opened, C] with feed positions 0, 1,
     * 2 and postPositionInList 1. If feed A is dropped instead, the opened post sits at pager
     * index 0.
     */
    private void buildViewPagerPosts(List<CommunityPost> postList) {
        if (CollectionUtils.isEmpty(postList)) {
            return;
        }
        List<Object> list = ViewPagerDataSet.getInstance().getPosts();
        if (!CollectionUtils.isEmpty(list) && actualPositionInList >= 0 && actualPositionInList < list.size()) {
            Object object;
            int position = 0;
            for (int i = 0; i < list.size(); i++) {
                if (i == actualPositionInList) {
                    CommunityPost communityPost = postList.get(0);
                    communityPost.setPosition(actualPositionInList);
                    posts.add(communityPost);
                    postPositionInList = posts.size() - 1;
                } else {
                    object = list.get(i);
                    if (object instanceof CommunityPost) {
                        CommunityPost communityPost = (CommunityPost) object;
                        if (shouldAddToViewPager(communityPost.getActivityName(), communityPost.isDirectLink())) {
                            communityPost.setPosition(position);
                            posts.add(communityPost);
                        }
                    } else if (object instanceof BucketModel) {
                        BucketModel bucketModel = (BucketModel) object;
                        if (!CollectionUtils.isEmpty(bucketModel.getPostBuckets())) {
                            CommunityPost communityPost = bucketModel.getPostBuckets().get(0);
                            if (shouldAddToViewPager(communityPost.getActivityName(), communityPost.isDirectLink())) {
                                communityPost.setPosition(position);
                                posts.add(communityPost);
                            }
                        }
                    }
                }
                position++;
            }
        }
        // When nothing from the feed was kept, the opened post becomes the only page at index 0.
        // If actualPositionInList is -1 or past the feed's end, the feed is skipped, so the same
        // happens.
        if (CollectionUtils.isEmpty(posts)) {
            postPositionInList = 0;
            posts.add(0, postList.get(0));
        }
        // The paging state is copied even when the feed was skipped, so paging can still start
        // from the cached URL.
        viewPagerUrl = ViewPagerDataSet.getInstance().getUrl();
        viewPagerBatchId = ViewPagerDataSet.getInstance().getNextBatchId();
        viewPagerQParams = ViewPagerDataSet.getInstance().getqParams();
        viewPagerTypeId = ViewPagerDataSet.getInstance().getFeedTypeId();
    }

    /**
     * A post becomes a page only when it has no activity name or its activity name is "webview",
     * ignoring case. The directLink argument does not affect the result.
     */
    private boolean shouldAddToViewPager(String activityName, boolean directLink) {
        return TextUtils.isEmpty(activityName) || "webview".equalsIgnoreCase(activityName);
    }

    /**
     * Keeps only CommunityPost items from a mixed list, then passes them through the same filter
     * as paging results.
     */
    private void addPostObjects(List<Object> postList) {
        if (CollectionUtils.isEmpty(postList)) {
            return;
        }
        List<CommunityPost> list = new ArrayList<>();
        for (Object object : postList) {
            if (object instanceof CommunityPost) {
                list.add((CommunityPost) object);
            }
        }
        if (!CollectionUtils.isEmpty(list)) {
            addToPosts(list);
        }
    }

    /**
     * Appends, in order, every post that passes shouldAddToViewPager, without checking for
     * duplicates. Because getItemPosition always reports POSITION_UNCHANGED, notifyDataSetChanged
     * only extends the page count and leaves existing pages in place.
     */
    private void addToPosts(List<CommunityPost> posts) {
        if (CollectionUtils.isEmpty(posts)) {
            return;
        }
        for (CommunityPost post : posts) {
            if (shouldAddToViewPager(post.getActivityName(), post.isDirectLink())) {
                this.posts.add(post);
            }
        }
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True when at most five pages remain past the position. With no posts the total is 0, so any
     * position of 5 or less, including -1, returns true.
     */
    private boolean shouldLoadNextBatch(int position) {
        return getTotalItemCount() - position <= 5;
    }

    private int getTotalItemCount() {
        return CollectionUtils.isEmpty(posts) ? 0 : posts.size();
    }

    private int getCurrentItem() {
        if (viewpager != null) {
            return viewpager.getCurrentItem();
        }
        return 0;
    }

    /**
     * Returns null for an empty source, "post" for the four named sources in any case, and
     * "bucket" for any other source.
     */
    private String getSourceType(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        if (!source.equalsIgnoreCase("recommendationarticle") && !source.equalsIgnoreCase("pocketarticlepage")
                && !source.equalsIgnoreCase("bucketactivity") && !source.equalsIgnoreCase("question_detail")) {
            return "bucket";
        }
        return "post";
    }

    /**
     * First ad slot is page 6 when interstitial ads are enabled and page 4 otherwise. The interval
     * below follows the same switch.
     */
    public int getAdStartPosition() {
        return Util.isInterstialAdsEnabled() ? 6 : 4;
    }

    public int getAdInterval() {
        return Util.isInterstialAdsEnabled() ? Util.getInterstitialAdInterval() : Util.getFullPageAdInterval();
    }

    /**
     * Sends the completed-view event for the last page shown, cancels any toast and removes the
     * page listeners so no page callback reaches a destroyed screen. It then tears down a leftover
     * YouTube view and empties the video container. Adapter and pager are nulled last. Any failure
     * here is only logged, so teardown never throws.
     */
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (!CollectionUtils.isEmpty(posts) && posts.size() >= previousPosition) {
                Object object = posts.get(previousPosition);
                if (object instanceof CommunityPost) {
                    sendViewCompletedEvent((CommunityPost) object);
                }
            }
            ToastMaster.cancelToast();
            if (viewpager != null) {
                viewpager.clearOnPageChangeListeners();
            }

            destroyYoutubeViewIfExists();

            if (getPrevVideoContainer() != null) {
                getPrevVideoContainer().removeAllViews();
                setPrevVideoContainer(null);
            }
            pagerAdapter = null;
            viewpager = null;
        } catch (Exception e) {
            Log.e(TAG, "onDestroy " + e);
        }
    }

    /**
     * Measures the system button bar as the real display height minus the height available to the
     * app. Example: real 2340 px and usable 2214 px give 126. Equal heights, or API levels below
     * 17, give 0.
     */
    @SuppressLint("NewApi")
    private int getSoftbuttonsbarHeight() {
        int softButtons = 0;
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > height) {
                softButtons = realHeight - height;
            }
        }
        return softButtons;
    }

    /**
     * Undoes what onResume registered. Both calls sit in one try, because unregisterReceiver
     * throws if the receiver was not registered, and an unregister failure must not crash the
     * pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (mShotWatch != null) {
                mShotWatch.unregister();
            }
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new thread is started for every page change, so recent-view saving and event logging stay
     * off the main thread.
     */
    private void startWorkOnNewThread(final CommunityPost currentPost, final CommunityPost previousPost) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (currentPost != null) {
                    trackPost(currentPost, "view");
                }
                if (previousPost != null) {
                    sendViewCompletedEvent(previousPost);
                }
            }
        }).start();
    }

    /**
     * Only posts with a news type id are saved to recent views, but every non-null post sends an
     * analytics event with the given action.
     */
    private void trackPost(CommunityPost currentPost, String eventType) {
        if (currentPost == null) {
            return;
        }
        String newsTypeId = currentPost.getNewsTypeId();
        if (!TextUtils.isEmpty(newsTypeId)) {
            Utils.saveArticleForRecentView(currentPost);
        }
        sendEvent(currentPost, eventType);
    }

    private void sendViewCompletedEvent(CommunityPost previousPost) {
        if (previousPost == null) {
            return;
        }
        try {
            Bundle bundle = AnalyticsUtil.getPostBundle(previousPost, sourcePage, "view");
            AnalyticsHelper.getInstance().logEvent("trk_post_completed", bundle);
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    /**
     * Builds the post bundle from AnalyticsUtil, adds the post link and the intent's "type", and
     * logs a trk_post event. It then logs a screen view named from the page name, the notification
     * title and text and the post, plus a publisher screen view with the post's analytics ids. A
     * failure in any of these is logged and stops the rest.
     */
    private void sendEvent(CommunityPost currentPost, String action) {
        if (currentPost == null) {
            return;
        }
        try {
            Bundle bundle = AnalyticsUtil.getPostBundle(currentPost, sourcePage, action);
            bundle.putString("post_link", currentPost.getLink());
            bundle.putString("type", type);
            AnalyticsHelper.getInstance().logEvent("trk_post", bundle);
            AnalyticsHelper.getInstance().logScreenView(Utils.getScreenName(PAGE_NAME, contentTitle, contentText, currentPost.getTitle(), currentPost.getPostId()),
                    bundle);
            AnalyticsHelper.getInstance().logPublisherScreenView(PAGE_NAME, bundle, this, currentPost.getAnalyticsIdList());
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    /**
     * Storage granted: shares the stored bitmap from the screenshot frame, which
     * saveAndShareBitmap skips if either is null. Storage denied while the platform reports no
     * rationale to show, which happens after the user chose not to be asked again, opens the
     * custom dialog that points to app settings. Overlay results are only logged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    saveAndShareBitmap(screenShotFrame, bitmap);
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(NewsDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        DialogFragment mTermsFragment = new CustomPermissionsDialog(REQUEST_PERMISSION_SETTING);
                        FragmentManager fm = getFragmentManager();
                        Bundle args = new Bundle();
                        mTermsFragment.setArguments(args);
                        mTermsFragment.show(fm, "Sample Fragment");
                    }
                }
                break;

            case PERMISSION_OVERLAY_CONSTANT:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission overlay", "Granted");
                } else {
                    Log.e("Permission ", "Overlay denied");
                }
                break;
        }
    }

    /**
     * Image shared once storage permission is granted; saveAndShareBitmap does nothing while it is
     * null.
     */
    private Bitmap bitmap;

    /**
     * Draws a view into a new ARGB bitmap at the view's full width, with height capped at 3000 px.
     * Example: a 1080 x 4200 view gives a 1080 x 3000 bitmap with the bottom cut off. The view's
     * background is drawn first, or white when it has none, then the view itself. Returns null for
     * a zero-sized view or when drawing throws an Exception.
     */
    public static Bitmap loadBitmapFromView(View v) {
        int height = v.getHeight();
        int width = v.getWidth();
        if (height > 3000) {
            height = 3000;
        }
        if (width != 0 && height != 0) {
            Bitmap b = null;
            try {
                b = Bitmap.createBitmap(v.getWidth(), height, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                Drawable bgDrawable = v.getBackground();
                if (bgDrawable != null)
                    bgDrawable.draw(c);
                else
                    c.drawColor(Color.WHITE);
                v.draw(c);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return b;
        } else {
            return null;
        }
    }

    /**
     * Asks for external storage write permission; the answer arrives in onRequestPermissionsResult
     * under RequestPermissionCode.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RequestPermissionCode);
    }

    /**
     * Clears any leftover YouTube view, then registers the download receiver as not exported and
     * starts the screenshot watcher. Each is paired with an unregister in onPause, so screenshots
     * are only noticed while the screen is in front.
     */
    protected void onResume() {
        super.onResume();
        destroyYoutubeViewIfExists();
        Utils.registerNotExportedReceiver(this, broadcastReceiver, new IntentFilter("DownloadFileService"));
        mShotWatch.register();
    }

    /**
     * Returns without action when either argument is null. Otherwise it saves the bitmap, sends it
     * through ACTION_SEND as a PNG content URI with a read grant so the receiving app can open it,
     * and hides the frame.
     */
    private void saveAndShareBitmap(FrameLayout parent, Bitmap bitmap) {
        if (parent == null || bitmap == null) {
            return;
        }
        Uri yourUri = saveImage(bitmap);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, yourUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/png");
        startActivity(shareIntent);
        parent.setVisibility(View.GONE);
    }

    /**
     * Writes the bitmap as PNG into the public Pictures/Screenshots folder, under the file name of
     * the last detected screenshot. PNG is lossless, so the quality value 90 has no effect. The
     * returned content URI uses this package's ".fileprovider" authority. An IOException leaves
     * the result null.
     */
    private Uri saveImage(Bitmap bmp) {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Screenshots";
        Uri result = null;
        File newdir = new File(root);
        try {
            newdir.mkdirs();
            File file = new File(newdir, screenshotData.getFileName());
            FileOutputStream fOut = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, fOut);
            fOut.flush();
            fOut.close();
            result = FileProvider.getUriForFile(NewsDetailActivity.this, getPackageName() + ".fileprovider", file);
        } catch (IOException e) {
            String errorMessage = "IOException while trying to write file for sharing: " + e.getMessage();
        }
        return result;
    }

    /**
     * Same write as saveImage, under a separate file name. inflateShareView calls it to keep a copy of the rendered card.
     */
    private Uri saveScreenshotImage(Bitmap bmp) {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Screenshots";
        Uri result = null;
        File newdir = new File(root);
        try {
            newdir.mkdirs();
            // The "card_" prefix keeps this copy from replacing the file saveImage writes for the
            // same screenshot.
            File file = new File(newdir, "card_" + screenshotData.getFileName());
            FileOutputStream fOut = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, fOut);
            fOut.flush();
            fOut.close();
            result = FileProvider.getUriForFile(NewsDetailActivity.this, getPackageName() + ".fileprovider", file);
        } catch (IOException e) {
            String s = "IOException while trying to write file for sharing: " + e.getMessage();
        }
        return result;
    }


    /**
     * Holds the list from the "content.params" extra, which is null when the intent lacks it. The
     * adapter receives it and puts it into each page's arguments.
     */
    public List<String> getContentParams() {
        return contentParams;
    }

    public void setContentParams(List<String> contentParams) {
        this.contentParams = contentParams;
    }

    /**
     * Creates one NewsDetailFragment per post, passing the intent settings as arguments. It reads
     * the activity's posts list directly, so count and pages follow whatever that list holds.
     */
    private static class NewsDetailPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Counts getItem calls, so page.number is how many fragments were created before this one,
         * not the page's position.
         */
        private int pageNumber;
        private int postPositionInList;
        private boolean isPageScrolled;
        private CommunityPost currentPost;
        private List<Object> posts;
        private String sourcePage;
        private boolean isMapPoint;
        private String contactNo;
        private String notificationId;
        private String screenLocation;
        private String magazineType;
        private boolean isHideHeaderFooter;
        private String cardType;
        private boolean cardShare;
        private List<String> contentParams = new ArrayList<>();

        public NewsDetailPagerAdapter(androidx.fragment.app.FragmentManager fm, List<Object> posts, int postPositionInList,
                               String sourcePage, boolean isMapPoint, String contactNo, String notificationId, String screenLocation,
                               String magazineType, boolean isHideHeaderFooter, String cardType, boolean cardShare, List<String> contentParams) {
            super(fm);
            this.posts = posts;
            this.postPositionInList = postPositionInList;
            this.sourcePage = sourcePage;
            this.isMapPoint = isMapPoint;
            this.contactNo = contactNo;
            this.notificationId = notificationId;
            this.screenLocation = screenLocation;
            this.magazineType = magazineType;
            this.isHideHeaderFooter = isHideHeaderFooter;
            this.cardType = cardType;
            this.cardShare = cardShare;
            this.contentParams = contentParams;
        }

        private boolean isPageScrolled() {
            return isPageScrolled;
        }

        private void setPageScrolled(boolean pageScrolled) {
            isPageScrolled = pageScrolled;
        }

        /**
         * Reporting POSITION_UNCHANGED keeps every existing fragment when notifyDataSetChanged
         * runs after paging appends posts.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_UNCHANGED;
        }

        /**
         * After the base class removes the fragment, its view is also taken out of the container.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            if (object instanceof Fragment) {
                container.removeView(((Fragment) object).getView());
            }
        }

        @Override
        public int getCount() {
            return !CollectionUtils.isEmpty(posts) ? posts.size() : 0;
        }

        /**
         * For a CommunityPost, the fragment's arguments use the same keys the activity reads from
         * its intent, plus the page position, the creation counter and whether the user has
         * already swiped. Any other object gets a fragment with no arguments.
         */
        @Override
        public Fragment getItem(int position) {
            Object object = posts.get(position);
            Fragment fragment = new NewsDetailFragment();
            if (object instanceof CommunityPost) {
                Bundle bundle = new Bundle();
                CommunityPost post = (CommunityPost) object;

                if (post != null) {
                    bundle.putParcelable("post.object", post);
                    bundle.putInt("post.position.in.list", post.getPosition());
                }
                bundle.putString("source.page", sourcePage);
                bundle.putString("phone.number", contactNo);
                bundle.putBoolean("is.map.point", isMapPoint);
                bundle.putBoolean("card.share.type", cardShare);
                bundle.putString("notification.id", notificationId);
                bundle.putInt("page.position", position);
                bundle.putInt("page.number", pageNumber);
                bundle.putBoolean("is.page.loaded", isPageScrolled);
                bundle.putString("screen.location", screenLocation);
                bundle.putString("magazine.notification.type", magazineType);
                bundle.putBoolean("hide.header.footer", isHideHeaderFooter);
                bundle.putString("card.type", cardType);
                bundle.putStringArrayList("content.params", (ArrayList<String>) contentParams);
                fragment.setArguments(bundle);
            }
            pageNumber++;
            return fragment;
        }

        /**
         * Empties the "states" entry where the base class keeps each page's saved fragment state,
         * so the saved instance state carries none and restored pages rebuild from their
         * arguments.
         */
        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }
    }

    /**
     * Fills the share-card layout already in this activity's layout with the post's author, meta
     * line, image, title and share logo, and makes it visible. After 800 ms, giving layout and
     * image loads time, it draws the card into a bitmap, stores a copy, pads the display and wires
     * the share and close buttons. Share runs NewsShareOthers with the bitmap and post fields,
     * then hides the card; close only hides it.
     */
    private void inflateShareView(CommunityPost post) {
        FrameLayout screenShotParent = findViewById(R.id.screenshot_parent_act);
        LinearLayout articleScreenshotLayout = findViewById(R.id.article_screenshot_layout);
        ImageView authorImageView = (ImageView) findViewById(R.id.author_imageView);
        ImageView roleImageView = (ImageView) findViewById(R.id.role_image_logo_view);
        final RelativeLayout displayLayout = (RelativeLayout) findViewById(R.id.screenshot_display_layout);
        TextView authorNameView = (TextView) findViewById(R.id.author_name);
        TextView authorDesignationView = (TextView) findViewById(R.id.author_designation);
        TextView publishedTimeView = (TextView) findViewById(R.id.published_time);
        ImageView articleImageView = (ImageView) findViewById(R.id.article_image_new);
        RelativeLayout articleImageLayout = (RelativeLayout) findViewById(R.id.article_image_layout);
        TextView articleTitleView = (TextView) findViewById(R.id.tvTitle);
        ImageView shareLogoImageView = (ImageView) findViewById(R.id.logo_image_new);
        RelativeLayout logoBackgroundLayout = (RelativeLayout) findViewById(R.id.logo_layout_scr);
        final ImageView shareScrBtn = (ImageView) findViewById(R.id.share_button_scr);
        final ImageView closeScrBtn = (ImageView) findViewById(R.id.close_button_scr);
        screenShotParent.setVisibility(View.VISIBLE);
        // Who block
        hideTime = post.isHideTime();
        if (post != null && post.getWho() != null) {
            Who who = post.getWho();
            String authorName = who.getName();
            String authorImage = who.getImageUrl();
            boolean authorIsAnonymous = who.isAnonymous();
            //Image & Credit text
            try {
                // The share image setting is split at the first "~" into a background colour and
                // an image URL. For example, "#112233~<url>" gives colour #112233 and the URL.
                // With no "~", no logo is loaded and the white default stays. A colour
                // Color.parseColor cannot read throws and is caught below, leaving the logo area
                // unchanged.
                String imageString = Util.getShareImagePart();
                String[] shareImageArray = imageString.split("~", 2);
                String shareImage = null;
                String logoBackgroundColor = "#FFFFFF";
                if (shareImageArray.length > 1) {
                    logoBackgroundColor = shareImageArray[0];
                    shareImage = shareImageArray[1];
                }
                if (!TextUtils.isEmpty(shareImage)) {
                    if (Utils.isValidContextForGlide(this)) {
                        Glide.with(this).load(shareImage).placeholder(R.drawable.post_share_bottom_image_english_white).error(R.drawable.post_share_bottom_image_english_white)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(shareLogoImageView);
                    }
                    if (!TextUtils.isEmpty(logoBackgroundColor)) {
                        logoBackgroundLayout.setBackgroundColor(Color.parseColor(logoBackgroundColor));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Anonymous authors always get the anonymous placeholder, even when an image URL is
            // present; others fall back to the default profile image when the URL is empty.
            if (authorIsAnonymous) {
                authorImageView.setImageResource(R.drawable.img_anonymous_profile_small);
            } else {
                if (TextUtils.isEmpty(authorImage)) {
                    authorImageView.setImageResource(R.drawable.default_profile_image);
                } else {
                    authorImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (Utils.isValidContextForGlide(this)) {
                        Glide.with(this).load(authorImage).placeholder(R.drawable.default_profile_image).error(R.drawable.default_profile_image).into(authorImageView);
                    }
                }
            }
            final String roleUrl = Util.getRoleImageUrl();
            // Only role id "49" shows the role badge, loaded from Util.getRoleImageUrl; every
            // other role hides it.
            if (who != null && "49".equalsIgnoreCase(who.getRoleId())) {
                roleImageView.setVisibility(View.VISIBLE);
                roleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (Utils.isValidContextForGlide(this)) {
                    Glide.with(this).load(roleUrl).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(roleImageView);
                }
            } else {
                roleImageView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(authorName)) {
                authorNameView.setVisibility(View.VISIBLE);
                authorNameView.setText(authorName);
            } else {
                authorNameView.setVisibility(View.GONE);
            }
            // author details block
            String categoryName = LabelHelper.getGenreName(String.valueOf(post.getGenreId()));
            // The meta line joins publish time, label2 and category with bullets; BASIC cards use
            // the location name in place of the category. Publish time is blank when the post
            // hides time, and the view is hidden when the joined text is empty.
            String locationName = post.getLocation() == null ? "" : post.getLocation().getName();
            String publishTime = hideTime == true ? "" : Util.twoDatesBetweenTime(post.getPublishedDate(), this);
            String label2 = TextUtils.isEmpty(post.getLabel2()) ? "" : post.getLabel2();
            String[] categoryArray = {publishTime, label2, categoryName};
            if (CardType.BASIC.toString().equals(cardType)) {
                categoryArray = new String[]{publishTime, label2, locationName};
            }
            String delimitedString = Util.getDelimitedString(categoryArray, " " + getString(R.string.bullet) + " ");
            publishedTimeView.setText(delimitedString);
            publishedTimeView.setVisibility(TextUtils.isEmpty(delimitedString) ? View.GONE : View.VISIBLE);
            //post image block
            if (articleImageView != null) {
                // The first large-card image, when there is one, replaces the post's own image
                // URL. The view height comes from the size encoded in the chosen URL.
                List<String> URLList = Util.getImagesForLargeCard(post);
                String articleImageUrl = post.getImageUrl();
                if (!CollectionUtils.isEmpty(URLList)) {
                    articleImageUrl = URLList.get(0);
                }
                if (articleImageView == null || TextUtils.isEmpty(articleImageUrl)) {
                    articleImageView.setVisibility(View.GONE);
                } else {
                    int height = (int) getImageHeight(articleImageUrl);
                    articleImageView.getLayoutParams().height = height;
                    articleImageLayout.setVisibility(View.VISIBLE);
                    if (Utils.isValidContextForGlide(this)) {
                        Glide.with(this).load(articleImageUrl).placeholder(R.drawable.placeholder_community_cards).error(R.drawable.placeholder_community_cards).into(articleImageView);
                    }
                }
            }
            //Title
            float fontIncrementRatio = AppPrefs.getInstance().getFontIncrementRatio();
            // The stored ratio is cast to int before it is limited, so a stored 1.4 enters as 1.
            // The result scales the title's base size in pixels.
            fontIncrementRatio = FontResizeUtils.getAdjustedValueWithinLimits((int) fontIncrementRatio);
            if (articleTitleView != null) {
                float textSize = getResources().getDimension(R.dimen.detl_artcl_title_size);
                String title = post.getTitle();
                articleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontIncrementRatio * textSize);
                AppContext.getInstance().setBoldTitleFont(articleTitleView, Util.resolveLanguageId(String.valueOf(post.getLanguageId()), String.valueOf(post.getActualLanguageId())));
                if (!TextUtils.isEmpty(title)) {
                    articleTitleView.setText(title);
                } else {
                    articleTitleView.setVisibility(View.GONE);
                }
            }
            screenShotParent.setVisibility(View.VISIBLE);
            final LinearLayout finalArticleScreenshotLayout = articleScreenshotLayout;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = loadBitmapFromView(finalArticleScreenshotLayout);
                    if (bitmap != null) {
                        saveScreenshotImage(bitmap);
                        // Converts 20 dp of padding to pixels; at density 3 that is 60 px on each
                        // side.
                        final int padding = (int) (getResources().getDisplayMetrics().density * 20);
                        displayLayout.setPadding(padding, padding, padding, padding);
                        shareScrBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NewsShareOthers newsShareOthers = new NewsShareOthers(NewsDetailActivity.this, true, bitmap);
                                newsShareOthers.execute(post.getTitle(), post.getLink(), post.getImageUrl(), post.getPostId(), post.getPVLink());
                                screenShotParent.setVisibility(View.GONE);
                            }
                        });
                        closeScrBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                screenShotParent.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }, 800);
        }
    }

    /**
     * Notification ids are kept as strings and parsed to int here. A value outside int range
     * throws, which is caught, so such a notification is not cancelled.
     */
    private void cancelNotification(String notifUid) {
        NotificationManager notificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            notificationManager.cancel(Integer.parseInt(notifUid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks for the YouTube view inside the previous video container. It also finds the player
     * fragment by the same id in the support fragment manager, removes the view and calls the
     * fragment's onDestroy directly. Errors are logged so teardown in onResume or onDestroy does
     * not fail.
     */
    private void destroyYoutubeViewIfExists() {
        try {
            if (getPrevVideoContainer() != null) {
                View v = getPrevVideoContainer().findViewById(R.id.youtube_layout_view);
                if (v != null) {
                    YouTubePlayerSupportFragment youTubePlayerSupportFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_layout_view);
                    getPrevVideoContainer().removeView(v);
                    if (youTubePlayerSupportFragment != null) {
                        youTubePlayerSupportFragment.onDestroy();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "destroyYoutubeViewIfExists Exception stopping the youtube player " + e);
        }
    }

    public CallbackManager getFbCallbackManager() {
        return callbackManager;
    }

    public FrameLayout getPrevVideoContainer() {
        return prevVideoContainer;
    }

    public void setPrevVideoContainer(FrameLayout layout) {
        this.prevVideoContainer = layout;
    }

    /**
     * The pending-page flag is cleared before the null check, so even an empty paging reply lets
     * the next page change request again. Type 12 replies may be bucket or post responses: the
     * next batch id is stored, then posts are appended. Type 0 replies are the single post from
     * sendPostIdRequest, and each TEXTVIEW split becomes a text view in articleDescription, in the
     * post's resolved language.
     */
    @Override
    public void onResponse(Object response, int loadingType) {
        if (loadingType == 12) {
            isLoadingNextBatch = false;
        }
        if (response == null) {
            return;
        }
        if (loadingType == 12) {
            try {
                if (response instanceof BucketResponse) {
                    BucketResponse bucketResponse = (BucketResponse) response;
                    if (bucketResponse != null && !CollectionUtils.isEmpty(bucketResponse.getBuckets())) {
                        List<CommunityPost> list = Util.getPostListFromBucketList(bucketResponse.getBuckets());
                        // The batch id is updated before appending, so a page change triggered by
                        // the new pages asks for the following batch.
                        viewPagerBatchId = bucketResponse.getNextBatchId();
                        addToPosts(list);
                    }
                } else if (response instanceof PostResponse) {
                    PostResponse postResponse = (PostResponse) response;
                    if (postResponse != null && !CollectionUtils.isEmpty(postResponse.getPosts())) {
                        viewPagerBatchId = postResponse.getNextBatchId();
                        addToPosts(postResponse.getPosts());
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "onResponse " + e);
            }
        } else if (loadingType == 0) {
            if (response != null) {
                CommunityPost post = (CommunityPost) response;
                if (post.getDescriptionElements() != null) {
                    if (!CollectionUtils.isEmpty(post.getDescriptionElements().getSplits())) {
                        for (SplitP splitP : post.getDescriptionElements().getSplits()) {
                            if (splitP.getElementType().equals("TEXTVIEW")) {
                                resolvedLanguageId = Util.resolveLanguageId(String.valueOf(post.getLanguageId()), String.valueOf(post.getActualLanguageId()));
                                View view = Utils.getArticleScreenShotTextView(this, splitP.getData(), resolvedLanguageId);
                                articleDescription.addView(view);
                            }
                        }
                        articleDescription.requestLayout();
                    }
                }
            }
        }
    }

    /**
     * Errors only end the pending paging request. Paging is retried on the next page change, because shouldLoadNextBatch
     * is checked again with the same batch id.
     */
    @Override
    public void onErrorResponse(VolleyError error, int loadingType) {
        if (loadingType == 12) {
            isLoadingNextBatch = false;
        }

    }

    /**
     * Checks the external storage write permission against the application context.
     */
    public boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Multiplies the screen width by the given ratio and caps the result at the visible height
     * minus the bottom bar, less 35, times the scale density. Display sizes are reloaded from
     * shared preferences when the height is 0. If the height is still 0, it returns 0, which
     * getImageHeight turns into the default card height.
     */
    private float getRequiredHeight(float ratio) {
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        if (displayUtils.getHeightPx() == 0) {
            displayUtils.RefillFromSharedPreferences();
        }
        if (displayUtils.getHeightPx() == 0) {
            return 0;
        }
        float height = displayUtils.getWidthPx() * ratio;
        float h = displayUtils.getVisibleScreenHeightMinusBottomNav() - 35;
        h = (int) (h * displayUtils.getScaleDensity());
        if (height > h) {
            height = h;
        }
        return height;
    }

    /**
     * Reads an image size from the text after the last underscore in the URL. It must be 2 to 4
     * digits, "x", 2 to 4 digits, then 3 to 6 more characters. Example: "photo_640x480.jpeg" gives
     * "640x480.jpeg", which splits into 640 and 480, so the ratio is 640 / 480 = 1.33 and is
     * passed to getRequiredHeight. No underscore, an underscore at index 0, a non-matching suffix
     * or a 0 result all fall back to the card_height dimension.
     */
    private float getImageHeight(String url) {
        float requiredHeight = 0;
        int height = (int) getResources().getDimension(R.dimen.card_height);
        int start = url.lastIndexOf("_");
        if (start <= 0) {
            return height;
        }
        String string = url.substring(start + 1);
        if (string.matches("[\\d]{2,4}x[\\d]{2,4}(.){3,6}")) {
            String[] parts = string.split("x");
            if (parts != null && parts.length == 2) {
                float width = Float.parseFloat(parts[0]);
                // Everything from the first non-digit on, such as the extension, is dropped.
                float h = Float.parseFloat(parts[1].replaceAll("\\D.*$", ""));
                float ratio = width / h;
                requiredHeight = getRequiredHeight(ratio);
            }
        }
        if (requiredHeight == 0) {
            return height;
        } else {
            return requiredHeight;
        }
    }

    /**
     * True only for "news", "vibe" or "wow", ignoring case; empty or any other value gives false.
     */
    private boolean isValidRedirection(String redirectionPage) {
        if (TextUtils.isEmpty(redirectionPage)) {
            return false;
        } else if (redirectionPage.equalsIgnoreCase("news") || redirectionPage.equalsIgnoreCase("vibe") || redirectionPage.equalsIgnoreCase("wow")) {
            return true;
        }
        return false;
    }

    /**
     * When the screen came from the persistent notification, brings HomeActivity back to the top
     * of a new or existing task instead of creating another copy.
     */
    private void checkIsFromPersistentNotification() {
        if (!TextUtils.isEmpty(persistentNotification)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }


    /**
     * Shows the swipe tutorial with the custom arrow layout and raises its counter, so
     * displayLeftandRightTutorialScreen only allows it again for SEE_ALL cards.
     */
    protected void displayLeftAndRightScrollTutorial() {
        FancyShowCaseView fancyShowCaseView = new FancyShowCaseView.Builder(this).customView(R.layout.custom_view_arrow, new OnViewInflateListener() {
            @Override
            public void onViewInflated(@NonNull View view) {

            }
        }).enableTouchOnFocusedView(true).build();
        fancyShowCaseView.show();
        AppMetrics.getInstance().incrementArticleSwipeTutorialScreenCount();
    }

    /**
     * Counts one view the first time AppContext has not seen this post id. It pads the reaction
     * list to ids 1 to 4 and sorts the options, then builds the poll widget for the post type.
     * Example: reactions with ids 1 and 3 get ids 2 and 4 added with count 0. A list of exactly
     * four entries is left as is. The type must be non-null; the screenshot listener calls this
     * only for types 91 to 94.
     */
    private void updateStatsInfo(final CommunityPost post) {
        String type = post.getNewsTypeId();
        List<Reaction> reactions = post.getReactions();
        String postId = post.getPostId();
        if (!AppContext.getInstance().isViewed(postId)) {
            post.setViews(NumberUtils.increment(post.getViews()));
            AppContext.getInstance().addViewed(postId);
        }
        if (reactions == null) {
            reactions = new ArrayList<>();
        }
        if (reactions.size() != 4) {
            for (int i = 1; i < 5; i++) {
                if (!reactions.contains(new Reaction(i))) {
                    reactions.add(new Reaction(i, 0));
                }
            }
        }
        post.setReactions(reactions);
        if (post.getOptions() != null && post.getOptions().size() > 0) {
            orderPostOptions(post.getOptions());
        }

        // Type 92 gets the two-button layout with arc bars. If the user voted, the vote shows
        // through displayOptionsUnBlurred. If the user has not voted on a live post, the real
        // percentages show unblurred. If the user has not voted on a post that is not live, the
        // percentages are blurred and both bars stay at 0. With no options the container is
        // hidden.
        if (type.equals("92")) {
            View YesNoContainerView = LayoutInflater.from(NewsDetailActivity.this).inflate(R.layout.community_questions_item_type_yes_no, null, false);
            LinearLayout yesNoContainer = (LinearLayout) YesNoContainerView.findViewById(R.id.yes_no_container);
            containerLayout.addView(YesNoContainerView);
            yesNoContainer.setVisibility(View.VISIBLE);
            ColorArcProgressBar pBarOption1 = (ColorArcProgressBar) YesNoContainerView.findViewById(R.id.option_1_progress);
            ColorArcProgressBar pBarOption2 = (ColorArcProgressBar) YesNoContainerView.findViewById(R.id.option_2_progress);
            Button yesButton = (Button) YesNoContainerView.findViewById(R.id.option_1);
            TextView leftVoteTextView = (TextView) YesNoContainerView.findViewById(R.id.option_1_result);
            Button noButton = (Button) YesNoContainerView.findViewById(R.id.option_2);
            TextView rightVoteTextView = (TextView) YesNoContainerView.findViewById(R.id.option_2_result);
            TypefaceUtils.setSemiBoldTitle(yesButton, this, resolvedLanguageId);
            TypefaceUtils.setSemiBoldTitle(noButton, this, resolvedLanguageId);
            if (post.getOptions() != null && post.getOptions().size() > 0) {
                if (post != null && post.isLive()) {
                    if (post.getYou() != null && !TextUtils.isEmpty(post.getYou().getOptions())) {
                        leftVoteTextView.getPaint().setMaskFilter(null);
                        rightVoteTextView.getPaint().setMaskFilter(null);
                        displayOptionsUnBlurred(yesButton, noButton, leftVoteTextView, rightVoteTextView, pBarOption1, pBarOption2);
                    } else {
                        yesButton.setActivated(false);
                        noButton.setActivated(false);
                        leftVoteTextView.getPaint().setMaskFilter(null);
                        rightVoteTextView.getPaint().setMaskFilter(null);

                        if (post.getOptions() != null && post.getOptions().size() >= 2) {
                            pBarOption1.setCurrentValues(post.getOptions().get(0).getResult());
                            leftVoteTextView.setText(post.getOptions().get(0).getResult() + "%");
                            pBarOption2.setCurrentValues(post.getOptions().get(1).getResult());
                            rightVoteTextView.setText(post.getOptions().get(1).getResult() + "%");
                            yesButton.setText(post.getOptions().get(0).getName());
                            noButton.setText(post.getOptions().get(1).getName());
                        }
                    }
                } else {
                    if (post.getYou() != null && !TextUtils.isEmpty(post.getYou().getOptions())) {
                        leftVoteTextView.getPaint().setMaskFilter(null);
                        rightVoteTextView.getPaint().setMaskFilter(null);

                        displayOptionsUnBlurred(yesButton, noButton, leftVoteTextView, rightVoteTextView, pBarOption1, pBarOption2);

                    } else {
                        yesButton.setActivated(false);
                        noButton.setActivated(false);
                        Util.applyBlurMaskFilter(leftVoteTextView, BlurMaskFilter.Blur.NORMAL);
                        Util.applyBlurMaskFilter(rightVoteTextView, BlurMaskFilter.Blur.NORMAL);
                        String leftResult = "0%";
                        String rightResult = "0%";

                        if (post.getOptions().size() >= 2) {
                            leftResult = post.getOptions().get(0).getResult() + "%";
                            rightResult = post.getOptions().get(1).getResult() + "%";
                            yesButton.setText(post.getOptions().get(0).getName());
                            noButton.setText(post.getOptions().get(1).getName());
                        }
                        leftVoteTextView.setText(leftResult);
                        rightVoteTextView.setText(rightResult);
                        pBarOption1.setCurrentValues(0);
                        pBarOption2.setCurrentValues(0);
                    }
                }
            } else {
                yesNoContainer.setVisibility(View.GONE);
            }
        } else if (type.equals("91")) {
            // Type 91 gets the rating layout. A user rating that is non-empty and not "0.0" fills
            // the bar and shows the user's value. Otherwise the bar is 0, and the overall rating
            // is blurred only when the post is not live.
            View RatingContainerView = LayoutInflater.from(NewsDetailActivity.this).inflate(R.layout.community_questions_item_type_rating, null, false);
            containerLayout.addView(RatingContainerView);
            RatingBar ratingBar = (RatingBar) RatingContainerView.findViewById(R.id.rating_bar);
            TextView overallRating = (TextView) RatingContainerView.findViewById(R.id.overall_rating);
            TextView myRating = (TextView) RatingContainerView.findViewById(R.id.my_rating);

            if (post.getOverallRating() != null) {
                overallRating.setText("Overall - " + post.getOverallRating().getOverallRating());
            } else {
                overallRating.setText(R.string.overall_zero);
            }
            if (post != null && post.isLive()) {
                if (post.getYou() != null && !TextUtils.isEmpty(post.getYou().getRating()) && !post.getYou().getRating().equals("0.0")) {
                    ratingBar.setRating(Float.parseFloat(post.getYou().getRating()));
                    myRating.setText(post.getYou().getRating());
                    myRating.setVisibility(View.VISIBLE);
                    overallRating.getPaint().setMaskFilter(null);
                } else {
                    ratingBar.setRating(0);
                    overallRating.getPaint().setMaskFilter(null);
                }
            } else {
                if (post.getYou() != null && !TextUtils.isEmpty(post.getYou().getRating()) && !post.getYou().getRating().equalsIgnoreCase("0.0")) {
                    ratingBar.setRating(Float.parseFloat(post.getYou().getRating()));
                    myRating.setText(post.getYou().getRating());
                    myRating.setVisibility(View.VISIBLE);
                    overallRating.getPaint().setMaskFilter(null);

                } else {
                    ratingBar.setRating(0);
                    Util.applyBlurMaskFilter(overallRating, BlurMaskFilter.Blur.NORMAL);
                }
            }
        } else if (type.equals("93") || type.equals("94")) {

            View percentageContainerView = LayoutInflater.from(NewsDetailActivity.this).inflate(R.layout.community_percentage_item_type, null, false);
            LinearLayout progressBarParent = (LinearLayout) percentageContainerView.findViewById(R.id.progress_layout);
            containerLayout.addView(percentageContainerView);
            buildProgressbarLayout(post, post.getPostId(), progressBarParent);
        }
    }

    /**
     * Sorts in place by comparing option ids as strings, so "10" sorts before "2".
     */
    private void orderPostOptions(List<Option> options) {
        Collections.sort(options, new Comparator<Option>() {
            @Override
            public int compare(Option lhs, Option rhs) {
                return lhs.getId().compareTo(rhs.getId());
            }
        });
    }

    /**
     * Rebuilds the percentage poll rows. The drawable array is recycled in the finally block, even
     * on the early return for no options. When the user has voted, options marked as answers show
     * "Correct", the user's other pick shows "Wrong", and the rest hide the label. With no marked
     * answers, only the user's pick shows the "you" label. Percent text always shows, but the bar
     * fills only for live posts or after a vote; otherwise the percent is blurred.
     */
    private void buildProgressbarLayout(final CommunityPost post, String postId, LinearLayout pBar) {
        pBar.removeAllViews();
        List<Option> optionList = post.getOptions();
        TypedArray drawables = getResources().obtainTypedArray(R.array.progressDrawables);
        try {
            if (optionList == null || optionList.size() == 0) {
                return;
            }

            // Ids of options flagged as answers. When the list is non-empty, labels are judged
            // right or wrong against it instead of just marking the user's pick.
            String userSelected = post.getYou() != null ? post.getYou().getOptions(): null;
            List<String> userOptionIds = new ArrayList<>();
            for(Option option:optionList){
                if(option.isAnswer()){
                    userOptionIds.add(option.getId());
                }
            }

            for (final Option option : optionList) {
                View optionView = ((LayoutInflater) this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.poll_progress_layout,
                                null, false);
                final TextView ratingtv = (TextView) optionView.findViewById(R.id.ratingtv);
                final ProgressBar multipollPb = (ProgressBar) optionView.findViewById(R.id.multipollPb);
                ImageView pollImageView = (ImageView) optionView.findViewById(R.id.poll_imageView);
                TextView ContentTv = (TextView) optionView.findViewById(R.id.contenttv);
                TextView ContentNameTv = (TextView) optionView.findViewById(R.id.contenttv_name);
                TextView votesTv = (TextView) optionView.findViewById(R.id.countTv);

                ContentTv.setText(option.getName());
                if (!TextUtils.isEmpty(option.getName()) && !TextUtils.isEmpty(userSelected)) {
                    if (!CollectionUtils.isEmpty(userOptionIds)) {
                        if (userOptionIds.contains(option.getId())) {
                            ContentNameTv.setVisibility(View.VISIBLE);
                            ContentNameTv.setText("Correct");
                            ContentNameTv.setTextColor(getResources().getColor(R.color.green_color));
                        } else if (option.getId().equals(userSelected)) {
                            ContentNameTv.setVisibility(View.VISIBLE);
                            ContentNameTv.setText("Wrong");
                            ContentNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                        }else{
                            ContentNameTv.setVisibility(View.GONE);
                        }
                    } else {
                        if (option.getId().equals(userSelected)) {
                            ContentNameTv.setVisibility(View.VISIBLE);
                            ContentNameTv.setText(getString(R.string.you_label));
                        }else{
                            ContentTv.setText(option.getName());
                            ContentNameTv.setVisibility(View.GONE);
                        }
                    }

                    if (post.isDisplayVotes()) {
                        votesTv.setVisibility(View.VISIBLE);

                        // Exactly one vote reads "1 vote"; any other count, including 0, uses
                        // "votes".
                        if (option.getCount() == 1) {
                            votesTv.setText(option.getCount() + " vote");
                        } else {
                            votesTv.setText(option.getCount() + " votes");
                        }
                    }
                }

                if (!TextUtils.isEmpty(option.getImageUrl())) {
                    pollImageView.setVisibility(View.VISIBLE);
                    if (Utils.isValidContextForGlide(this)) {
                        Glide.with(this).load(option.getImageUrl())
                                .placeholder(R.drawable.placeholder_community_cards)
                                .error(R.drawable.placeholder_community_cards).into(pollImageView);
                    }
                }
                ratingtv.setVisibility(View.VISIBLE);
                ratingtv.setText(option.getResult() + "%");

                if (post != null && post.isLive()) {
                    // Keeps the shared colour index in range before it is used. Example: with 4
                    // drawables and count at 4, it wraps to 0.
                    if (count < 0 || drawables.length() <= count) {
                        count = 0;
                    }
                    displayPollOptionUnBlurred(ratingtv, multipollPb, option, drawables);

                } else {
                    if (post != null && post.getYou() != null && !TextUtils.isEmpty(post.getYou().getOptions())) {
                        if (count < 0 || drawables.length() <= count) {
                            count = 0;
                        }
                        displayPollOptionUnBlurred(ratingtv, multipollPb, option, drawables);
                    } else {
                        Util.applyBlurMaskFilter(ratingtv, BlurMaskFilter.Blur.NORMAL);
                    }
                }
                option.getId();
                pBar.addView(optionView);
            }
        } finally {
            drawables.recycle();
        }
    }

    /**
     * Removes the blur, takes the progress drawable at the shared count and advances it, so
     * consecutive options get different colours. It sets the final progress, then animates from 0
     * to the option's result over 500 ms with deceleration.
     */
    private void displayPollOptionUnBlurred(final TextView ratingtv, final ProgressBar progressBar, final Option option, final TypedArray drawables) {
        ratingtv.getPaint().setMaskFilter(null);
        progressBar.setProgressDrawable(drawables.getDrawable(count));
        count++;
        progressBar.setProgress(option.getResult());
        final ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", 0, option.getResult());
        animation.setDuration(500); //in milliseconds
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    /**
     * Reads postObj rather than a parameter; in the screenshot path the listener has already
     * pointed postObj at the post being drawn. A stored option "1" activates the first button and
     * adds the "you" label to it, and "2" does the same for the second. Any other value changes
     * nothing. Percentages and bars are set only when there are at least two options.
     */
    private void displayOptionsUnBlurred(final Button yesButton, final Button noButton, final TextView leftVoteTextView, final TextView rightVoteTextView, final ColorArcProgressBar pBarOption1, final ColorArcProgressBar pBarOption2) {
        if (postObj.getYou().getOptions().equals("1")) {
            yesButton.setActivated(true);
            noButton.setActivated(false);
            if (postObj.getOptions().size() >= 2) {
                pBarOption1.setCurrentValues(postObj.getOptions().get(0).getResult());
                leftVoteTextView.setText(postObj.getOptions().get(0).getResult() + "%");
                pBarOption2.setCurrentValues(postObj.getOptions().get(1).getResult());
                rightVoteTextView.setText(postObj.getOptions().get(1).getResult() + "%");
                yesButton.setText(postObj.getOptions().get(0).getName() + "\n" + getString(R.string.you_label));
                noButton.setText(postObj.getOptions().get(1).getName());
            }
        } else if (postObj.getYou().getOptions().equals("2")) {
            yesButton.setActivated(false);
            noButton.setActivated(true);

            if (postObj.getOptions().size() >= 2) {
                pBarOption1.setCurrentValues(postObj.getOptions().get(0).getResult());
                leftVoteTextView.setText(postObj.getOptions().get(0).getResult() + "%");
                pBarOption2.setCurrentValues(postObj.getOptions().get(1).getResult());
                rightVoteTextView.setText(postObj.getOptions().get(1).getResult() + "%");
                yesButton.setText(postObj.getOptions().get(0).getName());
                noButton.setText(postObj.getOptions().get(1).getName() + "\n" + getString(R.string.you_label));
            }
        }
    }
}
