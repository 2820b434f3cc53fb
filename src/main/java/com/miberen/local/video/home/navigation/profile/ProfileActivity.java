/*
 * Shows one member's profile: a header with photo, name, status, verification badge and follower
 * counts, a follow toggle and a share action, above a three-column grid of that member's stories
 * run by the SimpleRecyclerViewActivity base. memberId comes from the launch intent's "member.id"
 * extra in BuildParcelData and must be non-empty when onCreate checks it, or the screen finishes.
 * Loading is a chain: loadProfile fetches and parses a Member, appendUserProfile fills the header,
 * and only then requestUserStats fetches the counts. Both feed URLs are built from the same
 * memberId. The screen listens on the event bus so post changes reach the grid until onDestroy
 * unregisters it.
 */
package com.miberen.local.video.home.navigation.profile;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.customviews.GridSpacingItemDecoration;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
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

import org.json.JSONObject;

import timber.log.Timber;

public class ProfileActivity extends SimpleRecyclerViewActivity {
    private static final String TAG = ProfileActivity.class.getSimpleName();

    /**
     * Member whose profile and stories are shown; it goes into every request URL and follow call,
     * and a null or empty value closes the screen in onCreate.
     */
    private String memberId;

    /**
     * Null until a profile response parses; follow and share clicks return early while it is null,
     * and the stats request needs it.
     */
    private Member userProfile;

    /**
     * Holds the last non-empty image URL from a profile, so a later profile with an empty URL
     * keeps the previous one; photo taps do nothing while it is empty.
     */
    private String imageUrl;
    /**
     * Used as the pagename query parameter of both feed URLs, the analytics screen name, the share
     * dialog's page and getPageName.
     */
    public static final String PAGE_NAME = "profile_activity";

    @BindView(R.id.appbar)
    AppBarLayout appBarLayoutView;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayoutView;
    @BindView(R.id.profile_image)
    CustomCircularImageView imageView;
    @BindView(R.id.pick_image)
    ImageView pickImage;

    @BindView(R.id.back_button)
    ImageButton backBtn;
    @BindView(R.id.profile_name)
    TextView titleView;

    @BindView(R.id.profile_tag)
    TextView profileTagView;

    @BindView(R.id.follow_btn)
    Button followButtonView;

    @BindView(R.id.share)
    ImageButton shareButtonView;

    @BindView(R.id.follow_layout)
    LinearLayout follow_layout;

    @BindView(R.id.following_layout)
    LinearLayout followingLayout;

    @BindView(R.id.followers_layout)
    LinearLayout followersLayout;


    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.tv_followers)
    TextView tvFollowers;

    @BindView(R.id.verified_image)
    ImageView verifiyImage;

    /**
     * Fills the header from a parsed Member and does nothing for null. Besides the views, it sets
     * the inherited title field, which the collapsing toolbar and the share dialog read later.
     */
    private void appendUserProfile(Member userProfile) {
        if (userProfile != null) {
            // Glide falls back to the default profile drawable both while loading and when the URL
            // fails, so an empty URL still shows an image.
            if (Utils.isValidContextForGlide(this)) {
                Glide.with(this).load(userProfile.getImageUrl()).placeholder(R.drawable.default_profile_image).error(R.drawable.default_profile_image).into(imageView);
            }
            if (!TextUtils.isEmpty(userProfile.getImageUrl())) {
                imageUrl = userProfile.getImageUrl();
            }

            if (!TextUtils.isEmpty(userProfile.getName())) {
                titleView.setVisibility(View.VISIBLE);
                String finalString;
                String nameFinal = userProfile.getName();
                // Capitalises only the first letter, e.g. "alice" becomes "Alice".
                if (nameFinal.length() > 0) {
                    finalString = nameFinal.substring(0, 1).toUpperCase() + nameFinal.substring(1);
                    title = finalString;
                    titleView.setText(finalString);
                }
            } else {
                titleView.setVisibility(View.GONE);
            }

            // The badge is hidden again for an unverified profile, so a refreshed profile can
            // remove it.
            if (userProfile.isVerified()) {
                verifiyImage.setVisibility(View.VISIBLE);
            } else {
                verifiyImage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userProfile.getStatus())) {
                profileTagView.setVisibility(View.VISIBLE);
                profileTagView.setText(userProfile.getStatus());
            } else {
                profileTagView.setVisibility(View.GONE);
            }
            // The follow button is shown once any profile has loaded.
            followButtonView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts density-independent pixels for the current screen, e.g. 4 dp at density 2.0 gives 8
     * px; Math.round handles fractional densities such as 1.5, where 4 dp gives 6 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
        return px;
    }

    /**
     * Wraps the single URL in a throwaway CommunityPost whose large, medium and small lists are
     * the same one-element list, so the fullscreen viewer opens at position 0 and image 0;
     * "hide.all" is passed as true.
     */
    private void launchPhotoActivity(String imageUrl) {
        Intent intent = new Intent(this, PhotosFullscreenActivity.class);
        CommunityPost post = new CommunityPost();
        List<String> url = new ArrayList<>();
        url.add(imageUrl);
        post.setImageUrlLarge(url);
        post.setImageUrlMedium(url);
        post.setImageUrlSmall(url);
        intent.putExtra("page.name", getPageName());
        intent.putExtra("post.object", post);
        intent.putExtra("position.in.list", 0);
        intent.putExtra("image.position", 0);
        intent.putExtra("hide.all", true);
        startActivity(intent);
    }

    /**
     * Requests the member by id, adding the caller's id from AppContext.getUserId_2 and the
     * default params, then passes the URL through Util.appendApiKey. A success parsed by Gson
     * replaces userProfile and triggers the stats request; errors are only logged, so the header
     * keeps its current state.
     */
    private void loadProfile() {
        String url = "https://api.app.example/pvrest-2/restapi/member/" + memberId
                + String.format("?userid=%s&", AppContext.getUserId_2()) + Util.getDefaultParamsOld();
        JsonObjectRequest requestProfile = new JsonObjectRequest
                (Request.Method.GET, Util.appendApiKey(url), null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        if (response == null) {
                            return;
                        }

                        Member m = new Gson().fromJson(response.toString(), Member.class);
                        if (m != null) {
                            userProfile = m;
                            appendUserProfile(userProfile);
                            // Stats are requested only after the profile is stored, because
                            // requestUserStats reads its role id.
                            requestUserStats();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.d(" ProfileStatsError " + error.getMessage());
                    }
                });

        AppContext.getInstance().addToRequestQueue(requestProfile);
    }

    /**
     * Fetches following and follower counts, but only when a profile exists and Util.isInfluencer
     * is false for its role id; otherwise follow_layout keeps whatever visibility it already has.
     */
    private void requestUserStats() {
        if (userProfile != null) {
            if (!Util.isInfluencer(userProfile.getRoleId())) {
                String url = "https://api.app.example/pvrest-2/restapi/member/" + memberId + "/stats";
                JsonObjectRequest objectRequest = new JsonObjectRequest
                        (Request.Method.GET, Util.appendApiKey(url), null, new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                if (response == null) {
                                    return;
                                }
                                // Counts are read as strings; a missing key throws, is logged, and
                                // leaves follow_layout as it was.
                                try {
                                    tvFollow.setText(response.getString("followingCount"));
                                    tvFollowers.setText(response.getString("followersCount"));
                                    follow_layout.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    try {
                                        e.printStackTrace();
                                        Timber.e(e, e.getMessage());
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                        }, new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A failed stats request hides the counts row instead of leaving
                                // stale numbers.
                                follow_layout.setVisibility(View.GONE);
                                Timber.d(" ProfileStatsError " + error.getMessage());
                            }
                        });

                AppContext.getInstance().addToRequestQueue(objectRequest);
            }
        }
    }

    /**
     * Reads the same "member.id" key that IntentBuilder.setMemberId writes; a null intent or
     * missing extras leaves memberId unchanged.
     */
    @Override
    public void BuildParcelData(Intent data) {
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                memberId = extras.getString("member.id");
            }
        }
    }

    @Override
    public String getCardType() {
        // Grid cards match the three-column layout manager set in setRecyclerView.
        return CardType.GRID.toString();
    }

    /**
     * Rebuilds the shared mainFeedUrl and mainFeedQParams on every call, so the last builder to
     * run owns them. The etag comes from the inherited etagOfMainFeed, and userid here is
     * AppContext.getMemberId, not the getUserId_2 value used by loadProfile.
     */
    @Override
    public String getMainFeedUrl(String type) {
        mainFeedQParams = new ArrayList<>();

        mainFeedUrl = "https://api.app.example/pvrest-2/restapi/stories/latest/user/" + memberId + "/batch/";

        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));

        return Util.buildUrl(mainFeedUrl, type, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String myTag, String requestType) {
        mainFeedQParams = new ArrayList<>();

        mainFeedUrl = "https://api.app.example/pvrest-2/restapi/stories/latest/user/" + memberId + "/batch/";

        mainFeedQParams.add(Util.getNameValuePair("etag", myTag));
        mainFeedQParams.add(Util.getNameValuePair("ispulltorefresh", "true"));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));

        return Util.buildUrl(mainFeedUrl, requestType, mainFeedQParams);
    }

    @Override
    public void onCreate() {

        // The theme must be set before setContentView so the inflated layout uses it; night mode 0
        // picks the day theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_profile);

        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this);

        // The scroll range is cached on the first callback. The title shows when scrollRange +
        // verticalOffset <= 0, e.g. range 300 at offset -300 gives 0; at offset -120 it gives 180,
        // so the title is blanked. isShow makes the blank-title branch run once per expansion
        // rather than on every offset.
        appBarLayoutView.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int scrollRange = -1;
            boolean isShow = true;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.getTotalScrollRange();
                    }
                    if (scrollRange + verticalOffset <= 0) {
                        if (!TextUtils.isEmpty(title)) {
                            collapsingToolbarLayoutView.setTitle(title);
                        }
                        TypefaceUtils.setFontRegular(collapsingToolbarLayoutView, ProfileActivity.this);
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

        // Returning here skips the bus registration at the end; onDestroy catches any exception
        // from unregister, which covers this path.
        if (TextUtils.isEmpty(memberId)) {
            finish();
            return;
        }

        // Offline, only a toast is shown; the feed setup below still runs.
        if (Util.isConnectedToNetwork(this)) {
            loadProfile();
        } else {
            Toast.makeText(this, "Sorry, please try after connecting to the network", Toast.LENGTH_SHORT).show();
        }

        backBtn.setOnClickListener(this);
        TypefaceUtils.setFontRegular(followButtonView, this);
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // The initial follow state comes from LabelHelper before the profile loads, so the button
        // text is right when the button appears.
        updateFollowStatus(LabelHelper.isFollowing(memberId, CommunityTypeEnum.MEMBER));
        // Registered last, so bus events reach this screen only after the grid and adapter exist.
        BusHandler.getInstance().getBus().register(this);
    }

    @Override
    public void onDestroy() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            //silent
        }
        super.onDestroy();
    }

    @OnClick(R.id.follow_btn)
    public void onFollowClicked() {
        AnalyticsHelper.getInstance().logEvent("trk_member_follow", null);
        if (userProfile == null) {
            return;
        }
        CommunityTypeEnum type = CommunityTypeEnum.MEMBER;
        if (!followButtonView.isActivated()) {
            MemberUtils.follow(memberId, type, userProfile.getName(), userProfile.getImageUrl(), "1");
        } else {
            MemberUtils.unfollow(memberId, type);
        }
        updateFollowStatus(!followButtonView.isActivated());
    }

    @Subscribe
    @Override
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @OnClick(R.id.profile_image)
    public void profileImageClick() {
        if (!TextUtils.isEmpty(imageUrl)) {
            launchPhotoActivity(imageUrl);
        }

    }

    @Override
    public void setRecyclerView() {
        super.setRecyclerView();
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(4), true));
        noPostsData.setText(getNoPostText());
        // The empty-feed message starts hidden.
        noPostsData.setVisibility(View.GONE);
        verticleSwipeRefreshLayout.setOnRefreshListener(this);
        TypefaceUtils.setFontRegular(scrolltotop, this, AppContext.getInstance().getLanguageId());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mAdapter.setScrollState(newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    displayScrollToTop(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    loadNextBatch();
                }
            }
        });
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @OnClick(R.id.share)
    public void shareProfileData() {
        if (userProfile == null) {
            return;
        }
        // Requires a loaded profile. Only non-empty fields go into the bundle, and title is
        // present only once a name was shown.
        DialogFragment shareDialogFragment = new ShareDialogFragment("userProfile", PAGE_NAME);
        // The same full-screen, no-title theme is used for both style and theme.
        shareDialogFragment.setStyle(android.R.style.Theme_Black_NoTitleBar, android.R.style.Theme_Black_NoTitleBar);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(userProfile.getId())) {
            bundle.putString("post.id", userProfile.getId());
        }
        if (!TextUtils.isEmpty(userProfile.getImageUrl())) {
            bundle.putString("image.url", userProfile.getImageUrl());
        }
        if (!TextUtils.isEmpty(userProfile.getName())) {
            bundle.putString("channel", userProfile.getName());
        }
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        shareDialogFragment.setArguments(bundle);
        shareDialogFragment.show(getFragmentManager(), "share");
    }

    /**
     * The activated state doubles as the follow flag that onFollowClicked reads, so this method is
     * the one place that keeps text, colour and flag in step.
     */
    public void updateFollowStatus(boolean isFollowed) {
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
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Collects extras in one Bundle and copies them into a new ProfileActivity intent at build
     * time; the setters return the builder for chaining.
     */
    public static class IntentBuilder {
        private Bundle mExtras = new Bundle();

        private IntentBuilder() {
        }

        public static IntentBuilder getBuilder() {
            return new IntentBuilder();
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtras(mExtras);
            return intent;
        }

        /**
         * The key must match the one BuildParcelData reads, or the screen finishes at once.
         */
        public IntentBuilder setMemberId(String memberId) {
            mExtras.putString("member.id", memberId);
            return this;
        }

        public IntentBuilder setPageName(String pageName) {
            mExtras.putString("vibe_peoples_page", pageName);
            return this;
        }
    }

}
