/*
 * Gives typed access to the views of the question_detail_customheader_item layout. The inflate
 * overloads create the view tree and pass its root to bind, which looks up five required children
 * by ID. bind then either throws naming the first absent child or wraps the children and the root
 * in a new instance. The root is exposed twice, through getRoot and customHeaderItemView, which
 * hold the same LinearLayout.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class QuestionDetailCustomheaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout customHeaderItemView;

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

  private QuestionDetailCustomheaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customHeaderItemView, @NonNull CustomFontTextView locationName,
      @NonNull ImageView markerImageview, @NonNull LinearLayout newsMapRedirect,
      @NonNull CustomFontTextView textDistance, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.customHeaderItemView = customHeaderItemView;
    this.locationName = locationName;
    this.markerImageview = markerImageview;
    this.newsMapRedirect = newsMapRedirect;
    this.textDistance = textDistance;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailCustomheaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailCustomheaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout's root rather than the parent.
    // addView below attaches it when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.question_detail_customheader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailCustomheaderItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when children are also missing.
    LinearLayout customHeaderItemView = (LinearLayout) rootView;

    int id;
    // Lookups run in a fixed order and the first null one breaks out, so views after it are never
    // searched.
    missingId: {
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

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new QuestionDetailCustomheaderItemBinding((LinearLayout) rootView,
          customHeaderItemView, locationName, markerImageview, newsMapRedirect, textDistance,
          title);
    }
    // Reached only through a break. id still holds the lookup that came back null, for example
    // R.id.text_distance when that view is absent, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
