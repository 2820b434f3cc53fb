/*
 * Binds the rdveuisdk_transition_horizontal_item layout, whose RelativeLayout root holds two
 * ImageViews, a FrameLayout and an EnglishFontTextView.
 * RdveuisdkTransitionHorizontalItemLayoutBinding looks up the same iv_item_selected,
 * iv_item_thubmnail and tv_item_text IDs but not ll_item_layout. Inflating through either overload
 * runs bind. bind checks the four IDs in order and throws a NullPointerException naming the first
 * one absent, so a returned instance never has a null field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RdveuisdkTransitionHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final ImageView ivItemThubmnail;

  /**
   * FrameLayout found by ll_item_layout; this layout requires it, and that is the one child the
   * other item binding does not have.
   */
  @NonNull
  public final FrameLayout llItemLayout;

  @NonNull
  public final EnglishFontTextView tvItemText;

  private RdveuisdkTransitionHorizontalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemSelected, @NonNull ImageView ivItemThubmnail,
      @NonNull FrameLayout llItemLayout, @NonNull EnglishFontTextView tvItemText) {
    this.rootView = rootView;
    this.ivItemSelected = ivItemSelected;
    this.ivItemThubmnail = ivItemThubmnail;
    this.llItemLayout = llItemLayout;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkTransitionHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkTransitionHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching happens below, and only when
    // requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.rdveuisdk_transition_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkTransitionHorizontalItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each lookup stops the sequence on failure. For example, if both ll_item_layout and
      // tv_item_text are missing, only ll_item_layout is reported.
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

      id = R.id.ll_item_layout;
      FrameLayout llItemLayout = rootView.findViewById(id);
      if (llItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      EnglishFontTextView tvItemText = rootView.findViewById(id);
      if (tvItemText == null) {
        break missingId;
      }

      // Reached only when all four children exist. The cast requires the top element to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new RdveuisdkTransitionHorizontalItemBinding((RelativeLayout) rootView, ivItemSelected,
          ivItemThubmnail, llItemLayout, tvItemText);
    }
    // id holds the ID whose lookup failed; its resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
