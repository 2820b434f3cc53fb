/*
 * Wraps one inflated card layout so callers reach its 32 child views through typed, non-null
 * fields instead of repeated lookups. The inflate overloads build the view tree from
 * R.layout.video_play_list_card_item and hand it to bind. bind resolves each child id in a fixed
 * order and only then calls the private constructor, so every instance holds all 32 views. If any
 * id is absent, bind stops at the first one and throws with that id's resource name. getRoot
 * returns the same root that bind was given.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.detailed.TopAlignedImageView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; the class is final and its constructor private, so the static bind method is the only
 * way to obtain an instance.
 */
public final class VideoPlayListCardItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower FrameLayout type; bind casts the
   * given root to FrameLayout, so a layout whose top element is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontTextView answersInfo;

  @NonNull
  public final CustomFontTextView authorDesignation;

  @NonNull
  public final NewCircularImageView authorImageview;

  @NonNull
  public final CustomFontTextView authorName;

  @NonNull
  public final LinearLayout channelLogos;

  @NonNull
  public final RelativeLayout communityQuestionHeader;

  @NonNull
  public final CustomFontTextView distanceTextView;

  /**
   * Declared as plain View, so only the base View API is available on it without a cast; the same
   * holds for seprator1.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final CustomFontTextView header;

  @NonNull
  public final LinearLayout imageAttachment;

  @NonNull
  public final ImageView imgPlayBtn;

  @NonNull
  public final CustomFontTextView important;

  @NonNull
  public final ImageView ivVolumeControl;

  @NonNull
  public final CustomFontTextView likePost;

  @NonNull
  public final CustomFontTextView likedStatus;

  @NonNull
  public final CustomFontTextView likesCommentsTxt;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageButton moreOptions;

  @NonNull
  public final CustomFontTextView moreSources;

  @NonNull
  public final RelativeLayout moreSourcesLayout;

  @NonNull
  public final CustomFontTextView postShareing;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomFontTextView publishedTimeInfo;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final View seprator1;

  @NonNull
  public final CustomFontTextView shareWhatsappIcon;

  @NonNull
  public final CustomFontTextView simpleDescription;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final TopAlignedImageView videoThumbnail;

  /**
   * Only stores references; all lookups and null checks have already happened in bind, which is
   * why every parameter can be marked non-null.
   */
  private VideoPlayListCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView answersInfo, @NonNull CustomFontTextView authorDesignation,
      @NonNull NewCircularImageView authorImageview, @NonNull CustomFontTextView authorName,
      @NonNull LinearLayout channelLogos, @NonNull RelativeLayout communityQuestionHeader,
      @NonNull CustomFontTextView distanceTextView, @NonNull View dummyView,
      @NonNull RelativeLayout footerLayout, @NonNull CustomFontTextView header,
      @NonNull LinearLayout imageAttachment, @NonNull ImageView imgPlayBtn,
      @NonNull CustomFontTextView important, @NonNull ImageView ivVolumeControl,
      @NonNull CustomFontTextView likePost, @NonNull CustomFontTextView likedStatus,
      @NonNull CustomFontTextView likesCommentsTxt, @NonNull FrameLayout mediaContainer,
      @NonNull ImageButton moreOptions, @NonNull CustomFontTextView moreSources,
      @NonNull RelativeLayout moreSourcesLayout, @NonNull CustomFontTextView postShareing,
      @NonNull ProgressBar progressBar, @NonNull CustomFontTextView publishedTimeInfo,
      @NonNull RelativeLayout questionLayout, @NonNull View seprator1,
      @NonNull CustomFontTextView shareWhatsappIcon, @NonNull CustomFontTextView simpleDescription,
      @NonNull LinearLayout tagsLayout, @NonNull CustomFontTextView title,
      @NonNull FrameLayout videoContainer, @NonNull TopAlignedImageView videoThumbnail) {
    this.rootView = rootView;
    this.answersInfo = answersInfo;
    this.authorDesignation = authorDesignation;
    this.authorImageview = authorImageview;
    this.authorName = authorName;
    this.channelLogos = channelLogos;
    this.communityQuestionHeader = communityQuestionHeader;
    this.distanceTextView = distanceTextView;
    this.dummyView = dummyView;
    this.footerLayout = footerLayout;
    this.header = header;
    this.imageAttachment = imageAttachment;
    this.imgPlayBtn = imgPlayBtn;
    this.important = important;
    this.ivVolumeControl = ivVolumeControl;
    this.likePost = likePost;
    this.likedStatus = likedStatus;
    this.likesCommentsTxt = likesCommentsTxt;
    this.mediaContainer = mediaContainer;
    this.moreOptions = moreOptions;
    this.moreSources = moreSources;
    this.moreSourcesLayout = moreSourcesLayout;
    this.postShareing = postShareing;
    this.progressBar = progressBar;
    this.publishedTimeInfo = publishedTimeInfo;
    this.questionLayout = questionLayout;
    this.seprator1 = seprator1;
    this.shareWhatsappIcon = shareWhatsappIcon;
    this.simpleDescription = simpleDescription;
    this.tagsLayout = tagsLayout;
    this.title = title;
    this.videoContainer = videoContainer;
    this.videoThumbnail = videoThumbnail;
  }

  /**
   * Returns the view passed to bind rather than doing a fresh lookup, so it is the same object on
   * every call and is the view to attach to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's top-level layout_* attributes have no parent to
   * produce LayoutParams from, and the caller must supply them when adding the root somewhere.
   */
  @NonNull
  public static VideoPlayListCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it directly.
   */
  @NonNull
  public static VideoPlayListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that match the
    // parent's type while leaving the view detached; a null parent skips that step.
    View root = inflater.inflate(R.layout.video_play_list_card_item, parent, false);
    // Attaching is done here by hand after inflation, so the tree is already in parent before bind
    // runs; bind still looks up children from root, not from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated root; it must be a FrameLayout containing every required id, or
   * an exception is thrown and no binding is returned.
   */
  @NonNull
  public static VideoPlayListCardItemBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it names the exact view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out past the return straight to the error path,
    // which keeps the 32 checks flat instead of nested.
    missingId: {
      id = R.id.answers_info;
      // findViewById searches rootView and all of its descendants and returns the first match; its
      // generic result is cast to the local's type, so a view with this id but a different class
      // throws ClassCastException rather than breaking out.
      CustomFontTextView answersInfo = rootView.findViewById(id);
      if (answersInfo == null) {
        break missingId;
      }

      id = R.id.author_designation;
      CustomFontTextView authorDesignation = rootView.findViewById(id);
      if (authorDesignation == null) {
        break missingId;
      }

      id = R.id.author_imageview;
      NewCircularImageView authorImageview = rootView.findViewById(id);
      if (authorImageview == null) {
        break missingId;
      }

      id = R.id.author_name;
      CustomFontTextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.channel_logos;
      LinearLayout channelLogos = rootView.findViewById(id);
      if (channelLogos == null) {
        break missingId;
      }

      id = R.id.community_question_header;
      RelativeLayout communityQuestionHeader = rootView.findViewById(id);
      if (communityQuestionHeader == null) {
        break missingId;
      }

      id = R.id.distance_text_view;
      CustomFontTextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      View dummyView = rootView.findViewById(id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header;
      CustomFontTextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_attachment;
      LinearLayout imageAttachment = rootView.findViewById(id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.imgPlayBtn;
      ImageView imgPlayBtn = rootView.findViewById(id);
      if (imgPlayBtn == null) {
        break missingId;
      }

      id = R.id.important;
      CustomFontTextView important = rootView.findViewById(id);
      if (important == null) {
        break missingId;
      }

      id = R.id.ivVolumeControl;
      ImageView ivVolumeControl = rootView.findViewById(id);
      if (ivVolumeControl == null) {
        break missingId;
      }

      id = R.id.like_post;
      CustomFontTextView likePost = rootView.findViewById(id);
      if (likePost == null) {
        break missingId;
      }

      id = R.id.liked_status;
      CustomFontTextView likedStatus = rootView.findViewById(id);
      if (likedStatus == null) {
        break missingId;
      }

      id = R.id.likes_comments_txt;
      CustomFontTextView likesCommentsTxt = rootView.findViewById(id);
      if (likesCommentsTxt == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.more_options;
      ImageButton moreOptions = rootView.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.more_sources;
      CustomFontTextView moreSources = rootView.findViewById(id);
      if (moreSources == null) {
        break missingId;
      }

      id = R.id.more_sources_layout;
      RelativeLayout moreSourcesLayout = rootView.findViewById(id);
      if (moreSourcesLayout == null) {
        break missingId;
      }

      id = R.id.post_shareing;
      CustomFontTextView postShareing = rootView.findViewById(id);
      if (postShareing == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.published_time_info;
      CustomFontTextView publishedTimeInfo = rootView.findViewById(id);
      if (publishedTimeInfo == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      RelativeLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.seprator1;
      View seprator1 = rootView.findViewById(id);
      if (seprator1 == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_icon;
      CustomFontTextView shareWhatsappIcon = rootView.findViewById(id);
      if (shareWhatsappIcon == null) {
        break missingId;
      }

      id = R.id.simple_description;
      CustomFontTextView simpleDescription = rootView.findViewById(id);
      if (simpleDescription == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      TopAlignedImageView videoThumbnail = rootView.findViewById(id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view; the cast is checked at runtime,
      // so a non-FrameLayout root throws ClassCastException here even though every child was
      // found.
      return new VideoPlayListCardItemBinding((FrameLayout) rootView, answersInfo,
          authorDesignation, authorImageview, authorName, channelLogos, communityQuestionHeader,
          distanceTextView, dummyView, footerLayout, header, imageAttachment, imgPlayBtn, important,
          ivVolumeControl, likePost, likedStatus, likesCommentsTxt, mediaContainer, moreOptions,
          moreSources, moreSourcesLayout, postShareing, progressBar, publishedTimeInfo,
          questionLayout, seprator1, shareWhatsappIcon, simpleDescription, tagsLayout, title,
          videoContainer, videoThumbnail);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // answers_info, author_designation and author_imageview are found but author_name is not, id
    // still holds R.id.author_name and the name ends in id/author_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller can never receive a partly bound instance;
    // nothing has been constructed at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
