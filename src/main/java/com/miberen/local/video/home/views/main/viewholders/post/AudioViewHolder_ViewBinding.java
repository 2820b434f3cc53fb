/*
 * Adds the play/pause button on top of the base card binding for AudioViewHolder, binding it after
 * the base fields and clearing it before them.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class AudioViewHolder_ViewBinding extends BasicCardViewHolder_ViewBinding {
  private AudioViewHolder target;

  @UiThread
  public AudioViewHolder_ViewBinding(AudioViewHolder target, View source) {
    // Base fields are bound first; the base binding keeps its own target reference for its own
    // unbind.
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
