/*
 * Shows one tag's stories as a three-column grid under a collapsing header, with follow, share and
 * full-screen image actions. BuildParcelData reads the launching intent's extras into the tag id,
 * title, location, genre, subtitle and image fields. getMainFeedUrl and getPullToRequestUrl turn
 * those fields into feed request URLs, choosing a location-level endpoint when a location id is
 * present. onCreate binds the views, ties the header title to the app bar's collapse state, builds
 * the grid and adapter, loads the first batch, shows the stored follow state and registers on the
 * event bus, which onDestroy undoes. A follow click updates the stored state, posts a bus event
 * and flips the button.
 */
package com.miberen.local.video.detailed;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.customviews.GridSpacingItemDecoration;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.FollowEventChanged;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.messaging.event.UnFollowEventChanged;
import com.miberen.local.video.other.ShareDialogFragment;
import com.miberen.local.video.other.SimpleRecyclerViewActivity;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TagActivity extends SimpleRecyclerViewActivity {
    /**
     * Sent as the screen name to analytics, as the page name in every feed request, to the share
     * dialog and to the photo viewer through getPageName.
     */
    public static final String PAGE_NAME = "tag_activity";
    private static final String TAG = TagActivity.class.getSimpleName();

    @BindView(R.id.pick_image)
    ImageView pickImage;
    @BindView(R.id.profile_name)
    TextView titleView;
    @BindView(R.id.profile_tag)
    TextView profileTagView;
    @BindView(R.id.follow_btn)
    Button followButtonView;
    @BindView(R.id.share)
    ImageButton shareButtonView;
    @BindView(R.id.back_button)
    ImageButton backBtn;
    @BindView(R.id.profile_image)
    CustomCircularImageView imageView;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayoutView;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayoutView;
    @BindView(R.id.follow_layout)
    LinearLayout follow_layout;
    @BindView(R.id.followers_layout)
    LinearLayout followersLayout;
    @BindView(R.id.following_layout)
    LinearLayout followingLayout;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_followers)
    TextView tvFollowers;

    /**
     * Filled only from intent extras in BuildParcelData, so each of these stays null when its
     * extra is absent.
     */
    String tagId;
    String imageUrl;
    String subTitle;
    String locationTypeId, locationId, genreId;

    // Picks the feed endpoint for the given location level (country, state, district, mandal, location)
    private String getLocationUrl(String type, String id) {
        // Needs a non-null type. Any code other than the five listed falls back to the plain
        // tagged-stories endpoint, the same one used when there is no location id.
        if (type.equals("1"))
            return "https://api.videoapp.example/rest-2/restapi/stories/latest/country/" + id + "/" + "batch/";
        else if (type.equals("2"))
            return "https://api.videoapp.example/rest-2/restapi/stories/latest/state/" + id + "/" + "batch/";
        else if (type.equals("10"))
            return "https://api.videoapp.example/rest-2/restapi/stories/latest/district/" + id + "/" + "batch/";
        else if (type.equals("11"))
            return "https://api.videoapp.example/rest-2/restapi/stories/latest/mandal/" + id + "/" + "batch/";
        else if (type.equals("12"))
            return "https://api.videoapp.example/rest-2/restapi/stories/latest/location/" + id + "/" + "batch/";
        else
            return "https://api.videoapp.example/rest-2/restapi/stories/tagged/batch/";
    }

    /**
     * Rounds the scaled value to whole pixels. For example, 4 dp on a screen of density 2.0 gives
     * 8 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Wraps the single URL in a CommunityPost, using the same one-item list for the large, medium
     * and small sizes. The viewer therefore gets the same image at any size it asks for, and it
     * opens at position 0.
     */
    private void launchPhotoActivity(final String image) {
        final Intent intent = new Intent(this, PhotosFullscreenActivity.class);
        CommunityPost communityPost = new CommunityPost();
        List<String> imageUrlList = new ArrayList<>();
        imageUrlList.add(image);
        communityPost.setImageUrlLarge(imageUrlList);
        communityPost.setImageUrlMedium(imageUrlList);
        communityPost.setImageUrlSmall(imageUrlList);
        intent.putExtra("page.name", getPageName());
        intent.putExtra("post.object", communityPost);
        intent.putExtra("position.in.list", 0);
        intent.putExtra("image.position", 0);
        intent.putExtra("hide.all", true);
        startActivity(intent);
    }

    private void trackTag(String id, String name) {
        // Without an id there is nothing to track. Analytics failures are only logged, so a
        // tracking error cannot stop the screen from opening.
        if (TextUtils.isEmpty(id))
            return;

        try {
            Bundle bundle = AnalyticsUtil.getTagBundle(id, name, PAGE_NAME, "view");
            AnalyticsHelper.getInstance().logEvent("trk_tag", bundle);
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    @Override
    public void BuildParcelData(Intent recData) {
        // When an intent has no extras, the fields keep their earlier values, but the title still
        // gets its default.
        if (recData != null) {
            Bundle bundle = recData.getExtras();
            if (bundle != null) {
                tagId = bundle.getString("tag.id");
                title = bundle.getString("key.title");
                locationTypeId = bundle.getString("location.type.id");
                locationId = bundle.getString("location.id");
                genreId = bundle.getString("genreid");
                subTitle = bundle.getString("type");
                imageUrl = bundle.getString("image.url");
            }
            // Defaults to "Topic" before tracking, so analytics, the header and the share dialog
            // always get a non-empty title whenever an intent was passed.
            if (TextUtils.isEmpty(title))
                title = "Topic";

            trackTag(tagId, title);
        }
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getCardType() {
        return CardType.GRID.toString();
    }

    @Override
    public void addContentParams() {
        // The adapter receives the tag as "tag=<title>", using the title rather than the id.
        if (mAdapter != null)
            mAdapter.addParams("tag=" + title);
    }

    @Override
    public String getMainFeedUrl(String etag) {
        // The parameter list is rebuilt on each call so that repeated loads do not pile up
        // duplicate pairs. The tag id is sent under both "id" and "tagid".
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("id", tagId));
        mainFeedQParams.add(Util.getNameValuePair("tagid", tagId));
        // The "etag" query value comes from the etagOfMainFeed field, while the etag argument goes
        // to Util.buildUrl.
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        if (!TextUtils.isEmpty(genreId))
            mainFeedQParams.add(Util.getNameValuePair("genre", genreId));
        // A location id switches to the endpoint for that location level, and locationTypeId
        // chooses which level.
        if (TextUtils.isEmpty(locationId))
            mainFeedUrl = "https://api.videoapp.example/rest-2/restapi/stories/tagged/batch/";
        else
            mainFeedUrl = getLocationUrl(locationTypeId, locationId);
        return Util.buildUrl(mainFeedUrl, etag, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(final String top_etag, final String etag) {
        // Uses the same parameters as getMainFeedUrl, except that the "etag" query value is
        // top_etag and the etag argument goes to Util.buildUrl.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("id", tagId));
        mainFeedQParams.add(Util.getNameValuePair("tagid", tagId));
        mainFeedQParams.add(Util.getNameValuePair("etag", top_etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        if (!TextUtils.isEmpty(genreId))
            mainFeedQParams.add(Util.getNameValuePair("genre", genreId));
        if (TextUtils.isEmpty(locationId))
            mainFeedUrl = "https://api.videoapp.example/rest-2/restapi/stories/tagged/batch/";
        else
            mainFeedUrl = getLocationUrl(locationTypeId, locationId);
        return Util.buildUrl(mainFeedUrl, etag, mainFeedQParams);
    }

    @Override
    public void onCreate() {
        // The theme has to be set before setContentView, because views inflated afterwards keep
        // the earlier theme.
        if(CountrySharedPreference.getInstance().getNightMode() == 0)
            setTheme(R.style.AppMainTheme);
        else
            setTheme(R.style.AppMainThemeNight);
        setContentView(R.layout.activity_profile);

        // Binding has to follow setContentView, or the bound views would not exist yet.
        ButterKnife.bind(this);
        appBarLayoutView.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // State kept across callbacks: scrollRange is measured once, and isShow records
            // whether the collapsed title is showing, so the title is blanked only once when the
            // bar opens again.
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    // A value of -1 means not yet measured, so the range is read lazily on the
                    // first callback, after layout.
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.getTotalScrollRange();
                    }
                    // The offset runs from 0 when expanded to minus the total range when
                    // collapsed. With a range of 300 and an offset of -300 the sum is 0, so the
                    // bar counts as fully collapsed and the title shows. At -120 the sum is 180,
                    // which takes the else branch.
                    if (scrollRange + verticalOffset <= 0) {
                        if (!TextUtils.isEmpty(title))
                            collapsingToolbarLayoutView.setTitle(title);
                        TypefaceUtils.setFontRegular(collapsingToolbarLayoutView, TagActivity.this);
                        collapsingToolbarLayoutView.setCollapsedTitleTextColor(getResources().getColor(R.color.black));
                        isShow = true;
                    } else if (isShow) {
                        collapsingToolbarLayoutView.setTitle(" ");
                        isShow = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        followButtonView.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(this);
        TypefaceUtils.setFontRegular(followButtonView, this);
        pickImage.setVisibility(View.GONE);
        String t = getHeaderTitle();
        // The first letter is upper-cased only for headers longer than two characters: "news -
        // local" becomes "News - local". A shorter header leaves titleView with its layout text.
        if (t.length() > 2) {
            t = t.substring(0, 1).toUpperCase() + t.substring(1);
            titleView.setText(t);
        }

        backBtn.setOnClickListener(this);
        TypefaceUtils.setFontRegular(followButtonView, this);

        // Glide is called only when the context is valid for it. A null or failing URL shows the
        // default profile image.
        if (Utils.isValidContextForGlide(TagActivity.this)) {
            Glide.with(TagActivity.this)
                    .load(imageUrl).placeholder(R.drawable.default_profile_image)
                    .error(R.drawable.default_profile_image)
                    .into(imageView);
        }
        // The grid must be set up before the adapter is created and the first batch is requested.
        setRecyclerView();

        setupAdapter();
        loadInitialMainFeed();

        // The button starts from the locally stored follow state for this tag as a topic.
        updateFollowStatus(LabelHelper.isFollowing(tagId, CommunityTypeEnum.TOPIC));

        // Registering last means bus events posted before this point are not delivered to this
        // screen.
        BusHandler.getInstance().getBus().register(this);
    }

    @Override
    public void setRecyclerView() {
        super.setRecyclerView();
        // Three columns with 4 dp gaps, converted to pixels by dpToPx.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(4), true));
        noPostsData.setText(getNoPostText());
        noPostsData.setVisibility(View.GONE);
        verticleSwipeRefreshLayout.setOnRefreshListener(this);
        TypefaceUtils.setFontRegular(scrolltotop, this, AppContext.getInstance().getLanguageId());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter is told every scroll state change, and the scroll-to-top control is
                // rechecked only once scrolling stops.
                mAdapter.setScrollState(newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    displayScrollToTop(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every downward scroll event asks for the next batch. Upward scrolls never do.
                if (dy > 0)
                    loadNextBatch();
            }
        });
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onDestroy() {
        // Any failure to unregister is swallowed so that super.onDestroy still runs.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception exp) {

        }
        super.onDestroy();
    }

    @OnClick(R.id.follow_btn)
    public void onFollowClicked() {
        CommunityTypeEnum typeTopic = CommunityTypeEnum.TOPIC;
        // The button's activated state stands for "currently followed", so it chooses between
        // follow and unfollow.
        if (!followButtonView.isActivated()) {
            MemberUtils.follow(tagId, typeTopic, title, null, "1");
            BusHandler.getInstance().getBus().post(new FollowEventChanged(true));
        } else {
            MemberUtils.unfollow(tagId, typeTopic);
            BusHandler.getInstance().getBus().post(new UnFollowEventChanged(true));
        }
        // The state is read before the flip. An unfollowed tag (not activated) is followed and
        // then shown as followed with updateFollowStatus(true).
        updateFollowStatus(!followButtonView.isActivated());

    }

    @Subscribe
    @Override
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        // Receives post changes from the bus while this activity is registered, from onCreate to
        // onDestroy.
        updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @OnClick(R.id.profile_image)
    public void profileImageClick() {
        // Only opens the viewer when there is an image to show.
        if (!TextUtils.isEmpty(imageUrl))
            launchPhotoActivity(imageUrl);
    }

    @OnClick(R.id.share)
    public void shareProfileData() {
        DialogFragment shareDialogFragment = new ShareDialogFragment("tag", PAGE_NAME);
        shareDialogFragment.setStyle(android.R.style.Theme_Black_NoTitleBar, android.R.style.Theme_Black_NoTitleBar);
        Bundle bundle = new Bundle();
        // Only non-empty values go into the bundle, so the dialog must handle missing keys.
        if (!TextUtils.isEmpty(tagId))
            bundle.putString("post.id", tagId);
        if (!TextUtils.isEmpty(imageUrl))
            bundle.putString("image.url", imageUrl);
        // The title is passed under both "channel" and "title".
        if (!TextUtils.isEmpty(title))
            bundle.putString("channel", title);
        if (!TextUtils.isEmpty(title))
            bundle.putString("title", title);

        shareDialogFragment.setArguments(bundle);
        shareDialogFragment.show(getFragmentManager(), "share");
    }

    public void updateFollowStatus(boolean isFollowed) {
        // Sets the activated flag that onFollowClicked reads as the follow state, along with the
        // button's label and text color.
        if (isFollowed) {
            followButtonView.setActivated(true);
            followButtonView.setText(R.string.unfollow);
            followButtonView.setTextColor(getResources().getColor(R.color.white));
        } else {
            followButtonView.setActivated(false);
            followButtonView.setText(R.string.channelfollow);
            followButtonView.setTextColor(getResources().getColor(R.color.green_color));
        }
    }

    @Override
    public String getHeaderTitle() {
        // Appends the subtitle when there is one: "Cricket" with subtitle "Sports" gives "Cricket
        // - Sports". Otherwise the title alone is returned.
        if (!TextUtils.isEmpty(subTitle)) {
            return title + " - " + subTitle;
        }
        return title;
    }
}
