/*
 * Binds language_change_card_view, whose LinearLayout root holds an EnglishFontTextView, a
 * CustomFontTextView and a nested LinearLayout, so callers get them as typed fields. Inflate
 * builds the tree from the layout resource and passes it to bind, which can also wrap an existing
 * tree. Bind resolves the three children in order and throws at the first absent one. A returned
 * binding therefore always has every field set.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class LanguageChangeCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnglishFontTextView languageChange;

  @NonNull
  public final CustomFontTextView languageChangeTitle;

  @NonNull
  public final LinearLayout mainLayout;

  private LanguageChangeCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull EnglishFontTextView languageChange,
      @NonNull CustomFontTextView languageChangeTitle, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.languageChange = languageChange;
    this.languageChangeTitle = languageChangeTitle;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageChangeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageChangeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root only takes layout params from parent. The optional addView below
    // attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.language_change_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageChangeCardViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The order is language_change, language_change_title, main_layout; e.g. if the title is
      // absent, the error names language_change_title and main_layout is never searched.
      id = R.id.language_change;
      EnglishFontTextView languageChange = rootView.findViewById(id);
      if (languageChange == null) {
        break missingId;
      }

      id = R.id.language_change_title;
      CustomFontTextView languageChangeTitle = rootView.findViewById(id);
      if (languageChangeTitle == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // mainLayout is a separate LinearLayout from the root. findViewById also checks the view it
      // is called on, though, so it would return the root itself if the root carried the
      // main_layout ID.
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // All three lookups succeeded; the root view must be a LinearLayout for this cast.
      return new LanguageChangeCardViewBinding((LinearLayout) rootView, languageChange,
          languageChangeTitle, mainLayout);
    }
    // getResourceName resolves the failed ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
