/*
 * Binds the contactus_layout screen into final fields. The layout has a RelativeLayout root
 * holding an app bar with a toolbar, a back button, a header text, four EditText inputs, a feed
 * container and a submit button. Both inflate methods end in bind, which checks eleven IDs in
 * declaration order. bind either returns a binding with all of them set or throws, naming the
 * first missing ID. Callers read and write the inputs directly through these fields.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ContactusLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding root type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText comments;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView tvFilterText;

  private ContactusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull EditText comments, @NonNull EditText email, @NonNull LinearLayout feedLayout,
      @NonNull EditText firstName, @NonNull EditText mobileNumber,
      @NonNull RelativeLayout rlSearchHeader, @NonNull Button submitBtn, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView tvFilterText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.comments = comments;
    this.email = email;
    this.feedLayout = feedLayout;
    this.firstName = firstName;
    this.mobileNumber = mobileNumber;
    this.rlSearchHeader = rlSearchHeader;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.tvFilterText = tvFilterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind casts. The parent still
    // provides layout params, and attaching happens only through the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.contactus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // Lookups run in declaration order. For example, if every view up to first_name exists but
    // mobile_number does not, the break leaves id as R.id.mobile_number and the remaining four
    // views are never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.comments;
      EditText comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.feed_layout;
      LinearLayout feedLayout = rootView.findViewById(id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = rootView.findViewById(id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById is generic, so assigning to Toolbar inserts a cast. A different widget class
      // under this ID throws ClassCastException here instead of taking the missing-view path.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFilterText;
      CustomFontTextView tvFilterText = rootView.findViewById(id);
      if (tvFilterText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ContactusLayoutBinding((RelativeLayout) rootView, appBarLayout, backButton,
          comments, email, feedLayout, firstName, mobileNumber, rlSearchHeader, submitBtn, toolbar,
          tvFilterText);
    }
    // Builds the exception message from the resource name of whichever ID the loop stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
