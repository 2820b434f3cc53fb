/*
 * Binds the photo search screen's views into a PhotoSearchActivity and wires its back and voice
 * buttons to that activity's handlers. Lookups happen once in the constructor, under the decor
 * view or a given root. All lookups but one are required and type-checked, so a missing or
 * mistyped view stops construction. unbind() clears each field and both listeners, and it throws
 * if called again.
 */
package com.miberen.local.video.oldSdkPackage.musiclibrary;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PhotoSearchActivity_ViewBinding implements Unbinder {
  private PhotoSearchActivity target;

  private View backClickView;

  private View voiceClickView;

  @UiThread
  public PhotoSearchActivity_ViewBinding(PhotoSearchActivity target) {
    // Takes the window's decor view as the root, so setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoSearchActivity_ViewBinding(final PhotoSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if back_btn is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backButtonView' and method 'onBackButtonClick'");
    target.backButtonView = Utils.castView(view, R.id.back_btn, "field 'backButtonView'", ImageButton.class);
    backClickView = view;
    // The debouncing listener ignores quick repeat taps, keeping onBackButtonClick from running
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    target.tagsSearchView = Utils.findRequiredViewAsType(source, R.id.tags_search, "field 'tagsSearchView'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The search_hint view is bound to noPostsData here, while the music screen binds the same id
    // as hintText.
    target.noPostsData = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'noPostsData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.input_audio, "field 'voiceButtonView' and method 'speechToText'");
    target.voiceButtonView = Utils.castView(view, R.id.input_audio, "field 'voiceButtonView'", ImageView.class);
    voiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speechToText(p0);
      }
    });
    target.clearTextButtonView = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'clearTextButtonView'", ImageView.class);
    // This is a plain findViewById with no required check and no type check, so bottomProgressBar
    // stays null when the layout lacks progressBarBottom, and no exception is raised.
    target.bottomProgressBar = source.findViewById(R.id.progressBarBottom);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.selectedImagesCount = Utils.findRequiredViewAsType(source, R.id.selectedImagesCount, "field 'selectedImagesCount'", TextView.class);
    target.downloadCard = Utils.findRequiredViewAsType(source, R.id.downloadCard, "field 'downloadCard'", CardView.class);
    // The id progressbar is distinct from progressBar on the line above. The two ids differ only
    // in case and back two separate fields.
    target.downloadProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'downloadProgressBar'", ProgressBar.class);
    target.imageSearchFilter = Utils.findRequiredViewAsType(source, R.id.btnSearchFilter, "field 'imageSearchFilter'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind() hits the check above and throws.
    this.target = null;

    target.backButtonView = null;
    target.tagsSearchView = null;
    target.mRecyclerView = null;
    target.noPostsData = null;
    target.voiceButtonView = null;
    target.clearTextButtonView = null;
    target.bottomProgressBar = null;
    target.progressBar = null;
    target.selectedImagesCount = null;
    target.downloadCard = null;
    target.downloadProgressBar = null;
    target.imageSearchFilter = null;

    // Detaching the listeners releases their captured reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    voiceClickView.setOnClickListener(null);
    voiceClickView = null;
  }
}
