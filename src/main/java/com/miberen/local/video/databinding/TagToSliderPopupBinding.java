/*
 * Binds the tag_to_slider_popup layout: a LinearLayout root, two TextInputLayouts and two
 * TextInputEditTexts. inflate builds the tree and passes its root to bind. bind resolves four
 * views by ID in a fixed order and reuses the root as llDialog. If any lookup returns null, bind
 * throws a NullPointerException naming that view's resource.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;

public final class TagToSliderPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the Edit_textInputLayout ID. It is a separate view from textInputLayout, which is
   * looked up by its own ID.
   */
  @NonNull
  public final TextInputLayout EditTextInputLayout;

  @NonNull
  public final TextInputEditText enterRank;

  @NonNull
  public final TextInputEditText enterTag;

  /**
   * Always the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextInputLayout textInputLayout;

  private TagToSliderPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout EditTextInputLayout, @NonNull TextInputEditText enterRank,
      @NonNull TextInputEditText enterTag, @NonNull LinearLayout llDialog,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.EditTextInputLayout = EditTextInputLayout;
    this.enterRank = enterRank;
    this.enterTag = enterTag;
    this.llDialog = llDialog;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagToSliderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagToSliderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's own root. When attachToParent
    // is true, addView attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.tag_to_slider_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagToSliderPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run Edit_textInputLayout, enter_rank, enter_tag, then textInputLayout. id is
    // overwritten before each one, so the error below names whichever returned null first.
    missingId: {
      id = R.id.Edit_textInputLayout;
      TextInputLayout EditTextInputLayout = rootView.findViewById(id);
      if (EditTextInputLayout == null) {
        break missingId;
      }

      id = R.id.enter_rank;
      TextInputEditText enterRank = rootView.findViewById(id);
      if (enterRank == null) {
        break missingId;
      }

      id = R.id.enter_tag;
      TextInputEditText enterTag = rootView.findViewById(id);
      if (enterTag == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it gets no null check. A root that
      // is not a LinearLayout throws ClassCastException here, before textInputLayout is searched.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new TagToSliderPopupBinding((LinearLayout) rootView, EditTextInputLayout, enterRank,
          enterTag, llDialog, textInputLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
