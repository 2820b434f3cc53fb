/*
 * Binds the custom_community_item_header layout, rooted at a RelativeLayout, to typed fields for
 * its marker image, text views, a LinearLayout and a plain View. Both inflate overloads end in
 * bind. bind first aliases the root, then looks up seven children in a fixed order, so a layout
 * missing several of them reports only the earliest. A successful bind yields an instance whose
 * public fields are all non-null and fixed for its lifetime.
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

public final class CustomCommunityItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind stores the cast root here without an id lookup.
   */
  @NonNull
  public final RelativeLayout customHeaderItemView;

  /**
   * Typed as plain View, so any view class carrying the dummy_view_custom id passes the lookup
   * with no cast failure.
   */
  @NonNull
  public final View dummyViewCustom;

  @NonNull
  public final CustomFontTextView headerLayoutCustom;

  @NonNull
  public final CustomFontTextView locationName;

  @NonNull
  public final ImageView markerImageview;

  @NonNull
  public final LinearLayout newsMapRedirect;

  @NonNull
  public final CustomFontTextView textDistance;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Private: instances exist only after bind has found all seven children.
   */
  private CustomCommunityItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customHeaderItemView, @NonNull View dummyViewCustom,
      @NonNull CustomFontTextView headerLayoutCustom, @NonNull CustomFontTextView locationName,
      @NonNull ImageView markerImageview, @NonNull LinearLayout newsMapRedirect,
      @NonNull CustomFontTextView textDistance, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.customHeaderItemView = customHeaderItemView;
    this.dummyViewCustom = dummyViewCustom;
    this.headerLayoutCustom = headerLayoutCustom;
    this.locationName = locationName;
    this.markerImageview = markerImageview;
    this.newsMapRedirect = newsMapRedirect;
    this.textDistance = textDistance;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCommunityItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommunityItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root; the parent only supplies layout
    // params. The addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_community_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommunityItemHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a RelativeLayout; otherwise this cast throws a ClassCastException before
      // any child is checked.
      RelativeLayout customHeaderItemView = (RelativeLayout) rootView;

      id = R.id.dummy_view_custom;
      View dummyViewCustom = rootView.findViewById(id);
      if (dummyViewCustom == null) {
        break missingId;
      }

      id = R.id.header_layout_custom;
      // findViewById results are cast on assignment, so a view with this id that is not a
      // CustomFontTextView throws a ClassCastException rather than being reported as missing.
      CustomFontTextView headerLayoutCustom = rootView.findViewById(id);
      if (headerLayoutCustom == null) {
        break missingId;
      }

      id = R.id.location_name;
      CustomFontTextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.marker_imageview;
      ImageView markerImageview = rootView.findViewById(id);
      if (markerImageview == null) {
        break missingId;
      }

      id = R.id.newsMapRedirect;
      LinearLayout newsMapRedirect = rootView.findViewById(id);
      if (newsMapRedirect == null) {
        break missingId;
      }

      id = R.id.text_distance;
      CustomFontTextView textDistance = rootView.findViewById(id);
      if (textDistance == null) {
        break missingId;
      }

      // title is looked up last. A layout missing both location_name and title therefore reports
      // location_name, the earlier one.
      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CustomCommunityItemHeaderBinding((RelativeLayout) rootView, customHeaderItemView,
          dummyViewCustom, headerLayoutCustom, locationName, markerImageview, newsMapRedirect,
          textDistance, title);
    }
    // Reached only via break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
