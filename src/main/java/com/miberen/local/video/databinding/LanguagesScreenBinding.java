/*
 * Binds the languages_screen layout, giving typed access to a progress bar, a RelativeLayout named
 * languageTxt, a next_screen text view and a RecyclerView under a RelativeLayout root. Inflation
 * delegates to bind, which finds the four children in declaration order and throws with the first
 * missing id's resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LanguagesScreenBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ProgressBar childProgressbar;

/**
 * bind assigns the view found under R.id.language_txt to this RelativeLayout type, so a view of
 * another class there fails with ClassCastException.
 */
@NonNull
public final RelativeLayout languageTxt;

@NonNull
public final CustomFontTextView nextScreen;

@NonNull
public final RecyclerView recyclerview;

private LanguagesScreenBinding(@NonNull RelativeLayout rootView,
    @NonNull ProgressBar childProgressbar, @NonNull RelativeLayout languageTxt,
    @NonNull CustomFontTextView nextScreen, @NonNull RecyclerView recyclerview) {
  this.rootView = rootView;
  this.childProgressbar = childProgressbar;
  this.languageTxt = languageTxt;
  this.nextScreen = nextScreen;
  this.recyclerview = recyclerview;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static LanguagesScreenBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent and no attach: the root gets no layout params from a container and is left detached
  // for the caller to place.
  return inflate(inflater, null, false);
}

@NonNull
public static LanguagesScreenBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.languages_screen, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LanguagesScreenBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // Lookups run in the order of the fields; if child_progressbar and language_txt are both
    // missing, only child_progressbar is reported because the first break ends the search.
    id = R.id.child_progressbar;
    ProgressBar childProgressbar = rootView.findViewById(id);
    if (childProgressbar == null) {
      break missingId;
    }

    id = R.id.language_txt;
    RelativeLayout languageTxt = rootView.findViewById(id);
    if (languageTxt == null) {
      break missingId;
    }

    id = R.id.next_screen;
    CustomFontTextView nextScreen = rootView.findViewById(id);
    if (nextScreen == null) {
      break missingId;
    }

    id = R.id.recyclerview;
    RecyclerView recyclerview = rootView.findViewById(id);
    if (recyclerview == null) {
      break missingId;
    }

    return new LanguagesScreenBinding((RelativeLayout) rootView, childProgressbar, languageTxt,
        nextScreen, recyclerview);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
