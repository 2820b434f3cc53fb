/*
 * Binding class for LiveStreamingDetailsActivity. It finds each annotated view by id, assigns it
 * to the activity's package-private field, and attaches a debounced click listener that calls the
 * matching activity method. ButterKnife.bind(this) in onCreate creates it with the window's decor
 * view as the root. unbind clears the activity fields and removes every listener, and it may run
 * only once.
 */
package com.miberen.local.video.livebroadcast;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.miberen.local.video.R;

public class LiveStreamingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; setting it to null is how a second unbind call is detected.
   */
  private LiveStreamingDetailsActivity target;

  /**
   * These view references are kept only so unbind can remove the click listeners.
   */
  private View customSettingsView;

  private View fbSettingsView;

  private View youtubeSettingView;

  private View youtubeCardView;

  private View fbCardView;

  private View lrCardView;

  private View backBtnView;

  private View customCardView;

  @UiThread
  public LiveStreamingDetailsActivity_ViewBinding(LiveStreamingDetailsActivity target) {
    // Using the decor view as the root means ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStreamingDetailsActivity_ViewBinding(LiveStreamingDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.custom_settings, "field 'customSetting' and method 'customStreamSettings'");
    target.customSetting = Utils.castView(view, R.id.custom_settings, "field 'customSetting'", ImageView.class);
    customSettingsView = view;
    // DebouncingOnClickListener drops further clicks on debounced views until its re-enable post
    // runs on the main thread, so a double tap cannot start two streams or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customStreamSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_settings, "field 'fbSetting' and method 'fbStreamingSettings'");
    target.fbSetting = Utils.castView(view, R.id.fb_settings, "field 'fbSetting'", ImageView.class);
    fbSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbStreamingSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.youtube_setting, "field 'youtubeSetting' and method 'youtubeStreamSettings'");
    target.youtubeSetting = Utils.castView(view, R.id.youtube_setting, "field 'youtubeSetting'", ImageView.class);
    youtubeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.youtubeStreamSettings();
      }
    });
    // titleEditText is only bound to a field; no click handler is attached.
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEditText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.youtube_card, "field 'ytCard' and method 'youtubeStream'");
    target.ytCard = Utils.castView(view, R.id.youtube_card, "field 'ytCard'", CardView.class);
    youtubeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.youtubeStream();
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_card, "field 'fbCard' and method 'fbStream'");
    target.fbCard = Utils.castView(view, R.id.fb_card, "field 'fbCard'", CardView.class);
    fbCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbStream();
      }
    });
    view = Utils.findRequiredView(source, R.id.lr_card, "field 'lrCard' and method 'lrStream'");
    target.lrCard = Utils.castView(view, R.id.lr_card, "field 'lrCard'", CardView.class);
    lrCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lrStream();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'backBtnClick'");
    target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick();
      }
    });
    // custom_card has a click handler but no field, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.custom_card, "method 'customStream'");
    customCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customStream();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStreamingDetailsActivity target = this.target;
    // A second unbind fails loudly here instead of working on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so any code that uses them after unbind
    // will fail.
    target.customSetting = null;
    target.fbSetting = null;
    target.youtubeSetting = null;
    target.titleEditText = null;
    target.ytCard = null;
    target.fbCard = null;
    target.lrCard = null;
    target.back_btn = null;

    // Removing the listeners stops late clicks from calling into an activity that is being torn
    // down.
    customSettingsView.setOnClickListener(null);
    customSettingsView = null;
    fbSettingsView.setOnClickListener(null);
    fbSettingsView = null;
    youtubeSettingView.setOnClickListener(null);
    youtubeSettingView = null;
    youtubeCardView.setOnClickListener(null);
    youtubeCardView = null;
    fbCardView.setOnClickListener(null);
    fbCardView = null;
    lrCardView.setOnClickListener(null);
    lrCardView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    customCardView.setOnClickListener(null);
    customCardView = null;
  }
}
