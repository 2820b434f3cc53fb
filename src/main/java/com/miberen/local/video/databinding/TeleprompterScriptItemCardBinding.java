/*
 * Binds the teleprompter_script_item_card layout, whose FrameLayout root holds six views found by
 * ID: two LinearLayouts, an ImageButton, a RelativeLayout and two CustomFontTextViews. The inflate
 * overloads build the tree and pass its root to bind. bind checks each ID in field order and
 * throws on the first null; otherwise it builds the holder, whose fields are then fixed.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class TeleprompterScriptItemCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout createVoiceOver;

  @NonNull
  public final LinearLayout imageAttachment;

  @NonNull
  public final ImageButton moreOptions;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final CustomFontTextView simpleDescription;

  @NonNull
  public final CustomFontTextView title;

  /**
   * The constructor is private, so only bind creates instances. It stores each view as given, with
   * no checks of its own.
   */
  private TeleprompterScriptItemCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout createVoiceOver, @NonNull LinearLayout imageAttachment,
      @NonNull ImageButton moreOptions, @NonNull RelativeLayout questionLayout,
      @NonNull CustomFontTextView simpleDescription, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.createVoiceOver = createVoiceOver;
    this.imageAttachment = imageAttachment;
    this.moreOptions = moreOptions;
    this.questionLayout = questionLayout;
    this.simpleDescription = simpleDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeleprompterScriptItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeleprompterScriptItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is this layout's root and not parent. addView
    // then attaches it only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.teleprompter_script_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeleprompterScriptItemCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run create_voice_over, image_attachment, more_options, questionLayout,
    // simple_description, then title. For example, if both more_options and title are missing, the
    // message names more_options, because the block is left at the first null.
    missingId: {
      id = R.id.create_voice_over;
      // The view found must be a LinearLayout or a subclass; any other type throws
      // ClassCastException at this assignment, not a missing-view error.
      LinearLayout createVoiceOver = rootView.findViewById(id);
      if (createVoiceOver == null) {
        break missingId;
      }

      id = R.id.image_attachment;
      LinearLayout imageAttachment = rootView.findViewById(id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.more_options;
      ImageButton moreOptions = rootView.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      RelativeLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.simple_description;
      CustomFontTextView simpleDescription = rootView.findViewById(id);
      if (simpleDescription == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new TeleprompterScriptItemCardBinding((FrameLayout) rootView, createVoiceOver,
          imageAttachment, moreOptions, questionLayout, simpleDescription, title);
    }
    // Only reached via break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
