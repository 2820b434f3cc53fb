/*
 * Binds the views of the music search screen into fields of a MusicSearchActivity and routes taps
 * on its back and voice buttons to that activity's methods. The constructors look up each required
 * view once, either under a given root or under the window's decor view. unbind() then clears
 * every field and listener it set, and it may run only once per binding.
 */
package com.miberen.local.video.oldSdkPackage.musiclibrary;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.MyRefreshLayout;

/**
 * Holds the activity and the two clickable views so that unbind() can undo exactly what the
 * constructor attached.
 */
public class MusicSearchActivity_ViewBinding implements Unbinder {
  private MusicSearchActivity target;

  private View backClickView;

  private View voiceClickView;

  @UiThread
  public MusicSearchActivity_ViewBinding(MusicSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicSearchActivity_ViewBinding(final MusicSearchActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredView throws an IllegalStateException naming this description when
    // the id is absent. castView then throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backButtonView' and method 'onBackButtonClick'");
    target.backButtonView = Utils.castView(view, R.id.back_btn, "field 'backButtonView'", ImageButton.class);
    backClickView = view;
    // A debouncing listener drops rapid repeat taps, so onBackButtonClick is not fired twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    target.tagsSearchView = Utils.findRequiredViewAsType(source, R.id.tags_search, "field 'tagsSearchView'", EditText.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'hintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.input_audio, "field 'voiceButtonView' and method 'speechToText'");
    target.voiceButtonView = Utils.castView(view, R.id.input_audio, "field 'voiceButtonView'", ImageView.class);
    voiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, unlike the back handler, which takes no argument.
        target.speechToText(p0);
      }
    });
    target.clearTextButtonView = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'clearTextButtonView'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_sound, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.expandable_mymusic, "field 'mListView'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicSearchActivity target = this.target;
    // A nulled target marks the binding as already cleared, so a second unbind() fails fast
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButtonView = null;
    target.tagsSearchView = null;
    target.hintText = null;
    target.voiceButtonView = null;
    target.clearTextButtonView = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.progressBar = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer reference the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    voiceClickView.setOnClickListener(null);
    voiceClickView = null;
  }
}
