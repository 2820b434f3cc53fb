/*
 * Inflates item_multiple_language and holds typed references to a SwitchCompat and a
 * CustomFontTextView inside a RelativeLayout root. Both inflate overloads pass the new view to
 * bind. bind looks up radio_order first and then tv_language_name, and throws a
 * NullPointerException naming the first ID it cannot find. Only after both are found is the root
 * cast and the immutable holder built.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ItemMultipleLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat radioOrder;

  @NonNull
  public final CustomFontTextView tvLanguageName;

  private ItemMultipleLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat radioOrder, @NonNull CustomFontTextView tvLanguageName) {
    this.rootView = rootView;
    this.radioOrder = radioOrder;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_multiple_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The ID is radio_order but the view type is SwitchCompat, so a layout that changes this
      // view's class breaks the assignment.
      id = R.id.radio_order;
      SwitchCompat radioOrder = rootView.findViewById(id);
      if (radioOrder == null) {
        break missingId;
      }

      // Searches only below this root, so the same ID name can be used in other layouts without
      // clashing.
      id = R.id.tv_language_name;
      CustomFontTextView tvLanguageName = rootView.findViewById(id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this runs only once both
      // lookups have succeeded.
      return new ItemMultipleLanguageBinding((RelativeLayout) rootView, radioOrder, tvLanguageName);
    }
    // id holds whichever lookup failed; for example, if radio_order exists but tv_language_name
    // does not, the message names tv_language_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
