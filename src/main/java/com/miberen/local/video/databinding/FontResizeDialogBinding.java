/*
 * Binds the font_resize_dialog layout to typed references: a RelativeLayout root, two
 * CustomFontTextView views, a plain View and a SeekBar. inflate builds the view tree and calls
 * bind. bind resolves the four children by ID in a fixed order and stops at the first one absent,
 * so a constructed instance has every field set.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class FontResizeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView BtnColorPickerOk;

  @NonNull
  public final View dummyView;

  @NonNull
  public final SeekBar fontSizeSeekbar;

  @NonNull
  public final CustomFontTextView titleView;

  private FontResizeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView BtnColorPickerOk, @NonNull View dummyView,
      @NonNull SeekBar fontSizeSeekbar, @NonNull CustomFontTextView titleView) {
    this.rootView = rootView;
    this.BtnColorPickerOk = BtnColorPickerOk;
    this.dummyView = dummyView;
    this.fontSizeSeekbar = fontSizeSeekbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontResizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontResizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_resize_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontResizeDialogBinding bind(@NonNull View rootView) {
    int id;
    // There are four lookups in order, and id tracks the one under test so the exception can
    // report which lookup came back null.
    missingId: {
      id = R.id.BtnColorPickerOk;
      CustomFontTextView BtnColorPickerOk = (CustomFontTextView) rootView.findViewById(id);
      if (BtnColorPickerOk == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      // dummy_view is kept as a plain View, so no cast is needed and any view type with that ID
      // matches.
      View dummyView = rootView.findViewById(id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.font_size_seekbar;
      SeekBar fontSizeSeekbar = (SeekBar) rootView.findViewById(id);
      if (fontSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.title_view;
      CustomFontTextView titleView = (CustomFontTextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout. Another type would
      // throw ClassCastException here rather than the NullPointerException below.
      return new FontResizeDialogBinding((RelativeLayout) rootView, BtnColorPickerOk, dummyView,
          fontSizeSeekbar, titleView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The
    // NullPointerException is thrown even though the cause is a failed lookup, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
