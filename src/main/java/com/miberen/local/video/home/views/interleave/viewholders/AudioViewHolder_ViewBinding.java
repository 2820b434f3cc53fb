/*
 * Binds and clears AudioViewHolder's play button on top of the base card bindings. The superclass
 * binds first, then play_pause is looked up as a required ImageButton. unbind nulls the field
 * before delegating, and a second unbind throws IllegalStateException.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class AudioViewHolder_ViewBinding extends BasicCardViewHolder_ViewBinding {
  private AudioViewHolder target;

  @UiThread
  public AudioViewHolder_ViewBinding(AudioViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.playButtonView = Utils.findRequiredViewAsType(source, R.id.play_pause, "field 'playButtonView'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AudioViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playButtonView = null;

    super.unbind();
  }
}
