/*
 * Ties the views of the activity_profile_edit layout to typed, non-null fields so callers can
 * reach them without doing their own lookups. Callers get an instance from inflate, which inflates
 * the layout and hands its root to bind, or they call bind directly on a view tree they already
 * have. bind looks up each required id under the root in a fixed order. Only once every id is
 * found does it pass the views and the root to the private constructor; the first id not found
 * ends the lookup with a NullPointerException naming that id. An instance only holds the
 * references, and getRoot returns the top view for setContentView or a parent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import info.hoang8f.android.segmented.SegmentedGroup;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned through getRoot; bind casts the view it is given
   * to CoordinatorLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bloodLastDonatedLayout;

  @NonNull
  public final ImageButton btnBackEditProfile;

  @NonNull
  public final CustomFontTextView gender;

  @NonNull
  public final EditText handleName;

  @NonNull
  public final LinearLayout handleNameLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextInputLayout mobileNumberTextInputLayout;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final EditText occupation;

  @NonNull
  public final LinearLayout occupationLayout;

  @NonNull
  public final TextInputEditText organization;

  @NonNull
  public final TextInputLayout organizationTextInputLayout;

  @NonNull
  public final EditText profileBloodGroup;

  @NonNull
  public final LinearLayout profileBloodGroupLayout;

  @NonNull
  public final EditText profileBloodLastupdated;

  @NonNull
  public final EditText profileDateOfBirth;

  @NonNull
  public final LinearLayout profileDateOfBirthLayout;

  @NonNull
  public final LinearLayout profileEdit;

  @NonNull
  public final EditText profileEmail;

  @NonNull
  public final LinearLayout profileEmailLayout;

  @NonNull
  public final CustomCircularImageView profileImage;

  @NonNull
  public final ImageView profileImageChange;

  @NonNull
  public final EditText profileLocation;

  @NonNull
  public final LinearLayout profileLocationLayout;

  @NonNull
  public final TextInputEditText profileMobileNumber;

  @NonNull
  public final EditText profileName;

  @NonNull
  public final LinearLayout profileNameLayout;

  @NonNull
  public final EditText profileStatus;

  @NonNull
  public final LinearLayout profileStatusLayout;

  @NonNull
  public final FrameLayout profileViewLayout;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOthers;

  /**
   * SegmentedGroup comes from the info.hoang8f segmented library and is bound under its own id,
   * separately from the three RadioButton fields; nothing in this class links the buttons to the
   * group beyond all of them being found under the same root.
   */
  @NonNull
  public final SegmentedGroup radioSex;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final TextInputEditText role;

  @NonNull
  public final TextInputLayout roleTextInputLayout;

  @NonNull
  public final CustomFontTextView saveProfileData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final CustomFontTextView userProfileName;

  @NonNull
  public final CustomFontTextView userWorkStatus;

  /**
   * Private, so instances come only from bind; it stores the arguments as given and checks none of
   * them, relying on bind to have rejected nulls already.
   */
  private ActivityProfileEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bloodLastDonatedLayout, @NonNull ImageButton btnBackEditProfile,
      @NonNull CustomFontTextView gender, @NonNull EditText handleName,
      @NonNull LinearLayout handleNameLayout, @NonNull RelativeLayout headerLayout,
      @NonNull TextInputLayout mobileNumberTextInputLayout,
      @NonNull NestedScrollView nestedContent, @NonNull EditText occupation,
      @NonNull LinearLayout occupationLayout, @NonNull TextInputEditText organization,
      @NonNull TextInputLayout organizationTextInputLayout, @NonNull EditText profileBloodGroup,
      @NonNull LinearLayout profileBloodGroupLayout, @NonNull EditText profileBloodLastupdated,
      @NonNull EditText profileDateOfBirth, @NonNull LinearLayout profileDateOfBirthLayout,
      @NonNull LinearLayout profileEdit, @NonNull EditText profileEmail,
      @NonNull LinearLayout profileEmailLayout, @NonNull CustomCircularImageView profileImage,
      @NonNull ImageView profileImageChange, @NonNull EditText profileLocation,
      @NonNull LinearLayout profileLocationLayout,
      @NonNull TextInputEditText profileMobileNumber, @NonNull EditText profileName,
      @NonNull LinearLayout profileNameLayout, @NonNull EditText profileStatus,
      @NonNull LinearLayout profileStatusLayout, @NonNull FrameLayout profileViewLayout,
      @NonNull RadioButton radioFemale, @NonNull RadioButton radioMale,
      @NonNull RadioButton radioOthers, @NonNull SegmentedGroup radioSex,
      @NonNull RelativeLayout rlSearchHeader, @NonNull TextInputEditText role,
      @NonNull TextInputLayout roleTextInputLayout, @NonNull CustomFontTextView saveProfileData,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarLayout,
      @NonNull CustomFontTextView userProfileName, @NonNull CustomFontTextView userWorkStatus) {
    this.rootView = rootView;
    this.bloodLastDonatedLayout = bloodLastDonatedLayout;
    this.btnBackEditProfile = btnBackEditProfile;
    this.gender = gender;
    this.handleName = handleName;
    this.handleNameLayout = handleNameLayout;
    this.headerLayout = headerLayout;
    this.mobileNumberTextInputLayout = mobileNumberTextInputLayout;
    this.nestedContent = nestedContent;
    this.occupation = occupation;
    this.occupationLayout = occupationLayout;
    this.organization = organization;
    this.organizationTextInputLayout = organizationTextInputLayout;
    this.profileBloodGroup = profileBloodGroup;
    this.profileBloodGroupLayout = profileBloodGroupLayout;
    this.profileBloodLastupdated = profileBloodLastupdated;
    this.profileDateOfBirth = profileDateOfBirth;
    this.profileDateOfBirthLayout = profileDateOfBirthLayout;
    this.profileEdit = profileEdit;
    this.profileEmail = profileEmail;
    this.profileEmailLayout = profileEmailLayout;
    this.profileImage = profileImage;
    this.profileImageChange = profileImageChange;
    this.profileLocation = profileLocation;
    this.profileLocationLayout = profileLocationLayout;
    this.profileMobileNumber = profileMobileNumber;
    this.profileName = profileName;
    this.profileNameLayout = profileNameLayout;
    this.profileStatus = profileStatus;
    this.profileStatusLayout = profileStatusLayout;
    this.profileViewLayout = profileViewLayout;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radioOthers = radioOthers;
    this.radioSex = radioSex;
    this.rlSearchHeader = rlSearchHeader;
    this.role = role;
    this.roleTextInputLayout = roleTextInputLayout;
    this.saveProfileData = saveProfileData;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.userProfileName = userProfileName;
    this.userWorkStatus = userWorkStatus;
  }

  /**
   * Returns the same root that bind received, already narrowed to CoordinatorLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a parent, as
   * suits an activity that passes getRoot to setContentView.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the parent's addView is then called
   * directly.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from the parent
    // while still returning the layout's own top view; with true it would return the parent
    // instead, which bind could not use as the root.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's top view rather than at
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids, such as one inflated elsewhere, as long as its top
   * view is a CoordinatorLayout.
   */
  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match or
      // null; its result is cast to the declared variable type on assignment, so an id found on a
      // view of another class throws ClassCastException here rather than a missing-view error.
      id = R.id.blood_last_donated_layout;
      LinearLayout bloodLastDonatedLayout = rootView.findViewById(id);
      if (bloodLastDonatedLayout == null) {
        break missingId;
      }

      id = R.id.btnBackEditProfile;
      ImageButton btnBackEditProfile = rootView.findViewById(id);
      if (btnBackEditProfile == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the first in the
      // sequence is reported; with both gender and toolbar missing, for example, the exception
      // names gender.
      id = R.id.gender;
      CustomFontTextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.handle_name;
      EditText handleName = rootView.findViewById(id);
      if (handleName == null) {
        break missingId;
      }

      id = R.id.handleName_layout;
      LinearLayout handleNameLayout = rootView.findViewById(id);
      if (handleNameLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_input_layout;
      TextInputLayout mobileNumberTextInputLayout = rootView.findViewById(id);
      if (mobileNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = rootView.findViewById(id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.occupation;
      EditText occupation = rootView.findViewById(id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.occupation_layout;
      LinearLayout occupationLayout = rootView.findViewById(id);
      if (occupationLayout == null) {
        break missingId;
      }

      // organization and role are Material TextInputEditText fields whose TextInputLayout wrappers
      // are bound under separate ids; field and wrapper are found independently, so each must be
      // present under the root.
      id = R.id.organization;
      TextInputEditText organization = rootView.findViewById(id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.organization_TextInputLayout;
      TextInputLayout organizationTextInputLayout = rootView.findViewById(id);
      if (organizationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.profile_blood_group;
      EditText profileBloodGroup = rootView.findViewById(id);
      if (profileBloodGroup == null) {
        break missingId;
      }

      id = R.id.profile_blood_group_layout;
      LinearLayout profileBloodGroupLayout = rootView.findViewById(id);
      if (profileBloodGroupLayout == null) {
        break missingId;
      }

      id = R.id.profile_blood_lastupdated;
      EditText profileBloodLastupdated = rootView.findViewById(id);
      if (profileBloodLastupdated == null) {
        break missingId;
      }

      id = R.id.profile_date_of_birth;
      EditText profileDateOfBirth = rootView.findViewById(id);
      if (profileDateOfBirth == null) {
        break missingId;
      }

      id = R.id.profile_date_of_birth_layout;
      LinearLayout profileDateOfBirthLayout = rootView.findViewById(id);
      if (profileDateOfBirthLayout == null) {
        break missingId;
      }

      // Example: if profile_edit is absent, every earlier check passes, id is left holding
      // R.id.profile_edit when this null check breaks out, and the exception names that id.
      id = R.id.profile_edit;
      LinearLayout profileEdit = rootView.findViewById(id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.profile_email;
      EditText profileEmail = rootView.findViewById(id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_email_layout;
      LinearLayout profileEmailLayout = rootView.findViewById(id);
      if (profileEmailLayout == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CustomCircularImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_change;
      ImageView profileImageChange = rootView.findViewById(id);
      if (profileImageChange == null) {
        break missingId;
      }

      id = R.id.profile_location;
      EditText profileLocation = rootView.findViewById(id);
      if (profileLocation == null) {
        break missingId;
      }

      id = R.id.profile_location_layout;
      LinearLayout profileLocationLayout = rootView.findViewById(id);
      if (profileLocationLayout == null) {
        break missingId;
      }

      id = R.id.profile_mobile_number;
      TextInputEditText profileMobileNumber = rootView.findViewById(id);
      if (profileMobileNumber == null) {
        break missingId;
      }

      id = R.id.profile_name;
      EditText profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileName_layout;
      LinearLayout profileNameLayout = rootView.findViewById(id);
      if (profileNameLayout == null) {
        break missingId;
      }

      id = R.id.profile_status;
      EditText profileStatus = rootView.findViewById(id);
      if (profileStatus == null) {
        break missingId;
      }

      id = R.id.profile_status_layout;
      LinearLayout profileStatusLayout = rootView.findViewById(id);
      if (profileStatusLayout == null) {
        break missingId;
      }

      id = R.id.profile_view_layout;
      FrameLayout profileViewLayout = rootView.findViewById(id);
      if (profileViewLayout == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = rootView.findViewById(id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = rootView.findViewById(id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radioOthers;
      RadioButton radioOthers = rootView.findViewById(id);
      if (radioOthers == null) {
        break missingId;
      }

      // radioSex is looked up after the three radio buttons, so a layout that kept the buttons but
      // dropped the group still fails at this step.
      id = R.id.radioSex;
      SegmentedGroup radioSex = rootView.findViewById(id);
      if (radioSex == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.role;
      TextInputEditText role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.role_TextInputLayout;
      TextInputLayout roleTextInputLayout = rootView.findViewById(id);
      if (roleTextInputLayout == null) {
        break missingId;
      }

      id = R.id.save_profile_data;
      CustomFontTextView saveProfileData = rootView.findViewById(id);
      if (saveProfileData == null) {
        break missingId;
      }

      // The type is the androidx.appcompat Toolbar, so a layout using the platform
      // android.widget.Toolbar under this id would fail the cast on assignment.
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

      id = R.id.user_profile_name;
      CustomFontTextView userProfileName = rootView.findViewById(id);
      if (userProfileName == null) {
        break missingId;
      }

      // Last check; passing it means every local above is non-null, which lets the return below
      // hand them to the constructor without further tests.
      id = R.id.user_work_status;
      CustomFontTextView userWorkStatus = rootView.findViewById(id);
      if (userWorkStatus == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast narrows the root to the type getRoot
      // promises.
      return new ActivityProfileEditBinding((CoordinatorLayout) rootView, bloodLastDonatedLayout,
          btnBackEditProfile, gender, handleName, handleNameLayout, headerLayout,
          mobileNumberTextInputLayout, nestedContent, occupation, occupationLayout, organization,
          organizationTextInputLayout, profileBloodGroup, profileBloodGroupLayout,
          profileBloodLastupdated, profileDateOfBirth, profileDateOfBirthLayout, profileEdit,
          profileEmail, profileEmailLayout, profileImage, profileImageChange, profileLocation,
          profileLocationLayout, profileMobileNumber, profileName, profileNameLayout, profileStatus,
          profileStatusLayout, profileViewLayout, radioFemale, radioMale, radioOthers, radioSex,
          rlSearchHeader, role, roleTextInputLayout, saveProfileData, toolbar, toolbarLayout,
          userProfileName, userWorkStatus);
    }
    // Reached only through a break, so id holds the id that was not found; getResourceName turns
    // it into the package:type/entry form, so a missing profile_edit gives a name ending in
    // id/profile_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a tree lacking a required view never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
