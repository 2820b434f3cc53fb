/*
 * Connects an IdCardRegisterActivity to its layout. The constructor looks up every required view
 * by resource id and writes it into the activity's matching field, then attaches debounced click
 * listeners: the photo-change view calls mediaPicker and the back button calls backClick. Both
 * clickable views are also kept in this binding so unbind can detach their listeners. unbind nulls
 * every bound field and listener reference, and throws if it is called again.
 */
package com.miberen.local.video.survey;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;

public class IdCardRegisterActivity_ViewBinding implements Unbinder {
  private IdCardRegisterActivity target;

  private View view2131298870;

  private View view2131296500;

  @UiThread
  public IdCardRegisterActivity_ViewBinding(IdCardRegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardRegisterActivity_ViewBinding(final IdCardRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImageView'", CustomCircularImageView.class);
    // The photo-change view is both a field and a click target, so it is found once, cast into the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.profile_image_change, "field 'profileImageChangeView' and method 'mediaPicker'");
    target.profileImageChangeView = Utils.castView(view, R.id.profile_image_change, "field 'profileImageChangeView'", CustomCircularImageView.class);
    view2131298870 = view;
    // The debouncing listener drops taps that follow another too closely, which keeps a quick
    // double tap from opening the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mediaPicker();
      }
    });
    target.imageUrlErrortextView = Utils.findRequiredViewAsType(source, R.id.image_url_error_hint_text, "field 'imageUrlErrortextView'", TextView.class);
    target.enterNameTextView = Utils.findRequiredViewAsType(source, R.id.enter_name_edit_text, "field 'enterNameTextView'", EditText.class);
    target.nameErrorTextView = Utils.findRequiredViewAsType(source, R.id.name_error_hint_text, "field 'nameErrorTextView'", TextView.class);
    target.enterBloodGroupTextInputLayout = Utils.findRequiredViewAsType(source, R.id.enter_blood_group_text_input_layout, "field 'enterBloodGroupTextInputLayout'", TextInputLayout.class);
    target.bloodGroupAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.enter_blood_group_edit_text, "field 'bloodGroupAutoCompleteTextView'", AutoCompleteTextView.class);
    target.bloodGroupErrorTextView = Utils.findRequiredViewAsType(source, R.id.blood_group_error_hint_text, "field 'bloodGroupErrorTextView'", TextView.class);
    target.submitLayout = Utils.findRequiredViewAsType(source, R.id.submit_layout, "field 'submitLayout'", RelativeLayout.class);
    target.submitTextView = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submitTextView'", TextView.class);
    // The back button is bound only for its click and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backClick'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardRegisterActivity target = this.target;
    // target is read and cleared first, so a repeated call fails at once instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.profileImageChangeView = null;
    target.imageUrlErrortextView = null;
    target.enterNameTextView = null;
    target.nameErrorTextView = null;
    target.enterBloodGroupTextInputLayout = null;
    target.bloodGroupAutoCompleteTextView = null;
    target.bloodGroupErrorTextView = null;
    target.submitLayout = null;
    target.submitTextView = null;

    view2131298870.setOnClickListener(null);
    view2131298870 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
  }
}
