/*
 * Binds the teleprompter script card's child views onto the holder's package-visible fields, and
 * later clears them. The constructor looks up each view id in the given root and assigns the view
 * to the matching field. It throws if a required view is missing or has the wrong type. unbind
 * nulls the same fields. The constructor must run before the holder reads its fields, and unbind
 * may run only once per binding.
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

public class TeleprompterScriptCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private TeleprompterScriptCardViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of another class fails here with an exception
   * naming the field from the quoted description, so the layout and the field types must stay in
   * step.
   */
  @UiThread
  public TeleprompterScriptCardViewHolder_ViewBinding(TeleprompterScriptCardViewHolder target,
      View source) {
    this.target = target;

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
    // headerView is looked up as a plain View with no type check, so any view class at this id is
    // accepted.
    target.headerView = Utils.findRequiredView(source, R.id.dummy_view, "field 'headerView'");
    target.itemHeader = Utils.findRequiredViewAsType(source, R.id.community_question_header, "field 'itemHeader'", RelativeLayout.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.verifiyImage = Utils.findRequiredViewAsType(source, R.id.verified_image, "field 'verifiyImage'", ImageView.class);
    target.createVoiceOverButtonView = Utils.findRequiredViewAsType(source, R.id.create_voice_over, "field 'createVoiceOverButtonView'", LinearLayout.class);
    target.moreOptions = Utils.findRequiredViewAsType(source, R.id.more_options, "field 'moreOptions'", ImageView.class);
  }

  /**
   * Clears every field the constructor set, so the holder no longer references the view tree; the
   * fields nulled here must match the assignments above.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeleprompterScriptCardViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.moreOptions = null;
  }
}
