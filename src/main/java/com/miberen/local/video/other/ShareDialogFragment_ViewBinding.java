/*
 * Binds the fragment's six views from the inflated layout into its package-private fields, by id
 * and expected type. Utils.findRequiredViewAsType fails when a view is missing or has another
 * type, and its message names the field. unbind clears the fields and the stored target, so a
 * second call throws.
 */
package com.miberen.local.video.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
  private ShareDialogFragment target;

  @UiThread
  public ShareDialogFragment_ViewBinding(ShareDialogFragment target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'linearLayout'", LinearLayout.class);
    target.whatsAppImage = Utils.findRequiredViewAsType(source, R.id.whatsapp_image, "field 'whatsAppImage'", ImageView.class);
    target.facebookImage = Utils.findRequiredViewAsType(source, R.id.facebook_image, "field 'facebookImage'", ImageView.class);
    target.vibeSharingLayout = Utils.findRequiredViewAsType(source, R.id.vibe_sharing, "field 'vibeSharingLayout'", RelativeLayout.class);
    target.mibeRenImage = Utils.findRequiredViewAsType(source, R.id.miberen_image, "field 'mibeRenImage'", ImageView.class);
    target.moreShareImage = Utils.findRequiredViewAsType(source, R.id.more_share_image, "field 'moreShareImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialogFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.whatsAppImage = null;
    target.facebookImage = null;
    target.vibeSharingLayout = null;
    target.mibeRenImage = null;
    target.moreShareImage = null;
  }
}
