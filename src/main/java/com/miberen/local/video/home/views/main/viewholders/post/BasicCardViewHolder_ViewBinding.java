/*
 * Fills the shared card fields of a BasicCardViewHolder from a source view and clears them again
 * on unbind. Subclass bindings, such as the audio card binding, call this constructor first and
 * this unbind last, so the base fields are in place before any subclass field is set and are
 * cleared after them. Each binding object serves one holder once: after unbind its target is null
 * and any further unbind call throws.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class BasicCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it first to reject a second call.
   */
  private BasicCardViewHolder target;

  @UiThread
  public BasicCardViewHolder_ViewBinding(BasicCardViewHolder target, View source) {
    this.target = target;

    // A lookup throws IllegalStateException, with the quoted field name in its message, when the
    // id is missing from source or the view has another class; the first failure stops the
    // constructor and leaves the later fields unset.
    target.answersInfoTextView = Utils.findRequiredViewAsType(source, R.id.answers_info, "field 'answersInfoTextView'", TextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorTextView'", TextView.class);
    target.authorDesignationTextView = Utils.findRequiredViewAsType(source, R.id.author_designation, "field 'authorDesignationTextView'", TextView.class);
    target.publishedInfoTextView = Utils.findRequiredViewAsType(source, R.id.published_time_info, "field 'publishedInfoTextView'", TextView.class);
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_imageview, "field 'authorImageView'", ImageView.class);
    target.roleImageView = Utils.findRequiredViewAsType(source, R.id.role_image, "field 'roleImageView'", ImageView.class);
    target.moreOptionsImageButton = Utils.findRequiredViewAsType(source, R.id.more_options, "field 'moreOptionsImageButton'", ImageButton.class);
    target.post_share = Utils.findRequiredViewAsType(source, R.id.post_shareing, "field 'post_share'", TextView.class);
    target.post_whatsapp_share = Utils.findRequiredViewAsType(source, R.id.post_whatsapp_sharing, "field 'post_whatsapp_share'", TextView.class);
    target.questionTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'questionTV'", TextView.class);
    target.simpleDescription = Utils.findRequiredViewAsType(source, R.id.simple_description, "field 'simpleDescription'", TextView.class);
    target.likedStatus = Utils.findRequiredViewAsType(source, R.id.liked_status, "field 'likedStatus'", TextView.class);
    target.likeStatus = Utils.findRequiredViewAsType(source, R.id.like_post, "field 'likeStatus'", TextView.class);
    target.importantTextView = Utils.findRequiredViewAsType(source, R.id.important, "field 'importantTextView'", TextView.class);
    // Bound as a LinearLayout; audio cards hide it in setImageView.
    target.imageAttacthment = Utils.findRequiredViewAsType(source, R.id.image_attachment, "field 'imageAttacthment'", LinearLayout.class);
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.distance_text_view, "field 'textDistance'", TextView.class);
    target.headerTextview = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerTextview'", TextView.class);
    target.postStatusLayout = Utils.findRequiredViewAsType(source, R.id.post_status_layout, "field 'postStatusLayout'", LinearLayout.class);
    // Retry text for failed uploads; the audio card attaches its re-upload click handler here.
    target.postRetryText = Utils.findRequiredViewAsType(source, R.id.try_again_post_text, "field 'postRetryText'", TextView.class);
    // Bound with findRequiredView and no class check, so any View type at dummy_view is accepted.
    target.headerView = Utils.findRequiredView(source, R.id.dummy_view, "field 'headerView'");
    target.likes_comments_text_view = Utils.findRequiredViewAsType(source, R.id.likes_comments_txt, "field 'likes_comments_text_view'", TextView.class);
    target.itemHeader = Utils.findRequiredViewAsType(source, R.id.community_question_header, "field 'itemHeader'", RelativeLayout.class);
    // moreSourcesLayoutView comes from footer_layout; the audio card opens the bucket screen when
    // it is tapped.
    target.moreSourcesLayoutView = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'moreSourcesLayoutView'", RelativeLayout.class);
    target.channelLogosView = Utils.findRequiredViewAsType(source, R.id.channel_logos, "field 'channelLogosView'", LinearLayout.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'tagsLayout'", LinearLayout.class);
    target.verifiyImage = Utils.findRequiredViewAsType(source, R.id.verified_image, "field 'verifiyImage'", ImageView.class);
  }

  /**
   * CallSuper means an overriding subclass binding has to call this; the audio binding does so
   * after clearing its own field.
   */
  @Override
  @CallSuper
  public void unbind() {
    BasicCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call throws instead of nulling the fields again.
    this.target = null;

    // Nulling every bound field drops the holder's references to the views of the layout it was
    // bound to.
    target.answersInfoTextView = null;
    target.authorTextView = null;
    target.authorDesignationTextView = null;
    target.publishedInfoTextView = null;
    target.authorImageView = null;
    target.roleImageView = null;
    target.moreOptionsImageButton = null;
    target.post_share = null;
    target.post_whatsapp_share = null;
    target.questionTV = null;
    target.simpleDescription = null;
    target.likedStatus = null;
    target.likeStatus = null;
    target.importantTextView = null;
    target.imageAttacthment = null;
    target.textDistance = null;
    target.headerTextview = null;
    target.postStatusLayout = null;
    target.postRetryText = null;
    target.headerView = null;
    target.likes_comments_text_view = null;
    target.itemHeader = null;
    target.moreSourcesLayoutView = null;
    target.channelLogosView = null;
    target.categoryName = null;
    target.tagsLayout = null;
    target.verifiyImage = null;
  }
}
