/*
 * Binds a MapPointViewHolder's view fields to views found by id under a root view, and clears them
 * again. The constructor looks up each field's view in the source layout and stores it on the
 * target. unbind drops the target reference first and then nulls every field the constructor set,
 * so the holder no longer points into the layout. The two methods must stay in step: a field added
 * to the constructor needs a matching null in unbind. Both are meant for the UI thread, and unbind
 * works only once per binding.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class MapPointViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set in the constructor and reset to null by unbind,
   * and that null is how a second unbind is detected.
   */
  private MapPointViewHolder target;

  /**
   * Each lookup searches source by id and casts the view to the given widget type. A missing id
   * fails with an exception naming the field in the quoted string, so the layout passed in must
   * contain every id below.
   */
  @UiThread
  public MapPointViewHolder_ViewBinding(MapPointViewHolder target, View source) {
    this.target = target;

    target.answersInfoTextView = Utils.findRequiredViewAsType(source, R.id.answers_info, "field 'answersInfoTextView'", TextView.class);
    target.moreOptionsImageButton = Utils.findRequiredViewAsType(source, R.id.more_options, "field 'moreOptionsImageButton'", ImageButton.class);
    target.post_share = Utils.findRequiredViewAsType(source, R.id.post_shareing, "field 'post_share'", TextView.class);
    target.likeStatus = Utils.findRequiredViewAsType(source, R.id.like_post, "field 'likeStatus'", TextView.class);
    target.likedStatus = Utils.findRequiredViewAsType(source, R.id.liked_status, "field 'likedStatus'", TextView.class);
    target.imageAttacthment = Utils.findRequiredViewAsType(source, R.id.image_attachment, "field 'imageAttacthment'", LinearLayout.class);
    target.importantTextView = Utils.findRequiredViewAsType(source, R.id.important, "field 'importantTextView'", TextView.class);
    target.issueDetails = Utils.findRequiredViewAsType(source, R.id.tv_issue_detail, "field 'issueDetails'", TextView.class);
    target.imv = Utils.findRequiredViewAsType(source, R.id.image, "field 'imv'", ImageView.class);
    target.customHeaderItemView = Utils.findRequiredViewAsType(source, R.id.custom_header_item_view, "field 'customHeaderItemView'", RelativeLayout.class);
    target.communityHeaderItemView = Utils.findRequiredViewAsType(source, R.id.community_question_header, "field 'communityHeaderItemView'", RelativeLayout.class);
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_imageview, "field 'authorImageView'", ImageView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorTextView'", TextView.class);
    target.authorDesignationTextView = Utils.findRequiredViewAsType(source, R.id.author_designation, "field 'authorDesignationTextView'", TextView.class);
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.distance_text_view, "field 'textDistance'", TextView.class);
    target.publishedInfoTextView = Utils.findRequiredViewAsType(source, R.id.published_time_info, "field 'publishedInfoTextView'", TextView.class);
    target.markerImageView = Utils.findRequiredViewAsType(source, R.id.marker_imageview, "field 'markerImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationTextView'", TextView.class);
    target.textDistanceView = Utils.findRequiredViewAsType(source, R.id.text_distance, "field 'textDistanceView'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.headerTextview = Utils.findRequiredViewAsType(source, R.id.header_layout_custom, "field 'headerTextview'", TextView.class);
    // headerView is kept as a plain View, so no widget cast is checked for it.
    target.headerView = Utils.findRequiredView(source, R.id.dummy_view_custom, "field 'headerView'");
    target.likes_comments_text_view = Utils.findRequiredViewAsType(source, R.id.likes_comments_txt, "field 'likes_comments_text_view'", TextView.class);
    target.newsMapLinearLayout = Utils.findRequiredViewAsType(source, R.id.newsMapRedirect, "field 'newsMapLinearLayout'", LinearLayout.class);
    target.questionLayout = Utils.findRequiredViewAsType(source, R.id.questionLayout, "field 'questionLayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MapPointViewHolder target = this.target;
    // A second call, or a call after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as used, so the check above rejects any later
    // call.
    this.target = null;

    // Nulling each field lets the views go with the layout even while the holder object itself is
    // still referenced elsewhere.
    target.answersInfoTextView = null;
    target.moreOptionsImageButton = null;
    target.post_share = null;
    target.likeStatus = null;
    target.likedStatus = null;
    target.imageAttacthment = null;
    target.importantTextView = null;
    target.issueDetails = null;
    target.imv = null;
    target.customHeaderItemView = null;
    target.communityHeaderItemView = null;
    target.authorImageView = null;
    target.authorTextView = null;
    target.authorDesignationTextView = null;
    target.textDistance = null;
    target.publishedInfoTextView = null;
    target.markerImageView = null;
    target.titleTextView = null;
    target.locationTextView = null;
    target.textDistanceView = null;
    target.txtTime = null;
    target.headerTextview = null;
    target.headerView = null;
    target.likes_comments_text_view = null;
    target.newsMapLinearLayout = null;
    target.questionLayout = null;
  }
}
