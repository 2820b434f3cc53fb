/*
 * Binds the report_artical_popup layout, a RelativeLayout root with fourteen required children: a
 * titleView, an EditText, five CheckBoxes and five RelativeLayouts numbered alike, and two
 * CustomFontTextViews named for cancel and ok. Callers either inflate the layout or bind a tree
 * they already have. bind resolves every child by id once and keeps it in a public final field.
 * The numbering here covers 1, 2, 4, 5 and 6, and bind asks for no issue_3_btn or relative3, so no
 * view with those ids is reachable through this binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ReportArticalPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView BtnColorPickerCancel;

  @NonNull
  public final CustomFontTextView BtnColorPickerOk;

  /**
   * Typed as EditText, so reading input needs no cast: getText returns the Editable directly.
   */
  @NonNull
  public final EditText edittext;

  @NonNull
  public final CheckBox issue1Btn;

  @NonNull
  public final CheckBox issue2Btn;

  @NonNull
  public final CheckBox issue4Btn;

  @NonNull
  public final CheckBox issue5Btn;

  @NonNull
  public final CheckBox issue6Btn;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative4;

  @NonNull
  public final RelativeLayout relative5;

  @NonNull
  public final RelativeLayout relative6;

  @NonNull
  public final CustomFontTextView titleView;

  private ReportArticalPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView BtnColorPickerCancel,
      @NonNull CustomFontTextView BtnColorPickerOk, @NonNull EditText edittext,
      @NonNull CheckBox issue1Btn, @NonNull CheckBox issue2Btn, @NonNull CheckBox issue4Btn,
      @NonNull CheckBox issue5Btn, @NonNull CheckBox issue6Btn, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relative2, @NonNull RelativeLayout relative4,
      @NonNull RelativeLayout relative5, @NonNull RelativeLayout relative6,
      @NonNull CustomFontTextView titleView) {
    this.rootView = rootView;
    this.BtnColorPickerCancel = BtnColorPickerCancel;
    this.BtnColorPickerOk = BtnColorPickerOk;
    this.edittext = edittext;
    this.issue1Btn = issue1Btn;
    this.issue2Btn = issue2Btn;
    this.issue4Btn = issue4Btn;
    this.issue5Btn = issue5Btn;
    this.issue6Btn = issue6Btn;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative4 = relative4;
    this.relative5 = relative5;
    this.relative6 = relative6;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportArticalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached. The caller adds the returned root wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportArticalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout params. Attaching happens below, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.report_artical_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportArticalPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The block exits with id still holding the last id tried, so the first missing view decides
    // the message. For example, if every view through issue_2_btn is found but issue_4_btn is
    // missing, id equals R.id.issue_4_btn when control reaches the throw.
    missingId: {
      id = R.id.BtnColorPickerCancel;
      CustomFontTextView BtnColorPickerCancel = rootView.findViewById(id);
      if (BtnColorPickerCancel == null) {
        break missingId;
      }

      id = R.id.BtnColorPickerOk;
      CustomFontTextView BtnColorPickerOk = rootView.findViewById(id);
      if (BtnColorPickerOk == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.issue_1_btn;
      CheckBox issue1Btn = rootView.findViewById(id);
      if (issue1Btn == null) {
        break missingId;
      }

      id = R.id.issue_2_btn;
      CheckBox issue2Btn = rootView.findViewById(id);
      if (issue2Btn == null) {
        break missingId;
      }

      id = R.id.issue_4_btn;
      CheckBox issue4Btn = rootView.findViewById(id);
      if (issue4Btn == null) {
        break missingId;
      }

      id = R.id.issue_5_btn;
      CheckBox issue5Btn = rootView.findViewById(id);
      if (issue5Btn == null) {
        break missingId;
      }

      id = R.id.issue_6_btn;
      CheckBox issue6Btn = rootView.findViewById(id);
      if (issue6Btn == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.relative4;
      RelativeLayout relative4 = rootView.findViewById(id);
      if (relative4 == null) {
        break missingId;
      }

      id = R.id.relative5;
      RelativeLayout relative5 = rootView.findViewById(id);
      if (relative5 == null) {
        break missingId;
      }

      id = R.id.relative6;
      RelativeLayout relative6 = rootView.findViewById(id);
      if (relative6 == null) {
        break missingId;
      }

      id = R.id.title_view;
      CustomFontTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reaching this line means all fourteen lookups returned non-null. The cast assumes a
      // RelativeLayout root and throws ClassCastException otherwise.
      return new ReportArticalPopupBinding((RelativeLayout) rootView, BtnColorPickerCancel,
          BtnColorPickerOk, edittext, issue1Btn, issue2Btn, issue4Btn, issue5Btn, issue6Btn,
          relative1, relative2, relative4, relative5, relative6, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
