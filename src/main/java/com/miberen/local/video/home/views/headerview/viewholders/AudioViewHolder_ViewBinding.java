/*
 * Wires AudioViewHolder's two views after the superclass binding: the constructor looks up
 * R.id.title and R.id.play_pause in source and casts them, and unbind clears both fields before
 * delegating to super. A missing or mistyped view makes findRequiredViewAsType throw.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class AudioViewHolder_ViewBinding extends BasicCardViewHolder_ViewBinding {
  private AudioViewHolder target;

  @UiThread
  public AudioViewHolder_ViewBinding(AudioViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.playButtonView = Utils.findRequiredViewAsType(source, R.id.play_pause, "field 'playButtonView'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AudioViewHolder target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.playButtonView = null;

    super.unbind();
  }
}
