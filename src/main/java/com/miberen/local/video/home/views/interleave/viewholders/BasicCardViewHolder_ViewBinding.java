/*
 * Binds the views of a BasicCardViewHolder. The constructor looks up each required child of the
 * item view by id and stores it in the matching holder field. unbind() sets those fields back to
 * null. The binding keeps the holder in target between the two calls, so unbind() succeeds once
 * and any later call throws.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

/**
 * Holds the holder between binding and unbinding. A subclass binding such as
 * DefaultPollViewHolder_ViewBinding extends it and chains to it for the shared card fields.
 */
public class BasicCardViewHolder_ViewBinding implements Unbinder {
  private BasicCardViewHolder target;

  @UiThread
  public BasicCardViewHolder_ViewBinding(BasicCardViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted field description is used in that error message, so a layout missing
    // any of these ids fails as soon as it is bound.
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.memberDesignationTextView = Utils.findRequiredViewAsType(source, R.id.author_designation, "field 'memberDesignationTextView'", TextView.class);
    target.publishedInfoTextView = Utils.findRequiredViewAsType(source, R.id.published_time_info, "field 'publishedInfoTextView'", TextView.class);
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.member_logo, "field 'authorImageView'", ImageView.class);
    target.roleImageView = Utils.findRequiredViewAsType(source, R.id.role_image, "field 'roleImageView'", ImageView.class);
    target.moreOptionsImageButton = Utils.findRequiredViewAsType(source, R.id.more_options, "field 'moreOptionsImageButton'", ImageButton.class);
    target.post_share = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'post_share'", ImageView.class);
    target.post_whatsapp_share = Utils.findRequiredViewAsType(source, R.id.share_whatsapp_icon, "field 'post_whatsapp_share'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageAttacthment = Utils.findRequiredViewAsType(source, R.id.image_attachment, "field 'imageAttacthment'", LinearLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version, so these base fields are cleared along
   * with their own.
   */
  @Override
  @CallSuper
  public void unbind() {
    BasicCardViewHolder target = this.target;
    // A null target means unbind already ran. Clearing it before nulling the fields makes a
    // repeated call fail loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberName = null;
    target.memberDesignationTextView = null;
    target.publishedInfoTextView = null;
    target.authorImageView = null;
    target.roleImageView = null;
    target.moreOptionsImageButton = null;
    target.post_share = null;
    target.post_whatsapp_share = null;
    target.title = null;
    target.imageAttacthment = null;
    target.headerLayout = null;
  }
}
