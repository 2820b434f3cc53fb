/*
 * Wraps the vepub_transiton_item_layout resource in a holder with a field for each view; its root
 * is a ConstraintLayout holding an icon and a text view. inflate turns the layout into views and
 * delegates to bind. bind requires both children and throws NullPointerException with the resource
 * name of the first one missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtRoundRectSimpleDraweeView;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubTransitonItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtRoundRectSimpleDraweeView transitionItemIcon;

  @NonNull
  public final ExtTextView transitionItemText;

  private VepubTransitonItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtRoundRectSimpleDraweeView transitionItemIcon,
      @NonNull ExtTextView transitionItemText) {
    this.rootView = rootView;
    this.transitionItemIcon = transitionItemIcon;
    this.transitionItemText = transitionItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubTransitonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubTransitonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater, so the returned view is always this layout's
    // root. When attaching, the parent must be non-null.
    View root = inflater.inflate(R.layout.vepub_transiton_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubTransitonItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The icon is checked before the text, so a layout missing both reports
      // transition_item_icon.
      id = R.id.transition_item_icon;
      ExtRoundRectSimpleDraweeView transitionItemIcon = rootView.findViewById(id);
      if (transitionItemIcon == null) {
        break missingId;
      }

      id = R.id.transition_item_text;
      ExtTextView transitionItemText = rootView.findViewById(id);
      if (transitionItemText == null) {
        break missingId;
      }

      return new VepubTransitonItemLayoutBinding((ConstraintLayout) rootView, transitionItemIcon,
          transitionItemText);
    }
    // This is reached only after a break. getResourceName turns the numeric id into a readable
    // name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
