/*
 * Gives typed access to the views of the story photos slider layout. Compared with the photo item
 * binding, it adds a CircleIndicator and a ViewPager and has no play button, item image or
 * template text. Either inflate overload creates the tree and passes its root to bind, which finds
 * all twenty-two required children by id and only then builds the instance, so every field is
 * non-null once construction succeeds. References are final and fixed to the tree bind received,
 * so inflating again calls for another binding. Any absent id ends bind with an exception naming
 * it.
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
import androidx.viewpager.widget.ViewPager;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.customviews.animationbutton.LikeButton;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutStoryPhotosSliderViewBinding implements ViewBinding {
  /**
   * Private root reference, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView albumView;

  /**
   * The CircleIndicator here and the ViewPager below are only located like the other views;
   * nothing in this class connects the two.
   */
  @NonNull
  public final CircleIndicator circle;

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
  public final EnglishFontTextView labelTwo;

  @NonNull
  public final EnglishFontTextView likeText;

  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final ViewPager pager;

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
  public final CustomFontTextView title;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final EnglishFontTextView views;

  /**
   * The only constructor is private, so instances come solely from bind. It copies each argument
   * into its field without checks. Parameters of repeated types, like the several
   * EnglishFontTextView ones, depend on bind passing them in this exact order.
   */
  private LayoutStoryPhotosSliderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView albumView, @NonNull CircleIndicator circle,
      @NonNull ImageView commentImage, @NonNull EnglishFontTextView commentText,
      @NonNull LikeButton imageLike, @NonNull ImageView imageShare,
      @NonNull CustomFontTextView imageViewOptionShareTitle, @NonNull EnglishFontTextView labelTwo,
      @NonNull EnglishFontTextView likeText, @NonNull ConstraintLayout optionsContainer,
      @NonNull ViewPager pager, @NonNull RelativeLayout previewFrame,
      @NonNull LinearLayout profileLayout, @NonNull EnglishFontTextView profileName,
      @NonNull CustomCircularImageView profilePic, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout recyclerViewOptions, @NonNull LinearLayout tagsLayout,
      @NonNull HorizontalScrollView tagsScrollView, @NonNull CustomFontTextView title,
      @NonNull ImageView verifiedImage, @NonNull EnglishFontTextView views) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.circle = circle;
    this.commentImage = commentImage;
    this.commentText = commentText;
    this.imageLike = imageLike;
    this.imageShare = imageShare;
    this.imageViewOptionShareTitle = imageViewOptionShareTitle;
    this.labelTwo = labelTwo;
    this.likeText = likeText;
    this.optionsContainer = optionsContainer;
    this.pager = pager;
    this.previewFrame = previewFrame;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.profilePic = profilePic;
    this.progressBar = progressBar;
    this.recyclerViewOptions = recyclerViewOptions;
    this.tagsLayout = tagsLayout;
    this.tagsScrollView = tagsScrollView;
    this.title = title;
    this.verifiedImage = verifiedImage;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object bind was given, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutStoryPhotosSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryPhotosSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A given parent only shapes the layout params, and the returned
    // view is the layout's own root rather than the parent the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.layout_story_photos_slider_view, parent, false);
    // The manual add happens only on request and before bind; this does not affect the lookups,
    // because they search from the root downward.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from a compatible layout, not only one inflated above. The root must
   * be a ConstraintLayout, and each id must resolve somewhere in the root or its descendants.
   */
  @NonNull
  public static LayoutStoryPhotosSliderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned ahead of every lookup so that, after a break, it holds the view that was
    // not found.
    missingId: {
      id = R.id.album_view;
      RoundedImageView albumView = rootView.findViewById(id);
      if (albumView == null) {
        break missingId;
      }

      // Order matters only for reporting: if circle and pager are both absent, circle is named
      // because it is checked first.
      id = R.id.circle;
      CircleIndicator circle = rootView.findViewById(id);
      if (circle == null) {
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

      // A missing pager stops binding even when every other view exists; no child is optional in
      // this layout.
      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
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

      // Reached after all twenty-two lookups pass. The ConstraintLayout cast is done last, so a
      // wrongly typed root with every id present throws ClassCastException here rather than the
      // missing-view error.
      return new LayoutStoryPhotosSliderViewBinding((ConstraintLayout) rootView, albumView, circle,
          commentImage, commentText, imageLike, imageShare, imageViewOptionShareTitle, labelTwo,
          likeText, optionsContainer, pager, previewFrame, profileLayout, profileName, profilePic,
          progressBar, recyclerViewOptions, tagsLayout, tagsScrollView, title, verifiedImage, views);
    }
    // getResourceName expands the id into package:type/entry form; for a tree without pager, the
    // message would end in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown at bind time, so no caller ever holds a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
