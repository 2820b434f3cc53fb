/*
 * Collects typed references to the views of the ooh_item layout so callers can use them without
 * their own findViewById calls. Both inflate overloads inflate that layout and pass its root to
 * bind. bind can also be called directly on a view that was inflated elsewhere. bind looks up
 * eight child views by ID and builds the instance through the private constructor, so an instance
 * exists only when all of them were found. Every field is final, and nothing changes after bind
 * returns.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class OohItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar feedProgressbar;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout imageAttachment;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final EnglishFontTextView simpleDescription;

  @NonNull
  public final Button takePhotoButton;

  @NonNull
  public final EnglishFontTextView title;

  @NonNull
  public final View viewLayout;

  private OohItemBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar feedProgressbar,
      @NonNull RelativeLayout footerLayout, @NonNull LinearLayout imageAttachment,
      @NonNull RelativeLayout questionLayout, @NonNull EnglishFontTextView simpleDescription,
      @NonNull Button takePhotoButton, @NonNull EnglishFontTextView title,
      @NonNull View viewLayout) {
    this.rootView = rootView;
    this.feedProgressbar = feedProgressbar;
    this.footerLayout = footerLayout;
    this.imageAttachment = imageAttachment;
    this.questionLayout = questionLayout;
    this.simpleDescription = simpleDescription;
    this.takePhotoButton = takePhotoButton;
    this.title = title;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OohItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OohItemBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout params are resolved against it. Attaching
    // stays false because LayoutInflater would then return the parent rather than the layout root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.ooh_item, parent, false);
    // Attaching is done by hand instead, which requires a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OohItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can name the
    // exact view that came back null.
    int id;
    // Each break skips the constructor call and falls through to the throw below. The return is
    // reached only after all eight lookups succeed.
    missingId: {
      id = R.id.feed_progressbar;
      ProgressBar feedProgressbar = rootView.findViewById(id);
      if (feedProgressbar == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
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
      EnglishFontTextView simpleDescription = rootView.findViewById(id);
      if (simpleDescription == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      Button takePhotoButton = rootView.findViewById(id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.title;
      EnglishFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new OohItemBinding((FrameLayout) rootView, feedProgressbar, footerLayout,
          imageAttachment, questionLayout, simpleDescription, takePhotoButton, title, viewLayout);
    }
    // getResourceName gives the full package:type/entry name, so a failed title lookup produces a
    // message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
