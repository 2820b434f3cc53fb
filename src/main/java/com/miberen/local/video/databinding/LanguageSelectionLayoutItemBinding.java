/*
 * Wraps one language_selection_layout_item view, whose RelativeLayout root carries an ImageView
 * and a language name text view; bind resolves the two children by id and treats the root itself
 * as the rlListGenres field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LanguageSelectionLayoutItemBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView cbFilter;

/**
 * Refers to the same object as rootView, since bind assigns the cast root here rather than
 * searching for it.
 */
@NonNull
public final RelativeLayout rlListGenres;

@NonNull
public final CustomFontTextView tvLanguageName;

private LanguageSelectionLayoutItemBinding(@NonNull RelativeLayout rootView,
    @NonNull ImageView cbFilter, @NonNull RelativeLayout rlListGenres,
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
public static LanguageSelectionLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static LanguageSelectionLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent lets the inflater build layout params from it without attaching; the root is
  // added to parent only when attachToParent is true, which then needs a non-null parent.
  View root = inflater.inflate(R.layout.language_selection_layout_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LanguageSelectionLayoutItemBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.cbFilter;
    ImageView cbFilter = rootView.findViewById(id);
    if (cbFilter == null) {
      break missingId;
    }

    // No lookup and no null check here: a non-null root always satisfies this step, and a root
    // that is not a RelativeLayout throws ClassCastException.
    RelativeLayout rlListGenres = (RelativeLayout) rootView;

    id = R.id.tv_language_name;
    CustomFontTextView tvLanguageName = rootView.findViewById(id);
    if (tvLanguageName == null) {
      break missingId;
    }

    return new LanguageSelectionLayoutItemBinding((RelativeLayout) rootView, cbFilter, rlListGenres,
        tvLanguageName);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
