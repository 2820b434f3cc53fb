/*
 * Gives typed access to the views of the ask_user_details_popup_layout layout, which has a
 * LinearLayout root holding three TextInputEditText fields, a Spinner, and the cancel and save
 * views. Callers inflate the layout through either inflate overload or pass an existing root to
 * bind. bind looks up every required child by id and throws a NullPointerException naming the
 * first one it cannot find. Otherwise it builds a binding whose final fields keep those views.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class AskUserDetailsPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cancelText;

  @NonNull
  public final Spinner imageDurationSpinner;

  @NonNull
  public final TextInputEditText locationTIE;

  @NonNull
  public final TextInputEditText roleTIE;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final CustomFontTextView saveText;

  @NonNull
  public final TextInputEditText titleTIE;

  /**
   * Reached only from bind after all seven child views were found. The parameter order matters
   * because locationTIE, roleTIE and titleTIE share a type, and swapping them would compile
   * without error.
   */
  private AskUserDetailsPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cancelText, @NonNull Spinner imageDurationSpinner,
      @NonNull TextInputEditText locationTIE, @NonNull TextInputEditText roleTIE,
      @NonNull LinearLayout saveLayout, @NonNull CustomFontTextView saveText,
      @NonNull TextInputEditText titleTIE) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.imageDurationSpinner = imageDurationSpinner;
    this.locationTIE = locationTIE;
    this.roleTIE = roleTIE;
    this.saveLayout = saveLayout;
    this.saveText = saveText;
    this.titleTIE = titleTIE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskUserDetailsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no LayoutParams from a container and the caller must
    // add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskUserDetailsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches separately below, so attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.ask_user_details_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskUserDetailsPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // Each id is written before its lookup, so on a break id names the child that was not found.
    // For example, a layout lacking roleTIE breaks with id equal to R.id.roleTIE, and the later
    // lookups for save_layout, save_text and titleTIE never run.
    missingId: {
      id = R.id.cancel_text;
      CustomFontTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.image_duration_spinner;
      Spinner imageDurationSpinner = rootView.findViewById(id);
      if (imageDurationSpinner == null) {
        break missingId;
      }

      id = R.id.locationTIE;
      TextInputEditText locationTIE = rootView.findViewById(id);
      if (locationTIE == null) {
        break missingId;
      }

      id = R.id.roleTIE;
      TextInputEditText roleTIE = rootView.findViewById(id);
      if (roleTIE == null) {
        break missingId;
      }

      id = R.id.save_layout;
      LinearLayout saveLayout = rootView.findViewById(id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.save_text;
      CustomFontTextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.titleTIE;
      TextInputEditText titleTIE = rootView.findViewById(id);
      if (titleTIE == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is another type
      // throws ClassCastException even when every child is present.
      return new AskUserDetailsPopupLayoutBinding((LinearLayout) rootView, cancelText,
          imageDurationSpinner, locationTIE, roleTIE, saveLayout, saveText, titleTIE);
    }
    // Turns the failing id into its full resource name, such as package:id/save_text, for the
    // message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
