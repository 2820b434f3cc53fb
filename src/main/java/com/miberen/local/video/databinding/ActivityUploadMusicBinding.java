/*
 * Holds direct references to every widget of the upload-music screen so callers reach them without
 * repeated lookups. An instance comes only from bind, either directly on an already inflated view
 * or through one of the two inflate overloads, which inflate R.layout.activity_upload_music and
 * pass the result to bind. bind checks each required ID in a fixed order, and only when all of
 * them resolve does it run the private constructor, so a returned binding never holds a null
 * field. After construction nothing changes; getRoot hands back the top RelativeLayout for the
 * caller to display or attach.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.FlowLayout;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * Each public field corresponds to one view ID in the layout; all are final and set once, so a
 * binding keeps pointing at the views found at bind time even if the hierarchy later changes.
 */
public final class ActivityUploadMusicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower RelativeLayout type, matching the
   * cast bind applies to the root it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout audioPathLayout;

  @NonNull
  public final CustomFontTextView audioPathText;

  @NonNull
  public final ImageView audioThumbnailImg;

  @NonNull
  public final ImageButton backButton;

  /**
   * Typed as a text view rather than a Button, so click handling is attached through ordinary View
   * listeners.
   */
  @NonNull
  public final CustomFontTextView btnUpload;

  @NonNull
  public final RelativeLayout pickAudioLayout;

  @NonNull
  public final CustomFontTextView pickAudioSubtitle;

  /**
   * Also a text view despite the name; it has no image-setting methods of its own.
   */
  @NonNull
  public final CustomFontTextView pickImage;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final CustomFontTextView tagSubTitle;

  @NonNull
  public final CustomFontTextView tagTitle;

  @NonNull
  public final FlowLayout tagView;

  @NonNull
  public final ImageView tagsArrowIcon;

  @NonNull
  public final ImageView tagsImageView;

  @NonNull
  public final RelativeLayout tagsLayout;

  /**
   * Typed as RelativeLayout, so it has no setText; any visible text belongs to its child views.
   */
  @NonNull
  public final RelativeLayout tagsText;

  @NonNull
  public final CardView thumbCard;

  @NonNull
  public final EditText title;

  @NonNull
  public final ImageButton titleAudio;

  @NonNull
  public final CardView titleCardView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * already passed its null check.
   */
  private ActivityUploadMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout audioPathLayout,
      @NonNull CustomFontTextView audioPathText, @NonNull ImageView audioThumbnailImg,
      @NonNull ImageButton backButton, @NonNull CustomFontTextView btnUpload,
      @NonNull RelativeLayout pickAudioLayout, @NonNull CustomFontTextView pickAudioSubtitle,
      @NonNull CustomFontTextView pickImage, @NonNull ImageView rightArrow,
      @NonNull CustomFontTextView tagSubTitle, @NonNull CustomFontTextView tagTitle,
      @NonNull FlowLayout tagView, @NonNull ImageView tagsArrowIcon,
      @NonNull ImageView tagsImageView, @NonNull RelativeLayout tagsLayout,
      @NonNull RelativeLayout tagsText, @NonNull CardView thumbCard, @NonNull EditText title,
      @NonNull ImageButton titleAudio, @NonNull CardView titleCardView, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.audioPathLayout = audioPathLayout;
    this.audioPathText = audioPathText;
    this.audioThumbnailImg = audioThumbnailImg;
    this.backButton = backButton;
    this.btnUpload = btnUpload;
    this.pickAudioLayout = pickAudioLayout;
    this.pickAudioSubtitle = pickAudioSubtitle;
    this.pickImage = pickImage;
    this.rightArrow = rightArrow;
    this.tagSubTitle = tagSubTitle;
    this.tagTitle = tagTitle;
    this.tagView = tagView;
    this.tagsArrowIcon = tagsArrowIcon;
    this.tagsImageView = tagsImageView;
    this.tagsLayout = tagsLayout;
    this.tagsText = tagsText;
    this.thumbCard = thumbCard;
    this.title = title;
    this.titleAudio = titleAudio;
    this.titleCardView = titleCardView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call; no new view is created here.
    return rootView;
  }

  @NonNull
  public static ActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout_ attributes on the root have no parent
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to produce matching LayoutParams; attachment is
    // done by hand so bind always receives the layout's own root rather than the parent. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_upload_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadMusicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts the bind.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error code
    // with id still holding the ID that failed. For example, if btnUpload is absent, the first
    // five lookups succeed, id equals R.id.btnUpload, and no later lookup runs.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and all its descendants and returns the first match, or
      // null when nothing matches.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audioPathLayout;
      RelativeLayout audioPathLayout = rootView.findViewById(id);
      if (audioPathLayout == null) {
        break missingId;
      }

      id = R.id.audioPathText;
      CustomFontTextView audioPathText = rootView.findViewById(id);
      if (audioPathText == null) {
        break missingId;
      }

      id = R.id.audioThumbnailImg;
      ImageView audioThumbnailImg = rootView.findViewById(id);
      if (audioThumbnailImg == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      CustomFontTextView btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.pick_audio_layout;
      RelativeLayout pickAudioLayout = rootView.findViewById(id);
      if (pickAudioLayout == null) {
        break missingId;
      }

      id = R.id.pick_audio_subtitle;
      CustomFontTextView pickAudioSubtitle = rootView.findViewById(id);
      if (pickAudioSubtitle == null) {
        break missingId;
      }

      id = R.id.pick_image;
      CustomFontTextView pickImage = rootView.findViewById(id);
      if (pickImage == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tag_sub_title;
      CustomFontTextView tagSubTitle = rootView.findViewById(id);
      if (tagSubTitle == null) {
        break missingId;
      }

      id = R.id.tag_title;
      CustomFontTextView tagTitle = rootView.findViewById(id);
      if (tagTitle == null) {
        break missingId;
      }

      id = R.id.tagView;
      FlowLayout tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tags_arrow_icon;
      ImageView tagsArrowIcon = rootView.findViewById(id);
      if (tagsArrowIcon == null) {
        break missingId;
      }

      id = R.id.tags_image_view;
      ImageView tagsImageView = rootView.findViewById(id);
      if (tagsImageView == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      RelativeLayout tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tagsText;
      RelativeLayout tagsText = rootView.findViewById(id);
      if (tagsText == null) {
        break missingId;
      }

      id = R.id.thumbCard;
      CardView thumbCard = rootView.findViewById(id);
      if (thumbCard == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_audio;
      ImageButton titleAudio = rootView.findViewById(id);
      if (titleAudio == null) {
        break missingId;
      }

      id = R.id.title_card_view;
      CardView titleCardView = rootView.findViewById(id);
      if (titleCardView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomFontTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast comes only after all twenty-three lookups succeed; a root of any other class
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityUploadMusicBinding((RelativeLayout) rootView, appBarLayout,
          audioPathLayout, audioPathText, audioThumbnailImg, backButton, btnUpload,
          pickAudioLayout, pickAudioSubtitle, pickImage, rightArrow, tagSubTitle, tagTitle,
          tagView, tagsArrowIcon, tagsImageView, tagsLayout, tagsText, thumbCard, title, titleAudio,
          titleCardView, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout missing one of
    // these IDs fails at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
