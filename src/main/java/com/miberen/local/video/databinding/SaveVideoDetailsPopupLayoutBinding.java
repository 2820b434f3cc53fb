/*
 * Exposes the seven named views of the save_video_details_popup_layout under a LinearLayout root:
 * two CustomFontTextView labels, two CardViews, a save LinearLayout, a TextView locationTIE and an
 * EditText titleTIE. inflate builds the tree and hands the root to bind. bind resolves each view
 * in field order and returns an instance only when all seven are present. Otherwise it throws
 * naming the first view it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class SaveVideoDetailsPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cancelText;

  @NonNull
  public final CardView locationCard;

  /**
   * Typed as a plain TextView, unlike titleTIE, so callers get no EditText API here.
   */
  @NonNull
  public final TextView locationTIE;

  @NonNull
  public final CardView profileNameCard;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final CustomFontTextView saveText;

  @NonNull
  public final EditText titleTIE;

  private SaveVideoDetailsPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cancelText, @NonNull CardView locationCard,
      @NonNull TextView locationTIE, @NonNull CardView profileNameCard,
      @NonNull LinearLayout saveLayout, @NonNull CustomFontTextView saveText,
      @NonNull EditText titleTIE) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.locationCard = locationCard;
    this.locationTIE = locationTIE;
    this.profileNameCard = profileNameCard;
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
  public static SaveVideoDetailsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveVideoDetailsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the popup's own root while still applying parent's
    // layout params, so bind searches that root. The later addView attaches it and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.save_video_details_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveVideoDetailsPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: cancel_text, location_card, locationTIE, profile_name_card,
    // save_layout, save_text, titleTIE. If only save_text were missing, the first five checks
    // would pass, id would hold R.id.save_text at the break, and the exception would name it.
    missingId: {
      id = R.id.cancel_text;
      CustomFontTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.location_card;
      CardView locationCard = rootView.findViewById(id);
      if (locationCard == null) {
        break missingId;
      }

      id = R.id.locationTIE;
      // findViewById is generic, so if the view with this ID were an EditText, it would still be
      // stored here under the TextView type.
      TextView locationTIE = rootView.findViewById(id);
      if (locationTIE == null) {
        break missingId;
      }

      id = R.id.profile_name_card;
      CardView profileNameCard = rootView.findViewById(id);
      if (profileNameCard == null) {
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
      EditText titleTIE = rootView.findViewById(id);
      if (titleTIE == null) {
        break missingId;
      }

      // All seven views resolved; the cast needs the root to be a LinearLayout.
      return new SaveVideoDetailsPopupLayoutBinding((LinearLayout) rootView, cancelText,
          locationCard, locationTIE, profileNameCard, saveLayout, saveText, titleTIE);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
