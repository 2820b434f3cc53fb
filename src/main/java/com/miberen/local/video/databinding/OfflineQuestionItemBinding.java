/*
 * Binds a list item layout made of a FrameLayout root containing one required CustomFontTextView.
 * inflate builds the tree from the layout resource and calls bind. bind looks up the text view by
 * ID and either returns a holder exposing it as title or, if the view is absent, throws with the
 * resource name of the missing ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class OfflineQuestionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontTextView title;

  private OfflineQuestionItemBinding(@NonNull FrameLayout rootView, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching through addView happens afterwards,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.offline_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the missing-ID report can only ever name title.
      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. The holder keeps the root and
      // title as separate references, unlike the single-view bindings that store the root twice.
      return new OfflineQuestionItemBinding((FrameLayout) rootView, title);
    }
    // Reached only when the title lookup returns null. getResourceName converts the ID into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
