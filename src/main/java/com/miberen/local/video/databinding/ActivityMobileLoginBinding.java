/*
 * Gives typed access to the views of the activity_mobile_login layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and passes it to bind. bind resolves seventeen
 * children by id in a fixed order and reuses the root itself as the coordinator field instead of
 * searching for it. The results go to a private constructor that stores nineteen final references,
 * with both rootView and coordinator pointing to the same view. The first id that cannot be found
 * aborts binding with a NullPointerException naming that id, so callers either get a complete
 * binding or none.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.mobilelogincountrycode.IntlPhoneInput;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ActivityMobileLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout. This is the same object held in coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnSkip;

  /**
   * Not looked up by id: bind assigns the root view here, so changes made through this field
   * affect getRoot() as well.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final IntlPhoneInput editMobileNumber;

  @NonNull
  public final LinearLayout enterOtpLayout;

  @NonNull
  public final CardView googleSignCardView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout linearTextHeader;

  @NonNull
  public final CardView mobileLoginCardView;

  @NonNull
  public final EnglishFontTextView mobileLoginSubHint;

  @NonNull
  public final CustomFontTextView otpTextHint;

  @NonNull
  public final PinEntryEditText pinEntryEditText;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final CustomFontTextView sendOtp;

  @NonNull
  public final CustomFontTextView subTitle;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Called only from bind after every lookup has succeeded, so all nineteen parameters are
   * non-null.
   */
  private ActivityMobileLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backBtn, @NonNull Button btnGoogle, @NonNull Button btnSkip,
      @NonNull CoordinatorLayout coordinator, @NonNull IntlPhoneInput editMobileNumber,
      @NonNull LinearLayout enterOtpLayout, @NonNull CardView googleSignCardView,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout linearTextHeader,
      @NonNull CardView mobileLoginCardView, @NonNull EnglishFontTextView mobileLoginSubHint,
      @NonNull CustomFontTextView otpTextHint, @NonNull PinEntryEditText pinEntryEditText,
      @NonNull ScrollView scrollLayout, @NonNull CustomFontTextView sendOtp,
      @NonNull CustomFontTextView subTitle, @NonNull CustomFontTextView title,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnGoogle = btnGoogle;
    this.btnSkip = btnSkip;
    this.coordinator = coordinator;
    this.editMobileNumber = editMobileNumber;
    this.enterOtpLayout = enterOtpLayout;
    this.googleSignCardView = googleSignCardView;
    this.headerLayout = headerLayout;
    this.linearTextHeader = linearTextHeader;
    this.mobileLoginCardView = mobileLoginCardView;
    this.mobileLoginSubHint = mobileLoginSubHint;
    this.otpTextHint = otpTextHint;
    this.pinEntryEditText = pinEntryEditText;
    this.scrollLayout = scrollLayout;
    this.sendOtp = sendOtp;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and without attaching, leaving placement of getRoot() to
   * the caller.
   */
  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root LayoutParams that match that parent.
    // The following addView is the only attachment and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id appears in the error. With both send_otp and
   * toolbar_layout missing, the message names send_otp because it is checked first.
   */
  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed null check breaks out of this block, skipping the return and reaching the shared
    // error report. id still holds the id that failed, because each id is assigned just before its
    // lookup.
    missingId: {
      // Several ids here are snake_case, such as back_btn, while the fields are camelCase.
      // Renaming an id in the layout requires changing the matching lookup line.
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      Button btnGoogle = rootView.findViewById(id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      // This cast is not guarded by a null check and does not change id. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after backBtn, btnGoogle and btnSkip
      // have already been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // IntlPhoneInput and PinEntryEditText are custom views, so the layout must declare these ids
      // with those classes or subclasses for the assignments to succeed.
      id = R.id.editMobileNumber;
      IntlPhoneInput editMobileNumber = rootView.findViewById(id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.id.enter_otp_layout;
      LinearLayout enterOtpLayout = rootView.findViewById(id);
      if (enterOtpLayout == null) {
        break missingId;
      }

      id = R.id.google_sign_card_view;
      CardView googleSignCardView = rootView.findViewById(id);
      if (googleSignCardView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.linearTextHeader;
      LinearLayout linearTextHeader = rootView.findViewById(id);
      if (linearTextHeader == null) {
        break missingId;
      }

      id = R.id.mobile_login_card_view;
      CardView mobileLoginCardView = rootView.findViewById(id);
      if (mobileLoginCardView == null) {
        break missingId;
      }

      id = R.id.mobile_login_sub_hint;
      EnglishFontTextView mobileLoginSubHint = rootView.findViewById(id);
      if (mobileLoginSubHint == null) {
        break missingId;
      }

      id = R.id.otp_text_hint;
      CustomFontTextView otpTextHint = rootView.findViewById(id);
      if (otpTextHint == null) {
        break missingId;
      }

      id = R.id.pinEntryEditText;
      PinEntryEditText pinEntryEditText = rootView.findViewById(id);
      if (pinEntryEditText == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.send_otp;
      CustomFontTextView sendOtp = rootView.findViewById(id);
      if (sendOtp == null) {
        break missingId;
      }

      id = R.id.sub_title;
      CustomFontTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same cast as in the
      // coordinator step above, so it cannot fail at this point.
      return new ActivityMobileLoginBinding((CoordinatorLayout) rootView, backBtn, btnGoogle,
          btnSkip, coordinator, editMobileNumber, enterOtpLayout, googleSignCardView, headerLayout,
          linearTextHeader, mobileLoginCardView, mobileLoginSubHint, otpTextHint, pinEntryEditText,
          scrollLayout, sendOtp, subTitle, title, toolbarLayout);
    }
    // getResourceName turns the failing integer id into a package:id/entry name. For example, a
    // missing pinEntryEditText is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
