/*
 * Gives typed access to the views of the permission_enable_card layout. inflate builds the tree
 * and passes its root to bind. bind resolves enable_button, hint_text and title by id and throws a
 * NullPointerException naming the first one missing; otherwise it stores them with the root in a
 * new instance.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class PermissionEnableCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout enableButton;

  /**
   * Not found by id: bind assigns the root LinearLayout itself, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final LinearLayout enableGpsLayout;

  @NonNull
  public final CustomFontTextView hintText;

  @NonNull
  public final CustomFontTextView title;

  private PermissionEnableCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout enableButton, @NonNull LinearLayout enableGpsLayout,
      @NonNull CustomFontTextView hintText, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.enableButton = enableButton;
    this.enableGpsLayout = enableGpsLayout;
    this.hintText = hintText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionEnableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionEnableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card's root, which bind expects; parent
    // still supplies layout params, and addView below runs only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.permission_enable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionEnableCardBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed; the block returns only when all three views
    // were found.
    missingId: {
      id = R.id.enable_button;
      RelativeLayout enableButton = rootView.findViewById(id);
      if (enableButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, before the remaining
      // lookups run.
      LinearLayout enableGpsLayout = (LinearLayout) rootView;

      id = R.id.hint_text;
      CustomFontTextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PermissionEnableCardBinding((LinearLayout) rootView, enableButton, enableGpsLayout,
          hintText, title);
    }
    // Example: with hint_text absent, id is R.id.hint_text here and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
