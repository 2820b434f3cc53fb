/*
 * Binds the splashscreen_main layout, a LinearLayout root holding two logo images, two text views
 * and a relative band layout, to typed fields. inflate creates the tree and passes it to bind,
 * while bind alone serves a tree inflated elsewhere. No field aliases the root: all five are
 * children found by id, and the root is cast only once they are all present.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class SplashscreenMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnglishFontTextView fromText;

  @NonNull
  public final ImageView initialLogo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout orgBandLayout;

  @NonNull
  public final EnglishFontTextView orgBandName;

  private SplashscreenMainBinding(@NonNull LinearLayout rootView,
      @NonNull EnglishFontTextView fromText, @NonNull ImageView initialLogo,
      @NonNull ImageView logo, @NonNull RelativeLayout orgBandLayout,
      @NonNull EnglishFontTextView orgBandName) {
    this.rootView = rootView;
    this.fromText = fromText;
    this.initialLogo = initialLogo;
    this.logo = logo;
    this.orgBandLayout = orgBandLayout;
    this.orgBandName = orgBandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashscreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashscreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that match the parent's type, but
    // attaching is done by hand so the returned view is the layout's own root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.splashscreen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashscreenMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first, from_text,
      // is reported.
      id = R.id.from_text;
      EnglishFontTextView fromText = rootView.findViewById(id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.initial_logo;
      ImageView initialLogo = rootView.findViewById(id);
      if (initialLogo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.org_band_layout;
      RelativeLayout orgBandLayout = rootView.findViewById(id);
      if (orgBandLayout == null) {
        break missingId;
      }

      id = R.id.org_band_name;
      EnglishFontTextView orgBandName = rootView.findViewById(id);
      if (orgBandName == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root that is not a
      // LinearLayout therefore throws ClassCastException rather than a missing-view error.
      return new SplashscreenMainBinding((LinearLayout) rootView, fromText, initialLogo, logo,
          orgBandLayout, orgBandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
