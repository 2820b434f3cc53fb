/*
 * Binds CreateAssetsActivity's view fields to views in its layout and clears them again. The
 * constructor looks up each required view by id and type and assigns it to the matching activity
 * field. unbind must be called at most once, after which the activity's view fields are null.
 */
package com.miberen.local.video.profile;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class CreateAssetsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are being bound; null once unbind has run, which is how a second
   * unbind is detected.
   */
  private CreateAssetsActivity target;

  @UiThread
  public CreateAssetsActivity_ViewBinding(CreateAssetsActivity target) {
    // With no explicit root, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAssetsActivity_ViewBinding(CreateAssetsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btnUpload, "field 'btnUpload'", TextView.class);
    target.btnReplace = Utils.findRequiredViewAsType(source, R.id.btnReplace, "field 'btnReplace'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    // The field and id names differ here (btnPickImage reads pick_image), as they do for btnBack
    // reading btnBackSearch, so a layout rename must follow the id, not the field.
    target.btnPickImage = Utils.findRequiredViewAsType(source, R.id.pick_image, "field 'btnPickImage'", TextView.class);
    target.selectableRoundedImageView = Utils.findRequiredViewAsType(source, R.id.selectableImage, "field 'selectableRoundedImageView'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBackSearch, "field 'btnBack'", ImageButton.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", TextView.class);
    target.reqDimensions = Utils.findRequiredViewAsType(source, R.id.reqDimensions, "field 'reqDimensions'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
    target.videoPreviewLayout = Utils.findRequiredViewAsType(source, R.id.video_preview_layout, "field 'videoPreviewLayout'", RelativeLayout.class);
    target.selectImageLayout = Utils.findRequiredViewAsType(source, R.id.selectImageLayout, "field 'selectImageLayout'", RelativeLayout.class);
    target.videoPreviewImage = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'videoPreviewImage'", ImageView.class);
    target.playVideoBtn = Utils.findRequiredViewAsType(source, R.id.playVideo, "field 'playVideoBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAssetsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.btnUpload = null;
    target.btnReplace = null;
    target.btnDelete = null;
    target.btnPickImage = null;
    target.selectableRoundedImageView = null;
    target.btnBack = null;
    target.activityTitle = null;
    target.reqDimensions = null;
    target.imageLayout = null;
    target.videoPreviewLayout = null;
    target.selectImageLayout = null;
    target.videoPreviewImage = null;
    target.playVideoBtn = null;
  }
}
