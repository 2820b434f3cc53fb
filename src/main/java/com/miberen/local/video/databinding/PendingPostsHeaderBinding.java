/*
 * Binds the pending_posts_header resource, a RelativeLayout root with a RelativeLayout and one
 * CustomFontTextView found by id. inflate builds the tree and calls bind, which looks up both
 * views in order and then builds the binding through the private constructor. If either view is
 * absent, bind throws a NullPointerException naming it.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class PendingPostsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout postQuestionLayout;

  @NonNull
  public final CustomFontTextView startDiscussion;

  private PendingPostsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout postQuestionLayout, @NonNull CustomFontTextView startDiscussion) {
    this.rootView = rootView;
    this.postQuestionLayout = postQuestionLayout;
    this.startDiscussion = startDiscussion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingPostsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingPostsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only shapes layout parameters; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.pending_posts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingPostsHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.post_question_layout;
      RelativeLayout postQuestionLayout = (RelativeLayout) rootView.findViewById(id);
      if (postQuestionLayout == null) {
        break missingId;
      }

      id = R.id.start_discussion;
      CustomFontTextView startDiscussion = (CustomFontTextView) rootView.findViewById(id);
      if (startDiscussion == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new PendingPostsHeaderBinding((RelativeLayout) rootView, postQuestionLayout,
          startDiscussion);
    }
    // If both ids are missing, the message names post_question_layout, because it is checked first
    // and the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
