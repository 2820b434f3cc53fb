/*
 * Binds the music state icon and the circular download progress view of one list item into fields
 * of a MusicViewHolder. unbind() sets both fields back to null.
 */
package com.miberen.local.video.oldSdkPackage.musiclibrary;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;

public class MusicViewHolder_ViewBinding implements Unbinder {
  private MusicViewHolder target;

  /**
   * The root view is supplied by the caller, typically the inflated row, since a holder has no
   * window to search.
   */
  @UiThread
  public MusicViewHolder_ViewBinding(MusicViewHolder target, View source) {
    this.target = target;

    target.musicStateBtn = Utils.findRequiredViewAsType(source, R.id.music_state, "field 'musicStateBtn'", ImageView.class);
    target.downloadPbar = Utils.findRequiredViewAsType(source, R.id.music_pbar, "field 'downloadPbar'", CircleProgressBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicViewHolder target = this.target;
    // Calling unbind() a second time throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicStateBtn = null;
    target.downloadPbar = null;
  }
}
