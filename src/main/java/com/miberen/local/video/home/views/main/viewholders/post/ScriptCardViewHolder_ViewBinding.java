/*
 * Attaches a script card holder's view fields to their views in an inflated item layout, and
 * detaches them again. The constructor looks up each id in source and assigns the matching field
 * on target, checking the view's class for every field except headerView. unbind clears all of
 * those fields and the stored target. unbind may run only once per binding object. Any later call
 * throws instead of clearing again.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class ScriptCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the same holder. Setting it to null in unbind is how a repeated
   * unbind is detected.
   */
  private ScriptCardViewHolder target;

  @UiThread
  public ScriptCardViewHolder_ViewBinding(ScriptCardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not of the given class. The quoted text names the field in that error. No lookup depends on
    // another, so their order does not matter.
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorTextView'", TextView.class);
    target.authorDesignationTextView = Utils.findRequiredViewAsType(source, R.id.author_designation, "field 'authorDesignationTextView'", TextView.class);
    target.publishedInfoTextView = Utils.findRequiredViewAsType(source, R.id.published_time_info, "field 'publishedInfoTextView'", TextView.class);
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_imageview, "field 'authorImageView'", ImageView.class);
    target.roleImageView = Utils.findRequiredViewAsType(source, R.id.role_image, "field 'roleImageView'", ImageView.class);
    target.questionTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'questionTV'", TextView.class);
    target.simpleDescription = Utils.findRequiredViewAsType(source, R.id.simple_description, "field 'simpleDescription'", TextView.class);
    target.importantTextView = Utils.findRequiredViewAsType(source, R.id.important, "field 'importantTextView'", TextView.class);
    target.imageAttacthment = Utils.findRequiredViewAsType(source, R.id.image_attachment, "field 'imageAttacthment'", LinearLayout.class);
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.distance_text_view, "field 'textDistance'", TextView.class);
    target.headerTextview = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerTextview'", TextView.class);
    target.postStatusLayout = Utils.findRequiredViewAsType(source, R.id.post_status_layout, "field 'postStatusLayout'", LinearLayout.class);
    target.postRetryText = Utils.findRequiredViewAsType(source, R.id.try_again_post_text, "field 'postRetryText'", TextView.class);
    // No class is checked here, so any View found at this id is accepted.
    target.headerView = Utils.findRequiredView(source, R.id.dummy_view, "field 'headerView'");
    target.itemHeader = Utils.findRequiredViewAsType(source, R.id.community_question_header, "field 'itemHeader'", RelativeLayout.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.verifiyImage = Utils.findRequiredViewAsType(source, R.id.verified_image, "field 'verifiyImage'", ImageView.class);
    target.createVoiceOverButtonView = Utils.findRequiredViewAsType(source, R.id.create_voice_over, "field 'createVoiceOverButtonView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled before any holder field is touched, so a
    // second call fails the null check at once.
    ScriptCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field on the holder is null until a new binding object is made for
    // it.
    target.authorTextView = null;
    target.authorDesignationTextView = null;
    target.publishedInfoTextView = null;
    target.authorImageView = null;
    target.roleImageView = null;
    target.questionTV = null;
    target.simpleDescription = null;
    target.importantTextView = null;
    target.imageAttacthment = null;
    target.textDistance = null;
    target.headerTextview = null;
    target.postStatusLayout = null;
    target.postRetryText = null;
    target.headerView = null;
    target.itemHeader = null;
    target.categoryName = null;
    target.verifiyImage = null;
    target.createVoiceOverButtonView = null;
  }
}
