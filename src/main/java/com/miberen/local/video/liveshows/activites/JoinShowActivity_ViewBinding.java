/*
 * Connects JoinShowActivity's bound fields and click handlers to views found under a source view,
 * which defaults to the window's decor view. Each required lookup throws if the id is absent or
 * the view has the wrong type. Clicks are wrapped in DebouncingOnClickListener, which ignores
 * repeat clicks arriving before the first has been handled. unbind clears the fields and listeners
 * and may run only once.
 */
package com.miberen.local.video.liveshows.activites;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;

public class JoinShowActivity_ViewBinding implements Unbinder {
  private JoinShowActivity target;

  /**
   * Keeps the joinBtn view so unbind can detach its click listener.
   */
  private View view7f0906ee;

  /**
   * Keeps the back_button view purely for listener removal, since the activity has no field for
   * it.
   */
  private View view7f0900f5;

  @UiThread
  public JoinShowActivity_ViewBinding(JoinShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinShowActivity_ViewBinding(final JoinShowActivity target, View source) {
    this.target = target;

    View view;
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleView'", TextView.class);
    target.joinIdInputLayout = Utils.findRequiredViewAsType(source, R.id.join_id_text_input, "field 'joinIdInputLayout'", TextInputLayout.class);
    target.joinIdEditTextView = Utils.findRequiredViewAsType(source, R.id.join_id_edit_text, "field 'joinIdEditTextView'", TextInputEditText.class);
    // One lookup serves both the joinBtn field and the joinShow handler, so the description names
    // both for the failure message.
    view = Utils.findRequiredView(source, R.id.joinBtn, "field 'joinBtn' and method 'joinShow'");
    target.joinBtn = Utils.castView(view, R.id.joinBtn, "field 'joinBtn'", RelativeLayout.class);
    view7f0906ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinShow();
      }
    });
    target.joinText = Utils.findRequiredViewAsType(source, R.id.join_txt, "field 'joinText'", TextView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBarView'", ProgressBar.class);
    // back_button is required even though only its click is bound; a layout without it makes
    // binding throw.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backButtonClick'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinShowActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTitleView = null;
    target.joinIdInputLayout = null;
    target.joinIdEditTextView = null;
    target.joinBtn = null;
    target.joinText = null;
    target.progressBarView = null;

    view7f0906ee.setOnClickListener(null);
    view7f0906ee = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
