/*
 * Binds the views of a comment-posting screen to fields of CommentPostActivity using ButterKnife's
 * helper utilities, and forwards four click listeners to the activity's handler methods. The
 * constructor looks up each required view under the given root, casts it where a typed field is
 * needed, and keeps each clickable view in a private field. unbind reverses this: it nulls the
 * activity fields and detaches the listeners. The binding must be constructed and later unbound
 * exactly once, on the UI thread, because a second unbind throws.
 */
package com.miberen.local.video.community.answer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class CommentPostActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CommentPostActivity target;

  /**
   * The four view fields below exist only so unbind can clear their click listeners; for
   * user_layout, which has no activity field, they are the only reference.
   */
  private View view7f0a00ff;

  private View view7f0a02c6;

  private View view7f0a00f0;

  private View view7f0a02e2;

  @UiThread
  public CommentPostActivity_ViewBinding(CommentPostActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // layout; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentPostActivity_ViewBinding(final CommentPostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names both
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.btnBackSearch, "field 'btnBackSearch' and method 'onBackBtnClicked'");
    target.btnBackSearch = Utils.castView(view, R.id.btnBackSearch, "field 'btnBackSearch'", ImageButton.class);
    view7f0a00ff = view;
    // The debouncing listener filters repeated clicks that arrive in quick succession, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onSubmitBtnClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a02c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitBtnClicked();
      }
    });
    // These views only get fields and no listener, so they need no extra reference for unbind.
    target.postEditText = Utils.findRequiredViewAsType(source, R.id.post_text, "field 'postEditText'", EditText.class);
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_imageview, "field 'authorImageView'", ImageView.class);
    target.anonymousLabel = Utils.findRequiredViewAsType(source, R.id.anonymoustxt, "field 'anonymousLabel'", TextView.class);
    target.attachAudioBtn = Utils.findRequiredViewAsType(source, R.id.start_discussion_audio, "field 'attachAudioBtn'", ImageButton.class);
    target.attachPollsButton = Utils.findRequiredViewAsType(source, R.id.start_polls, "field 'attachPollsButton'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.start_discussion_camera, "field 'attachCameraButton' and method 'postCameraQuestionBtnClicked'");
    target.attachCameraButton = Utils.castView(view, R.id.start_discussion_camera, "field 'attachCameraButton'", ImageButton.class);
    view7f0a00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postCameraQuestionBtnClicked();
      }
    });
    target.relative_Resolve_Hint = Utils.findRequiredViewAsType(source, R.id.relativeResolvedHint, "field 'relative_Resolve_Hint'", RelativeLayout.class);
    // This view is bound only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.user_layout, "method 'onUserSelectionClicked'");
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserSelectionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that any later call hits the guard above.
    this.target = null;

    target.btnBackSearch = null;
    target.submitBtn = null;
    target.postEditText = null;
    target.authorImageView = null;
    target.anonymousLabel = null;
    target.attachAudioBtn = null;
    target.attachPollsButton = null;
    target.attachCameraButton = null;
    target.relative_Resolve_Hint = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // captured target.
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
    view7f0a02c6.setOnClickListener(null);
    view7f0a02c6 = null;
    view7f0a00f0.setOnClickListener(null);
    view7f0a00f0 = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
  }
}
