/*
 * Shows a swipeable full-screen gallery of photos that it gathers from one of three sources in the
 * launching intent. A post object is expanded, together with a cached feed list, into per-image
 * pages. A post id is fetched from the server first. A list of local preview images is shown as
 * given. All pages live in `viewpagerPosts`. The pager adapter holds that same list, so later
 * pages fetched in batches near the end of the list appear once the adapter is notified. Page
 * changes drive analytics events, and a notification launch marks the notification as seen and
 * changes where back navigation goes.
 */
package com.miberen.local.video.photos;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.question.video.PostImage;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.OnViewInflateListener;

import org.apache.http.NameValuePair;

public class PhotosFullscreenActivity extends AppCompatActivity implements
        ResponseHandler.ResponseHandlerListener {

    private static String TAG = PhotosFullscreenActivity.class.getSimpleName();
    @BindView(R.id.viewpager_photos)
    ViewPager viewPager;
    @BindView(R.id.progressloader)
    ProgressBar loader;
    /**
     * Index of the image to open within the launched post's images.
     */
    private int imagePosition;
    /**
     * Pager index to open first; `buildViewPagerPosts` may move it, because one feed item can
     * expand into several pages or into none.
     */
    private int positionInList;
    private PreferencesDB preferencesDB;
    private String postId;
    private String sourcePage;
    private CommunityPost currentPost;
    private String contentTitle;
    private String contentText;
    private String type;
    /**
     * Mixed list of PhotoPost and PostImage entries, one per page, shared by reference with the
     * adapter.
     */
    private ArrayList<PostImage> previewImageList = new ArrayList<>();
    /**
     * Holds the notification id as text; a missing extra becomes "0", which every check treats as
     * "not opened from a notification".
     */
    private String notificationId;
    /**
     * Paging state copied from the cached feed; an empty URL disables batch loading.
     */
    private String viewPagerUrl;
    private List<NameValuePair> viewPagerQParams;
    private String viewPagerBatchId;
    private PhotoPagerAdapter pagerAdapter;
    private String cardType;
    public List<Object> viewpagerPosts = new ArrayList<>();

    public static final String PAGE_NAME = "photo";
    /**
     * When true, the cached feed is ignored and only the launched post's own images are paged.
     */
    private boolean isViewPagerDisabled;
    /**
     * Index of the launched post inside the cached feed list; unlike `positionInList` it is never
     * changed after onCreate.
     */
    private int actualPositionInList;
    private int pageCount;
    private boolean isMarketplacePhoto;
    /**
     * Set while a type-12 batch request is in flight, so that repeated page selections near the
     * end send only one request.
     */
    private boolean isBatchLoading;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied as an override configuration before the base context is attached,
        // so the resources of this screen resolve in the app's chosen language.
        String localizationString = Util.getLocalizationString();
        Locale locale = new Locale(localizationString);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullphotos);
        ButterKnife.bind(this);
        // The bindings are made before the intent check, so the content view exists even when the
        // activity closes at once.
        if (getIntent() == null) {
            finish();
            return;
        }
        Window windowObj = this.getWindow();
        windowObj.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        if (intent != null) {
            previewImageList = intent.getParcelableArrayListExtra(
                    "photo.preview.list");
            imagePosition = intent.getIntExtra("image.position", 0);
            // Both indices start equal; only `positionInList` is later adjusted to the page index.
            actualPositionInList = positionInList = intent.getIntExtra(
                    "position.in.list", 0);
            notificationId = String.valueOf(getIntent().getLongExtra(
                    "notification.id", 0L));
            postId = intent.getStringExtra("post.id");
            sourcePage = intent.getStringExtra("page.name");
            currentPost = intent.getParcelableExtra("post.object");
            contentTitle = intent.getStringExtra("content.title");
            contentText = intent.getStringExtra("content.text");
            cardType = intent.getStringExtra("card.type");
            type = intent.getStringExtra("type");
            isViewPagerDisabled  = intent.getBooleanExtra("is.viewpager.disabled", false);
            isMarketplacePhoto = intent.getBooleanExtra("is.marketplace.photo", false);
        }
        preferencesDB = PreferencesDB.getInstance();
        // Notification bookkeeping runs before the network check below, so an offline launch still
        // cancels the notification, marks it seen and updates the unread count before the screen
        // closes.
        if (!TextUtils.isEmpty(notificationId)
                && !notificationId.equals("0")) {
            cancelNotification(notificationId);
            Utils.updateViewedUidString(notificationId);
            PreferencesDB preferencesDB = PreferencesDB.getInstance();
            // Parsed as a long because it came from a long extra; cancelNotification below parses
            // the same text as an int.
            preferencesDB.updateNotifIsseen(Long.parseLong(notificationId));
            int unreadCount = preferencesDB.getIsSeenCount();
            Utils.updateNotificationCount(unreadCount);

            Bundle bundle = new Bundle();
            bundle.putString("notif_uid", String.valueOf(notificationId));

            AnalyticsHelper.getInstance().logEvent("trk_notification_click", bundle);
        }
        // A notification launch needs the network to show anything, so offline it shows a toast
        // and closes instead of an empty pager.
        if (!TextUtils.isEmpty(notificationId) && !notificationId.equals("0")
                && !Util.isConnectedToNetwork(this)) {
            Toast.makeText(this, R.string.no_network, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The sources take priority in this order: a full post object, then a post id to fetch,
        // then local preview images.
        if (currentPost != null) {
            buildViewPagerPosts(currentPost);
            // The initial position may already be near the end of the cached feed, so the next
            // batch is requested up front instead of waiting for a swipe.
            if (shouldLoadNextBatch(actualPositionInList)) {
                loadFromUrl();
            }
        } else if (!TextUtils.isEmpty(postId)) {
            loadImages(postId);
        } else if (!CollectionUtils.isEmpty(previewImageList)) {
            addPhotosToViewPager(previewImageList);
        }
        // This runs even while a post id is still being fetched; the pager then starts empty and
        // is rebuilt in onResponse.
        callViewPager();
        if (displayLeftandRightTutorialScreen() && !isViewPagerDisabled) {
            displayLeftAndRightScrollTutorial();
        }
        // The bounds check guards against a starting index past the end, for example when the post
        // had no images.
        if (!CollectionUtils.isEmpty(viewpagerPosts)
                && viewpagerPosts.size() > positionInList) {
            Object object = viewpagerPosts.get(positionInList);
            if (object instanceof PhotoPost) {
                trackImage((PhotoPost) object, "click");
            }
        }

        // Ad settings are read only for local preview galleries; the start position is a fixed 4
        // and the interval comes from Util.
        if(!CollectionUtils.isEmpty(previewImageList)) {
            adInterval = getAdInterval();
            adStartPosition = getAdStartPosition();
            isAdsEnabled = Util.isAdsEnabled();
        }
    }
    
    private boolean displayLeftandRightTutorialScreen() {
        // A "see_all" card always gets the swipe hint; otherwise it is shown only for the vibe or
        // popular sources and only while the hint has never been counted as shown.
        if ("see_all".equalsIgnoreCase(cardType)) {
            return true;
        }
        return (("vibe".equals(sourcePage) ||
                "popular".equals(sourcePage)))
                &&
                (AppMetrics.getInstance().getPhotoSwipeTutorialScreenCount() == 0);
    }

    protected void displayLeftAndRightScrollTutorial() {
        new FancyShowCaseView.Builder(this)
                .customView(R.layout.custom_view_arrow,
                        new OnViewInflateListener() {
                            @Override
                            public void onViewInflated(@NonNull View view) {
                            }
                        }).enableTouchOnFocusedView(true).build().show();
        // The count is raised when the hint is shown, which limits the vibe and popular sources to
        // a single showing.
        AppMetrics.getInstance().incrementPhotoSwipeTutorialScreenCount();
    }

    private void callViewPager() {
        // This method runs again after a type-21 response, so old listeners are removed first;
        // otherwise each rebuild would add another listener and events would be tracked more than
        // once.
        viewPager.clearOnPageChangeListeners();
        // 10 dp is converted to pixels for the current display density, for example 30 px at
        // density 3.0.
        viewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10.0F, getResources().getDisplayMetrics()));
        // A new adapter is created on each call and given the same list object, so pages appended
        // later are seen by it.
        pagerAdapter = new PhotoPagerAdapter(
                getSupportFragmentManager(), viewpagerPosts, currentPost);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(positionInList);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position,
                                       float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Each selection can trigger paging; loadFromUrl itself drops the call when there
                // is no feed URL or a request is in flight.
                if (shouldLoadNextBatch(position)) {
                    loadFromUrl();
                }
                if (viewpagerPosts.size() >= position) {
                    Object object = viewpagerPosts.get(position);
                    if (object instanceof PhotoPost) {
                        // Each newly selected page logs a "view" event; the first page opened
                        // logged "click" in onCreate instead.
                        trackImage((PhotoPost) object, "view");
                    }
                }
                // These counters are updated on every selection and are not read elsewhere in this
                // class.
                previousPosition = position;
                pageCount++;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private int getTotalItemCount() {
        if (CollectionUtils.isEmpty(viewpagerPosts)) {
            return 0;
        }
        return viewpagerPosts.size();
    }

    private boolean shouldLoadNextBatch(int position) {
        // Loads more when five or fewer pages remain after the given index: with 20 pages, index
        // 15 gives 5 and loads, index 14 gives 6 and does not.
        return (getTotalItemCount() - position) <= 5;
    }

    private void loadFromUrl() {
        if (TextUtils.isEmpty(viewPagerUrl) || isBatchLoading) {
            return;
        }
        // The URL combines the feed's base URL, the batch id of the next page and its query
        // parameters; the batch id is replaced by each successful response.
        String url = Util.buildUrl(viewPagerUrl, viewPagerBatchId, viewPagerQParams);
        isBatchLoading = true;
        try {
            ResponseHandler handler = new ResponseHandler(this);
            // The response class depends on the URL, so a reply may come back as either a
            // BucketResponse or a PostResponse, and onResponse handles both.
            Class clzz = Util.getResponseType(url);
            handler.setClazz(clzz);
            handler.setListener(this);
            handler.setType(12);
            handler.makeRequest(url);
        } catch (Throwable e) {
            isBatchLoading = false;
            Log.e(TAG, "loadDataFromServer " + e);
        }
    }

    private void buildViewPagerPosts(CommunityPost currentPost) {
        if (currentPost == null) {
            return;
        }
        List<Object> posts = null;
        List<String> photoUrls = Util.getImagesForLargeCard(currentPost);
        // The cached feed is used only for a post with at most one image; a multi-image post pages
        // through its own images alone.
        if (!isViewPagerDisabled && !CollectionUtils.isEmpty(photoUrls) && photoUrls.size() <= 1) {
            posts = ViewPagerDataSet.getInstance().getPosts();
            viewPagerUrl = ViewPagerDataSet.getInstance().getUrl();
            viewPagerBatchId = ViewPagerDataSet.getInstance().getNextBatchId();
            viewPagerQParams = ViewPagerDataSet.getInstance().getqParams();
        }
        if (!CollectionUtils.isEmpty(posts)) {
            int count = 0;
            // Each feed item adds pages in feed order: the launched post adds its images, other
            // posts add their first image, and a bucket adds every image of its first post.
            for (Object post : posts) {
                // The item at the launch index is expanded from `currentPost` itself rather than
                // from the cached entry.
                if (count == actualPositionInList) {
                    List<String> images = Util.getImagesForLargeCard(currentPost);
                    if (!CollectionUtils.isEmpty(images)) {
                        int imagesCount = 0;
                        for (String image : images) {
                            PhotoPost photoPost = new PhotoPost(currentPost.getPostId(),
                                    image, currentPost.getTitle(), currentPost.isSave());
                            if (Util.isVideo(currentPost)) {
                                photoPost.setPost(currentPost);
                            }
                            viewpagerPosts.add(photoPost);
                            if (imagesCount == imagePosition) {
                                // The start page is the page index, not the feed index: with feed
                                // [A, B, C], launch index 1 and imagePosition 0, A's image becomes
                                // page 0 and the launched image page 1; if A had no image it would
                                // be page 0.
                                positionInList = viewpagerPosts.size() - 1;
                            }
                            imagesCount++;
                        }
                    }
                } else if (actualPositionInList != count) {
                    if (post instanceof CommunityPost) {
                        CommunityPost backupPost = (CommunityPost) post;
                        String image = null;
                        List<String> images = Util.getImagesForLargeCard(backupPost);
                        if (!CollectionUtils.isEmpty(images)) {
                            image = images.get(0);
                        }
                        // Posts without any image are skipped, so they add no page and the indices
                        // after them shift down.
                        if (!TextUtils.isEmpty(image)) {
                            PhotoPost photoPost = new PhotoPost(backupPost.getPostId(),
                                    image, backupPost.getTitle(), backupPost.isSave());
                            if (Util.isVideo(backupPost)) {
                                photoPost.setPost(backupPost);
                            }
                            viewpagerPosts.add(photoPost);
                        }
                    } else if (post instanceof BucketModel) {
                        BucketModel backupPost = (BucketModel) post;
                        if (backupPost != null
                                && !CollectionUtils.isEmpty(backupPost.getPostBuckets())) {
                            CommunityPost appendPost = (CommunityPost) backupPost.getPostBuckets().get(0);
                            List<String> images = Util.getImagesForLargeCard(appendPost);
                            if (!CollectionUtils.isEmpty(images)) {
                                for (String image : images) {
                                    // Empty image entries are skipped, so they never add a blank
                                    // page.
                                    if (TextUtils.isEmpty(image)) {
                                        continue;
                                    }
                                    PhotoPost photoPost = new PhotoPost(appendPost.getPostId(),
                                            image, appendPost.getTitle(), appendPost.isSave());
                                    if (Util.isVideo(appendPost)) {
                                        photoPost.setPost(appendPost);
                                    }
                                    viewpagerPosts.add(photoPost);
                                }
                            }
                        }
                    }
                }
                count++;
            }
        } else {
            // Without a cached feed, the pages are just the post's own images and the start page
            // equals the requested image index.
            List<String> images = Util.getImagesForLargeCard(currentPost);
            if (!CollectionUtils.isEmpty(images)) {
                for (String image : images) {
                    PhotoPost photoPost = new PhotoPost(currentPost.getPostId(), image,
                            currentPost.getTitle(), currentPost.isSave());
                    if (Util.isVideo(currentPost)) {
                        photoPost.setPost(currentPost);
                    }
                    viewpagerPosts.add(photoPost);
                }
                positionInList = imagePosition;
            }
        }
    }

    private void addPhotosToViewPager(ArrayList<PostImage> photosList) {
        // Preview images are added as PostImage objects; the adapter's getItem handles them in
        // their own branch.
        viewpagerPosts.addAll(photosList);
    }

    private void trackImage(final PhotoPost photoPost, String eventName) {
        if (photoPost == null) {
            return;
        }
        // Tracking is skipped entirely while offline rather than queued.
        if (!Util.isConnectedToNetwork(this)) {
            return;
        }
        try {
            Bundle bundle = AnalyticsUtil.getPhotoBundle(photoPost, sourcePage, eventName);
            // The optional "type" extra from the intent is added to every event bundle.
            if (!TextUtils.isEmpty(type)) {
                bundle.putString("type", type);
            }
            AnalyticsHelper.getInstance().logEvent(
                    AnalyticsUtil.getEventName(PAGE_NAME), bundle);
            // The screen name is built from the launch title, text and post id, so every page
            // reports the same screen name.
            String screenName = Utils.getScreenName(PAGE_NAME,
                    contentTitle, contentText, null, postId);
            AnalyticsHelper.getInstance().logScreenView(screenName, bundle);

        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    private void loadImages(String postId) {
        if (Util.isConnectedToNetwork(this)) {
            // The loader stays visible until onResponse or onErrorResponse for type 21 hides it.
            loader.setVisibility(View.VISIBLE);
            String postUrl = "https://api.videoapp.example/pvrest-2/restapi/posts/" +
                    postId + "/photos?" + Util.getDefaultParamsOld();
            ResponseHandler handler = new ResponseHandler(this);
            Class clzz = CommunityPost.class;
            handler.setClazz(clzz);
            handler.setListener(this);
            // Type 21 marks this single-post fetch, while type 12 marks feed batches; both replies
            // come back to this activity.
            handler.setType(21);
            handler.makeRequest(postUrl);
        } else {
            // With no network there is nothing to show, so the screen closes after the toast.
            showToastMsg(getResources().getString(R.string.pushnotif_nonetwork));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // For the notification and unknown sources, Home is started in a fresh task on the stories
        // tab, so back does not leave the user outside the app.
        if (!TextUtils.isEmpty(sourcePage) &&
                (sourcePage.equalsIgnoreCase("notification")
                        || sourcePage.equalsIgnoreCase("unknown") )
                ) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            startActivity(intent);
        }
        // A notification launch also brings Home to the front; this runs in addition to the source
        // check above.
        checkIsFromNotification();
        finish();
        // The exit animation is set right after finish so that it replaces the default transition.
        overridePendingTransition(R.anim.new_pushdown_in, R.anim.new_pushdown_out);
        super.onBackPressed();
    }

    private void checkIsFromNotification() {
        // "0" is the value an absent notification extra becomes in onCreate.
        if (TextUtils.isEmpty(notificationId)
                || notificationId.equals("0")) {
            return;
        }
        Intent intentHome = new Intent(this, HomeActivity.class);
        intentHome.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentHome);
    }

    private void cancelNotification(String notifyId) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // The id is parsed as an int; text outside the int range throws here and is only
            // printed, so the notification stays shown.
            notificationManager.cancel(Integer.parseInt(notifyId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object response, int type) {
        // The flag is cleared before the null check, so an empty reply still allows the next batch
        // request.
        if (type == 12) {
            isBatchLoading = false;
        }
        if (response == null) {
            return;
        }
        if (type == 12) {
            try {
                if(response instanceof BucketResponse) {
                    BucketResponse _response = (BucketResponse) response;
                    // An empty batch leaves the batch id unchanged, so the next trigger asks for
                    // the same batch again.
                    if (_response != null && !CollectionUtils.isEmpty(_response.getBuckets())) {
                        List<CommunityPost> posts = Util.getPostListFromBucketList(_response.getBuckets());
                        viewPagerBatchId = _response.getNextBatchId();
                        addToPosts(posts);
                    }
                } else if (response instanceof PostResponse) {
                    PostResponse _response = (PostResponse) response;
                    if (_response != null && !CollectionUtils.isEmpty(_response.getPosts())) {
                        viewPagerBatchId = _response.getNextBatchId();
                        addToPosts(_response.getPosts());
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "onResponse " + e);
            }
        } else if (type == 21) {
            try {
                loader.setVisibility(View.GONE);
                CommunityPost _response = (CommunityPost) response;
                buildViewPagerPosts(_response);
                callViewPager();
            } catch (Exception e) {
                Log.e(TAG, "onResponse " + e);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError e, int type) {
        if (type == 12) {
            isBatchLoading = false;
        }
        // On a failed single-post fetch only the loader is hidden; the pager stays empty.
        if (type == 21) {
            try {
                loader.setVisibility(View.GONE);
            } catch (Exception ex) {
                Log.e(TAG, "onResponse " + ex);
            }
        }
    }

    private void addToPosts(List<CommunityPost> posts) {
        // Batch posts are appended only when pages already exist; each post adds at most its first
        // image.
        if (!CollectionUtils.isEmpty(viewpagerPosts)) {
            for (CommunityPost post : posts) {
                String image = null;
                List<String> images = Util.getImagesForLargeCard(post);
                if (!CollectionUtils.isEmpty(images)) {
                    image = images.get(0);
                }
                if (!TextUtils.isEmpty(image)) {
                    PhotoPost photoPost = new PhotoPost(post.getPostId(),
                            image, post.getTitle(), post.isSave());
                    if (Util.isVideo(post)) {
                        photoPost.setPost(post);
                    }
                    viewpagerPosts.add(photoPost);
                }
            }
        }
        // The adapter is notified even when nothing was added; since it holds the same list,
        // getCount picks up the new pages.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        if (viewPager != null) {
            viewPager.clearOnPageChangeListeners();
            viewPager.removeAllViews();
        }
        Utils.unbindDrawables(findViewById(R.id.framephotos));
        super.onDestroy();
    }

    /**
     * Builds one PhotosFullScreenFragment per page; FragmentStatePagerAdapter keeps only nearby
     * fragments and creates the others again through getItem.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        private CommunityPost currentPost;

        // Drops the saved fragment states from the adapter state
        @Override
        public Parcelable saveState() {
            // With the per-page states removed, no saved fragment state is handed back to the
            // pages on restore.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }

        private List<Object> posts = new ArrayList<>();

        public PhotoPagerAdapter(FragmentManager fm, List<Object> posts,
                                 CommunityPost currentPost) {
            super(fm);
            // The list is stored by reference, not copied, so appends made by the activity change
            // what this adapter reports.
            this.posts = posts;
            this.currentPost = currentPost;
        }

        @Override
        public int getCount() {
            return (!CollectionUtils.isEmpty(posts)) ? posts.size() : 0;
        }

        @Override
        public int getItemPosition(Object object) {
            // Existing pages are never removed or recreated on notifyDataSetChanged, which suits a
            // list that only grows at the end.
            return POSITION_UNCHANGED;
        }

        @Override
        public Fragment getItem(int position) {
            Object object = posts.get(position);
            PhotosFullScreenFragment fragment = new PhotosFullScreenFragment();
            Bundle bundle = new Bundle();
            if (object instanceof PhotoPost) {
                PhotoPost photoPost = (PhotoPost) object;
                if (photoPost != null) {
                    bundle.putInt("image.position", position);
                    bundle.putString("image.url", photoPost.getImageUrl());
                    bundle.putParcelable("photo.post.object", photoPost);
                    // The size is taken when the fragment is created, so an already built page
                    // keeps the count it saw at that moment.
                    bundle.putInt("viewpager.size", getCount());
                    bundle.putString("source.page", sourcePage);
                    bundle.putBoolean("is.marketplace.photo", isMarketplacePhoto);
                }
            } else if (object instanceof PostImage) {
                PostImage photoPost = (PostImage) object;
                String imageUrl;
                bundle.putInt("image.position", position);
                String image = photoPost.getUri().toString();
                // URIs that look like remote or image-file paths are used as they are; other
                // content URIs are resolved to a file path through the MediaStore data column.
                if (!TextUtils.isEmpty(image) && image.startsWith("http") || image.contains(".jpg") || image.contains(".png")) {
                    imageUrl = photoPost.getUri().toString();
                } else {
                    // Resolve the local file path of a content uri
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    try {
                        Cursor c = getContentResolver().query(photoPost.getUri(), filePath, null, null, null);
                        try {
                            if(c != null) {
                                // Only the first row is read, since one URI names one image.
                                c.moveToFirst();
                                int columnIndex = c.getColumnIndex(filePath[0]);
                                image = c.getString(columnIndex);
                            }
                        } catch (Throwable queryError) {
                            // On a read error the cursor is closed first, any close error is
                            // attached as suppressed, and the error is rethrown to the outer
                            // catch.
                            if(c != null) {
                                try {
                                    c.close();
                                } catch (Throwable closeError) {
                                    queryError.addSuppressed(closeError);
                                }
                            }

                            throw queryError;
                        }

                        if(c != null) {
                            c.close();
                        }
                    } catch (Exception e) {
                        // On any failure, or when the query returns no cursor, `image` still holds
                        // the URI text, which then becomes the URL.
                        e.printStackTrace();
                    }

                    imageUrl = image;
                }

                bundle.putString("image.url", imageUrl);
                bundle.putParcelable("photo.preview.object", photoPost);
                bundle.putInt("viewpager.size", getCount());
                bundle.putString("source.page", sourcePage);
            }
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Ad settings are set in onCreate only for preview galleries and are read by isAdPosition.
     */
    public int adInterval;
    public int adStartPosition;
    public int previousAdPosition = 0;
    private int previousPosition;
    private boolean isAdsEnabled = false;

    private boolean isAdPosition(int position, int total) {
        // Page 0 is never an ad, and a position past the total is rejected.
        if (position == 0)
            return false;
        else if (total >= position){
            // Before the first ad, any page at or beyond the start position qualifies; after that
            // the gap must exceed the interval: with interval 3 and the previous ad at 4, page 8
            // qualifies (gap 4) and page 7 does not (gap 3).
            if(previousAdPosition == 0){
                if(position >= adStartPosition)
                    return true;
            }else if(position - previousAdPosition > adInterval){
                return true;
            }
        }
        return false;
    }

    private void showToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public int getAdInterval() {
        return Util.getFullPageAdInterval();
    }

    public int getAdStartPosition() {
        return 4;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
