/*
 * Connects each view field of a NotificationViewHolder to the matching child of a root view, found
 * by resource id and cast to its widget type, and later clears those fields again; unbind works
 * once per instance.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationViewHolder target;

  @UiThread
  public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong widget type makes findRequiredViewAsType
    // throw, and the quoted field name goes into that error message.
    target.imageLayoutView = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayoutView'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.videoIconView = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.genreView = Utils.findRequiredViewAsType(source, R.id.genre, "field 'genreView'", TextView.class);
    target.moreOptionsView = Utils.findRequiredViewAsType(source, R.id.more_options, "field 'moreOptionsView'", ImageButton.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareView'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target and nulling it before clearing makes a second unbind call throw instead of
    // repeating the work.
    NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLayoutView = null;
    target.imageView = null;
    target.videoIconView = null;
    target.titleView = null;
    target.genreView = null;
    target.moreOptionsView = null;
    target.shareView = null;
  }
}
