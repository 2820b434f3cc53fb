/*
 * Binds id_card_preview_activity: a RelativeLayout root holding a logo image, a back button, three
 * EnglishFontTextView fields and a CustomCircularImageView, each found by ID. bind runs the six
 * lookups in field order and breaks out on the first null to throw with that view's resource name.
 * The root itself also fills idDisplayLayout. Every field is final and non-null once construction
 * returns.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class IdCardPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final EnglishFontTextView bloodGroup;

  /**
   * Refers to the root, not a child; getRoot returns the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout idDisplayLayout;

  @NonNull
  public final EnglishFontTextView name;

  @NonNull
  public final EnglishFontTextView occupation;

  @NonNull
  public final CustomCircularImageView profileImage;

  private IdCardPreviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appLogo, @NonNull ImageButton backBtn,
      @NonNull EnglishFontTextView bloodGroup, @NonNull RelativeLayout idDisplayLayout,
      @NonNull EnglishFontTextView name, @NonNull EnglishFontTextView occupation,
      @NonNull CustomCircularImageView profileImage) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.backBtn = backBtn;
    this.bloodGroup = bloodGroup;
    this.idDisplayLayout = idDisplayLayout;
    this.name = name;
    this.occupation = occupation;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdCardPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdCardPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the inflated RelativeLayout.
    // When attachToParent is true, the view is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.id_card_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdCardPreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blood_group;
      EnglishFontTextView bloodGroup = rootView.findViewById(id);
      if (bloodGroup == null) {
        break missingId;
      }

      // Taken by cast between the bloodGroup and name lookups, leaving id unchanged. The break
      // path is entered only from a null lookup, and each lookup sets id first.
      RelativeLayout idDisplayLayout = (RelativeLayout) rootView;

      id = R.id.name;
      EnglishFontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.occupation;
      EnglishFontTextView occupation = rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CustomCircularImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views. rootView is cast again here for the
      // root field.
      return new IdCardPreviewActivityBinding((RelativeLayout) rootView, appLogo, backBtn,
          bloodGroup, idDisplayLayout, name, occupation, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
