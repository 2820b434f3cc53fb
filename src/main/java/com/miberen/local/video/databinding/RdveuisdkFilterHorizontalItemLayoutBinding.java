/*
 * Binds the rdveuisdk_filter_horizontal_item_layout layout, which has a RelativeLayout root
 * holding a selection image, a thumbnail image and a text. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up iv_item_selected, iv_item_thubmnail and tv_item_text in
 * that order and throws a NullPointerException with the resource name of the first one not found.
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

public final class RdveuisdkFilterHorizontalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final ImageView ivItemThubmnail;

  @NonNull
  public final EnglishFontTextView tvItemText;

  private RdveuisdkFilterHorizontalItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static RdveuisdkFilterHorizontalItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkFilterHorizontalItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params and never attaches on its own. When
    // attachToParent is true, addView is called next, so parent must not be null.
    View root = inflater.inflate(R.layout.rdveuisdk_filter_horizontal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkFilterHorizontalItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the view currently being searched, so a break reports that view.
    // For example, if only tv_item_text is absent, the first two lookups succeed and the message
    // names tv_item_text.
    missingId: {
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

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise, even
      // after every child was found.
      return new RdveuisdkFilterHorizontalItemLayoutBinding((RelativeLayout) rootView, ivItemSelected,
          ivItemThubmnail, tvItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
