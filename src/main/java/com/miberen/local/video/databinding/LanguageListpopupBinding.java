/*
 * Holds typed references to the language_listpopup layout's root LinearLayout and its
 * tvFilterPopup text view; both inflate overloads end in bind, which does the one lookup and
 * builds the holder.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LanguageListpopupBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final CustomFontTextView tvFilterPopup;

private LanguageListpopupBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView tvFilterPopup) {
  this.rootView = rootView;
  this.tvFilterPopup = tvFilterPopup;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static LanguageListpopupBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static LanguageListpopupBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent supplies layout params while attach stays false; attaching is done by hand below,
  // so attachToParent true needs a non-null parent or addView throws.
  View root = inflater.inflate(R.layout.language_listpopup, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LanguageListpopupBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.tvFilterPopup;
    CustomFontTextView tvFilterPopup = rootView.findViewById(id);
    // A missing view breaks out of the block so id still names it for the exception below; a root
    // that is not a LinearLayout fails the cast with ClassCastException instead.
    if (tvFilterPopup == null) {
      break missingId;
    }

    return new LanguageListpopupBinding((LinearLayout) rootView, tvFilterPopup);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
