/*
 * Binds the views of the id_card_register_activity layout into one object whose final fields point
 * straight at each required child, so callers skip repeated lookups. Either inflate overload
 * builds the tree and hands its root to bind; a caller that already holds a view tree can call
 * bind directly. bind looks up fifteen child views by id in a fixed order and fails on the first
 * one that is absent, so a built instance never holds a null view. The object keeps no other
 * state, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class IdCardRegisterActivityBinding implements ViewBinding {
  /**
   * Private so that it is reached only through getRoot, which returns it typed as a RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CustomFontTextView bloodGroupErrorHintText;

  @NonNull
  public final CardView enterBloodGroupCardView;

  @NonNull
  public final AutoCompleteTextView enterBloodGroupEditText;

  @NonNull
  public final TextInputLayout enterBloodGroupTextInputLayout;

  @NonNull
  public final CardView enterNameCardView;

  @NonNull
  public final EditText enterNameEditText;

  @NonNull
  public final CustomFontTextView imageUrlErrorHintText;

  @NonNull
  public final CustomFontTextView nameErrorHintText;

  @NonNull
  public final CustomCircularImageView profileImage;

  @NonNull
  public final CustomCircularImageView profileImageChange;

  @NonNull
  public final FrameLayout profileViewLayout;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final CustomFontTextView submit;

  @NonNull
  public final RelativeLayout submitLayout;

  private IdCardRegisterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backBtn, @NonNull CustomFontTextView bloodGroupErrorHintText,
      @NonNull CardView enterBloodGroupCardView,
      @NonNull AutoCompleteTextView enterBloodGroupEditText,
      @NonNull TextInputLayout enterBloodGroupTextInputLayout, @NonNull CardView enterNameCardView,
      @NonNull EditText enterNameEditText, @NonNull CustomFontTextView imageUrlErrorHintText,
      @NonNull CustomFontTextView nameErrorHintText, @NonNull CustomCircularImageView profileImage,
      @NonNull CustomCircularImageView profileImageChange,
      @NonNull FrameLayout profileViewLayout, @NonNull NestedScrollView scrollLayout,
      @NonNull CustomFontTextView submit, @NonNull RelativeLayout submitLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bloodGroupErrorHintText = bloodGroupErrorHintText;
    this.enterBloodGroupCardView = enterBloodGroupCardView;
    this.enterBloodGroupEditText = enterBloodGroupEditText;
    this.enterBloodGroupTextInputLayout = enterBloodGroupTextInputLayout;
    this.enterNameCardView = enterNameCardView;
    this.enterNameEditText = enterNameEditText;
    this.imageUrlErrorHintText = imageUrlErrorHintText;
    this.nameErrorHintText = nameErrorHintText;
    this.profileImage = profileImage;
    this.profileImageChange = profileImageChange;
    this.profileViewLayout = profileViewLayout;
    this.scrollLayout = scrollLayout;
    this.submit = submit;
    this.submitLayout = submitLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated without a parent and is left
   * unattached.
   */
  @NonNull
  public static IdCardRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdCardRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root itself instead of parent. bind
    // needs that root, since it casts it to RelativeLayout and searches beneath it, while parent
    // is still used to read the root's layout attributes.
    View root = inflater.inflate(R.layout.id_card_register_activity, parent, false);
    // Adding the root by hand after inflation gives the same tree as inflating with attachment,
    // and root stays the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the fifteen ids below. rootView itself must be a
   * RelativeLayout, or the cast at construction throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static IdCardRegisterActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the error code, so each lookup
    // needs only one null check.
    missingId: {
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id; the check after each lookup catches that case.
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blood_group_error_hint_text;
      CustomFontTextView bloodGroupErrorHintText = rootView.findViewById(id);
      if (bloodGroupErrorHintText == null) {
        break missingId;
      }

      id = R.id.enter_blood_group_card_view;
      CardView enterBloodGroupCardView = rootView.findViewById(id);
      if (enterBloodGroupCardView == null) {
        break missingId;
      }

      id = R.id.enter_blood_group_edit_text;
      AutoCompleteTextView enterBloodGroupEditText = rootView.findViewById(id);
      if (enterBloodGroupEditText == null) {
        break missingId;
      }

      id = R.id.enter_blood_group_text_input_layout;
      TextInputLayout enterBloodGroupTextInputLayout = rootView.findViewById(id);
      if (enterBloodGroupTextInputLayout == null) {
        break missingId;
      }

      id = R.id.enter_name_card_view;
      CardView enterNameCardView = rootView.findViewById(id);
      if (enterNameCardView == null) {
        break missingId;
      }

      id = R.id.enter_name_edit_text;
      EditText enterNameEditText = rootView.findViewById(id);
      if (enterNameEditText == null) {
        break missingId;
      }

      id = R.id.image_url_error_hint_text;
      CustomFontTextView imageUrlErrorHintText = rootView.findViewById(id);
      if (imageUrlErrorHintText == null) {
        break missingId;
      }

      id = R.id.name_error_hint_text;
      CustomFontTextView nameErrorHintText = rootView.findViewById(id);
      if (nameErrorHintText == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CustomCircularImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_change;
      CustomCircularImageView profileImageChange = rootView.findViewById(id);
      if (profileImageChange == null) {
        break missingId;
      }

      id = R.id.profile_view_layout;
      FrameLayout profileViewLayout = rootView.findViewById(id);
      if (profileViewLayout == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      CustomFontTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      RelativeLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The cast of rootView is the last
      // check and falls outside the missing-id handling.
      return new IdCardRegisterActivityBinding((RelativeLayout) rootView, backBtn,
          bloodGroupErrorHintText, enterBloodGroupCardView, enterBloodGroupEditText,
          enterBloodGroupTextInputLayout, enterNameCardView, enterNameEditText,
          imageUrlErrorHintText, nameErrorHintText, profileImage, profileImageChange,
          profileViewLayout, scrollLayout, submit, submitLayout);
    }
    // id holds the lookup that failed, since it is set just before each search. Example: if
    // back_btn and blood_group_error_hint_text are found but enter_blood_group_card_view is not,
    // id is R.id.enter_blood_group_card_view here, and later ids are never checked, so only the
    // first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, so code that reads the fields never meets a null view,
    // and the message carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
