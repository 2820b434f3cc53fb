/*
 * Holds typed references to the views of the activity_ask_user_details layout, which include four
 * text fields, each with its own LinearLayout container, plus a title, a progress bar and a submit
 * area. Both inflate methods lead to bind, and bind can also be used on a root that is already
 * inflated. bind checks the required ids in a fixed order and builds the object only if all are
 * found. If any is missing, it stops at the first one and throws an exception that names it. The
 * root must be a RelativeLayout, exposed both through getRoot and through parentLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityAskUserDetailsBinding implements ViewBinding {
  /**
   * The same object as parentLayout, because bind passes the root cast for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText handleName;

  @NonNull
  public final LinearLayout handleNameLayout;

  @NonNull
  public final EditText occupation;

  @NonNull
  public final LinearLayout occupationLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final EditText profileLocation;

  @NonNull
  public final LinearLayout profileLocationLayout;

  @NonNull
  public final EditText profileName;

  @NonNull
  public final LinearLayout profileNameLayout;

  @NonNull
  public final CustomFontTextView profileTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout submitLayout;

  @NonNull
  public final CustomFontTextView submitTxt;

  /**
   * Private, so instances come only from bind, after every view has been found; the parameter
   * order must match the argument list in bind.
   */
  private ActivityAskUserDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull EditText handleName,
      @NonNull LinearLayout handleNameLayout, @NonNull EditText occupation,
      @NonNull LinearLayout occupationLayout, @NonNull RelativeLayout parentLayout,
      @NonNull EditText profileLocation, @NonNull LinearLayout profileLocationLayout,
      @NonNull EditText profileName, @NonNull LinearLayout profileNameLayout,
      @NonNull CustomFontTextView profileTitle, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout submitLayout, @NonNull CustomFontTextView submitTxt) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.handleName = handleName;
    this.handleNameLayout = handleNameLayout;
    this.occupation = occupation;
    this.occupationLayout = occupationLayout;
    this.parentLayout = parentLayout;
    this.profileLocation = profileLocation;
    this.profileLocationLayout = profileLocationLayout;
    this.profileName = profileName;
    this.profileNameLayout = profileNameLayout;
    this.profileTitle = profileTitle;
    this.progressbar = progressbar;
    this.submitLayout = submitLayout;
    this.submitTxt = submitTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not the parent; when
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ask_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskUserDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, so the
    // code after the block can name it.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = (ImageButton) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.handle_name;
      EditText handleName = (EditText) rootView.findViewById(id);
      if (handleName == null) {
        break missingId;
      }

      id = R.id.handleName_layout;
      LinearLayout handleNameLayout = (LinearLayout) rootView.findViewById(id);
      if (handleNameLayout == null) {
        break missingId;
      }

      id = R.id.occupation;
      EditText occupation = (EditText) rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.occupation_layout;
      LinearLayout occupationLayout = (LinearLayout) rootView.findViewById(id);
      if (occupationLayout == null) {
        break missingId;
      }

      // The root gets no id check; if it is not a RelativeLayout this cast throws
      // ClassCastException, and only after the five lookups above it have succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.profile_location;
      EditText profileLocation = (EditText) rootView.findViewById(id);
      if (profileLocation == null) {
        break missingId;
      }

      id = R.id.profile_location_layout;
      LinearLayout profileLocationLayout = (LinearLayout) rootView.findViewById(id);
      if (profileLocationLayout == null) {
        break missingId;
      }

      id = R.id.profile_name;
      EditText profileName = (EditText) rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileName_layout;
      LinearLayout profileNameLayout = (LinearLayout) rootView.findViewById(id);
      if (profileNameLayout == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      CustomFontTextView profileTitle = (CustomFontTextView) rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      RelativeLayout submitLayout = (RelativeLayout) rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.submit_txt;
      CustomFontTextView submitTxt = (CustomFontTextView) rootView.findViewById(id);
      if (submitTxt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed.
      return new ActivityAskUserDetailsBinding((RelativeLayout) rootView, backButton, handleName,
          handleNameLayout, occupation, occupationLayout, parentLayout, profileLocation,
          profileLocationLayout, profileName, profileNameLayout, profileTitle, progressbar,
          submitLayout, submitTxt);
    }
    // For example, if occupation_layout is missing, lookups stop there, id equals
    // R.id.occupation_layout, and getResourceName turns it into its package:id/occupation_layout
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
