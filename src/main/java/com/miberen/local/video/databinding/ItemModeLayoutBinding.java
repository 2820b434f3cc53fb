/*
 * Inflates item_mode_layout, a LinearLayout root with one CircleImageView child, and keeps a typed
 * reference to that child. inflate hands the new root to bind. bind looks up the child by the ID
 * item_mode and throws a NullPointerException naming it if it is absent; otherwise it casts the
 * root and builds the holder.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleImageView;

public final class ItemModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemMode;

  private ItemModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemMode) {
    this.rootView = rootView;
    this.itemMode = itemMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent.addView runs only for a true flag and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The ID is item_mode while the field is itemMode; renaming the ID in the XML means changing
      // this line.
      id = R.id.item_mode;
      CircleImageView itemMode = rootView.findViewById(id);
      if (itemMode == null) {
        break missingId;
      }

      // The root cast comes after the lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemModeLayoutBinding((LinearLayout) rootView, itemMode);
    }
    // Only reached by the break; id still equals R.id.item_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
