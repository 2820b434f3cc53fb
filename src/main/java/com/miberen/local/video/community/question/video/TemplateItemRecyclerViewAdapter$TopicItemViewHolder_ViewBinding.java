/*
 * Connects the four views of a template row to the fields of
 * TemplateItemRecyclerViewAdapter.TopicItemViewHolder and can later disconnect them. The
 * constructor looks each view up by id under the given root and casts it, failing at once if an id
 * is missing or has the wrong type; unbind drops the holder reference and nulls those fields.
 */
package com.miberen.local.video.community.question.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class TemplateItemRecyclerViewAdapter$TopicItemViewHolder_ViewBinding implements Unbinder {
  private TemplateItemRecyclerViewAdapter.TopicItemViewHolder target;

  @UiThread
  public TemplateItemRecyclerViewAdapter$TopicItemViewHolder_ViewBinding(
      TemplateItemRecyclerViewAdapter.TopicItemViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent.
    target.itemLabel = Utils.findRequiredViewAsType(source, R.id.title, "field 'itemLabel'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.premiumImageView = Utils.findRequiredViewAsType(source, R.id.premium_imageview, "field 'premiumImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateItemRecyclerViewAdapter.TopicItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLabel = null;
    target.subtitle = null;
    target.imageView = null;
    target.premiumImageView = null;
  }
}
