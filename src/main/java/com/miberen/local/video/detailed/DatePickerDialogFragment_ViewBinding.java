/*
 * Wires the two buttons of DatePickerDialogFragment from its inflated view. Each one is looked up
 * as a required view, cast to Button, stored in the fragment and given a debouncing click listener
 * that calls the matching handler, onCancelButtonClick or onOkButtonClick. The views are also kept
 * in view7f0a0076 and view7f0a0970 so unbind can detach those listeners.
 */
package com.miberen.local.video.detailed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class DatePickerDialogFragment_ViewBinding implements Unbinder {
  private DatePickerDialogFragment target;

  /**
   * Holds the cancel button view for unbind.
   */
  private View view7f0a0076;

  /**
   * Holds the ok button view for unbind.
   */
  private View view7f0a0970;

  @UiThread
  public DatePickerDialogFragment_ViewBinding(final DatePickerDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButtonView' and method 'onCancelButtonClick'");
    target.cancelButtonView = Utils.castView(view, R.id.cancel_button, "field 'cancelButtonView'", Button.class);
    view7f0a0076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_button, "field 'okButtonView' and method 'onOkButtonClick'");
    target.okButtonView = Utils.castView(view, R.id.ok_button, "field 'okButtonView'", Button.class);
    view7f0a0970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerDialogFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButtonView = null;
    target.okButtonView = null;

    // Detaching the listeners stops the views from calling back into the released fragment.
    view7f0a0076.setOnClickListener(null);
    view7f0a0076 = null;
    view7f0a0970.setOnClickListener(null);
    view7f0a0970 = null;
  }
}
