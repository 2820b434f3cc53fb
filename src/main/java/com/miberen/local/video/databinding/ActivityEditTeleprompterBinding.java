/*
 * Binds the activity_edit_teleprompter layout, whose root is a RelativeLayout, to nine typed final
 * fields. inflate builds the tree and passes it to bind. bind finds each required view by id in a
 * set order and either returns the binding or throws, naming the first missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * guaranteed non-null.
 */
public final class ActivityEditTeleprompterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final EnglishFontTextView btnSave;

  @NonNull
  public final RelativeLayout continueLayout;

  @NonNull
  public final EditText description;

  @NonNull
  public final CustomFontTextView headerTitle;

  @NonNull
  public final RelativeLayout playCardView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout publishLayout;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityEditTeleprompterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backBtn, @NonNull EnglishFontTextView btnSave,
      @NonNull RelativeLayout continueLayout, @NonNull EditText description,
      @NonNull CustomFontTextView headerTitle, @NonNull RelativeLayout playCardView,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout publishLayout,
      @NonNull RelativeLayout toolbar) {
    // Assigns views that bind has already verified. No check happens here.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnSave = btnSave;
    this.continueLayout = continueLayout;
    this.description = description;
    this.headerTitle = headerTitle;
    this.playCardView = playCardView;
    this.progressbar = progressbar;
    this.publishLayout = publishLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTeleprompterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTeleprompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params from its XML. Attaching is done manually
    // below, which keeps bind running on the bare root either way.
    View root = inflater.inflate(R.layout.activity_edit_teleprompter, parent, false);
    // A true flag requires a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditTeleprompterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Several ids use snake case, such as back_btn, header_title and publish_layout, while their
    // fields are camel case. The first failed lookup in written order breaks to the throw below,
    // so if description and toolbar are both missing, description is reported.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnSave;
      EnglishFontTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.continue_layout;
      RelativeLayout continueLayout = rootView.findViewById(id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_title;
      CustomFontTextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.play_card_view;
      RelativeLayout playCardView = rootView.findViewById(id);
      if (playCardView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.publish_layout;
      RelativeLayout publishLayout = rootView.findViewById(id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ActivityEditTeleprompterBinding((RelativeLayout) rootView, backBtn, btnSave,
          continueLayout, description, headerTitle, playCardView, progressbar, publishLayout,
          toolbar);
    }
    // Converts the failed id back to its full resource name. For example, a missing toolbar gives
    // a message ending in a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
