/*
 * Looks up the three views of InitialLanguageSelectionActivity by id and assigns them to its
 * fields, then nulls them again in unbind. Any id that is missing or has the wrong view type makes
 * findRequiredViewAsType throw.
 */
package com.miberen.local.video.home.initial;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class InitialLanguageSelectionActivity_ViewBinding implements Unbinder {
  private InitialLanguageSelectionActivity target;

  @UiThread
  public InitialLanguageSelectionActivity_ViewBinding(InitialLanguageSelectionActivity target) {
    // Without an explicit root, views are looked up from the activity's window decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitialLanguageSelectionActivity_ViewBinding(InitialLanguageSelectionActivity target,
      View source) {
    this.target = target;

    target.moveToLocationScreenView = Utils.findRequiredViewAsType(source, R.id.next_screen, "field 'moveToLocationScreenView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressbarView = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressbarView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitialLanguageSelectionActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moveToLocationScreenView = null;
    target.recyclerView = null;
    target.progressbarView = null;
  }
}
