/*
 * Binds a layout whose LinearLayout root is exposed both through getRoot and as postQuestionFile.
 * It also holds seven children found by id: two Buttons, two ImageButtons, two CustomFontTextViews
 * and a nested LinearLayout. inflate produces a detached root and passes it to bind. bind checks
 * the children in order and throws a NullPointerException naming the first missing id; otherwise
 * it returns an instance whose references never change.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class NewlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attachMention;

  @NonNull
  public final Button attachTag;

  @NonNull
  public final CustomFontTextView holdToRecord;

  @NonNull
  public final ImageButton imageCancel;

  @NonNull
  public final ImageButton imageStop;

  /**
   * Not looked up by id; bind assigns the root itself to this field, so postQuestionFile and
   * getRoot are the same view.
   */
  @NonNull
  public final LinearLayout postQuestionFile;

  @NonNull
  public final CustomFontTextView timer;

  @NonNull
  public final LinearLayout userLayout;

  private NewlayoutBinding(@NonNull LinearLayout rootView, @NonNull Button attachMention,
      @NonNull Button attachTag, @NonNull CustomFontTextView holdToRecord,
      @NonNull ImageButton imageCancel, @NonNull ImageButton imageStop,
      @NonNull LinearLayout postQuestionFile, @NonNull CustomFontTextView timer,
      @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.attachMention = attachMention;
    this.attachTag = attachTag;
    this.holdToRecord = holdToRecord;
    this.imageCancel = imageCancel;
    this.imageStop = imageStop;
    this.postQuestionFile = postQuestionFile;
    this.timer = timer;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; when attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.newlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewlayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.attach_mention;
      Button attachMention = (Button) rootView.findViewById(id);
      if (attachMention == null) {
        break missingId;
      }

      id = R.id.attach_tag;
      Button attachTag = (Button) rootView.findViewById(id);
      if (attachTag == null) {
        break missingId;
      }

      id = R.id.hold_to_record;
      CustomFontTextView holdToRecord = (CustomFontTextView) rootView.findViewById(id);
      if (holdToRecord == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      ImageButton imageCancel = (ImageButton) rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.image_stop;
      ImageButton imageStop = (ImageButton) rootView.findViewById(id);
      if (imageStop == null) {
        break missingId;
      }

      // Sits between the id lookups but does not assign id, so a later failure at timer or
      // user_layout still reports the right name. It needs no null check, since rootView is
      // annotated non-null.
      LinearLayout postQuestionFile = (LinearLayout) rootView;

      // If timer is missing, id holds R.id.timer when the block is left, and the message names
      // timer.
      id = R.id.timer;
      CustomFontTextView timer = (CustomFontTextView) rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = (LinearLayout) rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as postQuestionFile, and each time it
      // is cast to LinearLayout.
      return new NewlayoutBinding((LinearLayout) rootView, attachMention, attachTag, holdToRecord,
          imageCancel, imageStop, postQuestionFile, timer, userLayout);
    }
    // The name comes from the id assigned last before the break, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
