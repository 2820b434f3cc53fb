/*
 * Binds the report_bloodgroup_popup layout, a RelativeLayout root with fifteen required children:
 * a titleView, an EditText, five CheckBoxes and five RelativeLayouts numbered 1 to 5, an extra
 * text view for issue 3, and two CustomFontTextViews named for cancel and ok. Inflation and
 * binding follow the same path as ReportArticalPopupBinding: inflate builds the tree, and bind
 * resolves each child once into a public final field or throws. That binding covers the numbers 1,
 * 2, 4, 5 and 6, while this one covers 1 to 5 and adds issue3Text.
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

public final class ReportBloodgroupPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView BtnColorPickerCancel;

  @NonNull
  public final CustomFontTextView BtnColorPickerOk;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final CheckBox issue1Btn;

  @NonNull
  public final CheckBox issue2Btn;

  @NonNull
  public final CheckBox issue3Btn;

  /**
   * This is the only text view tied to an issue number. The other numbered rows expose just their
   * CheckBox and RelativeLayout through this binding.
   */
  @NonNull
  public final CustomFontTextView issue3Text;

  @NonNull
  public final CheckBox issue4Btn;

  @NonNull
  public final CheckBox issue5Btn;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final RelativeLayout relative4;

  @NonNull
  public final RelativeLayout relative5;

  @NonNull
  public final CustomFontTextView titleView;

  private ReportBloodgroupPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView BtnColorPickerCancel,
      @NonNull CustomFontTextView BtnColorPickerOk, @NonNull EditText edittext,
      @NonNull CheckBox issue1Btn, @NonNull CheckBox issue2Btn, @NonNull CheckBox issue3Btn,
      @NonNull CustomFontTextView issue3Text, @NonNull CheckBox issue4Btn,
      @NonNull CheckBox issue5Btn, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relative2, @NonNull RelativeLayout relative3,
      @NonNull RelativeLayout relative4, @NonNull RelativeLayout relative5,
      @NonNull CustomFontTextView titleView) {
    this.rootView = rootView;
    this.BtnColorPickerCancel = BtnColorPickerCancel;
    this.BtnColorPickerOk = BtnColorPickerOk;
    this.edittext = edittext;
    this.issue1Btn = issue1Btn;
    this.issue2Btn = issue2Btn;
    this.issue3Btn = issue3Btn;
    this.issue3Text = issue3Text;
    this.issue4Btn = issue4Btn;
    this.issue5Btn = issue5Btn;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.relative4 = relative4;
    this.relative5 = relative5;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBloodgroupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBloodgroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. The
    // addView call attaches the root, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.report_bloodgroup_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBloodgroupPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Fifteen lookups run in field order, and the first miss breaks out with id still set to that
    // view's id.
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

      id = R.id.issue_3_btn;
      CheckBox issue3Btn = rootView.findViewById(id);
      if (issue3Btn == null) {
        break missingId;
      }

      // For example, if issue_3_btn is found but issue_3_text is missing, the break leaves id at
      // R.id.issue_3_text, and issue_4_btn and later views are never looked up.
      id = R.id.issue_3_text;
      CustomFontTextView issue3Text = rootView.findViewById(id);
      if (issue3Text == null) {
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

      id = R.id.relative3;
      RelativeLayout relative3 = rootView.findViewById(id);
      if (relative3 == null) {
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

      id = R.id.title_view;
      CustomFontTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reaching this line means all fifteen views were found. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ReportBloodgroupPopupBinding((RelativeLayout) rootView, BtnColorPickerCancel,
          BtnColorPickerOk, edittext, issue1Btn, issue2Btn, issue3Btn, issue3Text, issue4Btn,
          issue5Btn, relative1, relative2, relative3, relative4, relative5, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, which has the form
    // package:id/entry. A missing title_view therefore yields a name ending in id/title_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
