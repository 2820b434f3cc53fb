/*
 * Binds CustomTopicItemViewHolder's four view fields to its item layout and clears them again.
 * Each lookup in the constructor throws if the ID is missing or the view has another type. unbind
 * nulls the fields and throws if called twice, since the stored target is cleared on the first
 * call. No click listeners are set here.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class CustomTopicItemViewHolder_ViewBinding implements Unbinder {
  private CustomTopicItemViewHolder target;

  @UiThread
  public CustomTopicItemViewHolder_ViewBinding(CustomTopicItemViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvFilterName, "field 'title'", TextView.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.tvCaption, "field 'caption'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    target.imageOpacityColor = Utils.findRequiredViewAsType(source, R.id.ivFilter1, "field 'imageOpacityColor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTopicItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.caption = null;
    target.imageView = null;
    target.imageOpacityColor = null;
  }
}
