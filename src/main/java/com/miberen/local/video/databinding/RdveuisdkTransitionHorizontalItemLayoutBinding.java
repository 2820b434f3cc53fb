/*
 * Binds the rdveuisdk_transition_horizontal_item_layout layout: a RelativeLayout root with two
 * ImageViews and one EnglishFontTextView. It uses the same three IDs as
 * RdveuisdkTransitionHorizontalItemBinding but has no ll_item_layout child. The inflate overloads
 * funnel into bind, which confirms each child exists before building the instance and otherwise
 * throws with the missing ID's name.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RdveuisdkTransitionHorizontalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final ImageView ivItemThubmnail;

  @NonNull
  public final EnglishFontTextView tvItemText;

  private RdveuisdkTransitionHorizontalItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemSelected, @NonNull ImageView ivItemThubmnail,
      @NonNull EnglishFontTextView tvItemText) {
    this.rootView = rootView;
    this.ivItemSelected = ivItemSelected;
    this.ivItemThubmnail = ivItemThubmnail;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkTransitionHorizontalItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkTransitionHorizontalItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays unattached. addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rdveuisdk_transition_horizontal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkTransitionHorizontalItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups go selected image, thumbnail, text. The first null breaks out of the block, and
      // the ID it left in id is what gets reported.
      id = R.id.iv_item_selected;
      ImageView ivItemSelected = rootView.findViewById(id);
      if (ivItemSelected == null) {
        break missingId;
      }

      id = R.id.iv_item_thubmnail;
      ImageView ivItemThubmnail = rootView.findViewById(id);
      if (ivItemThubmnail == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      EnglishFontTextView tvItemText = rootView.findViewById(id);
      if (tvItemText == null) {
        break missingId;
      }

      // All three children were found. The cast then requires the top element to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new RdveuisdkTransitionHorizontalItemLayoutBinding((RelativeLayout) rootView,
          ivItemSelected, ivItemThubmnail, tvItemText);
    }
    // id holds the failed lookup's ID, converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
