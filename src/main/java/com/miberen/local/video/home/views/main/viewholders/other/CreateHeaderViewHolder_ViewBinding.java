/*
 * Wires a CreateHeaderViewHolder to its layout. The constructor looks up each view by resource ID,
 * stores it in the holder's fields, and attaches debounced click listeners that forward to the
 * holder's clickView or redirectActivity methods. unbind reverses this: it nulls every holder
 * field, removes each listener and drops the held view references. The calls must pair up in
 * order, the constructor once per holder and view tree, then unbind at most once, because a second
 * unbind finds target already null and throws. Both are marked for use on the UI thread.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.survey.CustomShapePagerIndicator;
import com.miberen.local.video.survey.LoopingViewPager;
import com.miberen.local.video.utils.NewCircularImageView;

public class CreateHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set by the constructor and cleared by unbind, which uses null here to
   * detect a repeated call.
   */
  private CreateHeaderViewHolder target;

  /**
   * This and the following six fields keep the views that received click listeners so unbind can
   * detach them; only the create_video_tutorial_title view has no matching holder field.
   */
  private View beAReporterClickView;

  private View premiumPlansClickView;

  private View buyPremiumClickView;

  private View premiumSupportClickView;

  private View premiumDashBoardClickView;

  private View orgLogoClickView;

  private View createVideoTutorialTitleClickView;

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the ID is absent from source or
   * the view has another type, so the layout must contain every view listed here; the string
   * argument only names the field or method in that error message.
   */
  @UiThread
  public CreateHeaderViewHolder_ViewBinding(final CreateHeaderViewHolder target, View source) {
    this.target = target;

    target.PVPostLayout = Utils.findRequiredViewAsType(source, R.id.post_type_list_layout, "field 'PVPostLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.post_type_list, "field 'recyclerView'", RecyclerView.class);
    target.createOrEditVideosRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'createOrEditVideosRecyclerView'", RecyclerView.class);
    // Reused for each clickable view: it is fetched once as a plain View, cast to the field's
    // type, remembered for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.be_a_reporter_layout, "field 'beAReporterLayout' and method 'clickView'");
    target.beAReporterLayout = Utils.castView(view, R.id.be_a_reporter_layout, "field 'beAReporterLayout'", RelativeLayout.class);
    beAReporterClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset, so a rapid double tap reaches clickView once; the anonymous class captures target,
    // which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.buyPremiumDetailsLayout = Utils.findRequiredViewAsType(source, R.id.buy_premium_views_layout, "field 'buyPremiumDetailsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.premium_plans_layout, "field 'premiumPlansLayout' and method 'clickView'");
    target.premiumPlansLayout = Utils.castView(view, R.id.premium_plans_layout, "field 'premiumPlansLayout'", RelativeLayout.class);
    premiumPlansClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_premium_layout, "field 'buyPremiumLayout' and method 'clickView'");
    target.buyPremiumLayout = Utils.castView(view, R.id.buy_premium_layout, "field 'buyPremiumLayout'", RelativeLayout.class);
    buyPremiumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.premiumPlansDetailLayout = Utils.findRequiredViewAsType(source, R.id.premium_plans_detail_layout, "field 'premiumPlansDetailLayout'", RelativeLayout.class);
    target.planTypeTextView = Utils.findRequiredViewAsType(source, R.id.plan_type, "field 'planTypeTextView'", TextView.class);
    target.planTypeNameTextView = Utils.findRequiredViewAsType(source, R.id.plan_type_name, "field 'planTypeNameTextView'", TextView.class);
    target.remainingVideosLayout = Utils.findRequiredViewAsType(source, R.id.remaining_videos_layout, "field 'remainingVideosLayout'", RelativeLayout.class);
    target.remainingVideosTextView = Utils.findRequiredViewAsType(source, R.id.remaining_videos_text, "field 'remainingVideosTextView'", TextView.class);
    target.remainingVideosCountTextView = Utils.findRequiredViewAsType(source, R.id.remaining_videos_count, "field 'remainingVideosCountTextView'", TextView.class);
    target.expiryDateLayout = Utils.findRequiredViewAsType(source, R.id.expiry_date_layout, "field 'expiryDateLayout'", RelativeLayout.class);
    target.expiryDateTextView = Utils.findRequiredViewAsType(source, R.id.expiry_date_text, "field 'expiryDateTextView'", TextView.class);
    target.expiryDateTextNameView = Utils.findRequiredViewAsType(source, R.id.expiry_date_text_name, "field 'expiryDateTextNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.premium_support_layout, "field 'premiumSupportLayout' and method 'clickView'");
    target.premiumSupportLayout = Utils.castView(view, R.id.premium_support_layout, "field 'premiumSupportLayout'", RelativeLayout.class);
    premiumSupportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.premium_dashboard_layout, "field 'premiumDashBoardLayout' and method 'clickView'");
    target.premiumDashBoardLayout = Utils.castView(view, R.id.premium_dashboard_layout, "field 'premiumDashBoardLayout'", RelativeLayout.class);
    premiumDashBoardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.postTypeTitleTextView = Utils.findRequiredViewAsType(source, R.id.post_type_title, "field 'postTypeTitleTextView'", TextView.class);
    target.createVideoTutorialLayout = Utils.findRequiredViewAsType(source, R.id.create_videos_tutorials_layout, "field 'createVideoTutorialLayout'", LinearLayout.class);
    // This layout routes to redirectActivity instead of clickView; both handlers receive the
    // clicked View, which is what tells apart the several sources sharing one method.
    view = Utils.findRequiredView(source, R.id.org_logo_layout, "field 'orgLogoLayout' and method 'redirectActivity'");
    target.orgLogoLayout = Utils.castView(view, R.id.org_logo_layout, "field 'orgLogoLayout'", LinearLayout.class);
    orgLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectActivity(p0);
      }
    });
    target.orgLogoImgView = Utils.findRequiredViewAsType(source, R.id.org_logo_img, "field 'orgLogoImgView'", ImageView.class);
    target.creatorDetailsLayout = Utils.findRequiredViewAsType(source, R.id.creator_details_layout, "field 'creatorDetailsLayout'", LinearLayout.class);
    target.creatorHeaderLayout = Utils.findRequiredViewAsType(source, R.id.creator_header_layout, "field 'creatorHeaderLayout'", RelativeLayout.class);
    target.creatorLogoView = Utils.findRequiredViewAsType(source, R.id.creator_logo, "field 'creatorLogoView'", NewCircularImageView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.creator_name, "field 'creatorName'", TextView.class);
    target.creatorInfo = Utils.findRequiredViewAsType(source, R.id.creator_info, "field 'creatorInfo'", TextView.class);
    target.creatorInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.creator_info_recycler_view, "field 'creatorInfoRecyclerView'", RecyclerView.class);
    target.seeMoreViewLayout = Utils.findRequiredViewAsType(source, R.id.see_more_view_layout, "field 'seeMoreViewLayout'", LinearLayout.class);
    target.seeMoreTextView = Utils.findRequiredViewAsType(source, R.id.see_more_text, "field 'seeMoreTextView'", TextView.class);
    target.cardExploreLayout = Utils.findRequiredViewAsType(source, R.id.card_explore_layout, "field 'cardExploreLayout'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'indicator'", CustomShapePagerIndicator.class);
    // Bound only for its click: the holder has no field for this view, so unbind just detaches the
    // listener.
    view = Utils.findRequiredView(source, R.id.create_video_tutorial_title, "method 'redirectActivity'");
    createVideoTutorialTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectActivity(p0);
      }
    });
  }

  /**
   * Valid only on a binding made by the constructor; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before doing the work means any later call hits the check above, even if
    // this one stops part way.
    this.target = null;

    // Nulling the holder's fields lets the view tree be collected while the holder object is still
    // referenced.
    target.PVPostLayout = null;
    target.recyclerView = null;
    target.createOrEditVideosRecyclerView = null;
    target.beAReporterLayout = null;
    target.buyPremiumDetailsLayout = null;
    target.premiumPlansLayout = null;
    target.buyPremiumLayout = null;
    target.premiumPlansDetailLayout = null;
    target.planTypeTextView = null;
    target.planTypeNameTextView = null;
    target.remainingVideosLayout = null;
    target.remainingVideosTextView = null;
    target.remainingVideosCountTextView = null;
    target.expiryDateLayout = null;
    target.expiryDateTextView = null;
    target.expiryDateTextNameView = null;
    target.premiumSupportLayout = null;
    target.premiumDashBoardLayout = null;
    target.postTypeTitleTextView = null;
    target.createVideoTutorialLayout = null;
    target.orgLogoLayout = null;
    target.orgLogoImgView = null;
    target.creatorDetailsLayout = null;
    target.creatorHeaderLayout = null;
    target.creatorLogoView = null;
    target.creatorName = null;
    target.creatorInfo = null;
    target.creatorInfoRecyclerView = null;
    target.seeMoreViewLayout = null;
    target.seeMoreTextView = null;
    target.cardExploreLayout = null;
    target.viewPager = null;
    target.indicator = null;

    // Each listener is removed before its view reference is dropped because the listener captures
    // target; leaving it would keep the holder reachable from the view.
    beAReporterClickView.setOnClickListener(null);
    beAReporterClickView = null;
    premiumPlansClickView.setOnClickListener(null);
    premiumPlansClickView = null;
    buyPremiumClickView.setOnClickListener(null);
    buyPremiumClickView = null;
    premiumSupportClickView.setOnClickListener(null);
    premiumSupportClickView = null;
    premiumDashBoardClickView.setOnClickListener(null);
    premiumDashBoardClickView = null;
    orgLogoClickView.setOnClickListener(null);
    orgLogoClickView = null;
    createVideoTutorialTitleClickView.setOnClickListener(null);
    createVideoTutorialTitleClickView = null;
  }
}
