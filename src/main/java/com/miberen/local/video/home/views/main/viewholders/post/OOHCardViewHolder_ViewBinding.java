/*
 * Binds OOHCardViewHolder's eleven view fields to views found by id in the item layout, and clears
 * them again. The constructor assigns each field from the source view, checked against its
 * declared type. ButterKnife.bind in the holder is what drives this class.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class OOHCardViewHolder_ViewBinding implements Unbinder {
  private OOHCardViewHolder target;

  @UiThread
  public OOHCardViewHolder_ViewBinding(OOHCardViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the field, rather
    // than leaving a null field.
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorTextView'", TextView.class);
    target.authorDesignationTextView = Utils.findRequiredViewAsType(source, R.id.author_designation, "field 'authorDesignationTextView'", TextView.class);
    target.publishedInfoTextView = Utils.findRequiredViewAsType(source, R.id.published_time_info, "field 'publishedInfoTextView'", TextView.class);
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_imageview, "field 'authorImageView'", ImageView.class);
    target.questionTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'questionTV'", TextView.class);
    target.simpleDescription = Utils.findRequiredViewAsType(source, R.id.simple_description, "field 'simpleDescription'", TextView.class);
    target.imageAttacthment = Utils.findRequiredViewAsType(source, R.id.image_attachment, "field 'imageAttacthment'", LinearLayout.class);
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.distance_text_view, "field 'textDistance'", TextView.class);
    target.footerLayoutView = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footerLayoutView'", RelativeLayout.class);
    target.takeButtonView = Utils.findRequiredViewAsType(source, R.id.take_photo_button, "field 'takeButtonView'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.feed_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OOHCardViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the holder stops referencing its views; any holder method run
    // afterwards meets null fields.
    target.authorTextView = null;
    target.authorDesignationTextView = null;
    target.publishedInfoTextView = null;
    target.authorImageView = null;
    target.questionTV = null;
    target.simpleDescription = null;
    target.imageAttacthment = null;
    target.textDistance = null;
    target.footerLayoutView = null;
    target.takeButtonView = null;
    target.progressBar = null;
  }
}
