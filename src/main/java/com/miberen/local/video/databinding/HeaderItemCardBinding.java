/*
 * Wraps an inflated header_item_card layout, whose root is a CardView, and exposes eight of its
 * views as final fields so callers reach them without repeated lookups. Both inflate methods build
 * the view tree and pass it to bind. bind looks up each required child by ID and builds the holder
 * only when all are found; otherwise it throws an exception naming the first ID it could not find.
 * The holder keeps no other state, and every reference is fixed at construction.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class HeaderItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView countTextView;

  @NonNull
  public final CustomFontTextView genreName;

  @NonNull
  public final LinearLayout imageAttachment;

  @NonNull
  public final LinearLayout imageGroup;

  /**
   * Same object as the root returned by getRoot. bind takes it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final CardView mainCardLayout;

  @NonNull
  public final CustomFontTextView mainTitle;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final ImageView shareButton;

  private HeaderItemCardBinding(@NonNull CardView rootView, @NonNull CustomFontTextView countTextView,
      @NonNull CustomFontTextView genreName, @NonNull LinearLayout imageAttachment,
      @NonNull LinearLayout imageGroup, @NonNull CardView mainCardLayout,
      @NonNull CustomFontTextView mainTitle, @NonNull LinearLayout questionContainer,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.genreName = genreName;
    this.imageAttachment = imageAttachment;
    this.imageGroup = imageGroup;
    this.mainCardLayout = mainCardLayout;
    this.mainTitle = mainTitle;
    this.questionContainer = questionContainer;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the layout's root, so the root's
    // layout_ attributes take no effect until a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from it while still
    // returning the inflated card rather than the parent. Attaching is done by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching. The first null result
    // breaks out with id naming the missing view and skips the remaining lookups.
    missingId: {
      id = R.id.count_text_view;
      CustomFontTextView countTextView = rootView.findViewById(id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.genre_name;
      CustomFontTextView genreName = rootView.findViewById(id);
      if (genreName == null) {
        break missingId;
      }

      id = R.id.image_attachment;
      LinearLayout imageAttachment = rootView.findViewById(id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.image_group;
      LinearLayout imageGroup = rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      // No ID is recorded for this step, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-ID exception.
      CardView mainCardLayout = (CardView) rootView;

      id = R.id.main_title;
      CustomFontTextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      LinearLayout questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      return new HeaderItemCardBinding((CardView) rootView, countTextView, genreName,
          imageAttachment, imageGroup, mainCardLayout, mainTitle, questionContainer, shareButton);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
