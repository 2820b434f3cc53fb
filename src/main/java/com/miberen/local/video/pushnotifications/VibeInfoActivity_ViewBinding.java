/*
 * Copies views found under a root view into a VibeInfoActivity's fields and routes taps on two of
 * them to the activity's clickButton and back methods, and unbind reverses all of it. The
 * one-argument constructor searches the activity's whole window, while the two-argument one
 * searches any given root and requires every listed id to be present. The two clickable views are
 * also kept here so unbind can detach their listeners, and each binding can be unbound only once.
 */
package com.miberen.local.video.pushnotifications;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class VibeInfoActivity_ViewBinding implements Unbinder {
  private VibeInfoActivity target;

  private View view1932;

  private View view5b42;

  @UiThread
  public VibeInfoActivity_ViewBinding(VibeInfoActivity target) {
    // Passes the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VibeInfoActivity_ViewBinding(final VibeInfoActivity target, View source) {
    this.target = target;

    View view;
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.contentTSubTitle = Utils.findRequiredViewAsType(source, R.id.content_sub_title, "field 'contentTSubTitle'", TextView.class);
    target.newsTitleTextView = Utils.findRequiredViewAsType(source, R.id.news_txt, "field 'newsTitleTextView'", TextView.class);
    target.newsImageView = Utils.findRequiredViewAsType(source, R.id.question_image, "field 'newsImageView'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.news_share_cardview, "field 'cardView'", CardView.class);
    target.play_image = Utils.findRequiredViewAsType(source, R.id.imgPlayBtn, "field 'play_image'", ImageView.class);
    // Looked up as a plain View first so one reference serves the cast button field, the listener
    // and the cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'button' and method 'clickButton'");
    target.button = Utils.castView(view, R.id.submit_btn, "field 'button'", TextView.class);
    view1932 = view;
    // The debounced listener keeps taps arriving in quick succession from all reaching
    // clickButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton();
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.questionview, "field 'frameLayout'", FrameLayout.class);
    target.moreOptions = Utils.findRequiredViewAsType(source, R.id.more_options, "field 'moreOptions'", ImageButton.class);
    // The back button has no field in the activity; only its listener is bound, and view5b42 keeps
    // it for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
    view5b42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VibeInfoActivity target = this.target;
    // Because target is cleared right after this check, a second unbind call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTitle = null;
    target.contentTSubTitle = null;
    target.newsTitleTextView = null;
    target.newsImageView = null;
    target.cardView = null;
    target.play_image = null;
    target.button = null;
    target.frameLayout = null;
    target.moreOptions = null;

    // Removing the listeners releases the anonymous listener objects, which hold the activity.
    view1932.setOnClickListener(null);
    view1932 = null;
    view5b42.setOnClickListener(null);
    view5b42 = null;
  }
}
