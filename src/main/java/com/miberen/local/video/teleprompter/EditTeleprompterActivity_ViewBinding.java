/*
 * Binds EditTeleprompterActivity's annotated fields to views found by id and attaches debounced
 * click listeners for save, continue and back. The clicked views are kept so unbind can detach
 * their listeners and clear every field again.
 */
package com.miberen.local.video.teleprompter;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class EditTeleprompterActivity_ViewBinding implements Unbinder {
  private EditTeleprompterActivity target;

  private View btnSaveView;
  private View publishLayoutView;
  private View backBtnView;

  /**
   * Uses the window's decor view as the root to search, so setContentView must already have run.
   */
  @UiThread
  public EditTeleprompterActivity_ViewBinding(EditTeleprompterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTeleprompterActivity_ViewBinding(final EditTeleprompterActivity target,
      View source) {
    this.target = target;

    View view;
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", EditText.class);
    target.continueButtonView = Utils.findRequiredViewAsType(source, R.id.continue_layout, "field 'continueButtonView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    // The save view is needed both as the btnSave field and as a click target, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'updateEditedScript'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateEditedScript();
      }
    });
    // The continue click is wired to publish_layout, a separate id from the continue_layout view
    // held as continueButtonView.
    view = Utils.findRequiredView(source, R.id.publish_layout, "method 'teleprompterContinueButtonClick'");
    publishLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teleprompterContinueButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackPressedButton'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressedButton();
      }
    });
  }

  /**
   * A second call throws, because target is cleared first and then checked on entry.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditTeleprompterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.continueButtonView = null;
    target.progressBar = null;
    target.btnSave = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    publishLayoutView.setOnClickListener(null);
    publishLayoutView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
