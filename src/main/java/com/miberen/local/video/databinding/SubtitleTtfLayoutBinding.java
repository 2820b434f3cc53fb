/*
 * Binds the subtitle_ttf_layout resource to three style checkboxes, a GridView and a LinearLayout
 * container, and also exposes the root LinearLayout as subtitleTtfLayout. The inflate overloads
 * build the tree and pass it to bind. bind finds the five child views by ID in order and, if one
 * is absent, throws a NullPointerException naming the first missing one before any instance is
 * built.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class SubtitleTtfLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSubtitleBold;

  @NonNull
  public final CheckBox cbSubtitleItalic;

  @NonNull
  public final CheckBox cbSubtitleShadow;

  @NonNull
  public final GridView gridviewTtf;

  @NonNull
  public final LinearLayout llistviewTtf;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout subtitleTtfLayout;

  private SubtitleTtfLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSubtitleBold, @NonNull CheckBox cbSubtitleItalic,
      @NonNull CheckBox cbSubtitleShadow, @NonNull GridView gridviewTtf,
      @NonNull LinearLayout llistviewTtf, @NonNull LinearLayout subtitleTtfLayout) {
    this.rootView = rootView;
    this.cbSubtitleBold = cbSubtitleBold;
    this.cbSubtitleItalic = cbSubtitleItalic;
    this.cbSubtitleShadow = cbSubtitleShadow;
    this.gridviewTtf = gridviewTtf;
    this.llistviewTtf = llistviewTtf;
    this.subtitleTtfLayout = subtitleTtfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleTtfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleTtfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subtitle_ttf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleTtfLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id left at the failing view's ID; for
    // example, if gridview_ttf is missing, the three checkboxes have been found, llistview_ttf is
    // never looked up, and gridview_ttf is reported.
    missingId: {
      id = R.id.cbSubtitleBold;
      CheckBox cbSubtitleBold = rootView.findViewById(id);
      if (cbSubtitleBold == null) {
        break missingId;
      }

      id = R.id.cbSubtitleItalic;
      CheckBox cbSubtitleItalic = rootView.findViewById(id);
      if (cbSubtitleItalic == null) {
        break missingId;
      }

      id = R.id.cbSubtitleShadow;
      CheckBox cbSubtitleShadow = rootView.findViewById(id);
      if (cbSubtitleShadow == null) {
        break missingId;
      }

      id = R.id.gridview_ttf;
      GridView gridviewTtf = rootView.findViewById(id);
      if (gridviewTtf == null) {
        break missingId;
      }

      id = R.id.llistview_ttf;
      LinearLayout llistviewTtf = rootView.findViewById(id);
      if (llistviewTtf == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout subtitleTtfLayout = (LinearLayout) rootView;

      return new SubtitleTtfLayoutBinding((LinearLayout) rootView, cbSubtitleBold, cbSubtitleItalic,
          cbSubtitleShadow, gridviewTtf, llistviewTtf, subtitleTtfLayout);
    }
    // getResourceName gives the readable package:type/entry name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
