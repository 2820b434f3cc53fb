/*
 * Inflates item_issues_news_map and collects typed references to its checkbox, circular image, two
 * CustomFontTextView labels and LinearLayout container. inflate passes the new root to bind, which
 * looks up the children in a fixed order. The first missing child ends the lookup with a
 * NullPointerException that carries its resource name. rlListGenres is not looked up: it is the
 * RelativeLayout root, so it and getRoot() return the same view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class ItemIssuesNewsMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox filterRadio;

  @NonNull
  public final NewCircularImageView imgIssue;

  @NonNull
  public final CustomFontTextView labelTxt;

  @NonNull
  public final LinearLayout relativeCheck;

  /**
   * Same instance as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlListGenres;

  @NonNull
  public final CustomFontTextView txtIssue;

  private ItemIssuesNewsMapBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox filterRadio, @NonNull NewCircularImageView imgIssue,
      @NonNull CustomFontTextView labelTxt, @NonNull LinearLayout relativeCheck,
      @NonNull RelativeLayout rlListGenres, @NonNull CustomFontTextView txtIssue) {
    this.rootView = rootView;
    this.filterRadio = filterRadio;
    this.imgIssue = imgIssue;
    this.labelTxt = labelTxt;
    this.relativeCheck = relativeCheck;
    this.rlListGenres = rlListGenres;
    this.txtIssue = txtIssue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssuesNewsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssuesNewsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when attachToParent is true; that case needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_issues_news_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssuesNewsMapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filterRadio;
      CheckBox filterRadio = rootView.findViewById(id);
      if (filterRadio == null) {
        break missingId;
      }

      id = R.id.imgIssue;
      NewCircularImageView imgIssue = rootView.findViewById(id);
      if (imgIssue == null) {
        break missingId;
      }

      // The lookup uses the layout ID label_txt, not the field name labelTxt, so renaming the ID
      // in the XML means changing this line.
      id = R.id.label_txt;
      CustomFontTextView labelTxt = rootView.findViewById(id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.relativeCheck;
      LinearLayout relativeCheck = rootView.findViewById(id);
      if (relativeCheck == null) {
        break missingId;
      }

      // Reached only after filterRadio, imgIssue, labelTxt and relativeCheck are found. If the
      // root is not a RelativeLayout, this throws ClassCastException before txtIssue is checked.
      RelativeLayout rlListGenres = (RelativeLayout) rootView;

      id = R.id.txtIssue;
      CustomFontTextView txtIssue = rootView.findViewById(id);
      if (txtIssue == null) {
        break missingId;
      }

      return new ItemIssuesNewsMapBinding((RelativeLayout) rootView, filterRadio, imgIssue,
          labelTxt, relativeCheck, rlListGenres, txtIssue);
    }
    // id holds the last value assigned before the break; for example, if every view but txtIssue
    // exists, the message names R.id.txtIssue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
