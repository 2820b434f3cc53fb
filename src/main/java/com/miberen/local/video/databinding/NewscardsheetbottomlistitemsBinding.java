/*
 * Wraps the newscardsheetbottomlistitems layout, with a RelativeLayout root holding one ImageView
 * and two CustomFontTextView children found by id. Each inflate overload builds the view tree and
 * hands it to bind. bind checks the three ids in turn and builds the instance only when all of
 * them are found. Otherwise it throws with the name of the first id it could not find.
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

public final class NewscardsheetbottomlistitemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bsImage;

  @NonNull
  public final CustomFontTextView bsSubText;

  @NonNull
  public final CustomFontTextView bsText;

  private NewscardsheetbottomlistitemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bsImage, @NonNull CustomFontTextView bsSubText,
      @NonNull CustomFontTextView bsText) {
    this.rootView = rootView;
    this.bsImage = bsImage;
    this.bsSubText = bsSubText;
    this.bsText = bsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewscardsheetbottomlistitemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, so a container
    // adding this view later falls back to its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewscardsheetbottomlistitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets its layout params be built without adding the
    // view. A true flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.newscardsheetbottomlistitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewscardsheetbottomlistitemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bs_image;
      ImageView bsImage = rootView.findViewById(id);
      if (bsImage == null) {
        break missingId;
      }

      // Reached only if bs_image was found, so a missing bs_sub_text or bs_text is reported only
      // when the image is present. The order decides which id names the error.
      id = R.id.bs_sub_text;
      CustomFontTextView bsSubText = rootView.findViewById(id);
      if (bsSubText == null) {
        break missingId;
      }

      id = R.id.bs_text;
      CustomFontTextView bsText = rootView.findViewById(id);
      if (bsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout, even when all
      // three children exist.
      return new NewscardsheetbottomlistitemsBinding((RelativeLayout) rootView, bsImage, bsSubText,
          bsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
