/*
 * Builds and fills the header of a list screen whose tiles let the signed-in member create, record
 * or upload content, see premium or reporter plan details and open related web pages. The
 * constructor binds the views first, then chooses which sections to show from the stored member
 * profile and role checks in Util. It also starts two network requests whose results come back
 * through the listener callbacks. A profile summary request fills the creator stats grid through
 * creatorSummaryList, and a card explore request fills a looping pager. Click handlers log
 * analytics events and open activities or custom tabs.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.community.CreateOrEditVideosAdapter;
import com.miberen.local.video.community.PostTypeAdapter;
import com.miberen.local.video.community.model.CreatorsSummaryAdapter;
import com.miberen.local.video.community.model.PostType;
import com.miberen.local.video.community.model.ProfileData;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.customviews.CustomUtils;
import com.miberen.local.video.customviews.GridSpacingItemDecoration;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.creator_analytics.AnalyticsUtils;
import com.miberen.local.video.home.creator_analytics.model.DateRange;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.other.CardExploreList;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.model.CreatorDetails;
import com.miberen.local.video.profile.model.CreatorRanks;
import com.miberen.local.video.profile.model.CreatorStats;
import com.miberen.local.video.profile.model.CreatorSummary;
import com.miberen.local.video.profile.model.ProfileSummary;
import com.miberen.local.video.profile.user.Organization;
import com.miberen.local.video.recoservice.util.PostResponseHandler;
import com.miberen.local.video.survey.CustomShapePagerIndicator;
import com.miberen.local.video.survey.ExploreViewPagerAdapter;
import com.miberen.local.video.survey.LoopingViewPager;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoupload.LRPlan;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Registered as the listener on both request handlers it creates. Each callback routes on the
 * request type constant, so one instance can receive both results.
 */
public class CreateHeaderViewHolder extends RecyclerView.ViewHolder implements PostResponseHandler.ResponseHandlerListener, ResponseHandler.ResponseHandlerListener {
    /**
     * Request code passed to startActivityForResult when the premium plans tile is tapped, so the
     * hosting activity's result handling can recognise the returned result.
     */
    public static final int PREMIUM_PLAN_REQUEST = 779;
    @BindView(R.id.creator_logo)
    NewCircularImageView creatorLogoView;
    @BindView(R.id.creator_name)
    TextView creatorName;
    @BindView(R.id.creator_info)
    TextView creatorInfo;
    @BindView(R.id.card_explore_layout)
    FrameLayout cardExploreLayout;
    @BindView(R.id.view_pager_indicator)
    CustomShapePagerIndicator indicator;
    @BindView(R.id.viewPager)
    LoopingViewPager viewPager;
    @BindView(R.id.recycler_view)
    RecyclerView createOrEditVideosRecyclerView;
    @BindView(R.id.post_type_list)
    RecyclerView recyclerView;
    @BindView(R.id.creator_details_layout)
    public LinearLayout creatorDetailsLayout;
    @BindView(R.id.creator_header_layout)
    public RelativeLayout creatorHeaderLayout;
    @BindView(R.id.see_more_text)
    TextView seeMoreTextView;
    @BindView(R.id.see_more_view_layout)
    LinearLayout seeMoreViewLayout;
    @BindView(R.id.creator_info_recycler_view)
    RecyclerView creatorInfoRecyclerView;
    @BindView(R.id.premium_dashboard_layout)
    RelativeLayout premiumDashBoardLayout;
    @BindView(R.id.premium_support_layout)
    RelativeLayout premiumSupportLayout;
    @BindView(R.id.premium_plans_layout)
    RelativeLayout premiumPlansLayout;
    @BindView(R.id.buy_premium_views_layout)
    LinearLayout buyPremiumDetailsLayout;
    @BindView(R.id.plan_type_name)
    TextView planTypeNameTextView;
    @BindView(R.id.remaining_videos_count)
    TextView remainingVideosCountTextView;
    @BindView(R.id.expiry_date_text_name)
    TextView expiryDateTextNameView;
    @BindView(R.id.premium_plans_detail_layout)
    RelativeLayout premiumPlansDetailLayout;
    @BindView(R.id.remaining_videos_layout)
    RelativeLayout remainingVideosLayout;
    @BindView(R.id.expiry_date_layout)
    RelativeLayout expiryDateLayout;
    @BindView(R.id.plan_type)
    TextView planTypeTextView;
    @BindView(R.id.remaining_videos_text)
    TextView remainingVideosTextView;
    @BindView(R.id.expiry_date_text)
    TextView expiryDateTextView;
    @BindView(R.id.buy_premium_layout)
    RelativeLayout buyPremiumLayout;
    @BindView(R.id.be_a_reporter_layout)
    RelativeLayout beAReporterLayout;
    @BindView(R.id.create_videos_tutorials_layout)
    LinearLayout createVideoTutorialLayout;
    @BindView(R.id.org_logo_layout)
    LinearLayout orgLogoLayout;
    @BindView(R.id.org_logo_img)
    ImageView orgLogoImgView;
    /**
     * Supplies resources, strings and the Glide context, and starts every activity and custom tab
     * this holder opens.
     */
    private Activity activity;
    private CreateOrEditVideosAdapter createOrEditVideosAdapter;
    private PostTypeAdapter postTypesAdapter;
    /**
     * Shared with PostTypeAdapter by reference. prepareQuestionJobEventData appends to it after
     * the adapter exists and then calls notifyDataSetChanged.
     */
    private List<PostType> postTypes;
    private String pageName;
    private UserSharedPref userSharedPref;
    /**
     * Filled before CreateOrEditVideosAdapter is built and also read by position in the grid's
     * span lookup, so both must see the same list contents.
     */
    private ArrayList<PostType> createOrEditVideoTypes;
    /**
     * Rows for the creator stats grid. Rank rows are appended first and stat rows after them, and
     * the list is handed to a new CreatorsSummaryAdapter only when it is non-empty.
     */
    private ArrayList<ProfileData> creatorSummaryList;
    private CreatorsSummaryAdapter creatorsSummaryAdapter;
    @BindView(R.id.post_type_list_layout)
    LinearLayout PVPostLayout;
    @BindView(R.id.post_type_title)
    TextView postTypeTitleTextView;

    public CreateHeaderViewHolder(Activity activity, View itemView, String pageName) {
        super(itemView);
        // Must run before anything else, because every later step reads or changes the bound view
        // fields.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
        userSharedPref = UserSharedPref.getInstance();
        postTypes = new ArrayList<>();
        createOrEditVideoTypes = new ArrayList<>();
        creatorSummaryList = new ArrayList<>();

        Member member = userSharedPref.getMemberProfile();
        // With no stored member or an empty member id, no summary request is made and
        // creatorDetailsLayout keeps whatever visibility the layout gives it.
        if (member != null && !TextUtils.isEmpty(member.getId())) {
            // member details are retrieved
            if (Util.isMobileLoggedin()) {
                // creator summary is only shown to reporters and premium professionals
                if (Util.isReporter(member.getRoleId()) || Util.amIPremiumProfessional()) {
                    setupCreatorSummary(member.getId());
                } else {
                    creatorDetailsLayout.setVisibility(View.GONE);
                }
            } else {
                creatorDetailsLayout.setVisibility(View.GONE);
            }
        }
        // The create grid and the plan views are set up synchronously. The card explore request is
        // then started on a separate thread, and its result arrives later through onResponse.
        setupCreateOrEditVideosRecyclerView();
        setupPremiumLoginViews();
        startWorkOnNewThread();

        // Both branches hide the tutorial row, so the branch only decides whether the organisation
        // logo row is shown. showOrgLogoLayout can still hide that row when no logo source exists.
        if (Util.isCustomerOrgORCustomerRedirectOrg()) {
            createVideoTutorialLayout.setVisibility(View.GONE);
            orgLogoLayout.setVisibility(View.VISIBLE);
            showOrgLogoLayout();
        } else {
            createVideoTutorialLayout.setVisibility(View.GONE);
            orgLogoLayout.setVisibility(View.GONE);
        }

        // Gives the plan labels and their values the regular typeface.
        TypefaceUtils.setFontRegular(planTypeTextView, activity);
        TypefaceUtils.setFontRegular(remainingVideosTextView, activity);
        TypefaceUtils.setFontRegular(expiryDateTextView, activity);
        TypefaceUtils.setFontRegular(planTypeNameTextView, activity);
        TypefaceUtils.setFontRegular(remainingVideosCountTextView, activity);
        TypefaceUtils.setFontRegular(expiryDateTextNameView, activity);
    }

    /**
     * configure Card-Explore slider if data is available
     * change indicator dot color
     */
    private void bindCardExploreData(CardExploreList cardExploreList) {
        // Returns early on an empty list, so the code below always runs with at least one card.
        // That leaves the second emptiness check only one possible outcome.
        if (CollectionUtils.isEmpty(cardExploreList.getList())) {
            cardExploreLayout.setVisibility(View.GONE);
            return;
        }
        if (cardExploreLayout.getVisibility() == View.GONE)
            cardExploreLayout.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmpty(cardExploreList.getList())) {
            cardExploreLayout.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
            // The page margin is given as 4 dp and converted to pixels for the current display
            // density.
            viewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources().getDisplayMetrics()));
            ExploreViewPagerAdapter adapter = new ExploreViewPagerAdapter(activity, cardExploreList.getList(), true, pageName);
            viewPager.setAdapter(adapter);
            // A single card needs no position dots, so the indicator is hidden for a one-item
            // list.
            if (cardExploreList.getList().size() == 1) {
                indicator.setVisibility(View.GONE);
            }
        } else {
            cardExploreLayout.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }
        // Called by the indicator to build the highlighted dot: a 7 dp square with the slider
        // margin on all four sides and the selected-circle drawable.
        indicator.setHighlighterViewDelegate((position) -> {

            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.dimen_7), (int) activity.getResources().getDimension(R.dimen.dimen_7));
            params.setMargins((int) activity.getResources().getDimension(R.dimen.slider_circlemargin), (int) activity.getResources().getDimension(R.dimen.slider_circlemargin), (int) activity.getResources().getDimension(R.dimen.slider_circlemargin), (int) activity.getResources().getDimension(R.dimen.slider_circlemargin));
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.dots_indicator_selected_circle);
            return imageView;
        });

        // Builds each unselected dot the same size as the highlighted one. It picks the day
        // drawable when the stored night mode is 0 and the night drawable for any other value,
        // then draws it at 40% opacity.
        indicator.setUnselectedViewDelegate((position) -> {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.dimen_7), (int) activity.getResources().getDimension(R.dimen.dimen_7));
            params.setMargins((int) activity.getResources().getDimension(R.dimen.slider_circlemargin), (int) activity.getResources().getDimension(R.dimen.slider_circlemargin), (int) activity.getResources().getDimension(R.dimen.slider_circlemargin), (int) activity.getResources().getDimension(R.dimen.slider_circlemargin));
            imageView.setLayoutParams(params);
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                imageView.setBackgroundResource(R.drawable.dots_indicator_unselect_circle_day);
            } else {
                imageView.setBackgroundResource(R.drawable.dots_indicator_unselect_circle_night);
            }
            imageView.setAlpha(0.4f);
            return imageView;
        });
        // Forwards the pager's scroll position and offset to the indicator so the highlighted dot
        // follows the swipe.
        viewPager.setOnIndicatorProgress(new Function2<Integer, Float, Unit>() {
            @Override
            public Unit invoke(Integer integer, Float aFloat) {
                indicator.onPageScrolled(integer, aFloat);
                return Unit.INSTANCE;
            }
        });
        // The dot count comes from the pager rather than the list size, so the indicator matches
        // what the looping pager reports.
        indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
    }

    /**
     * Converts milliseconds to whole hours with truncating long division. For example, 7,500,000
     * ms gives 7,500 s, and 7,500 / 3,600 gives 2. The caller checks for null before calling,
     * because a null argument would fail on unboxing.
     */
    private String durationInHours(Long duration) {
        Long second = duration / 1000;
        Long hours = second / 3600;
        return String.valueOf(hours);
    }

    private void fetchCreatorDetails(String memberId) {
        // Sends a POST request for the creator summary. The reply is parsed as ProfileSummary and
        // delivered to the three-argument onResponse under PROFILE_SUMMARY_REQUEST.
        String url = "https://creatorstats.videoapp.example/summary?" + Util.getDefaultParamsOld();
        PostResponseHandler creatorDetailsHandler = new PostResponseHandler(activity);
        creatorDetailsHandler.setClazz(ProfileSummary.class);
        creatorDetailsHandler.setListener(this);
        creatorDetailsHandler.setType(ResponseTypes.PROFILE_SUMMARY_REQUEST);
        creatorDetailsHandler.setPayload(getProfileSummaryPayload(memberId));
        creatorDetailsHandler.setRequestType("post");
        creatorDetailsHandler.makeRequest(url);
    }

    private JSONObject getProfileSummaryPayload(String memberId) {
        // Builds a body shaped as {"dateRange":{"from":..,"to":..},"creatorId":memberId}. The
        // window starts at the LAST_28_DAYS offset and ends at the current date and time. If a put
        // throws JSONException, the trace is printed and the partly filled object is still
        // returned.
        JSONObject json = new JSONObject();
        try {
            JSONObject dateRangeObj = new JSONObject();
            dateRangeObj.put("from", AnalyticsUtils.Companion.fetchFromNthDays(DateRange.LAST_28_DAYS.getRangeDiff()));
            dateRangeObj.put("to", AnalyticsUtils.Companion.fetchCurrentDateAndTime());
            json.put("dateRange", dateRangeObj);
            json.put("creatorId", memberId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    /**
     * fetches the card explore list from the network API
     */
    private void loadCardExploreList() {
        // Clears the cached card explore list before requesting a new one. Success arrives in the
        // two-argument onResponse and failure in onErrorResponse. Any exception thrown while
        // setting up the request is logged and not rethrown.
        try {
            CountrySharedPreference.getInstance().clearCardExploreList();
            String url = "https://api.videoapp.example/pvrest-2/restapi/explore/cardexplorelist?" + Util.getDefaultParamsOld();
            ResponseHandler handler = new ResponseHandler(activity);
            handler.setClazz(CardExploreList.class);
            handler.setListener(this);
            handler.setType(ResponseTypes.CARD_EXPLORE_LIST_REQUEST);
            handler.makeRequest(url);
        } catch (Exception e) {
            Timber.e(e, "Exception fetching filtered labels");
        }
    }


    /**
     * premium dashboard action
     * opens the premium or reporter dashboard in a custom tab
     */
    private void loadPremiumDashboard() {
        // Premium membership is checked first, so a member who is both premium and a reporter gets
        // the premium dashboard. Anyone who is neither gets a dialog instead of a page.
        if (Util.amIPremiumMember()) {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(Utils.deriveWebviewUrl(Util.getPremiumDashboardUrl(), null)),
                    new WebviewFallback());
        } else if (Util.amIReporter()) {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(Utils.deriveWebviewUrl(Util.getReporterDashboardUrl(), null)),
                    new WebviewFallback());
        } else {
            Util.displayBeaReporterDialog(activity, "Sorry, you cannot access the dashboard", "Dashboard is for registered reporters only");
        }
    }

    /**
     * loads premium support
     */
    private void loadPremiumSupport() {
        // Only premium members get the support page in a custom tab. Everyone else gets the
        // non-premium access dialog.
        if (Util.amIPremiumMember()) {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(Utils.deriveWebviewUrl(Util.getPremiumSupportUrl(), null)),
                    new WebviewFallback());
        } else {
            Util.displayNonPremiumAssetAccessDialog(activity, null, "Premium support is available for premium members only");
        }
    }

    /**
     * prepares list of create or edit videos
     */
    private void prepareCreateOrEditVideosData() {
        // The list always holds five entries: create and record first, then two role-dependent
        // upload tiles, and the full-width "expand" toggle last. Professionals, reporters and team
        // members get the video and news upload tiles. All other members get the thumbnail and
        // multi-video tiles.
        PostType type1 = new PostType("createVideo", activity.getString(R.string.create_video), R.drawable.ic_home_create_video);
        createOrEditVideoTypes.add(type1);
        type1 = new PostType("recordVideo", activity.getString(R.string.record_video), R.drawable.ic_home_record_video);
        createOrEditVideoTypes.add(type1);
        if (Util.amIPremiumProfessional() || Util.amIReporter() || Util.amIPVTeam()) {
            type1 = new PostType("video", activity.getString(R.string.post_type_upload_video), R.drawable.ic_home_upload_video);
            createOrEditVideoTypes.add(type1);
            type1 = new PostType("post", activity.getString(R.string.post_type_upload_news), R.drawable.ic_home_upload_article);
            createOrEditVideoTypes.add(type1);
        } else {
            type1 = new PostType("createThumbnail", activity.getString(R.string.create_thumbnail), R.drawable.ic_home_create_thumbnail);
            createOrEditVideoTypes.add(type1);
            type1 = new PostType("multiVideo", activity.getString(R.string.multiple_videos), R.drawable.ic_home_multi_videos);
            createOrEditVideoTypes.add(type1);
        }
        type1 = new PostType("expand", activity.getString(R.string.expand), R.drawable.down);
        createOrEditVideoTypes.add(type1);
    }

    /**
     * postTypesAdapter must already exist, because the last step notifies it.
     * setupPostTypeRecyclerView creates the adapter before calling this method.
     */
    private void prepareQuestionJobEventData() {
        Member member = userSharedPref.getMemberProfile();
        PostType type1 = new PostType("news", activity.getString(R.string.post_type_news), R.drawable.ic_post_type_news);
        postTypes.add(type1);
        PostType type2 = new PostType("video", activity.getString(R.string.post_type_video), R.drawable.ic_home_videocreating);
        postTypes.add(type2);
        PostType type3 = new PostType("job", activity.getString(R.string.post_type_job), R.drawable.ic_post_type_job);
        postTypes.add(type3);
        PostType type4 = new PostType("issue", activity.getString(R.string.post_type_issue), R.drawable.ic_post_type_issue);
        postTypes.add(type4);
        PostType type5 = new PostType("question", activity.getString(R.string.post_type_question), R.drawable.ic_post_type_question);
        postTypes.add(type5);
        PostType type6 = new PostType("impact", activity.getString(R.string.post_type_impact), R.drawable.ic_post_type_impact);
        postTypes.add(type6);
        PostType type7 = new PostType("event", activity.getString(R.string.post_type_event), R.drawable.ic_post_type_event);
        postTypes.add(type7);
        PostType type8 = new PostType("link", activity.getString(R.string.post_type_link), R.drawable.ic_post_type_link);
        postTypes.add(type8);

        // The current affairs tile is inserted before classifieds, so its position depends on the
        // expert check.
        if (Util.amICurrentAffairsExpert()) {
            PostType postType = new PostType("ca", activity.getString(R.string.current_affairs), R.drawable.ic_post_type_current_affairs);
            postTypes.add(postType);
        }

        PostType type9 = new PostType("classifieds", activity.getString(R.string.post_type_classifieds), R.drawable.ic_post_type_classifieds);
        postTypes.add(type9);
        // && binds tighter than ||, so the poll tile is added when the member exists and is an
        // admin, or when the member is a current affairs expert, or when the member is a
        // moderator.
        if (member != null && member.isAdmin() || Util.amICurrentAffairsExpert() || Util.amIModerator()) {
            PostType type10 = new PostType("poll", activity.getString(R.string.post_type_poll), R.drawable.ic_post_type_poll);
            postTypes.add(type10);
        }
        postTypesAdapter.notifyDataSetChanged();
    }

    private void setProfileDetails(CreatorDetails creatorDetails) {
        // An empty name hides the whole creator details block. This can undo the fade-in that
        // updateProfileSummary started just before.
        if (!TextUtils.isEmpty(creatorDetails.getName()))
            creatorName.setText(creatorDetails.getName());
        else {
            creatorDetailsLayout.setVisibility(View.GONE);
        }
        if (creatorDetails.getImage_url() != null) {
            // The image is loaded only while the activity is still a valid Glide context. The
            // default profile image is shown while loading and on failure.
            if (Utils.isValidContextForGlide(activity)) {
                Glide.with(activity)
                        .load(creatorDetails.getImage_url())
                        .placeholder(R.drawable.default_profile_image)
                        .error(R.drawable.default_profile_image)
                        .into(creatorLogoView);
            }
        }
    }

    private void setProfileRank(CreatorRanks creatorRanks) {
        // Each rank row is added only when the server sent a value. String.valueOf prints the rank
        // number as is.
        if (creatorRanks.getStateRank() != null) {
            ProfileData rankCoinObj = new ProfileData(activity.getString(R.string.creator_state_rank), String.valueOf(creatorRanks.getStateRank()));
            creatorSummaryList.add(rankCoinObj);
        }
        if (creatorRanks.getDistrictRank() != null) {
            ProfileData districtRankObj = new ProfileData(activity.getString(R.string.creator_district_rank), String.valueOf(creatorRanks.getDistrictRank()));
            creatorSummaryList.add(districtRankObj);
        }
    }

    private void setProfileStats(CreatorStats creatorStats) {
        // The post count is printed in full, while views go through Util.shortCount. Watch time is
        // reported in milliseconds and shown as whole hours.
        if (creatorStats.getPosts() != null) {
            ProfileData postObj = new ProfileData(activity.getString(R.string.creator_posts), String.valueOf(creatorStats.getPosts()));
            creatorSummaryList.add(postObj);
        }
        if (creatorStats.getViews() != null) {
            ProfileData viewObj = new ProfileData(activity.getString(R.string.creator_views), Util.shortCount(creatorStats.getViews()));
            creatorSummaryList.add(viewObj);
        }

        if (creatorStats.getVideo_duration() != null) {
            ProfileData durationObj = new ProfileData(activity.getString(R.string.creator_watch_hrs), durationInHours(creatorStats.getVideo_duration()));
            creatorSummaryList.add(durationObj);
        }
        if (creatorStats.getFollowers() != null) {
            // The follower line goes to creatorInfo, not the grid. It uses the singular label only
            // when the count is exactly 1 and the plural label for every other count, including 0.
            if (creatorStats.getFollowers().intValue() == 1) {
                creatorInfo.setText(Util.shortCount(creatorStats.getFollowers()) + " " + activity.getString(R.string.creator_follower));
            } else {
                creatorInfo.setText(Util.shortCount(creatorStats.getFollowers()) + " " + activity.getString(R.string.creator_followers));
            }
        }
    }

    private void setupCreateOrEditVideosRecyclerView() {
        // Data is prepared before the adapter and layout manager are built, because the span
        // lookup below reads createOrEditVideoTypes by adapter position.
        createOrEditVideosRecyclerView.setHasFixedSize(true);
        prepareCreateOrEditVideosData();
        createOrEditVideosAdapter = new CreateOrEditVideosAdapter(activity, createOrEditVideoTypes, pageName, createOrEditVideosRecyclerView);
        // Two columns. With the five prepared entries the rows are [create, record], [upload or
        // thumbnail, news or multi-video], and a full-width [expand].
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                PostType postType = createOrEditVideoTypes.get(position);
                if (postType != null) {
                    if (postType.getType() != null) {
                        // expand/collapse toggles take the full row
                        if (postType.getType().equals("expand") || postType.getType().equals("collapse")) {

                            return 2;

                        } else {

                            return 1;
                        }
                    }
                }
                // Entries that are null or have a null type take one column.
                return 1;
            }
        });
        createOrEditVideosRecyclerView.setLayoutManager(layoutManager);
        createOrEditVideosRecyclerView.setAdapter(createOrEditVideosAdapter);
    }


    private void setupCreatorSummary(String memberId) {
        // The see-more link is hidden here and never made visible in this class, so its click
        // listener only fires if something else shows it.
        seeMoreTextView.setVisibility(View.GONE);
        // The request is sent before the grid is configured. This is harmless because the grid's
        // adapter is attached only when the response arrives.
        fetchCreatorDetails(memberId);
        creatorInfoRecyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        // Three columns with 14 dp spacing, matching the three-column layout manager.
        creatorInfoRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, CustomUtils.dpToPx(14, activity.getResources()), true));
        creatorInfoRecyclerView.setLayoutManager(layoutManager);
        seeMoreTextView.setOnClickListener((View view) -> {
            try {
                // Routes to the analytics tab by simulating a tap on its bottom navigation item.
                // This only works when the host is HomeActivity with its navigation view set, and
                // any exception is printed rather than thrown.
                if (activity instanceof HomeActivity && ((HomeActivity) activity).bottomNavigationView != null) {
                    ((HomeActivity) activity).bottomNavigationView.findViewById(R.id.action_analytics).performClick();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void setupPostTypeRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // Horizontal, non-reversed row of post type tiles.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        postTypesAdapter = new PostTypeAdapter(activity, postTypes, pageName);
        recyclerView.setAdapter(postTypesAdapter);
        // The adapter is attached to the empty list before the data is added, and
        // prepareQuestionJobEventData then notifies it. The whole section is hidden right after
        // being filled.
        prepareQuestionJobEventData();
        PVPostLayout.setVisibility(View.GONE);
    }

    private void setupPremiumLoginViews() {
        Member member = UserSharedPref.getInstance().getMemberProfile();
        // Customer organisation members see the section titled with the upload string.
        if (Util.isCustomerOrgORCustomerRedirectOrg()) {
            postTypeTitleTextView.setText(activity.getResources().getString(R.string.upload));
        }
        // The branches form a priority chain: premium member, then pending reporter, then approved
        // reporter, then team member, then everyone else. Only the first matching role decides
        // which tiles and labels are shown.
        if (Util.amIPremiumMember()) {
            buyPremiumDetailsLayout.setVisibility(View.VISIBLE);
            buyPremiumLayout.setVisibility(View.GONE);
            beAReporterLayout.setVisibility(View.GONE);
            String planName = null;
            // -1 marks that no stored plan supplied a balance. The checks below use this value to
            // hide the remaining-videos row.
            int remainingVideosCount = -1;
            String expiryString = null;
            String roleId = null;
            if (member != null && !TextUtils.isEmpty(member.getRoleId())) {
                roleId = member.getRoleId();
            }
            LRPlan memberPlan = UserSharedPref.getInstance().getMemberPlan();
            if (memberPlan != null) {
                planName = memberPlan.getPlanName();
                remainingVideosCount = memberPlan.getBalance();
                try {
                    if (!TextUtils.isEmpty(memberPlan.getEndDate())) {
                        // The stored end date is parsed as yyyy-MM-dd and shown as dd-MMM-yyyy. A
                        // parse failure leaves expiryString null, so the expiry row is hidden
                        // below.
                        expiryString = Util.toFormat(Utils.toDate(memberPlan.getEndDate(), "yyyy-MM-dd"), "dd-MMM-yyyy");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // When the stored plan gives no name, the role id chooses one. The professional role
            // list is checked first, then the two single ids shown.
            if (TextUtils.isEmpty(planName)) {
                if (Util.getPremiumProfessionalRoleIdList().contains(roleId)) {
                    planName = "Professional";
                } else if ("52".equals(roleId)) {
                    planName = "Standard";
                } else if ("53".equals(roleId)) {
                    planName = "Basic";
                }
            }

            // For customer organisation members the organisation name is put in front of the plan
            // name, separated by a space.
            if (Util.isCustomerOrgORCustomerRedirectOrg()) {
                String orgName = Util.getOrgName();
                if (!TextUtils.isEmpty(orgName)) {
                    planName = orgName + " " + planName;
                }
            }
            if (!TextUtils.isEmpty(planName)) {
                planTypeNameTextView.setText(planName);
            } else {
                premiumPlansDetailLayout.setVisibility(View.GONE);
            }

            // Worked cases: a balance of 25 for a non-professional shows "25". A balance of 10,000
            // shows "Unlimited". The -1 sentinel hides the row. A professional role always shows
            // "Unlimited". Reading memberPlan again here is only reached with a count of 0 or
            // more, which only happens when a plan was found.
            if (remainingVideosCount <= 9999 && !Util.getPremiumProfessionalRoleIdList().contains(roleId)) {
                if (remainingVideosCount >= 0) {
                    remainingVideosCountTextView.setText(String.valueOf(memberPlan.getBalance()));
                } else {
                    remainingVideosLayout.setVisibility(View.GONE);
                }
            } else {
                remainingVideosCountTextView.setText("Unlimited");
            }

            if (!TextUtils.isEmpty(expiryString)) {
                expiryDateTextNameView.setText(expiryString);
            } else {
                expiryDateLayout.setVisibility(View.GONE);
            }
        } else if (Util.amIPendingReporter()) {
            buyPremiumLayout.setVisibility(View.GONE);
            beAReporterLayout.setVisibility(View.GONE);
            buyPremiumDetailsLayout.setVisibility(View.GONE);

            planTypeNameTextView.setText("Pending Reporter");
            remainingVideosLayout.setVisibility(View.GONE);
            expiryDateLayout.setVisibility(View.GONE);
            premiumPlansLayout.setVisibility(View.GONE);
            premiumSupportLayout.setVisibility(View.GONE);
        } else if (Util.amIReporter()) {
            buyPremiumLayout.setVisibility(View.GONE);
            beAReporterLayout.setVisibility(View.GONE);
            buyPremiumDetailsLayout.setVisibility(View.GONE);

            planTypeNameTextView.setText("Approved Reporter");
            remainingVideosLayout.setVisibility(View.GONE);
            expiryDateLayout.setVisibility(View.GONE);
            premiumPlansLayout.setVisibility(View.GONE);
            premiumSupportLayout.setVisibility(View.GONE);
        } else if (Util.amIPVTeam()) {
            buyPremiumLayout.setVisibility(View.GONE);
            beAReporterLayout.setVisibility(View.GONE);
            buyPremiumDetailsLayout.setVisibility(View.GONE);

            planTypeNameTextView.setText("PV Team");
            remainingVideosLayout.setVisibility(View.GONE);
            expiryDateLayout.setVisibility(View.GONE);
            premiumPlansLayout.setVisibility(View.GONE);
            premiumSupportLayout.setVisibility(View.GONE);
        } else {
            // Customer organisation members without premium see the buy tile and a plan label of
            // "Premium", with the organisation name in front when one is set. Everyone else sees
            // only the be-a-reporter tile.
            if (Util.isCustomerOrgORCustomerRedirectOrg()) {
                String orgName = Util.getOrgName();
                String planName;
                if (!TextUtils.isEmpty(orgName)) {
                    planName = orgName + " Premium";
                } else {
                    planName = "Premium";
                }
                buyPremiumDetailsLayout.setVisibility(View.VISIBLE);
                buyPremiumLayout.setVisibility(View.VISIBLE);
                beAReporterLayout.setVisibility(View.GONE);
                planTypeNameTextView.setText(planName);
                remainingVideosLayout.setVisibility(View.GONE);
                expiryDateLayout.setVisibility(View.GONE);
                premiumPlansLayout.setVisibility(View.GONE);
                premiumSupportLayout.setVisibility(View.GONE);
            } else {
                beAReporterLayout.setVisibility(View.VISIBLE);
                buyPremiumLayout.setVisibility(View.GONE);
                buyPremiumDetailsLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showOrgLogoLayout() {
        Organization organization = UserSharedPref.getInstance().getMemberOrg();
        if (organization != null) {
            // A locally stored <organisation name>.png under the custom logo path is preferred
            // over the remote brand image URL. When neither exists, both the tutorial and logo
            // rows are hidden.
            File orgBrandingImgFile = new File(PathUtils.getCustomOrgLogoPath() + "/" + organization.getName() + ".png");
            if (orgBrandingImgFile.exists()) {
                Glide.with(activity).load(orgBrandingImgFile.getAbsolutePath()).into(orgLogoImgView);
            } else {
                if (!TextUtils.isEmpty(organization.getBrandImageUrl())) {
                    Glide.with(activity).load(organization.getBrandImageUrl()).into(orgLogoImgView);
                } else {
                    createVideoTutorialLayout.setVisibility(View.GONE);
                    orgLogoLayout.setVisibility(View.GONE);
                }
            }
        } else {
            createVideoTutorialLayout.setVisibility(View.GONE);
            orgLogoLayout.setVisibility(View.GONE);
        }
    }

    // loads the card explore list off the main thread
    private void startWorkOnNewThread() {
        // The handler is created and makeRequest is called on this new thread. The thread is not
        // kept or joined.
        new Thread(() -> loadCardExploreList()).start();
    }

    /**
     * Has no body. All binding happens once, in the constructor.
     */
    public void bind() {

    }

    /**
     * Every branch shares the same analytics bundle, with this holder's page name as origin and
     * "click" as action. The buy premium and premium plans tiles log the same event name. Only the
     * plans tile starts its activity for a result.
     */
    @OnClick({R.id.be_a_reporter_layout, R.id.buy_premium_layout, R.id.premium_plans_layout, R.id.premium_dashboard_layout,
            R.id.premium_support_layout})
    public void clickView(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        bundle.putString("action", "click");
        switch (view.getId()) {
            case R.id.be_a_reporter_layout:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("be_a_reporter_web_detail"), bundle);
                Intent intent = new Intent(activity, BeAReporterWebViewActivity.class);
                activity.startActivity(intent);
                // The slide transition is skipped on notch devices, which keep the default
                // animation. The same check is repeated for each activity started here.
                if (Util.isNotchDevice(activity)) {
                } else {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;

            case R.id.buy_premium_layout:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("buy_premium_web_detail"), bundle);
                intent = new Intent(activity, BuyPremiumWebViewActivity.class);
                activity.startActivity(intent);
                if (Util.isNotchDevice(activity)) {
                } else {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            case R.id.premium_plans_layout:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("buy_premium_web_detail"), bundle);
                intent = new Intent(activity, BuyPremiumWebViewActivity.class);
                activity.startActivityForResult(intent, PREMIUM_PLAN_REQUEST);
                if (Util.isNotchDevice(activity)) {
                } else {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            case R.id.premium_dashboard_layout:
                loadPremiumDashboard();
                break;
            case R.id.premium_support_layout:
                loadPremiumSupport();
                break;
        }
    }

    /**
     * Opens either the shared reporter tutorial or the member organisation's own tutorial in a
     * custom tab. Nothing opens when the organisation or its tutorial URL is missing.
     */
    @OnClick({R.id.create_video_tutorial_title, R.id.org_logo_layout})
    public void redirectActivity(View view) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        switch (view.getId()) {
            case R.id.create_video_tutorial_title:
                CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(Utils.deriveWebviewUrl(Util.getLocalReporterTutorialUrl(), null)), new WebviewFallback());
                break;
            case R.id.org_logo_layout:
                Organization organization = UserSharedPref.getInstance().getMemberOrg();
                if (organization != null) {
                    if (!TextUtils.isEmpty(organization.getTutorialUrl())) {
                        CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(Utils.deriveWebviewUrl(organization.getTutorialUrl(), null)), new WebviewFallback());
                    }
                }
                break;

        }
    }

    /**
     * Handles results from ResponseHandler. A null response is ignored, and only the card explore
     * type is acted on. An empty list leaves the card section as it was, while a cast or binding
     * failure is printed and swallowed.
     */
    @Override
    public void onResponse(Object response, int what) {
        if (response == null) {
            return;
        }
        switch (what) {
            case ResponseTypes.CARD_EXPLORE_LIST_REQUEST:
                try {
                    CardExploreList cardExploreList = (CardExploreList) response;
                    if (!CollectionUtils.isEmpty(cardExploreList.getList())) {
                        bindCardExploreData(cardExploreList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Handles results from PostResponseHandler. Only the profile summary type is handled, and a
     * response of any other class is ignored.
     */
    @Override
    public void onResponse(Object response, int what, int subWhat) {

        switch (what) {
            case ResponseTypes.PROFILE_SUMMARY_REQUEST:
                if (response == null) {
                    return;
                }
                if (response instanceof ProfileSummary) {
                    updateProfileSummary((ProfileSummary)response);
                }
                break;

        }
    }

    /**
     * The block fades in over 500 ms from full transparency as soon as a summary is present. Ranks
     * are added before stats, so the grid lists state and district ranks ahead of posts, views and
     * watch hours. Creator details are applied between them and can hide the block again when the
     * name is empty.
     */
    private void updateProfileSummary(ProfileSummary response)
    {
        ProfileSummary profileSummary = response;
        if (profileSummary != null) {
            if (profileSummary.getResponse() != null) {
                CreatorSummary creatorSummary = profileSummary.getResponse().getCreatorSummary();
                if (creatorSummary != null) {
                    creatorDetailsLayout.setVisibility(View.VISIBLE);
                    creatorDetailsLayout.setAlpha(0.0f);
                    creatorDetailsLayout.animate()
                            .setDuration(500)
                            .alpha(1.0f)
                            .setListener(null);
                    if (creatorSummary.getCreatorRanks() != null) {
                        setProfileRank(creatorSummary.getCreatorRanks());
                    }
                    if (creatorSummary.getCreatorDetails() != null) {
                        setProfileDetails(creatorSummary.getCreatorDetails());
                    }
                    if (creatorSummary.getCreatorStats() != null) {
                        setProfileStats(creatorSummary.getCreatorStats());
                    }

                }
                // The adapter is built only when at least one row exists, so a summary with no
                // ranks or stats leaves the grid without an adapter.
                if (!CollectionUtils.isEmpty(creatorSummaryList)) {
                    creatorsSummaryAdapter = new CreatorsSummaryAdapter(creatorSummaryList);
                    creatorInfoRecyclerView.setAdapter(creatorsSummaryAdapter);
                }
            }
        }
    }

    /**
     * A failed card explore request hides the card section. Errors for other request types are
     * ignored.
     */
    @Override
    public void onErrorResponse(VolleyError error, int what) {
        if (what == ResponseTypes.CARD_EXPLORE_LIST_REQUEST) {
            if (cardExploreLayout != null) {
                cardExploreLayout.setVisibility(View.GONE);
            }
        }
    }
}
