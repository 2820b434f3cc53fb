/*
 * Binds the intro_location_item layout: a LinearLayout root with an expand icon, header and sub
 * text views, and a RelativeLayout list area. inflate hands the new root to bind. bind finds the
 * four children in a fixed order and returns a binding only when all of them exist; otherwise it
 * throws with the first missing ID.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class IntroLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandicon;

  @NonNull
  public final CustomFontTextView headerText;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final CustomFontTextView subText;

  private IntroLocationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandicon,
      @NonNull CustomFontTextView headerText, @NonNull RelativeLayout listLayout,
      @NonNull CustomFontTextView subText) {
    this.rootView = rootView;
    this.expandicon = expandicon;
    this.headerText = headerText;
    this.listLayout = listLayout;
    this.subText = subText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot to a parent when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the returned view is the item root, which bind requires. The manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.intro_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLocationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order of lookups fixes which ID is reported. With header_text and sub_text both
      // absent, the break happens at header_text and sub_text is never looked up.
      id = R.id.expandicon;
      ImageView expandicon = rootView.findViewById(id);
      if (expandicon == null) {
        break missingId;
      }

      id = R.id.header_text;
      CustomFontTextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.list_layout;
      RelativeLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.sub_text;
      CustomFontTextView subText = rootView.findViewById(id);
      if (subText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all four children
      // were found.
      return new IntroLocationItemBinding((LinearLayout) rootView, expandicon, headerText,
          listLayout, subText);
    }
    // getResourceName converts the int ID left in id into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
