/*
 * Wraps the vepub_item_text_icon layout, a LinearLayout holding an image view and a text view, and
 * exposes both as final fields. inflate creates the tree, attaches it only on request, and hands
 * it to bind. bind finds the two children by id, stops at the first that is missing, and reports
 * it by resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtRoundRectSimpleDraweeView;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubItemTextIconBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtRoundRectSimpleDraweeView sdvSrc;

  @NonNull
  public final ExtTextView tvName;

  private VepubItemTextIconBinding(@NonNull LinearLayout rootView,
      @NonNull ExtRoundRectSimpleDraweeView sdvSrc, @NonNull ExtTextView tvName) {
    this.rootView = rootView;
    this.sdvSrc = sdvSrc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemTextIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params here. Attachment is left to the explicit
    // addView step.
    View root = inflater.inflate(R.layout.vepub_item_text_icon, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemTextIconBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id for the error below.
    int id;
    missingId: {
      // sdv_src is resolved first. If it is missing, tv_name is never looked up and the error
      // names sdv_src.
      id = R.id.sdv_src;
      ExtRoundRectSimpleDraweeView sdvSrc = rootView.findViewById(id);
      if (sdvSrc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ExtTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a LinearLayout, otherwise it throws
      // ClassCastException.
      return new VepubItemTextIconBinding((LinearLayout) rootView, sdvSrc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
