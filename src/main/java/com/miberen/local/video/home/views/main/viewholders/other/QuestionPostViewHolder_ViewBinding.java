/*
 * Finds start_discussion in the row view, stores it in the holder's startDiscussion field and
 * attaches a debouncing click listener that calls postQuestionBtnClicked. The view is also kept in
 * view7f090d9b so unbind can detach that listener.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class QuestionPostViewHolder_ViewBinding implements Unbinder {
  private QuestionPostViewHolder target;

  private View view7f090d9b;

  @UiThread
  public QuestionPostViewHolder_ViewBinding(final QuestionPostViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_discussion, "field 'startDiscussion' and method 'postQuestionBtnClicked'");
    target.startDiscussion = Utils.castView(view, R.id.start_discussion, "field 'startDiscussion'", TextView.class);
    view7f090d9b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postQuestionBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionPostViewHolder target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startDiscussion = null;

    // Removing the listener stops the view from calling back into the holder after its fields are
    // cleared.
    view7f090d9b.setOnClickListener(null);
    view7f090d9b = null;
  }
}
