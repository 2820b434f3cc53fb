/*
 * Inflates item_single_language and keeps typed references to a ToggleButton and a
 * CustomFontTextView under a RelativeLayout root. inflate passes the new root to bind. bind looks
 * up cbFilter and then tv_language_name, and stops with a NullPointerException naming the first
 * one missing. rlListGenres is not a child lookup: it is the root itself, so it and getRoot()
 * return the same view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ItemSingleLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton cbFilter;

  /**
   * Same instance as rootView, assigned from the root in bind.
   */
  @NonNull
  public final RelativeLayout rlListGenres;

  @NonNull
  public final CustomFontTextView tvLanguageName;

  private ItemSingleLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton cbFilter, @NonNull RelativeLayout rlListGenres,
      @NonNull CustomFontTextView tvLanguageName) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.rlListGenres = rlListGenres;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds to parent only when asked; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_single_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbFilter;
      ToggleButton cbFilter = rootView.findViewById(id);
      if (cbFilter == null) {
        break missingId;
      }

      // Reached only after cbFilter is found. If the root is not a RelativeLayout, this throws
      // ClassCastException before tv_language_name is checked.
      RelativeLayout rlListGenres = (RelativeLayout) rootView;

      id = R.id.tv_language_name;
      // The lookup covers only this root's subtree, so the same ID name can be used in other
      // layouts.
      CustomFontTextView tvLanguageName = rootView.findViewById(id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new ItemSingleLanguageBinding((RelativeLayout) rootView, cbFilter, rlListGenres,
          tvLanguageName);
    }
    // Reached only by a break; id names the view that was missing, either R.id.cbFilter or
    // R.id.tv_language_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
