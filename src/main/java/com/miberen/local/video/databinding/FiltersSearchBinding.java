/*
 * Builds or wraps the filter search header: a toolbar, a filter frame, two row layouts each with
 * an image button and text, and a separator view, all under a RelativeLayout root. inflate creates
 * the tree and delegates to bind. bind resolves nine children by ID in field order and throws on
 * the first missing one. All fields are final and set once in the private constructor, which only
 * bind calls.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FiltersSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton dateImg;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout filterFrame;

  @NonNull
  public final Toolbar headerToolbar;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlNewsType;

  @NonNull
  public final ImageButton typeImg;

  @NonNull
  public final TextView typeText;

  /**
   * Typed as a plain View, so the layout may use any view class for this ID without breaking the
   * binding.
   */
  @NonNull
  public final View viewTypeSeparator;

  private FiltersSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton dateImg,
      @NonNull TextView dateText, @NonNull FrameLayout filterFrame, @NonNull Toolbar headerToolbar,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlNewsType,
      @NonNull ImageButton typeImg, @NonNull TextView typeText, @NonNull View viewTypeSeparator) {
    this.rootView = rootView;
    this.dateImg = dateImg;
    this.dateText = dateText;
    this.filterFrame = filterFrame;
    this.headerToolbar = headerToolbar;
    this.rlDate = rlDate;
    this.rlNewsType = rlNewsType;
    this.typeImg = typeImg;
    this.typeText = typeText;
    this.viewTypeSeparator = viewTypeSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout params from it. Adding to parent is a
    // separate step below, done only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.filters_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out with that id. For
    // example, if date_img exists but date_text does not, the exception names date_text and later
    // views are never checked.
    missingId: {
      id = R.id.date_img;
      ImageButton dateImg = rootView.findViewById(id);
      if (dateImg == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.filter_frame;
      FrameLayout filterFrame = rootView.findViewById(id);
      if (filterFrame == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      Toolbar headerToolbar = rootView.findViewById(id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rlNewsType;
      RelativeLayout rlNewsType = rootView.findViewById(id);
      if (rlNewsType == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageButton typeImg = rootView.findViewById(id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.viewTypeSeparator;
      View viewTypeSeparator = rootView.findViewById(id);
      if (viewTypeSeparator == null) {
        break missingId;
      }

      // Unlike the children, the root is cast rather than found by ID, so it must be a
      // RelativeLayout.
      return new FiltersSearchBinding((RelativeLayout) rootView, dateImg, dateText, filterFrame,
          headerToolbar, rlDate, rlNewsType, typeImg, typeText, viewTypeSeparator);
    }
    // Reached only through break. getResourceName converts the numeric ID into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
