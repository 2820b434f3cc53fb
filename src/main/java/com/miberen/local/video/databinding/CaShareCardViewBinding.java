/*
 * Binds the ca_share_card_view layout, a LinearLayout root holding a RelativeLayout share area, a
 * main layout, a post title label, and a LinearLayout used as the share control. inflate creates
 * the view tree and hands it to bind. bind checks the four children in order and either builds the
 * binding or throws, naming the first absent one. Each field refers to one fixed view for the
 * binding's lifetime.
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

public final class CaShareCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout caShareLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomFontTextView postTitle;

  /**
   * A layout container rather than a button, so taps are handled through a click listener set on
   * this container.
   */
  @NonNull
  public final LinearLayout shareWhatsApp;

  private CaShareCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout caShareLayout, @NonNull LinearLayout mainLayout,
      @NonNull CustomFontTextView postTitle, @NonNull LinearLayout shareWhatsApp) {
    this.rootView = rootView;
    this.caShareLayout = caShareLayout;
    this.mainLayout = mainLayout;
    this.postTitle = postTitle;
    this.shareWhatsApp = shareWhatsApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaShareCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root has no parent-derived layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaShareCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ca_share_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaShareCardViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.ca_share_layout;
      RelativeLayout caShareLayout = (RelativeLayout) rootView.findViewById(id);
      if (caShareLayout == null) {
        break missingId;
      }

      // main_layout is searched anywhere beneath the root, not only among direct children. If the
      // ID repeats, the first matching view the search reaches is returned.
      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.post_title;
      CustomFontTextView postTitle = (CustomFontTextView) rootView.findViewById(id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.share_whats_app;
      LinearLayout shareWhatsApp = (LinearLayout) rootView.findViewById(id);
      if (shareWhatsApp == null) {
        break missingId;
      }

      return new CaShareCardViewBinding((LinearLayout) rootView, caShareLayout, mainLayout,
          postTitle, shareWhatsApp);
    }
    // Only the first missing ID is reported. Example: with post_title and share_whats_app both
    // absent, the message names post_title, because the block breaks before share_whats_app is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
