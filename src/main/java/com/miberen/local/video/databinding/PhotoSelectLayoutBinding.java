/*
 * Holds typed references to the views of photo_select_layout: a BounceGridView grid, a bucket
 * selector row with its icon and name text, and an empty-state panel with its own text. inflate
 * creates the tree and hands the root to bind. bind looks up six children in a fixed order and
 * either builds the holder or throws a NullPointerException naming the first missing id.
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

public final class PhotoSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BounceGridView gridVideosSelector;

  @NonNull
  public final ImageView ivSelectBucket;

  @NonNull
  public final LinearLayout llPhotoBucket;

  @NonNull
  public final RelativeLayout rlNoVideos;

  @NonNull
  public final EnglishFontTextView tvNoVideos;

  @NonNull
  public final EnglishFontTextView tvPhotoBuckname;

  private PhotoSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BounceGridView gridVideosSelector, @NonNull ImageView ivSelectBucket,
      @NonNull LinearLayout llPhotoBucket, @NonNull RelativeLayout rlNoVideos,
      @NonNull EnglishFontTextView tvNoVideos, @NonNull EnglishFontTextView tvPhotoBuckname) {
    this.rootView = rootView;
    this.gridVideosSelector = gridVideosSelector;
    this.ivSelectBucket = ivSelectBucket;
    this.llPhotoBucket = llPhotoBucket;
    this.rlNoVideos = rlNoVideos;
    this.tvNoVideos = tvNoVideos;
    this.tvPhotoBuckname = tvPhotoBuckname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than the parent, so bind
    // sees the right tree; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.photo_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits the labeled block with id still holding the id that failed; ids checked
    // after it are never looked up.
    missingId: {
      id = R.id.gridVideosSelector;
      BounceGridView gridVideosSelector = rootView.findViewById(id);
      if (gridVideosSelector == null) {
        break missingId;
      }

      id = R.id.ivSelectBucket;
      ImageView ivSelectBucket = rootView.findViewById(id);
      if (ivSelectBucket == null) {
        break missingId;
      }

      id = R.id.llPhotoBucket;
      LinearLayout llPhotoBucket = rootView.findViewById(id);
      if (llPhotoBucket == null) {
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

      id = R.id.tvPhotoBuckname;
      EnglishFontTextView tvPhotoBuckname = rootView.findViewById(id);
      if (tvPhotoBuckname == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PhotoSelectLayoutBinding((RelativeLayout) rootView, gridVideosSelector,
          ivSelectBucket, llPhotoBucket, rlNoVideos, tvNoVideos, tvPhotoBuckname);
    }
    // Example: if llPhotoBucket is absent, gridVideosSelector and ivSelectBucket were already
    // found, id is R.id.llPhotoBucket, and the exception message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
