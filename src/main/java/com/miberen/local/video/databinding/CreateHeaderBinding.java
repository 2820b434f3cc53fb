/*
 * Wraps the create_header layout in a typed object that holds its root and 48 required child views
 * as final fields, so callers skip repeated lookups. Both inflate overloads build the tree from
 * R.layout.create_header and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up every view in a fixed order and either returns a fully filled instance
 * or throws naming the first ID it could not find, so no field is left null. The class only keeps
 * references and sets no text, adapters or listeners.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.survey.CustomShapePagerIndicator;
import com.miberen.local.video.survey.LoopingViewPager;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * all of bind's null checks.
 */
public final class CreateHeaderBinding implements ViewBinding {
  /**
   * The LinearLayout that bind receives, cast at construction; getRoot returns it so callers can
   * attach or show the whole header.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are typed to match the layout's views, which means a view with the right ID
   * but a different class fails inside bind rather than later at use.
   */
  @NonNull
  public final RelativeLayout analyticsSummaryLayout;

  @NonNull
  public final EnglishFontTextView analyticsSummaryTime;

  @NonNull
  public final EnglishFontTextView analyticsSummaryTitle;

  @NonNull
  public final LinearLayout analyticsSummaryTitleLayout;

  @NonNull
  public final RelativeLayout beAReporterLayout;

  @NonNull
  public final RelativeLayout buyPremiumLayout;

  @NonNull
  public final LinearLayout buyPremiumViewsLayout;

  @NonNull
  public final FrameLayout cardExploreLayout;

  @NonNull
  public final CustomFontTextView createOrEditVideoSubTitle;

  @NonNull
  public final CustomFontTextView createOrEditVideoTitle;

  @NonNull
  public final CustomFontTextView createVideoTutorialTitle;

  @NonNull
  public final LinearLayout createVideosTutorialsLayout;

  @NonNull
  public final LinearLayout creatorDetailsLayout;

  @NonNull
  public final RelativeLayout creatorHeaderLayout;

  @NonNull
  public final EnglishFontTextView creatorInfo;

  @NonNull
  public final LinearLayout creatorInfoLayout;

  /**
   * Like postTypeList and recyclerView, this is a bare RecyclerView reference; any adapter or
   * layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView creatorInfoRecyclerView;

  /**
   * Typed as the app's own circular image view, so bind expects that exact class under
   * R.id.creator_logo.
   */
  @NonNull
  public final NewCircularImageView creatorLogo;

  @NonNull
  public final EnglishFontTextView creatorName;

  @NonNull
  public final RelativeLayout expiryDateLayout;

  @NonNull
  public final CustomFontTextView expiryDateText;

  @NonNull
  public final CustomFontTextView expiryDateTextName;

  @NonNull
  public final ImageView imgExpiryDate;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgPremiumDashBoard;

  @NonNull
  public final ImageView imgPremiumPlans;

  @NonNull
  public final ImageView imgPremiumPlansDetail;

  @NonNull
  public final ImageView imgRemainingVideos;

  @NonNull
  public final ImageView orgLogoImg;

  @NonNull
  public final LinearLayout orgLogoLayout;

  @NonNull
  public final CustomFontTextView planType;

  @NonNull
  public final CustomFontTextView planTypeName;

  @NonNull
  public final RecyclerView postTypeList;

  @NonNull
  public final LinearLayout postTypeListLayout;

  @NonNull
  public final CustomFontTextView postTypeTitle;

  @NonNull
  public final RelativeLayout premiumDashboardLayout;

  @NonNull
  public final RelativeLayout premiumPlansDetailLayout;

  @NonNull
  public final RelativeLayout premiumPlansLayout;

  @NonNull
  public final ImageView premiumPlansSelectIcon;

  @NonNull
  public final RelativeLayout premiumSupportLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView remainingVideosCount;

  @NonNull
  public final RelativeLayout remainingVideosLayout;

  @NonNull
  public final CustomFontTextView remainingVideosText;

  @NonNull
  public final EnglishFontTextView seeMoreText;

  @NonNull
  public final LinearLayout seeMoreViewLayout;

  /**
   * Only the pager reference is kept here; wiring it to viewPagerIndicator, if needed, is up to
   * the caller.
   */
  @NonNull
  public final LoopingViewPager viewPager;

  @NonNull
  public final CustomShapePagerIndicator viewPagerIndicator;

  /**
   * Assigns each argument to its field and does no checks of its own, relying on bind to have
   * rejected null views.
   */
  private CreateHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout analyticsSummaryLayout,
      @NonNull EnglishFontTextView analyticsSummaryTime,
      @NonNull EnglishFontTextView analyticsSummaryTitle,
      @NonNull LinearLayout analyticsSummaryTitleLayout,
      @NonNull RelativeLayout beAReporterLayout, @NonNull RelativeLayout buyPremiumLayout,
      @NonNull LinearLayout buyPremiumViewsLayout, @NonNull FrameLayout cardExploreLayout,
      @NonNull CustomFontTextView createOrEditVideoSubTitle,
      @NonNull CustomFontTextView createOrEditVideoTitle,
      @NonNull CustomFontTextView createVideoTutorialTitle,
      @NonNull LinearLayout createVideosTutorialsLayout,
      @NonNull LinearLayout creatorDetailsLayout,
      @NonNull RelativeLayout creatorHeaderLayout, @NonNull EnglishFontTextView creatorInfo,
      @NonNull LinearLayout creatorInfoLayout,
      @NonNull RecyclerView creatorInfoRecyclerView, @NonNull NewCircularImageView creatorLogo,
      @NonNull EnglishFontTextView creatorName, @NonNull RelativeLayout expiryDateLayout,
      @NonNull CustomFontTextView expiryDateText,
      @NonNull CustomFontTextView expiryDateTextName, @NonNull ImageView imgExpiryDate,
      @NonNull ImageView imgPremium, @NonNull ImageView imgPremiumDashBoard,
      @NonNull ImageView imgPremiumPlans, @NonNull ImageView imgPremiumPlansDetail,
      @NonNull ImageView imgRemainingVideos, @NonNull ImageView orgLogoImg,
      @NonNull LinearLayout orgLogoLayout, @NonNull CustomFontTextView planType,
      @NonNull CustomFontTextView planTypeName, @NonNull RecyclerView postTypeList,
      @NonNull LinearLayout postTypeListLayout, @NonNull CustomFontTextView postTypeTitle,
      @NonNull RelativeLayout premiumDashboardLayout,
      @NonNull RelativeLayout premiumPlansDetailLayout,
      @NonNull RelativeLayout premiumPlansLayout, @NonNull ImageView premiumPlansSelectIcon,
      @NonNull RelativeLayout premiumSupportLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomFontTextView remainingVideosCount,
      @NonNull RelativeLayout remainingVideosLayout,
      @NonNull CustomFontTextView remainingVideosText,
      @NonNull EnglishFontTextView seeMoreText, @NonNull LinearLayout seeMoreViewLayout,
      @NonNull LoopingViewPager viewPager,
      @NonNull CustomShapePagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.analyticsSummaryLayout = analyticsSummaryLayout;
    this.analyticsSummaryTime = analyticsSummaryTime;
    this.analyticsSummaryTitle = analyticsSummaryTitle;
    this.analyticsSummaryTitleLayout = analyticsSummaryTitleLayout;
    this.beAReporterLayout = beAReporterLayout;
    this.buyPremiumLayout = buyPremiumLayout;
    this.buyPremiumViewsLayout = buyPremiumViewsLayout;
    this.cardExploreLayout = cardExploreLayout;
    this.createOrEditVideoSubTitle = createOrEditVideoSubTitle;
    this.createOrEditVideoTitle = createOrEditVideoTitle;
    this.createVideoTutorialTitle = createVideoTutorialTitle;
    this.createVideosTutorialsLayout = createVideosTutorialsLayout;
    this.creatorDetailsLayout = creatorDetailsLayout;
    this.creatorHeaderLayout = creatorHeaderLayout;
    this.creatorInfo = creatorInfo;
    this.creatorInfoLayout = creatorInfoLayout;
    this.creatorInfoRecyclerView = creatorInfoRecyclerView;
    this.creatorLogo = creatorLogo;
    this.creatorName = creatorName;
    this.expiryDateLayout = expiryDateLayout;
    this.expiryDateText = expiryDateText;
    this.expiryDateTextName = expiryDateTextName;
    this.imgExpiryDate = imgExpiryDate;
    this.imgPremium = imgPremium;
    this.imgPremiumDashBoard = imgPremiumDashBoard;
    this.imgPremiumPlans = imgPremiumPlans;
    this.imgPremiumPlansDetail = imgPremiumPlansDetail;
    this.imgRemainingVideos = imgRemainingVideos;
    this.orgLogoImg = orgLogoImg;
    this.orgLogoLayout = orgLogoLayout;
    this.planType = planType;
    this.planTypeName = planTypeName;
    this.postTypeList = postTypeList;
    this.postTypeListLayout = postTypeListLayout;
    this.postTypeTitle = postTypeTitle;
    this.premiumDashboardLayout = premiumDashboardLayout;
    this.premiumPlansDetailLayout = premiumPlansDetailLayout;
    this.premiumPlansLayout = premiumPlansLayout;
    this.premiumPlansSelectIcon = premiumPlansSelectIcon;
    this.premiumSupportLayout = premiumSupportLayout;
    this.recyclerView = recyclerView;
    this.remainingVideosCount = remainingVideosCount;
    this.remainingVideosLayout = remainingVideosLayout;
    this.remainingVideosText = remainingVideosText;
    this.seeMoreText = seeMoreText;
    this.seeMoreViewLayout = seeMoreViewLayout;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Returns the LinearLayout that bind was given, so a caller can hand the header to
   * setContentView or add it to another container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root has no parent and no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static CreateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly in addView,
   * and a null parent there throws NullPointerException.
   */
  @NonNull
  public static CreateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing parent lets the inflater build layout params from
    // parent without attaching, and makes inflate return the layout's own root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.create_header, parent, false);
    // Attaching by hand after inflation gives the same end result as inflating with attach set,
    // but keeps root pointing at the header instead of the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID; rootView must be the LinearLayout
   * at the top of the create_header tree or the final cast fails with ClassCastException.
   */
  @NonNull
  public static CreateHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets one shared error path serve all 48 lookups: a null result breaks out
    // to the code after the block, while success returns from inside it.
    missingId: {
      // Each step stores the ID in id before the lookup, so at a break id still holds the ID that
      // failed; for example, if analytics_summary_title is absent, id is
      // R.id.analytics_summary_title when control leaves the block.
      id = R.id.analytics_summary_layout;
      // findViewById infers its generic type from the variable, so a view with this ID but an
      // unrelated class throws ClassCastException on assignment instead of breaking to the
      // missing-ID path.
      RelativeLayout analyticsSummaryLayout = rootView.findViewById(id);
      // Later lookups are skipped once one fails, so when several views are absent only the first
      // in this order is reported.
      if (analyticsSummaryLayout == null) {
        break missingId;
      }

      id = R.id.analytics_summary_time;
      EnglishFontTextView analyticsSummaryTime = rootView.findViewById(id);
      if (analyticsSummaryTime == null) {
        break missingId;
      }

      id = R.id.analytics_summary_title;
      EnglishFontTextView analyticsSummaryTitle = rootView.findViewById(id);
      if (analyticsSummaryTitle == null) {
        break missingId;
      }

      id = R.id.analytics_summary_title_layout;
      LinearLayout analyticsSummaryTitleLayout = rootView.findViewById(id);
      if (analyticsSummaryTitleLayout == null) {
        break missingId;
      }

      id = R.id.be_a_reporter_layout;
      RelativeLayout beAReporterLayout = rootView.findViewById(id);
      if (beAReporterLayout == null) {
        break missingId;
      }

      id = R.id.buy_premium_layout;
      RelativeLayout buyPremiumLayout = rootView.findViewById(id);
      if (buyPremiumLayout == null) {
        break missingId;
      }

      id = R.id.buy_premium_views_layout;
      LinearLayout buyPremiumViewsLayout = rootView.findViewById(id);
      if (buyPremiumViewsLayout == null) {
        break missingId;
      }

      id = R.id.card_explore_layout;
      FrameLayout cardExploreLayout = rootView.findViewById(id);
      if (cardExploreLayout == null) {
        break missingId;
      }

      id = R.id.create_or_edit_video_sub_title;
      CustomFontTextView createOrEditVideoSubTitle = rootView.findViewById(id);
      if (createOrEditVideoSubTitle == null) {
        break missingId;
      }

      id = R.id.create_or_edit_video_title;
      CustomFontTextView createOrEditVideoTitle = rootView.findViewById(id);
      if (createOrEditVideoTitle == null) {
        break missingId;
      }

      id = R.id.create_video_tutorial_title;
      CustomFontTextView createVideoTutorialTitle = rootView.findViewById(id);
      if (createVideoTutorialTitle == null) {
        break missingId;
      }

      id = R.id.create_videos_tutorials_layout;
      LinearLayout createVideosTutorialsLayout = rootView.findViewById(id);
      if (createVideosTutorialsLayout == null) {
        break missingId;
      }

      id = R.id.creator_details_layout;
      LinearLayout creatorDetailsLayout = rootView.findViewById(id);
      if (creatorDetailsLayout == null) {
        break missingId;
      }

      id = R.id.creator_header_layout;
      RelativeLayout creatorHeaderLayout = rootView.findViewById(id);
      if (creatorHeaderLayout == null) {
        break missingId;
      }

      id = R.id.creator_info;
      EnglishFontTextView creatorInfo = rootView.findViewById(id);
      if (creatorInfo == null) {
        break missingId;
      }

      id = R.id.creator_info_layout;
      LinearLayout creatorInfoLayout = rootView.findViewById(id);
      if (creatorInfoLayout == null) {
        break missingId;
      }

      id = R.id.creator_info_recycler_view;
      RecyclerView creatorInfoRecyclerView = rootView.findViewById(id);
      if (creatorInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.creator_logo;
      NewCircularImageView creatorLogo = rootView.findViewById(id);
      if (creatorLogo == null) {
        break missingId;
      }

      id = R.id.creator_name;
      EnglishFontTextView creatorName = rootView.findViewById(id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.expiry_date_layout;
      RelativeLayout expiryDateLayout = rootView.findViewById(id);
      if (expiryDateLayout == null) {
        break missingId;
      }

      id = R.id.expiry_date_text;
      CustomFontTextView expiryDateText = rootView.findViewById(id);
      if (expiryDateText == null) {
        break missingId;
      }

      id = R.id.expiry_date_text_name;
      CustomFontTextView expiryDateTextName = rootView.findViewById(id);
      if (expiryDateTextName == null) {
        break missingId;
      }

      id = R.id.img_expiry_date;
      ImageView imgExpiryDate = rootView.findViewById(id);
      if (imgExpiryDate == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = rootView.findViewById(id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.img_premium_dash_board;
      ImageView imgPremiumDashBoard = rootView.findViewById(id);
      if (imgPremiumDashBoard == null) {
        break missingId;
      }

      id = R.id.img_premium_plans;
      ImageView imgPremiumPlans = rootView.findViewById(id);
      if (imgPremiumPlans == null) {
        break missingId;
      }

      id = R.id.img_premium_plans_detail;
      ImageView imgPremiumPlansDetail = rootView.findViewById(id);
      if (imgPremiumPlansDetail == null) {
        break missingId;
      }

      id = R.id.img_remaining_videos;
      ImageView imgRemainingVideos = rootView.findViewById(id);
      if (imgRemainingVideos == null) {
        break missingId;
      }

      id = R.id.org_logo_img;
      ImageView orgLogoImg = rootView.findViewById(id);
      if (orgLogoImg == null) {
        break missingId;
      }

      id = R.id.org_logo_layout;
      LinearLayout orgLogoLayout = rootView.findViewById(id);
      if (orgLogoLayout == null) {
        break missingId;
      }

      id = R.id.plan_type;
      CustomFontTextView planType = rootView.findViewById(id);
      if (planType == null) {
        break missingId;
      }

      id = R.id.plan_type_name;
      CustomFontTextView planTypeName = rootView.findViewById(id);
      if (planTypeName == null) {
        break missingId;
      }

      id = R.id.post_type_list;
      RecyclerView postTypeList = rootView.findViewById(id);
      if (postTypeList == null) {
        break missingId;
      }

      id = R.id.post_type_list_layout;
      LinearLayout postTypeListLayout = rootView.findViewById(id);
      if (postTypeListLayout == null) {
        break missingId;
      }

      id = R.id.post_type_title;
      CustomFontTextView postTypeTitle = rootView.findViewById(id);
      if (postTypeTitle == null) {
        break missingId;
      }

      id = R.id.premium_dashboard_layout;
      RelativeLayout premiumDashboardLayout = rootView.findViewById(id);
      if (premiumDashboardLayout == null) {
        break missingId;
      }

      id = R.id.premium_plans_detail_layout;
      RelativeLayout premiumPlansDetailLayout = rootView.findViewById(id);
      if (premiumPlansDetailLayout == null) {
        break missingId;
      }

      id = R.id.premium_plans_layout;
      RelativeLayout premiumPlansLayout = rootView.findViewById(id);
      if (premiumPlansLayout == null) {
        break missingId;
      }

      // This ID, like viewPager below, is mixed case in the layout, unlike the snake_case IDs
      // around it, so renaming it in the XML means changing this reference too.
      id = R.id.premiumPlansSelectIcon;
      ImageView premiumPlansSelectIcon = rootView.findViewById(id);
      if (premiumPlansSelectIcon == null) {
        break missingId;
      }

      id = R.id.premium_support_layout;
      RelativeLayout premiumSupportLayout = rootView.findViewById(id);
      if (premiumSupportLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remaining_videos_count;
      CustomFontTextView remainingVideosCount = rootView.findViewById(id);
      if (remainingVideosCount == null) {
        break missingId;
      }

      id = R.id.remaining_videos_layout;
      RelativeLayout remainingVideosLayout = rootView.findViewById(id);
      if (remainingVideosLayout == null) {
        break missingId;
      }

      id = R.id.remaining_videos_text;
      CustomFontTextView remainingVideosText = rootView.findViewById(id);
      if (remainingVideosText == null) {
        break missingId;
      }

      id = R.id.see_more_text;
      EnglishFontTextView seeMoreText = rootView.findViewById(id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = R.id.see_more_view_layout;
      LinearLayout seeMoreViewLayout = rootView.findViewById(id);
      if (seeMoreViewLayout == null) {
        break missingId;
      }

      // The field and the ID share the name viewPager here; the lookup expects the app's
      // LoopingViewPager class under it.
      id = R.id.viewPager;
      LoopingViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This is the last of the 48 checks; passing it means every field can be filled.
      id = R.id.view_pager_indicator;
      CustomShapePagerIndicator viewPagerIndicator = rootView.findViewById(id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the declared type of rootView and getRoot; a layout whose
      // top element is some other ViewGroup fails here.
      return new CreateHeaderBinding((LinearLayout) rootView, analyticsSummaryLayout,
          analyticsSummaryTime, analyticsSummaryTitle, analyticsSummaryTitleLayout,
          beAReporterLayout, buyPremiumLayout, buyPremiumViewsLayout, cardExploreLayout,
          createOrEditVideoSubTitle, createOrEditVideoTitle, createVideoTutorialTitle,
          createVideosTutorialsLayout, creatorDetailsLayout, creatorHeaderLayout, creatorInfo,
          creatorInfoLayout, creatorInfoRecyclerView, creatorLogo, creatorName, expiryDateLayout,
          expiryDateText, expiryDateTextName, imgExpiryDate, imgPremium, imgPremiumDashBoard,
          imgPremiumPlans, imgPremiumPlansDetail, imgRemainingVideos, orgLogoImg, orgLogoLayout,
          planType, planTypeName, postTypeList, postTypeListLayout, postTypeTitle,
          premiumDashboardLayout, premiumPlansDetailLayout, premiumPlansLayout,
          premiumPlansSelectIcon, premiumSupportLayout, recyclerView, remainingVideosCount,
          remainingVideosLayout, remainingVideosText, seeMoreText, seeMoreViewLayout, viewPager,
          viewPagerIndicator);
    }
    // Reached only through a break, with id set to the missing view's ID; getResourceName turns it
    // into the package:type/entry form, such as one ending in id/analytics_summary_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, so the message points to the exact
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
