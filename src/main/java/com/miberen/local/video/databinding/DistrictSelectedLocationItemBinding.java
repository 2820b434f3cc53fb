/*
 * Binds the district_selected_location_item layout, a LinearLayout row holding a header text, a
 * sub text, a RelativeLayout container and an image icon. inflate creates the row and hands it to
 * bind, which resolves the four children by ID and wraps them with the root. Row code reads and
 * sets the two CustomFontTextView fields and the icon through this object rather than searching
 * the tree again. An absent ID ends binding with an exception naming it.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class DistrictSelectedLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView headerText;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final ImageView redirectIcon;

  @NonNull
  public final CustomFontTextView subText;

  private DistrictSelectedLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView headerText, @NonNull RelativeLayout listLayout,
      @NonNull ImageView redirectIcon, @NonNull CustomFontTextView subText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.listLayout = listLayout;
    this.redirectIcon = redirectIcon;
    this.subText = subText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistrictSelectedLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistrictSelectedLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent provide layout params without attaching. Attaching only
    // when asked lets callers such as list adapters leave the row detached for the list to add
    // later.
    View root = inflater.inflate(R.layout.district_selected_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistrictSelectedLocationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed sequence, and the first absent view breaks out of the block and skips
    // the constructor. Only that one ID is reported, even if later IDs in the sequence are also
    // missing.
    missingId: {
      id = R.id.header_text;
      CustomFontTextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.list_layout;
      RelativeLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.redirect_icon;
      ImageView redirectIcon = rootView.findViewById(id);
      if (redirectIcon == null) {
        break missingId;
      }

      id = R.id.sub_text;
      CustomFontTextView subText = rootView.findViewById(id);
      if (subText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the four lookups above check
      // only that each child exists.
      return new DistrictSelectedLocationItemBinding((LinearLayout) rootView, headerText, listLayout,
          redirectIcon, subText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
