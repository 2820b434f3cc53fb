/*
 * Wraps one inflated video list row and gives typed references to its seven child views, so
 * callers use fields instead of repeated lookups. Callers either inflate the row layout through an
 * inflate overload or pass an existing row view to bind. Both paths end in bind, which finds each
 * child by id and builds an instance only once every one has been found. A row layout that lacks
 * any of the ids fails inside bind, not later when a field is first used.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class VodVideoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView downloadOrUse;

  @NonNull
  public final EnglishFontTextView durationText;

  @NonNull
  public final RelativeLayout imageGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Private, so bind is the only way to build one, which keeps every public field non-null.
   */
  private VodVideoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView downloadOrUse, @NonNull EnglishFontTextView durationText,
      @NonNull RelativeLayout imageGroup, @NonNull ImageView imageView,
      @NonNull ImageView playIcon, @NonNull CustomFontTextView title,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.downloadOrUse = downloadOrUse;
    this.durationText = durationText;
    this.imageGroup = imageGroup;
    this.imageView = imageView;
    this.playIcon = playIcon;
    this.title = title;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params set on the row root in the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the layout params come from it while the
    // returned view stays the row root. Letting the inflater attach would return the parent
    // instead, which bind could not cast to RelativeLayout.
    View root = inflater.inflate(R.layout.vod_video_list_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodVideoListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If both duration_text and title are missing, id still holds
    // R.id.duration_text when the break fires, so only that name is reported.
    missingId: {
      id = R.id.downloadOrUse;
      CustomFontTextView downloadOrUse = (CustomFontTextView) rootView.findViewById(id);
      if (downloadOrUse == null) {
        break missingId;
      }

      id = R.id.duration_text;
      EnglishFontTextView durationText = (EnglishFontTextView) rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.image_group;
      RelativeLayout imageGroup = (RelativeLayout) rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = (ImageView) rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = (CustomFontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = (RelativeLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast needs the row root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new VodVideoListItemBinding((RelativeLayout) rootView, downloadOrUse, durationText,
          imageGroup, imageView, playIcon, title, videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
