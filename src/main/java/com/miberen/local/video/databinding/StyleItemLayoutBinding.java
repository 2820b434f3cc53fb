/*
 * Binds the five views of the style item layout: an ExtListItemStyle, a SimpleDraweeView, a title
 * text view, a CircleProgressBarView and an ImageView. inflate builds R.layout.style_item_layout
 * and passes it to bind. bind looks up each child by ID in declaration order and throws at the
 * first that is absent. The binding holds the results as final fields, with the LinearLayout root
 * returned by getRoot.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class StyleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtListItemStyle itemBorder;

  /**
   * A Fresco SimpleDraweeView, so its image is set through Fresco's drawee API, such as
   * setImageURI, rather than plain ImageView setters.
   */
  @NonNull
  public final SimpleDraweeView sdvSrc;

  @NonNull
  public final EnglishFontTextView styleTitle;

  @NonNull
  public final CircleProgressBarView ttfPbar;

  @NonNull
  public final ImageView ttfState;

  private StyleItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExtListItemStyle itemBorder, @NonNull SimpleDraweeView sdvSrc,
      @NonNull EnglishFontTextView styleTitle, @NonNull CircleProgressBarView ttfPbar,
      @NonNull ImageView ttfState) {
    this.rootView = rootView;
    this.itemBorder = itemBorder;
    this.sdvSrc = sdvSrc;
    this.styleTitle = styleTitle;
    this.ttfPbar = ttfPbar;
    this.ttfState = ttfState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from inflation, so a caller adding it to a
    // list must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.style_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before every findViewById, the break target can report which of the
    // five views was missing, starting with item_border and ending with ttf_state.
    missingId: {
      id = R.id.item_border;
      ExtListItemStyle itemBorder = (ExtListItemStyle) rootView.findViewById(id);
      if (itemBorder == null) {
        break missingId;
      }

      id = R.id.sdv_src;
      SimpleDraweeView sdvSrc = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvSrc == null) {
        break missingId;
      }

      id = R.id.style_title;
      EnglishFontTextView styleTitle = (EnglishFontTextView) rootView.findViewById(id);
      if (styleTitle == null) {
        break missingId;
      }

      id = R.id.ttf_pbar;
      CircleProgressBarView ttfPbar = (CircleProgressBarView) rootView.findViewById(id);
      if (ttfPbar == null) {
        break missingId;
      }

      id = R.id.ttf_state;
      ImageView ttfState = (ImageView) rootView.findViewById(id);
      if (ttfState == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a view of
      // another type.
      return new StyleItemLayoutBinding((LinearLayout) rootView, itemBorder, sdvSrc, styleTitle,
          ttfPbar, ttfState);
    }
    // The NullPointerException carries the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
