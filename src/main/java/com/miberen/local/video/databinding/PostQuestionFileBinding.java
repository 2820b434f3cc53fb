/*
 * Binds a post_question_file tree rooted at a LinearLayout. It exposes the text view, two Buttons,
 * the author image, three ImageButtons and an inner user_layout, and it exposes the root a second
 * time as postQuestionFile. inflate reads the layout and passes the root to bind. bind looks up
 * eight ids in order, stops at the first that yields null and throws NullPointerException naming
 * it; otherwise it calls the private constructor with every view. The holder keeps no other state,
 * so its fields stay fixed for its lifetime.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class PostQuestionFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView anonymoustxt;

  @NonNull
  public final Button attachMention;

  @NonNull
  public final Button attachTag;

  @NonNull
  public final SelectableRoundedImageView authorImageview;

  /**
   * The same object as the root returned by getRoot; it is taken from rootView, not found by id.
   */
  @NonNull
  public final LinearLayout postQuestionFile;

  @NonNull
  public final ImageButton startDiscussionAudio;

  @NonNull
  public final ImageButton startDiscussionCamera;

  @NonNull
  public final ImageButton startPolls;

  @NonNull
  public final LinearLayout userLayout;

  private PostQuestionFileBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView anonymoustxt, @NonNull Button attachMention,
      @NonNull Button attachTag, @NonNull SelectableRoundedImageView authorImageview,
      @NonNull LinearLayout postQuestionFile, @NonNull ImageButton startDiscussionAudio,
      @NonNull ImageButton startDiscussionCamera, @NonNull ImageButton startPolls,
      @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.anonymoustxt = anonymoustxt;
    this.attachMention = attachMention;
    this.attachTag = attachTag;
    this.authorImageview = authorImageview;
    this.postQuestionFile = postQuestionFile;
    this.startDiscussionAudio = startDiscussionAudio;
    this.startDiscussionCamera = startDiscussionCamera;
    this.startPolls = startPolls;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostQuestionFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostQuestionFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater never attaches the view twice.
    // If attachToParent is true and parent is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.post_question_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostQuestionFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anonymoustxt;
      CustomFontTextView anonymoustxt = rootView.findViewById(id);
      if (anonymoustxt == null) {
        break missingId;
      }

      id = R.id.attach_mention;
      Button attachMention = rootView.findViewById(id);
      if (attachMention == null) {
        break missingId;
      }

      id = R.id.attach_tag;
      Button attachTag = rootView.findViewById(id);
      if (attachTag == null) {
        break missingId;
      }

      id = R.id.author_imageview;
      SelectableRoundedImageView authorImageview = rootView.findViewById(id);
      if (authorImageview == null) {
        break missingId;
      }

      // There is no lookup here and id is left unchanged, so this step never takes the missing-id
      // path. A root that is not a LinearLayout fails with ClassCastException instead.
      LinearLayout postQuestionFile = (LinearLayout) rootView;

      id = R.id.start_discussion_audio;
      ImageButton startDiscussionAudio = rootView.findViewById(id);
      if (startDiscussionAudio == null) {
        break missingId;
      }

      id = R.id.start_discussion_camera;
      ImageButton startDiscussionCamera = rootView.findViewById(id);
      if (startDiscussionCamera == null) {
        break missingId;
      }

      id = R.id.start_polls;
      ImageButton startPolls = rootView.findViewById(id);
      if (startPolls == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      // rootView and postQuestionFile are passed as the same reference, so getRoot() ==
      // postQuestionFile holds for every holder that bind returns.
      return new PostQuestionFileBinding((LinearLayout) rootView, anonymoustxt, attachMention,
          attachTag, authorImageview, postQuestionFile, startDiscussionAudio, startDiscussionCamera,
          startPolls, userLayout);
    }
    // id still holds the last id tried. For example, after a null from start_polls it is
    // R.id.start_polls, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
