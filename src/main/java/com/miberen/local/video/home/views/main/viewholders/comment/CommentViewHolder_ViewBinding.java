/*
 * Binds CommentViewHolder's @BindView fields to views found in a row layout, and clears them
 * again. ButterKnife.bind in the holder's constructor creates this binding from the holder and its
 * item view; unbind reverses it.
 */
package com.miberen.local.video.home.views.main.viewholders.comment;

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

public class CommentViewHolder_ViewBinding implements Unbinder {
  private CommentViewHolder target;

  @UiThread
  public CommentViewHolder_ViewBinding(CommentViewHolder target, View source) {
    this.target = target;

    target.answerCommentLayout = Utils.findRequiredViewAsType(source, R.id.answerLayout, "field 'answerCommentLayout'", LinearLayout.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorTextView'", TextView.class);
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_imageview, "field 'authorImageView'", ImageView.class);
    target.moreOptionsImageButton = Utils.findRequiredViewAsType(source, R.id.more_options, "field 'moreOptionsImageButton'", TextView.class);
    target.likeTxt = Utils.findRequiredViewAsType(source, R.id.like_txt, "field 'likeTxt'", TextView.class);
    target.unlikeTxt = Utils.findRequiredViewAsType(source, R.id.unlike_txt, "field 'unlikeTxt'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.resolvedStatus = Utils.findRequiredViewAsType(source, R.id.resolved_status, "field 'resolvedStatus'", TextView.class);
    target.importantTextView = Utils.findRequiredViewAsType(source, R.id.important, "field 'importantTextView'", TextView.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerCommentLayout = null;
    target.authorTextView = null;
    target.authorImageView = null;
    target.moreOptionsImageButton = null;
    target.likeTxt = null;
    target.unlikeTxt = null;
    target.rl = null;
    target.resolvedStatus = null;
    target.importantTextView = null;
    target.dot = null;
    target.time = null;
  }
}
