/*
 * Gives typed access to the location_item layout: a LinearLayout root with an expand icon, a
 * header text view and a RelativeLayout list container. Callers either inflate a fresh copy,
 * optionally attaching it to a parent, or bind a view they already have. Both paths end in bind,
 * which resolves the three children by ID in the order expandicon, header_text, list_layout. It
 * stops at the first one absent with a NullPointerException carrying its resource name.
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

public final class LocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandicon;

  @NonNull
  public final CustomFontTextView headerText;

  @NonNull
  public final RelativeLayout listLayout;

  private LocationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandicon,
      @NonNull CustomFontTextView headerText, @NonNull RelativeLayout listLayout) {
    this.rootView = rootView;
    this.expandicon = expandicon;
    this.headerText = headerText;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container LayoutParams; the caller attaches it later.
   */
  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach happens before bind, so if bind throws, the root stays inside parent. A null parent
   * with attachToParent true fails at addView.
   */
  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.expandicon;
      ImageView expandicon = rootView.findViewById(id);
      if (expandicon == null) {
        break missingId;
      }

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

      // The cast requires the bound root to be a LinearLayout.
      return new LocationItemBinding((LinearLayout) rootView, expandicon, headerText, listLayout);
    }
    // id still holds the ID of the failed lookup, because each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
