/*
 * Connects DownloadVideoActivity to its layout, Butter Knife style. The constructor finds each
 * view by id in the given root and stores it in the activity's package-visible field, throwing if
 * a required view is missing or has the wrong type. It also puts a debounced click listener on the
 * download button that calls extractDataFromLink. unbind reverses this by nulling every field and
 * removing the listener, and it may run only once.
 */
package com.miberen.local.video.videoplay;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class DownloadVideoActivity_ViewBinding implements Unbinder {
  private DownloadVideoActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View downloadView;

  @UiThread
  public DownloadVideoActivity_ViewBinding(DownloadVideoActivity target) {
    // This form binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow()
        .getDecorView());
  }

  @UiThread
  public DownloadVideoActivity_ViewBinding(final DownloadVideoActivity target, View source) {
    this.target = target;

    target.videoLinkET = Utils.findRequiredViewAsType(source, R.id.videoLinkET, "field 'videoLinkET'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.downloadBtn, "field 'downloadBtn' and method 'extractDataFromLink'");
    target.downloadBtn = Utils.castView(view, R.id.downloadBtn, "field 'downloadBtn'", RelativeLayout.class);
    downloadView = view;
    // The debouncing listener ignores further clicks until the current one has been handed off, so
    // a quick double tap does not start two resolves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extractDataFromLink();
      }
    });
    target.downloadText = Utils.findRequiredViewAsType(source, R.id.download_txt, "field 'downloadText'", TextView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBarView'", ProgressBar.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.termsAndConditionLayoutView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition, "field 'termsAndConditionLayoutView'", LinearLayout.class);
    target.termsAndConditionsSubTitleView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_subtitle, "field 'termsAndConditionsSubTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadVideoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoLinkET = null;
    target.downloadBtn = null;
    target.downloadText = null;
    target.progressBarView = null;
    target.parentLayout = null;
    target.termsAndConditionLayoutView = null;
    target.termsAndConditionsSubTitleView = null;

    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
