/*
 * Looks up each view of an AutoPlayVideoRecyclerViewHolder in the row's root view and stores it in
 * the holder's matching field, then nulls all of them on unbind. Each findRequiredViewAsType finds
 * a view by id and checks its class. A missing id or a view of another type therefore fails when
 * the holder is created, not later when a field is first used. The target field doubles as the
 * record of whether unbinding has already happened.
 */
package com.miberen.local.video.videoplay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class AutoPlayVideoRecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to reject a repeat call.
   */
  private AutoPlayVideoRecyclerViewHolder target;

  @UiThread
  public AutoPlayVideoRecyclerViewHolder_ViewBinding(AutoPlayVideoRecyclerViewHolder target, View source) {
    this.target = target;

    target.answersInfoTextView = Utils.findRequiredViewAsType(source, R.id.answers_info, "field 'answersInfoTextView'", TextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorTextView'", TextView.class);
    target.authorDesignationTextView = Utils.findRequiredViewAsType(source, R.id.author_designation, "field 'authorDesignationTextView'", TextView.class);
    target.publishedInfoTextView = Utils.findRequiredViewAsType(source, R.id.published_time_info, "field 'publishedInfoTextView'", TextView.class);
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_imageview, "field 'authorImageView'", ImageView.class);
    target.moreOptionsImageButton = Utils.findRequiredViewAsType(source, R.id.more_options, "field 'moreOptionsImageButton'", ImageButton.class);
    // Several field names don't follow their ids, such as post_share to post_shareing and
    // questionTV to title. The quoted string only names the field in the error message, so a
    // change to an id has to be made here and in the layout.
    target.post_share = Utils.findRequiredViewAsType(source, R.id.post_shareing, "field 'post_share'", TextView.class);
    target.post_whatsapp_share = Utils.findRequiredViewAsType(source, R.id.share_whatsapp_icon, "field 'post_whatsapp_share'", TextView.class);
    target.questionTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'questionTV'", TextView.class);
    target.simpleDescription = Utils.findRequiredViewAsType(source, R.id.simple_description, "field 'simpleDescription'", TextView.class);
    target.likedStatus = Utils.findRequiredViewAsType(source, R.id.liked_status, "field 'likedStatus'", TextView.class);
    target.likeStatus = Utils.findRequiredViewAsType(source, R.id.like_post, "field 'likeStatus'", TextView.class);
    target.importantTextView = Utils.findRequiredViewAsType(source, R.id.important, "field 'importantTextView'", TextView.class);
    target.imageAttacthment = Utils.findRequiredViewAsType(source, R.id.image_attachment, "field 'imageAttacthment'", LinearLayout.class);
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.distance_text_view, "field 'textDistance'", TextView.class);
    target.headerTextview = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerTextview'", TextView.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.headerView = Utils.findRequiredView(source, R.id.dummy_view, "field 'headerView'");
    target.likes_comments_text_view = Utils.findRequiredViewAsType(source, R.id.likes_comments_txt, "field 'likes_comments_text_view'", TextView.class);
    target.itemHeader = Utils.findRequiredViewAsType(source, R.id.community_question_header, "field 'itemHeader'", RelativeLayout.class);
    // The two video frame fields point to different ids, and their names don't follow those ids;
    // keep the pairing as written.
    target.videoContainer2 = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoContainer2'", FrameLayout.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.mediaContainer, "field 'videoContainer'", FrameLayout.class);
    target.volumeControl = Utils.findRequiredViewAsType(source, R.id.ivVolumeControl, "field 'volumeControl'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.videoThumbnail = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnail'", ImageView.class);
    target.imagePlayBtn = Utils.findRequiredViewAsType(source, R.id.imgPlayBtn, "field 'imagePlayBtn'", ImageView.class);
    target.moreSourcesLayoutView = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'moreSourcesLayoutView'", RelativeLayout.class);
    target.channelLogosView = Utils.findRequiredViewAsType(source, R.id.channel_logos, "field 'channelLogosView'", LinearLayout.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'tagsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoPlayVideoRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field nulled here has to match one bound in the constructor, or the holder keeps that
    // view after unbinding.
    target.answersInfoTextView = null;
    target.authorTextView = null;
    target.authorDesignationTextView = null;
    target.publishedInfoTextView = null;
    target.authorImageView = null;
    target.moreOptionsImageButton = null;
    target.post_share = null;
    target.post_whatsapp_share = null;
    target.questionTV = null;
    target.simpleDescription = null;
    target.likedStatus = null;
    target.likeStatus = null;
    target.importantTextView = null;
    target.imageAttacthment = null;
    target.textDistance = null;
    target.headerTextview = null;
    target.headerView = null;
    target.likes_comments_text_view = null;
    target.itemHeader = null;
    target.videoContainer2 = null;
    target.videoContainer = null;
    target.volumeControl = null;
    target.progressBar = null;
    target.videoThumbnail = null;
    target.imagePlayBtn = null;
    target.moreSourcesLayoutView = null;
    target.channelLogosView = null;
    target.tagsLayout = null;
  }
}
