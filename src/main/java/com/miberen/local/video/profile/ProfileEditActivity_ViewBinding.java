/*
 * Binds ProfileEditActivity's view fields to its layout and routes clicks on selected views to the
 * activity. Each required view is looked up by id and type. Nine editable or button views forward
 * clicks to profileEditData, and the profile_edit view forwards clicks to hideKeyboard. Every
 * clickable view is also kept in its own field so that unbind can remove its listener. unbind must
 * be called at most once, and it nulls both the activity's fields and the kept views.
 */
package com.miberen.local.video.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import info.hoang8f.android.segmented.SegmentedGroup;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving bindings; null after unbind, which makes a repeated unbind throw.
   */
  private ProfileEditActivity target;

  /**
   * Holds the handle_name view so unbind can remove its click listener.
   */
  private View view7f090591;

  /**
   * Holds the profile_location view for listener removal in unbind.
   */
  private View view7f090a38;

  /**
   * Holds the occupation view for listener removal in unbind.
   */
  private View view7f090907;

  /**
   * Holds the profile_blood_group view for listener removal in unbind.
   */
  private View view7f090a2b;

  /**
   * Holds the profile_blood_lastupdated view for listener removal in unbind.
   */
  private View view7f090a2d;

  /**
   * Holds the profile_date_of_birth view for listener removal in unbind.
   */
  private View view7f090a2e;

  /**
   * Holds the role view for listener removal in unbind.
   */
  private View view7f090c2f;

  /**
   * Holds the organization view for listener removal in unbind.
   */
  private View view7f09092d;

  /**
   * Holds the btnBackEditProfile view, which has a click handler but no activity field.
   */
  private View view7f090143;

  /**
   * Holds the save_profile_data view, which has a click handler but no activity field.
   */
  private View view7f090c79;

  /**
   * Holds the profile_edit view, whose clicks go to hideKeyboard.
   */
  private View view7f090a30;

  @UiThread
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    target.selectableRoundedImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'selectableRoundedImageView'", CustomCircularImageView.class);
    target.profileImageChangeView = Utils.findRequiredViewAsType(source, R.id.profile_image_change, "field 'profileImageChangeView'", ImageView.class);
    target.userProfileDisplayName = Utils.findRequiredViewAsType(source, R.id.user_profile_name, "field 'userProfileDisplayName'", TextView.class);
    target.userProfileDisplayWorkingName = Utils.findRequiredViewAsType(source, R.id.user_work_status, "field 'userProfileDisplayWorkingName'", TextView.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.profileName_layout, "field 'userNameLayout'", LinearLayout.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'userNameView'", EditText.class);
    target.userHandleNameLayout = Utils.findRequiredViewAsType(source, R.id.handleName_layout, "field 'userHandleNameLayout'", LinearLayout.class);
    // Fetched untyped first so the same View can get the listener, then castView checks it is an
    // EditText before assigning the field.
    view = Utils.findRequiredView(source, R.id.handle_name, "field 'userHandleNameView' and method 'profileEditData'");
    target.userHandleNameView = Utils.castView(view, R.id.handle_name, "field 'userHandleNameView'", EditText.class);
    view7f090591 = view;
    // The debouncing listener drops a click arriving before an earlier click has been handled, so
    // a double tap does not run profileEditData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method, so the passed view is what tells the calls
        // apart.
        target.profileEditData(p0);
      }
    });
    target.userStatusLayout = Utils.findRequiredViewAsType(source, R.id.profile_status_layout, "field 'userStatusLayout'", LinearLayout.class);
    target.userStatusView = Utils.findRequiredViewAsType(source, R.id.profile_status, "field 'userStatusView'", EditText.class);
    target.userLocationLayout = Utils.findRequiredViewAsType(source, R.id.profile_location_layout, "field 'userLocationLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.profile_location, "field 'userLocationView' and method 'profileEditData'");
    target.userLocationView = Utils.castView(view, R.id.profile_location, "field 'userLocationView'", EditText.class);
    view7f090a38 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileEditData(p0);
      }
    });
    target.userOccupationLayout = Utils.findRequiredViewAsType(source, R.id.occupation_layout, "field 'userOccupationLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.occupation, "field 'userOccupationView' and method 'profileEditData'");
    target.userOccupationView = Utils.castView(view, R.id.occupation, "field 'userOccupationView'", EditText.class);
    view7f090907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileEditData(p0);
      }
    });
    target.userBloodGroupLayout = Utils.findRequiredViewAsType(source, R.id.profile_blood_group_layout, "field 'userBloodGroupLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.profile_blood_group, "field 'userBloodGroupView' and method 'profileEditData'");
    target.userBloodGroupView = Utils.castView(view, R.id.profile_blood_group, "field 'userBloodGroupView'", EditText.class);
    view7f090a2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileEditData(p0);
      }
    });
    target.userBloodLastDonatedLayout = Utils.findRequiredViewAsType(source, R.id.blood_last_donated_layout, "field 'userBloodLastDonatedLayout'", LinearLayout.class);
    // The field is lastUpdateDateView while the id is profile_blood_lastupdated; the message
    // string names the field.
    view = Utils.findRequiredView(source, R.id.profile_blood_lastupdated, "field 'lastUpdateDateView' and method 'profileEditData'");
    target.lastUpdateDateView = Utils.castView(view, R.id.profile_blood_lastupdated, "field 'lastUpdateDateView'", EditText.class);
    view7f090a2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileEditData(p0);
      }
    });
    target.userEmailLayout = Utils.findRequiredViewAsType(source, R.id.profile_email_layout, "field 'userEmailLayout'", LinearLayout.class);
    target.userEmailView = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'userEmailView'", EditText.class);
    target.userDateOfBirthLayout = Utils.findRequiredViewAsType(source, R.id.profile_date_of_birth_layout, "field 'userDateOfBirthLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.profile_date_of_birth, "field 'dateOfBirthView' and method 'profileEditData'");
    target.dateOfBirthView = Utils.castView(view, R.id.profile_date_of_birth, "field 'dateOfBirthView'", EditText.class);
    view7f090a2e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileEditData(p0);
      }
    });
    // SegmentedGroup is a third-party radio group; the three radio buttons below are bound
    // separately.
    target.radioGroupView = Utils.findRequiredViewAsType(source, R.id.radioSex, "field 'radioGroupView'", SegmentedGroup.class);
    target.radioMaleView = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'radioMaleView'", RadioButton.class);
    target.radioFemaleView = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'radioFemaleView'", RadioButton.class);
    target.radioOthersView = Utils.findRequiredViewAsType(source, R.id.radioOthers, "field 'radioOthersView'", RadioButton.class);
    target.userNumberView = Utils.findRequiredViewAsType(source, R.id.profile_mobile_number, "field 'userNumberView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.role, "field 'roleView' and method 'profileEditData'");
    target.roleView = Utils.castView(view, R.id.role, "field 'roleView'", EditText.class);
    view7f090c2f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileEditData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.organization, "field 'organizationView' and method 'profileEditData'");
    target.organizationView = Utils.castView(view, R.id.organization, "field 'organizationView'", EditText.class);
    view7f09092d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileEditData(p0);
      }
    });
    // Bound only for its click, so the message names the method and no activity field is set.
    view = Utils.findRequiredView(source, R.id.btnBackEditProfile, "method 'profileEditData'");
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileEditData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_profile_data, "method 'profileEditData'");
    view7f090c79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileEditData(p0);
      }
    });
    // Clicks on this view call hideKeyboard instead of profileEditData.
    view = Utils.findRequiredView(source, R.id.profile_edit, "method 'hideKeyboard'");
    view7f090a30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboard(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEditActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectableRoundedImageView = null;
    target.profileImageChangeView = null;
    target.userProfileDisplayName = null;
    target.userProfileDisplayWorkingName = null;
    target.userNameLayout = null;
    target.userNameView = null;
    target.userHandleNameLayout = null;
    target.userHandleNameView = null;
    target.userStatusLayout = null;
    target.userStatusView = null;
    target.userLocationLayout = null;
    target.userLocationView = null;
    target.userOccupationLayout = null;
    target.userOccupationView = null;
    target.userBloodGroupLayout = null;
    target.userBloodGroupView = null;
    target.userBloodLastDonatedLayout = null;
    target.lastUpdateDateView = null;
    target.userEmailLayout = null;
    target.userEmailView = null;
    target.userDateOfBirthLayout = null;
    target.dateOfBirthView = null;
    target.radioGroupView = null;
    target.radioMaleView = null;
    target.radioFemaleView = null;
    target.radioOthersView = null;
    target.userNumberView = null;
    target.roleView = null;
    target.organizationView = null;

    // The listener is removed before the field is nulled, so the view no longer holds an anonymous
    // listener that captures the activity.
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
    view7f090a38.setOnClickListener(null);
    view7f090a38 = null;
    view7f090907.setOnClickListener(null);
    view7f090907 = null;
    view7f090a2b.setOnClickListener(null);
    view7f090a2b = null;
    view7f090a2d.setOnClickListener(null);
    view7f090a2d = null;
    view7f090a2e.setOnClickListener(null);
    view7f090a2e = null;
    view7f090c2f.setOnClickListener(null);
    view7f090c2f = null;
    view7f09092d.setOnClickListener(null);
    view7f09092d = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f090c79.setOnClickListener(null);
    view7f090c79 = null;
    view7f090a30.setOnClickListener(null);
    view7f090a30 = null;
  }
}
