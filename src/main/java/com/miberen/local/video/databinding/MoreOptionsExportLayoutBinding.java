/*
 * Binds more_options_export_layout, a RelativeLayout holding four CustomFontTextView entries whose
 * field names end in Draft, Edit, Save and Template. Callers inflate it, optionally attaching it
 * to a parent, and then use the fields to reach each entry. bind supplies all four views or
 * throws.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class MoreOptionsExportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView menuBtnDraft;

  @NonNull
  public final CustomFontTextView menuBtnEdit;

  @NonNull
  public final CustomFontTextView menuBtnSave;

  @NonNull
  public final CustomFontTextView menuBtnTemplate;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private MoreOptionsExportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView menuBtnDraft, @NonNull CustomFontTextView menuBtnEdit,
      @NonNull CustomFontTextView menuBtnSave, @NonNull CustomFontTextView menuBtnTemplate) {
    this.rootView = rootView;
    this.menuBtnDraft = menuBtnDraft;
    this.menuBtnEdit = menuBtnEdit;
    this.menuBtnSave = menuBtnSave;
    this.menuBtnTemplate = menuBtnTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOptionsExportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are created from the root's layout_ attributes, so the
    // caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionsExportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_options_export_layout, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the layout's own view. With attachToParent true, a
      // null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOptionsExportLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if both menuBtnSave and menuBtnTemplate are absent, only
    // menuBtnSave is reported.
    missingId: {
      id = R.id.menuBtnDraft;
      CustomFontTextView menuBtnDraft = rootView.findViewById(id);
      if (menuBtnDraft == null) {
        break missingId;
      }

      id = R.id.menuBtnEdit;
      CustomFontTextView menuBtnEdit = rootView.findViewById(id);
      if (menuBtnEdit == null) {
        break missingId;
      }

      id = R.id.menuBtnSave;
      CustomFontTextView menuBtnSave = rootView.findViewById(id);
      if (menuBtnSave == null) {
        break missingId;
      }

      id = R.id.menuBtnTemplate;
      CustomFontTextView menuBtnTemplate = rootView.findViewById(id);
      if (menuBtnTemplate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new MoreOptionsExportLayoutBinding((RelativeLayout) rootView, menuBtnDraft, menuBtnEdit,
          menuBtnSave, menuBtnTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
