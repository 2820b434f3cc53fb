/*
 * Binds the eight view fields of a NearByNewsItemViewHolder by id under a root view and nulls them
 * again on unbind. Each lookup checks that the id exists and casts the view to the field's type.
 * unbind throws on a second call because the target reference is already cleared by then. A field
 * added here needs a matching line in unbind.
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

public class NearByNewsItemViewHolder_ViewBinding implements Unbinder {
  private NearByNewsItemViewHolder target;

  @UiThread
  public NearByNewsItemViewHolder_ViewBinding(NearByNewsItemViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sourceName = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceName'", TextView.class);
    target.recommendedDot = Utils.findRequiredViewAsType(source, R.id.recommended_dot, "field 'recommendedDot'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByNewsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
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
