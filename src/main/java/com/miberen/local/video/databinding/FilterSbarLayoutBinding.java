/*
 * Builds or wraps the view tree for the filter strength dialog, exposing its confirm button, seek
 * bar, title and root layout as typed fields. inflate produces the tree and passes it to bind.
 * bind resolves each child by ID and throws on the first one missing, so every field is set after
 * construction.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtImageView;

public final class FilterSbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtImageView btnDialogSure;

  @NonNull
  public final SeekBar sbarStrength;

  /**
   * Refers to the same LinearLayout as rootView and getRoot(), since bind assigns the root here
   * instead of searching by ID.
   */
  @NonNull
  public final LinearLayout strengthLayout;

  @NonNull
  public final EnglishFontTextView tvDialogTitle;

  private FilterSbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExtImageView btnDialogSure, @NonNull SeekBar sbarStrength,
      @NonNull LinearLayout strengthLayout, @NonNull EnglishFontTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogSure = btnDialogSure;
    this.sbarStrength = sbarStrength;
    this.strengthLayout = strengthLayout;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, and attaching happens below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.filter_sbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with id set before each search. If btnDialogSure and
    // tvDialogTitle are both absent, the message names btnDialogSure.
    missingId: {
      id = R.id.btnDialogSure;
      ExtImageView btnDialogSure = rootView.findViewById(id);
      if (btnDialogSure == null) {
        break missingId;
      }

      id = R.id.sbarStrength;
      SeekBar sbarStrength = rootView.findViewById(id);
      if (sbarStrength == null) {
        break missingId;
      }

      LinearLayout strengthLayout = (LinearLayout) rootView;

      id = R.id.tvDialogTitle;
      EnglishFontTextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new FilterSbarLayoutBinding((LinearLayout) rootView, btnDialogSure, sbarStrength,
          strengthLayout, tvDialogTitle);
    }
    // Reached only by break. getResourceName turns the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
