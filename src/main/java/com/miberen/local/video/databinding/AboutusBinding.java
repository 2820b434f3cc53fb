/*
 * Binds the five required child views of the aboutus layout to typed fields: three text views, an
 * image and a toolbar, under a RelativeLayout root. inflate builds the layout unattached, adds it
 * to the parent on request and hands it to bind, which stops at the first id it cannot find and
 * throws a NullPointerException naming it.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class AboutusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView aboutTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView nameAndYearTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView versionTv;

  /**
   * Private; bind is the only caller, after every view has been found.
   */
  private AboutusBinding(@NonNull RelativeLayout rootView, @NonNull CustomFontTextView aboutTv,
      @NonNull ImageView imageView, @NonNull CustomFontTextView nameAndYearTv,
      @NonNull Toolbar toolbar, @NonNull CustomFontTextView versionTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.imageView = imageView;
    this.nameAndYearTv = nameAndYearTv;
    this.toolbar = toolbar;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent throws at parent.addView, since the inflater itself
    // never attaches.
    View root = inflater.inflate(R.layout.aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the failing lookup, which the code after the block turns into a
    // resource name.
    missingId: {
      id = R.id.about_tv;
      CustomFontTextView aboutTv = rootView.findViewById(id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_and_year_tv;
      CustomFontTextView nameAndYearTv = rootView.findViewById(id);
      if (nameAndYearTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_tv;
      CustomFontTextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // Unlike the lookups, the root is cast only here, so a non-RelativeLayout root passes all
      // checks and then throws ClassCastException.
      return new AboutusBinding((RelativeLayout) rootView, aboutTv, imageView, nameAndYearTv,
          toolbar, versionTv);
    }
    // The message carries the full resource name, such as one ending in id/version_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
