/*
 * Connects the compact row's view fields to the views of an inflated layout and releases them
 * again. The constructor looks up each view by id and stores it in the matching field of the
 * target holder. unbind clears those fields and can run only once.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class ClassifiedItemViewHolder_ViewBinding implements Unbinder {
  private ClassifiedItemViewHolder target;

  @UiThread
  public ClassifiedItemViewHolder_ViewBinding(ClassifiedItemViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sourceName = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceName'", TextView.class);
    target.recommendedDot = Utils.findRequiredViewAsType(source, R.id.recommended_dot, "field 'recommendedDot'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'relativeLayout'", CardView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sourceName = null;
    target.recommendedDot = null;
    target.time = null;
    target.label = null;
    target.imageView = null;
    target.relativeLayout = null;
    target.videoIcon = null;
  }
}
