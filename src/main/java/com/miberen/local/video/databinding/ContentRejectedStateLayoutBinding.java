/*
 * Gives typed access to the rejected-state layout: an edit control, a title and a description.
 * inflate creates R.layout.content_rejected_state_layout and passes it to bind, which checks the
 * three IDs in order and throws a NullPointerException naming the first one absent.
 * ContentDetailInfoLayoutBinding reaches this class by calling bind on its included rejected
 * section.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ContentRejectedStateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CustomFontTextView, so the view with ID btn_edit must be of that class, or
   * findViewById's generic result fails with ClassCastException.
   */
  @NonNull
  public final CustomFontTextView btnEdit;

  /**
   * Typed EnglishFontTextView here, although the pending layout binds the same ID as
   * CustomFontTextView; each class searches only under its own root.
   */
  @NonNull
  public final EnglishFontTextView contentRejectedDesc;

  @NonNull
  public final CustomFontTextView contentRejectedTitle;

  private ContentRejectedStateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView btnEdit, @NonNull EnglishFontTextView contentRejectedDesc,
      @NonNull CustomFontTextView contentRejectedTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.contentRejectedDesc = contentRejectedDesc;
    this.contentRejectedTitle = contentRejectedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRejectedStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRejectedStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.content_rejected_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRejectedStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup; for example, with content_rejected_desc absent,
    // btn_edit has been found and content_rejected_title is not searched.
    missingId: {
      id = R.id.btn_edit;
      CustomFontTextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.content_rejected_desc;
      EnglishFontTextView contentRejectedDesc = rootView.findViewById(id);
      if (contentRejectedDesc == null) {
        break missingId;
      }

      id = R.id.content_rejected_title;
      CustomFontTextView contentRejectedTitle = rootView.findViewById(id);
      if (contentRejectedTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ContentRejectedStateLayoutBinding((ConstraintLayout) rootView, btnEdit,
          contentRejectedDesc, contentRejectedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
