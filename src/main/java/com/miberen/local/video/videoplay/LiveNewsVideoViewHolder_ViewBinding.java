/*
 * Connects a LiveNewsVideoViewHolder to its layout. The constructor looks up the play button,
 * image, title and media container by id in the source view and writes them into the holder's
 * fields. unbind clears those fields and the target reference, so the holder no longer keeps the
 * views.
 */
package com.miberen.local.video.videoplay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class LiveNewsVideoViewHolder_ViewBinding implements Unbinder {
  private LiveNewsVideoViewHolder target;

  @UiThread
  public LiveNewsVideoViewHolder_ViewBinding(LiveNewsVideoViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails, naming the quoted field, if the id is absent or
    // the view is not of the given class.
    target.imagePlayBtn = Utils.findRequiredViewAsType(source, R.id.imgPlayBtn, "field 'imagePlayBtn'", ImageView.class);
    target.channelImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'channelImage'", ImageView.class);
    target.channelTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'channelTitle'", TextView.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.mediaContainer, "field 'videoContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNewsVideoViewHolder target = this.target;
    // A second unbind throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePlayBtn = null;
    target.channelImage = null;
    target.channelTitle = null;
    target.videoContainer = null;
  }
}
