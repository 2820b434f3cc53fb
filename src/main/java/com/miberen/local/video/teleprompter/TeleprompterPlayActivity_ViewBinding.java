/*
 * ButterKnife binder that fills TeleprompterPlayActivity's annotated view fields from its layout
 * and wires the back button to onBackBtnClicked. The constructor must run after the content view
 * is set, since every lookup is required. unbind nulls the same fields and detaches the click
 * listener, and it may run only once.
 */
package com.miberen.local.video.teleprompter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class TeleprompterPlayActivity_ViewBinding implements Unbinder {
  private TeleprompterPlayActivity target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view2131296500;

  @UiThread
  public TeleprompterPlayActivity_ViewBinding(TeleprompterPlayActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeleprompterPlayActivity_ViewBinding(final TeleprompterPlayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // change fails here rather than as a later null.
    target.mPlayScript = Utils.findRequiredViewAsType(source, R.id.play_script, "field 'mPlayScript'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.play_scroll, "field 'mScrollView'", ScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.playPauseTextBtn = Utils.findRequiredViewAsType(source, R.id.play_pause_scroll, "field 'playPauseTextBtn'", TextView.class);
    target.imageSettingsButtonView = Utils.findRequiredViewAsType(source, R.id.scroll_settings, "field 'imageSettingsButtonView'", ImageButton.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.count_text_view, "field 'countTextView'", TextView.class);
    target.countLayoutView = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayoutView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackBtnClicked'");
    view2131296500 = view;
    // The debouncing listener ignores repeat taps that arrive before the previous one is handled,
    // so one burst of taps closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeleprompterPlayActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayScript = null;
    target.mScrollView = null;
    target.progressBar = null;
    target.playPauseTextBtn = null;
    target.imageSettingsButtonView = null;
    target.countTextView = null;
    target.countLayoutView = null;

    view2131296500.setOnClickListener(null);
    view2131296500 = null;
  }
}
