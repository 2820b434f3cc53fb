/*
 * Connects PVShareViewHolder's three extra fields to their views by id, after the base binding has
 * run. unbind nulls these fields before delegating to the base unbind.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PVShareViewHolder_ViewBinding extends BasicCardViewHolder_ViewBinding {
  private PVShareViewHolder target;

  @UiThread
  public PVShareViewHolder_ViewBinding(PVShareViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.newsSharecardView = Utils.findRequiredView(source, R.id.news_share_cardview, "field 'newsSharecardView'");
    target.newsTV = Utils.findRequiredViewAsType(source, R.id.news_txt, "field 'newsTV'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.question_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PVShareViewHolder target = this.target;
    // A second unbind on the same binding throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsSharecardView = null;
    target.newsTV = null;
    target.imageView = null;

    super.unbind();
  }
}
