/*
 * Gives typed access to the flag image, name text and dial code text of one item_country row,
 * rooted in a RelativeLayout. The inflate overloads build the row and delegate to bind, which
 * finds all three children by ID once so callers can reuse the fields. The binding stores only
 * these final references and holds no other state.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three child fields are non-null after construction because bind calls the constructor only
   * once every lookup has succeeded.
   */
  @NonNull
  public final CustomFontTextView intlPhoneEditCountryItemDialcode;

  @NonNull
  public final ImageView intlPhoneEditCountryItemImage;

  @NonNull
  public final CustomFontTextView intlPhoneEditCountryItemName;

  private ItemCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView intlPhoneEditCountryItemDialcode,
      @NonNull ImageView intlPhoneEditCountryItemImage,
      @NonNull CustomFontTextView intlPhoneEditCountryItemName) {
    this.rootView = rootView;
    this.intlPhoneEditCountryItemDialcode = intlPhoneEditCountryItemDialcode;
    this.intlPhoneEditCountryItemImage = intlPhoneEditCountryItemImage;
    this.intlPhoneEditCountryItemName = intlPhoneEditCountryItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row the parent's layout parameters; the
    // explicit addView runs only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run dial code, image, then name; the first missing one ends the block with id set to
    // its ID. For example, a row lacking only the name view passes two checks and the thrown
    // message carries the resource name of intl_phone_edit__country__item_name.
    missingId: {
      id = R.id.intl_phone_edit__country__item_dialcode;
      CustomFontTextView intlPhoneEditCountryItemDialcode = rootView.findViewById(id);
      if (intlPhoneEditCountryItemDialcode == null) {
        break missingId;
      }

      id = R.id.intl_phone_edit__country__item_image;
      ImageView intlPhoneEditCountryItemImage = rootView.findViewById(id);
      if (intlPhoneEditCountryItemImage == null) {
        break missingId;
      }

      id = R.id.intl_phone_edit__country__item_name;
      CustomFontTextView intlPhoneEditCountryItemName = rootView.findViewById(id);
      if (intlPhoneEditCountryItemName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemCountryBinding((RelativeLayout) rootView, intlPhoneEditCountryItemDialcode,
          intlPhoneEditCountryItemImage, intlPhoneEditCountryItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
