/*
 * Binds the views of group_item_layout: a LinearLayout root with an ImageView child and an
 * ExtListItemStyle child, each found by id. The inflate overloads create the layout without
 * attaching it and may add it to a parent before bind looks up the children. bind returns an
 * instance only when both lookups succeed; otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;

public final class GroupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupFilterFloder;

  @NonNull
  public final ExtListItemStyle ivMusicNetwork;

  private GroupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupFilterFloder, @NonNull ExtListItemStyle ivMusicNetwork) {
    this.rootView = rootView;
    this.groupFilterFloder = groupFilterFloder;
    this.ivMusicNetwork = ivMusicNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.group_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Code after the block runs only after a break, with id set to the lookup that failed.
    missingId: {
      id = R.id.group_filter_floder;
      ImageView groupFilterFloder = rootView.findViewById(id);
      if (groupFilterFloder == null) {
        break missingId;
      }

      // Looked up only after groupFilterFloder resolves, so if both are missing the message names
      // group_filter_floder.
      id = R.id.iv_music_network;
      ExtListItemStyle ivMusicNetwork = rootView.findViewById(id);
      if (ivMusicNetwork == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children have
      // been found.
      return new GroupItemLayoutBinding((LinearLayout) rootView, groupFilterFloder,
          ivMusicNetwork);
    }
    // Names the missing view's resource in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
