/*
 * Looks up the activity's pager and progress bar by id, stores them in its fields, and clears
 * those fields again on unbind.
 */
package com.miberen.local.video.photos;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PhotosFullscreenActivity_ViewBinding implements Unbinder {
  private PhotosFullscreenActivity target;

  @UiThread
  public PhotosFullscreenActivity_ViewBinding(PhotosFullscreenActivity target) {
    // With no view given, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotosFullscreenActivity_ViewBinding(PhotosFullscreenActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_photos, "field 'viewPager'", ViewPager.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.progressloader, "field 'loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotosFullscreenActivity target = this.target;
    // A second unbind call throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.loader = null;
  }
}
