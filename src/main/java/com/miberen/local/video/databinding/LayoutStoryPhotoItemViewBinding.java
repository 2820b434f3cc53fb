/*
 * Binds the story photo item layout to typed view references so callers reach its children without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * resolves every required child by id in a fixed order and only then calls the private
 * constructor, so an instance exists only when all twenty-three children were found. Every field
 * is final and set once, which ties one binding to one inflated tree; a new tree needs a new
 * binding. When any id is absent, bind throws rather than returning a partly filled object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.customviews.animationbutton.LikeButton;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class LayoutStoryPhotoItemViewBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot exposes this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field here is final and non-null: bind tests every lookup for null before the
   * constructor runs, so callers can use them without checks.
   */
  @NonNull
  public final RoundedImageView albumView;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final EnglishFontTextView commentText;

  @NonNull
  public final LikeButton imageLike;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final CustomFontTextView imageViewOptionShareTitle;

  @NonNull
  public final ImageView imgPlayBtn;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final EnglishFontTextView labelTwo;

  @NonNull
  public final EnglishFontTextView likeText;

  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final RelativeLayout previewFrame;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final EnglishFontTextView profileName;

  @NonNull
  public final CustomCircularImageView profilePic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout recyclerViewOptions;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final HorizontalScrollView tagsScrollView;

  @NonNull
  public final EnglishFontTextView template;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final EnglishFontTextView views;

  /**
   * Private, so bind is the only way to obtain an instance. It stores what it is given and checks
   * nothing. Several parameters share a type, such as ImageView and EnglishFontTextView, so the
   * argument order in bind must match this list or views would land in the wrong fields without
   * any compile error.
   */
  private LayoutStoryPhotoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView albumView, @NonNull ImageView commentImage,
      @NonNull EnglishFontTextView commentText, @NonNull LikeButton imageLike,
      @NonNull ImageView imageShare, @NonNull CustomFontTextView imageViewOptionShareTitle,
      @NonNull ImageView imgPlayBtn, @NonNull ImageView ivItemImage,
      @NonNull EnglishFontTextView labelTwo, @NonNull EnglishFontTextView likeText,
      @NonNull ConstraintLayout optionsContainer, @NonNull RelativeLayout previewFrame,
      @NonNull LinearLayout profileLayout, @NonNull EnglishFontTextView profileName,
      @NonNull CustomCircularImageView profilePic, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout recyclerViewOptions, @NonNull LinearLayout tagsLayout,
      @NonNull HorizontalScrollView tagsScrollView, @NonNull EnglishFontTextView template,
      @NonNull CustomFontTextView title, @NonNull ImageView verifiedImage,
      @NonNull EnglishFontTextView views) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.commentImage = commentImage;
    this.commentText = commentText;
    this.imageLike = imageLike;
    this.imageShare = imageShare;
    this.imageViewOptionShareTitle = imageViewOptionShareTitle;
    this.imgPlayBtn = imgPlayBtn;
    this.ivItemImage = ivItemImage;
    this.labelTwo = labelTwo;
    this.likeText = likeText;
    this.optionsContainer = optionsContainer;
    this.previewFrame = previewFrame;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.profilePic = profilePic;
    this.progressBar = progressBar;
    this.recyclerViewOptions = recyclerViewOptions;
    this.tagsLayout = tagsLayout;
    this.tagsScrollView = tagsScrollView;
    this.template = template;
    this.title = title;
    this.verifiedImage = verifiedImage;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, not a copy, so code holding the binding can attach or
    // remove the whole item.
    return rootView;
  }

  @NonNull
  public static LayoutStoryPhotoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached; the
    // caller must add getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryPhotoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent is still used to build
    // layout params matching that parent's type. With attach set to true the inflater would return
    // the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_story_photo_item_view, parent, false);
    // Attaching is done by hand here instead, and only when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the layout root whether or not it was attached, since findViewById searches
    // only that view and its descendants.
    return bind(root);
  }

  @NonNull
  public static LayoutStoryPhotoItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup is what lets a break carry the name of the failing view out of
    // the block; the locals declared inside stay scoped to it.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so a tree lacking both
      // album_view and views reports only album_view.
      id = R.id.album_view;
      RoundedImageView albumView = rootView.findViewById(id);
      if (albumView == null) {
        break missingId;
      }

      id = R.id.comment_image;
      ImageView commentImage = rootView.findViewById(id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comment_text;
      EnglishFontTextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.image_like;
      LikeButton imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_view_option_share_title;
      CustomFontTextView imageViewOptionShareTitle = rootView.findViewById(id);
      if (imageViewOptionShareTitle == null) {
        break missingId;
      }

      id = R.id.imgPlayBtn;
      ImageView imgPlayBtn = rootView.findViewById(id);
      if (imgPlayBtn == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.label_two;
      EnglishFontTextView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.like_text;
      EnglishFontTextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.options_container;
      ConstraintLayout optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.previewFrame;
      RelativeLayout previewFrame = rootView.findViewById(id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_name;
      EnglishFontTextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CustomCircularImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_options;
      ConstraintLayout recyclerViewOptions = rootView.findViewById(id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tags_scroll_view;
      HorizontalScrollView tagsScrollView = rootView.findViewById(id);
      if (tagsScrollView == null) {
        break missingId;
      }

      id = R.id.template;
      EnglishFontTextView template = rootView.findViewById(id);
      if (template == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verified_image;
      ImageView verifiedImage = rootView.findViewById(id);
      if (verifiedImage == null) {
        break missingId;
      }

      id = R.id.views;
      EnglishFontTextView views = rootView.findViewById(id);
      if (views == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast comes after them, so a root
      // that is not a ConstraintLayout but has every id fails here with ClassCastException,
      // whereas a missing id fails first with the error below.
      return new LayoutStoryPhotoItemViewBinding((ConstraintLayout) rootView, albumView,
          commentImage, commentText, imageLike, imageShare, imageViewOptionShareTitle, imgPlayBtn,
          ivItemImage, labelTwo, likeText, optionsContainer, previewFrame, profileLayout,
          profileName, profilePic, progressBar, recyclerViewOptions, tagsLayout, tagsScrollView,
          template, title, verifiedImage, views);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:type/entry, so if album_view is found but comment_image is not, the message
    // ends in id/comment_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned; a caller that catches
    // this gets no instance at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
