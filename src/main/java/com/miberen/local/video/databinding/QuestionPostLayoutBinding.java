/*
 * Gives typed access to the two required children of the question_post_layout view tree and to its
 * FrameLayout root. inflate builds the tree and passes it to bind. bind looks up each child by ID
 * and throws on the first one that is absent; otherwise it returns an instance holding both
 * children and the root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class QuestionPostLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout postQuestionLayout;

  @NonNull
  public final CustomFontTextView startDiscussion;

  private QuestionPostLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout postQuestionLayout, @NonNull CustomFontTextView startDiscussion) {
    this.rootView = rootView;
    this.postQuestionLayout = postQuestionLayout;
    this.startDiscussion = startDiscussion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and not the parent.
    // addView attaches it when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.question_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPostLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If post_question_layout is missing, the break fires with id still set to it, and
    // start_discussion is never looked up.
    missingId: {
      id = R.id.post_question_layout;
      RelativeLayout postQuestionLayout = rootView.findViewById(id);
      if (postQuestionLayout == null) {
        break missingId;
      }

      id = R.id.start_discussion;
      CustomFontTextView startDiscussion = rootView.findViewById(id);
      if (startDiscussion == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new QuestionPostLayoutBinding((FrameLayout) rootView, postQuestionLayout,
          startDiscussion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
