/*
 * Binds multi_image_item_row, a RelativeLayout-rooted row with a CardView, an EnglishFontTextView,
 * a SelectableRoundedImageView, a LinearLayout and a CheckBox. The inflate overloads create the
 * row and delegate to bind, which finds the five children in order and constructs the binding once
 * all exist. getRoot returns the row view itself, so the root and every field come from the same
 * tree.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class MultiImageItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EnglishFontTextView dimensions;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final LinearLayout linearhomeItem;

  @NonNull
  public final CheckBox multiCheckIcon;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private MultiImageItemRowBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull EnglishFontTextView dimensions, @NonNull SelectableRoundedImageView image,
      @NonNull LinearLayout linearhomeItem, @NonNull CheckBox multiCheckIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dimensions = dimensions;
    this.image = image;
    this.linearhomeItem = linearhomeItem;
    this.multiCheckIcon = multiCheckIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiImageItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiImageItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type while still returning the row's own root.
    View root = inflater.inflate(R.layout.multi_image_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiImageItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break jumps to the throw with id left at the failing lookup. For example, if only
    // multiCheckIcon is missing, the four earlier checks pass and the message names
    // multiCheckIcon.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dimensions;
      EnglishFontTextView dimensions = rootView.findViewById(id);
      if (dimensions == null) {
        break missingId;
      }

      id = R.id.image;
      SelectableRoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearhomeItem;
      LinearLayout linearhomeItem = rootView.findViewById(id);
      if (linearhomeItem == null) {
        break missingId;
      }

      id = R.id.multiCheckIcon;
      CheckBox multiCheckIcon = rootView.findViewById(id);
      if (multiCheckIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the row root is a RelativeLayout.
      return new MultiImageItemRowBinding((RelativeLayout) rootView, cardView, dimensions, image,
          linearhomeItem, multiCheckIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
