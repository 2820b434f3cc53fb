/*
 * Connects a small card holder's annotated view fields to views in its item layout, and later
 * disconnects them. The constructor looks up each id under source as its declared class and stores
 * it on target. unbind nulls those same fields once. A second unbind throws because the stored
 * target is already gone.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class SmallCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder it filled. Null after unbind.
   */
  private SmallCardViewHolder target;

  @UiThread
  public SmallCardViewHolder_ViewBinding(SmallCardViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if an id is absent or its view is of another class, naming the
    // field in the message.
    target.imageLayoutView = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayoutView'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.videoIconView = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.genreView = Utils.findRequiredViewAsType(source, R.id.genre, "field 'genreView'", TextView.class);
    target.hotView = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hotView'", TextView.class);
    target.moreOptionsView = Utils.findRequiredViewAsType(source, R.id.more_options, "field 'moreOptionsView'", ImageButton.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareView'", ImageButton.class);
    target.post_whatsapp_share = Utils.findRequiredViewAsType(source, R.id.share_whatsapp_icon, "field 'post_whatsapp_share'", ImageView.class);
    target.moreSourcesLayoutView = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'moreSourcesLayoutView'", RelativeLayout.class);
    target.channelLogosView = Utils.findRequiredViewAsType(source, R.id.channel_logos, "field 'channelLogosView'", LinearLayout.class);
    target.simpleDescriptionView = Utils.findRequiredViewAsType(source, R.id.simple_description, "field 'simpleDescriptionView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and nulled before the fields are cleared, so a second call hits the check
    // instead of clearing again.
    SmallCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder stops referring to the
    // layout's views.
    target.imageLayoutView = null;
    target.imageView = null;
    target.videoIconView = null;
    target.titleView = null;
    target.genreView = null;
    target.hotView = null;
    target.moreOptionsView = null;
    target.shareView = null;
    target.post_whatsapp_share = null;
    target.moreSourcesLayoutView = null;
    target.channelLogosView = null;
    target.simpleDescriptionView = null;
  }
}
