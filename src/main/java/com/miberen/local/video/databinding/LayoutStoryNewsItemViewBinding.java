/*
 * Wraps the layout_story_news_item_view resource in an object that holds its ConstraintLayout root
 * and 23 named child views, each found once so callers can use them directly. The two inflate
 * overloads build the view tree and pass its root to bind, and bind can also be called alone on a
 * tree that already exists. bind checks each ID in a fixed order and either returns an instance
 * with every field set or throws a NullPointerException naming the first ID it failed to find.
 * Apart from these references the class holds no state.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.customviews.ImageViewTopCrop;
import com.miberen.local.video.customviews.animationbutton.LikeButton;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Fields never change after construction, so an instance always describes the single tree that was
 * handed to bind; a new tree needs a new bind call.
 */
public final class LayoutStoryNewsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final EnglishFontTextView commentText;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final LikeButton imageLike;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageViewTopCrop imageView;

  @NonNull
  public final CustomFontTextView imageViewOptionShareTitle;

  @NonNull
  public final ImageView imgPlayBtn;

  @NonNull
  public final EnglishFontTextView labelTwo;

  @NonNull
  public final EnglishFontTextView likeText;

  @NonNull
  public final ConstraintLayout optionsContainer;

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
  public final CustomFontTextView simpleDescriptionView;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final HorizontalScrollView tagsScrollView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final CustomFontTextView titleView;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final EnglishFontTextView views;

  /**
   * Only bind calls this private constructor, and only after all 23 lookups have produced views,
   * which is what lets every field carry NonNull.
   */
  private LayoutStoryNewsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentImage, @NonNull EnglishFontTextView commentText,
      @NonNull FrameLayout frame1, @NonNull LikeButton imageLike, @NonNull ImageView imageShare,
      @NonNull ImageViewTopCrop imageView, @NonNull CustomFontTextView imageViewOptionShareTitle,
      @NonNull ImageView imgPlayBtn, @NonNull EnglishFontTextView labelTwo,
      @NonNull EnglishFontTextView likeText, @NonNull ConstraintLayout optionsContainer,
      @NonNull LinearLayout profileLayout, @NonNull EnglishFontTextView profileName,
      @NonNull CustomCircularImageView profilePic, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout recyclerViewOptions,
      @NonNull CustomFontTextView simpleDescriptionView, @NonNull LinearLayout tagsLayout,
      @NonNull HorizontalScrollView tagsScrollView, @NonNull LinearLayout textLayout,
      @NonNull CustomFontTextView titleView, @NonNull ImageView verifiedImage,
      @NonNull EnglishFontTextView views) {
    this.rootView = rootView;
    this.commentImage = commentImage;
    this.commentText = commentText;
    this.frame1 = frame1;
    this.imageLike = imageLike;
    this.imageShare = imageShare;
    this.imageView = imageView;
    this.imageViewOptionShareTitle = imageViewOptionShareTitle;
    this.imgPlayBtn = imgPlayBtn;
    this.labelTwo = labelTwo;
    this.likeText = likeText;
    this.optionsContainer = optionsContainer;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.profilePic = profilePic;
    this.progressBar = progressBar;
    this.recyclerViewOptions = recyclerViewOptions;
    this.simpleDescriptionView = simpleDescriptionView;
    this.tagsLayout = tagsLayout;
    this.tagsScrollView = tagsScrollView;
    this.textLayout = textLayout;
    this.titleView = titleView;
    this.verifiedImage = verifiedImage;
    this.views = views;
  }

  /**
   * Gives back the root that was passed to bind, typed as ConstraintLayout because bind casts it
   * to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent to take layout params from, so
   * its XML layout_ attributes are dropped until a caller attaches it with params of its own.
   */
  @NonNull
  public static LayoutStoryNewsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root itself; parent is still
    // passed so the root receives layout params that match parent's class.
    View root = inflater.inflate(R.layout.layout_story_news_item_view, parent, false);
    // With attachToParent true, the root is added here, which needs a non-null parent; calling
    // addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so a missing view is reported only after root already sits in
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all 23 IDs somewhere in its subtree, since
   * findViewById checks the view itself and every descendant.
   */
  @NonNull
  public static LayoutStoryNewsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view still in id.
    int id;
    // Each step sets id before searching, so breaking out on a null leaves exactly that ID behind;
    // checks run from comment_image to views, and only the earliest missing view is reported.
    missingId: {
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

      id = R.id.frame1;
      FrameLayout frame1 = rootView.findViewById(id);
      if (frame1 == null) {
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

      id = R.id.imageView;
      // The assignment casts the generic findViewById result to ImageViewTopCrop; a different view
      // class under this ID throws ClassCastException rather than the missing-view error.
      ImageViewTopCrop imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      id = R.id.simple_description_view;
      CustomFontTextView simpleDescriptionView = rootView.findViewById(id);
      if (simpleDescriptionView == null) {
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

      id = R.id.text_layout;
      LinearLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      CustomFontTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed in is not itself a ConstraintLayout.
      return new LayoutStoryNewsItemViewBinding((ConstraintLayout) rootView, commentImage,
          commentText, frame1, imageLike, imageShare, imageView, imageViewOptionShareTitle,
          imgPlayBtn, labelTwo, likeText, optionsContainer, profileLayout, profileName, profilePic,
          progressBar, recyclerViewOptions, simpleDescriptionView, tagsLayout, tagsScrollView,
          textLayout, titleView, verifiedImage, views);
    }
    // For example, with comment_image found and comment_text absent, id equals R.id.comment_text,
    // and getResourceName returns a name of the form package:id/comment_text. The thrown message
    // then reads Missing required view with ID: package:id/comment_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
