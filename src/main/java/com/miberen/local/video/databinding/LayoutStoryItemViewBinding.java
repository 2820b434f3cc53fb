/*
 * Turns the layout_story_item_view resource into a typed holder of its ConstraintLayout root and
 * 29 child views, so callers reach each view through a final field instead of looking it up again.
 * Both inflate overloads inflate the layout and pass the root to bind, and bind can also be called
 * directly on a view tree that already exists. bind looks up every ID in a fixed order and either
 * returns a fully populated instance or throws, naming the first ID it could not find, so no
 * instance ever holds a null view. Beyond these view references the class keeps no state and does
 * no work after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.customviews.animationbutton.LikeButton;
import com.miberen.local.video.oldSdkPackage.ui.exoplayer.RdExoPlayerView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Every public field is final and points into the tree under rootView, so one instance stays tied
 * to one inflated tree, and a different tree needs its own bind call.
 */
public final class LayoutStoryItemViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that type before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView albumView;

  @NonNull
  public final ImageView chainContinue;

  @NonNull
  public final EnglishFontTextView chainsCount;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final EnglishFontTextView commentText;

  @NonNull
  public final EnglishFontTextView continueChain;

  @NonNull
  public final RdExoPlayerView exoPlayer;

  @NonNull
  public final LikeButton imageLike;

  @NonNull
  public final AppCompatImageView imageMusic;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final CustomFontTextView imageViewOptionShareTitle;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final EnglishFontTextView labelTwo;

  @NonNull
  public final EnglishFontTextView likeText;

  @NonNull
  public final EnglishFontTextView musicTitle;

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

  @NonNull
  public final ImageView volumeMuteUnmute;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null; the arguments are stored unchanged, field for field.
   */
  private LayoutStoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView albumView, @NonNull ImageView chainContinue,
      @NonNull EnglishFontTextView chainsCount, @NonNull ImageView commentImage,
      @NonNull EnglishFontTextView commentText, @NonNull EnglishFontTextView continueChain,
      @NonNull RdExoPlayerView exoPlayer, @NonNull LikeButton imageLike,
      @NonNull AppCompatImageView imageMusic, @NonNull ImageView imageShare,
      @NonNull CustomFontTextView imageViewOptionShareTitle, @NonNull ImageView ivItemImage,
      @NonNull EnglishFontTextView labelTwo, @NonNull EnglishFontTextView likeText,
      @NonNull EnglishFontTextView musicTitle, @NonNull ConstraintLayout optionsContainer,
      @NonNull RelativeLayout previewFrame, @NonNull LinearLayout profileLayout,
      @NonNull EnglishFontTextView profileName, @NonNull CustomCircularImageView profilePic,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout recyclerViewOptions,
      @NonNull LinearLayout tagsLayout, @NonNull HorizontalScrollView tagsScrollView,
      @NonNull EnglishFontTextView template, @NonNull CustomFontTextView title,
      @NonNull ImageView verifiedImage, @NonNull EnglishFontTextView views,
      @NonNull ImageView volumeMuteUnmute) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.chainContinue = chainContinue;
    this.chainsCount = chainsCount;
    this.commentImage = commentImage;
    this.commentText = commentText;
    this.continueChain = continueChain;
    this.exoPlayer = exoPlayer;
    this.imageLike = imageLike;
    this.imageMusic = imageMusic;
    this.imageShare = imageShare;
    this.imageViewOptionShareTitle = imageViewOptionShareTitle;
    this.ivItemImage = ivItemImage;
    this.labelTwo = labelTwo;
    this.likeText = likeText;
    this.musicTitle = musicTitle;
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
    this.volumeMuteUnmute = volumeMuteUnmute;
  }

  /**
   * Returns the exact root given to bind, which is the view a caller adds to a parent when it
   * inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; with a null parent, LayoutInflater ignores the root
   * element's layout_ attributes, so the caller must supply layout params when it later adds the
   * root somewhere.
   */
  @NonNull
  public static LayoutStoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that it
    // returns the layout's own root rather than parent; passing parent still lets it build layout
    // params that match parent's type.
    View root = inflater.inflate(R.layout.layout_story_item_view, parent, false);
    // Attaching happens here instead, after inflation; when attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and which contains all 29 IDs;
   * findViewById searches rootView and all of its descendants, so each view may sit at any depth.
   */
  @NonNull
  public static LayoutStoryItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view still in id.
    int id;
    // Lookups run in the listed order and stop at the first null, so when several views are
    // missing only the earliest is reported, with album_view checked first and volume_mute_unmute
    // last.
    missingId: {
      id = R.id.album_view;
      // findViewById is generic, so its result is cast to RoundedImageView on assignment; a view
      // with this ID but another class throws ClassCastException here and never reaches the
      // missing-view message.
      RoundedImageView albumView = rootView.findViewById(id);
      if (albumView == null) {
        break missingId;
      }

      id = R.id.chain_continue;
      ImageView chainContinue = rootView.findViewById(id);
      if (chainContinue == null) {
        break missingId;
      }

      id = R.id.chains_count;
      EnglishFontTextView chainsCount = rootView.findViewById(id);
      if (chainsCount == null) {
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

      id = R.id.continue_chain;
      EnglishFontTextView continueChain = rootView.findViewById(id);
      if (continueChain == null) {
        break missingId;
      }

      id = R.id.exoPlayer;
      RdExoPlayerView exoPlayer = rootView.findViewById(id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.image_like;
      LikeButton imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.image_music;
      AppCompatImageView imageMusic = rootView.findViewById(id);
      if (imageMusic == null) {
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

      id = R.id.music_title;
      EnglishFontTextView musicTitle = rootView.findViewById(id);
      if (musicTitle == null) {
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

      id = R.id.volume_mute_unmute;
      ImageView volumeMuteUnmute = rootView.findViewById(id);
      if (volumeMuteUnmute == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast requires rootView itself to be a
      // ConstraintLayout and throws ClassCastException otherwise, since nothing earlier checks its
      // type.
      return new LayoutStoryItemViewBinding((ConstraintLayout) rootView, albumView, chainContinue,
          chainsCount, commentImage, commentText, continueChain, exoPlayer, imageLike, imageMusic,
          imageShare, imageViewOptionShareTitle, ivItemImage, labelTwo, likeText, musicTitle,
          optionsContainer, previewFrame, profileLayout, profileName, profilePic, progressBar,
          recyclerViewOptions, tagsLayout, tagsScrollView, template, title, verifiedImage, views,
          volumeMuteUnmute);
    }
    // id still holds the failing ID. For example, if album_view is found but chain_continue is
    // not, id is R.id.chain_continue, and getResourceName yields a name of the form
    // package:id/chain_continue. The message then reads Missing required view with ID:
    // package:id/chain_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
