/*
 * Binds the market_video_list_item layout to typed fields. Its five children and their IDs match
 * the downloaded-item binding, but the views come from a different layout resource. inflate builds
 * the tree and calls bind, which checks every child before constructing the binding.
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

public final class MarketVideoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView downloadOrUse;

  @NonNull
  public final RelativeLayout imageGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Private, so bind, which has already checked each view for null, is the only way to build one.
   */
  private MarketVideoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView downloadOrUse, @NonNull RelativeLayout imageGroup,
      @NonNull ImageView imageView, @NonNull ImageView playIcon, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.downloadOrUse = downloadOrUse;
    this.imageGroup = imageGroup;
    this.imageView = imageView;
    this.playIcon = playIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is returned detached. With true, parent must be non-null
   * and the root is added exactly once through addView.
   */
  @NonNull
  public static MarketVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the five IDs, not only one from inflate. The root must
   * still be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static MarketVideoListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.downloadOrUse;
      CustomFontTextView downloadOrUse = rootView.findViewById(id);
      if (downloadOrUse == null) {
        break missingId;
      }

      id = R.id.image_group;
      RelativeLayout imageGroup = rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MarketVideoListItemBinding((RelativeLayout) rootView, downloadOrUse, imageGroup,
          imageView, playIcon, title);
    }
    // getResourceName turns the numeric ID back into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
