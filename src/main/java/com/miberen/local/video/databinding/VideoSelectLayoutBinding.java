/*
 * Gives typed, non-null access to the six child views of R.layout.video_select_layout, whose root
 * must be a RelativeLayout. inflate creates the tree, optionally attaching it to the parent by
 * hand, then passes it to bind. bind looks up each id in the listed order and constructs the
 * binding only when all six are found; otherwise it throws, naming the first missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.BounceGridView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class VideoSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BounceGridView gridVideosSelector;

  @NonNull
  public final ImageView ivVideoBucket;

  @NonNull
  public final LinearLayout llVideoBucket;

  @NonNull
  public final RelativeLayout rlNoVideos;

  @NonNull
  public final EnglishFontTextView tvNoVideos;

  @NonNull
  public final EnglishFontTextView tvVideoBuckname;

  private VideoSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BounceGridView gridVideosSelector, @NonNull ImageView ivVideoBucket,
      @NonNull LinearLayout llVideoBucket, @NonNull RelativeLayout rlNoVideos,
      @NonNull EnglishFontTextView tvNoVideos, @NonNull EnglishFontTextView tvVideoBuckname) {
    this.rootView = rootView;
    this.gridVideosSelector = gridVideosSelector;
    this.ivVideoBucket = ivVideoBucket;
    this.llVideoBucket = llVideoBucket;
    this.rlNoVideos = rlNoVideos;
    this.tvNoVideos = tvNoVideos;
    this.tvVideoBuckname = tvVideoBuckname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never auto-attached, so the root gets LayoutParams suited to
    // parent; when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.video_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id still set to that view's id. For
    // example, a missing tvNoVideos stops the checks before tvVideoBuckname is tried, so only
    // tvNoVideos is reported.
    missingId: {
      id = R.id.gridVideosSelector;
      BounceGridView gridVideosSelector = rootView.findViewById(id);
      if (gridVideosSelector == null) {
        break missingId;
      }

      id = R.id.ivVideoBucket;
      ImageView ivVideoBucket = rootView.findViewById(id);
      if (ivVideoBucket == null) {
        break missingId;
      }

      id = R.id.llVideoBucket;
      LinearLayout llVideoBucket = rootView.findViewById(id);
      if (llVideoBucket == null) {
        break missingId;
      }

      id = R.id.rlNoVideos;
      RelativeLayout rlNoVideos = rootView.findViewById(id);
      if (rlNoVideos == null) {
        break missingId;
      }

      id = R.id.tvNoVideos;
      EnglishFontTextView tvNoVideos = rootView.findViewById(id);
      if (tvNoVideos == null) {
        break missingId;
      }

      id = R.id.tvVideoBuckname;
      EnglishFontTextView tvVideoBuckname = rootView.findViewById(id);
      if (tvVideoBuckname == null) {
        break missingId;
      }

      // The root cast means a layout whose top element is not a RelativeLayout throws
      // ClassCastException here, after all six children were found.
      return new VideoSelectLayoutBinding((RelativeLayout) rootView, gridVideosSelector,
          ivVideoBucket, llVideoBucket, rlNoVideos, tvNoVideos, tvVideoBuckname);
    }
    // The resource name of the first missing id, in package:type/entry form, is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
