/*
 * Connects HandleNameSearchActivity's search field, hint text, save button, progress bar and
 * message text to views in a layout, and attaches its back-button click. The one-argument
 * constructor searches the activity window's decor view. Each lookup must find a view of the
 * stated type or the constructor throws. unbind reverses all of it once: it nulls the five fields,
 * removes the click listener, and throws if called again.
 */
package com.miberen.local.video.profile.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class HandleNameSearchActivity_ViewBinding implements Unbinder {
  private HandleNameSearchActivity target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view7f090143;

  @UiThread
  public HandleNameSearchActivity_ViewBinding(HandleNameSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleNameSearchActivity_ViewBinding(final HandleNameSearchActivity target, View source) {
    this.target = target;

    View view;
    target.handleNameSearch = Utils.findRequiredViewAsType(source, R.id.et_handle_name_search, "field 'handleNameSearch'", EditText.class);
    target.handleNameHintTextView = Utils.findRequiredViewAsType(source, R.id.handle_name_hint_error_text, "field 'handleNameHintTextView'", TextView.class);
    target.saveButtonView = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButtonView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressBar'", ProgressBar.class);
    target.noPostData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBackEditProfile, "method 'backButton'");
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on because backButton compares its id with btnBackEditProfile
        // before acting and uses it to hide the keyboard.
        target.backButton(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleNameSearchActivity target = this.target;
    // A repeat unbind throws instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handleNameSearch = null;
    target.handleNameHintTextView = null;
    target.saveButtonView = null;
    target.progressBar = null;
    target.noPostData = null;

    // Removing the listener stops a late click from reaching an unbound activity.
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
