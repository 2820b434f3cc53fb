/*
 * Binds a post_question_file_new tree rooted at a LinearLayout. It gives typed access to
 * add_title_layout, the mention and tag Buttons and five ImageButtons, and it exposes the root
 * again as postQuestionFile. bind checks eight ids one after another and throws
 * NullPointerException for the first one not found. Only when all eight succeed does it build the
 * holder through the private constructor. Both inflate overloads end by calling bind, so a layout
 * that inflates cleanly but lacks one of these ids still fails inside inflate.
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

public final class PostQuestionFileNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTitleLayout;

  @NonNull
  public final Button attachMention;

  @NonNull
  public final Button attachTag;

  @NonNull
  public final LinearLayout postQuestionFile;

  @NonNull
  public final ImageButton startDiscussionAudio;

  @NonNull
  public final ImageButton startDiscussionCamera;

  @NonNull
  public final ImageButton startPolls;

  @NonNull
  public final ImageButton startVideo;

  /**
   * Declared as an ImageButton, matching the type assigned from the title_text lookup in bind.
   */
  @NonNull
  public final ImageButton titleText;

  private PostQuestionFileNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTitleLayout, @NonNull Button attachMention,
      @NonNull Button attachTag, @NonNull LinearLayout postQuestionFile,
      @NonNull ImageButton startDiscussionAudio, @NonNull ImageButton startDiscussionCamera,
      @NonNull ImageButton startPolls, @NonNull ImageButton startVideo,
      @NonNull ImageButton titleText) {
    this.rootView = rootView;
    this.addTitleLayout = addTitleLayout;
    this.attachMention = attachMention;
    this.attachTag = attachTag;
    this.postQuestionFile = postQuestionFile;
    this.startDiscussionAudio = startDiscussionAudio;
    this.startDiscussionCamera = startDiscussionCamera;
    this.startPolls = startPolls;
    this.startVideo = startVideo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostQuestionFileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostQuestionFileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout params.
    // Attachment, when requested, is the separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.post_question_file_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostQuestionFileNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_title_layout;
      LinearLayout addTitleLayout = rootView.findViewById(id);
      if (addTitleLayout == null) {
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

      // The root doubles as postQuestionFile. Because id is not updated here, a failed cast
      // surfaces as ClassCastException rather than as the missing-id message.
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

      // Each lookup searches the whole tree under rootView. A view with a matching id but a class
      // other than ImageButton causes ClassCastException at this assignment.
      id = R.id.start_video;
      ImageButton startVideo = rootView.findViewById(id);
      if (startVideo == null) {
        break missingId;
      }

      id = R.id.title_text;
      ImageButton titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PostQuestionFileNewBinding((LinearLayout) rootView, addTitleLayout, attachMention,
          attachTag, postQuestionFile, startDiscussionAudio, startDiscussionCamera, startPolls,
          startVideo, titleText);
    }
    // Reached only through a break, so id is the failing lookup; for example, it is
    // R.id.title_text when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
