/*
 * Binds language_item, whose RelativeLayout root holds two CustomFontTextViews and a LinearLayout,
 * so callers get them as typed fields. The inflate overloads inflate the layout resource and route
 * the tree through bind. Bind can also wrap a tree already built. Bind looks up each child once
 * and either returns a complete binding or throws naming the first missing view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView labelTxt;

  @NonNull
  public final CustomFontTextView languageName;

  @NonNull
  public final LinearLayout linearLayout;

  private LanguageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView labelTxt, @NonNull CustomFontTextView languageName,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.labelTxt = labelTxt;
    this.languageName = languageName;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies parent's layout params to the root. Attaching is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups go label_txt, language_name, linear_layout. id is set before each one, so a break
      // leaves it naming the view that was absent, e.g. language_name if only label_txt was found.
      id = R.id.label_txt;
      CustomFontTextView labelTxt = rootView.findViewById(id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.language_name;
      // The result is cast to CustomFontTextView; a view of another class under this ID throws
      // ClassCastException instead of reaching the error below.
      CustomFontTextView languageName = rootView.findViewById(id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LanguageItemBinding((RelativeLayout) rootView, labelTxt, languageName,
          linearLayout);
    }
    // getResourceName maps the failed numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
