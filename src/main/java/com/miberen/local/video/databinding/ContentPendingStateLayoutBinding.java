/*
 * Resolves the two text views of the pending-state layout once and keeps them in final fields. An
 * instance comes from inflate on R.layout.content_pending_state_layout, or from bind on an
 * existing tree, which is how ContentDetailInfoLayoutBinding reaches its included pending section.
 * A missing ID ends binding with a NullPointerException naming it.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class ContentPendingStateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView contentPendingTitle;

  /**
   * Looked up by ID content_rejected_desc inside this pending layout.
   * ContentRejectedStateLayoutBinding binds the same ID as an EnglishFontTextView, so the two must
   * be bound against separate subtrees.
   */
  @NonNull
  public final CustomFontTextView contentRejectedDesc;

  private ContentPendingStateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView contentPendingTitle,
      @NonNull CustomFontTextView contentRejectedDesc) {
    this.rootView = rootView;
    this.contentPendingTitle = contentPendingTitle;
    this.contentRejectedDesc = contentRejectedDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPendingStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPendingStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; if attachToParent is set, addView below attaches the root, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.content_pending_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPendingStateLayoutBinding bind(@NonNull View rootView) {
    // Tracks the last ID tried. If content_pending_title is absent, the message names it and
    // content_rejected_desc is never looked up.
    int id;
    missingId: {
      id = R.id.content_pending_title;
      CustomFontTextView contentPendingTitle = rootView.findViewById(id);
      if (contentPendingTitle == null) {
        break missingId;
      }

      id = R.id.content_rejected_desc;
      CustomFontTextView contentRejectedDesc = rootView.findViewById(id);
      if (contentRejectedDesc == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ContentPendingStateLayoutBinding((ConstraintLayout) rootView, contentPendingTitle,
          contentRejectedDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
