/*
 * Gives typed access to the views of the create-show layout, so callers do not have to look them
 * up again. An instance comes from one of the inflate methods, or from bind on a view that is
 * already inflated. Inflate builds the view tree and passes its root to bind, which finds each
 * required child by id and calls the private constructor only after all of them are found. Each
 * public field is therefore set once and is non-null, and getRoot returns the same top-level
 * CoordinatorLayout that the lookups searched.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Only bind creates instances, and every field is final, so a binding cannot hold a missing view
 * or be rewired later.
 */
public final class ActivityCreateShowBinding implements ViewBinding {
  /**
   * The root of the inflated tree. The coordinator field refers to this same object, because bind
   * casts the root instead of looking it up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout createBtn;

  @NonNull
  public final EnglishFontTextView createTxt;

  @NonNull
  public final TextInputEditText endsAtEditText;

  @NonNull
  public final TextInputLayout endsAtTextInput;

  @NonNull
  public final TextInputEditText participantsEditText;

  @NonNull
  public final TextInputLayout participantsTextInput;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextInputEditText showNameEditText;

  @NonNull
  public final TextInputLayout showNameTextInput;

  @NonNull
  public final TextInputEditText startsFromEditText;

  @NonNull
  public final TextInputLayout startsFromTextInput;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Private so that callers cannot skip bind's checks. The arguments are stored in the same order
   * as the fields, so the argument order in bind must match.
   */
  private ActivityCreateShowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull CoordinatorLayout coordinator,
      @NonNull RelativeLayout createBtn, @NonNull EnglishFontTextView createTxt,
      @NonNull TextInputEditText endsAtEditText, @NonNull TextInputLayout endsAtTextInput,
      @NonNull TextInputEditText participantsEditText,
      @NonNull TextInputLayout participantsTextInput, @NonNull ProgressBar progressbar,
      @NonNull ScrollView scrollLayout, @NonNull TextInputEditText showNameEditText,
      @NonNull TextInputLayout showNameTextInput, @NonNull TextInputEditText startsFromEditText,
      @NonNull TextInputLayout startsFromTextInput, @NonNull CustomFontTextView title,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.coordinator = coordinator;
    this.createBtn = createBtn;
    this.createTxt = createTxt;
    this.endsAtEditText = endsAtEditText;
    this.endsAtTextInput = endsAtTextInput;
    this.participantsEditText = participantsEditText;
    this.participantsTextInput = participantsTextInput;
    this.progressbar = progressbar;
    this.scrollLayout = scrollLayout;
    this.showNameEditText = showNameEditText;
    this.showNameTextInput = showNameTextInput;
    this.startsFromEditText = startsFromEditText;
    this.startsFromTextInput = startsFromTextInput;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params for the root from it.
    // Attaching is turned off here and done by hand below, so both the attached and the detached
    // case go through the same inflate call.
    View root = inflater.inflate(R.layout.activity_create_show, parent, false);
    // When attachToParent is true the parent must not be null; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null, the break leaves
    // id naming that view. The lookups run in field order and stop at the first miss, so only one
    // id is reported even when several views are absent.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup here: coordinator is the root itself. The cast throws ClassCastException if the
      // layout's top-level view is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.createBtn;
      RelativeLayout createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.create_txt;
      EnglishFontTextView createTxt = rootView.findViewById(id);
      if (createTxt == null) {
        break missingId;
      }

      id = R.id.ends_at_edit_text;
      TextInputEditText endsAtEditText = rootView.findViewById(id);
      if (endsAtEditText == null) {
        break missingId;
      }

      id = R.id.ends_at_text_input;
      TextInputLayout endsAtTextInput = rootView.findViewById(id);
      if (endsAtTextInput == null) {
        break missingId;
      }

      id = R.id.participants_edit_text;
      TextInputEditText participantsEditText = rootView.findViewById(id);
      if (participantsEditText == null) {
        break missingId;
      }

      id = R.id.participants_text_input;
      TextInputLayout participantsTextInput = rootView.findViewById(id);
      if (participantsTextInput == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.show_name_edit_text;
      TextInputEditText showNameEditText = rootView.findViewById(id);
      if (showNameEditText == null) {
        break missingId;
      }

      id = R.id.show_name_text_input;
      TextInputLayout showNameTextInput = rootView.findViewById(id);
      if (showNameTextInput == null) {
        break missingId;
      }

      id = R.id.starts_from_edit_text;
      TextInputEditText startsFromEditText = rootView.findViewById(id);
      if (startsFromEditText == null) {
        break missingId;
      }

      id = R.id.starts_from_text_input;
      TextInputLayout startsFromTextInput = rootView.findViewById(id);
      if (startsFromTextInput == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view, which is what makes the @NonNull fields
      // hold.
      return new ActivityCreateShowBinding((CoordinatorLayout) rootView, backButton, coordinator,
          createBtn, createTxt, endsAtEditText, endsAtTextInput, participantsEditText,
          participantsTextInput, progressbar, scrollLayout, showNameEditText, showNameTextInput,
          startsFromEditText, startsFromTextInput, title, toolbar, toolbarLayout);
    }
    // Example: if back_button and createBtn are found but create_txt is not, id still holds
    // R.id.create_txt, and the message ends with that id's full resource name in the form
    // package:id/create_txt. This local String has the same name as the block label, which Java
    // allows because labels and variables are kept separately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
