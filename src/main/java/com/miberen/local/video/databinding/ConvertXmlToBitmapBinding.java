/*
 * Collects the six views of R.layout.convert_xml_to_bitmap: three RelativeLayout containers and
 * three ImageViews. inflate creates the tree and bind resolves every ID in the order the fields
 * are declared. It throws a NullPointerException naming the first ID it cannot find. All fields
 * are final, so a binding always points at the views it was built with.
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

public final class ConvertXmlToBitmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found with findViewById on the root, which also checks the root itself, so this may be the
   * root if the root carries base_layout.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ImageView basePage;

  @NonNull
  public final RelativeLayout logoLayout;

  @NonNull
  public final ImageView smallImg;

  @NonNull
  public final RelativeLayout topLogoLayout;

  @NonNull
  public final ImageView topSmallImg;

  /**
   * Private; bind is the only caller and passes arguments in the same order as the field
   * declarations.
   */
  private ConvertXmlToBitmapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull ImageView basePage,
      @NonNull RelativeLayout logoLayout, @NonNull ImageView smallImg,
      @NonNull RelativeLayout topLogoLayout, @NonNull ImageView topSmallImg) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.basePage = basePage;
    this.logoLayout = logoLayout;
    this.smallImg = smallImg;
    this.topLogoLayout = topLogoLayout;
    this.topSmallImg = topSmallImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertXmlToBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertXmlToBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params, and with attachToParent
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.convert_xml_to_bitmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertXmlToBitmapBinding bind(@NonNull View rootView) {
    // Holds the ID under test when a break happens. For example, if logo_layout is absent,
    // base_layout and base_page were already found, the message names logo_layout, and small_img
    // is never searched.
    int id;
    missingId: {
      id = R.id.base_layout;
      RelativeLayout baseLayout = rootView.findViewById(id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.base_page;
      ImageView basePage = rootView.findViewById(id);
      if (basePage == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      RelativeLayout logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.small_img;
      ImageView smallImg = rootView.findViewById(id);
      if (smallImg == null) {
        break missingId;
      }

      id = R.id.top_logo_layout;
      RelativeLayout topLogoLayout = rootView.findViewById(id);
      if (topLogoLayout == null) {
        break missingId;
      }

      id = R.id.top_small_img;
      ImageView topSmallImg = rootView.findViewById(id);
      if (topSmallImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ConvertXmlToBitmapBinding((RelativeLayout) rootView, baseLayout, basePage,
          logoLayout, smallImg, topLogoLayout, topSmallImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
