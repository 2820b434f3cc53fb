/*
 * Binds the locationsorder layout, a RelativeLayout root, to final typed fields for an
 * ImageButton, a Toolbar, a DragSortListView and three CustomFontTextView labels. Callers use
 * either inflate overload or pass an existing root to bind. bind checks all six ids in a fixed
 * order and builds the binding only if every one resolves, so code holding an instance can use any
 * field without a null check.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.mobeta.android.dslv.DragSortListView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LocationsorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackSearchTabsorder;

  @NonNull
  public final DragSortListView customList;

  @NonNull
  public final CustomFontTextView deleteSampleText;

  @NonNull
  public final CustomFontTextView deleteSampleTextOne;

  @NonNull
  public final Toolbar toolbarTabsorder;

  @NonNull
  public final CustomFontTextView txtTabsorder;

  private LocationsorderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackSearchTabsorder, @NonNull DragSortListView customList,
      @NonNull CustomFontTextView deleteSampleText,
      @NonNull CustomFontTextView deleteSampleTextOne, @NonNull Toolbar toolbarTabsorder,
      @NonNull CustomFontTextView txtTabsorder) {
    this.rootView = rootView;
    this.btnBackSearchTabsorder = btnBackSearchTabsorder;
    this.customList = customList;
    this.deleteSampleText = deleteSampleText;
    this.deleteSampleTextOne = deleteSampleTextOne;
    this.toolbarTabsorder = toolbarTabsorder;
    this.txtTabsorder = txtTabsorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationsorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationsorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the root take the parent's
    // layout params, while addView below decides whether it is attached. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.locationsorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationsorderBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup and is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the failing resource. The order decides which name is reported when several views
    // are absent: if both custom_list and txt_tabsorder are missing, custom_list is reported.
    missingId: {
      id = R.id.btnBackSearch_tabsorder;
      ImageButton btnBackSearchTabsorder = rootView.findViewById(id);
      if (btnBackSearchTabsorder == null) {
        break missingId;
      }

      id = R.id.custom_list;
      DragSortListView customList = rootView.findViewById(id);
      if (customList == null) {
        break missingId;
      }

      id = R.id.delete_sample_text;
      CustomFontTextView deleteSampleText = rootView.findViewById(id);
      if (deleteSampleText == null) {
        break missingId;
      }

      id = R.id.delete_sample_text_one;
      CustomFontTextView deleteSampleTextOne = rootView.findViewById(id);
      if (deleteSampleTextOne == null) {
        break missingId;
      }

      id = R.id.toolbar_tabsorder;
      Toolbar toolbarTabsorder = rootView.findViewById(id);
      if (toolbarTabsorder == null) {
        break missingId;
      }

      id = R.id.txt_tabsorder;
      CustomFontTextView txtTabsorder = rootView.findViewById(id);
      if (txtTabsorder == null) {
        break missingId;
      }

      return new LocationsorderBinding((RelativeLayout) rootView, btnBackSearchTabsorder, customList,
          deleteSampleText, deleteSampleTextOne, toolbarTabsorder, txtTabsorder);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
