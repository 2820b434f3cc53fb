/*
 * Inflates the theme_edit_title_pw layout and exposes its FrameLayout root and the EditText inside
 * it. Only the EditText is looked up by id. The second public field is the root itself, so bind
 * succeeds or fails on that one lookup.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ThemeEditTitlePwBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etThemeTitle;

  /**
   * Refers to the same FrameLayout object as rootView, not to a child view.
   */
  @NonNull
  public final FrameLayout vgThemeTitleEditor;

  private ThemeEditTitlePwBinding(@NonNull FrameLayout rootView, @NonNull EditText etThemeTitle,
      @NonNull FrameLayout vgThemeTitleEditor) {
    this.rootView = rootView;
    this.etThemeTitle = etThemeTitle;
    this.vgThemeTitleEditor = vgThemeTitleEditor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeEditTitlePwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeEditTitlePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_edit_title_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeEditTitlePwBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etThemeTitle;
      EditText etThemeTitle = rootView.findViewById(id);
      if (etThemeTitle == null) {
        break missingId;
      }

      // No lookup is made here, so a root of the wrong type surfaces as ClassCastException rather
      // than as the missing-id exception.
      FrameLayout vgThemeTitleEditor = (FrameLayout) rootView;

      return new ThemeEditTitlePwBinding((FrameLayout) rootView, etThemeTitle, vgThemeTitleEditor);
    }
    // Reached only when etThemeTitle is absent, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
