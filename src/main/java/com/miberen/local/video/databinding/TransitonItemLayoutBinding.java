/*
 * Inflates the transiton_item_layout layout and holds typed references to its LinearLayout root, a
 * Fresco SimpleDraweeView and a CheckedTextView. Both inflate methods end in bind. bind resolves
 * the icon first and then the text, and throws with the id name of the first missing one, so a
 * binding is built only when both children exist.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;

public final class TransitonItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView transitionItemIcon;

  @NonNull
  public final CheckedTextView transitionItemText;

  private TransitonItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView transitionItemIcon,
      @NonNull CheckedTextView transitionItemText) {
    this.rootView = rootView;
    this.transitionItemIcon = transitionItemIcon;
    this.transitionItemText = transitionItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transiton_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitonItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transition_item_icon;
      // A view with this id that is not a SimpleDraweeView fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      SimpleDraweeView transitionItemIcon = rootView.findViewById(id);
      if (transitionItemIcon == null) {
        break missingId;
      }

      id = R.id.transition_item_text;
      CheckedTextView transitionItemText = rootView.findViewById(id);
      if (transitionItemText == null) {
        break missingId;
      }

      return new TransitonItemLayoutBinding((LinearLayout) rootView, transitionItemIcon,
          transitionItemText);
    }
    // Reached with id naming either transition_item_icon or transition_item_text, whichever lookup
    // came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
