/*
 * Binds the activity_photo_and_video_picker layout. Its RelativeLayout root holds a back
 * ImageView, an apply label, a FrameLayout container, an empty-state FrameLayout with its text, an
 * album label and a toolbar. inflate builds the tree and passes it to bind, which resolves seven
 * children by ID and stores them, along with the root, in final fields. Unlike the other children,
 * the public root field is not looked up: it is the bound root itself, so root and getRoot()
 * return the same object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityPhotoAndVideoPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CustomFontTextView buttonApply;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final CustomFontTextView emptyViewContent;

  /**
   * Holds the same object as rootView. It is taken from bind's argument rather than found by ID,
   * so it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CustomFontTextView selectedAlbum;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the root view twice, first as rootView and again as root.
   */
  private ActivityPhotoAndVideoPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull CustomFontTextView buttonApply,
      @NonNull FrameLayout container, @NonNull FrameLayout emptyView,
      @NonNull CustomFontTextView emptyViewContent, @NonNull RelativeLayout root,
      @NonNull CustomFontTextView selectedAlbum, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonApply = buttonApply;
    this.container = container;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.root = root;
    this.selectedAlbum = selectedAlbum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAndVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAndVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_photo_and_video_picker, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAndVideoPickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Seven lookups run in order; a failure at any of them leaves id naming that view.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button_apply;
      CustomFontTextView buttonApply = rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      CustomFontTextView emptyViewContent = rootView.findViewById(id);
      if (emptyViewContent == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly. A root of another type throws
      // ClassCastException at this point, before selected_album and toolbar are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      // The root step did not touch id, so it still names empty_view_content until this
      // assignment; the failure message stays accurate for the two remaining lookups.
      id = R.id.selected_album;
      CustomFontTextView selectedAlbum = rootView.findViewById(id);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The same cast root is passed as both the first and the seventh argument.
      return new ActivityPhotoAndVideoPickerBinding((RelativeLayout) rootView, backBtn,
          buttonApply, container, emptyView, emptyViewContent, root, selectedAlbum, toolbar);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
