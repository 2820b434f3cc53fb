/*
 * Binds the views of the sub-templates row layout: a RecyclerView for the items, a section label,
 * a RelativeLayout for the section, and a show-all text view. inflate builds
 * R.layout.sub_templates_row_layout and passes it to bind. bind resolves the four children by ID
 * and throws at the first one missing. The binding keeps them as final fields next to the
 * RelativeLayout root from getRoot.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class SubTemplatesRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final CustomFontTextView sectionLabel;

  /**
   * A RelativeLayout found by its own ID, held apart from rootView even though both share that
   * type.
   */
  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final CustomFontTextView sectionShowAllButton;

  private SubTemplatesRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull CustomFontTextView sectionLabel,
      @NonNull RelativeLayout sectionLayout, @NonNull CustomFontTextView sectionShowAllButton) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.sectionLabel = sectionLabel;
    this.sectionLayout = sectionLayout;
    this.sectionShowAllButton = sectionShowAllButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubTemplatesRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are not applied, so it needs layout params from
    // wherever it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubTemplatesRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the row root. The addView that
    // follows attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.sub_templates_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubTemplatesRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the ID of the first missing view for the
    // error below. The order is recycler view, label, section layout, then the show-all button.
    missingId: {
      id = R.id.item_recycler_view;
      RecyclerView itemRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_label;
      CustomFontTextView sectionLabel = (CustomFontTextView) rootView.findViewById(id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.section_layout;
      RelativeLayout sectionLayout = (RelativeLayout) rootView.findViewById(id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.section_show_all_button;
      CustomFontTextView sectionShowAllButton = (CustomFontTextView) rootView.findViewById(id);
      if (sectionShowAllButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found, so a root of
      // another type throws ClassCastException at this point.
      return new SubTemplatesRowLayoutBinding((RelativeLayout) rootView, itemRecyclerView,
          sectionLabel, sectionLayout, sectionShowAllButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
