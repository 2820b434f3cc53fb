/*
 * Binds the script item card layout, whose root is a FrameLayout, to five typed child views found
 * by ID. An inflate call builds the tree and hands it to bind, which checks every lookup, casts
 * the root and returns an immutable holder. The first missing view aborts bind with a
 * NullPointerException that carries that view's resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ScriptItemCardBinding implements ViewBinding {
  /**
   * Unlike the other row bindings, the root here is a FrameLayout; bind's final cast requires the
   * layout's top element to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout createVoiceOver;

  @NonNull
  public final LinearLayout imageAttachment;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final CustomFontTextView simpleDescription;

  @NonNull
  public final CustomFontTextView title;

  private ScriptItemCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout createVoiceOver, @NonNull LinearLayout imageAttachment,
      @NonNull RelativeLayout questionLayout, @NonNull CustomFontTextView simpleDescription,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.createVoiceOver = createVoiceOver;
    this.imageAttachment = imageAttachment;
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
  public static ScriptItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout attributes resolve; addView runs
    // only for attachToParent true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.script_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptItemCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.create_voice_over;
      // Here create_voice_over is bound as a LinearLayout, while the scripts list layout binds the
      // same ID as a CustomFontTextView; each binding's field types follow its own layout.
      LinearLayout createVoiceOver = rootView.findViewById(id);
      if (createVoiceOver == null) {
        break missingId;
      }

      id = R.id.image_attachment;
      LinearLayout imageAttachment = rootView.findViewById(id);
      if (imageAttachment == null) {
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

      // title is checked last, so it is reported only when the four earlier views are all present.
      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ScriptItemCardBinding((FrameLayout) rootView, createVoiceOver, imageAttachment,
          questionLayout, simpleDescription, title);
    }
    // The resource name of the failed ID is appended to a fixed prefix, giving a message such as
    // "Missing required view with ID: <package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
