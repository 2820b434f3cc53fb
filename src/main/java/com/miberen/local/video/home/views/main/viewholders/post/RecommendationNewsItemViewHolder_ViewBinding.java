/*
 * Finds the title, label, image, image container and video icon views in the card view and sets
 * them on the holder. Each lookup is a required lookup, which throws if the id is missing or the
 * view has the wrong type. unbind sets all five fields back to null and clears the target, so
 * calling it a second time throws IllegalStateException.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class RecommendationNewsItemViewHolder_ViewBinding implements Unbinder {
  private RecommendationNewsItemViewHolder target;

  /**
   * Runs on the UI thread when the card view is created, before bind reads any of these fields.
   */
  @UiThread
  public RecommendationNewsItemViewHolder_ViewBinding(RecommendationNewsItemViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendationNewsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.label = null;
    target.imageView = null;
    target.relativeLayout = null;
    target.videoIcon = null;
  }
}
