/*
 * Binds the read-more screen's back button and two text views, and routes back-button clicks to
 * backButtonClick. The click handler is debounced so that rapid taps do not fire it twice. unbind
 * nulls the fields and removes the listener, and it can run only once.
 */
package com.miberen.local.video.survey;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class ReadMoreActivity_ViewBinding implements Unbinder {
  private ReadMoreActivity target;

  private View abtBackView;

  @UiThread
  public ReadMoreActivity_ViewBinding(ReadMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadMoreActivity_ViewBinding(final ReadMoreActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the back-button field and its click handler, so the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.abt_back, "field 'backButtonView' and method 'backButtonClick'");
    target.backButtonView = Utils.castView(view, R.id.abt_back, "field 'backButtonView'", ImageButton.class);
    // The view is kept so unbind can remove its click listener after the target field is cleared.
    abtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClick();
      }
    });
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'toolbarTitleView'", TextView.class);
    target.aboutProductText = Utils.findRequiredViewAsType(source, R.id.about_tv, "field 'aboutProductText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButtonView = null;
    target.toolbarTitleView = null;
    target.aboutProductText = null;

    // Removing the listener drops the anonymous handler, which holds a reference to the activity.
    abtBackView.setOnClickListener(null);
    abtBackView = null;
  }
}
