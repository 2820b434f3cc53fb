/*
 * Wraps the newsnotfoundsampletext layout, whose root is a LinearLayout, with typed references to
 * four child views plus the root. The inflate methods build the tree and pass it to bind. bind
 * finds child_progressbar, login, tv_no_analytics and tv_no_postData by ID in that order and
 * throws on the first one that is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class NewsnotfoundsampletextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar childProgressbar;

  @NonNull
  public final EnglishFontTextView login;

  /**
   * Not looked up by ID. bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout newsNotFound;

  @NonNull
  public final EnglishFontTextView tvNoAnalytics;

  @NonNull
  public final CustomFontTextView tvNoPostData;

  private NewsnotfoundsampletextBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar childProgressbar, @NonNull EnglishFontTextView login,
      @NonNull LinearLayout newsNotFound, @NonNull EnglishFontTextView tvNoAnalytics,
      @NonNull CustomFontTextView tvNoPostData) {
    this.rootView = rootView;
    this.childProgressbar = childProgressbar;
    this.login = login;
    this.newsNotFound = newsNotFound;
    this.tvNoAnalytics = tvNoAnalytics;
    this.tvNoPostData = tvNoPostData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsnotfoundsampletextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsnotfoundsampletextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and attaching is done by hand
    // below. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.newsnotfoundsampletext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsnotfoundsampletextBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out to the exception code with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.child_progressbar;
      ProgressBar childProgressbar = rootView.findViewById(id);
      if (childProgressbar == null) {
        break missingId;
      }

      id = R.id.login;
      EnglishFontTextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      // The root doubles as this field, so it needs no lookup or null check and id is left
      // unchanged. A root that is not a LinearLayout fails here with ClassCastException, after the
      // first two lookups have already passed.
      LinearLayout newsNotFound = (LinearLayout) rootView;

      id = R.id.tv_no_analytics;
      EnglishFontTextView tvNoAnalytics = rootView.findViewById(id);
      if (tvNoAnalytics == null) {
        break missingId;
      }

      id = R.id.tv_no_postData;
      CustomFontTextView tvNoPostData = rootView.findViewById(id);
      if (tvNoPostData == null) {
        break missingId;
      }

      return new NewsnotfoundsampletextBinding((LinearLayout) rootView, childProgressbar, login,
          newsNotFound, tvNoAnalytics, tvNoPostData);
    }
    // Builds the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
