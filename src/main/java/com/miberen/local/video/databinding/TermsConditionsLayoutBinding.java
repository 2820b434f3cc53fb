/*
 * Wraps the terms_conditions_layout layout. inflate builds the tree from the layout resource. bind
 * finds the agree layout, progress bar, title text view and WebView by ID in that order, then
 * keeps them with the root RelativeLayout. A missing view stops bind with a NullPointerException
 * naming its ID, so each field of a returned binding is non-null.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class TermsConditionsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final WebView webView;

  private TermsConditionsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreeLayout, @NonNull ProgressBar progressBar,
      @NonNull CustomFontTextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.progressBar = progressBar;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes layout params. The root is added to parent below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.terms_conditions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id names the view under lookup, so a break reports the first one missing. If agree_layout
    // and progressBar are found but title is not, the error names title and webView is not
    // searched.
    missingId: {
      id = R.id.agree_layout;
      RelativeLayout agreeLayout = rootView.findViewById(id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view with this ID that is not a WebView throws ClassCastException at this assignment
      // rather than failing the null check.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new TermsConditionsLayoutBinding((RelativeLayout) rootView, agreeLayout, progressBar,
          title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
