/*
 * Binds the stories list screen's views into fields of its activity. Only the progress bar is
 * required; the list and back button are optional, and the bottom progress bar uses a plain
 * findViewById, so any of those three can be left null. Unbind clears all four fields, and it may
 * run only once.
 */
package com.miberen.local.video.home.common.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class StoriesRecyclerViewActivity_ViewBinding implements Unbinder {
  private StoriesRecyclerViewActivity target;

  @UiThread
  public StoriesRecyclerViewActivity_ViewBinding(StoriesRecyclerViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoriesRecyclerViewActivity_ViewBinding(StoriesRecyclerViewActivity target, View source) {
    this.target = target;

    // Both optional lookups leave their fields null when the layout lacks recyclerView or
    // back_btn, so callers must check for null.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.backButton = Utils.findOptionalViewAsType(source, R.id.back_btn, "field 'backButton'", ImageButton.class);
    // A missing progressBarBottom leaves the field null without an error.
    target.bottomProgressBar = source.findViewById(R.id.progressBarBottom);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoriesRecyclerViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.backButton = null;
    target.bottomProgressBar = null;
    target.progressbar = null;
  }
}
