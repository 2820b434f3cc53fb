/*
 * Binds the intl_phone_input layout: a LinearLayout root holding a country spinner and a phone
 * edit text. inflate passes the new root to bind. bind requires both children and throws, naming
 * the first absent ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class IntlPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner intlPhoneEditCountry;

  @NonNull
  public final AppCompatEditText intlPhoneEditPhone;

  private IntlPhoneInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner intlPhoneEditCountry,
      @NonNull AppCompatEditText intlPhoneEditPhone) {
    this.rootView = rootView;
    this.intlPhoneEditCountry = intlPhoneEditCountry;
    this.intlPhoneEditPhone = intlPhoneEditPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntlPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent to resolve its root layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntlPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root for bind. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.intl_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntlPhoneInputBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The spinner is checked first, so when both children are missing the message names the
      // country ID, not the phone ID.
      id = R.id.intl_phone_edit__country;
      AppCompatSpinner intlPhoneEditCountry = rootView.findViewById(id);
      if (intlPhoneEditCountry == null) {
        break missingId;
      }

      id = R.id.intl_phone_edit__phone;
      AppCompatEditText intlPhoneEditPhone = rootView.findViewById(id);
      if (intlPhoneEditPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after both
      // lookups have succeeded.
      return new IntlPhoneInputBinding((LinearLayout) rootView, intlPhoneEditCountry,
          intlPhoneEditPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
